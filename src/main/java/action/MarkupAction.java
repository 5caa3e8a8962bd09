/*
 * Holds one UI action that opens a page of markup content, carrying a title, optional icons,
 * subtitle, URL, tracking name, style, condition, enabled flag, a required page title and optional
 * markup elements. It can be rebuilt from an Android Parcel or from a kotlinx.serialization
 * format. Parcel writing and reading must use the same field order. Serialization goes through the
 * nested Serializer, which tracks which fields were seen and hands that mask to a dedicated
 * constructor that fills in defaults. The instance turns its page title and elements into a Markup
 * for display through toMarkupData or getMarkup.
 */
package action;

import app.ticketing.ImageByNameSerializer;
import app.ticketing.ImageUrlSerializer;
import app.ticketing.PlainTextSerializer;
import app.ticketing.Text;
import app.ticketing.TextViewKt;
import app.ticketing.UIImage;

import app.device.util.JsonPayload;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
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

import content.blocks.Markup;
import content.blocks.MarkupElements;

/**
 * Only title, style and pageTitle are checked for null. Every other field may be null, and
 * isEnabled is the only field that can change after construction.
 */
@Serializable
public final class MarkupAction extends Action {
    /**
     * Gives access to this type's serializer through Companion.serializer().
     */
    public static final Companion Companion = new Companion(null);
    public static final int stableFlag = 8;
    /**
     * Android uses this to rebuild instances written by writeToParcel.
     */
    public static final Parcelable.Creator<MarkupAction> CREATOR = new Creator();
    /**
     * Holds one slot per descriptor element, in the same index order. Only index 3 (style) holds a
     * serializer here; the Serializer supplies the other element serializers itself.
     */
    public static final KSerializer[] childSerializers = {null, null, null, ActionStyle.Companion.serializer(), null, null, null, null, null, null};
    public final String condition;
    /**
     * Serialized under the key "asset_id" and resolved by name through ImageByNameSerializer,
     * while iconUrl goes through ImageUrlSerializer.
     */
    public final UIImage iconAsset;
    public final UIImage iconUrl;
    /**
     * Not part of the serial form, so it travels only through a Parcel.
     */
    public boolean isEnabled;
    /**
     * Serialized under the key "source". When it is null, toMarkupData yields no Markup.
     */
    public final MarkupElements markupElements;
    public final String pageTitle;
    public final ActionStyle style;
    public final Text subtitle;
    public final String trackingName;
    public final Text title;
    public final String url;

    public static final class Creator implements Parcelable.Creator<MarkupAction> {
        @Override
        public final MarkupAction createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Reads fields in exactly the order writeToParcel writes them. Style is restored from
            // its enum name with valueOf, which throws if the name is unknown. A leading int of 0
            // means no markup elements were written, and a final nonzero int means enabled.
            return new MarkupAction((Text) parcel.readParcelable(MarkupAction.class.getClassLoader()), (UIImage) parcel.readParcelable(MarkupAction.class.getClassLoader()), parcel.readString(), ActionStyle.valueOf(parcel.readString()), (Text) parcel.readParcelable(MarkupAction.class.getClassLoader()), (UIImage) parcel.readParcelable(MarkupAction.class.getClassLoader()), parcel.readString(), parcel.readString(), parcel.readInt() == 0 ? null : MarkupElements.CREATOR.createFromParcel(parcel), parcel.readString(), parcel.readInt() != 0);
        }

