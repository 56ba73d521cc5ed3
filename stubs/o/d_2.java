/* Stand-in for the engine: hands on to libGDX (see ../shared/engine-names.md). */
package o;

import com.badlogic.gdx.math.MathUtils;

/** MathUtils. */
public final class d_2 {
    public static float a(float value, float min, float max) {
        return MathUtils.clamp(value, min, max);
    }

    public static float f(float fromValue, float toValue, float progress) {
        return MathUtils.lerp(fromValue, toValue, progress);
    }
}
