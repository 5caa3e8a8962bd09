/*
 * Wraps one string naming a passenger extra, with the named values pets, bikes and people;
 * BASE_OPTIONS holds pets and bikes, and ALL_OPTIONS adds people. The static helpers ending in
 * Impl or taking $this work on the raw string, and the instance methods delegate to them, so boxed
 * and raw forms behave alike. The constants, parceling and decoding pass the string through
 * checkValue, which returns it unchanged, so any string is accepted. It parcels as one string and
 * serializes through an inline descriptor as the bare string.
 */
package app.product;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;

import kotlinx.serialization.descriptors.SerialDescriptor;

import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.InlineClassDescriptor;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

import kotlin.collections.SetsKt;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.Set;

/**
 * Serialized through PassengerExtrasOptionSerializer, which Companion.serializer returns.
 */
@Serializable
public final class PassengerExtrasOption implements Parcelable {
    public static final Companion Companion = new Companion((DefaultConstructorMarker) null);
    public static final Parcelable.Creator<PassengerExtrasOption> CREATOR = new PassengerExtrasOptionCreator();
    /**
     * The constants are raw strings; box wraps one when a PassengerExtrasOption is needed.
     */
    public static final String PETS_OPTION = checkValue("pets");
    public static final String BIKES_OPTION = checkValue("bikes");
    public static final String PEOPLE_OPTION = checkValue("people");
    /**
     * Equality is by value, so a newly boxed pets option is found in these sets even though it is
     * a different instance.
     */
    public static final Set<PassengerExtrasOption> BASE_OPTIONS = SetsKt.setOf(new PassengerExtrasOption[]{box(PETS_OPTION), box(BIKES_OPTION)});
    /**
     * ALL_OPTIONS is BASE_OPTIONS plus people; both sets are built once at class load.
     */
    public static final Set<PassengerExtrasOption> ALL_OPTIONS = SetsKt.setOf(new PassengerExtrasOption[]{box(PETS_OPTION), box(BIKES_OPTION), box(PEOPLE_OPTION)});
    /** The bikes and pets options, as the extras picker looks them up among the allowed ones. */
    public static final PassengerExtrasOption bikes = box(BIKES_OPTION);
    public static final PassengerExtrasOption pets = box(PETS_OPTION);
    /**
     * The only state; equals, hashCode, toString and both encodings use it alone.
     */
    public final String value;

    public PassengerExtrasOption(String value2) {
        // Stored as given, without checking.
        this.value = value2;
    }

    public final String getValue() {
        return this.value;
    }

    /**
     * Allocates a new wrapper on each call, so compare results with equals, not ==.
     */
    public static final PassengerExtrasOption box(String v) {
        return new PassengerExtrasOption(v);
    }

    /**
     * Example: the bikes option prints as PassengerExtrasOption(value=bikes).
     */
    public static String toStringImpl(String $this) {
        return "PassengerExtrasOption(value=" + $this + ")";
    }

    @Override
    public String toString() {
        return toStringImpl(this.value);
    }

    @Override
    public int hashCode() {
        // The hash is the string's own hash, consistent with equalsImpl comparing strings.
        return hashCodeImpl(this.value);
    }

    public static int hashCodeImpl(String $this) {
        return $this.hashCode();
    }

    @Override
    public boolean equals(Object other) {
        return equalsImpl(this.value, other);
    }

    public static boolean equalsImpl(String $this, Object other) {
        // A bare String with the same text is not equal; only another wrapper with an equal value
        // is.
        return other instanceof PassengerExtrasOption ? Intrinsics.areEqual((Object) $this, (Object) ((PassengerExtrasOption) other).getValue()) : false;
    }

    public static final class PassengerExtrasOptionCreator implements Parcelable.Creator<PassengerExtrasOption> {
        public PassengerExtrasOptionCreator() {
        }

        public final String readFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Reads the single string that writeValueToParcel writes.
            return PassengerExtrasOption.checkValue(parcel.readString());
        }

        @Override
        public PassengerExtrasOption createFromParcel(Parcel parcel) {
            return PassengerExtrasOption.box(readFromParcel(parcel));
        }

