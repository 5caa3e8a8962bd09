/*
 * Models a map blip for a region served by one provider, with a stack size, a target zoom level
 * and a zoom mapping; all six fields are required. The value moves three ways. The nested
 * serializer reads and writes six named elements for kotlinx serialization. RegionBlipCreator and
 * writeToParcel carry it across Android parcels in a fixed field order. toMarker turns it into a
 * map marker whose icon, colour and label come from the provider. The parcel read and write orders
 * must stay identical, as must the element indices shared by the descriptor, childSerializers,
 * deserialize and writeSelf.
 */
package blips;

import app.map.marker.Marker;
import app.map.marker.MarkerFactory;

import app.model.Coordinate;
import app.model.ZoomLevelMapping;
import app.model.ZoomLevelMappingSerializer;

import app.promotion.CoordinateSerializer;

import app.resources.ColorRes;

import app.ticketing.BitmapIcon;
import app.ticketing.MarkerFactoryKt;
import app.ticketing.TravelModeKt;

import assets.RouteInformation;

import app.transit.TransportLabels;

import remotemodel.TransportAssets;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;

import kotlinx.serialization.descriptors.SerialDescriptor;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.SerializationConstructorMarker;
import kotlinx.serialization.internal.StringSerializer;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;
import androidx.core.content.ContextCompat;
import kotlin.collections.CollectionsKt;

@Serializable
public final class RegionBlip implements Coordinated, Parcelable {
    /**
     * Entry point for obtaining the serializer, as with the other serializable types here.
     */
    public static final Companion Companion = new Companion(null);
    /**
     * Android looks this field up by name to rebuild instances from a parcel.
     */
    public static final Parcelable.Creator<RegionBlip> CREATOR = new RegionBlipCreator();
    public final Coordinate coordinate;
    public final String id;
    public final String provider;
    public final int stackSize;
    public final int targetZoom;
    public final ZoomLevelMapping zoom;

    public static final class RegionBlipCreator implements Parcelable.Creator<RegionBlip> {
        @Override
        public final RegionBlip createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Java evaluates arguments left to right, so this reads id, provider, coordinate,
            // zoom, stack size and target zoom in exactly the order writeToParcel writes them. A
            // null string read back is rejected by the constructor's null checks.
            return new RegionBlip(parcel.readString(), parcel.readString(), Coordinate.CREATOR.createFromParcel(parcel), ZoomLevelMapping.CREATOR.createFromParcel(parcel), parcel.readInt(), parcel.readInt());
        }

