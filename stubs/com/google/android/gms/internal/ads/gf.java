/*
 * Stand-in for a type of the ads SDK (the ad service is not rebuilt here), under the name the
 * app's ads code calls it: writes values into parcels.
 */
package com.google.android.gms.internal.ads;

import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;

public final class gf {

    private gf() {
    }

    /** Writes 0 for null, else 1 and the parcelable. */
    public static void c(Parcel parcel, Parcelable parcelable) {
        if (parcelable == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            parcelable.writeToParcel(parcel, 0);
        }
    }

    /** Writes the binder of the interface, or null. */
    public static void e(Parcel parcel, IInterface binderInterface) {
        parcel.writeStrongBinder(binderInterface == null ? null : binderInterface.asBinder());
    }
}
