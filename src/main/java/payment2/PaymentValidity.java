/*
 * Holds a minimum card expiry and an error message. Values are read from JSON with the keys
 * min_expiration_date and error_message and are passed between Android components as a Parcelable.
 * The serializer records which fields it decoded in a two-bit mask and hands that mask to the
 * deserialization constructor, which rejects input missing either field. Parcel writing and
 * reading use the same order, expiry first and then message, and equality and hashing cover both
 * fields.
 */
package payment2;

import payment.CreditCardExpiry;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.SerializationConstructorMarker;
import kotlinx.serialization.internal.StringSerializer;

@Serializable
public final class PaymentValidity implements Parcelable {
   public final String errorMessage;
   public final CreditCardExpiry minExpirationDate;
   public static final PaymentValidity.Companion Companion = new PaymentValidity.Companion(null);
   public static final int $stable = CreditCardExpiry.DEFAULT_FLAGS;
   public static final Creator<PaymentValidity> CREATOR = new PaymentValidity.PaymentValidityCreator();

   /**
    * Bit 1 marks min_expiration_date and bit 2 marks error_message. Both are required, so any mask
    * other than 3 throws MissingFieldException. With only error_message present the mask is 2, and
    * 2 & 3 != 3 triggers the throw.
    */
   public PaymentValidity(int seenFields, CreditCardExpiry minExpirationDate, String errorMessage, SerializationConstructorMarker marker) {
      if ((seenFields & 3) != 3) {
         PluginExceptionsKt.throwMissingFieldException(seenFields, 3, PaymentValidity.PaymentValiditySerializer.INSTANCE.getDescriptor());
      }

      this.minExpirationDate = minExpirationDate;
      this.errorMessage = errorMessage;
   }

   /**
    * Direct construction path, in which both values must be non-null.
    */
   public PaymentValidity(CreditCardExpiry minExpirationDate, String errorMessage) {
      Intrinsics.checkNotNullParameter(minExpirationDate, "minExpirationDate");
      Intrinsics.checkNotNullParameter(errorMessage, "errorMessage");
      this.minExpirationDate = minExpirationDate;
      this.errorMessage = errorMessage;
   }

   /**
    * Writes elements by descriptor index, 0 then 1, matching the names registered in the
    * serializer. Both are always written, since neither has a default.
    */
   public static final void writeSelf(PaymentValidity self, CompositeEncoder output, SerialDescriptor descriptor) {
      output.encodeSerializableElement(descriptor, 0, CreditCardExpiry.CreditCardExpirySerializer.INSTANCE, self.minExpirationDate);
      output.encodeStringElement(descriptor, 1, self.errorMessage);
   }

   public final String getErrorMessage() {
      return this.errorMessage;
   }

   public final CreditCardExpiry getMinExpirationDate() {
      return this.minExpirationDate;
   }

