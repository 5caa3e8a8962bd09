/*
 * Models a bundle offer and its add-on upgrades, and moves them through kotlinx.serialization
 * formats and Android Parcels. BundleOffer holds a list of Upgrade; each Upgrade holds
 * UpgradeOption entries that name other options by id as included, required or incompatible. An
 * option may carry an UpgradeMoreOption, which nests Train, TrainItem and ItemChoice lists of
 * selectable choices. Every type is immutable: BundleOffer.selectUpgrade passes an id to
 * Upgrade.selectOption, which returns new options built by copy helpers down to single choices.
 * Each type decodes by collecting fields and a seen bit mask, then calls a mask constructor that
 * checks required fields and fills defaults; each Parcel creator must read fields in the same
 * order writeToParcel writes them.
 */
package app.product;

import app.device.util.StringResolver;
import logging.Logger;
import app.model.Messages;
import app.model2.Feature;
import app.model2.UpgradeSection;
import app.resources2.StringResourceIds;
import app.ticketing.PlainTextSerializer;
import app.ticketing.Text;
import app.ticketing.TextViewKt;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.SerializationConstructorMarker;
import kotlinx.serialization.internal.StringSerializer;

/**
 * A single offer with three required strings (id, name and formattedPrice, which is serialized
 * under the key price) and optional extras. The upgrades list is never null and defaults to empty.
 * Selection changes never mutate an offer: selectUpgrade returns a new BundleOffer with a rebuilt
 * upgrades list.
 */
@Serializable
public final class BundleOffer implements Parcelable {

    /**
     * kotlinx.serialization entry point; its serializer() returns the single BundleOfferSerializer
     * instance, so every lookup shares one descriptor.
     */
    public static final BundleOfferCompanion Companion = new BundleOfferCompanion(null);

    public static final int $stable = 8;

    /**
     * Android finds this static field by name when it rebuilds an offer from a Parcel;
     * BundleOfferCreator reads fields in exactly the order writeToParcel writes them.
     */
    public static final Parcelable.Creator<BundleOffer> CREATOR = new BundleOfferCreator();

    /**
     * Indexed by descriptor element position. Only the list elements 5 (images as strings), 8
     * (products) and 11 (upgrades) need a stored serializer; the null slots belong to elements
     * whose serializer is named directly where they are encoded and decoded. The serializer reads
     * this array by index, so entries must stay aligned with the element order in the descriptor.
     */
    public static final KSerializer[] $childSerializers = {
        /*0*/ null,
        /*1*/ null,
        /*2*/ null,
        /*3*/ null,
        /*4*/ null,
        /*5*/ new ArrayListSerializer(StringSerializer.INSTANCE),
        /*6*/ null,
        /*7*/ null,
        /*8*/ new ArrayListSerializer(Product.ProductSerializer.INSTANCE),
        /*9*/ null, // selected
        /*10*/ null,
        /*11*/ new ArrayListSerializer(Upgrade.UpgradeSerializer.INSTANCE),
        /*12*/ null
    };

    /**
     * Required string; the seen-mask constructor throws if it is absent, and the plain constructor
     * rejects null.
     */
    public final String id;
    public final String name;
    /**
     * Serialized under the key price, not formattedPrice; required like id and name. getPriceLabel
     * falls back to it when the picker gives no price.
     */
    public final String formattedPrice;
    /**
     * Optional; null when the tag element is absent. writeToParcel writes it with writeString,
     * which accepts null.
     */
    public final String tag;
    /**
     * Optional Features object, null when absent; in a Parcel it is preceded by a 0/1 presence
     * flag.
     */
    public final Features features;
    /**
     * Nullable list of strings. It goes to a Parcel through writeStringList and comes back through
     * createStringArrayList, so a null list stays null.
     */
    public final List images;
    /**
     * Optional label and link pair; null when the element is absent.
     */
    public final PriceDetail priceDetail;
    public final String sideImage;
    /**
     * Nullable list of Product; hasProducts treats a null list and an empty list the same way.
     */
    public final List products;
    /**
     * Defaults to false when absent, and is only encoded when true unless the encoder asks for
     * defaults.
     */
    public final boolean selected;
    /**
     * Three-state flag (null, true, false). Both serialization and the Parcel format keep null
     * apart from false.
     */
    public final Boolean warning;
    /**
     * Never null from either constructor: the seen-mask constructor substitutes an empty list, and
     * the plain constructor rejects null.
     */
    public final List upgrades;
    /**
     * When present, its name and price texts take precedence in getNameLabel and getPriceLabel.
     */
    public final Picker picker;

    /**
     * Optional display overrides for an offer: three nullable Text values, each serialized through
     * PlainTextSerializer and each left null when its element is absent.
     */
    @Serializable
    public static final class Picker implements Parcelable {

        /**
         * Exposes PickerSerializer through Picker.Companion.serializer().
         */
        public static final PickerCompanion Companion = new PickerCompanion(null);

        /**
         * Parcel factory for Picker; it reads the three texts in the order writeToParcel writes
         * them.
         */
        public static final Parcelable.Creator<Picker> CREATOR = new PickerCreator();

        public final Text name;
        public final Text price;
        public final Text type;

        /**
         * Automatisch generierter Konstruktor für das Plugin-Generated Serializer
         */
        @SuppressWarnings("unused")
        public Picker(int seen, Text name, Text price, Text type, SerializationConstructorMarker serializationConstructorMarker) {
            // Bits 0, 1 and 2 of seen mark name, price and type as decoded; a clear bit leaves
            // that field null. For example, seen = 5 (binary 101) keeps name and type and sets
            // price to null. No element is required, so no mask value throws here.
            if ((seen & 1) == 0) {
                this.name = null;
            } else {
                this.name = name;
            }
            if ((seen & 2) == 0) {
                this.price = null;
            } else {
                this.price = price;
            }
            if ((seen & 4) == 0) {
                this.type = null;
            } else {
                this.type = type;
            }
        }

        /**
         * Plain constructor used by the Parcel creator; any of the three texts may be null.
         */
        public Picker(Text name, Text price, Text type) {
            this.name = name;
            this.price = price;
            this.type = type;
        }

        public final Text getName() {
            return this.name;
        }

        public final Text getPrice() {
            return this.price;
        }

        public final Text getType() {
            return this.type;
        }

        /**
         * Returns 0 because the parcel holds no file descriptors or other special objects.
         */
        @Override
        public final int describeContents() {
            return 0;
        }

        /**
         * Automatisch generierte Serialize-Methode für das Plugin-Generated Serializer
         */
        @SuppressWarnings("unused")
        public static final void write$Self$app_productRelease(Picker self, CompositeEncoder output, SerialDescriptor serialDesc) {
            // Each text is written only when it is non-null or the encoder is set to write
            // defaults. A Picker with only a name therefore encodes a single name element, and
            // decoding it gives back nulls for price and type.
            if (output.shouldEncodeElementDefault(serialDesc, 0) || self.name != null) {
                output.encodeNullableSerializableElement(serialDesc, 0, PlainTextSerializer.INSTANCE, self.name);
            }
            if (output.shouldEncodeElementDefault(serialDesc, 1) || self.price != null) {
                output.encodeNullableSerializableElement(serialDesc, 1, PlainTextSerializer.INSTANCE, self.price);
            }
            if (output.shouldEncodeElementDefault(serialDesc, 2) || self.type != null) {
                output.encodeNullableSerializableElement(serialDesc, 2, PlainTextSerializer.INSTANCE, self.type);
            }
        }

