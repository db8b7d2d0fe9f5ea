package ads.signals;

import android.net.Uri;

import com.google.android.gms.dynamic.ObjectWrapper;

import java.util.concurrent.Callable;

/** Stand-in for the ad SDK: the engine step for clicks; adds signals to the click URL (no view). */
public final class ClickEngineTask implements Callable<Object> {
    private final SignalsService service;
    private final Uri clickUrl;

    public ClickEngineTask(SignalsService service, Uri clickUrl, int kind) {
        this.service = service;
        this.clickUrl = clickUrl;
    }

    @Override
    public Object call() throws Exception {
        return new ClickUrlSignalsTask(service, clickUrl, ObjectWrapper.wrap(null)).call();
    }
}
