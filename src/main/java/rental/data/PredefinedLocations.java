/*
 * Holds a title and a list of blips, serialized with kotlinx.serialization, and exposes the blips
 * whose first blip is a BlipItem. Its Serializer decodes the two required elements in sequential
 * or indexed order, records them in a bit mask and passes it to the mask-checking constructor.
 * Encoding writes the title and then the blips through write$Self. getBlipItems builds a filtered
 * list from the stored blips on each call without changing them.
 */
package rental.data;

import app.ticketing.Text;
import app.ticketing.PlainTextSerializer;

import blips.AnyBlip;
import blips.BlipItem;
import blips.Coordinated;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;

import kotlinx.serialization.descriptors.SerialDescriptor;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.SerializationConstructorMarker;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlinx.serialization.UnknownFieldException;

@Serializable
public final class PredefinedLocations {
    public static final Companion Companion = new Companion(null);
    public static final int IMPLICIT__FIELDS = 8;
    /**
     * Index 0 stays null because the title uses PlainTextSerializer directly. Index 1 serializes
     * the blip list element by element through AnyBlip's serializer.
     */
    public static final KSerializer[] serializers;
    public final List<AnyBlip> blips;
    public final Text title;

    static {
        serializers = new KSerializer[]{null, (KSerializer)new ArrayListSerializer(AnyBlip.AnyBlipSerializer.INSTANCE)};
    }

    /**
     * Deserialization constructor. Mask value 1 is the title and 2 is the blips. Worked: a mask of
     * 1 (title only) gives 1 & 3 = 1, so the missing-field exception is thrown before any field is
     * set.
     */
    public PredefinedLocations(int seenMask, Text localizedText, List<AnyBlip> list, SerializationConstructorMarker marker) {
        // both elements are required
        if (3 != (seenMask & 3)) {
            PluginExceptionsKt.throwMissingFieldException(seenMask, 3, Serializer.INSTANCE.getDescriptor());
        }
        this.title = localizedText;
        this.blips = list;
    }

    public static final KSerializer[] getSerializers() {
        return serializers;
    }

    public static final void write$Self(PredefinedLocations predefinedLocations, CompositeEncoder encoder, SerialDescriptor serialDescriptor) {
        KSerializer[] childSerializers = serializers;
        encoder.encodeSerializableElement(serialDescriptor, 0, (KSerializer)PlainTextSerializer.INSTANCE, (Object)predefinedLocations.title);
        encoder.encodeSerializableElement(serialDescriptor, 1, childSerializers[1], (Object)predefinedLocations.blips);
    }

    /**
     * Builds a fresh list by taking each blip's first blip and keeping it only when it is a
     * BlipItem. Other kinds are skipped, so the result can be shorter than blips and is empty when
     * none qualify. Order follows blips. Example: three blips whose first blips are item, non-item
     * and item give a two-element list.
     */
    public final List<BlipItem> getBlipItems() {
        Iterable iterable = (Iterable)this.blips;
        ArrayList arrayList = new ArrayList();
        Iterator iterator = iterable.iterator();
        do {
            Object object;
            if (!iterator.hasNext()) {
                return arrayList;
            }
            Coordinated coordinated = ((AnyBlip)iterator.next()).getFirstBlip();
            if (coordinated instanceof BlipItem) {
                object = (BlipItem)coordinated;
            } else {
                object = null;
            }
            // Entries that were not BlipItem became null above and are dropped here.
            if (object == null) continue;
            arrayList.add(object);
        } while (true);
    }

    public final Text getTitle() {
        return this.title;
    }

    public static final class Serializer
    implements GeneratedSerializer {
        public static final Serializer INSTANCE = new Serializer();
        public static final int STABILITY;
        private static final SerialDescriptor descriptor;

        static {
            STABILITY = 8;
            // Two required elements, title at index 0 and blips at index 1. These indices must
            // match those used in write$Self and deserialize.
            PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("at.mobility.rental.data.PredefinedLocations", INSTANCE, 2);
            generatedDescriptor.addElement("title", false);
            generatedDescriptor.addElement("blips", false);
            descriptor = generatedDescriptor;
        }

        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public KSerializer[] typeParametersSerializers() {
            return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
        }

        public void serialize(Encoder encoder, Object value) {
            this.serialize(encoder, (PredefinedLocations)value);
        }

        public final KSerializer[] childSerializers() {
            KSerializer blipsSerializer = PredefinedLocations.getSerializers()[1];
            return new KSerializer[]{(KSerializer)PlainTextSerializer.INSTANCE, blipsSerializer};
        }

        /**
         * Sequential formats read both elements and set mask 3. Otherwise indices are read until
         * -1, each setting its bit, and any other index throws UnknownFieldException. The
         * constructor then rejects a missing element.
         */
        public final PredefinedLocations deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter((Object)decoder, (String)"decoder");
            SerialDescriptor descriptor = Serializer.descriptor;
            CompositeDecoder compositeDecoder = decoder.beginStructure(descriptor);
            KSerializer[] childSerializers = PredefinedLocations.getSerializers();
            Text title;
            List blips;
            int seenMask;
            if (compositeDecoder.decodeSequentially()) {
                title = (Text)compositeDecoder.decodeSerializableElement(descriptor, 0, (KSerializer)PlainTextSerializer.INSTANCE, null);
                blips = (List)compositeDecoder.decodeSerializableElement(descriptor, 1, childSerializers[1], null);
                seenMask = 3;
            } else {
                boolean reading = true;
                seenMask = 0;
                blips = null;
                title = null;
                while (reading) {
                    int index = compositeDecoder.decodeElementIndex(descriptor);
                    switch (index) {
                        case -1: {
                            reading = false;
                            break;
                        }
                        case 0: {
                            // Passing the earlier value lets a repeated element be decoded with it
                            // available.
                            title = (Text)compositeDecoder.decodeSerializableElement(descriptor, 0, (KSerializer)PlainTextSerializer.INSTANCE, title);
                            seenMask |= 1;
                            break;
                        }
                        case 1: {
                            blips = (List)compositeDecoder.decodeSerializableElement(descriptor, 1, childSerializers[1], blips);
                            seenMask |= 2;
                            break;
                        }
                        default: {
                            throw new UnknownFieldException(index);
                        }
                    }
                }
            }
            compositeDecoder.endStructure(descriptor);
            return new PredefinedLocations(seenMask, title, blips, null);
        }

        /**
         * Brackets write$Self with beginStructure and endStructure on the same descriptor.
         */
        public final void serialize(Encoder encoder, PredefinedLocations value) {
            Intrinsics.checkNotNullParameter((Object)encoder, (String)"encoder");
            Intrinsics.checkNotNullParameter((Object)value, (String)"value");
            SerialDescriptor descriptor = Serializer.descriptor;
            CompositeEncoder compositeEncoder = encoder.beginStructure(descriptor);
            PredefinedLocations.write$Self(value, compositeEncoder, descriptor);
            compositeEncoder.endStructure(descriptor);
        }
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public final KSerializer<PredefinedLocations> serializer() {
            return Serializer.INSTANCE;
        }
    }

}
