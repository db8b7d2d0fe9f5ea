/*
 * Turns one input into a future of ad signals, and the kind picks the path. Kind 0 asks the
 * SignalsService engine for custom-rendered impression signals and passes the ArrayList on to an
 * ImpressionEngineTask. Kind 1 builds a set of signal sources from a vi0 component and its aj0
 * graph, then hands them with the request Bundle, converted to JSON, to a cn1. Any other kind
 * returns g2_2.r of a un1 built from a tn1's b field.
 */
package ads.signals;

import android.content.Context;
import android.os.Bundle;

import com.google.android.gms.internal.ads.a42;
import com.google.android.gms.internal.ads.aj0;
import com.google.android.gms.internal.ads.an1;
import com.google.android.gms.internal.ads.bc0;
import com.google.android.gms.internal.ads.bo1;
import com.google.android.gms.internal.ads.cb0;
import com.google.android.gms.internal.ads.cc0;
import com.google.android.gms.internal.ads.cn1;
import com.google.android.gms.internal.ads.fo1;
import com.google.android.gms.internal.ads.g2_2;
import com.google.android.gms.internal.ads.gp1;
import com.google.android.gms.internal.ads.ho1;
import com.google.android.gms.internal.ads.i72;
import com.google.android.gms.internal.ads.is;
import com.google.android.gms.internal.ads.l70;
import com.google.android.gms.internal.ads.lo1;
import com.google.android.gms.internal.ads.lv1;
import com.google.android.gms.internal.ads.m41;
import com.google.android.gms.internal.ads.n62;
import com.google.android.gms.internal.ads.no1;
import com.google.android.gms.internal.ads.o2_2;
import com.google.android.gms.internal.ads.pn1;
import com.google.android.gms.internal.ads.ro1;
import com.google.android.gms.internal.ads.so1;
import com.google.android.gms.internal.ads.ta0;
import com.google.android.gms.internal.ads.tn1;
import com.google.android.gms.internal.ads.un1;
import com.google.android.gms.internal.ads.vi0;
import com.google.android.gms.internal.ads.wl1;
import com.google.android.gms.internal.ads.wn1;
import com.google.android.gms.internal.ads.wp2;
import com.google.android.gms.internal.ads.zh0;
import com.google.android.gms.internal.ads.zr;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ScheduledExecutorService;

import org.json.JSONException;

import client.ClientRegistry;
import client.FlagRegistry;

public final class AdSignalsFunction implements n62 {
    public final int kind;
    public final Object payload;

    public AdSignalsFunction(int kind, Object payload) {
        this.kind = kind;
        this.payload = payload;
    }

