/*
 * Holds the three card-entry fields (number, expiry and CVC) plus a scan flag, and checks a
 * complete set of typed values at once. isValid passes each string to its own field's hasFeature
 * and returns true only when all three pass. The defaults constructor builds each field through
 * that field's own defaults constructor with every bit set, and turns scanning on. Parceling lets
 * each field write itself in turn, followed by the flag as an int, and Creator reads them back in
 * the same order through each field's CREATOR.
 */
package app.cardfields;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class CardState implements Parcelable {
    public static final Parcelable.Creator<CardState> CREATOR = new Creator();

    /**
     * The fields are public and not final, so they can be reassigned after construction. equals
     * and hashCode read their current values, so changing one while the object is a hash key
     * breaks lookups.
     */
    public CardNumber number;
    public CardExpirationField expiry;
    public CardCvcField cvc;
    public boolean scanEnabled;

    public CardState(CardNumber cardNumber, CardExpirationField cardExpirationField, CardCvcField cardCvcField, boolean scanEnabled) {
        Intrinsics.checkNotNullParameter(cardNumber, "number");
        Intrinsics.checkNotNullParameter(cardExpirationField, "expiry");
        Intrinsics.checkNotNullParameter(cardCvcField, "cvc");
        this.number = cardNumber;
        this.expiry = cardExpirationField;
        this.cvc = cardCvcField;
        this.scanEnabled = scanEnabled;
    }

    // Takes the current value for every argument whose bit is set in defaults.
    public static CardState copy$default(CardState cardState, CardNumber cardNumber, CardExpirationField cardExpirationField, CardCvcField cardCvcField, boolean scanEnabled, int defaults, Object marker) {
        // Example: defaults 8 keeps scanEnabled from cardState and uses the three passed fields.
        if ((defaults & 1) != 0) {
            cardNumber = cardState.number;
        }
        if ((defaults & 2) != 0) {
            cardExpirationField = cardState.expiry;
        }
        if ((defaults & 4) != 0) {
            cardCvcField = cardState.cvc;
        }
        if ((defaults & 8) != 0) {
            scanEnabled = cardState.scanEnabled;
        }
        return cardState.copy(cardNumber, cardExpirationField, cardCvcField, scanEnabled);
    }

    public final CardState copy(CardNumber cardNumber, CardExpirationField cardExpirationField, CardCvcField cardCvcField, boolean scanEnabled) {
        Intrinsics.checkNotNullParameter(cardNumber, "number");
        Intrinsics.checkNotNullParameter(cardExpirationField, "expiry");
        Intrinsics.checkNotNullParameter(cardCvcField, "cvc");
        // The non-null checks are repeated here, so copy$default cannot pass a null field through.
        return new CardState(cardNumber, cardExpirationField, cardCvcField, scanEnabled);
    }

    public final CardCvcField getCvc() {
        return this.cvc;
    }

    public final CardExpirationField getExpiry() {
        return this.expiry;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CardState)) {
            return false;
        }
        CardState cardState = (CardState) obj;
        if (!Intrinsics.areEqual(this.number, cardState.number)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.expiry, cardState.expiry)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.cvc, cardState.cvc)) {
            return false;
        }
        return this.scanEnabled == cardState.scanEnabled;
    }

    public final CardNumber getNumber() {
        return this.number;
    }

    /**
     * Each check short-circuits. Example: a number that fails its length or Luhn check returns
     * false without calling expiry.hasFeature or cvc.hasFeature.
     */
    public final boolean isValid(String number, String expiration, String cvc) {
        Intrinsics.checkNotNullParameter(number, "number");
        Intrinsics.checkNotNullParameter(expiration, "expiration");
        Intrinsics.checkNotNullParameter(cvc, "cvc");
        if (this.number.hasFeature(number) && this.expiry.hasFeature(expiration) && this.cvc.hasFeature(cvc)) {
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Folds the fields with multiplier 31 in the same order that equals compares them.
        return (((((this.number.hashCode() * 31) + this.expiry.hashCode()) * 31) + this.cvc.hashCode()) * 31) + Boolean.hashCode(this.scanEnabled);
    }

    @Override
    public String toString() {
        return "CardState(number=" + this.number + ", expiry=" + this.expiry + ", cvc=" + this.cvc + ", isScanEnabled=" + this.scanEnabled + ")";
    }

    // Uses the default value for every argument whose bit is set in defaults.
    public CardState(CardNumber cardNumber, CardExpirationField cardExpirationField, CardCvcField cardCvcField, boolean scanEnabled, int defaults, DefaultConstructorMarker marker) {
        // Each field default passes nulls with bits 31, so all of that field's arguments come from
        // its own defaults. scanEnabled defaults to true.
        this((defaults & 1) != 0 ? new CardNumber(null, null, false, null, null, 31, null) : cardNumber, (defaults & 2) != 0 ? new CardExpirationField(null, null, false, null, null, 31, null) : cardExpirationField, (defaults & 4) != 0 ? new CardCvcField(null, null, false, null, null, 31, null) : cardCvcField, (defaults & 8) != 0 ? true : scanEnabled);
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "dest");
        // Each field writes itself directly instead of through writeParcelable, so no class name
        // enters the parcel. The reader must therefore call each CREATOR in exactly this order.
        this.number.writeToParcel(parcel, flags);
        this.expiry.writeToParcel(parcel, flags);
        this.cvc.writeToParcel(parcel, flags);
        parcel.writeInt(this.scanEnabled ? 1 : 0);
    }

    public static final class Creator implements Parcelable.Creator<CardState> {
        @Override
        public final CardState createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Java evaluates constructor arguments left to right, which keeps the reads in the
            // order number, expiry, cvc, flag, matching writeToParcel.
            return new CardState((CardNumber) CardNumber.CREATOR.createFromParcel(parcel), (CardExpirationField) CardExpirationField.CREATOR.createFromParcel(parcel), (CardCvcField) CardCvcField.CREATOR.createFromParcel(parcel), parcel.readInt() != 0);
        }

        @Override
        public final CardState[] newArray(int size) {
            return new CardState[size];
        }
    }
}
