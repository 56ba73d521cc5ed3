/* Stand-in for the engine: hands on to libGDX (see ../shared/engine-names.md). */
package g;

import com.badlogic.gdx.InputProcessor;

/** InputProcessor. */
public interface n_2 extends InputProcessor {
}
