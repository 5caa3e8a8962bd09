/*
 * Holds a QR scan target as a headline text, a list of supported provider strings and a URL. It is
 * both Parcelable and kotlinx-serializable, with the serial names headline, supported_providers
 * and url. The generated serializer decodes elements in any order, tracks which ones it saw in a
 * bit mask, and hands that mask to a special constructor that rejects the object unless all three
 * are present. Parcel writing and reading use the same fixed field order, so the two must be
 * changed together.
 */
package app.filter2;

import app.ticketing.PlainTextSerializer;
import app.ticketing.Text;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;

import kotlinx.serialization.descriptors.SerialDescriptor;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.SerializationConstructorMarker;
import app.ticketing.StringSerializer;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import kotlinx.serialization.UnknownFieldException;

/**
 * Serial element indices are 0 for headline, 1 for supportedProviders and 2 for url; write$Self,
 * childSerializers and deserialize all rely on this numbering.
 */
@Serializable
public final class QrScan implements Parcelable {
    /**
     * Entry point for obtaining the generated serializer through Companion.serializer().
     */
    public static final QrScanCompanion Companion = new QrScanCompanion(null);
    public final Text headline;
    public final String url;
    public final List<String> supportedProviders;

    public static final int stableFlag = 8;

    public static final Parcelable.Creator<QrScan> CREATOR = new QrScanCreator();
    /**
     * Indexed by element number; only slot 1 is filled because the headline and url serializers
     * are named directly wherever they are needed.
     */
    public static final KSerializer[] $childSerializers = {null, new ArrayListSerializer(StringSerializer.INSTANCE), null};

    /**
     * Constructor used only by deserialization; bit n of i is set when element n was decoded.
     */
    public QrScan(int i, Text headline, List list, String url, SerializationConstructorMarker serializationConstructorMarker) {
        // All three fields are required (bit mask 0b111).
        if (7 != (i & 7)) {
            // For example a payload with headline and url but no supported_providers gives a mask
            // of 5, and 5 & 7 is not 7, so a missing field exception is thrown against the QrScan
            // descriptor.
            PluginExceptionsKt.throwMissingFieldException(i, 7, QrScanSerializer.INSTANCE.getDescriptor());
        }
        this.headline = headline;
        this.supportedProviders = list;
        this.url = url;
    }

    public static final KSerializer[] get$childSerializers() {
        return $childSerializers;
    }

    /**
     * Always writes all three elements in index order, since none of them has a default that could
     * be left out; headline goes through PlainTextSerializer.
     */
    public static final void write$Self(QrScan self, CompositeEncoder output, SerialDescriptor serialDesc) {
        KSerializer[] kSerializerArr = $childSerializers;
        output.encodeSerializableElement(serialDesc, 0, PlainTextSerializer.INSTANCE, self.headline);
        output.encodeSerializableElement(serialDesc, 1, kSerializerArr[1], self.supportedProviders);
        output.encodeStringElement(serialDesc, 2, self.url);
    }

    /**
     * Constructor for normal code; all arguments must be non-null.
     */
    public QrScan(Text headline, List<String> supportedProviders, String url) {
        Intrinsics.checkNotNullParameter(headline, "headline");
        Intrinsics.checkNotNullParameter(supportedProviders, "supportedProviders");
        Intrinsics.checkNotNullParameter(url, "url");
        this.headline = headline;
        this.supportedProviders = supportedProviders;
        this.url = url;
    }

    public final Text getHeadline() {
        return this.headline;
    }

    public final List<String> getSupportedProviders() {
        return this.supportedProviders;
    }

