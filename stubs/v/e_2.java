/* Stand-in for the engine: hands on to libGDX (see ../shared/engine-names.md). */
package v;

import com.badlogic.gdx.utils.Disposable;

/** Disposable: a is dispose. */
public interface e_2 extends Disposable {
    void a();

    @Override
    default void dispose() {
        a();
    }
}
