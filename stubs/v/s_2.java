/* Stand-in for the engine: hands on to libGDX (see ../shared/engine-names.md). */
package v;

import com.badlogic.gdx.utils.ScreenUtils;

/** ScreenUtils. */
public final class s_2 {
    public static void a(float red, float green, float blue, float alpha) {
        ScreenUtils.clear(red, green, blue, alpha);
    }
}
