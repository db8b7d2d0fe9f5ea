/*
 * Applies a fixed 3x3 kernel with divisor 1 and offset 127 to a bitmap, returning a new bitmap of
 * the same size and config. Flat areas come out mid-gray: a uniform channel value v gives 4v - 4v
 * = 0, plus 127. The one-pixel border of the output is never written.
 */
package app.wallpaper;

import android.graphics.Bitmap;
import android.graphics.Color;

public final class ConvolutionFilter {
    public static Bitmap applyConvolution(Bitmap bitmap) {
        double[][] temp = new double[][]{{-1, 0, -1}, {0, 4, 0}, {-1, 0, -1}};
        ConvolutionMatrix matrix = new ConvolutionMatrix();
        for (int i = 0; i < 3; i++) {
            for (int j = 0; j < 3; j++) {
                matrix.matrix[i][j] = temp[i][j];
            }
        }
        matrix.factor = 1;
        matrix.offset = 127;

        int[][] p;
        int w = bitmap.getWidth();
        int h = bitmap.getHeight();
        Bitmap bmOut = Bitmap.createBitmap(w, h, bitmap.getConfig());
        p = new int[matrix.matrix.length][matrix.matrix[0].length];
        int sum_r, sum_g, sum_b;
        double factor = matrix.factor;
        double offset = matrix.offset;
        // Bounds of h - 2 and w - 2 keep the 3x3 window inside the bitmap; a bitmap narrower or
        // shorter than 3 pixels gets no iterations.
        for (int i = 0; i < h - 2; i++) {
            for (int j1 = 0; j1 < w - 2; j1++) {
                for (int i1 = 0; i1 < 3; i1++) {
                    for (int j2 = 0; j2 < 3; j2++) {
                        // p is filled as [column][row]; the kernel is symmetric, so this gives the
                        // same sums as row order.
                        p[i1][j2] = bitmap.getPixel(j1 + i1, i + j2);
                    }
                }
                // Alpha is taken unchanged from the window's centre pixel.
                int alpha = Color.alpha(p[1][1]);
                sum_r = sum_g = sum_b = 0;
                for (int i3 = 0; i3 < 3; i3++) {
                    for (int j3 = 0; j3 < 3; j3++) {
                        sum_r += Color.red(p[i3][j3]) * matrix.matrix[i3][j3];
                        sum_g += Color.green(p[i3][j3]) * matrix.matrix[i3][j3];
                        sum_b += Color.blue(p[i3][j3]) * matrix.matrix[i3][j3];
                    }
                }
                // Each channel is divided by the factor, shifted by the offset, then clamped to
                // 0..255. Example: centre red 200 and corner reds 100 give 800 - 400 = 400, plus
                // 127 is 527, clamped to 255.
                int r = (int) (sum_r / factor + offset);
                if (r < 0) {
                    r = 0;
                } else if (r > 255) {
                    r = 255;
                }

                int g = (int) (sum_g / factor + offset);
                if (g < 0) {
                    g = 0;
                } else if (g > 255) {
                    g = 255;
                }

                int b = (int) (sum_b / factor + offset);
                if (b < 0) {
                    b = 0;
                } else if (b > 255) {
                    b = 255;
                }

                // The result is written at the window's centre, one pixel right of and below its
                // top-left corner.
                bmOut.setPixel(j1 + 1, i + 1, Color.argb(alpha, r, g, b));
            }
        }
        return bmOut;
    }
}
