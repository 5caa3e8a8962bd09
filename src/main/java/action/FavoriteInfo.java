/*
 * Defines an Action whose only content is display data: two icon sources, a style, title and side
 * texts, subtitles, a tracking name and a condition string. Supplying data through withData leaves
 * it unchanged. Instances come from three paths: FavoriteInfoSerializer decodes JSON into a
 * presence bitmask plus values and calls the bitmask constructor, ParcelCreator reads back what
 * writeToParcel wrote in the same order, or callers use the public constructor. Both constructors
 * derive displayTitle, preferring left text over title. writeSelf encodes fields back, omitting
 * those still at their default unless the encoder asks for defaults.
 */
package action;

import app.ticketing.ImageByNameSerializer;
import app.ticketing.ImageUrlSerializer;
import app.ticketing.PlainTextSerializer;
import app.ticketing.Text;
import app.ticketing.UIImage;

import kotlinx.serialization.descriptors.SerialDescriptor;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.SerializationConstructorMarker;
import kotlinx.serialization.internal.StringSerializer;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;

import kotlinx.serialization.builtins.BuiltinSerializersKt;

import app.device.util.JsonPayload;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import android.os.Parcel;

import kotlinx.serialization.SerializationException;
import kotlinx.serialization.UnknownFieldException;

/**
 * Action that only carries display properties; {@link #withData(JsonPayload)} returns it unchanged.
 * Either a title or a left text must be set.
 */
@Serializable
public final class FavoriteInfo extends Action {
    public static final int fieldCount;
    /**
     * Serial element 0, "asset_id", read and written with ImageByNameSerializer. It is null when
     * absent.
     */
    public final UIImage iconAsset;
    /**
     * Serial element 1. It falls back to PRIMARY when absent from the input, and the public
     * constructor rejects null. In a Parcel it is stored by enum name.
     */
    public final ActionStyle style;
    /**
     * Serial element 2, "icon_url", handled by ImageUrlSerializer. Action.resolveIcon prefers this
     * over iconAsset when it is non-null.
     */
    public final UIImage iconUrl;
    /**
     * Serial element 3. Unlike most fields it is not final. A null is written to a Parcel as a
     * null string.
     */
    public String trackingName;
    /**
     * Serial element 4. It is used for displayTitle only when leftText is null.
     */
    public final Text title;
    /**
     * Serial element 5. It takes precedence over title when displayTitle is derived.
     */
    public final Text leftText;
    public final Text rightText;
    public final Text leftSubtitle;
    public final Text rightSubtitle;
    /**
     * Serial element 9. Action.parseCondition turns it into an ActionName.
     */
    public final String condition;
    /**
     * Has no serial element, so the value survives only through a Parcel or the public
     * constructor. Decoded instances are always enabled.
     */
    public boolean isEnabled;
    /**
     * Derived in each constructor and never serialized or parcelled. It is excluded from equals,
     * hashCode and toString.
     */
    public final Text displayTitle;

    public static final Companion Companion = new Companion(null);
    /**
     * Static CREATOR required by the Parcelable contract to rebuild instances from a Parcel.
     */
    public static final Creator<FavoriteInfo> CREATOR = new ParcelCreator();
    /**
     * Index-aligned with the descriptor's ten elements. Only slot 1 is filled, because the other
     * elements name their serializers directly.
     */
    public static final KSerializer[] $childSerializers;

