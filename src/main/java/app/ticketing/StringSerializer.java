/*
 * String serializer that decodes any JSON primitive into its text content, so 42 becomes "42" and
 * true becomes "true", and encodes a String as a JSON string. Its descriptor is the built-in
 * String descriptor, so schemas see a plain string.
 */
package app.ticketing;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlin.jvm.internal.Intrinsics;

public final class StringSerializer implements KSerializer {
   public static final StringSerializer INSTANCE = new StringSerializer();

   /**
    * The decoder must be a JsonDecoder, or the cast throws ClassCastException. A null result throws
    * IllegalArgumentException instead of being returned.
    */
   @Override
   public String deserialize(Decoder decoder) {
      Intrinsics.checkNotNullParameter(decoder, "decoder");
      // An object or array makes getJsonPrimitive throw, while JSON null yields null content,
      // which is handled below.
      String value = kotlinx.serialization.json.JsonElementKt.getContentOrNull(kotlinx.serialization.json.JsonElementKt.getJsonPrimitive(((kotlinx.serialization.json.JsonDecoder) decoder).decodeJsonElement()));
      if (value == null) {
         String message = "Required value was null.";
         throw new IllegalArgumentException(message.toString());
      } else {
         return value;
      }
   }

   @Override
   public void serialize(Encoder encoder, Object value) {
      // Bridge for the untyped interface method; a value that is not a String throws
      // ClassCastException.
      serialize(encoder, (String) value);
   }

   public void serialize(Encoder encoder, String value) {
      Intrinsics.checkNotNullParameter(encoder, "encoder");
      Intrinsics.checkNotNullParameter(value, "value");
      encoder.encodeString(value);
   }

   @Override
   public SerialDescriptor getDescriptor() {
      return kotlinx.serialization.builtins.BuiltinSerializersKt.serializer(kotlin.jvm.internal.StringCompanionObject.INSTANCE).getDescriptor();
   }
}
