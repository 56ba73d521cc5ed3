/* Stand-in for the engine: hands on to libGDX (see ../shared/engine-names.md). */
package t;

import com.badlogic.gdx.scenes.scene2d.ui.ScrollPane;

/** ScrollPane. */
public class f_2 extends r.b_2 {
    private final ScrollPane pane;

    public f_2(r.b_2 widget) {
        this(new ScrollPane(widget.actor));
    }

    private f_2(ScrollPane pane) {
        super(pane);
        this.pane = pane;
    }

    public void b1(boolean x, boolean y) {
        pane.setScrollingDisabled(x, y);
    }

    public void A0(boolean fillParent) {
        pane.setFillParent(fillParent);
    }

    public float N0() {
        return pane.getScrollX();
    }

    public void Y0(float pixels) {
        pane.setScrollX(pixels);
    }

    public boolean Q0() {
        return pane.isFlinging();
    }

    public boolean R0() {
        return pane.isPanning();
    }

    public boolean S0() {
        return pane.isDragging();
    }

    public void W0(float percentX) {
        pane.setScrollPercentX(percentX);
    }

    public void c1(float flingTime) {
        pane.setFlingTime(flingTime);
    }
}
