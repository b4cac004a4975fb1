/*
 * Stand-in for a type of the ads SDK (the ad service is not rebuilt here), under the name the
 * app's ads code calls it: a provider of a fixed value, read through a().
 */
package com.google.android.gms.internal.ads;

public class wh0 implements td2 {
    private final Object value;

    public wh0(Object value) {
        this.value = value;
    }

    public Object a() {
        return value;
    }

    @Override
    public Object d() {
        return a();
    }
}
