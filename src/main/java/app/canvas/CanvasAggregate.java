/*
 * Turns a gzipped SVG outline into a square canvas you can paint on, and keeps brush strokes
 * inside the region where the touch started. buildCanvas fills canvasPixmap with a background
 * color and draws the thresholded SVG over it. It then marks every pixel that differs from the
 * background in blockedCells and labels the connected free regions in areaIds by breadth-first
 * flood fill. On touch down, currentArea is set from the pixel under the touch. paintBrush then
 * colors only free pixels of that area and copies the result into canvasTexture. buildCanvas must
 * run before any input, and setBrushRadius before painting, or the radius stays 0.
 */
package app.canvas;

import app.game.HslColor;
import app.game.SvgAssistant;
import app.util.Disposables;

import g.i_2;
import g.l_2;
import g.n_2;

import java.util.ArrayDeque;
import java.util.Queue;

import k.k_2;
import k.m_2;

import l.f_2;

import v.e_2;
import v.o_2;
import v.p_2;

public class CanvasAggregate implements e_2 {

    /**
     * Hue 0, saturation 1, lightness 0.5 converts to C=1, X=0, m=0, so the default brush paints
     * pure red (1, 0, 0).
     */
    private HslColor brushColor = new HslColor(0, 1, 0.5f);
    private f_2 batch;
    /**
     * Indexed [x][y]; true for each pixel that differed from the background after the SVG was
     * drawn, and such cells both separate areas and get redrawn when brushed.
     */
    private boolean[][] blockedCells;
    private k_2 canvasPixmap;
    private int canvasSize;
    private m_2 canvasTexture;
    private m_2 overlayTexture;
    /**
     * Indexed [x][y]; 0 means blocked or not yet labeled, and free cells get ids 1, 2, ... in scan
     * order.
     */
    private int[][] areaIds;
    /**
     * It is 0 when the touch down lands on a blocked cell, and then no pixel counts as inside it.
     */
    private int currentArea;
    private n_2 inputListener;
    private int brushRadius;

    // region area determination

    private void floodFill(int cellX, int cellY, int areaCounter) {

        o_2<FloodCell> cellPool = p_2.d(FloodCell.class, 1000);

        // A FIFO queue makes the fill breadth-first, so memory grows with the fill front rather
        // than with call depth.
        Queue<FloodCell> queue = new ArrayDeque<>();
        FloodCell root = cellPool.e();
        root.cellX = cellX;
        root.cellY = cellY;
        queue.add(root);
        // The root is labeled without checks, so callers must pass an in-bounds, free, unlabeled
        // cell. Cells are labeled when queued, not when polled, so the == 0 tests below keep any
        // cell from being queued twice.
        getAreaIds()[root.cellX][root.cellY] = areaCounter;

        while (!queue.isEmpty()) {
            FloodCell n = queue.poll();

            int x = n.cellX;
            int y = n.cellY;

            // Only the four edge neighbours are followed, so free cells touching only at a corner
            // fall into different areas; inBounds is tested first so the array reads stay in
            // range.
            if (inBounds(x + 1, y) && !getBlockedCells()[x + 1][y] && getAreaIds()[x + 1][y] == 0) {
                FloodCell next = cellPool.e();
                next.cellX = x + 1;
                next.cellY = y;
                queue.add(next);
                getAreaIds()[x + 1][y] = areaCounter;
            }

            if (inBounds(x - 1, y) && !getBlockedCells()[x - 1][y] && getAreaIds()[x - 1][y] == 0) {
                FloodCell next = cellPool.e();
                next.cellX = x - 1;
                next.cellY = y;
                queue.add(next);
                getAreaIds()[x - 1][y] = areaCounter;
            }

            if (inBounds(x, y + 1) && !getBlockedCells()[x][y + 1] && getAreaIds()[x][y + 1] == 0) {
                FloodCell next = cellPool.e();
                next.cellX = x;
                next.cellY = y + 1;
                queue.add(next);
                getAreaIds()[x][y + 1] = areaCounter;
            }

            if (inBounds(x, y - 1) && !getBlockedCells()[x][y - 1] && getAreaIds()[x][y - 1] == 0) {
                FloodCell next = cellPool.e();
                next.cellX = x;
                next.cellY = y - 1;
                queue.add(next);
                getAreaIds()[x][y - 1] = areaCounter;
            }

            cellPool.b(n);

        }

    }

    // endregion

    private boolean touchActive = false;


    private boolean isInCurrentArea(int x, int y) {
        // The != 0 test keeps blocked or unlabeled cells out even when currentArea is 0.
        return inBounds(x, y) && getAreaIds()[x][y] != 0 && getAreaIds()[x][y] == getCurrentArea();
    }

