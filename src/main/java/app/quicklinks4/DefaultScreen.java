/*
 * Stateless screen descriptor that can be written to a Parcel and hands out a fresh
 * QuickLinksFragment on request. Every read collapses into the shared INSTANCE: writing stores a
 * single marker int, and reading skips that int and returns INSTANCE, so a round trip keeps object
 * identity.
 */
package app.quicklinks4;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.fragment.app.Fragment;

import app.fragment.FragmentParcelable;
import app.dorlenex.QuickLinksFragment;

import kotlin.jvm.internal.Intrinsics;

public final class DefaultScreen implements FragmentParcelable {
    public static final DefaultScreen INSTANCE = new DefaultScreen();
    public static final Parcelable.Creator<DefaultScreen> CREATOR = new Creator();

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        Intrinsics.checkNotNullParameter(dest, "dest");
        // The int carries no content; createFromParcel reads it back so that both sides consume
        // exactly one int.
        dest.writeInt(1);
    }

    @Override
    public Fragment getFragment() {
        return new QuickLinksFragment();
    }

    public static final class Creator implements Parcelable.Creator<DefaultScreen> {
        @Override
        public final DefaultScreen createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            parcel.readInt();
            return DefaultScreen.INSTANCE;
        }

        @Override
        public final DefaultScreen[] newArray(int size) {
            return new DefaultScreen[size];
        }
    }
}
