package binder;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

public class ParcelWriter {

    public static void writeBinder(Parcel parcel, IBinder binder) {
        parcel.writeStrongBinder(binder);
    }

    // A presence flag comes first, so the reader knows whether an object follows.
    public static void writeParcelable(Parcel parcel, Parcelable value) {
        if (value == null) {
            parcel.writeInt(0);
            return;
        }
        parcel.writeInt(1);
        // Flags 0 writes the object as a plain argument, not as a return value.
        value.writeToParcel(parcel, 0);
    }
}
