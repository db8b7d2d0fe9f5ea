package com.draladex.photoframes;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.Gallery;
import android.widget.ImageView;
import android.widget.Toast;

import com.waterfall.forest.mountain.waterfallphotoframes.R;

import java.io.File;
import java.io.FileOutputStream;

import app.wallpaper.AdActivity;
import app.wallpaper.DismissListener;
import app.wallpaper.SetWallpaperListener;

/**
 * The editor: the chosen photo under the chosen frame, with effects, wallpaper and save.
 */
public class FramesAttachActivity extends AdActivity {

    /**
     * The photo as decoded from sel_img_path. ImageEffectTask builds every effect from it.
     */
    public static Bitmap sourceImage;
    public static Bitmap greyscaleEffect;
    public static Bitmap invertedEffect;
    public static Bitmap blueEffect;
    public static Bitmap sepiaEffect;
    public static Bitmap brightEffect;
    public static Bitmap darkEffect;
    public static Bitmap posterizedEffect;
    public static Bitmap contrastEffect;
    public static Bitmap redEffect;
    public static Bitmap convolutionEffect;

    /**
     * The working copy every effect reads, set by ImageEffectTask.
     */
    public Bitmap baseBitmap;
    /**
     * The ten effects in chooser order, null until ImageEffectTask has built them all.
     */
    public Bitmap[] effects;
    /**
     * The chosen effect that BitmapLoader shows in frameView.
     */
    public Bitmap selectedFrame;

