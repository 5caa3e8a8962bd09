/*
 * Holds a latitude and a longitude as two doubles and moves them through Android Parcels and
 * kotlinx.serialization. writeToParcel and SerializableCoordinateCreator both use
 * latitude-then-longitude order. The serializer's descriptor lists the same two elements in that
 * order, and both are required. deserialize records the elements it saw in a bitmask, and the mask
 * constructor rejects input that lacks either coordinate.
 */
package app.promotion;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import kotlinx.serialization.internal.SerializationConstructorMarker;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.DoubleSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.KSerializer;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import android.os.Parcel;
import android.os.Parcelable;

import kotlinx.serialization.UnknownFieldException;

/**
 * A latitude/longitude coordinate pair.
 */
@kotlinx.serialization.Serializable
public final class SerializableCoordinate implements Parcelable {
    public static final SerializableCoordinateCompanion Companion;
    public static final Parcelable.Creator<SerializableCoordinate> CREATOR;
    /**
     * No range is enforced: any double, including NaN or values beyond ±90 or ±180, passes both
     * constructors and the decoder.
     */
    public final double latitude;
    public final double longitude;

    public static final class SerializableCoordinateCompanion {
        public SerializableCoordinateCompanion() {
        }

        public SerializableCoordinateCompanion(DefaultConstructorMarker marker) {
            this();
        }

        @NonNull
        public final KSerializer serializer() {
            // Returns the single serializer instance created in SerializableCoordinateSerializer's
            // static block.
            return SerializableCoordinateSerializer.INSTANCE;
        }
    }

    public static final class SerializableCoordinateCreator implements Creator {
        @NonNull
        public final SerializableCoordinate createFromParcel(@NonNull Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Java evaluates arguments left to right, so the first readDouble becomes latitude and
            // the second longitude, matching writeToParcel.
            return new SerializableCoordinate(parcel.readDouble(), parcel.readDouble());
        }

        @NonNull
        public final SerializableCoordinate[] newArray(int size) {
            return new SerializableCoordinate[size];
        }
    }

    public final double getLatitude() {
        return latitude;
    }

    public final double getLongitude() {
        return longitude;
    }

    /**
     * Both elements are always written, since neither is optional.
     */
    public static final void writeSelf(@NonNull SerializableCoordinate self, @NonNull CompositeEncoder output, @NonNull SerialDescriptor serialDesc) {
        output.encodeDoubleElement(serialDesc, 0, self.latitude);
        output.encodeDoubleElement(serialDesc, 1, self.longitude);
    }

    public int describeContents() {
        return 0;
    }

    public boolean equals(@Nullable Object other) {
        if (this == other) return true;
        if (!(other instanceof SerializableCoordinate)) return false;
        SerializableCoordinate o = (SerializableCoordinate) other;
        // Double.compare treats NaN as equal to NaN and 0.0 as different from -0.0, so (0.0, 1.0)
        // and (-0.0, 1.0) are not equal.
        if (Double.compare(latitude, o.latitude) != 0) return false;
        return Double.compare(longitude, o.longitude) == 0;
    }

    public int hashCode() {
        // Consistent with equals because Double.hashCode hashes the same bits that Double.compare
        // distinguishes. For example, (0.0, 0.0) hashes to 0*31 + 0 = 0.
        return Double.hashCode(latitude) * 31 + Double.hashCode(longitude);
    }

    @NonNull
    public String toString() {
        return "SerializableCoordinateJson(latitude=" + latitude + ", longitude=" + longitude + ")";
    }

    public void writeToParcel(@NonNull Parcel dest, int flags) {
        Intrinsics.checkNotNullParameter(dest, "dest");
        dest.writeDouble(latitude);
        dest.writeDouble(longitude);
    }

    public static final class SerializableCoordinateSerializer implements GeneratedSerializer {
        public static final SerializableCoordinate.SerializableCoordinateSerializer INSTANCE;
        public static final int FLAG_COUNT;

        @NonNull
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @NonNull
        public KSerializer[] typeParametersSerializers() {
            return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
        }

