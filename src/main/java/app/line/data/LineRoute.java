/*
 * Models a route as a list of LineStop entries plus messages, a current station index and an
 * optional polyline, and carries a kotlinx.serialization serializer for it. Decoding goes through
 * LineRouteSerializer.deserialize, which collects values and a seenFields bit mask and passes both
 * to the marker constructor. That constructor fills defaults for missing optional properties and
 * throws when data is absent. Encoding goes through serialize into write$Self, which omits
 * optional properties still at their defaults unless the format asks for defaults. Equality,
 * hashing and toString cover all four properties.
 */
package app.line.data;

import app.model.Messages;

import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.SerializationConstructorMarker;
import kotlinx.serialization.internal.StringSerializer;

@Serializable
public final class LineRoute {
    public static final int $stable;
    public static final Companion Companion = new Companion((DefaultConstructorMarker) null);
    /**
     * Per-element serializers indexed like the descriptor. Only index 0 is filled, with a list
     * serializer over LineStop; the other elements use fixed serializers named directly in
     * childSerializers, deserialize and write$Self.
     */
    public static final KSerializer[] $childSerializers;
    /**
     * Required; the public constructor rejects null, and decoding fails when the element is
     * absent.
     */
    public final List data;
    /**
     * Takes 0 when the element is absent from the input. It is not checked against the size of
     * data.
     */
    public final int currentStationIndex;
    public final Messages messages;
    /**
     * Null both when the element is absent and when it is decoded as an explicit null.
     */
    public final String polyline;

    /**
     * Serializer singleton. Element indexes 0 to 3 come from the order of the addElement calls in
     * its static block and must stay aligned with childSerializers, deserialize and write$Self.
     */
    public static final class LineRouteSerializer implements GeneratedSerializer {
        public static final LineRouteSerializer INSTANCE;
        public static final int stableVersion = 8;
        private static final SerialDescriptor descriptor;

        static {
            LineRouteSerializer lineRouteSerializer = new LineRouteSerializer();
            INSTANCE = lineRouteSerializer;
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("at.mobility.monitor.data.line.LineRoute", lineRouteSerializer, 4);
            // The second argument marks an element as optional. Here data is required, while the
            // other three may be omitted and take defaults.
            pluginGeneratedSerialDescriptor.addElement("data", false);
            pluginGeneratedSerialDescriptor.addElement("messages", true);
            // Serial names are snake case, so the input key current_station_index fills
            // currentStationIndex.
            pluginGeneratedSerialDescriptor.addElement("current_station_index", true);
            pluginGeneratedSerialDescriptor.addElement("polyline", true);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer[] childSerializers() {
            // Reuses the cached list serializer from the class-level array instead of building a
            // new one on each call.
            KSerializer[] childSerializers = LineRoute.$childSerializers;
            KSerializer kSerializer = childSerializers[0];
            // Order must match the element indexes: list, messages, int, then a nullable string
            // for polyline.
            return new KSerializer[]{kSerializer, Messages.MessagesSerializer.INSTANCE, IntSerializer.INSTANCE, BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE)};
        }

