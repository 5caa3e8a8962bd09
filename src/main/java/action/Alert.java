/*
 * Holds an alert's title, message and optional confirm and cancel texts, and moves them through
 * kotlinx.serialization and Android Parcel. The nested $serializer decodes fields into locals,
 * records which ones arrived in a bit mask, and passes both to the mask-taking constructor. That
 * constructor rejects a missing title or text and stores null for absent optional fields. Encoding
 * goes through write$Self, which always writes the two required texts and writes the optional ones
 * only when set or when the format asks for defaults. Parceling writes and reads the four texts in
 * one fixed order.
 */
package action;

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
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.SerializationConstructorMarker;

import app.ticketing.PlainTextSerializer;
import app.ticketing.Text;

/**
 * An alert with a title, a message and optional confirm and cancel texts.
 */
@Serializable
public final class Alert implements Parcelable {
   /**
    * Entry point for looking up the serializer through serializer().
    */
   public static final Companion Companion = new Companion(null);
   /**
    * Android uses this to rebuild an Alert from a Parcel, reading fields in the order
    * writeToParcel writes them.
    */
   public static final Parcelable.Creator<Alert> CREATOR = new Creator();
   /**
    * title and text are non-null in any instance built by either constructor; confirmText and
    * cancelText may be null.
    */
   public final Text title;
   public final Text text;
   public final Text confirmText;
   public final Text cancelText;

   /**
    * Used by deserialization. Bit 1 marks title present, 2 text, 4 confirmText and 8 cancelText.
    * For example, seen 7 (1+2+4) keeps title, text and confirmText and sets cancelText to null,
    * while seen 5 lacks bit 2 and throws a missing-field exception.
    */
   public Alert(int seen, Text title, Text text, Text confirmText, Text cancelText, SerializationConstructorMarker serializationConstructorMarker) {
      // title and text are required
      if (3 != (seen & 3)) {
         PluginExceptionsKt.throwMissingFieldException(seen, 3, $serializer.INSTANCE.getDescriptor());
      }
      this.title = title;
      this.text = text;
      // An absent optional field is stored as null even if a non-null argument was passed, so the
      // mask, not the argument, decides.
      if ((seen & 4) == 0) {
         this.confirmText = null;
      } else {
         this.confirmText = confirmText;
      }
      if ((seen & 8) == 0) {
         this.cancelText = null;
      } else {
         this.cancelText = cancelText;
      }
   }

   /**
    * title and text must be non-null; the confirm and cancel texts may be null.
    */
   public Alert(Text title, Text text, Text confirmText, Text cancelText) {
      Intrinsics.checkNotNullParameter(title, "title");
      Intrinsics.checkNotNullParameter(text, "text");
      this.title = title;
      this.text = text;
      this.confirmText = confirmText;
      this.cancelText = cancelText;
   }

   /**
    * Writes each field at the element index the descriptor gives it, with PlainTextSerializer for
    * all four.
    */
   public static final void write$Self(Alert self, CompositeEncoder output, SerialDescriptor serialDesc) {
      PlainTextSerializer serializer = PlainTextSerializer.INSTANCE;
      output.encodeSerializableElement(serialDesc, 0, serializer, self.title);
      output.encodeSerializableElement(serialDesc, 1, serializer, self.text);
      // A null optional text is skipped unless the format asks for defaults. Decoding then treats
      // the missing key as null, so the value survives a round trip.
      if (output.shouldEncodeElementDefault(serialDesc, 2) || self.confirmText != null) {
         output.encodeNullableSerializableElement(serialDesc, 2, serializer, self.confirmText);
      }
      if (output.shouldEncodeElementDefault(serialDesc, 3) || self.cancelText != null) {
         output.encodeNullableSerializableElement(serialDesc, 3, serializer, self.cancelText);
      }
   }

   public final Text getCancelText() {
      return cancelText;
   }

   public final Text getConfirmText() {
      return confirmText;
   }

   public final Text getText() {
      return text;
   }

   public final Text getTitle() {
      return title;
   }

