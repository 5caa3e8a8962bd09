/*
 * Immutable date picker settings: a selectTime flag, required offset and period durations, and an
 * optional maximum duration. They travel through kotlinx.serialization, with DurationSerializer
 * for every duration, and through Android Parcel. maximum is the only optional field: writeSelf
 * drops it when null unless the format encodes defaults, and the seen1 constructor leaves it null
 * when absent. A shared DEFAULT instance is built once in the static initializer and exposed both
 * statically and through Companion.
 */
package app.model2;

import android.os.Parcel;
import android.os.Parcelable;

import app.serialization.DurationSerializer;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;

import kotlinx.serialization.builtins.BuiltinSerializersKt;

import kotlinx.serialization.descriptors.SerialDescriptor;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.SerializationConstructorMarker;

import java.time.Duration;

import kotlinx.serialization.UnknownFieldException;

@Serializable
public final class DatePickerConfiguration implements Parcelable {
    public static final Companion Companion = new Companion(null);
    /**
     * Set in the static block below to selectTime true, a one-day offset, a three-day period and
     * no maximum; one instance is shared by every caller of getDefault.
     */
    public static final DatePickerConfiguration DEFAULT;
    public static final int $stable = 8;
    public static final Parcelable.Creator<DatePickerConfiguration> CREATOR = new DatePickerConfigurationCreator();
    /**
     * May be null; equals, hashCode, writeSelf and the Parcel path all handle the null case.
     */
    public final Duration maximum;
    public final Duration offset;
    public final Duration period;
    public final boolean selectTime;

    /**
     * offset and period must be non-null; maximum is unchecked and may be null.
     */
    public DatePickerConfiguration(boolean selectTime, Duration offset, Duration period, Duration maximum) {
        Intrinsics.checkNotNullParameter(offset, "offset");
        Intrinsics.checkNotNullParameter(period, "period");
        this.selectTime = selectTime;
        this.offset = offset;
        this.period = period;
        this.maximum = maximum;
    }

    // Bit 8 of mask leaves maximum at its default of null.
    public DatePickerConfiguration(boolean selectTime, Duration offset, Duration period, Duration maximum, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        // Only bit 8 is read, since maximum is the sole parameter with a default; the static
        // initializer calls this with mask 8 to get a null maximum.
        this(selectTime, offset, period, (mask & 8) != 0 ? null : maximum);
    }

    public final boolean getSelectTime() {
        return this.selectTime;
    }

    public final Duration getOffset() {
        return this.offset;
    }

    public final Duration getPeriod() {
        return this.period;
    }

