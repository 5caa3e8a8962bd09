/*
 * Describes a timer as a start time, a counting direction and an integer offset, and lets it
 * travel through kotlinx.serialization (Serializer) and Android Parcel (Creator). All three fields
 * are required on every path: the public constructor null-checks start and mode, and the
 * serialization constructor throws unless all three were decoded. The nested Mode enum is written
 * to serial formats as "countdown" or "countup", but to parcels by its constant name. Timer's
 * parcel and decode code therefore relies on Mode's own Creator and serializer.
 */
package app.product;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;

import kotlinx.serialization.descriptors.SerialDescriptor;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.internal.EnumsKt;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.SerializationConstructorMarker;

import kotlin.collections.MapsKt;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import app.serialization.OffsetDateTimeSerializer;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import kotlin.ranges.RangesKt;

import android.os.Parcel;
import android.os.Parcelable;

import java.lang.annotation.Annotation;
import java.time.OffsetDateTime;
import java.util.LinkedHashMap;
import java.util.Map;

import kotlinx.serialization.UnknownFieldException;

@Serializable
public final class Timer implements Parcelable {
    public static final Companion Companion = new Companion(null);
    public static final int $stable = 8;
    public static final Parcelable.Creator<Timer> CREATOR = new Creator();
    /**
     * Only slot 1, for mode, is filled. start and offset have their serializers named directly in
     * writeSelf and deserialize.
     */
    public static final KSerializer[] childSerializers = {null, Mode.Companion.serializer(), null};
    public final Mode mode;
    public final int offset;
    public final OffsetDateTime start;

