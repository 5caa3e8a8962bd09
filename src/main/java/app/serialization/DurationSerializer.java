/*
 * Converts java.time.Duration to and from its ISO-8601 text, such as "PT1H30M", for
 * kotlinx.serialization, and describes it to formats as a plain string. Reading uses
 * Duration.parse and writing uses Duration.toString, with no shared state.
 */
package app.serialization;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.StringCompanionObject;

import java.time.Duration;

import kotlinx.serialization.KSerializer;

import kotlinx.serialization.builtins.BuiltinSerializersKt;

import kotlinx.serialization.descriptors.SerialDescriptor;

import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

public final class DurationSerializer implements KSerializer<Duration> {
    public static final DurationSerializer INSTANCE;

    static {
        DurationSerializer instance = new DurationSerializer();
        INSTANCE = instance;
    }

    public Duration deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        String text = decoder.decodeString();
        // Invalid text throws DateTimeParseException. parse accepts days but toString writes
        // hours, so "P2D" read in is written back as "PT48H", and a zero duration is written as
        // "PT0S".
        Duration duration = Duration.parse(text);
        Intrinsics.checkNotNullExpressionValue(duration, "parse(...)");
        return duration;
    }

    public SerialDescriptor getDescriptor() {
        return BuiltinSerializersKt.serializer(StringCompanionObject.INSTANCE).getDescriptor();
    }

    public void serialize(Encoder encoder, Duration value) {
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(value, "value");
        String text = value.toString();
        Intrinsics.checkNotNullExpressionValue(text, "toString(...)");
        encoder.encodeString(text);
    }
}
