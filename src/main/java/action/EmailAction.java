/*
 * Models an action button that holds an email address, subject and body, plus display data: title,
 * style, optional tracking name, icon, subtitle, icon URL and condition. The nested Serializer
 * maps ten serial elements to fields through a presence bit mask. Decoding passes that mask to a
 * constructor that throws when title, address, subject or body is missing and fills defaults for
 * the rest, such as TERTIARY style and null optionals. Encoding skips optional elements that still
 * hold those defaults. isEnabled is not part of the serial form; it travels only through Parcel
 * and is reset to true on deserialization. The Creator and writeToParcel share a fixed field
 * order.
 */
package action;

import app.ticketing.ImageByNameSerializer;
import app.ticketing.ImageUrlSerializer;
import app.ticketing.PlainTextSerializer;
import app.ticketing.Text;
import app.ticketing.UIImage;

import app.device.util.JsonPayload;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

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

/**
 * Ten values are serialized. isEnabled is the eleventh field, and only equals, hashCode, toString
 * and the Parcel methods use it.
 */
@Serializable
public final class EmailAction extends Action {
    /**
     * Holds the serializers indexed by element. Only index 1, the ActionStyle serializer, is
     * filled; the other entries are null because their serializers are named directly where they
     * are used.
     */
    public static final KSerializer[] $childSerializers;
    public final String address;
    public final String body;
    public final String condition;
    /**
     * A mutable flag that is never part of the serial form. Deserialized instances start as true,
     * and Parcel round trips keep the stored value.
     */
    public boolean isEnabled;
    /**
     * Returned by getIcon and serialized under asset_id with ImageByNameSerializer. The separate
     * iconUrl field below goes through ImageUrlSerializer under icon_url.
     */
    public final UIImage iconAsset;
    public final UIImage iconUrl;
    public final Text subtitle;
    public final String subject;
    public final ActionStyle style;
    public final String trackingName;
    public final Text title;
    public static final Companion Companion = new Companion(null);
    public static final int $stable = 8;
    public static final Parcelable.Creator<EmailAction> CREATOR = new Creator();

    /**
     * Converts between EmailAction and the ten-element descriptor. Decoding collects a presence
     * mask, and encoding leaves out optional elements that equal their defaults unless the format
     * asks for defaults.
     */
    public static final class Serializer implements GeneratedSerializer<EmailAction> {
        public static final Serializer INSTANCE = new Serializer();
        public static final int $stable = 8;
        private static final SerialDescriptor descriptor;

        @Override // kotlinx.serialization.KSerializer, kotlinx.serialization.SerializationStrategy, kotlinx.serialization.DeserializationStrategy
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override // kotlinx.serialization.internal.GeneratedSerializer
        public KSerializer<?>[] typeParametersSerializers() {
            return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
        }

        @Override // kotlinx.serialization.SerializationStrategy
        public void serialize(Encoder encoder, EmailAction emailAction) {
            write(encoder, emailAction);
        }

        @Override // kotlinx.serialization.internal.GeneratedSerializer
        public final KSerializer<?>[] childSerializers() {
            // The array order follows the element indices 0 to 9. Nullable wrappers mark elements
            // 2, 3, 7, 8 and 9, and elements 4, 5 and 6 are plain strings.
            KSerializer[] childSerializers = EmailAction.getChildSerializers();
            PlainTextSerializer plainTextSerializer = PlainTextSerializer.INSTANCE;
            return new KSerializer[]{plainTextSerializer, childSerializers[1], BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(ImageByNameSerializer.INSTANCE), StringSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE, BuiltinSerializersKt.getNullable(plainTextSerializer), BuiltinSerializersKt.getNullable(ImageUrlSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE)};
        }

