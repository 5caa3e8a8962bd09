/*
 * Describes one station with a required id and name and five optional fields, and carries it
 * through two separate channels: kotlinx.serialization via StationSerializer, and Android Parcel
 * via writeToParcel and StationCreator. On the serialization path, elements are numbered 0 to 6 in
 * field order, and the shared childSerializers array, writeSelf, deserialize and the seen-bit
 * constructor all use those same indices and bits. Decoding collects values and a mask, and the
 * mask constructor rejects input that lacks id or name. On the parcel path, each optional field is
 * written as a 0/1 presence flag plus its payload, which createFromParcel must read back in
 * exactly that order.
 */
package app.model;

import action.ActionListSerializer;
import action.PartnerActions;

import blips.AnyBlip;
import app.promotion.CoordinateSerializer;
import app.promotion.Status2;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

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
import kotlinx.serialization.internal.LinkedHashSetSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.SerializationConstructorMarker;
import kotlinx.serialization.internal.StringSerializer;

@Serializable
public final class Station implements Parcelable, Named {

    /**
     * Entry point for callers that need the serializer, through Companion.serializer().
     */
    public static final Station.StationCompanion Companion = new Station.StationCompanion(null);
    public static final int bitMask;
    /** {@link #bitMask} (the Compose stability flags) under the name Kotlin gives it, as the departures card reads it. */
    public static final int $stable = 8;
    /**
     * Android uses this to rebuild instances from a Parcel; it is set once in the static block.
     */
    public static final Parcelable.Creator<Station> CREATOR;
    /**
     * Indexed by element number and shared by writeSelf, deserialize and
     * StationSerializer.childSerializers, so each field uses one serializer throughout. Index 3
     * decodes transport types into a LinkedHashSet, which keeps their input order; index 5 decodes
     * extra blips into an ArrayList.
     */
    public static final KSerializer[] childSerializers;
    public final String id;
    public final String name;
    public final Coordinate coordinate;
    public final Set<String> transportTypes;
    public final Status2 status;
    public final List<AnyBlip> extraBlips;
    public final PartnerActions actions;

    static {
        bitMask = 8;
        CREATOR = new StationCreator();
        // Entries stay null for fields whose serializer is given directly.
        childSerializers = new KSerializer[]{null, null, null, new LinkedHashSetSerializer(StringSerializer.INSTANCE),
                Status2.Companion.serializer(), new ArrayListSerializer(AnyBlip.AnyBlipSerializer.INSTANCE), null};
    }

    // Used by the deserializer; bits of seenMask mark which fields were present, id and name are required.
    public Station(int seenMask, String id, String name, Coordinate coordinate, Set<String> transportTypes,
            Status2 status, List<AnyBlip> extraBlips, PartnerActions actions, SerializationConstructorMarker marker) {
        // id is bit 1 and name is bit 2, so both must be set. For example, seenMask 0x05 (id and
        // coordinate) gives 0x05 & 3 = 1, and a missing-field exception built from the descriptor
        // is thrown instead of a Station being built without a name.
        if (3 != (seenMask & 3)) {
            PluginExceptionsKt.throwMissingFieldException(seenMask, 3, StationSerializer.INSTANCE.getDescriptor());
        }
        this.id = id;
        this.name = name;
        // Optional bits follow field order: 4 coordinate, 0x08 transportTypes, 0x10 status, 0x20
        // extraBlips, 0x40 actions. A clear bit stores null.
        if ((seenMask & 4) == 0) {
            this.coordinate = null;
        } else {
            this.coordinate = coordinate;
        }
        if ((seenMask & 8) == 0) {
            this.transportTypes = null;
        } else {
            this.transportTypes = transportTypes;
        }
        if ((seenMask & 0x10) == 0) {
            this.status = null;
        } else {
            this.status = status;
        }
        if ((seenMask & 0x20) == 0) {
            this.extraBlips = null;
        } else {
            this.extraBlips = extraBlips;
        }
        if ((seenMask & 0x40) == 0) {
            this.actions = null;
        } else {
            this.actions = actions;
        }
    }

