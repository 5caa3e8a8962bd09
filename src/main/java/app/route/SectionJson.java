/*
 * Holds one route section (duration, distance, type tags, optional label, transport, route
 * information and new-until time, ordered stops and two flags) and carries it through two formats:
 * JSON via kotlinx.serialization and Android Parcels. For JSON, the nested serializer decodes
 * elements into locals and records in a bit mask which ones were present; the mask-taking
 * constructor then rejects missing required fields and fills defaults for the rest. Encoding goes
 * through write$Self, which drops optional fields that hold their default values. ParcelCreator
 * reads fields in exactly the order writeToParcel writes them. Derived queries such as type
 * checks, first and last stop, legs and intermediate stops read the stops list and type tags, and
 * a block of alias getters exposes them under other names.
 */
package app.route;

import android.os.Parcel;
import android.os.Parcelable;

import app.serialization.OffsetDateTimeSerializer;

import java.time.OffsetDateTime;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.UUID;

import kotlin.collections.CollectionsKt;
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
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.SerializationConstructorMarker;
import kotlinx.serialization.internal.StringSerializer;

@Serializable
public final class SectionJson implements Parcelable {
    public static final Companion Companion = new Companion(null);
    public static final int ALIGNMENT;
    public static final Parcelable.Creator<SectionJson> CREATOR;
    /**
     * Per-element serializers shared by write$Self and deserialize, indexed like the descriptor
     * elements; only the two list elements need an entry here.
     */
    public static final KSerializer[] childSerializers;
    public final int durationInMinutes;
    public final int distanceInMeters;
    /**
     * Null whenever the JSON omitted "new_until" or carried null there.
     */
    public final OffsetDateTime newUntil;
    /**
     * Defaults to true when the JSON has no "reachable" element, so an omitted flag means
     * reachable.
     */
    public final boolean isReachable;
    public final boolean isCancelled;
    public final String label;
    public final RouteInformation routeInformation;
    public final List<SectionEndpoint> stops;
    public final TransportJson transport;
    /**
     * Type tags such as "walk" or "public"; the is-queries test membership by exact,
     * case-sensitive string match, and one section can carry several tags.
     */
    public final List<String> type;
    /**
     * Set to a fresh random UUID on every JSON decode and carried unchanged through a Parcel; it
     * takes part in equals and hashCode.
     */
    public final String internalId;
    /**
     * Lazily filled cache for getInternalIntermediateStops; it is left out of equals, hashCode,
     * toString and the Parcel, so a rebuilt instance recomputes it.
     */
    public List<SectionEndpoint> internalIntermediateStops;

    static {
        ALIGNMENT = 8;
        CREATOR = new ParcelCreator();
        // Index 2 (type) and 6 (stops) hold list serializers; the null slots are elements that the
        // encode and decode code handles with their own serializer or primitive call.
        childSerializers = new KSerializer[]{null, null, new ArrayListSerializer(StringSerializer.INSTANCE), null, null, null,
                new ArrayListSerializer(SectionEndpoint.Serializer.INSTANCE), null, null, null};
    }

