/*
 * Acts as a stateless route to an AssistedViewModelFragment. getFragment builds a new fragment on
 * every call. Parcelling writes one int marker, and createFromParcel reads it and hands back the
 * shared INSTANCE.
 */
package app.settings.flows;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.fragment.app.Fragment;

import app.assisted2.AssistedViewModelFragment;
import app.fragment.FragmentParcelable;

public final class AssistedViewModelRoute implements FragmentParcelable {
    public static final AssistedViewModelRoute INSTANCE = new AssistedViewModelRoute();
    public static final Parcelable.Creator<AssistedViewModelRoute> CREATOR = new Creator();

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public Fragment getFragment() {
        return new AssistedViewModelFragment();
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(1);
    }

    public static final class Creator implements Parcelable.Creator {
        @Override
        public final AssistedViewModelRoute createFromParcel(Parcel parcel) {
            // The marker's value is ignored. Reading it keeps the parcel position in step with the
            // single writeInt.
            parcel.readInt();
            return AssistedViewModelRoute.INSTANCE;
        }

        @Override
        public final AssistedViewModelRoute[] newArray(int size) {
            return new AssistedViewModelRoute[size];
        }
    }
}
