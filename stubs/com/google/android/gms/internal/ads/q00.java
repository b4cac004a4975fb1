/*
 * Stand-in for a type of the ads SDK (the ad service is not rebuilt here), under the name the
 * app's ads code calls it: the rewarded-ad callback interface.
 */
package com.google.android.gms.internal.ads;

import android.os.IInterface;

public interface q00 extends IInterface {
    void Z(int value);

    void b();

    void e();

    void h();

    void j();

    void s3(a3.k2_2 parcelable);

    void w1(k00 binderInterface);
}
