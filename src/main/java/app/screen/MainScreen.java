/*
 * Sets up the doodle screen: a stage holding share and back buttons, three brush-size buttons and
 * three columns of twenty HSL pickers, with a CanvasAggregate that loads doodleFile. Input goes
 * through inputProcessor, which gets root first and then the scene's listener. A picker press
 * writes its values into tint, recolours the brush buttons, sets the scene's brush colour and
 * re-tints the other pickers' columns. Share and back act only on two taps within 250 ms. Each
 * frame redraws the scene, then steps and draws root; a() disposes scene and root.
 */
package app.screen;

import app.canvas.CanvasAggregate;
import app.game.DoodleGame;
import app.game.HslColor;
import app.game.HslColorPicker;
import app.game.SvgAssistant;
import app.util.Disposables;

import g.i_2;
import g.m_2;
import g.q_2;

import r.h_2;

import u.j_2;

import x.c_2;

/**
 * Main game screen containing the doodle-viewing stage, brush controls and sharing actions.
 */
public class MainScreen implements q_2 {
    /**
     * Owns the canvas; buildCanvas is called only at the end of the constructor, once input is
     * wired.
     */
    private CanvasAggregate scene = new CanvasAggregate();
    /** Current tint sampled from hue/saturation/lightness selectors. */
    HslColor tint = new HslColor(0, 1, 0.5f);
    private h_2 root;
    private t.a_2 button1;
    private t.a_2 button2;
    private t.a_2 button3;
    private HslColorPicker[] hueButtons;
    private HslColorPicker[] satButtons;
    private HslColorPicker[] ligButtons;

    private m_2 inputProcessor;

