/* Stand-in for the engine: hands on to libGDX (see ../shared/engine-names.md). */
package v;

import com.badlogic.gdx.utils.Pool;

/** Pool. */
public class o_2<T> {

    /** Poolable: a is reset, called when freed. */
    public interface a_2 extends Pool.Poolable {
        void a();

        @Override
        default void reset() {
            a();
        }
    }

    private final Pool<T> pool;

    o_2(Pool<T> pool) {
        this.pool = pool;
    }

    public T e() {
        return pool.obtain();
    }

    public void b(T object) {
        pool.free(object);
    }
}
