/*
 * Produces a future for click-related signals, with the constructor used fixing the kind. The
 * SignalsService constructor gives kind 0, which asks the engine for custom-rendered click signals
 * and continues with a ClickEngineTask for the Uri. The hz constructor gives kind 1, which makes a
 * binder call and returns a future that is later filled through a callback.
 */
package ads.signals;

import android.net.Uri;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.internal.ads.ae;
import com.google.android.gms.internal.ads.ce;
import com.google.android.gms.internal.ads.fc0;
import com.google.android.gms.internal.ads.g2_2;
import com.google.android.gms.internal.ads.hz;
import com.google.android.gms.internal.ads.i72;
import com.google.android.gms.internal.ads.mz;
import com.google.android.gms.internal.ads.n62;
import com.google.android.gms.internal.ads.nz;

public final class ClickSignalsFunction implements n62 {
    public final int kind;
    public final Object payload;

    public ClickSignalsFunction(SignalsService service) {
        this.kind = 0;
        this.payload = service;
    }

    @Override
    public final i72 e(Object obj) throws RemoteException {
        switch (kind) {
            case 0:
                SignalsService service = (SignalsService) payload;
                return g2_2.t(service.callEngine("google.afma.nativeAds.getPublisherCustomRenderedClickSignals"), new ClickEngineTask(service, (Uri) obj, 0), service.executor);
            // The request and an nz callback, which holds the fc0 future, are written into the
            // binder's parcel and sent with D0 using code 2. The future is returned at once and
            // completes only when the callback fills it.
            default:
                ae binder = (mz) obj;
                fc0 future = new fc0();
                hz request = (hz) payload;
                nz callback = new nz(future);
                Parcel parcel = binder.a();
                ce.c(parcel, request);
                ce.e(parcel, callback);
                binder.D0(parcel, 2);
                return future;
        }
    }

    public ClickSignalsFunction(hz request) {
        this.kind = 1;
        this.payload = request;
    }
}
