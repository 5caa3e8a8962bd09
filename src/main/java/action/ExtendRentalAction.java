/*
 * Holds the data of one action: display texts, two optional images, a style, a tracking name, a
 * current and a maximum date-time, a URL, a condition, and a mutable enabled flag. It travels as
 * JSON through kotlinx serialization. Serializer.deserialize reads elements into locals, records
 * each one it sees as a bit in a mask, and hands the mask to the marker constructor, which rejects
 * missing required elements and fills in defaults. Serializer.serialize opens a structure and lets
 * writeSelf write the elements, skipping default values. On Android it also travels as a Parcel,
 * where writeToParcel and Creator must use the same field order. The enabled flag is outside the
 * JSON form but is part of the Parcel, equals and hashCode.
 */
package action;

import app.ticketing.Text;
import app.ticketing.UIImage;
import app.ticketing.PlainTextSerializer;
import app.ticketing.ImageByNameSerializer;
import app.ticketing.ImageUrlSerializer;
import app.device.util.JsonPayload;
import app.serialization.OffsetDateTimeSerializer;

import kotlinx.serialization.descriptors.SerialDescriptor;

import kotlinx.serialization.internal.SerializationConstructorMarker;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

import android.os.Parcel;
import android.os.Parcelable;

import java.time.OffsetDateTime;

import kotlinx.serialization.UnknownFieldException;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;

@Serializable
public final class ExtendRentalAction extends Action {
    /**
     * Single holder for serializer(); the marker constructor only delegates to the no-argument
     * one.
     */
    public static final Companion Companion = new Companion(null);
    public static final int STABILITY;
    /**
     * Android uses this to rebuild instances from a Parcel; Creator's read order must match
     * writeToParcel.
     */
    public static final Parcelable.Creator<ExtendRentalAction> CREATOR;
    /**
     * Indexed by element position. Only slot 3 (style) holds a serializer; the other slots are
     * null because those elements name their serializers directly where they are read and written.
     */
    public static final KSerializer[] CHILD_SERIALIZERS;
    /**
     * Title is a required JSON element with no default, and the public constructor null-checks it,
     * so hashCode calls title.hashCode without a null check.
     */
    public final Text title;
    public final Text subtitle;
    public final UIImage iconAsset;
    /**
     * Never null: it defaults to ActionStyle.TERTIARY when absent from JSON and is null-checked by
     * the public constructor.
     */
    public final ActionStyle style;
    public final String trackingName;
    /**
     * currentDateTime, maximumDateTime and url are required JSON elements 5, 6 and 7 and have no
     * defaults.
     */
    public final OffsetDateTime currentDateTime;
    public final OffsetDateTime maximumDateTime;
    public final String url;
    public final UIImage iconUrl;
    public final String condition;
    /**
     * Not in the serial descriptor: JSON decoding always sets it to true, while Parcel, equals,
     * hashCode and toString include it. It is the only non-final field.
     */
    public boolean isEnabled;

