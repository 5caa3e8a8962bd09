/*
 * Models an action with a required title, a style that defaults to TERTIARY, optional id, tracking
 * name, subtitle, URL icon, named icon asset and condition, and a mutable enabled flag. It travels
 * two ways. With kotlinx.serialization, IntentActionSerializer records which of the eight elements
 * appeared in a bitmask and hands it to the mask constructor to fill defaults, and encoding goes
 * through write$Self, which omits defaults. With Android Parcel, writeToParcel and ParcelCreator
 * must use the same field order. The enabled flag lives only in the Parcel path, equals, hashCode
 * and toString, and decoding always yields true.
 */
package action;

import app.device.util.JsonPayload;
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
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.SerializationConstructorMarker;
import kotlinx.serialization.internal.StringSerializer;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;

import kotlinx.serialization.builtins.BuiltinSerializersKt;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import android.os.Parcel;
import android.os.Parcelable;

import kotlinx.serialization.UnknownFieldException;

/**
 * Only title is a required element; any other element may be missing from the input and then gets
 * its default in the mask constructor.
 */
@Serializable
public final class IntentAction extends Action {

    public final String condition;

    /**
     * Read from and written to the "asset_id" key through ImageByNameSerializer; getIcon returns
     * it.
     */
    public final UIImage iconAsset;

    /**
     * Stored under "icon_url" through ImageUrlSerializer, so the two icon fields share the UIImage
     * type but use different serializers.
     */
    public final UIImage iconUrl;

    /**
     * Optional element "id"; getActionName resolves it against ActionName, and null gives UNKNOWN.
     */
    public final String id;
    /**
     * Public and mutable, and part of equals and hashCode, so changing it changes the hash of an
     * instance already held in a hash-based collection; it has no serial element.
     */
    public boolean isEnabled;

    /**
     * TERTIARY when missing from the input or masked out in the defaulting constructor; write$Self
     * leaves it out of the output while it equals TERTIARY.
     */
    public final ActionStyle style;

    public final Text subtitle;

    /**
     * The serial key is "tracking_name", not the field name.
     */
    public final String trackingName;

    /**
     * The only element whose absence makes decoding throw.
     */
    public final Text title;

    public static final class IntentActionSerializer implements GeneratedSerializer {
        /**
         * Shared singleton; Companion.serializer returns it.
         */
        public static final IntentActionSerializer INSTANCE;
        public static final int FIELD_COUNT;
        private static final SerialDescriptor descriptor;

        private IntentActionSerializer() {
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
        }

        @Override
        public void serialize(Encoder encoder, Object obj) {
            encodeValue(encoder, (IntentAction) obj);
        }

        static {
            // Element indices follow the addElement order below, 0 for id through 7 for condition.
            // The same indices drive childSerializers, the decode switch, the constructor mask
            // bits (bit n is 1 << n) and write$Self, so reordering any one of them alone breaks
            // round trips. The boolean marks an element optional, and only title passes false.
            IntentActionSerializer intentActionSerializer = new IntentActionSerializer();
            INSTANCE = intentActionSerializer;
            FIELD_COUNT = 8;
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("at.mobility.core.action.IntentAction", intentActionSerializer, 8);
            pluginGeneratedSerialDescriptor.addElement("id", true);
            pluginGeneratedSerialDescriptor.addElement("title", false);
            pluginGeneratedSerialDescriptor.addElement("style", true);
            pluginGeneratedSerialDescriptor.addElement("tracking_name", true);
            pluginGeneratedSerialDescriptor.addElement("subtitle", true);
            pluginGeneratedSerialDescriptor.addElement("icon_url", true);
            pluginGeneratedSerialDescriptor.addElement("asset_id", true);
            pluginGeneratedSerialDescriptor.addElement("condition", true);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public final KSerializer[] childSerializers() {
            KSerializer[] childSerializers;
            childSerializers = IntentAction.getChildSerializers();
            // Order matches the descriptor indices. The style serializer comes from the shared
            // childSerializers array at index 2, and title and style are the only non-nullable
            // entries.
            return new KSerializer[]{BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), PlainTextSerializer.INSTANCE, childSerializers[2], BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(PlainTextSerializer.INSTANCE), BuiltinSerializersKt.getNullable(ImageUrlSerializer.INSTANCE), BuiltinSerializersKt.getNullable(ImageByNameSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE)};
        }

