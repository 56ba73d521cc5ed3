/* Stand-in for the engine: hands on to libGDX (see ../shared/engine-names.md). */
package u;

import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;

/** TextureRegionDrawable. */
public class k_2 extends TextureRegionDrawable {
    public k_2(l.h_2 region) {
        super(region);
    }
}
