/* Stand-in for the engine: hands on to libGDX (see ../shared/engine-names.md). */
package k;

import com.badlogic.gdx.graphics.OrthographicCamera;

/** OrthographicCamera. */
public class j_2 extends OrthographicCamera {
}
