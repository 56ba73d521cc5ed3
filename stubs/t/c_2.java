/* Stand-in for the engine: hands on to libGDX (see ../shared/engine-names.md). */
package t;

import com.badlogic.gdx.scenes.scene2d.ui.HorizontalGroup;

/** HorizontalGroup. */
public class c_2 extends r.b_2 {
    private final HorizontalGroup group;

    /** The group's children: b is how many, h(i) the one at i. */
    public static final class a_2 {
        private final HorizontalGroup group;
        public final int b;

        a_2(HorizontalGroup group) {
            this.group = group;
            // b is fixed when o0 runs, unlike libGDX's live children array.
            this.b = group.getChildren().size;
        }

        public r.b_2 h(int index) {
            return (r.b_2) group.getChildren().get(index).getUserObject();
        }
    }

    public c_2() {
        this(new HorizontalGroup());
    }

    private c_2(HorizontalGroup group) {
        super(group);
        this.group = group;
    }

    public void D0(float space) {
        group.space(space);
    }

    public void f0(r.b_2 actor) {
        group.addActor(actor.actor);
    }

    public a_2 o0() {
        return new a_2(group);
    }
}
