/*
 * Models an action that opens a tutorial made of TutorialPage items, exposing its title, icons,
 * subtitle, tracking name, style and condition through the Action getters. Data reaches it two
 * ways: kotlinx.serialization, where TutorialActionSerializer decodes elements into a bitmask that
 * the marker constructor checks for required fields and fills with defaults while serialize hands
 * off to writeSelf; and Android Parcel, where writeToParcel and TutorialActionCreator must write
 * and read fields in the same order. The isEnabled flag lies outside the serial descriptor, so
 * only parcelling carries it and decoding starts it at true. withData returns the same instance.
 */
package action;

import app.device.util.JsonPayload;

import app.ticketing.ImageByNameSerializer;
import app.ticketing.ImageUrlSerializer;
import app.ticketing.PlainTextSerializer;
import app.ticketing.Text;
import app.ticketing.UIImage;

import kotlinx.serialization.KSerializer;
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

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.UnknownFieldException;

@kotlinx.serialization.Serializable
public final class TutorialAction extends Action {
    /**
     * Holds serializer(), which returns the single TutorialActionSerializer instance.
     */
    public static final Companion Companion = new Companion(null);
    public static final int $stable = 8;
    /**
     * Rebuilds instances from a Parcel by reading fields in exactly the order writeToParcel writes
     * them.
     */
    public static final Parcelable.Creator<TutorialAction> CREATOR = new TutorialActionCreator();
    // Element serializers by descriptor index; only pages and style need one here.
    public static final KSerializer[] $childSerializers = new KSerializer[]{null, null, new ArrayListSerializer(TutorialPage.TutorialPageSerializer.INSTANCE), null, ActionStyle.Companion.serializer(), null, null, null};
    public final Text title;
    /**
     * Decoded under the serial name asset_id with ImageByNameSerializer and returned by getIcon;
     * nullable, and omitted on encoding when null.
     */
    public final UIImage iconAsset;
    public final List<TutorialPage> pages;
    public final String trackingName;
    /**
     * Never null: the public constructor rejects null, and the serialization constructor
     * substitutes TERTIARY when the element is absent.
     */
    public final ActionStyle style;
    public final Text subtitle;
    /**
     * Image decoded from the icon_url element with ImageUrlSerializer, kept apart from iconAsset
     * and returned by getIconUrl.
     */
    public final UIImage iconUrl;
    public final String condition;
    /**
     * The only mutable field and not part of the serial descriptor: decoding always sets it to
     * true and serialize never writes it, but parcelling carries it and equals and hashCode
     * include it.
     */
    public boolean isEnabled;

    public static final class TutorialActionSerializer implements GeneratedSerializer<TutorialAction> {
        public static final int FIELD_COUNT;
        public static final TutorialActionSerializer INSTANCE;
        private static final SerialDescriptor descriptor;

        @Override
        public final KSerializer[] childSerializers() {
            KSerializer[] childSerializers = TutorialAction.childSerializers();
            // One serializer per descriptor index 0 to 7; optional elements are wrapped with
            // getNullable, while pages and style reuse the shared $childSerializers entries so
            // deserialize and writeSelf use the same instances.
            return new KSerializer[]{PlainTextSerializer.INSTANCE, BuiltinSerializersKt.getNullable(ImageByNameSerializer.INSTANCE), childSerializers[2], BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), childSerializers[4], BuiltinSerializersKt.getNullable(PlainTextSerializer.INSTANCE), BuiltinSerializersKt.getNullable(ImageUrlSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE)};
        }

