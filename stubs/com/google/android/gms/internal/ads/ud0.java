/*
 * Stand-in for a type of the ads SDK (the ad service is not rebuilt here), under the name the
 * app's ads code calls it: a plain object handed to what l11 and oo0 build.
 */
package com.google.android.gms.internal.ads;

public class ud0 {
}
