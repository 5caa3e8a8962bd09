/*
 * Stores a calendar moment as six plain ints (year, zero-based month, day, hour, minute, second)
 * so that kotlinx.serialization can write and read it. Companion.fromCalendar copies these fields
 * out of a Calendar, and toGregorianCalendar builds a new one from them. No time zone,
 * milliseconds or locale are kept, so the rebuilt value uses the default zone.
 * CalendarDataSerializer encodes through writeSelf and decodes through the bit-mask constructor,
 * and both depend on the element order 0 to 5 fixed in its descriptor.
 */
package app.serialization;

import java.util.Calendar;
import java.util.GregorianCalendar;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;

import kotlinx.serialization.descriptors.SerialDescriptor;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.SerializationConstructorMarker;

@Serializable
public final class CalendarData {
    public static final CalendarData.Companion Companion = new CalendarData.Companion(null);
    /**
     * The fields follow Calendar's own numbering: month is zero-based as in Calendar.MONTH, so
     * March is stored as 2, and hourOfDay runs from 0 to 23.
     */
    public final int year;
    public final int month;
    public final int dayOfMonth;
    public final int hourOfDay;
    public final int minute;
    public final int second;

    /**
     * Called by deserialize. seen has one bit per element in descriptor order, from bit 0 for year
     * up to bit 5 for second.
     */
    public CalendarData(int seen, int year, int month, int dayOfMonth, int hourOfDay, int minute, int second, SerializationConstructorMarker serializationConstructorMarker) {
        // all six fields are required
        if (63 != (seen & 0x3f)) {
            // For example, input without minute leaves bit 4 clear, so seen is 0b101111 = 47.
            // Since 47 & 63 is not 63, a missing-field exception listing the absent element is
            // thrown before any field is set.
            PluginExceptionsKt.throwMissingFieldException(seen, 63, CalendarData.CalendarDataSerializer.INSTANCE.getDescriptor());
        }
        this.year = year;
        this.month = month;
        this.dayOfMonth = dayOfMonth;
        this.hourOfDay = hourOfDay;
        this.minute = minute;
        this.second = second;
    }

    /**
     * Does no range checks and accepts any ints; out-of-range values only take effect later, in
     * toGregorianCalendar.
     */
    public CalendarData(int year, int month, int dayOfMonth, int hourOfDay, int minute, int second) {
        this.year = year;
        this.month = month;
        this.dayOfMonth = dayOfMonth;
        this.hourOfDay = hourOfDay;
        this.minute = minute;
        this.second = second;
    }

    /**
     * Writes all six elements on every call, in index order. These indices must match the
     * addElement order in the descriptor and the cases in deserialize.
     */
    public static final void writeSelf(CalendarData self, CompositeEncoder output, SerialDescriptor serialDesc) {
        output.encodeIntElement(serialDesc, 0, self.year);
        output.encodeIntElement(serialDesc, 1, self.month);
        output.encodeIntElement(serialDesc, 2, self.dayOfMonth);
        output.encodeIntElement(serialDesc, 3, self.hourOfDay);
        output.encodeIntElement(serialDesc, 4, self.minute);
        output.encodeIntElement(serialDesc, 5, self.second);
    }

    /**
     * GregorianCalendar is lenient by default, so an overflow rolls over instead of failing:
     * minute 75 with hour 10 yields 11:15. The result uses the default time zone, and its
     * milliseconds are zero.
     */
    public final GregorianCalendar toGregorianCalendar() {
        return new GregorianCalendar(year, month, dayOfMonth, hourOfDay, minute, second);
    }

    public static final class CalendarDataSerializer implements GeneratedSerializer<CalendarData> {
        private static final SerialDescriptor descriptor;
        public static final CalendarData.CalendarDataSerializer INSTANCE;
        public static final int VERSION = 8;

