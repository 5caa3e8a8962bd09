/*
 * Holds the data of a feedback action (title, subtitle, icons, style, texts for a feedback page,
 * whether an email is required) and moves it through two channels: kotlinx.serialization and
 * Android Parcel. Decoding runs through FeedbackSerializer.deserialize, which records each element
 * it reads as a bit in a mask and passes that mask to the mask-taking constructor, where unseen
 * optional elements get defaults and missing required ones throw. Encoding runs through serialize
 * and writeSelf, which read most values through the Action getters and skip values equal to their
 * defaults. writeToParcel and CREATOR must write and read the same fields in the same order.
 * isEnabled travels only through the parcel, while equals, hashCode and toString cover every
 * field.
 */
package action;

import app.device.util.JsonPayload;
import app.device.util.JsonPayloadSerializer;
import app.model.Messages;
import app.ticketing.ImageByNameSerializer;
import app.ticketing.PlainTextSerializer;
import app.ticketing.Text;
import app.ticketing.UIImage;
import app.ticketing.ImageUrlSerializer;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;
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

import androidx.annotation.NonNull;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.util.Objects;

/**
 * Element indices 0 to 13 are shared by the descriptor, the constructor's mask bits, writeSelf,
 * childSerializers and CHILD_SERIALIZERS, so reordering or inserting an element in one place
 * without the others misassigns values on decode.
 */
@Serializable
public final class Feedback extends Action {
    /**
     * Gives callers the serializer through Companion.serializer(), which returns the
     * FeedbackSerializer singleton.
     */
    public static final Companion Companion = new Companion();

    @NotNull
    public final Text title;

    @Nullable
    public final Text subtitle;

    @Nullable
    public final UIImage iconUrl;

    @Nullable
    public final UIImage iconAsset;

    /**
     * Never null after construction through deserialization, because an absent style element is
     * replaced by ActionStyle.PRIMARY.
     */
    @NotNull
    public final ActionStyle style;

    /**
     * Non-final, unlike the other serialized fields, and read by equals and hashCode, so changing
     * it after the instance is placed in a hash set or map changes its hash.
     */
    @Nullable
    public String trackingName;

    /**
     * Not an element of the descriptor: deserialization always yields true, and only the parcel
     * path and the full constructor carry another value; equals counts it, so a false instance
     * does not equal its own decoded copy.
     */
    public boolean isEnabled;

    /**
     * Required element 6, encoded as a plain string rather than through a nullable wrapper.
     */
    @NotNull
    public final String origin;

    @Nullable
    public final JsonPayload context;

    @Nullable
    public final String condition;

    @Nullable
    public final Messages messages;

    @Nullable
    public final Text placeholderText;
    @Nullable
    public final Text submitText;
    @Nullable
    public final Text pageTitle;
    /**
     * Defaults to false when the element is absent, and is only written when true unless the
     * format asks for defaults.
     */
    public final boolean isEmailRequired;

    /**
     * Used by deserialize: seenFields holds bit (1 << index) for every element the decoder read,
     * and each optional field keeps the passed value only when its bit is set, otherwise falling
     * back to its default.
     */
    public Feedback(int seenFields,
                    Text title,
                    Text subtitle,
                    UIImage iconUrl,
                    UIImage iconAsset,
                    ActionStyle style,
                    String trackingName,
                    String origin,
                    JsonPayload context,
                    String condition,
                    Messages messages,
                    Text placeholderText,
                    Text submitText,
                    Text pageTitle,
                    boolean isEmailRequired,
                    SerializationConstructorMarker serializationConstructorMarker
    ) {
        // "title" (bit 0) and "origin" (bit 6) are required
        if (65 != (seenFields & 0x41)) {
            // For example, input with only a title gives seenFields 1, and 1 & 65 is 1, not 65, so
            // the missing-field exception is thrown; title plus origin plus style gives 81, and 81
            // & 65 is 65, so construction goes on.
            PluginExceptionsKt.throwMissingFieldException(seenFields, 65, FeedbackSerializer.INSTANCE.getDescriptor());
        }
        this.title = title;
        // Bit 2 is element 1; each following line tests the bit of the next index, up to 0x2000
        // for element 13.
        this.subtitle = (seenFields & 2) == 0 ? null : subtitle;
        this.iconUrl = (seenFields & 4) == 0 ? null : iconUrl;
        this.iconAsset = (seenFields & 8) == 0 ? null : iconAsset;
        // Style is the one optional element whose default is not null or false, which matches the
        // PRIMARY comparison in writeSelf.
        this.style = (seenFields & 0x10) == 0 ? ActionStyle.PRIMARY : style;
        this.trackingName = (seenFields & 0x20) == 0 ? null : trackingName;
        this.origin = origin;
        this.context = (seenFields & 0x80) == 0 ? null : context;
        this.condition = (seenFields & 0x100) == 0 ? null : condition;
        this.messages = (seenFields & 0x200) == 0 ? null : messages;
        this.placeholderText = (seenFields & 0x400) == 0 ? null : placeholderText;
        this.submitText = (seenFields & 0x800) == 0 ? null : submitText;
        this.pageTitle = (seenFields & 0x1000) == 0 ? null : pageTitle;
        this.isEmailRequired = (seenFields & 0x2000) == 0 ? false : isEmailRequired;
        // The serial form has no isEnabled element, so every decoded instance starts enabled.
        this.isEnabled = true;
    }