        @Override // kotlinx.serialization.DeserializationStrategy
        public final EmailAction deserialize(Decoder decoder) {
            Text text;
            ActionStyle actionStyle;
            Text text2;
            String str;
            String str2;
            UIImage uIImage;
            String str3;
            String str4;
            String str5;
            int i;
            UIImage uIImage2;
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder compositeDecoderB = decoder.beginStructure(serialDescriptor);
            // Element 1 (style) is read with the ActionStyle serializer from this shared array,
            // not with a directly named serializer.
            KSerializer[] childSerializers = EmailAction.getChildSerializers();
            int i2 = 0;
            // In sequential mode every element is read in index order, including the nullable
            // ones, so no presence tracking is needed.
            if (compositeDecoderB.decodeSequentially()) {
                PlainTextSerializer plainTextSerializer = PlainTextSerializer.INSTANCE;
                Text text3 = (Text) compositeDecoderB.decodeSerializableElement(serialDescriptor, 0, plainTextSerializer, null);
                ActionStyle actionStyle2 = (ActionStyle) compositeDecoderB.decodeSerializableElement(serialDescriptor, 1, childSerializers[1], null);
                StringSerializer stringSerializer = StringSerializer.INSTANCE;
                String str6 = (String) compositeDecoderB.decodeNullableSerializableElement(serialDescriptor, 2, stringSerializer, null);
                UIImage uIImage3 = (UIImage) compositeDecoderB.decodeNullableSerializableElement(serialDescriptor, 3, ImageByNameSerializer.INSTANCE, null);
                String strV = compositeDecoderB.decodeStringElement(serialDescriptor, 4);
                String strV2 = compositeDecoderB.decodeStringElement(serialDescriptor, 5);
                String strV3 = compositeDecoderB.decodeStringElement(serialDescriptor, 6);
                Text text4 = (Text) compositeDecoderB.decodeNullableSerializableElement(serialDescriptor, 7, plainTextSerializer, null);
                str4 = strV3;
                UIImage uIImage4 = (UIImage) compositeDecoderB.decodeNullableSerializableElement(serialDescriptor, 8, ImageUrlSerializer.INSTANCE, null);
                actionStyle = actionStyle2;
                str = str6;
                text2 = text4;
                str5 = strV;
                uIImage = uIImage3;
                str3 = strV2;
                str2 = (String) compositeDecoderB.decodeNullableSerializableElement(serialDescriptor, 9, stringSerializer, null);
                uIImage2 = uIImage4;
                text = text3;
                // 1023 is binary 1111111111, with all ten bits set. The constructor therefore
                // keeps every decoded value and applies no defaults.
                i = 1023;
            } else {
                Text text5 = null;
                Text text6 = null;
                UIImage uIImage5 = null;
                UIImage uIImage6 = null;
                String str7 = null;
                String str8 = null;
                String str9 = null;
                String str10 = null;
                ActionStyle actionStyle3 = null;
                String str11 = null;
                boolean z = true;
                // Each decoded index sets bit 1 << index. For example, title, address, subject and
                // body alone give 1 | 16 | 32 | 64 = 113, which is exactly the required mask.
                while (z) {
                    int iD = compositeDecoderB.decodeElementIndex(serialDescriptor);
                    switch (iD) {
                        case -1:
                            z = false;
                            continue;
                        case 0:
                            // The previous value is passed back to the decoder, so a repeated
                            // index can build on or replace what was read before, as the decoder
                            // decides.
                            text5 = (Text) compositeDecoderB.decodeSerializableElement(serialDescriptor, 0, PlainTextSerializer.INSTANCE, text5);
                            i2 |= 1;
                            continue;
                        case 1:
                            actionStyle3 = (ActionStyle) compositeDecoderB.decodeSerializableElement(serialDescriptor, 1, childSerializers[1], actionStyle3);
                            i2 |= 2;
                            continue;
                        case 2:
                            str9 = (String) compositeDecoderB.decodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, str9);
                            i2 |= 4;
                            continue;
                        case 3:
                            uIImage6 = (UIImage) compositeDecoderB.decodeNullableSerializableElement(serialDescriptor, 3, ImageByNameSerializer.INSTANCE, uIImage6);
                            i2 |= 8;
                            continue;
                        case 4:
                            str11 = compositeDecoderB.decodeStringElement(serialDescriptor, 4);
                            i2 |= 16;
                            continue;
                        case 5:
                            str10 = compositeDecoderB.decodeStringElement(serialDescriptor, 5);
                            i2 |= 32;
                            continue;
                        case 6:
                            str8 = compositeDecoderB.decodeStringElement(serialDescriptor, 6);
                            i2 |= 64;
                            continue;
                        case 7:
                            text6 = (Text) compositeDecoderB.decodeNullableSerializableElement(serialDescriptor, 7, PlainTextSerializer.INSTANCE, text6);
                            i2 |= 128;
                            continue;
                        case 8:
                            uIImage5 = (UIImage) compositeDecoderB.decodeNullableSerializableElement(serialDescriptor, 8, ImageUrlSerializer.INSTANCE, uIImage5);
                            i2 |= 256;
                            continue;
                        case 9:
                            str7 = (String) compositeDecoderB.decodeNullableSerializableElement(serialDescriptor, 9, StringSerializer.INSTANCE, str7);
                            i2 |= 512;
                            continue;
                        default:
                            // Indices outside 0 to 9 stop decoding instead of being skipped.
                            throw new UnknownFieldException(iD);
                    }
                }
                text = text5;
                actionStyle = actionStyle3;
                text2 = text6;
                str = str9;
                str2 = str7;
                uIImage = uIImage6;
                str3 = str10;
                str4 = str8;
                str5 = str11;
                i = i2;
                uIImage2 = uIImage5;
            }
            compositeDecoderB.endStructure(serialDescriptor);
            // The argument order is title, style, trackingName, iconAsset, address, subject, body,
            // subtitle, iconUrl, condition. Keeping it matters because several parameters share
            // the same type.
            return new EmailAction(i, text, actionStyle, str, uIImage, str5, str3, str4, text2, uIImage2, str2, (SerializationConstructorMarker) null);
        }