    @Override
    public final i72 e(Object obj) throws JSONException {
        // The payload and the input must fit the kind. Kind 0 needs a SignalsService and an
        // ArrayList, kind 1 needs a vi0 and a Bundle, and other kinds need a tn1 and ignore obj.
        switch (kind) {
            case 0:
                SignalsService service = (SignalsService) payload;
                // The engine future, a new ImpressionEngineTask holding the service and the URL
                // list, and the service's own executor are passed together to g2_2.t.
                return g2_2.t(service.callEngine("google.afma.nativeAds.getPublisherCustomRenderedImpressionSignals"), new ImpressionEngineTask(service, (ArrayList) obj), service.executor);
            case 1:
                vi0 component = (vi0) payload;
                Bundle bundle = (Bundle) obj;
                aj0 graph = component.b_4;
                Context context = (Context) graph.b_4.i;
                o2_2.f(context);
                bc0 executor = cc0.a;
                o2_2.f(executor);
                so1 requestInfo = component.a;
                o2_2.f(requestInfo.a.k);
                // Each source wrapped in a wl1 gets a delay and a scheduler. The lo1, pn1 and gp1
                // sources use a delay of 0L, and only the ro1 source waits.
                lo1 immediateSource = new lo1(executor);
                wp2 schedulerProvider = graph.k_2;
                // schedulerProvider.c() is called again for each consumer below, so each one gets
                // whatever the provider returns at that call.
                ScheduledExecutorService scheduler = (ScheduledExecutorService) schedulerProvider.c();
                wl1 immediateTimed = new wl1(immediateSource, 0L, scheduler);
                ScheduledExecutorService scheduler1 = (ScheduledExecutorService) schedulerProvider.c();
                zh0 appComponent = graph.b_4;
                o2_2.f((Context) appComponent.i);
                ro1 delayedSource = new ro1(scheduler1);
                ScheduledExecutorService scheduler2 = (ScheduledExecutorService) schedulerProvider.c();
                zr delayFlag = is.o3;
                // The ro1 delay comes from flag is.o3, read as a Long and unboxed. If get returns
                // null, the unboxing throws NullPointerException.
                long delay = (Long) FlagRegistry.INSTANCE.flags.get(delayFlag);
                wl1 delayedTimed = new wl1(delayedSource, delay, scheduler2);
                ta0 tracker = new ta0();
                Context appContext = (Context) appComponent.i;
                o2_2.f(appContext);
                ScheduledExecutorService scheduler3 = (ScheduledExecutorService) schedulerProvider.c();
                // The request type and the s and r flags of the l70 request are passed to pn1,
                // together with a fresh ta0 tracker, the app context, a scheduler and the cc0.a
                // executor.
                int requestType = requestInfo.b;
                l70 adRequest = requestInfo.a;
                boolean flagS = adRequest.s;
                boolean flagR = adRequest.r;
                pn1 deviceSource = new pn1(tracker, appContext, scheduler3, executor, requestType, flagS, flagR);
                ScheduledExecutorService scheduler4 = (ScheduledExecutorService) schedulerProvider.c();
                wl1 deviceTimed = new wl1(deviceSource, 0L, scheduler4);
                gp1 pendingSource = new gp1(executor);
                ScheduledExecutorService scheduler5 = (ScheduledExecutorService) schedulerProvider.c();
                wl1 pendingTimed = new wl1(pendingSource, 0L, scheduler5);
                o2_2.f(appContext);
                o2_2.f(adRequest.k);
                wn1 staticSource = new wn1(executor);
                // Six more sources fill this array, which a42.p receives after the five sources
                // named one by one. component.a() gives the third entry and graph.x0 gives the
                // fifth.
                an1[] sources = new an1[6];
                o2_2.f(appContext);
                sources[0] = new ho1(executor);
                o2_2.f(executor);
                List list = requestInfo.a.l;
                o2_2.f(list);
                sources[1] = new no1(executor, list);
                sources[2] = component.a();
                o2_2.f(appContext);
                wp2 cacheProvider = graph.X;
                // fo1 and bo1 each get their own call to cacheProvider.c() and
                // schedulerProvider.c().
                cb0 cache = (cb0) cacheProvider.c();
                ScheduledExecutorService scheduler6 = (ScheduledExecutorService) schedulerProvider.c();
                sources[3] = new fo1(cache, scheduler6, executor);
                sources[4] = (an1) graph.x0.c();
                cb0 cache1 = (cb0) cacheProvider.c();
                ScheduledExecutorService scheduler7 = (ScheduledExecutorService) schedulerProvider.c();
                sources[5] = new bo1(cache1, scheduler7, executor);
                a42 allSources = a42.p(immediateTimed, delayedTimed, deviceTimed, pendingTimed, staticSource, sources);
                lv1 tracer = (lv1) component.c.c();
                m41 monitor = (m41) graph.Q.c();
                // The Bundle goes through the registry's JSON helper before cn1.a sees it. A
                // JSONException from that step leaves e() as declared.
                return new cn1(context, executor, allSources, tracer, monitor).a(ClientRegistry.INSTANCE.jsonHelper.bundleToJson(bundle));
            default:
                return g2_2.r(new un1(((tn1) payload).b));
        }
    }
}
