/* Stand-in for the engine: hands on to libGDX (see ../shared/engine-names.md). */
package l;

import com.badlogic.gdx.graphics.g2d.SpriteBatch;

/** SpriteBatch. */
public class f_2 extends SpriteBatch implements v.e_2 {

    public void t() {
        begin();
    }

    public void d() {
        end();
    }

    public void l(k.m_2 texture, float x, float y, float width, float height) {
        draw(texture, x, y, width, height);
    }

    @Override
    public void a() {
        dispose();
    }
}
