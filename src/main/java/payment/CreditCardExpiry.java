/*
 * Wraps a card expiry string held year first ("YYMM") and parses it once, at construction, into
 * the last day of that month, leaving the date null when the string cannot be parsed. The custom
 * serializer writes it as a plain string and parcels carry the same string, so the date is always
 * rebuilt from the string; equality and hash use the string alone. The check methods compare a
 * given day with the parsed date, and the $default helpers and no-argument overloads use today.
 * fromMonthFirst builds one from a month-first string.
 */
package payment;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.StringCompanionObject;

import android.os.Parcel;
import android.os.Parcelable;

import java.time.LocalDate;
import java.time.temporal.TemporalAdjusters;

import logging.Logger;

@Serializable(with = CreditCardExpiry.CreditCardExpirySerializer.class)
public final class CreditCardExpiry implements Parcelable {
    public static final Companion Companion = new Companion(null);
    public static final int DEFAULT_FLAGS = 8;
    public static final Parcelable.Creator<CreditCardExpiry> CREATOR = new CreditCardExpiryCreator();
    /**
     * The raw string is the source for equality, serialization, parceling and display.
     */
    public final String expiryString;
    /**
     * Last day of the expiry month, or null when parsing failed.
     */
    public final LocalDate expiryDate;

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final KSerializer serializer() {
            return CreditCardExpirySerializer.INSTANCE;
        }

