/*
 * Holds an address split into five optional strings (street, street number, postcode, city,
 * country) and moves it two ways: as an Android Parcelable and through kotlinx.serialization. For
 * the Parcelable path, writeToParcel writes the five strings in a fixed order and Creator reads
 * them back in that same order. For the serialization path, Companion.serializer() returns
 * Serializer. Its write opens a structure and hands off to writeSelf. Its deserialize collects the
 * fields and passes a bit mask of the fields it saw to the marker constructor, which turns each
 * missing field into null.
 */
package app.model2;

import kotlinx.serialization.internal.SerializationConstructorMarker;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.UnknownFieldException;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

@Serializable
public final class SearchLocationParts implements Parcelable {
    public static final Companion Companion = new Companion(null);
    /**
     * Android's Parcel machinery finds this static CREATOR field by name when it rebuilds
     * instances.
     */
    public static final Parcelable.Creator<SearchLocationParts> CREATOR = new Creator();
    /**
     * All five fields may be null; no method here checks them, and both formats carry a null field
     * through as null.
     */
    public final String street;

    public final String streetNumber;

    public final String postcode;

    public final String city;

    public final String country;

    // Used by the serializer; each bit of seen1 marks a field that was present in the input.
    public SearchLocationParts(int seen1, String street, String streetNumber, String postcode, String city, String country, SerializationConstructorMarker marker) {
        // Bit values follow element indexes: 1 street, 2 streetNumber, 4 postcode, 8 city, 16
        // country. For example seen1 = 9 (1 + 8) keeps street and city and sets the other three to
        // null, even when arguments were passed for them.
        if ((seen1 & 1) == 0) {
            this.street = null;
        } else {
            this.street = street;
        }
        if ((seen1 & 2) == 0) {
            this.streetNumber = null;
        } else {
            this.streetNumber = streetNumber;
        }
        if ((seen1 & 4) == 0) {
            this.postcode = null;
        } else {
            this.postcode = postcode;
        }
        if ((seen1 & 8) == 0) {
            this.city = null;
        } else {
            this.city = city;
        }
        if ((seen1 & 16) == 0) {
            this.country = null;
        } else {
            this.country = country;
        }
    }

    /**
     * Stores every argument as given, nulls included; the parcel Creator builds instances through
     * this constructor.
     */
    public SearchLocationParts(String street, String streetNumber, String postcode, String city, String country) {
        this.street = street;
        this.streetNumber = streetNumber;
        this.postcode = postcode;
        this.city = city;
        this.country = country;
    }

