/*
 * An immutable header/text pair that travels in two ways. As a Parcelable, it writes and reads its
 * two strings in a fixed order. Through kotlinx.serialization, it uses a nested serializer:
 * encoding writes both fields through writeSelf, and decoding reads them in sequence or by index,
 * records which were seen in a bitmask, and passes that mask to a constructor that rejects input
 * missing either field. Equality and hashing combine both strings.
 */
package app.station2;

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
public final class LiveInformationItem implements Parcelable {
    /**
     * Companion.serializer() gives access to the shared Serializer instance.
     */
    public static final Companion Companion = new Companion(null);
    /**
     * Android uses this to rebuild instances from a Parcel; see Creator.
     */
    public static final Parcelable.Creator<LiveInformationItem> CREATOR = new Creator();
    public final String header;
    public final String text;

    public LiveInformationItem(String str, String str2) {
        this.header = str;
        this.text = str2;
    }

    @Override
    public final int describeContents() {
        // No special objects such as file descriptors are written, so the flags are zero.
        return 0;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LiveInformationItem)) {
            return false;
        }
        LiveInformationItem liveInformationItem = (LiveInformationItem) obj;
        // Intrinsics.areEqual compares with equals and treats two nulls as equal.
        if (!Intrinsics.areEqual(this.header, liveInformationItem.header)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.text, liveInformationItem.text)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // This combines the two hashes with the usual 31 multiplier. For example, a header hash of
        // 2 and a text hash of 5 give 2*31 + 5 = 67.
        return this.text.hashCode() + (this.header.hashCode() * 31);
    }

    @Override
    public String toString() {
        return "LiveInformationItem(header=" + this.header + ", text=" + this.text + ")";
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // The order matters: createFromParcel reads header first and text second.
        parcel.writeString(this.header);
        parcel.writeString(this.text);
    }

    public static final class Serializer implements GeneratedSerializer {
        public static final Serializer INSTANCE;
        public static final int $stable = 8;
        private static final SerialDescriptor descriptor;

        static {
            Serializer serializer = new Serializer();
            INSTANCE = serializer;
            // The serial name is this string, not the Java class name, and 2 is the element count.
            PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("at.mobility.core.data.model.station.LiveInformationItem", serializer, 2);
            // false marks the element as required, which is why the decode mask must contain both
            // bits.
            pluginDescriptor.addElement("header", false);
            pluginDescriptor.addElement("text", false);
            descriptor = pluginDescriptor;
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
        public void serialize(Encoder encoder, Object obj) {
            encode(encoder, (LiveInformationItem) obj);
        }

        @Override
        public final KSerializer[] childSerializers() {
            // Both elements use the String serializer, in descriptor order.
            return new KSerializer[]{StringSerializer.INSTANCE, StringSerializer.INSTANCE};
        }

        @Override
        public final LiveInformationItem deserialize(Decoder decoder) {
            SerialDescriptor serialDescriptor;
            Object obj;
            Object obj2;
            int mask;
            SerialDescriptor serialDescriptor2 = descriptor;
            CompositeDecoder composite = decoder.beginStructure(serialDescriptor2);
            // In sequential mode the decoder delivers the elements in order, so both are read
            // directly and the mask is set to 3, meaning both were seen.
            if (composite.decodeSequentially()) {
                serialDescriptor = serialDescriptor2;
                obj2 = composite.decodeStringElement(serialDescriptor2, 0);
                obj = composite.decodeStringElement(serialDescriptor2, 1);
                mask = 3;
            } else {
                Object obj3 = null;
                obj2 = null;
                Object obj4 = null;
                int seenMask = 0;
                boolean z = true;
                // Otherwise the elements can come in any order. Each index read sets its bit,
                // index -1 (DECODE_DONE) ends the loop, and any other index throws
                // UnknownFieldException.
                while (z) {
                    int index = composite.decodeElementIndex(serialDescriptor2);
                    if (index == -1) {
                        z = false;
                    } else if (index == 0) {
                        obj4 = composite.decodeStringElement(serialDescriptor2, 0);
                        seenMask |= 1;
                    } else if (index == 1) {
                        obj3 = composite.decodeStringElement(serialDescriptor2, 1);
                        seenMask |= 2;
                    } else {
                        throw new UnknownFieldException(index);
                    }
                }
                // Example: input that contains only text yields mask 2, so the constructor below
                // reports header as missing.
                obj2 = obj4;
                obj = obj3;
                mask = seenMask;
                serialDescriptor = serialDescriptor2;
            }
            // endStructure comes after all element reads for the same descriptor.
            composite.endStructure(serialDescriptor);
            // The constructor that takes the marker checks the mask before it assigns the fields.
            return new LiveInformationItem(mask, (String) obj2, (String) obj, (SerializationConstructorMarker) null);
        }

        public final void encode(Encoder encoder, LiveInformationItem liveInformationItem) {
            SerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder composite = encoder.beginStructure(serialDescriptor);
            // Field writing is handed to writeSelf, between beginStructure and endStructure.
            LiveInformationItem.writeSelf(liveInformationItem, composite, serialDescriptor);
            composite.endStructure(serialDescriptor);
        }
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final KSerializer serializer() {
            return Serializer.INSTANCE;
        }
    }

    public static final class Creator implements android.os.Parcelable.Creator {
        @Override
        public final LiveInformationItem createFromParcel(Parcel parcel) {
            // This reads header and then text, matching writeToParcel; swapping the reads would
            // swap the fields.
            return new LiveInformationItem(parcel.readString(), parcel.readString());
        }

        @Override
        public final LiveInformationItem[] newArray(int size) {
            // Parcelable.Creator requires this to allocate typed arrays; the elements start as
            // null.
            return new LiveInformationItem[size];
        }
    }

    public LiveInformationItem(int seenFields, String str, String str2, SerializationConstructorMarker serializationConstructorMarker) {
        // both fields are required: bits 0 and 1 must be set
        if (3 != (seenFields & 3)) {
            // Example: seenFields 1 gives 1 & 3 = 1, not 3, so this throws and names text as
            // missing. With 3, nothing is thrown and both fields are set.
            PluginExceptionsKt.throwMissingFieldException(seenFields, 3, Serializer.INSTANCE.getDescriptor());
        }
        this.header = str;
        this.text = str2;
    }

    public static final void writeSelf(LiveInformationItem liveInformationItem, CompositeEncoder output, SerialDescriptor serialDescriptor) {
        // Elements are written by index, so the decoder maps index 0 to header and index 1 to
        // text.
        output.encodeStringElement(serialDescriptor, 0, liveInformationItem.header);
        output.encodeStringElement(serialDescriptor, 1, liveInformationItem.text);
    }
}
