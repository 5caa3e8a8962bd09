/*
 * Models a user-facing action that, judging by its fields, shows an alert with a message, and
 * defines three ways to build or move it. One way is direct construction. Another is
 * kotlinx.serialization through the nested serializer, which encodes and decodes ten elements
 * under snake_case keys. The third is an Android Parcel, where writeToParcel and
 * CreatorImplementation must agree on a fixed field order. On decode, the serializer gathers field
 * values plus a bitmask of the keys it saw, and the mask-taking constructor turns that into
 * defaults or a missing-field error. On encode, write$Self writes the fields and leaves out
 * optional ones that still hold their defaults.
 */
package action;

import app.ticketing.ImageByNameSerializer;
import app.ticketing.ImageUrlSerializer;
import app.ticketing.PlainTextSerializer;
import app.ticketing.Text;
import app.ticketing.UIImage;

import app.device.util.JsonPayload;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.SerializationConstructorMarker;
import kotlinx.serialization.internal.StringSerializer;

import android.os.Parcel;
import android.os.Parcelable;

import kotlinx.serialization.UnknownFieldException;

@Serializable
public final class AlertAction extends Action {
    /**
     * Gives callers the serializer through Companion.serializer(), which returns the shared
     * AlertActionSerializer instance.
     */
    public static final Companion Companion = new Companion(null);
    public static final int $stable = 8;
    public final UIImage iconAsset;
    public final Text title;
    public final ActionStyle style;
    public final Text alertTitle;
    public final String alertMessage;
    public final String trackingName;
    /**
     * The only non-final field; isEnabled reports its negation, so true here means the action is
     * not enabled.
     */
    public boolean disabled;
    public final Text subtitle;
    public final UIImage iconUrl;
    public final String condition;
    public static final Parcelable.Creator<AlertAction> CREATOR = new CreatorImplementation();
    /**
     * Indexed by descriptor element; only slot 2 (style) is filled, because write$Self and
     * deserialize name the serializers of the other nine elements directly and never read those
     * slots.
     */
    public static final KSerializer[] $childSerializers = new KSerializer[]{null, null, ActionStyle.Companion.serializer(), null, null, null, null, null, null, null};

