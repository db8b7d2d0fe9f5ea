/*
 * Handles the negative button of the permission dialog; it only dismisses, leaving permissions
 * unchanged.
 */
package com.draladex.photoframes;

import android.content.DialogInterface;

public final class PermissionCancelListener implements DialogInterface.OnClickListener {
    @Override
    public final void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
