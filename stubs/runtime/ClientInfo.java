package runtime;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import com.google.android.gms.internal.ads.hb;
import com.google.android.gms.internal.ads.vb0;

/** Stand-in for the ad SDK: view signals made of the package name and, with a view, its size. */
public final class ClientInfo implements hb {
    private final Context context;

    public ClientInfo(Context context, vb0 version) {
        this.context = context;
    }

    @Override
    public String c(Context context, View view, Activity activity) {
        Context from = context != null ? context : this.context;
        String signals = from.getPackageName();
        if (view != null) {
            signals += "," + view.getWidth() + "x" + view.getHeight();
        }
        return signals;
    }
}