    /**
     * Bit i of seen means descriptor element i was present in the input. Optional fields without
     * their bit fall back to defaults, with style becoming TERTIARY and the rest null. Example:
     * input with only title, alert_message, tracking_name and disabled gives seen = 1+16+32+64 =
     * 113, which passes the check. The same input without title gives 112, and 112 & 0x71 = 112,
     * so the missing-field exception is thrown, using the descriptor to name what is absent.
     */
    public AlertAction(int seen, Text title, UIImage iconAsset, ActionStyle style, Text alertTitle, String alertMessage,
            String trackingName, boolean disabled, Text subtitle, UIImage iconUrl, String condition,
            SerializationConstructorMarker serializationConstructorMarker) {
        super(null);
        // title, alert_message, tracking_name and disabled must be present
        if (113 != (seen & 0x71)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 113, AlertActionSerializer.INSTANCE.getDescriptor());
        }
        this.title = title;
        if ((seen & 2) == 0) {
            this.iconAsset = null;
        } else {
            this.iconAsset = iconAsset;
        }
        // TERTIARY is also the value write$Self omits, so an encoded action with that style still
        // decodes back to TERTIARY.
        if ((seen & 4) == 0) {
            this.style = ActionStyle.TERTIARY;
        } else {
            this.style = style;
        }
        if ((seen & 8) == 0) {
            this.alertTitle = null;
        } else {
            this.alertTitle = alertTitle;
        }
        this.alertMessage = alertMessage;
        this.trackingName = trackingName;
        this.disabled = disabled;
        if ((seen & 0x80) == 0) {
            this.subtitle = null;
        } else {
            this.subtitle = subtitle;
        }
        if ((seen & 0x100) == 0) {
            this.iconUrl = null;
        } else {
            this.iconUrl = iconUrl;
        }
        if ((seen & 0x200) == 0) {
            this.condition = null;
        } else {
            this.condition = condition;
        }
    }
    
    /**
     * Used by application code and by the Parcel creator. title, style, alertMessage and
     * trackingName are rejected when null; icon, alertTitle, subtitle, iconUrl and condition may
     * be null.
     */
    public AlertAction(Text title, UIImage icon, ActionStyle style, Text alertTitle, String alertMessage, String trackingName, boolean disabled, Text leftSubtitle, UIImage iconUrl, String condition) {
        super(null);
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(style, "style");
        Intrinsics.checkNotNullParameter(alertMessage, "alertMessage");
        Intrinsics.checkNotNullParameter(trackingName, "trackingName");
        
        this.title = title;
        this.iconAsset = icon;
        this.style = style;
        this.alertTitle = alertTitle;
        this.alertMessage = alertMessage;
        this.trackingName = trackingName;
        this.disabled = disabled;
        this.subtitle = leftSubtitle;
        this.iconUrl = iconUrl;
        this.condition = condition;
    }

    /**
     * Static accessor the nested serializer uses to reach $childSerializers.
     */
    public static final KSerializer[] access$get$childSerializers$cp() {
        return $childSerializers;
    }

    // Fields that still hold their default value are only written when the format asks for defaults.
    public static final void write$Self(AlertAction self, CompositeEncoder output, SerialDescriptor serialDesc) {
        KSerializer[] childSerializers = $childSerializers;
        output.encodeSerializableElement(serialDesc, 0, PlainTextSerializer.INSTANCE, self.getDisplayTitle());
        if (output.shouldEncodeElementDefault(serialDesc, 1) || self.getIcon() != null) {
            output.encodeNullableSerializableElement(serialDesc, 1, ImageByNameSerializer.INSTANCE, self.getIcon());
        }

        // Enum identity comparison; any style other than TERTIARY is always written.
        if (output.shouldEncodeElementDefault(serialDesc, 2) || self.getStyle() != ActionStyle.TERTIARY) {
            output.encodeSerializableElement(serialDesc, 2, childSerializers[2], self.getStyle());
        }

        if (output.shouldEncodeElementDefault(serialDesc, 3) || self.alertTitle != null) {
            output.encodeNullableSerializableElement(serialDesc, 3, PlainTextSerializer.INSTANCE, self.alertTitle);
        }

        output.encodeStringElement(serialDesc, 4, self.alertMessage);
        output.encodeStringElement(serialDesc, 5, self.getTrackingName());
        output.encodeBooleanElement(serialDesc, 6, self.disabled);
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
    
    @Override
    public Text getDisplayTitle() {
        return this.title;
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
    public String getCondition() {
        return this.condition;
    }
    
    @Override
    public ActionStyle getStyle() {
        return this.style;
    }
    
    public final Text getAlertTitle() {
        return this.alertTitle;
    }
    
    public final String getAlertMessage() {
        return this.alertMessage;
    }
    
    @Override
    public String getTrackingName() {
        return this.trackingName;
    }
    
    /**
     * Inverts the stored flag, so decoding disabled=true yields isEnabled() == false.
     */
    @Override
    public boolean isEnabled() {
        return !this.disabled;
    }
    
    @Override
    public Text getLeftSubtitle() {
        return this.subtitle;
    }
    
    /**
     * Ignores the payload and returns this same instance, though a null payload is still rejected.
     */
    @Override
    public Action withData(JsonPayload data) {
        Intrinsics.checkNotNullParameter(data, "data");
        return this;
    }
    
    /**
     * Zero because the parcel carries no file descriptors.
     */
    @Override
    public final int describeContents() {
        return 0;
    }

    /**
     * Compares all ten fields. style is compared by reference, which works because it is an enum.
     * The set of fields must stay the same as in hashCode, so that equal objects hash alike.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AlertAction)) {
            return false;
        }
        AlertAction action = (AlertAction) other;
        if (!Intrinsics.areEqual(title, action.title)) {
            return false;
        }
        if (!Intrinsics.areEqual(iconAsset, action.iconAsset)) {
            return false;
        }
        if (style != action.style) {
            return false;
        }
        if (!Intrinsics.areEqual(alertTitle, action.alertTitle)) {
            return false;
        }
        if (!Intrinsics.areEqual(alertMessage, action.alertMessage)) {
            return false;
        }
        if (!Intrinsics.areEqual(trackingName, action.trackingName)) {
            return false;
        }
        if (disabled != action.disabled) {
            return false;
        }
        if (!Intrinsics.areEqual(subtitle, action.subtitle)) {
            return false;
        }
        if (!Intrinsics.areEqual(iconUrl, action.iconUrl)) {
            return false;
        }
        if (!Intrinsics.areEqual(condition, action.condition)) {
            return false;
        }
        return true;
    }

    /**
     * Folds fields in declaration-like order as result = (result + h) * 31, with the last field
     * added without a final multiply. Null optional fields contribute 0. title, style,
     * alertMessage and trackingName are dereferenced directly, relying on the constructors keeping
     * them non-null. Example: two actions that differ only in condition, one null and one set, get
     * different final terms.
     */
    @Override
    public int hashCode() {
        int result = title.hashCode() * 31;
        UIImage iconAsset = this.iconAsset;
        result = ((result + (iconAsset == null ? 0 : iconAsset.hashCode())) * 31 + style.hashCode()) * 31;
        Text alertTitle = this.alertTitle;
        result = ((((result + (alertTitle == null ? 0 : alertTitle.hashCode())) * 31 + alertMessage.hashCode()) * 31
                + trackingName.hashCode()) * 31 + Boolean.hashCode(disabled)) * 31;
        Text subtitle = this.subtitle;
        result = (result + (subtitle == null ? 0 : subtitle.hashCode())) * 31;
        UIImage iconUrl = this.iconUrl;
        result = (result + (iconUrl == null ? 0 : iconUrl.hashCode())) * 31;
        String condition = this.condition;
        return result + (condition != null ? condition.hashCode() : 0);
    }

    /**
     * Copies fields into locals before concatenating; the output lists every field, including
     * disabled and condition.
     */
    @Override
    public String toString() {
        Text title = this.title;
        UIImage iconAsset = this.iconAsset;
        ActionStyle style = this.style;
        Text alertTitle = this.alertTitle;
        String alertMessage = this.alertMessage;
        String trackingName = this.trackingName;
        boolean disabled = this.disabled;
        Text subtitle = this.subtitle;
        UIImage iconUrl = this.iconUrl;
        String condition = this.condition;
        return "AlertAction(title=" + title + ", iconAsset=" + iconAsset + ", style=" + style + ", alertTitle="
                + alertTitle + ", alertMessage=" + alertMessage + ", trackingName=" + trackingName + ", disabled="
                + disabled + ", subtitle=" + subtitle + ", iconUrl=" + iconUrl + ", condition=" + condition + ")";
    }
    
    /**
     * The order of writes here is the order createFromParcel reads back, so adding or reordering a
     * field means changing both. style travels as its constant name and disabled as 1 or 0.
     */
    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        Intrinsics.checkNotNullParameter(dest, "dest");
        dest.writeParcelable(this.title, flags);
        dest.writeParcelable(this.iconAsset, flags);
        dest.writeString(this.style.name());
        dest.writeParcelable(this.alertTitle, flags);
        dest.writeString(this.alertMessage);
        dest.writeString(this.trackingName);
        dest.writeInt(this.disabled ? 1 : 0);
        dest.writeParcelable(this.subtitle, flags);
        dest.writeParcelable(this.iconUrl, flags);
        dest.writeString(this.condition);
    }
    
    /**
     * Rebuilds an action by reading the parcel in the order writeToParcel wrote it, passing values
     * straight to the public constructor. Nested parcelables are loaded with this class's class
     * loader.
     */
    public static final class CreatorImplementation implements Parcelable.Creator<AlertAction> {
        @Override
        public final AlertAction createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // ActionStyle.valueOf throws if the stored name does not match a current constant, and
            // the constructor throws if a required string comes back null.
            return new AlertAction((Text) parcel.readParcelable(AlertAction.class.getClassLoader()),
                    (UIImage) parcel.readParcelable(AlertAction.class.getClassLoader()), ActionStyle.valueOf(parcel.readString()),
                    (Text) parcel.readParcelable(AlertAction.class.getClassLoader()), parcel.readString(), parcel.readString(),
                    parcel.readInt() != 0, (Text) parcel.readParcelable(AlertAction.class.getClassLoader()),
                    (UIImage) parcel.readParcelable(AlertAction.class.getClassLoader()), parcel.readString());
        }

        @Override
        public final AlertAction[] newArray(int size) {
            return new AlertAction[size];
        }
    }

    /**
     * Singleton serializer that ties the element descriptor to write$Self for output and to the
     * mask-taking constructor for input.
     */
    public static final class AlertActionSerializer implements GeneratedSerializer {
        public static final AlertActionSerializer INSTANCE = new AlertActionSerializer();
        public static final int $stable;
        private static final SerialDescriptor descriptor;

        static {
            $stable = 8;
            // Declares ten elements whose index matches the bit positions in seen. The true/false
            // argument marks an element optional. The optional ones are indexes 1, 2, 3, 7, 8 and
            // 9, exactly the bits outside 0x71. Keys on the wire differ from field names in
            // places, for example iconAsset travels as asset_id and iconUrl as icon_url.
            PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("at.mobility.core.action.AlertAction", INSTANCE, 10);
            pluginDescriptor.addElement("title", false);
            pluginDescriptor.addElement("asset_id", true);
            pluginDescriptor.addElement("style", true);
            pluginDescriptor.addElement("alert_title", true);
            pluginDescriptor.addElement("alert_message", false);
            pluginDescriptor.addElement("tracking_name", false);
            pluginDescriptor.addElement("disabled", false);
            pluginDescriptor.addElement("subtitle", true);
            pluginDescriptor.addElement("icon_url", true);
            pluginDescriptor.addElement("condition", true);
            descriptor = pluginDescriptor;
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (AlertAction) value);
        }

        /**
         * Lists one serializer per element in descriptor order. Fields that may be null are
         * wrapped with getNullable, while title, the two strings, the boolean and style (taken
         * from slot 2) are not.
         */
        @Override
        public final KSerializer[] childSerializers() {
            KSerializer[] childSerializers = AlertAction.access$get$childSerializers$cp();
            PlainTextSerializer textSerializer = PlainTextSerializer.INSTANCE;
            ImageByNameSerializer imageByNameSerializer = ImageByNameSerializer.INSTANCE;
            return new KSerializer[]{textSerializer, BuiltinSerializersKt.getNullable((KSerializer)imageByNameSerializer), childSerializers[2], BuiltinSerializersKt.getNullable((KSerializer)textSerializer), StringSerializer.INSTANCE, StringSerializer.INSTANCE, BooleanSerializer.INSTANCE, BuiltinSerializersKt.getNullable((KSerializer)textSerializer), BuiltinSerializersKt.getNullable((KSerializer)ImageUrlSerializer.INSTANCE), BuiltinSerializersKt.getNullable((KSerializer)StringSerializer.INSTANCE)};
        }

        /**
         * Gathers each element into a local and tracks presence in seen, then calls endStructure
         * and only afterwards builds the object through the mask constructor, which applies
         * defaults and enforces the required fields.
         */
        @Override
        public final AlertAction deserialize(Decoder decoder) {
            
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor = AlertActionSerializer.descriptor;
            CompositeDecoder input = decoder.beginStructure(descriptor);
            KSerializer[] childSerializers = AlertAction.access$get$childSerializers$cp();
            ActionStyle style = null;
            Text title = null;
            String condition = null;
            boolean disabled = false;
            UIImage iconUrl = null;
            Text alertTitle = null;
            String trackingName = null;
            Text subtitle = null;
            UIImage iconAsset = null;
            String alertMessage = null;
            
            int seen;
            // In sequential mode the format supplies every element in index order, so all ten are
            // read and seen is set to 1023, all ten bits. Default handling in the constructor is
            // then skipped.
            if (input.decodeSequentially()) {
                title = (Text)input.decodeSerializableElement(descriptor, 0, PlainTextSerializer.INSTANCE, null);
                iconAsset = (UIImage)input.decodeNullableSerializableElement(descriptor, 1, ImageByNameSerializer.INSTANCE, null);
                style = (ActionStyle)input.decodeSerializableElement(descriptor, 2, childSerializers[2], null);
                alertTitle = (Text)input.decodeNullableSerializableElement(descriptor, 3, PlainTextSerializer.INSTANCE, null);
                alertMessage = input.decodeStringElement(descriptor, 4);
                trackingName = input.decodeStringElement(descriptor, 5);
                disabled = input.decodeBooleanElement(descriptor, 6);
                subtitle = (Text)input.decodeNullableSerializableElement(descriptor, 7, PlainTextSerializer.INSTANCE, null);
                iconUrl = (UIImage)input.decodeNullableSerializableElement(descriptor, 8, ImageUrlSerializer.INSTANCE, null);
                condition = (String)input.decodeNullableSerializableElement(descriptor, 9, StringSerializer.INSTANCE, null);
                seen = 1023;
            } else {
                seen = 0;
                boolean reading = true;

                // Reads keys in whatever order the input has them until decodeElementIndex returns
                // -1. Example: keys title, style, alert_message, tracking_name and disabled give
                // seen = 1|4|16|32|64 = 117, and 117 & 0x71 = 113, so decoding succeeds with the
                // given style. Each call passes the current value as the previous one, and a
                // repeated key sets the same bit again.
                while(reading) {
                    int index = input.decodeElementIndex(descriptor);
                    switch(index) {
                        case -1:
                            reading = false;
                            break;
                        case 0:
                            title = (Text)input.decodeSerializableElement(descriptor, 0, PlainTextSerializer.INSTANCE, title);
                            seen |= 1;
                            break;
                        case 1:
                            iconAsset = (UIImage)input.decodeNullableSerializableElement(descriptor, 1, ImageByNameSerializer.INSTANCE, iconAsset);
                            seen |= 2;
                            break;
                        case 2:
                            style = (ActionStyle)input.decodeSerializableElement(descriptor, 2, childSerializers[2], style);
                            seen |= 4;
                            break;
                        case 3:
                            alertTitle = (Text)input.decodeNullableSerializableElement(descriptor, 3, PlainTextSerializer.INSTANCE, alertTitle);
                            seen |= 8;
                            break;
                        case 4:
                            alertMessage = input.decodeStringElement(descriptor, 4);
                            seen |= 16;
                            break;
                        case 5:
                            trackingName = input.decodeStringElement(descriptor, 5);
                            seen |= 32;
                            break;
                        case 6:
                            disabled = input.decodeBooleanElement(descriptor, 6);
                            seen |= 64;
                            break;
                        case 7:
                            subtitle = (Text)input.decodeNullableSerializableElement(descriptor, 7, PlainTextSerializer.INSTANCE, subtitle);
                            seen |= 128;
                            break;
                        case 8:
                            iconUrl = (UIImage)input.decodeNullableSerializableElement(descriptor, 8, ImageUrlSerializer.INSTANCE, iconUrl);
                            seen |= 256;
                            break;
                        case 9:
                            condition = (String)input.decodeNullableSerializableElement(descriptor, 9, StringSerializer.INSTANCE, condition);
                            seen |= 512;
                            break;
                        // An index outside 0 to 9 is an error rather than being skipped.
                        default:
                            throw new UnknownFieldException(index);
                    }
                }
            }

            input.endStructure(descriptor);
            // disabled starts false here, but a missing disabled key still fails in the
            // constructor because bit 64 is required.
            return new AlertAction(seen, title, iconAsset, style, alertTitle, alertMessage, trackingName, disabled, subtitle, iconUrl, condition, (SerializationConstructorMarker)null);
        }

        /**
         * Opens a structure, delegates every field to write$Self, and closes it; value must be
         * non-null.
         */
        public final void serialize(Encoder encoder, AlertAction value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor descriptor = AlertActionSerializer.descriptor;
            CompositeEncoder output = encoder.beginStructure(descriptor);
            AlertAction.write$Self(value, output, descriptor);
            output.endStructure(descriptor);
        }
    }

    public static final class Companion {
        public Companion() {}

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final KSerializer serializer() {
            return (KSerializer) AlertActionSerializer.INSTANCE;
        }
    }
}
