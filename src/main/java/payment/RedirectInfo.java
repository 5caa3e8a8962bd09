/*
 * Holds a redirect's title together with the URL it starts at and the URL it should end at. With
 * kotlinx.serialization the JSON keys are "title", "initial" and "final", so the two URL keys
 * differ from the field names, and all three keys must be present. As a Parcelable, the three
 * strings are written and read in the order title, start URL, end URL. Equality, hash code and
 * text form use all three fields.
 */
package payment;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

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

@Serializable
public final class RedirectInfo implements Parcelable {
    /**
     * Gives kotlinx.serialization the generated serializer through serializer().
     */
    public static final Companion Companion = new Companion(null);
    public final String title;
    public final String initialUrl;
    public final String finalUrl;

    /**
     * Android rebuilds instances from a parcel through this static creator.
     */
    public static final Parcelable.Creator<RedirectInfo> CREATOR = new Creator();

    public static final class RedirectInfoSerializer implements GeneratedSerializer<RedirectInfo> {
        public static final RedirectInfoSerializer INSTANCE = new RedirectInfoSerializer();
        private static final SerialDescriptor descriptor;
        public static final int $stable;

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
        }

        @Override
        public void serialize(Encoder encoder, RedirectInfo value) {
            encodeValue(encoder, value);
        }

        static {
            $stable = 8;
            // Declares three elements, each marked not optional. "initial" and "final" are the
            // JSON keys for initialUrl and finalUrl, and the order here sets indices 0 to 2, which
            // decoding and encoding both use.
            PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("at.mobility.core.payment.RedirectInfo", INSTANCE, 3);
            serialDescriptor.addElement("title", false);
            serialDescriptor.addElement("initial", false);
            serialDescriptor.addElement("final", false);
            descriptor = serialDescriptor;
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public final RedirectInfo deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor desc = descriptor;
            CompositeDecoder composite = decoder.beginStructure(desc);
            // seen records which elements were decoded: 1 for the title, 2 for the start URL and 4
            // for the end URL, so 7 means all three.
            int seen = 0;
            String title = null;
            String initialUrl = null;
            String finalUrl = null;
            boolean readAll = true;
            // When the format promises elements in order, all three are read directly and seen is
            // set to 7.
            if (composite.decodeSequentially()) {
                title = composite.decodeStringElement(desc, 0);
                initialUrl = composite.decodeStringElement(desc, 1);
                finalUrl = composite.decodeStringElement(desc, 2);
                seen = 7;
            } else {
                // Otherwise keys may arrive in any order until the decoder returns -1, and a
                // repeated key overwrites the earlier value.
                while (readAll) {
                    int index = composite.decodeElementIndex(desc);
                    switch (index) {
                        case -1:
                            readAll = false;
                            break;
                        case 0:
                            title = composite.decodeStringElement(desc, 0);
                            seen |= 1;
                            break;
                        case 1:
                            initialUrl = composite.decodeStringElement(desc, 1);
                            seen |= 2;
                            break;
                        case 2:
                            finalUrl = composite.decodeStringElement(desc, 2);
                            seen |= 4;
                            break;
                        default:
                            // Any index other than 0, 1 or 2 is rejected.
                            throw new UnknownFieldException(index);
                    }
                }
            }
            composite.endStructure(desc);
            // A missing key is caught by the seen check in the constructor.
            return new RedirectInfo(seen, title, initialUrl, finalUrl, null);
        }

        public final void encodeValue(Encoder encoder, RedirectInfo value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor desc = descriptor;
            CompositeEncoder composite = encoder.beginStructure(desc);
            RedirectInfo.write$Self$core_release(value, composite, desc);
            composite.endStructure(desc);
        }

        @Override
        public final KSerializer<?>[] childSerializers() {
            KSerializer<?> kSerializer = StringSerializer.INSTANCE;
            // Each of the three elements is a plain string, so the same string serializer fills
            // every slot in index order.
            return new KSerializer[]{kSerializer, kSerializer, kSerializer};
        }
    }

    // Used by the generated serializer; all three elements are required
    public RedirectInfo(int seen, String title, String initialUrl, String finalUrl, SerializationConstructorMarker marker) {
        // For example, JSON without "final" gives seen = 1 | 2 = 3. Since 3 & 7 = 3, not 7, a
        // missing-field exception is thrown naming the "final" key.
        if (7 != (seen & 7)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 7, RedirectInfoSerializer.INSTANCE.getDescriptor());
        }
        this.title = title;
        this.initialUrl = initialUrl;
        this.finalUrl = finalUrl;
    }

    public RedirectInfo(String title, String initialUrl, String finalUrl) {
        // The public constructor rejects null for each of the three strings.
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(initialUrl, "initialUrl");
        Intrinsics.checkNotNullParameter(finalUrl, "finalUrl");
        this.title = title;
        this.initialUrl = initialUrl;
        this.finalUrl = finalUrl;
    }

    public static final void write$Self$core_release(RedirectInfo self, CompositeEncoder output, SerialDescriptor serialDesc) {
        // Elements are written in index order, matching the descriptor.
        output.encodeStringElement(serialDesc, 0, self.title);
        output.encodeStringElement(serialDesc, 1, self.initialUrl);
        output.encodeStringElement(serialDesc, 2, self.finalUrl);
    }

    public final String getInitialUrl() {
        return this.initialUrl;
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final KSerializer serializer() {
            return RedirectInfoSerializer.INSTANCE;
        }
    }

    public static final class Creator implements Parcelable.Creator<RedirectInfo> {
        @Override
        public final RedirectInfo createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Reads the title, start URL and end URL in the order writeToParcel wrote them. A null
            // read back fails the constructor's not-null checks.
            return new RedirectInfo(parcel.readString(), parcel.readString(), parcel.readString());
        }

        @Override
        public final RedirectInfo[] newArray(int size) {
            return new RedirectInfo[size];
        }
    }

    @Override
    public final int describeContents() {
        // No file descriptors are carried, so no content flags are set.
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        Intrinsics.checkNotNullParameter(dest, "dest");
        // The order must stay title, start URL, end URL to match createFromParcel.
        dest.writeString(this.title);
        dest.writeString(this.initialUrl);
        dest.writeString(this.finalUrl);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RedirectInfo)) {
            return false;
        }
        RedirectInfo redirectInfo = (RedirectInfo) other;
        // Two instances are equal only when all three strings match.
        return Intrinsics.areEqual(this.title, redirectInfo.title) && Intrinsics.areEqual(this.initialUrl, redirectInfo.initialUrl) && Intrinsics.areEqual(this.finalUrl, redirectInfo.finalUrl);
    }

    @Override
    public int hashCode() {
        // Folds the three string hashes with the 31 multiplier in field order, covering the same
        // fields that equals compares.
        return (((this.title.hashCode() * 31) + this.initialUrl.hashCode()) * 31) + this.finalUrl.hashCode();
    }

    @Override
    public String toString() {
        return "RedirectInfo(title=" + this.title + ", initialUrl=" + this.initialUrl + ", finalUrl=" + this.finalUrl + ")";
    }
}
