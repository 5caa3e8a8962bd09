/*
 * Wraps up to seven optional map items and a response time into one value that can be stored as
 * kotlinx.serialization data and passed as an Android Parcel. AnyBlipSerializer reads and writes
 * the eight fields through one shared descriptor whose element order gives each field its index,
 * from 0 to 7. When decoding, it gathers the fields into a presence bitmask and hands them to the
 * mask constructor. Parcel writing and AnyBlipCreator must read and write the fields in the same
 * order. getCoordinate, getFirstBlip and getFirstBlipOfType look at whichever items are present,
 * in a fixed order.
 */
package blips;

import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.SerializationConstructorMarker;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import app.serialization.OffsetDateTimeSerializer;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import android.os.Parcel;
import android.os.Parcelable;

import java.time.OffsetDateTime;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlinx.serialization.UnknownFieldException;
import kotlin.collections.CollectionsKt;
import kotlin.collections.CollectionsKt;

@Serializable
public final class AnyBlip implements Parcelable {
    /**
     * Gives access to the serializer in the usual Kotlin way, through Companion.serializer().
     */
    public static final Companion Companion = new Companion(null);
    public static final int STABILITY = 8;
    /**
     * Every item field is nullable. The serializer, equals, hashCode and both parcel paths treat
     * the fields in this declaration order, so reordering them means changing all of those
     * together.
     */
    public final PartnerBlip aggregator;
    public final PartnerBlip partner;
    public final StationBlip station;
    public final CityBlip city;
    public final PartnerBlip group;
    public final ServiceGroupBlip areaService;
    public final RegionBlip region;
    /**
     * Set to OffsetDateTime.now() by the mask constructor when the decoded input has no
     * server_response_timestamp, so after decoding it is never null for that reason.
     */
    public final OffsetDateTime responseTimestamp;
    
    /**
     * The Android Parcel entry point. It rebuilds an AnyBlip in the exact field order that
     * writeToParcel uses.
     */
    public static final Parcelable.Creator<AnyBlip> CREATOR = new AnyBlipCreator();

    /**
     * Hand-written form of the plugin serializer. It describes AnyBlip as a structure of eight
     * optional elements.
     */
    public static final class AnyBlipSerializer implements GeneratedSerializer {
        @Override
        public void serialize(Encoder encoder, Object value) {
            // Bridge from the untyped interface method to the typed overload below. A value of any
            // other type fails with ClassCastException.
            serialize(encoder, (AnyBlip) value);
        }

        /**
         * One shared instance is created in the static block. Companion.serializer() returns it.
         */
        public static final AnyBlipSerializer INSTANCE;
        public static final int FIELD_COUNT = 8;
        private static final SerialDescriptor descriptor;

