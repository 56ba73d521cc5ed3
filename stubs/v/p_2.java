/* Stand-in for the engine: hands on to libGDX (see ../shared/engine-names.md). */
package v;

import com.badlogic.gdx.utils.Pools;

/** Pools. */
public final class p_2 {
    public static <T> o_2<T> d(Class<T> type, int max) {
        return new o_2<>(Pools.get(type, max));
    }
}
