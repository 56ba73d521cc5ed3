/*
 * Drives MainScreen in a 480 by 240 window running a full DoodleGame with a recording platform,
 * and opens a blank level before each test. The geometry fields rebuild where the controls are
 * expected from the density read on the application thread. The canvas is a square of the window's
 * height at the left, then three swatch columns, then a one-density-wide button column at the
 * right edge. Tests hover, click and read pixels back through TestWindow's helpers, always inside
 * window.run.
 */
package app.screen;

import app.TestWindow;
import app.game.DoodleGame;
import app.game.HslConverter;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.Pixmap;
import com.badlogic.gdx.math.MathUtils;

import java.io.File;
import java.util.Arrays;
import java.util.Set;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.condition.EnabledIfEnvironmentVariable;

import static app.TestWindow.assertColor;
import static app.TestWindow.click;
import static app.TestWindow.hover;
import static app.TestWindow.renderedPixel;
import static app.TestWindow.renderedPixels;
import static org.junit.jupiter.api.Assertions.assertEquals;

/** The drawing screen's brushes, swatches and share button, on a blank page. */
@EnabledIfEnvironmentVariable(named = "DISPLAY", matches = ".+")
class MainScreenTest {

    private static final int WIDTH = 480;
    private static final int HEIGHT = 240;
    private static final TestWindow.RecordingPlatform platform = new TestWindow.RecordingPlatform();
    private static DoodleGame game;
    private static TestWindow window;

    /** Window points (y down) of the buttons, as MainScreen places them. */
    private static float density;
    private static float buttonX;
    private static float rowHeight;
    private static float swatchWidth;

    @BeforeAll
    static void start() throws Exception {
        game = new DoodleGame(platform);
        window = new TestWindow(game, WIDTH, HEIGHT);
        density = window.call(Gdx.graphics::getPpcX);
        // Centre of the button column, 5 pixels from the right edge: with a density of 40, 480 − 5
        // − 20 = 455.
        buttonX = WIDTH - 5 - density / 2;
        // Twenty swatch rows share the height, 12 pixels each here.
        rowHeight = HEIGHT / 20f;
        // The room between the 240 pixel canvas and the buttons, less 15 pixels of gaps, split
        // three ways and held between one and three row heights. With density 40, (480 − 240 − 40
        // − 15) / 3 ≈ 61.7, which is cut to 36.
        swatchWidth = MathUtils.clamp((WIDTH - HEIGHT - density - 15) / 3f, rowHeight, rowHeight * 3);
    }

    @AfterAll
    static void stop() throws Exception {
        window.close();
    }

    @BeforeEach
    void openBlankPage() throws Exception {
        // Each test starts from a new MainScreen on 0_0.svg.svgz, so no paint or colour from an
        // earlier test carries over.
        window.run(() -> game.h(new MainScreen(game, "0_0.svg.svgz")));
    }

    private static float brushButtonY(int button) {
        // Buttons one density tall, each with 5 pixels above it, counted from the top. With
        // density 40, buttons 1 to 3 centre at y = 25, 65 and 105.
        return (density + 5) * button - density / 2;
    }

    /** A point of swatch i in column 0 (hue), 1 (saturation) or 2 (lightness), off its centre dot. */
    private static void hoverSwatch(int column, int i) {
        hover(HEIGHT + 5 + swatchWidth * (column + 0.25f), rowHeight * (i + 0.5f));
    }

    private static int swatchPixel(int column, int i) {
        return renderedPixel(HEIGHT + 5 + swatchWidth * (column + 0.25f), rowHeight * (i + 0.5f));
    }

    private static float step(int i) {
        // Swatch i of the saturation or lightness column stands for 0.05 + 0.95 · i / 20: step(4)
        // = 0.24, step(10) = 0.525, step(15) = 0.7625.
        return MathUtils.lerp(0.05f, 1, i / 20f);
    }

