/*
 * On any button of the activity's wallpaper dialog, renders the main frame view into a bitmap,
 * scales it to the activity's wallpaperWidth by wallpaperHeight and sets it as the system
 * wallpaper. A toast reports success or failure, and the dialog is dismissed in both cases.
 */
package app.wallpaper;

import android.app.WallpaperManager;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.widget.Toast;

import com.draladex.photoframes.FramesAttachActivity;
import com.waterfall.forest.mountain.waterfallphotoframes.R;

import java.io.IOException;

public final class SetWallpaperListener implements DialogInterface.OnClickListener {

    public final FramesAttachActivity activity;

    public SetWallpaperListener(FramesAttachActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        try {
            // The view is looked up again on each click and stored on the activity before being
            // rendered.
            activity.mainFrame = activity.findViewById(R.id.mainframe);
            Bitmap finalFrame = FramesAttachActivity.getBitmapFromView(activity.mainFrame);
            // Scaling goes to the exact target size, so the aspect ratio is not kept; the true
            // flag filters while scaling.
            Bitmap resized = Bitmap.createScaledBitmap(finalFrame, activity.wallpaperWidth, activity.wallpaperHeight, true);
            WallpaperManager wallpaperManager = WallpaperManager.getInstance(activity);
            wallpaperManager.setWallpaperOffsetSteps(1.0f, 1.0f);
            wallpaperManager.suggestDesiredDimensions(activity.wallpaperWidth, activity.wallpaperHeight);

            WallpaperManager myWallpaperManager = WallpaperManager.getInstance(activity.getApplicationContext());
            // The inner catch handles only an IOException from setBitmap; the outer catch turns
            // any other exception, such as a zero target size in createScaledBitmap, into the same
            // failure toast.
            try {
                myWallpaperManager.setBitmap(resized);
                myWallpaperManager.suggestDesiredDimensions(activity.wallpaperWidth, activity.wallpaperHeight);
                Toast.makeText(activity.getApplicationContext(), "Wallpaper Successfully Changed", Toast.LENGTH_SHORT).show();

            } catch (IOException e) {
                e.printStackTrace();
                Toast.makeText(activity.getApplicationContext(), "Unable to set Wallpaer", Toast.LENGTH_SHORT).show();
            }
        } catch (Exception e) {
            Toast.makeText(activity.getApplicationContext(), "Unable to set Wallpaer", Toast.LENGTH_SHORT).show();
        }
        // Reached after both success and failure, so the dialog closes once the attempt ends.
        activity.wallpaperDialog.dismiss();
    }
}