    public final Duration getMaximum() {
        return this.maximum;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DatePickerConfiguration)) {
            return false;
        }
        DatePickerConfiguration other = (DatePickerConfiguration) obj;
        // Duration.equals compares total seconds and nanos, so a configuration built with
        // Duration.ofHours(24) equals one built with Duration.ofDays(1).
        return this.selectTime == other.selectTime && Intrinsics.areEqual(this.offset, other.offset) && Intrinsics.areEqual(this.period, other.period) && Intrinsics.areEqual(this.maximum, other.maximum);
    }

    @Override
    public int hashCode() {
        // Multiplier-31 combination matching equals, with a null maximum hashing as 0.
        return (((Boolean.hashCode(this.selectTime) * 31 + this.offset.hashCode()) * 31 + this.period.hashCode()) * 31) + (this.maximum == null ? 0 : this.maximum.hashCode());
    }

    @Override
    public String toString() {
        return "DatePickerConfiguration(selectTime=" + this.selectTime + ", offset=" + this.offset + ", period=" + this.period + ", maximum=" + this.maximum + ")";
    }

    public static final class DatePickerConfigurationSerializer implements GeneratedSerializer {
        public static final DatePickerConfigurationSerializer INSTANCE = new DatePickerConfigurationSerializer();
        public static final int $stable = 8;
        private static final SerialDescriptor descriptor;

        @Override
        public KSerializer[] typeParametersSerializers() {
            return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
        }

        static {
            // Four elements, indexes 0 to 3; the wire key for selectTime is "select_time". Only
            // maximum is flagged optional (true), which lets writeSelf omit it and lets decoding
            // proceed without it.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("at.mobility.core.model.DatePickerConfiguration", INSTANCE, 4);
            pluginGeneratedSerialDescriptor.addElement("select_time", false);
            pluginGeneratedSerialDescriptor.addElement("offset", false);
            pluginGeneratedSerialDescriptor.addElement("period", false);
            pluginGeneratedSerialDescriptor.addElement("maximum", true);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        @Override 
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (DatePickerConfiguration) value);
        }

        /**
         * Opens a structure for the descriptor, delegates element writes to writeSelf, then closes
         * it; beginStructure and endStructure must bracket the writes.
         */
        public final void serialize(Encoder encoder, DatePickerConfiguration value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor descriptor2 = getDescriptor();
            CompositeEncoder output$iv = encoder.beginStructure(descriptor2);
            DatePickerConfiguration.writeSelf(value, output$iv, descriptor2);
            output$iv.endStructure(descriptor2);
        }

        @Override 
        public KSerializer[] childSerializers() {
            DurationSerializer durationSerializer = DurationSerializer.INSTANCE;
            // maximum's serializer is wrapped as nullable so an explicit null can be written and
            // read; the other three are plain.
            return new KSerializer[]{BooleanSerializer.INSTANCE, durationSerializer, durationSerializer, BuiltinSerializersKt.getNullable(durationSerializer)};
        }

        @Override 
        public DatePickerConfiguration deserialize(Decoder decoder) {
            Duration resultMaximum;
            Duration resultPeriod;
            Duration resultOffset;
            boolean resultSelectTime;
            int seen;
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor2 = getDescriptor();
            CompositeDecoder input$iv = decoder.beginStructure(descriptor2);
            // Sequential formats supply every element in order, so all four are read and seen is
            // 15 (bits 1, 2, 4 and 8).
            if (input$iv.decodeSequentially()) {
                boolean selectTime = input$iv.decodeBooleanElement(descriptor2, 0);
                DurationSerializer durationSerializer = DurationSerializer.INSTANCE;
                Duration durationOffset = (Duration) input$iv.decodeSerializableElement(descriptor2, 1, durationSerializer, null);
                Duration durationPeriod = (Duration) input$iv.decodeSerializableElement(descriptor2, 2, durationSerializer, null);
                resultMaximum = (Duration) input$iv.decodeNullableSerializableElement(descriptor2, 3, durationSerializer, null);
                resultPeriod = durationPeriod;
                resultOffset = durationOffset;
                resultSelectTime = selectTime;
                seen = 15;
            } else {
                boolean decodedSelectTime = false;
                seen = 0;
                Duration durationOffset2 = null;
                Duration durationPeriod2 = null;
                Duration decodedMaximum = null;
                boolean done$iv = true;
                while (done$iv) {
                    // Index-driven decoding: each element present sets its bit, -1 ends the loop
                    // and any unknown index throws. The previously decoded value is passed along
                    // as the old value argument.
                    int index = input$iv.decodeElementIndex(descriptor2);
                    if (index == -1) {
                        done$iv = false;
                    } else if (index == 0) {
                        decodedSelectTime = input$iv.decodeBooleanElement(descriptor2, 0);
                        seen |= 1;
                    } else if (index == 1) {
                        durationOffset2 = (Duration) input$iv.decodeSerializableElement(descriptor2, 1, DurationSerializer.INSTANCE, durationOffset2);
                        seen |= 2;
                    } else if (index == 2) {
                        durationPeriod2 = (Duration) input$iv.decodeSerializableElement(descriptor2, 2, DurationSerializer.INSTANCE, durationPeriod2);
                        seen |= 4;
                    } else {
                        if (index != 3) {
                            throw new UnknownFieldException(index);
                        }
                        // An explicit null for maximum still sets bit 8; the stored result is then
                        // null as well.
                        decodedMaximum = (Duration) input$iv.decodeNullableSerializableElement(descriptor2, 3, DurationSerializer.INSTANCE, decodedMaximum);
                        seen |= 8;
                    }
                }
                resultMaximum = decodedMaximum;
                resultPeriod = durationPeriod2;
                resultOffset = durationOffset2;
                resultSelectTime = decodedSelectTime;
            }
            input$iv.endStructure(descriptor2);
            // The seen mask lets the constructor both verify required fields and choose between
            // the decoded and the default maximum.
            return new DatePickerConfiguration(seen, resultSelectTime, resultOffset, resultPeriod, resultMaximum, (SerializationConstructorMarker) null);
        }
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        /**
         * Delegates to the static getDefault, so both routes return the same DEFAULT instance.
         */
        public final DatePickerConfiguration getDefault() {
            return DatePickerConfiguration.getDefault();
        }

        public final KSerializer<DatePickerConfiguration> serializer() {
            return DatePickerConfigurationSerializer.INSTANCE;
        }
    }

    public static final DatePickerConfiguration getDefault() {
        return DEFAULT;
    }

    static {
        // checkNotNullExpressionValue asserts the factory results are non-null before they go into
        // the non-null fields.
        Duration oneDay = Duration.ofDays(1L);
        Intrinsics.checkNotNullExpressionValue(oneDay, "ofDays(...)");
        Duration threeDays = Duration.ofDays(3L);
        Intrinsics.checkNotNullExpressionValue(threeDays, "ofDays(...)");
        // Mask 8 makes the default-argument constructor drop the passed maximum in favour of null.
        DEFAULT = new DatePickerConfiguration(true, oneDay, threeDays, null, 8, null);
    }

    public static final void writeSelf(DatePickerConfiguration self, CompositeEncoder output$iv, SerialDescriptor serialDesc$iv) {
        output$iv.encodeBooleanElement(serialDesc$iv, 0, self.selectTime);
        DurationSerializer durationSerializer = DurationSerializer.INSTANCE;
        output$iv.encodeSerializableElement(serialDesc$iv, 1, durationSerializer, self.offset);
        output$iv.encodeSerializableElement(serialDesc$iv, 2, durationSerializer, self.period);
        // maximum is written only if non-null or if the encoder asks for defaults. Example:
        // encoding DEFAULT normally yields select_time, offset and period only; decoding that
        // output leaves bit 8 clear and maximum null, so the round trip is exact.
        if (output$iv.shouldEncodeElementDefault(serialDesc$iv, 3) || self.maximum != null) {
            output$iv.encodeNullableSerializableElement(serialDesc$iv, 3, durationSerializer, self.maximum);
        }
    }

    // Each bit of seen1 marks a field that was present in the decoded input; maximum is optional.
    public DatePickerConfiguration(int seen1, boolean selectTime, Duration offset, Duration period, Duration maximum, SerializationConstructorMarker serializationConstructorMarker) {
        // Mask 7 covers the three required fields; bit 8 is not required. Example: seen1 = 7
        // passes and stores a null maximum, while seen1 = 13 fails because bit 2 (offset) is
        // clear.
        if (7 != (seen1 & 7)) {
            PluginExceptionsKt.throwMissingFieldException(seen1, 7, DatePickerConfigurationSerializer.INSTANCE.getDescriptor());
        }
        this.selectTime = selectTime;
        this.offset = offset;
        this.period = period;
        // When bit 8 is clear the maximum argument is ignored and the default null is stored.
        if ((seen1 & 8) == 0) {
            this.maximum = null;
        } else {
            this.maximum = maximum;
        }
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel dest, int flags) {
        Intrinsics.checkNotNullParameter(dest, "dest");
        // The boolean goes in as 1 or 0; createFromParcel turns any non-zero int back into true.
        dest.writeInt(this.selectTime ? 1 : 0);
        dest.writeSerializable(this.offset);
        dest.writeSerializable(this.period);
        // A null maximum is accepted here: Parcel.writeSerializable writes a null marker and
        // readSerializable returns null for it.
        dest.writeSerializable(this.maximum);
    }

    public static final class DatePickerConfigurationCreator implements Parcelable.Creator<DatePickerConfiguration> {
        @Override
        public DatePickerConfiguration createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Reads boolean, offset, period and maximum in the order written; the casts assume the
            // stream matches writeToParcel.
            return new DatePickerConfiguration(parcel.readInt() != 0, (Duration) parcel.readSerializable(),
                    (Duration) parcel.readSerializable(), (Duration) parcel.readSerializable());
        }

        @Override
        public DatePickerConfiguration[] newArray(int size) {
            return new DatePickerConfiguration[size];
        }
    }
}
