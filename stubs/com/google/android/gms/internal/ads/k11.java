/*
 * Stand-in for a type of the ads SDK (the ad service is not rebuilt here), under the name the
 * app's ads code calls it: what l11 builds for variant 0, holding what it was built from.
 */
package com.google.android.gms.internal.ads;

import android.content.Context;

import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Executor;

public final class k11 {
    /** What it was built from, in order. */
    public final List<Object> a;

    public k11(ud0 a, Context b, Executor c, ns0 d, Object e, Object f, yq g, p01 h) {
        this.a = Arrays.asList(a, b, c, d, e, f, g, h);
    }
}
