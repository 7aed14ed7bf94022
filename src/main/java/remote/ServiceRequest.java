/*
 * A Parcelable request whose whole payload is one Bundle, written into the parcel as a bundle.
 * describeContents returns 0, so it declares no file descriptors.
 */
package remote;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

public class ServiceRequest implements Parcelable {
    public final Bundle data = new Bundle();

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeBundle(this.data);
    }
}
