/*
 * Represents one day in the JSON: a LocalDate under "date" and a list of ItemJson entries under
 * "items". Both keys are required. DayJsonSerializer decodes the date with the app's
 * LocalDateSerializer. It decodes the items with an ArrayListSerializer built over ItemJson's
 * serializer; that list serializer is held in the static childSerializers array and shared by
 * deserialize, childSerializers() and write. The constructor that deserialize calls throws a
 * missing-field exception unless both keys were present. DaysResponseJson uses this type as the
 * element type of its days list.
 */
package app.api.compose;

import java.time.LocalDate;
import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;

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

import app.serialization.LocalDateSerializer;

@Serializable
public final class DayJson {

    public static final Companion Companion = new Companion(null);

    public static final int stable;

    /**
     * Indexed like the descriptor's elements. Slot 0 is null because the date always uses
     * LocalDateSerializer directly. Slot 1 holds the list serializer for items.
     */
    public static final KSerializer[] childSerializers;

    public final LocalDate date;

    public final List<ItemJson> items;

    static {
        stable = 8;
        childSerializers = new KSerializer[]{null, new ArrayListSerializer(ItemJson.ItemJsonSerializer.INSTANCE)};
    }

    public static final class Companion {
        public Companion() {
        }

        public final KSerializer serializer() {
            return DayJsonSerializer.INSTANCE;
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

    public static final class DayJsonSerializer implements GeneratedSerializer<DayJson> {
        public static final int bufferSize;

        private static final SerialDescriptor descriptor;

        public static final DayJsonSerializer INSTANCE = new DayJsonSerializer();

        static {
            bufferSize = 8;
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("at.mobility.routing.data.api.compose.DayJson", INSTANCE, 2);
            // The false flag marks the element as required; the constructor enforces this rule.
            pluginGeneratedSerialDescriptor.addElement("date", false);
            pluginGeneratedSerialDescriptor.addElement("items", false);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        @Override
        public final KSerializer[] childSerializers() {
            // Returns the same list serializer instance from the static array instead of building
            // a new one on each call.
            return new KSerializer[]{LocalDateSerializer.INSTANCE, DayJson.getChildSerializers()[1]};
        }

        @Override
        public final DayJson deserialize(Decoder decoder) {
            LocalDate localDate;
            int seen;
            List list;
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
            KSerializer[] serializers = DayJson.getChildSerializers();
            List decodedItems = null;
            // In sequential mode both elements arrive in declared order and are read directly,
            // with the mask set to 3.
            if (compositeDecoder.decodeSequentially()) {
                localDate = (LocalDate) compositeDecoder.decodeSerializableElement(serialDescriptor, 0, LocalDateSerializer.INSTANCE, null);
                list = (List) compositeDecoder.decodeSerializableElement(serialDescriptor, 1, serializers[1], null);
                seen = 3;
            } else {
                boolean decoding = true;
                int seenFields = 0;
                localDate = null;
                // Reads elements in whatever order the input gives them until -1 marks the end.
                // Index 0 sets bit 1 and index 1 sets bit 2. The previous value is passed back in,
                // so a repeated key goes through the serializer again with the earlier result as
                // the old value.
                while (decoding) {
                    int index = compositeDecoder.decodeElementIndex(serialDescriptor);
                    if (index == -1) {
                        decoding = false;
                    } else if (index == 0) {
                        localDate = (LocalDate) compositeDecoder.decodeSerializableElement(serialDescriptor, 0, LocalDateSerializer.INSTANCE, localDate);
                        seenFields |= 1;
                    } else {
                        if (index != 1) {
                            // An index outside 0..1 stops decoding with UnknownFieldException.
                            throw new UnknownFieldException(index);
                        }
                        decodedItems = (List) compositeDecoder.decodeSerializableElement(serialDescriptor, 1, serializers[1], decodedItems);
                        seenFields |= 2;
                    }
                }
                seen = seenFields;
                list = decodedItems;
            }
            compositeDecoder.endStructure(serialDescriptor);
            // Building the object checks the mask, so a missing key fails here rather than leaving
            // a null field.
            return new DayJson(seen, localDate, list, null);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public final void serialize(Encoder encoder, DayJson value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
            DayJson.write(value, compositeEncoder, serialDescriptor);
            compositeEncoder.endStructure(serialDescriptor);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
        }
    }

    public DayJson(int seen, LocalDate localDate, List list, SerializationConstructorMarker serializationConstructorMarker) {
        // Both bits must be set. For example, input with only "date" gives seen = 1, and since 1 &
        // 3 = 1 is not 3, the library throws a missing-field exception, using the descriptor to
        // name the absent element. Fields are assigned only after this check passes.
        if (3 != (seen & 3)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 3, DayJsonSerializer.INSTANCE.getDescriptor());
        }
        this.date = localDate;
        this.items = list;
    }

    public static final KSerializer[] getChildSerializers() {
        return childSerializers;
    }

    /**
     * Both elements are written every time, in index order, with no default-skipping check,
     * because neither key is optional.
     */
    public static final void write(DayJson self, CompositeEncoder encoder, SerialDescriptor serialDesc) {
        KSerializer[] kSerializers = childSerializers;
        encoder.encodeSerializableElement(serialDesc, 0, LocalDateSerializer.INSTANCE, self.date);
        encoder.encodeSerializableElement(serialDesc, 1, kSerializers[1], self.items);
    }

    /**
     * Returns the decoded items list as stored, without copying it.
     */
    public final List<ItemJson> getItems() {
        return this.items;
    }
}
