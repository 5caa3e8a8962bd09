/*
 * Describes a map marker with an optional coordinate, a required list of type strings, an optional
 * z-index and an optional polyline string. It converts both through kotlinx.serialization and
 * through Android parcels. The nested Serializer builds a four-element descriptor in which only
 * "type" is required; it encodes through writeSelf and decodes into the constructor that checks a
 * bitmask of seen elements. On the Parcelable side, presence flags go before the nullable
 * coordinate and z-index, and the Creator reads everything back in the same sequence. Equality,
 * hashing and toString cover all four fields.
 */
package app.model2;

import android.os.Parcel;
import android.os.Parcelable;

import app.model.Coordinate;
import app.promotion.CoordinateSerializer;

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

import java.util.List;

@Serializable
public final class MapMarker implements Parcelable {
    public static final int $stable;
    public static final Companion Companion;
    public static final Parcelable.Creator<MapMarker> CREATOR;
    /**
     * Indexed by element position. Only slot 1 is filled, because the other elements use
     * serializers that writeSelf and deserialize name directly.
     */
    public static final KSerializer[] childSerializers;
    public final Coordinate coordinate;
    public final List<String> type;
    public final Integer zIndex;
    public final String polyline;

    public static final KSerializer[] getChildSerializers() {
        return MapMarker.childSerializers;
    }

    /**
     * Element 1 is always written. Elements 0, 2 and 3 are written only when they are non-null or
     * when the encoder asks for default values, so a null optional field is normally left out of
     * the output.
     */
    public static final void writeSelf(MapMarker self, CompositeEncoder output, SerialDescriptor serialDesc) {
        KSerializer[] serializers = MapMarker.childSerializers;
        if (output.shouldEncodeElementDefault(serialDesc, 0) || self.coordinate != null) {
            output.encodeNullableSerializableElement(serialDesc, 0, CoordinateSerializer.INSTANCE, self.coordinate);
        }

        output.encodeSerializableElement(serialDesc, 1, serializers[1], self.type);
        if (output.shouldEncodeElementDefault(serialDesc, 2) || self.zIndex != null) {
            output.encodeNullableSerializableElement(serialDesc, 2, IntSerializer.INSTANCE, self.zIndex);
        }

        if (output.shouldEncodeElementDefault(serialDesc, 3) || self.polyline != null) {
            output.encodeNullableSerializableElement(serialDesc, 3, StringSerializer.INSTANCE, self.polyline);
        }

    }

    public final Coordinate getCoordinate() {
        return this.coordinate;
    }


    public final String getPolyline() {
        return this.polyline;
    }

    public final List getType() {
        return this.type;
    }

    public final Integer getZIndex() {
        return this.zIndex;
    }

    // Used by the generated serializer; bit i of seenFields is set when element i was decoded.
    public MapMarker(int seenFields, Coordinate coordinate, List type, Integer zIndex, String polyline, SerializationConstructorMarker marker) {
        // Bit value 2 stands for the type element, the only required one. Without it, decoding
        // fails with a missing-field error that names the descriptor.
        if (2 != (seenFields & 2)) {
            PluginExceptionsKt.throwMissingFieldException(seenFields, 2, MapMarker.Serializer.INSTANCE.getDescriptor());
        }

        // An optional element that was never decoded becomes null, whatever value was passed in.
        if ((seenFields & 1) == 0) {
            this.coordinate = null;
        } else {
            this.coordinate = coordinate;
        }

        this.type = type;
        if ((seenFields & 4) == 0) {
            this.zIndex = null;
        } else {
            this.zIndex = zIndex;
        }

        if ((seenFields & 8) == 0) {
            this.polyline = null;
        } else {
            this.polyline = polyline;
        }

    }