        @Override
        public final IntentAction deserialize(Decoder decoder) {
            String str;
            Text text;
            ActionStyle actionStyle;
            String str2;
            Text text2;
            UIImage uIImage;
            UIImage uIImage2;
            String str3;
            int i;
            KSerializer[] kSerializerArr;
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor2 = getDescriptor();
            CompositeDecoder beginStructure = decoder.beginStructure(descriptor2);
            kSerializerArr = IntentAction.getChildSerializers();
            boolean z = true;
            // When the decoder reports sequential decoding, all eight elements arrive in index
            // order and each is read once. The mask is then 255, with bits 0 to 7 set, so no
            // default is applied.
            if (beginStructure.decodeSequentially()) {
                String str4 = (String) beginStructure.decodeNullableSerializableElement(descriptor2, 0, StringSerializer.INSTANCE, null);
                Text text3 = (Text) beginStructure.decodeSerializableElement(descriptor2, 1, PlainTextSerializer.INSTANCE, null);
                ActionStyle actionStyle2 = (ActionStyle) beginStructure.decodeSerializableElement(descriptor2, 2, kSerializerArr[2], null);
                String str5 = (String) beginStructure.decodeNullableSerializableElement(descriptor2, 3, StringSerializer.INSTANCE, null);
                Text text4 = (Text) beginStructure.decodeNullableSerializableElement(descriptor2, 4, PlainTextSerializer.INSTANCE, null);
                UIImage uIImage3 = (UIImage) beginStructure.decodeNullableSerializableElement(descriptor2, 5, ImageUrlSerializer.INSTANCE, null);
                UIImage uIImage4 = (UIImage) beginStructure.decodeNullableSerializableElement(descriptor2, 6, ImageByNameSerializer.INSTANCE, null);
                str2 = (String) beginStructure.decodeNullableSerializableElement(descriptor2, 7, StringSerializer.INSTANCE, null);
                i = 255;
                text2 = text4;
                actionStyle = actionStyle2;
                uIImage2 = uIImage4;
                text = text3;
                uIImage = uIImage3;
                str3 = str5;
                str = str4;
            } else {
                UIImage uIImage5 = null;
                String str6 = null;
                Text text5 = null;
                String str7 = null;
                UIImage uIImage6 = null;
                Text text6 = null;
                ActionStyle actionStyle3 = null;
                String str8 = null;
                int i2 = 0;
                // Elements may arrive in any order or be missing. Each case records presence by
                // ORing 1 << index into i2, so input holding only title and style gives 2 | 4 = 6,
                // and decodeElementIndex returning -1 ends the loop.
                while (z) {
                    int decodeElementIndex = beginStructure.decodeElementIndex(descriptor2);
                    switch (decodeElementIndex) {
                        case -1:
                            z = false;
                            continue;
                        case 0:
                            // Passing the previous value lets a repeated key replace what was
                            // decoded before.
                            str8 = (String) beginStructure.decodeNullableSerializableElement(descriptor2, 0, StringSerializer.INSTANCE, str8);
                            i2 |= 1;
                            continue;
                        case 1:
                            text6 = (Text) beginStructure.decodeSerializableElement(descriptor2, 1, PlainTextSerializer.INSTANCE, text6);
                            i2 |= 2;
                            continue;
                        case 2:
                            actionStyle3 = (ActionStyle) beginStructure.decodeSerializableElement(descriptor2, 2, kSerializerArr[2], actionStyle3);
                            i2 |= 4;
                            continue;
                        case 3:
                            str7 = (String) beginStructure.decodeNullableSerializableElement(descriptor2, 3, StringSerializer.INSTANCE, str7);
                            i2 |= 8;
                            continue;
                        case 4:
                            text5 = (Text) beginStructure.decodeNullableSerializableElement(descriptor2, 4, PlainTextSerializer.INSTANCE, text5);
                            i2 |= 16;
                            continue;
                        case 5:
                            uIImage5 = (UIImage) beginStructure.decodeNullableSerializableElement(descriptor2, 5, ImageUrlSerializer.INSTANCE, uIImage5);
                            i2 |= 32;
                            continue;
                        case 6:
                            uIImage6 = (UIImage) beginStructure.decodeNullableSerializableElement(descriptor2, 6, ImageByNameSerializer.INSTANCE, uIImage6);
                            i2 |= 64;
                            continue;
                        case 7:
                            str6 = (String) beginStructure.decodeNullableSerializableElement(descriptor2, 7, StringSerializer.INSTANCE, str6);
                            i2 |= 128;
                            continue;
                        default:
                            // An index outside 0 to 7 matches no element and aborts decoding with
                            // UnknownFieldException.
                            throw new UnknownFieldException(decodeElementIndex);
                    }
                }
                str = str8;
                text = text6;
                actionStyle = actionStyle3;
                str2 = str6;
                text2 = text5;
                uIImage = uIImage5;
                uIImage2 = uIImage6;
                str3 = str7;
                i = i2;
            }
            // The structure is closed before construction, so a missing title is reported only
            // after the whole input has been consumed.
            beginStructure.endStructure(descriptor2);
            // Arguments follow the constructor's order (id, title, style, trackingName, subtitle,
            // iconUrl, iconAsset, condition), so str3 carries index 3 and str2 carries index 7.
            return new IntentAction(i, str, text, actionStyle, str3, text2, uIImage, uIImage2, str2, null);
        }

