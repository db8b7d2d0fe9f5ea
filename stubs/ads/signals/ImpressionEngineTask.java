package ads.signals;

import com.google.android.gms.dynamic.ObjectWrapper;

import java.util.ArrayList;
import java.util.concurrent.Callable;

/** Stand-in for the ad SDK: the engine step for impressions; adds signals to the URLs (no view). */
public final class ImpressionEngineTask implements Callable<Object> {
    private final SignalsService service;
    private final ArrayList urls;

    public ImpressionEngineTask(SignalsService service, ArrayList urls) {
        this.service = service;
        this.urls = urls;
    }

    @Override
    public Object call() throws Exception {
        return new ImpressionUrlsTask(service, urls, ObjectWrapper.wrap(null)).call();
    }
}
