/*
 * Checks in a real 64 by 48 window that CanvasAggregate splits the outlines canvas into numbered
 * areas and that its brush colours only the touched area. GameManager is given a DoodleGame before
 * the window opens. The listener is an empty ApplicationAdapter, so nothing renders except what
 * the tests call, and every check runs through window.run on the application's thread, where a GL
 * context is current. The class runs only where DISPLAY is set.
 */
package app.canvas;

import app.TestWindow;
import app.desktop.DesktopPlatform;
import app.game.DoodleGame;
import app.game.GameManager;

import com.badlogic.gdx.ApplicationAdapter;

import g.n_2;

import k.k_2;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.condition.EnabledIfEnvironmentVariable;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

/**
 * The canvas of outlines.svg.svgz: two grey square outlines, 3 pixels thick, side by side, on a
 * 48 pixel canvas. Inside the left one are pixels 9 to 17, its outline 6 to 8 and 18 to 20.
 */
@EnabledIfEnvironmentVariable(named = "DISPLAY", matches = ".+")
class CanvasAggregateTest {

    private static final int WHITE = 0xffffffff;
    private static final int GREY = 0x808080ff;
    private static final int BLACK = 0x000000ff;
    private static final int RED = 0xff0000ff;

    private static TestWindow window;

    @BeforeAll
    static void start() throws Exception {
        GameManager.init(new DoodleGame(new DesktopPlatform()));
        window = new TestWindow(new ApplicationAdapter() {}, 64, 48);
    }

    @AfterAll
    static void stop() throws Exception {
        window.close();
    }

    private static CanvasAggregate build() {
        CanvasAggregate canvas = new CanvasAggregate();
        canvas.buildCanvas("outlines.svg.svgz");
        return canvas;
    }

    @Test
    void areasAreNumberedInScanOrderAndJoinOnlyDirectNeighbours() throws Exception {
        window.run(() -> {
            CanvasAggregate canvas = build();
            int[][] ids = canvas.getAreaIds();
            assertEquals(48, canvas.getCanvasSize());
            // Ids are indexed [x][y] and numbered row by row. The outside is met first at (0,0),
            // so it is 1. x = 24 lies between the squares and is still outside. In row 9 the left
            // inside is reached before the right one, which gives them 2 and 3.
            assertEquals(1, ids[0][0]);
            assertEquals(1, ids[24][13]);
            assertEquals(1, ids[47][47]);
            assertEquals(2, ids[13][13]);
            assertEquals(3, ids[34][13]);
            assertTrue(canvas.getBlockedCells()[7][13]);
            assertEquals(0, ids[7][13]);

            // A diagonal of blocked cells splits a square in two.
            canvas.setCanvasSize(3);
            // Cells (0,0), (1,1) and (2,2) are blocked. Scanning row by row, the first free cell
            // is x = 1, y = 0, so the side with x > y becomes 1 and the side with x < y becomes 2.
            // (1,0) and (0,1) touch only diagonally, so they stay apart.
            canvas.setBlockedCells(new boolean[][] {{true, false, false}, {false, true, false}, {false, false, true}});
            // A zeroed 3 by 3 array, so no ids from the 48 pixel build are left in it.
            canvas.setAreaIds(new int[3][3]);
            canvas.findDisjunctAreas();
            assertArrayEquals(new int[][] {{0, 2, 2}, {1, 0, 2}, {1, 1, 0}}, canvas.getAreaIds());
        });
    }

    @Test
    void brushColoursOnlyTheTouchedAreaAndBlackensOutlines() throws Exception {
        window.run(() -> {
            CanvasAggregate canvas = build();
            // setupInput runs before getInputListener; the test then calls the listener directly
            // rather than through Gdx.input.
            canvas.setupInput();
            canvas.setBrushRadius(2.7f);
            n_2 input = canvas.getInputListener();
            k_2 pixels = canvas.getCanvasPixmap();

            // With radius 2.7, a touch at x = 13 reaches 15 (2 away) but not 16 (3 away).
            assertTrue(input.touchDown(13, 13, 0, 0));
            assertEquals(RED, pixels.K(15, 13));
            assertEquals(WHITE, pixels.K(16, 13));
            input.touchDragged(19, 13, 0);
            assertEquals(RED, pixels.K(17, 13));
            // Dragging to x = 19 reaches the left outline at 18 and 20 (1 away), which turn black
            // rather than red. 21 is also within reach, but it lies outside the outline, so it
            // stays white.
            assertEquals(BLACK, pixels.K(18, 13));
            assertEquals(BLACK, pixels.K(20, 13));
            assertEquals(WHITE, pixels.K(21, 13));
            // x = 34 is inside the right square. A stroke that began in the left area leaves the
            // right area white.
            input.touchDragged(34, 13, 0);
            assertEquals(WHITE, pixels.K(34, 13));
            input.touchUp(34, 13, 0, 0);

            // A touch on an outline colours nothing, not even the outline.
            assertTrue(input.touchDown(13, 7, 0, 0));
            assertEquals(GREY, pixels.K(13, 7));
            assertEquals(WHITE, pixels.K(13, 9));
            input.touchUp(13, 7, 0, 0);

            // x = 50 is past the 48 pixel canvas, so the touch is not taken.
            assertFalse(input.touchDown(50, 10, 0, 0));
        });
    }
}
