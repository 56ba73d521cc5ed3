/* Stand-in for the engine: hands on to libGDX (see ../shared/engine-names.md). */
package t;

import com.badlogic.gdx.scenes.scene2d.ui.Button;
import com.badlogic.gdx.scenes.scene2d.utils.Drawable;

/** Button. */
public class a_2 extends r.b_2 {

    /** ButtonStyle: a is up. */
    public static class b_2 {
        public Drawable a;
    }

    public a_2(b_2 style) {
        // Only up is set; down and checked stay null.
        this(new Button(style.a, null, null));
    }

    protected a_2(Button button) {
        super(button);
    }
}
