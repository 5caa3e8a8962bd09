/*
 * Holds one immutable location record: a required address type plus an optional id, name,
 * coordinate, bounding box, status, transport types, favorite id, parts and partner actions. It
 * travels through kotlinx.serialization via the nested Serializer and writeSelf, and through
 * Android Parcels via writeToParcel and LocationCreator; each reader must take fields in the order
 * its writer puts them. The serializer and the extra constructors share int masks in which bit 1
 * << i stands for property i in declaration order, from externalId at 1 up to actions at 0x200.
 * Factory turns a SearchPoint into a Location2, or null when nothing usable is found.
 */
package app.model;

import action.ActionListSerializer;
import action.PartnerActions;

import app.model2.SearchLocationParts;

import at.mobility.core.data.remote.AddressType;
import app.promotion.CoordinateSerializer;
import app.promotion.Status2;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.LinkedHashSetSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.SerializationConstructorMarker;
import kotlinx.serialization.internal.StringSerializer;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.LinkedHashSet;
import java.util.Set;

@Serializable
public final class Location2 implements Parcelable {
    /**
     * Companion instance of Factory, the entry point both for create and for looking up the
     * serializer.
     */
    public static final Location2.Factory Companion = new Location2.Factory((DefaultConstructorMarker) null);
    public static final int SIZE = 8;
    /**
     * Android finds this static field by name to rebuild instances from a Parcel; LocationCreator
     * reads back the layout that writeToParcel writes.
     */
    public static final Parcelable.Creator<Location2> CREATOR = new LocationCreator();
    /**
     * Indexed by serial element index. Only slots 2 (type), 5 (status) and 6 (transport types, as
     * a LinkedHashSet of strings) are filled. The other elements name their serializers directly
     * in writeSelf, childSerializers and deserialize, so their slots stay null and must not be
     * read.
     */
    public static final KSerializer[] $childSerializers = new KSerializer[]{null, null, AddressType.Companion.serializer(),
            null, null, Status2.Companion.serializer(), new LinkedHashSetSerializer(StringSerializer.INSTANCE), null, null,
            null};
    /**
     * Serialized under the element name id rather than externalId.
     */
    public final String externalId;
    public final String name;
    public final AddressType type;
    public final Coordinate coordinate;
    /**
     * Serialized under the element name bbox.
     */
    public final BoundingBox2 boundingBox;
    public final Status2 status;
    /**
     * Raw Set whose elements are strings: the parcel code writes and reads each one as a String,
     * and the serializer uses a string set serializer.
     */
    public final Set transportTypes;
    public final String favoriteId;
    public final SearchLocationParts parts;
    public final PartnerActions actions;

    // Used by the generated serializer; each bit of seenMask marks a decoded property.
    public Location2(int seenMask, String externalId, String name, AddressType type, Coordinate coordinate,
            BoundingBox2 boundingBox, Status2 status, Set transportTypes, String favoriteId, SearchLocationParts parts,
            PartnerActions actions, SerializationConstructorMarker marker) {
        // Type, at index 2 and bit 4, is the only required element, so decoding fails here when it
        // was not seen. Example: input holding only name and type gives seenMask 2 | 4 = 6, which
        // passes; input holding only name gives 2, which throws a missing-field error built from
        // the descriptor.
        if (4 != (seenMask & 4)) {
            PluginExceptionsKt.throwMissingFieldException(seenMask, 4, Serializer.INSTANCE.getDescriptor());
        }
        // Each optional property falls back to null when its bit is unset, so whatever was passed
        // for an unseen element is dropped. Null is also the value writeSelf leaves out, which
        // keeps encoding and decoding symmetric.
        if ((seenMask & 1) == 0) {
            this.externalId = null;
        } else {
            this.externalId = externalId;
        }
        if ((seenMask & 2) == 0) {
            this.name = null;
        } else {
            this.name = name;
        }
        // Stored without a bit test, because the check at the top has already ensured that type
        // was decoded.
        this.type = type;
        if ((seenMask & 8) == 0) {
            this.coordinate = null;
        } else {
            this.coordinate = coordinate;
        }
        if ((seenMask & 0x10) == 0) {
            this.boundingBox = null;
        } else {
            this.boundingBox = boundingBox;
        }
        if ((seenMask & 0x20) == 0) {
            this.status = null;
        } else {
            this.status = status;
        }
        if ((seenMask & 0x40) == 0) {
            this.transportTypes = null;
        } else {
            this.transportTypes = transportTypes;
        }
        if ((seenMask & 0x80) == 0) {
            this.favoriteId = null;
        } else {
            this.favoriteId = favoriteId;
        }
        if ((seenMask & 0x100) == 0) {
            this.parts = null;
        } else {
            this.parts = parts;
        }
        if ((seenMask & 0x200) == 0) {
            this.actions = null;
        } else {
            this.actions = actions;
        }
    }