        static {
            CalendarData.CalendarDataSerializer instance = new CalendarData.CalendarDataSerializer();
            INSTANCE = instance;
            // Declares six elements. The serial name is the fixed string given here rather than
            // this class's name, so formats that record or match type names use that string.
            PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("at.mobility.core.data.adapter.CalendarSerializer.SerializableCalendar", instance, 6);
            // Each element is added as not optional, which is why the constructor demands all six
            // bits.
            serialDescriptor.addElement("year", false);
            serialDescriptor.addElement("month", false);
            serialDescriptor.addElement("dayOfMonth", false);
            serialDescriptor.addElement("hourOfDay", false);
            serialDescriptor.addElement("minute", false);
            serialDescriptor.addElement("second", false);
            descriptor = serialDescriptor;
        }

        @Override
        public final KSerializer<?>[] childSerializers() {
            IntSerializer intSerializer = IntSerializer.INSTANCE;
            return new KSerializer[]{intSerializer, intSerializer, intSerializer, intSerializer, intSerializer, intSerializer};
        }

        @Override
        public final CalendarData deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor = CalendarData.CalendarDataSerializer.descriptor;
            CompositeDecoder input = decoder.beginStructure(descriptor);
            int year;
            int second;
            int hourOfDay;
            int minute;
            int dayOfMonth;
            int month;
            int seen;
            // Formats that deliver every element in order take this branch. seen is set to 63
            // directly because all six elements were read.
            if (input.decodeSequentially()) {
                year = input.decodeIntElement(descriptor, 0);
                month = input.decodeIntElement(descriptor, 1);
                dayOfMonth = input.decodeIntElement(descriptor, 2);
                hourOfDay = input.decodeIntElement(descriptor, 3);
                minute = input.decodeIntElement(descriptor, 4);
                second = input.decodeIntElement(descriptor, 5);
                seen = 63;
            } else {
                boolean decoding = true;
                year = 0;
                second = 0;
                hourOfDay = 0;
                minute = 0;
                dayOfMonth = 0;
                month = 0;
                seen = 0;
                while (decoding) {
                    // -1 is the decoder's end-of-structure signal. A repeated index overwrites the
                    // earlier value and sets the same bit again.
                    int index = input.decodeElementIndex(descriptor);
                    switch (index) {
                        case -1:
                            decoding = false;
                            continue;
                        case 0:
                            year = input.decodeIntElement(descriptor, 0);
                            seen |= 1;
                            continue;
                        case 1:
                            month = input.decodeIntElement(descriptor, 1);
                            seen |= 2;
                            continue;
                        case 2:
                            dayOfMonth = input.decodeIntElement(descriptor, 2);
                            seen |= 4;
                            continue;
                        case 3:
                            hourOfDay = input.decodeIntElement(descriptor, 3);
                            seen |= 8;
                            continue;
                        case 4:
                            minute = input.decodeIntElement(descriptor, 4);
                            seen |= 16;
                            continue;
                        case 5:
                            second = input.decodeIntElement(descriptor, 5);
                            seen |= 32;
                            continue;
                        default:
                            throw new UnknownFieldException(index);
                    }
                }
            }

            input.endStructure(descriptor);
            // endStructure runs before construction, so a missing-field failure is raised only
            // after the whole structure has been consumed.
            return new CalendarData(seen, year, month, dayOfMonth, hourOfDay, minute, second, null);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
        }

        @Override
        public final void serialize(Encoder encoder, CalendarData value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor descriptor = CalendarData.CalendarDataSerializer.descriptor;
            CompositeEncoder output = encoder.beginStructure(descriptor);
            CalendarData.writeSelf(value, output, descriptor);
            output.endStructure(descriptor);
        }
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final CalendarData fromCalendar(Calendar value) {
            Intrinsics.checkNotNullParameter(value, "value");
            // The numbers are Calendar field constants: 1 YEAR, 2 MONTH, 5 DAY_OF_MONTH, 11
            // HOUR_OF_DAY, 12 MINUTE and 13 SECOND. They are read in the given calendar's own time
            // zone, and that zone and the milliseconds are dropped.
            return new CalendarData(value.get(1), value.get(2), value.get(5), value.get(11), value.get(12), value.get(13));
        }

        public final KSerializer<CalendarData> serializer() {
            return CalendarData.CalendarDataSerializer.INSTANCE;
        }
    }
}
