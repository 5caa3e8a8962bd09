/*
 * Describes a point on the map with an id, an optional name, a coordinate, a bounding box and an
 * optional zoom mapping, and can turn itself into a map Marker. It moves through
 * kotlinx.serialization via the nested Serializer and through Android Parcels via CREATOR.
 * Decoding collects elements into locals with a bit per element seen, and the mask constructor
 * then requires id, coordinate and bbox and sets an unseen name or zoom to null. In the Parcel
 * form, the two strings come first, then the coordinate and box written by their own
 * writeToParcel, then a flag and the optional zoom.
 */
package blips;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Parcel;
import android.os.Parcelable;

import app.map.marker.Marker;
import app.map.marker.MarkerFactory;
import app.model.BoundingBox2;
import app.model.BoundingBoxSerializer;
import app.model.Coordinate;
import app.model.ZoomLevelMapping;
import app.model.ZoomLevelMappingSerializer;
import app.promotion.CoordinateSerializer;
import app.resources.DrawableResources;
import app.ticketing.BitmapIcon;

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
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.SerializationConstructorMarker;
import kotlinx.serialization.internal.StringSerializer;

/**
 * Implements Coordinated through getCoordinate and toMarker; equality, hashing and toString cover
 * all five fields.
 */
@Serializable
public final class CityBlip implements Coordinated, Parcelable {
    public static final Companion Companion = new Companion();
    public static final Parcelable.Creator<CityBlip> CREATOR = new ParcelCreator();
    /**
     * Serial index 0, named "id", tracked by mask bit 1; required, and hashCode calls
     * id.hashCode() directly.
     */
    public final String id;
    public final String name;
    /**
     * Serial index 2, tracked by mask bit 4; required, and toMarker reads its latitude and
     * longitude.
     */
    public final Coordinate coordinate;
    /**
     * Serial index 3, tracked by mask bit 8; required, and written to Parcels with no presence
     * flag.
     */
    public final BoundingBox2 bbox;
    /**
     * Serial index 4, tracked by mask bit 16; optional, and handed to the marker factory as is,
     * null included.
     */
    public final ZoomLevelMapping zoom;

    // Used by the serializer: each bit of seenMask marks a field that was present in the input.
    public CityBlip(int seenMask, String id, String name, Coordinate coordinate, BoundingBox2 bbox,
            ZoomLevelMapping zoom, SerializationConstructorMarker marker) {
        // 0xd = 13 = 0b01101 covers bits 1 (id), 4 (coordinate) and 8 (bbox). For example, input
        // missing bbox gives seenMask 0b00111 = 7, and 7 & 13 = 5, which is not 13, so decoding
        // fails with a missing-field error.
        if (13 != (seenMask & 0xd)) {
            PluginExceptionsKt.throwMissingFieldException(seenMask, 13, CityBlip.Serializer.INSTANCE.getDescriptor());
        }
        this.id = id;
        // Bit 2 marks name; when it is clear, the field becomes null whatever argument was passed.
        if ((seenMask & 2) == 0) {
            this.name = null;
        } else {
            this.name = name;
        }
        // Required fields are stored as passed, because the check above guarantees they were read.
        this.coordinate = coordinate;
        this.bbox = bbox;
        if ((seenMask & 0x10) == 0) {
            this.zoom = null;
        } else {
            this.zoom = zoom;
        }
    }

    /**
     * Stores the five values as given, with no mask and no checks; ParcelCreator builds instances
     * through this constructor.
     */
    public CityBlip(String id, String name, Coordinate coordinate, BoundingBox2 bbox, ZoomLevelMapping zoom) {
        this.id = id;
        this.name = name;
        this.coordinate = coordinate;
        this.bbox = bbox;
        this.zoom = zoom;
    }

    // Optional fields are only written when they are set or defaults are to be encoded.
    public static final void writeSelf(CityBlip self, CompositeEncoder output, SerialDescriptor serialDesc) {
        // id is always written; name follows only when it is non-null or the encoder asks for
        // defaults at index 1.
        output.encodeStringElement(serialDesc, 0, self.id);
        if (output.shouldEncodeElementDefault(serialDesc, 1) || self.name != null) {
            output.encodeNullableSerializableElement(serialDesc, 1, StringSerializer.INSTANCE, self.name);
        }
        // Coordinate and box are always written, each through its own serializer, matching their
        // non-optional descriptor entries.
        output.encodeSerializableElement(serialDesc, 2, CoordinateSerializer.INSTANCE, self.getCoordinate());
        output.encodeSerializableElement(serialDesc, 3, BoundingBoxSerializer.INSTANCE, self.bbox);
        // A null zoom is left out of the output unless defaults are requested, in which case null
        // is written explicitly.
        if (output.shouldEncodeElementDefault(serialDesc, 4) || self.zoom != null) {
            output.encodeNullableSerializableElement(serialDesc, 4, ZoomLevelMappingSerializer.INSTANCE, self.zoom);
        }
    }