        @Override
        public final PassengerExtrasOption[] newArray(int size) {
            return new PassengerExtrasOption[size];
        }
    }

    @Override
    public final int describeContents() {
        return describeContentsOf(this.value);
    }

    public static final int describeContentsOf(String $this) {
        // 0 for any value, since the parcel holds only a string.
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        Intrinsics.checkNotNullParameter(dest, "dest");
        writeValueToParcel(this.value, dest, flags);
    }

    public static final void writeValueToParcel(String $this, Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "dest");
        // The whole parcel form is this one string; no type marker or flag precedes it.
        parcel.writeString($this);
    }

    public static final class PassengerExtrasOptionSerializer implements GeneratedSerializer {

        public static final PassengerExtrasOptionSerializer INSTANCE;
        public static final int MASK_SIZE = 8;
        private static final SerialDescriptor descriptor;

        static {
            PassengerExtrasOptionSerializer passengerExtrasOptionSerializer = new PassengerExtrasOptionSerializer();
            INSTANCE = passengerExtrasOptionSerializer;
            // An inline descriptor makes the option encode as its bare string, not as an object
            // with a value key; for example, bikes becomes "bikes" in JSON.
            PluginGeneratedSerialDescriptor inlineDescriptor = new InlineClassDescriptor("at.mobility.ticketing_flow.model.PassengerExtrasOption", passengerExtrasOptionSerializer);
            inlineDescriptor.addElement("value", false);
            descriptor = inlineDescriptor;
        }

        @Override
        public final KSerializer<?>[] childSerializers() {
            // A single string child, matching the one value element in the descriptor.
            return new KSerializer[]{StringSerializer.INSTANCE};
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
        public Object deserialize(Decoder decoder) {
            // Decoding goes through decodeValue and then box, mirroring serialize, which unwraps
            // with getValue.
            return PassengerExtrasOption.box(decodeValue(decoder));
        }

        @Override
        public void serialize(Encoder encoder, Object obj) {
            encodeValue(encoder, ((PassengerExtrasOption) obj).getValue());
        }

        public final void encodeValue(Encoder encoder, String value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            SerialDescriptor serialDescriptor = getDescriptor();
            // Nothing is written when encodeInline returns null.
            Encoder inlineEncoder = encoder.encodeInline(serialDescriptor);
            if (inlineEncoder != null) {
                inlineEncoder.encodeString(value);
            }
        }

        public final String decodeValue(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDescriptor = getDescriptor();
            // Decoded text is wrapped without rejecting strings outside pets, bikes and people.
            return PassengerExtrasOption.checkValue(decoder.decodeInline(serialDescriptor).decodeString());
        }
    }

    /**
     * Returns its argument unchanged; the constants, parcel reads and decoding all route through
     * it.
     */
    public static String checkValue(String value2) {
        return value2;
    }

    public static final String getPetsOption() {
        return PETS_OPTION;
    }

    public static final String getBikesOption() {
        return BIKES_OPTION;
    }

    public static final String getPeopleOption() {
        return PEOPLE_OPTION;
    }

    public static final Set<PassengerExtrasOption> getBaseOptions() {
        return BASE_OPTIONS;
    }

    public static final Set<PassengerExtrasOption> getAllOptions() {
        return ALL_OPTIONS;
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker $constructor_marker) {
            this();
        }

        /**
         * These getters return the raw strings, not wrapped options.
         */
        public final String getPETS_OPTION() {
            return PassengerExtrasOption.getPetsOption();
        }

        public final String getBIKES_OPTION() {
            return PassengerExtrasOption.getBikesOption();
        }

        public final String getPEOPLE_OPTION() {
            return PassengerExtrasOption.getPeopleOption();
        }

        /**
         * Returns the same set instance as the static field on every call.
         */
        public final Set<PassengerExtrasOption> getBaseOptions() {
            return PassengerExtrasOption.getBaseOptions();
        }

        public final Set<PassengerExtrasOption> getAllOptions() {
            return PassengerExtrasOption.getAllOptions();
        }

        public final KSerializer serializer() {
            return PassengerExtrasOptionSerializer.INSTANCE;
        }
    }
}
