/*
 * Describes a card-number input field: its mask, placeholder, label and autofill hints, plus a
 * check of a typed number. hasFeature accepts a string only when its length lies between
 * CardUtils' minimum and the maximum for the brand CardUtils detects in that string, and
 * CardUtils.isValidLuhn also passes it. copy and copy$default build changed instances, and the
 * defaults constructor supplies a digit-only mask, a zero-filled placeholder, a resource label and
 * the CreditCardNumber autofill type. writeToParcel and Creator.createFromParcel must use one
 * field order: mask, placeholder, externalError as an int, label, then a count followed by one
 * name per autofill type.
 */
package app.cardfields;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.compose.ui.autofill.AutofillType;

import app.model.AllowedTypes;
import app.model2.CharFilter;
import app.model2.FeatureSource;
import app.resources2.StringResourceIds;
import app.ticketing.Text;
import app.ticketing.TextViewKt;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import payment.CardUtils;

public final class CardNumber implements FeatureSource, Parcelable {
    public static final Parcelable.Creator<CardNumber> CREATOR = new Creator();

    /**
     * Returned by getState. The defaults constructor builds it from a grouped pattern restricted
     * to digits.
     */
    public final CharFilter mask;
    public final Text placeholder;
    /**
     * Stored, compared, hashed and parcelled, but hasFeature never reads it. Callers read it
     * through isExternalError.
     */
    public final boolean externalError;
    public final Text label;
    /**
     * Raw List. writeToParcel casts every element to AutofillType, so an element of any other type
     * makes it throw ClassCastException.
     */
    public final List autofillTypes;

    /**
     * The boolean is the only argument left unchecked. The list is stored by reference, so later
     * changes to it show through getEntries, equals and hashCode.
     */
    public CardNumber(CharFilter mask, Text placeholder, boolean externalError, Text label, List autofillTypes) {
        Intrinsics.checkNotNullParameter(mask, "mask");
        Intrinsics.checkNotNullParameter(placeholder, "placeholder");
        Intrinsics.checkNotNullParameter(label, "label");
        Intrinsics.checkNotNullParameter(autofillTypes, "autofillTypes");
        this.mask = mask;
        this.placeholder = placeholder;
        this.externalError = externalError;
        this.label = label;
        this.autofillTypes = autofillTypes;
    }

    // Takes the current value for every argument whose bit is set in defaults.
    public static CardNumber copy$default(CardNumber cardNumber, CharFilter mask, Text placeholder, boolean externalError, Text label, List autofillTypes, int defaults, Object marker) {
        // Example: defaults 6 (bits 2 and 4) keeps placeholder and externalError from cardNumber
        // and uses the passed mask, label and autofillTypes.
        if ((defaults & 1) != 0) {
            mask = cardNumber.mask;
        }
        if ((defaults & 2) != 0) {
            placeholder = cardNumber.placeholder;
        }
        Text copiedPlaceholder = placeholder;
        if ((defaults & 4) != 0) {
            externalError = cardNumber.externalError;
        }
        boolean copiedExternalError = externalError;
        if ((defaults & 8) != 0) {
            label = cardNumber.label;
        }
        Text copiedLabel = label;
        if ((defaults & 16) != 0) {
            autofillTypes = cardNumber.autofillTypes;
        }
        // copy repeats the non-null checks, so a null argument whose bit is clear still fails
        // there.
        return cardNumber.copy(mask, copiedPlaceholder, copiedExternalError, copiedLabel, autofillTypes);
    }

    @Override
    public CharFilter getState() {
        return this.mask;
    }

    /**
     * Gives FeatureSource the same list reference that is held in autofillTypes.
     */
    @Override
    public List getEntries() {
        return this.autofillTypes;
    }

    @Override
    public boolean hasFeature(String value) {
        Intrinsics.checkNotNullParameter(value, "value");
        // The && short-circuits, so isValidLuhn runs only on a string of acceptable length. The
        // string goes in as given, so any spaces in it count toward the length and reach the Luhn
        // check unchanged.
        boolean isLengthValid = isLengthValid(value);
        boolean valid = false;
        if (isLengthValid && CardUtils.isValidLuhn(value)) {
            valid = true;
        }
        return valid;
    }

