/*
 * Describes a separator among actions as a set of display fields plus a mutable enabled flag, and
 * carries it through two channels: kotlinx.serialization and Android Parcel. On the serialization
 * path, SeparatorActionSerializer.deserialize collects up to seven keyed elements into a presence
 * bitmask and passes them to the mask-taking constructor. Its serialize delegates to writeSelf,
 * which skips elements still equal to their defaults. On the Parcel path, writeToParcel writes all
 * eight fields in a fixed order and ParcelCreator reads them back in that same order. The enabled
 * flag travels only through Parcel, so every deserialized instance starts enabled.
 */
package action;

import app.ticketing.ImageByNameSerializer;
import app.ticketing.ImageUrlSerializer;
import app.ticketing.PlainTextSerializer;
import app.ticketing.Text;
import app.ticketing.TextViewKt;
import app.ticketing.UIImage;

import app.device.util.JsonPayload;

import kotlinx.serialization.descriptors.SerialDescriptor;

import kotlinx.serialization.internal.SerializationConstructorMarker;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

import android.os.Parcel;
import android.os.Parcelable;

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

/**
 * Getters map fields onto Action's accessor names, and the names do not always match: getIcon
 * returns iconAsset, getLeftSubtitle returns subtitle and getDisplayTitle returns title.
 */
@Serializable
public final class SeparatorAction extends Action {
    /**
     * Not null when built by the public constructor, which checks it. The deserializer substitutes
     * an empty plain text when the key is absent, and hashCode relies on this by calling
     * title.hashCode() without a null check.
     */
    public final Text title;
    /**
     * Also not null. It defaults to TERTIARY when absent from input, and it is the only element
     * whose serializer comes from the static childSerializers array.
     */
    public final ActionStyle style;
    public final String trackingName;
    public final Text subtitle;
    /**
     * Serialized under icon_url with ImageUrlSerializer, while iconAsset goes under asset_id with
     * ImageByNameSerializer. Both are UIImage, so swapping the two constructor arguments compiles
     * but changes which serializer handles each.
     */
    public final UIImage iconUrl;
    public final UIImage iconAsset;
    public final String condition;
    /**
     * The only mutable field and the only one with no serial element. It still takes part in
     * equals, hashCode and the parcel, so changing it on an instance held in a hash-based
     * collection changes that instance's hash.
     */
    public boolean enabled;
    public static final SeparatorActionCompanion Companion = new SeparatorActionCompanion(null);
    public static final int STABILITY = 8;
    public static final Parcelable.Creator<SeparatorAction> CREATOR = new ParcelCreator();
    /**
     * Indexed by element number. Only slot 1 is filled because writeSelf and deserialize name the
     * other elements' serializers directly, so reading any other slot yields null.
     */
    public static final KSerializer[] childSerializers = new KSerializer[]{null, ActionStyle.Companion.serializer(), null, null, null, null, null};

    @Override
    public String getCondition() {
        return this.condition;
    }

