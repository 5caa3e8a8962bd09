/*
 * Maps each Dimension to one string and back, borrowing its descriptor from the built-in String
 * serializer so formats see a plain string value.
 */
package app.assets;

import kotlinx.serialization.KSerializer;

import kotlinx.serialization.builtins.BuiltinSerializersKt;

import kotlinx.serialization.descriptors.SerialDescriptor;

import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.StringCompanionObject;

import kotlin.text.StringsKt;

/** Reads and writes a {@link Dimension} as a string such as "12pt" or "50%". */
public final class DimensionSerializer implements KSerializer<Dimension> {

    public static final DimensionSerializer INSTANCE = new DimensionSerializer();

    @Override
    public Dimension deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        String encoded = decoder.decodeString();
        // The pt suffix is checked first, then %; any other text, including an empty string,
        // yields amount 0 with UNKNOWN. The rest must parse as an int, so "1.5pt" throws
        // NumberFormatException. A written UNKNOWN value such as "7" comes back here as amount 0.
        return StringsKt.endsWith(encoded, "pt", false) ? new Dimension(Integer.parseInt(StringsKt.removeSuffix(encoded, "pt")), UnitType.DP) : StringsKt.endsWith(encoded, "%", false) ? new Dimension(Integer.parseInt(StringsKt.removeSuffix(encoded, "%")), UnitType.PERCENT) : new Dimension(0, UnitType.UNKNOWN);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return BuiltinSerializersKt.serializer(StringCompanionObject.INSTANCE).getDescriptor();
    }

    @Override
    public void serialize(Encoder encoder, Dimension value) {
        serializeValue(encoder, (Dimension) value);
    }

    public void serializeValue(Encoder encoder, Dimension value) {
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(value, "value");
        encoder.encodeString(value.toString());
    }
}
