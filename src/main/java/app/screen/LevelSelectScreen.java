/*
 * Builds a scrolling list of level buttons and snaps it so the row nearest the viewport centre
 * settles there after scrolling stops. The constructor adds a spacer, three rows from
 * createLevelRow and a second spacer to levelList, then wraps the list in scrollPane. Each button
 * gets a LevelClickListener holding its file name, and tapping it opens a LevelStartScreen. e()
 * must run before the first frame where startAnimation fires, because only setupAnimation creates
 * nudgeAnimation. f() switches between starting that animation and snapping, and a() releases
 * every texture collected while building rows.
 */
package app.screen;

import app.game.DoodleGame;
import app.game.SvgAssistant;

import g.i_2;
import g.r_2;

import java.util.ArrayList;
import java.util.List;

import k.j_2;
import k.m_2;

import r.h_2;

import s.e_2;

import t.c_2;

import u.k_2;

import x.d_2;

/**
 * Displays a scrollable grid of available doodle levels.
 */
public class LevelSelectScreen extends r_2 {
    private j_2 camera;
    private d_2 viewport;
    private h_2 stage;
    private c_2 levelList;
    private t.f_2 scrollPane;
    /**
     * createLevelRow adds each texture here so that a() can release it; three rows of ten give
     * thirty entries.
     */
    private final List<m_2> levelTextures = new ArrayList<>();
    /**
     * Seconds summed from each f() delta; it is read only by the time-window check at the end of
     * f().
     */
    private float time = 0f;

    /**
     * Cleared on the first f() call that reaches startAnimation, so the animation is started once.
     */
    private boolean firstFrame = true;
    private e_2 nudgeAnimation;

    /**
     * Builds the level selection UI.
     *
     * @param game parent game container used to start level screens
     */
    public LevelSelectScreen(final DoodleGame game) {
        camera = new j_2();
        viewport = new x.a_2(800, 480, camera);
        stage = new h_2(viewport);
        i_2.d.a(stage);

        levelList = new c_2();
        levelList.D0(200);

        // The two spacers are the first and last children of levelList; snapToNearestLevel skips
        // exactly these two indexes.
        r.b_2 spacer = new r.b_2();
        spacer.c0(200);
        levelList.f0(spacer);
        // Build a grid of level buttons organized by row and column
        for (int y = 0; y < 3; y++) {
            levelList.f0(createLevelRow(y, game));
        }

        spacer = new r.b_2();
        spacer.c0(200);
        levelList.f0(spacer);

        scrollPane = new t.f_2(levelList);
        scrollPane.b1(false, true);
        scrollPane.A0(true);

        stage.M(scrollPane);
    }

    private void setupAnimation() {
        // Repeating sequence that nudges the scroll pane back and forth
        s.f_2 scrollLeft = s.a_2.d(() -> nudgeLeft());
        s.f_2 scrollRight = s.a_2.d(() -> nudgeRight());
        s.f_2 resetScroll = s.a_2.d(() -> jumpBack());

        // The three nudges move the pane by +50, -100 and +50 units, a net change of zero, so each
        // cycle ends where it began.
        nudgeAnimation = s.a_2.c(
                s.a_2.e(
                        s.a_2.b(3),
                        scrollLeft,
                        s.a_2.b(0.2f),
                        resetScroll,
                        s.a_2.b(0.2f),
                        scrollRight,
                        s.a_2.b(5)));
        stage.L(nudgeAnimation);
    }

    /**
     * Measures each row's centre (J() plus half of I()) against scrollPos plus half of
     * viewport.i(), then scrolls so the closest centre lines up.
     */
    private void snapToNearestLevel() {
        if (snapping) {
            return;
        }

        snapping = true;
        final float scrollPos = scrollPane.N0();
        final float centerX = viewport.i() / 2f;
        float closest=Float.MAX_VALUE;
        int iClosest = -1;
        // With five children (spacer, three rows, spacer), i runs from 1 to 3, so only rows are
        // compared.
        for (int i = 1; i < levelList.o0().b-1; i++) {
            r.b_2 level = levelList.o0().h(i);
            float levelCenter = level.J() + level.I() / 2f;
            float distance = Math.abs(levelCenter - (scrollPos + centerX));
            if (distance < closest) {
                closest = distance;
                iClosest = i;
            }
        }
        if (iClosest != -1) {
            r.b_2 level = levelList.o0().h(iClosest);
            // Example: scrollPos 100 and centerX 400 give a target of 500; a row at J() 450 with
            // I() 200 has centre 550, distance 50, and a new scroll position of 550 - 400 = 150.
            float newScrollPosition = level.J() + level.I() / 2f - centerX;
            scrollPane.Y0(newScrollPosition);


        }
    }

    private t.h_2 createLevelRow(int y, final DoodleGame game) {
        // Builds a table of ten level buttons, five per row
        t.h_2 row = new t.h_2();
        for (int x = 0; x < 10; x++) {
            // Files are named row_column, so y = 1 and x = 3 loads "1_3.svg.svgz".
            String levelFile = y + "_" + x + ".svg.svgz";
            m_2 texture = SvgAssistant.loadGzippedTexture(levelFile, 100, false);
            levelTextures.add(texture);
            t.e_2.a_2 style = new t.e_2.a_2();
            style.p = new k_2(new l.h_2(texture));
            t.e_2 btn = new t.e_2(style);
            row.B0(btn).e(10);
            btn.m(new LevelClickListener(this, game, levelFile));
            // This fires at x = 4 and x = 9, splitting the ten buttons into two lines of five.
            if ((x + 1) % 5 == 0) {
                row.S0();
            }
        }
        return row;
    }

    private void startAnimation() {
        if (firstFrame) {
            nudgeAnimation.j();
            firstFrame = false;
        }
    }

    /**
     * Set by the first snap; only the branch in f() where i_2.d.b() holds clears it, so no second
     * snap happens until then.
     */
    private boolean snapping = false;

    private void idle() {

    }

    private void nudgeLeft() {
        scrollPane.Y0(scrollPane.N0() + 50);
    }

    private void nudgeRight() {
        scrollPane.Y0(scrollPane.N0() + 50);
    }

    private void jumpBack() {
        scrollPane.Y0(scrollPane.N0() - 100);
    }

    @Override
    public void a() {
        stage.a();
        // Each texture is released with the decoded pixmap that it was made from.
        for (m_2 texture : levelTextures) {
            texture.O().i().a();
            texture.a();
        }
    }

    @Override
    public void d(int width, int height) {
        viewport.n(width, height, true);
    }

    @Override
    public void e() {
        super.e();
        setupAnimation();
    }

    @Override
    public void f(float delta) {
        time += delta;
        i_2.g.v(0.9f, 0.9f, 0.9f, 1);
        i_2.g.Q(16384);

        stage.J(delta);
        stage.U();
        // When this check holds, the nudge animation may start and snapping is re-armed; otherwise
        // a snap is tried once all three scroll-pane checks are false.
        if (i_2.d.b()) {
            startAnimation();
            snapping=false;
        } else {
            idle();
            if (!scrollPane.Q0() && !scrollPane.R0() && !scrollPane.S0()) {
                // Snap once the scroll pane has come to rest
                snapToNearestLevel();
            }
        }
        // This runs on every frame whose running total falls between 0.8 and 1 second. Because
        // time only grows, it never runs again after that.
        if (time>0.8f && time<1f) {
            scrollPane.c1(1f);
            scrollPane.W0(0.5f);
        }
    }
}
