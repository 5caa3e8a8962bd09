/*
 * Abstract parcelable base for button models, serialized through a custom serializer rather than
 * field by field. Writing encodes a pending model directly as a DefaultChoice; any other model is
 * first converted by SerializableActionChoice.fromChoice. Reading always decodes a
 * SerializableActionChoice and returns its default choice, so a model read back need not be the
 * same kind of object that was written.
 */
package action;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import android.os.Parcelable;

@Serializable(
   with = ButtonModel.Serializer.class
)
public abstract class ButtonModel implements Parcelable {
   public static final ButtonModel.Companion Companion;
   public static final int SCHEMA_VERSION;
   /**
    * Chooses the encoding path in Serializer.serialize. It is marked transient, so Java
    * serialization skips it.
    */
   public transient boolean pending;

   public ButtonModel() {
   }

   public ButtonModel(DefaultConstructorMarker marker) {
      this();
   }

   public final boolean getPending() {
      return this.pending;
   }

   public final void setPending(boolean pending) {
      this.pending = pending;
   }

   public abstract ButtonModel resolve();

   static {
      ButtonModel.Companion companion = new ButtonModel.Companion((DefaultConstructorMarker)null);
      Companion = companion;
      SCHEMA_VERSION = 8;
   }

   public static final class Serializer implements KSerializer<ButtonModel> {
      public static final ButtonModel.Serializer INSTANCE = new ButtonModel.Serializer();

      @Override
      public ButtonModel deserialize(Decoder decoder) {
         Intrinsics.checkNotNullParameter(decoder, "decoder");
         // Reads the choice form no matter which path wrote the value, then unwraps its default
         // choice.
         return ((SerializableActionChoice)decoder.decodeSerializableValue(SerializableActionChoice.Companion.serializer())).getDefaultChoice();
      }

      @Override
      public SerialDescriptor getDescriptor() {
         // Reuses SerializableActionChoice's descriptor, so the serial format describes this type
         // exactly as that one.
         return SerializableActionChoice.Companion.serializer().getDescriptor();
      }

      // Pending models are written as they are; all others go through their serializable choice form.
      @Override
      public void serialize(Encoder encoder, ButtonModel value) {
         Intrinsics.checkNotNullParameter(encoder, "encoder");
         Intrinsics.checkNotNullParameter(value, "value");
         if (value.getPending()) {
            // The cast means a pending value must be a DefaultChoice; any other pending subclass
            // throws ClassCastException here.
            encoder.encodeSerializableValue(action.DefaultChoice.Companion.serializer(), (action.DefaultChoice)value);
         } else {
            SerializableActionChoice.SerializableActionChoiceCompanion choiceCompanion = SerializableActionChoice.Companion;
            encoder.encodeSerializableValue(choiceCompanion.serializer(), choiceCompanion.fromChoice(value));
         }
      }
   }

   public static final class Companion {
      public Companion() {
      }

      public Companion(DefaultConstructorMarker marker) {
         this();
      }

      public final KSerializer serializer() {
         return ButtonModel.Serializer.INSTANCE;
      }
   }
}
