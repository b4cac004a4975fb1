/*
 * A provider whose d() builds a new object from seven td2 sources, choosing the product by a: 0
 * builds k11, and any other value builds o41. Most sources are resolved by calling their d() and
 * casting the result. Some are cast to wh0 or n90 and read through a() instead. Each call creates
 * a fresh yq.
 */
package com.google.android.gms.internal.ads;

import android.content.Context;

import java.util.concurrent.Executor;

public final class l11 implements kd2 {

    public final td2 b;

    public final td2 c;
    public final td2 d;
    public final td2 e;

    public final td2 f;

    public final td2 g;

    public final td2 h;

    public final int a;

    public l11(td2 first, td2 second, td2 third, td2 fourth, td2 fifth, td2 sixth, td2 seventh, int variant) {
        this.a = variant;
        this.b = first;
        this.c = second;
        this.d = third;
        this.e = fourth;
        this.f = fifth;
        this.g = sixth;
        this.h = seventh;
    }

    @Override
    public final Object d() {
        switch (a) {
            case 0:
                // Argument order for k11 follows b through h, with a new yq inserted before the
                // value from h.
                return new k11((ud0) b.d(), (Context) c.d(), (Executor) d.d(), (ns0) e.d(), ((wh0) f).a(), ((n90) g).a(), new yq(), (p01) h.d());
            default:
                return new o41((Context) b.d(), ((n90) c).a(), ((wh0) d).a(), (Executor) e.d(), (ds0) f.d(), (ns0) g.d(), new yq(), (p01) h.d());
        }
    }
}