    /**
     * Writes elements in descriptor index order 0 to 9. Duration, distance, type and stops are
     * always written; each optional element is written only if the encoder asks for defaults or
     * the value differs from the default the decoding constructor would restore.
     */
    public static final void write$Self(SectionJson self, CompositeEncoder output, SerialDescriptor serialDesc) {
        KSerializer[] serializers = childSerializers;
        output.encodeIntElement(serialDesc, 0, self.durationInMinutes);
        output.encodeIntElement(serialDesc, 1, self.distanceInMeters);
        output.encodeSerializableElement(serialDesc, 2, serializers[2], self.type);
        // A null label is skipped because decoding already turns an absent label into null, so the
        // output stays smaller without losing anything.
        if (output.shouldEncodeElementDefault(serialDesc, 3) || self.label != null) {
            output.encodeNullableSerializableElement(serialDesc, 3, StringSerializer.INSTANCE, self.label);
        }

        if (output.shouldEncodeElementDefault(serialDesc, 4) || self.transport != null) {
            output.encodeNullableSerializableElement(serialDesc, 4, TransportJson.TransportJsonSerializer.INSTANCE, self.transport);
        }

        if (output.shouldEncodeElementDefault(serialDesc, 5) || self.routeInformation != null) {
            output.encodeNullableSerializableElement(serialDesc, 5, RouteInformation.RouteInformationSerializer.INSTANCE, self.routeInformation);
        }

        output.encodeSerializableElement(serialDesc, 6, serializers[6], self.stops);
        if (output.shouldEncodeElementDefault(serialDesc, 7) || self.newUntil != null) {
            output.encodeNullableSerializableElement(serialDesc, 7, OffsetDateTimeSerializer.INSTANCE, self.newUntil);
        }

        // The default is true, so only false is written. For example, a reachable section produces
        // no "reachable" element, and decoding puts true back.
        if (output.shouldEncodeElementDefault(serialDesc, 8) || !self.isReachable) {
            output.encodeBooleanElement(serialDesc, 8, self.isReachable);
        }

        // The default is false, so only a cancelled section writes "cancelled".
        if (output.shouldEncodeElementDefault(serialDesc, 9) || self.isCancelled) {
            output.encodeBooleanElement(serialDesc, 9, self.isCancelled);
        }
    }

    public final int getDistanceInMeters() {
        return this.distanceInMeters;
    }

    public final int getDurationInMinutes() {
        return this.durationInMinutes;
    }

    /**
     * Computes the intermediate stops on the first call and reuses the cached list afterwards.
     * Because stops is final, the cache cannot go stale.
     */
    public final List<SectionEndpoint> getInternalIntermediateStops() {
        if (this.internalIntermediateStops == null) {
            this.internalIntermediateStops = this.computeIntermediateStops();
        }

        List<SectionEndpoint> intermediateStops = this.internalIntermediateStops;
        // computeIntermediateStops never returns null, so this branch is not reached after the
        // assignment above.
        if (intermediateStops == null) {
            Intrinsics.throwUninitializedPropertyAccessException("internalIntermediateStops");
            intermediateStops = null;
        }

        return intermediateStops;
    }

    public final RouteInformation getRouteInformation() {
        return this.routeInformation;
    }

    public final List<String> getType() {
        return this.type;
    }

    public static final KSerializer[] getChildSerializers() {
        return childSerializers;
    }

    public final boolean getIsCancelled() {
        return this.isCancelled;
    }

    public final boolean getIsReachable() {
        return this.isReachable;
    }

    /**
     * Only a type list containing "public" counts as public.
     */
    public final boolean getIsPublic() {
        return this.type.contains("public");
    }

    public final boolean getIsPersonal() {
        return this.type.contains("personal");
    }

    public final boolean getIsTransfer() {
        return this.type.contains("transfer");
    }

    public final boolean getIsWalk() {
        return this.type.contains("walk");
    }

    /**
     * Tests only walk, transfer and personal. A section tagged only "public" therefore has no
     * mode, and so does one with an empty type list.
     */
    public final boolean getHasNoMode() {
        return !this.getIsWalk() && !this.getIsTransfer() && !this.getIsPersonal();
    }

    public final SectionEndpoint getFirstStop() {
        // Returns null for an empty stops list, which callers such as hasFlaggedEndpoint must
        // handle.
        return (SectionEndpoint)CollectionsKt.firstOrNull((List)this.stops);
    }

    public final SectionEndpoint getLastStop() {
        return (SectionEndpoint)CollectionsKt.lastOrNull((List)this.stops);
    }

    public final List<SectionEndpoint> getStops() {
        return this.stops;
    }

