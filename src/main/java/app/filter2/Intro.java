/*
 * Holds an intro entry, an IntroId plus an int count, and converts it through
 * kotlinx.serialization and Android Parcel. IntroSerializer decodes into a bitmask constructor in
 * which times is required and a missing id falls back to UNKNOWN. Encoding through write leaves
 * out id when it is UNKNOWN, unless the encoder asks for defaults. IntroId builds its serializer
 * lazily and gives each constant a lowercase serial name. In a Parcel the enum is stored by name,
 * followed by times, and both are read back in that order.
 */
package app.filter2;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;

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

import kotlinx.serialization.descriptors.SerialDescriptor;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import kotlin.collections.MapsKt;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import kotlin.ranges.RangesKt;

import android.os.Parcel;
import android.os.Parcelable;

import java.lang.annotation.Annotation;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;

import kotlinx.serialization.UnknownFieldException;

@Serializable
public final class Intro implements Parcelable {
    public static final Parcelable.Creator<Intro> CREATOR;
    public static final Companion Companion;
    /**
     * Index 0 holds IntroId's serializer; index 1 is null, and IntroSerializer.childSerializers
     * fills that slot with IntSerializer.
     */
    public static final KSerializer[] childSerializers;

    public final IntroId id;
    public final int times;

    static {
        Companion = new Companion(null);
        IntroId.Companion introIdCompanion = IntroId.Companion;
        childSerializers = new KSerializer[]{ introIdCompanion.serializer(), null };
        CREATOR = new IntroCreator();
    }

    // Used by the generated serializer; each bit of seen marks a field that was decoded
    public Intro(int seen, IntroId id, int times, SerializationConstructorMarker serializationConstructorMarker) {
        // Only times (bit 2) is required. For example, input containing only times gives seen = 2,
        // which passes, and id becomes UNKNOWN.
        if ((seen & 2) != 2) {
            PluginExceptionsKt.throwMissingFieldException(seen, 2, IntroSerializer.INSTANCE.getDescriptor());
        }
        if ((seen & 1) == 0) {
            this.id = IntroId.UNKNOWN;
        } else {
            this.id = id;
        }
        // times is assigned without a bit check, because the test above guarantees it was decoded.
        this.times = times;
    }

    /**
     * Rejects a null id; times may be any int, including zero or a negative value.
     */
    public Intro(IntroId id, int times) {
        super();
        Intrinsics.checkNotNullParameter(id, "id");
        this.id = id;
        this.times = times;
    }

    public static final KSerializer[] getChildSerializers() {
        return Intro.childSerializers;
    }

    public static final void write(Intro $this, CompositeEncoder output, SerialDescriptor serialDesc) {
        // id is skipped when it equals the UNKNOWN default, and decoding that output restores
        // UNKNOWN through the bitmask constructor. times is always written.
        if (output.shouldEncodeElementDefault(serialDesc, 0) || $this.id != IntroId.UNKNOWN) {
            output.encodeSerializableElement(serialDesc, 0, Intro.childSerializers[0], $this.id);
        }
        output.encodeIntElement(serialDesc, 1, $this.times);
    }

    public final IntroId getId() {
        return this.id;
    }

