/*
 * A Callable that adds spam signals to a click Uri through the service's spamSignals, using the
 * service context and the unwrapped view. It returns the new Uri only if that Uri carries an "ms"
 * query parameter, and throws otherwise.
 */
package ads.signals;

import android.net.Uri;
import android.view.View;

import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.dynamic.ObjectWrapper;
import com.google.android.gms.internal.ads.mb;
import com.google.android.gms.internal.ads.qb0;

import java.util.concurrent.Callable;

public final class ClickUrlSignalsTask implements Callable {
    public final SignalsService service;
    public final Uri clickUrl;
    public final IObjectWrapper viewWrapper;

    public ClickUrlSignalsTask(SignalsService service, Uri clickUrl, IObjectWrapper viewWrapper) {
        this.service = service;
        this.clickUrl = clickUrl;
        this.viewWrapper = viewWrapper;
    }

    @Override
    public final Object call() throws Exception {
        Uri uri = this.clickUrl;
        // If a() throws mb, the error is logged and uri stays the original click URL. The check
        // below then passes only if that URL already had "ms".
        try {
            uri = service.spamSignals.a(uri, service.context, (View) ObjectWrapper.unwrap(viewWrapper), null);
        } catch (mb e) {
            qb0.f("", e);
        }
        if (uri.getQueryParameter("ms") != null) {
            return uri;
        }
        throw new Exception("Failed to append spam signals to click url.");
    }
}
