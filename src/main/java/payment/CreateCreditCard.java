/*
 * Holds one required string, apiKey, and moves it through kotlinx.serialization as element api_key
 * and through an Android Parcel as a single string. The nested Serializer decodes either in order
 * or by index and tracks in a one-bit mask whether element 0 was seen; the mask constructor checks
 * that bit before it assigns the field. Encoding goes through writeSelf, called between
 * beginStructure and endStructure. The public constructor and the Parcel path both reject a null
 * key, and equality, hashing and toString depend only on apiKey.
 */
package payment;

import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.SerializationConstructorMarker;
import kotlinx.serialization.internal.StringSerializer;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;

import kotlinx.serialization.descriptors.SerialDescriptor;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import android.os.Parcel;
import android.os.Parcelable;

import kotlinx.serialization.UnknownFieldException;

@Serializable
public final class CreateCreditCard implements Parcelable {
    public static final Companion Companion = new Companion(null);
    /**
     * Initialized inline when the class loads, before any instance exists;
     * CCCreatePaymentOption.Creator reads card data through it.
     */
    public static final Parcelable.Creator<CreateCreditCard> CREATOR = new Creator();
    /**
     * The public constructor enforces non-null here; the serializer path only guarantees that the
     * element was read.
     */
    public final String apiKey;

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public final KSerializer serializer() {
            return Serializer.INSTANCE;
        }
    }

    public static final class Serializer implements GeneratedSerializer {
        private static final SerialDescriptor descriptor;
        public static final int STABILITY = 8;
        public static final Serializer INSTANCE = new Serializer();

        static {
            // Passes INSTANCE, which the earlier static initializer has already assigned. The
            // count 1 matches the single element added below.
            PluginGeneratedSerialDescriptor descriptor2 = new PluginGeneratedSerialDescriptor("at.mobility.core.payment.CreateCreditCard", Serializer.INSTANCE, 1);
            // A required element, which is why the mask constructor checks bit 1.
            descriptor2.addElement("api_key", false);
            descriptor = descriptor2;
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
            serialize(encoder, (CreateCreditCard) value);
        }

        @Override
        public final KSerializer[] childSerializers() {
            return new KSerializer[]{StringSerializer.INSTANCE};
        }

        @Override
        public final CreateCreditCard deserialize(Decoder decoder) {
            int mask;
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor2 = getDescriptor();
            CompositeDecoder decoderBeginStructure = decoder.beginStructure(descriptor2);
            String apiKey = null;
            // Sequential mode reads the single string element directly and marks it as seen.
            if (decoderBeginStructure.decodeSequentially()) {
                apiKey = decoderBeginStructure.decodeStringElement(descriptor2, 0);
                mask = 1;
            } else {
                boolean reading = true;
                mask = 0;
                while (reading) {
                    // -1 ends the object; any index other than 0 is unknown to this descriptor and
                    // throws.
                    int index = decoderBeginStructure.decodeElementIndex(descriptor2);
                    if (index == -1) {
                        reading = false;
                    } else {
                        if (index != 0) {
                            throw new UnknownFieldException(index);
                        }
                        // A repeated api_key overwrites the earlier string.
                        apiKey = decoderBeginStructure.decodeStringElement(descriptor2, 0);
                        mask |= 1;
                    }
                }
            }
            decoderBeginStructure.endStructure(descriptor2);
            // If api_key never appeared, mask is 0 and the constructor throws a missing-field
            // exception instead of building an object with a null key.
            return new CreateCreditCard(mask, apiKey, null);
        }

        public final void serialize(Encoder encoder, CreateCreditCard value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor descriptor2 = getDescriptor();
            CompositeEncoder encoderBeginStructure = encoder.beginStructure(descriptor2);
            CreateCreditCard.writeSelf(value, encoderBeginStructure, descriptor2);
            encoderBeginStructure.endStructure(descriptor2);
        }
    }

    public static final class Creator implements Parcelable.Creator {
        @Override
        public final CreateCreditCard createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // readString may return null, and the public constructor rejects null through
            // checkNotNullParameter.
            return new CreateCreditCard(parcel.readString());
        }

        @Override
        public final CreateCreditCard[] newArray(int i2) {
            return new CreateCreditCard[i2];
        }
    }

    // Used by the generated serializer; fails when the required field was not read.
    public CreateCreditCard(int seenFields, String apiKey, SerializationConstructorMarker serializationConstructorMarker) {
        // Example: mask 1 passes, while mask 0 (an empty object) throws with the element named
        // from the descriptor.
        if (1 != (seenFields & 1)) {
            PluginExceptionsKt.throwMissingFieldException(seenFields, 1, Serializer.INSTANCE.getDescriptor());
        }
        this.apiKey = apiKey;
    }

    public CreateCreditCard(String apiKey) {
        Intrinsics.checkNotNullParameter(apiKey, "apiKey");
        this.apiKey = apiKey;
    }

    public static final void writeSelf(CreateCreditCard createCreditCard, CompositeEncoder compositeEncoder, SerialDescriptor serialDescriptor) {
        // Always written, since a required element has no default to skip.
        compositeEncoder.encodeStringElement(serialDescriptor, 0, createCreditCard.apiKey);
    }

    public final String getApiKey() {
        return this.apiKey;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CreateCreditCard)) {
            return false;
        }
        return Intrinsics.areEqual(this.apiKey, ((CreateCreditCard) obj).apiKey);
    }

    @Override
    public int hashCode() {
        return this.apiKey.hashCode();
    }

    @Override
    public String toString() {
        return "CreateCreditCard(apiKey=" + this.apiKey + ")";
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i2) {
        Intrinsics.checkNotNullParameter(parcel, "dest");
        // A single string, which Creator reads back with readString.
        parcel.writeString(this.apiKey);
    }
}
