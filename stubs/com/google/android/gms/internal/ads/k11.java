/*
 * Stand-in for a type of the ads SDK (the ad service is not rebuilt here), under the name the
 * app's ads code calls it: what l11 builds for variant 0, holding what it was built from.
 */
package com.google.android.gms.internal.ads;

import android.content.Context;

import java.util.concurrent.Executor;

public final class k11 {
    public final ud0 a;
    public final Context b;
    public final Executor c;
    public final ns0 d;
    public final Object e;
    public final Object f;
    public final yq g;
    public final p01 h;

    public k11(ud0 a, Context b, Executor c, ns0 d, Object e, Object f, yq g, p01 h) {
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
