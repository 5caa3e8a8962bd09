/*
 * Holds a pair of OffsetDateTime bounds, from and to, both required, and carries them through
 * Android parcels and kotlinx.serialization. writeToParcel and Creator pass the two values in the
 * same order using Java serialization. The Serializer encodes them with OffsetDateTimeSerializer
 * as element indexes 0 and 1, and collects a two-bit mask of seen elements for the bitmask
 * constructor. None of these paths enforces an order between from and to.
 */
package app.route;

import app.serialization.OffsetDateTimeSerializer;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.time.OffsetDateTime;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.SerializationConstructorMarker;

@Serializable
public final /* data */ class StopTimeInfoRange implements Parcelable {
    public final OffsetDateTime from;
    public final OffsetDateTime to;
    public static final Parcelable.Creator<StopTimeInfoRange> CREATOR = new Creator();
    public static final int STABILITY_FLAG = 8;
    public static final StopTimeInfoRange.Companion Companion = new StopTimeInfoRange.Companion((DefaultConstructorMarker)null);

    /**
     * Both bounds are rejected when null, but a from later than to is accepted.
     */
    public StopTimeInfoRange(OffsetDateTime from, OffsetDateTime to) {
        Intrinsics.checkNotNullParameter(from, "from");
        Intrinsics.checkNotNullParameter(to, "to");
        this.from = from;
        this.to = to;
    }

    public final OffsetDateTime getFrom() {
        return this.from;
    }

    public final OffsetDateTime getTo() {
        return this.to;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof StopTimeInfoRange)) {
            return false;
        } else {
            StopTimeInfoRange range = (StopTimeInfoRange)other;
            if (!Intrinsics.areEqual(this.from, range.from)) {
                return false;
            } else {
                return Intrinsics.areEqual(this.to, range.to);
            }
        }
    }

    @Override
    public String toString() {
        return "StopTimeInfoRange(from=" + this.from + ", to=" + this.to + ")";
    }

    @Override
    public int hashCode() {
        // Hashes both bounds directly, relying on the constructors' required-field checks.
        int result = this.from.hashCode();
        return result * 31 + this.to.hashCode();
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        Intrinsics.checkNotNullParameter(dest, "dest");
        // Writes from, then to; createFromParcel reads them back in this order.
        dest.writeSerializable(this.from);
        dest.writeSerializable(this.to);
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    /**
     * Both elements are required, so seen1 must contain 3 (bits 1 and 2). Example: input with only
     * "from" gives seen1 = 1, and since 3 != 1 a missing-field exception is thrown before any
     * field is set.
     */
    public StopTimeInfoRange(int seen1, OffsetDateTime from, OffsetDateTime to, SerializationConstructorMarker serializationConstructorMarker) {
        if (3 != (seen1 & 3)) {
            PluginExceptionsKt.throwMissingFieldException(seen1, 3, Serializer.INSTANCE.getDescriptor());
        }

        this.from = from;
        this.to = to;
    }

    /**
     * Neither element is optional, so both are written without a default check.
     */
    static public final void writeSelf(StopTimeInfoRange self, CompositeEncoder output, SerialDescriptor serialDesc) {
        OffsetDateTimeSerializer timeSerializer = OffsetDateTimeSerializer.INSTANCE;
        output.encodeSerializableElement(serialDesc, 0, timeSerializer, self.from);
        output.encodeSerializableElement(serialDesc, 1, timeSerializer, self.to);
    }

    public static final class Creator implements android.os.Parcelable.Creator {
        @Override
        public final StopTimeInfoRange createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Reads from, then to, as the arguments evaluate left to right. A null from
            // readSerializable would fail the primary constructor's check.
            return new StopTimeInfoRange((OffsetDateTime)parcel.readSerializable(), (OffsetDateTime)parcel.readSerializable());
        }

        @Override
        public final StopTimeInfoRange[] newArray(int size) {
            return new StopTimeInfoRange[size];
        }
    }

    public static final class Serializer implements GeneratedSerializer {
        private static final SerialDescriptor descriptor;
        public static final int STABILITY_FLAG = 8;
        public static final StopTimeInfoRange.Serializer INSTANCE;

        public final void serializeValue(Encoder encoder, StopTimeInfoRange value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor desc = getDescriptor();
            CompositeEncoder output = encoder.beginStructure(desc);
            StopTimeInfoRange.writeSelf(value, output, desc);
            output.endStructure(desc);
        }

        @Override
        public final StopTimeInfoRange deserialize(Decoder decoder) {
            int seen;
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor desc = getDescriptor();
            CompositeDecoder input = decoder.beginStructure(desc);
            OffsetDateTime from = null;
            OffsetDateTime to = null;
            // Sequential formats supply both elements, so seen becomes 3.
            if (input.decodeSequentially()) {
                from = (OffsetDateTime)input.decodeSerializableElement(desc, 0, OffsetDateTimeSerializer.INSTANCE, from);
                to = (OffsetDateTime)input.decodeSerializableElement(desc, 1, OffsetDateTimeSerializer.INSTANCE, to);
                seen = 3;
            } else {
                seen = 0;
                boolean reading = true;

                // Otherwise each decoded index ORs its bit into seen until -1 arrives; an index
                // above 1 throws UnknownFieldException.
                while(reading) {
                    int index = input.decodeElementIndex(desc);
                    switch (index) {
                        case -1:
                            reading = false;
                            break;
                        case 0:
                            from = (OffsetDateTime)input.decodeSerializableElement(desc, 0, OffsetDateTimeSerializer.INSTANCE, from);
                            seen |= 1;
                            break;
                        case 1:
                            to = (OffsetDateTime)input.decodeSerializableElement(desc, 1, OffsetDateTimeSerializer.INSTANCE, to);
                            seen |= 2;
                            break;
                        default:
                            throw new UnknownFieldException(index);
                    }
                }
            }

            input.endStructure(desc);
            // The bitmask constructor decides whether both bounds arrived.
            return new StopTimeInfoRange(seen, from, to, (SerializationConstructorMarker)null);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        static {
            StopTimeInfoRange.Serializer serializer = new StopTimeInfoRange.Serializer();
            INSTANCE = serializer;
            // Both elements are non-optional, which is why writeSelf never skips them and the
            // bitmask constructor needs bits 1 and 2.
            PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("at.mobility.core.data.model.route.StopTimeInfoRange", serializer, 2);
            serialDescriptor.addElement("from", false);
            serialDescriptor.addElement("to", false);
            descriptor = serialDescriptor;
        }

        @Override
        public final KSerializer[] childSerializers() {
            OffsetDateTimeSerializer timeSerializer = OffsetDateTimeSerializer.INSTANCE;
            // One OffsetDateTimeSerializer per element, in index order.
            KSerializer[] serializers = new KSerializer[]{timeSerializer, timeSerializer};
            return serializers;
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            this.serializeValue(encoder, (StopTimeInfoRange)value);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
        }
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * Returns the shared Serializer instance built in the static block.
         */
        public final KSerializer serializer() {
            return StopTimeInfoRange.Serializer.INSTANCE;
        }
    }
}
