/*
 * Stand-in for a type of the ads SDK (the ad service is not rebuilt here), under the name the
 * app's ads code calls it: a factory, a provider that builds a new object each call.
 */
package com.google.android.gms.internal.ads;

public interface kd2 extends td2 {
}
