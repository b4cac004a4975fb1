/*
 * Stand-in for a type of the ads SDK (the ad service is not rebuilt here), under the name the
 * app's ads code calls it: an ad configuration.
 */
package com.google.android.gms.internal.ads;

public class df1 {
    public yk V;
    public boolean T;
    public boolean K;
    public boolean J;
}