    @Test
    void brushButtonsSetHalfQuarterAndEighthOfDensity() throws Exception {
        window.run(() -> {
            float[] divisors = {2, 4, 8};
            for (int button = 1; button <= 3; button++) {
                // Hovering is what selects the brush; the click then paints one dab at (120, 60 ·
                // button), a separate row for each button.
                hover(buttonX, brushButtonY(button));
                int y = 60 * button;
                click(120, y);
                // Counts only exact red in the 120 pixels from x = 60. A dab centred on x = 120
                // fits whole as long as its radius is under 60.
                long painted = Arrays.stream(renderedPixels(60, y, 120)).filter(c -> c == 0xff0000ff).count();
                // A dab of radius r spans 2r + 1 pixels across its centre row. With density 40,
                // brush 1 (density / 2) gives 41, and brush 3 (density / 8) gives 2 · 5 + 1 = 11.
                assertEquals(2 * (int) (density / divisors[button - 1]) + 1, painted, "brush " + button);
            }
        });
    }

    @Test
    void swatchesSetBrushColourButtonTintAndOtherColumns() throws Exception {
        window.run(() -> {
            hoverSwatch(0, 6);
            // Hue swatch 6 is 108 degrees (18 per swatch). Saturation and lightness are still 1
            // and 0.5, which both other columns keep in their tints.
            Color hue = HslConverter.hslToRgb(108, 1, 0.5f);
            assertColor(hue, renderedPixel(buttonX, brushButtonY(1)));
            assertColor(hue, renderedPixel(buttonX, brushButtonY(3)));
            // Saturation swatch 10 shows the new hue at lightness 0.5, and lightness swatch 10
            // shows it at saturation 1.
            assertColor(HslConverter.hslToRgb(108, step(10), 0.5f), swatchPixel(1, 10));
            assertColor(HslConverter.hslToRgb(108, 1, step(10)), swatchPixel(2, 10));
            click(100, 100);
            assertColor(hue, renderedPixel(100, 100));

            // A saturation swatch re-tints the lightness column only.
            hoverSwatch(1, 4);
            assertColor(HslConverter.hslToRgb(108, step(4), step(10)), swatchPixel(2, 10));
            assertColor(HslConverter.hslToRgb(108, step(10), 0.5f), swatchPixel(1, 10));
            // A lightness swatch re-tints the saturation column only.
            hoverSwatch(2, 15);
            assertColor(HslConverter.hslToRgb(108, step(4), step(15)), renderedPixel(buttonX, brushButtonY(2)));
            assertColor(HslConverter.hslToRgb(108, step(10), step(15)), swatchPixel(1, 10));
            assertColor(HslConverter.hslToRgb(108, step(4), step(10)), swatchPixel(2, 10));

            // While the canvas is touched, swatches are passed over.
            TestWindow.input().touchDown(100, 200, 0, 0);
            // The canvas was pressed but not released, so hovering hue 0 now must leave the brush
            // as it was, which is checked after release.
            hoverSwatch(0, 0);
            TestWindow.input().touchUp(100, 200, 0, 0);
            assertColor(HslConverter.hslToRgb(108, step(4), step(15)), renderedPixel(buttonX, brushButtonY(1)));
        });
    }

    @Test
    void shareDoubleClickWritesTheCanvasAndEveryFourthClickHints() throws Exception {
        // Centre of the share button, one and a half densities above the bottom edge.
        float shareY = HEIGHT - 1.5f * density;
        for (int clicks = 1; clicks <= 4; clicks++) {
            window.run(() -> click(buttonX, shareY));
            assertEquals(clicks == 4 ? 1 : 0, platform.messages.size());
            // The 300 ms pause keeps each click single. The hint shows on the fourth single click,
            // not on the first three.
            Thread.sleep(300);
        }
        assertEquals("double-click to share", platform.messages.get(0));

        // Names already present, so the new share is found by difference in the working directory,
        // where DesktopPlatform writes it.
        Set<String> before = Set.of(new File(".").list((dir, name) -> name.startsWith("doodle-")));
        window.run(() -> {
            click(100, 100);
            // Two clicks in one step, with no frame between them, make the double click that
            // shares once.
            click(buttonX, shareY);
            click(buttonX, shareY);
        });
        assertEquals(1, platform.shared.size());
        File[] shared = new File(".").listFiles((dir, name) -> name.startsWith("doodle-") && !before.contains(name));
        assertEquals(1, shared.length);
        window.run(() -> {
            Pixmap png = new Pixmap(new FileHandle(shared[0]));
            // The PNG is the canvas, the window's height wide. Canvas pixel (100,100) matches
            // window point (100,100), where the red dab was clicked.
            assertEquals(HEIGHT, png.getWidth());
            assertEquals(0xff0000ff, png.getPixel(100, 100));
            png.dispose();
        });
        shared[0].delete();
    }
}