        static {
            AnyBlipSerializer serializer = new AnyBlipSerializer();
            INSTANCE = serializer;
            // The descriptor is built once. The order of the addElement calls fixes the element
            // indices 0 to 7 that deserialize, writeSelf and childSerializers all rely on. The
            // true flag marks each element as optional, so input may leave any of them out.
            PluginGeneratedSerialDescriptor descriptor2 = new PluginGeneratedSerialDescriptor("at.mobility.core.data.model.blips.AnyBlip", serializer, 8);
            descriptor2.addElement("aggregator", true);
            descriptor2.addElement("partner", true);
            descriptor2.addElement("station", true);
            descriptor2.addElement("city", true);
            descriptor2.addElement("group", true);
            descriptor2.addElement("area_service", true);
            descriptor2.addElement("region", true);
            // The serialized name differs from the field name. Inputs must use
            // server_response_timestamp, not responseTimestamp.
            descriptor2.addElement("server_response_timestamp", true);
            descriptor = descriptor2;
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
        public final KSerializer[] childSerializers() {
            // Returns one nullable serializer for each element, in descriptor order. PartnerBlip's
            // serializer is reused for indices 0, 1 and 4, and station at index 2 goes through
            // BlipDataSerializer.
            PartnerBlip.PartnerBlipSerializer partnerBlipSerializer = PartnerBlip.PartnerBlipSerializer.INSTANCE;
            return new KSerializer[]{
                BuiltinSerializersKt.getNullable(partnerBlipSerializer),
                BuiltinSerializersKt.getNullable(partnerBlipSerializer),
                BuiltinSerializersKt.getNullable(BlipDataSerializer.INSTANCE),
                BuiltinSerializersKt.getNullable(CityBlip.Serializer.INSTANCE),
                BuiltinSerializersKt.getNullable(partnerBlipSerializer),
                BuiltinSerializersKt.getNullable(ServiceGroupBlip.ServiceGroupBlipSerializer.INSTANCE),
                BuiltinSerializersKt.getNullable(RegionBlip.RegionBlipSerializer.INSTANCE),
                BuiltinSerializersKt.getNullable(OffsetDateTimeSerializer.INSTANCE)
            };
        }

        @Override
        public final AnyBlip deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor2 = descriptor;
            // All element reads must happen between beginStructure and endStructure on this same
            // descriptor.
            CompositeDecoder compositeDecoder = decoder.beginStructure(descriptor2);
            PartnerBlip partnerBlip = null;
            PartnerBlip partnerBlip2 = null;
            StationBlip stationBlip = null;
            CityBlip cityBlip = null;
            PartnerBlip partnerBlip3 = null;
            ServiceGroupBlip serviceGroupBlip = null;
            RegionBlip regionBlip = null;
            OffsetDateTime offsetDateTime = null;
            // Presence bitmask. Bit n is set when element n was read. i2 is passed to the mask
            // constructor, where a clear bit gives the field its default.
            int i2 = 0;
            boolean z = true;
            
            // When the format reports sequential decoding, every element is read once, in index
            // order, with no index lookup.
            if (compositeDecoder.decodeSequentially()) {
                PartnerBlip.PartnerBlipSerializer partnerBlipSerializer = PartnerBlip.PartnerBlipSerializer.INSTANCE;
                partnerBlip = (PartnerBlip) compositeDecoder.decodeNullableSerializableElement(descriptor2, 0, partnerBlipSerializer, null);
                partnerBlip2 = (PartnerBlip) compositeDecoder.decodeNullableSerializableElement(descriptor2, 1, partnerBlipSerializer, null);
                stationBlip = (StationBlip) compositeDecoder.decodeNullableSerializableElement(descriptor2, 2, BlipDataSerializer.INSTANCE, null);
                cityBlip = (CityBlip) compositeDecoder.decodeNullableSerializableElement(descriptor2, 3, CityBlip.Serializer.INSTANCE, null);
                partnerBlip3 = (PartnerBlip) compositeDecoder.decodeNullableSerializableElement(descriptor2, 4, partnerBlipSerializer, null);
                serviceGroupBlip = (ServiceGroupBlip) compositeDecoder.decodeNullableSerializableElement(descriptor2, 5, ServiceGroupBlip.ServiceGroupBlipSerializer.INSTANCE, null);
                regionBlip = (RegionBlip) compositeDecoder.decodeNullableSerializableElement(descriptor2, 6, RegionBlip.RegionBlipSerializer.INSTANCE, null);
                offsetDateTime = (OffsetDateTime) compositeDecoder.decodeNullableSerializableElement(descriptor2, 7, OffsetDateTimeSerializer.INSTANCE, null);
                // 255 has all eight low bits set, so every field counts as present, even if its
                // decoded value is null.
                i2 = 255;
            } else {
                // Temporaries for the fields read inside the loop. They are copied into the outer
                // variables after the loop ends.
                RegionBlip regionBlip2 = null;
                ServiceGroupBlip serviceGroupBlip2 = null;
                OffsetDateTime offsetDateTime2 = null;
                CityBlip cityBlip2 = null;
                while (z) {
                    // decodeElementIndex returns the next element's index in input order, or -1
                    // once the structure has no more elements. That ends the loop.
                    int index = compositeDecoder.decodeElementIndex(descriptor2);
                    switch (index) {
                        case -1:
                            z = false;
                            break;
                        case 0:
                            // The current value is passed as the previous value. If a key repeats,
                            // the format can merge with or replace the earlier result, and the
                            // mask bit stays set.
                            partnerBlip = (PartnerBlip) compositeDecoder.decodeNullableSerializableElement(descriptor2, 0, PartnerBlip.PartnerBlipSerializer.INSTANCE, partnerBlip);
                            i2 |= 1;
                            break;
                        case 1:
                            partnerBlip2 = (PartnerBlip) compositeDecoder.decodeNullableSerializableElement(descriptor2, 1, PartnerBlip.PartnerBlipSerializer.INSTANCE, partnerBlip2);
                            i2 |= 2;
                            break;
                        case 2:
                            stationBlip = (StationBlip) compositeDecoder.decodeNullableSerializableElement(descriptor2, 2, BlipDataSerializer.INSTANCE, stationBlip);
                            i2 |= 4;
                            break;
                        case 3:
                            cityBlip2 = (CityBlip) compositeDecoder.decodeNullableSerializableElement(descriptor2, 3, CityBlip.Serializer.INSTANCE, cityBlip2);
                            i2 |= 8;
                            break;
                        case 4:
                            partnerBlip3 = (PartnerBlip) compositeDecoder.decodeNullableSerializableElement(descriptor2, 4, PartnerBlip.PartnerBlipSerializer.INSTANCE, partnerBlip3);
                            i2 |= 16;
                            break;
                        case 5:
                            serviceGroupBlip2 = (ServiceGroupBlip) compositeDecoder.decodeNullableSerializableElement(descriptor2, 5, ServiceGroupBlip.ServiceGroupBlipSerializer.INSTANCE, serviceGroupBlip2);
                            i2 |= 32;
                            break;
                        case 6:
                            regionBlip2 = (RegionBlip) compositeDecoder.decodeNullableSerializableElement(descriptor2, 6, RegionBlip.RegionBlipSerializer.INSTANCE, regionBlip2);
                            i2 |= 64;
                            break;
                        case 7:
                            offsetDateTime2 = (OffsetDateTime) compositeDecoder.decodeNullableSerializableElement(descriptor2, 7, OffsetDateTimeSerializer.INSTANCE, offsetDateTime2);
                            i2 |= 128;
                            break;
                        // An index outside 0 to 7 stops decoding with UnknownFieldException rather
                        // than ignoring the element.
                        default:
                            throw new UnknownFieldException(index);
                    }
                }
                regionBlip = regionBlip2;
                serviceGroupBlip = serviceGroupBlip2;
                offsetDateTime = offsetDateTime2;
                cityBlip = cityBlip2;
            }
            compositeDecoder.endStructure(descriptor2);
            // For example, input holding only partner and region gives i2 = 2 | 64 = 66. The
            // constructor keeps those two, sets the other five items to null, and sets
            // responseTimestamp to now.
            return new AnyBlip(i2, partnerBlip, partnerBlip2, stationBlip, cityBlip, partnerBlip3, serviceGroupBlip, regionBlip, offsetDateTime, null);
        }