        /**
         * Opens the structure, lets write$Self$app emit the elements, then closes the structure.
         */
        public final void write(Encoder encoder, EmailAction emailAction) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(emailAction, "value");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder compositeEncoderB = encoder.beginStructure(serialDescriptor);
            EmailAction.write$Self$app(emailAction, compositeEncoderB, serialDescriptor);
            compositeEncoderB.endStructure(serialDescriptor);
        }

        static {
            // The true flags mark optional elements, and each one has a default in the mask
            // constructor. The four false entries are the required ones and match bits 1, 16, 32
            // and 64 of mask 113.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("at.mobility.core.action.EmailAction", INSTANCE, 10);
            pluginGeneratedSerialDescriptor.addElement("title", false);
            pluginGeneratedSerialDescriptor.addElement("style", true);
            pluginGeneratedSerialDescriptor.addElement("tracking_name", true);
            pluginGeneratedSerialDescriptor.addElement("asset_id", true);
            pluginGeneratedSerialDescriptor.addElement("address", false);
            pluginGeneratedSerialDescriptor.addElement("subject", false);
            pluginGeneratedSerialDescriptor.addElement("body", false);
            pluginGeneratedSerialDescriptor.addElement("subtitle", true);
            pluginGeneratedSerialDescriptor.addElement("icon_url", true);
            pluginGeneratedSerialDescriptor.addElement("condition", true);
            descriptor = pluginGeneratedSerialDescriptor;
        }
    }

    /**
     * The reads follow writeToParcel exactly: title, style name, trackingName, iconAsset, address,
     * subject, body, subtitle, iconUrl, condition, then the enabled int.
     */
    public static final class Creator implements Parcelable.Creator<EmailAction> {
        @Override // android.os.Parcelable.Creator
        public final EmailAction createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            Text text = (Text) parcel.readParcelable(EmailAction.class.getClassLoader());
            // style travels as its enum name, and valueOf turns it back into the constant. A name
            // that matches no constant makes valueOf throw.
            ActionStyle actionStyleValueOf = ActionStyle.valueOf(parcel.readString());
            String string = parcel.readString();
            UIImage uIImage = (UIImage) parcel.readParcelable(EmailAction.class.getClassLoader());
            String string2 = parcel.readString();
            String string3 = parcel.readString();
            String string4 = parcel.readString();
            Text text2 = (Text) parcel.readParcelable(EmailAction.class.getClassLoader());
            UIImage uIImage2 = (UIImage) parcel.readParcelable(EmailAction.class.getClassLoader());
            String string5 = parcel.readString();
            // Any non-zero int restores isEnabled as true. writeToParcel writes 1 for true and 0
            // for false.
            EmailAction emailAction = new EmailAction(text, actionStyleValueOf, string, uIImage, string2, string3, string4, text2, uIImage2, string5, parcel.readInt() != 0);
            return emailAction;
        }

        @Override // android.os.Parcelable.Creator
        public final EmailAction[] newArray(int i) {
            return new EmailAction[i];
        }
    }

    public static final class Companion {
        public Companion() {
        }

        public final KSerializer<EmailAction> serializer() {
            return Serializer.INSTANCE;
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    static {
        // Only index 1 needs a serializer obtained at class load time, from ActionStyle's
        // companion.
        $childSerializers = new KSerializer[]{null, ActionStyle.Companion.serializer(), null, null, null, null, null, null, null, null};
    }

    /**
     * title, style, address, subject and body must be non-null. trackingName, iconAsset, subtitle,
     * iconUrl and condition may be null, and z sets isEnabled directly.
     */
    public EmailAction(Text text, ActionStyle actionStyle, String str, UIImage uIImage, String str2, String str3, String str4, Text text2, UIImage uIImage2, String str5, boolean z) {
        super(null);
        Intrinsics.checkNotNullParameter(text, "title");
        Intrinsics.checkNotNullParameter(actionStyle, "style");
        Intrinsics.checkNotNullParameter(str2, "address");
        Intrinsics.checkNotNullParameter(str3, "subject");
        Intrinsics.checkNotNullParameter(str4, "body");
        this.title = text;
        this.style = actionStyle;
        this.trackingName = str;
        this.iconAsset = uIImage;
        this.address = str2;
        this.subject = str3;
        this.body = str4;
        this.subtitle = text2;
        this.iconUrl = uIImage2;
        this.condition = str5;
        this.isEnabled = z;
    }

    /**
     * This is the deserialization constructor. Each bit of i tells whether that element was
     * decoded; an absent optional element gets its default instead of the passed argument.
     */
    public EmailAction(int i, Text text, ActionStyle actionStyle, String str, UIImage uIImage, String str2, String str3, String str4, Text text2, UIImage uIImage2, String str5, SerializationConstructorMarker serializationConstructorMarker) {
        super(null);
        // title, address, subject and body are required
        if (113 != (i & 113)) {
            // For example, with subject missing the mask might be 1 | 16 | 64 = 81. Since 81 & 113
            // = 81, which is not 113, this throws and reports the missing element.
            PluginExceptionsKt.throwMissingFieldException(i, 113, Serializer.INSTANCE.getDescriptor());
        }
        this.title = text;
        // Bit 2 is style. When it is absent, TERTIARY is used, the same value that write$Self$app
        // treats as the default it may omit.
        if ((i & 2) == 0) {
            this.style = ActionStyle.TERTIARY;
        } else {
            this.style = actionStyle;
        }
        if ((i & 4) == 0) {
            this.trackingName = null;
        } else {
            this.trackingName = str;
        }
        if ((i & 8) == 0) {
            this.iconAsset = null;
        } else {
            this.iconAsset = uIImage;
        }
        this.address = str2;
        this.subject = str3;
        this.body = str4;
        if ((i & 128) == 0) {
            this.subtitle = null;
        } else {
            this.subtitle = text2;
        }
        if ((i & 256) == 0) {
            this.iconUrl = null;
        } else {
            this.iconUrl = uIImage2;
        }
        if ((i & 512) == 0) {
            this.condition = null;
        } else {
            this.condition = str5;
        }
        // Serialized data carries no enabled flag, so every decoded action starts enabled.
        this.isEnabled = true;
    }

    public static final KSerializer[] getChildSerializers() {
        return $childSerializers;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof EmailAction)) {
            return false;
        }
        EmailAction emailAction = (EmailAction) other;
        // Compares all ten serialized fields in declaration order, comparing style by identity as
        // an enum, and then compares isEnabled.
        if (!Intrinsics.areEqual(this.title, emailAction.title) || this.style != emailAction.style || !Intrinsics.areEqual(this.trackingName, emailAction.trackingName) || !Intrinsics.areEqual(this.iconAsset, emailAction.iconAsset) || !Intrinsics.areEqual(this.address, emailAction.address) || !Intrinsics.areEqual(this.subject, emailAction.subject) || !Intrinsics.areEqual(this.body, emailAction.body) || !Intrinsics.areEqual(this.subtitle, emailAction.subtitle) || !Intrinsics.areEqual(this.iconUrl, emailAction.iconUrl) || !Intrinsics.areEqual(this.condition, emailAction.condition)) {
            return false;
        }
        return this.isEnabled == emailAction.isEnabled;
    }

    @Override
    public String getCondition() {
        return this.condition;
    }

    @Override
    public Text getDisplayTitle() {
        return this.title;
    }

    public final String getAddress() {
        return this.address;
    }

    @Override
    public UIImage getIcon() {
        return this.iconAsset;
    }

    @Override
    public UIImage getIconUrl() {
        return this.iconUrl;
    }

    @Override
    public Text getLeftSubtitle() {
        return this.subtitle;
    }

    @Override
    public ActionStyle getStyle() {
        return this.style;
    }

    @Override
    public String getTrackingName() {
        return this.trackingName;
    }

    @Override
    public int hashCode() {
        // Multiplies by 31 between fields in the same order used by equals. Nullable fields
        // contribute 0 when null, and isEnabled comes last.
        int iHashCode = ((this.title.hashCode() * 31) + this.style.hashCode()) * 31;
        String str = this.trackingName;
        int iHashCode2 = (iHashCode + (str == null ? 0 : str.hashCode())) * 31;
        UIImage uIImage = this.iconAsset;
        int iHashCode3 = (((((((iHashCode2 + (uIImage == null ? 0 : uIImage.hashCode())) * 31) + this.address.hashCode()) * 31) + this.subject.hashCode()) * 31) + this.body.hashCode()) * 31;
        Text text = this.subtitle;
        int iHashCode4 = (iHashCode3 + (text == null ? 0 : text.hashCode())) * 31;
        UIImage uIImage2 = this.iconUrl;
        int iHashCode5 = (iHashCode4 + (uIImage2 == null ? 0 : uIImage2.hashCode())) * 31;
        String str2 = this.condition;
        return ((iHashCode5 + (str2 != null ? str2.hashCode() : 0)) * 31) + Boolean.hashCode(this.isEnabled);
    }

    @Override
    public boolean isEnabled() {
        return this.isEnabled;
    }

    /**
     * Ignores the payload after its null check and returns this same instance unchanged.
     */
    @Override
    public Action withData(JsonPayload jsonPayload) {
        Intrinsics.checkNotNullParameter(jsonPayload, "data");
        return this;
    }

    public final String getBody() {
        return this.body;
    }

    public final String getSubject() {
        return this.subject;
    }

    @Override
    public String toString() {
        Text text = this.title;
        ActionStyle actionStyle = this.style;
        String str = this.trackingName;
        UIImage uIImageAsset = this.iconAsset;
        String str2 = this.address;
        String str3 = this.subject;
        String str4 = this.body;
        Text subtitle = this.subtitle;
        UIImage uIImage = this.iconUrl;
        String str5 = this.condition;
        boolean z = this.isEnabled;
        // Prints every field, isEnabled included, in declaration order.
        StringBuilder strGetText = new StringBuilder("EmailAction(title=").append(text).append(", style=").append(actionStyle).append(", trackingName=").append(str).append(", iconAsset=");
        strGetText.append(uIImageAsset);
        strGetText.append(", address=");
        strGetText.append(str2);
        strGetText.append(", subject=");
        strGetText.append(str3);
        strGetText.append(", body=");
        strGetText.append(str4);
        strGetText.append(", subtitle=");
        strGetText.append(subtitle);
        strGetText.append(", iconUrl=");
        strGetText.append(uIImage);
        strGetText.append(", condition=");
        strGetText.append(str5);
        strGetText.append(", isEnabled=");
        strGetText.append(z);
        strGetText.append(")");
        return strGetText.toString();
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel dest, int i) {
        Intrinsics.checkNotNullParameter(dest, "dest");
        dest.writeParcelable(this.title, i);
        dest.writeString(this.style.name());
        dest.writeString(this.trackingName);
        dest.writeParcelable(this.iconAsset, i);
        dest.writeString(this.address);
        dest.writeString(this.subject);
        dest.writeString(this.body);
        dest.writeParcelable(this.subtitle, i);
        dest.writeParcelable(this.iconUrl, i);
        dest.writeString(this.condition);
        dest.writeInt(this.isEnabled ? 1 : 0);
    }

    /**
     * Always writes title, address, subject and body. Each optional element is written when the
     * format asks for defaults or when its value differs from the default used in the mask
     * constructor.
     */
    public static final void write$Self$app(EmailAction self, CompositeEncoder output, SerialDescriptor serialDesc) {
        KSerializer[] kSerializerArr = $childSerializers;
        output.encodeSerializableElement(serialDesc, 0, PlainTextSerializer.INSTANCE, self.getDisplayTitle());
        // style is left out when it equals TERTIARY. On decode the missing bit 2 brings TERTIARY
        // back, so the value survives the round trip.
        if (output.shouldEncodeElementDefault(serialDesc, 1) || self.getStyle() != ActionStyle.TERTIARY) {
            output.encodeSerializableElement(serialDesc, 1, kSerializerArr[1], self.getStyle());
        }
        if (output.shouldEncodeElementDefault(serialDesc, 2) || self.getTrackingName() != null) {
            output.encodeNullableSerializableElement(serialDesc, 2, StringSerializer.INSTANCE, self.getTrackingName());
        }
        if (output.shouldEncodeElementDefault(serialDesc, 3) || self.getIcon() != null) {
            output.encodeNullableSerializableElement(serialDesc, 3, ImageByNameSerializer.INSTANCE, self.getIcon());
        }
        // address, subject and body are required in the descriptor, so they are written with no
        // default test.
        output.encodeStringElement(serialDesc, 4, self.address);
        output.encodeStringElement(serialDesc, 5, self.subject);
        output.encodeStringElement(serialDesc, 6, self.body);
        if (output.shouldEncodeElementDefault(serialDesc, 7) || self.getLeftSubtitle() != null) {
            output.encodeNullableSerializableElement(serialDesc, 7, PlainTextSerializer.INSTANCE, self.getLeftSubtitle());
        }
        if (output.shouldEncodeElementDefault(serialDesc, 8) || self.getIconUrl() != null) {
            output.encodeNullableSerializableElement(serialDesc, 8, ImageUrlSerializer.INSTANCE, self.getIconUrl());
        }
        if (output.shouldEncodeElementDefault(serialDesc, 9) || self.getCondition() != null) {
            output.encodeNullableSerializableElement(serialDesc, 9, StringSerializer.INSTANCE, self.getCondition());
        }
    }
}
