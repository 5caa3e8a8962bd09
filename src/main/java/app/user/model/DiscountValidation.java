/*
 * Holds a discount card's validation: a state, an expiry time and a JSON payload of extra fields,
 * all three required and compared by value. The nested Serializer reads and writes the three
 * elements through kotlinx.serialization, taking the state serializer from CHILD_SERIALIZERS and
 * fixed serializer objects for the time and the payload. deserialize collects a bit mask of the
 * elements it saw, and the mask constructor rejects any gap. For Android parcels, writeToParcel
 * and ParcelCreator store the state by name, the time by Java serialization and the payload
 * through its own Parcelable code, in one fixed order.
 */
package app.user.model;

import app.device.util.JsonPayload;
import app.device.util.JsonPayloadSerializer;
import app.serialization.OffsetDateTimeSerializer;

import android.os.Parcel;
import android.os.Parcelable;

import java.time.OffsetDateTime;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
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
public final class DiscountValidation implements Parcelable {
    public static final Companion Companion = new Companion(null);
    public static final int STABILITY;
    public static final Creator<DiscountValidation> CREATOR;
    /**
     * Holds per-element serializers indexed like the descriptor. Only index 0 is filled, since
     * expires and fields use serializer objects named directly at each use.
     */
    public static final KSerializer<Object>[] CHILD_SERIALIZERS;
    public final DiscountValidationState state;
    public final OffsetDateTime expires;
    public final JsonPayload fields;

    public static final class Serializer implements GeneratedSerializer {
        public static final Serializer INSTANCE;
        public static final int STABLE_FIELD_COUNT = 8;
        private static final SerialDescriptor descriptor;

        static {
            INSTANCE = new Serializer();
            // Three elements are declared and none is optional, so input must name state, expires
            // and fields. Indexes 0 to 2 here are the indexes that deserialize and writeSelf use.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("at.mobility.core.data.remote.user.DiscountValidation", INSTANCE, 3);
            pluginGeneratedSerialDescriptor.addElement("state", false);
            pluginGeneratedSerialDescriptor.addElement("expires", false);
            pluginGeneratedSerialDescriptor.addElement("fields", false);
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
            encodeDiscountValidation(encoder, (DiscountValidation) value);
        }

        @Override
        public final KSerializer[] childSerializers() {
            // Same order as the descriptor: the state enum serializer, then the time and payload
            // serializers.
            return new KSerializer[]{DiscountValidation.CHILD_SERIALIZERS[0], OffsetDateTimeSerializer.INSTANCE, JsonPayloadSerializer.INSTANCE};
        }

        @Override
        public final DiscountValidation deserialize(Decoder decoder) {
            DiscountValidationState state;
            OffsetDateTime expires;
            JsonPayload fields;
            int mask;
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDescriptor = getDescriptor();
            CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
            // Read once here so that both branches below use the same array for state.
            KSerializer[] serializers = DiscountValidation.CHILD_SERIALIZERS;
            // Sequential decoding means the decoder delivers every element in index order, so all
            // three are read once and the mask is set to 7 without counting.
            if (compositeDecoder.decodeSequentially()) {
                DiscountValidationState decodedState = (DiscountValidationState) compositeDecoder.decodeSerializableElement(serialDescriptor, 0, serializers[0], null);
                state = decodedState;
                expires = (OffsetDateTime) compositeDecoder.decodeSerializableElement(serialDescriptor, 1, OffsetDateTimeSerializer.INSTANCE, null);
                fields = (JsonPayload) compositeDecoder.decodeSerializableElement(serialDescriptor, 2, JsonPayloadSerializer.INSTANCE, null);
                mask = 7;
            } else {
                boolean reading = true;
                int readMask = 0;
                DiscountValidationState readState = null;
                OffsetDateTime readExpires = null;
                JsonPayload readFields = null;
                while (reading) {
                    // In this branch keys may come in any order. Each read sets its bit (1 for
                    // state, 2 for expires, 4 for fields), -1 ends the loop, and any other index
                    // throws.
                    int index = compositeDecoder.decodeElementIndex(serialDescriptor);
                    if (index != -1) {
                        if (index != 0) {
                            if (index == 1) {
                                // The earlier value is passed as the previous one, so a repeated
                                // key is given what was read before.
                                readExpires = (OffsetDateTime) compositeDecoder.decodeSerializableElement(serialDescriptor, 1, OffsetDateTimeSerializer.INSTANCE, readExpires);
                                readMask |= 2;
                            } else {
                                if (index != 2) {
                                    throw new UnknownFieldException(index);
                                }
                                readFields = (JsonPayload) compositeDecoder.decodeSerializableElement(serialDescriptor, 2, JsonPayloadSerializer.INSTANCE, readFields);
                                readMask |= 4;
                            }
                        } else {
                            readState = (DiscountValidationState) compositeDecoder.decodeSerializableElement(serialDescriptor, 0, serializers[0], readState);
                            readMask |= 1;
                        }
                    } else {
                        reading = false;
                    }
                }
                state = readState;
                expires = readExpires;
                fields = readFields;
                mask = readMask;
            }
            compositeDecoder.endStructure(serialDescriptor);
            // The mask constructor checks whether every element arrived, after endStructure has
            // closed the structure.
            return new DiscountValidation(mask, state, expires, fields, null);
        }

