/*
 * Holds a postal address as six nullable strings and moves it through two formats: Android Parcels
 * and kotlinx.serialization. Parcels write and read the fields one by one in a fixed order, street
 * through country. Decoding reads elements into locals and records which ones appeared in a bit
 * mask (street 1, streetNumber 2, addressSuffix 4, postcode 8, city 16, country 32). It then
 * passes that mask to the masked constructor, which nulls the absent optional fields and rejects
 * input that lacks country. Encoding goes through write$Self$data_release, which skips null
 * optional fields unless the encoder asks for defaults.
 */
package app.user.model;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;

import kotlinx.serialization.builtins.BuiltinSerializersKt;

import kotlinx.serialization.descriptors.SerialDescriptor;

import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.SerializationConstructorMarker;
import kotlinx.serialization.internal.StringSerializer;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.UnknownFieldException;

/**
 * Binds the class to the nested UserAddressSerializer, so this annotation and Companion.serializer
 * resolve to the same singleton.
 */
@Serializable(with = UserAddress.UserAddressSerializer.class)
public final class UserAddress implements Parcelable {
    /** The Compose compiler's stability bits for this class: every field is an immutable String, so the class is stable (0). */
    public static final int stableMask = 0;
    /**
     * Every field may be null; in serialized input only country must appear, though its value may
     * still be null there.
     */
    public final String street;
    public final String streetNumber;
    public final String addressSuffix;
    public final String postcode;
    public final String city;
    public final String country;
    public static final Companion Companion = new Companion(null);
    /**
     * Android finds this static field by name when rebuilding instances from a Parcel.
     */
    public static final Parcelable.Creator<UserAddress> CREATOR = new UserAddressCreator();
    public static final int FLAG_NONE = 0;

    /**
     * Used by the deserializer: each set bit of mask marks an element present in the input, in
     * descriptor order (street 1 up to country 32). For example, mask 33 keeps street and country
     * and nulls the other four. If bit 32 is clear, a MissingFieldException naming the absent
     * field is thrown before any field is assigned.
     */
    public UserAddress(int mask, String street, String streetNumber, String addressSuffix, String postcode, String city, String country, SerializationConstructorMarker constructorMarker) {
        if (32 != (mask & 32)) {
            PluginExceptionsKt.throwMissingFieldException(mask, 32, UserAddressSerializer.INSTANCE.getDescriptor());
        }

        // An absent optional field becomes null; the argument passed for it is ignored even when
        // it is non-null.
        if ((mask & 1) == 0) {
            this.street = null;
        } else {
            this.street = street;
        }

        if ((mask & 2) == 0) {
            this.streetNumber = null;
        } else {
            this.streetNumber = streetNumber;
        }

        if ((mask & 4) == 0) {
            this.addressSuffix = null;
        } else {
            this.addressSuffix = addressSuffix;
        }

        if ((mask & 8) == 0) {
            this.postcode = null;
        } else {
            this.postcode = postcode;
        }

        if ((mask & 16) == 0) {
            this.city = null;
        } else {
            this.city = city;
        }

        // Country needs no mask test here, because the check at the top already ensures it was
        // present.
        this.country = country;
    }

    public UserAddress(String street, String streetNumber, String addressSuffix, String postcode, String city, String country) {
        this.street = street;
        this.streetNumber = streetNumber;
        this.addressSuffix = addressSuffix;
        this.postcode = postcode;
        this.city = city;
        this.country = country;
    }

    /**
     * Default-argument entry point: here a set bit means the caller left that argument out, so it
     * becomes null, the reverse of the deserializing constructor. For example, mask 30 (2+4+8+16)
     * keeps only street and country. Country has no bit because it has no default.
     */
    public UserAddress(String street, String streetNumber, String addressSuffix, String postcode, String city, String country, int mask, DefaultConstructorMarker constructorMarker) {
        this((mask & 1) != 0 ? null : street, (mask & 2) != 0 ? null : streetNumber, (mask & 4) != 0 ? null : addressSuffix, (mask & 8) != 0 ? null : postcode, (mask & 16) != 0 ? null : city, country);
    }

