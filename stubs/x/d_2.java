/* Stand-in for the engine: hands on to libGDX (see ../shared/engine-names.md). */
package x;

import com.badlogic.gdx.utils.viewport.Viewport;

/** Viewport: holds the libGDX viewport it stands for. */
public class d_2 {
    public final Viewport viewport;

    protected d_2(Viewport viewport) {
        this.viewport = viewport;
    }

    public float i() {
        return viewport.getWorldWidth();
    }

    public void n(int screenWidth, int screenHeight, boolean centerCamera) {
        viewport.update(screenWidth, screenHeight, centerCamera);
    }
}
