/*
 * Stand-in for a type of the ads SDK (the ad service is not rebuilt here), under the name the
 * app's ads code calls it: a provider of one object.
 */
package com.google.android.gms.internal.ads;

public interface td2 {
    Object d();
}
