/*
 * Holds a nullable title and message pair used as a text section, and carries it through
 * kotlinx.serialization and Android Parcel. Serializer.serialize delegates to write$Self, which
 * skips null fields unless the format asks for defaults, while deserialize records which of the
 * two elements appeared in a bitmask that the seen0 constructor uses to fill in null for absent
 * ones. writeToParcel and Creator.createFromParcel write and read the two strings in the same
 * order.
 */
package model.support;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.SerializationConstructorMarker;
import kotlinx.serialization.internal.StringSerializer;

import kotlinx.serialization.builtins.BuiltinSerializersKt;

import kotlinx.serialization.descriptors.SerialDescriptor;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import android.os.Parcel;
import android.os.Parcelable;

import kotlinx.serialization.UnknownFieldException;

/**
 * Immutable pair with no required elements: both fields may be null and may be absent from
 * serialized input.
 */
@Serializable
public final class TextBlock implements Parcelable {
   public static final Parcelable.Creator<TextBlock> CREATOR = new TextBlock.Creator();
   public final String title;
   public final String message;
   /**
    * Entry point for callers that need the KSerializer; Companion.serializer returns the shared
    * Serializer.INSTANCE.
    */
   public static final TextBlock.Companion Companion = new TextBlock.Companion((DefaultConstructorMarker)null);

   // Elements still at their default value are only written when the format asks for defaults.
   public static final void write$Self(TextBlock self, CompositeEncoder output, SerialDescriptor serialDesc) {
      // A null field equals its default, so it is skipped unless the format asks to encode
      // defaults; a non-null value is always written.
      if (output.shouldEncodeElementDefault(serialDesc, 0) || self.title != null) {
         output.encodeNullableSerializableElement(serialDesc, 0, StringSerializer.INSTANCE, self.title);
      }

      if (output.shouldEncodeElementDefault(serialDesc, 1) || self.message != null) {
         output.encodeNullableSerializableElement(serialDesc, 1, StringSerializer.INSTANCE, self.message);
      }

   }

   public final String getTitle() {
      return this.title;
   }

   public final String getMessage() {
      return this.message;
   }

   /**
    * Accepts nulls for both fields; no checks are done.
    */
   public TextBlock(String title, String message) {
      super();
      this.title = title;
      this.message = message;
   }

   // Used by the serializer; bits in seen0 mark the elements that were present in the input.
   public TextBlock(int seen0, String title, String message, SerializationConstructorMarker serializationConstructorMarker) {
      // An absent element becomes null, its default; for example seen0 = 2 yields a null title and
      // the decoded message.
      if ((seen0 & 1) == 0) {
         this.title = null;
      } else {
         this.title = title;
      }

      if ((seen0 & 2) == 0) {
         this.message = null;
      } else {
         this.message = message;
      }

   }

   @Override
   public String toString() {
      return "TextBlock(title=" + this.title + ", message=" + this.message + ")";
   }

   @Override
   public int hashCode() {
      // Combines both fields with the multiplier 31 and counts null as 0; for example a null title
      // with message "a" gives 0 * 31 + 97 = 97.
      int titleHash = this.title == null ? 0 : this.title.hashCode();
      return titleHash * 31 + (this.message == null ? 0 : this.message.hashCode());
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof TextBlock)) {
         return false;
      } else {
         TextBlock that = (TextBlock)other;
         if (!Intrinsics.areEqual(this.title, that.title)) {
            return false;
         } else {
            return Intrinsics.areEqual(this.message, that.message);
         }
      }
   }

   @Override
   public final int describeContents() {
      return 0;
   }

   @Override
   public final void writeToParcel(Parcel dest, int flags) {
      Intrinsics.checkNotNullParameter(dest, "dest");
      // Title is written first and message second, the order Creator.createFromParcel reads them
      // back.
      dest.writeString(this.title);
      dest.writeString(this.message);
   }

   public static final class Serializer implements GeneratedSerializer<TextBlock> {
      public static final TextBlock.Serializer INSTANCE;
      private static final SerialDescriptor descriptor;
      public static final int SERIAL_FLAGS = 8;

      @Override
      public KSerializer[] childSerializers() {
         // Both elements are nullable strings, so each serializer is wrapped to accept null.
         return new KSerializer[]{BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE)};
      }

      @Override
      public TextBlock deserialize(Decoder decoder) {
         Intrinsics.checkNotNullParameter(decoder, "decoder");
         SerialDescriptor descriptor = this.getDescriptor();
         CompositeDecoder composite = decoder.beginStructure(descriptor);
         String message = null;
         String title = null;
         int seen;
         // In sequential mode both elements are read in order and seen becomes 3, marking title
         // (bit 0) and message (bit 1) present.
         if (composite.decodeSequentially()) {
            title = (String)composite.decodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, null);
            message = (String)composite.decodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, null);
            seen = 3;
         } else {
            seen = 0;

            for(boolean reading = true; reading; ) {
               int index = composite.decodeElementIndex(descriptor);
               switch(index) {
               case -1:
                  reading = false;
                  break;
               case 0:
                  // The earlier decoded value is passed in so that a repeated element is handled
                  // by the format; any index other than 0, 1 or -1 throws.
                  title = (String)composite.decodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, title);
                  seen |= 1;
                  break;
               case 1:
                  message = (String)composite.decodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, message);
                  seen |= 2;
                  break;
               default:
                  throw new UnknownFieldException(index);
               }
            }
         }

         composite.endStructure(descriptor);
         // Neither element is required, so no missing-field check is needed and absent elements
         // end up null.
         return new TextBlock(seen, title, message, (SerializationConstructorMarker)null);
      }

      @Override
      public void serialize(Encoder encoder, TextBlock value) {
         Intrinsics.checkNotNullParameter(encoder, "encoder");
         Intrinsics.checkNotNullParameter(value, "value");
         SerialDescriptor descriptor = this.getDescriptor();
         CompositeEncoder output = encoder.beginStructure(descriptor);
         TextBlock.write$Self(value, output, descriptor);
         output.endStructure(descriptor);
      }

      @Override
      public SerialDescriptor getDescriptor() {
         return descriptor;
      }

      @Override
      public KSerializer[] typeParametersSerializers() {
         return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
      }

      static {
         final TextBlock.Serializer serializer = new TextBlock.Serializer();
         INSTANCE = serializer;
         // Descriptor with two optional elements whose order matches indices 0 and 1 used by
         // write$Self and deserialize.
         PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("at.mobility.core.support.TextBlock", serializer, 2);
         serialDescriptor.addElement("title", true);
         serialDescriptor.addElement("message", true);
         descriptor = serialDescriptor;
      }
   }

   public static final class Companion {
      public Companion() {
      }

      public Companion(DefaultConstructorMarker marker) {
         this();
      }

      public final KSerializer serializer() {
         return TextBlock.Serializer.INSTANCE;
      }
   }

   public static final class Creator implements android.os.Parcelable.Creator<TextBlock> {
      @Override
      public final TextBlock createFromParcel(Parcel parcel) {
         Intrinsics.checkNotNullParameter(parcel, "parcel");
         // Reads in the same order writeToParcel wrote; Parcel.readString can return null, which
         // the constructor accepts.
         String title = parcel.readString();
         String message = parcel.readString();
         return new TextBlock(title, message);
      }

      @Override
      public final TextBlock[] newArray(int size) {
         return new TextBlock[size];
      }
   }
}
