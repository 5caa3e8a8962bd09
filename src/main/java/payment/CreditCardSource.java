/*
 * Immutable value holding a payment source string and two optional flags, set_default and
 * set_fallback, that can be sent as an Android Parcel or through kotlinx.serialization.
 * CreditCardSourceSerializer drives the serialized form. serialize delegates to
 * write$Self$cash_prodRelease, and deserialize gathers the fields into locals plus a seen-mask,
 * then hands them to the mask-checking constructor. The Parcel path is separate: it writes the
 * source, then a presence flag and a value for each boolean, which CreditCardSourceCreator must
 * read back in the same order. Companion.serializer exposes the serializer singleton.
 */
package payment;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.SerializationConstructorMarker;
import kotlinx.serialization.internal.StringSerializer;

@Serializable
public final class CreditCardSource implements Parcelable {
   public static final CreditCardSource.Companion Companion = new CreditCardSource.Companion((DefaultConstructorMarker)null);
   public static final Parcelable.Creator<CreditCardSource> CREATOR = new CreditCardSource.CreditCardSourceCreator();
   public final String source;
   public final Boolean setDefault;
   public final Boolean setFallback;

   /**
    * Called by deserialize with one bit per element: 1 for source, 2 for set_default, 4 for
    * set_fallback. Any missing bit throws a missing-field exception. For example, a payload
    * without set_fallback leaves the mask at 3, and 3 & 7 is 3, not 7. An explicit null still sets
    * its bit, so the flags may be null but must be present.
    */
   public CreditCardSource(int seen1, String source, Boolean setDefault, Boolean setFallback, SerializationConstructorMarker serializationConstructorMarker) {
      // all three fields are required
      if ((seen1 & 7) != 7) {
         PluginExceptionsKt.throwMissingFieldException(seen1, 7, CreditCardSource.CreditCardSourceSerializer.INSTANCE.getDescriptor());
      }

      this.source = source;
      this.setDefault = setDefault;
      this.setFallback = setFallback;
   }

   /**
    * Only the source is checked for null; either flag may be null, and both the Parcel form and
    * the serialized form keep that null.
    */
   public CreditCardSource(String source, Boolean setDefault, Boolean setFallback) {
      Intrinsics.checkNotNullParameter(source, "source");
      this.source = source;
      this.setDefault = setDefault;
      this.setFallback = setFallback;
   }

   /**
    * Indices 0, 1 and 2 must match the descriptor's addElement order; both flags are written even
    * when null.
    */
   public static final void write$Self$cash_prodRelease(CreditCardSource self, CompositeEncoder output, SerialDescriptor serialDesc) {
      output.encodeStringElement(serialDesc, 0, self.source);
      BooleanSerializer booleanSerializer = BooleanSerializer.INSTANCE;
      output.encodeNullableSerializableElement(serialDesc, 1, booleanSerializer, self.setDefault);
      output.encodeNullableSerializableElement(serialDesc, 2, booleanSerializer, self.setFallback);
   }

