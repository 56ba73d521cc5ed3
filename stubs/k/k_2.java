/* Stand-in for the engine: hands on to libGDX (see ../shared/engine-names.md). */
package k;

import com.badlogic.gdx.graphics.Pixmap;

/** Pixmap. */
public class k_2 extends Pixmap implements v.e_2 {

    /** Pixmap.Format */
    public enum c_2 {
        /**
         * Only RGBA8888 exists here, mapped to libGDX by name; libGDX's Pixmap.Format also has
         * Alpha, RGB565, RGBA4444 and more.
         */
        RGBA8888
    }

    public k_2(int width, int height, c_2 format) {
        super(width, height, Format.valueOf(format.name()));
    }

    /** Decodes an encoded image (PNG). */
    public k_2(byte[] encoded, int offset, int length) {
        super(encoded, offset, length);
    }

    public void w(float red, float green, float blue, float alpha) {
        setColor(red, green, blue, alpha);
    }

    public void P(b_2 color) {
        setColor(color);
    }

    public void y() {
        fill();
    }

    public void i(int x, int y) {
        drawPixel(x, y);
    }

    public int K(int x, int y) {
        return getPixel(x, y);
    }

    public int M() {
        return getWidth();
    }

    public int J() {
        return getHeight();
    }

    public void l(k_2 pixmap, int x, int y) {
        drawPixmap(pixmap, x, y);
    }

    public void v(k_2 pixmap, int srcX, int srcY, int srcWidth, int srcHeight,
                  int dstX, int dstY, int dstWidth, int dstHeight) {
        drawPixmap(pixmap, srcX, srcY, srcWidth, srcHeight, dstX, dstY, dstWidth, dstHeight);
    }

    public boolean N() {
        return isDisposed();
    }

    @Override
    public void a() {
        dispose();
    }
}