    @Override
    public boolean isEnabled() {
        return this.enabled;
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
    public Text getDisplayTitle() {
        return this.title;
    }

    @Override
    public String getTrackingName() {
        return this.trackingName;
    }

    @Override
    public Action withData(JsonPayload jsonPayload) {
        Intrinsics.checkNotNullParameter(jsonPayload, "data");
        return this;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof SeparatorAction)) {
            return false;
        }
        SeparatorAction separatorAction = (SeparatorAction)object;
        if (!Intrinsics.areEqual(this.title, separatorAction.title)) {
            return false;
        }
        if (this.style != separatorAction.style) {
            return false;
        }
        if (!Intrinsics.areEqual(this.trackingName, separatorAction.trackingName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.subtitle, separatorAction.subtitle)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.iconUrl, separatorAction.iconUrl)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.iconAsset, separatorAction.iconAsset)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.condition, separatorAction.condition)) {
            return false;
        }
        return this.enabled == separatorAction.enabled;
    }

    @Override
    public int hashCode() {
        // Combines fields in the same order as equals, using the usual 31 multiplier. Nullable
        // fields contribute 0 when null, while title and style are dereferenced directly because
        // neither can be null.
        int n = ((this.title.hashCode() * 31 + this.style.hashCode()) * 31 + (this.trackingName == null ? 0 : this.trackingName.hashCode())) * 31 + (this.subtitle == null ? 0 : this.subtitle.hashCode());
        n = (n * 31 + (this.iconUrl == null ? 0 : this.iconUrl.hashCode())) * 31 + (this.iconAsset == null ? 0 : this.iconAsset.hashCode());
        n = (n * 31 + (this.condition == null ? 0 : this.condition.hashCode())) * 31;
        return n + Boolean.hashCode(this.enabled);
    }

    @Override
    public String toString() {
        return "SeparatorAction(title=" + this.title + ", style=" + this.style + ", trackingName=" + this.trackingName + ", subtitle=" + this.subtitle + ", iconUrl=" + this.iconUrl + ", iconAsset=" + this.iconAsset + ", condition=" + this.condition + ", isEnabled=" + this.enabled + ')';
    }

    /**
     * Only title and style are checked for null; the other five references may be null. Enabled is
     * taken as given rather than forced to true, as the deserializing constructor does.
     */
    public SeparatorAction(Text text, ActionStyle actionStyle, String string, Text text2, UIImage uIImage, UIImage uIImage2, String string2, boolean bl) {
        super(null);
        Intrinsics.checkNotNullParameter(text, "title");
        Intrinsics.checkNotNullParameter(actionStyle, "style");
        this.title = text;
        this.style = actionStyle;
        this.trackingName = string;
        this.subtitle = text2;
        this.iconUrl = uIImage;
        this.iconAsset = uIImage2;
        this.condition = string2;
        this.enabled = bl;
    }

    // Used by the deserializer: each bit of n tells whether the matching field was present in the input.
    public SeparatorAction(int n, Text text, ActionStyle actionStyle, String string, Text text2, UIImage uIImage, UIImage uIImage2, String string2, SerializationConstructorMarker serializationConstructorMarker) {
        super(null);
        // Example: for input holding only title and condition, n is 1 | 0x40 = 65. Title and
        // condition come from the arguments, style becomes TERTIARY, and the other four become
        // null.
        if (0 != (n & 1)) {
            this.title = text;
        } else {
            this.title = TextViewKt.plainText("");
        }
        if (0 != (n & 2)) {
            this.style = actionStyle;
        } else {
            this.style = ActionStyle.TERTIARY;
        }
        if (0 != (n & 4)) {
            this.trackingName = string;
        } else {
            this.trackingName = null;
        }
        if (0 != (n & 8)) {
            this.subtitle = text2;
        } else {
            this.subtitle = null;
        }
        if (0 != (n & 0x10)) {
            this.iconUrl = uIImage;
        } else {
            this.iconUrl = null;
        }
        if (0 != (n & 0x20)) {
            this.iconAsset = uIImage2;
        } else {
            this.iconAsset = null;
        }
        if (0 != (n & 0x40)) {
            this.condition = string2;
        } else {
            this.condition = null;
        }
        // Enabled has no serial element, so it is true here whatever n holds.
        this.enabled = true;
    }

    @Override
    public final int describeContents() {
        // Zero declares that the parcel contains no file descriptors.
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel out, int n) {
        Intrinsics.checkNotNullParameter(out, "dest");
        out.writeParcelable(this.title, n);
        // Style travels as its constant name, so renaming a constant makes earlier parcels fail in
        // ActionStyle.valueOf.
        out.writeString(this.style.name());
        out.writeString(this.trackingName);
        out.writeParcelable(this.subtitle, n);
        out.writeParcelable(this.iconUrl, n);
        out.writeParcelable(this.iconAsset, n);
        out.writeString(this.condition);
        // The boolean is stored as 1 or 0 and read back as "nonzero means true".
        out.writeInt(this.enabled ? 1 : 0);
    }

    public static final KSerializer[] getChildSerializers() {
        return childSerializers;
    }

    // Fields still holding their default value are only written when the format asks for defaults.
    public static final void writeSelf(SeparatorAction separatorAction, CompositeEncoder compositeEncoder, SerialDescriptor serialDescriptor) {
        KSerializer[] kSerializerArray = childSerializers;
        // Title counts as default when it equals an empty plain text. Unless the format asks for
        // defaults, an empty title writes no key and decodes back to that same empty default.
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 0) || !Intrinsics.areEqual(separatorAction.getDisplayTitle(), TextViewKt.plainText(""))) {
            compositeEncoder.encodeSerializableElement(serialDescriptor, 0, PlainTextSerializer.INSTANCE, separatorAction.getDisplayTitle());
        }
        // With style TERTIARY and defaults not requested, style is omitted. Decoding then finds
        // its bit unset and restores TERTIARY, so the value round-trips.
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 1) || separatorAction.getStyle() != ActionStyle.TERTIARY) {
            compositeEncoder.encodeSerializableElement(serialDescriptor, 1, kSerializerArray[1], separatorAction.getStyle());
        }
        // Nullable elements use the nullable encode call, so when defaults are requested a null is
        // written explicitly instead of being skipped.
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 2) || separatorAction.getTrackingName() != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, separatorAction.getTrackingName());
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 3) || separatorAction.getLeftSubtitle() != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 3, PlainTextSerializer.INSTANCE, separatorAction.getLeftSubtitle());
        }
        // iconUrl and the icon use elements 4 and 5 with different image serializers; these
        // indices must agree with the descriptor's element order.
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 4) || separatorAction.getIconUrl() != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 4, ImageUrlSerializer.INSTANCE, separatorAction.getIconUrl());
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 5) || separatorAction.getIcon() != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 5, ImageByNameSerializer.INSTANCE, separatorAction.getIcon());
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 6) || separatorAction.getCondition() != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 6, StringSerializer.INSTANCE, separatorAction.getCondition());
        }
    }

    /**
     * Lets callers reach the single shared SeparatorActionSerializer through
     * SeparatorAction.Companion.
     */
    public static final class SeparatorActionCompanion {
        public SeparatorActionCompanion() {
        }

        public SeparatorActionCompanion(DefaultConstructorMarker marker) {
            this();
        }

        public final KSerializer serializer() {
            return SeparatorActionSerializer.INSTANCE;
        }
    }

    public static final class SeparatorActionSerializer
    implements GeneratedSerializer {
        /**
         * Built once in the static block below and shared by every encode and decode call.
         */
        private static final SerialDescriptor descriptor;
        public static final SeparatorActionSerializer INSTANCE;
        public static final int STABILITY;

        static {
            SeparatorActionSerializer separatorActionSerializer;
            INSTANCE = separatorActionSerializer = new SeparatorActionSerializer();
            STABILITY = 8;
            // Seven elements, each added as optional (true), so any subset of keys may appear in
            // input. The order of the addElement calls fixes indices 0 to 6, which writeSelf,
            // deserialize and the presence bits all use.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("at.mobility.core.action.SeparatorAction", separatorActionSerializer, 7);
            pluginGeneratedSerialDescriptor.addElement("title", true);
            pluginGeneratedSerialDescriptor.addElement("style", true);
            pluginGeneratedSerialDescriptor.addElement("tracking_name", true);
            pluginGeneratedSerialDescriptor.addElement("subtitle", true);
            pluginGeneratedSerialDescriptor.addElement("icon_url", true);
            // The iconAsset field is keyed as asset_id rather than by its field name.
            pluginGeneratedSerialDescriptor.addElement("asset_id", true);
            pluginGeneratedSerialDescriptor.addElement("condition", true);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            // SeparatorAction has no type parameters, so the library's default implementation is
            // used.
            return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            this.serialize(encoder, (SeparatorAction)value);
        }

        @Override
        public final KSerializer[] childSerializers() {
            // Gives the format one serializer per element in index order. Elements 2 to 6 are
            // wrapped as nullable to match their nullable fields, and slot 1 reuses the style
            // serializer from the shared static array.
            KSerializer[] kSerializerArray = SeparatorAction.getChildSerializers();
            KSerializer[] kSerializerArray2 = new KSerializer[]{PlainTextSerializer.INSTANCE, kSerializerArray[1], BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(PlainTextSerializer.INSTANCE), BuiltinSerializersKt.getNullable(ImageUrlSerializer.INSTANCE), BuiltinSerializersKt.getNullable(ImageByNameSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE)};
            return kSerializerArray2;
        }

        @Override
        public final SeparatorAction deserialize(Decoder decoder) {
            Text text = null;
            ActionStyle actionStyle;
            String string;
            Text text2;
            UIImage uIImage;
            UIImage uIImage2;
            String string2;
            int n;
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDescriptor = descriptor;
            // Opens the object. endStructure further down must run after all elements are read so
            // the decoder can finish the structure.
            CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
            KSerializer[] kSerializerArray = SeparatorAction.getChildSerializers();
            // In sequential mode the format delivers every element in index order, so all seven
            // are read without lookup. n is set to 127, the seven low bits, marking each element
            // as present.
            if (compositeDecoder.decodeSequentially()) {
                PlainTextSerializer plainTextSerializer = PlainTextSerializer.INSTANCE;
                text = (Text)compositeDecoder.decodeSerializableElement(serialDescriptor, 0, plainTextSerializer, null);
                actionStyle = (ActionStyle)compositeDecoder.decodeSerializableElement(serialDescriptor, 1, kSerializerArray[1], null);
                StringSerializer stringSerializer = StringSerializer.INSTANCE;
                string = (String)compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 2, stringSerializer, null);
                text2 = (Text)compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 3, plainTextSerializer, null);
                uIImage = (UIImage)compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 4, ImageUrlSerializer.INSTANCE, null);
                uIImage2 = (UIImage)compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 5, ImageByNameSerializer.INSTANCE, null);
                string2 = (String)compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 6, stringSerializer, null);
                n = 127;
            } else {
                actionStyle = null;
                string = null;
                text2 = null;
                uIImage = null;
                uIImage2 = null;
                string2 = null;
                boolean bl = true;
                n = 0;
                // Otherwise the decoder reports indices in input order until -1, its end marker.
                // Each case sets its own bit so the constructor can tell a missing key from an
                // explicit null.
                while (bl) {
                    int n2 = compositeDecoder.decodeElementIndex(serialDescriptor);
                    switch (n2) {
                        case -1: {
                            bl = false;
                            break;
                        }
                        case 0: {
                            // The value decoded so far is passed as the previous value, so a
                            // repeated key is decoded again with the earlier result available and
                            // the variable takes the new result.
                            text = (Text)compositeDecoder.decodeSerializableElement(serialDescriptor, 0, PlainTextSerializer.INSTANCE, text);
                            n |= 1;
                            break;
                        }
                        case 1: {
                            actionStyle = (ActionStyle)compositeDecoder.decodeSerializableElement(serialDescriptor, 1, kSerializerArray[1], actionStyle);
                            n |= 2;
                            break;
                        }
                        case 2: {
                            string = (String)compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, string);
                            n |= 4;
                            break;
                        }
                        case 3: {
                            text2 = (Text)compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 3, PlainTextSerializer.INSTANCE, text2);
                            n |= 8;
                            break;
                        }
                        case 4: {
                            uIImage = (UIImage)compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 4, ImageUrlSerializer.INSTANCE, uIImage);
                            n |= 0x10;
                            break;
                        }
                        case 5: {
                            uIImage2 = (UIImage)compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 5, ImageByNameSerializer.INSTANCE, uIImage2);
                            n |= 0x20;
                            break;
                        }
                        case 6: {
                            string2 = (String)compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 6, StringSerializer.INSTANCE, string2);
                            n |= 0x40;
                            break;
                        }
                        default: {
                            // An index outside 0 to 6 maps to no field and aborts decoding.
                            throw new UnknownFieldException(n2);
                        }
                    }
                }
            }
            compositeDecoder.endStructure(serialDescriptor);
            // Missing elements still hold null here, and the mask-taking constructor replaces them
            // with defaults. For example, a missing title becomes an empty plain text even though
            // text is null.
            return new SeparatorAction(n, text, actionStyle, string, text2, uIImage, uIImage2, string2, null);
        }

        public final void serialize(Encoder encoder, SeparatorAction separatorAction) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(separatorAction, "value");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
            // Element writing happens in writeSelf, so every encode follows its skip-default
            // rules.
            SeparatorAction.writeSelf(separatorAction, compositeEncoder, serialDescriptor);
            compositeEncoder.endStructure(serialDescriptor);
        }
    }

    public static final class ParcelCreator implements Parcelable.Creator {
        @Override
        public final SeparatorAction createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Arguments are evaluated left to right, matching the order in writeToParcel, and each
            // parcelable is loaded with this class's class loader. An unknown style name makes
            // ActionStyle.valueOf throw.
            return new SeparatorAction((Text)parcel.readParcelable(SeparatorAction.class.getClassLoader()), ActionStyle.valueOf(parcel.readString()), parcel.readString(), (Text)parcel.readParcelable(SeparatorAction.class.getClassLoader()), (UIImage)parcel.readParcelable(SeparatorAction.class.getClassLoader()), (UIImage)parcel.readParcelable(SeparatorAction.class.getClassLoader()), parcel.readString(), parcel.readInt() != 0);
        }

        @Override
        public final SeparatorAction[] newArray(int n) {
            // Array for the Parcel framework, with every slot starting null.
            return new SeparatorAction[n];
        }
    }

}
