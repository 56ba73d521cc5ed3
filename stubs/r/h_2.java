/* Stand-in for the engine: hands on to libGDX (see ../shared/engine-names.md). */
package r;

import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.Stage;

/** Stage. */
public class h_2 extends Stage implements g.n_2, v.e_2 {
    private final x.d_2 viewport;

    public h_2(x.d_2 viewport) {
        super(viewport.viewport);
        this.viewport = viewport;
    }

    public void M(b_2 actor) {
        addActor(actor.actor);
    }

    public void L(Action action) {
        addAction(action);
    }

    public void J(float delta) {
        act(delta);
    }

    public void U() {
        draw();
    }

    public x.d_2 d0() {
        return viewport;
    }

    @Override
    public void a() {
        dispose();
    }
}