        /**
         * Value equality over all three texts with null-aware comparison; hashCode uses the same
         * fields, so equal pickers hash alike.
         */
        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Picker)) {
                return false;
            }
            Picker picker = (Picker) obj;
            if (!Intrinsics.areEqual(this.name, picker.name)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.price, picker.price)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.type, picker.type)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            Text nameText = this.name;
            // Standard 31-multiplier fold in which a null text contributes 0; a Picker with all
            // three fields null hashes to 0.
            int result = (nameText == null ? 0 : nameText.hashCode()) * 31;
            Text priceText = this.price;
            int result2 = (result + (priceText == null ? 0 : priceText.hashCode())) * 31;
            Text typeText = this.type;
            return result2 + (typeText != null ? typeText.hashCode() : 0);
        }

        @Override
        public String toString() {
            return "Picker(name=" + this.name + ", price=" + this.price + ", type=" + this.type + ')';
        }

        @Override
        public final void writeToParcel(Parcel dest, int flags) {
            Intrinsics.checkNotNullParameter(dest, "dest");
            dest.writeParcelable(this.name, flags);
            dest.writeParcelable(this.price, flags);
            dest.writeParcelable(this.type, flags);
        }

        /**
         * Singleton serializer for Picker, tied to a three-element descriptor in which every
         * element is optional.
         */
        public static final class PickerSerializer implements GeneratedSerializer {
            public static final PickerSerializer INSTANCE = new PickerSerializer();
            public static final int $stable = 8;
            private static final PluginGeneratedSerialDescriptor descriptor;

            static {
                // Descriptor with three elements; the serial name set here identifies the
                // structure, and the element names added below are the keys that formats read and
                // write.
                PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("at.mobility.ticketing_flow.model.BundleOffer.Picker", INSTANCE, 3);
                // The true flag marks the element as optional, so decoding accepts input without
                // it.
                pluginGeneratedSerialDescriptor.addElement("name", true);
                pluginGeneratedSerialDescriptor.addElement("price", true);
                pluginGeneratedSerialDescriptor.addElement("type", true);
                descriptor = pluginGeneratedSerialDescriptor;
            }

            public PickerSerializer() {
            }

            @Override
            public final KSerializer[] childSerializers() {
                PlainTextSerializer textSerializer = PlainTextSerializer.INSTANCE;
                return new KSerializer[]{BuiltinSerializersKt.getNullable(textSerializer), BuiltinSerializersKt.getNullable(textSerializer), BuiltinSerializersKt.getNullable(textSerializer)};
            }

            @Override
            public final SerialDescriptor getDescriptor() {
                return descriptor;
            }

            @Override
            public void serialize(Encoder encoder, Object obj) {
                serialize(encoder, (Picker) obj);
            }

            @Override
            public KSerializer[] typeParametersSerializers() {
                return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
            }

            @Override
            public final Picker deserialize(Decoder decoder) {
                Intrinsics.checkNotNullParameter(decoder, "decoder");
                SerialDescriptor serialDesc = getDescriptor();
                CompositeDecoder composite = decoder.beginStructure(serialDesc);
                Text name = null;
                Text type;
                int seen;
                Text price;
                // When the decoder reports sequential mode, all three elements are read in index
                // order and seen is set to 7 (bits 0 to 2), so no field falls back to null.
                if (composite.decodeSequentially()) {
                    PlainTextSerializer textSerializer = PlainTextSerializer.INSTANCE;
                    name = (Text) composite.decodeNullableSerializableElement(serialDesc, 0, textSerializer, null);
                    price = (Text) composite.decodeNullableSerializableElement(serialDesc, 1, textSerializer, null);
                    type = (Text) composite.decodeNullableSerializableElement(serialDesc, 2, textSerializer, null);
                    seen = 7;
                } else {
                    boolean decoding = true;
                    seen = 0;
                    price = null;
                    type = null;
                    // Otherwise elements arrive in any order until decodeElementIndex returns -1.
                    // Each read ORs its bit into seen, and a repeated element receives the earlier
                    // value as its previous value.
                    while (decoding) {
                        int index = composite.decodeElementIndex(serialDesc);
                        if (index == -1) {
                            decoding = false;
                        } else if (index == 0) {
                            name = (Text) composite.decodeNullableSerializableElement(serialDesc, 0, PlainTextSerializer.INSTANCE, name);
                            seen |= 1;
                        } else if (index == 1) {
                            price = (Text) composite.decodeNullableSerializableElement(serialDesc, 1, PlainTextSerializer.INSTANCE, price);
                            seen |= 2;
                        } else if (index == 2) {
                            type = (Text) composite.decodeNullableSerializableElement(serialDesc, 2, PlainTextSerializer.INSTANCE, type);
                            seen |= 4;
                        } else {
                            // Any index beyond the three declared elements aborts decoding with
                            // UnknownFieldException.
                            throw new UnknownFieldException(index);
                        }
                    }
                }
                // The structure is closed before the object is built, so the decoder has consumed
                // the whole structure even when the constructor throws.
                composite.endStructure(serialDesc);
                // The seen mask decides which fields keep the decoded value and which become null.
                return new Picker(seen, name, price, type, (SerializationConstructorMarker) null);
            }

            /**
             * Opens the structure, lets write$Self emit the elements, then closes it; all element
             * writes must happen between these two calls.
             */
            public final void serialize(Encoder encoder, Picker value) {
                Intrinsics.checkNotNullParameter(encoder, "encoder");
                Intrinsics.checkNotNullParameter(value, "value");
                SerialDescriptor serialDesc = getDescriptor();
                CompositeEncoder composite = encoder.beginStructure(serialDesc);
                Picker.write$Self$app_productRelease(value, composite, serialDesc);
                composite.endStructure(serialDesc);
            }
        }

        /**
         * Holder for the static serializer() lookup on Picker.
         */
        public static final class PickerCompanion {

            public PickerCompanion() {
            }

            /**
             * Overload that ignores its marker argument and calls the no-argument constructor; the
             * static Companion field is created through it.
             */
            public PickerCompanion(DefaultConstructorMarker defaultConstructorMarker) {
                this();
            }

            public final KSerializer serializer() {
                return PickerSerializer.INSTANCE;
            }
        }

        /**
         * Rebuilds a Picker from a Parcel.
         */
        public static final class PickerCreator implements Parcelable.Creator {

            @Override
            public final Picker createFromParcel(Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // Reads three Text Parcelables with Picker's class loader, in the order
                // writeToParcel wrote them. Any of them can come back null, which the plain
                // constructor accepts.
                return new Picker(
                    (Text) parcel.readParcelable(Picker.class.getClassLoader()),
                    (Text) parcel.readParcelable(Picker.class.getClassLoader()),
                    (Text) parcel.readParcelable(Picker.class.getClassLoader())
                );
            }

            @Override
            public final Picker[] newArray(int size) {
                return new Picker[size];
            }
        }
    }

    /**
     * A display label with an optional link. The label is required both in serialized input and in
     * the plain constructor; url is null when absent.
     */
    @Serializable
    public static final class PriceDetail implements Parcelable {

        /**
         * Exposes PriceDetailSerializer through PriceDetail.Companion.serializer().
         */
        public static final PriceDetailCompanion Companion = new PriceDetailCompanion(null);

        /**
         * Parcel factory that reads label then url.
         */
        public static final Parcelable.Creator<PriceDetail> CREATOR = new PriceDetailCreator();

        public final String label;
        public final String url;

        /**
         * Automatisch generierter Konstruktor für das Plugin-Generated Serializer
         */
        @SuppressWarnings("unused")
        public PriceDetail(int seen, String label, String url, SerializationConstructorMarker serializationConstructorMarker) {
            // Bit 0 (label) is required. If it is clear, throwMissingFieldException reports the
            // missing element against the descriptor before any field is set; for example, seen =
            // 2 (url only) throws.
            if (1 != (seen & 1)) {
                PluginExceptionsKt.throwMissingFieldException(seen, 1, PriceDetailSerializer.INSTANCE.getDescriptor());
            }
            this.label = label;
            // Bit 1 covers url; when it is clear the url stays null.
            if ((seen & 2) == 0) {
                this.url = null;
            } else {
                this.url = url;
            }
        }

        /**
         * Rejects a null label with an exception; url may be null.
         */
        public PriceDetail(String label, String url) {
            Intrinsics.checkNotNullParameter(label, "label");
            this.label = label;
            this.url = url;
        }

        public final String getLabel() {
            return this.label;
        }

        public final String getUrl() {
            return this.url;
        }

        @Override
        public final int describeContents() {
            return 0;
        }

        /**
         * Automatisch generierte Serialize-Methode für das Plugin-Generated Serializer
         */
        @SuppressWarnings("unused")
        public static final void write$Self$app_productRelease(PriceDetail self, CompositeEncoder output, SerialDescriptor serialDesc) {
            // label is always written because it has no default; url is written only when non-null
            // or when defaults are requested.
            output.encodeStringElement(serialDesc, 0, self.label);
            if (output.shouldEncodeElementDefault(serialDesc, 1) || self.url != null) {
                output.encodeNullableSerializableElement(serialDesc, 1, StringSerializer.INSTANCE, self.url);
            }
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof PriceDetail)) {
                return false;
            }
            PriceDetail priceDetail = (PriceDetail) obj;
            if (!Intrinsics.areEqual(this.label, priceDetail.label)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.url, priceDetail.url)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // label is never null here, so it is hashed directly; a null url contributes 0.
            int hashCode = this.label.hashCode() * 31;
            String urlValue = this.url;
            return hashCode + (urlValue == null ? 0 : urlValue.hashCode());
        }

        @Override
        public String toString() {
            return "PriceDetail(label=" + this.label + ", url=" + this.url + ')';
        }

        @Override
        public final void writeToParcel(Parcel dest, int flags) {
            Intrinsics.checkNotNullParameter(dest, "dest");
            dest.writeString(this.label);
            dest.writeString(this.url);
        }

        /**
         * Singleton serializer for PriceDetail with a two-element descriptor.
         */
        public static final class PriceDetailSerializer implements GeneratedSerializer {
            public static final PriceDetailSerializer INSTANCE = new PriceDetailSerializer();
            public static final int $stable = 8;
            private static final PluginGeneratedSerialDescriptor descriptor;

            static {
                PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("at.mobility.ticketing_flow.model.BundleOffer.PriceDetail", INSTANCE, 2);
                // label is added as non-optional (false), which is why the mask constructor
                // demands bit 0; url is optional.
                pluginGeneratedSerialDescriptor.addElement("label", false);
                pluginGeneratedSerialDescriptor.addElement("url", true);
                descriptor = pluginGeneratedSerialDescriptor;
            }

            public PriceDetailSerializer() {
            }

            @Override
            public final KSerializer[] childSerializers() {
                // label uses the plain StringSerializer and url its nullable form, matching the
                // two encode calls in write$Self.
                StringSerializer stringSerializer = StringSerializer.INSTANCE;
                return new KSerializer[]{stringSerializer, BuiltinSerializersKt.getNullable(stringSerializer)};
            }

            @Override
            public final SerialDescriptor getDescriptor() {
                return descriptor;
            }

            @Override
            public void serialize(Encoder encoder, Object obj) {
                serialize(encoder, (PriceDetail) obj);
            }

            @Override
            public KSerializer[] typeParametersSerializers() {
                return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
            }

            @Override
            public final PriceDetail deserialize(Decoder decoder) {
                Intrinsics.checkNotNullParameter(decoder, "decoder");
                SerialDescriptor serialDesc = getDescriptor();
                CompositeDecoder composite = decoder.beginStructure(serialDesc);
                String label;
                String url;
                int seen;
                // Sequential mode reads both elements in order and sets seen to 3, satisfying the
                // required-label check.
                if (composite.decodeSequentially()) {
                    label = composite.decodeStringElement(serialDesc, 0);
                    url = (String) composite.decodeNullableSerializableElement(serialDesc, 1, StringSerializer.INSTANCE, null);
                    seen = 3;
                } else {
                    boolean decoding = true;
                    seen = 0;
                    label = null;
                    url = null;
                    // Index loop: each element ORs its bit into seen, so input that lacks label
                    // leaves bit 0 clear and the constructor throws.
                    while (decoding) {
                        int index = composite.decodeElementIndex(serialDesc);
                        if (index == -1) {
                            decoding = false;
                        } else if (index == 0) {
                            label = composite.decodeStringElement(serialDesc, 0);
                            seen |= 1;
                        } else if (index == 1) {
                            url = (String) composite.decodeNullableSerializableElement(serialDesc, 1, StringSerializer.INSTANCE, url);
                            seen |= 2;
                        } else {
                            // Indexes other than 0 and 1 abort decoding.
                            throw new UnknownFieldException(index);
                        }
                    }
                }
                composite.endStructure(serialDesc);
                // Hands the decoded values and the mask to the checking constructor.
                return new PriceDetail(seen, label, url, (SerializationConstructorMarker) null);
            }

            /**
             * Brackets write$Self between beginStructure and endStructure.
             */
            public final void serialize(Encoder encoder, PriceDetail value) {
                Intrinsics.checkNotNullParameter(encoder, "encoder");
                Intrinsics.checkNotNullParameter(value, "value");
                SerialDescriptor serialDesc = getDescriptor();
                CompositeEncoder composite = encoder.beginStructure(serialDesc);
                PriceDetail.write$Self$app_productRelease(value, composite, serialDesc);
                composite.endStructure(serialDesc);
            }
        }

        /**
         * Holder for the static serializer() lookup on PriceDetail.
         */
        public static final class PriceDetailCompanion {

            public PriceDetailCompanion() {
            }

            public PriceDetailCompanion(DefaultConstructorMarker defaultConstructorMarker) {
                this();
            }

            public final KSerializer serializer() {
                return PriceDetailSerializer.INSTANCE;
            }
        }

        public static final class PriceDetailCreator implements Parcelable.Creator {

            @Override
            public final PriceDetail createFromParcel(Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // Reads label then url. A null label read from the parcel is rejected by the plain
                // constructor's null check.
                return new PriceDetail(
                    parcel.readString(),
                    parcel.readString()
                );
            }

            @Override
            public final PriceDetail[] newArray(int size) {
                return new PriceDetail[size];
            }
        }
    }

    /**
     * Holder for BundleOffer.serializer(); the static Companion field on BundleOffer is built
     * through its marker constructor.
     */
    public static final class BundleOfferCompanion {

        public BundleOfferCompanion() {
        }

        public BundleOfferCompanion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public final KSerializer serializer() {
            return BundleOfferSerializer.INSTANCE;
        }
    }

    /**
     * A list of sections with an optional duration and an optional list of TrainItem choice
     * groups. Decoding turns an absent sections or items element into an empty list, while the
     * plain constructor lets items be null; the Parcel format keeps null items apart from an empty
     * list.
     */
    @Serializable
    public static final class Train implements Parcelable {

        /**
         * Exposes TrainSerializer through Train.Companion.serializer().
         */
        public static final TrainCompanion Companion = new TrainCompanion(null);

        public static final int $stable = 8;

        /**
         * Parcel factory whose read order mirrors writeToParcel.
         */
        public static final Parcelable.Creator<Train> CREATOR = new TrainCreator();

        /**
         * Slot 0 serializes sections as a list of UpgradeSection, and slot 2 serializes items as a
         * list of TrainItem; duration uses IntSerializer directly.
         */
        public static final KSerializer[] $childSerializers = {
            /*0*/ new ArrayListSerializer(UpgradeSection.UpgradeSectionSerializer.INSTANCE),
            /*1*/ null, // duration
            /*2*/ new ArrayListSerializer(TrainItem.TrainItemSerializer.INSTANCE)
        };

        /**
         * Never null through either constructor; it defaults to an empty list when the element is
         * absent.
         */
        public final List sections;
        /**
         * Optional duration, null when absent; in a Parcel it is preceded by a presence flag.
         */
        public final Integer duration;
        /**
         * May be null when built directly or read from a Parcel; getOptionsSummary treats null
         * items as no choices.
         */
        public final List items;

        /**
         * Automatisch generierter Konstruktor für das Plugin-Generated Serializer
         */
        @SuppressWarnings("unused")
        public Train(int seen, List sections, Integer duration, List items, SerializationConstructorMarker serializationConstructorMarker) {
            // Bits 0, 1 and 2 cover sections, duration and items. An absent sections or items
            // element becomes an empty list and an absent duration becomes null; nothing is
            // required, so no mask throws.
            this.sections = (seen & 1) == 0 ? CollectionsKt.emptyList() : sections;
            if ((seen & 2) == 0) {
                this.duration = null;
            } else {
                this.duration = duration;
            }
            if ((seen & 4) == 0) {
                this.items = CollectionsKt.emptyList();
            } else {
                this.items = items;
            }
        }

        /**
         * sections must be non-null; duration and items may be null.
         */
        public Train(List sections, Integer duration, List items) {
            Intrinsics.checkNotNullParameter(sections, "sections");
            this.sections = sections;
            this.duration = duration;
            this.items = items;
        }

        /**
         * Static accessor the serializer uses to reach the shared child serializer array.
         */
        public static final KSerializer[] getChildSerializers() {
            return $childSerializers;
        }

        public final List getSections() {
            return this.sections;
        }

        public final Integer getDuration() {
            return this.duration;
        }

        public final List getItems() {
            return this.items;
        }

        @Override
        public final int describeContents() {
            return 0;
        }

        /**
         * Automatisch generierte Serialize-Methode für das Plugin-Generated Serializer
         */
        @SuppressWarnings("unused")
        public static final void write$Self$app_productRelease(Train self, CompositeEncoder output, SerialDescriptor serialDesc) {
            KSerializer[] kSerializerArr = $childSerializers;
            // sections is skipped when it equals the empty-list default, so an empty list is
            // encoded as an absent element and decodes back to empty.
            if (output.shouldEncodeElementDefault(serialDesc, 0) || !Intrinsics.areEqual(self.sections, CollectionsKt.emptyList())) {
                output.encodeSerializableElement(serialDesc, 0, kSerializerArr[0], self.sections);
            }
            // duration is written only when non-null or when defaults are requested.
            if (output.shouldEncodeElementDefault(serialDesc, 1) || self.duration != null) {
                output.encodeNullableSerializableElement(serialDesc, 1, IntSerializer.INSTANCE, self.duration);
            }
            // items is encoded as nullable: a null list is not equal to the empty default, so it
            // is written as an explicit null, while an empty list is skipped.
            if (output.shouldEncodeElementDefault(serialDesc, 2) || !Intrinsics.areEqual(self.items, CollectionsKt.emptyList())) {
                output.encodeNullableSerializableElement(serialDesc, 2, kSerializerArr[2], self.items);
            }
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Train)) {
                return false;
            }
            Train train = (Train) obj;
            if (!Intrinsics.areEqual(this.sections, train.sections)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.duration, train.duration)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.items, train.items)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // sections is hashed directly; a null duration or null items contributes 0.
            int hashCode = this.sections.hashCode() * 31;
            Integer durationValue = this.duration;
            int hashCode2 = (hashCode + (durationValue == null ? 0 : durationValue.hashCode())) * 31;
            List itemList = this.items;
            return hashCode2 + (itemList != null ? itemList.hashCode() : 0);
        }

        @Override
        public String toString() {
            return "Train(sections=" + this.sections + ", duration=" + this.duration + ", items=" + this.items + ')';
        }

        @Override
        public final void writeToParcel(Parcel dest, int flags) {
            Intrinsics.checkNotNullParameter(dest, "dest");
            List sectionList = this.sections;
            // Parcel layout: the section count and each section as a Parcelable; a 0/1 flag and
            // then the duration; a 0/1 flag, the item count and each item. TrainCreator reads
            // exactly this sequence.
            dest.writeInt(sectionList.size());
            for (Parcelable section : (List<Parcelable>) sectionList) {
                dest.writeParcelable(section, flags);
            }
            Integer durationValue = this.duration;
            if (durationValue == null) {
                dest.writeInt(0);
            } else {
                dest.writeInt(1);
                dest.writeInt(durationValue.intValue());
            }
            List itemList = this.items;
            if (itemList == null) {
                dest.writeInt(0);
            } else {
                dest.writeInt(1);
                dest.writeInt(itemList.size());
                // Items write themselves inline rather than through writeParcelable, so no class
                // name is stored and the reader calls TrainItem.CREATOR directly.
                for (TrainItem trainItem : (List<TrainItem>) itemList) {
                    trainItem.writeToParcel(dest, flags);
                }
            }
        }

        /**
         * Builds a new Train; sections must be non-null, the other two may be null.
         */
        public final Train copyWith(List sections, Integer duration, List items) {
            Intrinsics.checkNotNullParameter(sections, "sections");
            return new Train(sections, duration, items);
        }

        /**
         * Bits 0, 1 and 2 of mask keep this train's sections, duration and items in place of the
         * argument. The option helpers pass mask 3, which keeps sections and duration and replaces
         * only items.
         */
        public static Train copyWithDefaults$default(Train train, List sections, Integer duration, List items, int mask, Object marker) {
            if ((mask & 1) != 0) {
                sections = train.sections;
            }
            if ((mask & 2) != 0) {
                duration = train.duration;
            }
            if ((mask & 4) != 0) {
                items = train.items;
            }
            return train.copyWith(sections, duration, items);
        }

        /**
         * Singleton serializer for Train with a three-element descriptor in which every element is
         * optional.
         */
        public static final class TrainSerializer implements GeneratedSerializer {
            public static final TrainSerializer INSTANCE = new TrainSerializer();
            public static final int $stable = 8;
            private static final PluginGeneratedSerialDescriptor descriptor;

            static {
                // Descriptor with three optional elements; the element names added below are the
                // serialized keys.
                PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("at.mobility.ticketing_flow.model.BundleOffer.Train", INSTANCE, 3);
                pluginGeneratedSerialDescriptor.addElement("sections", true);
                pluginGeneratedSerialDescriptor.addElement("duration", true);
                pluginGeneratedSerialDescriptor.addElement("items", true);
                descriptor = pluginGeneratedSerialDescriptor;
            }

            public TrainSerializer() {
            }

            @Override
            public final KSerializer[] childSerializers() {
                // sections is non-nullable, while duration and items use nullable serializers,
                // matching how write$Self encodes them.
                KSerializer[] kSerializerArr = Train.getChildSerializers();
                return new KSerializer[]{kSerializerArr[0], BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE), BuiltinSerializersKt.getNullable(kSerializerArr[2])};
            }

            @Override
            public final SerialDescriptor getDescriptor() {
                return descriptor;
            }

            @Override
            public void serialize(Encoder encoder, Object obj) {
                serialize(encoder, (Train) obj);
            }

            @Override
            public KSerializer[] typeParametersSerializers() {
                return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
            }

            @Override
            public final Train deserialize(Decoder decoder) {
                Intrinsics.checkNotNullParameter(decoder, "decoder");
                SerialDescriptor serialDesc = getDescriptor();
                CompositeDecoder composite = decoder.beginStructure(serialDesc);
                KSerializer[] kSerializerArr = Train.getChildSerializers();
                List sections = null;
                List items;
                int seen;
                Integer duration;
                // Sequential mode reads all three elements in order and sets seen to 7, so no
                // default is applied.
                if (composite.decodeSequentially()) {
                    sections = (List) composite.decodeSerializableElement(serialDesc, 0, kSerializerArr[0], null);
                    duration = (Integer) composite.decodeNullableSerializableElement(serialDesc, 1, IntSerializer.INSTANCE, null);
                    items = (List) composite.decodeNullableSerializableElement(serialDesc, 2, kSerializerArr[2], null);
                    seen = 7;
                } else {
                    boolean decoding = true;
                    seen = 0;
                    duration = null;
                    items = null;
                    // Index loop: each decoded element ORs its bit (1, 2 or 4) into seen; an
                    // element that never arrives gets its default in the constructor.
                    while (decoding) {
                        int index = composite.decodeElementIndex(serialDesc);
                        if (index == -1) {
                            decoding = false;
                        } else if (index == 0) {
                            sections = (List) composite.decodeSerializableElement(serialDesc, 0, kSerializerArr[0], sections);
                            seen |= 1;
                        } else if (index == 1) {
                            duration = (Integer) composite.decodeNullableSerializableElement(serialDesc, 1, IntSerializer.INSTANCE, duration);
                            seen |= 2;
                        } else if (index == 2) {
                            items = (List) composite.decodeNullableSerializableElement(serialDesc, 2, kSerializerArr[2], items);
                            seen |= 4;
                        } else {
                            // Indexes outside 0 to 2 abort decoding.
                            throw new UnknownFieldException(index);
                        }
                    }
                }
                composite.endStructure(serialDesc);
                // The mask constructor replaces absent list elements with empty lists.
                return new Train(seen, sections, duration, items, (SerializationConstructorMarker) null);
            }

            public final void serialize(Encoder encoder, Train value) {
                Intrinsics.checkNotNullParameter(encoder, "encoder");
                Intrinsics.checkNotNullParameter(value, "value");
                SerialDescriptor serialDesc = getDescriptor();
                CompositeEncoder composite = encoder.beginStructure(serialDesc);
                Train.write$Self$app_productRelease(value, composite, serialDesc);
                composite.endStructure(serialDesc);
            }
        }

        public static final class TrainCompanion {

            public TrainCompanion() {
            }

            public TrainCompanion(DefaultConstructorMarker defaultConstructorMarker) {
                this();
            }

            public final KSerializer serializer() {
                return TrainSerializer.INSTANCE;
            }
        }

        public static final class TrainCreator implements Parcelable.Creator {

            @Override
            public final Train createFromParcel(Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // Section count first, then that many section Parcelables, loaded with Train's
                // class loader.
                int sectionCount = parcel.readInt();
                ArrayList sections = new ArrayList<>(sectionCount);
                int index = 0;
                for (int sectionIndex = 0; sectionIndex != sectionCount; sectionIndex++) {
                    sections.add(parcel.readParcelable(Train.class.getClassLoader()));
                }
                // The duration presence flag is read before the value; a zero flag means no value
                // follows.
                int hasDuration = parcel.readInt();
                ArrayList items = null;
                Integer duration = hasDuration == 0 ? null : Integer.valueOf(parcel.readInt());
                // A zero items flag leaves items null, which stays distinct from an empty list.
                // index starts at 0 because the section loop used its own counter.
                if (parcel.readInt() != 0) {
                    int itemCount = parcel.readInt();
                    items = new ArrayList<>(itemCount);
                    for (; index != itemCount; index++) {
                        items.add(TrainItem.CREATOR.createFromParcel(parcel));
                    }
                }
                return new Train(sections, duration, items);
            }

            @Override
            public final Train[] newArray(int size) {
                return new Train[size];
            }
        }

        /**
         * Alias that forwards its arguments unchanged to copyWithDefaults$default.
         */
        public static Train copyWith$default(Train train, List sections, Integer duration, List items, int mask, Object marker) {
            return copyWithDefaults$default(train, sections, duration, items, mask, marker);
        }
    }

    /**
     * A titled group of ItemChoice entries. Both title and choices are required in serialized
     * data, and both are non-null in the constructors.
     */
    @Serializable
    public static final class TrainItem implements Parcelable {

        /**
         * Exposes TrainItemSerializer through TrainItem.Companion.serializer().
         */
        public static final TrainItemCompanion Companion = new TrainItemCompanion(null);

        public static final int $stable = 8;

        /**
         * Parcel factory: title, choice count, then each choice.
         */
        public static final Parcelable.Creator<TrainItem> CREATOR = new TrainItemCreator();

        /**
         * Slot 1 serializes choices as a list of ItemChoice; title uses StringSerializer directly.
         */
        public static final KSerializer[] $childSerializers = {
            /*0*/ null,
            /*1*/ new ArrayListSerializer(ItemChoice.ItemChoiceSerializer.INSTANCE)
        };

        public final String title;
        public final List choices;

        /**
         * Automatisch generierter Konstruktor für das Plugin-Generated Serializer
         */
        @SuppressWarnings("unused")
        public TrainItem(int seen, String title, List choices, SerializationConstructorMarker serializationConstructorMarker) {
            // Mask 3 requires bits 0 and 1. For example, seen = 1 (title only) throws and reports
            // the absent choices element.
            if (3 != (seen & 3)) {
                PluginExceptionsKt.throwMissingFieldException(seen, 3, TrainItemSerializer.INSTANCE.getDescriptor());
            }
            this.title = title;
            this.choices = choices;
        }

        public TrainItem(String title, List choices) {
            Intrinsics.checkNotNullParameter(title, "title");
            Intrinsics.checkNotNullParameter(choices, "choices");
            this.title = title;
            this.choices = choices;
        }

        public static final KSerializer[] getChildSerializers() {
            return $childSerializers;
        }

        public final String getTitle() {
            return this.title;
        }

        public final List getChoices() {
            return this.choices;
        }

        @Override
        public final int describeContents() {
            return 0;
        }

        /**
         * Automatisch generierte Serialize-Methode für das Plugin-Generated Serializer
         */
        @SuppressWarnings("unused")
        public static final void write$Self$app_productRelease(TrainItem self, CompositeEncoder output, SerialDescriptor serialDesc) {
            KSerializer[] kSerializerArr = $childSerializers;
            // Both elements are always written because neither has a default.
            output.encodeStringElement(serialDesc, 0, self.title);
            output.encodeSerializableElement(serialDesc, 1, kSerializerArr[1], self.choices);
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof TrainItem)) {
                return false;
            }
            TrainItem trainItem = (TrainItem) obj;
            if (!Intrinsics.areEqual(this.title, trainItem.title)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.choices, trainItem.choices)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // Both fields are non-null, so both are hashed without null checks.
            return (this.title.hashCode() * 31) + this.choices.hashCode();
        }

        @Override
        public String toString() {
            return "TrainItem(title=" + this.title + ", choices=" + this.choices + ')';
        }

        @Override
        public final void writeToParcel(Parcel dest, int flags) {
            Intrinsics.checkNotNullParameter(dest, "dest");
            // Writes the title, the choice count and each choice inline; TrainItemCreator mirrors
            // this order.
            dest.writeString(this.title);
            List choiceList = this.choices;
            dest.writeInt(choiceList.size());
            for (ItemChoice itemChoice : (List<ItemChoice>) choiceList) {
                itemChoice.writeToParcel(dest, flags);
            }
        }

        /**
         * Builds a new TrainItem; both arguments must be non-null.
         */
        public final TrainItem copyWith(String title, List choices) {
            Intrinsics.checkNotNullParameter(title, "title");
            Intrinsics.checkNotNullParameter(choices, "choices");
            return new TrainItem(title, choices);
        }

        /**
         * Mask bit 0 keeps the title and bit 1 keeps the choices. The option helpers pass mask 1,
         * which keeps the title and uses the rebuilt choices.
         */
        public static TrainItem copyWithDefaults$default(TrainItem trainItem, String title, List choices, int mask, Object marker) {
            if ((mask & 1) != 0) {
                title = trainItem.title;
            }
            if ((mask & 2) != 0) {
                choices = trainItem.choices;
            }
            return trainItem.copyWith(title, choices);
        }

        /**
         * Singleton serializer for TrainItem with two required elements.
         */
        public static final class TrainItemSerializer implements GeneratedSerializer {
            public static final TrainItemSerializer INSTANCE = new TrainItemSerializer();
            public static final int $stable = 8;
            private static final PluginGeneratedSerialDescriptor descriptor;

            static {
                PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("at.mobility.ticketing_flow.model.BundleOffer.TrainItem", INSTANCE, 2);
                // Both elements are added as non-optional (false), which is why the mask
                // constructor demands bits 0 and 1.
                pluginGeneratedSerialDescriptor.addElement("title", false);
                pluginGeneratedSerialDescriptor.addElement("choices", false);
                descriptor = pluginGeneratedSerialDescriptor;
            }

            public TrainItemSerializer() {
            }

            @Override
            public final KSerializer[] childSerializers() {
                // choices comes from the shared child array so that encode and decode use the same
                // list serializer.
                KSerializer choicesSerializer = TrainItem.getChildSerializers()[1];
                return new KSerializer[]{StringSerializer.INSTANCE, choicesSerializer};
            }

            @Override
            public final SerialDescriptor getDescriptor() {
                return descriptor;
            }

            @Override
            public void serialize(Encoder encoder, Object obj) {
                serialize(encoder, (TrainItem) obj);
            }

            @Override
            public KSerializer[] typeParametersSerializers() {
                return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
            }

            @Override
            public final TrainItem deserialize(Decoder decoder) {
                Intrinsics.checkNotNullParameter(decoder, "decoder");
                SerialDescriptor serialDesc = getDescriptor();
                CompositeDecoder composite = decoder.beginStructure(serialDesc);
                KSerializer[] kSerializerArr = TrainItem.getChildSerializers();
                String title;
                List choices;
                int seen;
                // Sequential mode reads title and choices and sets seen to 3.
                if (composite.decodeSequentially()) {
                    title = composite.decodeStringElement(serialDesc, 0);
                    choices = (List) composite.decodeSerializableElement(serialDesc, 1, kSerializerArr[1], null);
                    seen = 3;
                } else {
                    boolean decoding = true;
                    seen = 0;
                    choices = null;
                    title = null;
                    // Index loop that ORs bit 1 for title and bit 2 for choices; a structure
                    // without either element fails in the constructor.
                    while (decoding) {
                        int index = composite.decodeElementIndex(serialDesc);
                        if (index == -1) {
                            decoding = false;
                        } else if (index == 0) {
                            title = composite.decodeStringElement(serialDesc, 0);
                            seen |= 1;
                        } else if (index == 1) {
                            choices = (List) composite.decodeSerializableElement(serialDesc, 1, kSerializerArr[1], choices);
                            seen |= 2;
                        } else {
                            // Any other index aborts decoding.
                            throw new UnknownFieldException(index);
                        }
                    }
                }
                composite.endStructure(serialDesc);
                // The constructor checks that both bits are set before it assigns fields.
                return new TrainItem(seen, title, choices, (SerializationConstructorMarker) null);
            }

            public final void serialize(Encoder encoder, TrainItem value) {
                Intrinsics.checkNotNullParameter(encoder, "encoder");
                Intrinsics.checkNotNullParameter(value, "value");
                SerialDescriptor serialDesc = getDescriptor();
                CompositeEncoder composite = encoder.beginStructure(serialDesc);
                TrainItem.write$Self$app_productRelease(value, composite, serialDesc);
                composite.endStructure(serialDesc);
            }
        }

        public static final class TrainItemCompanion {

            public TrainItemCompanion() {
            }

            public TrainItemCompanion(DefaultConstructorMarker defaultConstructorMarker) {
                this();
            }

            public final KSerializer serializer() {
                return TrainItemSerializer.INSTANCE;
            }
        }

        public static final class TrainItemCreator implements Parcelable.Creator {

            @Override
            public final TrainItem createFromParcel(Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // Reads the title, then the choice count, then each ItemChoice through its
                // creator, matching writeToParcel.
                String title = parcel.readString();
                int choiceCount = parcel.readInt();
                ArrayList choices = new ArrayList<>(choiceCount);
                for (int index = 0; index != choiceCount; index++) {
                    choices.add(ItemChoice.CREATOR.createFromParcel(parcel));
                }
                return new TrainItem(title, choices);
            }

            @Override
            public final TrainItem[] newArray(int size) {
                return new TrainItem[size];
            }
        }

        /**
         * Alias that forwards to copyWithDefaults$default.
         */
        public static TrainItem copyWith$default(TrainItem trainItem, String title, List choices, int mask, Object marker) {
            return copyWithDefaults$default(trainItem, title, choices, mask, marker);
        }
    }

    /**
     * One selectable choice with an id, a label, a selected flag and the ids of upgrade options it
     * is incompatible with. getOptionsSummary and withIncompatibleChoicesRemoved match those ids
     * against option ids.
     */
    @Serializable
    public static final class ItemChoice implements Parcelable {

        /**
         * Exposes ItemChoiceSerializer through ItemChoice.Companion.serializer().
         */
        public static final ItemChoiceCompanion Companion = new ItemChoiceCompanion(null);

        public static final int $stable = 8;

        /**
         * Parcel factory: id, label, a selected int, then the incompatible string list.
         */
        public static final Parcelable.Creator<ItemChoice> CREATOR = new ItemChoiceCreator();

        /**
         * Slot 3 serializes incompatible as a list of strings; the other elements use primitive
         * serializers directly.
         */
        public static final KSerializer[] $childSerializers = {
            /*0*/ null,
            /*1*/ null,
            /*2*/ null, // selected
            /*3*/ new ArrayListSerializer(StringSerializer.INSTANCE)
        };

        public final String id;
        public final String label;
        public final boolean selected;
        /**
         * Ids of upgrade options that rule this choice out. It defaults to an empty list when
         * absent and is never null through the constructors.
         */
        public final List incompatible;

        /**
         * Automatisch generierter Konstruktor für das Plugin-Generated Serializer
         */
        @SuppressWarnings("unused")
        public ItemChoice(int seen, String id, String label, boolean selected, List incompatible, SerializationConstructorMarker serializationConstructorMarker) {
            // id and label (bits 0 and 1) are required; selected falls back to false and
            // incompatible to an empty list. For example, seen = 3 gives an unselected choice with
            // no incompatibilities.
            if (3 != (seen & 3)) {
                PluginExceptionsKt.throwMissingFieldException(seen, 3, ItemChoiceSerializer.INSTANCE.getDescriptor());
            }
            this.id = id;
            this.label = label;
            if ((seen & 4) == 0) {
                this.selected = false;
            } else {
                this.selected = selected;
            }
            if ((seen & 8) == 0) {
                this.incompatible = CollectionsKt.emptyList();
            } else {
                this.incompatible = incompatible;
            }
        }

        /**
         * id, label and incompatible must be non-null.
         */
        public ItemChoice(String id, String label, boolean selected, List incompatible) {
            Intrinsics.checkNotNullParameter(id, "id");
            Intrinsics.checkNotNullParameter(label, "label");
            Intrinsics.checkNotNullParameter(incompatible, "incompatible");
            this.id = id;
            this.label = label;
            this.selected = selected;
            this.incompatible = incompatible;
        }

        public static final KSerializer[] getChildSerializers() {
            return $childSerializers;
        }

        public final String getId() {
            return this.id;
        }

        public final String getLabel() {
            return this.label;
        }

        public final boolean isSelected() {
            return this.selected;
        }

        public final List getIncompatible() {
            return this.incompatible;
        }

        @Override
        public final int describeContents() {
            return 0;
        }

        /**
         * Automatisch generierte Serialize-Methode für das Plugin-Generated Serializer
         */
        @SuppressWarnings("unused")
        public static final void writeSelf(ItemChoice self, CompositeEncoder output, SerialDescriptor serialDesc) {
            KSerializer[] kSerializerArr = $childSerializers;
            // id and label are always written. selected is written only when true and incompatible
            // only when non-empty, unless defaults are requested, so a default choice encodes just
            // its id and label.
            output.encodeStringElement(serialDesc, 0, self.id);
            output.encodeStringElement(serialDesc, 1, self.label);
            if (output.shouldEncodeElementDefault(serialDesc, 2) || self.selected) {
                output.encodeBooleanElement(serialDesc, 2, self.selected);
            }
            if (output.shouldEncodeElementDefault(serialDesc, 3) || !Intrinsics.areEqual(self.incompatible, CollectionsKt.emptyList())) {
                output.encodeSerializableElement(serialDesc, 3, kSerializerArr[3], self.incompatible);
            }
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof ItemChoice)) {
                return false;
            }
            ItemChoice itemChoice = (ItemChoice) obj;
            if (!Intrinsics.areEqual(this.id, itemChoice.id)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.label, itemChoice.label)) {
                return false;
            }
            if (this.selected != itemChoice.selected) {
                return false;
            }
            if (!Intrinsics.areEqual(this.incompatible, itemChoice.incompatible)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // Combines id, label, selected and incompatible with the usual 31 multiplier; no field
            // is nullable.
            return (((((this.id.hashCode() * 31) + this.label.hashCode()) * 31) + Boolean.hashCode(this.selected)) * 31) + this.incompatible.hashCode();
        }

        @Override
        public String toString() {
            return "ItemChoice(id=" + this.id + ", label=" + this.label + ", selected=" + this.selected + ", incompatible=" + this.incompatible + ')';
        }

        @Override
        public final void writeToParcel(Parcel dest, int flags) {
            Intrinsics.checkNotNullParameter(dest, "dest");
            // Writes id, label, selected as 1 or 0, then the incompatible list; ItemChoiceCreator
            // reads the values back in the same order.
            dest.writeString(this.id);
            dest.writeString(this.label);
            dest.writeInt(this.selected ? 1 : 0);
            dest.writeStringList(this.incompatible);
        }

        /**
         * Builds a new choice; every reference argument must be non-null.
         */
        public final ItemChoice copyWith(String id, String label, boolean selected, List incompatible) {
            Intrinsics.checkNotNullParameter(id, "id");
            Intrinsics.checkNotNullParameter(label, "label");
            Intrinsics.checkNotNullParameter(incompatible, "incompatible");
            return new ItemChoice(id, label, selected, incompatible);
        }

        /**
         * Mask bits 0 to 3 keep id, label, selected and incompatible from the existing choice. The
         * helpers pass mask 11 (bits 0, 1 and 3), which keeps everything except selected, so the
         * false they pass takes effect.
         */
        public static ItemChoice copyWithDefaults$default(ItemChoice itemChoice, String id, String label, boolean selected, List incompatible, int mask, Object marker) {
            if ((mask & 1) != 0) {
                id = itemChoice.id;
            }
            if ((mask & 2) != 0) {
                label = itemChoice.label;
            }
            if ((mask & 4) != 0) {
                selected = itemChoice.selected;
            }
            if ((mask & 8) != 0) {
                incompatible = itemChoice.incompatible;
            }
            return itemChoice.copyWith(id, label, selected, incompatible);
        }

        /**
         * Singleton serializer for ItemChoice with four elements, two of them required.
         */
        public static final class ItemChoiceSerializer implements GeneratedSerializer {
            public static final ItemChoiceSerializer INSTANCE = new ItemChoiceSerializer();
            public static final int $stable = 8;
            private static final PluginGeneratedSerialDescriptor descriptor;

            static {
                PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("at.mobility.ticketing_flow.model.BundleOffer.ItemChoice", INSTANCE, 4);
                // id and label are added as non-optional and selected and incompatible as
                // optional; the mask constructor enforces the same split.
                pluginGeneratedSerialDescriptor.addElement("id", false);
                pluginGeneratedSerialDescriptor.addElement("label", false);
                pluginGeneratedSerialDescriptor.addElement("selected", true);
                pluginGeneratedSerialDescriptor.addElement("incompatible", true);
                descriptor = pluginGeneratedSerialDescriptor;
            }

            public ItemChoiceSerializer() {
            }

            @Override
            public final KSerializer[] childSerializers() {
                KSerializer incompatibleSerializer = ItemChoice.getChildSerializers()[3];
                KSerializer[] serializers = new KSerializer[4];
                // id and label share the plain string serializer, selected uses BooleanSerializer,
                // and no element here is nullable.
                serializers[1] = serializers[0] = StringSerializer.INSTANCE;
                serializers[2] = BooleanSerializer.INSTANCE;
                serializers[3] = incompatibleSerializer;
                return serializers;
            }

            @Override
            public final SerialDescriptor getDescriptor() {
                return descriptor;
            }

            @Override
            public void serialize(Encoder encoder, Object obj) {
                serialize(encoder, (ItemChoice) obj);
            }

            @Override
            public KSerializer[] typeParametersSerializers() {
                return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
            }

            @Override
            public final ItemChoice deserialize(Decoder decoder) {
                Intrinsics.checkNotNullParameter(decoder, "decoder");
                SerialDescriptor serialDesc = getDescriptor();
                CompositeDecoder composite = decoder.beginStructure(serialDesc);
                KSerializer[] kSerializerArr = ItemChoice.getChildSerializers();
                List incompatible;
                String id;
                boolean selected;
                int seen;
                String label;
                // Sequential mode reads all four elements and sets seen to 15 (bits 0 to 3).
                if (composite.decodeSequentially()) {
                    id = composite.decodeStringElement(serialDesc, 0);
                    label = composite.decodeStringElement(serialDesc, 1);
                    selected = composite.decodeBooleanElement(serialDesc, 2);
                    incompatible = (List) composite.decodeSerializableElement(serialDesc, 3, kSerializerArr[3], null);
                    seen = 15;
                } else {
                    boolean decoding = true;
                    selected = false;
                    id = null;
                    label = null;
                    incompatible = null;
                    seen = 0;
                    // Index loop that ORs bits 1, 2, 4 and 8 as the elements arrive; selected
                    // starts false so an absent flag matches the constructor default.
                    while (decoding) {
                        int index = composite.decodeElementIndex(serialDesc);
                        if (index == -1) {
                            decoding = false;
                        } else if (index == 0) {
                            id = composite.decodeStringElement(serialDesc, 0);
                            seen |= 1;
                        } else if (index == 1) {
                            label = composite.decodeStringElement(serialDesc, 1);
                            seen |= 2;
                        } else if (index == 2) {
                            selected = composite.decodeBooleanElement(serialDesc, 2);
                            seen |= 4;
                        } else if (index == 3) {
                            incompatible = (List) composite.decodeSerializableElement(serialDesc, 3, kSerializerArr[3], incompatible);
                            seen |= 8;
                        } else {
                            // Indexes outside 0 to 3 abort decoding.
                            throw new UnknownFieldException(index);
                        }
                    }
                }
                composite.endStructure(serialDesc);
                return new ItemChoice(seen, id, label, selected, incompatible, (SerializationConstructorMarker) null);
            }

            public final void serialize(Encoder encoder, ItemChoice value) {
                Intrinsics.checkNotNullParameter(encoder, "encoder");
                Intrinsics.checkNotNullParameter(value, "value");
                SerialDescriptor serialDesc = getDescriptor();
                CompositeEncoder composite = encoder.beginStructure(serialDesc);
                ItemChoice.writeSelf(value, composite, serialDesc);
                composite.endStructure(serialDesc);
            }
        }

        public static final class ItemChoiceCompanion {

            public ItemChoiceCompanion() {
            }

            public ItemChoiceCompanion(DefaultConstructorMarker defaultConstructorMarker) {
                this();
            }

            public final KSerializer serializer() {
                return ItemChoiceSerializer.INSTANCE;
            }
        }

        public static final class ItemChoiceCreator implements Parcelable.Creator {

            @Override
            public final ItemChoice createFromParcel(Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // Reads id and label, treats any non-zero int as selected, then rebuilds
                // incompatible with createStringArrayList, matching writeToParcel.
                return new ItemChoice(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readInt() != 0,
                    parcel.createStringArrayList()
                );
            }

            @Override
            public final ItemChoice[] newArray(int size) {
                return new ItemChoice[size];
            }
        }

        /**
         * Alias that forwards to copyWithDefaults$default.
         */
        public static ItemChoice copyWith$default(ItemChoice itemChoice, String id, String label, boolean selected, List incompatible, int mask, Object marker) {
            return copyWithDefaults$default(itemChoice, id, label, selected, incompatible, mask, marker);
        }
    }

    /**
     * A group of related UpgradeOption entries plus optional sections and duration. Its lookup
     * methods follow the include, require and incompatible id lists between options, and
     * selectOption toggles one option and returns a rebuilt copy.
     */
    @Serializable
    public static final class Upgrade implements Parcelable {

        /**
         * Exposes UpgradeSerializer through Upgrade.Companion.serializer().
         */
        public static final UpgradeCompanion Companion = new UpgradeCompanion(null);

        public static final int $stable = 8;

        /**
         * Parcel factory whose read order mirrors writeToParcel.
         */
        public static final Parcelable.Creator<Upgrade> CREATOR = new UpgradeCreator();

        /**
         * Slot 0 serializes sections as a list of UpgradeSection and slot 2 serializes options as
         * a list of UpgradeOption; duration uses IntSerializer directly.
         */
        public static final KSerializer[] $childSerializers = {
            /*0*/ new ArrayListSerializer(UpgradeSection.UpgradeSectionSerializer.INSTANCE),
            /*1*/ null, // duration
            /*2*/ new ArrayListSerializer(UpgradeOption.UpgradeOptionSerializer.INSTANCE)
        };

        public final List sections;
        public final Integer duration;
        /**
         * The options every lookup searches, in list order. It is never null: decoding defaults it
         * to an empty list and the plain constructor rejects null.
         */
        public final List options;

        /**
         * Automatisch generierter Konstruktor für das Plugin-Generated Serializer
         */
        @SuppressWarnings("unused")
        public Upgrade(int seen, List sections, Integer duration, List options, SerializationConstructorMarker serializationConstructorMarker) {
            // Bits 0, 1 and 2 cover sections, duration and options. Absent list elements become
            // empty lists and an absent duration becomes null; nothing here is required.
            this.sections = (seen & 1) == 0 ? CollectionsKt.emptyList() : sections;
            if ((seen & 2) == 0) {
                this.duration = null;
            } else {
                this.duration = duration;
            }
            if ((seen & 4) == 0) {
                this.options = CollectionsKt.emptyList();
            } else {
                this.options = options;
            }
        }

        /**
         * sections and options must be non-null; duration may be null.
         */
        public Upgrade(List sections, Integer duration, List options) {
            Intrinsics.checkNotNullParameter(sections, "sections");
            Intrinsics.checkNotNullParameter(options, "options");
            this.sections = sections;
            this.duration = duration;
            this.options = options;
        }

        public static final KSerializer[] getChildSerializers() {
            return $childSerializers;
        }

        public final List getSections() {
            return this.sections;
        }

        public final Integer getDuration() {
            return this.duration;
        }

        public final List getOptions() {
            return this.options;
        }

        /**
         * Returns the first option, in list order, that is not selected and whose id appears in
         * requiredOptions; null when none qualifies. For example, requiredOptions [B] with A
         * selected and B unselected returns B, and returns null once B is selected.
         */
        public final UpgradeOption findRequiredOption(List requiredOptions) {
            Intrinsics.checkNotNullParameter(requiredOptions, "requiredOptions");
            Iterator it = this.options.iterator();
            while (true) {
                if (!it.hasNext()) {
                    return null;
                }
                Object next = it.next();
                UpgradeOption upgradeOption = (UpgradeOption) next;
                if (!upgradeOption.isSelected() && requiredOptions.contains(upgradeOption.getId())) {
                    return (UpgradeOption) next;
                }
            }
        }

        /**
         * Returns the first selected option whose transitive include set contains the given id, or
         * null. For example, if A is selected and includes B, asking for B returns A.
         * getDependencyClosure is computed afresh for each selected option.
         */
        public final UpgradeOption findDependentOption(String upgradeOptionId) {
            Intrinsics.checkNotNullParameter(upgradeOptionId, "upgradeOptionId");
            Iterator it = this.options.iterator();
            while (true) {
                if (!it.hasNext()) {
                    return null;
                }
                Object next = it.next();
                UpgradeOption upgradeOption = (UpgradeOption) next;
                if (upgradeOption.isSelected() && getDependencyClosure(upgradeOption.getId()).contains(upgradeOptionId)) {
                    return (UpgradeOption) next;
                }
            }
        }

        /**
         * Returns the first selected option whose incompatibleOptions list contains the given id,
         * or null. The given id does not have to belong to any option in this list.
         */
        public final UpgradeOption findOption(String upgradeOptionId) {
            Intrinsics.checkNotNullParameter(upgradeOptionId, "upgradeOptionId");
            Iterator it = this.options.iterator();
            while (true) {
                if (!it.hasNext()) {
                    return null;
                }
                Object next = it.next();
                UpgradeOption upgradeOption = (UpgradeOption) next;
                if (upgradeOption.isSelected() && upgradeOption.getIncompatibleOptions().contains(upgradeOptionId)) {
                    return (UpgradeOption) next;
                }
            }
        }

        // Ids of all options included by the given option, directly or transitively
        public final Set getDependencyClosure(String upgradeOptionId) {
            Object next;
            // Insertion-ordered set, so callers that iterate the result see direct includes before
            // deeper ones.
            Set linkedHashSet = new LinkedHashSet();
            // Looks the option up by id first; the loop leaves next null when the id is not found.
            Iterator it = this.options.iterator();
            while (true) {
                if (!it.hasNext()) {
                    next = null;
                    break;
                }
                next = it.next();
                if (Intrinsics.areEqual(((UpgradeOption) next).getId(), upgradeOptionId)) {
                    break;
                }
            }
            UpgradeOption upgradeOption = (UpgradeOption) next;
            // An unknown id logs a message and returns an empty set rather than null, so callers
            // can call contains without a null check. Included ids with no matching option add
            // nothing beyond the id itself.
            if (upgradeOption == null) {
                Set emptySet = SetsKt.emptySet();
                Logger.log("Upgrade option " + upgradeOptionId + " not found");
                return emptySet;
            }
            // Direct includes are added first, then each include's own closure is merged in, and
            // the set drops duplicates. For example, A includes [B] and B includes [C]: closure(A)
            // adds B, then closure(B) adds C, giving {B, C}.
            linkedHashSet.addAll((Collection) upgradeOption.getIncludedOptions());
            for (String includedId : (List<String>) upgradeOption.getIncludedOptions()) {
                linkedHashSet.addAll((Collection) getDependencyClosure(includedId));
            }
            return linkedHashSet;
        }

        // Ids of all options that require the given option, directly or transitively
        public final Set getAllDependencies(String upgradeOptionId) {
            // Result set; insertion order follows the order of options in the list.
            Set linkedHashSet = new LinkedHashSet();
            Iterable<UpgradeOption> options = this.options;
            ArrayList arrayList = new ArrayList();
            // Step one collects every option whose requiredOptions list contains the id.
            for (UpgradeOption upgradeOption : options) {
                if (upgradeOption.getRequiredOptions().contains(upgradeOptionId)) {
                    arrayList.add(upgradeOption);
                }
            }
            // Presizes the list to the source size, or to 10 when the size is not known.
            Collection destination = new ArrayList(CollectionsKt.collectionSizeOrDefault(arrayList, 10));
            Iterator it = arrayList.iterator();
            while (it.hasNext()) {
                destination.add(((UpgradeOption) it.next()).getId());
            }
            // The direct dependants' ids go in before any deeper ones.
            linkedHashSet.addAll(destination);
            // Step two recurses on each direct dependant. For example, B requires [A] and C
            // requires [B]: getAllDependencies(A) adds B, then getAllDependencies(B) adds C,
            // giving {B, C}.
            Iterator it2 = arrayList.iterator();
            while (it2.hasNext()) {
                linkedHashSet.addAll((Collection) getAllDependencies(((UpgradeOption) it2.next()).getId()));
            }
            return linkedHashSet;
        }

        @Override
        public final int describeContents() {
            return 0;
        }

        /**
         * Automatisch generierte Serialize-Methode für das Plugin-Generated Serializer
         */
        @SuppressWarnings("unused")
        public static final void write$Self$app_productRelease(Upgrade self, CompositeEncoder output, SerialDescriptor serialDesc) {
            KSerializer[] kSerializerArr = $childSerializers;
            // sections and options are skipped when they equal the empty-list default; duration is
            // written only when non-null, unless defaults are requested.
            if (output.shouldEncodeElementDefault(serialDesc, 0) || !Intrinsics.areEqual(self.sections, CollectionsKt.emptyList())) {
                output.encodeSerializableElement(serialDesc, 0, kSerializerArr[0], self.sections);
            }
            if (output.shouldEncodeElementDefault(serialDesc, 1) || self.duration != null) {
                output.encodeNullableSerializableElement(serialDesc, 1, IntSerializer.INSTANCE, self.duration);
            }
            if (output.shouldEncodeElementDefault(serialDesc, 2) || !Intrinsics.areEqual(self.options, CollectionsKt.emptyList())) {
                output.encodeSerializableElement(serialDesc, 2, kSerializerArr[2], self.options);
            }
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Upgrade)) {
                return false;
            }
            Upgrade upgrade = (Upgrade) obj;
            if (!Intrinsics.areEqual(this.sections, upgrade.sections)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.duration, upgrade.duration)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.options, upgrade.options)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // sections and options are never null and are hashed directly; a null duration
            // contributes 0.
            int hashCode = this.sections.hashCode() * 31;
            Integer durationValue = this.duration;
            return ((hashCode + (durationValue == null ? 0 : durationValue.hashCode())) * 31) + this.options.hashCode();
        }

        @Override
        public String toString() {
            return "Upgrade(sections=" + this.sections + ", duration=" + this.duration + ", options=" + this.options + ')';
        }

        @Override
        public final void writeToParcel(Parcel dest, int flags) {
            Intrinsics.checkNotNullParameter(dest, "dest");
            // Parcel layout: the section count and sections as Parcelables; a 0/1 flag and then
            // the duration; the option count and each option written inline. UpgradeCreator reads
            // exactly this.
            List sectionList = this.sections;
            dest.writeInt(sectionList.size());
            for (Parcelable section : (List<Parcelable>) sectionList) {
                dest.writeParcelable(section, flags);
            }
            Integer durationValue = this.duration;
            if (durationValue == null) {
                dest.writeInt(0);
            } else {
                dest.writeInt(1);
                dest.writeInt(durationValue.intValue());
            }
            List optionList = this.options;
            dest.writeInt(optionList.size());
            for (UpgradeOption upgradeOption : (List<UpgradeOption>) optionList) {
                upgradeOption.writeToParcel(dest, flags);
            }
        }

        /**
         * Builds a new Upgrade; sections and options must be non-null.
         */
        public final Upgrade copyWith(List sections, Integer duration, List options) {
            Intrinsics.checkNotNullParameter(sections, "sections");
            Intrinsics.checkNotNullParameter(options, "options");
            return new Upgrade(sections, duration, options);
        }

        /**
         * Mask bits 0 to 2 keep sections, duration and options. selectOption passes mask 3, which
         * keeps sections and duration and swaps in the new options list.
         */
        public static Upgrade copyWithDefaults$default(Upgrade upgrade, List sections, Integer duration, List options, int mask, Object marker) {
            if ((mask & 1) != 0) {
                sections = upgrade.sections;
            }
            if ((mask & 2) != 0) {
                duration = upgrade.duration;
            }
            if ((mask & 4) != 0) {
                options = upgrade.options;
            }
            return upgrade.copyWith(sections, duration, options);
        }

        public final Upgrade selectOption(String upgradeOptionId) {
            Upgrade copyWith;
            Object found;
            Intrinsics.checkNotNullParameter(upgradeOptionId, "upgradeOptionId");
            // Looks the option up by id. If no option has that id, this same Upgrade instance is
            // returned, not a copy.
            Iterator it = this.options.iterator();
            while (true) {
                if (!it.hasNext()) {
                    found = null;
                    break;
                }
                found = it.next();
                if (Intrinsics.areEqual(((UpgradeOption) found).getId(), upgradeOptionId)) {
                    break;
                }
            }
            UpgradeOption upgradeOption = (UpgradeOption) found;
            if (upgradeOption == null) {
                return this;
            }
            // Ids the option includes, directly or transitively; both branches treat these
            // together with the option itself.
            Set dependencyClosure = getDependencyClosure(upgradeOption.getId());
            // Acts as a toggle: a selected option is turned off and an unselected one is turned
            // on.
            if (upgradeOption.isSelected()) {
                ArrayList arrayList = new ArrayList();
                Iterable<UpgradeOption> options = this.options;
                ArrayList destination = new ArrayList(CollectionsKt.collectionSizeOrDefault(options, 10));
                for (UpgradeOption upgradeOption2 : options) {
                    // First pass: the option and every option it includes are deselected and their
                    // choices reset, and their ids are recorded in arrayList for the second pass.
                    if (dependencyClosure.contains(upgradeOption2.getId()) || Intrinsics.areEqual(upgradeOption2.getId(), upgradeOptionId)) {
                        arrayList.add(upgradeOption2.getId());
                        upgradeOption2 = upgradeOption2.withMoreOptionsSelectedDefaults();
                    }
                    destination.add(upgradeOption2);
                }
                ArrayList selectedDefaultsApplied = new ArrayList(CollectionsKt.collectionSizeOrDefault(destination, 10));
                for (UpgradeOption upgradeOption3 : (ArrayList<UpgradeOption>) destination) {
                    // Second pass: an option that is still selected and that requires, directly or
                    // transitively, one of the just-deselected ids is deselected too. For example,
                    // A is selected and includes B, and D is selected and requires B; selecting A
                    // again clears A and B in the first pass and D here. The set is rebuilt for
                    // each option from the same ids, so its contents do not depend on option
                    // order.
                    Set dependencies = new LinkedHashSet();
                    Iterator it2 = arrayList.iterator();
                    while (it2.hasNext()) {
                        dependencies.addAll((Collection) getAllDependencies((String) it2.next()));
                    }
                    // The check reads the output of the first pass, so options already cleared
                    // there are no longer selected and are passed through as they are.
                    if (upgradeOption3.isSelected() && dependencies.contains(upgradeOption3.getId())) {
                        upgradeOption3 = upgradeOption3.withMoreOptionsSelectedDefaults();
                    }
                    selectedDefaultsApplied.add(upgradeOption3);
                }
                // Mask 3 keeps sections and duration and replaces only the options list.
                copyWith = copyWithDefaults$default(this, null, null, selectedDefaultsApplied, 3, null);
            } else {
                Iterable<UpgradeOption> options2 = this.options;
                ArrayList destination2 = new ArrayList(CollectionsKt.collectionSizeOrDefault(options2, 10));
                for (UpgradeOption upgradeOption4 : options2) {
                    // Turning on: the option and each included option become selected, and in each
                    // of them any choice incompatible with the option's id or with one of its
                    // includes is unselected. For example, selecting A, which includes B, applies
                    // the set {B, A} to both A and B. All other options are copied into the new
                    // list unchanged.
                    if (dependencyClosure.contains(upgradeOption4.getId()) || Intrinsics.areEqual(upgradeOption4.getId(), upgradeOptionId)) {
                        upgradeOption4 = upgradeOption4.withIncompatibleChoicesRemoved(SetsKt.plus(dependencyClosure, upgradeOptionId));
                    }
                    destination2.add(upgradeOption4);
                }
                copyWith = copyWithDefaults$default(this, null, null, destination2, 3, null);
            }
            return copyWith;
        }

        /**
         * Singleton serializer for Upgrade with three optional elements.
         */
        public static final class UpgradeSerializer implements GeneratedSerializer {
            public static final UpgradeSerializer INSTANCE = new UpgradeSerializer();
            public static final int $stable = 8;
            private static final PluginGeneratedSerialDescriptor descriptor;

            static {
                // Descriptor with three optional elements; the element names added below are the
                // serialized keys.
                PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("at.mobility.ticketing_flow.model.BundleOffer.Upgrade", INSTANCE, 3);
                pluginGeneratedSerialDescriptor.addElement("sections", true);
                pluginGeneratedSerialDescriptor.addElement("duration", true);
                pluginGeneratedSerialDescriptor.addElement("options", true);
                descriptor = pluginGeneratedSerialDescriptor;
            }

            public UpgradeSerializer() {
            }

            @Override
            public final KSerializer[] childSerializers() {
                KSerializer[] kSerializerArr = Upgrade.getChildSerializers();
                // options uses a non-nullable serializer here, while Train's items uses a nullable
                // one.
                return new KSerializer[]{kSerializerArr[0], BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE), kSerializerArr[2]};
            }

            @Override
            public final SerialDescriptor getDescriptor() {
                return descriptor;
            }

            @Override
            public void serialize(Encoder encoder, Object obj) {
                serialize(encoder, (Upgrade) obj);
            }

            @Override
            public KSerializer[] typeParametersSerializers() {
                return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
            }

            @Override
            public final Upgrade deserialize(Decoder decoder) {
                Intrinsics.checkNotNullParameter(decoder, "decoder");
                SerialDescriptor serialDesc = getDescriptor();
                CompositeDecoder composite = decoder.beginStructure(serialDesc);
                KSerializer[] kSerializerArr = Upgrade.getChildSerializers();
                List sections = null;
                List options;
                int seen;
                Integer duration;
                // Sequential mode reads all three elements and sets seen to 7.
                if (composite.decodeSequentially()) {
                    sections = (List) composite.decodeSerializableElement(serialDesc, 0, kSerializerArr[0], null);
                    duration = (Integer) composite.decodeNullableSerializableElement(serialDesc, 1, IntSerializer.INSTANCE, null);
                    options = (List) composite.decodeSerializableElement(serialDesc, 2, kSerializerArr[2], null);
                    seen = 7;
                } else {
                    boolean decoding = true;
                    seen = 0;
                    duration = null;
                    options = null;
                    // Index loop that ORs bits 1, 2 and 4; the constructor supplies defaults for
                    // any element that never arrives.
                    while (decoding) {
                        int index = composite.decodeElementIndex(serialDesc);
                        if (index == -1) {
                            decoding = false;
                        } else if (index == 0) {
                            sections = (List) composite.decodeSerializableElement(serialDesc, 0, kSerializerArr[0], sections);
                            seen |= 1;
                        } else if (index == 1) {
                            duration = (Integer) composite.decodeNullableSerializableElement(serialDesc, 1, IntSerializer.INSTANCE, duration);
                            seen |= 2;
                        } else if (index == 2) {
                            options = (List) composite.decodeSerializableElement(serialDesc, 2, kSerializerArr[2], options);
                            seen |= 4;
                        } else {
                            // Any index outside 0 to 2 aborts decoding.
                            throw new UnknownFieldException(index);
                        }
                    }
                }
                composite.endStructure(serialDesc);
                return new Upgrade(seen, sections, duration, options, (SerializationConstructorMarker) null);
            }

            public final void serialize(Encoder encoder, Upgrade value) {
                Intrinsics.checkNotNullParameter(encoder, "encoder");
                Intrinsics.checkNotNullParameter(value, "value");
                SerialDescriptor serialDesc = getDescriptor();
                CompositeEncoder composite = encoder.beginStructure(serialDesc);
                Upgrade.write$Self$app_productRelease(value, composite, serialDesc);
                composite.endStructure(serialDesc);
            }
        }

        public static final class UpgradeCompanion {

            public UpgradeCompanion() {
            }

            public UpgradeCompanion(DefaultConstructorMarker defaultConstructorMarker) {
                this();
            }

            public final KSerializer serializer() {
                return UpgradeSerializer.INSTANCE;
            }
        }

        public static final class UpgradeCreator implements Parcelable.Creator {

            @Override
            public final Upgrade createFromParcel(Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // Section count first, then that many section Parcelables, loaded with Upgrade's
                // class loader.
                int sectionCount = parcel.readInt();
                ArrayList sections = new ArrayList<>(sectionCount);
                int index = 0;
                for (int sectionIndex = 0; sectionIndex != sectionCount; sectionIndex++) {
                    sections.add(parcel.readParcelable(Upgrade.class.getClassLoader()));
                }
                // The duration presence flag is read first; only when it is non-zero is the next
                // int taken as the duration.
                Integer duration = parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt());
                // The option count has no presence flag because options is never null; each option
                // is read through UpgradeOption.CREATOR.
                int optionCount = parcel.readInt();
                ArrayList options = new ArrayList<>(optionCount);
                for (; index != optionCount; index++) {
                    options.add(UpgradeOption.CREATOR.createFromParcel(parcel));
                }
                return new Upgrade(sections, duration, options);
            }

            @Override
            public final Upgrade[] newArray(int size) {
                return new Upgrade[size];
            }
        }
    }

    /**
     * One add-on option with required id, name and price strings, id lists linking it to other
     * options in the same Upgrade, display features, a selected flag and optional more-options
     * choice data.
     */
    @Serializable
    public static final class UpgradeOption implements Parcelable {

        /**
         * Exposes UpgradeOptionSerializer through UpgradeOption.Companion.serializer().
         */
        public static final UpgradeOptionCompanion Companion = new UpgradeOptionCompanion(null);

        public static final int $stable = 8;

        /**
         * Parcel factory whose read order mirrors writeToParcel.
         */
        public static final Parcelable.Creator<UpgradeOption> CREATOR = new UpgradeOptionCreator();

        /**
         * Slots 3 to 5 hold string-list serializers for includes, requires and incompatible, and
         * slot 6 holds the Feature list serializer; moreOptions is serialized through
         * UpgradeMoreOptionSerializer directly.
         */
        public static final KSerializer[] $childSerializers = {
            /*0*/ null,
            /*1*/ null,
            /*2*/ null,
            /*3*/ new ArrayListSerializer(StringSerializer.INSTANCE),
            /*4*/ new ArrayListSerializer(StringSerializer.INSTANCE),
            /*5*/ new ArrayListSerializer(StringSerializer.INSTANCE),
            /*6*/ new ArrayListSerializer(Feature.FeatureSerializer.INSTANCE),
            /*7*/ null, // selected
            /*8*/ null // moreOptions
        };

        public final String id;
        public final String name;
        public final String price;
        /**
         * Serialized under the key includes; Upgrade.getDependencyClosure follows these ids
         * transitively.
         */
        public final List includedOptions;
        /**
         * Serialized under the key requires; Upgrade.getAllDependencies reads it to find options
         * that depend on a given id.
         */
        public final List requiredOptions;
        /**
         * Serialized under the key incompatible; Upgrade.findOption matches ids against it.
         */
        public final List incompatibleOptions;
        /**
         * Display rows that getSummaryRows filters and rewrites.
         */
        public final List features;
        public final boolean selected;
        /**
         * Serialized under more_options; null when absent. The selection helpers rebuild its
         * choice tree.
         */
        public final UpgradeMoreOption moreOptions;

        /**
         * Automatisch generierter Konstruktor für das Plugin-Generated Serializer
         */
        @SuppressWarnings("unused")
        public UpgradeOption(
                int seen,
                String id,
                String name,
                String price,
                List includedOptions,
                List requiredOptions,
                List incompatibleOptions,
                List features,
                boolean selected,
                UpgradeMoreOption moreOptions,
                SerializationConstructorMarker serializationConstructorMarker
        ) {
            // id, name and price (mask 7) are required. Each higher bit from 8 to 256 falls back
            // to an empty list, false or null when clear. For example, seen = 7 + 128 = 135 gives
            // a selected option with empty id lists and features and no more options.
            if (7 != (seen & 7)) {
                PluginExceptionsKt.throwMissingFieldException(seen, 7, UpgradeOptionSerializer.INSTANCE.getDescriptor());
            }
            this.id = id;
            this.name = name;
            this.price = price;
            if ((seen & 8) == 0) {
                this.includedOptions = CollectionsKt.emptyList();
            } else {
                this.includedOptions = includedOptions;
            }
            if ((seen & 16) == 0) {
                this.requiredOptions = CollectionsKt.emptyList();
            } else {
                this.requiredOptions = requiredOptions;
            }
            if ((seen & 32) == 0) {
                this.incompatibleOptions = CollectionsKt.emptyList();
            } else {
                this.incompatibleOptions = incompatibleOptions;
            }
            if ((seen & 64) == 0) {
                this.features = CollectionsKt.emptyList();
            } else {
                this.features = features;
            }
            if ((seen & 128) == 0) {
                this.selected = false;
            } else {
                this.selected = selected;
            }
            if ((seen & 256) == 0) {
                this.moreOptions = null;
            } else {
                this.moreOptions = moreOptions;
            }
        }

        /**
         * Every argument except moreOptions must be non-null; the id lists are stored as given.
         */
        public UpgradeOption(String id, String name, String price, List includedOptions, List requiredOptions, List incompatibleOptions, List features, boolean selected, UpgradeMoreOption moreOptions) {
            Intrinsics.checkNotNullParameter(id, "id");
            Intrinsics.checkNotNullParameter(name, "name");
            Intrinsics.checkNotNullParameter(price, "price");
            Intrinsics.checkNotNullParameter(includedOptions, "includedOptions");
            Intrinsics.checkNotNullParameter(requiredOptions, "requiredOptions");
            Intrinsics.checkNotNullParameter(incompatibleOptions, "incompatibleOptions");
            Intrinsics.checkNotNullParameter(features, "features");
            this.id = id;
            this.name = name;
            this.price = price;
            this.includedOptions = includedOptions;
            this.requiredOptions = requiredOptions;
            this.incompatibleOptions = incompatibleOptions;
            this.features = features;
            this.selected = selected;
            this.moreOptions = moreOptions;
        }

        public static final KSerializer[] getChildSerializers() {
            return $childSerializers;
        }

        public final String getId() {
            return this.id;
        }

        public final String getName() {
            return this.name;
        }

        public final String getPrice() {
            return this.price;
        }

        public final List getIncludedOptions() {
            return this.includedOptions;
        }

        public final List getRequiredOptions() {
            return this.requiredOptions;
        }

        public final List getIncompatibleOptions() {
            return this.incompatibleOptions;
        }

        public final boolean isSelected() {
            return this.selected;
        }

        public final UpgradeMoreOption getMoreOptions() {
            return this.moreOptions;
        }

        // Deselects this option and resets every choice of its more options to unselected
        public final UpgradeOption withMoreOptionsSelectedDefaults() {
            UpgradeMoreOption updatedMoreOptions;
            UpgradeMoreOption upgradeMoreOption = this.moreOptions;
            // Rebuilds the whole trains, items and choices tree with every choice unselected; with
            // no moreOptions, only the selected flag changes.
            if (upgradeMoreOption != null) {
                Iterable<Train> trains = upgradeMoreOption.getTrains();
                ArrayList updatedTrains = new ArrayList(CollectionsKt.collectionSizeOrDefault(trains, 10));
                for (Train train : trains) {
                    List items = train.getItems();
                    ArrayList updatedItems;
                    if (items != null) {
                        Iterable<TrainItem> itemIterable = items;
                        updatedItems = new ArrayList(CollectionsKt.collectionSizeOrDefault(itemIterable, 10));
                        for (TrainItem trainItem : itemIterable) {
                            Iterable<ItemChoice> choices = trainItem.getChoices();
                            ArrayList updatedChoices = new ArrayList(CollectionsKt.collectionSizeOrDefault(choices, 10));
                            for (ItemChoice itemChoice : choices) {
                                // Mask 11 keeps id, label and incompatible and forces selected to
                                // false.
                                updatedChoices.add(ItemChoice.copyWithDefaults$default(itemChoice, null, null, false, null, 11, null));
                            }
                            // Mask 1 keeps the title and takes the rebuilt choices.
                            updatedItems.add(TrainItem.copyWithDefaults$default(trainItem, null, updatedChoices, 1, null));
                        }
                    } else {
                        // A train without items keeps null items.
                        updatedItems = null;
                    }
                    // Mask 3 keeps sections and duration and replaces the items.
                    updatedTrains.add(Train.copyWithDefaults$default(train, null, null, updatedItems, 3, null));
                }
                // Mask 3 keeps title and messages and swaps in the rebuilt trains.
                updatedMoreOptions = UpgradeMoreOption.copyWithDefaults$default(upgradeMoreOption, null, null, updatedTrains, 3, null);
            } else {
                updatedMoreOptions = null;
            }
            // Mask 127 keeps bits 0 to 6 (id through features) and takes selected = false and the
            // rebuilt moreOptions from the arguments.
            return copyWithDefaults$default(this, null, null, null, null, null, null, null, false, updatedMoreOptions, 127, null);
        }

        /**
         * Builds the display rows for this option. quantity scales the train count in the
         * multi-train message, and selectedUpgrades is the id list passed to getOptionsSummary.
         */
        public final List getSummaryRows(StringResolver provider, int quantity, List selectedUpgrades) {
            Intrinsics.checkNotNullParameter(provider, "provider");
            Intrinsics.checkNotNullParameter(selectedUpgrades, "selectedUpgrades");
            Iterable<Feature> featureList = this.features;
            ArrayList rows = new ArrayList();
            for (Feature feature : featureList) {
                // Each feature text is resolved first; features without the <options-summary>
                // marker are added unchanged.
                String resolved = provider.resolve(feature.getText());
                int trainCount = 1;
                // The marker match ignores case. If this option is not selected the row is dropped
                // entirely; otherwise the marker is replaced with the summary.
                if (StringsKt.contains(resolved, "<options-summary>", true)) {
                    String summary = getOptionsSummary(selectedUpgrades);
                    if (!this.selected) {
                        feature = null;
                    } else {
                        // A blank summary, meaning no compatible selected choice, becomes the
                        // no-preference string.
                        if (StringsKt.isBlank(summary)) {
                            summary = provider.getString(StringResourceIds.seat_preference_no_preference);
                        } else {
                            UpgradeMoreOption upgradeMoreOption = this.moreOptions;
                            // With more than one train, the label list is replaced by a count
                            // message of trains times quantity; for example, 2 trains and quantity
                            // 3 format the argument "6". With one train the joined labels are used
                            // as they are.
                            if (upgradeMoreOption != null && upgradeMoreOption.getTrains().size() > 1) {
                                int moreSeatsChosen = StringResourceIds.seat_preference_more_seats_chosen;
                                UpgradeMoreOption currentMoreOptions = this.moreOptions;
                                if (currentMoreOptions != null) {
                                    List trains = currentMoreOptions.getTrains();
                                    if (trains != null) {
                                        trainCount = trains.size();
                                    }
                                }
                                summary = provider.format(moreSeatsChosen, String.valueOf(trainCount * quantity));
                            }
                        }
                        // The row becomes a copy of the feature built from the text with the
                        // marker replaced; the replacement also ignores case.
                        feature = Feature.copy$default(
                            feature,
                            TextViewKt.plainText(StringsKt.replace(resolved, "<options-summary>", summary, true)),
                            null, null, 6, null
                        );
                    }
                }
                // Only rows still present are kept, so the result can be shorter than features.
                if (feature != null) {
                    rows.add(feature);
                }
            }
            return rows;
        }

        // Comma separated labels of the selected choices that are compatible with the given options
        public final String getOptionsSummary(List selectedOptionIds) {
            UpgradeMoreOption upgradeMoreOption = this.moreOptions;
            // Without more options the summary is an empty string, which getSummaryRows treats as
            // blank.
            if ((upgradeMoreOption != null ? upgradeMoreOption.getTrains() : null) == null) {
                return "";
            }
            Iterable<Train> trains = this.moreOptions.getTrains();
            Collection perTrain = new ArrayList(CollectionsKt.collectionSizeOrDefault(trains, 10));
            for (Train train : trains) {
                List allSelectedChoices;
                // A train without items contributes no labels.
                if (train.getItems() == null) {
                    allSelectedChoices = CollectionsKt.emptyList();
                } else {
                    Iterable<TrainItem> items = train.getItems();
                    Collection perItem = new ArrayList(CollectionsKt.collectionSizeOrDefault(items, 10));
                    for (TrainItem trainItem : items) {
                        Iterable<ItemChoice> choices = trainItem.getChoices();
                        ArrayList compatibleChoices = new ArrayList();
                        for (ItemChoice itemChoice : choices) {
                            Iterable incompatible = (Iterable) itemChoice.getIncompatible();
                            boolean isIncompatible = false;
                            // A choice is dropped when any id in its incompatible list is in
                            // selectedOptionIds, whether or not the choice is selected. For
                            // example, a choice with incompatible [X] is hidden while X is among
                            // the given ids. The Collection check skips the loop for an empty
                            // list.
                            if (!(incompatible instanceof Collection) || !((Collection) incompatible).isEmpty()) {
                                Iterator it = incompatible.iterator();
                                while (it.hasNext()) {
                                    if (selectedOptionIds.contains((String) it.next())) {
                                        isIncompatible = true;
                                        break;
                                    }
                                }
                            }
                            if (!isIncompatible) {
                                compatibleChoices.add(itemChoice);
                            }
                        }
                        ArrayList labels = new ArrayList(CollectionsKt.collectionSizeOrDefault(compatibleChoices, 10));
                        for (ItemChoice itemChoice : (ArrayList<ItemChoice>) compatibleChoices) {
                            // Among the remaining choices only selected ones give their label;
                            // unselected ones map to null and are filtered out next.
                            labels.add(itemChoice.isSelected() ? itemChoice.getLabel() : null);
                        }
                        Collection selectedLabels = new ArrayList();
                        for (String label : (ArrayList<String>) labels) {
                            if (label != null) {
                                selectedLabels.add(label);
                            }
                        }
                        perItem.add(selectedLabels);
                    }
                    // Labels from all items of this train are joined into one list in item order.
                    allSelectedChoices = CollectionsKt.flatten(perItem);
                }
                perTrain.add(allSelectedChoices);
            }
            // Labels of all trains are flattened in order and joined with ", ", no prefix, postfix
            // or limit. For example, label lists [a] and [b] give "a, b".
            return CollectionsKt.joinToString(CollectionsKt.flatten(perTrain), ", ", "", "", -1, "...", null);
        }

        @Override
        public final int describeContents() {
            return 0;
        }

        /**
         * Automatisch generierte Serialize-Methode für das Plugin-Generated Serializer
         */
        @SuppressWarnings("unused")
        public static final void write$Self$app_productRelease(UpgradeOption self, CompositeEncoder output, SerialDescriptor serialDesc) {
            KSerializer[] kSerializerArr = $childSerializers;
            // id, name and price are always written because they have no defaults.
            output.encodeStringElement(serialDesc, 0, self.id);
            output.encodeStringElement(serialDesc, 1, self.name);
            output.encodeStringElement(serialDesc, 2, self.price);
            // Each id list and features is skipped when it equals the empty-list default, so empty
            // lists are not encoded.
            if (output.shouldEncodeElementDefault(serialDesc, 3) || !Intrinsics.areEqual(self.includedOptions, CollectionsKt.emptyList())) {
                output.encodeSerializableElement(serialDesc, 3, kSerializerArr[3], self.includedOptions);
            }
            if (output.shouldEncodeElementDefault(serialDesc, 4) || !Intrinsics.areEqual(self.requiredOptions, CollectionsKt.emptyList())) {
                output.encodeSerializableElement(serialDesc, 4, kSerializerArr[4], self.requiredOptions);
            }
            if (output.shouldEncodeElementDefault(serialDesc, 5) || !Intrinsics.areEqual(self.incompatibleOptions, CollectionsKt.emptyList())) {
                output.encodeSerializableElement(serialDesc, 5, kSerializerArr[5], self.incompatibleOptions);
            }
            if (output.shouldEncodeElementDefault(serialDesc, 6) || !Intrinsics.areEqual(self.features, CollectionsKt.emptyList())) {
                output.encodeSerializableElement(serialDesc, 6, kSerializerArr[6], self.features);
            }
            // selected is written only when true, and moreOptions only when non-null, unless
            // defaults are requested.
            if (output.shouldEncodeElementDefault(serialDesc, 7) || self.selected) {
                output.encodeBooleanElement(serialDesc, 7, self.selected);
            }
            if (output.shouldEncodeElementDefault(serialDesc, 8) || self.moreOptions != null) {
                output.encodeNullableSerializableElement(serialDesc, 8, UpgradeMoreOption.UpgradeMoreOptionSerializer.INSTANCE, self.moreOptions);
            }
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof UpgradeOption)) {
                return false;
            }
            UpgradeOption upgradeOption = (UpgradeOption) obj;
            if (!Intrinsics.areEqual(this.id, upgradeOption.id)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.name, upgradeOption.name)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.price, upgradeOption.price)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.includedOptions, upgradeOption.includedOptions)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.requiredOptions, upgradeOption.requiredOptions)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.incompatibleOptions, upgradeOption.incompatibleOptions)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.features, upgradeOption.features)) {
                return false;
            }
            if (this.selected != upgradeOption.selected) {
                return false;
            }
            if (!Intrinsics.areEqual(this.moreOptions, upgradeOption.moreOptions)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // All fields except moreOptions are non-null and are folded in with the 31 multiplier;
            // a null moreOptions adds 0.
            int hashCode = ((((((((((((((this.id.hashCode() * 31) + this.name.hashCode()) * 31) + this.price.hashCode()) * 31) + this.includedOptions.hashCode()) * 31) + this.requiredOptions.hashCode()) * 31) + this.incompatibleOptions.hashCode()) * 31) + this.features.hashCode()) * 31) + Boolean.hashCode(this.selected)) * 31;
            UpgradeMoreOption upgradeMoreOption = this.moreOptions;
            return hashCode + (upgradeMoreOption == null ? 0 : upgradeMoreOption.hashCode());
        }

        @Override
        public String toString() {
            return "UpgradeOption(id=" + this.id + ", name=" + this.name + ", price=" + this.price + ", includedOptions=" + this.includedOptions + ", requiredOptions=" + this.requiredOptions + ", incompatibleOptions=" + this.incompatibleOptions + ", features=" + this.features + ", selected=" + this.selected + ", moreOptions=" + this.moreOptions + ')';
        }

        @Override
        public final void writeToParcel(Parcel dest, int flags) {
            Intrinsics.checkNotNullParameter(dest, "dest");
            // Parcel layout: three strings, three string lists, the feature count and each feature
            // as a Parcelable, selected as 1 or 0, then a 0/1 flag followed by moreOptions inline.
            // UpgradeOptionCreator reads exactly this.
            dest.writeString(this.id);
            dest.writeString(this.name);
            dest.writeString(this.price);
            dest.writeStringList(this.includedOptions);
            dest.writeStringList(this.requiredOptions);
            dest.writeStringList(this.incompatibleOptions);
            List featureList = this.features;
            dest.writeInt(featureList.size());
            for (Parcelable feature : (List<Parcelable>) featureList) {
                dest.writeParcelable(feature, flags);
            }
            dest.writeInt(this.selected ? 1 : 0);
            UpgradeMoreOption upgradeMoreOption = this.moreOptions;
            if (upgradeMoreOption == null) {
                dest.writeInt(0);
            } else {
                dest.writeInt(1);
                upgradeMoreOption.writeToParcel(dest, flags);
            }
        }

        /**
         * Builds a new option; every reference argument except moreOptions must be non-null.
         */
        public final UpgradeOption copyWith(String id, String name, String price, List includedOptions, List requiredOptions, List incompatibleOptions, List features, boolean selected, UpgradeMoreOption moreOptions) {
            Intrinsics.checkNotNullParameter(id, "id");
            Intrinsics.checkNotNullParameter(name, "name");
            Intrinsics.checkNotNullParameter(price, "price");
            Intrinsics.checkNotNullParameter(includedOptions, "includedOptions");
            Intrinsics.checkNotNullParameter(requiredOptions, "requiredOptions");
            Intrinsics.checkNotNullParameter(incompatibleOptions, "incompatibleOptions");
            Intrinsics.checkNotNullParameter(features, "features");
            return new UpgradeOption(id, name, price, includedOptions, requiredOptions, incompatibleOptions, features, selected, moreOptions);
        }

        /**
         * Each mask bit, from 1 for id to 256 for moreOptions in field order, keeps the existing
         * value in place of the argument. For example, mask 127 keeps id through features and
         * takes selected and moreOptions from the arguments.
         */
        public static UpgradeOption copyWithDefaults$default(UpgradeOption upgradeOption, String id, String name, String price, List includedOptions, List requiredOptions, List incompatibleOptions, List features, boolean selected, UpgradeMoreOption moreOptions, int mask, Object marker) {
            return upgradeOption.copyWith(
                    (mask & 1) != 0 ? upgradeOption.id : id,
                    (mask & 2) != 0 ? upgradeOption.name : name,
                    (mask & 4) != 0 ? upgradeOption.price : price,
                    (mask & 8) != 0 ? upgradeOption.includedOptions : includedOptions,
                    (mask & 16) != 0 ? upgradeOption.requiredOptions : requiredOptions,
                    (mask & 32) != 0 ? upgradeOption.incompatibleOptions : incompatibleOptions,
                    (mask & 64) != 0 ? upgradeOption.features : features,
                    (mask & 128) != 0 ? upgradeOption.selected : selected,
                    (mask & 256) != 0 ? upgradeOption.moreOptions : moreOptions);
        }

        // Selects this option and unselects every choice that is incompatible with one of the given ids
        public final UpgradeOption withIncompatibleChoicesRemoved(Set incompatibleChoicesIds) {
            Intrinsics.checkNotNullParameter(incompatibleChoicesIds, "incompatibleChoicesIds");

            UpgradeMoreOption updatedMoreOptions;
            UpgradeMoreOption upgradeMoreOption = this.moreOptions;
            // Walks the trains, items and choices tree like withMoreOptionsSelectedDefaults, but
            // unselects a choice only when one of its incompatible ids is in the given set; every
            // other choice keeps its state.
            if (upgradeMoreOption != null) {
                Iterable<Train> trains = upgradeMoreOption.getTrains();
                ArrayList destination = new ArrayList(CollectionsKt.collectionSizeOrDefault(trains, 10));

                for (Train train : trains) {
                    List items = train.getItems();
                    ArrayList updatedItems;
                    if (items != null) {
                        Iterable<TrainItem> itemIterable = items;
                        updatedItems = new ArrayList(CollectionsKt.collectionSizeOrDefault(itemIterable, 10));
                        for (TrainItem trainItem : itemIterable) {
                            Iterable<ItemChoice> choices = trainItem.getChoices();
                            ArrayList updatedChoices = new ArrayList(CollectionsKt.collectionSizeOrDefault(choices, 10));
                            for (ItemChoice itemChoice : choices) {
                                Iterable incompatible = (Iterable) itemChoice.getIncompatible();
                                if (!(incompatible instanceof Collection) || !((Collection) incompatible).isEmpty()) {
                                    Iterator it = incompatible.iterator();
                                    while (it.hasNext()) {
                                        if (incompatibleChoicesIds.contains((String) it.next())) {
                                            // Mask 11 keeps everything except selected, which
                                            // becomes false; break stops at the first matching id.
                                            itemChoice = ItemChoice.copyWithDefaults$default(itemChoice, null, null, false, null, 11, null);
                                            break;
                                        }
                                    }
                                }
                                updatedChoices.add(itemChoice);
                            }
                            updatedItems.add(TrainItem.copyWithDefaults$default(trainItem, null, updatedChoices, 1, null));
                        }
                    } else {
                        updatedItems = null;
                    }
                    // Mask 3 keeps sections and duration and takes the rebuilt items, which stay
                    // null when the train had none.
                    destination.add(Train.copyWithDefaults$default(train, null, null, updatedItems, 3, null));
                }

                updatedMoreOptions = UpgradeMoreOption.copyWithDefaults$default(upgradeMoreOption, null, null, destination, 3, null);
            } else {
                updatedMoreOptions = null;
            }

            // Mask 127 keeps id through features; selected is set to true and moreOptions
            // replaced.
            return copyWithDefaults$default(this, null, null, null, null, null, null, null, true, updatedMoreOptions, 127, null);
        }

        /**
         * Singleton serializer for UpgradeOption with nine elements, the first three required.
         */
        public static final class UpgradeOptionSerializer implements GeneratedSerializer {
            public static final UpgradeOptionSerializer INSTANCE = new UpgradeOptionSerializer();
            public static final int $stable = 8;
            private static final PluginGeneratedSerialDescriptor descriptor;

            static {
                PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("at.mobility.ticketing_flow.model.BundleOffer.UpgradeOption", INSTANCE, 9);
                pluginGeneratedSerialDescriptor.addElement("id", false);
                pluginGeneratedSerialDescriptor.addElement("name", false);
                pluginGeneratedSerialDescriptor.addElement("price", false);
                // Three list elements use short serialized keys (includes, requires, incompatible)
                // and moreOptions is keyed more_options, so these keys differ from the field
                // names.
                pluginGeneratedSerialDescriptor.addElement("includes", true);
                pluginGeneratedSerialDescriptor.addElement("requires", true);
                pluginGeneratedSerialDescriptor.addElement("incompatible", true);
                pluginGeneratedSerialDescriptor.addElement("features", true);
                pluginGeneratedSerialDescriptor.addElement("selected", true);
                pluginGeneratedSerialDescriptor.addElement("more_options", true);
                descriptor = pluginGeneratedSerialDescriptor;
            }

            public UpgradeOptionSerializer() {
            }

            @Override
            public final KSerializer[] childSerializers() {
                KSerializer[] kSerializerArr = UpgradeOption.getChildSerializers();
                KSerializer includesSerializer = kSerializerArr[3];
                KSerializer requiresSerializer = kSerializerArr[4];
                KSerializer incompatibleSerializer = kSerializerArr[5];
                KSerializer featuresSerializer = kSerializerArr[6];
                // Only moreOptions is nullable; the list slots come from the shared child array so
                // encode and decode agree.
                KSerializer moreOptionsSerializer = BuiltinSerializersKt.getNullable(UpgradeMoreOption.UpgradeMoreOptionSerializer.INSTANCE);
                StringSerializer stringSerializer = StringSerializer.INSTANCE;
                return new KSerializer[]{stringSerializer, stringSerializer, stringSerializer, includesSerializer, requiresSerializer, incompatibleSerializer, featuresSerializer, BooleanSerializer.INSTANCE, moreOptionsSerializer};
            }

            @Override
            public final SerialDescriptor getDescriptor() {
                return descriptor;
            }

            @Override
            public void serialize(Encoder encoder, Object obj) {
                serialize(encoder, (UpgradeOption) obj);
            }

            @Override
            public KSerializer[] typeParametersSerializers() {
                return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
            }

            @Override
            public final UpgradeOption deserialize(Decoder decoder) {
                Intrinsics.checkNotNullParameter(decoder, "decoder");
                SerialDescriptor serialDesc = getDescriptor();
                CompositeDecoder composite = decoder.beginStructure(serialDesc);
                KSerializer[] kSerializerArr = UpgradeOption.getChildSerializers();
                List features;
                String id;
                boolean selected;
                UpgradeMoreOption moreOptions;
                String price;
                int seen;
                List incompatibleOptions;
                List includedOptions;
                List requiredOptions;
                String name;
                // Sequential mode reads all nine elements in order and sets seen to 511 (bits 0 to
                // 8).
                if (composite.decodeSequentially()) {
                    id = composite.decodeStringElement(serialDesc, 0);
                    name = composite.decodeStringElement(serialDesc, 1);
                    price = composite.decodeStringElement(serialDesc, 2);
                    includedOptions = (List) composite.decodeSerializableElement(serialDesc, 3, kSerializerArr[3], null);
                    requiredOptions = (List) composite.decodeSerializableElement(serialDesc, 4, kSerializerArr[4], null);
                    incompatibleOptions = (List) composite.decodeSerializableElement(serialDesc, 5, kSerializerArr[5], null);
                    features = (List) composite.decodeSerializableElement(serialDesc, 6, kSerializerArr[6], null);
                    selected = composite.decodeBooleanElement(serialDesc, 7);
                    moreOptions = (UpgradeMoreOption) composite.decodeNullableSerializableElement(serialDesc, 8, UpgradeMoreOption.UpgradeMoreOptionSerializer.INSTANCE, null);
                    seen = 511;
                } else {
                    boolean decoding = true;
                    selected = false;
                    incompatibleOptions = null;
                    features = null;
                    moreOptions = null;
                    requiredOptions = null;
                    id = null;
                    name = null;
                    price = null;
                    includedOptions = null;
                    seen = 0;
                    while (decoding) {
                        // Index loop: each case ORs its power-of-two bit into seen, and elements
                        // that never arrive are filled in by the mask constructor.
                        int index = composite.decodeElementIndex(serialDesc);
                        switch (index) {
                            case -1:
                                decoding = false;
                                break;
                            case 0:
                                id = composite.decodeStringElement(serialDesc, 0);
                                seen |= 1;
                                break;
                            case 1:
                                name = composite.decodeStringElement(serialDesc, 1);
                                seen |= 2;
                                break;
                            case 2:
                                price = composite.decodeStringElement(serialDesc, 2);
                                seen |= 4;
                                break;
                            case 3:
                                includedOptions = (List) composite.decodeSerializableElement(serialDesc, 3, kSerializerArr[3], includedOptions);
                                seen |= 8;
                                break;
                            case 4:
                                requiredOptions = (List) composite.decodeSerializableElement(serialDesc, 4, kSerializerArr[4], requiredOptions);
                                seen |= 16;
                                break;
                            case 5:
                                incompatibleOptions = (List) composite.decodeSerializableElement(serialDesc, 5, kSerializerArr[5], incompatibleOptions);
                                seen |= 32;
                                break;
                            case 6:
                                features = (List) composite.decodeSerializableElement(serialDesc, 6, kSerializerArr[6], features);
                                seen |= 64;
                                break;
                            case 7:
                                selected = composite.decodeBooleanElement(serialDesc, 7);
                                seen |= 128;
                                break;
                            case 8:
                                moreOptions = (UpgradeMoreOption) composite.decodeNullableSerializableElement(serialDesc, 8, UpgradeMoreOption.UpgradeMoreOptionSerializer.INSTANCE, moreOptions);
                                seen |= 256;
                                break;
                            default:
                                // Indexes outside 0 to 8 abort decoding.
                                throw new UnknownFieldException(index);
                        }
                    }
                }
                composite.endStructure(serialDesc);
                // The constructor checks bits 0 to 2 and fills defaults for the rest.
                return new UpgradeOption(seen, id, name, price, includedOptions, requiredOptions, incompatibleOptions, features, selected, moreOptions, (SerializationConstructorMarker) null);
            }

            public final void serialize(Encoder encoder, UpgradeOption value) {
                Intrinsics.checkNotNullParameter(encoder, "encoder");
                Intrinsics.checkNotNullParameter(value, "value");
                SerialDescriptor serialDesc = getDescriptor();
                CompositeEncoder composite = encoder.beginStructure(serialDesc);
                UpgradeOption.write$Self$app_productRelease(value, composite, serialDesc);
                composite.endStructure(serialDesc);
            }
        }

        public static final class UpgradeOptionCompanion {

            public UpgradeOptionCompanion() {
            }

            public UpgradeOptionCompanion(DefaultConstructorMarker defaultConstructorMarker) {
                this();
            }

            public final KSerializer serializer() {
                return UpgradeOptionSerializer.INSTANCE;
            }
        }

        public static final class UpgradeOptionCreator implements Parcelable.Creator {

            @Override
            public final UpgradeOption createFromParcel(Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                String id = parcel.readString();
                String name = parcel.readString();
                String price = parcel.readString();
                // The three id lists follow the three strings, then the feature count and that
                // many feature Parcelables loaded with UpgradeOption's class loader.
                ArrayList<String> includedOptions = parcel.createStringArrayList();
                ArrayList<String> requiredOptions = parcel.createStringArrayList();
                ArrayList<String> incompatibleOptions = parcel.createStringArrayList();
                int featureCount = parcel.readInt();
                ArrayList features = new ArrayList<>(featureCount);
                for (int index = 0; index != featureCount; index++) {
                    features.add(parcel.readParcelable(UpgradeOption.class.getClassLoader()));
                }
                // selected is read before the moreOptions presence flag, matching writeToParcel.
                boolean selected = parcel.readInt() != 0;
                // A zero flag means no moreOptions; otherwise it is read inline through its
                // creator.
                UpgradeMoreOption moreOptions = (UpgradeMoreOption) (parcel.readInt() == 0 ? null : UpgradeMoreOption.CREATOR.createFromParcel(parcel));
                return new UpgradeOption(id, name, price, includedOptions, requiredOptions, incompatibleOptions, features, selected, moreOptions);
            }

            @Override
            public final UpgradeOption[] newArray(int size) {
                return new UpgradeOption[size];
            }
        }
    }

    /**
     * Extra choice data attached to an option: a title, a Messages object and a list of Train
     * entries. All three are required in serialized data and non-null in the constructors.
     */
    @Serializable
    public static final class UpgradeMoreOption implements Parcelable {

        /**
         * Exposes UpgradeMoreOptionSerializer through UpgradeMoreOption.Companion.serializer().
         */
        public static final UpgradeMoreOptionCompanion Companion = new UpgradeMoreOptionCompanion(null);

        public static final int $stable = 8;

        /**
         * Parcel factory: title, messages, train count, then each train.
         */
        public static final Parcelable.Creator<UpgradeMoreOption> CREATOR = new UpgradeMoreOptionCreator();

        /**
         * Slot 2 serializes trains as a list of Train; title and messages use their serializers
         * directly.
         */
        public static final KSerializer[] $childSerializers = {
            /*0*/ null,
            /*1*/ null,
            /*2*/ new ArrayListSerializer(Train.TrainSerializer.INSTANCE)
        };

        public final String title;
        public final Messages messages;
        /**
         * Each Train holds items of choices that the option helpers rebuild; getSummaryRows uses
         * its size when more than one train is present.
         */
        public final List trains;

        /**
         * Automatisch generierter Konstruktor für das Plugin-Generated Serializer
         */
        @SuppressWarnings("unused")
        public UpgradeMoreOption(int seen, String title, Messages messages, List trains, SerializationConstructorMarker serializationConstructorMarker) {
            // Mask 7 requires all three elements; for example, seen = 5 (no messages) throws
            // before any field is set.
            if (7 != (seen & 7)) {
                PluginExceptionsKt.throwMissingFieldException(seen, 7, UpgradeMoreOptionSerializer.INSTANCE.getDescriptor());
            }
            this.title = title;
            this.messages = messages;
            this.trains = trains;
        }

        /**
         * All three arguments must be non-null.
         */
        public UpgradeMoreOption(String title, Messages messages, List trains) {
            Intrinsics.checkNotNullParameter(title, "title");
            Intrinsics.checkNotNullParameter(messages, "messages");
            Intrinsics.checkNotNullParameter(trains, "trains");
            this.title = title;
            this.messages = messages;
            this.trains = trains;
        }

        public static final KSerializer[] getChildSerializers() {
            return $childSerializers;
        }

        public final String getTitle() {
            return this.title;
        }

        public final Messages getMessages() {
            return this.messages;
        }

        public final List getTrains() {
            return this.trains;
        }

        @Override
        public final int describeContents() {
            return 0;
        }

        /**
         * Automatisch generierte Serialize-Methode für das Plugin-Generated Serializer
         */
        @SuppressWarnings("unused")
        public static final void write$Self$app_productRelease(UpgradeMoreOption self, CompositeEncoder output, SerialDescriptor serialDesc) {
            KSerializer[] kSerializerArr = $childSerializers;
            // Every element is always written because none has a default.
            output.encodeStringElement(serialDesc, 0, self.title);
            output.encodeSerializableElement(serialDesc, 1, Messages.MessagesSerializer.INSTANCE, self.messages);
            output.encodeSerializableElement(serialDesc, 2, kSerializerArr[2], self.trains);
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof UpgradeMoreOption)) {
                return false;
            }
            UpgradeMoreOption upgradeMoreOption = (UpgradeMoreOption) obj;
            if (!Intrinsics.areEqual(this.title, upgradeMoreOption.title)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.messages, upgradeMoreOption.messages)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.trains, upgradeMoreOption.trains)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // All three fields are non-null and are folded in with the 31 multiplier.
            return (((this.title.hashCode() * 31) + this.messages.hashCode()) * 31) + this.trains.hashCode();
        }

        @Override
        public String toString() {
            return "UpgradeMoreOption(title=" + this.title + ", messages=" + this.messages + ", trains=" + this.trains + ')';
        }

        @Override
        public final void writeToParcel(Parcel dest, int flags) {
            Intrinsics.checkNotNullParameter(dest, "dest");
            // Writes title, messages as a Parcelable, the train count and each train inline;
            // UpgradeMoreOptionCreator reads them in the same order.
            dest.writeString(this.title);
            dest.writeParcelable(this.messages, flags);

            List trainList = this.trains;
            dest.writeInt(trainList.size());
            for (Train train : (List<Train>) trainList) {
                train.writeToParcel(dest, flags);
            }
        }

        /**
         * Builds a new UpgradeMoreOption; all arguments must be non-null.
         */
        public final UpgradeMoreOption copyWith(String title, Messages messages, List trains) {
            Intrinsics.checkNotNullParameter(title, "title");
            Intrinsics.checkNotNullParameter(messages, "messages");
            Intrinsics.checkNotNullParameter(trains, "trains");
            return new UpgradeMoreOption(title, messages, trains);
        }

        /**
         * Mask bits 0 to 2 keep title, messages and trains. The option helpers pass mask 3, which
         * replaces only the trains.
         */
        public static UpgradeMoreOption copyWithDefaults$default(UpgradeMoreOption upgradeMoreOption, String title, Messages messages, List trains, int mask, Object marker) {
            if ((mask & 1) != 0) {
                title = upgradeMoreOption.title;
            }
            if ((mask & 2) != 0) {
                messages = upgradeMoreOption.messages;
            }
            if ((mask & 4) != 0) {
                trains = upgradeMoreOption.trains;
            }
            return upgradeMoreOption.copyWith(title, messages, trains);
        }

        /**
         * Singleton serializer for UpgradeMoreOption with three required elements.
         */
        public static final class UpgradeMoreOptionSerializer implements GeneratedSerializer {
            public static final UpgradeMoreOptionSerializer INSTANCE = new UpgradeMoreOptionSerializer();
            public static final int $stable = 8;
            private static final PluginGeneratedSerialDescriptor descriptor;

            static {
                PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("at.mobility.ticketing_flow.model.BundleOffer.UpgradeMoreOption", INSTANCE, 3);
                // All three elements are added as non-optional, matching the mask 7 check in the
                // constructor.
                pluginGeneratedSerialDescriptor.addElement("title", false);
                pluginGeneratedSerialDescriptor.addElement("messages", false);
                pluginGeneratedSerialDescriptor.addElement("trains", false);
                descriptor = pluginGeneratedSerialDescriptor;
            }

            public UpgradeMoreOptionSerializer() {
            }

            @Override
            public final KSerializer[] childSerializers() {
                // trains comes from the shared child array; title and messages use their
                // serializers directly.
                KSerializer trainsSerializer = UpgradeMoreOption.getChildSerializers()[2];
                return new KSerializer[]{StringSerializer.INSTANCE, Messages.MessagesSerializer.INSTANCE, trainsSerializer};
            }

            @Override
            public final SerialDescriptor getDescriptor() {
                return descriptor;
            }

            @Override
            public void serialize(Encoder encoder, Object obj) {
                serialize(encoder, (UpgradeMoreOption) obj);
            }

            @Override
            public KSerializer[] typeParametersSerializers() {
                return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
            }

            @Override
            public final UpgradeMoreOption deserialize(Decoder decoder) {
                Intrinsics.checkNotNullParameter(decoder, "decoder");
                SerialDescriptor serialDesc = getDescriptor();
                CompositeDecoder composite = decoder.beginStructure(serialDesc);
                KSerializer[] kSerializerArr = UpgradeMoreOption.getChildSerializers();
                String title = null;
                List trains;
                int seen;
                Messages messages;
                // Sequential mode reads all three elements and sets seen to 7.
                if (composite.decodeSequentially()) {
                    title = composite.decodeStringElement(serialDesc, 0);
                    messages = (Messages) composite.decodeSerializableElement(serialDesc, 1, Messages.MessagesSerializer.INSTANCE, null);
                    trains = (List) composite.decodeSerializableElement(serialDesc, 2, kSerializerArr[2], null);
                    seen = 7;
                } else {
                    boolean decoding = true;
                    seen = 0;
                    messages = null;
                    trains = null;
                    // Index loop that ORs bits 1, 2 and 4; the constructor throws if any bit stays
                    // clear.
                    while (decoding) {
                        int index = composite.decodeElementIndex(serialDesc);
                        if (index == -1) {
                            decoding = false;
                        } else if (index == 0) {
                            title = composite.decodeStringElement(serialDesc, 0);
                            seen |= 1;
                        } else if (index == 1) {
                            messages = (Messages) composite.decodeSerializableElement(serialDesc, 1, Messages.MessagesSerializer.INSTANCE, messages);
                            seen |= 2;
                        } else if (index == 2) {
                            trains = (List) composite.decodeSerializableElement(serialDesc, 2, kSerializerArr[2], trains);
                            seen |= 4;
                        } else {
                            // Any other index aborts decoding.
                            throw new UnknownFieldException(index);
                        }
                    }
                }
                composite.endStructure(serialDesc);
                return new UpgradeMoreOption(seen, title, messages, trains, (SerializationConstructorMarker) null);
            }

            public final void serialize(Encoder encoder, UpgradeMoreOption value) {
                Intrinsics.checkNotNullParameter(encoder, "encoder");
                Intrinsics.checkNotNullParameter(value, "value");
                SerialDescriptor serialDesc = getDescriptor();
                CompositeEncoder composite = encoder.beginStructure(serialDesc);
                UpgradeMoreOption.write$Self$app_productRelease(value, composite, serialDesc);
                composite.endStructure(serialDesc);
            }
        }

        public static final class UpgradeMoreOptionCompanion {

            public UpgradeMoreOptionCompanion() {
            }

            public UpgradeMoreOptionCompanion(DefaultConstructorMarker defaultConstructorMarker) {
                this();
            }

            public final KSerializer serializer() {
                return UpgradeMoreOptionSerializer.INSTANCE;
            }
        }

        public static final class UpgradeMoreOptionCreator implements Parcelable.Creator {

            @Override
            public final UpgradeMoreOption createFromParcel(Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // Reads the title, messages with UpgradeMoreOption's class loader, the train count
                // and each train through Train.CREATOR.
                String title = parcel.readString();
                Messages messages = (Messages) parcel.readParcelable(UpgradeMoreOption.class.getClassLoader());
                int trainCount = parcel.readInt();
                ArrayList trains = new ArrayList<>(trainCount);
                for (int index = 0; index != trainCount; index++) {
                    trains.add(Train.CREATOR.createFromParcel(parcel));
                }
                return new UpgradeMoreOption(title, messages, trains);
            }

            @Override
            public final UpgradeMoreOption[] newArray(int size) {
                return new UpgradeMoreOption[size];
            }
        }

        /** The title, under the name the seat reservation step shows it by (as its screen title). */
        public final String getErrorText() {
            // Returns the same value as getTitle.
            return this.title;
        }

        /**
         * Alias that forwards to copyWithDefaults$default.
         */
        public static UpgradeMoreOption copyWith$default(UpgradeMoreOption upgradeMoreOption, String title, Messages messages, List trains, int mask, Object marker) {
            return copyWithDefaults$default(upgradeMoreOption, title, messages, trains, mask, marker);
        }
    }

    /**
     * Automatisch generierter Konstruktor für das Plugin-Generated Serializer
     */
    @SuppressWarnings("unused")
    public BundleOffer(int seen, String id, String name, String formattedPrice, String tag,
                       Features features, List images, PriceDetail priceDetail, String sideImage, List products, boolean selected, Boolean warning,
                       List upgrades, Picker picker, SerializationConstructorMarker serializationConstructorMarker) {
        // id, name and formattedPrice (bits 0 to 2) must be present. For example, seen = 3 throws
        // because the price element is absent.
        if (7 != (seen & 7)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 7, BundleOfferSerializer.INSTANCE.getDescriptor());
        }

        this.id = id;
        this.name = name;
        this.formattedPrice = formattedPrice;

        // Bits 3 to 8 cover tag, features, images, priceDetail, sideImage and products; each
        // becomes null when its bit is clear.
        if ((seen & 8) == 0) {
            this.tag = null;
        } else {
            this.tag = tag;
        }

        if ((seen & 16) == 0) {
            this.features = null;
        } else {
            this.features = features;
        }

        if ((seen & 32) == 0) {
            this.images = null;
        } else {
            this.images = images;
        }

        if ((seen & 64) == 0) {
            this.priceDetail = null;
        } else {
            this.priceDetail = priceDetail;
        }

        if ((seen & 128) == 0) {
            this.sideImage = null;
        } else {
            this.sideImage = sideImage;
        }

        if ((seen & 256) == 0) {
            this.products = null;
        } else {
            this.products = products;
        }

        // selected falls back to false when bit 9 (512) is clear.
        this.selected = (seen & 512) == 0 ? false : selected;

        // warning uses bit 10 (1024) and stays null when absent, so null is kept apart from false.
        if ((seen & 1024) == 0) {
            this.warning = null;
        } else {
            this.warning = warning;
        }

        // upgrades falls back to an empty list when bit 11 (2048) is clear, so the field is never
        // null.
        this.upgrades = (seen & 2048) == 0 ? CollectionsKt.emptyList() : upgrades;

        // picker uses bit 12 (4096) and stays null when absent.
        if ((seen & 4096) == 0) {
            this.picker = null;
        } else {
            this.picker = picker;
        }
    }

    /**
     * id, name, formattedPrice and upgrades must be non-null; every other reference may be null.
     */
    public BundleOffer(String id, String name, String formattedPrice, String tag,
                       Features features, List images, PriceDetail priceDetail, String sideImage, List products, boolean selected, Boolean warning,
                       List upgrades, Picker picker) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(formattedPrice, "formattedPrice");
        Intrinsics.checkNotNullParameter(upgrades, "upgrades");
        this.id = id;
        this.name = name;
        this.formattedPrice = formattedPrice;
        this.tag = tag;
        this.features = features;
        this.images = images;
        this.priceDetail = priceDetail;
        this.sideImage = sideImage;
        this.products = products;
        this.selected = selected;
        this.warning = warning;
        this.upgrades = upgrades;
        this.picker = picker;
    }

    /**
     * Static accessor the serializer uses to reach the shared child serializer array.
     */
    public static final KSerializer[] getChildSerializers() {
        return $childSerializers;
    }

    public final String getId() {
        return this.id;
    }

    public final String getName() {
        return this.name;
    }

    public final String getFormattedPrice() {
        return this.formattedPrice;
    }

    public final String getTag() {
        return this.tag;
    }

    public final Features getFeatures() {
        return this.features;
    }

    public final List getImages() {
        return this.images;
    }

    public final PriceDetail getPriceDetail() {
        return this.priceDetail;
    }

    public final String getSideImage() {
        return this.sideImage;
    }

    public final List getProducts() {
        return this.products;
    }

    public final boolean isSelected() {
        return this.selected;
    }

    public final Boolean getWarning() {
        return this.warning;
    }

    public final List getUpgrades() {
        return this.upgrades;
    }

    public final Picker getPicker() {
        return this.picker;
    }

    /**
     * The picker's name wins when both the picker and its name are set; otherwise the plain name
     * is wrapped as Text. A picker with only a price still yields the plain name here.
     */
    public final Text getNameLabel() {
        Text pickerName = this.picker != null ? this.picker.getName() : null;
        return pickerName != null ? pickerName : TextViewKt.plainText(this.name);
    }

    /**
     * The picker's price wins when set; otherwise formattedPrice is wrapped as plain Text. The
     * name and price fallbacks are chosen independently.
     */
    public final Text getPriceLabel() {
        Text pickerPrice = this.picker != null ? this.picker.getPrice() : null;
        return pickerPrice != null ? pickerPrice : TextViewKt.plainText(this.formattedPrice);
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    /**
     * Automatisch generierte Serialize-Methode für das Plugin-Generated Serializer
     */
    @SuppressWarnings("unused")
    public static final void write$Self$app_productRelease(BundleOffer self, CompositeEncoder output, SerialDescriptor serialDesc) {
        KSerializer[] kSerializerArr = $childSerializers;
        // id, name and formattedPrice are always written; formattedPrice goes under index 2, whose
        // key is price.
        output.encodeStringElement(serialDesc, 0, self.id);
        output.encodeStringElement(serialDesc, 1, self.name);
        output.encodeStringElement(serialDesc, 2, self.formattedPrice);
        if (output.shouldEncodeElementDefault(serialDesc, 3) || self.tag != null) {
            output.encodeNullableSerializableElement(serialDesc, 3, StringSerializer.INSTANCE, self.tag);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 4) || self.features != null) {
            output.encodeNullableSerializableElement(serialDesc, 4, Features.FeaturesSerializer.INSTANCE, self.features);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 5) || self.images != null) {
            output.encodeNullableSerializableElement(serialDesc, 5, kSerializerArr[5], self.images);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 6) || self.priceDetail != null) {
            output.encodeNullableSerializableElement(serialDesc, 6, PriceDetail.PriceDetailSerializer.INSTANCE, self.priceDetail);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 7) || self.sideImage != null) {
            output.encodeNullableSerializableElement(serialDesc, 7, StringSerializer.INSTANCE, self.sideImage);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 8) || self.products != null) {
            output.encodeNullableSerializableElement(serialDesc, 8, kSerializerArr[8], self.products);
        }
        // selected is written only when true; a false value is left out unless defaults are
        // requested.
        if (output.shouldEncodeElementDefault(serialDesc, 9) || self.selected) {
            output.encodeBooleanElement(serialDesc, 9, self.selected);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 10) || self.warning != null) {
            output.encodeNullableSerializableElement(serialDesc, 10, BooleanSerializer.INSTANCE, self.warning);
        }
        // upgrades is skipped when it equals the empty-list default, so decoding an absent element
        // restores the same empty list.
        if (output.shouldEncodeElementDefault(serialDesc, 11) || !Intrinsics.areEqual(self.upgrades, CollectionsKt.emptyList())) {
            output.encodeSerializableElement(serialDesc, 11, kSerializerArr[11], self.upgrades);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 12) || self.picker != null) {
            output.encodeNullableSerializableElement(serialDesc, 12, Picker.PickerSerializer.INSTANCE, self.picker);
        }
    }

    /**
     * Returns true only for a non-null, non-empty products list.
     */
    public final boolean hasProducts() {
        List list = this.products;
        if (list == null || list.isEmpty()) {
            return false;
        }
        return true;
    }

    /**
     * Passes the id to every Upgrade, and upgrades that lack that id come back unchanged from
     * selectOption. Mask 6143 sets every bit from 1 to 4096 except 2048, so only upgrades is
     * replaced with the new list. A new BundleOffer is returned even when nothing changed.
     */
    public final BundleOffer selectUpgrade(String upgradeOptionId) {
        Intrinsics.checkNotNullParameter(upgradeOptionId, "upgradeOptionId");
        Iterable<Upgrade> upgradeList = this.upgrades;
        ArrayList destination = new ArrayList(CollectionsKt.collectionSizeOrDefault(upgradeList, 10));
        for (Upgrade upgrade : upgradeList) {
            destination.add(upgrade.selectOption(upgradeOptionId));
        }
        return copyWithDefaults$default(this, null, null, null, null, null, null, null, null, null, false, null, destination, null, 6143, null);
    }

    /**
     * Field-by-field value equality over all 13 fields in declaration order.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BundleOffer)) {
            return false;
        }
        BundleOffer bundleOffer = (BundleOffer) obj;
        if (!Intrinsics.areEqual(this.id, bundleOffer.id)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.name, bundleOffer.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.formattedPrice, bundleOffer.formattedPrice)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.tag, bundleOffer.tag)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.features, bundleOffer.features)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.images, bundleOffer.images)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.priceDetail, bundleOffer.priceDetail)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.sideImage, bundleOffer.sideImage)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.products, bundleOffer.products)) {
            return false;
        }
        if (this.selected != bundleOffer.selected) {
            return false;
        }
        if (!Intrinsics.areEqual(this.warning, bundleOffer.warning)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.upgrades, bundleOffer.upgrades)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.picker, bundleOffer.picker)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Folds all 13 fields with the 31 multiplier; the nullable ones contribute 0 when null,
        // matching equals.
        int hashCode = ((((this.id.hashCode() * 31) + this.name.hashCode()) * 31) + this.formattedPrice.hashCode()) * 31;
        String tagValue = this.tag;
        int hashCode2 = (hashCode + (tagValue == null ? 0 : tagValue.hashCode())) * 31;
        Features featuresValue = this.features;
        int hashCode3 = (hashCode2 + (featuresValue == null ? 0 : featuresValue.hashCode())) * 31;
        List imageList = this.images;
        int hashCode4 = (hashCode3 + (imageList == null ? 0 : imageList.hashCode())) * 31;
        PriceDetail priceDetailValue = this.priceDetail;
        int hashCode5 = (hashCode4 + (priceDetailValue == null ? 0 : priceDetailValue.hashCode())) * 31;
        String sideImageValue = this.sideImage;
        int hashCode6 = (hashCode5 + (sideImageValue == null ? 0 : sideImageValue.hashCode())) * 31;
        List productList = this.products;
        int hashCode7 = (((hashCode6 + (productList == null ? 0 : productList.hashCode())) * 31) + Boolean.hashCode(this.selected)) * 31;
        Boolean warningValue = this.warning;
        int hashCode8 = (((hashCode7 + (warningValue == null ? 0 : warningValue.hashCode())) * 31) + this.upgrades.hashCode()) * 31;
        Picker pickerValue = this.picker;
        return hashCode8 + (pickerValue != null ? pickerValue.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "BundleOffer(id=" + this.id + ", name=" + this.name + ", formattedPrice=" + this.formattedPrice + ", tag=" + this.tag + ", features=" + this.features + ", images=" + this.images + ", priceDetail=" + this.priceDetail + ", sideImage=" + this.sideImage + ", products=" + this.products + ", selected=" + this.selected + ", warning=" + this.warning + ", upgrades=" + this.upgrades + ", picker=" + this.picker + ')';
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        Intrinsics.checkNotNullParameter(dest, "dest");
        // The field order and flags here form the Parcel format; BundleOfferCreator reads the same
        // sequence, so both must change together.
        dest.writeString(this.id);
        dest.writeString(this.name);
        dest.writeString(this.formattedPrice);
        // tag and sideImage go through writeString, which takes null directly, while nested
        // objects are preceded by a 0/1 presence flag.
        dest.writeString(this.tag);
        Features featuresValue = this.features;
        if (featuresValue == null) {
            dest.writeInt(0);
        } else {
            dest.writeInt(1);
            featuresValue.writeToParcel(dest, flags);
        }
        // writeStringList also records a null list, which createStringArrayList restores as null.
        dest.writeStringList(this.images);
        PriceDetail priceDetailValue = this.priceDetail;
        if (priceDetailValue == null) {
            dest.writeInt(0);
        } else {
            dest.writeInt(1);
            priceDetailValue.writeToParcel(dest, flags);
        }
        dest.writeString(this.sideImage);
        List productList = this.products;
        if (productList == null) {
            dest.writeInt(0);
        } else {
            dest.writeInt(1);
            // After the presence flag come the product count and each product written inline.
            dest.writeInt(productList.size());
            for (Product product : (List<Product>) productList) {
                product.writeToParcel(dest, flags);
            }
        }
        dest.writeInt(this.selected ? 1 : 0);
        // warning needs two ints when present, a flag and then 1 or 0, so null, true and false
        // stay distinct.
        Boolean warningValue = this.warning;
        if (warningValue == null) {
            dest.writeInt(0);
        } else {
            dest.writeInt(1);
            dest.writeInt(warningValue.booleanValue() ? 1 : 0);
        }
        List upgradeList = this.upgrades;
        // upgrades is never null, so only its count and the inline upgrades are written, with no
        // presence flag.
        dest.writeInt(upgradeList.size());
        for (Upgrade upgrade : (List<Upgrade>) upgradeList) {
            upgrade.writeToParcel(dest, flags);
        }
        Picker pickerValue = this.picker;
        if (pickerValue == null) {
            dest.writeInt(0);
        } else {
            dest.writeInt(1);
            pickerValue.writeToParcel(dest, flags);
        }
    }

    /**
     * Builds a new offer; id, name, formattedPrice and upgrades must be non-null.
     */
    public final BundleOffer copyWith(
            String id,
            String name,
            String formattedPrice,
            String tag,
            Features features,
            List images,
            PriceDetail priceDetail,
            String sideImage,
            List products,
            boolean selected,
            Boolean warning,
            List upgrades,
            Picker picker
    ) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(formattedPrice, "formattedPrice");
        Intrinsics.checkNotNullParameter(upgrades, "upgrades");
        return new BundleOffer(id, name, formattedPrice, tag, features, images, priceDetail, sideImage,
                products, selected, warning, upgrades, picker);
    }

    /**
     * Each mask bit, from 1 for id to 4096 for picker in field order, keeps the existing value in
     * place of the argument. For example, selectUpgrade passes 6143 so that only upgrades comes
     * from the arguments.
     */
    public static BundleOffer copyWithDefaults$default(BundleOffer bundleOffer, String id, String name, String formattedPrice, String tag, Features features, List images, PriceDetail priceDetail, String sideImage, List products, boolean selected, Boolean warning, List upgrades, Picker picker, int mask, Object marker) {
        return bundleOffer.copyWith(
                (mask & 1) != 0 ? bundleOffer.id : id,
                (mask & 2) != 0 ? bundleOffer.name : name,
                (mask & 4) != 0 ? bundleOffer.formattedPrice : formattedPrice,
                (mask & 8) != 0 ? bundleOffer.tag : tag,
                (mask & 16) != 0 ? bundleOffer.features : features,
                (mask & 32) != 0 ? bundleOffer.images : images,
                (mask & 64) != 0 ? bundleOffer.priceDetail : priceDetail,
                (mask & 128) != 0 ? bundleOffer.sideImage : sideImage,
                (mask & 256) != 0 ? bundleOffer.products : products,
                (mask & 512) != 0 ? bundleOffer.selected : selected,
                (mask & 1024) != 0 ? bundleOffer.warning : warning,
                (mask & 2048) != 0 ? bundleOffer.upgrades : upgrades,
                (mask & 4096) != 0 ? bundleOffer.picker : picker);
    }

    /**
     * Singleton serializer for BundleOffer with a 13-element descriptor in which the first three
     * elements are required.
     */
    public static final class BundleOfferSerializer implements GeneratedSerializer {
        public static final BundleOfferSerializer INSTANCE = new BundleOfferSerializer();
        public static final int $stable = 8;
        private static final PluginGeneratedSerialDescriptor descriptor;

        static {
            // Descriptor with 13 elements; the element names added below are the serialized keys.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("at.mobility.ticketing_flow.model.BundleOffer", INSTANCE, 13);
            pluginGeneratedSerialDescriptor.addElement("id", false);
            pluginGeneratedSerialDescriptor.addElement("name", false);
            // formattedPrice uses the key price, and priceDetail and sideImage use price_detail
            // and side_image, so these keys differ from the field names.
            pluginGeneratedSerialDescriptor.addElement("price", false);
            pluginGeneratedSerialDescriptor.addElement("tag", true);
            pluginGeneratedSerialDescriptor.addElement("features", true);
            pluginGeneratedSerialDescriptor.addElement("images", true);
            pluginGeneratedSerialDescriptor.addElement("price_detail", true);
            pluginGeneratedSerialDescriptor.addElement("side_image", true);
            pluginGeneratedSerialDescriptor.addElement("products", true);
            pluginGeneratedSerialDescriptor.addElement("selected", true);
            pluginGeneratedSerialDescriptor.addElement("warning", true);
            pluginGeneratedSerialDescriptor.addElement("upgrades", true);
            pluginGeneratedSerialDescriptor.addElement("picker", true);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        public BundleOfferSerializer() {
        }

        @Override
        public final KSerializer[] childSerializers() {
            KSerializer[] kSerializerArr = BundleOffer.getChildSerializers();
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            // Only the three strings, selected and upgrades are non-nullable; this array lists the
            // element serializers in descriptor order.
            return new KSerializer[]{stringSerializer, stringSerializer, stringSerializer, BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(Features.FeaturesSerializer.INSTANCE), BuiltinSerializersKt.getNullable(kSerializerArr[5]), BuiltinSerializersKt.getNullable(PriceDetail.PriceDetailSerializer.INSTANCE), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(kSerializerArr[8]), BooleanSerializer.INSTANCE, BuiltinSerializersKt.getNullable(BooleanSerializer.INSTANCE), kSerializerArr[11], BuiltinSerializersKt.getNullable(Picker.PickerSerializer.INSTANCE)};
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public void serialize(Encoder encoder, Object obj) {
            serialize(encoder, (BundleOffer) obj);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
        }

        @Override
        public final BundleOffer deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDesc = getDescriptor();
            CompositeDecoder composite = decoder.beginStructure(serialDesc);
            KSerializer[] kSerializerArr = BundleOffer.getChildSerializers();
            Picker picker;
            String id;
            String name;
            Features features;
            boolean selected;
            String sideImage;
            PriceDetail priceDetail;
            String tag;
            List images;
            String formattedPrice;
            int seen;
            List products;
            Boolean warning;
            List upgrades;
            // Sequential mode reads all 13 elements in order and sets seen to 8191 (bits 0 to 12),
            // so no default is applied.
            if (composite.decodeSequentially()) {
                id = composite.decodeStringElement(serialDesc, 0);
                name = composite.decodeStringElement(serialDesc, 1);
                formattedPrice = composite.decodeStringElement(serialDesc, 2);
                StringSerializer stringSerializer = StringSerializer.INSTANCE;
                tag = (String) composite.decodeNullableSerializableElement(serialDesc, 3, stringSerializer, null);
                features = (Features) composite.decodeNullableSerializableElement(serialDesc, 4, Features.FeaturesSerializer.INSTANCE, null);
                images = (List) composite.decodeNullableSerializableElement(serialDesc, 5, kSerializerArr[5], null);
                priceDetail = (PriceDetail) composite.decodeNullableSerializableElement(serialDesc, 6, PriceDetail.PriceDetailSerializer.INSTANCE, null);
                sideImage = (String) composite.decodeNullableSerializableElement(serialDesc, 7, stringSerializer, null);
                products = (List) composite.decodeNullableSerializableElement(serialDesc, 8, kSerializerArr[8], null);
                selected = composite.decodeBooleanElement(serialDesc, 9);
                warning = (Boolean) composite.decodeNullableSerializableElement(serialDesc, 10, BooleanSerializer.INSTANCE, null);
                upgrades = (List) composite.decodeSerializableElement(serialDesc, 11, kSerializerArr[11], null);
                picker = (Picker) composite.decodeNullableSerializableElement(serialDesc, 12, Picker.PickerSerializer.INSTANCE, null);
                seen = 8191;
            } else {
                // The start values matter only for fields whose bit stays clear, and the
                // constructor overrides those with its own defaults.
                selected = false;
                id = null;
                upgrades = null;
                warning = null;
                priceDetail = null;
                sideImage = null;
                images = null;
                products = null;
                picker = null;
                name = null;
                formattedPrice = null;
                boolean decoding = true;
                tag = null;
                features = null;
                seen = 0;
                while (decoding) {
                    int index = composite.decodeElementIndex(serialDesc);
                    // Each case ORs its power-of-two bit into seen; an element that arrives twice
                    // receives its earlier value as the previous value.
                    switch (index) {
                        case -1:
                            decoding = false;
                            break;
                        case 0:
                            id = composite.decodeStringElement(serialDesc, 0);
                            seen |= 1;
                            break;
                        case 1:
                            name = composite.decodeStringElement(serialDesc, 1);
                            seen |= 2;
                            break;
                        case 2:
                            formattedPrice = composite.decodeStringElement(serialDesc, 2);
                            seen |= 4;
                            break;
                        case 3:
                            tag = (String) composite.decodeNullableSerializableElement(serialDesc, 3, StringSerializer.INSTANCE, tag);
                            seen |= 8;
                            break;
                        case 4:
                            features = (Features) composite.decodeNullableSerializableElement(serialDesc, 4, Features.FeaturesSerializer.INSTANCE, features);
                            seen |= 16;
                            break;
                        case 5:
                            images = (List) composite.decodeNullableSerializableElement(serialDesc, 5, kSerializerArr[5], images);
                            seen |= 32;
                            break;
                        case 6:
                            priceDetail = (PriceDetail) composite.decodeNullableSerializableElement(serialDesc, 6, PriceDetail.PriceDetailSerializer.INSTANCE, priceDetail);
                            seen |= 64;
                            break;
                        case 7:
                            sideImage = (String) composite.decodeNullableSerializableElement(serialDesc, 7, StringSerializer.INSTANCE, sideImage);
                            seen |= 128;
                            break;
                        case 8:
                            products = (List) composite.decodeNullableSerializableElement(serialDesc, 8, kSerializerArr[8], products);
                            seen |= 256;
                            break;
                        case 9:
                            selected = composite.decodeBooleanElement(serialDesc, 9);
                            seen |= 512;
                            break;
                        case 10:
                            warning = (Boolean) composite.decodeNullableSerializableElement(serialDesc, 10, BooleanSerializer.INSTANCE, warning);
                            seen |= 1024;
                            break;
                        case 11:
                            upgrades = (List) composite.decodeSerializableElement(serialDesc, 11, kSerializerArr[11], upgrades);
                            seen |= 2048;
                            break;
                        case 12:
                            picker = (Picker) composite.decodeNullableSerializableElement(serialDesc, 12, Picker.PickerSerializer.INSTANCE, picker);
                            seen |= 4096;
                            break;
                        default:
                            // Any index outside 0 to 12 aborts decoding.
                            throw new UnknownFieldException(index);
                    }
                }
            }
            composite.endStructure(serialDesc);
            // The constructor throws for an absent id, name or price and fills defaults for the
            // rest.
            return new BundleOffer(seen, id, name, formattedPrice, tag, features, images, priceDetail, sideImage, products, selected, warning, upgrades, picker, (SerializationConstructorMarker) null);
        }

        /**
         * Brackets write$Self between beginStructure and endStructure so that all elements land
         * inside one structure.
         */
        public final void serialize(Encoder encoder, BundleOffer value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor serialDesc = getDescriptor();
            CompositeEncoder composite = encoder.beginStructure(serialDesc);
            BundleOffer.write$Self$app_productRelease(value, composite, serialDesc);
            composite.endStructure(serialDesc);
        }
    }

    /**
     * Rebuilds a BundleOffer from a Parcel by following writeToParcel field by field.
     */
    public static final class BundleOfferCreator implements Parcelable.Creator {

        @Override
        public final BundleOffer createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            String id = parcel.readString();
            String name = parcel.readString();
            String formattedPrice = parcel.readString();
            String tag = parcel.readString();
            // Each nullable nested object is preceded by a 0/1 flag; a zero means the object is
            // skipped and the field stays null.
            Features features = (Features) (parcel.readInt() == 0 ? null : Features.CREATOR.createFromParcel(parcel));
            // A null list written by writeStringList comes back null here.
            ArrayList<String> images = parcel.createStringArrayList();
            PriceDetail priceDetail = (PriceDetail) (parcel.readInt() == 0 ? null : PriceDetail.CREATOR.createFromParcel(parcel));
            String sideImage = parcel.readString();
            ArrayList products;
            // The products flag comes first; when it is non-zero, a count and that many products
            // follow.
            if (parcel.readInt() == 0) {
                products = null;
            } else {
                int productCount = parcel.readInt();
                products = new ArrayList<>(productCount);
                for (int index = 0; index != productCount; index++) {
                    products.add(Product.CREATOR.createFromParcel(parcel));
                }
            }
            boolean selected = parcel.readInt() != 0;
            // The warning flag is read before its value, so null, true and false all come back as
            // they were written.
            Boolean warning = parcel.readInt() == 0 ? null : Boolean.valueOf(parcel.readInt() != 0);
            // The upgrade count has no presence flag because writeToParcel always writes the list.
            int upgradeCount = parcel.readInt();
            ArrayList upgrades = new ArrayList<>(upgradeCount);
            for (int index = 0; index != upgradeCount; index++) {
                upgrades.add(Upgrade.CREATOR.createFromParcel(parcel));
            }
            // The picker is last, behind its own presence flag.
            Picker picker = (Picker) (parcel.readInt() == 0 ? null : Picker.CREATOR.createFromParcel(parcel));
            return new BundleOffer(id, name, formattedPrice, tag, features, images, priceDetail, sideImage, products, selected, warning, upgrades, picker);
        }

        @Override
        public final BundleOffer[] newArray(int size) {
            return new BundleOffer[size];
        }
    }
}
