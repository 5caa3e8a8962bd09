/*
 * Parcelable value pairing a non-null email address with an optional payment id, carried between
 * Android components. writeToParcel and EditEmailResultCreator must keep the same field order,
 * email then paymentId, and equals, hashCode and toString cover both fields.
 */
package app.model;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class EditEmailResult implements Parcelable {

    public static final Parcelable.Creator<EditEmailResult> CREATOR = new EditEmailResultCreator();

    public final String email;
    public final String paymentId;

    public static final class EditEmailResultCreator implements Parcelable.Creator<EditEmailResult> {
        @Override // android.os.Parcelable.Creator
        public final EditEmailResult createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Reads in writeToParcel's order; a parcel whose first string is null makes the
            // constructor throw, because email is checked non-null.
            return new EditEmailResult(parcel.readString(), parcel.readString());
        }

        @Override // android.os.Parcelable.Creator
        public final EditEmailResult[] newArray(int size) {
            return new EditEmailResult[size];
        }
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof EditEmailResult)) {
            return false;
        }
        EditEmailResult editEmailResult = (EditEmailResult) obj;
        if (!Intrinsics.areEqual(this.email, editEmailResult.email) || !Intrinsics.areEqual(this.paymentId, editEmailResult.paymentId)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // email is never null after construction, so only paymentId needs a null guard; a null id
        // contributes 0.
        int hashCode = this.email.hashCode() * 31;
        String str = this.paymentId;
        return hashCode + (str == null ? 0 : str.hashCode());
    }

    @Override
    public String toString() {
        return "EditEmailResult(email=" + this.email + ", paymentId=" + this.paymentId + ")";
    }

    public EditEmailResult(String email2, String paymentId2) {
        Intrinsics.checkNotNullParameter(email2, "email");
        this.email = email2;
        this.paymentId = paymentId2;
    }

    public EditEmailResult(String str, String str2, int i, DefaultConstructorMarker defaultConstructorMarker) {
        // Bit 2 of the mask means paymentId was omitted, so it becomes null; e.g. mask 2 with any
        // str2 yields EditEmailResult(str, null).
        this(str, (i & 2) != 0 ? null : str2);
    }

    public final String getEmail() {
        return this.email;
    }

    @Override // android.os.Parcelable
    public final int describeContents() {
        return 0;
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel dest, int flags) {
        Intrinsics.checkNotNullParameter(dest, "dest");
        dest.writeString(this.email);
        dest.writeString(this.paymentId);
    }
}
