/*
 * Fragment step value that pairs a required SummaryScreen.PaymentInfo with an optional
 * PaymentValidity and a fallback flag. getFragment ignores these values and returns a new
 * TicketingFlowFragment. equals, hashCode and toString use all three fields. Parceling writes
 * paymentInfo inline, then the validity as a parcelable, then the flag.
 */
package app.pushnotifications;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.fragment.app.Fragment;

import app.fragment.FragmentParcelable;
import app.model.Messages;
import app.ticketing.screens.SummaryScreen;
import app.ticketing4.TicketingFlowFragment;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import payment.CreditCardExpiry;

import payment2.PaymentValidity;

public final class SelectPaymentOption implements FragmentParcelable {
   public static final int flags;
   public static final Parcelable.Creator<SelectPaymentOption> CREATOR;
   public final SummaryScreen.PaymentInfo paymentInfo;
   public final PaymentValidity paymentValidity;
   public final boolean setAsFallback;

   static {
      // flags is the bitwise OR of three static values; OR-ing expiryFlags twice gives the same
      // result as OR-ing it once.
      int mask = PaymentValidity.$stable | Messages.$stable;
      int expiryFlags = CreditCardExpiry.DEFAULT_FLAGS;
      flags = mask | expiryFlags | expiryFlags;
      CREATOR = new SelectPaymentOption.ParcelCreator();
   }

   /**
    * paymentInfo must be non-null or checkNotNullParameter throws; paymentValidity may be null.
    */
   public SelectPaymentOption(SummaryScreen.PaymentInfo paymentInfo, PaymentValidity paymentValidity, boolean setAsFallback) {
      Intrinsics.checkNotNullParameter(paymentInfo, "paymentInfo");
      this.paymentInfo = paymentInfo;
      this.paymentValidity = paymentValidity;
      this.setAsFallback = setAsFallback;
   }

   /**
    * Defaults constructor: bit 2 of defaults replaces paymentValidity with null and bit 4 replaces
    * setAsFallback with false. Bit 1 is not consulted, so paymentInfo is always used as passed.
    * Example: defaults 6 yields (paymentInfo, null, false).
    */
   public SelectPaymentOption(SummaryScreen.PaymentInfo paymentInfo, PaymentValidity paymentValidity, boolean setAsFallback, int defaults, DefaultConstructorMarker marker) {
      this(paymentInfo, (defaults & 2) != 0 ? null : paymentValidity, (defaults & 4) != 0 ? false : setAsFallback);
   }

   public final SummaryScreen.PaymentInfo getPaymentInfo() {
      return this.paymentInfo;
   }

   public final boolean isSetAsFallback() {
      return this.setAsFallback;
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
      if (!(other instanceof SelectPaymentOption)) {
         return false;
      }
      SelectPaymentOption option = (SelectPaymentOption)other;
      if (!Intrinsics.areEqual(this.paymentInfo, option.paymentInfo)) {
         return false;
      }
      if (!Intrinsics.areEqual(this.paymentValidity, option.paymentValidity)) {
         return false;
      }
      return this.setAsFallback == option.setAsFallback;
   }

   @Override
   public int hashCode() {
      int result = this.paymentInfo.hashCode() * 31;
      PaymentValidity paymentValidity = this.paymentValidity;
      // A null validity hashes as 0, consistent with equals treating two nulls as equal.
      return (result + (paymentValidity == null ? 0 : paymentValidity.hashCode())) * 31 + Boolean.hashCode(this.setAsFallback);
   }

   @Override
   public Fragment getFragment() {
      return new TicketingFlowFragment();
   }

   public final PaymentValidity getPaymentValidity() {
      return this.paymentValidity;
   }

   @Override
   public String toString() {
      return "SelectPaymentOption(paymentInfo=" + this.paymentInfo + ", paymentValidity=" + this.paymentValidity + ", setAsFallback=" + this.setAsFallback + ")";
   }

   @Override
   public void writeToParcel(Parcel dest, int flags) {
      Intrinsics.checkNotNullParameter(dest, "dest");
      // paymentInfo goes in without a class name, so createFromParcel reads it with
      // PaymentInfo.CREATOR; the read order must stay paymentInfo, validity, flag.
      this.paymentInfo.writeToParcel(dest, flags);
      dest.writeParcelable(this.paymentValidity, flags);
      dest.writeInt(this.setAsFallback ? 1 : 0);
   }

   public static final class ParcelCreator implements Parcelable.Creator {
      @Override
      public SelectPaymentOption createFromParcel(Parcel parcel) {
         Intrinsics.checkNotNullParameter(parcel, "parcel");
         // Arguments are evaluated left to right, so the three reads happen in write order; any
         // nonzero int restores true.
         return new SelectPaymentOption(SummaryScreen.PaymentInfo.CREATOR.createFromParcel(parcel), (PaymentValidity)parcel.readParcelable(SelectPaymentOption.class.getClassLoader()), parcel.readInt() != 0);
      }

      @Override
      public SelectPaymentOption[] newArray(int size) {
         return new SelectPaymentOption[size];
      }
   }
}
