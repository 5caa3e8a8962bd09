/*
 * Parcelable screen descriptor that carries an optional QuickLink and opens a new
 * QuickLinkDetailFragment. When written, it stores a presence flag, 0 for null or 1 otherwise,
 * followed by the QuickLink's own parcel data when one is present. Its Creator reads the same
 * layout back in the same order.
 */
package app.quicklinks4;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.fragment.app.Fragment;

import hilt.QuickLinkDetailFragment;
import app.fragment.RideStepFragmentable;
import app.quicklinks.model.QuickLink;

import kotlin.jvm.internal.Intrinsics;

public final class QuickLinkScreen implements RideStepFragmentable {
    public static final Parcelable.Creator<QuickLinkScreen> CREATOR = new Creator();
    public final QuickLink quickLink;

    public QuickLinkScreen(QuickLink quickLink) {
        this.quickLink = quickLink;
    }

    public final QuickLink getQuickLink() {
        return quickLink;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        Intrinsics.checkNotNullParameter(dest, "dest");
        QuickLink quickLink = this.quickLink;
        // A null quick link writes only the 0 flag, so the reader must not try to read a QuickLink
        // after it.
        if (quickLink == null) {
            dest.writeInt(0);
        } else {
            dest.writeInt(1);
            quickLink.writeToParcel(dest, flags);
        }
    }

    @Override
    public Fragment getFragment() {
        return new QuickLinkDetailFragment();
    }

    public static final class Creator implements Parcelable.Creator<QuickLinkScreen> {
        @Override
        public final QuickLinkScreen createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // The flag is read first. A 1 means QuickLink.CREATOR consumes the bytes that
            // quickLink.writeToParcel produced, so both layouts must change together.
            return new QuickLinkScreen(parcel.readInt() == 0 ? null : QuickLink.CREATOR.createFromParcel(parcel));
        }

        @Override
        public final QuickLinkScreen[] newArray(int size) {
            return new QuickLinkScreen[size];
        }
    }
}
