/* Stand-in for the engine: hands on to libGDX (see ../shared/engine-names.md). */
package g;

import com.badlogic.gdx.InputMultiplexer;

/** InputMultiplexer. */
public class m_2 extends InputMultiplexer implements n_2 {

    public void a(n_2 processor) {
        addProcessor(processor);
    }
}
