/*
 * Stateless parcelable step that opens the travel preferences screen, building a new
 * TravelPreferencesFragment each time getFragment is called. Unparceling reads the single marker
 * int and returns the shared instance.
 */
package app.settings.flows;

import app.fragment.FragmentParcelable;
import app.hilt.TravelPreferencesFragment;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.fragment.app.Fragment;

import kotlin.jvm.internal.Intrinsics;

/**
 * Fragment step for the travel preferences screen.
 */
public final class ScreenFlow implements FragmentParcelable {
    /**
     * No constructor is declared, so the implicit public one still allows instances other than
     * this shared one.
     */
    public static final ScreenFlow instance = new ScreenFlow();
    public static final Parcelable.Creator<ScreenFlow> CREATOR = new ScreenFlow.ParcelCreator();

    @Override
    public Fragment getFragment() {
        return new TravelPreferencesFragment();
    }

    @Override
    public final void writeToParcel(final Parcel dest, final int flags) {
        Intrinsics.checkNotNullParameter(dest, "dest");
        // The marker int carries no data; createFromParcel reads it back only to consume it.
        dest.writeInt(1);
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    public static final class ParcelCreator implements Parcelable.Creator<ScreenFlow> {
        @Override
        public final ScreenFlow createFromParcel(final Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            parcel.readInt();
            return ScreenFlow.instance;
        }

        @Override
        public final ScreenFlow[] newArray(final int size) {
            return new ScreenFlow[size];
        }
    }
}
