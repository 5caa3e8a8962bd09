/*
 * Pairs an integer amount with a UnitType and carries it through kotlinx.serialization, via the
 * DimensionSerializer named in the annotation, and through Android parcels. toString doubles as
 * the serialized form, so the text written out is the amount followed by the unit's suffix.
 */
package app.assets;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

@Serializable(with = DimensionSerializer.class)
public final class Dimension implements Parcelable {
    public static final Parcelable.Creator<Dimension> CREATOR = new DimensionCreator();
    public static final Companion Companion = new Companion(null);
    public final int amount;
    public final UnitType unitType;

    public Dimension(int amount, UnitType unitType) {
        Intrinsics.checkNotNullParameter(unitType, "unitType");
        this.amount = amount;
        this.unitType = unitType;
    }

    public final UnitType getUnitType() {
        return this.unitType;
    }

    @Override // android.os.Parcelable
    public int describeContents() {
        return 0;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Dimension)) {
            return false;
        }
        Dimension dimension = (Dimension) other;
        return this.amount == dimension.amount && this.unitType == dimension.unitType;
    }

    public final int getAmount() {
        return this.amount;
    }

    public int hashCode() {
        // Adds 31 times the amount to the unit's hash, using the same two fields that equals
        // compares.
        return this.unitType.hashCode() + (Integer.hashCode(this.amount) * 31);
    }

    public String toString() {
        // This string is what DimensionSerializer writes. 12 with DP gives "12pt" and 50 with
        // PERCENT gives "50%", while any amount with UNKNOWN gives just the digits, such as "0".
        return "" + this.amount + this.unitType.getValue();
    }

    @Override // android.os.Parcelable
    public void writeToParcel(Parcel parcel, int flags) {
        // The unit is written by its constant name and rebuilt by valueOf in DimensionCreator. If
        // a UnitType constant is renamed, reading a parcel that holds the old name throws
        // IllegalArgumentException.
        Intrinsics.checkNotNullParameter(parcel, "dest");
        parcel.writeInt(this.amount);
        parcel.writeString(this.unitType.name());
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final KSerializer serializer() {
            return DimensionSerializer.INSTANCE;
        }
    }

    public static final class DimensionCreator implements Parcelable.Creator<Dimension> {
        @Override // android.os.Parcelable.Creator
        public final Dimension createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            return new Dimension(parcel.readInt(), UnitType.valueOf(parcel.readString()));
        }

        @Override // android.os.Parcelable.Creator
        public final Dimension[] newArray(int size) {
            return new Dimension[size];
        }
    }
}
