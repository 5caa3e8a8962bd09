/*
 * Identifies a departure by line id, direction and planned departure time, without any live data.
 * Departure.toDepartureId creates it. equals and hashCode use exactly these three fields, which
 * makes it suitable as a map or set key. It moves only through a Parcel, written and read in the
 * order lineID, direction, plannedDeparture.
 */
package app.station2;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

import java.time.OffsetDateTime;

public final class DepartureID implements Parcelable {
    public static final Parcelable.Creator<DepartureID> CREATOR = new DepartureIDCreator();
    @NotNull
    public final String lineID;
    @NotNull
    public final String direction;
    @NotNull
    public final OffsetDateTime plannedDeparture;

    /**
     * Must read the three fields in the order writeToParcel writes them.
     */
    public static final class DepartureIDCreator implements Parcelable.Creator<DepartureID> {
        @Override
        public final DepartureID createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            String lineID = parcel.readString();
            String direction = parcel.readString();
            // Uses Java serialization of OffsetDateTime, matching writeSerializable on the write
            // side.
            OffsetDateTime plannedDeparture = (OffsetDateTime) parcel.readSerializable();
            return new DepartureID(lineID, direction, plannedDeparture);
        }

        @Override
        public final DepartureID[] newArray(int size) {
            return new DepartureID[size];
        }
    }

    /**
     * All three arguments are checked for null, and a null one throws at construction.
     */
    public DepartureID(@NotNull String lineID, @NotNull String direction, @NotNull OffsetDateTime plannedDeparture) {
        Intrinsics.checkNotNullParameter(lineID, "lineID");
        Intrinsics.checkNotNullParameter(direction, "direction");
        Intrinsics.checkNotNullParameter(plannedDeparture, "plannedDeparture");
        this.lineID = lineID;
        this.direction = direction;
        this.plannedDeparture = plannedDeparture;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(@NotNull Parcel dest, int flags) {
        Intrinsics.checkNotNullParameter(dest, "dest");
        dest.writeString(this.lineID);
        dest.writeString(this.direction);
        dest.writeSerializable(this.plannedDeparture);
    }

    @NotNull
    @Override
    public String toString() {
        return "DepartureID(lineID=" + this.lineID + ", direction=" + this.direction + ", plannedDeparture=" + this.plannedDeparture + ")";
    }

    @Override
    public int hashCode() {
        // Combines the same three fields that equals compares, so equal IDs always have equal hash
        // codes.
        int result = this.lineID.hashCode();
        result = result * 31 + this.direction.hashCode();
        result = result * 31 + this.plannedDeparture.hashCode();
        return result;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof DepartureID)) {
            return false;
        } else {
            DepartureID departureId = (DepartureID) other;
            if (!Intrinsics.areEqual(this.lineID, departureId.lineID)) {
                return false;
            } else if (!Intrinsics.areEqual(this.direction, departureId.direction)) {
                return false;
            } else {
                return Intrinsics.areEqual(this.plannedDeparture, departureId.plannedDeparture);
            }
        }
    }
}
