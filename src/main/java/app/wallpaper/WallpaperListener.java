/*
 * On Yes in the gallery's wallpaper dialog, decodes the file at the stored position, stretches it
 * to the display's pixel size and sets it as the system wallpaper, then shows a success toast. A
 * file that fails to decode only shows a toast, and No dismisses the dialog.
 */
package app.wallpaper;

import android.app.WallpaperManager;
import android.content.DialogInterface;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.DisplayMetrics;
import android.widget.Toast;

import java.io.IOException;

public final class WallpaperListener implements DialogInterface.OnClickListener {
  public final GalleryAdapter adapter;
  public final int position;

  public WallpaperListener(GalleryAdapter adapter, int position) {
    this.adapter = adapter;
    this.position = position;
  }

  @Override
  public final void onClick(DialogInterface dialog, int which) {
    switch (which) {
      case DialogInterface.BUTTON_POSITIVE:
        // The whole file is decoded at full resolution before any scaling.
        Bitmap bitmap = BitmapFactory.decodeFile(adapter.files.get(position).getAbsolutePath());
        // A removed or unreadable file decodes to null and can't be scaled.
        if (bitmap == null) {
          Toast.makeText(adapter.context, "Sorry, Image is not available to set wallpaper", Toast.LENGTH_SHORT).show();
          break;
        }
        // System resources give the default display's size in pixels; an image of any shape is
        // stretched to exactly that size, so its aspect ratio may change.
        DisplayMetrics displayMetrics = Resources.getSystem().getDisplayMetrics();
        int wall_height = displayMetrics.heightPixels;
        int wall_width = displayMetrics.widthPixels;
        Bitmap resized = Bitmap.createScaledBitmap(bitmap, wall_width, wall_height, true);
        WallpaperManager wallpaperManager = WallpaperManager.getInstance(adapter.context);
        wallpaperManager.setWallpaperOffsetSteps(1.0f, 1.0f);
        wallpaperManager.suggestDesiredDimensions(wall_width, wall_height);

        WallpaperManager myWallpaperManager = WallpaperManager.getInstance(adapter.context);
        // An IOException from setBitmap is only printed, with no failure toast, unlike the decode
        // failure above.
        try {
          myWallpaperManager.setBitmap(resized);
          myWallpaperManager.suggestDesiredDimensions(wall_width, wall_height);
          Toast.makeText(adapter.context, "Wallpaper Successfully Changed", Toast.LENGTH_SHORT).show();

        } catch (IOException e) {
          e.printStackTrace();
        }
        // The break keeps a Yes click from falling through into the No branch.
        break;
      case DialogInterface.BUTTON_NEGATIVE:
        dialog.dismiss();
        break;
      default:
        break;
    }
  }
}
