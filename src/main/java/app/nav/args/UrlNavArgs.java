/*
 * Holds a single required URL for a flow step and names FlowStepFragment from app.flow.ui2 as its
 * screen. Only that URL is written to and read from the Parcel.
 */
package app.nav.args;

import app.fragment.FragmentParcelable;
import app.flow.ui2.FlowStepFragment;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.fragment.app.Fragment;

import kotlin.jvm.internal.Intrinsics;

public final class UrlNavArgs implements FragmentParcelable {
    public final String url;

    public static final Parcelable.Creator<UrlNavArgs> CREATOR = new UrlNavArgsCreator();

    public static final class UrlNavArgsCreator implements Parcelable.Creator {
        public final UrlNavArgs createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            return new UrlNavArgs(parcel.readString());
        }

        public final UrlNavArgs[] newArray(int size) {
            return new UrlNavArgs[size];
        }
    }

    /**
     * A null URL is rejected, including one read from a parcel, so every instance has a URL.
     */
    public UrlNavArgs(String url) {
        Intrinsics.checkNotNullParameter(url, "url");
        this.url = url;
    }

    public final String getUrl() {
        return this.url;
    }

    @Override
    public Fragment getFragment() {
        return new FlowStepFragment();
    }

    public final int describeContents() {
        return 0;
    }

    public final void writeToParcel(Parcel parcel, int i) {
        Intrinsics.checkNotNullParameter(parcel, "dest");
        parcel.writeString(this.url);
    }
}
