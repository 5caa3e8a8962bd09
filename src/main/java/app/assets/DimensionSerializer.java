package app.assets;

import serialization.KSerializer;

import builtins.BuiltinSerializers;

import descriptors.SerialDescriptor;

import encoding.Decoder;
import encoding.Encoder;

import runtime.Intrinsics;
import runtime.StringCompanionObject;

import text.StringsKt;

/** Reads and writes a {@link Dimension} as a string such as "12pt" or "50%". */
public final class DimensionSerializer implements KSerializer {

    public static final DimensionSerializer INSTANCE = new DimensionSerializer();

    @Override
    public Dimension deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        String encoded = decoder.decodeString();
        // Only a "pt" or "%" suffix is recognised; any other string becomes 0 UNKNOWN. A
        // recognised suffix with a non-integer body, such as "1.5pt", throws
        // NumberFormatException. "pt" maps to DP.
        return StringsKt.endsWith$default(encoded, "pt", false, 2, null) ? new Dimension(Integer.parseInt(StringsKt.removeSuffix(encoded, "pt")), UnitType.DP) : StringsKt.endsWith$default(encoded, "%", false, 2, null) ? new Dimension(Integer.parseInt(StringsKt.removeSuffix(encoded, "%")), UnitType.PERCENT) : new Dimension(0, UnitType.UNKNOWN);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        // Reports a plain string descriptor, which matches the single encodeString call.
        return BuiltinSerializers.serializerOf(StringCompanionObject.INSTANCE).getDescriptor();
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        serializeValue(encoder, (Dimension) value);
    }

    public void serializeValue(Encoder encoder, Dimension value) {
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(value, "value");
        encoder.encodeString(value.toString());
    }
}