        @Override
        public final MarkupAction[] newArray(int size) {
            // Returns an array of nulls of the requested length, as Parcelable.Creator requires.
            return new MarkupAction[size];
        }
    }

    /**
     * Used by the parcel Creator and by direct callers. A null title, style or pageTitle fails the
     * Intrinsics null check before any field is assigned.
     */
    public MarkupAction(Text title, UIImage iconAsset, String trackingName, ActionStyle style, Text subtitle, UIImage iconUrl, String url, String pageTitle, MarkupElements markupElements, String condition, boolean isEnabled) {
        super((DefaultConstructorMarker) null);
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(style, "style");
        Intrinsics.checkNotNullParameter(pageTitle, "pageTitle");
        this.title = title;
        this.iconAsset = iconAsset;
        this.trackingName = trackingName;
        this.style = style;
        this.subtitle = subtitle;
        this.iconUrl = iconUrl;
        this.url = url;
        this.pageTitle = pageTitle;
        this.markupElements = markupElements;
        this.condition = condition;
        this.isEnabled = isEnabled;
    }

    @Override // action.Action
    public String getCondition() {
        return this.condition;
    }

    @Override // action.Action
    public UIImage getIcon() {
        // Returns the name-based icon from iconAsset, not the URL-based one that getIconUrl
        // returns.
        return this.iconAsset;
    }

    @Override // action.Action
    public UIImage getIconUrl() {
        return this.iconUrl;
    }

    public final String getPageTitle() {
        return this.pageTitle;
    }

    @Override // action.Action
    public Text getLeftSubtitle() {
        // The subtitle field is exposed through the base type's left-subtitle slot.
        return this.subtitle;
    }

    @Override // action.Action
    public Text getDisplayTitle() {
        return this.title;
    }

    @Override // action.Action
    public String getTrackingName() {
        return this.trackingName;
    }

    public final String getUrl() {
        return this.url;
    }

    @Override // action.Action
    public ActionStyle getStyle() {
        return this.style;
    }

    @Override // action.Action
    public boolean isEnabled() {
        return this.isEnabled;
    }

    @Override // action.Action
    public Action withData(JsonPayload data) {
        // The payload must be non-null, but its content is never read.
        Intrinsics.checkNotNullParameter(data, "data");
        // Returns this same instance, so applying data never changes or copies this action.
        return this;
    }

    /**
     * Builds a displayable Markup only when markup elements exist.
     */
    public final Markup toMarkupData() {
        MarkupElements markupElements = this.markupElements;
        if (markupElements != null) {
            // Wraps the page title as plain Text to serve as the Markup's title.
            return new Markup(TextViewKt.plainText(this.pageTitle), markupElements);
        }
        // Callers get null, not an empty Markup, when markupElements is null.
        return null;
    }

    public String toString() {
        Text title = this.title;
        UIImage iconAsset = this.iconAsset;
        String trackingName = this.trackingName;
        ActionStyle style = this.style;
        Text subtitle = this.subtitle;
        UIImage iconUrl = this.iconUrl;
        String url = this.url;
        String pageTitle = this.pageTitle;
        MarkupElements markupElements = this.markupElements;
        // Lists all eleven fields, including condition and isEnabled.
        return "MarkupAction(title=" + ((Object) title) + ", iconAsset=" + iconAsset + ", trackingName=" + trackingName + ", style=" + ((Object) style) + ", subtitle=" + ((Object) subtitle) + ", iconUrl=" + ((Object) iconUrl) + ", url=" + url + ", pageTitle=" + pageTitle + ", markupElements=" + ((Object) markupElements) + ", condition=" + this.condition + ", isEnabled=" + this.isEnabled + ")";
    }

    @Override // android.os.Parcelable
    public final int describeContents() {
        // Returns 0 because none of the fields written to the parcel carries a special object such
        // as a file descriptor.
        return 0;
    }

    /**
     * Two actions are equal only when all eleven fields match, including the mutable isEnabled, so
     * an instance's equality can change after it is stored in a hashed collection.
     */
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MarkupAction)) {
            return false;
        }
        MarkupAction markupAction = (MarkupAction) obj;
        if (!Intrinsics.areEqual(this.title, markupAction.title)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.iconAsset, markupAction.iconAsset)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.trackingName, markupAction.trackingName)) {
            return false;
        }
        // Style is compared by identity, which is enough because ActionStyle values are enum
        // constants.
        if (this.style != markupAction.style) {
            return false;
        }
        if (!Intrinsics.areEqual(this.subtitle, markupAction.subtitle)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.iconUrl, markupAction.iconUrl)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.url, markupAction.url)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.pageTitle, markupAction.pageTitle)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.markupElements, markupAction.markupElements)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.condition, markupAction.condition)) {
            return false;
        }
        return this.isEnabled == markupAction.isEnabled;
    }

    /**
     * Folds the same eleven fields as equals, multiplying by 31 between each, so equal objects
     * hash alike. A null field contributes 0, for example a null iconAsset leaves titleHash
     * unchanged before the next multiply.
     */
    public int hashCode() {
        int titleHash = this.title.hashCode() * 31;
        UIImage iconAsset = this.iconAsset;
        int iconAssetHash = (titleHash + (iconAsset == null ? 0 : iconAsset.hashCode())) * 31;
        String trackingName = this.trackingName;
        int styleHash = (((iconAssetHash + (trackingName == null ? 0 : trackingName.hashCode())) * 31) + this.style.hashCode()) * 31;
        Text subtitle = this.subtitle;
        int subtitleHash = (styleHash + (subtitle == null ? 0 : subtitle.hashCode())) * 31;
        UIImage iconUrl = this.iconUrl;
        int iconUrlHash = (subtitleHash + (iconUrl == null ? 0 : iconUrl.hashCode())) * 31;
        String url = this.url;
        int pageTitleHash = (((iconUrlHash + (url == null ? 0 : url.hashCode())) * 31) + this.pageTitle.hashCode()) * 31;
        MarkupElements markupElements = this.markupElements;
        int markupElementsHash = (pageTitleHash + (markupElements == null ? 0 : markupElements.hashCode())) * 31;
        String condition = this.condition;
        // Boolean.hashCode gives 1231 for true and 1237 for false, so toggling isEnabled changes
        // the hash.
        return ((markupElementsHash + (condition != null ? condition.hashCode() : 0)) * 31) + Boolean.hashCode(this.isEnabled);
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel dest, int flags) {
        Intrinsics.checkNotNullParameter(dest, "dest");
        // The write order here is a contract with Creator.createFromParcel, so any field added or
        // reordered must change both.
        dest.writeParcelable(this.title, flags);
        dest.writeParcelable(this.iconAsset, flags);
        dest.writeString(this.trackingName);
        // Stores the enum by name rather than ordinal, so the Creator restores it with valueOf.
        dest.writeString(this.style.name());
        dest.writeParcelable(this.subtitle, flags);
        dest.writeParcelable(this.iconUrl, flags);
        dest.writeString(this.url);
        dest.writeString(this.pageTitle);
        // Markup elements are written with their own writeToParcel rather than writeParcelable, so
        // a presence int of 0 or 1 comes first to tell the reader whether to call
        // MarkupElements.CREATOR.
        MarkupElements markupElements = this.markupElements;
        if (markupElements == null) {
            dest.writeInt(0);
        } else {
            dest.writeInt(1);
            markupElements.writeToParcel(dest, flags);
        }
        dest.writeString(this.condition);
        // The boolean is stored as 1 or 0, and the reader treats any nonzero value as true.
        dest.writeInt(this.isEnabled ? 1 : 0);
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public Companion() {
        }

        /**
         * Always returns the single shared Serializer instance.
         */
        public final KSerializer serializer() {
            return Serializer.INSTANCE;
        }
    }

    /**
     * Maps MarkupAction to and from a structure of ten elements. The descriptor element indexes,
     * the childSerializers order, the bits in the seen mask and the write order all use the same
     * numbering.
     */
    public static final class Serializer implements GeneratedSerializer {
        public static final Serializer INSTANCE;
        public static final int stableFlag = 8;
        private static final SerialDescriptor descriptor;

        @Override // kotlinx.serialization.KSerializer
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        static {
            Serializer serializer = new Serializer();
            INSTANCE = serializer;
            // Declares ten elements. Each addElement flag marks whether the key may be absent, and
            // only title and page_title are marked required.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("at.mobility.core.action.MarkupAction", serializer, 10);
            pluginGeneratedSerialDescriptor.addElement("title", false);
            pluginGeneratedSerialDescriptor.addElement("asset_id", true);
            pluginGeneratedSerialDescriptor.addElement("tracking_name", true);
            pluginGeneratedSerialDescriptor.addElement("style", true);
            pluginGeneratedSerialDescriptor.addElement("subtitle", true);
            pluginGeneratedSerialDescriptor.addElement("icon_url", true);
            pluginGeneratedSerialDescriptor.addElement("url", true);
            pluginGeneratedSerialDescriptor.addElement("page_title", false);
            // The markupElements field is stored under this key.
            pluginGeneratedSerialDescriptor.addElement("source", true);
            pluginGeneratedSerialDescriptor.addElement("condition", true);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        @Override // kotlinx.serialization.internal.GeneratedSerializer
        public final KSerializer[] childSerializers() {
            // Index by index, the list matches the descriptor. Nullable wrappers cover the
            // optional nullable fields. Title, style and page_title are non-nullable.
            KSerializer[] serializers = MarkupAction.getChildSerializers();
            PlainTextSerializer plainTextSerializer = PlainTextSerializer.INSTANCE;
            KSerializer nullableIconSerializer = BuiltinSerializersKt.getNullable(ImageByNameSerializer.INSTANCE);
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            return new KSerializer[]{plainTextSerializer, nullableIconSerializer, BuiltinSerializersKt.getNullable(stringSerializer), serializers[3], BuiltinSerializersKt.getNullable(plainTextSerializer), BuiltinSerializersKt.getNullable(ImageUrlSerializer.INSTANCE), BuiltinSerializersKt.getNullable(stringSerializer), stringSerializer, BuiltinSerializersKt.getNullable(MarkupElements.MarkupElementsSerializer.INSTANCE), BuiltinSerializersKt.getNullable(stringSerializer)};
        }

        @Override // kotlinx.serialization.DeserializationStrategy
        public final MarkupAction deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor = getDescriptor();
            // Every element read below must come from this composite decoder, which is closed with
            // endStructure before the object is built.
            CompositeDecoder input = decoder.beginStructure(descriptor);
            KSerializer[] serializers = MarkupAction.getChildSerializers();
            Text title = null;
            ActionStyle style;
            Text subtitle;
            String condition;
            String pageTitle;
            String url;
            UIImage iconUrl;
            MarkupElements markupElements;
            int seen;
            String trackingName;
            UIImage iconAsset;
            // When the format promises every element in declaration order, each is read once with
            // no index lookup.
            if (input.decodeSequentially()) {
                PlainTextSerializer plainTextSerializer = PlainTextSerializer.INSTANCE;
                title = (Text) input.decodeSerializableElement(descriptor, 0, plainTextSerializer, null);
                iconAsset = (UIImage) input.decodeNullableSerializableElement(descriptor, 1, ImageByNameSerializer.INSTANCE, null);
                StringSerializer stringSerializer = StringSerializer.INSTANCE;
                trackingName = (String) input.decodeNullableSerializableElement(descriptor, 2, stringSerializer, null);
                // Unlike the other optional elements, style is read as non-nullable here.
                style = (ActionStyle) input.decodeSerializableElement(descriptor, 3, serializers[3], null);
                subtitle = (Text) input.decodeNullableSerializableElement(descriptor, 4, plainTextSerializer, null);
                iconUrl = (UIImage) input.decodeNullableSerializableElement(descriptor, 5, ImageUrlSerializer.INSTANCE, null);
                url = (String) input.decodeNullableSerializableElement(descriptor, 6, stringSerializer, null);
                pageTitle = input.decodeStringElement(descriptor, 7);
                markupElements = (MarkupElements) input.decodeNullableSerializableElement(descriptor, 8, MarkupElements.MarkupElementsSerializer.INSTANCE, null);
                condition = (String) input.decodeNullableSerializableElement(descriptor, 9, stringSerializer, null);
                // 1023 is 2^10 − 1, with all ten element bits set, so the constructor applies no
                // defaults.
                seen = 1023;
            } else {
                // In the index-driven path, fields start as null and the mask as 0, and elements
                // may arrive in any order or be missing.
                boolean readNext = true;
                seen = 0;
                condition = null;
                markupElements = null;
                url = null;
                subtitle = null;
                iconUrl = null;
                style = null;
                trackingName = null;
                iconAsset = null;
                pageTitle = null;
                while (readNext) {
                    // An index of -1 is CompositeDecoder.DECODE_DONE and ends the loop.
                    int index = input.decodeElementIndex(descriptor);
                    switch (index) {
                        case -1:
                            readNext = false;
                            break;
                        case 0:
                            // Passing the previously decoded value lets the element serializer
                            // combine it with a repeated occurrence of the same key.
                            title = (Text) input.decodeSerializableElement(descriptor, 0, PlainTextSerializer.INSTANCE, title);
                            // Each case sets bit 1 << index. For example, page_title at index 7
                            // sets 128.
                            seen |= 1;
                            break;
                        case 1:
                            iconAsset = (UIImage) input.decodeNullableSerializableElement(descriptor, 1, ImageByNameSerializer.INSTANCE, iconAsset);
                            seen |= 2;
                            break;
                        case 2:
                            trackingName = (String) input.decodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, trackingName);
                            seen |= 4;
                            break;
                        case 3:
                            style = (ActionStyle) input.decodeSerializableElement(descriptor, 3, serializers[3], style);
                            seen |= 8;
                            break;
                        case 4:
                            subtitle = (Text) input.decodeNullableSerializableElement(descriptor, 4, PlainTextSerializer.INSTANCE, subtitle);
                            seen |= 16;
                            break;
                        case 5:
                            iconUrl = (UIImage) input.decodeNullableSerializableElement(descriptor, 5, ImageUrlSerializer.INSTANCE, iconUrl);
                            seen |= 32;
                            break;
                        case 6:
                            url = (String) input.decodeNullableSerializableElement(descriptor, 6, StringSerializer.INSTANCE, url);
                            seen |= 64;
                            break;
                        case 7:
                            pageTitle = input.decodeStringElement(descriptor, 7);
                            seen |= 128;
                            break;
                        case 8:
                            markupElements = (MarkupElements) input.decodeNullableSerializableElement(descriptor, 8, MarkupElements.MarkupElementsSerializer.INSTANCE, markupElements);
                            seen |= 256;
                            break;
                        case 9:
                            condition = (String) input.decodeNullableSerializableElement(descriptor, 9, StringSerializer.INSTANCE, condition);
                            seen |= 512;
                            break;
                        default:
                            // Any index outside 0 through 9 is rejected rather than skipped.
                            throw new UnknownFieldException(index);
                    }
                }
            }
            input.endStructure(descriptor);
            // The mask, not the field values, tells the constructor which elements were present. A
            // field that was present but decoded as null is kept as null.
            return new MarkupAction(seen, title, iconAsset, trackingName, style, subtitle, iconUrl, url, pageTitle, markupElements, condition, (SerializationConstructorMarker) null);
        }

        @Override // kotlinx.serialization.SerializationStrategy
        public void serialize(Encoder encoder, Object value) {
            // Bridges the untyped interface method to the typed overload. A value that is not a
            // MarkupAction fails the cast.
            serialize(encoder, (MarkupAction) value);
        }

        public final void serialize(Encoder encoder, MarkupAction value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor descriptor = getDescriptor();
            CompositeEncoder output = encoder.beginStructure(descriptor);
            // Field writing is shared with write$Self, which decides which optional elements to
            // emit.
            MarkupAction.write$Self$core_release(value, output, descriptor);
            output.endStructure(descriptor);
        }

        @Override // kotlinx.serialization.internal.GeneratedSerializer
        public KSerializer[] typeParametersSerializers() {
            // MarkupAction has no type parameters, so the interface's default implementation is
            // used.
            return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
        }
    }

    public static final KSerializer[] getChildSerializers() {
        return childSerializers;
    }

    /**
     * Writes elements in index order. Title and page_title are always written. Each optional
     * element is written only when the encoder asks for defaults or the value differs from its
     * default, so an output may hold just two keys. isEnabled is never written.
     */
    public static final void write$Self$core_release(MarkupAction markupAction, CompositeEncoder compositeEncoder, SerialDescriptor serialDescriptor) {
        KSerializer[] serializers = childSerializers;
        compositeEncoder.encodeSerializableElement(serialDescriptor, 0, PlainTextSerializer.INSTANCE, markupAction.getDisplayTitle());
        // The default for this and most optional elements is null. A skipped element decodes back
        // to the same default through the mask constructor.
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 1) || markupAction.getIcon() != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 1, ImageByNameSerializer.INSTANCE, markupAction.getIcon());
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 2) || markupAction.getTrackingName() != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, markupAction.getTrackingName());
        }
        // For style the default is TERTIARY rather than null, matching what the mask constructor
        // assigns when bit 8 is clear.
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 3) || markupAction.getStyle() != ActionStyle.TERTIARY) {
            compositeEncoder.encodeSerializableElement(serialDescriptor, 3, serializers[3], markupAction.getStyle());
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 4) || markupAction.getLeftSubtitle() != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 4, PlainTextSerializer.INSTANCE, markupAction.getLeftSubtitle());
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 5) || markupAction.getIconUrl() != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 5, ImageUrlSerializer.INSTANCE, markupAction.getIconUrl());
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 6) || markupAction.url != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 6, StringSerializer.INSTANCE, markupAction.url);
        }
        compositeEncoder.encodeStringElement(serialDescriptor, 7, markupAction.pageTitle);
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 8) || markupAction.markupElements != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 8, MarkupElements.MarkupElementsSerializer.INSTANCE, markupAction.markupElements);
        }
        // Applies the same default test as above in inverted form, returning early when condition
        // is null and defaults are not requested.
        if (!compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 9) && markupAction.getCondition() == null) {
            return;
        }
        compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 9, StringSerializer.INSTANCE, markupAction.getCondition());
    }

    /**
     * Used only by Serializer.deserialize. Bit i of seen1 records whether element i was present,
     * and a clear bit means the field takes its default.
     */
    public MarkupAction(int seen1, Text title, UIImage iconAsset, String trackingName, ActionStyle style, Text subtitle, UIImage iconUrl, String url, String pageTitle, MarkupElements markupElements, String condition, SerializationConstructorMarker serializationConstructorMarker) {
        super((DefaultConstructorMarker) null);
        // "title" (bit 0) and "page_title" (bit 7) are required
        if (129 != (seen1 & 129)) {
            // Example: input with only "title" gives seen1 = 1, and 1 & 129 = 1, which is not 129,
            // so this throws a missing-field exception naming page_title.
            PluginExceptionsKt.throwMissingFieldException(seen1, 129, Serializer.INSTANCE.getDescriptor());
        }
        this.title = title;
        // Absent optional elements become null even if a value was passed in, so the mask alone
        // decides presence.
        if ((seen1 & 2) == 0) {
            this.iconAsset = null;
        } else {
            this.iconAsset = iconAsset;
        }
        if ((seen1 & 4) == 0) {
            this.trackingName = null;
        } else {
            this.trackingName = trackingName;
        }
        if ((seen1 & 8) == 0) {
            // A missing style falls back to TERTIARY, the same value write$Self omits from output.
            this.style = ActionStyle.TERTIARY;
        } else {
            this.style = style;
        }
        if ((seen1 & 16) == 0) {
            this.subtitle = null;
        } else {
            this.subtitle = subtitle;
        }
        if ((seen1 & 32) == 0) {
            this.iconUrl = null;
        } else {
            this.iconUrl = iconUrl;
        }
        if ((seen1 & 64) == 0) {
            this.url = null;
        } else {
            this.url = url;
        }
        this.pageTitle = pageTitle;
        if ((seen1 & 256) == 0) {
            this.markupElements = null;
        } else {
            this.markupElements = markupElements;
        }
        if ((seen1 & 512) == 0) {
            this.condition = null;
        } else {
            this.condition = condition;
        }
        // The serial form has no enabled flag, so every deserialized action starts enabled.
        this.isEnabled = true;
    }

    /** The page's markup (its elements, without a title), as the ticketing flow controller shows it. */
    public final Markup getMarkup() {
        // Unlike toMarkupData, this always builds a Markup, passes no title, and forwards
        // markupElements even when it is null.
        return new Markup(null, this.markupElements);
    }
}