    /**
     * Constructor used by the generated serializer. Each bit of {@code seen} marks a property
     * that was present in the input; absent ones get their defaults.
     *
     * @throws SerializationException if neither title nor left text is set
     */
    public FavoriteInfo(int seen, UIImage iconAsset, ActionStyle style, UIImage iconUrlAsset, String trackingName, Text title, Text leftText, Text rightText, Text leftSubtitle, Text rightSubtitle, String condition, SerializationConstructorMarker $marker) {
        // Passes the marker to Action's marker constructor, which in turn runs its no-argument
        // constructor.
        super(null);

        // Bit n of seen stands for element n. For example, 0x01 is asset_id and 0x200 is
        // condition. With seen = 0x30, only title and left_text were present, so style becomes
        // PRIMARY and every other field becomes null.
        if ((seen & 0x01) != 0) {
            this.iconAsset = iconAsset;
        } else {
            this.iconAsset = null;
        }

        if ((seen & 0x02) != 0) {
            this.style = style;
        } else {
            // This default must equal the value writeSelf compares against. Otherwise a style left
            // out on encoding would decode to a different value.
            this.style = ActionStyle.PRIMARY;
        }

        if ((seen & 0x04) != 0) {
            this.iconUrl = iconUrlAsset;
        } else {
            this.iconUrl = null;
        }

        if ((seen & 0x08) != 0) {
            this.trackingName = trackingName;
        } else {
            this.trackingName = null;
        }

        if ((seen & 0x10) != 0) {
            this.title = title;
        } else {
            this.title = null;
        }

        if ((seen & 0x20) != 0) {
            this.leftText = leftText;
        } else {
            this.leftText = null;
        }

        if ((seen & 0x40) != 0) {
            this.rightText = rightText;
        } else {
            this.rightText = null;
        }

        if ((seen & 0x80) != 0) {
            this.leftSubtitle = leftSubtitle;
        } else {
            this.leftSubtitle = null;
        }

        if ((seen & 0x100) != 0) {
            this.rightSubtitle = rightSubtitle;
        } else {
            this.rightSubtitle = null;
        }

        if ((seen & 0x200) != 0) {
            this.condition = condition;
        } else {
            this.condition = null;
        }

        // No input bit exists for this flag, so every action built through this path starts
        // enabled.
        isEnabled = true;

        // Decide which one is preferred
        if (this.leftText != null) {
            // Left text wins when both are set. With title A and left text B, displayTitle is B;
            // with only title A, it is A.
            displayTitle = this.leftText;
        } else if (this.title != null) {
            displayTitle = this.title;
        } else {
            // Because this is thrown from the constructor, FavoriteInfoSerializer.deserialize
            // fails for the whole action when both keys are missing or explicitly null.
            throw new SerializationException("either \"title\" or \"left_text\" must be set");
        }
    }

    /**
     * @throws SerializationException if neither title nor left text is set
     */
    public FavoriteInfo(UIImage iconAsset, ActionStyle style, UIImage iconUrlAsset, String trackingName, Text title, Text leftText, Text rightText, Text leftSubtitle, Text rightSubtitle, String condition, boolean isEnabled) {
        super(null);
        // Only style is checked. Every other reference argument may be null, subject to the title
        // or left text rule below.
        Intrinsics.checkNotNullParameter(style, "style");

        this.iconAsset = iconAsset;
        this.style = style;
        this.iconUrl = iconUrlAsset;
        this.trackingName = trackingName;
        this.title = title;
        this.leftText = leftText;
        this.rightText = rightText;
        this.leftSubtitle = leftSubtitle;
        this.rightSubtitle = rightSubtitle;
        this.condition = condition;
        // The caller chooses isEnabled here, unlike the bitmask constructor, which always sets
        // true.
        this.isEnabled = isEnabled;

        // Decide which one is preferred
        if (leftText != null) {
            displayTitle = leftText;
        } else if (title != null) {
            displayTitle = title;
        } else {
            // The same rule as the bitmask constructor, so a Parcel or a direct call with both
            // texts null also fails.
            throw new SerializationException("either \"title\" or \"left_text\" must be set");
        }
    }

    /**
     * Lets the nested serializer reach the same array that writeSelf reads, keeping index 1
     * consistent on both sides.
     */
    public static final KSerializer[] getChildSerializers() {
        return $childSerializers;
    }

    /**
     * The icon asset of the Action.
     */
    @Override
    public UIImage getIcon() {
        return iconAsset;
    }

