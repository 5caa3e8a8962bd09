package action;

import Oh.f_2;

import Qh.F0_2;
import Qh.q0_2;
import Qh.v0_2;

import kotlinx.serialization.UnknownFieldException;

@Mh.m_2
public final class SerializableActionChoice {
    public final DefaultChoice defaultChoice;
    public static final SerializableActionChoiceCompanion Companion = new SerializableActionChoiceCompanion(null);
    public static final int STABILITY = 8;

    public final ButtonModel getDefaultChoice() {
        return this.defaultChoice;
    }

    public SerializableActionChoice(DefaultChoice defaultChoice) {
        gh.t_2.f(defaultChoice, "default");
        this.defaultChoice = defaultChoice;
    }

    // Used by the deserializer: bit 0 of n tells whether the required "default" field was present.
    public SerializableActionChoice(int n, DefaultChoice defaultChoice, F0_2 serializationConstructorMarker) {
        // The "default" field is required: when bit 0 is missing, this reports the missing field.
        // Its usual behavior is to throw.
        if (1 != (n & 1)) {
            q0_2.b(n, 1, SerializableActionChoiceSerializer.INSTANCE.a());
        }
        this.defaultChoice = defaultChoice;
    }

    public static final void writeSelf(SerializableActionChoice serializableActionChoice, Ph.d_2 compositeEncoder, f_2 serialDescriptor) {
        compositeEncoder.x(serialDescriptor, 0, DefaultChoice.Serializer.INSTANCE, serializableActionChoice.defaultChoice);
    }

    public static final class SerializableActionChoiceCompanion {
        public SerializableActionChoiceCompanion() {
        }

        public SerializableActionChoiceCompanion(gh.k_2 marker) {
            this();
        }

        /**
         * Throws ClassCastException if the choice is a ButtonModel that is not a DefaultChoice. A
         * null choice is rejected earlier.
         */
        public final SerializableActionChoice fromChoice(ButtonModel buttonModel) {
            gh.t_2.f(buttonModel, "choice");
            return new SerializableActionChoice((DefaultChoice)buttonModel);
        }

        public final Mh.b_2 serializer() {
            return SerializableActionChoiceSerializer.INSTANCE;
        }
    }

    public static final class SerializableActionChoiceSerializer
    implements Qh.F_2 {
        private static final f_2 descriptor;
        public static final SerializableActionChoiceSerializer INSTANCE;
        public static final int STABILITY;

        static {
            SerializableActionChoiceSerializer serializableActionChoiceSerializer;
            INSTANCE = serializableActionChoiceSerializer = new SerializableActionChoiceSerializer();
            STABILITY = 8;
            v0_2 pluginGeneratedSerialDescriptor = new v0_2("at.mobility.core.action.SerializableActionChoice", serializableActionChoiceSerializer, 1);
            // false marks the field as required, so input without "default" fails in the
            // deserializing constructor.
            pluginGeneratedSerialDescriptor.r("default", false);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        @Override
        public final f_2 a() {
            return descriptor;
        }

        @Override
        public Mh.b_2[] b() {
            return Qh.F_2.a_2.a(this);
        }

        @Override
        public void d(Ph.f_2 encoder, Object value) {
            this.serialize(encoder, (SerializableActionChoice)value);
        }

        @Override
        public final Mh.b_2[] e() {
            return new Mh.b_2[]{DefaultChoice.Serializer.INSTANCE};
        }

        @Override
        public final SerializableActionChoice c(Ph.e_2 decoder) {
            DefaultChoice object;
            int n;
            gh.t_2.f(decoder, "decoder");
            f_2 serialDescriptor = descriptor;
            Ph.c_2 compositeDecoder = decoder.b(serialDescriptor);
            // Sequential decoding reads the only field directly and marks it present.
            if (compositeDecoder.z()) {
                n = 1;
                object = (DefaultChoice)compositeDecoder.f(serialDescriptor, 0, DefaultChoice.Serializer.INSTANCE, null);
            } else {
                boolean bl = true;
                n = 0;
                object = null;
                while (bl) {
                    int n2 = compositeDecoder.D(serialDescriptor);
                    if (n2 == -1) {
                        bl = false;
                        continue;
                    }
                    // Index 0 is the only known field. Any other index means the input does not
                    // match this descriptor.
                    if (n2 != 0) {
                        throw new UnknownFieldException(n2);
                    }
                    object = (DefaultChoice)compositeDecoder.f(serialDescriptor, 0, DefaultChoice.Serializer.INSTANCE, object);
                    n |= 1;
                }
            }
            compositeDecoder.d(serialDescriptor);
            return new SerializableActionChoice(n, object, null);
        }

        public final void serialize(Ph.f_2 encoder, SerializableActionChoice serializableActionChoice) {
            gh.t_2.f(encoder, "encoder");
            gh.t_2.f(serializableActionChoice, "value");
            f_2 serialDescriptor = descriptor;
            Ph.d_2 compositeEncoder = encoder.b(serialDescriptor);
            SerializableActionChoice.writeSelf(serializableActionChoice, compositeEncoder, serialDescriptor);
            compositeEncoder.d(serialDescriptor);
        }
    }

}
