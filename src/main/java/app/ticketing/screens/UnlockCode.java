/*
 * Pairs a bike string with a code string and carries the pair through an Android Parcel and
 * through kotlinx.serialization. Both paths keep the order bike, then code: writeToParcel and
 * CREATOR for parcels, and writeSelf, the nested serializer and the mask-checked constructor for
 * serialized forms. Both serialized elements are required, fields never change after construction,
 * and equals and hashCode compare by value.
 */
package app.ticketing.screens;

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

@Serializable
public final class UnlockCode implements Parcelable {

    public static final Parcelable.Creator<UnlockCode> CREATOR = new Parcelable.Creator<UnlockCode>() {
        @Override
        public UnlockCode createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Reads bike, then code, the order writeToParcel used; a null string fails the
            // constructor's checks.
            return new UnlockCode(parcel.readString(), parcel.readString());
        }

        @Override
        public UnlockCode[] newArray(int i) {
            return new UnlockCode[i];
        }
    };

    public final String bike;
    public final String code;
    public static final Companion Companion = new Companion(null);

    @Override
    public final int describeContents() {
        return 0;
    }

    public final String getBike() {
        return this.bike;
    }

    public final String getCode() {
        return this.code;
    }

    @Override
    public final void writeToParcel(Parcel dest, int i) {
        Intrinsics.checkNotNullParameter(dest, "dest");
        // This order fixes the parcel layout that CREATOR reads back.
        dest.writeString(bike);
        dest.writeString(code);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UnlockCode)) {
            return false;
        }
        UnlockCode other = (UnlockCode) obj;
        // Compares with null-tolerant areEqual, bike first; the first mismatch returns false.
        if (!Intrinsics.areEqual(this.bike, other.bike)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.code, other.code)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Example: bike "a" and code "b" give 97 * 31 + 98 = 3105.
        return (this.bike.hashCode() * 31) + this.code.hashCode();
    }

    @Override
    public String toString() {
        return "UnlockCode(bike=" + this.bike + ", code=" + this.code + ')';
    }

    /**
     * Throws for a null bike or code, so both fields are non-null once built.
     */
    public UnlockCode(String bike, String code) {
        Intrinsics.checkNotNullParameter(bike, "bike");
        Intrinsics.checkNotNullParameter(code, "code");
        this.bike = bike;
        this.code = code;
    }

    // Used by the serializer; bit n of i is set when element n was decoded.
    public UnlockCode(int i, String str, String str2, SerializationConstructorMarker serializationConstructorMarker) {
        // 3 covers bits 0 and 1, both elements. If i = 1, code was never decoded, so 1 & 3 = 1 and
        // a missing-field exception is thrown rather than leaving code null.
        if (3 != (i & 3)) {
            PluginExceptionsKt.throwMissingFieldException(i, 3, UnlockCodeSerializer.INSTANCE.getDescriptor());
        }
        this.bike = str;
        this.code = str2;
    }

    public static final class UnlockCodeSerializer implements GeneratedSerializer<UnlockCode> {
        public static final UnlockCodeSerializer INSTANCE;
        public static final int stability = 8;
        private static final SerialDescriptor descriptor;

        static {
            UnlockCodeSerializer unlockCodeSerializer = new UnlockCodeSerializer();
            INSTANCE = unlockCodeSerializer;
            // Two required elements with keys bike and code at indices 0 and 1; writeSelf and
            // deserialize must use the same indices.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("at.mobility.ticketing_flow.model.screens.UnlockCode", unlockCodeSerializer, 2);
            pluginGeneratedSerialDescriptor.addElement("bike", false);
            pluginGeneratedSerialDescriptor.addElement("code", false);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        @Override // kotlinx.serialization.KSerializer, kotlinx.serialization.SerializationStrategy, kotlinx.serialization.DeserializationStrategy
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override // kotlinx.serialization.internal.GeneratedSerializer
        public KSerializer<?>[] typeParametersSerializers() {
            return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
        }

        @Override // kotlinx.serialization.SerializationStrategy
        public final void serialize(Encoder encoder, UnlockCode value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor descriptor2 = getDescriptor();
            CompositeEncoder beginStructure = encoder.beginStructure(descriptor2);
            UnlockCode.writeSelf(value, beginStructure, descriptor2);
            beginStructure.endStructure(descriptor2);
        }

        @Override // kotlinx.serialization.internal.GeneratedSerializer
        public final KSerializer<?>[] childSerializers() {
            return new KSerializer[]{StringSerializer.INSTANCE, StringSerializer.INSTANCE};
        }

        @Override // kotlinx.serialization.DeserializationStrategy
        public final UnlockCode deserialize(Decoder decoder) {
            int i;
            String str;
            String str2;
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor2 = getDescriptor();
            CompositeDecoder beginStructure = decoder.beginStructure(descriptor2);
            // In-order decoding reads both elements directly and marks both present with 3.
            if (beginStructure.decodeSequentially()) {
                str2 = beginStructure.decodeStringElement(descriptor2, 0);
                str = beginStructure.decodeStringElement(descriptor2, 1);
                i = 3;
            } else {
                String str3 = null;
                String str4 = null;
                int i3 = 0;
                boolean z2 = true;
                // Otherwise keys may come in either order. -1 ends the loop, index 0 sets bit
                // value 1, index 1 sets bit value 2, and any other index throws.
                while (z2) {
                    int decodeElementIndex = beginStructure.decodeElementIndex(descriptor2);
                    if (decodeElementIndex == -1) {
                        z2 = false;
                    } else if (decodeElementIndex == 0) {
                        str3 = beginStructure.decodeStringElement(descriptor2, 0);
                        i3 |= 1;
                    } else if (decodeElementIndex == 1) {
                        str4 = beginStructure.decodeStringElement(descriptor2, 1);
                        i3 |= 2;
                    } else {
                        throw new UnknownFieldException(decodeElementIndex);
                    }
                }
                i = i3;
                str = str4;
                str2 = str3;
            }
            beginStructure.endStructure(descriptor2);
            // str2 holds bike and str holds code, matching the constructor's parameter order.
            return new UnlockCode(i, str2, str, null);
        }
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        /**
         * Returns the one shared serializer instance.
         */
        public final KSerializer<UnlockCode> serializer() {
            return UnlockCode.UnlockCodeSerializer.INSTANCE;
        }
    }

    public static final void writeSelf(UnlockCode self, CompositeEncoder output, SerialDescriptor serialDesc) {
        // Both elements are written every time, bike at index 0 and then code at index 1.
        output.encodeStringElement(serialDesc, 0, self.bike);
        output.encodeStringElement(serialDesc, 1, self.code);
    }
}
