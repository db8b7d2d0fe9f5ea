/*
 * Handles a tap on one effect in the picker gallery. It shows a "Loading.." progress dialog and
 * starts a BitmapLoader thread with the tapped position. It then cancels the picker.
 */
package com.draladex.photoframes;

import android.app.ProgressDialog;
import android.view.View;
import android.widget.AdapterView;

import app.wallpaper.BitmapLoader;

public final class EffectItemClickListener implements AdapterView.OnItemClickListener {
    public final EffectDialogTask dialogTask;

    public EffectItemClickListener(EffectDialogTask dialogTask) {
        this.dialogTask = dialogTask;
    }

    @Override
    public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        FramesAttachActivity activity = dialogTask.task.activity;
        // The progress dialog is not cancelable. It is kept on the activity so the next
        // EffectDialogTask run can cancel it.
        activity.progressDialog = ProgressDialog.show(activity, "", "Loading..", false, false);
        (new Thread(new BitmapLoader(activity, position))).start();
        dialogTask.task.activity.effectDialog.cancel();
    }
}
