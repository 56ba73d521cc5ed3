/*
 * Mutable x/y cell pair queued by CanvasAggregate's flood fill.
 */
package app.canvas;

import v.o_2;

public class FloodCell implements o_2.a_2 {
    public int cellX;
    public int cellY;

    @Override
    public void a() {

    }
}
