/*
 * Copies activity.effects[position] into the activity's selectedFrame, then posts a UI-thread task
 * that cancels any progress dialog and shows that frame in the frame view.
 */
package app.wallpaper;

import android.app.Dialog;

import com.draladex.photoframes.FramesAttachActivity;

/**
 * Picks an effect by index off the UI thread, then shows it on the UI thread.
 */
public final class BitmapLoader implements Runnable {

    public final int position;
    public final FramesAttachActivity activity;

    public BitmapLoader(FramesAttachActivity activity, int position) {
        this.activity = activity;
        this.position = position;
    }

    @Override
    public void run() {
        // An out-of-range position is caught and printed, and the UI step still runs, showing
        // whatever selectedFrame already held.
        try {
            activity.selectedFrame = activity.effects[position];
        } catch (Exception e) {
            e.printStackTrace();
        }
        // View changes go through runOnUiThread because run itself is executed off the UI thread.
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Dialog loadingDialog = activity.progressDialog;
                if (loadingDialog != null) {
                    loadingDialog.cancel();
                }
                activity.frameView.setImageBitmap(activity.selectedFrame);
            }
        });
    }
}
