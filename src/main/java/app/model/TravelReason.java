/*
 * Records a travel reason as text together with a long timestamp, both required, and moves it
 * either through kotlinx serialization or as an Android Parcelable.
 * TravelReasonSerializer.deserialize gathers the two fields and a bit mask of which ones appeared,
 * and the marker constructor throws if either is missing. Serialization writes both fields in
 * descriptor order through the static write. The parcel form writes the string and then the long,
 * and TravelReasonCreator reads them back in that order.
 */
package app.model;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.descriptors.SerialDescriptor;

import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.SerializationConstructorMarker;
import kotlinx.serialization.internal.StringSerializer;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import android.os.Parcel;
import android.os.Parcelable;

import kotlinx.serialization.UnknownFieldException;

@Serializable
public final class TravelReason implements Parcelable {
    public static final TravelReasonCompanion Companion = new TravelReasonCompanion(null);
    public static final Parcelable.Creator<TravelReason> CREATOR = new TravelReasonCreator();
    /**
     * Never null when built through the public constructor, which checks it.
     */
    public final String reason;
    public final long timestamp;

    // Used by the generated serializer; each bit of seen marks a field that was decoded.
    public TravelReason(int seen, String reason, long timestamp, SerializationConstructorMarker serializationConstructorMarker) {
        // Bit 0 stands for reason and bit 1 for timestamp, so both are present only when seen & 3
        // equals 3. For input with only "reason", seen is 1 and 1 & 3 is 1, so the missing-field
        // exception is thrown.
        if (3 != (seen & 3)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 3, TravelReasonSerializer.INSTANCE.getDescriptor());
        }
        this.reason = reason;
        this.timestamp = timestamp;
    }

    public TravelReason(String reason, long timestamp) {
        Intrinsics.checkNotNullParameter(reason, "reason");
        this.reason = reason;
        this.timestamp = timestamp;
    }

    /**
     * Indices 0 and 1 match the order in which the descriptor adds "reason" and "timestamp".
     * Neither element is skipped, since both are required.
     */
    public static final void write(TravelReason travelReason, CompositeEncoder compositeEncoder, SerialDescriptor serialDescriptor) {
        compositeEncoder.encodeStringElement(serialDescriptor, 0, travelReason.reason);
        compositeEncoder.encodeLongElement(serialDescriptor, 1, travelReason.timestamp);
    }

    public final String getReason() {
        return this.reason;
    }

    public final long getTimestamp() {
        return this.timestamp;
    }

    @Override // android.os.Parcelable
    public final int describeContents() {
        return 0;
    }

    public static final class TravelReasonCreator implements Parcelable.Creator<TravelReason> {
        @Override // android.os.Parcelable.Creator
        public final TravelReason createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // The reads must mirror writeToParcel: first the string, then the long. A null string
            // read here fails the constructor's null check.
            return new TravelReason(parcel.readString(), parcel.readLong());
        }

        @Override // android.os.Parcelable.Creator
        public final TravelReason[] newArray(int i) {
            return new TravelReason[i];
        }
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TravelReason)) {
            return false;
        }
        TravelReason travelReason = (TravelReason) obj;
        return Intrinsics.areEqual(this.reason, travelReason.reason) && this.timestamp == travelReason.timestamp;
    }

    @Override
    public int hashCode() {
        // Long.hashCode folds the 64-bit timestamp into an int by xoring its high and low halves.
        // That result is added to 31 times the reason's hash.
        return (this.reason.hashCode() * 31) + Long.hashCode(this.timestamp);
    }

    @Override
    public String toString() {
        return "TravelReason(reason=" + this.reason + ", timestamp=" + this.timestamp + ')';
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel dest, int i) {
        Intrinsics.checkNotNullParameter(dest, "dest");
        dest.writeString(this.reason);
        dest.writeLong(this.timestamp);
    }

    public static final class TravelReasonSerializer implements GeneratedSerializer {
        public static final TravelReasonSerializer INSTANCE = new TravelReasonSerializer();
        public static final int BIT_MASK = 8;
        private static final SerialDescriptor descriptor;

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
        }

        static {
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("at.mobility.core.data.model.TravelReason", INSTANCE, 2);
            // Both elements are flagged as not optional, which matches the mask of 3 that the
            // marker constructor requires.
            pluginGeneratedSerialDescriptor.addElement("reason", false);
            pluginGeneratedSerialDescriptor.addElement("timestamp", false);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            write(encoder, (TravelReason) value);
        }

        @Override
        public final KSerializer[] childSerializers() {
            return new KSerializer[]{StringSerializer.INSTANCE, LongSerializer.INSTANCE};
        }

        @Override
        public final TravelReason deserialize(Decoder decoder) {
            int seen;
            String reason;
            long timestamp;
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
            // In sequential mode the decoder gives both elements in order, so both are read
            // directly and the mask is set to 3 without a check.
            if (compositeDecoder.decodeSequentially()) {
                reason = compositeDecoder.decodeStringElement(serialDescriptor, 0);
                timestamp = compositeDecoder.decodeLongElement(serialDescriptor, 1);
                seen = 3;
            } else {
                String decodedReason = null;
                int decodedMask = 0;
                // The null and 0 starting values are placeholders only. If a field stays unread
                // its bit stays clear, and the constructor throws before either placeholder is
                // used.
                long decodedTimestamp = 0;
                boolean reading = true;
                while (reading) {
                    int index = compositeDecoder.decodeElementIndex(serialDescriptor);
                    if (index == -1) {
                        reading = false;
                    } else if (index == 0) {
                        decodedReason = compositeDecoder.decodeStringElement(serialDescriptor, 0);
                        decodedMask |= 1;
                    } else {
                        // Index 1 is the only valid element left at this point, so any other index
                        // is unknown and throws.
                        if (index != 1) {
                            throw new UnknownFieldException(index);
                        }
                        decodedTimestamp = compositeDecoder.decodeLongElement(serialDescriptor, 1);
                        decodedMask |= 2;
                    }
                }
                seen = decodedMask;
                reason = decodedReason;
                timestamp = decodedTimestamp;
            }
            // The structure is closed before the object is built, so a missing field is reported
            // only after the whole input has been read.
            compositeDecoder.endStructure(serialDescriptor);
            return new TravelReason(seen, reason, timestamp, (SerializationConstructorMarker) null);
        }

        public final void write(Encoder encoder, TravelReason value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
            TravelReason.write(value, compositeEncoder, serialDescriptor);
            compositeEncoder.endStructure(serialDescriptor);
        }
    }

    public static final class TravelReasonCompanion {
        public TravelReasonCompanion() {
        }

        public TravelReasonCompanion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public final KSerializer serializer() {
            return TravelReasonSerializer.INSTANCE;
        }
    }
}
