/*
 * Models a UI action with a title, a style, an optional tracking name, subtitle, icons and
 * condition, and a required list of GenericUiData screens, and carries it through two wire forms:
 * kotlinx.serialization and Android Parcel. On decode, GenericUIActionSerializer records which
 * elements were present in a bitmask and passes it to the mask-taking constructor, which fills
 * defaults for absent fields. On encode, writeSelf reverses this and leaves out fields that hold
 * their defaults. writeToParcel and Creator.createFromParcel share a fixed field order that must
 * match exactly. isEnabled travels only through the Parcel and the plain constructor; the
 * serialized form has no element for it.
 */
package action;

import app.device.util.JsonPayload;
import app.ticketing.ImageByNameSerializer;
import app.ticketing.ImageUrlSerializer;
import app.ticketing.Text;
import app.ticketing.PlainTextSerializer;
import app.ticketing.UIImage;
import error.ui.GenericUiData;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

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
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.SerializationConstructorMarker;
import kotlinx.serialization.internal.StringSerializer;

/**
 * Serial element indices 0 to 7 run title, style, tracking_name, subtitle, icon_url, asset_id,
 * screens, condition, and element i owns bit 1 << i in the decode mask.
 */
@Serializable
public final class GenericUIAction extends Action {
    public final Text title;
    public final ActionStyle style;
    /**
     * Unlike the other serialized fields this one is not final, so it can be reassigned after
     * construction; since equals and hashCode read it, a reassignment changes both results.
     */
    public String trackingName;
    public final Text subtitle;
    /**
     * Filled from the "icon_url" element through ImageUrlSerializer and returned by getIconUrl.
     */
    public final UIImage iconUrl;
    /**
     * Filled from the "asset_id" element through ImageByNameSerializer and returned by getIcon,
     * not getIconUrl.
     */
    public final UIImage iconAsset;
    /**
     * Required when decoding, and dereferenced without a null check by hashCode and writeToParcel,
     * so it must be non-null there.
     */
    public final List<GenericUiData> screens;
    public final String condition;
    /**
     * Has no serial element, so every decoded instance starts with true and only the Parcel or the
     * plain constructor can carry false.
     */
    public boolean isEnabled;

    @Override
    public String getTrackingName() {
        return this.trackingName;
    }

