/*
 * Converts java.time.LocalDate to and from ISO date text for kotlinx.serialization, and describes
 * it to formats as a plain string. Both directions use DateTimeFormatter.ISO_DATE, so a written
 * value looks like "2024-03-01".
 */
package app.serialization;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.StringCompanionObject;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;

import kotlinx.serialization.KSerializer;

import kotlinx.serialization.builtins.BuiltinSerializersKt;

import kotlinx.serialization.descriptors.SerialDescriptor;

import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

public final class LocalDateSerializer implements KSerializer<LocalDate> {
    public static final LocalDateSerializer INSTANCE;

    static {
        LocalDateSerializer instance = new LocalDateSerializer();
        INSTANCE = instance;
    }

    public LocalDate deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        String text = decoder.decodeString();
        // ISO_DATE also accepts an optional offset, so "2024-03-01+01:00" parses to 2024-03-01
        // with the offset discarded. Text that does not match throws DateTimeParseException.
        LocalDate date = LocalDate.parse(text, DateTimeFormatter.ISO_DATE);
        Intrinsics.checkNotNullExpressionValue(date, "parse(...)");
        return date;
    }

    public SerialDescriptor getDescriptor() {
        return BuiltinSerializersKt.serializer(StringCompanionObject.INSTANCE).getDescriptor();
    }

    public void serialize(Encoder encoder, LocalDate value) {
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(value, "value");
        // LocalDate has no offset, so the optional offset part is never written.
        String text = DateTimeFormatter.ISO_DATE.format(value);
        Intrinsics.checkNotNullExpressionValue(text, "format(...)");
        encoder.encodeString(text);
    }
}