    static {
        STABILITY = 8;
        CREATOR = new Creator();
        CHILD_SERIALIZERS = new KSerializer[]{null, null, null, ActionStyle.Companion.serializer(), null, null, null, null, null, null};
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

    public static final class Serializer implements GeneratedSerializer {
        public static final Serializer INSTANCE = new Serializer();
        public static final int STABILITY;
        private static final SerialDescriptor descriptor;

        static {
            STABILITY = 8;
            // The ten elements are registered in the order that fixes their indexes 0 to 9;
            // decoding, encoding, the bit mask in the marker constructor and childSerializers all
            // rely on that order.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("at.mobility.core.action.ExtendRentalAction", INSTANCE, 10);
            // The boolean marks an element as optional. Title, current, maximum and url pass
            // false, so they must appear in the input. JSON names differ from field names:
            // asset_id feeds iconAsset, and current and maximum feed the two date-times.
            pluginGeneratedSerialDescriptor.addElement("title", false);
            pluginGeneratedSerialDescriptor.addElement("subtitle", true);
            pluginGeneratedSerialDescriptor.addElement("asset_id", true);
            pluginGeneratedSerialDescriptor.addElement("style", true);
            pluginGeneratedSerialDescriptor.addElement("tracking_name", true);
            pluginGeneratedSerialDescriptor.addElement("current", false);
            pluginGeneratedSerialDescriptor.addElement("maximum", false);
            pluginGeneratedSerialDescriptor.addElement("url", false);
            pluginGeneratedSerialDescriptor.addElement("icon_url", true);
            pluginGeneratedSerialDescriptor.addElement("condition", true);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            // The class has no type parameters, so this delegates to the library's default
            // implementation.
            return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            // Bridge for the untyped interface method; a value of any other type fails the cast
            // with ClassCastException.
            serialize(encoder, (ExtendRentalAction) value);
        }

        @Override
        public final KSerializer[] childSerializers() {
            // Nullable fields are wrapped with BuiltinSerializersKt.getNullable. The required fields, and style (which has
            // a default), use their serializers unwrapped.
            return new KSerializer[]{PlainTextSerializer.INSTANCE, BuiltinSerializersKt.getNullable(PlainTextSerializer.INSTANCE), BuiltinSerializersKt.getNullable(ImageByNameSerializer.INSTANCE), getChildSerializers()[3], BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), OffsetDateTimeSerializer.INSTANCE, OffsetDateTimeSerializer.INSTANCE, StringSerializer.INSTANCE, BuiltinSerializersKt.getNullable(ImageUrlSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE)};
        }

        @Override
        public final ExtendRentalAction deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor2 = descriptor;
            CompositeDecoder compositeDecoder = decoder.beginStructure(descriptor2);
            // Only index 3 of this shared array is read below.
            KSerializer[] childSerializers = ExtendRentalAction.getChildSerializers();
            // In sequential mode the format promises every element in index order, so each one is
            // read once by position without asking for indexes.
            boolean sequential = compositeDecoder.decodeSequentially();
            Text text = null;
            ActionStyle actionStyle;
            Text text2;
            String str;
            String str2;
            OffsetDateTime offsetDateTime;
            OffsetDateTime offsetDateTime2;
            UIImage uIImage2;
            String str3;
            UIImage uIImage;
            int i;
            if (sequential) {
                text = (Text) compositeDecoder.decodeSerializableElement(descriptor2, 0, PlainTextSerializer.INSTANCE, null);
                text2 = (Text) compositeDecoder.decodeNullableSerializableElement(descriptor2, 1, PlainTextSerializer.INSTANCE, null);
                uIImage = (UIImage) compositeDecoder.decodeNullableSerializableElement(descriptor2, 2, ImageByNameSerializer.INSTANCE, null);
                actionStyle = (ActionStyle) compositeDecoder.decodeSerializableElement(descriptor2, 3, childSerializers[3], null);
                str3 = (String) compositeDecoder.decodeNullableSerializableElement(descriptor2, 4, StringSerializer.INSTANCE, null);
                offsetDateTime = (OffsetDateTime) compositeDecoder.decodeSerializableElement(descriptor2, 5, OffsetDateTimeSerializer.INSTANCE, null);
                offsetDateTime2 = (OffsetDateTime) compositeDecoder.decodeSerializableElement(descriptor2, 6, OffsetDateTimeSerializer.INSTANCE, null);
                str2 = compositeDecoder.decodeStringElement(descriptor2, 7);
                uIImage2 = (UIImage) compositeDecoder.decodeNullableSerializableElement(descriptor2, 8, ImageUrlSerializer.INSTANCE, null);
                str = (String) compositeDecoder.decodeNullableSerializableElement(descriptor2, 9, StringSerializer.INSTANCE, null);
                // every one of the ten fields is present
                i = 1023;
            } else {
                // Locals start as null and the mask as 0. An element never seen keeps its bit
                // clear, so the constructor substitutes its default instead of the null local.
                boolean decoding = true;
                i = 0;
                str = null;
                uIImage2 = null;
                offsetDateTime2 = null;
                str3 = null;
                offsetDateTime = null;
                actionStyle = null;
                uIImage = null;
                text2 = null;
                str2 = null;
                // Elements are read in whatever order the input gives until -1. Each case ORs in
                // bit 1 << index; for example, url at index 7 sets 128. A repeated element is
                // decoded again with the previous value passed in, and its bit is simply set
                // again.
                while (decoding) {
                    int index = compositeDecoder.decodeElementIndex(descriptor2);
                    switch (index) {
                        // -1 is CompositeDecoder.DECODE_DONE, meaning no elements remain.
                        case -1:
                            decoding = false;
                            break;
                        case 0:
                            text = (Text) compositeDecoder.decodeSerializableElement(descriptor2, 0, PlainTextSerializer.INSTANCE, text);
                            i |= 1;
                            break;
                        case 1:
                            text2 = (Text) compositeDecoder.decodeNullableSerializableElement(descriptor2, 1, PlainTextSerializer.INSTANCE, text2);
                            i |= 2;
                            break;
                        case 2:
                            uIImage = (UIImage) compositeDecoder.decodeNullableSerializableElement(descriptor2, 2, ImageByNameSerializer.INSTANCE, uIImage);
                            i |= 4;
                            break;
                        case 3:
                            actionStyle = (ActionStyle) compositeDecoder.decodeSerializableElement(descriptor2, 3, childSerializers[3], actionStyle);
                            i |= 8;
                            break;
                        case 4:
                            str3 = (String) compositeDecoder.decodeNullableSerializableElement(descriptor2, 4, StringSerializer.INSTANCE, str3);
                            i |= 16;
                            break;
                        case 5:
                            offsetDateTime = (OffsetDateTime) compositeDecoder.decodeSerializableElement(descriptor2, 5, OffsetDateTimeSerializer.INSTANCE, offsetDateTime);
                            i |= 32;
                            break;
                        case 6:
                            offsetDateTime2 = (OffsetDateTime) compositeDecoder.decodeSerializableElement(descriptor2, 6, OffsetDateTimeSerializer.INSTANCE, offsetDateTime2);
                            i |= 64;
                            break;
                        case 7:
                            // url is read with decodeStringElement rather than a nullable decoder,
                            // so a present url is never null.
                            str2 = compositeDecoder.decodeStringElement(descriptor2, 7);
                            i |= 128;
                            break;
                        case 8:
                            uIImage2 = (UIImage) compositeDecoder.decodeNullableSerializableElement(descriptor2, 8, ImageUrlSerializer.INSTANCE, uIImage2);
                            i |= 256;
                            break;
                        case 9:
                            str = (String) compositeDecoder.decodeNullableSerializableElement(descriptor2, 9, StringSerializer.INSTANCE, str);
                            i |= 512;
                            break;
                        // Any index outside 0..9 aborts decoding with UnknownFieldException.
                        default:
                            throw new UnknownFieldException(index);
                    }
                }
            }
            // Pairs with beginStructure. It runs before the constructor's mask check, so missing
            // required elements are reported only after the whole object has been read.
            compositeDecoder.endStructure(descriptor2);
            // Argument mapping: str3 (tracking_name, index 4) fills the constructor's trackingName
            // slot, and str (condition, index 9) fills its condition slot. The trailing null is
            // the marker that selects the mask constructor.
            return new ExtendRentalAction(i, text, text2, uIImage, actionStyle, str3, offsetDateTime, offsetDateTime2, str2, uIImage2, str, null);
        }

