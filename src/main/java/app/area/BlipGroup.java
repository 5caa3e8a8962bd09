/*
 * Models a group of blips with an optional title and hint, a cap on how many entries to show, and
 * a possibly absent list of AnyBlip values, together with its kotlinx.serialization support. Every
 * element is optional. When an element is absent from the input, the marker constructor fills it
 * from a bitmask: null for title, hint and blips, and Integer.MAX_VALUE for listCap. writeSelf
 * leaves out values equal to those defaults unless the encoder asks for defaults. getLimitedBlips
 * turns the list into a lazy sequence of BlipItem through toBlip, cut to listCap. The companion
 * returns the shared serializer.
 */
package app.area;

import blips.AnyBlip;
import blips.BlipItem;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.sequences.Sequence;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.SerializationConstructorMarker;
import kotlinx.serialization.internal.StringSerializer;

@Serializable
public final class BlipGroup {
    
    public final static BlipGroup.BlipGroupCompanion Companion = new BlipGroup.BlipGroupCompanion(null);
    public static final int $stable = 8;
    public final String title;
    public final String hint;
    public final int listCap;
    public final List blips;
    /**
     * Only slot 3 is filled, with the list serializer for AnyBlip elements. Slots 0 to 2 are null
     * because those elements use StringSerializer or IntSerializer directly. Sharing this one
     * instance keeps writeSelf, childSerializers and deserialize on the same list serializer.
     */
    public static final KSerializer[] $childSerializers = new KSerializer[]{null, null, null, new ArrayListSerializer(AnyBlip.AnyBlipSerializer.INSTANCE)};

    public final String getTitle() {
        return this.title;
    }

    public final String getHint() {
        return this.hint;
    }

    public final int getListCap() {
        return this.listCap;
    }

    public final List getBlips() {
        return this.blips;
    }

    /** The blips mapped to their items, limited to {@code listCap} entries. */
    public final Sequence getLimitedBlips() {
        List blips = this.blips;
        // Returns null when blips is null. Otherwise map runs toBlip only for the items actually
        // consumed, and take keeps min(size, listCap) of them. For example, 5 blips with listCap 3
        // give 3 items, while the default Integer.MAX_VALUE gives all 5.
        return blips != null ? kotlin.sequences.SequencesKt.take(kotlin.sequences.SequencesKt.map(CollectionsKt.asSequence((Iterable) blips), item -> toBlip((AnyBlip) item)), Math.min(this.blips.size(), this.listCap)) : null;
    }

    /**
     * Stores the arguments exactly as given. Unlike the marker constructor, it applies no
     * defaults, so a caller that wants no cap must pass Integer.MAX_VALUE itself.
     */
    public BlipGroup(String title, String hint, int listCap, List blips) {
        super();
        this.title = title;
        this.hint = hint;
        this.listCap = listCap;
        this.blips = blips;
    }

    /**
     * Called by deserialize, where seen holds one bit per element index: title 1, hint 2, list_cap
     * 4, blips 8. A clear bit means the element was absent, so its default replaces the passed
     * argument. For example, seen 9 keeps title and blips, sets hint to null, and sets listCap to
     * Integer.MAX_VALUE, which leaves getLimitedBlips uncapped.
     */
    public BlipGroup(int seen, String title, String hint, int listCap, List blips, SerializationConstructorMarker serializationConstructorMarker) {
        if ((seen & 1) == 0) {
            this.title = null;
        } else {
            this.title = title;
        }

        if ((seen & 2) == 0) {
            this.hint = null;
        } else {
            this.hint = hint;
        }

        if ((seen & 4) == 0) {
            this.listCap = Integer.MAX_VALUE;
        } else {
            this.listCap = listCap;
        }

        if ((seen & 8) == 0) {
            this.blips = null;
        } else {
            this.blips = blips;
        }

    }

    /**
     * Static so the lambda in getLimitedBlips can call it per item. It rejects a null item through
     * checkNotNullParameter before delegating to getFirstBlipOfType.
     */
    public static final BlipItem toBlip(AnyBlip it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return it.getFirstBlipOfType();
    }

    public static final KSerializer[] getChildSerializers() {
        return $childSerializers;
    }

