/*
 * Handles the Yes and No buttons of the gallery's delete dialog for one list position. Yes deletes
 * the file on disk and, only if that succeeds, removes it from the adapter's list and refreshes
 * the view; No dismisses the dialog.
 */
package app.wallpaper;

import android.content.DialogInterface;

public final class DeleteListener implements DialogInterface.OnClickListener {
  public final GalleryAdapter adapter;
  public final int position;

  public DeleteListener(GalleryAdapter adapter, int position) {
    this.adapter = adapter;
    this.position = position;
  }

  @Override
  public final void onClick(DialogInterface dialog, int which) {
    switch (which) {
      case DialogInterface.BUTTON_POSITIVE:
        if (adapter.files.get(position).delete()) {
          adapter.files.remove(position);
          adapter.notifyDataSetChanged();
        }
        break;
      case DialogInterface.BUTTON_NEGATIVE:
        dialog.dismiss();
        break;
      default:
        break;
    }
  }
}