    /**
     * Stores the arguments as given, with no null or presence check; StationCreator and the
     * defaults constructor both build through here.
     */
    public Station(String id, String name, Coordinate coordinate, Set<String> transportTypes, Status2 status,
            List<AnyBlip> extraBlips, PartnerActions actions) {
        this.id = id;
        this.name = name;
        this.coordinate = coordinate;
        this.transportTypes = transportTypes;
        this.status = status;
        this.extraBlips = extraBlips;
        this.actions = actions;
    }

    // Bits of defaultsMask mark the optional arguments that fall back to null.
    public Station(String id, String name, Coordinate coordinate, Set<String> transportTypes, Status2 status,
            List<AnyBlip> extraBlips, PartnerActions actions, int defaultsMask, DefaultConstructorMarker marker) {
        // id and name are never defaulted, so bits 1 and 2 of defaultsMask are ignored. For
        // example, mask 0x44 drops coordinate and actions and keeps the rest.
        this(id, name, (defaultsMask & 4) != 0 ? null : coordinate, (defaultsMask & 8) != 0 ? null : transportTypes,
                (defaultsMask & 0x10) != 0 ? null : status, (defaultsMask & 0x20) != 0 ? null : extraBlips,
                (defaultsMask & 0x40) != 0 ? null : actions);
    }

    /**
     * Returns the shared array itself, not a copy, so callers must not write into it.
     */
    public static final KSerializer[] getChildSerializers() {
        return childSerializers;
    }