    /**
     * Each set bit in mask means the caller left that argument out, so the value from self
     * replaces it. For example, mask 5 takes title and listCap from self and uses hint and blips
     * as passed.
     */
    public static BlipGroup copy$default(BlipGroup self, String title, String hint, int listCap, List blips, int mask, Object $result) {
        if ((mask & 1) != 0) {
            title = self.title;
        }

        if ((mask & 2) != 0) {
            hint = self.hint;
        }

        if ((mask & 4) != 0) {
            listCap = self.listCap;
        }

        if ((mask & 8) != 0) {
            blips = self.blips;
        }

        return self.copy(title, hint, listCap, blips);
    }

    /**
     * An element is written only if it differs from its default or if shouldEncodeElementDefault
     * asks for defaults. Omitted elements come back as the same defaults through the marker
     * constructor's seen bits, so the value survives the round trip.
     */
    public static final void writeSelf(BlipGroup self, CompositeEncoder output, SerialDescriptor serialDesc) {
        KSerializer[] serializers = $childSerializers;
        if (output.shouldEncodeElementDefault(serialDesc, 0) || self.title != null) {
            output.encodeNullableSerializableElement(serialDesc, 0, StringSerializer.INSTANCE, self.title);
        }

        if (output.shouldEncodeElementDefault(serialDesc, 1) || self.hint != null) {
            output.encodeNullableSerializableElement(serialDesc, 1, StringSerializer.INSTANCE, self.hint);
        }

        // Integer.MAX_VALUE is the default here, matching the value the marker constructor assigns
        // when list_cap is absent.
        if (output.shouldEncodeElementDefault(serialDesc, 2) || self.listCap != Integer.MAX_VALUE) {
            output.encodeIntElement(serialDesc, 2, self.listCap);
        }

        if (output.shouldEncodeElementDefault(serialDesc, 3) || self.blips != null) {
            // Uses the shared list serializer from slot 3 of $childSerializers, the same one
            // deserialize reads with.
            output.encodeNullableSerializableElement(serialDesc, 3, serializers[3], self.blips);
        }

    }