    /**
     * Called by deserialize with a mask where bit i is set if element i was read. For example,
     * input with title, style and screens gives seen = 1 | 2 | 64 = 67, and 67 & 65 = 65 passes;
     * input without screens gives 1 & 65 = 1, so a missing field exception is thrown before any
     * field is set.
     */
    public GenericUIAction(int seen, Text title, ActionStyle style, String trackingName, Text subtitle, UIImage iconUrl, UIImage iconAsset, List screens, String condition, SerializationConstructorMarker serializationConstructorMarker) {
        super(null);
        // title (bit 0) and screens (bit 6) are required
        if (65 != (seen & 65)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 65, GenericUIActionSerializer.INSTANCE.getDescriptor());
        }
        this.title = title;
        // An absent style falls back to PRIMARY, which is the same value writeSelf omits, so
        // encoding and then decoding yields the same style.
        if ((seen & 2) == 0) {
            this.style = ActionStyle.PRIMARY;
        } else {
            this.style = style;
        }
        if ((seen & 4) == 0) {
            this.trackingName = null;
        } else {
            this.trackingName = trackingName;
        }
        if ((seen & 8) == 0) {
            this.subtitle = null;
        } else {
            this.subtitle = subtitle;
        }
        if ((seen & 16) == 0) {
            this.iconUrl = null;
        } else {
            this.iconUrl = iconUrl;
        }
        if ((seen & 32) == 0) {
            this.iconAsset = null;
        } else {
            this.iconAsset = iconAsset;
        }
        this.screens = screens;
        if ((seen & 128) == 0) {
            this.condition = null;
        } else {
            this.condition = condition;
        }
        // Set to true regardless of input because the serialized form never carries this flag.
        this.isEnabled = true;
    }

    /**
     * Used by Creator.createFromParcel; no defaults are applied, so nulls and any style pass
     * through as given.
     */
    public GenericUIAction(Text title, ActionStyle style, String trackingName, Text subtitle, UIImage iconUrl, UIImage iconAsset, List<GenericUiData> screens, String condition, boolean isEnabled) {
        super(null);
        this.title = title;
        this.style = style;
        this.trackingName = trackingName;
        this.subtitle = subtitle;
        this.iconUrl = iconUrl;
        this.iconAsset = iconAsset;
        this.screens = screens;
        this.condition = condition;
        this.isEnabled = isEnabled;
    }

    public final List<GenericUiData> getScreens() {
        return this.screens;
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
    public ActionStyle getStyle() {
        return this.style;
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
    public boolean isEnabled() {
        return this.isEnabled;
    }

    @Override
    public Action withData(JsonPayload data) {
        return this;
    }

    @Override
    public String toString() {
        Text title = this.title;
        ActionStyle style = this.style;
        String trackingName = this.trackingName;
        Text subtitle = this.subtitle;
        UIImage iconUrl = this.iconUrl;
        UIImage iconAsset = this.iconAsset;
        List<GenericUiData> screens = this.screens;
        String condition = this.condition;
        boolean isEnabled = this.isEnabled;
        // Lists all nine fields, including isEnabled, which the serialized form leaves out.
        StringBuilder builder = new StringBuilder("GenericUIAction(title=");
        builder.append(title);
        builder.append(", style=");
        builder.append(style);
        builder.append(", trackingName=");
        builder.append(trackingName);
        builder.append(", subtitle=");
        builder.append(subtitle);
        builder.append(", iconUrl=");
        builder.append(iconUrl);
        builder.append(", iconAsset=");
        builder.append(iconAsset);
        builder.append(", screens=");
        builder.append(screens);
        builder.append(", condition=");
        builder.append(condition);
        builder.append(", isEnabled=");
        builder.append(isEnabled);
        builder.append(")");
        return builder.toString();
    }

    @Override
    public int hashCode() {
        // Each step is acc * 31 + next field hash, with 0 for a null field. For example, title
        // hash 1 and style hash 2 give (2 + 1 * 31) * 31 = 1023 before the tracking name is added;
        // int arithmetic wraps silently on overflow.
        int hash = (this.style.hashCode() + (this.title.hashCode() * 31)) * 31;
        String trackingName = this.trackingName;
        int withTrackingName = (hash + (trackingName == null ? 0 : trackingName.hashCode())) * 31;
        Text subtitle = this.subtitle;
        int withSubtitle = (withTrackingName + (subtitle == null ? 0 : subtitle.hashCode())) * 31;
        UIImage iconUrl = this.iconUrl;
        int withIconUrl = (withSubtitle + (iconUrl == null ? 0 : iconUrl.hashCode())) * 31;
        UIImage iconAsset = this.iconAsset;
        int withScreens = ((withIconUrl + (iconAsset == null ? 0 : iconAsset.hashCode())) * 31 + this.screens.hashCode()) * 31;
        String condition = this.condition;
        // The isEnabled hash is added last without a further multiply, so it stays consistent with
        // equals, which also compares all nine fields.
        return Boolean.hashCode(this.isEnabled) + ((withScreens + (condition != null ? condition.hashCode() : 0)) * 31);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof GenericUIAction)) {
            return false;
        }
        GenericUIAction that = (GenericUIAction) other;
        // Intrinsics.areEqual treats two nulls as equal, and style is compared by identity, which
        // holds for enum constants.
        if (!Intrinsics.areEqual(this.title, that.title) || this.style != that.style || !Intrinsics.areEqual(this.trackingName, that.trackingName) || !Intrinsics.areEqual(this.subtitle, that.subtitle) || !Intrinsics.areEqual(this.iconUrl, that.iconUrl) || !Intrinsics.areEqual(this.iconAsset, that.iconAsset) || !Intrinsics.areEqual(this.screens, that.screens) || !Intrinsics.areEqual(this.condition, that.condition) || this.isEnabled != that.isEnabled) {
            return false;
        }
        return true;
    }

    @Override
    public final int describeContents() {
        // Returns 0 because no file descriptors are written into the Parcel.
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        // Field order here is the contract with createFromParcel; inserting, removing or
        // reordering a write without changing the reader shifts every later value.
        dest.writeParcelable(this.title, flags);
        // The constant name is written and ActionStyle.valueOf reads it back, so a name the
        // reader's enum lacks makes valueOf throw IllegalArgumentException.
        dest.writeString(this.style.name());
        dest.writeString(this.trackingName);
        dest.writeParcelable(this.subtitle, flags);
        dest.writeParcelable(this.iconUrl, flags);
        dest.writeParcelable(this.iconAsset, flags);
        List<GenericUiData> list = this.screens;
        // The size prefix tells createFromParcel how many GenericUiData entries to read before the
        // condition string.
        dest.writeInt(list.size());
        Iterator<GenericUiData> it = list.iterator();
        while (it.hasNext()) {
            it.next().writeToParcel(dest, flags);
        }
        dest.writeString(this.condition);
        // The boolean is stored as an int, 1 for true and 0 for false.
        dest.writeInt(this.isEnabled ? 1 : 0);
    }

    public static final class GenericUIActionSerializer implements GeneratedSerializer {
        /**
         * Shared stateless singleton, returned by Companion.serializer.
         */
        public static final GenericUIActionSerializer INSTANCE = new GenericUIActionSerializer();
        private static final SerialDescriptor descriptor;

        @Override
        public final KSerializer<?>[] childSerializers() {
            KSerializer<?>[] childSerializers = GenericUIAction.getChildSerializers();
            // Starts from the class-level table, whose slots other than 1 and 6 are null, and then
            // overwrites every slot, so no null is returned.
            KSerializer[] serializers = {childSerializers[0], childSerializers[1], childSerializers[2], childSerializers[3], childSerializers[4], childSerializers[5], childSerializers[6], childSerializers[7]};
            serializers[0] = PlainTextSerializer.INSTANCE;
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            serializers[1] = childSerializers[1];
            // Optional elements get nullable wrappers so an explicit null in the input decodes as
            // null instead of failing.
            serializers[2] = BuiltinSerializersKt.getNullable(stringSerializer);
            serializers[3] = BuiltinSerializersKt.getNullable(PlainTextSerializer.INSTANCE);
            serializers[4] = BuiltinSerializersKt.getNullable(ImageUrlSerializer.INSTANCE);
            serializers[5] = BuiltinSerializersKt.getNullable(ImageByNameSerializer.INSTANCE);
            serializers[6] = childSerializers[6];
            serializers[7] = BuiltinSerializersKt.getNullable(stringSerializer);
            return serializers;
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        static {
            // The descriptor declares eight elements; the boolean passed to addElement marks an
            // element optional, and only title and screens are required, which matches the mask 65
            // checked in the constructor.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("at.mobility.core.action.GenericUIAction", INSTANCE, 8);
            pluginGeneratedSerialDescriptor.addElement("title", false);
            pluginGeneratedSerialDescriptor.addElement("style", true);
            pluginGeneratedSerialDescriptor.addElement("tracking_name", true);
            pluginGeneratedSerialDescriptor.addElement("subtitle", true);
            pluginGeneratedSerialDescriptor.addElement("icon_url", true);
            pluginGeneratedSerialDescriptor.addElement("asset_id", true);
            pluginGeneratedSerialDescriptor.addElement("screens", false);
            pluginGeneratedSerialDescriptor.addElement("condition", true);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        @Override
        public void serialize(Encoder encoder, Object obj) {
            // Untyped entry point required by the interface; it casts and delegates to the typed
            // overload.
            serialize(encoder, (GenericUIAction) obj);
        }

        public final void serialize(Encoder encoder, GenericUIAction value) {
            SerialDescriptor serialDescriptor = descriptor;
            // beginStructure and endStructure must bracket writeSelf so the format can open and
            // close the object around its elements.
            CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
            GenericUIAction.writeSelf(value, compositeEncoder, serialDescriptor);
            compositeEncoder.endStructure(serialDescriptor);
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
        }

        @Override
        public final GenericUIAction deserialize(Decoder decoder) {
            Text title;
            ActionStyle style;
            String trackingName;
            Text subtitle;
            UIImage iconUrl;
            UIImage iconAsset;
            List screens;
            String condition;
            int seen;
            SerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
            KSerializer<?>[] childSerializers = GenericUIAction.getChildSerializers();
            // In sequential mode the format guarantees all eight elements in declaration order, so
            // each is read once and seen = 255 sets every bit, which skips every default in the
            // constructor.
            if (compositeDecoder.decodeSequentially()) {
                title = (Text) compositeDecoder.decodeSerializableElement(serialDescriptor, 0, PlainTextSerializer.INSTANCE, null);
                style = (ActionStyle) compositeDecoder.decodeSerializableElement(serialDescriptor, 1, childSerializers[1], null);
                StringSerializer stringSerializer = StringSerializer.INSTANCE;
                trackingName = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 2, stringSerializer, null);
                subtitle = (Text) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 3, PlainTextSerializer.INSTANCE, null);
                iconUrl = (UIImage) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 4, ImageUrlSerializer.INSTANCE, null);
                iconAsset = (UIImage) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 5, ImageByNameSerializer.INSTANCE, null);
                screens = (List) compositeDecoder.decodeSerializableElement(serialDescriptor, 6, childSerializers[6], null);
                condition = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 7, stringSerializer, null);
                seen = 255;
            } else {
                title = null;
                style = null;
                trackingName = null;
                subtitle = null;
                iconUrl = null;
                iconAsset = null;
                screens = null;
                condition = null;
                boolean decoding = true;
                seen = 0;
                while (decoding) {
                    // Otherwise elements arrive in any order until DECODE_DONE (-1); each case
                    // passes the current value as the previous one, so a repeated key decodes
                    // again and its last value wins.
                    int index = compositeDecoder.decodeElementIndex(serialDescriptor);
                    switch (index) {
                        case -1:
                            decoding = false;
                            break;
                        case 0:
                            title = (Text) compositeDecoder.decodeSerializableElement(serialDescriptor, 0, PlainTextSerializer.INSTANCE, title);
                            seen |= 1;
                            break;
                        case 1:
                            style = (ActionStyle) compositeDecoder.decodeSerializableElement(serialDescriptor, 1, childSerializers[1], style);
                            seen |= 2;
                            break;
                        case 2:
                            trackingName = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, trackingName);
                            seen |= 4;
                            break;
                        case 3:
                            subtitle = (Text) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 3, PlainTextSerializer.INSTANCE, subtitle);
                            seen |= 8;
                            break;
                        case 4:
                            iconUrl = (UIImage) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 4, ImageUrlSerializer.INSTANCE, iconUrl);
                            seen |= 16;
                            break;
                        case 5:
                            iconAsset = (UIImage) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 5, ImageByNameSerializer.INSTANCE, iconAsset);
                            seen |= 32;
                            break;
                        case 6:
                            screens = (List) compositeDecoder.decodeSerializableElement(serialDescriptor, 6, childSerializers[6], screens);
                            seen |= 64;
                            break;
                        case 7:
                            condition = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 7, StringSerializer.INSTANCE, condition);
                            seen |= 128;
                            break;
                        default:
                            // Any index outside 0 to 7 is rejected instead of skipped.
                            throw new UnknownFieldException(index);
                    }
                }
            }
            compositeDecoder.endStructure(serialDescriptor);
            // Required fields are checked only inside the constructor, after the structure has
            // been fully read.
            return new GenericUIAction(seen, title, style, trackingName, subtitle, iconUrl, iconAsset, screens, condition, (SerializationConstructorMarker) null);
        }
    }

    /**
     * Writes elements in index order, leaving out any optional element that holds its default
     * unless the encoder's configuration asks for defaults.
     */
    public static final void writeSelf(GenericUIAction self, CompositeEncoder output, SerialDescriptor serialDesc) {
        KSerializer<Object>[] childSerializers = getChildSerializers();
        output.encodeSerializableElement(serialDesc, 0, PlainTextSerializer.INSTANCE, self.getDisplayTitle());
        // PRIMARY is the default for style, so it is written only when it differs or when defaults
        // are forced.
        if (output.shouldEncodeElementDefault(serialDesc, 1) || self.getStyle() != ActionStyle.PRIMARY) {
            output.encodeSerializableElement(serialDesc, 1, childSerializers[1], self.getStyle());
        }
        if (output.shouldEncodeElementDefault(serialDesc, 2) || self.getTrackingName() != null) {
            output.encodeNullableSerializableElement(serialDesc, 2, StringSerializer.INSTANCE, self.getTrackingName());
        }
        if (output.shouldEncodeElementDefault(serialDesc, 3) || self.getLeftSubtitle() != null) {
            output.encodeNullableSerializableElement(serialDesc, 3, PlainTextSerializer.INSTANCE, self.getLeftSubtitle());
        }
        if (output.shouldEncodeElementDefault(serialDesc, 4) || self.getIconUrl() != null) {
            output.encodeNullableSerializableElement(serialDesc, 4, ImageUrlSerializer.INSTANCE, self.getIconUrl());
        }
        if (output.shouldEncodeElementDefault(serialDesc, 5) || self.getIcon() != null) {
            output.encodeNullableSerializableElement(serialDesc, 5, ImageByNameSerializer.INSTANCE, self.getIcon());
        }
        // screens is required, so it is always written with the list serializer from slot 6.
        output.encodeSerializableElement(serialDesc, 6, childSerializers[6], self.screens);
        if (output.shouldEncodeElementDefault(serialDesc, 7) || self.getCondition() != null) {
            output.encodeNullableSerializableElement(serialDesc, 7, StringSerializer.INSTANCE, self.getCondition());
        }
    }

    /**
     * Static holder that gives Java callers access to the generated serializer.
     */
    public static final Companion Companion = new Companion(null);

    public static final class Companion {
        public Companion() {
        }

        public final KSerializer<GenericUIAction> serializer() {
            return GenericUIActionSerializer.INSTANCE;
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    // Only style and screens need explicit serializers; the others are set per element
    public static final KSerializer[] CHILD_SERIALIZERS = new KSerializer[]{null, ActionStyle.Companion.serializer(), null, null, null, null, new ArrayListSerializer(GenericUiData.$serializer.INSTANCE), null};

    /**
     * Returns the shared table, which has entries only at indices 1 and 6; deserialize and
     * writeSelf read only those two slots and pass explicit serializers for the others.
     */
    public static final KSerializer<Object>[] getChildSerializers() {
        return CHILD_SERIALIZERS;
    }

    /**
     * Required by the Parcelable contract; Android finds this static field by name to rebuild
     * instances.
     */
    public static final Parcelable.Creator<GenericUIAction> CREATOR = new Creator();

    public static final class Creator implements Parcelable.Creator<GenericUIAction> {
        @Override
        public final GenericUIAction createFromParcel(Parcel parcel) {
            // GenericUIAction's class loader is used to resolve the concrete Parcelable classes
            // for title, subtitle and both icons.
            Text title = (Text) parcel.readParcelable(GenericUIAction.class.getClassLoader());
            ActionStyle style = ActionStyle.valueOf(parcel.readString());
            String trackingName = parcel.readString();
            Text subtitle = (Text) parcel.readParcelable(GenericUIAction.class.getClassLoader());
            UIImage iconUrl = (UIImage) parcel.readParcelable(GenericUIAction.class.getClassLoader());
            UIImage iconAsset = (UIImage) parcel.readParcelable(GenericUIAction.class.getClassLoader());
            // The count written by writeToParcel sizes the list; a negative count makes the
            // ArrayList constructor throw IllegalArgumentException.
            int count = parcel.readInt();
            ArrayList<GenericUiData> screens = new ArrayList<>(count);
            for (int i = 0; i != count; i++) {
                screens.add(GenericUiData.CREATOR.createFromParcel(parcel));
            }
            String condition = parcel.readString();
            // Any nonzero int reads as true, matching the 1 or 0 written by writeToParcel.
            boolean isEnabled = parcel.readInt() != 0;
            return new GenericUIAction(title, style, trackingName, subtitle, iconUrl, iconAsset, screens, condition, isEnabled);
        }

        @Override
        public final GenericUIAction[] newArray(int size) {
            // Returns an array of nulls of the requested size, as Parcelable.Creator expects.
            return new GenericUIAction[size];
        }
    }
}
