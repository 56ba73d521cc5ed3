/* Stand-in for the engine: hands on to libGDX (see ../shared/engine-names.md). */
package t;

import com.badlogic.gdx.scenes.scene2d.ui.Cell;
import com.badlogic.gdx.scenes.scene2d.ui.Table;

/** Table. */
public class h_2 extends r.b_2 {
    private final Table table;

    /** Cell */
    public static final class a_2 {
        private final Cell<?> cell;

        a_2(Cell<?> cell) {
            this.cell = cell;
        }

        /**
         * Returns nothing, unlike Cell.pad, which returns the cell so calls can be chained.
         */
        public void e(float pad) {
            cell.pad(pad);
        }
    }

    public h_2() {
        this(new Table());
    }

    private h_2(Table table) {
        super(table);
        this.table = table;
    }

    public a_2 B0(r.b_2 actor) {
        return new a_2(table.add(actor.actor));
    }

    public void S0() {
        table.row();
    }
}