        public final void serialize(Encoder encoder, ExtendRentalAction extendRentalAction) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(extendRentalAction, "value");
            SerialDescriptor descriptor2 = descriptor;
            // writeSelf only writes elements; the structure must be opened before it and closed
            // after it.
            CompositeEncoder compositeEncoder = encoder.beginStructure(descriptor2);
            ExtendRentalAction.writeSelf(extendRentalAction, compositeEncoder, descriptor2);
            compositeEncoder.endStructure(descriptor2);
        }
    }


    /**
     * Only deserialize calls this. It passes i as a bit mask of present elements, where bit n set
     * means element n was read.
     */
    public ExtendRentalAction(int i, Text text, Text text2, UIImage uIImage, ActionStyle actionStyle, String str, OffsetDateTime offsetDateTime, OffsetDateTime offsetDateTime2, String str2, UIImage uIImage2, String str3, SerializationConstructorMarker serializationConstructorMarker) {
        super(null);
        // bits 0, 5, 6 and 7 mark the required fields
        if (225 != (i & 225)) {
            PluginExceptionsKt.throwMissingFieldException(i, 225, Serializer.INSTANCE.getDescriptor());
        }
        this.title = text;
        // An optional element with a clear bit gets its default: null, or TERTIARY for style. A
        // set bit keeps the decoded value, which for nullable elements may itself be null.
        if ((i & 2) == 0) {
            this.subtitle = null;
        } else {
            this.subtitle = text2;
        }
        if ((i & 4) == 0) {
            this.iconAsset = null;
        } else {
            this.iconAsset = uIImage;
        }
        if ((i & 8) == 0) {
            this.style = ActionStyle.TERTIARY;
        } else {
            this.style = actionStyle;
        }
        if ((i & 16) == 0) {
            this.trackingName = null;
        } else {
            this.trackingName = str;
        }
        // No bit test is needed for these three: the mask check above already guaranteed they were
        // read.
        this.currentDateTime = offsetDateTime;
        this.maximumDateTime = offsetDateTime2;
        this.url = str2;
        if ((i & 256) == 0) {
            this.iconUrl = null;
        } else {
            this.iconUrl = uIImage2;
        }
        if ((i & 512) == 0) {
            this.condition = null;
        } else {
            this.condition = str3;
        }
        // The flag is not read from input, so every decoded instance starts enabled.
        this.isEnabled = true;
    }

    public static final KSerializer[] getChildSerializers() {
        return CHILD_SERIALIZERS;
    }


    /**
     * Elements are written in index order. Required elements 0, 5, 6 and 7 are always written.
     * Each optional one is written only when it differs from its default or when the format asks
     * for defaults through shouldEncodeElementDefault. For example, a null subtitle and TERTIARY
     * style leave elements 1 and 3 out, and decoding restores the same values from the constructor
     * defaults.
     */
    public static final void writeSelf(ExtendRentalAction extendRentalAction, CompositeEncoder compositeEncoder, SerialDescriptor serialDescriptor) {
        KSerializer[] childSerializers = CHILD_SERIALIZERS;
        // The getters used here return the fields directly, so this writes the stored values.
        compositeEncoder.encodeSerializableElement(serialDescriptor, 0, PlainTextSerializer.INSTANCE, extendRentalAction.getDisplayTitle());
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 1) || extendRentalAction.getLeftSubtitle() != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 1, PlainTextSerializer.INSTANCE, extendRentalAction.getLeftSubtitle());
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 2) || extendRentalAction.getIcon() != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 2, ImageByNameSerializer.INSTANCE, extendRentalAction.getIcon());
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 3) || extendRentalAction.getStyle() != ActionStyle.TERTIARY) {
            compositeEncoder.encodeSerializableElement(serialDescriptor, 3, childSerializers[3], extendRentalAction.getStyle());
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 4) || extendRentalAction.getTrackingName() != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 4, StringSerializer.INSTANCE, extendRentalAction.getTrackingName());
        }
        compositeEncoder.encodeSerializableElement(serialDescriptor, 5, OffsetDateTimeSerializer.INSTANCE, extendRentalAction.currentDateTime);
        compositeEncoder.encodeSerializableElement(serialDescriptor, 6, OffsetDateTimeSerializer.INSTANCE, extendRentalAction.maximumDateTime);
        // encodeStringElement takes the non-null url, matching decodeStringElement on the read
        // side.
        compositeEncoder.encodeStringElement(serialDescriptor, 7, extendRentalAction.url);
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 8) || extendRentalAction.getIconUrl() != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 8, ImageUrlSerializer.INSTANCE, extendRentalAction.getIconUrl());
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 9) || extendRentalAction.getCondition() != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 9, StringSerializer.INSTANCE, extendRentalAction.getCondition());
        }
    }

    @Override
    public Text getDisplayTitle() {
        return this.title;
    }

    @Override
    public Text getLeftSubtitle() {
        return this.subtitle;
    }

    @Override
    public UIImage getIcon() {
        return this.iconAsset;
    }

    @Override
    public ActionStyle getStyle() {
        return this.style;
    }

    @Override
    public String getTrackingName() {
        return this.trackingName;
    }

    public final OffsetDateTime getCurrentDateTime() {
        return this.currentDateTime;
    }

    public final OffsetDateTime getMaximumDateTime() {
        return this.maximumDateTime;
    }

    public final String getUrl() {
        return this.url;
    }

    @Override
    public UIImage getIconUrl() {
        return this.iconUrl;
    }

    @Override
    public String getCondition() {
        return this.condition;
    }

    /**
     * Returns the mutable field, so setting isEnabled on an instance changes this result.
     */
    @Override
    public boolean isEnabled() {
        return this.isEnabled;
    }

    /**
     * Only title, style, the two date-times and url are null-checked; the rest may be null. No
     * defaults are filled in, so style must be passed even when TERTIARY is wanted. Creator also
     * builds instances through this constructor.
     */
    public ExtendRentalAction(Text text, Text text2, UIImage uIImage, ActionStyle actionStyle, String str, OffsetDateTime offsetDateTime, OffsetDateTime offsetDateTime2, String str2, UIImage uIImage2, String str3, boolean z) {
        super(null);
        Intrinsics.checkNotNullParameter(text, "title");
        Intrinsics.checkNotNullParameter(actionStyle, "style");
        Intrinsics.checkNotNullParameter(offsetDateTime, "currentDateTime");
        Intrinsics.checkNotNullParameter(offsetDateTime2, "maximumDateTime");
        Intrinsics.checkNotNullParameter(str2, "url");
        this.title = text;
        this.subtitle = text2;
        this.iconAsset = uIImage;
        this.style = actionStyle;
        this.trackingName = str;
        this.currentDateTime = offsetDateTime;
        this.maximumDateTime = offsetDateTime2;
        this.url = str2;
        this.iconUrl = uIImage2;
        this.condition = str3;
        // Unlike the decoding constructor, this one takes the enabled flag from the caller.
        this.isEnabled = z;
    }

    @Override
    public Action withData(JsonPayload jsonPayload) {
        Intrinsics.checkNotNullParameter(jsonPayload, "data");
        return this;
    }

    @Override
    public String toString() {
        // Lists every field, isEnabled included, in declaration order.
        StringBuilder sb = new StringBuilder();
        sb.append("ExtendRentalAction(title=");
        sb.append(this.title);
        sb.append(", subtitle=");
        sb.append(this.subtitle);
        sb.append(", iconAsset=");
        sb.append(this.iconAsset);
        sb.append(", style=");
        sb.append(this.style);
        sb.append(", trackingName=");
        sb.append(this.trackingName);
        sb.append(", currentDateTime=");
        sb.append(this.currentDateTime);
        sb.append(", maximumDateTime=");
        sb.append(this.maximumDateTime);
        sb.append(", url=");
        sb.append(this.url);
        sb.append(", iconUrl=");
        sb.append(this.iconUrl);
        sb.append(", condition=");
        sb.append(this.condition);
        sb.append(", isEnabled=");
        sb.append(this.isEnabled);
        sb.append(")");
        return sb.toString();
    }

    @Override
    public int hashCode() {
        // Combines the fields in declaration order with multiplier 31. Nullable fields (subtitle,
        // iconAsset, trackingName, iconUrl, condition) add 0 when null. Title, style, the
        // date-times and url are dereferenced directly, relying on them being non-null.
        int hashCode = this.title.hashCode() * 31;
        Text text2 = this.subtitle;
        int hashCode2 = (hashCode + (text2 != null ? text2.hashCode() : 0)) * 31;
        UIImage uIImage = this.iconAsset;
        int hashCode3 = (hashCode2 + (uIImage != null ? uIImage.hashCode() : 0)) * 31;
        int hashCode4 = (hashCode3 + this.style.hashCode()) * 31;
        String str = this.trackingName;
        int hashCode5 = (hashCode4 + (str != null ? str.hashCode() : 0)) * 31;
        int hashCode6 = (hashCode5 + this.currentDateTime.hashCode()) * 31;
        int hashCode7 = (hashCode6 + this.maximumDateTime.hashCode()) * 31;
        int hashCode8 = (hashCode7 + this.url.hashCode()) * 31;
        UIImage uIImage2 = this.iconUrl;
        int hashCode9 = (hashCode8 + (uIImage2 != null ? uIImage2.hashCode() : 0)) * 31;
        String str3 = this.condition;
        int i2 = (hashCode9 + (str3 != null ? str3.hashCode() : 0)) * 31;
        // isEnabled comes last, so two instances that differ only in the flag hash differently.
        return i2 + Boolean.hashCode(this.isEnabled);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ExtendRentalAction)) {
            return false;
        }
        ExtendRentalAction extendRentalAction = (ExtendRentalAction) obj;
        // style is an enum and is compared by identity; the other fields use the null-tolerant
        // Intrinsics.areEqual.
        if (!Intrinsics.areEqual(this.title, extendRentalAction.title) || !Intrinsics.areEqual(this.subtitle, extendRentalAction.subtitle) || !Intrinsics.areEqual(this.iconAsset, extendRentalAction.iconAsset) || this.style != extendRentalAction.style || !Intrinsics.areEqual(this.trackingName, extendRentalAction.trackingName) || !Intrinsics.areEqual(this.currentDateTime, extendRentalAction.currentDateTime) || !Intrinsics.areEqual(this.maximumDateTime, extendRentalAction.maximumDateTime) || !Intrinsics.areEqual(this.url, extendRentalAction.url) || !Intrinsics.areEqual(this.iconUrl, extendRentalAction.iconUrl) || !Intrinsics.areEqual(this.condition, extendRentalAction.condition)) {
            return false;
        }
        // The flag is compared last, so instances whose fields match but whose flags differ are
        // unequal, consistent with hashCode.
        if (this.isEnabled == extendRentalAction.isEnabled) {
            return true;
        }
        return false;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        Intrinsics.checkNotNullParameter(parcel, "dest");
        // The write order is a contract: Creator.createFromParcel reads the same eleven values in
        // the same order. Adding, removing or moving a write needs the same change there.
        parcel.writeParcelable(this.title, i);
        parcel.writeParcelable(this.subtitle, i);
        parcel.writeParcelable(this.iconAsset, i);
        // style is stored as its constant name and restored with ActionStyle.valueOf, so a parcel
        // holding a name that no constant has makes valueOf throw.
        parcel.writeString(this.style.name());
        parcel.writeString(this.trackingName);
        // The date-times go through Java serialization rather than Parcelable.
        parcel.writeSerializable(this.currentDateTime);
        parcel.writeSerializable(this.maximumDateTime);
        parcel.writeString(this.url);
        parcel.writeParcelable(this.iconUrl, i);
        parcel.writeString(this.condition);
        // The boolean is written as 1 or 0; Creator treats any non-zero int as true.
        parcel.writeInt(this.isEnabled ? 1 : 0);
    }

    @Override
    public final int describeContents() {
        // 0 means the parcel holds no special objects such as file descriptors.
        return 0;
    }

    public static final class Creator implements Parcelable.Creator<ExtendRentalAction> {
        @Override
        public final ExtendRentalAction createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Parcelable fields are read with this class's class loader, and the result goes to
            // the public constructor. That constructor null-checks title, the date-times and url,
            // so a parcel lacking them fails here; a null style name already fails in valueOf.
            return new ExtendRentalAction((Text) parcel.readParcelable(ExtendRentalAction.class.getClassLoader()), (Text) parcel.readParcelable(ExtendRentalAction.class.getClassLoader()), (UIImage) parcel.readParcelable(ExtendRentalAction.class.getClassLoader()), ActionStyle.valueOf(parcel.readString()), parcel.readString(), (OffsetDateTime) parcel.readSerializable(), (OffsetDateTime) parcel.readSerializable(), parcel.readString(), (UIImage) parcel.readParcelable(ExtendRentalAction.class.getClassLoader()), parcel.readString(), parcel.readInt() != 0);
        }

        @Override
        public final ExtendRentalAction[] newArray(int i) {
            // Returns an array of nulls of the requested size.
            return new ExtendRentalAction[i];
        }
    }
}