        /**
         * Wraps write$Self between beginStructure and endStructure on the same descriptor; both
         * parameters must be non-null.
         */
        public final void encodeValue(Encoder encoder, IntentAction value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor descriptor2 = getDescriptor();
            CompositeEncoder beginStructure = encoder.beginStructure(descriptor2);
            IntentAction.write$Self(value, beginStructure, descriptor2);
            beginStructure.endStructure(descriptor2);
        }
    }

    /**
     * Ignores the payload and returns this same instance; a null payload is rejected by the
     * parameter check.
     */
    @Override
    public Action withData(JsonPayload data) {
        Intrinsics.checkNotNullParameter(data, "data");
        return this;
    }

    @Override
    public boolean isEnabled() {
        return this.isEnabled;
    }

    /**
     * Changes the equals and hashCode results of this instance. The change survives parceling but
     * not serial encoding.
     */
    public void setEnabled(boolean z) {
        this.isEnabled = z;
    }

    // Bit n of the mask is set when element n was present in the decoded input.
    public IntentAction(int i, String str, Text text, ActionStyle actionStyle, String str2, Text text2, UIImage uIImage, UIImage uIImage2, String str3, SerializationConstructorMarker serializationConstructorMarker) {
        super(null);
        // Bit 2 is title; if it is clear, throwMissingFieldException reports the missing element
        // through the descriptor.
        if (2 != (i & 2)) {
            PluginExceptionsKt.throwMissingFieldException(i, 2, IntentActionSerializer.INSTANCE.getDescriptor());
        }
        if ((i & 1) == 0) {
            this.id = null;
        } else {
            this.id = str;
        }
        this.title = text;
        // A missing style falls back to TERTIARY, the same default the defaulting constructor and
        // write$Self use. The three must agree, or an encoded-then-decoded action would change
        // style.
        if ((i & 4) == 0) {
            this.style = ActionStyle.TERTIARY;
        } else {
            this.style = actionStyle;
        }
        if ((i & 8) == 0) {
            this.trackingName = null;
        } else {
            this.trackingName = str2;
        }
        if ((i & 16) == 0) {
            this.subtitle = null;
        } else {
            this.subtitle = text2;
        }
        if ((i & 32) == 0) {
            this.iconUrl = null;
        } else {
            this.iconUrl = uIImage;
        }
        if ((i & 64) == 0) {
            this.iconAsset = null;
        } else {
            this.iconAsset = uIImage2;
        }
        if ((i & 128) == 0) {
            this.condition = null;
        } else {
            this.condition = str3;
        }
        // Not a serial element, so every decoded action starts enabled.
        this.isEnabled = true;
    }

