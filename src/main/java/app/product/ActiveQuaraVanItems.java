/*
 * Holds two optional lists of blips, blips and nearby, and serializes them with
 * kotlinx.serialization. The serializer's descriptor declares both elements optional. writeSelf
 * writes a list only when it is non-null or the encoder asks for defaults. deserialize records
 * which elements it saw in a bitmask, which the special constructor uses to leave absent lists
 * null.
 */
package app.product;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;

import kotlinx.serialization.descriptors.SerialDescriptor;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.SerializationConstructorMarker;

import kotlinx.serialization.builtins.BuiltinSerializersKt;

import blips.AnyBlip;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import kotlinx.serialization.UnknownFieldException;

/**
 * A holder for information related to the map items to be displayed in active ride.
 */
@Serializable
public final class ActiveQuaraVanItems {
    public static final int stable = 8;
    /**
     * Each list is null when its element was absent from the input, so readers must handle null as
     * well as empty.
     */
    public final List<AnyBlip> blips;
    public final List<AnyBlip> nearby;
    /**
     * Element serializers indexed like the descriptor: index 0 for blips and index 1 for nearby,
     * each an ArrayList of AnyBlip values.
     */
    public static final KSerializer[] $childSerializers = {new ArrayListSerializer(AnyBlip.AnyBlipSerializer.INSTANCE), new ArrayListSerializer(AnyBlip.AnyBlipSerializer.INSTANCE)};
    public static final ActiveQuaraVanItems.Companion Companion = new Companion(null);

    /**
     * Used by deserialize: bit 1 of seen marks blips as present and bit 2 marks nearby, and a
     * clear bit leaves the field null whatever was passed. For example, seen 2 keeps only nearby.
     */
    public ActiveQuaraVanItems(int seen, List blips, List nearby, SerializationConstructorMarker serializationConstructorMarker) {
        if ((seen & 1) == 0) {
            this.blips = null;
        } else {
            this.blips = blips;
        }
        if ((seen & 2) == 0) {
            this.nearby = null;
        } else {
            this.nearby = nearby;
        }
    }

    public static final KSerializer[] getChildSerializers() {
        return $childSerializers;
    }

