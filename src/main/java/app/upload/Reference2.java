/*
 * A url value that can travel both as an Android parcel and through kotlinx.serialization, where
 * it appears as one required string element named "reference". ReferenceSerializer describes that
 * single element and encodes it through writeSelf. It decodes either in order or by element index,
 * then passes a seen mask to the three-argument constructor, which rejects input that lacks the
 * element. Companion.serializer exposes the serializer, and the Parcelable side writes and reads
 * only the string.
 */
package app.upload;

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
 * Marks the class for kotlinx.serialization; Companion.serializer returns
 * ReferenceSerializer.INSTANCE for it.
 */
@Serializable
public final class Reference2 implements Parcelable {
    public static final Companion Companion = new Companion(null);
    public static final Parcelable.Creator<Reference2> CREATOR = new ReferenceCreator();
    public final String url;

    // Used by the generated serializer; fails when the url element was not decoded.
    public Reference2(int seen, String url, SerializationConstructorMarker marker) {
        // Bit 0 of seen stands for element 0; when it is clear, the missing-field exception is
        // thrown with the expected mask 1. Example: seen 0 throws, and seen 1 stores the decoded
        // url.
        if (1 != (seen & 1)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 1, ReferenceSerializer.INSTANCE.getDescriptor());
        }
        this.url = url;
    }

    public Reference2(String url) {
        Intrinsics.checkNotNullParameter(url, "url");
        this.url = url;
    }

    public static final void writeSelf(Reference2 self, CompositeEncoder output, SerialDescriptor serialDesc) {
        // Index 0 is the only element the descriptor declares, so the url is written under the
        // serial name "reference".
        output.encodeStringElement(serialDesc, 0, self.url);
    }

    public final String getUrl() {
        return this.url;
    }

    @Override // android.os.Parcelable
    public final int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Reference2)) {
            return false;
        }
        Reference2 reference = (Reference2) other;
        if (!Intrinsics.areEqual(this.url, reference.url)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return this.url.hashCode();
    }

    @Override
    public String toString() {
        return "Reference(url=" + this.url + ")";
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel dest, int flags) {
        Intrinsics.checkNotNullParameter(dest, "dest");
        // Only the url string is written, and ReferenceCreator reads it back with readString.
        dest.writeString(this.url);
    }

    public static final class ReferenceSerializer implements GeneratedSerializer {
        public static final ReferenceSerializer INSTANCE = new ReferenceSerializer();
        public static final int FLAGS;
        private static final SerialDescriptor descriptor;

        static {
            FLAGS = 8;
            // One element is declared, and this serial name is the one that encoded data uses for
            // the type.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("at.mobility.core.upload.Reference", INSTANCE, 1);
            // false marks the element as not optional, so the input must supply it.
            pluginGeneratedSerialDescriptor.addElement("reference", false);
            descriptor = pluginGeneratedSerialDescriptor;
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
            encode(encoder, (Reference2) value);
        }

        @Override
        public final KSerializer[] childSerializers() {
            // A single StringSerializer, matching the one url element at index 0.
            return new KSerializer[]{StringSerializer.INSTANCE};
        }

        @Override
        public final Reference2 deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor = ReferenceSerializer.descriptor;
            CompositeDecoder compositeDecoder = decoder.beginStructure(descriptor);
            // In sequential mode the decoder gives elements in declaration order, so the single
            // element is read directly and seen stays preset to 1.
            boolean sequential = compositeDecoder.decodeSequentially();
            int seen = 1;
            String reference;
            if (sequential) {
                reference = compositeDecoder.decodeStringElement(descriptor, 0);
            } else {
                int readMore = 1;
                seen = 0;
                reference = null;
                while (readMore != 0) {
                    // -1 means no elements remain and ends the loop; a repeated index 0 overwrites
                    // reference, so the last value wins.
                    int index = compositeDecoder.decodeElementIndex(descriptor);
                    if (index != -1) {
                        if (index != 0) {
                            // Any index other than 0 is rejected here instead of being skipped.
                            throw new UnknownFieldException(index);
                        }
                        reference = compositeDecoder.decodeStringElement(descriptor, 0);
                        seen = 1;
                        continue;
                    }
                    readMore = 0;
                }
            }
            compositeDecoder.endStructure(descriptor);
            // Example: input with no "reference" element leaves seen 0 and reference null, so the
            // constructor throws instead of building an object.
            return new Reference2(seen, reference, null);
        }

        public final void encode(Encoder encoder, Reference2 value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor descriptor = ReferenceSerializer.descriptor;
            CompositeEncoder compositeEncoder = encoder.beginStructure(descriptor);
            // beginStructure and endStructure wrap the write of the single element.
            Reference2.writeSelf(value, compositeEncoder, descriptor);
            compositeEncoder.endStructure(descriptor);
        }
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        /**
         * Always returns the same ReferenceSerializer instance.
         */
        public final KSerializer serializer() {
            return ReferenceSerializer.INSTANCE;
        }
    }

    public static final class ReferenceCreator implements Parcelable.Creator<Reference2> {
        @Override // android.os.Parcelable.Creator
        public final Reference2 createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // A null string in the parcel fails the constructor's non-null check.
            return new Reference2(parcel.readString());
        }

        @Override // android.os.Parcelable.Creator
        public final Reference2[] newArray(int size) {
            return new Reference2[size];
        }
    }
}
