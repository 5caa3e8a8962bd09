/*
 * Holds an offer's title, price, optional price details, image URL, feature list, optional choices
 * title and choice list, readable and writable through kotlinx.serialization and passable between
 * Android components as a Parcelable. The nested Serializer decodes elements in sequential or
 * indexed order, records which ones arrived in a bit mask, and hands that mask to the
 * mask-checking constructor, which rejects missing required elements and nulls absent optional
 * ones. Encoding runs the other way through write$Self. The Parcelable path is separate, and
 * writeToParcel and Creator.createFromParcel must keep the same field order and counts.
 */
package rental.data;

import app.model2.Feature;
import app.ticketing.Text;
import app.ticketing.PlainTextSerializer;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;

import kotlinx.serialization.builtins.BuiltinSerializersKt;

import kotlinx.serialization.descriptors.SerialDescriptor;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.SerializationConstructorMarker;
import kotlinx.serialization.internal.StringSerializer;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlinx.serialization.UnknownFieldException;

@Serializable
public final class Offer
implements Parcelable {
    public static final Companion Companion = new Companion(null);
    public static final int IMPLICIT__FIELDS = 8;
    public static final Parcelable.Creator<Offer> CREATOR = new Creator();
    /**
     * Per-element serializers indexed by descriptor position. Only the two list elements, 4
     * (features) and 6 (choices), have entries. The other slots stay null because their
     * serializers are chosen directly in write$Self, childSerializers and deserialize.
     */
    public static final KSerializer[] serializers;
    public final List<Choice> choices;
    public final Text choicesTitle;
    public final List<Feature> features;
    public final String imageUrl;
    public final String price;
    public final String priceDetails;
    public final String title;

    static {
        serializers = new KSerializer[]{null, null, null, null, (KSerializer)new ArrayListSerializer(Feature.FeatureSerializer.INSTANCE), null, (KSerializer)new ArrayListSerializer(Choice.$serializer.INSTANCE)};
    }

    /**
     * Used by deserialization. Bit value 1 << i of seenMask is set when element i was decoded.
     * Worked: 91 = 1+2+8+16+64, which is title, price, image, features and choices. A payload
     * lacking only the image has mask 119, and 119 & 91 = 83, so throwMissingFieldException fires
     * instead of building an object. The optional price_details (mask value 4) and choices_title
     * (mask value 32) fall back to null when their bit is clear.
     */
    public Offer(int seenMask, String title, String price, String priceDetails, String imageUrl, List<Feature> features, Text choicesTitle, List<Choice> choices, SerializationConstructorMarker marker) {
        // 91 is the mask of the elements that must be present
        if (91 != (seenMask & 91)) {
            PluginExceptionsKt.throwMissingFieldException(seenMask, 91, Serializer.INSTANCE.getDescriptor());
        }
        this.title = title;
        this.price = price;
        this.priceDetails = (seenMask & 4) == 0 ? null : priceDetails;
        this.imageUrl = imageUrl;
        this.features = features;
        this.choicesTitle = (seenMask & 32) == 0 ? null : choicesTitle;
        this.choices = choices;
    }

    /**
     * Public constructor. The five non-nullable parameters are null-checked, while priceDetails
     * and choicesTitle may be null.
     */
    public Offer(String title, String price, String priceDetails, String imageUrl, List<Feature> features, Text choicesTitle, List<Choice> choices) {
        Intrinsics.checkNotNullParameter((Object)title, (String)"title");
        Intrinsics.checkNotNullParameter((Object)price, (String)"price");
        Intrinsics.checkNotNullParameter((Object)imageUrl, (String)"imageUrl");
        Intrinsics.checkNotNullParameter(features, (String)"features");
        Intrinsics.checkNotNullParameter(choices, (String)"choices");
        this.title = title;
        this.price = price;
        this.priceDetails = priceDetails;
        this.imageUrl = imageUrl;
        this.features = features;
        this.choicesTitle = choicesTitle;
        this.choices = choices;
    }

    public static final KSerializer[] getSerializers() {
        return serializers;
    }

    /**
     * Writes elements strictly in descriptor index order 0 to 6 so the layout matches what
     * deserialize expects. The required string and list elements are always written, with the
     * lists going through serializers[4] and serializers[6].
     */
    public static final void write$Self(Offer offer, CompositeEncoder encoder, SerialDescriptor serialDescriptor) {
        KSerializer[] childSerializers = serializers;
        encoder.encodeStringElement(serialDescriptor, 0, offer.title);
        encoder.encodeStringElement(serialDescriptor, 1, offer.price);
        // optional elements are only written when set or when defaults are requested
        if (encoder.shouldEncodeElementDefault(serialDescriptor, 2) || offer.priceDetails != null) {
            // A null priceDetails reaches this call only when the format asks for defaults, and it
            // is then written as an explicit null through the nullable element call.
            encoder.encodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, offer.priceDetails);
        }
        encoder.encodeStringElement(serialDescriptor, 3, offer.imageUrl);
        encoder.encodeSerializableElement(serialDescriptor, 4, childSerializers[4], (Object)offer.features);
        if (encoder.shouldEncodeElementDefault(serialDescriptor, 5) || offer.choicesTitle != null) {
            // choicesTitle goes through PlainTextSerializer, the same serializer deserialize uses
            // for element 5, so encoding and decoding of this element stay symmetric.
            encoder.encodeNullableSerializableElement(serialDescriptor, 5, (KSerializer)PlainTextSerializer.INSTANCE, (Object)offer.choicesTitle);
        }
        encoder.encodeSerializableElement(serialDescriptor, 6, childSerializers[6], (Object)offer.choices);
    }

    public final List<Choice> getChoices() {
        return this.choices;
    }

    public final Text getChoicesTitle() {
        return this.choicesTitle;
    }

    public final List<Feature> getFeatures() {
        return this.features;
    }

    public int describeContents() {
        return 0;
    }

    /**
     * Compares all seven fields in turn. areEqual treats two null priceDetails or two null
     * choicesTitle as equal, and the lists compare element by element through List.equals.
     */
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof Offer)) {
            return false;
        }
        Offer offer = (Offer)object;
        if (!Intrinsics.areEqual((Object)this.title, (Object)offer.title)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object)this.price, (Object)offer.price)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object)this.priceDetails, (Object)offer.priceDetails)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object)this.imageUrl, (Object)offer.imageUrl)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.features, offer.features)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object)this.choicesTitle, (Object)offer.choicesTitle)) {
            return false;
        }
        return Intrinsics.areEqual(this.choices, offer.choices);
    }

    public final String getImageUrl() {
        return this.imageUrl;
    }

    public final String getPrice() {
        return this.price;
    }

    /**
     * Combines the field hashes with the usual 31 multiplier in field order. The two nullable
     * fields contribute 0 when null. Because the same seven fields are used as in equals, offers
     * that are equal by equals get equal hashes.
     */
    public int hashCode() {
        int titleHash = this.title.hashCode();
        int priceHash = this.price.hashCode();
        String priceDetails = this.priceDetails;
        int priceDetailsHash = priceDetails == null ? 0 : priceDetails.hashCode();
        int imageUrlHash = this.imageUrl.hashCode();
        int featuresHash = this.features.hashCode();
        Text localizedText = this.choicesTitle;
        int choicesTitleHash = localizedText != null ? localizedText.hashCode() : 0;
        return (((((titleHash * 31 + priceHash) * 31 + priceDetailsHash) * 31 + imageUrlHash) * 31 + featuresHash) * 31 + choicesTitleHash) * 31 + this.choices.hashCode();
    }

    public final String getPriceDetails() {
        return this.priceDetails;
    }

    public final String getTitle() {
        return this.title;
    }

    public String toString() {
        String title = this.title;
        String price = this.price;
        String priceDetails = this.priceDetails;
        String imageUrl = this.imageUrl;
        List<Feature> list = this.features;
        Text localizedText = this.choicesTitle;
        List<Choice> list2 = this.choices;
        return "Offer(title=" + title + ", price=" + price + ", priceDetails=" + priceDetails + ", imageUrl=" + imageUrl + ", features=" + list + ", choicesTitle=" + (Object)localizedText + ", choices=" + list2 + ")";
    }

    /**
     * The layout must match Creator.createFromParcel exactly: four strings, then the feature count
     * and each feature, then the choices title, then the choice count and each choice. Worked: 2
     * features and 1 choice write 4 strings, int 2, two parcelables, one parcelable, int 1 and one
     * choice body.
     */
    public void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter((Object)parcel, (String)"dest");
        parcel.writeString(this.title);
        parcel.writeString(this.price);
        parcel.writeString(this.priceDetails);
        parcel.writeString(this.imageUrl);
        List<Feature> list = this.features;
        parcel.writeInt(list.size());
        Iterator<Feature> iterator = list.iterator();
        do {
            if (!iterator.hasNext()) break;
            // writeParcelable also records the object's class, so readParcelable can rebuild it
            // with the given class loader.
            parcel.writeParcelable((Parcelable)iterator.next(), flags);
        } while (true);
        // A null choicesTitle is written as a null parcelable and read back as null.
        parcel.writeParcelable((Parcelable)this.choicesTitle, flags);
        List<Choice> list2 = this.choices;
        parcel.writeInt(list2.size());
        Iterator<Choice> iterator2 = list2.iterator();
        while (iterator2.hasNext()) {
            // Choices are written inline without a class header, which is why the reader calls
            // Choice.CREATOR directly instead of readParcelable.
            iterator2.next().writeToParcel(parcel, flags);
        }
    }

    /**
     * Descriptor element names are the wire keys, for example image for imageUrl, price_details
     * and choices_title. The boolean on each element marks it as optional.
     */
    public static final class Serializer
    implements GeneratedSerializer {
        public static final Serializer INSTANCE = new Serializer();
        public static final int STABILITY;
        private static final SerialDescriptor descriptor;

        static {
            STABILITY = 8;
            // Seven elements are declared, and their declaration order defines the indices 0 to 6
            // used in every encode and decode call below.
            PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("at.mobility.rental.data.Offer", INSTANCE, 7);
            generatedDescriptor.addElement("title", false);
            generatedDescriptor.addElement("price", false);
            generatedDescriptor.addElement("price_details", true);
            generatedDescriptor.addElement("image", false);
            generatedDescriptor.addElement("features", false);
            generatedDescriptor.addElement("choices_title", true);
            generatedDescriptor.addElement("choices", false);
            descriptor = generatedDescriptor;
        }

        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public KSerializer[] typeParametersSerializers() {
            return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
        }

        public void serialize(Encoder encoder, Object value) {
            this.serialize(encoder, (Offer)value);
        }

        /**
         * Element serializers in descriptor order. Slots 2 and 5 are wrapped as nullable because
         * those elements may carry an explicit null.
         */
        public final KSerializer[] childSerializers() {
            KSerializer[] childSerializers = Offer.getSerializers();
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            return new KSerializer[]{stringSerializer, stringSerializer, BuiltinSerializersKt.getNullable(stringSerializer), stringSerializer, childSerializers[4], BuiltinSerializersKt.getNullable((KSerializer)PlainTextSerializer.INSTANCE), childSerializers[6]};
        }

        /**
         * There are two decoding paths. If the format reports sequential decoding, every element
         * is read in index order and the mask is set to 127, meaning all seven bits. Otherwise
         * indices arrive in any order until -1, and each one sets its own bit. endStructure runs
         * before the constructor checks the mask.
         */
        public final Offer deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter((Object)decoder, (String)"decoder");
            SerialDescriptor descriptor = Serializer.descriptor;
            CompositeDecoder compositeDecoder = decoder.beginStructure(descriptor);
            KSerializer[] childSerializers = Offer.getSerializers();
            String title = null;
            String price;
            String priceDetails;
            String imageUrl;
            List features;
            Text choicesTitle;
            List choices;
            int seenMask;
            if (compositeDecoder.decodeSequentially()) {
                title = compositeDecoder.decodeStringElement(descriptor, 0);
                price = compositeDecoder.decodeStringElement(descriptor, 1);
                priceDetails = (String)compositeDecoder.decodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, null);
                imageUrl = compositeDecoder.decodeStringElement(descriptor, 3);
                features = (List)compositeDecoder.decodeSerializableElement(descriptor, 4, childSerializers[4], null);
                choicesTitle = (Text)compositeDecoder.decodeNullableSerializableElement(descriptor, 5, (KSerializer)PlainTextSerializer.INSTANCE, null);
                choices = (List)compositeDecoder.decodeSerializableElement(descriptor, 6, childSerializers[6], null);
                seenMask = 127;
            } else {
                boolean reading = true;
                seenMask = 0;
                choices = null;
                choicesTitle = null;
                price = null;
                priceDetails = null;
                imageUrl = null;
                features = null;
                while (reading) {
                    // -1 ends the object, and any index outside 0 to 6 throws
                    // UnknownFieldException.
                    int index = compositeDecoder.decodeElementIndex(descriptor);
                    switch (index) {
                        case -1: {
                            reading = false;
                            break;
                        }
                        case 0: {
                            title = compositeDecoder.decodeStringElement(descriptor, 0);
                            seenMask |= 1;
                            break;
                        }
                        case 1: {
                            price = compositeDecoder.decodeStringElement(descriptor, 1);
                            seenMask |= 2;
                            break;
                        }
                        case 2: {
                            // The earlier value is passed back, so a repeated element is decoded
                            // with it available. The bit is set even when the decoded value is
                            // null, so an explicit null counts as present.
                            priceDetails = (String)compositeDecoder.decodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, priceDetails);
                            seenMask |= 4;
                            break;
                        }
                        case 3: {
                            imageUrl = compositeDecoder.decodeStringElement(descriptor, 3);
                            seenMask |= 8;
                            break;
                        }
                        case 4: {
                            features = (List)compositeDecoder.decodeSerializableElement(descriptor, 4, childSerializers[4], features);
                            seenMask |= 16;
                            break;
                        }
                        case 5: {
                            choicesTitle = (Text)compositeDecoder.decodeNullableSerializableElement(descriptor, 5, (KSerializer)PlainTextSerializer.INSTANCE, choicesTitle);
                            seenMask |= 32;
                            break;
                        }
                        case 6: {
                            choices = (List)compositeDecoder.decodeSerializableElement(descriptor, 6, childSerializers[6], choices);
                            seenMask |= 64;
                            break;
                        }
                        default: {
                            throw new UnknownFieldException(index);
                        }
                    }
                }
            }
            compositeDecoder.endStructure(descriptor);
            // A missing required element makes this constructor throw, so a partly read object is
            // not returned.
            return new Offer(seenMask, title, price, priceDetails, imageUrl, features, choicesTitle, choices, null);
        }

        /**
         * Brackets write$Self with beginStructure and endStructure on the same descriptor. Both
         * the encoder and the value must be non-null.
         */
        public final void serialize(Encoder encoder, Offer value) {
            Intrinsics.checkNotNullParameter((Object)encoder, (String)"encoder");
            Intrinsics.checkNotNullParameter((Object)value, (String)"value");
            SerialDescriptor descriptor = Serializer.descriptor;
            CompositeEncoder compositeEncoder = encoder.beginStructure(descriptor);
            Offer.write$Self(value, compositeEncoder, descriptor);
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
         * Lookup point for Offer's serializer, returning the shared Serializer singleton.
         */
        public final KSerializer<Offer> serializer() {
            return Serializer.INSTANCE;
        }
    }

    public static final class Creator
    implements Parcelable.Creator<Offer> {

        /**
         * Reads in the same order writeToParcel writes. Each list is presized from its stored
         * count and filled until the counter equals it, so a count of 0 yields an empty list.
         * Features use readParcelable with Offer's class loader, and choices use Choice.CREATOR.
         */
        public Offer createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter((Object)parcel, (String)"parcel");
            String title = parcel.readString();
            String price = parcel.readString();
            String priceDetails = parcel.readString();
            String imageUrl = parcel.readString();
            int featureCount = parcel.readInt();
            ArrayList arrayList = new ArrayList(featureCount);
            for (int i = 0; i != featureCount; ++i) {
                arrayList.add((Object)parcel.readParcelable(Offer.class.getClassLoader()));
            }
            Text localizedText = (Text)parcel.readParcelable(Offer.class.getClassLoader());
            int choiceCount = parcel.readInt();
            ArrayList arrayList2 = new ArrayList(choiceCount);
            for (int i = 0; i != choiceCount; ++i) {
                arrayList2.add((Object)Choice.CREATOR.createFromParcel(parcel));
            }
            return new Offer(title, price, priceDetails, imageUrl, (List<Feature>)arrayList, localizedText, (List<Choice>)arrayList2);
        }

        public Offer[] newArray(int size) {
            return new Offer[size];
        }
    }

}
