/* Stand-in for the engine: hands on to libGDX (see ../shared/engine-names.md). */
package k;

import com.badlogic.gdx.graphics.Texture;

/** Texture. */
public class m_2 extends Texture implements v.e_2 {

    public m_2(k_2 pixmap) {
        super(pixmap);
    }

    public m_2(g.i_2.f_2 file) {
        super(file.handle);
    }

    public int P() {
        return getWidth();
    }

    public int M() {
        return getHeight();
    }

    public p_2 O() {
        return new p_2(getTextureData());
    }

    public void L(k_2 pixmap, int x, int y) {
        draw(pixmap, x, y);
    }

    @Override
    public void a() {
        dispose();
    }
}
