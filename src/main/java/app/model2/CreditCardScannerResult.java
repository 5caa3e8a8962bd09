/*
 * Immutable result of a card scan, holding a card number plus numeric expiry month and year,
 * passed between Android components as a Parcelable with value-based equals, hashCode and
 * toString.
 */
package app.model2;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

public final class CreditCardScannerResult implements Parcelable {
    /**
     * Required public static CREATOR field through which Android rebuilds instances from a Parcel.
     */
    public static final Parcelable.Creator<CreditCardScannerResult> CREATOR = new CreditCardScannerResultCreator();
    public final String cardNumber;
    public final int expiryMonth;
    public final int expiryYear;

    /**
     * Only cardNumber is checked for null; month and year are stored as given with no range check,
     * so a month of 13 or a two-digit year is kept unchanged.
     */
    public CreditCardScannerResult(String cardNumber, int expiryMonth, int expiryYear) {
        Intrinsics.checkNotNullParameter(cardNumber, "cardNumber");
        this.cardNumber = cardNumber;
        this.expiryMonth = expiryMonth;
        this.expiryYear = expiryYear;
    }

    public final String getCardNumber() {
        return this.cardNumber;
    }

    public final int getExpiryMonth() {
        return this.expiryMonth;
    }

    public final int getExpiryYear() {
        return this.expiryYear;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CreditCardScannerResult)) {
            return false;
        }
        CreditCardScannerResult other = (CreditCardScannerResult) obj;
        return Intrinsics.areEqual(this.cardNumber, other.cardNumber) && this.expiryMonth == other.expiryMonth && this.expiryYear == other.expiryYear;
    }

    @Override
    public int hashCode() {
        // Combines the three fields with multiplier 31, consistent with equals.
        return (this.cardNumber.hashCode() * 31 + Integer.hashCode(this.expiryMonth)) * 31 + Integer.hashCode(this.expiryYear);
    }

    @Override
    public String toString() {
        return "CreditCardScannerResult(cardNumber=" + this.cardNumber + ", expiryMonth=" + this.expiryMonth + ", expiryYear=" + this.expiryYear + ")";
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel dest, int flags) {
        Intrinsics.checkNotNullParameter(dest, "dest");
        // Order is string, int, int; createFromParcel reads back in the same order, so reordering
        // either side would swap or corrupt fields.
        dest.writeString(this.cardNumber);
        dest.writeInt(this.expiryMonth);
        dest.writeInt(this.expiryYear);
    }

    public static final class CreditCardScannerResultCreator implements Parcelable.Creator<CreditCardScannerResult> {
        @Override
        public CreditCardScannerResult createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Arguments are evaluated left to right, so the first readInt fills expiryMonth and
            // the second expiryYear.
            return new CreditCardScannerResult(parcel.readString(), parcel.readInt(), parcel.readInt());
        }

        @Override
        public CreditCardScannerResult[] newArray(int size) {
            return new CreditCardScannerResult[size];
        }
    }
}
