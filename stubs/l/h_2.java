/* Stand-in for the engine: hands on to libGDX (see ../shared/engine-names.md). */
package l;

import com.badlogic.gdx.graphics.g2d.TextureRegion;

/** TextureRegion. */
public class h_2 extends TextureRegion {
    public h_2(k.m_2 texture) {
        super(texture);
    }
}