    /** The section's legs, one from each stop to the next. */
    public final List<SectionLeg> getLegs() {
        // A fresh list on each call, holding one leg per pair of neighbouring stops.
        List<SectionLeg> legs = new java.util.ArrayList<>();
        // With n stops this yields n-1 legs: 3 stops give legs 0→1 and 1→2, while 0 or 1 stop
        // gives an empty list.
        for (int i = 0; i + 1 < this.stops.size(); i++) {
            legs.add(new SectionLeg(this.stops.get(i), this.stops.get(i + 1)));
        }
        return legs;
    }

    public final TransportJson getTransport() {
        return this.transport;
    }

    public final List<SectionEndpoint> computeIntermediateStops() {
        // Drops the first and last stop. For example, 4 stops return the ones at indices 1 and 2,
        // while 2 stops return an empty list. The subList is a view over a copy, not over stops
        // itself.
        return this.stops.size() < 3 ? (List)CollectionsKt.emptyList() : (List)CollectionsKt.toMutableList((Collection)this.stops).subList(1, this.stops.size() - 1);
    }

    public final boolean hasIntermediateStops() {
        // Goes through the cached getter, so calling this fills the cache.
        return !((Collection) this.getInternalIntermediateStops()).isEmpty();
    }

    /**
     * True only when routeInformation is non-null and its sections list is both non-null and
     * non-empty.
     */
    public final boolean hasRouteInformationEntries() {
        RouteInformation routeInformation = this.routeInformation;
        boolean hasEntries = false;
        if (routeInformation != null) {
            List entries = routeInformation.getSections();
            if (entries != null && !((Collection) entries).isEmpty()) {
                hasEntries = true;
            }
        }
        return hasEntries;
    }

    // True if the first stop's departure or the last stop's arrival is flagged.
    public final boolean hasFlaggedEndpoint() {
        SectionEndpoint firstStop = this.getFirstStop();
        boolean result = false;
        SectionTime departure;
        boolean departureFlagged;
        if (firstStop != null && (departure = firstStop.getDeparture()) != null) {
            // Comparing with Boolean.TRUE treats a null estimated value as not flagged, with no
            // unboxing.
            departureFlagged = Intrinsics.areEqual(departure.getEstimated(), Boolean.TRUE);
        } else {
            departureFlagged = false;
        }
        // The arrival is checked only when the departure is not flagged. For example, an unflagged
        // departure with a flagged arrival still returns true.
        if (!departureFlagged) {
            SectionEndpoint lastStop = this.getLastStop();
            SectionTime arrival;
            boolean arrivalFlagged;
            if (lastStop != null && (arrival = lastStop.getArrival()) != null) {
                arrivalFlagged = Intrinsics.areEqual(arrival.getEstimated(), Boolean.TRUE);
            } else {
                arrivalFlagged = false;
            }
            if (!arrivalFlagged) {
                return result;
            }
        }
        return true;
    }

    // Used by the generated serializer; each bit of seen marks a field that was present.
    public SectionJson(int seen, int durationInMinutes, int distanceInMeters, List type, String label, TransportJson transport, RouteInformation routeInformation, List stops, OffsetDateTime newUntil, boolean isReachable, boolean isCancelled, SerializationConstructorMarker serializationConstructorMarker) {
        // 71 is 1+2+4+64, the bits for duration, distance, type and stops, so all four are
        // required. A mask of 7 (stops absent) throws a missing-field exception.
        if (71 != (seen & 71)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 71, SectionJson.SectionJsonSerializer.INSTANCE.getDescriptor());
        }

        this.durationInMinutes = durationInMinutes;
        this.distanceInMeters = distanceInMeters;
        this.type = type;
        // Each optional field gets its default when its bit is clear. With a mask of exactly 71,
        // the result is label null, transport null, route information null, newUntil null,
        // isReachable true and isCancelled false.
        if ((seen & 8) == 0) {
            this.label = null;
        } else {
            this.label = label;
        }

        if ((seen & 16) == 0) {
            this.transport = null;
        } else {
            this.transport = transport;
        }

        if ((seen & 32) == 0) {
            this.routeInformation = null;
        } else {
            this.routeInformation = routeInformation;
        }

        this.stops = stops;
        if ((seen & 128) == 0) {
            this.newUntil = null;
        } else {
            this.newUntil = newUntil;
        }