    /**
     * Assigns every field as given without checks or defaults; CREATOR uses it to rebuild
     * instances from a parcel, including isEnabled.
     */
    public Feedback(@NotNull final Text title,
                    @Nullable final Text subtitle,
                    @Nullable final UIImage iconUrl,
                    @Nullable final UIImage iconAsset,
                    @NotNull final ActionStyle style,
                    @Nullable final String trackingName,
                    @NotNull final String origin,
                    @Nullable final JsonPayload context,
                    @Nullable final String condition,
                    @Nullable final Messages messages,
                    @Nullable final Text placeholderText,
                    @Nullable final Text submitText,
                    @Nullable final Text pageTitle,
                    final boolean isEmailRequired,
                    final boolean isEnabled
    ) {
        this.title = title;
        this.subtitle = subtitle;
        this.iconUrl = iconUrl;
        this.iconAsset = iconAsset;
        this.style = style;
        this.trackingName = trackingName;
        this.origin = origin;
        this.context = context;
        this.condition = condition;
        this.messages = messages;
        this.placeholderText = placeholderText;
        this.submitText = submitText;
        this.pageTitle = pageTitle;
        this.isEmailRequired = isEmailRequired;
        this.isEnabled = isEnabled;
    }

    // Optional elements are only written when they differ from their defaults, unless the format asks for defaults
    public static final void writeSelf(Feedback self, CompositeEncoder output, SerialDescriptor serialDesc) {
        // Only slot 4 of this array is non-null, so only the style element reads its serializer
        // from here; the others use fixed serializer instances.
        KSerializer[] childSerializers = CHILD_SERIALIZERS;
        // Title is required, so it is written unconditionally; the value comes from
        // getDisplayTitle, so changing that override changes what gets encoded.
        output.encodeSerializableElement(serialDesc, 0, PlainTextSerializer.INSTANCE, self.getDisplayTitle());
        if (output.shouldEncodeElementDefault(serialDesc, 1) || self.getLeftSubtitle() != null) {
            output.encodeNullableSerializableElement(serialDesc, 1, PlainTextSerializer.INSTANCE, self.getLeftSubtitle());
        }
        if (output.shouldEncodeElementDefault(serialDesc, 2) || self.getIconUrl() != null) {
            output.encodeNullableSerializableElement(serialDesc, 2, ImageUrlSerializer.INSTANCE, self.getIconUrl());
        }
        if (output.shouldEncodeElementDefault(serialDesc, 3) || self.getIcon() != null) {
            output.encodeNullableSerializableElement(serialDesc, 3, ImageByNameSerializer.INSTANCE, self.getIcon());
        }
        // ActionStyle is compared by reference, so style is skipped only when it is exactly
        // PRIMARY.
        if (output.shouldEncodeElementDefault(serialDesc, 4) || self.getStyle() != ActionStyle.PRIMARY) {
            output.encodeSerializableElement(serialDesc, 4, childSerializers[4], self.getStyle());
        }
        if (output.shouldEncodeElementDefault(serialDesc, 5) || self.getTrackingName() != null) {
            output.encodeNullableSerializableElement(serialDesc, 5, StringSerializer.INSTANCE, self.getTrackingName());
        }
        // Origin is required and always written, with no default check.
        output.encodeStringElement(serialDesc, 6, self.origin);
        if (output.shouldEncodeElementDefault(serialDesc, 7) || self.context != null) {
            output.encodeNullableSerializableElement(serialDesc, 7, JsonPayloadSerializer.INSTANCE, self.context);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 8) || self.getCondition() != null) {
            output.encodeNullableSerializableElement(serialDesc, 8, StringSerializer.INSTANCE, self.getCondition());
        }
        if (output.shouldEncodeElementDefault(serialDesc, 9) || self.messages != null) {
            output.encodeNullableSerializableElement(serialDesc, 9, Messages.MessagesSerializer.INSTANCE, self.messages);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 10) || self.placeholderText != null) {
            output.encodeNullableSerializableElement(serialDesc, 10, PlainTextSerializer.INSTANCE, self.placeholderText);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 11) || self.submitText != null) {
            output.encodeNullableSerializableElement(serialDesc, 11, PlainTextSerializer.INSTANCE, self.submitText);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 12) || self.pageTitle != null) {
            output.encodeNullableSerializableElement(serialDesc, 12, PlainTextSerializer.INSTANCE, self.pageTitle);
        }
        // For the boolean the default is false, so true is the only value written when defaults
        // are not requested.
        if (output.shouldEncodeElementDefault(serialDesc, 13) || self.isEmailRequired) {
            output.encodeBooleanElement(serialDesc, 13, self.isEmailRequired);
        }
    }

    /**
     * Stateless singleton; the descriptor is built once in the static block and shared by every
     * call.
     */
    public final static class FeedbackSerializer implements GeneratedSerializer<Feedback> {
        private static final SerialDescriptor descriptor;
        public final static FeedbackSerializer INSTANCE = new FeedbackSerializer();

        private FeedbackSerializer() {
        }

        static {
            // Declares 14 elements, the same count as the mask bits 0 to 13 used by deserialize.
            final PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor =
                    new PluginGeneratedSerialDescriptor("at.mobility.core.action.Feedback", INSTANCE, 14);
            // The second argument marks an element as optional; only title and origin pass false,
            // matching the required mask 65 checked in the constructor.
            pluginGeneratedSerialDescriptor.addElement("title", false);
            pluginGeneratedSerialDescriptor.addElement("subtitle", true);
            // Serial names differ from field names here: iconUrl is read and written as icon_url,
            // and iconAsset as asset_id.
            pluginGeneratedSerialDescriptor.addElement("icon_url", true);
            pluginGeneratedSerialDescriptor.addElement("asset_id", true);
            pluginGeneratedSerialDescriptor.addElement("style", true);
            pluginGeneratedSerialDescriptor.addElement("tracking_name", true);
            pluginGeneratedSerialDescriptor.addElement("origin", false);
            pluginGeneratedSerialDescriptor.addElement("context", true);
            pluginGeneratedSerialDescriptor.addElement("condition", true);
            pluginGeneratedSerialDescriptor.addElement("messages", true);
            pluginGeneratedSerialDescriptor.addElement("placeholder_text", true);
            pluginGeneratedSerialDescriptor.addElement("submit_text", true);
            pluginGeneratedSerialDescriptor.addElement("page_title", true);
            pluginGeneratedSerialDescriptor.addElement("email_required", true);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer[] childSerializers() {
            KSerializer[] childSerializers = CHILD_SERIALIZERS;
            // Entries follow element index order; optional reference elements are wrapped as
            // nullable, while style, origin and email_required are not.
            return new KSerializer[] {
                    PlainTextSerializer.INSTANCE,
                    BuiltinSerializersKt.getNullable(PlainTextSerializer.INSTANCE),
                    BuiltinSerializersKt.getNullable(ImageUrlSerializer.INSTANCE),
                    BuiltinSerializersKt.getNullable(ImageByNameSerializer.INSTANCE),
                    childSerializers[4],
                    BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE),
                    StringSerializer.INSTANCE,
                    BuiltinSerializersKt.getNullable(JsonPayloadSerializer.INSTANCE),
                    BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE),
                    BuiltinSerializersKt.getNullable(Messages.MessagesSerializer.INSTANCE),
                    BuiltinSerializersKt.getNullable(PlainTextSerializer.INSTANCE),
                    BuiltinSerializersKt.getNullable(PlainTextSerializer.INSTANCE),
                    BuiltinSerializersKt.getNullable(PlainTextSerializer.INSTANCE),
                    BooleanSerializer.INSTANCE
            };
        }

        @Override
        @NotNull
        public Feedback deserialize(@NotNull final Decoder decoder) {
            SerialDescriptor descriptor = this.getDescriptor();
            // Every decode call below must go through this composite decoder, and endStructure
            // must be called on it before the object is built.
            CompositeDecoder compositeDecoder = decoder.beginStructure(descriptor);
            KSerializer[] childSerializers = CHILD_SERIALIZERS;
            Text subtitle = null;
            Text title = null;
            // Locals start at the values used when an element never appears; style stays null here
            // and the constructor swaps in PRIMARY.
            boolean isEmailRequired = false;
            Text pageTitle = null;
            UIImage iconAsset = null;
            UIImage iconUrl = null;
            String trackingName = null;
            String origin = null;
            ActionStyle style = null;
            JsonPayload context = null;
            String condition = null;
            Messages messages = null;
            Text placeholderText = null;
            Text submitText = null;
            boolean readingElements = false;
            int seenFields = 0;
            int index;
            // In sequential mode the format promises every element in index order, so all 14 are
            // read without consulting element indices.
            if (compositeDecoder.decodeSequentially()) {
                title = (Text)compositeDecoder.decodeSerializableElement(descriptor, 0, PlainTextSerializer.INSTANCE, title);
                subtitle = (Text)compositeDecoder.decodeNullableSerializableElement(descriptor, 1, PlainTextSerializer.INSTANCE, subtitle);
                iconUrl = (UIImage)compositeDecoder.decodeNullableSerializableElement(descriptor, 2, ImageUrlSerializer.INSTANCE, iconUrl);
                iconAsset = (UIImage)compositeDecoder.decodeNullableSerializableElement(descriptor, 3, ImageByNameSerializer.INSTANCE, iconAsset);
                style = (ActionStyle)compositeDecoder.decodeSerializableElement(descriptor, 4, childSerializers[4], style);
                trackingName = (String)compositeDecoder.decodeNullableSerializableElement(descriptor, 5, (KSerializer)StringSerializer.INSTANCE, trackingName);
                origin = compositeDecoder.decodeStringElement(descriptor, 6);
                context = (JsonPayload)compositeDecoder.decodeNullableSerializableElement(descriptor, 7, (KSerializer)JsonPayloadSerializer.INSTANCE, context);
                condition = (String)compositeDecoder.decodeNullableSerializableElement(descriptor, 8, (KSerializer)StringSerializer.INSTANCE, condition);
                messages = (Messages)compositeDecoder.decodeNullableSerializableElement(descriptor, 9, (KSerializer)Messages.MessagesSerializer.INSTANCE, messages);
                placeholderText = (Text)compositeDecoder.decodeNullableSerializableElement(descriptor, 10, PlainTextSerializer.INSTANCE, placeholderText);
                submitText = (Text)compositeDecoder.decodeNullableSerializableElement(descriptor, 11, PlainTextSerializer.INSTANCE, submitText);
                pageTitle = (Text)compositeDecoder.decodeNullableSerializableElement(descriptor, 12, PlainTextSerializer.INSTANCE, pageTitle);
                isEmailRequired = compositeDecoder.decodeBooleanElement(descriptor, 13);
                // 16383 is 0x3FFF, all 14 bits set, so the constructor keeps every decoded value
                // and the required check passes.
                seenFields = 16383;
            } else {
                readingElements = true;

                // Reads elements in whatever order the input gives them until the decoder reports
                // the end.
                while(readingElements) {
                    index = compositeDecoder.decodeElementIndex(descriptor);
                    switch (index) {
                        // -1 is the decoder's end-of-structure signal; it stops the loop without
                        // setting any bit.
                        case -1:
                            readingElements = false;
                            break;
                        case 0:
                            // The current local is passed as the previous value, so a repeated key
                            // is decoded again and its bit is simply set again.
                            title = (Text)compositeDecoder.decodeSerializableElement(descriptor, 0, PlainTextSerializer.INSTANCE, title);
                            seenFields |= 1;
                            break;
                        case 1:
                            subtitle = (Text)compositeDecoder.decodeNullableSerializableElement(descriptor, 1, PlainTextSerializer.INSTANCE, subtitle);
                            seenFields |= 2;
                            break;
                        case 2:
                            iconUrl = (UIImage)compositeDecoder.decodeNullableSerializableElement(descriptor, 2, ImageUrlSerializer.INSTANCE, iconUrl);
                            seenFields |= 4;
                            break;
                        case 3:
                            iconAsset = (UIImage)compositeDecoder.decodeNullableSerializableElement(descriptor, 3, ImageByNameSerializer.INSTANCE, iconAsset);
                            seenFields |= 8;
                            break;
                        case 4:
                            style = (ActionStyle)compositeDecoder.decodeSerializableElement(descriptor, 4, childSerializers[4], style);
                            seenFields |= 16;
                            break;
                        case 5:
                            trackingName = (String)compositeDecoder.decodeNullableSerializableElement(descriptor, 5, (KSerializer)StringSerializer.INSTANCE, trackingName);
                            seenFields |= 32;
                            break;
                        case 6:
                            origin = compositeDecoder.decodeStringElement(descriptor, 6);
                            seenFields |= 64;
                            break;
                        case 7:
                            context = (JsonPayload)compositeDecoder.decodeNullableSerializableElement(descriptor, 7, (KSerializer)JsonPayloadSerializer.INSTANCE, context);
                            seenFields |= 128;
                            break;
                        case 8:
                            condition = (String)compositeDecoder.decodeNullableSerializableElement(descriptor, 8, (KSerializer)StringSerializer.INSTANCE, condition);
                            seenFields |= 256;
                            break;
                        case 9:
                            messages = (Messages)compositeDecoder.decodeNullableSerializableElement(descriptor, 9, (KSerializer)Messages.MessagesSerializer.INSTANCE, messages);
                            seenFields |= 512;
                            break;
                        case 10:
                            placeholderText = (Text)compositeDecoder.decodeNullableSerializableElement(descriptor, 10, PlainTextSerializer.INSTANCE, placeholderText);
                            seenFields |= 1024;
                            break;
                        case 11:
                            submitText = (Text)compositeDecoder.decodeNullableSerializableElement(descriptor, 11, PlainTextSerializer.INSTANCE, submitText);
                            seenFields |= 2048;
                            break;
                        case 12:
                            pageTitle = (Text)compositeDecoder.decodeNullableSerializableElement(descriptor, 12, PlainTextSerializer.INSTANCE, pageTitle);
                            seenFields |= 4096;
                            break;
                        case 13:
                            isEmailRequired = compositeDecoder.decodeBooleanElement(descriptor, 13);
                            seenFields |= 8192;
                            break;
                        default:
                            // An index outside 0 to 13 aborts decoding with UnknownFieldException.
                            throw new UnknownFieldException(index);
                    }
                }
            }

            // The structure is closed before construction, so a missing required element is
            // reported only after all input for this object has been consumed.
            compositeDecoder.endStructure(descriptor);
            // The trailing null fills the marker parameter, which only sets this constructor apart
            // from the full one.
            return new Feedback(seenFields, title, subtitle, iconUrl, iconAsset, style, trackingName, origin, context,
                    condition, messages, placeholderText, submitText, pageTitle, isEmailRequired, null);
        }

        @Override
        public final void serialize(@NotNull final Encoder encoder,
                                    @NotNull final Feedback value) {
            SerialDescriptor descriptor = this.getDescriptor();
            CompositeEncoder compositeEncoder = encoder.beginStructure(descriptor);
            // writeSelf must run between beginStructure and endStructure so every element lands
            // inside this object's structure.
            Feedback.writeSelf(value, compositeEncoder, descriptor);
            compositeEncoder.endStructure(descriptor);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            // Feedback takes no type parameters, so the interface default is used.
            return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
        }
    }

    public final static class Companion {
        public Companion() {
        }

        @NotNull
        public KSerializer serializer() {
            return FeedbackSerializer.INSTANCE;
        }
    }

    /**
     * Used by writeSelf for element 0, like the other Action overrides below for their elements.
     */
    @Override
    @NotNull
    public Text getDisplayTitle() {
        return this.title;
    }

    @Override
    @Nullable
    public Text getLeftSubtitle() {
        return this.subtitle;
    }

    @Override
    @Nullable
    public UIImage getIconUrl() {
        return this.iconUrl;
    }

    /**
     * Returns the asset-based image, which is serialized as the asset_id element.
     */
    @Override
    @Nullable
    public UIImage getIcon() {
        return this.iconAsset;
    }

    @Override
    @Nullable
    public String getCondition() {
        return this.condition;
    }

    @Override
    @NotNull
    public ActionStyle getStyle() {
        return this.style;
    }

    @Override
    @Nullable
    public String getTrackingName() {
        return trackingName;
    }

    /**
     * Origin, context, messages and the page texts have no Action override; writeSelf reads the
     * fields directly for those.
     */
    @NotNull
    public final String getOrigin() {
        return this.origin;
    }

    @Nullable
    public final JsonPayload getContext() {
        return this.context;
    }

    @Nullable
    public final Text getPlaceholderText() {
        return placeholderText;
    }

    @Nullable
    public final Text getSubmitText() {
        return submitText;
    }

    @Nullable
    public final Text getPageTitle() {
        return pageTitle;
    }

    public final boolean isEmailRequired() {
        return isEmailRequired;
    }

    @Override
    public boolean isEnabled() {
        return isEnabled;
    }

    @Override
    @NotNull
    public Action withData(@NotNull final JsonPayload data) {
        return this;
    }

    @Nullable
    public final Messages getMessages() {
        return this.messages;
    }

    /**
     * Compares all fifteen fields, including isEnabled; style is compared by reference, the rest
     * through Objects.equals so nulls match nulls.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Feedback)) {
            return false;
        }
        Feedback feedback = (Feedback) other;
        if (!Objects.equals(title, feedback.title)) {
            return false;
        }
        if (!Objects.equals(subtitle, feedback.subtitle)) {
            return false;
        }
        if (!Objects.equals(iconUrl, feedback.iconUrl)) {
            return false;
        }
        if (!Objects.equals(iconAsset, feedback.iconAsset)) {
            return false;
        }
        if (style != feedback.style) {
            return false;
        }
        if (!Objects.equals(trackingName, feedback.trackingName)) {
            return false;
        }
        if (!Objects.equals(origin, feedback.origin)) {
            return false;
        }
        if (!Objects.equals(context, feedback.context)) {
            return false;
        }
        if (!Objects.equals(condition, feedback.condition)) {
            return false;
        }
        if (!Objects.equals(messages, feedback.messages)) {
            return false;
        }
        if (!Objects.equals(placeholderText, feedback.placeholderText)) {
            return false;
        }
        if (!Objects.equals(submitText, feedback.submitText)) {
            return false;
        }
        if (!Objects.equals(pageTitle, feedback.pageTitle)) {
            return false;
        }
        if (isEmailRequired != feedback.isEmailRequired) {
            return false;
        }
        return isEnabled == feedback.isEnabled;
    }

    @Override
    public int hashCode() {
        // Title and origin are used without null checks, relying on their non-null contract; each
        // nullable field adds 0 when null, and Boolean.hashCode gives 1231 for true and 1237 for
        // false.
        int result = title.hashCode();
        result = result * 31 + (subtitle == null ? 0 : subtitle.hashCode());
        result = result * 31 + (iconUrl == null ? 0 : iconUrl.hashCode());
        result = result * 31 + (iconAsset == null ? 0 : iconAsset.hashCode());
        result = result * 31 + style.hashCode();
        result = result * 31 + (trackingName == null ? 0 : trackingName.hashCode());
        result = result * 31 + origin.hashCode();
        result = result * 31 + (context == null ? 0 : context.hashCode());
        result = result * 31 + (condition == null ? 0 : condition.hashCode());
        result = result * 31 + (messages == null ? 0 : messages.hashCode());
        result = result * 31 + (placeholderText == null ? 0 : placeholderText.hashCode());
        result = result * 31 + (submitText == null ? 0 : submitText.hashCode());
        result = result * 31 + (pageTitle == null ? 0 : pageTitle.hashCode());
        result = result * 31 + Boolean.hashCode(isEmailRequired);
        return result * 31 + Boolean.hashCode(isEnabled);
    }

    @Override
    public String toString() {
        // Lists every field in declaration order, including isEnabled.
        return "Feedback(title=" + title + ", subtitle=" + subtitle + ", iconUrl=" + iconUrl + ", iconAsset=" + iconAsset
                + ", style=" + style + ", trackingName=" + trackingName + ", origin=" + origin + ", context=" + context
                + ", condition=" + condition + ", messages=" + messages + ", placeholderText=" + placeholderText
                + ", submitText=" + submitText + ", pageTitle=" + pageTitle + ", isEmailRequired=" + isEmailRequired
                + ", isEnabled=" + isEnabled + ")";
    }

    @NonNull
    public static final Parcelable.Creator<Feedback> CREATOR = new Parcelable.Creator<Feedback>() {
        @Override
        @NonNull
        public Feedback createFromParcel(@NonNull final Parcel parcel) {
            final Feedback feedback = new Feedback(
                    (Text) parcel.readParcelable(Feedback.class.getClassLoader()),
                    (Text) parcel.readParcelable(Feedback.class.getClassLoader()),
                    (UIImage) parcel.readParcelable(Feedback.class.getClassLoader()),
                    (UIImage) parcel.readParcelable(Feedback.class.getClassLoader()),
                    ActionStyle.valueOf(parcel.readString()),
                    parcel.readString(),
                    parcel.readString(),
                    (JsonPayload) (parcel.readInt() == 0 ? null : JsonPayload.CREATOR.createFromParcel(parcel)),
                    parcel.readString(),
                    (Messages) (parcel.readInt() != 0 ? Messages.CREATOR.createFromParcel(parcel) : null),
                    (Text) parcel.readParcelable(Feedback.class.getClassLoader()),
                    (Text) parcel.readParcelable(Feedback.class.getClassLoader()),
                    (Text) parcel.readParcelable(Feedback.class.getClassLoader()),
                    parcel.readInt() != 0,
                    parcel.readInt() != 0);
            return feedback;
        }

        @Override
        public Feedback[] newArray(int size) {
            return new Feedback[size];
        }
    };

    @Override
    public int describeContents() {
        // Returns 0 because no field holds special parcel contents such as file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(@NonNull Parcel parcel, int flags) {
        // writeParcelable also handles null, and readParcelable on the reading side returns null
        // for it, so the nullable Text and UIImage fields need no flag.
        parcel.writeParcelable(this.title, flags);
        parcel.writeParcelable(this.subtitle, flags);
        parcel.writeParcelable(this.iconUrl, flags);
        parcel.writeParcelable(this.iconAsset, flags);
        // Writes the enum constant name so createFromParcel can restore it with valueOf.
        parcel.writeString(this.style.name());
        parcel.writeString(trackingName);
        parcel.writeString(this.origin);

        // Context and messages are written inline through their own writeToParcel rather than
        // writeParcelable, so a presence flag comes first to mark null.
        if (context == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            context.writeToParcel(parcel, flags);
        }
        parcel.writeString(this.condition);
        if (messages == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            messages.writeToParcel(parcel, flags);
        }

        parcel.writeParcelable(this.placeholderText, flags);
        parcel.writeParcelable(this.submitText, flags);
        parcel.writeParcelable(this.pageTitle, flags);
        // Booleans go in as ints, isEmailRequired before isEnabled, matching the read order in
        // CREATOR.
        parcel.writeInt(isEmailRequired ? 1 : 0);
        parcel.writeInt(isEnabled ? 1 : 0);
    }

    // Only the style element needs a serializer that is looked up per class
    public static final KSerializer[] CHILD_SERIALIZERS = new KSerializer[] {
            null,
            null,
            null,
            null,
            ActionStyle.Companion.serializer(),
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null
    };

    /** isEmailRequired under the name the ticketing flow controller reads. */
    public final boolean getRequestEmail() {
        return isEmailRequired;
    }
}
