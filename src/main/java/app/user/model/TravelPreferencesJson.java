/*
 * Holds six travel-preference flags and carries them through kotlinx.serialization and Android
 * Parcels. Decoded input must contain flexible and reservation, while the four class flags default
 * to false when absent. writeSelf writes each of those four only when true or when the encoder
 * asks for defaults, so false values normally disappear from the output and come back as false.
 * The Parcel path stores each flag as an int in one fixed order. copy and copyWithDefaults build
 * modified instances, the latter picking each flag from either an argument or the source by a bit
 * mask.
 */
package app.user.model;

import android.os.Parcel;
import android.os.Parcelable;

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
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.SerializationConstructorMarker;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@Serializable
public final class TravelPreferencesJson implements Parcelable {
    /**
     * flexible and reservation are the required elements (bits 0 and 1); the four flags below are
     * optional and default to false.
     */
    public final boolean flexible;
    public final boolean reservation;
    public final boolean oebbFirstClass;
    public final boolean oebbBusinessClass;
    public final boolean westbahnComfortClass;
    public final boolean westbahnFirstClass;

    @NotNull
    public static final Companion Companion = new Companion(null);

    @NotNull
    public static final Creator<TravelPreferencesJson> CREATOR = new Creator<>() {
        @NotNull
        public TravelPreferencesJson createFromParcel(@NotNull Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Java evaluates the arguments left to right, so the six readInt calls consume the
            // ints in writeToParcel's order; any non-zero int reads as true.
            return new TravelPreferencesJson(parcel.readInt() != 0, parcel.readInt() != 0, parcel.readInt() != 0, parcel.readInt() != 0, parcel.readInt() != 0, parcel.readInt() != 0);
        }

        @NotNull
        public TravelPreferencesJson[] newArray(int size) {
            return new TravelPreferencesJson[size];
        }
    };

    // Used by the serializer; seenFields has one bit per field present in the input.
    public TravelPreferencesJson(int seenFields, boolean flexible, boolean reservation, boolean oebbFirstClass, boolean oebbBusinessClass, boolean westbahnComfortClass, boolean westbahnFirstClass, SerializationConstructorMarker marker) {
        // Mask 3 covers flexible and reservation: input with only flexible gives seenFields = 1,
        // and 1 & 3 = 1 ≠ 3, so decoding fails; with both present seenFields = 3 passes, and the
        // four class flags stay false.
        if (3 != (seenFields & 3)) {
            PluginExceptionsKt.throwMissingFieldException(seenFields, 3, TravelPreferencesJsonSerializer.INSTANCE.getDescriptor());
        }
        this.flexible = flexible;
        this.reservation = reservation;
        // Bits 2–5 map to the four optional flags in descriptor order; a clear bit forces false
        // for that flag.
        if ((seenFields & 4) == 0) {
            this.oebbFirstClass = false;
        } else {
            this.oebbFirstClass = oebbFirstClass;
        }
        if ((seenFields & 8) == 0) {
            this.oebbBusinessClass = false;
        } else {
            this.oebbBusinessClass = oebbBusinessClass;
        }
        if ((seenFields & 16) == 0) {
            this.westbahnComfortClass = false;
        } else {
            this.westbahnComfortClass = westbahnComfortClass;
        }
        if ((seenFields & 32) == 0) {
            this.westbahnFirstClass = false;
        } else {
            this.westbahnFirstClass = westbahnFirstClass;
        }
    }

    /**
     * No null checks are needed, since all parameters are primitives.
     */
    public TravelPreferencesJson(boolean flexible, boolean reservation, boolean oebbFirstClass, boolean oebbBusinessClass, boolean westbahnComfortClass, boolean westbahnFirstClass) {
        this.flexible = flexible;
        this.reservation = reservation;
        this.oebbFirstClass = oebbFirstClass;
        this.oebbBusinessClass = oebbBusinessClass;
        this.westbahnComfortClass = westbahnComfortClass;
        this.westbahnFirstClass = westbahnFirstClass;
    }

