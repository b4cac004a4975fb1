/*
 * Stand-in for a type of the ads SDK (the ad service is not rebuilt here), under the name the
 * app's ads code calls it: the proxy of a remote binder interface: it obtains parcels and transacts.
 */
package com.google.android.gms.internal.ads;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public class ef implements IInterface {
    private final IBinder a;
    private final String b;

    protected ef(IBinder binder, String descriptor) {
        this.a = binder;
        this.b = descriptor;
    }

    @Override
    public IBinder asBinder() {
        return a;
    }

    /** A parcel with the interface token written. */
    protected final Parcel h0() {
        Parcel parcel = Parcel.obtain();
        parcel.writeInterfaceToken(b);
        return parcel;
    }

    /** Sends the parcel as transaction code and recycles it. */
    protected final void k0(Parcel data, int code) {
        Parcel reply = Parcel.obtain();
        try {
            a.transact(code, data, reply, 0);
            reply.readException();
        } catch (RemoteException e) {
            throw new RuntimeException(e);
        } finally {
            data.recycle();
            reply.recycle();
        }
    }
}