    /**
     * Takes every value explicitly; title and style are checked non-null, and the rest may be
     * null.
     */
    public IntentAction(String str, Text title, ActionStyle style, String str2, Text text, UIImage uIImage, UIImage uIImage2, String str3, boolean z) {
        super(null);
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(style, "style");
        this.id = str;
        this.title = title;
        this.style = style;
        this.trackingName = str2;
        this.subtitle = text;
        this.iconUrl = uIImage;
        this.iconAsset = uIImage2;
        this.condition = str3;
        this.isEnabled = z;
    }

    // Each set bit of the mask replaces the matching argument by its default value.
    public IntentAction(String str, Text text, ActionStyle actionStyle, String str2, Text text2, UIImage uIImage, UIImage uIImage2, String str3, boolean z, int i, DefaultConstructorMarker defaultConstructorMarker) {
        // The bits are 1 id, 4 style, 8 trackingName, 16 subtitle, 32 iconUrl, 64 iconAsset, 128
        // condition and 256 isEnabled. Bit 2 is never checked, since title has no default. For
        // example, mask 260 with any style and z false gives TERTIARY and true.
        this((i & 1) != 0 ? null : str, text, (i & 4) != 0 ? ActionStyle.TERTIARY : actionStyle, (i & 8) != 0 ? null : str2, (i & 16) != 0 ? null : text2, (i & 32) != 0 ? null : uIImage, (i & 64) != 0 ? null : uIImage2, (i & 128) != 0 ? null : str3, (i & 256) != 0 ? true : z);
    }

    public final String getId() {
        return this.id;
    }

    /**
     * Resolved on each call and not cached; id "retry" gives RETRY, while "Retry" or a null id
     * gives UNKNOWN.
     */
    public final ActionName getActionName() {
        return ActionName.Companion.fromValue(this.id);
    }

    @Override
    public Text getDisplayTitle() {
        return this.title;
    }

    @Override
    public ActionStyle getStyle() {
        return this.style;
    }

    @Override
    public String getTrackingName() {
        return this.trackingName;
    }

    /**
     * Serves Action's getLeftSubtitle from the subtitle element.
     */
    @Override
    public Text getLeftSubtitle() {
        return this.subtitle;
    }

    @Override
    public UIImage getIconUrl() {
        return this.iconUrl;
    }

    /**
     * Returns the named asset, not the URL icon from getIconUrl.
     */
    @Override
    public UIImage getIcon() {
        return this.iconAsset;
    }

    @Override
    public String getCondition() {
        return this.condition;
    }

    /**
     * Builds a new instance and leaves this one untouched; title and style must be non-null.
     */
    public final IntentAction copy(String str, Text title, ActionStyle style, String str2, Text text, UIImage uIImage, UIImage uIImage2, String str3, boolean z) {
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(style, "style");
        return new IntentAction(str, title, style, str2, text, uIImage, uIImage2, str3, z);
    }

