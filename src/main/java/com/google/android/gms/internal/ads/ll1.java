package com.google.android.gms.internal.ads;

import android.os.Bundle;

public final class ll1 implements zm1 {
    /**
     * Shared instance; d throws ClassCastException for a result that isn't a Bundle.
     */
    public static final ll1 a = new ll1();

    @Override // com.google.android.gms.internal.ads.zm1
    public final void d(Object result) {
        // Only checks that the result is a Bundle.
        Bundle bundle = (Bundle) result;
    }
}
