/*
 * Holds an optional wheelchair flag and an optional birth date as an immutable value that can
 * travel in an Android Parcel. Either field may be null. writeToParcel and
 * EditedUserDataCreator.createFromParcel must keep the same order: a presence int, then the
 * wheelchair int only when present, then the serialized date. copy builds a new instance, and
 * copy$default uses a bit mask to choose which fields come from the existing object. equals and
 * hashCode compare both fields and treat null as a value.
 */
package settings.profile;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.time.LocalDate;

public final class EditedUserData implements Parcelable {
    public final LocalDate birthDate;
    public final Boolean wheelchair;
    public static final Parcelable.Creator<EditedUserData> CREATOR = new EditedUserDataCreator();

    /**
     * Mask bit 1 keeps the current wheelchair value and bit 2 keeps the current birth date. With
     * mask 3 the arguments are ignored and the result equals the original.
     */
    public static EditedUserData copy$default(EditedUserData editedUserData, Boolean bool, LocalDate localDate, int i, Object obj) {
        if ((i & 1) != 0) {
            bool = editedUserData.wheelchair;
        }
        if ((i & 2) != 0) {
            localDate = editedUserData.birthDate;
        }
        return editedUserData.copy(bool, localDate);
    }

    public final EditedUserData copy(Boolean wheelchair, LocalDate birthDate) {
        return new EditedUserData(wheelchair, birthDate);
    }

    // Bits set in mask select null defaults for the matching arguments
    public EditedUserData(Boolean wheelchair, LocalDate birthDate, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? null : wheelchair, (mask & 2) != 0 ? null : birthDate);
    }

    public final LocalDate getBirthDate() {
        return this.birthDate;
    }

    public EditedUserData(Boolean wheelchair, LocalDate birthDate) {
        this.wheelchair = wheelchair;
        this.birthDate = birthDate;
    }

    public final Boolean getWheelchair() {
        return this.wheelchair;
    }

    @Override // android.os.Parcelable
    public final int describeContents() {
        return 0;
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(android.os.Parcel dest, int flags) {
        Intrinsics.checkNotNullParameter(dest, "dest");
        Boolean bool = this.wheelchair;
        // A presence marker precedes the value; a missing value is written as a single 0
        if (bool == null) {
            dest.writeInt(0);
        } else {
            dest.writeInt(1);
            dest.writeInt(bool ? 1 : 0);
        }
        // The date goes through Java serialization after the wheelchair ints. A null date is
        // written here and read back as null.
        dest.writeSerializable(this.birthDate);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof EditedUserData)) {
            return false;
        }
        EditedUserData editedUserData = (EditedUserData) other;
        if (!Intrinsics.areEqual(this.wheelchair, editedUserData.wheelchair)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.birthDate, editedUserData.birthDate)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // The wheelchair hash is multiplied by 31 before the date hash is added, and each null
        // field counts as 0, so two nulls hash to 0.
        int hashCode = (this.wheelchair == null ? 0 : this.wheelchair.hashCode()) * 31;
        LocalDate localDate = this.birthDate;
        return hashCode + (localDate != null ? localDate.hashCode() : 0);
    }

    @Override
    public String toString() {
        Boolean bool = this.wheelchair;
        LocalDate localDate = this.birthDate;
        return "EditedUserData(wheelchair=" + bool + ", birthDate=" + localDate + ")";
    }

    public static final class EditedUserDataCreator implements Creator<EditedUserData> {
        @Override // android.os.Parcelable.Creator
        public final EditedUserData createFromParcel(android.os.Parcel parcel) {
            Boolean boolValueOf;
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // A 0 marker means the wheelchair value was absent, so no second int is read. After a
            // 1 marker, any nonzero int becomes true.
            if (parcel.readInt() == 0) {
                boolValueOf = null;
            } else {
                boolValueOf = Boolean.valueOf(parcel.readInt() != 0);
            }
            // The date is read last, which matches the order writeToParcel uses.
            return new EditedUserData(boolValueOf, (LocalDate) parcel.readSerializable());
        }

        @Override // android.os.Parcelable.Creator
        public final EditedUserData[] newArray(int size) {
            return new EditedUserData[size];
        }
    }
}
