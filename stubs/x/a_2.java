/* Stand-in for the engine: hands on to libGDX (see ../shared/engine-names.md). */
package x;

import com.badlogic.gdx.utils.viewport.FitViewport;

/** FitViewport. */
public class a_2 extends d_2 {
    public a_2(float worldWidth, float worldHeight, k.j_2 camera) {
        super(new FitViewport(worldWidth, worldHeight, camera));
    }
}