   @Override
   public final int describeContents() {
      // Zero declares that the parcel holds no special objects such as file descriptors.
      return 0;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      }
      if (!(other instanceof Alert)) {
         return false;
      }
      Alert alert = (Alert) other;
      if (!Intrinsics.areEqual(title, alert.title)) {
         return false;
      }
      if (!Intrinsics.areEqual(text, alert.text)) {
         return false;
      }
      if (!Intrinsics.areEqual(confirmText, alert.confirmText)) {
         return false;
      }
      if (!Intrinsics.areEqual(cancelText, alert.cancelText)) {
         return false;
      }
      return true;
   }

   @Override
   public int hashCode() {
      // Combines the four fields with the usual multiplier 31 in declaration order, counting a
      // null optional text as 0, so equal alerts hash equally.
      int result = (title.hashCode() * 31 + text.hashCode()) * 31;
      Text confirmText = this.confirmText;
      int withConfirm = (result + (confirmText == null ? 0 : confirmText.hashCode())) * 31;
      Text cancelText = this.cancelText;
      return withConfirm + (cancelText != null ? cancelText.hashCode() : 0);
   }

   @Override
   public String toString() {
      Text title = this.title;
      Text text = this.text;
      Text confirmText = this.confirmText;
      Text cancelText = this.cancelText;
      return "Alert(title=" + title + ", text=" + text + ", confirmText=" + confirmText + ", cancelText=" + cancelText + ")";
   }

   @Override
   public final void writeToParcel(Parcel dest, int flags) {
      Intrinsics.checkNotNullParameter(dest, "dest");
      dest.writeParcelable(title, flags);
      dest.writeParcelable(text, flags);
      dest.writeParcelable(confirmText, flags);
      dest.writeParcelable(cancelText, flags);
   }

   /**
    * Encodes and decodes Alert for kotlinx.serialization. The descriptor lists the four elements
    * with their wire names and marks the two snake_case ones as optional and title and text as
    * required.
    */
   public static final class $serializer implements GeneratedSerializer {
      public static final Alert.$serializer INSTANCE = new Alert.$serializer();
      public static final int $stable;
      private static final SerialDescriptor descriptor;

      static {
         $stable = 8;
         // Element indexes 0 to 3 set here must agree with the indexes in write$Self, deserialize
         // and childSerializers, and with the constructor's bit positions.
         PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("at.mobility.core.action.Alert", INSTANCE, 4);
         serialDescriptor.addElement("title", false);
         serialDescriptor.addElement("text", false);
         serialDescriptor.addElement("confirm_text", true);
         serialDescriptor.addElement("cancel_text", true);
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
         serialize(encoder, (Alert) value);
      }

      @Override
      public final KSerializer[] childSerializers() {
         PlainTextSerializer serializer = PlainTextSerializer.INSTANCE;
         // The order follows the descriptor indexes, and the two optional fields get nullable
         // serializers.
         return new KSerializer[]{serializer, serializer, BuiltinSerializersKt.getNullable(serializer), BuiltinSerializersKt.getNullable(serializer)};
      }

      @Override
      public final Alert deserialize(Decoder decoder) {
         Intrinsics.checkNotNullParameter(decoder, "decoder");
         SerialDescriptor descriptor = Alert.$serializer.descriptor;
         CompositeDecoder composite = decoder.beginStructure(descriptor);
         // In sequential mode the format supplies every element in order, so all four are read
         // directly and seen is set to 15 (1+2+4+8), marking every field present.
         boolean sequential = composite.decodeSequentially();
         Text title = null;
         Text cancelText;
         int seen;
         Text confirmText;
         Text text;
         if (sequential) {
            PlainTextSerializer serializer = PlainTextSerializer.INSTANCE;
            title = (Text) composite.decodeSerializableElement(descriptor, 0, serializer, null);
            text = (Text) composite.decodeSerializableElement(descriptor, 1, serializer, null);
            confirmText = (Text) composite.decodeNullableSerializableElement(descriptor, 2, serializer, null);
            cancelText = (Text) composite.decodeNullableSerializableElement(descriptor, 3, serializer, null);
            seen = 15;
         } else {
            int decoding = 1;
            seen = 0;
            text = null;
            confirmText = null;
            cancelText = null;
            // Otherwise elements arrive in any order until decodeElementIndex returns -1, and each
            // index ORs its bit into seen. A repeated index decodes again with the earlier value
            // passed in, and an index outside 0 to 3 throws UnknownFieldException. For example,
            // input holding only text and title gives seen 3, so both optional fields become null.
            while (decoding != 0) {
               int index = composite.decodeElementIndex(descriptor);
               if (index == -1) {
                  decoding = 0;
               } else if (index == 0) {
                  title = (Text) composite.decodeSerializableElement(descriptor, 0, PlainTextSerializer.INSTANCE, title);
                  seen |= 1;
               } else if (index == 1) {
                  text = (Text) composite.decodeSerializableElement(descriptor, 1, PlainTextSerializer.INSTANCE, text);
                  seen |= 2;
               } else if (index == 2) {
                  confirmText = (Text) composite.decodeNullableSerializableElement(descriptor, 2, PlainTextSerializer.INSTANCE, confirmText);
                  seen |= 4;
               } else if (index == 3) {
                  cancelText = (Text) composite.decodeNullableSerializableElement(descriptor, 3, PlainTextSerializer.INSTANCE, cancelText);
                  seen |= 8;
               } else {
                  throw new UnknownFieldException(index);
               }
            }
         }
         // The structure is closed before construction, so a missing-field exception from the
         // constructor comes only after the whole input is consumed.
         composite.endStructure(descriptor);
         return new Alert(seen, title, text, confirmText, cancelText, null);
      }

      /**
       * Field writing is left to write$Self, between beginStructure and endStructure.
       */
      public final void serialize(Encoder encoder, Alert value) {
         Intrinsics.checkNotNullParameter(encoder, "encoder");
         Intrinsics.checkNotNullParameter(value, "value");
         SerialDescriptor descriptor = Alert.$serializer.descriptor;
         CompositeEncoder composite = encoder.beginStructure(descriptor);
         Alert.write$Self(value, composite, descriptor);
         composite.endStructure(descriptor);
      }
   }

   public static final class Companion {
      public Companion() {}

      public Companion(DefaultConstructorMarker marker) {
         this();
      }

      public final KSerializer serializer() {
         return $serializer.INSTANCE;
      }
   }

   public static final class Creator implements Parcelable.Creator {
      @Override
      public final Alert createFromParcel(Parcel parcel) {
         Intrinsics.checkNotNullParameter(parcel, "parcel");
         return new Alert(parcel.readParcelable(Alert.class.getClassLoader()),
               parcel.readParcelable(Alert.class.getClassLoader()),
               parcel.readParcelable(Alert.class.getClassLoader()),
               parcel.readParcelable(Alert.class.getClassLoader()));
      }

      @Override
      public final Alert[] newArray(int size) {
         return new Alert[size];
      }
   }
}