    /**
     * The icon URL of the Action.
     */
    @Override
    public UIImage getIconUrl() {
        return iconUrl;
    }

    /**
     * A human-readable identifier, to be used in analytics events. Can be null.
     */
    @Override
    public String getTrackingName() {
        return trackingName;
    }

    /**
     * The left text if set, otherwise the title.
     */
    @Override
    public Text getDisplayTitle() {
        return displayTitle;
    }

    /**
     * Subtitle displayed at the left side.
     */
    @Override
    public Text getLeftSubtitle() {
        return leftSubtitle;
    }

    /**
     * The raw condition of the Action. Can be null.
     */
    @Override
    public String getCondition() {
        return condition;
    }

    /**
     * The style applied to the action when rendering it.
     */
    @Override
    public ActionStyle getStyle() {
        return style;
    }

    /**
     * Indicates if the Action is enabled or disabled.
     */
    @Override
    public boolean isEnabled() {
        return isEnabled;
    }

    /**
     * The data is not used; always returns this.
     */
    @Override
    public Action withData(JsonPayload data) {
        // The argument must be non-null even though it is ignored.
        Intrinsics.checkNotNullParameter(data, "data");
        return this;
    }

    /**
     * @return Title displayed at the right side.
     */
    public final Text getRightText() {
        return rightText;
    }

    /**
     * @return Subtitle displayed at the right side.
     */
    public final Text getRightSubtitle() {
        return rightSubtitle;
    }

    /**
     * Returns 0 because the Parcel carries no file descriptors, only parcelables, strings and an
     * int.
     */
    @Override
    public final int describeContents() {
        return 0;
    }

