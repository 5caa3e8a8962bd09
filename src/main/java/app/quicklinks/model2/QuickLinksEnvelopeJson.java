package app.quicklinks.model2;

import Mh.m_2;

import Ph.d_2;
import Ph.e_2;

import Qh.F0_2;
import Qh.F_2;
import Qh.f_2;
import Qh.q0_2;
import Qh.v0_2;

import app.quicklinks.model.QuickLink;

import gh.k_2;
import gh.t_2;

import java.util.List;

import kotlinx.serialization.UnknownFieldException;

/**
 * Serializable wrapper holding a list of QuickLinks under the key "data", with value equality on
 * that list.
 */
@m_2
public final class QuickLinksEnvelopeJson {
    public static final QuickLinksEnvelopeJson.Companion Companion;
    public final List<QuickLink> data;
    public static final int $stable;
    public static final Mh.b_2[] $childSerializers;

    static {
        Companion = new Companion(null);
        $stable = 8;
        // The list serializer is built once and shared by encoding, decoding and childSerializers,
        // so all three stay consistent.
        $childSerializers = new Mh.b_2[]{new f_2(QuickLink.QuickLinkSerializer.INSTANCE)};
    }

    public final List<QuickLink> getData() {
        return this.data;
    }

    public final static void write$Self$quicklinks_models(QuickLinksEnvelopeJson self, d_2 output, Oh.f_2 serialDesc) {
        // Writes the list at index 0 through the shared list serializer.
        output.x(serialDesc, 0, QuickLinksEnvelopeJson.$childSerializers[0], self.data);
    }

    /**
     * The list is stored as given, with no copy, so later changes made through the caller's
     * reference are visible here.
     */
    public QuickLinksEnvelopeJson(List<QuickLink> list) {
        t_2.f(list, "data");
        this.data = list;
    }

    /**
     * Builds a new envelope around the given list. The current instance is left untouched.
     */
    public final QuickLinksEnvelopeJson copy(List<QuickLink> list) {
        t_2.f(list, "data");
        QuickLinksEnvelopeJson quickLinksEnvelopeJson = new QuickLinksEnvelopeJson(list);
        return quickLinksEnvelopeJson;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof QuickLinksEnvelopeJson)) {
            return false;
        }
        // Two envelopes are equal when their lists are equal, which matches hashCode delegating to
        // the list.
        if (!t_2.a(this.data, ((QuickLinksEnvelopeJson) other).data)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return this.data.hashCode();
    }

    @Override
    public String toString() {
        return "QuickLinksEnvelopeJson(data=" + this.data + ")";
    }

    /**
     * Deserialization constructor. Bit 0 of the mask marks "data" as read, and a missing field is
     * reported through q0_2.b.
     */
    public QuickLinksEnvelopeJson(int maskInt, List<QuickLink> list, F0_2 constructor) {
        if (1 != (maskInt & 1)) {
            q0_2.b(maskInt, 1, QuickLinksEnvelopeJson.QuickLinksEnvelopeJsonSerializer.INSTANCE.a());
        }
        this.data = list;
    }

    /**
     * Accessor that gives the nested serializer access to the private child serializers.
     */
    public static final Mh.b_2[] access$get$childSerializers$cp() {
        return QuickLinksEnvelopeJson.$childSerializers;
    }

    public static final class QuickLinksEnvelopeJsonSerializer implements F_2 {
        public static final QuickLinksEnvelopeJsonSerializer INSTANCE = new QuickLinksEnvelopeJsonSerializer();
        public static final int $stable;
        private static final Oh.f_2 descriptor;

        static {
            $stable = 8;
            // The serial name is part of the wire format. "data" is non-optional, so an envelope
            // without it fails to decode.
            v0_2 serialDescriptor = new v0_2("at.mobility.quicklinks.model.api.QuickLinksEnvelopeJson", INSTANCE, 1);
            serialDescriptor.r("data", false);
            descriptor = serialDescriptor;
        }

        @Override
        public final Oh.f_2 a() {
            return descriptor;
        }

        @Override
        public Mh.b_2[] b() {
            return F_2.a_2.a(this);
        }

        @Override
        public void d(Ph.f_2 encoder, Object value) {
            serialize(encoder, (QuickLinksEnvelopeJson) value);
        }

        @Override
        public final Mh.b_2[] e() {
            return new Mh.b_2[]{QuickLinksEnvelopeJson.access$get$childSerializers$cp()[0]};
        }

        @Override
        public final QuickLinksEnvelopeJson c(e_2 decoder) {
            t_2.f(decoder, "decoder");
            Oh.f_2 descriptor = QuickLinksEnvelopeJsonSerializer.descriptor;
            Ph.c_2 input = decoder.b(descriptor);
            // Uses the same shared list serializer as encoding.
            Mh.b_2[] serializers = QuickLinksEnvelopeJson.access$get$childSerializers$cp();
            boolean decodeSequentially = input.z();
            int mask = 1;
            List list;
            if (decodeSequentially) {
                // Sequential decoding reads index 0 once and treats it as present.
                list = (List) input.f(descriptor, 0, serializers[0], null);
            } else {
                int reading = 1;
                mask = 0;
                list = null;
                // Keyed decoding loops until D returns -1 and rejects any index other than 0. A
                // repeated "data" key is decoded with the prior list passed in.
                while (reading != 0) {
                    int index = input.D(descriptor);
                    if (index != -1) {
                        if (index != 0) {
                            throw new UnknownFieldException(index);
                        }
                        list = (List) input.f(descriptor, 0, serializers[0], list);
                        mask = 1;
                        continue;
                    }
                    reading = 0;
                }
            }
            // The structure is ended before construction so the object's closing token is
            // consumed.
            input.d(descriptor);
            return new QuickLinksEnvelopeJson(mask, list, null);
        }

        public final void serialize(Ph.f_2 encoder, QuickLinksEnvelopeJson value) {
            t_2.f(encoder, "encoder");
            t_2.f(value, "value");
            Oh.f_2 descriptor = QuickLinksEnvelopeJsonSerializer.descriptor;
            d_2 output = encoder.b(descriptor);
            QuickLinksEnvelopeJson.write$Self$quicklinks_models(value, output, descriptor);
            output.d(descriptor);
        }
    }

    public static final class Companion {
        public Companion() {}

        public Companion(k_2 marker) {
            this();
        }

        public final Mh.b_2 serializer() {
            return QuickLinksEnvelopeJsonSerializer.INSTANCE;
        }
    }
}
