/*
 * Wraps one origin string in a parcelable step whose getFragment returns a new FlowStepFragment on
 * each call. The origin is the only state: writeToParcel writes it as a string and ParcelCreator
 * rebuilds the step from that string.
 */
package app.settings.flows;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.fragment.app.Fragment;

import app.fragment.RideStepFragmentable;
import app.flow4.FlowStepFragment;

import kotlin.jvm.internal.Intrinsics;

/**
 * Fragment step that carries the origin it was opened from.
 */
public final class OriginFlow implements RideStepFragmentable {

    public static final Parcelable.Creator<OriginFlow> CREATOR = new OriginFlow.ParcelCreator();

    public final String origin;

    public OriginFlow(final String origin) {
        // A null origin is rejected here, so every instance holds a non-null string.
        Intrinsics.checkNotNullParameter(origin, "origin");
        this.origin = origin;
    }

    public final String getOrigin() {
        return this.origin;
    }

    @Override
    public final void writeToParcel(final Parcel dest, final int flags) {
        Intrinsics.checkNotNullParameter(dest, "dest");
        dest.writeString(this.origin);
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    public static final class ParcelCreator implements Parcelable.Creator<OriginFlow> {
        @Override
        public final OriginFlow createFromParcel(final Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // If the parcel yields null for the string, the constructor's check throws instead of
            // building a step.
            return new OriginFlow(parcel.readString());
        }
        @Override
        public final OriginFlow[] newArray(final int size) {
            return new OriginFlow[size];
        }
    }

    @Override
    public Fragment getFragment() {
        return new FlowStepFragment();
    }
}