    public final BlipGroup copy(String title, String hint, int listCap, List blips) {
        return new BlipGroup(title, hint, listCap, blips);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        } else {
            if (o instanceof BlipGroup) {
                boolean same = false;
                BlipGroup other = (BlipGroup)o;
                if (Intrinsics.areEqual(this.title, other.title)) {
                    if (Intrinsics.areEqual(this.hint, other.hint)) {
                        if (this.listCap == other.listCap) {
                            if (Intrinsics.areEqual(this.blips, other.blips)) {
                                same = true;
                            }
                        }
                    }
                }

                if (!same) {
                    return false;
                } else {
                    return true;
                }
            } else {
                return false;
            }
        }
    }

    @Override
    public int hashCode() {
        String title = this.title;
        // A null field contributes 0. The others are combined with multiplier 31 in declaration
        // order, matching the fields compared in equals.
        int result = (title != null ? title.hashCode() : 0) * 31;
        String hint = this.hint;
        int combined = ((result + (hint != null ? hint.hashCode() : 0)) * 31 + Integer.hashCode(this.listCap)) * 31;
        List blips = this.blips;
        int blipsHash = blips != null ? blips.hashCode() : 0;
        return combined + blipsHash;
    }

    @Override
    public String toString() {
        return "BlipGroup(title=" + this.title + ", hint=" + this.hint + ", listCap=" + this.listCap + ", blips=" + this.blips + ")";
    }

    public static final class BlipGroupSerializer implements GeneratedSerializer {
        public static final BlipGroup.BlipGroupSerializer instance = new BlipGroup.BlipGroupSerializer();
        public static final int $stable;
        private static final SerialDescriptor descriptor;

        @Override
        public KSerializer[] childSerializers() {
            // The array lines up with indices 0 to 3. title, hint and blips are wrapped as
            // nullable because each may hold null, while listCap stays a plain int.
            KSerializer[] serializers = BlipGroup.getChildSerializers();
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            KSerializer titleSerializer = BuiltinSerializersKt.getNullable(stringSerializer);
            KSerializer hintSerializer = BuiltinSerializersKt.getNullable(stringSerializer);
            KSerializer blipsSerializer = BuiltinSerializersKt.getNullable(serializers[3]);
            return new KSerializer[]{titleSerializer, hintSerializer, IntSerializer.INSTANCE, blipsSerializer};
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public BlipGroup deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor = BlipGroupSerializer.descriptor;
            CompositeDecoder input = decoder.beginStructure(descriptor);
            KSerializer[] serializers = BlipGroup.getChildSerializers();
            String title;
            String hint;
            int listCap;
            List blips;
            int cont;
            int seen;
            // On the sequential path all four elements are read in index order and seen becomes
            // 15. Because every bit is then set, the constructor keeps the decoded values as they
            // are and applies no defaults.
            if (input.decodeSequentially()) {
                StringSerializer stringSerializer = StringSerializer.INSTANCE;
                title = (String) input.decodeNullableSerializableElement(descriptor, 0, stringSerializer, null);
                hint = (String) input.decodeNullableSerializableElement(descriptor, 1, stringSerializer, null);
                listCap = input.decodeIntElement(descriptor, 2);
                blips = (List) input.decodeNullableSerializableElement(descriptor, 3, serializers[3], null);
                seen = 15;
            } else {
                // listCap starts at 0 here. If list_cap never arrives, its bit stays clear and the
                // constructor replaces the 0 with Integer.MAX_VALUE.
                cont = 1;
                seen = 0;
                title = null;
                hint = null;
                listCap = 0;
                blips = null;

                while (cont != 0) {
                    // The loop ends when decodeElementIndex returns -1. Each known index stores
                    // its value and sets that element's bit in seen.
                    int index = input.decodeElementIndex(descriptor);
                    if (index != -1) {
                        if (index != 0) {
                            if (index != 1) {
                                if (index != 2) {
                                    if (index != 3) {
                                        // Any index above 3 has no matching field, so decoding
                                        // fails instead of dropping data.
                                        throw new UnknownFieldException(index);
                                    }

                                    blips = (List) input.decodeNullableSerializableElement(descriptor, 3, serializers[3], blips);
                                    seen |= 8;
                                } else {
                                    listCap = input.decodeIntElement(descriptor, 2);
                                    seen |= 4;
                                }
                            } else {
                                hint = (String) input.decodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, hint);
                                seen |= 2;
                            }
                        } else {
                            title = (String) input.decodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, title);
                            seen |= 1;
                        }
                    } else {
                        cont = 0;
                    }
                }
            }

            // The structure is closed before construction; the marker constructor then applies
            // defaults for every clear bit.
            input.endStructure(descriptor);
            return new BlipGroup(seen, title, hint, listCap, blips, (SerializationConstructorMarker) null);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            // Bridge for the untyped interface method; a value that is not a BlipGroup fails at
            // the cast.
            serialize(encoder, (BlipGroup) value);
        }

        public void serialize(Encoder encoder, BlipGroup value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor serialDesc = BlipGroupSerializer.descriptor;
            CompositeEncoder output = encoder.beginStructure(serialDesc);
            BlipGroup.writeSelf(value, output, serialDesc);
            output.endStructure(serialDesc);
        }

        static {
            $stable = 8;
            // Four elements, each marked optional (true), matching the defaults the marker
            // constructor applies. The order of these calls fixes the indices, and list_cap is the
            // key under which listCap is encoded.
            PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("at.mobility.mapkit.model.BlipGroup", instance, 4);
            serialDescriptor.addElement("title", true);
            serialDescriptor.addElement("hint", true);
            serialDescriptor.addElement("list_cap", true);
            serialDescriptor.addElement("blips", true);
            descriptor = serialDescriptor;
        }
    }

    public static final class BlipGroupCompanion {
        /**
         * Returns the single shared serializer instance rather than creating a new one per call.
         */
        public final KSerializer serializer() {
            return BlipGroup.BlipGroupSerializer.instance;
        }
        public BlipGroupCompanion() {
        }

        public BlipGroupCompanion(DefaultConstructorMarker $constructor_marker) {
            this();
        }
    }
}
