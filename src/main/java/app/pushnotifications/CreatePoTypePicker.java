/*
 * Immutable payment flow step that carries an optional PaymentValidity, a fallback flag, an
 * optional default payment option type and a membership flag. getFragment wraps a fresh
 * FlowStepFragment around the step. getPaymentSelection turns the default type and the fallback
 * flag into a CreateCreditCard request. equals, hashCode and toString cover all four fields, and
 * the parcel methods write and read them in one fixed order.
 */
package app.pushnotifications;

import android.os.Parcel;
import android.os.Parcelable;

import app.flow.ui.FlowStepFragment;
import app.flow.ui.PaymentFlowStep;
import app.payment2.CreateCreditCard;
import app.tracking.Screens;
import app.tracking.TrackingData;

import at.mobility.ui.widget.FlowSequenceFragmentKt;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import payment.PaymentOption;

import payment2.PaymentValidity;

public final class CreatePoTypePicker implements PaymentFlowStep {
   public static final Parcelable.Creator<CreatePoTypePicker> CREATOR = new CreatePoTypePicker.ParcelCreator();
   public static final int flags;
   public final PaymentOption.PaymentOptionType defaultPoType;
   public final PaymentValidity paymentValidity;
   public final boolean setAsFallback;
   public final boolean withMembership;

   static {
      flags = PaymentValidity.$stable;
   }

   public CreatePoTypePicker(PaymentValidity paymentValidity, boolean setAsFallback, PaymentOption.PaymentOptionType defaultPoType, boolean withMembership) {
      this.paymentValidity = paymentValidity;
      this.setAsFallback = setAsFallback;
      this.defaultPoType = defaultPoType;
      this.withMembership = withMembership;
   }

   /**
    * Defaults constructor: each set bit in defaults replaces one argument, with 1 setting
    * paymentValidity to null, 2 setting setAsFallback to false, 4 setting defaultPoType to null
    * and 8 setting withMembership to false. Example: defaults 5 nulls paymentValidity and
    * defaultPoType and keeps both passed booleans; marker is not read.
    */
   public CreatePoTypePicker(PaymentValidity paymentValidity, boolean setAsFallback, PaymentOption.PaymentOptionType defaultPoType, boolean withMembership, int defaults, DefaultConstructorMarker marker) {
      this((defaults & 1) != 0 ? null : paymentValidity, (defaults & 2) != 0 ? false : setAsFallback, (defaults & 4) != 0 ? null : defaultPoType, (defaults & 8) != 0 ? false : withMembership);
   }

   @Override
   public FlowStepFragment getFragment() {
      // Returns a new fragment on each call, tied to this step through withFlowStep.
      return (FlowStepFragment)FlowSequenceFragmentKt.withFlowStep(new FlowStepFragment(), this);
   }

   @Override
   public boolean isB2bEnabled() {
      return this.withMembership;
   }

   @Override
   public CreateCreditCard getPaymentSelection() {
      PaymentOption.PaymentOptionType defaultPoType = this.defaultPoType;
      // The third argument is true only when the default type is CREDIT_CARD. The fourth is true
      // when setAsFallback is set or the default type is MOBILITY_BUDGET. Example: setAsFallback
      // false with MOBILITY_BUDGET gives false, true; a null type gives false and then the value
      // of setAsFallback.
      return new CreateCreditCard(this.getPaymentInfo(), null, defaultPoType == PaymentOption.PaymentOptionType.CREDIT_CARD, this.setAsFallback || defaultPoType == PaymentOption.PaymentOptionType.MOBILITY_BUDGET);
   }

   @Override
   public int describeContents() {
      return 0;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      }
      if (!(other instanceof CreatePoTypePicker)) {
         return false;
      }
      CreatePoTypePicker picker = (CreatePoTypePicker)other;
      if (!Intrinsics.areEqual(this.paymentValidity, picker.paymentValidity)) {
         return false;
      }
      if (this.setAsFallback != picker.setAsFallback) {
         return false;
      }
      if (this.defaultPoType != picker.defaultPoType) {
         return false;
      }
      return this.withMembership == picker.withMembership;
   }

   @Override
   public TrackingData getFlowNavigator() {
      return new TrackingData(Screens.INSTANCE.getFlowSummaryAddPaymentIntro(), "ticket", null, 4, null);
   }

   @Override
   public int hashCode() {
      PaymentValidity paymentValidity = this.paymentValidity;
      // Null fields hash as 0, which matches equals treating two nulls as equal.
      int result = ((paymentValidity == null ? 0 : paymentValidity.hashCode()) * 31 + Boolean.hashCode(this.setAsFallback)) * 31;
      PaymentOption.PaymentOptionType defaultPoType = this.defaultPoType;
      return (result + (defaultPoType != null ? defaultPoType.hashCode() : 0)) * 31 + Boolean.hashCode(this.withMembership);
   }

   @Override
   public PaymentValidity getPaymentInfo() {
      return this.paymentValidity;
   }

   @Override
   public String toString() {
      return "CreatePOTypePicker(paymentValidity=" + this.paymentValidity + ", setAsFallback=" + this.setAsFallback + ", defaultPOType=" + this.defaultPoType + ", withMembership=" + this.withMembership + ")";
   }

   @Override
   public void writeToParcel(Parcel dest, int flags) {
      Intrinsics.checkNotNullParameter(dest, "dest");
      // The write order paymentValidity, setAsFallback, defaultPoType, withMembership must match
      // the reads in createFromParcel; booleans travel as 1 or 0.
      dest.writeParcelable(this.paymentValidity, flags);
      dest.writeInt(this.setAsFallback ? 1 : 0);
      dest.writeParcelable(this.defaultPoType, flags);
      dest.writeInt(this.withMembership ? 1 : 0);
   }

   public static final class ParcelCreator implements Parcelable.Creator {
      @Override
      public CreatePoTypePicker createFromParcel(Parcel parcel) {
         Intrinsics.checkNotNullParameter(parcel, "parcel");
         // Java evaluates the arguments left to right, so the reads follow the write order; any
         // nonzero int reads as true.
         return new CreatePoTypePicker((PaymentValidity)parcel.readParcelable(CreatePoTypePicker.class.getClassLoader()), parcel.readInt() != 0, (PaymentOption.PaymentOptionType)parcel.readParcelable(CreatePoTypePicker.class.getClassLoader()), parcel.readInt() != 0);
      }

      @Override
      public CreatePoTypePicker[] newArray(int size) {
         return new CreatePoTypePicker[size];
      }
   }
}