    public MapMarker(Coordinate coordinate, List type, Integer zIndex, String polyline) {
        // Only type is checked for null; the other three fields may be null.
        Intrinsics.checkNotNullParameter(type, "type");
        this.coordinate = coordinate;
        this.type = type;
        this.zIndex = zIndex;
        this.polyline = polyline;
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
        if (!(other instanceof MapMarker)) {
            return false;
        }
        MapMarker marker = (MapMarker) other;
        if (!Intrinsics.areEqual(this.coordinate, marker.coordinate)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.type, marker.type)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.zIndex, marker.zIndex)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.polyline, marker.polyline)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Combines the fields as ((c*31 + t)*31 + z)*31 + p, using 0 for each null field. Example:
        // no coordinate, z-index or polyline and an empty type list (hash 1) give (1*31)*31 = 961.
        int result = ((this.coordinate == null ? 0 : this.coordinate.hashCode()) * 31 + this.type.hashCode()) * 31;
        result = (result + (this.zIndex == null ? 0 : this.zIndex.hashCode())) * 31;
        return result + (this.polyline != null ? this.polyline.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "MapMarker(coordinate=" + this.coordinate + ", type=" + this.type + ", zIndex=" + this.zIndex + ", polyline=" + this.polyline + ")";
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        Intrinsics.checkNotNullParameter(dest, "dest");
        Coordinate coordinate = this.coordinate;
        // A 0 or 1 flag marks whether a coordinate follows, so the creator knows whether to read
        // one.
        if (coordinate == null) {
            dest.writeInt(0);
        } else {
            dest.writeInt(1);
            coordinate.writeToParcel(dest, flags);
        }

        // Written every time; the creator reads it back with createStringArrayList.
        dest.writeStringList(this.type);
        Integer zIndex = this.zIndex;
        // Uses the same flag scheme as the coordinate, followed by the unboxed value.
        if (zIndex == null) {
            dest.writeInt(0);
        } else {
            dest.writeInt(1);
            dest.writeInt(zIndex);
        }

        // writeString carries a null by itself, so no flag is written for the polyline.
        dest.writeString(this.polyline);
    }

    static {
        $stable = 8;
        Companion = new Companion((DefaultConstructorMarker)null);
        CREATOR = new Creator();
        childSerializers = new KSerializer[]{null, new ArrayListSerializer(StringSerializer.INSTANCE), null, null};
    }



    public static final class Serializer implements GeneratedSerializer {
        public static final Serializer INSTANCE;
        public static final int $stable = 8;
        private static final SerialDescriptor descriptor;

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
            encode(encoder, (MapMarker) value);
        }

        @Override
        public final KSerializer[] childSerializers() {
            KSerializer[] serializers = MapMarker.getChildSerializers();
            // Wraps the three optional element serializers as nullable so the descriptor matches
            // the element types. Slot 1 reuses the shared list serializer.
            return new KSerializer[]{BuiltinSerializersKt.getNullable(CoordinateSerializer.INSTANCE), serializers[1], BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE)};
        }

        @Override
        public final MapMarker deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor desc = descriptor;
            CompositeDecoder input = decoder.beginStructure(desc);
            KSerializer[] serializers = MapMarker.getChildSerializers();
            Object coordinate = null;
            Object type = null;
            Object zIndex = null;
            Object polyline = null;
            int seenFields;
            // Sequential mode reads all four elements in declaration order and marks every one of
            // them as seen: 1|2|4|8 = 15.
            if (input.decodeSequentially()) {
                coordinate = input.decodeNullableSerializableElement(desc, 0, CoordinateSerializer.INSTANCE, null);
                type = input.decodeSerializableElement(desc, 1, serializers[1], null);
                zIndex = input.decodeNullableSerializableElement(desc, 2, IntSerializer.INSTANCE, null);
                polyline = input.decodeNullableSerializableElement(desc, 3, StringSerializer.INSTANCE, null);
                seenFields = 15;
            } else {
                boolean reading = true;

                for (seenFields = 0; reading; ) {
                    // Returns the position of the next element in whatever order the input holds
                    // the elements, or -1 when the structure ends. Example: input with only type
                    // and z-index sets seenFields to 2|4 = 6, which leaves the coordinate and
                    // polyline null.
                    int index = input.decodeElementIndex(desc);
                    switch (index) {
                        case -1:
                            reading = false;
                            break;
                        case 0:
                            // Passes in the previous value so that a repeated element is decoded
                            // with the value already read.
                            coordinate = input.decodeNullableSerializableElement(desc, 0, CoordinateSerializer.INSTANCE, coordinate);
                            seenFields |= 1;
                            break;
                        case 1:
                            type = input.decodeSerializableElement(desc, 1, serializers[1], type);
                            seenFields |= 2;
                            break;
                        case 2:
                            zIndex = input.decodeNullableSerializableElement(desc, 2, IntSerializer.INSTANCE, zIndex);
                            seenFields |= 4;
                            break;
                        case 3:
                            polyline = input.decodeNullableSerializableElement(desc, 3, StringSerializer.INSTANCE, polyline);
                            seenFields |= 8;
                            break;
                        default:
                            // Any index outside 0..3 stops decoding with an error.
                            throw new UnknownFieldException(index);
                    }
                }
            }

            // Closes the structure opened by beginStructure above; the two calls must pair.
            input.endStructure(desc);
            // The check for a missing required type happens inside this constructor, not here.
            return new MapMarker(seenFields, (Coordinate)coordinate, (List)type, (Integer)zIndex, (String)polyline, (SerializationConstructorMarker)null);
        }

        public final void encode(Encoder encoder, MapMarker value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor desc = descriptor;
            CompositeEncoder output = encoder.beginStructure(desc);
            MapMarker.writeSelf(value, output, desc);
            output.endStructure(desc);
        }

        static {
            INSTANCE = new Serializer();
            // Adds four elements in constructor order, and the boolean marks an element as
            // optional. The zIndex field appears as "z-index" in serialized form.
            PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("at.mobility.core.model.MapMarker", (GeneratedSerializer)INSTANCE, 4);
            serialDescriptor.addElement("coordinate", true);
            serialDescriptor.addElement("type", false);
            serialDescriptor.addElement("z-index", true);
            serialDescriptor.addElement("polyline", true);
            descriptor = serialDescriptor;
        }
    }

    public static final class Creator implements android.os.Parcelable.Creator<MapMarker> {
        @Override
        public final MapMarker createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // The arguments follow writeToParcel's order: flag and coordinate, string list, flag
            // and z-index value, then polyline. In the z-index ternary, the first readInt is the
            // flag; the second is the value and is read only when the flag is non-zero.
            return new MapMarker(parcel.readInt() == 0 ? (Coordinate)null : (Coordinate)Coordinate.CREATOR.createFromParcel(parcel), parcel.createStringArrayList(), parcel.readInt() == 0 ? null : parcel.readInt(), parcel.readString());
        }

        @Override
        public final MapMarker[] newArray(int size) {
            return new MapMarker[size];
        }
    }

    /**
     * Gives kotlinx.serialization callers the shared generated serializer instance.
     */
    public static final class Companion {
        public final KSerializer serializer() {
            return MapMarker.Serializer.INSTANCE;
        }

        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
