package util;

import android.content.Context;

/** Stand-in for the ad SDK: device info read from the app Context. */
public final class DeviceInfo {
    public final Context context;

    public DeviceInfo(Context context) {
        this.context = context;
    }
}
