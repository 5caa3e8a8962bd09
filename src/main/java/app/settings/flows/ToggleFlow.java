/*
 * Parcelable step holding one enabled flag, written to the parcel as 1 or 0 and read back as
 * nonzero-means-true. getFragment returns a new AssistedFlowFragment on every call and does not
 * read the flag.
 */
package app.settings.flows;

import app.fragment.FragmentParcelable;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.fragment.app.Fragment;

import app.flow.step2.AssistedFlowFragment;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * Fragment step that carries a single enabled flag.
 */
public final class ToggleFlow implements FragmentParcelable {

    public static final Parcelable.Creator<ToggleFlow> CREATOR = new ToggleFlow.ParcelCreator();

    public final boolean enabled;

    public ToggleFlow(final boolean enabled) { this.enabled = enabled; }

    @Override
    public final void writeToParcel(final Parcel dest, final int flags) {
        Intrinsics.checkNotNullParameter(dest, "dest");
        dest.writeInt(this.enabled ? 1 : 0);
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    public final boolean getEnabled() {
        return this.enabled;
    }

    public static final class ParcelCreator implements Parcelable.Creator<ToggleFlow> {
        @Override
        public final ToggleFlow createFromParcel(final Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Any nonzero int reads as true, so a value written by writeToParcel round-trips
            // exactly.
            return new ToggleFlow(parcel.readInt() != 0);
        }
        @Override
        public final ToggleFlow[] newArray(final int size) {
            return new ToggleFlow[size];
        }
    }

    // Bit 1 of the mask selects the default value (true) for enabled.
    public ToggleFlow(final boolean enabled, final int mask, final DefaultConstructorMarker defaultConstructorMarker) {
        // Example: mask 1 gives enabled true whatever was passed; mask 0 keeps the passed value.
        this((mask & 1) != 0 ? true : enabled);
    }

    @Override
    public Fragment getFragment() {
        return new AssistedFlowFragment();
    }
}