    public static final void writeSelf(SearchLocationParts self, CompositeEncoder output, SerialDescriptor serialDesc) {
        // A field is written only if it is non-null or the encoder asks for defaults, so by
        // default a null field is left out entirely. On reading, its bit stays clear and the
        // marker constructor sets it back to null, so the round trip keeps the value. The indexes
        // 0..4 must match the descriptor's element order.
        if (output.shouldEncodeElementDefault(serialDesc, 0) || self.street != null) {
            output.encodeNullableSerializableElement(serialDesc, 0, StringSerializer.INSTANCE, self.street);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 1) || self.streetNumber != null) {
            output.encodeNullableSerializableElement(serialDesc, 1, StringSerializer.INSTANCE, self.streetNumber);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 2) || self.postcode != null) {
            output.encodeNullableSerializableElement(serialDesc, 2, StringSerializer.INSTANCE, self.postcode);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 3) || self.city != null) {
            output.encodeNullableSerializableElement(serialDesc, 3, StringSerializer.INSTANCE, self.city);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 4) || self.country != null) {
            output.encodeNullableSerializableElement(serialDesc, 4, StringSerializer.INSTANCE, self.country);
        }
    }

    public final String getCity() {
        return this.city;
    }

    public final String getCountry() {
        return this.country;
    }

    public final String getPostcode() {
        return this.postcode;
    }

    public final String getStreet() {
        return this.street;
    }

    @Override
    public final int describeContents() {
        // No file descriptors or other special objects go into the parcel, so the content flags
        // are 0.
        return 0;
    }

    @Override
    public boolean equals(Object other) {
        // Starts true and is cleared by any mismatch; all five comparisons run even after one
        // fails. Intrinsics.areEqual counts two nulls as equal.
        boolean equal = true;
        if (this == other) {
            return true;
        }
        if (!(other instanceof SearchLocationParts)) {
            equal = false;
        } else {
            if (!Intrinsics.areEqual(this.street, ((SearchLocationParts) other).street)) {
                equal = false;
            }
            if (!Intrinsics.areEqual(this.streetNumber, ((SearchLocationParts) other).streetNumber)) {
                equal = false;
            }
            if (!Intrinsics.areEqual(this.postcode, ((SearchLocationParts) other).postcode)) {
                equal = false;
            }
            if (!Intrinsics.areEqual(this.city, ((SearchLocationParts) other).city)) {
                equal = false;
            }
            if (!Intrinsics.areEqual(this.country, ((SearchLocationParts) other).country)) {
                equal = false;
            }
        }
        return equal;
    }

    public final String getStreetNumber() {
        return this.streetNumber;
    }

    @Override
    public int hashCode() {
        String street = this.street;
        // Fields combine in declaration order as (h + next) * 31, with null counting as 0. With
        // only street = "A" (hash 65): 65 * 31 = 2015, then 62465, 1936415 and 60028865 after the
        // next three steps, and country adds 0. Objects equal under equals get equal hashes.
        int result = (street == null ? 0 : street.hashCode()) * 31;
        String streetNumber = this.streetNumber;
        result = (result + (streetNumber == null ? 0 : streetNumber.hashCode())) * 31;
        String postcode = this.postcode;
        result = (result + (postcode == null ? 0 : postcode.hashCode())) * 31;
        String city = this.city;
        result = (result + (city == null ? 0 : city.hashCode())) * 31;
        String country = this.country;
        return result + (country != null ? country.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "SearchLocationParts(street=" + this.street + ", streetNumber=" + this.streetNumber + ", postcode=" + this.postcode + ", city=" + this.city + ", country=" + this.country + ")";
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        Intrinsics.checkNotNullParameter(dest, "dest");
        // The write order street, streetNumber, postcode, city, country must match the five
        // readString calls in Creator.createFromParcel; changing one side alone puts values into
        // the wrong fields. writeString accepts null and it reads back as null.
        dest.writeString(this.street);
        dest.writeString(this.streetNumber);
        dest.writeString(this.postcode);
        dest.writeString(this.city);
        dest.writeString(this.country);
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final KSerializer serializer() {
            return SearchLocationParts.Serializer.INSTANCE;
        }
    }

    public static final class Creator implements Parcelable.Creator {
        @Override
        public final SearchLocationParts createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Java evaluates the arguments left to right, so the five reads fill street through
            // country in the order writeToParcel wrote them.
            return new SearchLocationParts(parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString());
        }

        @Override
        public final SearchLocationParts[] newArray(int size) {
            // Parcel needs a typed array for arrays of this class; its slots start as null.
            return new SearchLocationParts[size];
        }
    }

    public static final class Serializer implements GeneratedSerializer<SearchLocationParts> {
        private static final SerialDescriptor descriptor;
        public static final SearchLocationParts.Serializer INSTANCE;
        public static final int stableBits;

        static {
            // The descriptor is built once, with its five elements in the index order 0..4 that
            // writeSelf and deserialize use. The true flag on each addElement marks the element
            // optional, which is why a missing field is not an error.
            SearchLocationParts.Serializer instance = new SearchLocationParts.Serializer();
            INSTANCE = instance;
            stableBits = 8;
            PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("at.mobility.core.model.SearchLocationParts", instance, 5);
            serialDescriptor.addElement("street", true);
            // The serial key for element 1 is the lower-case "streetnumber", not the Java field
            // name streetNumber.
            serialDescriptor.addElement("streetnumber", true);
            serialDescriptor.addElement("postcode", true);
            serialDescriptor.addElement("city", true);
            serialDescriptor.addElement("country", true);
            descriptor = serialDescriptor;
        }

        @Override
        public void serialize(Encoder encoder, SearchLocationParts value) {
            this.write(encoder, (SearchLocationParts) value);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
        }

        @Override
        public final KSerializer[] childSerializers() {
            // Every element uses a nullable string serializer, so a null that does get written is
            // encoded as an explicit null.
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            KSerializer[] arr = new KSerializer[5];
            arr[0] = BuiltinSerializersKt.getNullable(stringSerializer);
            arr[1] = BuiltinSerializersKt.getNullable(stringSerializer);
            arr[2] = BuiltinSerializersKt.getNullable(stringSerializer);
            arr[3] = BuiltinSerializersKt.getNullable(stringSerializer);
            arr[4] = BuiltinSerializersKt.getNullable(stringSerializer);
            return arr;
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return SearchLocationParts.Serializer.descriptor;
        }

        @Override
        public final SearchLocationParts deserialize(Decoder decoder) {
            String street = null;
            String streetNumber;
            String postcode;
            String city;
            String country;
            int index;
            int seen;
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDescriptor = SearchLocationParts.Serializer.descriptor;
            CompositeDecoder input = decoder.beginStructure(serialDescriptor);
            int reading = 1;
            // The branch taken depends on the return value of input.decodeSequentially(). In the loop below, fields
            // arrive in any order until index -1. An index outside 0..4 throws
            // UnknownFieldException.
            if (!input.decodeSequentially()) {
                // Locals start as null and the mask at 0, so a field the input never names stays
                // null with its bit clear.
                city = null;
                streetNumber = null;
                postcode = null;
                country = null;
                seen = 0;
                while (reading != 0) {
                    index = input.decodeElementIndex(serialDescriptor);
                    if (index == -1) {
                        reading = 0;
                    } else {
                        if (index != 0) {
                            if (index != 1) {
                                if (index != 2) {
                                    if (index != 3) {
                                        if (index != 4) {
                                            throw new UnknownFieldException(index);
                                        }
                                        country = (String) input.decodeNullableSerializableElement(serialDescriptor, 4, StringSerializer.INSTANCE, country);
                                        seen |= 16;
                                    } else {
                                        city = (String) input.decodeNullableSerializableElement(serialDescriptor, 3, StringSerializer.INSTANCE, city);
                                        seen |= 8;
                                    }
                                } else {
                                    postcode = (String) input.decodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, postcode);
                                    seen |= 4;
                                }
                            } else {
                                streetNumber = (String) input.decodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, streetNumber);
                                seen |= 2;
                            }
                        } else {
                            // The current value is passed as the previous value, so a repeated
                            // index decodes again into the same local. The bit is set with OR, so
                            // a repeat leaves the mask unchanged.
                            street = (String) input.decodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, street);
                            seen |= 1;
                        }
                    }
                }
            } else {
                // In sequential mode the decoder supplies every element in index order, so each
                // one is read once with no previous value.
                StringSerializer stringSerializer = StringSerializer.INSTANCE;
                street = (String) input.decodeNullableSerializableElement(serialDescriptor, 0, stringSerializer, null);
                streetNumber = (String) input.decodeNullableSerializableElement(serialDescriptor, 1, stringSerializer, null);
                postcode = (String) input.decodeNullableSerializableElement(serialDescriptor, 2, stringSerializer, null);
                city = (String) input.decodeNullableSerializableElement(serialDescriptor, 3, stringSerializer, null);
                country = (String) input.decodeNullableSerializableElement(serialDescriptor, 4, stringSerializer, null);
                // 31 is 1 + 2 + 4 + 8 + 16, which marks all five fields present.
                seen = 31;
            }
            // Closes the structure opened by beginStructure and must come after the last element
            // is read.
            input.endStructure(serialDescriptor);
            // The mask decides which decoded values are kept; the null marker only selects this
            // constructor overload.
            return new SearchLocationParts(seen, street, streetNumber, postcode, city, country, null);
        }

        public final void write(Encoder encoder, SearchLocationParts value) {
            // Both arguments must be non-null, or checkNotNullParameter throws before anything is
            // written.
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor serialDescriptor = SearchLocationParts.Serializer.descriptor;
            CompositeEncoder output = encoder.beginStructure(serialDescriptor);
            SearchLocationParts.writeSelf(value, output, serialDescriptor);
            output.endStructure(serialDescriptor);
        }
    }
}
