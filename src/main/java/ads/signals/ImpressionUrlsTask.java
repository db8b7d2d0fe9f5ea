/*
 * A Callable that gets view signals once from the service's spamSignals.b and adds them as an "ms"
 * query parameter to each impression URL the service accepts as a Google URL. It returns the list
 * in input order and throws if no signals could be obtained or if the list is empty.
 */
package ads.signals;

import android.net.Uri;
import android.text.TextUtils;
import android.view.View;

import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.dynamic.ObjectWrapper;
import com.google.android.gms.internal.ads.hb;
import com.google.android.gms.internal.ads.qb0;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class ImpressionUrlsTask implements Callable {
    public final SignalsService service;
    public final List urls;
    public final IObjectWrapper viewWrapper;

    public ImpressionUrlsTask(SignalsService service, ArrayList urls, IObjectWrapper viewWrapper) {
        this.service = service;
        this.urls = urls;
        this.viewWrapper = viewWrapper;
    }

    @Override
    public final Object call() throws Exception {
        hb signalsSource = service.spamSignals.b;
        // If spamSignals.b is null, signals becomes "" and the task throws "Failed to get view
        // signals". TextUtils.isEmpty also treats a null result as empty.
        String signals = signalsSource != null ? signalsSource.c(service.context, (View) ObjectWrapper.unwrap(this.viewWrapper), null) : "";
        if (!TextUtils.isEmpty(signals)) {
            ArrayList arrayList = new ArrayList();
            // Every URL is added, and in order. Only those passing isGoogleUrl with the allowed
            // hosts and paths get "ms", while the rest are logged and kept unchanged. So the
            // output is as long as the input, and the empty-result exception fires only for an
            // empty urls list.
            for (Uri uri : (List<Uri>) this.urls) {
                if (!SignalsService.isGoogleUrl(uri, service.allowedHosts, service.allowedPaths)) {
                    qb0.e("Not a Google URL: ".concat(String.valueOf(uri)));
                } else {
                    uri = SignalsService.appendQueryParameter(uri, "ms", signals);
                }
                arrayList.add(uri);
            }
            if (!arrayList.isEmpty()) {
                return arrayList;
            }
            throw new Exception("Empty impression URLs result.");
        }
        throw new Exception("Failed to get view signals.");
    }
}
