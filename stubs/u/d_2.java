/* Stand-in for the engine: hands on to libGDX (see ../shared/engine-names.md). */
package u;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

/** ClickListener: clicked and enter hand on to l and b. */
public class d_2 extends ClickListener {

    public void l(r.f_2 event, float x, float y) {
    }

    public void b(r.f_2 event, float x, float y, int pointer, r.b_2 fromActor) {
    }

    @Override
    public void clicked(InputEvent event, float x, float y) {
        l(new r.f_2(event), x, y);
    }

    @Override
    public void enter(InputEvent event, float x, float y, int pointer, Actor fromActor) {
        super.enter(event, x, y, pointer, fromActor);
        // b gets fromActor's wrapper, or null if it has none, where libGDX gives the actor itself.
        b(new r.f_2(event), x, y, pointer, fromActor == null ? null : (r.b_2) fromActor.getUserObject());
    }
}
