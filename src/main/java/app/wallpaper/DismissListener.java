/*
 * Dismisses the activity's wallpaper dialog whichever button is pressed, without using the dialog
 * passed to the click.
 */
package app.wallpaper;

import android.content.DialogInterface;

import com.draladex.photoframes.FramesAttachActivity;

public final class DismissListener implements DialogInterface.OnClickListener {

  public final FramesAttachActivity activity;

  public DismissListener(FramesAttachActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onClick(DialogInterface dialog, int which) {
    activity.wallpaperDialog.dismiss();
  }
}
