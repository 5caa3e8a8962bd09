/*
 * A parcelable payment-flow step holding a membership flag, an optional validity, a default
 * payment option and a card count. Its PaymentFlowStep methods expose these values and build its
 * FlowStepFragment and tracking data. getPaymentSelection derives the next CreateCreditCard step
 * from the type of the default option and from the count. Parceling writes the flag, a presence
 * int with the validity, the option and the count, and the creator reads them back in that order.
 */
package app.payment2;

import android.os.Parcel;
import android.os.Parcelable;

import at.mobility.ui.widget.FlowSequenceFragmentKt;

import app.flow.ui.FlowStepFragment;
import app.flow.ui.PaymentFlowStep;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import payment.B2BPaymentOption;
import payment.CCPaymentOption;
import payment.CreditCardExpiry;
import payment.PaymentOption;

import payment2.PaymentValidity;

import app.tracking.Screens;
import app.tracking.TrackingData;

public final class CreatePaymentOptionTypePicker implements PaymentFlowStep {
    public static final Parcelable.Creator<CreatePaymentOptionTypePicker> CREATOR = new CreatePaymentOptionTypePickerCreator();
    public static final int PICKER_FLAGS = PaymentOption.version | CreditCardExpiry.DEFAULT_FLAGS;
    public final int ccCount;
    public final PaymentOption defaultPaymentOption;
    public final PaymentValidity paymentValidity;
    public final boolean withMembership;

    /**
     * No argument is checked for null here; paymentValidity and defaultPaymentOption may be null,
     * and every method below handles that.
     */
    public CreatePaymentOptionTypePicker(boolean withMembership, PaymentValidity paymentValidity, PaymentOption paymentOption, int ccCount) {
        this.withMembership = withMembership;
        this.paymentValidity = paymentValidity;
        this.defaultPaymentOption = paymentOption;
        this.ccCount = ccCount;
    }

    @Override // app.flow.ui.PaymentFlowStep
    public PaymentValidity getPaymentInfo() {
        return this.paymentValidity;
    }

    @Override // app.flow.ui.PaymentFlowStep
    public boolean isB2bEnabled() {
        return this.withMembership;
    }

    // Defaults: withMembership = true, paymentValidity = null.
    public CreatePaymentOptionTypePicker(boolean withMembership, PaymentValidity paymentValidity, PaymentOption paymentOption, int ccCount, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        // Bit 0 of the mask defaults withMembership and bit 1 defaults paymentValidity. Example:
        // mask 3 ignores both passed values and gives membership true with no validity, while mask
        // 0 keeps both. paymentOption and ccCount have no default.
        this((mask & 1) != 0 ? true : withMembership, (mask & 2) != 0 ? null : paymentValidity, paymentOption, ccCount);
    }

    @Override // app.flow.ui.PaymentFlowStep
    public FlowStepFragment getFragment() {
        // A new FlowStepFragment goes to withFlowStep together with this step, and the result is
        // cast back, so withFlowStep must return a FlowStepFragment here.
        return (FlowStepFragment) FlowSequenceFragmentKt.withFlowStep(new FlowStepFragment(), this);
    }

    @Override // app.flow.ui.PaymentFlowStep
    public TrackingData getFlowNavigator() {
        // The 4 with the trailing null follows Kotlin's default-argument convention and marks the
        // third argument as defaulted, so the passed null is not a deliberate value.
        return new TrackingData(Screens.INSTANCE.getSettingsAddPaymentIntro(), "settings", null, 4, null);
    }

    @Override // android.os.Parcelable
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CreatePaymentOptionTypePicker)) {
            return false;
        }
        CreatePaymentOptionTypePicker picker = (CreatePaymentOptionTypePicker) other;
        if (this.withMembership != picker.withMembership) {
            return false;
        }
        if (!Intrinsics.areEqual(this.paymentValidity, picker.paymentValidity)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.defaultPaymentOption, picker.defaultPaymentOption)) {
            return false;
        }
        // The count is compared last, after the two nullable fields, which areEqual treats as
        // equal when both are null.
        return this.ccCount == picker.ccCount;
    }

    @Override
    public int hashCode() {
        int result = Boolean.hashCode(this.withMembership) * 31;
        PaymentValidity paymentValidity = this.paymentValidity;
        int result1 = (result + (paymentValidity == null ? 0 : paymentValidity.hashCode())) * 31;
        PaymentOption paymentOption = this.defaultPaymentOption;
        // Each step multiplies by 31 before adding the next field, and nulls count as 0. Example:
        // membership false, no validity, no option and ccCount 2 give ((1237*31 + 0)*31 + 0)*31 +
        // 2 = 36851469.
        return (result1 + (paymentOption != null ? paymentOption.hashCode() : 0)) * 31 + Integer.hashCode(this.ccCount);
    }

    @Override
    public String toString() {
        boolean withMembership = this.withMembership;
        PaymentValidity paymentValidity = this.paymentValidity;
        PaymentOption paymentOption = this.defaultPaymentOption;
        int ccCount = this.ccCount;
        return "CreatePaymentOptionTypePicker(withMembership=" + withMembership + ", paymentValidity=" + paymentValidity + ", defaultPO=" + paymentOption
                + ", ccCount=" + ccCount + ")";
    }

    @Override // android.os.Parcelable
    public void writeToParcel(Parcel dest, int flags) {
        Intrinsics.checkNotNullParameter(dest, "dest");
        dest.writeInt(this.withMembership ? 1 : 0);
        PaymentValidity paymentValidity = this.paymentValidity;
        if (paymentValidity == null) {
            dest.writeInt(0);
        } else {
            dest.writeInt(1);
            paymentValidity.writeToParcel(dest, flags);
        }
        dest.writeParcelable(this.defaultPaymentOption, flags);
        dest.writeInt(this.ccCount);
    }

    @Override // app.flow.ui.PaymentFlowStep
    public CreateCreditCard getPaymentSelection() {
        CreateCreditCard createCreditCardStep;
        PaymentValidity paymentInfo = getPaymentInfo();
        PaymentOption paymentOption = this.defaultPaymentOption;
        // A null default option is an instance of neither type, so both flags passed below are
        // then false.
        boolean isCreditCard = paymentOption instanceof CCPaymentOption;
        // The last argument is true only for a B2B default option with at least one card. Example:
        // a B2BPaymentOption with ccCount 2 gives false and true; a CCPaymentOption gives true and
        // false.
        createCreditCardStep = new CreateCreditCard(paymentInfo, null, isCreditCard, paymentOption instanceof B2BPaymentOption && this.ccCount > 0);
        return createCreditCardStep;
    }

    public static final class CreatePaymentOptionTypePickerCreator implements Parcelable.Creator<CreatePaymentOptionTypePicker> {
        @Override // android.os.Parcelable.Creator
        public CreatePaymentOptionTypePicker createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Reads in write order: the flag, the presence int with the optional validity, the
            // option, then the count. Changing one side without the other misreads the parcel.
            return new CreatePaymentOptionTypePicker(parcel.readInt() != 0, (PaymentValidity) (parcel.readInt() == 0 ? null : PaymentValidity.CREATOR.createFromParcel(parcel)), (PaymentOption) parcel.readParcelable(CreatePaymentOptionTypePicker.class.getClassLoader()), parcel.readInt());
        }

        @Override // android.os.Parcelable.Creator
        public CreatePaymentOptionTypePicker[] newArray(int size) {
            return new CreatePaymentOptionTypePicker[size];
        }
    }
}