    // Each set bit of the mask keeps the current value of the matching property.
    public static IntentAction copy$default(IntentAction intentAction, String str, Text text, ActionStyle actionStyle, String str2, Text text2, UIImage uIImage, UIImage uIImage2, String str3, boolean z, int i, Object obj) {
        // For example, mask 255 with z false keeps every element and yields a disabled copy, while
        // mask 511 yields a copy equal to the original.
        return intentAction.copy((i & 1) != 0 ? intentAction.id : str, (i & 2) != 0 ? intentAction.title : text, (i & 4) != 0 ? intentAction.style : actionStyle, (i & 8) != 0 ? intentAction.trackingName : str2, (i & 16) != 0 ? intentAction.subtitle : text2, (i & 32) != 0 ? intentAction.iconUrl : uIImage, (i & 64) != 0 ? intentAction.iconAsset : uIImage2, (i & 128) != 0 ? intentAction.condition : str3, (i & 256) != 0 ? intentAction.isEnabled : z);
    }

    public String toString() {
        String str = this.id;
        Text text = this.title;
        ActionStyle actionStyle = this.style;
        String str2 = this.trackingName;
        Text text2 = this.subtitle;
        UIImage uIImage = this.iconUrl;
        UIImage uIImage2 = this.iconAsset;
        String str3 = this.condition;
        boolean z = this.isEnabled;
        return "IntentAction(id=" + str + ", title=" + text + ", style=" + actionStyle + ", trackingName=" + str2 + ", subtitle=" + text2 + ", iconUrl=" + uIImage + ", iconAsset=" + uIImage2 + ", condition=" + str3 + ", isEnabled=" + z + ")";
    }

