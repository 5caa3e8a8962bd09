/*
 * Models a choice of partner as three required strings (partner, partner id, subbrand) that can
 * travel through kotlinx.serialization and Android Parcel. The nested Serializer reads and writes
 * the three values by element index 0, 1 and 2, and it builds instances through the mask-checking
 * constructor, which fails unless all three indices were seen. The Creator reads values from a
 * Parcel in the same order that writeToParcel writes them. equals, hashCode, toString and copy
 * compare, hash, print and copy all three fields. resolve hands back a new copy with every field
 * kept.
 */
package action;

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
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.SerializationConstructorMarker;
import kotlinx.serialization.internal.StringSerializer;

/**
 * The serial form and the Parcel form both carry partner, partnerId and subbrand, in that order.
 * Both paths reach a constructor that rejects a missing value: the mask check does this on the
 * serialization path, and the null checks do it on the Parcel path.
 */
@Serializable
public final class DefaultChoice extends ButtonModel {
    /**
     * partner is final, but partnerId and subbrand are public and can be reassigned. equals and
     * hashCode read all three fields, so changing one after the object is stored in a hashed
     * collection changes its hash.
     */
    public final String partner;
    public String partnerId;
    public String subbrand;
    /**
     * Gives callers the serializer through Companion.serializer(), which returns the single
     * Serializer.INSTANCE.
     */
    public static final Companion Companion = new Companion(null);
    public static final int $stable = 8;
    /**
     * Android looks up this static CREATOR field to rebuild instances from a Parcel.
     */
    public static final Parcelable.Creator<DefaultChoice> CREATOR = new Creator();

    /**
     * Maps DefaultChoice to the serial elements partner (0), partner_id (1) and subbrand (2)
     * described by the static descriptor. Decoding accepts elements in any order, and encoding
     * always writes all three.
     */
    public static final class Serializer implements GeneratedSerializer<DefaultChoice> {
        public static final Serializer INSTANCE = new Serializer();
        public static final int $stable = 8;
        private static final SerialDescriptor descriptor;

        @Override // kotlinx.serialization.KSerializer, kotlinx.serialization.SerializationStrategy, kotlinx.serialization.DeserializationStrategy
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override // kotlinx.serialization.internal.GeneratedSerializer
        public KSerializer<?>[] typeParametersSerializers() {
            return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
        }

        @Override // kotlinx.serialization.SerializationStrategy
        public void serialize(Encoder encoder, DefaultChoice defaultChoice) {
            write(encoder, defaultChoice);
        }

        /**
         * One non-nullable string serializer per element index. A format that inspects children
         * therefore sees three required strings.
         */
        @Override // kotlinx.serialization.internal.GeneratedSerializer
        public final KSerializer<?>[] childSerializers() {
            KSerializer<?>[] kSerializerArr = new KSerializer[3];
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            kSerializerArr[0] = stringSerializer;
            kSerializerArr[1] = stringSerializer;
            kSerializerArr[2] = stringSerializer;
            return kSerializerArr;
        }