    /**
     * Creates the main drawing scene for a specific doodle file.
     *
     * @param game parent game container used for navigation and sharing
     * @param doodleFile name of the SVG doodle to load
     */
    public MainScreen(DoodleGame game, String doodleFile) {
        int screenHeight = i_2.b.c();
        int screenWidth = i_2.b.b();
        float screenDensity = i_2.b.g();

        root = new h_2(new c_2());

        k.m_2 brush = new k.m_2(i_2.e.b("btn1.png"));
        k.m_2 activeBrush = new k.m_2(i_2.e.b("btn2.png"));
        k.m_2 selectedBrush = new k.m_2(i_2.e.b("btn3.png"));
        k.m_2 shareIcon = SvgAssistant.loadGzippedTexture("btnshare.svg.svgz", (int) screenDensity, false);
        k.m_2 backIcon = SvgAssistant.loadGzippedTexture("btnback.svg.svgz", (int) screenDensity, false);

        t.a_2.b_2 brushButtonStyle = new t.a_2.b_2();
        brushButtonStyle.a = new j_2(new l.e_2(brush));

        t.a_2.b_2 activeBrushStyle = new t.a_2.b_2();
        activeBrushStyle.a = new j_2(new l.e_2(activeBrush));

        t.a_2.b_2 selectedBrushStyle = new t.a_2.b_2();
        selectedBrushStyle.a = new j_2(new l.e_2(selectedBrush));

        t.e_2.a_2 shareButtonStyle = new t.e_2.a_2();
        shareButtonStyle.p = new j_2(new l.e_2(shareIcon));

        t.e_2.a_2 backButtonStyle = new t.e_2.a_2();
        backButtonStyle.p = new j_2(new l.e_2(backIcon));

        final t.e_2 shareBtn = new t.e_2(shareButtonStyle);
        // The right edge sits 5 units in from screenWidth; the back button uses the same x with y
        // = 0.
        shareBtn.Y(screenWidth - shareBtn.I() - 5, shareBtn.y());
        root.M(shareBtn);

        // lastClickTime starts at 0, so the first tap can never count as a double tap.
        shareBtn.m(new u.d_2() {
            private long lastClickTime;
            private int clickCount;

            @Override
            public void l(r.f_2 e, float x, float y) {
                // A double click shares the canvas; every fourth single click shows a hint
                clickCount++;
                long now = System.currentTimeMillis();
                // Two taps 100 ms apart share the texture and reset clickCount to 1, so that tap
                // gives no hint. Four slow taps reach a count of 4 and show the hint.
                if (now - lastClickTime < 250) {
                    game.getPlatform().share(scene.getCanvasTexture());
                    clickCount = 1;
                }
                lastClickTime = now;
                if (clickCount % 4 == 0) {
                    game.getPlatform().showMessage("double-click to share");
                }
            }
        });

        final t.e_2 backBtn = new t.e_2(backButtonStyle);
        backBtn.Y(screenWidth - backBtn.I() - 5, 0);
        root.M(backBtn);

        backBtn.m(new u.d_2() {
            private long lastClickTime;
            private int clickCount;

            @Override
            public void l(r.f_2 e, float x, float y) {
                clickCount++;
                long now = System.currentTimeMillis();
                if (now-lastClickTime<250) {
                    game.h(new LoadingScreen() {
                        @Override
                        public void onLoaded() {
                            game.h(new LevelSelectScreen(game));
                            // This reset runs only when the loading screen calls onLoaded, not at
                            // the moment of the double tap.
                            clickCount = 1;
                        }
                    });
                }
                lastClickTime = now;
                if (clickCount%4==0) {
                    game.getPlatform().showMessage("double-click to go back");
                }
            }
        });

        // The starting radius matches button1, which is half the density; with density 2 that is
        // 1.
        scene.setBrushRadius(screenDensity / 2f);

        button1 = new t.a_2(brushButtonStyle);
        button1.V(k.b_2.E);
        button1.Z(screenDensity, screenDensity);
        button1.Y(screenWidth - button1.I() - 5, screenHeight - button1.y() - 5);
        // The brush buttons override b(...), not l(...) as share and back do. Button1, button2 and
        // button3 set density/2, /4 and /8, which is 1, 0.5 and 0.25 at density 2.
        button1.m(new u.d_2() {
            @Override
            public void b(r.f_2 event, float x, float y, int pointer, r.b_2 fromActor) {
                super.b(event, x, y, pointer, fromActor);
                scene.setBrushRadius(screenDensity / 2f);
                System.out.println("Button1  enter!");
            }
        });
        root.M(button1);
        button1.V(k.b_2.E);

        button2 = new t.a_2(activeBrushStyle);
        button2.V(k.b_2.E);
        button2.Z(screenDensity, screenDensity);
        // Button2 and button3 take their offsets from button1's I() and y(), multiplied by 2 and
        // 3, so the three stack below one another.
        button2.Y(screenWidth - button1.I() - 5, screenHeight - (button1.y() + 5) * 2);
        button2.m(new u.d_2() {
            @Override
            public void b(r.f_2 event, float x, float y, int pointer, r.b_2 fromActor) {
                super.b(event, x, y, pointer, fromActor);
                scene.setBrushRadius(screenDensity / 4f);
                System.out.println("Button2  enter!");
            }
        });
        root.M(button2);

        button3 = new t.a_2(selectedBrushStyle);
        button3.V(k.b_2.E);
        button3.Z(screenDensity, screenDensity);
        button3.Y(screenWidth - button1.I() - 5, screenHeight - (button1.y() + 5) * 3);
        button3.m(new u.d_2() {
            @Override
            public void b(r.f_2 event, float x, float y, int pointer, r.b_2 fromActor) {
                super.b(event, x, y, pointer, fromActor);
                scene.setBrushRadius(screenDensity / 8f);
                System.out.println("Button3  enter!");
            }
        });
        root.M(button3);

        // Index i of each array is the same screen row, so the three columns line up and can be
        // updated together.
        hueButtons = new HslColorPicker[20];
        satButtons = new HslColorPicker[20];
        ligButtons = new HslColorPicker[20];

        float h20 = screenHeight / 20f;
        // Inputs for a width of 1280, a height of 720 and density 2: (1280 - 720 - 2 - 15) / 3 =
        // 181, with h20 = 36 and h20 * 3 = 108.
        float channelWidth = o.d_2.a((screenWidth - screenHeight - screenDensity - 15) / 3f, h20, h20 * 3);

        for (int i = 0; i < 20; i++) {
            // Hue steps by 18, so the column covers 0 to 342 across i = 0..19.
            HslColor hueColor = new HslColor(i * 18, 1, 0.5f);
            HslColor saturationColor = new HslColor(0, o.d_2.f(0.05f, 1, i / 20f), 0.5f);
            HslColor lightnessColor = new HslColor(0, 1, o.d_2.f(0.05f, 1, i / 20f));
            float x = screenHeight + 5;
            // Row 0 is at the top; with h20 = 36 and a height of 720, i = 0 gives 684 and i = 19
            // gives 0.
            float y = screenHeight - h20 * (i + 1);
            hueButtons[i] = createButton(HslColorPicker.Channel.H, channelWidth, h20, x, y, "HueBtn" + i, hueColor);
            satButtons[i] = createButton(HslColorPicker.Channel.S, channelWidth, h20, x + channelWidth, y, "SatBtn" + i, saturationColor);
            ligButtons[i] = createButton(HslColorPicker.Channel.L, channelWidth, h20, x + channelWidth * 2, y, "LigBtn" + i, lightnessColor);
        }

        // setupInput runs before getInputListener is read. root is added ahead of that listener.
        scene.setupInput();
        inputProcessor = new m_2();
        inputProcessor.a(root);
        inputProcessor.a(scene.getInputListener());

        i_2.d.a(inputProcessor);

        scene.buildCanvas(doodleFile);
    }

