/*
 * Stand-in for a type of the ads SDK (the ad service is not rebuilt here), under the name the
 * app's ads code calls it: a builder that starts from a message's default instance.
 */
package com.google.android.gms.internal.ads;

public class u72 {
    public final Object a;

    protected u72(Object defaultInstance) {
        this.a = defaultInstance;
    }
}
