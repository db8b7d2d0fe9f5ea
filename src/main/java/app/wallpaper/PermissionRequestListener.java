package app.wallpaper;

import android.content.DialogInterface;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.draladex.photoframes.MainActivity;

import h.c0_2;

import java.util.Arrays;

/**
 * Positive-button handler for the consent dialog. It requests the permission set that matches the
 * SDK level under requestCode.
 */
public final class PermissionRequestListener implements DialogInterface.OnClickListener {

    public final AdActivity activity;
    public final int requestCode;

    public PermissionRequestListener(MainActivity activity, int requestCode) {
        this.activity = activity;
        this.requestCode = requestCode;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        String[] permissions = Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU ?
            activity.mediaPermissions :
            activity.storagePermissions;
        int compatFlag = o.b_2.b;
        for (String permission : permissions) {
            // Any null or empty entry aborts the request with IllegalArgumentException, before
            // anything is asked.
            if (TextUtils.isEmpty(permission)) {
                throw new IllegalArgumentException("Permission request for permissions " + Arrays.toString(permissions)
                        + " must not contain null or empty values");
            }
        }
        // Runtime permission requests exist only from Marshmallow on. Earlier versions post only
        // when the activity implements o.b_2.a_2.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (activity instanceof o.b_2.b_3) {
                activity.u(requestCode);
            }
            c0_2.b(requestCode, activity, permissions);
        } else if (activity instanceof o.b_2.a_2) {
            new Handler(Looper.getMainLooper()).post(new o.a_2(requestCode, activity, permissions));
        }
    }
}