        // An absent "reachable" means true, which mirrors write$Self writing the flag only when it
        // is false.
        if ((seen & 256) == 0) {
            this.isReachable = true;
        } else {
            this.isReachable = isReachable;
        }

        if ((seen & 512) == 0) {
            this.isCancelled = false;
        } else {
            this.isCancelled = isCancelled;
        }

        // Each decode gets a new id, so two sections decoded from the same JSON compare unequal.
        this.internalId = UUID.randomUUID().toString();
    }

    /**
     * All-fields constructor used by ParcelCreator. It applies no defaults, so the caller must
     * supply every value, and type, stops and internalId must be non-null.
     */
    public SectionJson(int durationInMinutes, int distanceInMeters, List<String> type, String label, TransportJson transport, RouteInformation routeInformation, List<SectionEndpoint> stops, OffsetDateTime newUntil, boolean isReachable, boolean isCancelled, String internalId) {
        Intrinsics.checkNotNullParameter(type, "type");
        Intrinsics.checkNotNullParameter(stops, "stops");
        Intrinsics.checkNotNullParameter(internalId, "internalId");
        this.durationInMinutes = durationInMinutes;
        this.distanceInMeters = distanceInMeters;
        this.type = type;
        this.label = label;
        this.transport = transport;
        this.routeInformation = routeInformation;
        this.stops = stops;
        this.newUntil = newUntil;
        this.isReachable = isReachable;
        this.isCancelled = isCancelled;
        this.internalId = internalId;
    }

    @Override
    public final int describeContents() {
        // 0 marks that the Parcel holds no special objects such as file descriptors.
        return 0;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SectionJson)) {
            return false;
        }
        SectionJson section = (SectionJson) other;
        if (this.durationInMinutes != section.durationInMinutes) {
            return false;
        }
        if (this.distanceInMeters != section.distanceInMeters) {
            return false;
        }
        if (!Intrinsics.areEqual(this.type, section.type)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.label, section.label)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.transport, section.transport)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.routeInformation, section.routeInformation)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.stops, section.stops)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.newUntil, section.newUntil)) {
            return false;
        }
        if (this.isReachable != section.isReachable) {
            return false;
        }
        if (this.isCancelled != section.isCancelled) {
            return false;
        }
        if (!Intrinsics.areEqual(this.internalId, section.internalId)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Folds the same fields as equals with a multiplier of 31, treating null optionals as 0,
        // so equal sections hash alike.
        int result = ((Integer.hashCode(this.durationInMinutes) * 31 + Integer.hashCode(this.distanceInMeters)) * 31 + this.type.hashCode()) * 31;
        String label = this.label;
        result = (result + (label == null ? 0 : label.hashCode())) * 31;
        TransportJson transport = this.transport;
        result = (result + (transport == null ? 0 : transport.hashCode())) * 31;
        RouteInformation routeInformation = this.routeInformation;
        result = ((result + (routeInformation == null ? 0 : routeInformation.hashCode())) * 31 + this.stops.hashCode()) * 31;
        OffsetDateTime newUntil = this.newUntil;
        return (((result + (newUntil != null ? newUntil.hashCode() : 0)) * 31 + Boolean.hashCode(this.isReachable)) * 31 + Boolean.hashCode(this.isCancelled))
                * 31 + this.internalId.hashCode();
    }

    @Override
    public String toString() {
        return "SectionJson(durationInMinutes=" + this.durationInMinutes + ", distanceInMeters=" + this.distanceInMeters + ", type=" + this.type + ", label=" + this.label
                + ", transport=" + this.transport + ", routeInformation=" + this.routeInformation + ", stops=" + this.stops + ", newUntil=" + this.newUntil
                + ", isReachable=" + this.isReachable + ", isCancelled=" + this.isCancelled + ", internalId=" + this.internalId + ")";
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        Intrinsics.checkNotNullParameter(dest, "dest");
        dest.writeInt(this.durationInMinutes);
        dest.writeInt(this.distanceInMeters);
        dest.writeStringList(this.type);
        dest.writeString(this.label);
        TransportJson transport = this.transport;
        // An int presence marker (0 for null, 1 for present) precedes the nested object, because
        // its own writer cannot express null.
        if (transport == null) {
            dest.writeInt(0);
        } else {
            dest.writeInt(1);
            transport.writeToParcel(dest, flags);
        }
        RouteInformation routeInformation = this.routeInformation;
        if (routeInformation == null) {
            dest.writeInt(0);
        } else {
            dest.writeInt(1);
            routeInformation.writeToParcel(dest, flags);
        }
        List<SectionEndpoint> stops = this.stops;
        // The count comes first so the reader knows how many endpoints to rebuild. An empty list
        // writes just 0.
        dest.writeInt(stops.size());
        for (SectionEndpoint stop : stops) {
            stop.writeToParcel(dest, flags);
        }
        // newUntil goes through Java serialization, which can carry a null value.
        dest.writeSerializable(this.newUntil);
        dest.writeInt(this.isReachable ? 1 : 0);
        dest.writeInt(this.isCancelled ? 1 : 0);
        // Unlike JSON decoding, the Parcel keeps the existing internalId, so a round trip through
        // a Parcel keeps equality.
        dest.writeString(this.internalId);
    }

    public static final class ParcelCreator implements Parcelable.Creator<SectionJson> {
        @Override
        public final SectionJson createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            int durationInMinutes = parcel.readInt();
            int distanceInMeters = parcel.readInt();
            ArrayList<String> type = parcel.createStringArrayList();
            String label = parcel.readString();
            // Reads the presence marker written by writeToParcel; 0 means null, and any other
            // value means a nested object follows.
            TransportJson transport = (TransportJson) (parcel.readInt() == 0 ? null : TransportJson.CREATOR.createFromParcel(parcel));
            RouteInformation routeInformation = (RouteInformation) (parcel.readInt() != 0 ? RouteInformation.CREATOR.createFromParcel(parcel) : null);
            int stopCount = parcel.readInt();
            ArrayList stops = new ArrayList<>(stopCount);
            // Reads exactly stopCount endpoints, matching the count written before them.
            for (int i = 0; i != stopCount; i++) {
                stops.add(SectionEndpoint.CREATOR.createFromParcel(parcel));
            }
            // The cast holds because writeToParcel stores an OffsetDateTime or null in this slot.
            OffsetDateTime newUntil = (OffsetDateTime) parcel.readSerializable();
            boolean isReachable = parcel.readInt() != 0;
            boolean isCancelled = parcel.readInt() != 0;
            String internalId = parcel.readString();
            return new SectionJson(durationInMinutes, distanceInMeters, type, label, transport, routeInformation, stops, newUntil, isReachable, isCancelled, internalId);
        }

        @Override
        public final SectionJson[] newArray(int size) {
            return new SectionJson[size];
        }
    }

    /**
     * Converts between JSON and SectionJson; the descriptor fixes element names and indices, and
     * the bit positions in the presence mask follow those indices.
     */
    public static final class SectionJsonSerializer implements GeneratedSerializer {
        public static final SectionJson.SectionJsonSerializer INSTANCE = new SectionJson.SectionJsonSerializer();
        public static final int MASK_BITS;
        private static final SerialDescriptor descriptor;

        static {
            MASK_BITS = 8;
            // Ten elements. The JSON names differ from the field names ("duration" maps to
            // durationInMinutes, "information" to routeInformation), and the true flag marks
            // optional elements, which matches the defaults in the mask-taking constructor.
            PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("at.mobility.core.data.model.route.SectionJson", INSTANCE, 10);
            serialDescriptor.addElement("duration", false);
            serialDescriptor.addElement("distance", false);
            serialDescriptor.addElement("type", false);
            serialDescriptor.addElement("label", true);
            serialDescriptor.addElement("transport", true);
            serialDescriptor.addElement("information", true);
            serialDescriptor.addElement("stops", false);
            serialDescriptor.addElement("new_until", true);
            serialDescriptor.addElement("reachable", true);
            serialDescriptor.addElement("cancelled", true);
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
            serialize(encoder, (SectionJson) value);
        }

        @Override
        public final SectionJson deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor = SectionJsonSerializer.descriptor;
            CompositeDecoder input = decoder.beginStructure(descriptor);
            KSerializer[] serializers = SectionJson.getChildSerializers();
            int seen = 0;
            int durationInMinutes;
            int distanceInMeters;
            List type;
            String label;
            TransportJson transport;
            RouteInformation routeInformation;
            List stops;
            OffsetDateTime newUntil;
            boolean isReachable;
            boolean isCancelled;
            // If the format guarantees all elements in order, each one is read by index with no
            // presence checks.
            if (input.decodeSequentially()) {
                durationInMinutes = input.decodeIntElement(descriptor, 0);
                distanceInMeters = input.decodeIntElement(descriptor, 1);
                type = (List) input.decodeSerializableElement(descriptor, 2, serializers[2], null);
                label = (String) input.decodeNullableSerializableElement(descriptor, 3, StringSerializer.INSTANCE, null);
                transport = (TransportJson) input.decodeNullableSerializableElement(descriptor, 4, TransportJson.TransportJsonSerializer.INSTANCE, null);
                routeInformation = (RouteInformation) input.decodeNullableSerializableElement(descriptor, 5, RouteInformation.RouteInformationSerializer.INSTANCE, null);
                stops = (List) input.decodeSerializableElement(descriptor, 6, serializers[6], null);
                newUntil = (OffsetDateTime) input.decodeNullableSerializableElement(descriptor, 7, OffsetDateTimeSerializer.INSTANCE, null);
                isReachable = input.decodeBooleanElement(descriptor, 8);
                isCancelled = input.decodeBooleanElement(descriptor, 9);
                // 1023 sets all ten bits, so every field counts as present and no defaults apply.
                seen = 1023;
            } else {
                boolean reading = true;
                durationInMinutes = 0;
                isReachable = false;
                distanceInMeters = 0;
                stops = null;
                transport = null;
                routeInformation = null;
                newUntil = null;
                label = null;
                type = null;
                isCancelled = false;
                // Reads elements in whatever order the input gives them until the decoder signals
                // the end with -1. An element given twice overwrites the earlier value.
                while (reading) {
                    int index = input.decodeElementIndex(descriptor);
                    switch (index) {
                        case -1:
                            reading = false;
                            break;
                        case 0:
                            durationInMinutes = input.decodeIntElement(descriptor, 0);
                            seen |= 1;
                            break;
                        case 1:
                            distanceInMeters = input.decodeIntElement(descriptor, 1);
                            seen |= 2;
                            break;
                        case 2:
                            // The earlier value is passed in so a repeated element can be merged
                            // by the list serializer rather than rebuilt.
                            type = (List) input.decodeSerializableElement(descriptor, 2, serializers[2], type);
                            seen |= 4;
                            break;
                        case 3:
                            label = (String) input.decodeNullableSerializableElement(descriptor, 3, StringSerializer.INSTANCE, label);
                            seen |= 8;
                            break;
                        case 4:
                            transport = (TransportJson) input.decodeNullableSerializableElement(descriptor, 4, TransportJson.TransportJsonSerializer.INSTANCE, transport);
                            seen |= 16;
                            break;
                        case 5:
                            routeInformation = (RouteInformation) input.decodeNullableSerializableElement(descriptor, 5, RouteInformation.RouteInformationSerializer.INSTANCE, routeInformation);
                            seen |= 32;
                            break;
                        case 6:
                            stops = (List) input.decodeSerializableElement(descriptor, 6, serializers[6], stops);
                            seen |= 64;
                            break;
                        case 7:
                            newUntil = (OffsetDateTime) input.decodeNullableSerializableElement(descriptor, 7, OffsetDateTimeSerializer.INSTANCE, newUntil);
                            seen |= 128;
                            break;
                        case 8:
                            isReachable = input.decodeBooleanElement(descriptor, 8);
                            seen |= 256;
                            break;
                        case 9:
                            isCancelled = input.decodeBooleanElement(descriptor, 9);
                            seen |= 512;
                            break;
                        default:
                            // An index outside 0 to 9 fails the whole decode instead of being
                            // skipped.
                            throw new UnknownFieldException(index);
                    }
                }
            }

            input.endStructure(descriptor);
            // The trailing null is the marker argument that picks the mask-taking constructor. The
            // required-field check happens inside it, after endStructure.
            return new SectionJson(seen, durationInMinutes, distanceInMeters, type, label, transport, routeInformation, stops, newUntil, isReachable, isCancelled, null);
        }

        public final void serialize(Encoder encoder, SectionJson value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor descriptor = SectionJsonSerializer.descriptor;
            CompositeEncoder output = encoder.beginStructure(descriptor);
            SectionJson.write$Self(value, output, descriptor);
            output.endStructure(descriptor);
        }

        @Override
        public final KSerializer[] childSerializers() {
            KSerializer[] serializers = SectionJson.getChildSerializers();
            KSerializer typeSerializer = serializers[2];
            KSerializer labelSerializer = BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE);
            KSerializer transportSerializer = BuiltinSerializersKt.getNullable(TransportJson.TransportJsonSerializer.INSTANCE);
            KSerializer routeInformationSerializer = BuiltinSerializersKt.getNullable(RouteInformation.RouteInformationSerializer.INSTANCE);
            KSerializer stopsSerializer = serializers[6];
            KSerializer newUntilSerializer = BuiltinSerializersKt.getNullable(OffsetDateTimeSerializer.INSTANCE);
            KSerializer booleanSerializer = BooleanSerializer.INSTANCE;
            return new KSerializer[]{IntSerializer.INSTANCE, IntSerializer.INSTANCE, typeSerializer, labelSerializer, transportSerializer, routeInformationSerializer, stopsSerializer, newUntilSerializer, booleanSerializer, booleanSerializer};
        }
    }

    public static final class Companion {
        public Companion() {
        }

        /**
         * Returns the single shared serializer instance, so callers do not create new ones.
         */
        public final KSerializer<SectionJson> serializer() {
            return (KSerializer)SectionJson.SectionJsonSerializer.INSTANCE;
        }

        public Companion(DefaultConstructorMarker constructorMarker) {
            this();
        }
    }

    // The section's members under the names the route-detail models read (their Kotlin is of another version):
    // departure and arrival stop are the first and last stop.
    public final SectionEndpoint getDepartureStop() {
        return this.getFirstStop();
    }

    public final SectionEndpoint getArrivalStop() {
        return this.getLastStop();
    }

    public final boolean hasRouteInfo() {
        return this.hasRouteInformationEntries();
    }

    public final boolean isPublic() {
        return this.getIsPublic();
    }

    public final boolean isTransfer() {
        return this.getIsTransfer();
    }

    public final boolean hasNoMode() {
        return this.getHasNoMode();
    }

    // The names the route result chips (ChipsViewKt) read: a transfer gets no chip, walks show
    // their minutes, the chip icon follows the section's types.
    public final boolean isHidden() {
        return this.getIsTransfer();
    }

    public final boolean isWalk() {
        return this.getIsWalk();
    }

    /**
     * Returns durationInMinutes, so the value is in minutes.
     */
    public final int getDuration() {
        return this.durationInMinutes;
    }

    /**
     * Returns the type list itself rather than a copy.
     */
    public final List<String> getModes() {
        return this.type;
    }

    // The changed-flags stability a composable call passes for a section list (LeadingIcon): none
    // known, so the runtime compares the argument.
    public static final int stability = 0;

    /** The section's start (its first stop), under the name the route result row reads. */
    public final SectionEndpoint getStart() {
        return getFirstStop();
    }
}