    public final String getUrl() {
        return this.url;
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
        if (!(obj instanceof QrScan)) {
            return false;
        }
        QrScan qrScan = (QrScan) obj;
        if (!Intrinsics.areEqual(this.headline, qrScan.headline)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.supportedProviders, qrScan.supportedProviders)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.url, qrScan.url)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Combines the same three fields as equals with the usual factor of 31, so equal objects
        // hash alike.
        return (((this.headline.hashCode() * 31) + this.supportedProviders.hashCode()) * 31) + this.url.hashCode();
    }

    @Override
    public String toString() {
        Text text = this.headline;
        List<String> list = this.supportedProviders;
        String str = this.url;
        return "QrScan(headline=" + text + ", supportedProviders=" + list + ", url=" + str + ")";
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        Intrinsics.checkNotNullParameter(dest, "dest");
        dest.writeParcelable(this.headline, flags);
        dest.writeStringList(this.supportedProviders);
        dest.writeString(this.url);
    }

    /**
     * Generated kotlinx serializer; INSTANCE is the single shared object returned by the
     * companion.
     */
    public static final class QrScanSerializer implements GeneratedSerializer<QrScan> {
        public static final QrScanSerializer INSTANCE;
        public static final int stableFlag;
        private static final SerialDescriptor descriptor;

        static {
            QrScanSerializer qrScanSerializer = new QrScanSerializer();
            INSTANCE = qrScanSerializer;
            stableFlag = 8;
            // The serial name is fixed here rather than taken from the Java package, so the
            // descriptor keeps this name even if the class moves.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("at.mobility.core.filter.QrScan", qrScanSerializer, 3);
            // The false flag marks each element as not optional, which is why the constructor
            // demands all three mask bits.
            pluginGeneratedSerialDescriptor.addElement("headline", false);
            pluginGeneratedSerialDescriptor.addElement("supported_providers", false);
            pluginGeneratedSerialDescriptor.addElement("url", false);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
        }

        public QrScanSerializer() {
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public final KSerializer<?>[] childSerializers() {
            KSerializer[] kSerializerArr = QrScan.get$childSerializers();
            // Returned in element index order: headline, provider list, url.
            return new KSerializer[]{PlainTextSerializer.INSTANCE, kSerializerArr[1], StringSerializer.INSTANCE};
        }

        @Override
        public final QrScan deserialize(Decoder decoder) {
            String urlValue;
            List list;
            Text text;
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
            KSerializer[] kSerializerArr = QrScan.get$childSerializers();
            boolean z = true;
            int seenMask = 0;
            // Sequential mode is chosen by the decoder when it will supply every element in index
            // order, so all three are read directly and the mask is set to 7.
            if (compositeDecoder.decodeSequentially()) {
                text = (Text) compositeDecoder.decodeSerializableElement(serialDescriptor, 0, PlainTextSerializer.INSTANCE, null);
                List list2 = (List) compositeDecoder.decodeSerializableElement(serialDescriptor, 1, kSerializerArr[1], null);
                list = list2;
                urlValue = compositeDecoder.decodeStringElement(serialDescriptor, 2);
                seenMask = 7;
            } else {
                List list3 = null;
                String urlValue2 = null;
                Text text2 = null;
                // Reads elements as the input presents them until decodeElementIndex returns -1;
                // any index outside 0 to 2 throws UnknownFieldException, and the previous value is
                // passed back in for a repeated element.
                while (z) {
                    int index = compositeDecoder.decodeElementIndex(serialDescriptor);
                    if (index == -1) {
                        z = false;
                    } else if (index != 0) {
                        if (index != 1) {
                            if (index != 2) {
                                throw new UnknownFieldException(index);
                            }
                            urlValue2 = compositeDecoder.decodeStringElement(serialDescriptor, 2);
                            seenMask |= 4;
                        } else {
                            list3 = (List) compositeDecoder.decodeSerializableElement(serialDescriptor, 1, kSerializerArr[1], list3);
                            seenMask |= 2;
                        }
                    } else {
                        text2 = (Text) compositeDecoder.decodeSerializableElement(serialDescriptor, 0, PlainTextSerializer.INSTANCE, text2);
                        seenMask |= 1;
                    }
                }
                urlValue = urlValue2;
                list = list3;
                text = text2;
            }
            compositeDecoder.endStructure(serialDescriptor);
            // Missing elements are not checked here; the mask constructor rejects them.
            return new QrScan(seenMask, text, list, urlValue, null);
        }

        @Override
        public void serialize(Encoder encoder, QrScan value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
            QrScan.write$Self(value, compositeEncoder, serialDescriptor);
            compositeEncoder.endStructure(serialDescriptor);
        }
    }

    public static final class QrScanCreator implements Parcelable.Creator<QrScan> {
        @Override
        public final QrScan createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Reads in the same order writeToParcel wrote: the headline with this class's loader,
            // then the string list, then the url.
            return new QrScan((Text) parcel.readParcelable(QrScan.class.getClassLoader()), parcel.createStringArrayList(), parcel.readString());
        }

        @Override
        public final QrScan[] newArray(int size) {
            // Array factory required by Parcelable.Creator.
            return new QrScan[size];
        }
    }

    public static final class QrScanCompanion {
        public QrScanCompanion() {
        }

        public QrScanCompanion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public final KSerializer serializer() {
            return QrScanSerializer.INSTANCE;
        }
    }
}
