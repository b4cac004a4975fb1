/*
 * Stand-in for a type of the ads SDK (the ad service is not rebuilt here), under the name the
 * app's ads code calls it: a message type with one default instance.
 */
package com.google.android.gms.internal.ads;

public final class ml1 {
    private static final ml1 DEFAULT = new ml1();

    public static ml1 y() {
        return DEFAULT;
    }
}
