/* Stand-in for the engine: hands on to libGDX (see ../shared/engine-names.md). */
package k;

import com.badlogic.gdx.graphics.TextureData;

/** TextureData; a texture made from a k_2 gives that same pixmap back. */
public class p_2 {
    private final TextureData data;

    p_2(TextureData data) {
        this.data = data;
    }

    public boolean d() {
        return data.isPrepared();
    }

    public void a() {
        data.prepare();
    }

    public k_2 i() {
        return (k_2) data.consumePixmap();
    }
}