    private boolean inBounds(int x, int y) {
        return x >= 0 && x < getCanvasSize() && y >= 0 && y < getCanvasSize();
    }

    /**
     * Rows are scanned with y outer, and each free cell still at 0 starts a new area. Example: on
     * a 3x3 grid with column x=1 blocked, (0,0) floods column 0 as area 1 and (2,0) floods column
     * 2 as area 2. A second run without clearing areaIds finds no areas.
     */
    public void findDisjunctAreas() {
        i_2.a.i("doodledudette.CanvasAggregate", "start findDisjunctAreas");

        int i = 0;
        for (int y=0;y<getCanvasSize();y++) {
            for (int x=0;x<getCanvasSize();x++) {
                if (!getBlockedCells()[x][y] && getAreaIds()[x][y] == 0) {
                    i++;
                    floodFill(x, y, i);
                }
            }
        }
        i_2.a.i("doodledudette.CanvasAggregate", "found " + i + " areas");
        i_2.a.i("doodledudette.CanvasAggregate", "end    findDisjunctAreas");
    }

    // region getter/setter

    public f_2 getBatch() {
        return batch;
    }

    public boolean[][] getBlockedCells() {
        return blockedCells;
    }

    public k_2 getCanvasPixmap() {
        return canvasPixmap;
    }

    public int getCanvasSize() {
        return canvasSize;
    }

    public m_2 getCanvasTexture() {
        return canvasTexture;
    }

    public int getCurrentArea() {
        return currentArea;
    }

    public int[][] getAreaIds() {
        return areaIds;
    }

    public n_2 getInputListener() {
        return inputListener;
    }

    public boolean isTouchActive() {
        return touchActive;
    }

    // endregion

    // region setter

    public void redraw() {
        getBatch().t();
        getBatch().l(getCanvasTexture(), 0.0F, 0.0F, getCanvasSize(), getCanvasSize());
        getBatch().d();
    }

    public void setBatch(f_2 batch) {
        this.batch = batch;
    }

    public void setBlockedCells(boolean[][] blockedCells) {
        this.blockedCells = blockedCells;
    }

    public void setCanvasPixmap(k_2 canvasPixmap) {
        this.canvasPixmap = canvasPixmap;
    }

    public void setCanvasSize(int canvasSize) {
        this.canvasSize = canvasSize;
    }

    public void setCanvasTexture(m_2 canvasTexture) {
        this.canvasTexture = canvasTexture;
    }

    public void setCurrentArea(int currentArea) {
        this.currentArea = currentArea;
    }

    public void setBrushColor(HslColor brushColor) {
        this.brushColor = brushColor;
    }

    @Override
    public void a() {
        // Only batch, pixmap and the two textures are handed over; arrays and brushColor stay as
        // they are.
        Disposables.disposeAll(batch, canvasPixmap, canvasTexture, overlayTexture);
    }

    public void setAreaIds(int[][] areas) {
        this.areaIds = areas;
    }

    public void setInputListener(n_2 inputListener) {
        this.inputListener = inputListener;
    }

    public void setBrushRadius(float radius) {
        // The cast truncates toward zero, so 2.9 gives 2, and anything below 1 gives 0, which
        // paints only the pixel under an integer touch point.
        this.brushRadius = (int)radius;
    }

    // endregion