        @Override
        public final TutorialAction deserialize(Decoder decoder) {
            int seenMask;
            Text title;
            UIImage iconAsset;
            List pages;
            String trackingName;
            ActionStyle style;
            Text subtitle;
            UIImage iconUrl;
            String condition;
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
            KSerializer[] childSerializers = TutorialAction.childSerializers();
            // When the format guarantees every element in declaration order, each index is read
            // once with no old value and seenMask becomes 255, all eight bits set.
            if (compositeDecoder.decodeSequentially()) {
                title = (Text) compositeDecoder.decodeSerializableElement(serialDescriptor, 0, PlainTextSerializer.INSTANCE, null);
                iconAsset = (UIImage) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 1, ImageByNameSerializer.INSTANCE, null);
                pages = (List) compositeDecoder.decodeSerializableElement(serialDescriptor, 2, childSerializers[2], null);
                trackingName = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 3, StringSerializer.INSTANCE, null);
                style = (ActionStyle) compositeDecoder.decodeSerializableElement(serialDescriptor, 4, childSerializers[4], null);
                subtitle = (Text) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 5, PlainTextSerializer.INSTANCE, null);
                iconUrl = (UIImage) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 6, ImageUrlSerializer.INSTANCE, null);
                condition = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 7, StringSerializer.INSTANCE, null);
                seenMask = 255;
            } else {
                // Otherwise elements arrive in whatever order the format reports; each case ORs in
                // its own bit (index 3 sets 8, index 7 sets 128) and passes the previous value, so
                // a repeated element replaces the earlier one.
                boolean decoding = true;
                seenMask = 0;
                title = null;
                iconAsset = null;
                pages = null;
                trackingName = null;
                style = null;
                subtitle = null;
                iconUrl = null;
                condition = null;
                while (decoding) {
                    int index = compositeDecoder.decodeElementIndex(serialDescriptor);
                    switch (index) {
                        // -1 is the decoder's DECODE_DONE signal that the structure has no more
                        // elements.
                        case -1:
                            decoding = false;
                            break;
                        case 0:
                            title = (Text) compositeDecoder.decodeSerializableElement(serialDescriptor, 0, PlainTextSerializer.INSTANCE, title);
                            seenMask |= 1;
                            break;
                        case 1:
                            iconAsset = (UIImage) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 1, ImageByNameSerializer.INSTANCE, iconAsset);
                            seenMask |= 2;
                            break;
                        case 2:
                            pages = (List) compositeDecoder.decodeSerializableElement(serialDescriptor, 2, childSerializers[2], pages);
                            seenMask |= 4;
                            break;
                        case 3:
                            trackingName = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 3, StringSerializer.INSTANCE, trackingName);
                            seenMask |= 8;
                            break;
                        case 4:
                            style = (ActionStyle) compositeDecoder.decodeSerializableElement(serialDescriptor, 4, childSerializers[4], style);
                            seenMask |= 16;
                            break;
                        case 5:
                            subtitle = (Text) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 5, PlainTextSerializer.INSTANCE, subtitle);
                            seenMask |= 32;
                            break;
                        case 6:
                            iconUrl = (UIImage) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 6, ImageUrlSerializer.INSTANCE, iconUrl);
                            seenMask |= 64;
                            break;
                        case 7:
                            condition = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 7, StringSerializer.INSTANCE, condition);
                            seenMask |= 128;
                            break;
                        default:
                            // Any index outside 0 to 7 is rejected with UnknownFieldException.
                            throw new UnknownFieldException(index);
                    }
                }
            }
            // endStructure pairs with the beginStructure call above on the same descriptor and
            // runs before the instance is built.
            compositeDecoder.endStructure(serialDescriptor);
            // seenMask goes to the marker constructor, which enforces the required elements and
            // applies defaults; input with only title and pages yields seenMask 1 | 4 = 5.
            return new TutorialAction(seenMask, title, iconAsset, pages, trackingName, style, subtitle, iconUrl, condition, null);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public final void serialize(Encoder encoder, TutorialAction value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
            // writeSelf encodes the elements and decides which defaults to skip; this method only
            // opens and closes the structure around it.
            TutorialAction.writeSelf(value, compositeEncoder, serialDescriptor);
            compositeEncoder.endStructure(serialDescriptor);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
        }

        static {
            TutorialActionSerializer tutorialActionSerializer = new TutorialActionSerializer();
            INSTANCE = tutorialActionSerializer;
            // Describes eight elements whose addElement order fixes the indices used by
            // deserialize, writeSelf and both child serializer arrays, so reordering here without
            // the others sends values to the wrong fields.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("at.mobility.core.action.TutorialAction", tutorialActionSerializer, 8);
            // The boolean marks an element optional: only title and pages are required, matching
            // the mask 5 check in the marker constructor. Serial names are snake_case and can
            // differ from field names, as asset_id does for iconAsset.
            pluginGeneratedSerialDescriptor.addElement("title", false);
            pluginGeneratedSerialDescriptor.addElement("asset_id", true);
            pluginGeneratedSerialDescriptor.addElement("pages", false);
            pluginGeneratedSerialDescriptor.addElement("tracking_name", true);
            pluginGeneratedSerialDescriptor.addElement("style", true);
            pluginGeneratedSerialDescriptor.addElement("subtitle", true);
            pluginGeneratedSerialDescriptor.addElement("icon_url", true);
            pluginGeneratedSerialDescriptor.addElement("condition", true);
            descriptor = pluginGeneratedSerialDescriptor;
            FIELD_COUNT = 8;
        }
    }

    public static final class TutorialActionCreator implements Parcelable.Creator<TutorialAction> {
        /**
         * Reads in writeToParcel's order: title and iconAsset as Parcelables, then a page count
         * followed by that many pages read inline through TutorialPage.CREATOR, because
         * writeToParcel writes pages with no per-item null marker.
         */
        @Override // android.os.Parcelable.Creator
        public final TutorialAction createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            Text text = (Text) parcel.readParcelable(TutorialAction.class.getClassLoader());
            UIImage icon = (UIImage) parcel.readParcelable(TutorialAction.class.getClassLoader());
            int readInt = parcel.readInt();
            ArrayList arrayList = new ArrayList(readInt);
            for (int index = 0; index != readInt; index++) {
                arrayList.add(TutorialPage.CREATOR.createFromParcel(parcel));
            }
            // Java evaluates arguments left to right, so the remaining reads follow the written
            // order: trackingName, style, subtitle, iconUrl, condition, then the enabled int,
            // where any non-zero value means true. ActionStyle.valueOf needs the exact constant
            // name written from style.name() and throws on anything else.
            return new TutorialAction(text, icon, arrayList, parcel.readString(), ActionStyle.valueOf(parcel.readString()), (Text) parcel.readParcelable(TutorialAction.class.getClassLoader()), (UIImage) parcel.readParcelable(TutorialAction.class.getClassLoader()), parcel.readString(), parcel.readInt() != 0);
        }

        @Override // android.os.Parcelable.Creator
        public final TutorialAction[] newArray(int size) {
            return new TutorialAction[size];
        }
    }

    // Used by the generated serializer; seenMask has one bit per element that was present.
    public /* synthetic */ TutorialAction(int seenMask, Text title, UIImage iconAsset, List pages, String trackingName, ActionStyle style, Text subtitle, UIImage iconUrl, String condition, SerializationConstructorMarker serializationConstructorMarker) {
        super(null);
        // Bits 0 and 2 (title and pages) are required: for seenMask 4, meaning only pages was
        // present, 4 & 5 = 4, which is not 5, so a missing-field exception is thrown for title.
        if ((seenMask & 5) != 5) {
            PluginExceptionsKt.throwMissingFieldException(seenMask, 5, TutorialActionSerializer.INSTANCE.getDescriptor());
        }
        this.title = title;
        // For each optional element, an unset bit selects the declared default instead of the
        // passed argument.
        if ((seenMask & 2) == 0) {
            this.iconAsset = null;
        } else {
            this.iconAsset = iconAsset;
        }
        this.pages = pages;
        if ((seenMask & 8) == 0) {
            this.trackingName = null;
        } else {
            this.trackingName = trackingName;
        }
        // A missing style becomes TERTIARY; writeSelf omits TERTIARY on the same basis, so both
        // must keep the same default for a round trip to preserve the style.
        if ((seenMask & 16) == 0) {
            this.style = ActionStyle.TERTIARY;
        } else {
            this.style = style;
        }
        if ((seenMask & 32) == 0) {
            this.subtitle = null;
        } else {
            this.subtitle = subtitle;
        }
        if ((seenMask & 64) == 0) {
            this.iconUrl = null;
        } else {
            this.iconUrl = iconUrl;
        }
        if ((seenMask & 128) == 0) {
            this.condition = null;
        } else {
            this.condition = condition;
        }
        // isEnabled has no element in the descriptor, so every decoded action starts enabled.
        this.isEnabled = true;
    }

    /**
     * The action's icon is the name-based asset image; the URL image is reported separately by
     * getIconUrl.
     */
    @Override // action.Action
    public UIImage getIcon() {
        return this.iconAsset;
    }

    @Override // action.Action
    public UIImage getIconUrl() {
        return this.iconUrl;
    }

    @Override // action.Action
    public String getTrackingName() {
        return this.trackingName;
    }

    @Override // action.Action
    public boolean isEnabled() {
        return this.isEnabled;
    }

    @Override // android.os.Parcelable
    public final int describeContents() {
        return 0;
    }

    @Override // action.Action
    public String getCondition() {
        return this.condition;
    }

    /**
     * The action's left subtitle is the optional subtitle element.
     */
    @Override // action.Action
    public Text getLeftSubtitle() {
        return this.subtitle;
    }

    @Override // action.Action
    public ActionStyle getStyle() {
        return this.style;
    }

    @Override // action.Action
    public Text getDisplayTitle() {
        return this.title;
    }

    /**
     * Compares all nine fields, including the mutable isEnabled, so changing isEnabled changes
     * equality and the hash; an instance held in a hash-based collection must not have it changed.
     */
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TutorialAction)) {
            return false;
        }
        TutorialAction tutorialAction = (TutorialAction) other;
        if (Intrinsics.areEqual(this.title, tutorialAction.title) && Intrinsics.areEqual(this.iconAsset, tutorialAction.iconAsset) && Intrinsics.areEqual(this.pages, tutorialAction.pages) && Intrinsics.areEqual(this.trackingName, tutorialAction.trackingName) && this.style == tutorialAction.style && Intrinsics.areEqual(this.subtitle, tutorialAction.subtitle) && Intrinsics.areEqual(this.iconUrl, tutorialAction.iconUrl) && Intrinsics.areEqual(this.condition, tutorialAction.condition) && this.isEnabled == tutorialAction.isEnabled) {
            return true;
        }
        return false;
    }

    public int hashCode() {
        // Folds the same fields as equals, in the same order, with multiplier 31; nullable fields
        // add 0 when null, while title, pages and style are hashed directly because they are never
        // null.
        int titleHash = this.title.hashCode() * 31;
        UIImage icon = this.iconAsset;
        int conditionHash = 0;
        int upToTrackingName = (((((titleHash + (icon == null ? 0 : icon.hashCode())) * 31) + this.pages.hashCode()) * 31) + (this.trackingName == null ? 0 : this.trackingName.hashCode())) * 31;
        int styleHash = this.style.hashCode();
        Text text = this.subtitle;
        int upToSubtitle = (((upToTrackingName + styleHash) * 31) + (text == null ? 0 : text.hashCode())) * 31;
        UIImage url = this.iconUrl;
        int upToIconUrl = (upToSubtitle + (url == null ? 0 : url.hashCode())) * 31;
        String conditionValue = this.condition;
        if (conditionValue != null) {
            conditionHash = conditionValue.hashCode();
        }
        return ((upToIconUrl + conditionHash) * 31) + Boolean.hashCode(this.isEnabled);
    }

    @Override
    public String toString() {
        return "TutorialAction(title=" + this.title + ", iconAsset=" + this.iconAsset + ", pages=" + this.pages + ", trackingName=" + this.trackingName + ", style=" + this.style + ", subtitle=" + this.subtitle + ", iconUrl=" + this.iconUrl + ", condition=" + this.condition + ", isEnabled=" + this.isEnabled + ")";
    }

    /**
     * Ignores the payload and returns this same instance; a null payload is still rejected by the
     * check.
     */
    @Override // action.Action
    public Action withData(JsonPayload data) {
        Intrinsics.checkNotNullParameter(data, "data");
        return this;
    }

    /**
     * The write order is the contract that TutorialActionCreator reads back. Pages go as a count
     * followed by each page written inline with no null marker, so every entry must be non-null;
     * style is written by constant name and isEnabled as 1 or 0.
     */
    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel dest, int flags) {
        Intrinsics.checkNotNullParameter(dest, "dest");
        dest.writeParcelable(this.title, flags);
        dest.writeParcelable(this.iconAsset, flags);
        List<TutorialPage> list = this.pages;
        dest.writeInt(list.size());
        for (TutorialPage tutorialPage : list) {
            tutorialPage.writeToParcel(dest, flags);
        }
        dest.writeString(this.trackingName);
        dest.writeString(this.style.name());
        dest.writeParcelable(this.subtitle, flags);
        dest.writeParcelable(this.iconUrl, flags);
        dest.writeString(this.condition);
        dest.writeInt(this.isEnabled ? 1 : 0);
    }

    public static final class Companion {
        public Companion() {
        }

        public /* synthetic */ Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public final KSerializer<TutorialAction> serializer() {
            return TutorialActionSerializer.INSTANCE;
        }
    }

    /**
     * Accessor through which the serializer's childSerializers and deserialize reach the shared
     * array.
     */
    public static final KSerializer[] childSerializers() {
        return $childSerializers;
    }

    /**
     * Title and pages are always encoded. Every other element is written only when the encoder
     * asks for defaults or the value differs from its default, which is null for the nullable ones
     * and TERTIARY for style; with default encoding off, an action with style SECONDARY and all
     * optional values null emits only title, pages and style.
     */
    public static final void writeSelf(TutorialAction self, CompositeEncoder output, SerialDescriptor serialDesc) {
        KSerializer[] kSerializerArr = $childSerializers;
        output.encodeSerializableElement(serialDesc, 0, PlainTextSerializer.INSTANCE, self.getDisplayTitle());
        if (output.shouldEncodeElementDefault(serialDesc, 1) || self.getIcon() != null) {
            output.encodeNullableSerializableElement(serialDesc, 1, ImageByNameSerializer.INSTANCE, self.getIcon());
        }
        output.encodeSerializableElement(serialDesc, 2, kSerializerArr[2], self.pages);
        if (output.shouldEncodeElementDefault(serialDesc, 3) || self.getTrackingName() != null) {
            output.encodeNullableSerializableElement(serialDesc, 3, StringSerializer.INSTANCE, self.getTrackingName());
        }
        if (output.shouldEncodeElementDefault(serialDesc, 4) || self.getStyle() != ActionStyle.TERTIARY) {
            output.encodeSerializableElement(serialDesc, 4, kSerializerArr[4], self.getStyle());
        }
        if (output.shouldEncodeElementDefault(serialDesc, 5) || self.getLeftSubtitle() != null) {
            output.encodeNullableSerializableElement(serialDesc, 5, PlainTextSerializer.INSTANCE, self.getLeftSubtitle());
        }
        if (output.shouldEncodeElementDefault(serialDesc, 6) || self.getIconUrl() != null) {
            output.encodeNullableSerializableElement(serialDesc, 6, ImageUrlSerializer.INSTANCE, self.getIconUrl());
        }
        // The same rule applies to condition, written as an early return when it is null and
        // defaults are not requested.
        if (!output.shouldEncodeElementDefault(serialDesc, 7) && self.getCondition() == null) {
            return;
        }
        output.encodeNullableSerializableElement(serialDesc, 7, StringSerializer.INSTANCE, self.getCondition());
    }

    public final List<TutorialPage> getPages() {
        return this.pages;
    }

    /**
     * Title, pages and style must be non-null and are checked; the remaining values may be null
     * and are stored as given.
     */
    public TutorialAction(Text title, UIImage iconAsset, List<TutorialPage> pages, String trackingName, ActionStyle style, Text subtitle, UIImage iconUrl, String condition, boolean isEnabled) {
        super(null);
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(pages, "pages");
        Intrinsics.checkNotNullParameter(style, "style");
        this.title = title;
        this.iconAsset = iconAsset;
        this.pages = pages;
        this.trackingName = trackingName;
        this.style = style;
        this.subtitle = subtitle;
        this.iconUrl = iconUrl;
        this.condition = condition;
        this.isEnabled = isEnabled;
    }
}
