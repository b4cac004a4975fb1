/*
 * A binder proxy over the rewarded-ad callback descriptor. Each method takes a Parcel from h0(),
 * writes its arguments and hands the Parcel with a fixed call code to k0. The codes run from 1 to
 * 7, one for each method.
 */
package com.google.android.gms.internal.ads;

import android.os.IBinder;
import android.os.Parcel;

public final class o00 extends ef implements q00 {
    public o00(IBinder binder) {
        super(binder, "com.google.android.gms.ads.internal.rewarded.client.IRewardedAdCallback");
    }

    @Override
    public final void Z(int value) {
        Parcel parcel = h0();
        parcel.writeInt(value);
        k0(parcel, 4);
    }

    @Override
    public final void b() {
        k0(h0(), 7);
    }

    @Override
    public final void e() {
        k0(h0(), 6);
    }

    @Override
    public final void h() {
        k0(h0(), 2);
    }

    @Override
    public final void j() {
        k0(h0(), 1);
    }

    @Override
    public final void s3(a3.k2_2 parcelable) {
        Parcel parcel = h0();
        // The parcelable is written through gf.c before the call is sent with code 5.
        gf.c(parcel, parcelable);
        k0(parcel, 5);
    }

    @Override
    public final void w1(k00 binderInterface) {
        Parcel parcel = h0();
        gf.e(parcel, binderInterface);
        k0(parcel, 3);
    }
}
