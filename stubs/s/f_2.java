/* Stand-in for the engine: hands on to libGDX (see ../shared/engine-names.md). */
package s;

import com.badlogic.gdx.scenes.scene2d.actions.RunnableAction;

/** RunnableAction. */
public class f_2 extends RunnableAction {
}
