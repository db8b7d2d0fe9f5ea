/*
 * Closes the effect-picker dialog when its cancel button is tapped, reaching the dialog through
 * the task that built it.
 */
package com.draladex.photoframes;

import android.view.View;

public final class CancelClickListener implements View.OnClickListener {
    public final EffectDialogTask dialogTask;

    public CancelClickListener(EffectDialogTask dialogTask) {
        this.dialogTask = dialogTask;
    }

    @Override
    public final void onClick(View v) {
        dialogTask.task.activity.effectDialog.dismiss();
    }
}
