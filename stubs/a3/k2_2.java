/*
 * Stand-in for a parcelable of the ads SDK (the ad service is not rebuilt here), under the name
 * the app's ads code calls it: it writes nothing of its own.
 */
package a3;

import android.os.Parcel;
import android.os.Parcelable;

public class k2_2 implements Parcelable {

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
    }
}