    /**
     * The write order is exactly the read order in ParcelCreator.createFromParcel. Reordering one
     * side without the other shifts every later field into the wrong slot.
     */
    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        Intrinsics.checkNotNullParameter(dest, "dest");
        dest.writeParcelable(iconAsset, flags);
        // Written by name and restored with ActionStyle.valueOf, so renaming a constant makes
        // earlier parcels fail to read.
        dest.writeString(style.name());
        dest.writeParcelable(iconUrl, flags);
        dest.writeString(trackingName);
        dest.writeParcelable(title, flags);
        dest.writeParcelable(leftText, flags);
        dest.writeParcelable(rightText, flags);
        dest.writeParcelable(leftSubtitle, flags);
        dest.writeParcelable(rightSubtitle, flags);
        dest.writeString(condition);
        // Stored as 1 or 0 and read back as true for any nonzero value.
        dest.writeInt(isEnabled ? 1 : 0);
    }

    /**
     * Lists every stored field except the derived displayTitle, with title shown under the label
     * _title.
     */
    @Override
    public String toString() {
        UIImage uIImage = iconAsset;
        ActionStyle actionStyle = style;
        UIImage uIImage2 = iconUrl;
        String str = trackingName;
        Text text = title;
        Text text2 = leftText;
        Text text3 = rightText;
        Text text4 = leftSubtitle;
        Text text5 = rightSubtitle;
        String str2 = condition;
        boolean enabled = isEnabled;
        return "NoopAction(iconAsset=" + uIImage + ", style=" + actionStyle + ", iconUrl=" + uIImage2 + ", trackingName=" + str + ", _title="
                + text + ", leftText=" + text2 + ", rightText=" + text3 + ", leftSubtitle=" + text4 + ", rightSubtitle=" + text5
                + ", condition=" + str2 + ", isEnabled=" + enabled + ")";
    }

    /**
     * Compares all eleven stored fields, including isEnabled. displayTitle is left out because it
     * is fully determined by leftText and title.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof FavoriteInfo)) {
            return false;
        }
        FavoriteInfo favoriteInfo = (FavoriteInfo) other;
        if (!Intrinsics.areEqual(iconAsset, favoriteInfo.iconAsset)) {
            return false;
        }
        if (style != favoriteInfo.style) {
            return false;
        }
        if (!Intrinsics.areEqual(iconUrl, favoriteInfo.iconUrl)) {
            return false;
        }
        if (!Intrinsics.areEqual(trackingName, favoriteInfo.trackingName)) {
            return false;
        }
        if (!Intrinsics.areEqual(title, favoriteInfo.title)) {
            return false;
        }
        if (!Intrinsics.areEqual(leftText, favoriteInfo.leftText)) {
            return false;
        }
        if (!Intrinsics.areEqual(rightText, favoriteInfo.rightText)) {
            return false;
        }
        if (!Intrinsics.areEqual(leftSubtitle, favoriteInfo.leftSubtitle)) {
            return false;
        }
        if (!Intrinsics.areEqual(rightSubtitle, favoriteInfo.rightSubtitle)) {
            return false;
        }
        if (!Intrinsics.areEqual(condition, favoriteInfo.condition)) {
            return false;
        }
        return isEnabled == favoriteInfo.isEnabled;
    }

    /**
     * Covers the same fields as equals, using 0 for nulls and a running multiply-by-31
     * accumulator, so equal instances always hash equally.
     */
    @Override
    public int hashCode() {
        UIImage uIImage = iconAsset;
        int i = 0;
        // style is hashed without a null check. Both constructors assign it, from input or from
        // the PRIMARY fallback.
        int hashCode = (((uIImage == null ? 0 : uIImage.hashCode()) * 31) + style.hashCode()) * 31;
        UIImage uIImage2 = iconUrl;
        int hashCode2 = (hashCode + (uIImage2 == null ? 0 : uIImage2.hashCode())) * 31;
        String str = trackingName;
        int hashCode3 = (hashCode2 + (str == null ? 0 : str.hashCode())) * 31;
        Text text = title;
        int hashCode4 = (hashCode3 + (text == null ? 0 : text.hashCode())) * 31;
        Text text2 = leftText;
        int hashCode5 = (hashCode4 + (text2 == null ? 0 : text2.hashCode())) * 31;
        Text text3 = rightText;
        int hashCode6 = (hashCode5 + (text3 == null ? 0 : text3.hashCode())) * 31;
        Text text4 = leftSubtitle;
        int hashCode7 = (hashCode6 + (text4 == null ? 0 : text4.hashCode())) * 31;
        Text text5 = rightSubtitle;
        int hashCode8 = (hashCode7 + (text5 == null ? 0 : text5.hashCode())) * 31;
        String str2 = condition;
        if (str2 != null) {
            i = str2.hashCode();
        }
        // The boolean is added last, so a flip of isEnabled changes the hash by Boolean.hashCode's
        // difference for true and false.
        return ((hashCode8 + i) * 31) + Boolean.hashCode(isEnabled);
    }

    /**
     * Each element is written only when the encoder asks for defaults or the value differs from
     * its default. The default is null for all elements except style, whose default is PRIMARY. An
     * action with only a title therefore encodes just the "title" key. Element indexes must match
     * the descriptor order.
     */
    public static final void writeSelf(FavoriteInfo self, CompositeEncoder output, SerialDescriptor serialDesc) {
        KSerializer[] childSerializers = $childSerializers;
        if (output.shouldEncodeElementDefault(serialDesc, 0) || self.getIcon() != null) {
            output.encodeNullableSerializableElement(serialDesc, 0, ImageByNameSerializer.INSTANCE, self.getIcon());
        }
        // Style is non-nullable, so it uses encodeSerializableElement with the enum serializer
        // from slot 1 rather than a nullable variant.
        if (output.shouldEncodeElementDefault(serialDesc, 1) || self.getStyle() != ActionStyle.PRIMARY) {
            output.encodeSerializableElement(serialDesc, 1, childSerializers[1], self.getStyle());
        }
        if (output.shouldEncodeElementDefault(serialDesc, 2) || self.getIconUrl() != null) {
            output.encodeNullableSerializableElement(serialDesc, 2, ImageUrlSerializer.INSTANCE, self.getIconUrl());
        }
        if (output.shouldEncodeElementDefault(serialDesc, 3) || self.getTrackingName() != null) {
            output.encodeNullableSerializableElement(serialDesc, 3, StringSerializer.INSTANCE, self.getTrackingName());
        }
        // title and leftText are read from the fields directly, because getDisplayTitle returns
        // only the chosen one and both must round-trip.
        if (output.shouldEncodeElementDefault(serialDesc, 4) || self.title != null) {
            output.encodeNullableSerializableElement(serialDesc, 4, PlainTextSerializer.INSTANCE, self.title);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 5) || self.leftText != null) {
            output.encodeNullableSerializableElement(serialDesc, 5, PlainTextSerializer.INSTANCE, self.leftText);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 6) || self.rightText != null) {
            output.encodeNullableSerializableElement(serialDesc, 6, PlainTextSerializer.INSTANCE, self.rightText);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 7) || self.leftSubtitle != null) {
            output.encodeNullableSerializableElement(serialDesc, 7, PlainTextSerializer.INSTANCE, self.leftSubtitle);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 8) || self.rightSubtitle != null) {
            output.encodeNullableSerializableElement(serialDesc, 8, PlainTextSerializer.INSTANCE, self.rightSubtitle);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 9) || self.getCondition() != null) {
            output.encodeNullableSerializableElement(serialDesc, 9, StringSerializer.INSTANCE, self.getCondition());
        }
    }

    /**
     * Maps the ten JSON keys to element indexes 0 to 9 in declaration order. deserialize collects
     * values and a presence bitmask, while serialize delegates to writeSelf.
     */
    public static final class FavoriteInfoSerializer implements GeneratedSerializer<FavoriteInfo> {
        public static final FavoriteInfoSerializer INSTANCE = new FavoriteInfoSerializer();
        public static final int fieldCount = 8;
        private static final SerialDescriptor descriptor;

        static {
            // The last argument is the element count. Every addElement passes true to mark the key
            // optional, so any subset of keys, including none, passes the descriptor; validity is
            // decided later by the constructor.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("at.mobility.core.action.NoopAction", INSTANCE, 10);
            pluginGeneratedSerialDescriptor.addElement("asset_id", true);
            pluginGeneratedSerialDescriptor.addElement("style", true);
            pluginGeneratedSerialDescriptor.addElement("icon_url", true);
            pluginGeneratedSerialDescriptor.addElement("tracking_name", true);
            pluginGeneratedSerialDescriptor.addElement("title", true);
            pluginGeneratedSerialDescriptor.addElement("left_text", true);
            pluginGeneratedSerialDescriptor.addElement("right_text", true);
            pluginGeneratedSerialDescriptor.addElement("left_subtitle", true);
            pluginGeneratedSerialDescriptor.addElement("right_subtitle", true);
            pluginGeneratedSerialDescriptor.addElement("condition", true);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            // The returned array follows element order. Nullable wrappers let an explicit JSON
            // null be accepted for every element except style.
            KSerializer[] childSerializers = FavoriteInfo.getChildSerializers();
            KSerializer nullable = BuiltinSerializersKt.getNullable(ImageByNameSerializer.INSTANCE);
            KSerializer obj = childSerializers[1];
            KSerializer nullable2 = BuiltinSerializersKt.getNullable(ImageUrlSerializer.INSTANCE);
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            KSerializer nullable3 = BuiltinSerializersKt.getNullable(stringSerializer);
            PlainTextSerializer plainTextSerializer = PlainTextSerializer.INSTANCE;
            return new KSerializer<?>[]{nullable, obj, nullable2, nullable3, BuiltinSerializersKt.getNullable(plainTextSerializer), BuiltinSerializersKt.getNullable(plainTextSerializer), BuiltinSerializersKt.getNullable(plainTextSerializer), BuiltinSerializersKt.getNullable(plainTextSerializer), BuiltinSerializersKt.getNullable(plainTextSerializer), BuiltinSerializersKt.getNullable(stringSerializer)};
        }

        @Override
        public FavoriteInfo deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor);
            KSerializer[] childSerializers = FavoriteInfo.getChildSerializers();
            UIImage iconAsset = null;
            ActionStyle actionStyle;
            UIImage iconUrlAsset;
            String trackingName;
            Text title;
            Text leftText;
            Text rightText;
            Text leftSubtitle;
            Text rightSubtitle;
            String condition;
            int seen;
            // In sequential mode the decoder promises all elements in order, so no index lookups
            // are made. The value 1023 sets bits 0 through 9, marking all ten elements present.
            if (beginStructure.decodeSequentially()) {
                iconAsset = (UIImage) beginStructure.decodeNullableSerializableElement(serialDescriptor, 0, ImageByNameSerializer.INSTANCE, null);
                actionStyle = (ActionStyle) beginStructure.decodeSerializableElement(serialDescriptor, 1, childSerializers[1], null);
                iconUrlAsset = (UIImage) beginStructure.decodeNullableSerializableElement(serialDescriptor, 2, ImageUrlSerializer.INSTANCE, null);
                StringSerializer stringSerializer = StringSerializer.INSTANCE;
                trackingName = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 3, stringSerializer, null);
                PlainTextSerializer plainTextSerializer = PlainTextSerializer.INSTANCE;
                title = (Text) beginStructure.decodeNullableSerializableElement(serialDescriptor, 4, plainTextSerializer, null);
                leftText = (Text) beginStructure.decodeNullableSerializableElement(serialDescriptor, 5, plainTextSerializer, null);
                rightText = (Text) beginStructure.decodeNullableSerializableElement(serialDescriptor, 6, plainTextSerializer, null);
                leftSubtitle = (Text) beginStructure.decodeNullableSerializableElement(serialDescriptor, 7, plainTextSerializer, null);
                rightSubtitle = (Text) beginStructure.decodeNullableSerializableElement(serialDescriptor, 8, plainTextSerializer, null);
                condition = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 9, stringSerializer, null);
                seen = 1023;
            } else {
                // Every local starts at null so that an absent key leaves the constructor's
                // default logic in charge, and seen starts empty.
                boolean decoding = true;
                seen = 0;
                condition = null;
                rightSubtitle = null;
                leftSubtitle = null;
                leftText = null;
                rightText = null;
                title = null;
                trackingName = null;
                iconUrlAsset = null;
                actionStyle = null;
                while (decoding) {
                    // A result of -1 ends the loop, and any index outside 0 to 9 raises
                    // UnknownFieldException. A repeated key decodes again with the previous value
                    // passed as the old value, and its bit is simply set once more.
                    int decodeElementIndex = beginStructure.decodeElementIndex(serialDescriptor);
                    switch (decodeElementIndex) {
                        case -1:
                            decoding = false;
                            continue;
                        case 0:
                            iconAsset = (UIImage) beginStructure.decodeNullableSerializableElement(serialDescriptor, 0, ImageByNameSerializer.INSTANCE, iconAsset);
                            seen |= 1;
                            continue;
                        case 1:
                            actionStyle = (ActionStyle) beginStructure.decodeSerializableElement(serialDescriptor, 1, childSerializers[1], actionStyle);
                            seen |= 2;
                            continue;
                        case 2:
                            iconUrlAsset = (UIImage) beginStructure.decodeNullableSerializableElement(serialDescriptor, 2, ImageUrlSerializer.INSTANCE, iconUrlAsset);
                            seen |= 4;
                            continue;
                        case 3:
                            trackingName = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 3, StringSerializer.INSTANCE, trackingName);
                            seen |= 8;
                            continue;
                        case 4:
                            title = (Text) beginStructure.decodeNullableSerializableElement(serialDescriptor, 4, PlainTextSerializer.INSTANCE, title);
                            seen |= 16;
                            continue;
                        case 5:
                            leftText = (Text) beginStructure.decodeNullableSerializableElement(serialDescriptor, 5, PlainTextSerializer.INSTANCE, leftText);
                            seen |= 32;
                            continue;
                        case 6:
                            rightText = (Text) beginStructure.decodeNullableSerializableElement(serialDescriptor, 6, PlainTextSerializer.INSTANCE, rightText);
                            seen |= 64;
                            continue;
                        case 7:
                            leftSubtitle = (Text) beginStructure.decodeNullableSerializableElement(serialDescriptor, 7, PlainTextSerializer.INSTANCE, leftSubtitle);
                            seen |= 128;
                            continue;
                        case 8:
                            rightSubtitle = (Text) beginStructure.decodeNullableSerializableElement(serialDescriptor, 8, PlainTextSerializer.INSTANCE, rightSubtitle);
                            seen |= 256;
                            continue;
                        case 9:
                            condition = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 9, StringSerializer.INSTANCE, condition);
                            seen |= 512;
                            continue;
                        default:
                            throw new UnknownFieldException(decodeElementIndex);
                    }
                }
            }
            // The structure must be closed after all elements are read and before construction,
            // matching beginStructure above.
            beginStructure.endStructure(serialDescriptor);
            // The null fills the SerializationConstructorMarker slot. Construction can still throw
            // SerializationException when neither title nor left_text was given a non-null value.
            return new FavoriteInfo(seen, iconAsset, actionStyle, iconUrlAsset, trackingName, title, leftText, rightText, leftSubtitle, rightSubtitle, condition, null);
        }

        @Override
        public void serialize(Encoder encoder, FavoriteInfo value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder beginStructure = encoder.beginStructure(serialDescriptor);
            FavoriteInfo.writeSelf(value, beginStructure, serialDescriptor);
            beginStructure.endStructure(serialDescriptor);
        }
    }

    /**
     * Reads back in writeToParcel's order through the public constructor, so the style null check
     * and the title or left text rule apply again on restore.
     */
    public static final class ParcelCreator implements Creator<FavoriteInfo> {
        @Override
        public final FavoriteInfo createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // ActionStyle.valueOf throws if the stored name matches no constant, and each
            // readParcelable uses this class's class loader.
            return new FavoriteInfo((UIImage) parcel.readParcelable(FavoriteInfo.class.getClassLoader()), ActionStyle.valueOf(parcel.readString()), (UIImage) parcel.readParcelable(FavoriteInfo.class.getClassLoader()), parcel.readString(), (Text) parcel.readParcelable(FavoriteInfo.class.getClassLoader()), (Text) parcel.readParcelable(FavoriteInfo.class.getClassLoader()), (Text) parcel.readParcelable(FavoriteInfo.class.getClassLoader()), (Text) parcel.readParcelable(FavoriteInfo.class.getClassLoader()), (Text) parcel.readParcelable(FavoriteInfo.class.getClassLoader()), parcel.readString(), parcel.readInt() != 0);
        }

        @Override
        public final FavoriteInfo[] newArray(int size) {
            // Returns an array whose slots are all null, as the Parcelable contract expects.
            return new FavoriteInfo[size];
        }
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * This is the serializer for a direct FavoriteInfo value. Lists of Action go through
         * ActionKeySerializer instead.
         */
        public final KSerializer<FavoriteInfo> serializer() {
            return FavoriteInfoSerializer.INSTANCE;
        }
    }

    static {
        // Set to 8 although the descriptor declares 10 elements; no shown code reads it.
        fieldCount = 8;
        // Slot 1 holds the ActionStyle enum serializer, which both writeSelf and deserialize fetch
        // by index. The null slots are elements whose serializers are named inline.
        $childSerializers = new KSerializer[]{null, ActionStyle.Companion.serializer(), null, null, null, null, null, null, null, null};
    }
}
