/*
 * A sealed reference to a payment option that either carries the PaymentOption itself or only its
 * string id. Each variant parcels just its one field and has its own CREATOR. A reader reaches the
 * right CREATOR because writeParcelable records the concrete class name. Both variants call the
 * marker constructor with null, and that constructor only calls the no-argument one.
 */
package app.payment2;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import payment.PaymentOption;

/**
 * Only the two nested variants may extend this class, so code that handles a reference has exactly
 * two cases to cover.
 */
public abstract sealed class PaymentReference implements Parcelable permits PaymentReference.PaymentOptionReference, PaymentReference.PaymentIdReference {

    public static final class PaymentOptionReference extends PaymentReference {
        public static final int PAYMENT_OPTION_TYPE = PaymentOption.version;
        public static final Parcelable.Creator<PaymentOptionReference> CREATOR = new PaymentOptionReferenceCreator();
        public final PaymentOption paymentOption;

        public static final class PaymentOptionReferenceCreator implements Parcelable.Creator<PaymentOptionReference> {
            @Override // android.os.Parcelable.Creator
            public PaymentOptionReference createFromParcel(Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // Reads back the single option that writeToParcel wrote; a null in the parcel
                // fails the constructor's check.
                return new PaymentOptionReference((PaymentOption) parcel.readParcelable(PaymentOptionReference.class.getClassLoader()));
            }

            @Override // android.os.Parcelable.Creator
            public PaymentOptionReference[] newArray(int size) {
                return new PaymentOptionReference[size];
            }
        }

        public PaymentOptionReference(PaymentOption paymentOption) {
            // The null marker only selects the constructor overload; the non-null check runs after
            // the super call.
            super(null);
            Intrinsics.checkNotNullParameter(paymentOption, "paymentOption");
            this.paymentOption = paymentOption;
        }

        public final PaymentOption getPaymentOption() {
            return this.paymentOption;
        }

        /** The option itself, as the details screen shows it without a lookup. */
        public final PaymentOption getOption() {
            // Returns the same field as getPaymentOption.
            return this.paymentOption;
        }

        @Override // android.os.Parcelable
        public int describeContents() {
            return 0;
        }

        @Override // android.os.Parcelable
        public void writeToParcel(Parcel dest, int flags) {
            Intrinsics.checkNotNullParameter(dest, "dest");
            dest.writeParcelable(this.paymentOption, flags);
        }
    }

    public static final class PaymentIdReference extends PaymentReference {
        public static final Parcelable.Creator<PaymentIdReference> CREATOR = new PaymentIdReferenceCreator();
        public final String paymentId;

        public static final class PaymentIdReferenceCreator implements Parcelable.Creator<PaymentIdReference> {
            @Override // android.os.Parcelable.Creator
            public PaymentIdReference createFromParcel(Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // readString gives null for a null string, and the constructor's check rejects it.
                return new PaymentIdReference(parcel.readString());
            }

            @Override // android.os.Parcelable.Creator
            public PaymentIdReference[] newArray(int size) {
                return new PaymentIdReference[size];
            }
        }

        public PaymentIdReference(String paymentId) {
            super(null);
            Intrinsics.checkNotNullParameter(paymentId, "paymentId");
            // The id must be non-null, because writeToParcel writes it with writeString without a
            // check.
            this.paymentId = paymentId;
        }

        public final String getPaymentId() {
            return this.paymentId;
        }

        /** The id the details screen looks the option up by. */
        public final String getId() {
            // Returns the same value as getPaymentId.
            return this.paymentId;
        }

        @Override // android.os.Parcelable
        public int describeContents() {
            return 0;
        }

        @Override // android.os.Parcelable
        public void writeToParcel(Parcel dest, int flags) {
            Intrinsics.checkNotNullParameter(dest, "dest");
            dest.writeString(this.paymentId);
        }
    }

    public PaymentReference() {
    }

    /**
     * Both variants reach this through super(null); it adds nothing beyond the no-argument
     * constructor.
     */
    public PaymentReference(DefaultConstructorMarker defaultConstructorMarker) {
        this();
    }
}