        @Override
        public final RegionBlip[] newArray(int size) {
            // Returns an array of nulls of the requested size, as Parcelable.Creator requires.
            return new RegionBlip[size];
        }
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final KSerializer serializer() {
            // Always the single shared serializer instance.
            return RegionBlipSerializer.INSTANCE;
        }
    }

    /**
     * Holds one shared instance and one descriptor, both built in the static block below, so every
     * use sees the same element layout.
     */
    public static final class RegionBlipSerializer implements GeneratedSerializer {
        public static final RegionBlipSerializer INSTANCE;
        private static final SerialDescriptor descriptor;

        static {
            RegionBlipSerializer regionBlipSerializer = new RegionBlipSerializer();
            INSTANCE = regionBlipSerializer;
            // Six elements are registered under this serial name, each with optional set to false,
            // so each must appear in the input. Wire names such as stack_size and
            // target_zoom_level differ from the Java field names.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("at.mobility.core.data.model.blips.RegionBlip", regionBlipSerializer, 6);
            pluginGeneratedSerialDescriptor.addElement("id", false);
            pluginGeneratedSerialDescriptor.addElement("provider", false);
            pluginGeneratedSerialDescriptor.addElement("coordinate", false);
            pluginGeneratedSerialDescriptor.addElement("zoom", false);
            pluginGeneratedSerialDescriptor.addElement("stack_size", false);
            pluginGeneratedSerialDescriptor.addElement("target_zoom_level", false);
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
            encode(encoder, (RegionBlip) value);
        }

        @Override
        public final KSerializer[] childSerializers() {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            IntSerializer intSerializer = IntSerializer.INSTANCE;
            // Element serializers in index order: two strings, the coordinate, the zoom mapping,
            // then two ints. One instance of each shared serializer is reused.
            return new KSerializer[]{stringSerializer, stringSerializer, CoordinateSerializer.INSTANCE, ZoomLevelMappingSerializer.INSTANCE, intSerializer, intSerializer};
        }

        @Override
        public final RegionBlip deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDescriptor = descriptor;
            // This beginStructure is matched by the endStructure call below, before the object is
            // built.
            CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
            String id;
            String provider;
            Coordinate coordinate;
            ZoomLevelMapping zoom;
            int stackSize;
            int targetZoom;
            int seen;
            // Formats that decode sequentially deliver every element in index order. Each element
            // is therefore read once, and all six bits are marked seen at once (63 is binary
            // 111111).
            if (compositeDecoder.decodeSequentially()) {
                id = compositeDecoder.decodeStringElement(serialDescriptor, 0);
                provider = compositeDecoder.decodeStringElement(serialDescriptor, 1);
                coordinate = (Coordinate) compositeDecoder.decodeSerializableElement(serialDescriptor, 2, CoordinateSerializer.INSTANCE, null);
                zoom = (ZoomLevelMapping) compositeDecoder.decodeSerializableElement(serialDescriptor, 3, ZoomLevelMappingSerializer.INSTANCE, null);
                stackSize = compositeDecoder.decodeIntElement(serialDescriptor, 4);
                targetZoom = compositeDecoder.decodeIntElement(serialDescriptor, 5);
                seen = 63;
            } else {
                // Otherwise elements may arrive in any order or be absent. Each decoded index sets
                // its own bit in seen, -1 signals the end of the structure, and any other index
                // throws UnknownFieldException.
                boolean reading = true;
                seen = 0;
                id = null;
                provider = null;
                coordinate = null;
                zoom = null;
                stackSize = 0;
                targetZoom = 0;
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
                            provider = compositeDecoder.decodeStringElement(serialDescriptor, 1);
                            seen |= 2;
                            break;
                        case 2:
                            // The value read so far is passed as the old value, so a repeated
                            // element reaches the serializer together with what was already
                            // decoded.
                            coordinate = (Coordinate) compositeDecoder.decodeSerializableElement(serialDescriptor, 2, CoordinateSerializer.INSTANCE, coordinate);
                            seen |= 4;
                            break;
                        case 3:
                            zoom = (ZoomLevelMapping) compositeDecoder.decodeSerializableElement(serialDescriptor, 3, ZoomLevelMappingSerializer.INSTANCE, zoom);
                            seen |= 8;
                            break;
                        case 4:
                            stackSize = compositeDecoder.decodeIntElement(serialDescriptor, 4);
                            seen |= 16;
                            break;
                        case 5:
                            targetZoom = compositeDecoder.decodeIntElement(serialDescriptor, 5);
                            seen |= 32;
                            break;
                        default:
                            throw new UnknownFieldException(index);
                    }
                }
            }
            compositeDecoder.endStructure(serialDescriptor);
            // The seen mask goes to the mask constructor, which rejects the result if any element
            // was missing. For example, without stack_size seen is 47, and 47 AND 63 is not 63.
            return new RegionBlip(seen, id, provider, coordinate, zoom, stackSize, targetZoom, null);
        }

        /**
         * Writes through writeSelf between beginStructure and endStructure, so the element order
         * on the wire follows writeSelf.
         */
        public final void encode(Encoder encoder, RegionBlip value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
            RegionBlip.writeSelf(value, compositeEncoder, serialDescriptor);
            compositeEncoder.endStructure(serialDescriptor);
        }
    }

    public RegionBlip(int self, String id, String provider, Coordinate coordinate, ZoomLevelMapping zoomLevelMapping, int stackSize, int targetZoom, SerializationConstructorMarker serializationConstructorMarker) {
        // Each bit of self marks a field that was read; all six are required.
        if (63 != (self & 63)) {
            PluginExceptionsKt.throwMissingFieldException(self, 63, RegionBlip.RegionBlipSerializer.INSTANCE.getDescriptor());
        }
        // Fields are assigned without the null checks of the public constructor; the mask check
        // above is the only guard.
        this.id = id;
        this.provider = provider;
        this.coordinate = coordinate;
        this.zoom = zoomLevelMapping;
        this.stackSize = stackSize;
        this.targetZoom = targetZoom;
    }

    /**
     * The reference arguments must be non-null; stackSize and targetZoom accept any int, including
     * zero or negatives.
     */
    public RegionBlip(String id, String provider, Coordinate coordinate, ZoomLevelMapping zoomLevelMapping, int stackSize, int targetZoom) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(provider, "provider");
        Intrinsics.checkNotNullParameter(coordinate, "coordinate");
        Intrinsics.checkNotNullParameter(zoomLevelMapping, "zoom");
        this.id = id;
        this.provider = provider;
        this.coordinate = coordinate;
        this.zoom = zoomLevelMapping;
        this.stackSize = stackSize;
        this.targetZoom = targetZoom;
    }

    /**
     * Writes all six elements unconditionally and in index order; since none is optional, there is
     * no step that skips defaults.
     */
    public static final void writeSelf(RegionBlip self, CompositeEncoder output, SerialDescriptor serialDesc) {
        output.encodeStringElement(serialDesc, 0, self.id);
        output.encodeStringElement(serialDesc, 1, self.provider);
        output.encodeSerializableElement(serialDesc, 2, CoordinateSerializer.INSTANCE, self.getCoordinate());
        output.encodeSerializableElement(serialDesc, 3, ZoomLevelMappingSerializer.INSTANCE, self.zoom);
        output.encodeIntElement(serialDesc, 4, self.stackSize);
        output.encodeIntElement(serialDesc, 5, self.targetZoom);
    }

    @Override
    public Coordinate getCoordinate() {
        return this.coordinate;
    }

    /**
     * Builds an indexed bitmap marker keyed by this blip's id and placed at its coordinate. It
     * passes this blip and its zoom mapping along with the icon, colour and label.
     */
    @Override
    public Marker toMarker(Context context, boolean isSelected, boolean isHighlighted) {
        Intrinsics.checkNotNullParameter(context, "context");
        String id = this.id;
        Coordinate coordinate = getCoordinate();
        // The icon is a transport item for the provider that shows the stack size, created through
        // the factory for this context.
        BitmapIcon item = TicketItemFactory.createTransportItem(MarkerFactoryKt.factoryFor(context), this.provider, this.stackSize, true);
        // Looks up the first travel mode matching this single provider, or null when none matches.
        TransportAssets firstMode = TravelModeKt.findFirstMode(CollectionsKt.listOf(this.provider));
        // The colour is the matched mode's NEARBY colour, or the public transport colour resource
        // when no mode matched. The label is resolved from the provider.
        return MarkerFactory.createIndexedBitmapMarker(id, coordinate, item, firstMode != null ? firstMode.resolveColor(RouteInformation.NEARBY) : ContextCompat.getColor(context, ColorRes.public_transport), this, TransportLabels.resolveLabel(this.provider, context), this.zoom);
    }

    public final String getProvider() {
        return this.provider;
    }

    /**
     * Zero means the parcel holds no file descriptors.
     */
    @Override
    public final int describeContents() {
        return 0;
    }

    /**
     * Two blips are equal only when all six fields match; reference fields use null-safe
     * comparison and ints use ==.
     */
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RegionBlip)) {
            return false;
        }
        RegionBlip regionBlip = (RegionBlip) obj;
        if (!Intrinsics.areEqual(this.id, regionBlip.id)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.provider, regionBlip.provider)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.coordinate, regionBlip.coordinate)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.zoom, regionBlip.zoom)) {
            return false;
        }
        if (this.stackSize != regionBlip.stackSize) {
            return false;
        }
        return this.targetZoom == regionBlip.targetZoom;
    }

    public final int getTargetZoom() {
        return this.targetZoom;
    }

    public int hashCode() {
        // Combines the six field hashes in declaration order with multiplier 31:
        // ((((id·31+provider)·31+coordinate)·31+zoom)·31+stackSize)·31+targetZoom.
        return (((((((((this.id.hashCode() * 31) + this.provider.hashCode()) * 31) + this.coordinate.hashCode()) * 31) + this.zoom.hashCode()) * 31) + Integer.hashCode(this.stackSize)) * 31) + Integer.hashCode(this.targetZoom);
    }

    public String toString() {
        StringBuilder sb = new StringBuilder();
        // Fields appear in the same order as in the constructor.
        sb.append("RegionBlip(id=").append(this.id).append(", provider=").append(this.provider).append(", coordinate=").append(this.coordinate).append(", zoom=").append(this.zoom).append(", stackSize=").append(this.stackSize).append(", targetZoom=").append(this.targetZoom);
        sb.append(')');
        return sb.toString();
    }

    /**
     * Must write in the same order createFromParcel reads. Coordinate and zoom write themselves
     * inline without a class name, which is why the creator reads them through their own CREATOR
     * fields rather than a generic readParcelable.
     */
    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        Intrinsics.checkNotNullParameter(dest, "dest");
        dest.writeString(this.id);
        dest.writeString(this.provider);
        this.coordinate.writeToParcel(dest, flags);
        this.zoom.writeToParcel(dest, flags);
        dest.writeInt(this.stackSize);
        dest.writeInt(this.targetZoom);
    }
}
