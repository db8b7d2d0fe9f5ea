/*
 * Runs off the UI thread to prepare the effect previews for the picker. It then posts
 * EffectDialogTask to the UI thread. On the first run it scales the static source image into
 * activity.baseBitmap. From that image it builds ten effect bitmaps and stores each in a static
 * field on FramesAttachActivity. It then gathers them into activity.effects. Some effects are
 * computed here pixel by pixel, and the rest come from FramesAttachActivity helpers and
 * ConvolutionFilter.
 */
package com.draladex.photoframes;

import android.graphics.Bitmap;
import android.graphics.Color;

import app.wallpaper.ConvolutionFilter;

public final class ImageEffectTask implements Runnable {

    public final FramesAttachActivity activity;

    public ImageEffectTask(FramesAttachActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        // The effect previews are built only once
        if (activity.effects == null) {
            try {
                // The nested assignment sets baseBitmap before greyscale is derived from it, and
                // every later effect reads baseBitmap.
                FramesAttachActivity.greyscaleEffect = FramesAttachActivity.applyGreyscaleEffect(activity.baseBitmap = FramesAttachActivity.prepareImage(FramesAttachActivity.sourceImage));
                Bitmap image = activity.baseBitmap;
                Bitmap bmOut = Bitmap.createBitmap(image.getWidth(), image.getHeight(), image.getConfig());
                int height = image.getHeight();
                int width = image.getWidth();
                for (int y = 0; y < height; y++) {
                    for (int x = 0; x < width; x++) {
                        // Inversion keeps alpha and replaces each colour channel with 255 minus
                        // its value; for example, red 40 becomes 215.
                        int A = Color.alpha(image.getPixel(x, y));
                        int R = 255-Color.red(image.getPixel(x, y));
                        int G = 255-Color.green(image.getPixel(x, y));
                        int B = 255-Color.blue(image.getPixel(x, y));
                        bmOut.setPixel(x, y, Color.argb(A, R, G, B));
                    }
                }
                FramesAttachActivity.invertedEffect = bmOut;
                image = activity.baseBitmap;
                int width1 = image.getWidth();
                int height1 = image.getHeight();
                Bitmap bmOut1 = Bitmap.createBitmap(width1, height1, image.getConfig());
                for (int x = 0; x < width1; x++) {
                    for (int y = 0; y < height1; y++) {
                        int pixel = image.getPixel(x, y);
                        int A = Color.alpha(pixel);
                        // The blue tint zeroes red and green and passes 200 times blue through
                        // clamp; for example, blue 1 gives 200 before clamping.
                        int R = (int) (0.00 * Color.red(pixel));
                        int G = (int) (0.00 * Color.green(pixel));
                        int B = FramesAttachActivity.clamp((int) (200.0 * Color.blue(pixel)));
                        bmOut1.setPixel(x, y, Color.argb(A, R, G, B));
                    }
                }
                FramesAttachActivity.blueEffect = bmOut1;
                FramesAttachActivity.sepiaEffect = FramesAttachActivity.applySepiaEffect(activity.baseBitmap);
                Bitmap photo = activity.baseBitmap;
                int width2 = photo.getWidth();
                int height2 = photo.getHeight();
                Bitmap bmOut2 = Bitmap.createBitmap(width2, height2, photo.getConfig());
                for (int x = 0; x < width2; x++) {
                    for (int y = 0; y < height2; y++) {
                        int pixel = photo.getPixel(x, y);
                        int A = Color.alpha(pixel);
                        int R = Color.red(pixel);
                        int G = Color.green(pixel);
                        int B = Color.blue(pixel);
                        // Brightening adds 60 to each channel and caps the result at 255; for
                        // example, 220 becomes 280 and is capped to 255.
                        int brightness = 60;
                        R += brightness;
                        if(R>255){R = 255;}
                        else if(R<0){R = 0;}
                        G += brightness;
                        if(G>255){G = 255;}
                        else if(G<0){G = 0;}
                        B += brightness;
                        if(B>255){B = 255;}
                        else if(B<0){B = 0;}
                        bmOut2.setPixel(x, y, Color.argb(A, R, G, B));
                    }
                }
                FramesAttachActivity.brightEffect = bmOut2;
                FramesAttachActivity.darkEffect = FramesAttachActivity.applyDarkEffect(activity.baseBitmap);
                FramesAttachActivity.posterizedEffect = FramesAttachActivity.applyPosterizedEffect(activity.baseBitmap);
                FramesAttachActivity.contrastEffect = FramesAttachActivity.applyContrastEffect(activity.baseBitmap);
                FramesAttachActivity.redEffect = FramesAttachActivity.applyRedEffect(activity.baseBitmap);
                FramesAttachActivity.convolutionEffect = ConvolutionFilter.applyConvolution(activity.baseBitmap);
                // The ten previews go into the array in this fixed order.
                activity.effects = new Bitmap[]{FramesAttachActivity.greyscaleEffect, FramesAttachActivity.invertedEffect, FramesAttachActivity.blueEffect, FramesAttachActivity.sepiaEffect, FramesAttachActivity.brightEffect, FramesAttachActivity.darkEffect, FramesAttachActivity.posterizedEffect, FramesAttachActivity.contrastEffect, FramesAttachActivity.redEffect, FramesAttachActivity.convolutionEffect};
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        activity.runOnUiThread(new EffectDialogTask(this));
    }
}