    /**
     * Main constructor, used by copy, the masked constructor and LocationCreator. Only type is
     * checked for null. The Set reference is stored as given, so later changes to that set show
     * through this object.
     */
    public Location2(String externalId, String name, AddressType type, Coordinate coordinate, BoundingBox2 boundingBox,
            Status2 status, Set transportTypes, String favoriteId, SearchLocationParts parts, PartnerActions actions) {
        Intrinsics.checkNotNullParameter(type, "type");
        this.externalId = externalId;
        this.name = name;
        this.type = type;
        this.coordinate = coordinate;
        this.boundingBox = boundingBox;
        this.status = status;
        this.transportTypes = transportTypes;
        this.favoriteId = favoriteId;
        this.parts = parts;
        this.actions = actions;
    }

    // Each set bit of mask replaces the matching argument with null.
    public Location2(String externalId, String name, AddressType type, Coordinate coordinate, BoundingBox2 boundingBox,
            Status2 status, Set transportTypes, String favoriteId, SearchLocationParts parts, PartnerActions actions,
            int mask, DefaultConstructorMarker marker) {
        // Bit 4 is never consulted, so type always comes from the argument and still has to pass
        // the null check in the main constructor. Example: mask 0x3C0 nulls transportTypes,
        // favoriteId, parts and actions.
        this((mask & 1) != 0 ? null : externalId, (mask & 2) != 0 ? null : name, type,
                (mask & 8) != 0 ? null : coordinate, (mask & 0x10) != 0 ? null : boundingBox,
                (mask & 0x20) != 0 ? null : status, (mask & 0x40) != 0 ? null : transportTypes,
                (mask & 0x80) != 0 ? null : favoriteId, (mask & 0x100) != 0 ? null : parts,
                (mask & 0x200) != 0 ? null : actions);
    }

    public static final KSerializer[] getChildSerializers() {
        return $childSerializers;
    }

    // Each set bit of mask keeps the current value instead of the argument.
    public static Location2 copy$default(Location2 location, String externalId, String name, AddressType type,
            Coordinate coordinate, BoundingBox2 boundingBox, Status2 status, Set transportTypes, String favoriteId,
            SearchLocationParts parts, PartnerActions actions, int mask, Object marker) {
        // Bit 4 is honored here, so type can be kept as well. Example: to change only the name,
        // pass mask 0x3FD, which is every bit but 2, together with the new name; the other nine
        // properties come from location.
        return location.copy((mask & 1) != 0 ? location.externalId : externalId,
                (mask & 2) != 0 ? location.name : name, (mask & 4) != 0 ? location.type : type,
                (mask & 8) != 0 ? location.coordinate : coordinate,
                (mask & 0x10) != 0 ? location.boundingBox : boundingBox,
                (mask & 0x20) != 0 ? location.status : status,
                (mask & 0x40) != 0 ? location.transportTypes : transportTypes,
                (mask & 0x80) != 0 ? location.favoriteId : favoriteId, (mask & 0x100) != 0 ? location.parts : parts,
                (mask & 0x200) != 0 ? location.actions : actions);
    }

