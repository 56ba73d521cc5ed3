/* Stand-in for the engine: hands on to libGDX (see ../shared/engine-names.md). */
package g;

import com.badlogic.gdx.InputAdapter;

/** InputAdapter: touchDown, touchUp and touchDragged hand on to m, A and F. */
public class l_2 extends InputAdapter implements n_2 {

    public boolean m(int screenX, int screenY, int pointer, int button) {
        return false;
    }

    public boolean A(int screenX, int screenY, int pointer, int button) {
        return false;
    }

    public boolean F(int screenX, int screenY, int pointer) {
        return false;
    }

    @Override
    public boolean touchDown(int screenX, int screenY, int pointer, int button) {
        return m(screenX, screenY, pointer, button);
    }

    @Override
    public boolean touchUp(int screenX, int screenY, int pointer, int button) {
        return A(screenX, screenY, pointer, button);
    }

    @Override
    public boolean touchDragged(int screenX, int screenY, int pointer) {
        return F(screenX, screenY, pointer);
    }
}
