/*
 * Checks, under Robolectric, that the image effect task turns a flat 4×4 photo into ten bitmaps of
 * the same size whose pixels follow each effect's rule. It also checks that the convolution filter
 * weighs a 3×3 neighbourhood and leaves border pixels at 0. Both tests build their input with
 * filled() and read results through assertRgb().
 */
package com.draladex.photoframes;

import static org.junit.Assert.assertEquals;

import android.graphics.Bitmap;
import android.graphics.Color;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.wallpaper.ConvolutionFilter;

/** The per-pixel rules of the ten effects, in chooser order, and the convolution filter's kernel. */
@RunWith(RobolectricTestRunner.class)
public class EffectsTest {

    /**
     * Every pixel gets one colour, so any pixel of an effect's output should give the same answer.
     */
    private static Bitmap filled(int width, int height, int color) {
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        return bitmap;
    }

    private static void assertRgb(int r, int g, int b, Bitmap bitmap, int x, int y) {
        int pixel = bitmap.getPixel(x, y);
        // The three channels are joined into one "r,g,b" string so a failure shows all of them
        // together; alpha is never compared.
        assertEquals(r + "," + g + "," + b, Color.red(pixel) + "," + Color.green(pixel) + "," + Color.blue(pixel));
    }

    @Test
    public void eachEffectFollowsItsPixelRule() throws Exception {
        // The task reads the static sourceImage and writes into editor.effects, so the source must
        // be set before run(), which runs here on the test thread.
        FramesAttachActivity editor = EditorTest.editor();
        FramesAttachActivity.sourceImage = filled(4, 4, Color.rgb(10, 200, 120));
        new ImageEffectTask(editor).run();
        Bitmap[] effects = editor.effects;
        assertEquals(10, effects.length);
        assertRgb(134, 134, 134, effects[0], 0, 0);   // greyscale
        assertRgb(245, 55, 135, effects[1], 0, 0);    // invert
        assertRgb(0, 0, 255, effects[2], 0, 0);       // blue, clamped
        assertRgb(180, 160, 125, effects[3], 0, 0);   // sepia
        // Brighten adds 60 to each channel: 10 becomes 70 and 120 becomes 180, while 200 + 60 =
        // 260 clamps to 255.
        assertRgb(70, 255, 180, effects[4], 0, 0);    // brighten, clamped
        assertRgb(0, 140, 60, effects[5], 0, 0);      // darken, clamped
        // The expected values fit buckets of 64 centred at +32: 200 lies in bucket 3, so 3·64 + 32
        // = 224, and 10 lies in bucket 0, giving 32.
        assertRgb(32, 224, 96, effects[6], 0, 0);     // posterize
        assertRgb(0, 236, 116, effects[7], 0, 0);     // contrast, clamped
        assertRgb(10, 0, 0, effects[8], 0, 0);        // red filter
        // The pixel is read at (1,1) because border pixels are skipped; a flat area gives the 127
        // offset alone, so the kernel's weights cancel out.
        assertRgb(127, 127, 127, effects[9], 1, 1);   // convolution of a flat area
        for (Bitmap effect : effects) {
            assertEquals(4, effect.getWidth());
            assertEquals(4, effect.getHeight());
        }
    }

    @Test
    public void convolutionWeighsCentreAgainstCornersAndSkipsTheBorder() {
        Bitmap image = filled(3, 3, Color.BLACK);
        // The four edge-centre pixels stay black, so only the centre weight and the corner weights
        // reach the result at (1,1).
        for (int[] corner : new int[][]{{0, 0}, {2, 0}, {0, 2}, {2, 2}}) {
            image.setPixel(corner[0], corner[1], Color.rgb(100, 10, 0));
        }
        image.setPixel(1, 1, Color.rgb(200, 0, 40));
        Bitmap out = ConvolutionFilter.applyConvolution(image);
        // red 800 - 400 + 127 clamps to 255; green 0 - 40 + 127 = 87; blue 160 + 127 clamps to 255.
        assertRgb(255, 87, 255, out, 1, 1);
        // The border pixel is never written, so it stays 0 (transparent black), which differs from
        // the opaque black input.
        assertEquals(0, out.getPixel(0, 0));
    }
}
