/*
 * Immutable pair of flags, updated and skipped, passed between Android components as a Parcelable
 * with value-based equals, hashCode and toString.
 */
package app.model2;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class DoorScanResult implements Parcelable {
    public static final Parcelable.Creator<DoorScanResult> CREATOR = new DoorScanResultCreator();
    /**
     * Fields are declared skipped first, but the constructor, equals, hashCode and the Parcel
     * order all put updated first.
     */
    public final boolean skipped;
    public final boolean updated;

    public DoorScanResult(boolean updated, boolean skipped) {
        this.updated = updated;
        this.skipped = skipped;
    }

    // Bits 1 and 2 of mask reset updated and skipped to false.
    public DoorScanResult(boolean updated, boolean skipped, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        // Example: mask 1 with (true, true) yields updated false and skipped true; mask 3 yields
        // both false whatever is passed.
        this((mask & 1) != 0 ? false : updated, (mask & 2) != 0 ? false : skipped);
    }

    public final boolean getUpdated() {
        return this.updated;
    }

    public final boolean getSkipped() {
        return this.skipped;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DoorScanResult)) {
            return false;
        }
        DoorScanResult other = (DoorScanResult) obj;
        return this.updated == other.updated && this.skipped == other.skipped;
    }

    @Override
    public int hashCode() {
        // Combines the two flag hashes with multiplier 31; (true, false) and (false, true) hash
        // differently because updated is multiplied first.
        return Boolean.hashCode(this.updated) * 31 + Boolean.hashCode(this.skipped);
    }

    @Override
    public String toString() {
        return "DoorScanResult(updated=" + this.updated + ", skipped=" + this.skipped + ")";
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel dest, int flags) {
        Intrinsics.checkNotNullParameter(dest, "dest");
        // Each flag is stored as int 1 or 0, updated then skipped.
        dest.writeInt(this.updated ? 1 : 0);
        dest.writeInt(this.skipped ? 1 : 0);
    }

    public static final class DoorScanResultCreator implements Parcelable.Creator<DoorScanResult> {
        @Override
        public DoorScanResult createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            boolean skipped = false;
            // Reads updated first, then skipped, matching writeToParcel; any non-zero int counts
            // as true.
            boolean updated = parcel.readInt() != 0;
            if (parcel.readInt() != 0) {
                skipped = true;
            }
            return new DoorScanResult(updated, skipped);
        }

        @Override
        public DoorScanResult[] newArray(int size) {
            return new DoorScanResult[size];
        }
    }
}
