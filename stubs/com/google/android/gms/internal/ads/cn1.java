package com.google.android.gms.internal.ads;

import android.content.Context;

import org.json.JSONObject;

/** Stand-in for the ad SDK: collects the results of all sources into one JSON object. */
public final class cn1 {
    private final bc0 executor;
    private final a42 sources;

    public cn1(Context context, bc0 executor, a42 sources, lv1 tracer, m41 monitor) {
        this.executor = executor;
        this.sources = sources;
    }

    /** Starts every source, then applies their results to json in list order. */
    public i72 a(JSONObject json) {
        i72 result = g2_2.r(json);
        for (an1 source : sources) {
            i72 part = source.b();
            result = g2_2.u(result, target -> g2_2.u(part, signal -> {
                if (signal != null) {
                    ((zm1) signal).d(target);
                }
                return g2_2.r(target);
            }, executor), executor);
        }
        return result;
    }
}