    public void buildCanvas(String svgTexturePath) {
        // Order matters: blockedCells is read from cvsPM only after the SVG sits on the
        // background, areaIds must exist and be zero before findDisjunctAreas, and canvasTexture
        // is made last so it starts from the finished outline.
        i_2.a.i("doodledudette.CanvasAggregate", "start buildCanvas");

        setBatch(new f_2());

        setCanvasSize(i_2.b.c());

        setCanvasPixmap(new k_2(getCanvasSize(), getCanvasSize(), k_2.c_2.RGBA8888));

        k_2 cvsPM = getCanvasPixmap();
        k.b_2 bgColor = k.b_2.e;
        cvsPM.P(bgColor);
        cvsPM.y();

        int size = getCanvasSize();
        i_2.a.i("doodledudette.CanvasAggregate", "loadGzippedSVGTexture ...");
        // With thresholding on, each pixel whose first three channels average 255 becomes
        // (1,1,1,1) and every other becomes (0,0,0,1), so only two colors reach the scaled draw
        // below.
        m_2 svgTexture = SvgAssistant.loadGzippedTexture(svgTexturePath, size, true);
        k.p_2 texData = svgTexture.O();

        if (!texData.d()) {
            i_2.a.i("doodledudette.CanvasAggregate", "textureData.prepare() ...");
            texData.a();
        }
        i_2.a.i("doodledudette.CanvasAggregate", "textureData.consumePixmap() ...");
        k_2 svgPixMap = texData.i();

        i_2.a.i("doodledudette.CanvasAggregate", "getCanvasPixmap().drawPixmap() ...");
        cvsPM.v(svgPixMap, 0, 0, svgPixMap.M(), svgPixMap.J(), 0, 0, size, size);

        i_2.a.i("doodledudette.CanvasAggregate", "setBlackPixels() ...");

        setBlockedCells(new boolean[getCanvasSize()][getCanvasSize()]);
        k.b_2 temp = new k.b_2();
        // Pixels are compared as packed RGBA8888 ints, so any pixel not exactly equal to the
        // background counts as blocked.
        int bgColorRGBA8888 = bgColor.j();

        i_2.a.i("doodledudette.CanvasAggregate", "setBlackPixels() ...");

        for (int y=0; y < size; y++) {
            for (int x = 0; x < size; x++) {
                int rgba8888 = cvsPM.K(x, y);
                k.b_2.e(temp, rgba8888);
                if (temp.j() != bgColorRGBA8888) {
                    getBlockedCells()[x][y] = true;
                }
            }
        }

        // A new int array is all zeros, which findDisjunctAreas reads as unlabeled.
        setAreaIds(new int[size][size]);

        i_2.a.i("doodledudette.CanvasAggregate", "findDisjunctAreas() ...");

        findDisjunctAreas();

        i_2.a.i("doodledudette.CanvasAggregate", "disposing ...");

        // svgTexture and svgPixMap are no longer read once their pixels are in cvsPM and
        // blockedCells.
        svgTexture.a();
        svgPixMap.a();

        i_2.a.i("doodledudette.CanvasAggregate", "setCanvasTexture() ...");

        setCanvasTexture(new m_2(cvsPM));

        i_2.a.i("doodledudette.CanvasAggregate", "end   buildCanvas");
    }

    public void setupInput() {
        // The listener is only stored in inputListener; nothing in this class registers it.
        this.setInputListener(new l_2() {
            @Override
            public boolean F(int screenX, int screenY, int pointer) {
                // isDragged true lets paintBrush run even when the pointer is outside currentArea;
                // the per-pixel checks still keep color inside it.
                paintBrush(screenX, screenY, true);
                return true;
            }

            @Override
            public boolean m(int screenX, int screenY, int pointer, int button) {
                // Touches with x at or beyond canvasSize return false before touchActive or
                // currentArea change.
                if (screenX >= canvasSize) {
                    return false;
                }

                touchActive = true;
                // A touch on an outline pixel sets currentArea to 0, so nothing takes color until
                // the next touch down.
                setCurrentArea(getAreaIds()[screenX][screenY]);
                System.out.println("currentArea: " + getCurrentArea());

                // With isDragged false, nothing is painted unless the touched pixel is inside
                // currentArea.
                paintBrush(screenX, screenY, false);
                return true;
            }

            @Override
            public boolean A(int screenX, int screenY, int pointer, int button) {
                touchActive = false;
                return super.A(screenX, screenY, pointer, button);

            }
        });
    }

    public void paintBrush(float screenX, float screenY, boolean isDragged) {
        int xStart = (int)screenX;
        int yStart = (int)screenY;
        if (isInCurrentArea(xStart, yStart) || isDragged) {
            // The loops cover a (2r+1)-pixel square and the distance test, measured from the float
            // point, keeps a disc; with r=2 and an integer centre, 13 pixels pass: the centre, 4
            // at distance 1, 4 diagonals and 4 at distance 2.
            for (int i = xStart - brushRadius; i <= xStart + brushRadius; i++) {
                for (int j = yStart - brushRadius; j <= yStart + brushRadius; j++) {
                    float diffX = i - screenX;
                    float diffY = j - screenY;
                    float radiusSquared = brushRadius * brushRadius;
                    float distanceSquared = diffX * diffX + diffY * diffY;
                    if (distanceSquared <= radiusSquared) {
                        if (i >= 0 && i < getCanvasSize() && j >= 0 && j < getCanvasSize()) {
                            // Free pixels of the current area take brushColor, blocked pixels in
                            // reach get the fixed color k.b_2.i whatever their area, and free
                            // pixels of other areas stay as they are.
                            if (!blockedCells[i][j] && isInCurrentArea(i, j)) {
                                getCanvasPixmap().P(brushColor.toRgb());
                                getCanvasPixmap().i(i, j);
                            }
                            else if (blockedCells[i][j]) {
                                getCanvasPixmap().P(k.b_2.i);
                                getCanvasPixmap().i(i, j);
                            }
                        }
                    }
                }
            }
            // canvasTexture is refreshed from the whole pixmap once per call, after all pixels are
            // set, and only when canvasPixmap.N() returns false.
            if (!getCanvasPixmap().N()) {
                getCanvasTexture().L(getCanvasPixmap(),0,0);
            }
        }

    }
}