    /**
     * Skips a null list unless the encoder asks for default values, so with default settings
     * absent lists stay absent in the output.
     */
    public static final void writeSelf(ActiveQuaraVanItems self, CompositeEncoder output, SerialDescriptor serialDesc) {
        KSerializer[] $childSerializers = ActiveQuaraVanItems.$childSerializers;
        if (output.shouldEncodeElementDefault(serialDesc, 0) || self.blips != null) {
            output.encodeNullableSerializableElement(serialDesc, 0, $childSerializers[0], self.blips);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 1) || self.nearby != null) {
            output.encodeNullableSerializableElement(serialDesc, 1, $childSerializers[1], self.nearby);
        }
    }

    public final List<AnyBlip> getBlips() {
        return this.blips;
    }

    public final List<AnyBlip> getNearby() {
        return this.nearby;
    }

    /**
     * Null-aware comparison of both lists, element by element through List.equals.
     */
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ActiveQuaraVanItems)) {
            return false;
        }
        ActiveQuaraVanItems this2 = this;
        ActiveQuaraVanItems activeQuaraVanItems = (ActiveQuaraVanItems) other;
        if (!Intrinsics.areEqual(this2.blips, activeQuaraVanItems.blips)) {
            return false;
        }
        if (!Intrinsics.areEqual(this2.nearby, activeQuaraVanItems.nearby)) {
            return false;
        }
        return true;
    }

    /**
     * A null list contributes 0, and the blips hash is multiplied by 31 before the nearby hash is
     * added.
     */
    public int hashCode() {
        List list = this.blips;
        int result = list == null ? 0 : list.hashCode();
        List list2 = this.nearby;
        return (result * 31) + (list2 != null ? list2.hashCode() : 0);
    }

    public String toString() {
        List list = this.blips;
        List list2 = this.nearby;
        return "ActiveQuaraVanItems(blips=" + list + ", nearby=" + list2 + ")";
    }

    /**
     * Singleton serializer that the Companion hands out; its descriptor has two elements, both
     * optional.
     */
    public static final class ActiveQuaraVanItemsSerializer implements GeneratedSerializer {
        public static final int stable = 8;
        private static final SerialDescriptor descriptor;
        public static final ActiveQuaraVanItems.ActiveQuaraVanItemsSerializer INSTANCE = new ActiveQuaraVanItems.ActiveQuaraVanItemsSerializer();

        static {
            ActiveQuaraVanItems.ActiveQuaraVanItemsSerializer activeQuaraVanItemsSerializer = INSTANCE;
            // The serial name and the two element names define the wire format, so renaming any of
            // them changes what input is accepted.
            PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("at.mobility.ticketing_flow.model.ActiveQuaraVanItems", activeQuaraVanItemsSerializer, 2);
            serialDescriptor.addElement("blips", true);
            serialDescriptor.addElement("nearby", true);
            descriptor = serialDescriptor;
        }

        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public KSerializer<?>[] typeParametersSerializers() {
            return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
        }

        /**
         * Bridge for the untyped KSerializer call that casts the value to ActiveQuaraVanItems.
         */
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (ActiveQuaraVanItems) value);
        }

        /**
         * Both element serializers are wrapped as nullable to match the nullable fields.
         */
        public final KSerializer<?>[] childSerializers() {
            KSerializer[] $childSerializers = ActiveQuaraVanItems.getChildSerializers();
            return new KSerializer[]{BuiltinSerializersKt.getNullable($childSerializers[0]), BuiltinSerializersKt.getNullable($childSerializers[1])};
        }

        public final ActiveQuaraVanItems deserialize(Decoder decoder) {
            int i;
            Object obj;
            Object obj2;
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor2 = descriptor;
            CompositeDecoder beginStructure = decoder.beginStructure(descriptor2);
            KSerializer[] $childSerializers = ActiveQuaraVanItems.getChildSerializers();
            // In sequential mode both elements are read in index order and marked present with
            // mask 3.
            if (beginStructure.decodeSequentially()) {
                Object obj3 = beginStructure.decodeNullableSerializableElement(descriptor2, 0, $childSerializers[0], (Object) null);
                Object obj4 = beginStructure.decodeNullableSerializableElement(descriptor2, 1, $childSerializers[1], (Object) null);
                i = 3;
                obj = obj3;
                obj2 = obj4;
            } else {
                boolean z = true;
                int i2 = 0;
                Object obj5 = null;
                Object obj6 = null;
                // Otherwise indices arrive in any order until -1, and each index read sets its
                // bit; for example, input with only nearby ends with mask 2. A repeated index
                // passes the earlier value to the decode call as the previous value.
                while (z) {
                    int D = beginStructure.decodeElementIndex(descriptor2);
                    if (D == -1) {
                        z = false;
                    } else if (D == 0) {
                        obj6 = beginStructure.decodeNullableSerializableElement(descriptor2, 0, $childSerializers[0], obj6);
                        i2 |= 1;
                    } else if (D == 1) {
                        obj5 = beginStructure.decodeNullableSerializableElement(descriptor2, 1, $childSerializers[1], obj5);
                        i2 |= 2;
                    } else {
                        // Any index other than 0 or 1 aborts decoding with UnknownFieldException.
                        throw new UnknownFieldException(D);
                    }
                }
                i = i2;
                obj = obj6;
                obj2 = obj5;
            }
            // Closes the structure only after every element has been read.
            beginStructure.endStructure(descriptor2);
            return new ActiveQuaraVanItems(i, (List) obj, (List) obj2, (SerializationConstructorMarker) null);
        }

        /**
         * Opens a structure on the descriptor, lets writeSelf emit the elements, then closes it.
         */
        public final void serialize(Encoder encoder, ActiveQuaraVanItems value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor descriptor2 = descriptor;
            CompositeEncoder beginStructure = encoder.beginStructure(descriptor2);
            ActiveQuaraVanItems.writeSelf(value, beginStructure, descriptor2);
            beginStructure.endStructure(descriptor2);
        }
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        /**
         * Entry point for obtaining the serializer; returns the shared INSTANCE.
         */
        public final KSerializer<ActiveQuaraVanItems> serializer() {
            return ActiveQuaraVanItems.ActiveQuaraVanItemsSerializer.INSTANCE;
        }
    }
}