        public void serialize(@NonNull Encoder encoder, Object value) {
            serialize(encoder, (SerializableCoordinate) value);
        }

        @NonNull
        public final KSerializer[] childSerializers() {
            // One double serializer per element: index 0 is latitude and index 1 is longitude.
            DoubleSerializer doubleSerializer = DoubleSerializer.INSTANCE;
            return new KSerializer[]{doubleSerializer, doubleSerializer};
        }

        @NonNull
        public final SerializableCoordinate deserialize(@NonNull Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor desc = descriptor;
            CompositeDecoder composite = decoder.beginStructure(desc);
            int seen;
            double latitude;
            double longitude;
            // Sequential mode reads both elements in order and sets the mask to 3, bits 1 and 2.
            if (composite.decodeSequentially()) {
                latitude = composite.decodeDoubleElement(desc, 0);
                longitude = composite.decodeDoubleElement(desc, 1);
                seen = 3;
            } else {
                seen = 0;
                boolean reading = true;
                latitude = 0.0;
                longitude = 0.0;

                while (reading) {
                    // -1 ends the loop. Index 0 sets bit 1 and index 1 sets bit 2, a repeated key
                    // keeps the last value, and any other index throws UnknownFieldException. A
                    // coordinate not yet seen stays 0.0 until the constructor check runs.
                    int index = composite.decodeElementIndex(desc);
                    switch (index) {
                        case -1:
                            reading = false;
                            break;
                        case 0:
                            latitude = composite.decodeDoubleElement(desc, 0);
                            seen |= 1;
                            break;
                        case 1:
                            longitude = composite.decodeDoubleElement(desc, 1);
                            seen |= 2;
                            break;
                        default:
                            throw new UnknownFieldException(index);
                    }
                }
            }

            composite.endStructure(desc);
            // The mask constructor throws if either coordinate was missing, so a 0.0 placeholder
            // never reaches a built object.
            return new SerializableCoordinate(seen, latitude, longitude, (SerializationConstructorMarker) null);
        }

        public final void serialize(@NonNull Encoder encoder, @NonNull SerializableCoordinate value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor desc = descriptor;
            CompositeEncoder output = encoder.beginStructure(desc);
            SerializableCoordinate.writeSelf(value, output, desc);
            output.endStructure(desc);
        }

        public SerializableCoordinateSerializer() {
        }

        static {
            INSTANCE = new SerializableCoordinate.SerializableCoordinateSerializer();
            FLAG_COUNT = 8;
            // Two required elements in field order; their indices must match writeSelf and
            // deserialize.
            PluginGeneratedSerialDescriptor serialDesc = new PluginGeneratedSerialDescriptor("at.mobility.core.data.remote.SerializableCoordinateJson", INSTANCE, 2);
            serialDesc.addElement("latitude", false);
            serialDesc.addElement("longitude", false);
            descriptor = serialDesc;
        }

        @NonNull
        private static final SerialDescriptor descriptor;
    }

    public SerializableCoordinate(double latitude, double longitude) {
        super();
        this.latitude = latitude;
        this.longitude = longitude;
    }

    public SerializableCoordinate(int seen1, double latitude, double longitude, SerializationConstructorMarker serializationConstructorMarker) {
        super();
        // Both coordinates are required in the input.
        if (3 != (seen1 & 3)) {
            // For example, input with only latitude gives seen1 = 1. Since 1 & 3 = 1 differs from
            // 3, the missing-field exception is thrown.
            PluginExceptionsKt.throwMissingFieldException(seen1, 3, SerializableCoordinate.SerializableCoordinateSerializer.INSTANCE.getDescriptor());
        }

        this.latitude = latitude;
        this.longitude = longitude;
    }

    static {
        // Companion and CREATOR are created once, when the class is loaded. Android finds the
        // Parcelable CREATOR through this static field.
        Companion = new SerializableCoordinate.SerializableCoordinateCompanion(null);
        CREATOR = new SerializableCoordinate.SerializableCoordinateCreator();
    }
}
