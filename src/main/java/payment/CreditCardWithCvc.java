/*
 * Immutable value combining a brand string, a card identifier, a CreditCardExpiry and a CVC, which
 * can be sent as an Android Parcel or through kotlinx.serialization. The serialized form has four
 * required elements. serialize writes them through write$Self$cash_prodRelease, and deserialize
 * collects them into locals and a bit mask before calling the constructor that rejects an
 * incomplete mask. The expiry is nested in both paths by handing off to CreditCardExpiry's own
 * serializer and Parcel creator. The Parcel layout is brand, identifier, expiry, cvc, and
 * CreditCardWithCvcCreator reads it back in that order.
 */
package payment;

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
public final class CreditCardWithCvc implements Parcelable {
   public static final CreditCardWithCvc.Companion Companion = new CreditCardWithCvc.Companion((DefaultConstructorMarker)null);
   public static final int flagBits;
   public static final Parcelable.Creator<CreditCardWithCvc> CREATOR;
   public final String brand;
   public final String identifier;
   public final CreditCardExpiry expiry;
   public final String cvc;

   static {
      flagBits = 8;
      CREATOR = new CreditCardWithCvc.CreditCardWithCvcCreator();
   }

   /**
    * Called by deserialize with one bit per element: 1 for brand, 2 for identifier, 4 for expiry,
    * 8 for cvc, totalling 15. A payload without cvc yields mask 7, and since 7 & 15 is not 15, the
    * missing-field exception is thrown.
    */
   public CreditCardWithCvc(int seen1, String brand, String identifier, CreditCardExpiry expiry, String cvc, SerializationConstructorMarker serializationConstructorMarker) {
      // all four fields are required
      if ((seen1 & 15) != 15) {
         PluginExceptionsKt.throwMissingFieldException(seen1, 15, CreditCardWithCvc.CreditCardWithCvcSerializer.INSTANCE.getDescriptor());
      }

      this.brand = brand;
      this.identifier = identifier;
      this.expiry = expiry;
      this.cvc = cvc;
   }

   /**
    * All four arguments are checked for null; unlike CreditCardSource, no field here is nullable.
    */
   public CreditCardWithCvc(String brand, String identifier, CreditCardExpiry expiry, String cvc) {
      Intrinsics.checkNotNullParameter(brand, "brand");
      Intrinsics.checkNotNullParameter(identifier, "identifier");
      Intrinsics.checkNotNullParameter(expiry, "expiry");
      Intrinsics.checkNotNullParameter(cvc, "cvc");
      this.brand = brand;
      this.identifier = identifier;
      this.expiry = expiry;
      this.cvc = cvc;
   }

   /**
    * Indices must follow the descriptor order; the expiry is written as a nested structure by its
    * own serializer.
    */
   public static final void write$Self$cash_prodRelease(CreditCardWithCvc self, CompositeEncoder output, SerialDescriptor serialDesc) {
      output.encodeStringElement(serialDesc, 0, self.brand);
      output.encodeStringElement(serialDesc, 1, self.identifier);
      output.encodeSerializableElement(serialDesc, 2, CreditCardExpiry.CreditCardExpirySerializer.INSTANCE, self.expiry);
      output.encodeStringElement(serialDesc, 3, self.cvc);
   }

   public final String getCvc() {
      return this.cvc;
   }

   public final CreditCardExpiry getExpiry() {
      return this.expiry;
   }

   public final String getIdentifier() {
      return this.identifier;
   }

