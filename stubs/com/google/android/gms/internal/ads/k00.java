/*
 * Stand-in for a type of the ads SDK (the ad service is not rebuilt here), under the name the
 * app's ads code calls it: a binder interface handed to the rewarded-ad callback.
 */
package com.google.android.gms.internal.ads;

import android.os.IInterface;

public interface k00 extends IInterface {
}
