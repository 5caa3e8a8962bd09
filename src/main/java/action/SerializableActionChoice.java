/*
 * Wraps a single DefaultChoice so kotlinx.serialization can write and read it under the key
 * default, which is required. Callers holding a ButtonModel convert it with the companion's
 * fromChoice and get it back, still typed as a ButtonModel, from getDefaultChoice. Decoding
 * records whether the key appeared and leaves the mask-taking constructor to reject input without
 * it. Encoding goes through writeSelf, which always writes the one element.
 */
package action;

import kotlinx.serialization.descriptors.SerialDescriptor;

import kotlinx.serialization.internal.SerializationConstructorMarker;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

import kotlinx.serialization.UnknownFieldException;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;

@Serializable
public final class SerializableActionChoice {
    /**
     * Set once in either constructor. The deserializing constructor assigns it only after
     * confirming the presence bit.
     */
    public final DefaultChoice defaultChoice;
    public static final SerializableActionChoiceCompanion Companion = new SerializableActionChoiceCompanion(null);
    public static final int STABILITY = 8;

    /**
     * Returns the field widened to its ButtonModel supertype, so callers see the same interface
     * that fromChoice accepts.
     */
    public final ButtonModel getDefaultChoice() {
        return this.defaultChoice;
    }

    public SerializableActionChoice(DefaultChoice defaultChoice) {
        Intrinsics.checkNotNullParameter(defaultChoice, "default");
        this.defaultChoice = defaultChoice;
    }

    // Used by the deserializer: bit 0 of n tells whether the required "default" field was present.
    public SerializableActionChoice(int n, DefaultChoice defaultChoice, SerializationConstructorMarker serializationConstructorMarker) {
        // Example: input with no default key leaves n at 0, so 1 != 0 and the library throws a
        // missing-field exception using this descriptor before the field is assigned.
        if (1 != (n & 1)) {
            PluginExceptionsKt.throwMissingFieldException(n, 1, SerializableActionChoiceSerializer.INSTANCE.getDescriptor());
        }
        this.defaultChoice = defaultChoice;
    }

    public static final void writeSelf(SerializableActionChoice serializableActionChoice, CompositeEncoder compositeEncoder, SerialDescriptor serialDescriptor) {
        // There is no shouldEncodeElementDefault check because the element has no default value;
        // it is written on every call.
        compositeEncoder.encodeSerializableElement(serialDescriptor, 0, DefaultChoice.Serializer.INSTANCE, serializableActionChoice.defaultChoice);
    }

    public static final class SerializableActionChoiceCompanion {
        public SerializableActionChoiceCompanion() {
        }

        public SerializableActionChoiceCompanion(DefaultConstructorMarker marker) {
            this();
        }

        public final SerializableActionChoice fromChoice(ButtonModel buttonModel) {
            Intrinsics.checkNotNullParameter(buttonModel, "choice");
            // The cast throws ClassCastException for any ButtonModel that is not a DefaultChoice,
            // so only DefaultChoice instances can be wrapped.
            return new SerializableActionChoice((DefaultChoice)buttonModel);
        }

        public final KSerializer serializer() {
            return SerializableActionChoiceSerializer.INSTANCE;
        }
    }

    public static final class SerializableActionChoiceSerializer
    implements GeneratedSerializer {
        private static final SerialDescriptor descriptor;
        public static final SerializableActionChoiceSerializer INSTANCE;
        public static final int STABILITY;

        static {
            SerializableActionChoiceSerializer serializableActionChoiceSerializer;
            INSTANCE = serializableActionChoiceSerializer = new SerializableActionChoiceSerializer();
            STABILITY = 8;
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("at.mobility.core.action.SerializableActionChoice", serializableActionChoiceSerializer, 1);
            // false marks the element as required, matching the presence check in the
            // deserializing constructor.
            pluginGeneratedSerialDescriptor.addElement("default", false);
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
            this.serialize(encoder, (SerializableActionChoice)value);
        }

        @Override
        public final KSerializer[] childSerializers() {
            return new KSerializer[]{DefaultChoice.Serializer.INSTANCE};
        }

        @Override
        public final SerializableActionChoice deserialize(Decoder decoder) {
            DefaultChoice object;
            int n;
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
            // Sequential mode guarantees the one element is present, so its bit is set directly.
            if (compositeDecoder.decodeSequentially()) {
                n = 1;
                object = (DefaultChoice)compositeDecoder.decodeSerializableElement(serialDescriptor, 0, DefaultChoice.Serializer.INSTANCE, null);
            } else {
                boolean bl = true;
                n = 0;
                object = null;
                while (bl) {
                    int n2 = compositeDecoder.decodeElementIndex(serialDescriptor);
                    // -1 ends the loop, and any index other than 0 is unknown. A repeated default
                    // key is decoded again with the earlier value passed in.
                    if (n2 == -1) {
                        bl = false;
                        continue;
                    }
                    if (n2 != 0) {
                        throw new UnknownFieldException(n2);
                    }
                    object = (DefaultChoice)compositeDecoder.decodeSerializableElement(serialDescriptor, 0, DefaultChoice.Serializer.INSTANCE, object);
                    n |= 1;
                }
            }
            compositeDecoder.endStructure(serialDescriptor);
            // n is passed even when it is 0, so the missing-field check happens in the constructor
            // rather than here.
            return new SerializableActionChoice(n, object, null);
        }

        public final void serialize(Encoder encoder, SerializableActionChoice serializableActionChoice) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(serializableActionChoice, "value");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
            // Element writing is left to writeSelf between opening and closing the structure.
            SerializableActionChoice.writeSelf(serializableActionChoice, compositeEncoder, serialDescriptor);
            compositeEncoder.endStructure(serialDescriptor);
        }
    }

}
