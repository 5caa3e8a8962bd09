/*
 * Defines the sealed base for the two kinds of payment choice, CCPaymentOption and
 * B2BPaymentOption, which expose a title, label, hint, subtitle, type name and enabled state and
 * can be parcelled. Serialization of the hierarchy goes through PaymentOptionSerializer, which
 * Companion.serializer returns. isUsable decides by subtype, reading only the card option's
 * verification and initialization flags. PaymentOptionType lists the option kinds, using lowercase
 * names in serialized form and constant names in a Parcel.
 */
package payment;

import app.ticketing.Text;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.EnumsKt;

import java.lang.annotation.Annotation;

@Serializable(
   with = PaymentOptionSerializer.class
)
public abstract sealed class PaymentOption implements Parcelable permits CCPaymentOption, B2BPaymentOption {
   public static final int version;
   public static final PaymentOption.Companion Companion;

   static {
      version = 0;
      Companion = new PaymentOption.Companion((DefaultConstructorMarker)null);
   }

   public PaymentOption() {
   }

   public PaymentOption(DefaultConstructorMarker marker) {
      this();
   }

   public abstract boolean isEnabled();

   public abstract String getTitle();

   public abstract Text getLabel();

   public abstract Text getHint();

   public abstract String getTypeName();

   public abstract String getSubtitle();

   /**
    * B2B options are always usable. A card option needs verificationFailed exactly FALSE and
    * initialized exactly TRUE, so a null in either flag counts as not usable.
    */
   public final boolean isUsable() {
      if (!(this instanceof B2BPaymentOption)) {
         if (this instanceof CCPaymentOption) {
            CCPaymentOption option = (CCPaymentOption)this;
            if (Intrinsics.areEqual(option.getVerificationFailed(), Boolean.FALSE) && Intrinsics.areEqual(option.getInitialized(), Boolean.TRUE)) {
               return true;
            }
         }

         return false;
      }

      return true;
   }

   public static final class Companion {
      public Companion() {
      }

      public Companion(DefaultConstructorMarker marker) {
         this();
      }

      public final KSerializer serializer() {
         return PaymentOptionSerializer.INSTANCE;
      }
   }

   @Serializable
   public enum PaymentOptionType implements Parcelable {
      MOBILITY_BUDGET,
      TRAVEL_EXPENSES,
      CREDIT_CARD,
      UNKNOWN;

      private static final EnumEntries<PaymentOptionType> $ENTRIES = EnumEntriesKt.enumEntries(values());
      public static final PaymentOptionType.Companion Companion = new PaymentOptionType.Companion(null);
      public static final Parcelable.Creator<PaymentOptionType> CREATOR = new PaymentOptionTypeCreator();
      /**
       * In PUBLICATION mode, concurrent first calls may each build the serializer, but only the
       * first result is kept and every later call reuses it.
       */
      private static final Lazy $cachedSerializer$delegate = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, () -> createSerializer());

      private static final KSerializer createSerializer() {
         // Serial names map MOBILITY_BUDGET to mobility_budget and so on; the null entry for
         // UNKNOWN falls back to its constant name.
         return EnumsKt.createAnnotatedEnumSerializer("at.mobility.core.payment.PaymentOption.Type", values(),
               new String[]{"mobility_budget", "travel_expenses", "credit_card", null},
               new Annotation[][]{null, null, null, null}, null);
      }

      public static EnumEntries<PaymentOptionType> getEntries() {
         return $ENTRIES;
      }

      @Override
      public final int describeContents() {
         return 0;
      }

      @Override
      public final void writeToParcel(Parcel dest, int flags) {
         Intrinsics.checkNotNullParameter(dest, "dest");
         // Parcels carry the constant name, not the serial name (for example CREDIT_CARD rather
         // than credit_card), which is what valueOf in the creator expects.
         dest.writeString(name());
      }

      public static final class Companion {
         public Companion() {
         }

         public Companion(DefaultConstructorMarker marker) {
            this();
         }

         public final KSerializer getCachedSerializer() {
            return (KSerializer)PaymentOptionType.$cachedSerializer$delegate.getValue();
         }

         public final KSerializer serializer() {
            return getCachedSerializer();
         }
      }

      public static final class PaymentOptionTypeCreator implements Parcelable.Creator<PaymentOptionType> {
         @Override
         public final PaymentOptionType createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // valueOf throws IllegalArgumentException for a name with no matching constant.
            return PaymentOptionType.valueOf(parcel.readString());
         }

         @Override
         public final PaymentOptionType[] newArray(int size) {
            return new PaymentOptionType[size];
         }
      }
   }

    /** The option's id, as the payment service names it. */
    public abstract String getId();

    /** Whether this is the user's default payment option. */
    public abstract boolean isDefault();

    /** The filter of the tickets bought with this option: its hash. */
    public abstract String getTicketsFilter();
}
