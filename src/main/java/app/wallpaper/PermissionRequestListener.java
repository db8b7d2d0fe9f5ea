/*
 * Request-button listener for the consent dialog. On click it asks for the permissions matching
 * the SDK level, CAMERA plus READ_MEDIA_IMAGES from API 33 and CAMERA plus both external storage
 * permissions before, using the request code passed to showConsentDialog.
 */
package app.wallpaper;

import android.content.DialogInterface;
import android.os.Build;

import androidx.core.app.ActivityCompat;

import com.draladex.photoframes.MainActivity;

public final class PermissionRequestListener implements DialogInterface.OnClickListener {

    public final AdActivity activity;
    public final int requestCode;

    /**
     * Takes a MainActivity but stores it as an AdActivity, which is all onClick needs.
     */
    public PermissionRequestListener(MainActivity activity, int requestCode) {
        this.activity = activity;
        this.requestCode = requestCode;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        String[] permissions = Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU ?
            activity.mediaPermissions :
            activity.storagePermissions;
        // The result comes back to onRequestPermissionsResult under the same request code.
        ActivityCompat.requestPermissions(activity, permissions, requestCode);
    }
}