    /**
     * Folds all nine fields in declaration order with multiplier 31, and null fields count 0.
     * isEnabled is included, so enabled and disabled copies usually hash differently.
     */
    public int hashCode() {
        String str = this.id;
        int i = 0;
        int hashCode = (((((str == null ? 0 : str.hashCode()) * 31) + this.title.hashCode()) * 31) + this.style.hashCode()) * 31;
        String str2 = this.trackingName;
        int hashCode2 = (hashCode + (str2 == null ? 0 : str2.hashCode())) * 31;
        Text text = this.subtitle;
        int hashCode3 = (hashCode2 + (text == null ? 0 : text.hashCode())) * 31;
        UIImage uIImage = this.iconUrl;
        int hashCode4 = (hashCode3 + (uIImage == null ? 0 : uIImage.hashCode())) * 31;
        UIImage uIImage2 = this.iconAsset;
        int hashCode5 = (hashCode4 + (uIImage2 == null ? 0 : uIImage2.hashCode())) * 31;
        String str3 = this.condition;
        if (str3 != null) {
            i = str3.hashCode();
        }
        return ((hashCode5 + i) * 31) + Boolean.hashCode(this.isEnabled);
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof IntentAction)) {
            return false;
        }
        IntentAction intentAction = (IntentAction) obj;
        // style is an enum and compared by reference, and the other objects go through null-safe
        // Intrinsics.areEqual. isEnabled takes part, so two actions differing only in that flag
        // are unequal.
        if (!Intrinsics.areEqual(this.id, intentAction.id) || !Intrinsics.areEqual(this.title, intentAction.title) || this.style != intentAction.style || !Intrinsics.areEqual(this.trackingName, intentAction.trackingName) || !Intrinsics.areEqual(this.subtitle, intentAction.subtitle) || !Intrinsics.areEqual(this.iconUrl, intentAction.iconUrl) || !Intrinsics.areEqual(this.iconAsset, intentAction.iconAsset) || !Intrinsics.areEqual(this.condition, intentAction.condition) || this.isEnabled != intentAction.isEnabled) {
            return false;
        }
        return true;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel dest, int i) {
        Intrinsics.checkNotNullParameter(dest, "dest");
        // This order is the only layout ParcelCreator reads: id, title, style, trackingName,
        // subtitle, iconUrl, iconAsset, condition, isEnabled.
        dest.writeString(this.id);
        dest.writeParcelable(this.title, i);
        // Style is stored by constant name and rebuilt with valueOf, so renaming an ActionStyle
        // constant makes parcels written under the old name unreadable.
        dest.writeString(this.style.name());
        dest.writeString(this.trackingName);
        dest.writeParcelable(this.subtitle, i);
        dest.writeParcelable(this.iconUrl, i);
        dest.writeParcelable(this.iconAsset, i);
        dest.writeString(this.condition);
        // Booleans travel as 1 or 0; any non-zero int reads back as true.
        dest.writeInt(this.isEnabled ? 1 : 0);
    }

    // Elements still holding their default value are written only if the format asks for defaults.
    public static final void write$Self(IntentAction intentAction, CompositeEncoder compositeEncoder, SerialDescriptor serialDescriptor) {
        // Only index 2 needs the shared array; the other elements name their serializers directly.
        KSerializer[] kSerializerArr = childSerializers;
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 0) || intentAction.id != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, intentAction.id);
        }
        // title is required, so it is always written.
        compositeEncoder.encodeSerializableElement(serialDescriptor, 1, PlainTextSerializer.INSTANCE, intentAction.getDisplayTitle());
        // A TERTIARY style is dropped unless defaults are requested, and decoding restores
        // TERTIARY, so the round trip keeps it. isEnabled has no element and is never written.
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 2) || intentAction.getStyle() != ActionStyle.TERTIARY) {
            compositeEncoder.encodeSerializableElement(serialDescriptor, 2, kSerializerArr[2], intentAction.getStyle());
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 3) || intentAction.getTrackingName() != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 3, StringSerializer.INSTANCE, intentAction.getTrackingName());
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 4) || intentAction.getLeftSubtitle() != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 4, PlainTextSerializer.INSTANCE, intentAction.getLeftSubtitle());
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 5) || intentAction.getIconUrl() != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 5, ImageUrlSerializer.INSTANCE, intentAction.getIconUrl());
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 6) || intentAction.getIcon() != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 6, ImageByNameSerializer.INSTANCE, intentAction.getIcon());
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 7) || intentAction.getCondition() != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 7, StringSerializer.INSTANCE, intentAction.getCondition());
        }
    }

    public static final KSerializer[] getChildSerializers() {
        return childSerializers;
    }

    public static final class ParcelCreator implements Parcelable.Creator {
        @Override
        public final IntentAction createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Reads back in writeToParcel's order, using this class's class loader for the
            // Parcelable fields; ActionStyle.valueOf throws if the stored name is not a current
            // constant.
            return new IntentAction(parcel.readString(), (Text) parcel.readParcelable(IntentAction.class.getClassLoader()), ActionStyle.valueOf(parcel.readString()), parcel.readString(), (Text) parcel.readParcelable(IntentAction.class.getClassLoader()), (UIImage) parcel.readParcelable(IntentAction.class.getClassLoader()), (UIImage) parcel.readParcelable(IntentAction.class.getClassLoader()), parcel.readString(), parcel.readInt() != 0);
        }

        @Override
        public final IntentAction[] newArray(int i) {
            return new IntentAction[i];
        }
    }

    public static final Companion Companion = new Companion(null);
    public static final int FIELD_COUNT = 8;
    public static final Parcelable.Creator<IntentAction> CREATOR = new ParcelCreator();
    /**
     * Indexed like the descriptor; null entries mean the element's serializer is named inline in
     * childSerializers() and write$Self.
     */
    public static final KSerializer[] childSerializers = {null, null, ActionStyle.Companion.serializer(), null, null, null, null, null};

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        /**
         * Lets kotlinx.serialization look up the serializer for this class.
         */
        public final KSerializer serializer() {
            return IntentActionSerializer.INSTANCE;
        }
    }

    /** What a legacy flow step hands its intent actions to (injected into LegacyFlowFragment). */
    public interface Listener {
    }
}
