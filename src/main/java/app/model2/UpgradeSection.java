/*
 * Holds a provider and a label string and carries them through kotlinx.serialization, via the
 * nested UpgradeSectionSerializer, and through Android Parcel, via UpgradeSectionCreator. Both
 * elements are required in serialized input. The serializer decodes into a bitmask constructor
 * that rejects input missing either element. Encoding runs encode into writeSelf, which writes
 * index 0 and then index 1. The parcel form writes and reads provider before label.
 */
package app.model2;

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

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.UnknownFieldException;

@Serializable
public final class UpgradeSection implements Parcelable {

    /**
     * Element 0, with serial name provider.
     */
    public final String provider;

    /**
     * Element 1, with serial name label.
     */
    public final String label;

    public static final Parcelable.Creator<UpgradeSection> CREATOR = new UpgradeSectionCreator();
    public static final int DEFAULT_VALUE = 0;
    public static final UpgradeSectionCompanion Companion = new UpgradeSectionCompanion(null);

    // Used by the generated serializer; each bit of seen marks an element that was decoded.
    public UpgradeSection(int seen, String provider, String label,
            SerializationConstructorMarker serializationConstructorMarker) {
        // Mask 3 covers both required elements. For example, seen = 1 (only provider decoded)
        // gives 1 & 3 = 1, not 3, so a missing-field exception naming the descriptor is thrown.
        if (3 != (seen & 3)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 3, UpgradeSectionSerializer.INSTANCE.getDescriptor());
        }
        this.provider = provider;
        this.label = label;
    }

    public UpgradeSection(String provider, String label) {
        // Both arguments must be non-null, and a null throws before any field is set.
        Intrinsics.checkNotNullParameter(provider, "provider");
        Intrinsics.checkNotNullParameter(label, "label");
        this.provider = provider;
        this.label = label;
    }

    public final String getLabel() {
        return this.label;
    }

    public final String getProvider() {
        return this.provider;
    }

    public static final void writeSelf(
            UpgradeSection self, CompositeEncoder output, SerialDescriptor serialDesc) {
        // There are no optional elements, so both are written unconditionally in index order
        // inside a structure the caller has already begun.
        output.encodeStringElement(serialDesc, 0, self.provider);
        output.encodeStringElement(serialDesc, 1, self.label);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else {
            if (!(other instanceof UpgradeSection)) {
                return false;
            } else {
                UpgradeSection that = (UpgradeSection)other;
                // Both strings must match for two sections to be equal.
                if (!Intrinsics.areEqual(this.provider, that.provider)) {
                    return false;
                } else {
                    return Intrinsics.areEqual(this.label, that.label);
                }
            }
        }
    }

    @Override
    public int hashCode() {
        // Computes provider hash times 31 plus label hash. For example, provider "a" (97) and
        // label "b" (98) give 97 * 31 + 98 = 3105.
        int result = this.provider.hashCode();
        result = result * 31 + this.label.hashCode();
        return result;
    }

    @Override
    public String toString() {
        return "UpgradeSection(provider=" + this.provider + ", label=" + this.label + ')';
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        Intrinsics.checkNotNullParameter(dest, "dest");
        // createFromParcel reads in this same order, so swapping one side alone silently exchanges
        // provider and label.
        dest.writeString(this.provider);
        dest.writeString(this.label);
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    public static final class UpgradeSectionCompanion {
        public UpgradeSectionCompanion() {}

        public UpgradeSectionCompanion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        /**
         * Returns the single UpgradeSectionSerializer instance.
         */
        public final KSerializer serializer() {
            UpgradeSection.UpgradeSectionSerializer serializer =
                    UpgradeSection.UpgradeSectionSerializer.INSTANCE;
            return (KSerializer) serializer;
        }
    }

    public static final class UpgradeSectionSerializer implements GeneratedSerializer {
        /**
         * Stateless singleton; the static block builds the two-element descriptor once, and every
         * call shares it.
         */
        public static final UpgradeSection.UpgradeSectionSerializer INSTANCE = new UpgradeSection.UpgradeSectionSerializer();
        public static final int DEFAULT_VALUE;
        private static final SerialDescriptor descriptor;

        static {
            DEFAULT_VALUE = 8;
            PluginGeneratedSerialDescriptor serialDescriptor =
                    new PluginGeneratedSerialDescriptor(
                            "at.mobility.core.model.UpgradeSection",
                            INSTANCE,
                            2);
            // The call order fixes the indices (provider 0, label 1), and false marks each element
            // as required.
            serialDescriptor.addElement("provider", false);
            serialDescriptor.addElement("label", false);
            descriptor = serialDescriptor;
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
            encode(encoder, (UpgradeSection) value);
        }

        @Override
        public final KSerializer[] childSerializers() {
            // One string serializer for each element index.
            KSerializer[] serializers = new KSerializer[]{(KSerializer)StringSerializer.INSTANCE, (KSerializer)StringSerializer.INSTANCE};
            return serializers;
        }

        @Override
        public final UpgradeSection deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor = this.getDescriptor();
            CompositeDecoder dec = decoder.beginStructure(descriptor);
            String provider = null;
            String label = null;
            int flag = 0;
            boolean done = false;
            // In sequential mode both elements are read in order, and flag becomes 3, both bits
            // set.
            if (dec.decodeSequentially()) {
                provider = dec.decodeStringElement(this.getDescriptor(), 0);
                label = dec.decodeStringElement(this.getDescriptor(), 1);
                flag = 3;
            } else {
                while (!done) {
                    int index;
                    // Otherwise indices arrive in any order: each sets its bit (1 or 2), -1 ends
                    // the loop, and any other index throws UnknownFieldException.
                    switch (index = dec.decodeElementIndex(this.getDescriptor())) {
                        case -1:
                            done = true;
                            break;
                        case 0:
                            provider = dec.decodeStringElement(this.getDescriptor(), 0);
                            flag |= 1;
                            break;
                        case 1:
                            label = dec.decodeStringElement(this.getDescriptor(), 1);
                            flag |= 2;
                            break;
                        default:
                            throw new UnknownFieldException(index);
                    }
                }
            }

            // The structure is closed before the bitmask constructor checks flag. Input carrying
            // only label yields flag 2 and a missing-field exception.
            dec.endStructure(this.getDescriptor());
            UpgradeSection section = new UpgradeSection(flag, provider, label, null);
            return section;
        }

        public final void encode(Encoder encoder, UpgradeSection value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor descriptor = this.getDescriptor();
            CompositeEncoder output = encoder.beginStructure(descriptor);
            UpgradeSection.writeSelf(value, output, descriptor);
            output.endStructure(descriptor);
        }
    }

    public static final class UpgradeSectionCreator implements Parcelable.Creator {
        @Override
        public final UpgradeSection createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Arguments are evaluated left to right, so the first readString is provider, matching
            // writeToParcel. A null read fails the public constructor's check.
            return new UpgradeSection(parcel.readString(), parcel.readString());
        }

        @Override
        public final UpgradeSection[] newArray(int size) {
            return new UpgradeSection[size];
        }
    }
}