   @Override
   public final int describeContents() {
      return 0;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof CreditCardSource)) {
         return false;
      } else {
         CreditCardSource that = (CreditCardSource)other;
         // Intrinsics.areEqual treats two nulls as equal, so null flags equal each other but never
         // equal FALSE.
         if (!Intrinsics.areEqual(this.source, that.source)) {
            return false;
         } else if (!Intrinsics.areEqual(this.setDefault, that.setDefault)) {
            return false;
         } else {
            return Intrinsics.areEqual(this.setFallback, that.setFallback);
         }
      }
   }

   @Override
   public int hashCode() {
      // Combines the fields with multiplier 31, and a null flag contributes 0, so equal objects
      // always produce equal hashes.
      int result = this.source.hashCode() * 31;
      Boolean setDefault = this.setDefault;
      result = (result + (setDefault == null ? 0 : setDefault.hashCode())) * 31;
      Boolean setFallback = this.setFallback;
      return result + (setFallback != null ? setFallback.hashCode() : 0);
   }

   @Override
   public String toString() {
      String source = this.source;
      Boolean setDefault = this.setDefault;
      Boolean setFallback = this.setFallback;
      return "CreditCardSource(source=" + source + ", setDefault=" + setDefault + ", setFallback=" + setFallback + ")";
   }

   @Override
   public final void writeToParcel(Parcel dest, int flags) {
      Intrinsics.checkNotNullParameter(dest, "dest");
      dest.writeString(this.source);
      // nullable booleans: presence flag followed by the value
      Boolean setDefault = this.setDefault;
      if (setDefault == null) {
         dest.writeInt(0);
      } else {
         dest.writeInt(1);
         // Layout per flag: 0 for null, or 1 followed by 1 or 0 for true or false. For example,
         // setDefault=true and setFallback=null write source, 1, 1, 0.
         dest.writeInt(setDefault.booleanValue() ? 1 : 0);
      }

      Boolean setFallback = this.setFallback;
      if (setFallback == null) {
         dest.writeInt(0);
      } else {
         dest.writeInt(1);
         dest.writeInt(setFallback.booleanValue() ? 1 : 0);
      }
   }

   public static final class CreditCardSourceSerializer implements GeneratedSerializer {
      public static final CreditCardSource.CreditCardSourceSerializer INSTANCE = new CreditCardSource.CreditCardSourceSerializer();
      public static final int flagBits;
      private static final SerialDescriptor descriptor;

      static {
         flagBits = 8;
         // Three elements, all declared non-optional, so the constructor requires every bit of the
         // seen-mask.
         PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("at.mobility.core.payment.CreditCardSource", INSTANCE, 3);
         serialDescriptor.addElement("source", false);
         serialDescriptor.addElement("set_default", false);
         serialDescriptor.addElement("set_fallback", false);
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
         this.serialize(encoder, (CreditCardSource)value);
      }

      @Override
      public final KSerializer[] childSerializers() {
         BooleanSerializer booleanSerializer = BooleanSerializer.INSTANCE;
         // The flags use the nullable wrapper of BooleanSerializer, so a null decodes as a value
         // rather than as a missing field.
         KSerializer setDefaultSerializer = BuiltinSerializersKt.getNullable(booleanSerializer);
         KSerializer setFallbackSerializer = BuiltinSerializersKt.getNullable(booleanSerializer);
         return new KSerializer[]{StringSerializer.INSTANCE, setDefaultSerializer, setFallbackSerializer};
      }

      @Override
      public final CreditCardSource deserialize(Decoder decoder) {
         Intrinsics.checkNotNullParameter(decoder, "decoder");
         SerialDescriptor descriptor = CreditCardSource.CreditCardSourceSerializer.descriptor;
         CompositeDecoder input = decoder.beginStructure(descriptor);
         String source = null;
         Boolean setDefault;
         Boolean setFallback;
         int seenMask;
         // When the decoder reads elements in declaration order, all three are read directly and
         // the mask is set to 7 without tracking.
         if (input.decodeSequentially()) {
            source = input.decodeStringElement(descriptor, 0);
            BooleanSerializer booleanSerializer = BooleanSerializer.INSTANCE;
            setDefault = (Boolean)input.decodeNullableSerializableElement(descriptor, 1, booleanSerializer, null);
            setFallback = (Boolean)input.decodeNullableSerializableElement(descriptor, 2, booleanSerializer, null);
            seenMask = 7;
         } else {
            boolean restart = true;
            seenMask = 0;
            setDefault = null;
            setFallback = null;

            while(restart) {
               // Otherwise elements may arrive in any order: -1 ends the loop, each decoded index
               // ORs its bit into the mask, and an index outside 0 to 2 throws
               // UnknownFieldException.
               int index = input.decodeElementIndex(descriptor);
               switch (index) {
                  case -1:
                     restart = false;
                     break;
                  case 0:
                     source = input.decodeStringElement(descriptor, 0);
                     seenMask |= 1;
                     break;
                  case 1:
                     // The value read so far is passed as the old value, so a repeated key is
                     // decoded again over the earlier one.
                     setDefault = (Boolean)input.decodeNullableSerializableElement(descriptor, 1, BooleanSerializer.INSTANCE, setDefault);
                     seenMask |= 2;
                     break;
                  case 2:
                     setFallback = (Boolean)input.decodeNullableSerializableElement(descriptor, 2, BooleanSerializer.INSTANCE, setFallback);
                     seenMask |= 4;
                     break;
                  default:
                     throw new UnknownFieldException(index);
               }
            }
         }

         // endStructure runs after all elements have been read and before the constructor checks
         // the mask.
         input.endStructure(descriptor);
         return new CreditCardSource(seenMask, source, setDefault, setFallback, (SerializationConstructorMarker)null);
      }

      public final void serialize(Encoder encoder, CreditCardSource value) {
         Intrinsics.checkNotNullParameter(encoder, "encoder");
         Intrinsics.checkNotNullParameter(value, "value");
         SerialDescriptor descriptor = CreditCardSource.CreditCardSourceSerializer.descriptor;
         CompositeEncoder output = encoder.beginStructure(descriptor);
         // Wraps the element writes in beginStructure and endStructure, so the field order comes
         // from write$Self$cash_prodRelease alone.
         CreditCardSource.write$Self$cash_prodRelease(value, output, descriptor);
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
         return CreditCardSource.CreditCardSourceSerializer.INSTANCE;
      }
   }

   public static final class CreditCardSourceCreator implements Parcelable.Creator<CreditCardSource> {
      @Override
      public final CreditCardSource createFromParcel(Parcel in) {
         Intrinsics.checkNotNullParameter(in, "in");
         String source = in.readString();
         // Reads the presence flag, then the value; a 0 flag consumes only one int, which matches
         // writeToParcel.
         Boolean setDefault = in.readInt() == 0 ? null : Boolean.valueOf(in.readInt() != 0);
         // Same layout with the test inverted: a nonzero presence flag means a value int follows.
         Boolean setFallback = in.readInt() != 0 ? Boolean.valueOf(in.readInt() != 0) : null;
         // Goes through the public constructor, so a null source read from the parcel fails its
         // non-null check.
         return new CreditCardSource(source, setDefault, setFallback);
      }

      @Override
      public final CreditCardSource[] newArray(int size) {
         return new CreditCardSource[size];
      }
   }
}
