/*
 * One adapter that fulfils seven callback interfaces, each through its own method that casts
 * target to the type it needs. So an instance built around a given target should be used only for
 * the callbacks matching that target. Only e() reads kind. a() and g() work on the same zp1 under
 * its own lock, and g() replaces the current session with a new one. The other methods forward to
 * a SignalsService, a k33 seek map, a kc1 adapter, listeners, or a string.
 */
package ads.signals;

import android.content.Context;

import com.google.android.gms.dynamic.ObjectWrapper;
import com.google.android.gms.internal.ads.bi1;
import com.google.android.gms.internal.ads.bx0;
import com.google.android.gms.internal.ads.c80;
import com.google.android.gms.internal.ads.cx0;
import com.google.android.gms.internal.ads.eg0;
import com.google.android.gms.internal.ads.f80;
import com.google.android.gms.internal.ads.hy0;
import com.google.android.gms.internal.ads.i72;
import com.google.android.gms.internal.ads.ie1;
import com.google.android.gms.internal.ads.jn0;
import com.google.android.gms.internal.ads.k33;
import com.google.android.gms.internal.ads.kc1;
import com.google.android.gms.internal.ads.kn0;
import com.google.android.gms.internal.ads.ls1;
import com.google.android.gms.internal.ads.m62;
import com.google.android.gms.internal.ads.nr2;
import com.google.android.gms.internal.ads.ns0;
import com.google.android.gms.internal.ads.qq1;
import com.google.android.gms.internal.ads.th0;
import com.google.android.gms.internal.ads.u23;
import com.google.android.gms.internal.ads.ws1;
import com.google.android.gms.internal.ads.y70;
import com.google.android.gms.internal.ads.y90;
import com.google.android.gms.internal.ads.zp1;

public final class WrapperCallback implements m62, u23, y90, cx0, bi1, qq1, hy0 {
    public final Object target;
    public final int kind;

    public WrapperCallback(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void a() {
        // This locks on the zp1 object itself, the same monitor g() holds, so clearing q cannot
        // interleave with a session swap.
        synchronized (((zp1) this.target)) {
            ((zp1) this.target).q = null;
        }
    }

    @Override
    public final i72 a_5() {
        SignalsService service = (SignalsService) this.target;
        // A signals task is built for the "BANNER" format with the service context and null for
        // the other three arguments, and b() then gives the future.
        return service.createSignalsTask(service.context, null, "BANNER", null, null).b();
    }

    @Override // com.google.android.gms.internal.ads.u23
    public final long b(long position) {
        k33 seekMap = (k33) this.target;
        // The position is multiplied by seekMap.e and divided by 1,000,000, and ie1.r gets bounds
        // 0 and j - 1. For example, 2,000,000 with e = 441 gives 882 before those bounds apply.
        return ie1.r((position * seekMap.e) / 1000000L, 0L, seekMap.j - 1L);
    }

    @Override // com.google.android.gms.internal.ads.cx0
    public final void c(boolean value, Context context, ns0 listener) throws bx0 {
        // adapter.b is used as a ws1: b(value) runs first, then W0 receives the context wrapped in
        // ObjectWrapper. Any Throwable from W0 becomes ls1, and every ls1, including one from
        // b(value), is rethrown as bx0 carrying only its cause.
        kc1 adapter = (kc1) this.target;
        try {
            ((ws1) adapter.b).b(value);
            ws1 wrapped = (ws1) adapter.b;
            try {
                wrapped.a.W0(ObjectWrapper.wrap(context));
                return;
            } catch (Throwable e) {
                throw new ls1(e);
            }
        } catch (ls1 e) {
            throw new bx0(e.getCause());
        }
    }

    @Override
    public final void e(Object obj) {
        // Kind 5 sends the y70 target to a c80 through f3. Every other kind sends the nr2 target's
        // f field to an f80 through l.
        switch (kind) {
            case 5:
                ((c80) obj).f3((y70) target);
                return;
            default:
                f80 listener = (f80) obj;
                nr2 source = (nr2) target;
                listener.l(source.f);
                return;
        }
    }

    @Override
    public final void g(Object obj) {
        // Under the zp1 lock, the previous session's a() runs before the new session is stored. A
        // session with a view i registers zp1 through U0, m receives a kn0 that ties the session
        // to zp1, and session.b() runs last.
        jn0 session = (jn0) obj;
        synchronized (((zp1) this.target)) {
            jn0 previous = ((zp1) this.target).q;
            if (previous != null) {
                previous.a();
            }
            ((zp1) this.target).q = session;
            eg0 view = session.i;
            if (view != null) {
                view.U0(((zp1) this.target));
            }
            ((zp1) this.target).m.e(new kn0(session, (zp1) this.target, ((zp1) this.target).m));
            session.b();
        }
    }

    @Override
    public final void h(th0 listener) {
        // For this callback, target must be a String, which is passed as-is to the listener's F.
        listener.F((String) this.target);
    }
}