        public final void serialize(Encoder encoder, AnyBlip value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor descriptor2 = descriptor;
            CompositeEncoder compositeEncoder = encoder.beginStructure(descriptor2);
            // Field writing lives in writeSelf so that the same omission rules apply wherever this
            // class is encoded.
            AnyBlip.writeSelf(value, compositeEncoder, descriptor2);
            compositeEncoder.endStructure(descriptor2);
        }
    }

    public static final class Companion {
        public Companion() {}

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final KSerializer serializer() {
            // Always the single shared instance created in AnyBlipSerializer's static block.
            return AnyBlipSerializer.INSTANCE;
        }
    }

    /**
     * Plain constructor used by app code and by the parcel creator. No field is checked, so any of
     * them may be null.
     */
    public AnyBlip(PartnerBlip aggregator, PartnerBlip partner, StationBlip station, CityBlip city, PartnerBlip group, ServiceGroupBlip areaService, RegionBlip region, OffsetDateTime responseTimestamp) {
        this.aggregator = aggregator;
        this.partner = partner;
        this.station = station;
        this.city = city;
        this.group = group;
        this.areaService = areaService;
        this.region = region;
        this.responseTimestamp = responseTimestamp;
    }

    /**
     * Writes each element at its descriptor index. An element is skipped when it holds its default
     * value, unless the format asks for defaults through shouldEncodeElementDefault.
     */
    public static final void writeSelf(AnyBlip self, CompositeEncoder output, SerialDescriptor serialDesc) {
        // The default for the seven items is null, so a null item is omitted unless the format
        // wants defaults. For example, a value with only partner set writes just index 1.
        if (output.shouldEncodeElementDefault(serialDesc, 0) || self.aggregator != null) {
            output.encodeNullableSerializableElement(serialDesc, 0, PartnerBlip.PartnerBlipSerializer.INSTANCE, self.aggregator);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 1) || self.partner != null) {
            output.encodeNullableSerializableElement(serialDesc, 1, PartnerBlip.PartnerBlipSerializer.INSTANCE, self.partner);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 2) || self.station != null) {
            output.encodeNullableSerializableElement(serialDesc, 2, BlipDataSerializer.INSTANCE, self.station);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 3) || self.city != null) {
            output.encodeNullableSerializableElement(serialDesc, 3, CityBlip.Serializer.INSTANCE, self.city);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 4) || self.group != null) {
            output.encodeNullableSerializableElement(serialDesc, 4, PartnerBlip.PartnerBlipSerializer.INSTANCE, self.group);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 5) || self.areaService != null) {
            output.encodeNullableSerializableElement(serialDesc, 5, ServiceGroupBlip.ServiceGroupBlipSerializer.INSTANCE, self.areaService);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 6) || self.region != null) {
            output.encodeNullableSerializableElement(serialDesc, 6, RegionBlip.RegionBlipSerializer.INSTANCE, self.region);
        }
        // The timestamp's default is a freshly computed OffsetDateTime.now(), the same expression
        // the mask constructor uses. The timestamp is written whenever it differs from that value
        // or defaults are requested.
        if (output.shouldEncodeElementDefault(serialDesc, 7) || !Intrinsics.areEqual(self.responseTimestamp, OffsetDateTime.now())) {
            output.encodeNullableSerializableElement(serialDesc, 7, OffsetDateTimeSerializer.INSTANCE, self.responseTimestamp);
        }
    }

    public final List getCoordinate() {
        // Puts the seven items in the fixed order aggregator, partner, station, city, group,
        // areaService, region. Nulls are dropped, so the list holds zero to seven elements and is
        // empty when no item is set.
        return CollectionsKt.listOfNotNull(new Coordinated[]{this.aggregator, this.partner, this.station, this.city, this.group, this.areaService, this.region});
    }

    public final Coordinated getFirstBlip() {
        // Returns the first present item in getCoordinate's order, or null when all seven are
        // null. For example, with only city and region set, it returns city.
        return (Coordinated) CollectionsKt.firstOrNull(getCoordinate());
    }

    public final PartnerBlip getGroup() {
        return this.group;
    }

    public final BlipItem getFirstBlipOfType() {
        // Filters the present items, in getCoordinate's order, down to those that are BlipItem
        // instances and returns the first one. It returns null when none match, including when no
        // item is set.
        Iterable iterable = (Iterable) getCoordinate();
        Collection destination = new ArrayList();
        Iterator it = iterable.iterator();
        while (it.hasNext()) {
            Object element = it.next();
            if (element instanceof BlipItem) {
                destination.add(element);
            }
        }
        return (BlipItem) CollectionsKt.firstOrNull((List) destination);
    }

    @Override
    public final int describeContents() {
        // No file descriptors are written, so no content flags are reported.
        return 0;
    }

    @Override
    public boolean equals(Object other) {
        // Compares all eight fields with null-aware equality, including responseTimestamp. Two
        // values holding the same items but different timestamps are not equal.
        if (this == other) {
            return true;
        }
        if (!(other instanceof AnyBlip)) {
            return false;
        }
        AnyBlip anyBlip = (AnyBlip) other;
        if (!Intrinsics.areEqual(this.aggregator, anyBlip.aggregator)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.partner, anyBlip.partner)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.station, anyBlip.station)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.city, anyBlip.city)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.group, anyBlip.group)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.areaService, anyBlip.areaService)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.region, anyBlip.region)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.responseTimestamp, anyBlip.responseTimestamp)) {
            return false;
        }
        return true;
    }

    public final PartnerBlip getPartner() {
        return this.partner;
    }

    public final OffsetDateTime getResponseTimestamp() {
        return this.responseTimestamp;
    }

    @Override
    public int hashCode() {
        PartnerBlip partnerBlip = this.aggregator;
        // Folds the fields in declaration order with the multiplier 31, counting a null field as
        // 0. So a value with every field null hashes to 0, consistent with equals.
        int hashCode = (partnerBlip == null ? 0 : partnerBlip.hashCode()) * 31;
        PartnerBlip partnerBlip2 = this.partner;
        int hashCode2 = (hashCode + (partnerBlip2 == null ? 0 : partnerBlip2.hashCode())) * 31;
        StationBlip stationBlip = this.station;
        int hashCode3 = (hashCode2 + (stationBlip == null ? 0 : stationBlip.hashCode())) * 31;
        CityBlip cityBlip = this.city;
        int hashCode4 = (hashCode3 + (cityBlip == null ? 0 : cityBlip.hashCode())) * 31;
        PartnerBlip partnerBlip3 = this.group;
        int hashCode5 = (hashCode4 + (partnerBlip3 == null ? 0 : partnerBlip3.hashCode())) * 31;
        ServiceGroupBlip serviceGroupBlip = this.areaService;
        int hashCode6 = (hashCode5 + (serviceGroupBlip == null ? 0 : serviceGroupBlip.hashCode())) * 31;
        RegionBlip regionBlip = this.region;
        int hashCode7 = (hashCode6 + (regionBlip == null ? 0 : regionBlip.hashCode())) * 31;
        OffsetDateTime offsetDateTime = this.responseTimestamp;
        return hashCode7 + (offsetDateTime != null ? offsetDateTime.hashCode() : 0);
    }

    public final StationBlip getStation() {
        return this.station;
    }

    @Override
    public String toString() {
        return "AnyBlip(aggregator=" + this.aggregator + ", partner=" + this.partner + ", station=" + this.station + ", city=" + this.city + ", group=" + this.group + ", areaService=" + this.areaService + ", region=" + this.region + ", responseTimestamp=" + this.responseTimestamp + ')';
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        // Parcel layout: each of the seven items is an int flag, 0 for null or 1 for present,
        // followed by the item's own parcel data when present. The timestamp is written last.
        Intrinsics.checkNotNullParameter(out, "dest");
        PartnerBlip partnerBlip = this.aggregator;
        if (partnerBlip == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            partnerBlip.writeToParcel(out, flags);
        }
        PartnerBlip partnerBlip2 = this.partner;
        if (partnerBlip2 == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            partnerBlip2.writeToParcel(out, flags);
        }
        StationBlip stationBlip = this.station;
        if (stationBlip == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            stationBlip.writeToParcel(out, flags);
        }
        CityBlip cityBlip = this.city;
        if (cityBlip == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            cityBlip.writeToParcel(out, flags);
        }
        PartnerBlip partnerBlip3 = this.group;
        if (partnerBlip3 == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            partnerBlip3.writeToParcel(out, flags);
        }
        ServiceGroupBlip serviceGroupBlip = this.areaService;
        if (serviceGroupBlip == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            serviceGroupBlip.writeToParcel(out, flags);
        }
        RegionBlip regionBlip = this.region;
        if (regionBlip == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            regionBlip.writeToParcel(out, flags);
        }
        // The timestamp has no presence flag. writeSerializable stores it, or a null, directly,
        // and createFromParcel reads it back with readSerializable as the last step.
        out.writeSerializable(this.responseTimestamp);
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them. Changing either side alone
     * would misread every field that follows.
     */
    public static final class AnyBlipCreator implements Parcelable.Creator {
        @Override
        public final AnyBlip createFromParcel(Parcel in) {
            PartnerBlip partnerBlip;
            StationBlip stationBlip;
            CityBlip cityBlip;
            PartnerBlip partnerBlip2;
            ServiceGroupBlip serviceGroupBlip;
            RegionBlip regionBlip;
            PartnerBlip partnerBlip3;
            Intrinsics.checkNotNullParameter(in, "parcel");
            // A flag of 0 means the item was null and no item data follows. Any other value means
            // the item's creator reads its data next.
            if (in.readInt() == 0) {
                partnerBlip = null;
            } else {
                partnerBlip = PartnerBlip.CREATOR.createFromParcel(in);
            }
            if (in.readInt() == 0) {
                partnerBlip2 = null;
            } else {
                partnerBlip2 = PartnerBlip.CREATOR.createFromParcel(in);
            }
            if (in.readInt() == 0) {
                stationBlip = null;
            } else {
                stationBlip = StationBlip.CREATOR.createFromParcel(in);
            }
            if (in.readInt() == 0) {
                cityBlip = null;
            } else {
                cityBlip = CityBlip.CREATOR.createFromParcel(in);
            }
            if (in.readInt() == 0) {
                partnerBlip3 = null;
            } else {
                partnerBlip3 = PartnerBlip.CREATOR.createFromParcel(in);
            }
            if (in.readInt() == 0) {
                serviceGroupBlip = null;
            } else {
                serviceGroupBlip = ServiceGroupBlip.CREATOR.createFromParcel(in);
            }
            if (in.readInt() == 0) {
                regionBlip = null;
            } else {
                regionBlip = RegionBlip.CREATOR.createFromParcel(in);
            }
            // The timestamp is read last, matching writeToParcel, and is not defaulted here, so a
            // null written to the parcel stays null.
            return new AnyBlip(partnerBlip, partnerBlip2, stationBlip, cityBlip, partnerBlip3, serviceGroupBlip, regionBlip, (OffsetDateTime) in.readSerializable());
        }

        @Override
        public final AnyBlip[] newArray(int size) {
            return new AnyBlip[size];
        }
    }

    // Deserialization constructor: each bit of the mask tells whether the matching field was present.
    public AnyBlip(int i, PartnerBlip partnerBlip, PartnerBlip partnerBlip2, 
                   StationBlip stationBlip, CityBlip cityBlip, 
                   PartnerBlip partnerBlip3, ServiceGroupBlip serviceGroupBlip, 
                   RegionBlip regionBlip, OffsetDateTime offsetDateTime, 
                   SerializationConstructorMarker serializationConstructorMarker) {
        // Bits 1, 2, 4, 8, 16, 32, 64 and 128 match element indices 0 to 7. For example, a mask of
        // 5 keeps aggregator and station and nulls the other items.
        if ((i & 1) == 0) {
            this.aggregator = null;
        } else {
            this.aggregator = partnerBlip;
        }
        if ((i & 2) == 0) {
            this.partner = null;
        } else {
            this.partner = partnerBlip2;
        }
        if ((i & 4) == 0) {
            this.station = null;
        } else {
            this.station = stationBlip;
        }
        if ((i & 8) == 0) {
            this.city = null;
        } else {
            this.city = cityBlip;
        }
        if ((i & 16) == 0) {
            this.group = null;
        } else {
            this.group = partnerBlip3;
        }
        if ((i & 32) == 0) {
            this.areaService = null;
        } else {
            this.areaService = serviceGroupBlip;
        }
        if ((i & 64) == 0) {
            this.region = null;
        } else {
            this.region = regionBlip;
        }
        // A missing timestamp becomes the time of decoding, not null. A present but null
        // timestamp, bit set with a null value, stays null.
        if ((i & 128) == 0) {
            this.responseTimestamp = OffsetDateTime.now();
        } else {
            this.responseTimestamp = offsetDateTime;
        }
    }
}
