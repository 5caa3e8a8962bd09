package app.quicklinks.model2;

import Mh.m_2;

import Oh.f_2;

import Ph.d_2;
import Ph.e_2;

import Qh.F0_2;
import Qh.F_2;
import Qh.J0_2;
import Qh.q0_2;
import Qh.v0_2;

import gh.k_2;
import gh.t_2;

import kotlinx.serialization.UnknownFieldException;

/**
 * Serializable quick link that has not been resolved yet, made of a label, a location id and an
 * icon, all required strings.
 */
@m_2
public final class QuickLinkUnresolvedJson
{
    public static final QuickLinkUnresolvedJson.Companion Companion;
    public final String label;
    public final String locationId;
    public final String icon;

    static
    {
        Companion = new Companion(null);
    }

    public final static void write$Self$quicklinks_models(QuickLinkUnresolvedJson self, d_2 output, f_2 serialDesc)
    {
        // Field indices 0, 1 and 2 must match the order the names are registered in the
        // descriptor.
        output.u(serialDesc, 0, self.label);
        output.u(serialDesc, 1, self.locationId);
        output.u(serialDesc, 2, self.icon);
    }

    /**
     * Regular constructor. All three values must be non-null.
     */
    public QuickLinkUnresolvedJson(String label, String locationId, String icon)
    {
        t_2.f(label, "label");
        t_2.f(locationId, "locationId");
        t_2.f(icon, "icon");
        this.label = label;
        this.locationId = locationId;
        this.icon = icon;
    }

    /**
     * Deserialization constructor. Mask bits 1, 2 and 4 stand for label, location id and icon, so
     * 7 means all three are present. For example, mask 5 lacks the location id and is reported
     * through q0_2.b.
     */
    public QuickLinkUnresolvedJson(int maskInt, String label, String locationId, String icon, F0_2 constructor)
    {
        if (7 != (maskInt & 7))
        {
            q0_2.b(maskInt, 7, QuickLinkUnresolvedJson.QuickLinkUnresolvedJsonSerializer.INSTANCE.a());
        }
        this.label = label;
        this.locationId = locationId;
        this.icon = icon;
    }

    public static final class QuickLinkUnresolvedJsonSerializer implements F_2
    {
        public static final QuickLinkUnresolvedJsonSerializer INSTANCE = new QuickLinkUnresolvedJsonSerializer();
        public static final int $stable;
        private static final f_2 descriptor;

        static
        {
            $stable = 8;
            v0_2 serialDescriptor = new v0_2("at.mobility.quicklinks.model.api.QuickLinkUnresolvedJson", INSTANCE, 3);
            serialDescriptor.r("label", false);
            // The JSON key is "location_id" while the field is locationId, so renaming either side
            // breaks decoding.
            serialDescriptor.r("location_id", false);
            serialDescriptor.r("icon", false);
            descriptor = serialDescriptor;
        }

        @Override
        public final f_2 a()
        {
            return descriptor;
        }

        @Override
        public Mh.b_2[] b()
        {
            return F_2.a_2.a(this);
        }

        @Override
        public void d(Ph.f_2 encoder, Object value)
        {
            serialize(encoder, (QuickLinkUnresolvedJson) value);
        }

        @Override
        public final Mh.b_2[] e()
        {
            // Every field uses the same string serializer, in descriptor index order.
            Mh.b_2[] serializers = new Mh.b_2[3];
            J0_2 stringSerializer = J0_2.a;
            serializers[0] = stringSerializer;
            serializers[1] = stringSerializer;
            serializers[2] = stringSerializer;
            return serializers;
        }

        @Override
        public final QuickLinkUnresolvedJson c(e_2 decoder)
        {
            t_2.f(decoder, "decoder");
            f_2 descriptor = QuickLinkUnresolvedJsonSerializer.descriptor;
            Ph.c_2 input = decoder.b(descriptor);
            String label;
            String icon;
            String locationId;
            int mask;
            // With sequential decoding, all three fields are read in order and the full mask 7 is
            // assumed.
            if (input.z())
            {
                label = input.v(descriptor, 0);
                locationId = input.v(descriptor, 1);
                icon = input.v(descriptor, 2);
                mask = 7;
            }
            else
            {
                label = null;
                icon = null;
                locationId = null;
                int reading = 1;
                mask = 0;
                // Keyed decoding accepts fields in any order, sets one mask bit per index seen and
                // stops at -1. An unknown index throws, and a missing field leaves its bit clear
                // so the constructor rejects it.
                while (reading != 0)
                {
                    int index = input.D(descriptor);
                    if (index != -1)
                    {
                        if (index != 0)
                        {
                            if (index != 1)
                            {
                                if (index != 2)
                                {
                                    throw new UnknownFieldException(index);
                                }
                                icon = input.v(descriptor, 2);
                                mask |= 4;
                                continue;
                            }
                            locationId = input.v(descriptor, 1);
                            mask |= 2;
                            continue;
                        }
                        label = input.v(descriptor, 0);
                        mask |= 1;
                        continue;
                    }
                    reading = 0;
                }
            }
            // The structure must be closed before construction so the decoder consumes the end of
            // the object.
            input.d(descriptor);
            return new QuickLinkUnresolvedJson(mask, label, locationId, icon, null);
        }

        public final void serialize(Ph.f_2 encoder, QuickLinkUnresolvedJson value)
        {
            t_2.f(encoder, "encoder");
            t_2.f(value, "value");
            f_2 descriptor = QuickLinkUnresolvedJsonSerializer.descriptor;
            d_2 output = encoder.b(descriptor);
            QuickLinkUnresolvedJson.write$Self$quicklinks_models(value, output, descriptor);
            output.d(descriptor);
        }
    }

    public static final class Companion
    {
        public Companion()
        {
        }

        public Companion(k_2 marker)
        {
            this();
        }

        public final Mh.b_2 serializer()
        {
            return QuickLinkUnresolvedJsonSerializer.INSTANCE;
        }
    }
}
