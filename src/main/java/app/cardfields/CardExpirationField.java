package app.cardfields;

import androidx.compose.ui.autofill.AutofillType;

import app.ticketing.Text;
import app.ticketing.TextViewKt;

import kotlin.collections.CollectionsKt;
import kotlin.collections.CollectionsKt;

import app.resources2.StringResourceIds;

import app.model.AllowedTypes;
import app.model2.CharFilter;
import app.model2.FeatureSource;

import payment.CreditCardExpiry;

import logging.Logger;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

public final class CardExpirationField implements FeatureSource, Parcelable {
    public static final Creator<CardExpirationField> CREATOR = new CardExpirationCreator();
    public final CharFilter mask;
    public final Text placeholder;
    public final boolean externalError;
    public final Text label;
    public final List autofillTypes;
    
    @Override
    public List getEntries() {
        return this.autofillTypes;
    }

    public CardExpirationField(CharFilter mask, Text placeholder, boolean externalError, Text label, List autofillTypes) {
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

    public /* synthetic */ CardExpirationField(CharFilter mask, Text placeholder, boolean externalError, Text label, List autofillTypes, int mask2, DefaultConstructorMarker constructorMarker) {
        this((mask2 & 1) != 0 ? new CharFilter("xx/xx", AllowedTypes.DIGITS, '\u0000', 4, null) : mask,
            (mask2 & 2) != 0 ? new Text.Joined(
                CollectionsKt.listOf(new Text[] {
                    TextViewKt.resourceText(StringResourceIds.payment_hint_month),
                    TextViewKt.resourceText(StringResourceIds.payment_placeholder_year)
                }), TextViewKt.plainText("/"))
            : placeholder,
            (mask2 & 4) != 0 ? false : externalError,
            (mask2 & 8) != 0 ? TextViewKt.resourceText(StringResourceIds.payment_options_details_label_expiry_date)
            : label,
            (mask2 & 16) != 0 ? CollectionsKt.listOf(AutofillType.CreditCardExpirationDate) : autofillTypes);
    }

    public static CardExpirationField copy$default(CardExpirationField field, CharFilter mask, Text placeholder, boolean externalError, Text label, List autofillTypes, int mask2, Object marker) {
        return field.copy((mask2 & 1) != 0 ? field.mask : mask,
            (mask2 & 2) != 0 ? field.placeholder : placeholder,
            (mask2 & 4) != 0 ? field.externalError : externalError,
            (mask2 & 8) != 0 ? field.label : label,
            (mask2 & 16) != 0 ? field.autofillTypes : autofillTypes);
    }

    @Override public CharFilter getState() {
        return this.mask;
    }

    @Override public boolean hasFeature(String value) {
        Intrinsics.checkNotNullParameter(value, "value");

        boolean isExpiryValid = false;

        try {
            if (value.length() > 0 && CreditCardExpiry.isValidOn$default(CreditCardExpiry.Companion.fromMonthFirst(value), null, 1,
                null) && value.length() == 4) {
                isExpiryValid = true;
            }
        } catch (Throwable error) {
            Logger.warn("Not valid expiration");
        }

        return isExpiryValid;
    }

    @Override public Text getTitle() {
        return this.placeholder;
    }

    @Override public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof CardExpirationField)) {
            return false;
        } else {
            CardExpirationField cardExpirationField =
                (CardExpirationField) other;

            if (!Intrinsics.areEqual(this.mask, cardExpirationField.mask)) {
                return false;
            } else if (!Intrinsics.areEqual(this.placeholder, cardExpirationField.placeholder)) {
                return false;
            } else if (this.externalError != cardExpirationField.externalError) {
                return false;
            } else if (!Intrinsics.areEqual(this.label, cardExpirationField.label)) {
                return false;
            } else if (!Intrinsics.areEqual(this.autofillTypes, cardExpirationField.autofillTypes)) {
                return false;
            } else {
                return true;
            }
        }
    }

    public final CardExpirationField copy(CharFilter mask, Text placeholder, boolean externalError, Text label, List autofillTypes) {
        Intrinsics.checkNotNullParameter(mask, "mask");
        Intrinsics.checkNotNullParameter(placeholder, "placeholder");
        Intrinsics.checkNotNullParameter(label, "label");
        Intrinsics.checkNotNullParameter(autofillTypes, "autofillTypes");
        return new CardExpirationField(mask, placeholder, externalError, label, autofillTypes);
    }

    public int hashCode() {
        int result = this.mask.hashCode();
        result = result * 31 + this.placeholder.hashCode();
        result = result * 31 + Boolean.hashCode(this.externalError);
        result = result * 31 + this.label.hashCode();
        result = result * 31 + this.autofillTypes.hashCode();
        return result;
    }

    public boolean isExternalError() {
        return this.externalError;
    }

    public Text getLabel() {
        return this.label;
    }

    @Override
    public String toString() {
        CharFilter mask = this.mask;
        Text placeholder = this.placeholder;
        boolean externalError = this.externalError;
        Text label = this.label;
        List autofillTypes = this.autofillTypes;
        return "CardExpiration(mask=" + mask + ", placeholder=" + placeholder + ", externalError=" + externalError + ", label="
               + label + ", autofillTypes=" + autofillTypes + ")";
    }

    @Override public void writeToParcel(Parcel dest, int flags) {
        Intrinsics.checkNotNullParameter(dest, "dest");
        dest.writeParcelable(this.mask, flags);
        dest.writeParcelable(this.placeholder, flags);
        dest.writeInt(this.externalError ? 1 : 0);
        dest.writeParcelable(this.label, flags);
        List autofillTypes = this.autofillTypes;
        dest.writeInt(autofillTypes.size());
        for (AutofillType element : (List<AutofillType>) autofillTypes) {
            dest.writeString(element.name());
        }
    }

    public static final class CardExpirationCreator implements Creator {
        public final CardExpirationField createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            CharFilter mask = (CharFilter) parcel.readParcelable(CardExpirationField.class.getClassLoader());
            Text placeholder = (Text) parcel.readParcelable(CardExpirationField.class.getClassLoader());
            boolean externalError = parcel.readInt() != 0;
            Text label = (Text) parcel.readParcelable(CardExpirationField.class.getClassLoader());
            int size = parcel.readInt();
            List autofillTypes = new ArrayList(size);
            int index = 0;

            for (int count = size; index != count; ++index) {
                String name = parcel.readString();
                autofillTypes.add(AutofillType.valueOf(name));
            }

            return new CardExpirationField(mask, placeholder, externalError, label, autofillTypes);
        }

        public final CardExpirationField[] newArray(int size) {
            return new CardExpirationField[size];
        }
    }
}
