/*
 * Converts hue in degrees, plus saturation and lightness from 0 to 1, to an opaque color through
 * chroma C, intermediate X and offset m. The hue's 60-degree sector decides where C and X go among
 * r, g and b.
 */
package app.game;

public class HslConverter {
    public static k.b_2 hslToRgb(float H, float S, float L) {

        // 1) C = (1-|2L-1|) * S
        float C = (1 - Math.abs(2*L-1)) * S;

        // 2) X = C * (1-|H / 60° mod 2-1|)
        float mod = H / 60;
        // Example H=90, S=1, L=0.5: C=1, 90/60=1.5, 1.5 % 2=1.5, X=1*(1-0.5)=0.5, m=0, and the 60
        // to 120 branch gives (0.5, 1, 0).
        float X = C * (1 - Math.abs(mod % 2 - 1));

        // 3) m = L - C / 2
        float m = L - C / 2;

        float r;
        float g;
        float b;

        // 4) RGB = (R + m, G + m, B + m)
        if (0 <= H && H < 60) {
            r = C; g = X; b = 0;
        }
        else if (60 <= H && H < 120) {
            r = X; g = C; b = 0;
        }
        else if (120 <= H && H < 180) {
            r = 0; g = C; b = X;
        }
        else if (180 <= H && H < 240) {
            r = 0; g = X; b = C;
        }
        else if (240 <= H && H < 300) {
            r = X; g = 0; b = C;
        }
        else {
            // Hues from 300 up to 360 inclusive land here.
            r = C; g = 0; b = X;
        }

        return new k.b_2(r + m,g + m, b + m, 1);
    }
}
