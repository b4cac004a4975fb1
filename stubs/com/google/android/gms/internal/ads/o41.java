/*
 * Stand-in for a type of the ads SDK (the ad service is not rebuilt here), under the name the
 * app's ads code calls it: what l11 builds for other variants, holding what it was built from.
 */
package com.google.android.gms.internal.ads;

import android.content.Context;

import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Executor;

public final class o41 {
    /** What it was built from, in order. */
    public final List<Object> a;

    public o41(Context a, Object b, Object c, Executor d, ds0 e, ns0 f, yq g, p01 h) {
        this.a = Arrays.asList(a, b, c, d, e, f, g, h);
    }
}
