/*
 * Holds three required strings, a label, a location id and an icon, and carries the kotlinx
 * serializer that maps them to the keys "label", "location_id" and "icon". Code that builds values
 * directly uses the three-argument constructor, which rejects nulls. Decoding uses the mask
 * constructor, which rejects any input missing one of the three fields. Encoding writes all three
 * in index order through write$Self.
 */
package app.quicklinks.model2;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.Serializable;

import kotlinx.serialization.descriptors.SerialDescriptor;

import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;

import kotlinx.serialization.internal.SerializationConstructorMarker;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.UnknownFieldException;

@Serializable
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

    /**
     * The index order here must match the order in which elements are added to the descriptor.
     * Each field is written as a plain string element.
     */
    public final static void write$Self$quicklinks_models(QuickLinkUnresolvedJson self, CompositeEncoder output, SerialDescriptor serialDesc)
    {
        output.encodeStringElement(serialDesc, 0, self.label);
        output.encodeStringElement(serialDesc, 1, self.locationId);
        output.encodeStringElement(serialDesc, 2, self.icon);
    }

    /**
     * A null argument is rejected at once through the Kotlin intrinsic, so an instance built here
     * has all three fields set.
     */
    public QuickLinkUnresolvedJson(String label, String locationId, String icon)
    {
        Intrinsics.checkNotNullParameter(label, "label");
        Intrinsics.checkNotNullParameter(locationId, "locationId");
        Intrinsics.checkNotNullParameter(icon, "icon");
        this.label = label;
        this.locationId = locationId;
        this.icon = icon;
    }

    /**
     * Deserialization constructor. Mask bits 1, 2 and 4 stand for label, location id and icon, so
     * 7 means all three are present. For example, mask 5 lacks the location id and is reported
     * through PluginExceptionsKt.throwMissingFieldException.
     */
    public QuickLinkUnresolvedJson(int maskInt, String label, String locationId, String icon, SerializationConstructorMarker constructor)
    {
        if (7 != (maskInt & 7))
        {
            PluginExceptionsKt.throwMissingFieldException(maskInt, 7, QuickLinkUnresolvedJson.QuickLinkUnresolvedJsonSerializer.INSTANCE.getDescriptor());
        }
        // Only the three presence bits are checked, because the & 7 ignores any higher bits in the
        // mask.
        this.label = label;
        this.locationId = locationId;
        this.icon = icon;
    }

    public static final class QuickLinkUnresolvedJsonSerializer implements GeneratedSerializer
    {
        public static final QuickLinkUnresolvedJsonSerializer INSTANCE = new QuickLinkUnresolvedJsonSerializer();
        public static final int $stable;
        private static final SerialDescriptor descriptor;

        static
        {
            $stable = 8;
            // The last argument, 3, is the element count and must match the three addElement calls
            // below.
            PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("at.mobility.quicklinks.model.api.QuickLinkUnresolvedJson", INSTANCE, 3);
            serialDescriptor.addElement("label", false);
            serialDescriptor.addElement("location_id", false);
            serialDescriptor.addElement("icon", false);
            descriptor = serialDescriptor;
        }

        @Override
        public final SerialDescriptor getDescriptor()
        {
            return descriptor;
        }

        @Override
        public KSerializer[] typeParametersSerializers()
        {
            return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
        }

        @Override
        public void serialize(Encoder encoder, Object value)
        {
            serialize(encoder, (QuickLinkUnresolvedJson) value);
        }

        @Override
        public final KSerializer[] childSerializers()
        {
            // One StringSerializer instance serves all three slots, in the same index order as the
            // descriptor.
            KSerializer[] serializers = new KSerializer[3];
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            serializers[0] = stringSerializer;
            serializers[1] = stringSerializer;
            serializers[2] = stringSerializer;
            return serializers;
        }

        @Override
        public final QuickLinkUnresolvedJson deserialize(Decoder decoder)
        {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor = QuickLinkUnresolvedJsonSerializer.descriptor;
            CompositeDecoder input = decoder.beginStructure(descriptor);
            String label;
            String icon;
            String locationId;
            int mask;
            // Sequential mode reads indices 0, 1 and 2 in order and presets the mask to 7, since
            // every field is then present.
            if (input.decodeSequentially())
            {
                label = input.decodeStringElement(descriptor, 0);
                locationId = input.decodeStringElement(descriptor, 1);
                icon = input.decodeStringElement(descriptor, 2);
                mask = 7;
            }
            else
            {
                // Nulls mark fields not yet read. A field that never arrives keeps its mask bit
                // clear, so the constructor throws before that null is stored.
                label = null;
                icon = null;
                locationId = null;
                int reading = 1;
                mask = 0;
                // Keys may arrive in any order, and each known index sets its own bit. For
                // example, icon, label and location_id in that order take the mask from 0 to 4,
                // then 5, then 7. The loop stops when decodeElementIndex returns -1, and any index
                // above 2 throws UnknownFieldException.
                while (reading != 0)
                {
                    int index = input.decodeElementIndex(descriptor);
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
                                icon = input.decodeStringElement(descriptor, 2);
                                mask |= 4;
                                continue;
                            }
                            locationId = input.decodeStringElement(descriptor, 1);
                            mask |= 2;
                            continue;
                        }
                        label = input.decodeStringElement(descriptor, 0);
                        mask |= 1;
                        continue;
                    }
                    reading = 0;
                }
            }
            // The structure is closed before the mask is checked, so a missing field is reported
            // only after the whole object has been consumed.
            input.endStructure(descriptor);
            return new QuickLinkUnresolvedJson(mask, label, locationId, icon, null);
        }

        /**
         * Rejects a null encoder or value, then wraps write$Self in one structure so the three
         * fields are emitted as a single object.
         */
        public final void serialize(Encoder encoder, QuickLinkUnresolvedJson value)
        {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor descriptor = QuickLinkUnresolvedJsonSerializer.descriptor;
            CompositeEncoder output = encoder.beginStructure(descriptor);
            QuickLinkUnresolvedJson.write$Self$quicklinks_models(value, output, descriptor);
            output.endStructure(descriptor);
        }
    }

    public static final class Companion
    {
        public Companion()
        {
        }

        public Companion(DefaultConstructorMarker marker)
        {
            this();
        }

        /**
         * Returns the shared serializer singleton, so no new serializer is created per call.
         */
        public final KSerializer serializer()
        {
            return QuickLinkUnresolvedJsonSerializer.INSTANCE;
        }
    }
}
