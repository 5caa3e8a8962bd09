/*
 * Holds a zoom level interval from lower to upper, both inclusive, as a Parcelable that writes and
 * reads the two ints in that order.
 */
package app.model;

import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.IntRange;

import android.os.Parcel;
import android.os.Parcelable;

public final class ZoomLevelRange implements Parcelable {
    public static final Parcelable.Creator<ZoomLevelRange> CREATOR = new ZoomLevelRangeCreator();
    public final int lower;
    public final int upper;

    public static final class ZoomLevelRangeCreator implements Parcelable.Creator<ZoomLevelRange> {
        @Override // android.os.Parcelable.Creator
        public final ZoomLevelRange createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Reads lower, then upper, the order writeToParcel writes them. Java evaluates the
            // arguments left to right, which preserves that order.
            return new ZoomLevelRange(parcel.readInt(), parcel.readInt());
        }

        @Override // android.os.Parcelable.Creator
        public final ZoomLevelRange[] newArray(int i) {
            return new ZoomLevelRange[i];
        }
    }

    public ZoomLevelRange(int lower, int upper) {
        this.lower = lower;
        this.upper = upper;
    }

    public final boolean contains(int i) {
        // IntRange includes both ends, so for 5 to 10 the values 5 and 10 are inside and 11 is
        // not. If lower is above upper the range is empty and every value is outside.
        return new IntRange(this.lower, this.upper).contains(i);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ZoomLevelRange)) {
            return false;
        }
        ZoomLevelRange zoomLevelRange = (ZoomLevelRange) obj;
        return this.lower == zoomLevelRange.lower && this.upper == zoomLevelRange.upper;
    }

    public final int getLower() {
        return this.lower;
    }

    public final int getUpper() {
        return this.upper;
    }

    @Override
    public int hashCode() {
        // Mixes both bounds in the same order equals compares them, so equal ranges always hash
        // alike.
        return (Integer.hashCode(this.lower) * 31) + Integer.hashCode(this.upper);
    }

    @Override
    public String toString() {
        return "ZoomLevelRange(lower=" + this.lower + ", upper=" + this.upper + ')';
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel dest, int i) {
        Intrinsics.checkNotNullParameter(dest, "dest");
        dest.writeInt(this.lower);
        dest.writeInt(this.upper);
    }

    @Override // android.os.Parcelable
    public final int describeContents() {
        return 0;
    }
}
