/* Stand-in for the engine: hands on to libGDX (see ../shared/engine-names.md). */
package x;

import com.badlogic.gdx.utils.viewport.ScreenViewport;

/** ScreenViewport. */
public class c_2 extends d_2 {
    public c_2() {
        super(new ScreenViewport());
    }
}
