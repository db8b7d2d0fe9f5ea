/*
 * Builds and shows the effect-picker dialog on the UI thread after ImageEffectTask has prepared
 * the effect images. It first cancels any progress dialog still open on the activity. The new
 * dialog is not cancelable, so it closes only through its cancel button (CancelClickListener) or
 * by choosing an effect (EffectItemClickListener). Both listeners get this task and reach the
 * activity through it.
 */
package com.draladex.photoframes;

import android.app.Dialog;
import android.os.Build;
import android.widget.Gallery;

import com.waterfall.forest.mountain.waterfallphotoframes.R;

public final class EffectDialogTask implements Runnable {
    public final ImageEffectTask task;

    public EffectDialogTask(ImageEffectTask task) {
        this.task = task;
    }

    @Override
    public final void run() {
        Dialog dialog = task.activity.progressDialog;
        if (dialog != null) {
            dialog.cancel();
        }
        // From Lollipop onward the dialog uses the Material alert theme; older versions use the
        // default dialog theme.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            task.activity.effectDialog = new Dialog(task.activity, android.R.style.Theme_Material_Dialog_Alert);
        } else {
            task.activity.effectDialog = new Dialog(task.activity);
        }
        task.activity.effectDialog.setContentView(R.layout.dialog_save);
        task.activity.effectDialog.setTitle("Choose Effect...");
        task.activity.effectDialog.setCancelable(false);
        task.activity.effectDialog.findViewById(R.id.cancelbutton2).setOnClickListener(new CancelClickListener(this));
        // If anything in the gallery setup throws, show() is skipped and no dialog appears.
        try {
            Gallery gallery = task.activity.effectDialog.findViewById(R.id.effectsgallery);
            gallery.setSpacing(3);
            gallery.setAdapter(task.activity.new EffectsAdapter(task.activity));
            gallery.setOnItemClickListener(new EffectItemClickListener(this));
            task.activity.effectDialog.show();
        } catch (Exception ignored) {
        }
    }
}