    @Override
    public Coordinate getCoordinate() {
        return coordinate;
    }

    @Override
    public Marker toMarker(Context context, boolean isSelected, boolean isCurrent) {
        String id = this.id;
        String name = this.name;
        double latitude = getCoordinate().getLatitude();
        double longitude = getCoordinate().getLongitude();
        // Passes a new Coordinate with the same latitude and longitude, not the field itself.
        Coordinate position = new Coordinate(latitude, longitude);
        Integer icon = DrawableResources.ic_city;
        // The city drawable is decoded from resources on every call; BitmapIcon carries both the
        // resource id and the decoded bitmap.
        Bitmap bitmap = BitmapFactory.decodeResource(context.getResources(), DrawableResources.ic_city);
        // 64 is the default mask of the factory: the rotation argument (0.0F) takes its default.
        return MarkerFactory.createBubble$default(id, "CityBlip", position, 0, new BitmapIcon(icon, bitmap), zoom, 0.0F, this,
                name, this.name, isCurrent, 64, null);
    }

    public final BoundingBox2 getBbox() {
        return bbox;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CityBlip)) {
            return false;
        }
        CityBlip that = (CityBlip) other;
        // Intrinsics.areEqual counts two nulls as equal, so blips that both lack a name or zoom
        // can still match.
        if (!Intrinsics.areEqual(id, that.id)) {
            return false;
        }
        if (!Intrinsics.areEqual(name, that.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(coordinate, that.coordinate)) {
            return false;
        }
        if (!Intrinsics.areEqual(bbox, that.bbox)) {
            return false;
        }
        if (!Intrinsics.areEqual(zoom, that.zoom)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Folds id, name, coordinate, bbox and zoom in that order, multiplying by 31 each step,
        // with a null name or zoom adding 0. For example, both null gives ((id*31*31 + c)*31 +
        // b)*31, where c and b are the coordinate and box hashes. The int may wrap silently.
        int result = id.hashCode() * 31;
        String name = this.name;
        result = (((result + (name == null ? 0 : name.hashCode())) * 31 + coordinate.hashCode()) * 31
                + bbox.hashCode()) * 31;
        ZoomLevelMapping zoom = this.zoom;
        return result + (zoom != null ? zoom.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "CityBlip(id=" + id + ", name=" + name + ", coordinate=" + coordinate + ", bbox=" + bbox + ", zoom="
                + zoom + ")";
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        // Both strings go first, and writeString accepts a null name; ParcelCreator reads in this
        // same order.
        dest.writeString(id);
        dest.writeString(name);
        // Coordinate and box write themselves inline with no presence flag, so each is read back
        // at this exact position by its own CREATOR.
        coordinate.writeToParcel(dest, flags);
        bbox.writeToParcel(dest, flags);
        ZoomLevelMapping zoom = this.zoom;
        // A leading int marks zoom as absent (0) or present (1); the reader checks this flag
        // before deciding whether to read a ZoomLevelMapping.
        if (zoom == null) {
            dest.writeInt(0);
        } else {
            dest.writeInt(1);
            zoom.writeToParcel(dest, flags);
        }
    }

    /**
     * Singleton that maps CityBlip to and from any kotlinx.serialization format; its descriptor is
     * built once when the class is initialised.
     */
    public static final class Serializer implements GeneratedSerializer<CityBlip> {
        public static final CityBlip.Serializer INSTANCE = new CityBlip.Serializer();
        public static final int $stable;
        private static final SerialDescriptor descriptor;

        static {
            $stable = 8;
            // The string is the serial name formats see for this type; the addElement order below
            // fixes the indices 0 to 4 used by writeSelf, deserialize and the mask bits.
            PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor(
                    "at.mobility.core.data.model.blips.CityBlip", INSTANCE, 5);
            serialDescriptor.addElement("id", false);
            // true marks name as optional; only name and zoom are optional, which matches the
            // golden mask 13 in the mask constructor.
            serialDescriptor.addElement("name", true);
            serialDescriptor.addElement("coordinate", false);
            serialDescriptor.addElement("bbox", false);
            serialDescriptor.addElement("zoom", true);
            descriptor = serialDescriptor;
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
        }

        @Override
        public final KSerializer<?>[] childSerializers() {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            // Only name and zoom are wrapped to accept null; the array order must follow the
            // descriptor's indices.
            KSerializer<?> nameSerializer = BuiltinSerializersKt.getNullable(stringSerializer);
            KSerializer<?> zoomSerializer = BuiltinSerializersKt.getNullable(ZoomLevelMappingSerializer.INSTANCE);
            return new KSerializer<?>[]{stringSerializer, nameSerializer, CoordinateSerializer.INSTANCE,
                    BoundingBoxSerializer.INSTANCE, zoomSerializer};
        }

        @Override
        public final CityBlip deserialize(Decoder decoder) {
            SerialDescriptor descriptor = CityBlip.Serializer.descriptor;
            CompositeDecoder composite = decoder.beginStructure(descriptor);
            String id = null;
            BoundingBox2 bbox;
            ZoomLevelMapping zoom;
            Coordinate coordinate;
            String name;
            int seenMask;
            // With a format that promises every element in order, all five are read directly and
            // seenMask becomes 31, so the required-field check always passes.
            if (composite.decodeSequentially()) {
                id = composite.decodeStringElement(descriptor, 0);
                name = composite.decodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, null);
                // The cast is needed because decodeSerializableElement returns a generic value;
                // null as the previous value means no earlier object to merge with.
                coordinate = (Coordinate) composite.decodeSerializableElement(descriptor, 2, CoordinateSerializer.INSTANCE,
                        null);
                bbox = (BoundingBox2) composite.decodeSerializableElement(descriptor, 3, BoundingBoxSerializer.INSTANCE,
                        null);
                zoom = (ZoomLevelMapping) composite.decodeNullableSerializableElement(descriptor, 4,
                        ZoomLevelMappingSerializer.INSTANCE, null);
                seenMask = 31;
            } else {
                boolean reading = true;
                seenMask = 0;
                name = null;
                coordinate = null;
                bbox = null;
                zoom = null;
                // Reads indices one by one until -1, the decoder's done signal. Each case stores
                // the value and sets that element's bit, so a key that appears twice keeps the
                // later value.
                while (reading) {
                    int index = composite.decodeElementIndex(descriptor);
                    switch (index) {
                        case -1:
                            reading = false;
                            break;
                        case 0:
                            id = composite.decodeStringElement(descriptor, 0);
                            seenMask |= 1;
                            break;
                        case 1:
                            name = composite.decodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE,
                                    name);
                            seenMask |= 2;
                            break;
                        case 2:
                            // The coordinate read so far is passed as the previous value for the
                            // serializer to use if the key repeats.
                            coordinate = (Coordinate) composite.decodeSerializableElement(descriptor, 2,
                                    CoordinateSerializer.INSTANCE, coordinate);
                            seenMask |= 4;
                            break;
                        case 3:
                            bbox = (BoundingBox2) composite.decodeSerializableElement(descriptor, 3,
                                    BoundingBoxSerializer.INSTANCE, bbox);
                            seenMask |= 8;
                            break;
                        case 4:
                            zoom = (ZoomLevelMapping) composite.decodeNullableSerializableElement(descriptor, 4,
                                    ZoomLevelMappingSerializer.INSTANCE, zoom);
                            seenMask |= 0x10;
                            break;
                        default:
                            // Any index outside 0 to 4 aborts decoding with UnknownFieldException,
                            // so no object is built.
                            throw new UnknownFieldException(index);
                    }
                }
            }
            composite.endStructure(descriptor);
            // The mask constructor checks for the required fields and nulls the unseen optional
            // ones; the null marker only selects that overload.
            return new CityBlip(seenMask, id, name, coordinate, bbox, zoom, null);
        }

        @Override
        public final void serialize(Encoder encoder, CityBlip value) {
            SerialDescriptor descriptor = CityBlip.Serializer.descriptor;
            CompositeEncoder composite = encoder.beginStructure(descriptor);
            CityBlip.writeSelf(value, composite, descriptor);
            composite.endStructure(descriptor);
        }
    }

    public static final class Companion {
        public Companion() {}

        public final KSerializer<CityBlip> serializer() {
            // Returns the shared Serializer singleton.
            return CityBlip.Serializer.INSTANCE;
        }
    }

    public static final class ParcelCreator implements Parcelable.Creator<CityBlip> {
        @Override
        public final CityBlip createFromParcel(Parcel parcel) {
            CityBlip blip;
            // Arguments are evaluated left to right, so reads follow writeToParcel's order: two
            // strings, the Coordinate, the BoundingBox2, then the zoom flag. A flag of 0 yields
            // null without reading anything more.
            blip = new CityBlip(parcel.readString(), parcel.readString(), Coordinate.CREATOR.createFromParcel(parcel),
                    BoundingBox2.CREATOR.createFromParcel(parcel),
                    (ZoomLevelMapping) (parcel.readInt() == 0 ? null : ZoomLevelMapping.CREATOR.createFromParcel(parcel)));
            return blip;
        }

        @Override
        public final CityBlip[] newArray(int size) {
            // Returns an array of the requested size with every slot null.
            return new CityBlip[size];
        }
    }
}