        @Override
        public LineRoute deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor);
            KSerializer[] childSerializers = LineRoute.$childSerializers;
            List list;
            Messages messages;
            int currentStationIndex;
            String polyline;
            int seenFields;
            // Sequential mode is offered by decoders that deliver every element in index order.
            // All four elements are read directly, and seenFields is set to 15 (binary 1111),
            // marking all of them present.
            if (beginStructure.decodeSequentially()) {
                list = (List) beginStructure.decodeSerializableElement(serialDescriptor, 0, childSerializers[0], null);
                messages = (Messages) beginStructure.decodeSerializableElement(serialDescriptor, 1, Messages.MessagesSerializer.INSTANCE, null);
                currentStationIndex = beginStructure.decodeIntElement(serialDescriptor, 2);
                polyline = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 3, StringSerializer.INSTANCE, null);
                seenFields = 15;
            } else {
                // In the other mode, elements may arrive in any order or be missing. The locals
                // start as placeholders, which the constructor replaces with defaults wherever a
                // bit stays unset.
                boolean decoding = true;
                currentStationIndex = 0;
                list = null;
                messages = null;
                polyline = null;
                seenFields = 0;
                while (decoding) {
                    int decodeElementIndex = beginStructure.decodeElementIndex(serialDescriptor);
                    // Index -1 is the decoder's signal that the structure has no more elements,
                    // which ends the loop.
                    if (decodeElementIndex == -1) {
                        decoding = false;
                    } else if (decodeElementIndex == 0) {
                        // The previously decoded value is handed back to the decoder, which the
                        // library can use when the same element appears twice.
                        list = (List) beginStructure.decodeSerializableElement(serialDescriptor, 0, childSerializers[0], list);
                        seenFields |= 1;
                    } else if (decodeElementIndex == 1) {
                        messages = (Messages) beginStructure.decodeSerializableElement(serialDescriptor, 1, Messages.MessagesSerializer.INSTANCE, messages);
                        seenFields |= 2;
                    } else if (decodeElementIndex == 2) {
                        currentStationIndex = beginStructure.decodeIntElement(serialDescriptor, 2);
                        seenFields |= 4;
                    } else if (decodeElementIndex == 3) {
                        polyline = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 3, StringSerializer.INSTANCE, polyline);
                        seenFields |= 8;
                    } else {
                        // Any index beyond 3 is rejected with UnknownFieldException, which aborts
                        // decoding.
                        throw new UnknownFieldException(decodeElementIndex);
                    }
                }
            }
            // endStructure pairs with the earlier beginStructure and must run before the object is
            // built.
            beginStructure.endStructure(serialDescriptor);
            // Example: input holding only data and current_station_index 2 gives seenFields 1 | 4
            // = 5. The constructor keeps the list and 2, and substitutes the default Messages and
            // a null polyline.
            return new LineRoute(seenFields, list, messages, currentStationIndex, polyline, (SerializationConstructorMarker) null);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (LineRoute) value);
        }

        public void serialize(Encoder encoder, LineRoute lineRoute) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(lineRoute, "value");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder beginStructure = encoder.beginStructure(serialDescriptor);
            LineRoute.write$Self(lineRoute, beginStructure, serialDescriptor);
            beginStructure.endStructure(serialDescriptor);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
        }
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public final KSerializer serializer() {
            return LineRouteSerializer.INSTANCE;
        }
    }

    /**
     * Writes data unconditionally. Each optional element is written only when
     * shouldEncodeElementDefault asks for defaults or the value differs from its default, so
     * decoding the output rebuilds an equal object.
     */
    public static final void write$Self(LineRoute lineRoute, CompositeEncoder compositeEncoder, SerialDescriptor serialDescriptor) {
        KSerializer[] childSerializers = $childSerializers;
        compositeEncoder.encodeSerializableElement(serialDescriptor, 0, childSerializers[0], lineRoute.data);
        // Compared with equals against a freshly built Messages equal to the one the deserializing
        // constructor assigns when messages is absent.
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 1) || !Intrinsics.areEqual((Object) lineRoute.messages, (Object) new Messages(null, null, 3, null))) {
            compositeEncoder.encodeSerializableElement(serialDescriptor, 1, Messages.MessagesSerializer.INSTANCE, lineRoute.messages);
        }
        // A route at index 0 omits this element unless the encoder requests defaults.
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 2) || lineRoute.currentStationIndex != 0) {
            compositeEncoder.encodeIntElement(serialDescriptor, 2, lineRoute.currentStationIndex);
        }
        // A null polyline is skipped. When defaults are forced, the null is written explicitly as
        // a nullable element.
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 3) || lineRoute.polyline != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 3, StringSerializer.INSTANCE, lineRoute.polyline);
        }
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LineRoute)) {
            return false;
        }
        LineRoute lineRoute = (LineRoute) obj;
        if (!Intrinsics.areEqual((Object) this.data, (Object) lineRoute.data)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.messages, (Object) lineRoute.messages)) {
            return false;
        }
        if (this.currentStationIndex != lineRoute.currentStationIndex) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.polyline, (Object) lineRoute.polyline)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Combines data, messages and the index with the usual multiplier of 31. data and messages
        // are dereferenced directly, which relies on them being non-null; a null polyline adds 0.
        int hashCode = ((((this.data.hashCode() * 31) + this.messages.hashCode()) * 31) + Integer.hashCode(this.currentStationIndex)) * 31;
        String str = this.polyline;
        return hashCode + (str == null ? 0 : str.hashCode());
    }

    @Override
    public String toString() {
        return "LineRoute(data=" + this.data + ", messages=" + this.messages + ", currentStationIndex=" + this.currentStationIndex + ", polyline=" + this.polyline + ")";
    }

    static {
        $stable = 8;
        // Index 0 holds an ArrayListSerializer over LineStop entries. The nulls mark elements
        // whose serializers are referenced directly elsewhere.
        $childSerializers = new KSerializer[]{new ArrayListSerializer(LineStop.LineStopSerializer.INSTANCE), null, null, null};
    }

    // Used by the serializer; each bit of seenFields marks a decoded property, unset ones take their defaults.
    public LineRoute(int seenFields, List data, Messages messages, int currentStationIndex, String polyline, SerializationConstructorMarker serializationConstructorMarker) {
        // Bit 1 (data) is required. If it is unset, the library throws a missing-field exception
        // built from the descriptor.
        if (1 != (seenFields & 1)) {
            PluginExceptionsKt.throwMissingFieldException(seenFields, 1, LineRouteSerializer.INSTANCE.getDescriptor());
        }
        this.data = data;
        // Bits 2, 4 and 8 map to messages, currentStationIndex and polyline; each unset bit picks
        // that property's default instead of the passed placeholder.
        if ((seenFields & 2) == 0) {
            this.messages = new Messages(null, null, 3, null);
        } else {
            this.messages = messages;
        }
        if ((seenFields & 4) == 0) {
            this.currentStationIndex = 0;
        } else {
            this.currentStationIndex = currentStationIndex;
        }
        if ((seenFields & 8) == 0) {
            this.polyline = null;
        } else {
            this.polyline = polyline;
        }
    }

    public final List getData() {
        return this.data;
    }

    public final Messages getMessages() {
        return this.messages;
    }

    public final int getCurrentStationIndex() {
        return this.currentStationIndex;
    }

    public final String getPolyline() {
        return this.polyline;
    }

    /**
     * data and messages must be non-null, or checkNotNullParameter throws. currentStationIndex is
     * stored without a range check, and polyline may be null.
     */
    public LineRoute(List<LineStop> data, Messages messages, int currentStationIndex, String polyline) {
        Intrinsics.checkNotNullParameter(data, "data");
        Intrinsics.checkNotNullParameter(messages, "messages");
        this.data = data;
        this.messages = messages;
        this.currentStationIndex = currentStationIndex;
        this.polyline = polyline;
    }

    // Each set bit of defaultsMask replaces the matching argument with its default value.
    public LineRoute(List data, Messages messages, int currentStationIndex, String polyline, int defaultsMask, DefaultConstructorMarker defaultConstructorMarker) {
        // Example: a mask of 6 (2 | 4) keeps data and polyline but uses the default Messages and
        // index 0. Bit 1 is not tested, so data always comes from the argument.
        this(data, (defaultsMask & 2) != 0 ? new Messages(null, null, 3, null) : messages, (defaultsMask & 4) != 0 ? 0 : currentStationIndex, (defaultsMask & 8) != 0 ? null : polyline);
    }
}
