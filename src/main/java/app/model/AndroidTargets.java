/*
 * Wraps the list of targets found under the "android" key of serialized data. Decoding goes
 * through AndroidTargetsSerializer.deserialize, which collects the list and a bit mask of seen
 * fields and hands both to the marker constructor. Encoding goes through the serializer's write,
 * which opens a structure and lets the static write emit the list. The field is optional: a
 * missing key yields an empty list, and an empty list is left out of the output unless the encoder
 * asks for defaults.
 */
package app.model;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.descriptors.SerialDescriptor;

import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.SerializationConstructorMarker;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import kotlinx.serialization.UnknownFieldException;

@Serializable
public final class AndroidTargets {
    public static final AndroidTargetsCompanion Companion = new AndroidTargetsCompanion(null);
    /**
     * Shared by encoding and decoding, so both use the same list-of-targets serializer for element
     * index 0.
     */
    public static final KSerializer[] childSerializers = {new ArrayListSerializer(SerializableTarget.SerializableTargetSerializer.INSTANCE)};
    public final List<SerializableTarget> targets;

    // Used by the generated serializer; a missing "android" field falls back to an empty list.
    public AndroidTargets(int seen, List list, SerializationConstructorMarker serializationConstructorMarker) {
        if ((seen & 1) == 0) {
            // Bit 0 of seen is clear when "android" was absent, so targets becomes an empty list
            // rather than null.
            this.targets = CollectionsKt.emptyList();
        } else {
            this.targets = list;
        }
    }

    public static final KSerializer[] getChildSerializers() {
        return childSerializers;
    }

    // The list is skipped when it still holds its default value, unless defaults are to be encoded.
    public static final void write(AndroidTargets androidTargets, CompositeEncoder compositeEncoder, SerialDescriptor serialDescriptor) {
        KSerializer[] serializers = childSerializers;
        // With defaults not encoded, an empty list fails both tests and the element is not
        // written. Decoding then turns the absent key back into an empty list.
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 0) || !Intrinsics.areEqual(androidTargets.targets, CollectionsKt.emptyList())) {
            compositeEncoder.encodeSerializableElement(serialDescriptor, 0, serializers[0], androidTargets.targets);
        }
    }

    public final List<SerializableTarget> getTargets() {
        return this.targets;
    }

    public AndroidTargets(List<SerializableTarget> android) {
        // Rejects a null list, so targets is never null when built through this constructor.
        Intrinsics.checkNotNullParameter(android, "android");
        this.targets = android;
    }

    public static final class AndroidTargetsCompanion {
        public AndroidTargetsCompanion() {
        }

        public AndroidTargetsCompanion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public final KSerializer<AndroidTargets> serializer() {
            return AndroidTargetsSerializer.INSTANCE;
        }
    }

    public static final class AndroidTargetsSerializer implements GeneratedSerializer {
        public static final AndroidTargetsSerializer INSTANCE = new AndroidTargetsSerializer();
        public static final int BIT_MASK = 8;
        private static final SerialDescriptor descriptor;

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
        }

        static {
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("at.mobility.core.data.model.AndroidTargets", INSTANCE, 1);
            // The true flag marks the element optional, which lets decoding accept input that
            // lacks it.
            pluginGeneratedSerialDescriptor.addElement("android", true);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            write(encoder, (AndroidTargets) value);
        }

        @Override
        public final KSerializer[] childSerializers() {
            return new KSerializer[]{AndroidTargets.childSerializers[0]};
        }

        @Override
        public final AndroidTargets deserialize(Decoder decoder) {
            int seen;
            List list;
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
            KSerializer[] serializers = AndroidTargets.childSerializers;
            // In sequential mode the decoder supplies every element in declaration order, so the
            // single element is read directly and marked as seen.
            if (compositeDecoder.decodeSequentially()) {
                list = (List) compositeDecoder.decodeSerializableElement(serialDescriptor, 0, serializers[0], null);
                seen = 1;
            } else {
                List decoded = null;
                boolean reading = true;
                seen = 0;
                while (reading) {
                    // Keeps reading until the decoder signals the end of the structure with -1.
                    int index = compositeDecoder.decodeElementIndex(serialDescriptor);
                    if (index == -1) {
                        reading = false;
                    } else {
                        // The descriptor has only element 0, so any other index is rejected.
                        if (index != 0) {
                            throw new UnknownFieldException(index);
                        }
                        decoded = (List) compositeDecoder.decodeSerializableElement(serialDescriptor, 0, serializers[0], decoded);
                        // The |= keeps bit 0 set even if the key appears more than once.
                        seen |= 1;
                    }
                }
                list = decoded;
            }
            // endStructure must follow all reads so the decoder finishes the object before it is
            // built.
            compositeDecoder.endStructure(serialDescriptor);
            return new AndroidTargets(seen, list, (SerializationConstructorMarker) null);
        }

        public final void write(Encoder encoder, AndroidTargets value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
            AndroidTargets.write(value, compositeEncoder, serialDescriptor);
            compositeEncoder.endStructure(serialDescriptor);
        }
    }
}
