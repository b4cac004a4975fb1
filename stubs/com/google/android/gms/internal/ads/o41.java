/*
 * Stand-in for a type of the ads SDK (the ad service is not rebuilt here), under the name the
 * app's ads code calls it: what l11 builds for other variants, holding what it was built from.
 */
package com.google.android.gms.internal.ads;

import android.content.Context;

import java.util.concurrent.Executor;

public final class o41 {
    public final Context a;
    public final Object b;
    public final Object c;
    public final Executor d;
    public final ds0 e;
    public final ns0 f;
    public final yq g;
    public final p01 h;

    public o41(Context a, Object b, Object c, Executor d, ds0 e, ns0 f, yq g, p01 h) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
        this.g = g;
        this.h = h;
    }
}