    public FrameLayout mainFrame;
    public ImageView frameView;
    public Dialog progressDialog;
    public Dialog effectDialog;
    public Dialog wallpaperDialog;
    public int wallpaperWidth;
    public int wallpaperHeight;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_frames_attach);
        mainFrame = findViewById(R.id.mainframe);
        frameView = findViewById(R.id.frameView);
        ImageView frameOverlay = findViewById(R.id.frameOverlay);

        sourceImage = BitmapFactory.decodeFile(getIntent().getStringExtra("sel_img_path"));
        frameView.setImageBitmap(sourceImage);
        frameOverlay.setImageResource(GalleryImagesActivity.frameDrawables[getIntent().getIntExtra("sel_frame_img", 0)]);

        DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
        wallpaperWidth = displayMetrics.widthPixels;
        wallpaperHeight = displayMetrics.heightPixels;

        // The effects are built off the UI thread; ImageEffectTask closes this dialog.
        findViewById(R.id.btnEffects).setOnClickListener(v -> {
            progressDialog = ProgressDialog.show(this, "", "Loading..", false, false);
            new Thread(new ImageEffectTask(this)).start();
        });
        findViewById(R.id.btnWallpaper).setOnClickListener(v -> wallpaperDialog = new AlertDialog.Builder(this)
                .setMessage("Do you want to Set this image as Wallpaper?")
                .setPositiveButton("Yes", new SetWallpaperListener(this))
                .setNegativeButton("No", new DismissListener(this))
                .show());
        findViewById(R.id.btnSave).setOnClickListener(v -> saveImage());
    }

    /**
     * Writes the framed picture as a new file in the saved-images folder and opens it full size.
     */
    public final void saveImage() {
        File folder = getSavedImagesFolder(this);
        folder.mkdirs();
        File file = new File(folder, "frame_" + System.currentTimeMillis() + ".jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            getBitmapFromView(mainFrame).compress(Bitmap.CompressFormat.JPEG, 95, out);
        } catch (Exception e) {
            e.printStackTrace();
            Toast.makeText(this, "Unable to save the image", Toast.LENGTH_SHORT).show();
            return;
        }
        startActivity(new Intent(this, FullImageActivity.class).putExtra("position", file.getAbsolutePath()));
    }

    /**
     * The folder the editor saves into and the collection lists. The FileProvider paths cover it.
     */
    public static File getSavedImagesFolder(Context context) {
        return new File(context.getFilesDir(), "SavedImages");
    }

    /**
     * Draws the view as it is now into a new bitmap of its size.
     */
    public static Bitmap getBitmapFromView(View view) {
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }

    /**
     * An ARGB_8888 working copy of the photo, at most 800 pixels on its longer side, since every
     * effect reads it pixel by pixel.
     */
    public static Bitmap prepareImage(Bitmap source) {
        float scale = Math.min(1f, 800f / Math.max(source.getWidth(), source.getHeight()));
        Bitmap scaled = Bitmap.createScaledBitmap(source, Math.max(1, Math.round(source.getWidth() * scale)),
                Math.max(1, Math.round(source.getHeight() * scale)), true);
        return scaled.copy(Bitmap.Config.ARGB_8888, true);
    }

    /**
     * Applies a per-pixel change to every pixel and returns a new bitmap of the same size.
     */
    public interface PixelEffect {
        int apply(int a, int r, int g, int b);
    }

    public static Bitmap applyPixelEffect(Bitmap image, PixelEffect effect) {
        int width = image.getWidth();
        int height = image.getHeight();
        int[] pixels = new int[width * height];
        image.getPixels(pixels, 0, width, 0, 0, width, height);
        for (int i = 0; i < pixels.length; i++) {
            int p = pixels[i];
            pixels[i] = effect.apply(Color.alpha(p), Color.red(p), Color.green(p), Color.blue(p));
        }
        Bitmap bmOut = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        bmOut.setPixels(pixels, 0, width, 0, 0, width, height);
        return bmOut;
    }

    public static int clamp(int value) {
        return Math.max(0, Math.min(255, value));
    }

    /**
     * Greyscale: each channel becomes the pixel's luminance.
     */
    public static Bitmap applyGreyscaleEffect(Bitmap image) {
        return applyPixelEffect(image, (a, r, g, b) -> {
            int grey = (int) (0.299 * r + 0.587 * g + 0.114 * b);
            return Color.argb(a, grey, grey, grey);
        });
    }

    /**
     * Sepia: the usual warm brown weights, clamped to 255.
     */
    public static Bitmap applySepiaEffect(Bitmap image) {
        return applyPixelEffect(image, (a, r, g, b) -> Color.argb(a,
                clamp((int) (0.393 * r + 0.769 * g + 0.189 * b)),
                clamp((int) (0.349 * r + 0.686 * g + 0.168 * b)),
                clamp((int) (0.272 * r + 0.534 * g + 0.131 * b))));
    }

    /**
     * Darken: takes 60 from each channel, the counterpart of the bright effect.
     */
    public static Bitmap applyDarkEffect(Bitmap image) {
        return applyPixelEffect(image, (a, r, g, b) -> Color.argb(a, clamp(r - 60), clamp(g - 60), clamp(b - 60)));
    }

    /**
     * Posterize: each channel falls to the middle of one of four bands.
     */
    public static Bitmap applyPosterizedEffect(Bitmap image) {
        return applyPixelEffect(image, (a, r, g, b) -> Color.argb(a, r / 64 * 64 + 32, g / 64 * 64 + 32, b / 64 * 64 + 32));
    }

    /**
     * Contrast: distances from mid-grey grow by half, clamped to 0..255.
     */
    public static Bitmap applyContrastEffect(Bitmap image) {
        return applyPixelEffect(image, (a, r, g, b) -> Color.argb(a,
                clamp((r - 128) * 3 / 2 + 128), clamp((g - 128) * 3 / 2 + 128), clamp((b - 128) * 3 / 2 + 128)));
    }

    /**
     * Red filter: only the red channel is kept.
     */
    public static Bitmap applyRedEffect(Bitmap image) {
        return applyPixelEffect(image, (a, r, g, b) -> Color.argb(a, r, 0, 0));
    }

    /**
     * Shows the effect previews in the chooser's Gallery.
     */
    public final class EffectsAdapter extends BaseAdapter {
        public final Context context;

        public EffectsAdapter(Context context) {
            this.context = context;
        }

        @Override
        public final int getCount() {
            // A failed build leaves effects null, and the chooser is then empty.
            return effects == null ? 0 : effects.length;
        }

        @Override
        public final Object getItem(int position) {
            return position;
        }

        @Override
        public final long getItemId(int position) {
            return position;
        }

        @Override
        public final View getView(int position, View convertView, ViewGroup parent) {
            ImageView imageView = new ImageView(context);
            imageView.setImageBitmap(effects[position]);
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            int size = (int) (100 * context.getResources().getDisplayMetrics().density);
            imageView.setLayoutParams(new Gallery.LayoutParams(size, size));
            return imageView;
        }
    }
}