    /**
     * Required flags are always written; each optional flag is written when true or when
     * shouldEncodeElementDefault asks for it, so with all four false and defaults off only
     * flexible and reservation reach the output.
     */
    public static final void writeSelf(TravelPreferencesJson self, CompositeEncoder output, SerialDescriptor serialDesc) {
        output.encodeBooleanElement(serialDesc, 0, self.flexible);
        output.encodeBooleanElement(serialDesc, 1, self.reservation);
        if (output.shouldEncodeElementDefault(serialDesc, 2) || self.oebbFirstClass) {
            output.encodeBooleanElement(serialDesc, 2, self.oebbFirstClass);
        }

        if (output.shouldEncodeElementDefault(serialDesc, 3) || self.oebbBusinessClass) {
            output.encodeBooleanElement(serialDesc, 3, self.oebbBusinessClass);
        }

        if (output.shouldEncodeElementDefault(serialDesc, 4) || self.westbahnComfortClass) {
            output.encodeBooleanElement(serialDesc, 4, self.westbahnComfortClass);
        }

        if (output.shouldEncodeElementDefault(serialDesc, 5) || self.westbahnFirstClass) {
            output.encodeBooleanElement(serialDesc, 5, self.westbahnFirstClass);
        }

    }

    /**
     * Plain accessors for the public final fields.
     */
    public final boolean getFlexible() {
        return this.flexible;
    }

    public final boolean getReservation() {
        return this.reservation;
    }

    public final boolean getOebbFirstClass() {
        return this.oebbFirstClass;
    }

    public final boolean getOebbBusinessClass() {
        return this.oebbBusinessClass;
    }

    public final boolean getWestbahnComfortClass() {
        return this.westbahnComfortClass;
    }

    public final boolean getWestbahnFirstClass() {
        return this.westbahnFirstClass;
    }

    public final int describeContents() {
        return 0;
    }

    /**
     * One int per flag, 1 for true and 0 for false, in field order; CREATOR reads them back in the
     * same order, so reordering one side without the other would swap flags.
     */
    public final void writeToParcel(@NotNull Parcel dest, int flags) {
        Intrinsics.checkNotNullParameter(dest, "dest");
        dest.writeInt(this.flexible ? 1 : 0);
        dest.writeInt(this.reservation ? 1 : 0);
        dest.writeInt(this.oebbFirstClass ? 1 : 0);
        dest.writeInt(this.oebbBusinessClass ? 1 : 0);
        dest.writeInt(this.westbahnComfortClass ? 1 : 0);
        dest.writeInt(this.westbahnFirstClass ? 1 : 0);
    }

    @NotNull
    public String toString() {
        return "TravelPreferencesJson(flexible=" + this.flexible + ", reservation=" + this.reservation + ", oebbFirstClass=" + this.oebbFirstClass + ", oebbBusinessClass=" + this.oebbBusinessClass + ", westbahnComfortClass=" + this.westbahnComfortClass + ", westbahnFirstClass=" + this.westbahnFirstClass + ')';
    }

    /**
     * Folds Boolean.hashCode of each flag with the multiplier 31 in field order, using the same
     * fields that equals compares.
     */
    public int hashCode() {
        int result = Boolean.hashCode(this.flexible);
        result = result * 31 + Boolean.hashCode(this.reservation);
        result = result * 31 + Boolean.hashCode(this.oebbFirstClass);
        result = result * 31 + Boolean.hashCode(this.oebbBusinessClass);
        result = result * 31 + Boolean.hashCode(this.westbahnComfortClass);
        result = result * 31 + Boolean.hashCode(this.westbahnFirstClass);
        return result;
    }