    public final int getTimes() {
        return this.times;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof Intro)) {
            return false;
        }
        Intro intro = (Intro) o;
        // Enum constants are singletons, so an identity comparison is enough for id.
        if (this.id != intro.id) {
            return false;
        }
        if (this.times != intro.times) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // For example, if id hashed to h and times were 3, the result would be h*31 + 3.
        return this.id.hashCode() * 0x1F + Integer.hashCode(this.times);
    }

    @Override
    public String toString() {
        return "Intro(id=" + this.id + ", times=" + this.times + ")";
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "dest");
        // Stores the constant's name, which createFromParcel resolves with Enum.valueOf. After a
        // constant is renamed, parcel data that holds the old name can no longer be read.
        parcel.writeString(this.id.name());
        parcel.writeInt(this.times);
    }

    public static final class Companion {
        public Companion() {
            super();
        }

        public Companion(DefaultConstructorMarker $constructor_marker) {
            this();
        }

        public final KSerializer serializer() {
            return IntroSerializer.INSTANCE;
        }
    }

    @Serializable
    public enum IntroId {
        CARSHARING,
        ESCOOTERS,
        TAXI,
        BIKES,
        UNKNOWN;

        private static final EnumEntries entries;
        public static final Companion Companion;
        private static final Map map;
        private static final Map ordinalMap;
        private static final Lazy cachedSerializerDelegate;
        static {
            IntroId[] values = values();
            entries = EnumEntriesKt.enumEntries(values);

            Companion = new Companion(null);
            IntroId[] values2 = values();
            // Builds a lookup from lowercase constant name to constant. Locale.ROOT keeps the
            // lowercasing independent of the device locale, and the capacity is at least 16.
            LinkedHashMap m = new LinkedHashMap(RangesKt.coerceAtLeast(MapsKt.mapCapacity(values2.length), 16));
            for (IntroId s : values2) {
                String lowerName = s.name().toLowerCase(Locale.ROOT);
                Intrinsics.checkNotNullExpressionValue(lowerName, "toLowerCase(...)");
                m.put(lowerName, s);
            }
            map = m;

            IntroId[] values3 = values();
            // Builds a lookup from ordinal to constant, in declaration order.
            LinkedHashMap m2 = new LinkedHashMap(RangesKt.coerceAtLeast(MapsKt.mapCapacity(values3.length), 16));
            for (IntroId s : values3) {
                m2.put(s.ordinal(), s);
            }
            ordinalMap = m2;

            // The enum serializer is created on first use. PUBLICATION mode lets concurrent first
            // calls each compute it but keeps a single result. The string array gives each
            // constant's serial name in declaration order, so it must match the constants one for
            // one.
            cachedSerializerDelegate = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, () -> EnumsKt.createAnnotatedEnumSerializer("at.mobility.core.filter.Intro.ID", values(), new String[] { "carsharing", "escooters", "taxi", "bikes", "unknown" }, new Annotation[][] { null, null, null, null, null }, null));
        }

        /**
         * Return the name and ordinal maps built in the static block.
         */
        public static final Map access$getMap$cp() {
            return map;
        }

        public static final Map access$getOrdinalMap$cp() {
            return ordinalMap;
        }

        public static EnumEntries getEntries() {
            return entries;
        }

        public static final class Companion {
            public Companion() {
                super();
            }

            public Companion(DefaultConstructorMarker $constructor_marker) {
                this();
            }

            /**
             * The first call triggers the lazy creation; later calls return the same instance.
             */
            public final KSerializer getCachedSerializer() {
                return (KSerializer)IntroId.cachedSerializerDelegate.getValue();
            }

            public final KSerializer serializer() {
                return this.getCachedSerializer();
            }
        }
    }

    public static final class IntroCreator implements Parcelable.Creator<Intro> {
        @Override
        public final Intro createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Reads the name and then times, matching writeToParcel. A null or unmatched name
            // makes Enum.valueOf throw.
            return new Intro((Intro.IntroId)Enum.valueOf(Intro.IntroId.class, parcel.readString()), parcel.readInt());
        }

        @Override
        public final Intro[] newArray(int size) {
            return new Intro[size];
        }
    }

    public static final class IntroSerializer implements GeneratedSerializer {
        public static final IntroSerializer INSTANCE;
        public static final int STABILITY = 8;
        private static final SerialDescriptor descriptor;

        static {
            INSTANCE = new IntroSerializer();
            // Two elements: id is optional at index 0 and times is required at index 1. These
            // indexes match seen bits 1 and 2.
            PluginGeneratedSerialDescriptor generatedSerialDescriptor = new PluginGeneratedSerialDescriptor("at.mobility.core.filter.Intro", IntroSerializer.INSTANCE, 2);
            generatedSerialDescriptor.addElement("id", true);
            generatedSerialDescriptor.addElement("times", false);
            descriptor = generatedSerialDescriptor;
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return IntroSerializer.descriptor;
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            this.serializeValue(encoder, (Intro)value);
        }

        @Override
        public final KSerializer[] childSerializers() {
            KSerializer[] kSerializerArr = new KSerializer[2];
            // Reuses the IntroId serializer from the shared array and supplies IntSerializer for
            // the slot that the array leaves null.
            kSerializerArr[0] = Intro.getChildSerializers()[0];
            kSerializerArr[1] = IntSerializer.INSTANCE;
            return kSerializerArr;
        }

        @Override
        public final Intro deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor = this.getDescriptor();
            CompositeDecoder compositeDecoder = decoder.beginStructure(descriptor);
            KSerializer[] serializers = Intro.getChildSerializers();
            IntroId introId = null;
            int times;
            int seen;
            // When decoding in order, both elements are read and seen is set to 3, meaning both
            // bits.
            if (compositeDecoder.decodeSequentially()) {
                introId = (IntroId)compositeDecoder.decodeSerializableElement(descriptor, 0, serializers[0], null);
                times = compositeDecoder.decodeIntElement(descriptor, 1);
                seen = 3;
            } else {
                // Otherwise each index sets its bit, -1 ends the loop and any other index throws
                // UnknownFieldException. times starts at 0, but that value never reaches an Intro,
                // because the constructor throws when bit 2 is missing.
                boolean readMore = true;
                seen = 0;
                times = 0;
                while (readMore) {
                    int index = compositeDecoder.decodeElementIndex(descriptor);
                    if (index == -1) {
                        readMore = false;
                    } else {
                        if (index != 0) {
                            if (index != 1) {
                                throw new UnknownFieldException(index);
                            }
                            times = compositeDecoder.decodeIntElement(descriptor, 1);
                            seen |= 2;
                        } else {
                            // The current id is passed in as the previous value, so a repeated key
                            // gives the decoder the earlier value.
                            introId = (IntroId)compositeDecoder.decodeSerializableElement(descriptor, 0, serializers[0], introId);
                            seen |= 1;
                        }
                    }
                }
            }
            compositeDecoder.endStructure(descriptor);
            return new Intro(seen, introId, times, null);
        }

        /**
         * Opens a structure, lets write fill it, then closes it; the structure must be closed
         * after write.
         */
        public final void serializeValue(Encoder encoder, Intro intro) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(intro, "value");
            SerialDescriptor descriptor = this.getDescriptor();
            CompositeEncoder compositeEncoder = encoder.beginStructure(descriptor);
            Intro.write(intro, compositeEncoder, descriptor);
            compositeEncoder.endStructure(descriptor);
        }
    }
}