    /**
     * start and mode must be non-null. offset is stored as given, with no range check.
     */
    public Timer(OffsetDateTime start, Mode mode, int offset) {
        Intrinsics.checkNotNullParameter(start, "start");
        Intrinsics.checkNotNullParameter(mode, "mode");
        this.start = start;
        this.mode = mode;
        this.offset = offset;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Timer)) {
            return false;
        }
        Timer timer = (Timer) other;
        // Comparing mode with == is enough because enum constants are singletons.
        return Intrinsics.areEqual(this.start, timer.start) && this.mode == timer.mode && this.offset == timer.offset;
    }

    @Override
    public int hashCode() {
        // The standard 31-multiplier hash over start, mode and offset, in declaration order.
        return (((this.start.hashCode() * 31) + this.mode.hashCode()) * 31) + Integer.hashCode(this.offset);
    }

    @Override
    public String toString() {
        return "Timer(start=" + this.start + ", mode=" + this.mode + ", offset=" + this.offset + ')';
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        Intrinsics.checkNotNullParameter(dest, "dest");
        // start goes through Java serialization. Creator.createFromParcel reads it back with
        // readSerializable in this same first position.
        dest.writeSerializable(this.start);
        // Mode writes its constant name, so the reader must use Mode.CREATOR in the same place
        // before reading offset.
        this.mode.writeToParcel(dest, flags);
        dest.writeInt(this.offset);
    }

    // Used by the serializer; seen holds one bit per decoded field.
    public Timer(int seen, OffsetDateTime start, Mode mode, int offset, SerializationConstructorMarker serializationConstructorMarker) {
        // 7 needs bits 1, 2 and 4 together, which are start, mode and offset. Missing any one of
        // them throws instead of building a timer.
        if (7 != (seen & 7)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 7, Timer.Serializer.INSTANCE.getDescriptor());
        }
        this.start = start;
        this.mode = mode;
        this.offset = offset;
    }

    public static final KSerializer[] getChildSerializers() {
        return childSerializers;
    }

    /**
     * All three elements are written every time, with no check for default values, because none of
     * them is optional in the descriptor.
     */
    public static final void writeSelf(Timer timer, CompositeEncoder compositeEncoder, SerialDescriptor serialDescriptor) {
        KSerializer[] serializers = childSerializers;
        compositeEncoder.encodeSerializableElement(serialDescriptor, 0, OffsetDateTimeSerializer.INSTANCE, timer.start);
        compositeEncoder.encodeSerializableElement(serialDescriptor, 1, serializers[1], timer.mode);
        compositeEncoder.encodeIntElement(serialDescriptor, 2, timer.offset);
    }

    @Serializable
    public enum Mode implements Parcelable {
        COUNT_DOWN("countdown"),
        COUNT_UP("countup");

        private static final EnumEntries ENTRIES = EnumEntriesKt.enumEntries(values());
        public static final Companion Companion = new Companion(null);
        public static final Parcelable.Creator<Mode> CREATOR = new Creator();
        /**
         * Built on first use. With PUBLICATION, threads that race may each create a serializer,
         * but all callers then see the first one stored.
         */
        private static final Lazy cachedSerializerDelegate = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new Function0<KSerializer>() {
            @Override
            public final KSerializer invoke() {
               // Pairs the constants with their serial strings by position, so COUNT_DOWN reads
               // and writes as "countdown" and COUNT_UP as "countup".
               return EnumsKt.createAnnotatedEnumSerializer("at.mobility.ticketing_flow.model.Timer.Mode", Mode.values(), new String[]{"countdown", "countup"}, new Annotation[][]{null, null}, null);
            }
        });
        /**
         * Maps each serial string back to its constant, and is filled once in the static block.
         * Only access$getMap$cp exposes it here.
         */
        private static final Map<String, Mode> map;
        private final String value;

        static {
            Mode[] values = values();
            // The initial capacity is at least 16, even though there are only two entries.
            int capacity = RangesKt.coerceAtLeast(MapsKt.mapCapacity(values.length), 16);
            LinkedHashMap linkedHashMap = new LinkedHashMap(capacity);
            for (Mode mode : values) {
                linkedHashMap.put(mode.value, mode);
            }
            map = linkedHashMap;
        }

        Mode(final String value) {
            this.value = value;
        }

        public static final Map access$getMap$cp() {
            return map;
        }

        public static EnumEntries getEntries() {
            return ENTRIES;
        }

        @Override
        public final int describeContents() {
            return 0;
        }

        public final String getValue() {
            return this.value;
        }

        @Override
        public final void writeToParcel(Parcel dest, int flags) {
            Intrinsics.checkNotNullParameter(dest, "dest");
            // The parcel carries name(), such as "COUNT_DOWN", not the serial value "countdown".
            // Creator reverses it with Enum.valueOf.
            dest.writeString(name());
        }

        public static final class Creator implements Parcelable.Creator {
            @Override
            public final Mode createFromParcel(Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // A name that matches no constant makes Enum.valueOf throw
                // IllegalArgumentException, and a null string throws NullPointerException.
                return Enum.valueOf(Mode.class, parcel.readString());
            }

            @Override
            public final Mode[] newArray(int size) {
                return new Mode[size];
            }
        }

        public static final class Companion {
            public Companion() {
            }

            public Companion(DefaultConstructorMarker defaultConstructorMarker) {
                this();
            }

            public final KSerializer getCachedSerializer() {
                return (KSerializer) Mode.cachedSerializerDelegate.getValue();
            }

            public final KSerializer serializer() {
                return getCachedSerializer();
            }
        }
    }

    /**
     * Encodes Timer as three required elements, indexed 0–2 in the order start, mode, offset.
     * writeSelf, childSerializers and deserialize all use these indexes.
     */
    public static final class Serializer implements GeneratedSerializer {

        public static final Serializer INSTANCE = new Serializer();
        public static final int $stable = 8;
        private static final SerialDescriptor descriptor;

        static {
            // Every addElement call passes false, so none of the three elements is optional. This
            // matches the 7-bit check in the serialization constructor.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("at.mobility.ticketing_flow.model.Timer", INSTANCE, 3);
            pluginGeneratedSerialDescriptor.addElement("start", false);
            pluginGeneratedSerialDescriptor.addElement("mode", false);
            pluginGeneratedSerialDescriptor.addElement("offset", false);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serializeValue(encoder, (Timer) value);
        }

        public final void serializeValue(Encoder encoder, Timer value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
            Timer.writeSelf(value, compositeEncoder, serialDescriptor);
            compositeEncoder.endStructure(serialDescriptor);
        }

        @Override
        public final KSerializer[] childSerializers() {
            // Lists one serializer per element in index order. The mode serializer comes from the
            // shared childSerializers array, and the other two are named directly.
            return new KSerializer[]{OffsetDateTimeSerializer.INSTANCE, Timer.getChildSerializers()[1], IntSerializer.INSTANCE};
        }

        @Override
        public final Timer deserialize(Decoder decoder) {
            int seen;

            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
            KSerializer[] serializers = Timer.getChildSerializers();

            Mode mode;
            OffsetDateTime start;
            int offset;

            // In sequential mode all three elements arrive in index order, so they are read
            // directly and seen is set to 7 without tracking.
            if (compositeDecoder.decodeSequentially()) {
                OffsetDateTime decodedStart = (OffsetDateTime) compositeDecoder.decodeSerializableElement(serialDescriptor, 0, OffsetDateTimeSerializer.INSTANCE, null);
                Mode decodedMode = (Mode) compositeDecoder.decodeSerializableElement(serialDescriptor, 1, serializers[1], null);

                offset = compositeDecoder.decodeIntElement(serialDescriptor, 2);
                mode = decodedMode;
                start = decodedStart;
                seen = 7;
                compositeDecoder.endStructure(serialDescriptor);
                return new Timer(seen, start, mode, offset, null);
            }

            Mode mode_ = null;
            OffsetDateTime offsetDateTime_ = null;
            boolean hasMore = true;
            seen = 0;

            // The 0 here is only a placeholder. If offset never arrives, bit 4 stays clear and the
            // constructor throws, so this 0 is never kept in a timer.
            int offset_ = 0;

            while (hasMore) {
                // -1 ends the loop. Indexes 0–2 decode one element each and set bits 1, 2 and 4.
                int index = compositeDecoder.decodeElementIndex(serialDescriptor);
                switch (index) {
                    case -1:
                        hasMore = false;
                        break;
                    case 0:
                        offsetDateTime_ = (OffsetDateTime) compositeDecoder.decodeSerializableElement(serialDescriptor, 0, OffsetDateTimeSerializer.INSTANCE, offsetDateTime_);
                        seen |= 1;
                        break;
                    case 1:
                        mode_ = (Mode) compositeDecoder.decodeSerializableElement(serialDescriptor, 1, serializers[1], mode_);
                        seen |= 2;
                        break;
                    case 2:
                        offset_ = compositeDecoder.decodeIntElement(serialDescriptor, 2);
                        seen |= 4;
                        break;
                    default:
                        // Any index outside 0–2 means the input does not match this descriptor.
                        throw new UnknownFieldException(index);
                }
            }
            mode = mode_;
            start = offsetDateTime_;
            offset = offset_;

            compositeDecoder.endStructure(serialDescriptor);
            // For example, input with only start and mode gives seen = 1 | 2 = 3. Since 3 & 7 is
            // not 7, the constructor throws a missing-field exception.
            return new Timer(seen, start, mode, offset, null);
        }
    }

    public static final class Creator implements Parcelable.Creator {
        @Override
        public final Timer createFromParcel(Parcel parcel) {
            // Reads start, then mode, then offset, in the order writeToParcel wrote them. Argument
            // evaluation order makes mode read before offset.
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            OffsetDateTime start = (OffsetDateTime) parcel.readSerializable();
            return new Timer(start, Mode.CREATOR.createFromParcel(parcel), parcel.readInt());
        }

        @Override
        public final Timer[] newArray(int size) {
            return new Timer[size];
        }
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        /**
         * The entry point kotlinx.serialization uses for Timer. It always returns the single
         * Serializer instance.
         */
        public final KSerializer serializer() {
            return Serializer.INSTANCE;
        }
    }

    public final Mode getMode() {
        return this.mode;
    }

    public final int getOffset() {
        return this.offset;
    }

    public final OffsetDateTime getStart() {
        return this.start;
    }

}