    /**
     * The title is the placeholder text, not the label. getLabel returns the label.
     */
    @Override
    public Text getTitle() {
        return this.placeholder;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    /**
     * Compares all five fields in the same order that hashCode folds them, so equal objects hash
     * alike.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CardNumber)) {
            return false;
        }
        CardNumber cardNumber = (CardNumber) obj;
        if (!Intrinsics.areEqual(this.mask, cardNumber.mask)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.placeholder, cardNumber.placeholder)) {
            return false;
        }
        if (this.externalError != cardNumber.externalError) {
            return false;
        }
        if (!Intrinsics.areEqual(this.label, cardNumber.label)) {
            return false;
        }
        return Intrinsics.areEqual(this.autofillTypes, cardNumber.autofillTypes);
    }

    public final CardNumber copy(CharFilter mask, Text placeholder, boolean externalError, Text label, List autofillTypes) {
        Intrinsics.checkNotNullParameter(mask, "mask");
        Intrinsics.checkNotNullParameter(placeholder, "placeholder");
        Intrinsics.checkNotNullParameter(label, "label");
        Intrinsics.checkNotNullParameter(autofillTypes, "autofillTypes");
        return new CardNumber(mask, placeholder, externalError, label, autofillTypes);
    }

    @Override
    public int hashCode() {
        // Each field is folded in with multiplier 31, starting from mask.
        return (((((((this.mask.hashCode() * 31) + this.placeholder.hashCode()) * 31) + Boolean.hashCode(this.externalError)) * 31) + this.label.hashCode()) * 31) + this.autofillTypes.hashCode();
    }

    public boolean isExternalError() {
        return this.externalError;
    }

    public Text getLabel() {
        return this.label;
    }

    /**
     * The upper bound depends on the brand that CardUtils detects in str, while the lower bound is
     * one value for all brands. Both ends are inclusive. Example: if getMinLength returned 12 and
     * the brand maximum were 16, lengths 12 through 16 pass and 17 fails.
     */
    public final boolean isLengthValid(String str) {
        CardUtils instance = CardUtils.INSTANCE;
        int maxNumberLength = instance.getMaxNumberLength(instance.detectBrand(str));
        int minLength = instance.getMinLength();
        int length = str.length();
        if (minLength <= length && length <= maxNumberLength) {
            return true;
        }
        return false;
    }

    @Override
    public String toString() {
        return "CardNumber(mask=" + this.mask + ", placeholder=" + this.placeholder + ", externalError=" + this.externalError + ", label=" + this.label + ", autofillTypes=" + this.autofillTypes + ")";
    }

    // Uses the default value for every argument whose bit is set in defaults.
    public CardNumber(CharFilter mask, Text placeholder, boolean externalError, Text label, List autofillTypes, int defaults, DefaultConstructorMarker marker) {
        // With defaults 31, all five bits are set and every field takes its default. CardState's
        // defaults constructor calls it that way with nulls.
        this((defaults & 1) != 0 ? new CharFilter("xxxx xxxx xxxx xxxx xxx", AllowedTypes.DIGITS, '\0', 4, (DefaultConstructorMarker) null) : mask, (defaults & 2) != 0 ? TextViewKt.plainText("0000 0000 0000 0000") : placeholder, (defaults & 4) != 0 ? false : externalError, (defaults & 8) != 0 ? TextViewKt.resourceText(StringResourceIds.payment_options_details_label_card_number) : label, (defaults & 16) != 0 ? CollectionsKt.listOf(AutofillType.CreditCardNumber) : autofillTypes);
    }

    /**
     * The write order here must match the read order in Creator.createFromParcel, or every later
     * field is read from the wrong bytes.
     */
    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "dest");
        parcel.writeParcelable(this.mask, flags);
        parcel.writeParcelable(this.placeholder, flags);
        // The boolean is written as 1 or 0, and the reader treats any nonzero int as true.
        parcel.writeInt(this.externalError ? 1 : 0);
        parcel.writeParcelable(this.label, flags);
        List list = this.autofillTypes;
        // The count goes first so the reader knows how many name strings follow. An empty list
        // writes only a zero.
        parcel.writeInt(list.size());
        Iterator it = list.iterator();
        while (it.hasNext()) {
            // Entries are stored by enum name, so renaming an AutofillType constant makes valueOf throw
            // IllegalArgumentException when an older parcel is read.
            parcel.writeString(((AutofillType) it.next()).name());
        }
    }

    public static final class Creator implements Parcelable.Creator<CardNumber> {
        @Override
        public final CardNumber createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Each nested Parcelable is read with CardNumber's class loader, in the order
            // writeToParcel wrote it.
            CharFilter mask = (CharFilter) parcel.readParcelable(CardNumber.class.getClassLoader());
            Text placeholder = (Text) parcel.readParcelable(CardNumber.class.getClassLoader());
            boolean externalError = parcel.readInt() != 0;
            Text label = (Text) parcel.readParcelable(CardNumber.class.getClassLoader());
            // This is the count that writeToParcel wrote. The loop then reads exactly that many
            // names and rebuilds each one with AutofillType.valueOf.
            int size = parcel.readInt();
            ArrayList autofillTypes = new ArrayList(size);
            for (int i = 0; i != size; i++) {
                autofillTypes.add(AutofillType.valueOf(parcel.readString()));
            }
            return new CardNumber(mask, placeholder, externalError, label, autofillTypes);
        }

        @Override
        public final CardNumber[] newArray(int size) {
            return new CardNumber[size];
        }
    }
}
