/*
 * Converts java.time.OffsetDateTime to and from ISO-8601 text with an offset, such as
 * "2024-03-01T08:15:00+01:00", for kotlinx.serialization, and describes it to formats as a plain
 * string. Both directions use DateTimeFormatter.ISO_OFFSET_DATE_TIME.
 */
package app.serialization;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.StringCompanionObject;

import java.time.OffsetDateTime;
import java.time.format.DateTimeFormatter;

import kotlinx.serialization.KSerializer;

import kotlinx.serialization.builtins.BuiltinSerializersKt;

import kotlinx.serialization.descriptors.SerialDescriptor;

import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

public final class OffsetDateTimeSerializer implements KSerializer<OffsetDateTime> {
    public static final OffsetDateTimeSerializer INSTANCE;

    static {
        OffsetDateTimeSerializer instance = new OffsetDateTimeSerializer();
        INSTANCE = instance;
    }

    public OffsetDateTime deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        String text = decoder.decodeString();
        // The offset is required: "2024-03-01T08:15:00" without one throws DateTimeParseException,
        // while "Z" is accepted as +00:00.
        OffsetDateTime time = OffsetDateTime.parse(text, DateTimeFormatter.ISO_OFFSET_DATE_TIME);
        Intrinsics.checkNotNullExpressionValue(time, "parse(...)");
        return time;
    }

    public SerialDescriptor getDescriptor() {
        return BuiltinSerializersKt.serializer(StringCompanionObject.INSTANCE).getDescriptor();
    }

    public void serialize(Encoder encoder, OffsetDateTime value) {
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(value, "value");
        // Writes the value's own offset back as it is, with no conversion to UTC, and writes a
        // zero offset as "Z".
        String text = DateTimeFormatter.ISO_OFFSET_DATE_TIME.format(value);
        Intrinsics.checkNotNullExpressionValue(text, "format(...)");
        encoder.encodeString(text);
    }
}
