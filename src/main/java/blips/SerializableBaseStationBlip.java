/*
 * Serializable flat form of a station blip. Id, name and coordinate are required, while title,
 * transport types, status, zoom, extra blips and actions are optional and default to null. The
 * nested serializer reads up to nine elements and tracks which were present in a bitmask. The mask
 * constructor then turns that mask into missing-field errors and null defaults. writeSelf always
 * writes the required elements, and writes optional ones only when non-null or when the encoder
 * asks for defaults. toBlipData turns a decoded record into a StationBlip with its Station, which
 * is how BlipDataSerializer finishes decoding.
 */
package blips;

import action.ActionListSerializer;
import action.PartnerActions;

import app.model.Coordinate;
import app.model.Station;
import app.model.ZoomLevelMapping;
import app.model.ZoomLevelMappingSerializer;

import app.promotion.CoordinateSerializer;
import app.promotion.Status2;

import java.util.List;
import java.util.Set;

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
import kotlinx.serialization.internal.LinkedHashSetSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.SerializationConstructorMarker;
import kotlinx.serialization.internal.StringSerializer;

import kotlinx.serialization.builtins.BuiltinSerializersKt;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

@Serializable
public final class SerializableBaseStationBlip {

    /**
     * Gives access to the serializer; BlipDataSerializer uses it both for the descriptor and for
     * the payload.
     */
    public static final Companion Companion = new Companion(null);
    /**
     * Indexed by element position and shared by deserialize, childSerializers and writeSelf; null
     * slots are elements whose serializers are given directly at the call sites. Slot 4 decodes
     * transport types into a LinkedHashSet, which keeps input order, and slot 7 decodes extra
     * blips as a list of AnyBlip.
     */
    public static final KSerializer[] childSerializers = {null, null, null, null, new LinkedHashSetSerializer(StringSerializer.INSTANCE), Status2.Companion.serializer(), null, new ArrayListSerializer(AnyBlip.AnyBlipSerializer.INSTANCE), null};
    public final PartnerActions actions;
    public final Coordinate coordinate;
    public final List<AnyBlip> extraBlips;
    public final String id;
    public final String name;
    public final Status2 status;
    public final String title;
    public final Set<String> transportTypes;
    public final ZoomLevelMapping zoom;

    public static final class SerializableBaseStationBlipSerializer implements GeneratedSerializer {
        public static final SerializableBaseStationBlipSerializer INSTANCE;
        private static final SerialDescriptor descriptor;

        static {
            // The instance and the descriptor are created together in this static block, so the
            // descriptor refers to the same serializer that INSTANCE holds.
            SerializableBaseStationBlipSerializer serializableBaseStationBlip = new SerializableBaseStationBlipSerializer();
            INSTANCE = serializableBaseStationBlip;
            // Nine elements are registered; the second argument marks optional ones, so only id,
            // name and coordinate must be present in the input.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("at.mobility.core.data.model.blips.SerializableBaseStationBlip", serializableBaseStationBlip, 9);
            pluginGeneratedSerialDescriptor.addElement("id", false);
            pluginGeneratedSerialDescriptor.addElement("name", false);
            pluginGeneratedSerialDescriptor.addElement("title", true);
            pluginGeneratedSerialDescriptor.addElement("coordinate", false);
            pluginGeneratedSerialDescriptor.addElement("transport_types", true);
            pluginGeneratedSerialDescriptor.addElement("status", true);
            pluginGeneratedSerialDescriptor.addElement("zoom", true);
            pluginGeneratedSerialDescriptor.addElement("extra_blips", true);
            pluginGeneratedSerialDescriptor.addElement("actions", true);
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
            encode(encoder, (SerializableBaseStationBlip) value);
        }

        @Override
        public final KSerializer[] childSerializers() {
            KSerializer[] serializers = SerializableBaseStationBlip.getChildSerializers();
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            // Returns serializers in index order, wrapping each optional element's serializer as
            // nullable so that an explicit null in the input is accepted.
            return new KSerializer[]{stringSerializer, stringSerializer, BuiltinSerializersKt.getNullable(stringSerializer), CoordinateSerializer.INSTANCE, BuiltinSerializersKt.getNullable(serializers[4]), BuiltinSerializersKt.getNullable(serializers[5]), BuiltinSerializersKt.getNullable(ZoomLevelMappingSerializer.INSTANCE), BuiltinSerializersKt.getNullable(serializers[7]), BuiltinSerializersKt.getNullable(ActionListSerializer.INSTANCE)};
        }