    /**
     * id and name are always written with encodeStringElement. Each optional field is written only
     * when non-null or when the encoder asks for defaults, so a Station with only id and name
     * encodes two elements. Coordinate and actions use their fixed serializers; the other optional
     * fields take the serializer at the matching childSerializers index.
     */
    public static final void writeSelf(Station self, CompositeEncoder output, SerialDescriptor serialDesc) {
        KSerializer[] serializers = childSerializers;
        output.encodeStringElement(serialDesc, 0, self.id);
        output.encodeStringElement(serialDesc, 1, self.name);
        if (output.shouldEncodeElementDefault(serialDesc, 2) || self.coordinate != null) {
            output.encodeNullableSerializableElement(serialDesc, 2, CoordinateSerializer.INSTANCE, self.coordinate);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 3) || self.transportTypes != null) {
            output.encodeNullableSerializableElement(serialDesc, 3, serializers[3], self.transportTypes);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 4) || self.status != null) {
            output.encodeNullableSerializableElement(serialDesc, 4, serializers[4], self.status);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 5) || self.extraBlips != null) {
            output.encodeNullableSerializableElement(serialDesc, 5, serializers[5], self.extraBlips);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 6) || self.actions != null) {
            output.encodeNullableSerializableElement(serialDesc, 6, ActionListSerializer.INSTANCE, self.actions);
        }
    }

    @Override
    public String getName() {
        return id;
    }

    public final PartnerActions getActions() {
        return actions;
    }

    public final Coordinate getCoordinate() {
        return coordinate;
    }

    /**
     * None of the fields is a file descriptor, so no special contents flag is reported.
     */
    @Override
    public final int describeContents() {
        return 0;
    }

    /**
     * Compares all seven fields in declaration order. Intrinsics.areEqual treats two nulls as
     * equal, while status is compared by reference.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Station)) {
            return false;
        }
        Station station = (Station) other;
        if (!Intrinsics.areEqual(id, station.id)) {
            return false;
        }
        if (!Intrinsics.areEqual(name, station.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(coordinate, station.coordinate)) {
            return false;
        }
        if (!Intrinsics.areEqual(transportTypes, station.transportTypes)) {
            return false;
        }
        if (status != station.status) {
            return false;
        }
        if (!Intrinsics.areEqual(extraBlips, station.extraBlips)) {
            return false;
        }
        if (!Intrinsics.areEqual(actions, station.actions)) {
            return false;
        }
        return true;
    }

    public final List<AnyBlip> getExtraBlips() {
        return extraBlips;
    }

    public final String getId() {
        return id;
    }

    /**
     * Folds all seven fields in the order equals checks them, multiplying by 31 at each step, with
     * a null optional field adding 0, so stations that are equal hash alike.
     */
    @Override
    public int hashCode() {
        int result = (id.hashCode() * 31 + name.hashCode()) * 31;
        Coordinate coordinate = this.coordinate;
        int result1 = (result + (coordinate == null ? 0 : coordinate.hashCode())) * 31;
        Set transportTypes = this.transportTypes;
        int result2 = (result1 + (transportTypes == null ? 0 : transportTypes.hashCode())) * 31;
        Status2 status = this.status;
        int result3 = (result2 + (status == null ? 0 : status.hashCode())) * 31;
        List extraBlips = this.extraBlips;
        int result4 = (result3 + (extraBlips == null ? 0 : extraBlips.hashCode())) * 31;
        PartnerActions actions = this.actions;
        return result4 + (actions != null ? actions.hashCode() : 0);
    }

    public final String getStationName() {
        return name;
    }

    public final Status2 getStatus() {
        return status;
    }

    public final Set<String> getTransportTypes() {
        return transportTypes;
    }

    @Override
    public String toString() {
        String id = this.id;
        String name = this.name;
        Coordinate coordinate = this.coordinate;
        Set transportTypes = this.transportTypes;
        Status2 status = this.status;
        List extraBlips = this.extraBlips;
        PartnerActions actions = this.actions;
        return "Station(id=" + id + ", name=" + name + ", coordinate=" + coordinate + ", transportTypes="
                + transportTypes + ", status=" + status + ", extraBlips=" + extraBlips + ", actions=" + actions + ")";
    }

    /**
     * Writes id and name first. Then, for each optional field, it writes 0 when the field is null,
     * or 1 followed by its payload: the coordinate's own parcel form, a size and each transport
     * type, the status name, a size and each blip, or the actions' parcel form. For example, a
     * station with no coordinate and transport types {"bus", "tram"} writes id, name, 0, 1, 2,
     * "bus", "tram", then the remaining flags. StationCreator.createFromParcel reads in this exact
     * order, so any change here must be matched there.
     */
    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        dest.writeString(name);
        Coordinate coordinate = this.coordinate;
        if (coordinate == null) {
            dest.writeInt(0);
        } else {
            dest.writeInt(1);
            coordinate.writeToParcel(dest, flags);
        }
        Set transportTypes = this.transportTypes;
        if (transportTypes == null) {
            dest.writeInt(0);
        } else {
            dest.writeInt(1);
            dest.writeInt(transportTypes.size());
            for (String transportType : (Set<String>) transportTypes) {
                dest.writeString(transportType);
            }
        }
        Status2 status = this.status;
        if (status == null) {
            dest.writeInt(0);
        } else {
            dest.writeInt(1);
            dest.writeString(status.name());
        }
        List extraBlips = this.extraBlips;
        if (extraBlips == null) {
            dest.writeInt(0);
        } else {
            dest.writeInt(1);
            dest.writeInt(extraBlips.size());
            for (AnyBlip blip : (List<AnyBlip>) extraBlips) {
                blip.writeToParcel(dest, flags);
            }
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
     * Single serializer instance shared by the companion; it owns the descriptor that gives each
     * element its index and serial name.
     */
    public static final class StationSerializer implements GeneratedSerializer {

        public static final Station.StationSerializer INSTANCE = new Station.StationSerializer();
        public static final int bitMask;
        private static final SerialDescriptor descriptor;

        static {
            bitMask = 8;
            // The false flag marks id and name required and the true flag marks the rest optional.
            // The serial names transport_types and extra_blips differ from the field names, so
            // input keys must use those forms.
            PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor(
                    "at.mobility.core.data.model.Station", INSTANCE, 7);
            serialDescriptor.addElement("id", false);
            serialDescriptor.addElement("name", false);
            serialDescriptor.addElement("coordinate", true);
            serialDescriptor.addElement("transport_types", true);
            serialDescriptor.addElement("status", true);
            serialDescriptor.addElement("extra_blips", true);
            serialDescriptor.addElement("actions", true);
            descriptor = serialDescriptor;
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
            encode(encoder, (Station) value);
        }

        @Override
        public final KSerializer[] childSerializers() {
            // Reports each element's serializer in index order, wrapping the optional ones as
            // nullable so a null value decodes; id and name share the plain String serializer.
            KSerializer[] serializers = Station.getChildSerializers();
            KSerializer coordinateSerializer = BuiltinSerializersKt.getNullable(CoordinateSerializer.INSTANCE);
            KSerializer transportTypesSerializer = BuiltinSerializersKt.getNullable(serializers[3]);
            KSerializer statusSerializer = BuiltinSerializersKt.getNullable(serializers[4]);
            KSerializer extraBlipsSerializer = BuiltinSerializersKt.getNullable(serializers[5]);
            KSerializer actionsSerializer = BuiltinSerializersKt.getNullable(ActionListSerializer.INSTANCE);
            KSerializer[] result = new KSerializer[7];
            result[1] = result[0] = StringSerializer.INSTANCE;
            result[2] = coordinateSerializer;
            result[3] = transportTypesSerializer;
            result[4] = statusSerializer;
            result[5] = extraBlipsSerializer;
            result[6] = actionsSerializer;
            return result;
        }

        @Override
        public final Station deserialize(Decoder decoder) {
            SerialDescriptor descriptor = Station.StationSerializer.descriptor;
            CompositeDecoder input = decoder.beginStructure(descriptor);
            KSerializer[] serializers = Station.getChildSerializers();
            // When the decoder reads elements in index order, all seven are taken in one pass and
            // seenMask is set to 127, which sets every bit and so also passes the id and name
            // check.
            boolean sequential = input.decodeSequentially();
            String id = null;
            List extraBlips;
            PartnerActions actions;
            Coordinate coordinate;
            int seenMask;
            Set transportTypes;
            Status2 status;
            String name;
            if (sequential) {
                id = input.decodeStringElement(descriptor, 0);
                name = input.decodeStringElement(descriptor, 1);
                coordinate = (Coordinate) input.decodeNullableSerializableElement(descriptor, 2,
                        CoordinateSerializer.INSTANCE, null);
                transportTypes = (Set) input.decodeNullableSerializableElement(descriptor, 3, serializers[3], null);
                status = (Status2) input.decodeNullableSerializableElement(descriptor, 4, serializers[4], null);
                extraBlips = (List) input.decodeNullableSerializableElement(descriptor, 5, serializers[5], null);
                actions = (PartnerActions) input.decodeNullableSerializableElement(descriptor, 6,
                        ActionListSerializer.INSTANCE, null);
                seenMask = 127;
            } else {
                int decoding = 1;
                seenMask = 0;
                actions = null;
                extraBlips = null;
                name = null;
                coordinate = null;
                transportTypes = null;
                status = null;
                while (decoding != 0) {
                    // Otherwise keys come in any order until -1. Each case sets its field's bit,
                    // optional fields pass their earlier value back when a key repeats, and an
                    // index outside 0 to 6 throws UnknownFieldException. A missing id or name
                    // leaves its bit clear, so the constructor call below throws.
                    int index = input.decodeElementIndex(descriptor);
                    switch (index) {
                        case -1:
                            decoding = 0;
                            continue;
                        case 0:
                            id = input.decodeStringElement(descriptor, 0);
                            seenMask |= 1;
                            continue;
                        case 1:
                            name = input.decodeStringElement(descriptor, 1);
                            seenMask |= 2;
                            continue;
                        case 2:
                            coordinate = (Coordinate) input.decodeNullableSerializableElement(descriptor, 2,
                                    CoordinateSerializer.INSTANCE, coordinate);
                            seenMask |= 4;
                            continue;
                        case 3:
                            transportTypes = (Set) input.decodeNullableSerializableElement(descriptor, 3,
                                    serializers[3], transportTypes);
                            seenMask |= 8;
                            continue;
                        case 4:
                            status = (Status2) input.decodeNullableSerializableElement(descriptor, 4, serializers[4],
                                    status);
                            seenMask |= 0x10;
                            continue;
                        case 5:
                            extraBlips = (List) input.decodeNullableSerializableElement(descriptor, 5, serializers[5],
                                    extraBlips);
                            seenMask |= 0x20;
                            continue;
                        case 6:
                            actions = (PartnerActions) input.decodeNullableSerializableElement(descriptor, 6,
                                    ActionListSerializer.INSTANCE, actions);
                            seenMask |= 0x40;
                            continue;
                        default:
                            throw new UnknownFieldException(index);
                    }
                }
            }
            input.endStructure(descriptor);
            return new Station(seenMask, id, name, coordinate, transportTypes, status, extraBlips, actions, null);
        }

        /**
         * Wraps writeSelf between beginStructure and endStructure, using the same descriptor the
         * decoder uses.
         */
        public final void encode(Encoder encoder, Station value) {
            SerialDescriptor descriptor = Station.StationSerializer.descriptor;
            CompositeEncoder output = encoder.beginStructure(descriptor);
            Station.writeSelf(value, output, descriptor);
            output.endStructure(descriptor);
        }
    }

    public static final class StationCompanion {

        public StationCompanion() {}

        public StationCompanion(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * Returns the StationSerializer singleton.
         */
        public final KSerializer serializer() {
            return StationSerializer.INSTANCE;
        }
    }

    public static final class StationCreator implements Parcelable.Creator {

        /**
         * Reads fields back in the order writeToParcel wrote them, checking each presence flag
         * before reading a payload; reading out of order would shift every later read.
         */
        @Override
        public final Station createFromParcel(Parcel parcel) {
            String id = parcel.readString();
            String name = parcel.readString();
            int hasCoordinate = parcel.readInt();
            Object absent = null;
            // A 0 flag means null and skips the coordinate payload entirely.
            Coordinate coordinate = (Coordinate) (hasCoordinate == 0 ? null : Coordinate.CREATOR.createFromParcel(parcel));
            int hasTransportTypes = parcel.readInt();
            int blipIndex = 0;
            LinkedHashSet transportTypes;
            if (hasTransportTypes == 0) {
                transportTypes = null;
            } else {
                // The count written ahead of the strings sizes the set, and reading exactly that
                // many strings leaves the parcel positioned at the status flag.
                int size = parcel.readInt();
                transportTypes = new LinkedHashSet<>(size);
                for (int i = 0; i != size; i++) {
                    transportTypes.add(parcel.readString());
                }
            }
            // status is rebuilt from the name string that writeToParcel wrote.
            Status2 status = parcel.readInt() == 0 ? null : Status2.valueOf(parcel.readString());
            ArrayList extraBlips;
            if (parcel.readInt() == 0) {
                extraBlips = null;
            } else {
                // Reads as many blips as the stored count, each through AnyBlip.CREATOR.
                int size = parcel.readInt();
                extraBlips = new ArrayList<>(size);
                for (; blipIndex != size; blipIndex++) {
                    extraBlips.add(AnyBlip.CREATOR.createFromParcel(parcel));
                }
            }
            // A 0 flag yields null; otherwise the actions come from their own creator.
            PartnerActions actions = (PartnerActions) (parcel.readInt() != 0
                    ? PartnerActions.CREATOR.createFromParcel(parcel) : absent);
            // Uses the plain constructor, so no required-field check runs on this path.
            return new Station(id, name, coordinate, transportTypes, status, extraBlips, actions);
        }

        /**
         * Lets Android allocate typed Station arrays when reading parcelable arrays.
         */
        @Override
        public final Station[] newArray(int size) {
            return new Station[size];
        }
    }
}