        /**
         * Decodes either in one fixed pass or through an index-driven loop, then passes a bit mask
         * of the indices it saw to the mask-checking constructor. That constructor throws if any
         * of the three indices is absent.
         */
        @Override // kotlinx.serialization.DeserializationStrategy
        public final DefaultChoice deserialize(Decoder decoder) {
            String str;
            String str2;
            int i;
            String str3;
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder compositeDecoderB = decoder.beginStructure(serialDescriptor);
            // Formats that report sequential decoding supply every element in declaration order,
            // so each index is read exactly once without a loop.
            if (compositeDecoderB.decodeSequentially()) {
                String strV = compositeDecoderB.decodeStringElement(serialDescriptor, 0);
                String strV2 = compositeDecoderB.decodeStringElement(serialDescriptor, 1);
                str2 = compositeDecoderB.decodeStringElement(serialDescriptor, 2);
                str = strV2;
                // 7 is binary 111, meaning indices 0, 1 and 2 were all seen, so the constructor's
                // required-field check passes.
                i = 7;
                str3 = strV;
            } else {
                String strV3 = null;
                String strV4 = null;
                String strV5 = null;
                boolean z = true;
                int i2 = 0;
                // Repeats until decodeElementIndex returns -1. Each index sets its bit: 0 sets 1,
                // 1 sets 2 and 2 sets 4. If the input holds only partner and subbrand, the mask
                // ends at 1|4 = 5.
                while (z) {
                    int iD = compositeDecoderB.decodeElementIndex(serialDescriptor);
                    if (iD == -1) {
                        z = false;
                    } else if (iD == 0) {
                        strV3 = compositeDecoderB.decodeStringElement(serialDescriptor, 0);
                        i2 |= 1;
                    } else if (iD == 1) {
                        strV5 = compositeDecoderB.decodeStringElement(serialDescriptor, 1);
                        i2 |= 2;
                    } else {
                        // Any index other than -1, 0, 1 or 2 stops decoding with
                        // UnknownFieldException instead of being skipped.
                        if (iD != 2) {
                            throw new UnknownFieldException(iD);
                        }
                        strV4 = compositeDecoderB.decodeStringElement(serialDescriptor, 2);
                        i2 |= 4;
                    }
                }
                str = strV5;
                str2 = strV4;
                i = i2;
                str3 = strV3;
            }
            // The structure is closed before the object is built, so a missing-field exception
            // from the constructor comes after the decoder has consumed the whole structure.
            compositeDecoderB.endStructure(serialDescriptor);
            return new DefaultChoice(i, str3, str, str2, (SerializationConstructorMarker) null);
        }

        /**
         * Opens a structure for the descriptor, delegates the element writes to write$Self$app,
         * then closes the structure. Other encoders call this through serialize.
         */
        public final void write(Encoder encoder, DefaultChoice value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder compositeEncoderB = encoder.beginStructure(serialDescriptor);
            DefaultChoice.write$Self$app(value, compositeEncoderB, serialDescriptor);
            compositeEncoderB.endStructure(serialDescriptor);
        }

        static {
            // The element names added here fix the serial keys and their indices. addElement's
            // false flag marks each one as not optional, matching the constructor's mask 7.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("at.mobility.core.action.DefaultChoice", INSTANCE, 3);
            pluginGeneratedSerialDescriptor.addElement("partner", false);
            pluginGeneratedSerialDescriptor.addElement("partner_id", false);
            pluginGeneratedSerialDescriptor.addElement("subbrand", false);
            descriptor = pluginGeneratedSerialDescriptor;
        }
    }

    public static final class Creator implements Parcelable.Creator<DefaultChoice> {
        @Override // android.os.Parcelable.Creator
        public final DefaultChoice createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // The three readString calls must stay in the order partner, partnerId, subbrand used
            // by writeToParcel. If any read yields null, the public constructor's not-null check
            // throws.
            return new DefaultChoice(parcel.readString(), parcel.readString(), parcel.readString());
        }

