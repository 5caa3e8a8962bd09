/*
 * Holds a stop time: a required planned OffsetDateTime, an optional live time, an optional
 * estimated flag and an optional StopTimeInfoRange. getEffectiveDeparture and getDateTime prefer
 * the live time over the planned one, and getDelayMillis turns the gap between the two into a
 * Duration. writeToParcel and Creator share a fixed field order. The Serializer tracks which
 * elements are present in a four-bit mask, which the bitmask constructor checks, requiring only
 * planned. OffsetDateTime values go through OffsetDateTimeSerializer when serialized and through
 * Java serialization in parcels.
 */
package app.route;

import app.serialization.OffsetDateTimeSerializer;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.time.DurationKt;
import kotlin.time.DurationUnit;

import java.time.OffsetDateTime;
import java.time.temporal.ChronoUnit;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.SerializationConstructorMarker;

@Serializable
public final /* data */ class SectionTime implements Parcelable {
    /**
     * Required in both constructors: the primary one checks for null, and the bitmask one demands
     * bit 1.
     */
    public final OffsetDateTime planned;
    /**
     * Null when no live time is known, in which case getEffectiveDeparture falls back to planned.
     */
    public final OffsetDateTime live;
    /**
     * Three-state: null means absent, which differs from false in equals, in the parcel and in
     * serialized output.
     */
    public final Boolean estimated;
    public final StopTimeInfoRange range;
    public static final Parcelable.Creator<SectionTime> CREATOR = new Creator();
    public static final int STABILITY_FLAG = 8;
    public static final SectionTime.Companion Companion = new SectionTime.Companion((DefaultConstructorMarker)null);

    public SectionTime(OffsetDateTime planned, OffsetDateTime live, Boolean estimated, StopTimeInfoRange range) {
        Intrinsics.checkNotNullParameter(planned, "planned");
        this.planned = planned;
        this.live = live;
        this.estimated = estimated;
        this.range = range;
    }

    public final OffsetDateTime getPlanned() {
        return this.planned;
    }

    public final OffsetDateTime getLive() {
        return this.live;
    }

    public final Boolean getEstimated() {
        return this.estimated;
    }

    public final StopTimeInfoRange getRange() {
        return this.range;
    }

    /**
     * Example: planned 10:00 with live 10:03 gives 10:03; with live null it gives 10:00.
     */
    public final OffsetDateTime getEffectiveDeparture() {
        return this.live != null ? this.live : this.planned;
    }

    // Raw kotlin.time.Duration value of live minus planned; zero without a live time.
    public final long getDelayMillis() {
        // Without a live time the delay is a zero Duration.
        if (this.live == null) {
            return DurationKt.toDuration(0, DurationUnit.SECONDS);
        } else {
            OffsetDateTime planned = this.planned;
            OffsetDateTime live = this.live;
            // until measures from planned to live, so a late time is positive. Planned 10:00 with
            // live 10:03 yields 180000 ms, and live 09:59 yields -60000 ms.
            return DurationKt.toDuration(planned.until(live, ChronoUnit.MILLIS), DurationUnit.MILLISECONDS);
        }
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof SectionTime)) {
            return false;
        } else {
            SectionTime time = (SectionTime)other;
            if (!Intrinsics.areEqual(this.planned, time.planned)) {
                return false;
            } else if (!Intrinsics.areEqual(this.live, time.live)) {
                return false;
            } else if (!Intrinsics.areEqual(this.estimated, time.estimated)) {
                return false;
            } else {
                return Intrinsics.areEqual(this.range, time.range);
            }
        }
    }

    @Override
    public String toString() {
        return "StopTimeInfo(planned=" + this.planned + ", live=" + this.live + ", estimated=" + this.estimated + ", range=" + this.range + ")";
    }

    @Override
    public int hashCode() {
        // planned is hashed without a null check; the three nullable fields each add 0 when null.
        int result = this.planned.hashCode();
        result = result * 31 + (this.live == null ? 0 : this.live.hashCode());
        result = result * 31 + (this.estimated == null ? 0 : this.estimated.hashCode());
        return result * 31 + (this.range == null ? 0 : this.range.hashCode());
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        Intrinsics.checkNotNullParameter(dest, "dest");
        dest.writeSerializable(this.planned);
        dest.writeSerializable(this.live);
        if (this.estimated == null) {
            dest.writeInt(0);
        } else {
            dest.writeInt(1);
            dest.writeInt(this.estimated.booleanValue() ? 1 : 0);
        }

        if (this.range == null) {
            dest.writeInt(0);
        } else {
            dest.writeInt(1);
            this.range.writeToParcel(dest, flags);
        }

    }

    @Override
    public final int describeContents() {
        return 0;
    }

    /**
     * The bits of seen1 are 1 for planned (required), 2 for live, 4 for estimated and 8 for range;
     * a missing optional bit forces null. Example: seen1 = 1 | 8 = 9 keeps planned and range and
     * nulls live and estimated. seen1 = 2 throws because planned is absent.
     */
    public SectionTime(int seen1, OffsetDateTime planned, OffsetDateTime live, Boolean estimated, StopTimeInfoRange range, SerializationConstructorMarker serializationConstructorMarker) {
        if (1 != (seen1 & 1)) {
            PluginExceptionsKt.throwMissingFieldException(seen1, 1, Serializer.INSTANCE.getDescriptor());
        }

        this.planned = planned;
        if ((seen1 & 2) == 0) {
            this.live = null;
        } else {
            this.live = live;
        }

        if ((seen1 & 4) == 0) {
            this.estimated = null;
        } else {
            this.estimated = estimated;
        }

        if ((seen1 & 8) == 0) {
            this.range = null;
        } else {
            this.range = range;
        }

    }

    /**
     * planned is always written. live, estimated and range are written only when non-null or when
     * the format asks for defaults.
     */
    static public final void writeSelf(SectionTime self, CompositeEncoder output, SerialDescriptor serialDesc) {
        OffsetDateTimeSerializer timeSerializer = OffsetDateTimeSerializer.INSTANCE;
        output.encodeSerializableElement(serialDesc, 0, timeSerializer, self.planned);
        if (output.shouldEncodeElementDefault(serialDesc, 1) || self.live != null) {
            output.encodeNullableSerializableElement(serialDesc, 1, timeSerializer, self.live);
        }

        if (output.shouldEncodeElementDefault(serialDesc, 2) || self.estimated != null) {
            output.encodeNullableSerializableElement(serialDesc, 2, BooleanSerializer.INSTANCE, self.estimated);
        }

        if (output.shouldEncodeElementDefault(serialDesc, 3) || self.range != null) {
            output.encodeNullableSerializableElement(serialDesc, 3, StopTimeInfoRange.Serializer.INSTANCE, self.range);
        }

    }

    public static final class Creator implements android.os.Parcelable.Creator {
        @Override
        public final SectionTime createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Arguments evaluate left to right, reading planned, live, the estimated flag pair and
            // the range flag in the order writeToParcel wrote them. A null planned would fail the
            // primary constructor's check.
            return new SectionTime((OffsetDateTime)parcel.readSerializable(), (OffsetDateTime)parcel.readSerializable(), parcel.readInt() == 0 ? (Boolean)null : Boolean.valueOf(parcel.readInt() != 0), parcel.readInt() != 0 ? (StopTimeInfoRange)StopTimeInfoRange.CREATOR.createFromParcel(parcel) : (StopTimeInfoRange)null);
        }

        @Override
        public final SectionTime[] newArray(int size) {
            return new SectionTime[size];
        }
    }

    public static final class Serializer implements GeneratedSerializer {
        private static final SerialDescriptor descriptor;
        public static final int STABILITY_FLAG = 8;
        public static final SectionTime.Serializer INSTANCE;

        public final void serializeValue(Encoder encoder, SectionTime value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor desc = getDescriptor();
            CompositeEncoder output = encoder.beginStructure(desc);
            SectionTime.writeSelf(value, output, desc);
            output.endStructure(desc);
        }

        @Override
        public final SectionTime deserialize(Decoder decoder) {
            int seen;
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor desc = getDescriptor();
            CompositeDecoder input = decoder.beginStructure(desc);
            OffsetDateTime planned = null;
            OffsetDateTime live = null;
            Boolean estimated = null;
            StopTimeInfoRange range = null;
            // Sequential formats supply all four elements, so seen becomes 15 (1+2+4+8).
            if (input.decodeSequentially()) {
                OffsetDateTimeSerializer timeSerializer = OffsetDateTimeSerializer.INSTANCE;
                planned = (OffsetDateTime)input.decodeSerializableElement(desc, 0, timeSerializer, null);
                live = (OffsetDateTime)input.decodeNullableSerializableElement(desc, 1, timeSerializer, null);
                estimated = (Boolean)input.decodeNullableSerializableElement(desc, 2, BooleanSerializer.INSTANCE, null);
                range = (StopTimeInfoRange)input.decodeNullableSerializableElement(desc, 3, StopTimeInfoRange.Serializer.INSTANCE, null);
                seen = 15;
            } else {
                boolean reading = true;
                seen = 0;

                // For unordered input, each index ORs in its bit and -1 stops the loop; any other
                // index throws UnknownFieldException.
                while(reading) {
                    int index = input.decodeElementIndex(desc);
                    switch (index) {
                        case -1:
                            reading = false;
                            break;
                        case 0:
                            planned = (OffsetDateTime)input.decodeSerializableElement(desc, 0, OffsetDateTimeSerializer.INSTANCE, planned);
                            seen |= 1;
                            break;
                        case 1:
                            live = (OffsetDateTime)input.decodeNullableSerializableElement(desc, 1, OffsetDateTimeSerializer.INSTANCE, live);
                            seen |= 2;
                            break;
                        case 2:
                            estimated = (Boolean)input.decodeNullableSerializableElement(desc, 2, BooleanSerializer.INSTANCE, estimated);
                            seen |= 4;
                            break;
                        case 3:
                            range = (StopTimeInfoRange)input.decodeNullableSerializableElement(desc, 3, StopTimeInfoRange.Serializer.INSTANCE, range);
                            seen |= 8;
                            break;
                        default:
                            throw new UnknownFieldException(index);
                    }
                }
            }

            input.endStructure(desc);
            return new SectionTime(seen, planned, live, estimated, range, (SerializationConstructorMarker)null);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public final KSerializer[] childSerializers() {
            OffsetDateTimeSerializer timeSerializer = OffsetDateTimeSerializer.INSTANCE;
            // Same index order as the descriptor: planned stays non-null, and the other three are
            // wrapped as nullable.
            return new KSerializer[]{timeSerializer, BuiltinSerializersKt.getNullable(timeSerializer), BuiltinSerializersKt.getNullable(BooleanSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StopTimeInfoRange.Serializer.INSTANCE)};
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            this.serializeValue(encoder, (SectionTime)value);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
        }

        static {
            SectionTime.Serializer serializer = new SectionTime.Serializer();
            INSTANCE = serializer;
            // Four elements, of which only "planned" is non-optional, matching the bit-1 check in
            // the bitmask constructor.
            PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("at.mobility.core.data.model.route.StopTimeInfo", serializer, 4);
            serialDescriptor.addElement("planned", false);
            serialDescriptor.addElement("live", true);
            serialDescriptor.addElement("estimated", true);
            serialDescriptor.addElement("range", true);
            descriptor = serialDescriptor;
        }
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final KSerializer serializer() {
            return SectionTime.Serializer.INSTANCE;
        }
    }

    /** The time as the route result row reads it: live when known, else planned. */
    public final OffsetDateTime getDateTime() {
        // Delegates so that both accessors share one live-over-planned rule.
        return getEffectiveDeparture();
    }
}
