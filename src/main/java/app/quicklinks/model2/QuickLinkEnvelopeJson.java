package app.quicklinks.model2;

import Mh.m_2;

import Oh.f_2;

import Ph.d_2;
import Ph.e_2;

import Qh.F0_2;
import Qh.F_2;
import Qh.q0_2;
import Qh.v0_2;

import app.quicklinks.model.QuickLink;

import gh.k_2;
import gh.t_2;

import kotlinx.serialization.UnknownFieldException;

/**
 * Serializable wrapper holding a single QuickLink under the key "data".
 */
@m_2
public final class QuickLinkEnvelopeJson {
    public static final QuickLinkEnvelopeJson.Companion Companion;
    public final QuickLink data;
    public static final int $stable;

    static {
        Companion = new Companion(null);
        $stable = 8;
    }

    public final QuickLink getData() {
        return this.data;
    }

    public final static void write$Self$quicklinks_models(QuickLinkEnvelopeJson self, d_2 output, f_2 serialDesc) {
        // Encodes the single element at index 0 with QuickLink's own serializer.
        output.x(serialDesc, 0, QuickLink.QuickLinkSerializer.INSTANCE, self.data);
    }

    /**
     * Deserialization constructor. Bit 0 of the mask records whether "data" was read, and a
     * missing required field is reported through q0_2.b against this descriptor.
     */
    public QuickLinkEnvelopeJson(int maskInt, QuickLink quickLink, F0_2 constructor) {
        if (1 != (maskInt & 1)) {
            q0_2.b(maskInt, 1, QuickLinkEnvelopeJson.QuickLinkEnvelopeJsonSerializer.INSTANCE.a());
        }
        this.data = quickLink;
    }

    public static final class QuickLinkEnvelopeJsonSerializer implements F_2 {
        public static final QuickLinkEnvelopeJsonSerializer INSTANCE = new QuickLinkEnvelopeJsonSerializer();
        public static final int $stable;
        private static final f_2 descriptor;

        static {
            $stable = 8;
            // The serial name is part of the wire contract, and "data" is registered as
            // non-optional, so its absence fails decoding.
            v0_2 serialDescriptor = new v0_2("at.mobility.quicklinks.model.api.QuickLinkEnvelopeJson", INSTANCE, 1);
            serialDescriptor.r("data", false);
            descriptor = serialDescriptor;
        }

        @Override
        public final f_2 a() {
            return descriptor;
        }

        @Override
        public Mh.b_2[] b() {
            return F_2.a_2.a(this);
        }

        @Override
        public void d(Ph.f_2 encoder, Object value) {
            serialize(encoder, (QuickLinkEnvelopeJson) value);
        }

        @Override
        public final Mh.b_2[] e() {
            return new Mh.b_2[]{QuickLink.QuickLinkSerializer.INSTANCE};
        }

        @Override
        public final QuickLinkEnvelopeJson c(e_2 decoder) {
            t_2.f(decoder, "decoder");
            f_2 descriptor = QuickLinkEnvelopeJsonSerializer.descriptor;
            Ph.c_2 input = decoder.b(descriptor);
            // When the input reports sequential decoding, the only field is read directly and
            // assumed present.
            boolean decodeSequentially = input.z();
            int mask = 1;
            QuickLink data;
            if (decodeSequentially) {
                data = (QuickLink) input.f(descriptor, 0, QuickLink.QuickLinkSerializer.INSTANCE, null);
            } else {
                int reading = 1;
                mask = 0;
                data = null;
                // Otherwise fields are read in whatever order they arrive until D returns -1. Any
                // index other than 0 is rejected as an unknown field.
                while (reading != 0) {
                    int index = input.D(descriptor);
                    if (index != -1) {
                        if (index != 0) {
                            throw new UnknownFieldException(index);
                        }
                        // The previous value is passed in so a repeated "data" key is decoded
                        // against what was already read.
                        data = (QuickLink) input.f(descriptor, 0, QuickLink.QuickLinkSerializer.INSTANCE, data);
                        mask = 1;
                        continue;
                    }
                    reading = 0;
                }
            }
            // The structure must be ended before the object is built, or the decoder is left
            // mid-object.
            input.d(descriptor);
            return new QuickLinkEnvelopeJson(mask, data, null);
        }

        public final void serialize(Ph.f_2 encoder, QuickLinkEnvelopeJson value) {
            t_2.f(encoder, "encoder");
            t_2.f(value, "value");
            f_2 descriptor = QuickLinkEnvelopeJsonSerializer.descriptor;
            d_2 output = encoder.b(descriptor);
            QuickLinkEnvelopeJson.write$Self$quicklinks_models(value, output, descriptor);
            output.d(descriptor);
        }
    }

    public static final class Companion {
        public Companion() {}

        public Companion(k_2 marker) {
            this();
        }

        public final Mh.b_2 serializer() {
            return QuickLinkEnvelopeJsonSerializer.INSTANCE;
        }
    }
}