        @Override // android.os.Parcelable.Creator
        public final DefaultChoice[] newArray(int i) {
            return new DefaultChoice[i];
        }
    }

    public static final class Companion {
        public Companion() {
        }

        public final KSerializer<DefaultChoice> serializer() {
            return Serializer.INSTANCE;
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

    @Override // android.os.Parcelable
    public final int describeContents() {
        return 0;
    }

    /**
     * Used only by deserialization. The mask i records which element indices were decoded, and the
     * values are stored without the null checks done by the public constructor.
     */
    public DefaultChoice(int i, String str, String str2, String str3, SerializationConstructorMarker serializationConstructorMarker) {
        super(null);
        // all three fields are required
        if (7 != (i & 7)) {
            // For example, a mask of 5 gives 5 & 7 = 5, which is not 7, so the call throws and
            // names the missing element from the descriptor (here partner_id, index 1).
            PluginExceptionsKt.throwMissingFieldException(i, 7, Serializer.INSTANCE.getDescriptor());
        }
        this.partner = str;
        this.partnerId = str2;
        this.subbrand = str3;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DefaultChoice)) {
            return false;
        }
        DefaultChoice defaultChoice = (DefaultChoice) other;
        // Two instances are equal only when partner, partnerId and subbrand all match, with the
        // fields compared in that order.
        if (!Intrinsics.areEqual(this.partner, defaultChoice.partner)) {
            return false;
        }
        return Intrinsics.areEqual(this.partnerId, defaultChoice.partnerId) && Intrinsics.areEqual(this.subbrand, defaultChoice.subbrand);
    }

    public String getPartner() {
        return this.partner;
    }

    @Override
    public int hashCode() {
        // Combines the three field hashes with multiplier 31 in the same order used by equals. All
        // three are dereferenced directly, so they are expected to be non-null.
        return (((this.partner.hashCode() * 31) + this.partnerId.hashCode()) * 31) + this.subbrand.hashCode();
    }

    @Override
    public String toString() {
        String str = this.partner;
        String str2 = this.partnerId;
        String str3 = this.subbrand;
        return "DefaultChoice(partner=" + str + ", partnerId=" + str2 + ", subbrand=" + str3 + ")";
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel dest, int i) {
        Intrinsics.checkNotNullParameter(dest, "dest");
        dest.writeString(this.partner);
        dest.writeString(this.partnerId);
        dest.writeString(this.subbrand);
    }

    public String getPartnerId() {
        return this.partnerId;
    }

    public final String getSubbrand() {
        return this.subbrand;
    }

    // each set bit of the mask keeps the corresponding field of the original
    public static DefaultChoice copy$default(DefaultChoice defaultChoice, String str, String str2, String str3, int i, Object obj) {
        if ((i & 1) != 0) {
            str = defaultChoice.partner;
        }
        if ((i & 2) != 0) {
            str2 = defaultChoice.partnerId;
        }
        if ((i & 4) != 0) {
            str3 = defaultChoice.subbrand;
        }
        return defaultChoice.copy(str, str2, str3);
    }

    /**
     * Passes mask 7 to copy$default, which keeps all three current values, so the result is a new
     * instance equal to this one.
     */
    @Override
    public ButtonModel resolve() {
        return copy$default(this, null, null, null, 7, null);
    }

    /**
     * Each argument must be non-null. The same checks repeat in the constructor.
     */
    public final DefaultChoice copy(String partner, String partnerId, String subbrand) {
        Intrinsics.checkNotNullParameter(partner, "partner");
        Intrinsics.checkNotNullParameter(partnerId, "partnerId");
        Intrinsics.checkNotNullParameter(subbrand, "subbrand");
        return new DefaultChoice(partner, partnerId, subbrand);
    }

    /**
     * Rejects a null partner, partnerId or subbrand before storing them. Creator and copy both
     * build instances through this constructor.
     */
    public DefaultChoice(String partner, String partnerId, String subbrand) {
        super(null);
        Intrinsics.checkNotNullParameter(partner, "partner");
        Intrinsics.checkNotNullParameter(partnerId, "partnerId");
        Intrinsics.checkNotNullParameter(subbrand, "subbrand");
        this.partner = partner;
        this.partnerId = partnerId;
        this.subbrand = subbrand;
    }

    /**
     * Writes all three elements unconditionally by index. This method and deserialize must agree
     * on the index order.
     */
    public static final void write$Self$app(DefaultChoice self, CompositeEncoder output, SerialDescriptor serialDesc) {
        output.encodeStringElement(serialDesc, 0, self.getPartner());
        output.encodeStringElement(serialDesc, 1, self.getPartnerId());
        output.encodeStringElement(serialDesc, 2, self.getSubbrand());
    }
}
