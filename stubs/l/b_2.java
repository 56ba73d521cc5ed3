/* Stand-in for the engine: hands on to libGDX (see ../shared/engine-names.md). */
package l;

import com.badlogic.gdx.graphics.g2d.BitmapFont;

/** BitmapFont. */
public class b_2 extends BitmapFont {

    /** BitmapFontData */
    public static final class a_2 {
        private final BitmapFontData data;

        a_2(BitmapFontData data) {
            this.data = data;
        }

        public void j(float scale) {
            data.setScale(scale);
        }
    }

    public a_2 l() {
        return new a_2(getData());
    }

    /**
     * Returns nothing, so the GlyphLayout that BitmapFont.draw returns is dropped.
     */
    public void i(f_2 batch, String text, float x, float y) {
        draw(batch, text, x, y);
    }

    public void a() {
        dispose();
    }
}