        @Override
        public final SerializableBaseStationBlip deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDescriptor = descriptor;
            // This beginStructure is paired with the endStructure call that runs before the
            // constructor.
            CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
            KSerializer[] serializers = SerializableBaseStationBlip.getChildSerializers();
            String id = null;
            String name;
            String title;
            Coordinate coordinate;
            Set transportTypes;
            Status2 status;
            ZoomLevelMapping zoom;
            List extraBlips;
            PartnerActions partnerActions;
            int seen;
            // Sequential formats supply all nine elements in order, so each is read once and seen
            // becomes 511, with all nine bits set.
            if (compositeDecoder.decodeSequentially()) {
                id = compositeDecoder.decodeStringElement(serialDescriptor, 0);
                name = compositeDecoder.decodeStringElement(serialDescriptor, 1);
                title = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, null);
                coordinate = (Coordinate) compositeDecoder.decodeSerializableElement(serialDescriptor, 3, CoordinateSerializer.INSTANCE, null);
                transportTypes = (Set) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 4, serializers[4], null);
                status = (Status2) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 5, serializers[5], null);
                zoom = (ZoomLevelMapping) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 6, ZoomLevelMappingSerializer.INSTANCE, null);
                extraBlips = (List) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 7, serializers[7], null);
                partnerActions = (PartnerActions) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 8, ActionListSerializer.INSTANCE, null);
                seen = 511;
            } else {
                // Starts with every field null and seen at zero. For each element read, it records
                // 1 shifted left by that element's index, until -1 ends the structure.
                boolean reading = true;
                seen = 0;
                name = null;
                title = null;
                coordinate = null;
                transportTypes = null;
                status = null;
                zoom = null;
                extraBlips = null;
                partnerActions = null;
                while (reading) {
                    int index = compositeDecoder.decodeElementIndex(serialDescriptor);
                    switch (index) {
                        case -1:
                            reading = false;
                            break;
                        case 0:
                            id = compositeDecoder.decodeStringElement(serialDescriptor, 0);
                            seen |= 1;
                            break;
                        case 1:
                            name = compositeDecoder.decodeStringElement(serialDescriptor, 1);
                            seen |= 2;
                            break;
                        case 2:
                            // Passing the current value as the previous one lets a repeated
                            // element be decoded with knowledge of what was already read.
                            title = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, title);
                            seen |= 4;
                            break;
                        case 3:
                            // Coordinate is required and decoded with a non-nullable serializer,
                            // unlike the optional elements around it.
                            coordinate = (Coordinate) compositeDecoder.decodeSerializableElement(serialDescriptor, 3, CoordinateSerializer.INSTANCE, coordinate);
                            seen |= 8;
                            break;
                        case 4:
                            transportTypes = (Set) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 4, serializers[4], transportTypes);
                            seen |= 16;
                            break;
                        case 5:
                            status = (Status2) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 5, serializers[5], status);
                            seen |= 32;
                            break;
                        case 6:
                            zoom = (ZoomLevelMapping) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 6, ZoomLevelMappingSerializer.INSTANCE, zoom);
                            seen |= 64;
                            break;
                        case 7:
                            extraBlips = (List) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 7, serializers[7], extraBlips);
                            seen |= 128;
                            break;
                        case 8:
                            partnerActions = (PartnerActions) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 8, ActionListSerializer.INSTANCE, partnerActions);
                            seen |= 256;
                            break;
                        // An index outside 0 to 8 means the input holds an element the descriptor
                        // does not know, and decoding stops with an exception.
                        default:
                            throw new UnknownFieldException(index);
                    }
                }
            }
            compositeDecoder.endStructure(serialDescriptor);
            // The mask decides, in the constructor, which absent fields are errors and which
            // become null.
            return new SerializableBaseStationBlip(seen, id, name, title, coordinate, transportTypes, status, zoom, extraBlips, partnerActions, null);
        }

        /**
         * Wraps writeSelf in one structure, so the element order on the wire follows writeSelf.
         */
        public final void encode(Encoder encoder, SerializableBaseStationBlip value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
            SerializableBaseStationBlip.writeSelf(value, compositeEncoder, serialDescriptor);
            compositeEncoder.endStructure(serialDescriptor);
        }
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final KSerializer serializer() {
            return SerializableBaseStationBlip.SerializableBaseStationBlipSerializer.INSTANCE;
        }
    }

    /**
     * Called by deserialize with the collected mask; the trailing marker parameter gives this
     * constructor a distinct signature.
     */
    public SerializableBaseStationBlip(int self, String id, String name, String title, Coordinate coordinate, Set transportTypes, Status2 status, ZoomLevelMapping zoomLevelMapping, List extraBlips, PartnerActions partnerActions, SerializationConstructorMarker serializationConstructorMarker) {
        // Each bit of self marks a field that was read; id, name and coordinate are required.
        if (11 != (self & 11)) {
            // Mask 11 covers bits 1, 2 and 8, for id, name and coordinate. Input holding only id
            // and coordinate gives seen 9. Since 9 AND 11 is 9, not 11, this throws for the
            // missing name.
            PluginExceptionsKt.throwMissingFieldException(self, 11, SerializableBaseStationBlip.SerializableBaseStationBlipSerializer.INSTANCE.getDescriptor());
        }
        this.id = id;
        this.name = name;
        // Each optional field takes its decoded value only when its bit is set, and is otherwise
        // null. Bit 4 is title, then 16, 32, 64, 128 and 256 stand for transport types, status,
        // zoom, extra blips and actions.
        if ((self & 4) == 0) {
            this.title = null;
        } else {
            this.title = title;
        }
        this.coordinate = coordinate;
        if ((self & 16) == 0) {
            this.transportTypes = null;
        } else {
            this.transportTypes = transportTypes;
        }
        if ((self & 32) == 0) {
            this.status = null;
        } else {
            this.status = status;
        }
        if ((self & 64) == 0) {
            this.zoom = null;
        } else {
            this.zoom = zoomLevelMapping;
        }
        if ((self & 128) == 0) {
            this.extraBlips = null;
        } else {
            this.extraBlips = extraBlips;
        }
        if ((self & 256) == 0) {
            this.actions = null;
        } else {
            this.actions = partnerActions;
        }
    }

    /**
     * Only id, name and coordinate are null-checked; the six optional arguments may be null.
     */
    public SerializableBaseStationBlip(String id, String name, String title, Coordinate coordinate, Set transportTypes, Status2 status2, ZoomLevelMapping zoomLevelMapping, List extraBlips, PartnerActions partnerActions) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(coordinate, "coordinate");
        this.id = id;
        this.name = name;
        this.title = title;
        this.coordinate = coordinate;
        this.transportTypes = transportTypes;
        this.status = status2;
        this.zoom = zoomLevelMapping;
        this.extraBlips = extraBlips;
        this.actions = partnerActions;
    }

    /**
     * Each set bit in mask replaces the matching argument with null, using the same bits as the
     * decoded mask (4 title, 16 transport types, 32 status, 64 zoom, 128 extra blips, 256
     * actions). Mask 256, as BlipDataSerializer passes it, nulls actions only; bits for required
     * fields have no effect.
     */
    public SerializableBaseStationBlip(String id, String name, String title, Coordinate coordinate, Set transportTypes, Status2 status2, ZoomLevelMapping zoomLevelMapping, List extraBlips, PartnerActions partnerActions, int mask, DefaultConstructorMarker marker) {
        this(id, name, (mask & 4) != 0 ? null : title, coordinate, (mask & 16) != 0 ? null : transportTypes, (mask & 32) != 0 ? null : status2, (mask & 64) != 0 ? null : zoomLevelMapping, (mask & 128) != 0 ? null : extraBlips, (mask & 256) != 0 ? null : partnerActions);
    }

    /**
     * Returns the shared array itself, so callers see the same serializer instances.
     */
    public static final KSerializer[] getChildSerializers() {
        return childSerializers;
    }

    /**
     * Required elements 0, 1 and 3 are always written. Each optional element is written when its
     * value is non-null or when shouldEncodeElementDefault returns true for it. With defaults off,
     * a null field is left out and decodes back to null through the mask constructor.
     */
    public static final void writeSelf(SerializableBaseStationBlip self, CompositeEncoder output, SerialDescriptor serialDesc) {
        KSerializer[] serializers = childSerializers;
        output.encodeStringElement(serialDesc, 0, self.id);
        output.encodeStringElement(serialDesc, 1, self.name);
        if (output.shouldEncodeElementDefault(serialDesc, 2) || self.title != null) {
            output.encodeNullableSerializableElement(serialDesc, 2, StringSerializer.INSTANCE, self.title);
        }
        output.encodeSerializableElement(serialDesc, 3, CoordinateSerializer.INSTANCE, self.coordinate);
        if (output.shouldEncodeElementDefault(serialDesc, 4) || self.transportTypes != null) {
            output.encodeNullableSerializableElement(serialDesc, 4, serializers[4], self.transportTypes);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 5) || self.status != null) {
            output.encodeNullableSerializableElement(serialDesc, 5, serializers[5], self.status);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 6) || self.zoom != null) {
            output.encodeNullableSerializableElement(serialDesc, 6, ZoomLevelMappingSerializer.INSTANCE, self.zoom);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 7) || self.extraBlips != null) {
            output.encodeNullableSerializableElement(serialDesc, 7, serializers[7], self.extraBlips);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 8) || self.actions != null) {
            output.encodeNullableSerializableElement(serialDesc, 8, ActionListSerializer.INSTANCE, self.actions);
        }
    }

    /**
     * The StationBlip's name is the title when present and otherwise name, while the Station
     * always keeps the plain name; id and coordinate go to both. For example, title null and name
     * "Main" give a blip and a station both named "Main". Zoom goes to the blip, not to the
     * station.
     */
    public final StationBlip toBlipData() {
        String id = this.id;
        String title = this.title;
        if (title == null) {
            title = this.name;
        }
        return new StationBlip(id, title, this.coordinate, new Station(this.id, this.name, this.coordinate, this.transportTypes, this.status, this.extraBlips, this.actions), this.zoom);
    }
}
