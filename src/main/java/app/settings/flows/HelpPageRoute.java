/*
 * Acts as a stateless route to a help PageFragment, and getFragment returns a new fragment on
 * every call. Parcelling writes one int marker, and createFromParcel reads it and returns the
 * shared INSTANCE.
 */
package app.settings.flows;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.fragment.app.Fragment;

import app.fragment.FragmentParcelable;
import app.help.PageFragment;

public final class HelpPageRoute implements FragmentParcelable {
    public static final HelpPageRoute INSTANCE = new HelpPageRoute();
    public static final Parcelable.Creator<HelpPageRoute> CREATOR = new Creator();

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public Fragment getFragment() {
        return new PageFragment();
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(1);
    }

    public static final class Creator implements Parcelable.Creator {
        @Override
        public final HelpPageRoute createFromParcel(Parcel parcel) {
            // The marker's value is not checked. Reading it balances the one int written by
            // writeToParcel.
            parcel.readInt();
            return HelpPageRoute.INSTANCE;
        }

        @Override
        public final HelpPageRoute[] newArray(int size) {
            return new HelpPageRoute[size];
        }
    }
}
