/*
 * A stateless parcelable singleton that opens a new AssistedViewModelFragment; parceling writes a
 * single int, and reading it back always returns INSTANCE.
 */
package app.payment2;

import android.os.Parcel;
import android.os.Parcelable;

import app.assisted.AssistedViewModelFragment;

import app.fragment.FragmentParcelable;

import kotlin.jvm.internal.Intrinsics;

public final class DefaultScreen implements FragmentParcelable {
    public static final Parcelable.Creator<DefaultScreen> CREATOR = new DefaultScreenCreator();
    /**
     * The creator hands back this shared instance, so a restored DefaultScreen is the same object
     * as before.
     */
    public static final DefaultScreen INSTANCE = new DefaultScreen();

    public static final class DefaultScreenCreator implements Parcelable.Creator<DefaultScreen> {
        @Override // android.os.Parcelable.Creator
        public DefaultScreen createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // The value is thrown away but must still be read, so that the parcel position moves
            // past the int that writeToParcel wrote.
            parcel.readInt();
            return DefaultScreen.INSTANCE;
        }

        @Override // android.os.Parcelable.Creator
        public DefaultScreen[] newArray(int size) {
            return new DefaultScreen[size];
        }
    }

    @Override // app.fragment.FragmentParcelable
    public AssistedViewModelFragment getFragment() {
        // Each call builds a fresh fragment.
        return new AssistedViewModelFragment();
    }

    @Override // android.os.Parcelable
    public int describeContents() {
        return 0;
    }

    @Override // android.os.Parcelable
    public void writeToParcel(Parcel dest, int flags) {
        Intrinsics.checkNotNullParameter(dest, "dest");
        dest.writeInt(1);
    }
}