    /**
     * Compares all six flags in field order and stops at the first difference.
     */
    public boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof TravelPreferencesJson)) {
            return false;
        } else {
            TravelPreferencesJson preferences = (TravelPreferencesJson)other;
            if (this.flexible != preferences.flexible) {
                return false;
            } else if (this.reservation != preferences.reservation) {
                return false;
            } else if (this.oebbFirstClass != preferences.oebbFirstClass) {
                return false;
            } else if (this.oebbBusinessClass != preferences.oebbBusinessClass) {
                return false;
            } else if (this.westbahnComfortClass != preferences.westbahnComfortClass) {
                return false;
            } else {
                return this.westbahnFirstClass == preferences.westbahnFirstClass;
            }
        }
    }

    /**
     * Builds a fresh instance purely from the arguments; the receiver's own flags are not
     * consulted.
     */
    @NotNull
    public final TravelPreferencesJson copy(boolean flexible, boolean reservation, boolean oebbFirstClass, boolean oebbBusinessClass, boolean westbahnComfortClass, boolean westbahnFirstClass) {
        return new TravelPreferencesJson(flexible, reservation, oebbFirstClass, oebbBusinessClass, westbahnComfortClass, westbahnFirstClass);
    }

    // Each set bit in mask keeps the corresponding value from source instead of the argument.
    public static TravelPreferencesJson copyWithDefaults(TravelPreferencesJson source, boolean flexible, boolean reservation, boolean oebbFirstClass, boolean oebbBusinessClass, boolean westbahnComfortClass, boolean westbahnFirstClass, int mask, Object marker) {
        // Bit values map in field order: 1 flexible, 2 reservation, 4 oebbFirstClass, 8
        // oebbBusinessClass, 16 westbahnComfortClass, 32 westbahnFirstClass; mask = 5 keeps
        // source.flexible and source.oebbFirstClass and takes the other four from the arguments,
        // mask = 0 uses every argument, and mask = 63 reproduces the source's values.
        if ((mask & 1) != 0) {
            flexible = source.flexible;
        }

        if ((mask & 2) != 0) {
            reservation = source.reservation;
        }

        if ((mask & 4) != 0) {
            oebbFirstClass = source.oebbFirstClass;
        }

        if ((mask & 8) != 0) {
            oebbBusinessClass = source.oebbBusinessClass;
        }

        if ((mask & 16) != 0) {
            westbahnComfortClass = source.westbahnComfortClass;
        }

        if ((mask & 32) != 0) {
            westbahnFirstClass = source.westbahnFirstClass;
        }

        // Goes through copy, so the result is a new object even when the mask selects every source
        // value.
        return source.copy(flexible, reservation, oebbFirstClass, oebbBusinessClass, westbahnComfortClass, westbahnFirstClass);
    }

    /**
     * Singleton serializer for TravelPreferencesJson; INSTANCE is set before the static block
     * builds the descriptor that references it.
     */
    public static final class TravelPreferencesJsonSerializer implements GeneratedSerializer {
        @NotNull
        public static final TravelPreferencesJsonSerializer INSTANCE = new TravelPreferencesJsonSerializer();
        public static final int STABILITY;
        private static final SerialDescriptor descriptor;

        private TravelPreferencesJsonSerializer() {
        }

        private static final SerialDescriptor createDescriptor() {
            // Six boolean elements with indexes in addElement order; flexible and reservation are
            // required, and the four class flags are optional.
            PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("at.mobility.core.data.remote.user.TravelPreferencesJson", INSTANCE, 6);
            serialDescriptor.addElement("flexible", false);
            serialDescriptor.addElement("reservation", false);
            serialDescriptor.addElement("oebb_firstclass", true);
            serialDescriptor.addElement("oebb_businessclass", true);
            serialDescriptor.addElement("westbahn_comfortclass", true);
            serialDescriptor.addElement("westbahn_firstclass", true);
            return serialDescriptor;
        }

        @NotNull
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @NotNull
        public TravelPreferencesJson deserialize(@NotNull Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDesc = descriptor;
            CompositeDecoder input = decoder.beginStructure(serialDesc);
            boolean reading = true;
            int seenFields = 0;
            // Locals start false, matching the default the constructor applies to absent optional
            // flags.
            boolean flexible = false;
            boolean oebbFirstClass = false;
            boolean oebbBusinessClass = false;
            boolean reservation = false;
            boolean westbahnComfortClass = false;
            boolean westbahnFirstClass = false;
            // Formats that read in declaration order get all six flags in index order, and every
            // bit is set (63).
            if (input.decodeSequentially()) {
                flexible = input.decodeBooleanElement(serialDesc, 0);
                reservation = input.decodeBooleanElement(serialDesc, 1);
                oebbFirstClass = input.decodeBooleanElement(serialDesc, 2);
                oebbBusinessClass = input.decodeBooleanElement(serialDesc, 3);
                westbahnComfortClass = input.decodeBooleanElement(serialDesc, 4);
                westbahnFirstClass = input.decodeBooleanElement(serialDesc, 5);
                seenFields = 63;
            } else {
                while(reading) {
                    // Otherwise keys may arrive in any order; -1 (DECODE_DONE) ends the loop.
                    int index = input.decodeElementIndex(serialDesc);
                    switch (index) {
                        case -1:
                            reading = false;
                            break;
                        case 0:
                            flexible = input.decodeBooleanElement(serialDesc, 0);
                            seenFields |= 1;
                            break;
                        case 1:
                            reservation = input.decodeBooleanElement(serialDesc, 1);
                            seenFields |= 2;
                            break;
                        case 2:
                            oebbFirstClass = input.decodeBooleanElement(serialDesc, 2);
                            seenFields |= 4;
                            break;
                        case 3:
                            oebbBusinessClass = input.decodeBooleanElement(serialDesc, 3);
                            seenFields |= 8;
                            break;
                        case 4:
                            westbahnComfortClass = input.decodeBooleanElement(serialDesc, 4);
                            seenFields |= 16;
                            break;
                        case 5:
                            westbahnFirstClass = input.decodeBooleanElement(serialDesc, 5);
                            seenFields |= 32;
                            break;
                        default:
                            // An index outside 0–5 has no matching flag and aborts decoding.
                            throw new UnknownFieldException(index);
                    }
                }
            }

            // Closes the structure before construction; the constructor then checks the required
            // bits.
            input.endStructure(serialDesc);
            return new TravelPreferencesJson(seenFields, flexible, reservation, oebbFirstClass, oebbBusinessClass, westbahnComfortClass, westbahnFirstClass, null);
        }

        /**
         * Bridge for the untyped interface method; the cast fails for any other class.
         */
        public void serialize(@NotNull Encoder encoder, @NotNull Object value) {
            serialize(encoder, (TravelPreferencesJson)value);
        }

        public final void serialize(@NotNull Encoder encoder, @NotNull TravelPreferencesJson value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor serialDesc = descriptor;
            CompositeEncoder output = encoder.beginStructure(serialDesc);
            // writeSelf runs between beginStructure and endStructure so the format can frame the
            // object.
            TravelPreferencesJson.writeSelf(value, output, serialDesc);
            output.endStructure(serialDesc);
        }

        @NotNull
        public KSerializer[] childSerializers() {
            BooleanSerializer booleanSerializer = BooleanSerializer.INSTANCE;
            // One boolean serializer per element, in descriptor index order.
            return new KSerializer[]{booleanSerializer, booleanSerializer, booleanSerializer, booleanSerializer, booleanSerializer, booleanSerializer};
        }
        static {
            STABILITY = 8;
            descriptor = createDescriptor();
        }
        public KSerializer[] typeParametersSerializers() {
            return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
        }
    }

    public static final class Companion {
        public Companion() {
        }

        /**
         * Returns the shared serializer singleton.
         */
        public final KSerializer serializer() {
            return TravelPreferencesJson.TravelPreferencesJsonSerializer.INSTANCE;
        }

        public Companion(DefaultConstructorMarker constructorMarker) {
            this();
        }
    }
}
