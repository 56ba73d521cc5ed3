/*
 * Runs DoodleGame as the launcher does, in an 800 by 480 window. An anonymous subclass records
 * every screen passed to h before passing it on. The start-up test checks the first two recorded
 * screens and the 30 calls to transformBytes. The other tests open a screen themselves, note how
 * many screens are recorded, click through the current stage, await the target screen, and then
 * check the screens recorded after that count.
 */
package app.screen;

import app.TestWindow;
import app.game.DoodleGame;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.ImageButton;

import g.q_2;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.MethodOrderer;
import org.junit.jupiter.api.Order;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.condition.EnabledIfEnvironmentVariable;
import org.junit.jupiter.api.TestMethodOrder;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNotNull;

/** The start, opening a level, and going back, through DoodleGame as the launcher starts it. */
@EnabledIfEnvironmentVariable(named = "DISPLAY", matches = ".+")
@TestMethodOrder(MethodOrderer.OrderAnnotation.class)
class NavigationTest {

    private static final TestWindow.RecordingPlatform platform = new TestWindow.RecordingPlatform();
    /**
     * Copy-on-write, because screens are added on the application thread and read on the test
     * thread.
     */
    private static final List<q_2> screens = new CopyOnWriteArrayList<>();
    private static DoodleGame game;
    private static TestWindow window;

    @BeforeAll
    static void start() throws Exception {
        game = new DoodleGame(platform) {
            @Override
            public void h(q_2 screen) {
                screens.add(screen);
                super.h(screen);
            }
        };
        window = new TestWindow(game, 800, 480);
    }

    @AfterAll
    static void stop() throws Exception {
        window.close();
    }

    @Test
    @Order(1)
    void startsWithLoadingThenLevelSelectOfThirtyLevels() throws Exception {
        // Order(1) runs this before the unannotated tests, which JUnit places after annotated
        // ones, so indices 0 and 1 still hold the start-up screens.
        window.await(() -> game.g() instanceof LevelSelectScreen);
        assertInstanceOf(LoadingScreen.class, screens.get(0));
        assertInstanceOf(LevelSelectScreen.class, screens.get(1));
        // RecordingPlatform counts transformBytes on every call since start, so this holds only
        // while no earlier test has loaded anything.
        assertEquals(30, platform.transformed);
    }

    @Test
    void clickOnAThumbnailOpensThatLevel() throws Exception {
        window.run(() -> game.h(new LevelSelectScreen(game)));
        int before = screens.size();
        Thread.sleep(1500); // the list settles on a row
        window.run(() -> {
            // The current input processor is the level select's stage. Its whole actor tree is
            // searched for the ImageButton closest to the window centre.
            Vector2 thumbnail = thumbnailNearestCentre(((Stage) TestWindow.input()).getRoot());
            assertNotNull(thumbnail);
            TestWindow.click(thumbnail.x, thumbnail.y);
        });
        window.await(() -> game.g() instanceof MainScreen);
        // The click reaches MainScreen through LevelStartScreen, the two screens recorded right
        // after the count.
        assertInstanceOf(LevelStartScreen.class, screens.get(before));
        assertInstanceOf(MainScreen.class, screens.get(before + 1));
    }

    @Test
    void doubleClickOnBackReturnsToLevelSelect() throws Exception {
        float[] back = window.call(() -> {
            game.h(new MainScreen(game, "0_0.svg.svgz"));
            float size = Gdx.graphics.getPpcX();
            // Back button point: the button column's centre x, half a density above the bottom
            // edge in y-down window points.
            return new float[] {Gdx.graphics.getWidth() - 5 - size / 2, Gdx.graphics.getHeight() - size / 2};
        });
        int before = screens.size();
        window.run(() -> {
            TestWindow.click(back[0], back[1]);
            // Both clicks run in one step, with no frame between them.
            TestWindow.click(back[0], back[1]);
        });
        window.await(() -> game.g() instanceof LevelSelectScreen);
        // Going back records exactly two screens, LoadingScreen first and then level select.
        assertInstanceOf(LoadingScreen.class, screens.get(before));
        assertEquals(before + 2, screens.size());
    }

    /** The window point of the level button whose centre lies nearest the window's centre. */
    private static Vector2 thumbnailNearestCentre(Actor actor) {
        Vector2 best = null;
        if (actor instanceof ImageButton) {
            // localToScreenCoordinates gives y-down window points, the form click takes.
            best = actor.localToScreenCoordinates(new Vector2(actor.getWidth() / 2, actor.getHeight() / 2));
        }
        // ImageButton is itself a Group, so the search also goes into a button's children; only
        // ImageButtons become candidates.
        if (actor instanceof Group) {
            for (Actor child : ((Group) actor).getChildren()) {
                Vector2 point = thumbnailNearestCentre(child);
                if (point != null && (best == null || distanceToCentre(point) < distanceToCentre(best))) {
                    best = point;
                }
            }
        }
        return best;
    }

    private static float distanceToCentre(Vector2 point) {
        // Distance to the centre of the window's logical size; the y axis direction does not
        // matter, since the centre is the same either way.
        return point.dst(Gdx.graphics.getWidth() / 2f, Gdx.graphics.getHeight() / 2f);
    }
}
