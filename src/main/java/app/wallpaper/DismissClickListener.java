/*
 * Dialog button listener that only dismisses its dialog, whichever button was pressed.
 */
package app.wallpaper;

import android.content.DialogInterface;

public final class DismissClickListener implements DialogInterface.OnClickListener {

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }

}
