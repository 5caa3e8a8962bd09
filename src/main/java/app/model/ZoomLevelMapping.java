/*
 * Pairs two optional zoom level ranges, one for dots and one for markers, and carries them either
 * as a Parcelable or through ZoomLevelMappingSerializer, which the annotation selects instead of a
 * generated serializer. In the parcel each range is preceded by an int flag, 0 for absent and 1
 * for present. ZoomLevelMappingCreator reads the flag before deciding whether to read a range, so
 * writer and reader must agree on this layout.
 */
package app.model;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;

import android.os.Parcel;
import android.os.Parcelable;

@Serializable(with = ZoomLevelMappingSerializer.class)
public final class ZoomLevelMapping implements Parcelable {
    public final ZoomLevelRange dot;
    public final ZoomLevelRange marker;
    public static final int $stable = 0;
    public static final ZoomLevelMappingCompanion Companion = new ZoomLevelMappingCompanion(null);
    public static final Parcelable.Creator<ZoomLevelMapping> CREATOR = new ZoomLevelMappingCreator();

    public static final class ZoomLevelMappingCreator implements Parcelable.Creator<ZoomLevelMapping> {
        @Override // android.os.Parcelable.Creator
        public final ZoomLevelMapping createFromParcel(Parcel parcel) {
            ZoomLevelRange dot;
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            ZoomLevelRange marker = null;
            // A zero flag means no range follows, so nothing more is read for dot and the next int
            // is the marker's flag.
            if (parcel.readInt() == 0) {
                dot = null;
            } else {
                dot = ZoomLevelRange.CREATOR.createFromParcel(parcel);
            }
            // Must run only after the dot's range is fully read, because the marker's flag comes
            // next in the parcel.
            if (parcel.readInt() != 0) {
                marker = ZoomLevelRange.CREATOR.createFromParcel(parcel);
            }
            return new ZoomLevelMapping(dot, marker);
        }

        @Override // android.os.Parcelable.Creator
        public final ZoomLevelMapping[] newArray(int i) {
            return new ZoomLevelMapping[i];
        }
    }

    public ZoomLevelMapping(ZoomLevelRange dot, ZoomLevelRange marker) {
        this.dot = dot;
        this.marker = marker;
    }

    public final ZoomLevelRange getDot() {
        return this.dot;
    }

    public final ZoomLevelRange getMarker() {
        return this.marker;
    }

    @Override // android.os.Parcelable
    public final int describeContents() {
        return 0;
    }

    public static final class ZoomLevelMappingCompanion {
        public ZoomLevelMappingCompanion() {
        }

        public final KSerializer<ZoomLevelMapping> serializer() {
            return ZoomLevelMappingSerializer.INSTANCE;
        }

        public ZoomLevelMappingCompanion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ZoomLevelMapping)) {
            return false;
        }
        ZoomLevelMapping zoomLevelMapping = (ZoomLevelMapping) obj;
        // Two mappings are equal when both ranges are equal or both are null, position by
        // position.
        return Intrinsics.areEqual(this.dot, zoomLevelMapping.dot) && Intrinsics.areEqual(this.marker, zoomLevelMapping.marker);
    }

    @Override
    public int hashCode() {
        ZoomLevelRange dot = this.dot;
        // An absent range counts as 0, so a mapping with neither range hashes to 0.
        int hash = (dot == null ? 0 : dot.hashCode()) * 31;
        ZoomLevelRange marker = this.marker;
        return hash + (marker != null ? marker.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "ZoomLevelMapping(dot=" + this.dot + ", marker=" + this.marker + ')';
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel dest, int i) {
        Intrinsics.checkNotNullParameter(dest, "dest");
        ZoomLevelRange dot = this.dot;
        // Writes the flag, then the range's own lower and upper ints. For dot absent and marker 5
        // to 10, the parcel holds 0, 1, 5, 10.
        if (dot == null) {
            dest.writeInt(0);
        } else {
            dest.writeInt(1);
            dot.writeToParcel(dest, i);
        }
        ZoomLevelRange marker = this.marker;
        if (marker == null) {
            dest.writeInt(0);
            return;
        }
        dest.writeInt(1);
        marker.writeToParcel(dest, i);
    }
}