   @Override
   public final int describeContents() {
      return 0;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof CreditCardWithCvc)) {
         return false;
      } else {
         CreditCardWithCvc that = (CreditCardWithCvc)other;
         // Compares the fields in declaration order and stops at the first mismatch; expiry
         // equality comes from CreditCardExpiry.equals.
         if (!Intrinsics.areEqual(this.brand, that.brand)) {
            return false;
         } else if (!Intrinsics.areEqual(this.identifier, that.identifier)) {
            return false;
         } else if (!Intrinsics.areEqual(this.expiry, that.expiry)) {
            return false;
         } else {
            return Intrinsics.areEqual(this.cvc, that.cvc);
         }
      }
   }

   @Override
   public int hashCode() {
      // Horner-style with 31: ((brand*31 + identifier)*31 + expiry)*31 + cvc. It covers the same
      // four fields as equals, so equal objects hash alike.
      return ((this.brand.hashCode() * 31 + this.identifier.hashCode()) * 31 + this.expiry.hashCode()) * 31 + this.cvc.hashCode();
   }

   @Override
   public String toString() {
      String brand = this.brand;
      String identifier = this.identifier;
      CreditCardExpiry expiry = this.expiry;
      String cvc = this.cvc;
      return "CreditCardWithCvc(brand=" + brand + ", identifier=" + identifier + ", expiry=" + expiry + ", cvc=" + cvc + ")";
   }

   @Override
   public final void writeToParcel(Parcel dest, int flags) {
      Intrinsics.checkNotNullParameter(dest, "dest");
      dest.writeString(this.brand);
      dest.writeString(this.identifier);
      // The expiry writes its own fields in place between identifier and cvc, and its creator must
      // consume exactly what it wrote so cvc is read from the right position.
      this.expiry.writeToParcel(dest, flags);
      dest.writeString(this.cvc);
   }

   public static final class CreditCardWithCvcSerializer implements GeneratedSerializer {
      public static final CreditCardWithCvc.CreditCardWithCvcSerializer INSTANCE = new CreditCardWithCvc.CreditCardWithCvcSerializer();
      public static final int flagBits;
      private static final SerialDescriptor descriptor;

      static {
         flagBits = 8;
         // Four non-optional elements whose names are the keys in the serialized form.
         PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("at.mobility.core.payment.CreditCardWithCvc", INSTANCE, 4);
         serialDescriptor.addElement("brand", false);
         serialDescriptor.addElement("identifier", false);
         serialDescriptor.addElement("expiry", false);
         serialDescriptor.addElement("cvc", false);
         descriptor = serialDescriptor;
      }

      @Override
      public final SerialDescriptor getDescriptor() {
         return descriptor;
      }

      @Override
      public KSerializer[] typeParametersSerializers() {
         return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
      }

      @Override
      public void serialize(Encoder encoder, Object value) {
         this.serialize(encoder, (CreditCardWithCvc)value);
      }

      @Override
      public final KSerializer[] childSerializers() {
         KSerializer[] serializers = new KSerializer[4];
         StringSerializer stringSerializer = StringSerializer.INSTANCE;
         serializers[0] = stringSerializer;
         serializers[1] = stringSerializer;
         // The expiry uses its generated serializer without a nullable wrapper, since the field is
         // non-null.
         serializers[2] = CreditCardExpiry.CreditCardExpirySerializer.INSTANCE;
         serializers[3] = stringSerializer;
         return serializers;
      }

      @Override
      public final CreditCardWithCvc deserialize(Decoder decoder) {
         Intrinsics.checkNotNullParameter(decoder, "decoder");
         SerialDescriptor descriptor = CreditCardWithCvc.CreditCardWithCvcSerializer.descriptor;
         CompositeDecoder input = decoder.beginStructure(descriptor);
         String brand = null;
         String cvc;
         CreditCardExpiry expiry;
         String identifier;
         int seenMask;
         // When the decoder reads elements in declaration order, all four are read directly and
         // the mask is set to 15.
         if (input.decodeSequentially()) {
            brand = input.decodeStringElement(descriptor, 0);
            identifier = input.decodeStringElement(descriptor, 1);
            expiry = (CreditCardExpiry)input.decodeSerializableElement(descriptor, 2, CreditCardExpiry.CreditCardExpirySerializer.INSTANCE, null);
            cvc = input.decodeStringElement(descriptor, 3);
            seenMask = 15;
         } else {
            boolean restart = true;
            seenMask = 0;
            identifier = null;
            expiry = null;
            cvc = null;

            while(restart) {
               // Key-driven decoding: -1 ends the loop, indices 0 to 3 set their bits, and any
               // other index throws UnknownFieldException.
               int index = input.decodeElementIndex(descriptor);
               switch (index) {
                  case -1:
                     restart = false;
                     break;
                  case 0:
                     brand = input.decodeStringElement(descriptor, 0);
                     seenMask |= 1;
                     break;
                  case 1:
                     identifier = input.decodeStringElement(descriptor, 1);
                     seenMask |= 2;
                     break;
                  case 2:
                     // The current expiry is passed as the old value for the element serializer.
                     expiry = (CreditCardExpiry)input.decodeSerializableElement(descriptor, 2, CreditCardExpiry.CreditCardExpirySerializer.INSTANCE, expiry);
                     seenMask |= 4;
                     break;
                  case 3:
                     cvc = input.decodeStringElement(descriptor, 3);
                     seenMask |= 8;
                     break;
                  default:
                     throw new UnknownFieldException(index);
               }
            }
         }

         input.endStructure(descriptor);
         // A local that is still null here has its bit unset, so the constructor throws before a
         // null can reach a field.
         return new CreditCardWithCvc(seenMask, brand, identifier, expiry, cvc, (SerializationConstructorMarker)null);
      }

      public final void serialize(Encoder encoder, CreditCardWithCvc value) {
         Intrinsics.checkNotNullParameter(encoder, "encoder");
         Intrinsics.checkNotNullParameter(value, "value");
         SerialDescriptor descriptor = CreditCardWithCvc.CreditCardWithCvcSerializer.descriptor;
         CompositeEncoder output = encoder.beginStructure(descriptor);
         CreditCardWithCvc.write$Self$cash_prodRelease(value, output, descriptor);
         output.endStructure(descriptor);
      }
   }

   public static final class Companion {
      public Companion() {
      }

      public Companion(DefaultConstructorMarker marker) {
         this();
      }

      public final KSerializer serializer() {
         return CreditCardWithCvc.CreditCardWithCvcSerializer.INSTANCE;
      }
   }

   public static final class CreditCardWithCvcCreator implements Parcelable.Creator<CreditCardWithCvc> {
      @Override
      public final CreditCardWithCvc createFromParcel(Parcel in) {
         Intrinsics.checkNotNullParameter(in, "in");
         // Java evaluates arguments left to right, which keeps the reads in the order
         // writeToParcel wrote them: brand, identifier, expiry, cvc.
         return new CreditCardWithCvc(in.readString(), in.readString(), CreditCardExpiry.CREATOR.createFromParcel(in), in.readString());
      }

      @Override
      public final CreditCardWithCvc[] newArray(int size) {
         return new CreditCardWithCvc[size];
      }
   }
}
