/* Stand-in for the engine: hands on to libGDX (see ../shared/engine-names.md). */
package u;

import com.badlogic.gdx.scenes.scene2d.utils.SpriteDrawable;

/** SpriteDrawable. */
public class j_2 extends SpriteDrawable {
    public j_2(l.e_2 sprite) {
        super(sprite);
    }
}