        // Converts an "MMYY" string into the "YYMM" form used by CreditCardExpiry.
        public final CreditCardExpiry fromMonthFirst(String expiryString) {
            Intrinsics.checkNotNullParameter(expiryString, "expiryString");
            // Inputs shorter than four characters yield an expiry without a parsed date.
            if (expiryString.length() < 4) {
                return new CreditCardExpiry("");
            }
            // Swaps the two halves: "1227" becomes "27" + "12" = "2712". Characters past the
            // fourth are dropped, so "122799" also gives "2712".
            String strSubstring = expiryString.substring(2, 4);
            Intrinsics.checkNotNullExpressionValue(strSubstring, "substring(...)");
            String strSubstring2 = expiryString.substring(0, 2);
            Intrinsics.checkNotNullExpressionValue(strSubstring2, "substring(...)");
            return new CreditCardExpiry(strSubstring + strSubstring2);
        }
    }

    public static final class CreditCardExpiryCreator implements Parcelable.Creator {
        @Override // android.os.Parcelable.Creator
        public final CreditCardExpiry createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Only the string is parceled; the constructor parses the date again.
            return new CreditCardExpiry(parcel.readString());
        }

        @Override // android.os.Parcelable.Creator
        public final CreditCardExpiry[] newArray(int i) {
            return new CreditCardExpiry[i];
        }
    }

    public static final class CreditCardExpirySerializer implements KSerializer<CreditCardExpiry> {
        public static final CreditCardExpirySerializer INSTANCE = new CreditCardExpirySerializer();

        @Override
        public SerialDescriptor getDescriptor() {
            // Reuses the String serializer's descriptor, so formats treat an expiry as a primitive
            // string.
            return BuiltinSerializersKt.serializer(StringCompanionObject.INSTANCE).getDescriptor();
        }


        @Override
        public CreditCardExpiry deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            // A malformed string does not fail decoding; it leaves expiryDate null.
            return new CreditCardExpiry(decoder.decodeString());
        }

        public void serialize(Encoder encoder, CreditCardExpiry value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            encoder.encodeString(value.getExpiryString());
        }
    }

    // expiryString holds the year first ("YYMM"); an unparsable value leaves expiryDate null.
    public CreditCardExpiry(String expiryString) {
        Intrinsics.checkNotNullParameter(expiryString, "expiryString");
        this.expiryString = expiryString;
        LocalDate expiryDate = null;
        try {
            // The thrown exception is caught below, so a wrong length only leaves the date null.
            if (expiryString.length() != 4) {
                throw new IllegalStateException(("expected expiry to have 4 characters " + expiryString).toString());
            }
            String strSubstring = expiryString.substring(0, 2);
            Intrinsics.checkNotNullExpressionValue(strSubstring, "substring(...)");
            // Worked case: "2712" gives year 27 + 2000 = 2027 and month 12, so the date becomes
            // the 1st of that month, then its last day, the 31st.
            int i = Integer.parseInt(strSubstring) + 2000;
            String strSubstring2 = expiryString.substring(2, 4);
            Intrinsics.checkNotNullExpressionValue(strSubstring2, "substring(...)");
            int i2 = Integer.parseInt(strSubstring2);
            // LocalDate.of throws for a month outside 1 to 12 and parseInt throws for non-digits;
            // the catch turns both into a null date.
            LocalDate localDateWith = LocalDate.of(i, i2, 1);
            expiryDate = localDateWith.with(TemporalAdjusters.lastDayOfMonth());
        } catch (Throwable th) {
        }
        this.expiryDate = expiryDate;
    }

    public final LocalDate getExpiryDate() {
        return this.expiryDate;
    }

    public final String getExpiryString() {
        return this.expiryString;
    }

    public final String formatForDisplay() {
        String str;
        String strSubstring, strSubstring2;
        if (this.expiryString.length() >= 4) {
            // Swaps the halves back to month first: "2712" shows as "12/27".
            strSubstring = this.expiryString.substring(2, this.expiryString.length());
            Intrinsics.checkNotNullExpressionValue(strSubstring, "substring(...)");
            strSubstring2 = this.expiryString.substring(0, 2);
            Intrinsics.checkNotNullExpressionValue(strSubstring2, "substring(...)");
            return strSubstring + '/' + strSubstring2;
        } else {
            // Shorter strings are logged through Logger.d and returned unchanged instead of
            // throwing.
            Logger.d(new StringIndexOutOfBoundsException("The expiration should contain at least 4 digits"));
            str = this.expiryString;
            return str;
        }
    }

    /**
     * Uses the argument's parsed date, not this one's, and returns true when it falls on or before
     * this expiry's date; false if either date is null.
     */
    public final boolean isValidAt(CreditCardExpiry creditCardExpiry) {
        Intrinsics.checkNotNullParameter(creditCardExpiry, "expiry");
        LocalDate localDate = creditCardExpiry.expiryDate;
        if (localDate == null) {
            return false;
        }
        return isValidOn(localDate);
    }

    public final boolean isValidOn(LocalDate localDate) {
        Intrinsics.checkNotNullParameter(localDate, "now");
        // Inclusive: a card counts as valid through the last day of its month.
        if (this.expiryDate != null && localDate.compareTo(this.expiryDate) <= 0) {
            return true;
        }
        return false;
    }

    public final boolean isExpired(LocalDate localDate) {
        Intrinsics.checkNotNullParameter(localDate, "now");
        LocalDate localDate2 = this.expiryDate;
        // An unparsed expiry counts as not expired, and isValidOn also returns false for it.
        if (localDate2 == null) {
            return false;
        }
        return localDate2.compareTo(localDate) < 0;
    }

    public final boolean isExpiringSoon(LocalDate localDate) {
        Intrinsics.checkNotNullParameter(localDate, "now");
        if (isExpired(localDate)) {
            return false;
        }
        LocalDate localDate2 = this.expiryDate;
        if (localDate2 == null) {
            return false;
        }
        // Strictly after the expiry minus two months. For an expiry on the 31st of month 12 the
        // bound is the 31st of month 10: that day gives false, and the 1st of month 11 gives true.
        return localDate.compareTo(localDate2.minusMonths(2L)) > 0;
    }

    public static boolean isValidOn$default(CreditCardExpiry creditCardExpiry, LocalDate localDate, int i, Object obj) {
        // Bit 0 of the mask replaces the date with today; the last argument is ignored.
        if ((i & 1) != 0) {
            localDate = LocalDate.now();
        }
        return creditCardExpiry.isValidOn(localDate);
    }

    public static boolean isExpired$default(CreditCardExpiry creditCardExpiry, LocalDate localDate, int i, Object obj) {
        if ((i & 1) != 0) {
            localDate = LocalDate.now();
        }
        return creditCardExpiry.isExpired(localDate);
    }

    public static boolean isExpiringSoon$default(CreditCardExpiry creditCardExpiry, LocalDate localDate, int i, Object obj) {
        if ((i & 1) != 0) {
            localDate = LocalDate.now();
        }
        return creditCardExpiry.isExpiringSoon(localDate);
    }

    @Override // android.os.Parcelable
    public final int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof CreditCardExpiry)) {
            return false;
        }
        CreditCardExpiry other = (CreditCardExpiry) o;
        // Only the string counts; the date is derived from it, so equal strings mean equal dates.
        if (!Intrinsics.areEqual(this.expiryString, other.expiryString)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return this.expiryString.hashCode();
    }

    @Override
    public String toString() {
        return "CreditCardExpiry(expiryString=" + this.expiryString + ")";
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel dest, int i) {
        Intrinsics.checkNotNullParameter(dest, "dest");
        // Only the string is written, matching the single readString in the creator.
        dest.writeString(this.expiryString);
    }

    /** Whether the card has expired today. */
    public final boolean isExpired() {
        return isExpired(LocalDate.now());
    }

    /** Whether the card expires within two months from today. */
    public final boolean isExpiringSoon() {
        return isExpiringSoon(LocalDate.now());
    }

    /** Whether this expiry has passed on the date (today when bit 1 of mask is set). */
    public static boolean isExpiredAt(CreditCardExpiry expiry, LocalDate date, int mask, Object marker) {
        return isExpired$default(expiry, date, mask, marker);
    }

    /** Whether this expiry is within two months of the date (today when bit 1 of mask is set). */
    public static boolean isExpiringSoonAt(CreditCardExpiry expiry, LocalDate date, int mask, Object marker) {
        return isExpiringSoon$default(expiry, date, mask, marker);
    }
}