    /**
     * Writes the elements in index order, 0 to 9, through the given encoder. The caller opens and
     * closes the structure around this call, as serialize does.
     */
    public static final void writeSelf(Location2 self, CompositeEncoder output, SerialDescriptor serialDesc) {
        KSerializer[] childSerializers = $childSerializers;
        // An optional element is written when it is non-null or when the format asks for defaults
        // to be encoded. Its default is null, so an element skipped here decodes back to null
        // through the seenMask constructor.
        if (output.shouldEncodeElementDefault(serialDesc, 0) || self.externalId != null) {
            output.encodeNullableSerializableElement(serialDesc, 0, StringSerializer.INSTANCE, self.externalId);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 1) || self.name != null) {
            output.encodeNullableSerializableElement(serialDesc, 1, StringSerializer.INSTANCE, self.name);
        }
        // Type is required and non-null, so it is always written, without a nullable wrapper.
        output.encodeSerializableElement(serialDesc, 2, childSerializers[2], self.type);
        if (output.shouldEncodeElementDefault(serialDesc, 3) || self.coordinate != null) {
            output.encodeNullableSerializableElement(serialDesc, 3, CoordinateSerializer.INSTANCE, self.coordinate);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 4) || self.boundingBox != null) {
            output.encodeNullableSerializableElement(serialDesc, 4, BoundingBoxSerializer.INSTANCE, self.boundingBox);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 5) || self.status != null) {
            output.encodeNullableSerializableElement(serialDesc, 5, childSerializers[5], self.status);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 6) || self.transportTypes != null) {
            output.encodeNullableSerializableElement(serialDesc, 6, childSerializers[6], self.transportTypes);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 7) || self.favoriteId != null) {
            output.encodeNullableSerializableElement(serialDesc, 7, StringSerializer.INSTANCE, self.favoriteId);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 8) || self.parts != null) {
            // Parts and actions use their own serializers; deserialize and childSerializers must
            // name the same ones at indexes 8 and 9.
            output.encodeNullableSerializableElement(serialDesc, 8, SearchLocationParts.Serializer.INSTANCE,
                    self.parts);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 9) || self.actions != null) {
            output.encodeNullableSerializableElement(serialDesc, 9, ActionListSerializer.INSTANCE, self.actions);
        }
    }

    /**
     * Builds a new instance rather than changing this one. Type must be non-null; every other
     * property may be null.
     */
    public final Location2 copy(String externalId, String name, AddressType type, Coordinate coordinate,
            BoundingBox2 boundingBox, Status2 status, Set transportTypes, String favoriteId, SearchLocationParts parts,
            PartnerActions actions) {
        Intrinsics.checkNotNullParameter(type, "type");
        return new Location2(externalId, name, type, coordinate, boundingBox, status, transportTypes, favoriteId, parts,
                actions);
    }

    public final PartnerActions getActions() {
        return actions;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object other) {
        // Compares all ten properties in declaration order and stops at the first difference. A
        // null property equals only null.
        if (this == other) {
            return true;
        }
        if (!(other instanceof Location2)) {
            return false;
        }
        Location2 location = (Location2) other;
        if (!Intrinsics.areEqual(externalId, location.externalId)) {
            return false;
        }
        if (!Intrinsics.areEqual(name, location.name)) {
            return false;
        }
        // Type and status are compared by identity. This works because they are enum constants, as
        // their name() and valueOf use in the parcel code shows.
        if (type != location.type) {
            return false;
        }
        if (!Intrinsics.areEqual(coordinate, location.coordinate)) {
            return false;
        }
        if (!Intrinsics.areEqual(boundingBox, location.boundingBox)) {
            return false;
        }
        if (status != location.status) {
            return false;
        }
        if (!Intrinsics.areEqual(transportTypes, location.transportTypes)) {
            return false;
        }
        if (!Intrinsics.areEqual(favoriteId, location.favoriteId)) {
            return false;
        }
        if (!Intrinsics.areEqual(parts, location.parts)) {
            return false;
        }
        if (!Intrinsics.areEqual(actions, location.actions)) {
            return false;
        }
        return true;
    }

    public final BoundingBox2 getBoundingBox() {
        return boundingBox;
    }

    public final Coordinate getCoordinate() {
        return coordinate;
    }

    @Override
    public int hashCode() {
        // Folds the ten property hashes in declaration order with multiplier 31, counting null as
        // 0, so objects that are equal under equals get equal hashes. Example: with only type set,
        // every other term is 0 and the result is type.hashCode() times 31 to the seventh power,
        // wrapping on int overflow.
        String externalId = this.externalId;
        int nullHash = 0;
        int externalIdHash = (externalId == null ? 0 : externalId.hashCode()) * 31;
        String name = this.name;
        int typeHash = ((externalIdHash + (name == null ? 0 : name.hashCode())) * 31 + type.hashCode()) * 31;
        Coordinate coordinate = this.coordinate;
        int coordinateHash = (typeHash + (coordinate == null ? 0 : coordinate.hashCode())) * 31;
        BoundingBox2 boundingBox = this.boundingBox;
        int boundingBoxHash = (coordinateHash + (boundingBox == null ? 0 : boundingBox.hashCode())) * 31;
        Status2 status = this.status;
        int statusHash = (boundingBoxHash + (status == null ? 0 : status.hashCode())) * 31;
        Set transportTypes = this.transportTypes;
        int transportTypesHash = (statusHash + (transportTypes == null ? 0 : transportTypes.hashCode())) * 31;
        String favoriteId = this.favoriteId;
        int favoriteIdHash = (transportTypesHash + (favoriteId == null ? 0 : favoriteId.hashCode())) * 31;
        SearchLocationParts parts = this.parts;
        int partsHash = (favoriteIdHash + (parts == null ? 0 : parts.hashCode())) * 31;
        PartnerActions actions = this.actions;
        return partsHash + (actions != null ? actions.hashCode() : nullHash);
    }

    public final String getExternalId() {
        return externalId;
    }

    public final String getFavoriteId() {
        return favoriteId;
    }

    public final String getName() {
        return name;
    }

    public final SearchLocationParts getParts() {
        return parts;
    }

    /**
     * Returns the same name as getName and getText, and may be null.
     */
    public final String getDisplayName() {
        return name;
    }

    /** The location's text as a list row shows it: its name, which may be null. */
    public final String getText() {
        return name;
    }

    public final Set getTransportTypes() {
        return transportTypes;
    }

    public final AddressType getType() {
        return type;
    }

    @Override
    public String toString() {
        String externalId = this.externalId;
        String name = this.name;
        AddressType type = this.type;
        Coordinate coordinate = this.coordinate;
        BoundingBox2 boundingBox = this.boundingBox;
        Status2 status = this.status;
        Set transportTypes = this.transportTypes;
        String favoriteId = this.favoriteId;
        SearchLocationParts parts = this.parts;
        PartnerActions actions = this.actions;
        return "Location(externalId=" + externalId + ", name=" + name + ", type=" + type + ", coordinate=" + coordinate
                + ", boundingBox=" + boundingBox + ", status=" + status + ", transportTypes=" + transportTypes
                + ", favoriteId=" + favoriteId + ", parts=" + parts + ", actions=" + actions + ")";
    }

    // A missing status counts as active.
    public final boolean isActive() {
        Status2 status = this.status;
        return status == null || status == Status2.ACTIVE;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        // The field order written here is the order LocationCreator reads in. Changing one without
        // the other corrupts every field that follows.
        Intrinsics.checkNotNullParameter(dest, "dest");
        // writeString accepts null, so externalId, name and favoriteId need no presence flag.
        dest.writeString(this.externalId);
        dest.writeString(name);
        // Type is written as its enum constant name, and the reader turns it back with valueOf.
        dest.writeString(type.name());
        Coordinate coordinate = this.coordinate;
        if (coordinate == null) {
            // A 0 or 1 int before each nullable object tells the reader whether that object's own
            // fields follow.
            dest.writeInt(0);
        } else {
            dest.writeInt(1);
            coordinate.writeToParcel(dest, flags);
        }
        BoundingBox2 boundingBox = this.boundingBox;
        if (boundingBox == null) {
            dest.writeInt(0);
        } else {
            dest.writeInt(1);
            boundingBox.writeToParcel(dest, flags);
        }
        Status2 status = this.status;
        if (status == null) {
            dest.writeInt(0);
        } else {
            dest.writeInt(1);
            // Status is written as its constant name after the flag.
            dest.writeString(status.name());
        }
        Set transportTypes = this.transportTypes;
        if (transportTypes == null) {
            dest.writeInt(0);
        } else {
            dest.writeInt(1);
            // The element count comes before the strings so the reader knows how many to read
            // back.
            dest.writeInt(transportTypes.size());
            for (String transportType : (Set<String>) transportTypes) {
                dest.writeString(transportType);
            }
        }
        dest.writeString(favoriteId);
        SearchLocationParts parts = this.parts;
        if (parts == null) {
            dest.writeInt(0);
        } else {
            dest.writeInt(1);
            parts.writeToParcel(dest, flags);
        }
        PartnerActions actions = this.actions;
        if (actions == null) {
            dest.writeInt(0);
        } else {
            dest.writeInt(1);
            actions.writeToParcel(dest, flags);
        }
    }

    /**
     * Maps Location2 to and from kotlinx.serialization formats through a descriptor of ten
     * elements.
     */
    public static final class Serializer implements GeneratedSerializer {
        public static final Location2.Serializer INSTANCE = new Location2.Serializer();
        public static final int FIELD_COUNT = 8;
        private static final SerialDescriptor descriptor;

        static {
            // Element indexes here fix the bit positions used by seenMask and the masked
            // constructors: element i is bit 1 << i. Some serial names differ from the field
            // names, such as id, bbox, transport_types and favorite_id.
            PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor(
                    "at.mobility.core.data.model.Location", INSTANCE, 10);
            pluginDescriptor.addElement("id", true);
            pluginDescriptor.addElement("name", true);
            // False marks type as required. The other nine elements are optional and may be
            // missing from the input.
            pluginDescriptor.addElement("type", false);
            pluginDescriptor.addElement("coordinate", true);
            pluginDescriptor.addElement("bbox", true);
            pluginDescriptor.addElement("status", true);
            pluginDescriptor.addElement("transport_types", true);
            pluginDescriptor.addElement("favorite_id", true);
            pluginDescriptor.addElement("parts", true);
            pluginDescriptor.addElement("actions", true);
            descriptor = pluginDescriptor;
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
            // Bridges the untyped interface method to the typed serialize below.
            serialize(encoder, (Location2) value);
        }

        @Override
        public final KSerializer[] childSerializers() {
            KSerializer[] childSerializers = Location2.getChildSerializers();
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            // Every element except type is wrapped as nullable, matching the nullable reads and
            // writes in deserialize and writeSelf.
            return new KSerializer[]{BuiltinSerializersKt.getNullable(stringSerializer),
                    BuiltinSerializersKt.getNullable(stringSerializer), childSerializers[2],
                    BuiltinSerializersKt.getNullable(CoordinateSerializer.INSTANCE),
                    BuiltinSerializersKt.getNullable(BoundingBoxSerializer.INSTANCE),
                    BuiltinSerializersKt.getNullable(childSerializers[5]),
                    BuiltinSerializersKt.getNullable(childSerializers[6]),
                    BuiltinSerializersKt.getNullable(stringSerializer),
                    BuiltinSerializersKt.getNullable(SearchLocationParts.Serializer.INSTANCE),
                    BuiltinSerializersKt.getNullable(ActionListSerializer.INSTANCE)};
        }

        @Override
        public final Location2 deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor = Location2.Serializer.descriptor;
            CompositeDecoder composite = decoder.beginStructure(descriptor);
            KSerializer[] childSerializers = Location2.getChildSerializers();
            // A decoder that reports sequential decoding supplies all elements in index order, so
            // the index loop is not needed.
            boolean sequential = composite.decodeSequentially();
            String externalId = null;
            Set transportTypes;
            String favoriteId;
            PartnerActions actions;
            SearchLocationParts parts;
            Coordinate coordinate;
            int seenMask;
            BoundingBox2 boundingBox;
            Status2 status;
            AddressType type;
            String name;
            if (sequential) {
                StringSerializer stringSerializer = StringSerializer.INSTANCE;
                externalId = (String) composite.decodeNullableSerializableElement(descriptor, 0, stringSerializer, null);
                name = (String) composite.decodeNullableSerializableElement(descriptor, 1, stringSerializer, null);
                type = (AddressType) composite.decodeSerializableElement(descriptor, 2, childSerializers[2], null);
                coordinate = (Coordinate) composite.decodeNullableSerializableElement(descriptor, 3,
                        CoordinateSerializer.INSTANCE, null);
                boundingBox = (BoundingBox2) composite.decodeNullableSerializableElement(descriptor, 4,
                        BoundingBoxSerializer.INSTANCE, null);
                status = (Status2) composite.decodeNullableSerializableElement(descriptor, 5, childSerializers[5], null);
                transportTypes = (Set) composite.decodeNullableSerializableElement(descriptor, 6, childSerializers[6],
                        null);
                favoriteId = (String) composite.decodeNullableSerializableElement(descriptor, 7, stringSerializer, null);
                parts = (SearchLocationParts) composite.decodeNullableSerializableElement(descriptor, 8,
                        SearchLocationParts.Serializer.INSTANCE, null);
                actions = (PartnerActions) composite.decodeNullableSerializableElement(descriptor, 9,
                        ActionListSerializer.INSTANCE, null);
                // 1023 is 0x3FF, all ten bits, because every element was read in order.
                seenMask = 1023;
            } else {
                int reading = 1;
                seenMask = 0;
                actions = null;
                status = null;
                transportTypes = null;
                parts = null;
                favoriteId = null;
                boundingBox = null;
                coordinate = null;
                type = null;
                name = null;
                while (reading != 0) {
                    // Returns the index of the next element present in the input, in any order, or
                    // -1 when the structure has no more elements.
                    int index = composite.decodeElementIndex(descriptor);
                    switch (index) {
                        case -1:
                            reading = 0;
                            continue;
                        case 0:
                            // The current value is passed as the previous one, so a repeated
                            // element is decoded against what was read before, and its bit is
                            // simply set again.
                            externalId = (String) composite.decodeNullableSerializableElement(descriptor, 0,
                                    StringSerializer.INSTANCE, externalId);
                            seenMask |= 1;
                            continue;
                        case 1:
                            name = (String) composite.decodeNullableSerializableElement(descriptor, 1,
                                    StringSerializer.INSTANCE, name);
                            seenMask |= 2;
                            continue;
                        case 2:
                            type = (AddressType) composite.decodeSerializableElement(descriptor, 2, childSerializers[2],
                                    type);
                            seenMask |= 4;
                            continue;
                        case 3:
                            coordinate = (Coordinate) composite.decodeNullableSerializableElement(descriptor, 3,
                                    CoordinateSerializer.INSTANCE, coordinate);
                            seenMask |= 8;
                            continue;
                        case 4:
                            boundingBox = (BoundingBox2) composite.decodeNullableSerializableElement(descriptor, 4,
                                    BoundingBoxSerializer.INSTANCE, boundingBox);
                            seenMask |= 0x10;
                            continue;
                        case 5:
                            status = (Status2) composite.decodeNullableSerializableElement(descriptor, 5,
                                    childSerializers[5], status);
                            seenMask |= 0x20;
                            continue;
                        case 6:
                            transportTypes = (Set) composite.decodeNullableSerializableElement(descriptor, 6,
                                    childSerializers[6], transportTypes);
                            seenMask |= 0x40;
                            continue;
                        case 7:
                            favoriteId = (String) composite.decodeNullableSerializableElement(descriptor, 7,
                                    StringSerializer.INSTANCE, favoriteId);
                            seenMask |= 0x80;
                            continue;
                        case 8:
                            parts = (SearchLocationParts) composite.decodeNullableSerializableElement(descriptor, 8,
                                    SearchLocationParts.Serializer.INSTANCE, parts);
                            seenMask |= 0x100;
                            continue;
                        case 9:
                            actions = (PartnerActions) composite.decodeNullableSerializableElement(descriptor, 9,
                                    ActionListSerializer.INSTANCE, actions);
                            seenMask |= 0x200;
                            continue;
                        default:
                            // An index outside 0 to 9 fails decoding instead of being skipped.
                            throw new UnknownFieldException(index);
                    }
                }
            }
            // The structure is closed before the object is built; the seenMask constructor then
            // enforces that type was present.
            composite.endStructure(descriptor);
            return new Location2(seenMask, externalId, name, type, coordinate, boundingBox, status, transportTypes,
                    favoriteId, parts, actions, null);
        }

        /**
         * Opens the structure, lets writeSelf write the elements, and closes it again. Both
         * encoder and value must be non-null.
         */
        public final void serialize(Encoder encoder, Location2 value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor descriptor = Location2.Serializer.descriptor;
            CompositeEncoder composite = encoder.beginStructure(descriptor);
            Location2.writeSelf(value, composite, descriptor);
            composite.endStructure(descriptor);
        }
    }

    public static final class Factory {
        public Factory() {
        }

        public Factory(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * Bit 2 means name was left out, so it becomes an empty string; create rejects a null
         * name.
         */
        public static Location2 create$default(Location2.Factory factory, SearchPoint searchPoint, String name, int mask,
                Object marker) {
            return factory.create(searchPoint, (mask & 2) != 0 ? "" : name);
        }

        /**
         * Builds a Location2 from a search point by taking the first source that is present: the
         * point's own coordinate, then its address's coordinate, then the address's external id
         * alone. Returns null for a null point, for a user location, or when none of the three is
         * present. The name is required and is stored as given.
         */
        public final Location2 create(SearchPoint searchPoint, String name) {
            Intrinsics.checkNotNullParameter(name, "name");
            Location2 location = null;
            if (searchPoint != null && !searchPoint.isUserLocation()) {
                Coordinate coordinate = searchPoint.getCoordinate();
                Address address = searchPoint.getAddress();
                Coordinate addressCoordinate;
                if (address != null) {
                    addressCoordinate = address.getCoordinate();
                } else {
                    addressCoordinate = null;
                }
                Address idAddress = searchPoint.getAddress();
                String externalId;
                if (idAddress != null) {
                    externalId = idAddress.getExternalId();
                } else {
                    externalId = null;
                }
                // The point's own coordinate wins over the address coordinate even when both
                // exist.
                if (coordinate != null) {
                    Address typeAddress = searchPoint.getAddress();
                    AddressType type;
                    // The address type falls back to GEO_POINT when there is no address or the
                    // address has no type.
                    if (typeAddress == null || (type = typeAddress.getType()) == null) {
                        type = AddressType.GEO_POINT;
                    }
                    double latitude = coordinate.getLatitude();
                    double longitude = coordinate.getLongitude();
                    // The coordinate is rebuilt from its latitude and longitude, so the result
                    // does not share the point's Coordinate object.
                    Coordinate locationCoordinate = new Coordinate(latitude, longitude);
                    Status2 status = Status2.ACTIVE;
                    // Mask 960 is 0x3C0, which nulls transportTypes, favoriteId, parts and
                    // actions; these are already null here. Partner actions are not taken in this
                    // branch.
                    location = new Location2(externalId, name, type, locationCoordinate, null, status, null, null, null,
                            null, 960, null);
                } else if (addressCoordinate != null) {
                    // addressCoordinate is non-null only when the earlier getAddress() call
                    // returned an address, and this branch relies on getAddress() returning one
                    // again.
                    AddressType addressType = searchPoint.getAddress().getType();
                    AddressType type = addressType == null ? AddressType.GEO_POINT : addressType;
                    double latitude = addressCoordinate.getLatitude();
                    double longitude = addressCoordinate.getLongitude();
                    Coordinate locationCoordinate = new Coordinate(latitude, longitude);
                    Status2 status = Status2.ACTIVE;
                    PartnerActions actions = searchPoint.getAddress().getActions();
                    // Mask 448 is 0x1C0, which nulls transportTypes, favoriteId and parts but
                    // keeps actions. This is the only branch that carries the address's partner
                    // actions.
                    location = new Location2(externalId, name, type, locationCoordinate, null, status, null, null, null,
                            actions, 448, null);
                } else if (externalId != null) {
                    AddressType type = AddressType.GEO_POINT;
                    // With only an external id, the location has no coordinate and no status, and
                    // isActive treats a missing status as active. Type is always GEO_POINT here.
                    location = new Location2(externalId, name, type, null, null, null, null, null, null, null, 960,
                            null);
                }
            }
            // Null when none of the branches above matched.
            return location;
        }

        public final KSerializer serializer() {
            return Serializer.INSTANCE;
        }
    }

    public static final class LocationCreator implements Parcelable.Creator {
        @Override
        public final Location2 createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            String externalId = parcel.readString();
            String name = parcel.readString();
            // valueOf throws when the stored name matches no AddressType constant.
            AddressType type = AddressType.valueOf(parcel.readString());
            int hasCoordinate = parcel.readInt();
            Coordinate coordinate = (Coordinate) (hasCoordinate == 0 ? null : Coordinate.CREATOR.createFromParcel(parcel));
            BoundingBox2 boundingBox = (BoundingBox2) (parcel.readInt() == 0 ? null
                    : BoundingBox2.CREATOR.createFromParcel(parcel));
            Status2 status = parcel.readInt() == 0 ? null : Status2.valueOf(parcel.readString());
            LinkedHashSet transportTypes;
            if (parcel.readInt() == 0) {
                transportTypes = null;
            } else {
                int size = parcel.readInt();
                // A LinkedHashSet keeps the strings in the order they were written.
                transportTypes = new LinkedHashSet<>(size);
                for (int i = 0; i != size; i++) {
                    transportTypes.add(parcel.readString());
                }
            }
            // favoriteId has no flag because writeString wrote it directly, null included.
            String favoriteId = parcel.readString();
            SearchLocationParts parts = (SearchLocationParts) (parcel.readInt() == 0 ? null
                    : SearchLocationParts.CREATOR.createFromParcel(parcel));
            PartnerActions actions = (PartnerActions) (parcel.readInt() != 0
                    ? PartnerActions.CREATOR.createFromParcel(parcel) : null);
            return new Location2(externalId, name, type, coordinate, boundingBox, status, transportTypes, favoriteId,
                    parts, actions);
        }

        @Override
        public final Location2[] newArray(int size) {
            return new Location2[size];
        }
    }
}
