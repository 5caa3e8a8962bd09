/*
 * Lists the stages a payment can be in and makes each stage Parcelable by writing the constant's
 * name as a string. CREATOR reads the string back through valueOf, so renaming a constant breaks
 * restoring parcels written with the old name.
 */
package createCreditCard;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.enums.EnumEntries;

import kotlin.enums.EnumEntriesKt;

import kotlin.jvm.internal.Intrinsics;

public enum PaymentStatus implements Parcelable {
    INITIAL,
    PENDING,
    SUCCESS,
    ERROR,
    NETWORK_ERROR;

    /**
     * Built once from values(), in declaration order, and returned unchanged by getEntries.
     */
    private static final EnumEntries entries = EnumEntriesKt.enumEntries(PaymentStatus.values());
    public static final Parcelable.Creator<PaymentStatus> CREATOR = new PaymentStatusCreator();

    public static EnumEntries<PaymentStatus> getEntries() {
        return entries;
    }

    @Override
    public final int describeContents() {
        // No file descriptors are written, so the contents mask is always 0.
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        Intrinsics.checkNotNullParameter((Object)dest, (String)"dest");
        // Only the name is written, so the constant's position can change without breaking
        // parcels.
        dest.writeString(this.name());
    }

    /* Restores a status from the name written by writeToParcel. */
    public static final class PaymentStatusCreator implements Parcelable.Creator<PaymentStatus> {
        @Override
        public final PaymentStatus createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter((Object)parcel, (String)"parcel");
            // valueOf throws IllegalArgumentException for a name that is no longer declared and
            // NullPointerException if the string read is null.
            return PaymentStatus.valueOf(parcel.readString());
        }

        @Override
        public final PaymentStatus[] newArray(int size) {
            // Returns an array of the requested size with every element null, as
            // Parcelable.Creator requires.
            return new PaymentStatus[size];
        }
    }
}