    private HslColorPicker createButton(final HslColorPicker.Channel channel, float width, float height, float x, float y, final String name, HslColor color) {
        final HslColorPicker picker = new HslColorPicker(channel, color);
        picker.Z(width, height);
        picker.Y(x, y);
        picker.m(new u.d_2() {
            @Override
            public void b(r.f_2 event, float x1, float y1, int pointer, r.b_2 fromActor) {
                // Picker presses are dropped while the scene reports an active touch, which leaves
                // tint and all columns unchanged.
                if (scene.isTouchActive()) {
                    return;
                }
                i_2.a.i(name, "Clicked!a");
                tint.setHue(picker.getHue());
                tint.setSaturation(picker.getSaturation());
                tint.setLightness(picker.getLightness());
                // The same RGB conversion of tint recolours all three brush buttons, so they
                // always show the current brush colour.
                button1.V(tint.toRgb());
                button2.V(tint.toRgb());
                button3.V(tint.toRgb());
                scene.setBrushColor(tint);
                // A hue or lightness change passes both hue and lightness to the saturation column.
                // A hue or saturation change passes both hue and saturation to the lightness column.
                if (picker.getMode().equals(HslColorPicker.Channel.H) || picker.getMode().equals(HslColorPicker.Channel.L)) {
                    for (int i = 0; i < 20; i++) {
                        satButtons[i].setHue(tint.getHue());
                        satButtons[i].setLightness(tint.getLightness());
                    }
                }
                if (picker.getMode().equals(HslColorPicker.Channel.H) || picker.getMode().equals(HslColorPicker.Channel.S)) {
                    for (int i = 0; i < 20; i++) {
                        ligButtons[i].setHue(tint.getHue());
                        ligButtons[i].setSaturation(tint.getSaturation());
                    }
                }
            }
        });
        root.M(picker);
        return picker;
    }

    @Override
    public void a() {
        // g() also calls this method, so hiding the screen disposes scene and root too.
        Disposables.disposeAll(scene, root);
    }

    @Override
    public void b() {

    }

    @Override
    public void c() {

    }

    @Override
    public void d(int width, int height) {
        // Every resize passes the new size, with true, to the viewport of root.
        root.d0().n(width, height, true);
    }

    @Override
    public void e() {

    }

    @Override
    public void f(float delta) {
        i_2.g.v(0, 0, 0, 1);
        i_2.g.Q(16384);
        scene.redraw();
        // Steps root by i_2.b.i(), not by delta, and caps it at 1/30 s, so a 0.1 s frame advances
        // by about 0.033 s.
        root.J(Math.min(i_2.b.i(), 1f / 30f));
        root.U();
    }

    @Override
    public void g() {
        a();
    }
}