   @Override
   public final int describeContents() {
      return 0;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof PaymentValidity)) {
         return false;
      } else {
         PaymentValidity validity = (PaymentValidity)other;
         if (!Intrinsics.areEqual(this.minExpirationDate, validity.minExpirationDate)) {
            return false;
         } else {
            return Intrinsics.areEqual(this.errorMessage, validity.errorMessage);
         }
      }
   }

   @Override
   public int hashCode() {
      // For example, an expiry hash of 10 and a message hash of 5 give 10*31+5 = 315.
      return this.minExpirationDate.hashCode() * 31 + this.errorMessage.hashCode();
   }

   @Override
   public String toString() {
      CreditCardExpiry expiry = this.minExpirationDate;
      String message = this.errorMessage;
      return "PaymentValidity(minExpirationDate=" + expiry + ", errorMessage=" + message + ")";
   }

   @Override
   public final void writeToParcel(Parcel dest, int flags) {
      Intrinsics.checkNotNullParameter(dest, "dest");
      // This order must match createFromParcel: the expiry parcelable first, then the message
      // string.
      dest.writeParcelable(this.minExpirationDate, flags);
      dest.writeString(this.errorMessage);
   }

   public static final class PaymentValidityCreator implements Creator {
      @Override
      public final PaymentValidity createFromParcel(Parcel parcel) {
         Intrinsics.checkNotNullParameter(parcel, "parcel");
         // Reads in write order, using PaymentValidity's class loader to find the CreditCardExpiry
         // class.
         return new PaymentValidity((CreditCardExpiry)parcel.readParcelable(PaymentValidity.class.getClassLoader()), parcel.readString());
      }

      @Override
      public final PaymentValidity[] newArray(int size) {
         return new PaymentValidity[size];
      }
   }

   public static final class PaymentValiditySerializer implements GeneratedSerializer {
      private static final SerialDescriptor descriptor;
      public static final PaymentValidity.PaymentValiditySerializer INSTANCE;
      public static final int $stable;

      static {
         PaymentValidity.PaymentValiditySerializer serializer = new PaymentValidity.PaymentValiditySerializer();
         INSTANCE = serializer;
         $stable = 8;
         // Two elements in index order, both marked non-optional, so a JSON object lacking either
         // key fails decoding.
         PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("at.mobility.payment.network.data.PaymentValidity", serializer, 2);
         generatedDescriptor.addElement("min_expiration_date", false);
         generatedDescriptor.addElement("error_message", false);
         descriptor = generatedDescriptor;
      }

      @Override
      public final KSerializer[] childSerializers() {
         // The array order matches element indices 0 and 1.
         return new KSerializer[]{CreditCardExpiry.CreditCardExpirySerializer.INSTANCE, StringSerializer.INSTANCE};
      }

      @Override
      public final SerialDescriptor getDescriptor() {
         return descriptor;
      }

      @Override
      public final PaymentValidity deserialize(Decoder decoder) {
         Intrinsics.checkNotNullParameter(decoder, "decoder");
         SerialDescriptor serialDescriptor = PaymentValidity.PaymentValiditySerializer.descriptor;
         CompositeDecoder input = decoder.beginStructure(serialDescriptor);
         CreditCardExpiry minExpirationDate;
         String errorMessage;
         int seenFields;
         // Sequential mode reads both elements in index order without consulting keys, so both
         // mask bits are set at once.
         if (input.decodeSequentially()) {
            minExpirationDate = (CreditCardExpiry)input.decodeSerializableElement(serialDescriptor, 0, CreditCardExpiry.CreditCardExpirySerializer.INSTANCE, null);
            errorMessage = input.decodeStringElement(serialDescriptor, 1);
            seenFields = 3;
         } else {
            boolean reading = true;
            seenFields = 0;
            minExpirationDate = null;
            errorMessage = null;
            while (reading) {
               // Otherwise elements can arrive in any order. -1 marks the end of the object, and
               // an index outside 0..1 throws UnknownFieldException.
               int index = input.decodeElementIndex(serialDescriptor);
               if (index == -1) {
                  reading = false;
               } else if (index == 0) {
                  minExpirationDate = (CreditCardExpiry)input.decodeSerializableElement(serialDescriptor, 0, CreditCardExpiry.CreditCardExpirySerializer.INSTANCE, minExpirationDate);
                  seenFields |= 1;
               } else if (index == 1) {
                  errorMessage = input.decodeStringElement(serialDescriptor, 1);
                  seenFields |= 2;
               } else {
                  throw new UnknownFieldException(index);
               }
            }
         }

         input.endStructure(serialDescriptor);
         // Absent fields reach the constructor as null, and the mask check throws before they are
         // stored.
         return new PaymentValidity(seenFields, minExpirationDate, errorMessage, null);
      }

      @Override
      public void serialize(Encoder encoder, Object value) {
         // Bridges the untyped interface method to the typed overload. A value of another type
         // fails the cast.
         this.serialize(encoder, (PaymentValidity)value);
      }

      public final void serialize(Encoder encoder, PaymentValidity value) {
         Intrinsics.checkNotNullParameter(encoder, "encoder");
         Intrinsics.checkNotNullParameter(value, "value");
         SerialDescriptor serialDescriptor = descriptor;
         CompositeEncoder output = encoder.beginStructure(serialDescriptor);
         PaymentValidity.writeSelf(value, output, serialDescriptor);
         output.endStructure(serialDescriptor);
      }

      @Override
      public KSerializer[] typeParametersSerializers() {
         return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
      }
   }

   public static final class Companion {
      public Companion() {
      }

      public Companion(DefaultConstructorMarker marker) {
         this();
      }

      public final KSerializer serializer() {
         return PaymentValidity.PaymentValiditySerializer.INSTANCE;
      }
   }
}
