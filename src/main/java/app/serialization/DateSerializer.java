/*
 * Converts java.util.Date to and from a string in the pattern yyyy-MM-dd'T'HH:mm:ss for
 * kotlinx.serialization, and reports the string descriptor so that formats treat the value as a
 * plain string. deserialize and serialize share one static SimpleDateFormat, and each parse or
 * format holds its lock.
 */
package app.serialization;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.StringCompanionObject;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import kotlinx.serialization.KSerializer;

import kotlinx.serialization.builtins.BuiltinSerializersKt;

import kotlinx.serialization.descriptors.SerialDescriptor;

import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

public final class DateSerializer implements KSerializer<Date> {
    public static final DateSerializer INSTANCE;
    /**
     * SimpleDateFormat is not thread-safe, so every call holds the lock of this single shared instance.
     * There is no zone or offset in the pattern, so text is read and written in the default time
     * zone, e.g. "2024-03-01T08:15:00".
     */
    public static final SimpleDateFormat formatter;
    public static final int version = 8;

    static {
        DateSerializer instance = new DateSerializer();
        INSTANCE = instance;
        formatter = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US);
    }

    public Date deserialize(Decoder decoder) {
        try {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            String text = decoder.decodeString();
            Date date;
            synchronized (formatter) {
                // parse(String) is lenient by default and may stop before the end of the text. So
                // "2024-13-01T00:00:00" rolls over to January 2025, and any text after the seconds
                // is ignored. Text that cannot be parsed throws ParseException.
                date = formatter.parse(text);
            }
            if (date != null) {
                return date;
            } else {
                throw new IllegalArgumentException("Required value was null.".toString());
            }
        } catch (Throwable thrown) {
            // Every throwable, including the IllegalArgumentException above, leaves through
            // rethrow unchanged rather than wrapped.
            throw rethrow(thrown);
        }
    }

    public final SimpleDateFormat getFormatter() {
        return formatter;
    }

    public SerialDescriptor getDescriptor() {
        // Built on each call from the String serializer's descriptor, so this type is described
        // exactly like a string.
        return BuiltinSerializersKt.serializer(StringCompanionObject.INSTANCE).getDescriptor();
    }

    public void serialize(Encoder encoder, Date value) {
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(value, "value");
        String text;
        synchronized (formatter) {
            // The pattern stops at seconds, so the Date's milliseconds are not written and are
            // lost in a round trip.
            text = formatter.format(value);
        }
        Intrinsics.checkNotNull(text);
        encoder.encodeString(text);
    }

    // Passes checked exceptions such as ParseException through unchanged.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
