/*
 * Describes a group of transport kinds by an id, an optional label asset and an optional priority
 * string, and decodes or encodes it with a generated kotlinx.serialization serializer. deserialize
 * reads elements either in order or by index and sets one bit per element read. The marker
 * constructor checks that bit mask for the required id and nulls the absent optional fields.
 * writeSelf always writes id and writes the other two elements only when they are set or when the
 * encoder asks for defaults. getTranslationKey falls back to a label asset built from the id when
 * none was decoded.
 */
package remotemodel;

import kotlinx.serialization.KSerializer;

import kotlinx.serialization.Serializable;

import kotlinx.serialization.builtins.BuiltinSerializersKt;

import kotlinx.serialization.descriptors.SerialDescriptor;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.SerializationConstructorMarker;
import kotlinx.serialization.internal.StringSerializer;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.UnknownFieldException;

@Serializable
public final class TransportGroupAssets {

    public static final Companion Companion = new Companion(null);

    public final String id;
    public final PartnerAssets translationKey;
    public final String priority;

    // Used by the generated serializer: each bit of seen marks a decoded element, bit 1 being the required id
    public TransportGroupAssets(int seen, String id, PartnerAssets translationKey, String priority, SerializationConstructorMarker serializationConstructorMarker) {
        // Only bit 0 (id) is required. For example, seen = 6 (label and priority but no id) gives
        // 6 & 1 = 0, so a missing-field exception is thrown before any field is set.
        if (1 != (seen & 1)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 1, TransportGroupAssetsSerializer.INSTANCE.getDescriptor());
        }
        this.id = id;
        if ((seen & 2) == 0) {
            this.translationKey = null;
        } else {
            this.translationKey = translationKey;
        }
        if ((seen & 4) == 0) {
            this.priority = null;
        } else {
            this.priority = priority;
        }
    }

    /**
     * Elements are written in descriptor order. The label asset uses PartnerAssets.Serializer
     * here, and a skipped null matches the null the constructor assigns for a missing bit, so a
     * round trip keeps the same values.
     */
    public static final void writeSelf(TransportGroupAssets transportGroupAssets, CompositeEncoder compositeEncoder, SerialDescriptor serialDescriptor) {
        compositeEncoder.encodeStringElement(serialDescriptor, 0, transportGroupAssets.id);
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 1) || transportGroupAssets.translationKey != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 1, PartnerAssets.Serializer.INSTANCE, transportGroupAssets.translationKey);
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 2) || transportGroupAssets.priority != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, transportGroupAssets.priority);
        }
    }

    public final String getId() {
        return this.id;
    }

    /**
     * Example: id "rail" with no decoded key returns an asset named "transportation_group.rail".
     * The fallback is built on each call and never stored.
     */
    public final PartnerAssets getTranslationKey() {
        PartnerAssets partnerAssets = this.translationKey;
        return partnerAssets == null ? Companion.createGroupAsset(this.id) : partnerAssets;
    }

    @Override
    public String toString() {
        return "TransportGroupAssets(id=" + this.id + ", translationKey=" + this.translationKey + ", priority=" + this.priority + ")";
    }

    @Override
    public int hashCode() {
        // Combines the three stored fields with the 31-multiplier chain, nulls counting as 0, and
        // ignores the getter's fallback so that it stays consistent with equals.
        int result = this.id.hashCode() * 31;
        PartnerAssets partnerAssets = this.translationKey;
        int lastHash = 0;
        result = (result + (partnerAssets == null ? 0 : partnerAssets.hashCode())) * 31;
        String priority = this.priority;
        if (priority != null) {
            lastHash = priority.hashCode();
        }
        return result + lastHash;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TransportGroupAssets)) {
            return false;
        }
        TransportGroupAssets transportGroupAssets = (TransportGroupAssets) obj;
        // Compares the stored fields with areEqual, which treats two nulls as equal, so a decoded
        // instance without a key differs from one whose key equals the fallback asset.
        if (!Intrinsics.areEqual(this.id, transportGroupAssets.id) || !Intrinsics.areEqual(this.translationKey, transportGroupAssets.translationKey) || !Intrinsics.areEqual(this.priority, transportGroupAssets.priority)) {
            return false;
        }
        return true;
    }

    public static final class TransportGroupAssetsSerializer implements GeneratedSerializer {
        public static final TransportGroupAssetsSerializer INSTANCE = new TransportGroupAssetsSerializer();
        public static final int stableSize;
        private static final SerialDescriptor descriptor;

        public void writeValue(Encoder encoder, TransportGroupAssets transportGroupAssets) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(transportGroupAssets, "value");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder beginStructure = encoder.beginStructure(serialDescriptor);
            TransportGroupAssets.writeSelf(transportGroupAssets, beginStructure, serialDescriptor);
            beginStructure.endStructure(serialDescriptor);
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
            writeValue(encoder, (TransportGroupAssets) value);
        }

        static {
            stableSize = 8;
            // Three elements in field order, and only id is registered as required, matching the
            // mask of 1 checked in the constructor.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("at.mobility.resources.remote.model.TransportGroupAssets", INSTANCE, 3);
            pluginGeneratedSerialDescriptor.addElement("id", false);
            pluginGeneratedSerialDescriptor.addElement("translation_key", true);
            pluginGeneratedSerialDescriptor.addElement("priority", true);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        @Override
        public final KSerializer[] childSerializers() {
            return new KSerializer[]{StringSerializer.INSTANCE, BuiltinSerializersKt.getNullable(PartnerAssets.Serializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE)};
        }

        @Override
        public final TransportGroupAssets deserialize(Decoder decoder) {
            String priority;
            PartnerAssets partnerAssets;
            int seen;
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor);
            String id = null;
            // In sequential mode all three elements arrive in order, so 7 (binary 111) marks each
            // one as read, even when the decoded value is null.
            if (beginStructure.decodeSequentially()) {
                id = beginStructure.decodeStringElement(serialDescriptor, 0);
                partnerAssets = (PartnerAssets) beginStructure.decodeNullableSerializableElement(serialDescriptor, 1, PartnerAssets.Serializer.INSTANCE, null);
                priority = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, null);
                seen = 7;
            } else {
                boolean reading = true;
                seen = 0;
                partnerAssets = null;
                priority = null;
                // Index-based path: loops until decodeElementIndex returns -1. A repeated element
                // replaces the earlier value, which is passed as the previous value, and any index
                // other than 0 to 2 throws UnknownFieldException.
                while (reading) {
                    int decodeElementIndex = beginStructure.decodeElementIndex(serialDescriptor);
                    if (decodeElementIndex == -1) {
                        reading = false;
                    } else if (decodeElementIndex == 0) {
                        id = beginStructure.decodeStringElement(serialDescriptor, 0);
                        seen |= 1;
                    } else if (decodeElementIndex == 1) {
                        partnerAssets = (PartnerAssets) beginStructure.decodeNullableSerializableElement(serialDescriptor, 1, PartnerAssets.Serializer.INSTANCE, partnerAssets);
                        seen |= 2;
                    } else if (decodeElementIndex == 2) {
                        priority = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, priority);
                        seen |= 4;
                    } else {
                        throw new UnknownFieldException(decodeElementIndex);
                    }
                }
            }
            beginStructure.endStructure(serialDescriptor);
            // The trailing null is only the marker that selects the bit-checking constructor.
            return new TransportGroupAssets(seen, id, partnerAssets, priority, null);
        }
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        /**
         * Prefixes the id to form the default label asset that getTranslationKey returns when no
         * key was decoded.
         */
        public final PartnerAssets createGroupAsset(String id) {
            Intrinsics.checkNotNullParameter(id, "id");
            return new PartnerAssets("transportation_group." + id, null, null, null, 8, null);
        }

        public final KSerializer serializer() {
            return TransportGroupAssetsSerializer.INSTANCE;
        }
    }
}
