/*
 * Holds a damage entry as two required strings, a name and a description, and carries it through
 * kotlinx.serialization or an Android Parcel. The nested Serializer decodes both elements and
 * records which ones were present in a bitmask. The serialization constructor rejects input that
 * lacks either element, and write always emits both in index order. Creator reads the two strings
 * back in the order writeToParcel writes them.
 */
package action;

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

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import android.os.Parcel;
import android.os.Parcelable;

@Serializable
public final class Damage implements Parcelable {
    /**
     * Static entry point that kotlinx.serialization uses to find the serializer.
     */
    public static final Companion Companion = new Companion(null);
    /**
     * Parcel factory that mirrors writeToParcel.
     */
    public static final Parcelable.Creator<Damage> CREATOR = new Creator();
    public final String description;
    public final String name;

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public final KSerializer serializer() {
            // Always returns the single shared Serializer instance.
            return Serializer.INSTANCE;
        }
    }

    public static final class Creator implements Parcelable.Creator {
        @Override
        public Damage createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Reads name and then description, the order writeToParcel writes them. The
            // two-argument constructor throws if either string read back is null.
            return new Damage(parcel.readString(), parcel.readString());
        }

        @Override
        public Damage[] newArray(int i) {
            // Returns an array of nulls of the requested size.
            return new Damage[i];
        }
    }

    public static final class Serializer implements GeneratedSerializer {
        public static final Serializer INSTANCE = new Serializer();
        public static final int $stable = 8;
        private static final SerialDescriptor descriptor;

        static {
            // Two required elements: name at index 0 sets bit 0 of the mask, and description at
            // index 1 sets bit 1.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("at.mobility.core.action.Damage", INSTANCE, 2);
            pluginGeneratedSerialDescriptor.addElement("name", false);
            pluginGeneratedSerialDescriptor.addElement("description", false);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        private Serializer() {
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer[] childSerializers() {
            // Both elements use the plain, non-nullable string serializer, so an explicit null is
            // not accepted for either.
            KSerializer[] kSerializerArr = {StringSerializer.INSTANCE, StringSerializer.INSTANCE};
            return kSerializerArr;
        }

        @Override
        public Damage deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor = getDescriptor();
            CompositeDecoder compositeDecoder = decoder.beginStructure(descriptor);
            String name;
            String description;
            int mask;
            // When the format reads elements strictly in order, both are read and mask becomes 3
            // (both bits set).
            if (compositeDecoder.decodeSequentially()) {
                name = compositeDecoder.decodeStringElement(descriptor, 0);
                description = compositeDecoder.decodeStringElement(descriptor, 1);
                mask = 3;
            } else {
                boolean reading = true;
                mask = 0;
                name = null;
                description = null;
                while (reading) {
                    // -1 ends the loop and any index above 1 raises UnknownFieldException. A key
                    // that never appears leaves its bit clear, and the constructor check then
                    // fails.
                    int index = compositeDecoder.decodeElementIndex(descriptor);
                    if (index == -1) {
                        reading = false;
                    } else if (index == 0) {
                        name = compositeDecoder.decodeStringElement(descriptor, 0);
                        mask |= 1;
                    } else if (index == 1) {
                        description = compositeDecoder.decodeStringElement(descriptor, 1);
                        mask |= 2;
                    } else {
                        throw new UnknownFieldException(index);
                    }
                }
            }
            compositeDecoder.endStructure(descriptor);
            // The mask constructor enforces that both elements were present before the instance is
            // built.
            return new Damage(mask, name, description, null);
        }

        @Override
        public void serialize(Encoder encoder, Object obj) {
            serialize(encoder, (Damage) obj);
        }

        public void serialize(Encoder encoder, Damage damage) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(damage, "value");
            SerialDescriptor descriptor = getDescriptor();
            CompositeEncoder compositeEncoder = encoder.beginStructure(descriptor);
            Damage.write(damage, compositeEncoder, descriptor);
            compositeEncoder.endStructure(descriptor);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
        }
    }

    // Serialization constructor: both elements are required.
    public Damage(int i, String name, String description, SerializationConstructorMarker serializationConstructorMarker) {
        // The value 3 covers bits 0 and 1. For example, input holding only a name gives mask 1,
        // and since 1 & 3 = 1, which is not 3, a missing-field exception is thrown for
        // description.
        if (3 != (i & 3)) {
            PluginExceptionsKt.throwMissingFieldException(i, 3, Serializer.INSTANCE.getDescriptor());
        }
        this.name = name;
        this.description = description;
    }

    public Damage(String name, String description) {
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(description, "description");
        this.name = name;
        this.description = description;
    }

    /**
     * Writes name at index 0 and then description at index 1; neither is ever omitted, because
     * neither has a default.
     */
    public static final void write(Damage damage, CompositeEncoder out, SerialDescriptor serialDesc) {
        out.encodeStringElement(serialDesc, 0, damage.name);
        out.encodeStringElement(serialDesc, 1, damage.description);
    }

    public final String getDescription() {
        return this.description;
    }

    public final String getName() {
        return this.name;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Damage)) {
            return false;
        }
        Damage damage = (Damage) obj;
        // Value equality over both strings; a different class, or either string differing, gives
        // false.
        return Intrinsics.areEqual(this.name, damage.name) && Intrinsics.areEqual(this.description, damage.description);
    }

    @Override
    public int hashCode() {
        // For example, name "a" and description "b" give 97 * 31 + 98 = 3105. Both fields are
        // dereferenced directly, so they must be non-null.
        return (this.name.hashCode() * 31) + this.description.hashCode();
    }

    @Override
    public String toString() {
        return "Damage(name=" + this.name + ", description=" + this.description + ")";
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        Intrinsics.checkNotNullParameter(parcel, "dest");
        // The order must stay in step with Creator, which reads name first.
        parcel.writeString(this.name);
        parcel.writeString(this.description);
    }
}
