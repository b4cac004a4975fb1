/*
 * Stand-in for a type of the ads SDK (the ad service is not rebuilt here), under the name the
 * app's ads code calls it: the type of a message builder.
 */
package com.google.android.gms.internal.ads;

public interface d92 {
}