        public final void encodeDiscountValidation(Encoder encoder, DiscountValidation value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor serialDescriptor = getDescriptor();
            CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
            DiscountValidation.writeSelf(value, compositeEncoder, serialDescriptor);
            compositeEncoder.endStructure(serialDescriptor);
        }
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public final KSerializer<DiscountValidation> serializer() {
            return Serializer.INSTANCE;
        }
    }

    public static final class ParcelCreator implements Parcelable.Creator {
        @Override
        public final DiscountValidation createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Reads the state name, the expiry and the payload in the order writeToParcel writes
            // them; a name that matches no constant makes valueOf throw IllegalArgumentException.
            return new DiscountValidation(DiscountValidationState.valueOf(parcel.readString()), (OffsetDateTime) parcel.readSerializable(), JsonPayload.CREATOR.createFromParcel(parcel));
        }

        @Override
        public final DiscountValidation[] newArray(int size) {
            return new DiscountValidation[size];
        }
    }

    static {
        STABILITY = 8;
        CREATOR = new ParcelCreator();
        // The state serializer comes from the enum's Companion, which builds it lazily on first
        // use.
        CHILD_SERIALIZERS = new KSerializer[]{DiscountValidationState.Companion.serializer(), null, null};
    }

    public DiscountValidation(int mask, DiscountValidationState discountValidationState, OffsetDateTime offsetDateTime, JsonPayload jsonPayload, SerializationConstructorMarker serializationConstructorMarker) {
        // All three bits must be set: input without expires gives mask 1 | 4 = 5, and 5 & 7 is 5,
        // not 7, so a missing-field error is thrown.
        if (7 != (mask & 7)) {
            PluginExceptionsKt.throwMissingFieldException(mask, 7, Serializer.INSTANCE.getDescriptor());
        }
        this.state = discountValidationState;
        this.expires = offsetDateTime;
        this.fields = jsonPayload;
    }

    /**
     * Direct construction rejects null for each field. hashCode and writeToParcel below rely on
     * this, since they call methods on all three fields without null checks.
     */
    public DiscountValidation(DiscountValidationState state, OffsetDateTime expires, JsonPayload fields) {
        Intrinsics.checkNotNullParameter(state, "state");
        Intrinsics.checkNotNullParameter(expires, "expires");
        Intrinsics.checkNotNullParameter(fields, "fields");
        this.state = state;
        this.expires = expires;
        this.fields = fields;
    }

    public static final KSerializer[] getChildSerializers() {
        return CHILD_SERIALIZERS;
    }

    public static final void writeSelf(DiscountValidation self, CompositeEncoder output, SerialDescriptor serialDesc) {
        KSerializer<Object>[] serializers = CHILD_SERIALIZERS;
        // Every element is written on each call, since none has a default to skip.
        output.encodeSerializableElement(serialDesc, 0, serializers[0], self.state);
        output.encodeSerializableElement(serialDesc, 1, OffsetDateTimeSerializer.INSTANCE, self.expires);
        output.encodeSerializableElement(serialDesc, 2, JsonPayloadSerializer.INSTANCE, self.fields);
    }

    public final OffsetDateTime getExpires() {
        return this.expires;
    }

    public final DiscountValidationState getState() {
        return this.state;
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
        if (!(other instanceof DiscountValidation)) {
            return false;
        }
        DiscountValidation discountValidation = (DiscountValidation) other;
        // Reference comparison is enough for state because enum constants are singletons.
        if (this.state != discountValidation.state) {
            return false;
        }
        if (!Intrinsics.areEqual(this.expires, discountValidation.expires)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.fields, discountValidation.fields)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Combines the hashes as ((state * 31) + expires) * 31 + fields; with hashes 1, 2 and 3
        // that is (31 + 2) * 31 + 3 = 1026.
        return (((this.state.hashCode() * 31) + this.expires.hashCode()) * 31) + this.fields.hashCode();
    }

    @Override
    public String toString() {
        return "DiscountValidation(state=" + this.state + ", expires=" + this.expires + ", fields=" + this.fields + ")";
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        Intrinsics.checkNotNullParameter(dest, "dest");
        dest.writeString(this.state.name());
        // OffsetDateTime implements java.io.Serializable, so the time goes through Java
        // serialization inside the parcel, and createFromParcel casts it back.
        dest.writeSerializable(this.expires);
        // JsonPayload writes its own content after the time, so its creator must be the last read
        // in createFromParcel.
        this.fields.writeToParcel(dest, flags);
    }
}
