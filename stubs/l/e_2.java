/* Stand-in for the engine: hands on to libGDX (see ../shared/engine-names.md). */
package l;

import com.badlogic.gdx.graphics.g2d.Sprite;

/** Sprite. */
public class e_2 extends Sprite {
    public e_2(k.m_2 texture) {
        super(texture);
    }
}