    /**
     * Writes elements 0 to 4 only when they are non-null or when shouldEncodeElementDefault
     * returns true for that index, so under a format that omits defaults an address holding only
     * country encodes as a single element. These indices must match the addElement order in the
     * serializer's static block.
     */
    public static final void write$Self$data_release(UserAddress self, CompositeEncoder output, SerialDescriptor serialDesc) {
        if (output.shouldEncodeElementDefault(serialDesc, 0) || self.street != null) {
            output.encodeNullableSerializableElement(serialDesc, 0, StringSerializer.INSTANCE, self.street);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 1) || self.streetNumber != null) {
            output.encodeNullableSerializableElement(serialDesc, 1, StringSerializer.INSTANCE, self.streetNumber);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 2) || self.addressSuffix != null) {
            output.encodeNullableSerializableElement(serialDesc, 2, StringSerializer.INSTANCE, self.addressSuffix);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 3) || self.postcode != null) {
            output.encodeNullableSerializableElement(serialDesc, 3, StringSerializer.INSTANCE, self.postcode);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 4) || self.city != null) {
            output.encodeNullableSerializableElement(serialDesc, 4, StringSerializer.INSTANCE, self.city);
        }

        // Country is always written, even when null, because decoding treats it as required.
        output.encodeNullableSerializableElement(serialDesc, 5, StringSerializer.INSTANCE, self.country);
    }

    public final String getStreet() {
        return this.street;
    }

    public final String getStreetNumber() {
        return this.streetNumber;
    }

    public final String getAddressSuffix() {
        return this.addressSuffix;
    }

    public final String getPostcode() {
        return this.postcode;
    }

    public final String getCity() {
        return this.city;
    }

    public final String getCountry() {
        return this.country;
    }

    /**
     * Returns 0 because no content flags apply to this parcel.
     */
    public final int describeContents() {
        return 0;
    }

    /**
     * Writes the six fields in the same order createFromParcel reads them. Parcel.writeString
     * accepts null, so null fields come back as null. Reordering either side would swap field
     * values without any error; flags are not used.
     */
    public final void writeToParcel(Parcel dest, int flags) {
        Intrinsics.checkNotNullParameter(dest, "dest");
        dest.writeString(this.street);
        dest.writeString(this.streetNumber);
        dest.writeString(this.addressSuffix);
        dest.writeString(this.postcode);
        dest.writeString(this.city);
        dest.writeString(this.country);
    }

    /**
     * Value equality over all six fields, compared null-safely in declaration order; it returns
     * false at the first mismatch.
     */
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof UserAddress)) {
            return false;
        } else {
            if (!Intrinsics.areEqual(this.street, ((UserAddress) other).street)) {
                return false;
            } else if (!Intrinsics.areEqual(this.streetNumber, ((UserAddress) other).streetNumber)) {
                return false;
            } else if (!Intrinsics.areEqual(this.addressSuffix, ((UserAddress) other).addressSuffix)) {
                return false;
            } else if (!Intrinsics.areEqual(this.postcode, ((UserAddress) other).postcode)) {
                return false;
            } else if (!Intrinsics.areEqual(this.city, ((UserAddress) other).city)) {
                return false;
            } else if (!Intrinsics.areEqual(this.country, ((UserAddress) other).country)) {
                return false;
            } else {
                return true;
            }
        }
    }

    /**
     * Folds the six field hashes with multiplier 31 and counts null as 0, so addresses that are
     * equal under equals get equal hashes; an address with every field null hashes to 0.
     */
    public int hashCode() {
        int result = this.street == null ? 0 : this.street.hashCode();
        result = result * 31 + (this.streetNumber == null ? 0 : this.streetNumber.hashCode());
        result = result * 31 + (this.addressSuffix == null ? 0 : this.addressSuffix.hashCode());
        result = result * 31 + (this.postcode == null ? 0 : this.postcode.hashCode());
        result = result * 31 + (this.city == null ? 0 : this.city.hashCode());
        result = result * 31 + (this.country == null ? 0 : this.country.hashCode());
        return result;
    }

    public String toString() {
        return "UserAddress(" + "street=" + this.street + ", streetNumber=" + this.streetNumber + ", addressSuffix=" + this.addressSuffix + ", postcode=" + this.postcode + ", city=" + this.city + ", country=" + this.country + ")";
    }

    public static final class UserAddressCreator implements Parcelable.Creator {
        /**
         * Reads six strings in writeToParcel's order and calls the plain constructor, which has no
         * required-field check, so a null country is accepted on this path.
         */
        public final UserAddress createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            return new UserAddress(parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString());
        }

        /**
         * Called by Parcel to allocate arrays of this type; every slot starts as null.
         */
        public final UserAddress[] newArray(int size) {
            return new UserAddress[size];
        }
    }

    /**
     * Singleton serializer; INSTANCE and descriptor are set once in the static block and shared by
     * every call.
     */
    public static final class UserAddressSerializer implements GeneratedSerializer<UserAddress> {
        public static final UserAddressSerializer INSTANCE;
        private static final SerialDescriptor descriptor;
        public static final int FLAG_BITS = 8;

        public final KSerializer[] typeParametersSerializers() {
            return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
        }

        private UserAddressSerializer() {
        }

        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        /**
         * Two decoding paths end in the same masked constructor. When the format reports
         * sequential decoding, all six elements are read in index order and mask is 63, with every
         * bit set. Otherwise elements may arrive in any order. decodeElementIndex returns indices
         * until -1, which marks the end of the structure. Each read passes the slot's previous
         * value and sets that slot's bit, and an unknown index throws UnknownFieldException.
         */
        public final UserAddress deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor = UserAddressSerializer.descriptor;
            CompositeDecoder input = decoder.beginStructure(descriptor);
            String street = null;
            String streetNr;
            String streetNrSuffix;
            String postcode;
            String city;
            String country;
            int mask;
            if (input.decodeSequentially()) {
                street = (String) input.decodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, null);
                streetNr = (String) input.decodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, null);
                streetNrSuffix = (String) input.decodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, null);
                postcode = (String) input.decodeNullableSerializableElement(descriptor, 3, StringSerializer.INSTANCE, null);
                city = (String) input.decodeNullableSerializableElement(descriptor, 4, StringSerializer.INSTANCE, null);
                country = (String) input.decodeNullableSerializableElement(descriptor, 5, StringSerializer.INSTANCE, null);
                mask = 63;
            } else {
                boolean done = true;
                mask = 0;
                streetNr = null;
                streetNrSuffix = null;
                postcode = null;
                city = null;
                country = null;
                // The loop runs while this flag is true; only case -1 clears it.
                while (done) {
                    int index = input.decodeElementIndex(descriptor);
                    switch (index) {
                        case -1:
                            done = false;
                            break;
                        case 0:
                            street = (String) input.decodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, street);
                            mask |= 1;
                            break;
                        case 1:
                            streetNr = (String) input.decodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, streetNr);
                            mask |= 2;
                            break;
                        case 2:
                            streetNrSuffix = (String) input.decodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, streetNrSuffix);
                            mask |= 4;
                            break;
                        case 3:
                            postcode = (String) input.decodeNullableSerializableElement(descriptor, 3, StringSerializer.INSTANCE, postcode);
                            mask |= 8;
                            break;
                        case 4:
                            city = (String) input.decodeNullableSerializableElement(descriptor, 4, StringSerializer.INSTANCE, city);
                            mask |= 16;
                            break;
                        case 5:
                            country = (String) input.decodeNullableSerializableElement(descriptor, 5, StringSerializer.INSTANCE, country);
                            mask |= 32;
                            break;
                        default:
                            throw new UnknownFieldException(index);
                    }
                }
            }

            // The structure is closed before construction, so a missing country is reported only
            // after the whole input has been consumed.
            input.endStructure(descriptor);
            return new UserAddress(mask, street, streetNr, streetNrSuffix, postcode, city, country, null);
        }

        /**
         * Element writes are enclosed by beginStructure and endStructure on the same descriptor,
         * which the Encoder expects as a pair.
         */
        public final void serialize(Encoder encoder, UserAddress value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor desc = UserAddressSerializer.descriptor;
            CompositeEncoder output = encoder.beginStructure(desc);
            UserAddress.write$Self$data_release(value, output, desc);
            output.endStructure(desc);
        }

        /**
         * One nullable String serializer per element, in index order 0 to 5, lined up with the
         * descriptor.
         */
        public final KSerializer[] childSerializers() {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            return new KSerializer[]{BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer)};
        }

        static {
            // The order of the addElement calls fixes the indices that encoding and decoding use,
            // and the names are the keys in serialized form; for example, streetNumber is keyed as
            // streetnumber. The true flag marks an element optional, and country is the only
            // required one.
            UserAddressSerializer serializer = new UserAddressSerializer();
            INSTANCE = serializer;
            PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("at.mobility.core.data.remote.user.UserAddress", serializer, 6);
            serialDescriptor.addElement("street", true);
            serialDescriptor.addElement("streetnumber", true);
            serialDescriptor.addElement("address_suffix", true);
            serialDescriptor.addElement("postcode", true);
            serialDescriptor.addElement("city", true);
            serialDescriptor.addElement("country", false);
            descriptor = serialDescriptor;
        }
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker constructorMarker) {
            this();
        }

        /**
         * Returns the shared singleton that the class annotation also points to.
         */
        public final KSerializer serializer() {
            return UserAddress.UserAddressSerializer.INSTANCE;
        }
    }
}
