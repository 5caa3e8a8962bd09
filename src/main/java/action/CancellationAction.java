/*
 * Models a cancellation action that can be serialized with kotlinx.serialization, passed through
 * an Android Parcel, and compared by value. The nested Serializer reads nine named elements and
 * records which ones were present in a bitmask. The mask-driven constructor uses that bitmask to
 * reject input without a title or url and to fill defaults for the rest. writeSelf writes only the
 * optional values that differ from those defaults, so omitted values read back the same. Creator
 * and writeToParcel mirror each other field by field, and isEnabled travels only through parcels,
 * so serialized input always yields an enabled action.
 */
package action;

import app.ticketing.ImageByNameSerializer;
import app.ticketing.ImageUrlSerializer;
import app.ticketing.PlainTextSerializer;
import app.ticketing.Text;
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

@Serializable
public final class CancellationAction extends Action {
    /**
     * Static entry point that kotlinx.serialization uses to find this class's serializer.
     */
    public static final Companion Companion = new Companion(null);
    public static final int $stable = 8;
    /**
     * Only slot 4 (style) holds a serializer; the other slots stay null because deserialize and
     * writeSelf pick those serializers inline. Both methods index into this shared array, so slot
     * 4 must keep matching the style element.
     */
    public static final KSerializer[] childSerializers = new KSerializer[]{null, null, null, null, ActionStyle.Companion.serializer(), null, null, null, null};
    /**
     * Factory that Android calls to rebuild instances from a Parcel; it must read fields in the
     * order writeToParcel writes them.
     */
    public static final Parcelable.Creator<CancellationAction> CREATOR = new Creator();
    public final Alert alert;
    public final String condition;
    /**
     * isEnabled is not part of the serialized form, unlike the final fields; it is only carried by
     * parcels, equals, hashCode and toString.
     */
    public boolean isEnabled;
    public final UIImage iconAsset;
    public final UIImage iconUrl;
    public final String url;
    public final Text subtitle;
    public final ActionStyle style;
    public String trackingName;
    public final Text title;

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        /**
         * Always returns the single shared Serializer instance.
         */
        public final KSerializer serializer() {
            return Serializer.INSTANCE;
        }
    }

    public static final class Creator implements Parcelable.Creator {
        public Creator() {
        }

        @Override
        public CancellationAction createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Reads in exactly the order writeToParcel writes. That order is title, icon asset,
            // url, a presence int followed by the alert when it is nonzero, the style name,
            // tracking name, subtitle, icon url, condition, and an int for isEnabled in which any
            // nonzero value means true. ActionStyle.valueOf throws if the stored string names no
            // constant.
            return new CancellationAction((Text) parcel.readParcelable(CancellationAction.class.getClassLoader()), (UIImage) parcel.readParcelable(CancellationAction.class.getClassLoader()), parcel.readString(), (Alert) (parcel.readInt() == 0 ? null : Alert.CREATOR.createFromParcel(parcel)), ActionStyle.valueOf(parcel.readString()), parcel.readString(), (Text) parcel.readParcelable(CancellationAction.class.getClassLoader()), (UIImage) parcel.readParcelable(CancellationAction.class.getClassLoader()), parcel.readString(), parcel.readInt() != 0);
        }

        @Override
        public CancellationAction[] newArray(int i) {
            // Returns an array of nulls of the requested size, as Parcelable.Creator requires.
            return new CancellationAction[i];
        }
    }

    public static final class Serializer implements GeneratedSerializer {
        public static final Serializer INSTANCE = new Serializer();
        public static final int $stable = 8;
        /**
         * Element order in this descriptor fixes each element's index, which is both its bit
         * position in the deserialization mask and its slot in childSerializers.
         */
        private static final SerialDescriptor descriptor;

        static {
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("at.mobility.core.action.CancellationAction", INSTANCE, 9);
            // The second argument marks the element optional. Only title (index 0) and url (index
            // 2) are required, which is why the serialization constructor checks the mask against
            // 5.
            pluginGeneratedSerialDescriptor.addElement("title", false);
            // The key asset_id fills iconAsset through ImageByNameSerializer, while icon_url at
            // index 7 fills iconUrl through ImageUrlSerializer; both end up as UIImage.
            pluginGeneratedSerialDescriptor.addElement("asset_id", true);
            pluginGeneratedSerialDescriptor.addElement("url", false);
            pluginGeneratedSerialDescriptor.addElement("alert", true);
            pluginGeneratedSerialDescriptor.addElement("style", true);
            pluginGeneratedSerialDescriptor.addElement("tracking_name", true);
            pluginGeneratedSerialDescriptor.addElement("subtitle", true);
            pluginGeneratedSerialDescriptor.addElement("icon_url", true);
            pluginGeneratedSerialDescriptor.addElement("condition", true);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        private Serializer() {
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer[] childSerializers() {
            // Returns one serializer per element in descriptor order. Nullable wrappers mark
            // elements that may be encoded as explicit null; title, url and style must be real
            // values. Style reuses the shared slot 4 serializer.
            KSerializer[] kSerializerArr = getChildSerializers();
            PlainTextSerializer plainTextSerializer = PlainTextSerializer.INSTANCE;
            KSerializer nullableIconSerializer = BuiltinSerializersKt.getNullable(ImageByNameSerializer.INSTANCE);
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            KSerializer[] kSerializerArr2 = new KSerializer[]{plainTextSerializer, nullableIconSerializer, stringSerializer, BuiltinSerializersKt.getNullable(Alert.$serializer.INSTANCE), kSerializerArr[4], BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(plainTextSerializer), BuiltinSerializersKt.getNullable(ImageUrlSerializer.INSTANCE), BuiltinSerializersKt.getNullable(stringSerializer)};
            return kSerializerArr2;
        }

        @Override
        public CancellationAction deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor = getDescriptor();
            // Every beginStructure here is matched by endStructure once all elements have been
            // read.
            CompositeDecoder compositeDecoder = decoder.beginStructure(descriptor);
            KSerializer[] serializers = CancellationAction.getChildSerializers();
            Text title = null;
            UIImage iconAsset;
            String url;
            Alert alert;
            ActionStyle style;
            String trackingName;
            Text subtitle;
            UIImage iconUrl;
            String condition;
            int mask;
            // When the format promises every element in order, no index lookups happen and all
            // nine elements count as present, giving mask 511 (bits 0 through 8 set).
            if (compositeDecoder.decodeSequentially()) {
                // All elements are read in declaration order.
                PlainTextSerializer plainTextSerializer = PlainTextSerializer.INSTANCE;
                title = (Text) compositeDecoder.decodeSerializableElement(descriptor, 0, plainTextSerializer, null);
                iconAsset = (UIImage) compositeDecoder.decodeNullableSerializableElement(descriptor, 1, ImageByNameSerializer.INSTANCE, null);
                url = compositeDecoder.decodeStringElement(descriptor, 2);
                alert = (Alert) compositeDecoder.decodeNullableSerializableElement(descriptor, 3, Alert.$serializer.INSTANCE, null);
                style = (ActionStyle) compositeDecoder.decodeSerializableElement(descriptor, 4, serializers[4], null);
                StringSerializer stringSerializer = StringSerializer.INSTANCE;
                trackingName = (String) compositeDecoder.decodeNullableSerializableElement(descriptor, 5, stringSerializer, null);
                subtitle = (Text) compositeDecoder.decodeNullableSerializableElement(descriptor, 6, plainTextSerializer, null);
                iconUrl = (UIImage) compositeDecoder.decodeNullableSerializableElement(descriptor, 7, ImageUrlSerializer.INSTANCE, null);
                condition = (String) compositeDecoder.decodeNullableSerializableElement(descriptor, 8, stringSerializer, null);
                mask = 511;
            } else {
                // Otherwise elements arrive in whatever order the input gives. Each one sets its
                // own bit, and the locals start null so absent elements reach the constructor
                // unset.
                boolean reading = true;
                mask = 0;
                condition = null;
                subtitle = null;
                trackingName = null;
                iconUrl = null;
                style = null;
                alert = null;
                iconAsset = null;
                url = null;
                while (reading) {
                    // -1 means the structure has no more elements. Any index outside 0..8 raises
                    // UnknownFieldException instead of being skipped.
                    int index = compositeDecoder.decodeElementIndex(descriptor);
                    switch (index) {
                        case -1:
                            reading = false;
                            break;
                        case 0:
                            // The value read so far is passed as the previous value, which the
                            // decoder may use if the same key appears twice.
                            title = (Text) compositeDecoder.decodeSerializableElement(descriptor, 0, PlainTextSerializer.INSTANCE, title);
                            mask |= 1;
                            break;
                        case 1:
                            iconAsset = (UIImage) compositeDecoder.decodeNullableSerializableElement(descriptor, 1, ImageByNameSerializer.INSTANCE, iconAsset);
                            mask |= 2;
                            break;
                        case 2:
                            url = compositeDecoder.decodeStringElement(descriptor, 2);
                            mask |= 4;
                            break;
                        case 3:
                            alert = (Alert) compositeDecoder.decodeNullableSerializableElement(descriptor, 3, Alert.$serializer.INSTANCE, alert);
                            mask |= 8;
                            break;
                        case 4:
                            style = (ActionStyle) compositeDecoder.decodeSerializableElement(descriptor, 4, serializers[4], style);
                            mask |= 16;
                            break;
                        case 5:
                            trackingName = (String) compositeDecoder.decodeNullableSerializableElement(descriptor, 5, StringSerializer.INSTANCE, trackingName);
                            mask |= 32;
                            break;
                        case 6:
                            subtitle = (Text) compositeDecoder.decodeNullableSerializableElement(descriptor, 6, PlainTextSerializer.INSTANCE, subtitle);
                            mask |= 64;
                            break;
                        case 7:
                            iconUrl = (UIImage) compositeDecoder.decodeNullableSerializableElement(descriptor, 7, ImageUrlSerializer.INSTANCE, iconUrl);
                            mask |= 128;
                            break;
                        case 8:
                            condition = (String) compositeDecoder.decodeNullableSerializableElement(descriptor, 8, StringSerializer.INSTANCE, condition);
                            mask |= 256;
                            break;
                        default:
                            throw new UnknownFieldException(index);
                    }
                }
            }
            compositeDecoder.endStructure(descriptor);
            // The mask constructor decides the final field values. For example, input holding only
            // title, url and style gives mask 1|4|16 = 21: the check 21 & 5 == 5 passes, style
            // comes from the input, and every other optional field becomes null.
            return new CancellationAction(mask, title, iconAsset, url, alert, style, trackingName, subtitle, iconUrl, condition, null);
        }

        @Override
        public void serialize(Encoder encoder, Object obj) {
            // Bridge for the untyped interface method; an argument of any other type fails the
            // cast with ClassCastException.
            serialize(encoder, (CancellationAction) obj);
        }

        public void serialize(Encoder encoder, CancellationAction cancellationAction) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(cancellationAction, "value");
            SerialDescriptor descriptor = getDescriptor();
            CompositeEncoder compositeEncoder = encoder.beginStructure(descriptor);
            // All element writing happens in writeSelf, between the opening and closing of the
            // structure.
            CancellationAction.writeSelf(cancellationAction, compositeEncoder, descriptor);
            compositeEncoder.endStructure(descriptor);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            // The class has no type parameters, so the interface default is used.
            return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
        }
    }

    // Serialization constructor: bit n of i is set when element n was present in the input.
    public CancellationAction(int i, Text title, UIImage iconAsset, String url, Alert alert, ActionStyle style, String trackingName, Text subtitle, UIImage iconUrl, String condition, SerializationConstructorMarker serializationConstructorMarker) {
        super(null);
        // The value 5 is bit 0 (title) plus bit 2 (url). For example, mask 257 (title and
        // condition only) gives 257 & 5 = 1, so a missing-field exception naming url is thrown
        // before any field is set.
        if (5 != (i & 5)) {
            PluginExceptionsKt.throwMissingFieldException(i, 5, Serializer.INSTANCE.getDescriptor());
        }
        this.title = title;
        if ((i & 2) == 0) {
            this.iconAsset = null;
        } else {
            this.iconAsset = iconAsset;
        }
        this.url = url;
        if ((i & 8) == 0) {
            this.alert = null;
        } else {
            this.alert = alert;
        }
        // An absent style falls back to TERTIARY, the same value writeSelf leaves out, so an
        // omitted style reads back unchanged.
        if ((i & 16) == 0) {
            this.style = ActionStyle.TERTIARY;
        } else {
            this.style = style;
        }
        if ((i & 32) == 0) {
            this.trackingName = null;
        } else {
            this.trackingName = trackingName;
        }
        if ((i & 64) == 0) {
            this.subtitle = null;
        } else {
            this.subtitle = subtitle;
        }
        if ((i & 128) == 0) {
            this.iconUrl = null;
        } else {
            this.iconUrl = iconUrl;
        }
        if ((i & 256) == 0) {
            this.condition = null;
        } else {
            this.condition = condition;
        }
        // isEnabled is never in the serialized form, so every deserialized action starts enabled
        // whatever it was when written.
        this.isEnabled = true;
    }

    /**
     * Constructor used by Creator. Title, url and style must be non-null or checkNotNullParameter
     * throws; every other reference may be null.
     */
    public CancellationAction(Text title, UIImage iconAsset, String url, Alert alert, ActionStyle style, String trackingName, Text subtitle, UIImage iconUrl, String condition, boolean isEnabled) {
        super(null);
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(url, "url");
        Intrinsics.checkNotNullParameter(style, "style");
        this.title = title;
        this.iconAsset = iconAsset;
        this.url = url;
        this.alert = alert;
        this.style = style;
        this.trackingName = trackingName;
        this.subtitle = subtitle;
        this.iconUrl = iconUrl;
        this.condition = condition;
        this.isEnabled = isEnabled;
    }

    public static final KSerializer[] getChildSerializers() {
        return childSerializers;
    }

    /**
     * Title and url are always written. Each optional element is written only when it differs from
     * its default or the encoder asks for defaults through shouldEncodeElementDefault; the default
     * is null, or TERTIARY for style. Values are read through the overridden getters, which return
     * the fields directly, and isEnabled is not written.
     */
    public static final void writeSelf(CancellationAction cancellationAction, CompositeEncoder compositeEncoder, SerialDescriptor serialDescriptor) {
        KSerializer[] kSerializerArr = childSerializers;
        PlainTextSerializer plainTextSerializer = PlainTextSerializer.INSTANCE;
        compositeEncoder.encodeSerializableElement(serialDescriptor, 0, plainTextSerializer, cancellationAction.getDisplayTitle());
        // The asset_id element is taken from getIcon, which returns iconAsset.
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 1) || cancellationAction.getIcon() != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 1, ImageByNameSerializer.INSTANCE, cancellationAction.getIcon());
        }
        compositeEncoder.encodeStringElement(serialDescriptor, 2, cancellationAction.url);
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 3) || cancellationAction.alert != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 3, Alert.$serializer.INSTANCE, cancellationAction.alert);
        }
        // Enum constants are singletons, so the identity comparison with TERTIARY is enough to
        // detect the default.
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 4) || cancellationAction.getStyle() != ActionStyle.TERTIARY) {
            compositeEncoder.encodeSerializableElement(serialDescriptor, 4, kSerializerArr[4], cancellationAction.getStyle());
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 5) || cancellationAction.getTrackingName() != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 5, StringSerializer.INSTANCE, cancellationAction.getTrackingName());
        }
        // The subtitle element is taken from getLeftSubtitle, which returns the subtitle field.
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 6) || cancellationAction.getLeftSubtitle() != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 6, plainTextSerializer, cancellationAction.getLeftSubtitle());
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 7) || cancellationAction.getIconUrl() != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 7, ImageUrlSerializer.INSTANCE, cancellationAction.getIconUrl());
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 8) || cancellationAction.getCondition() != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 8, StringSerializer.INSTANCE, cancellationAction.getCondition());
        }
    }

    @Override
    public String getCondition() {
        return this.condition;
    }

    @Override
    public UIImage getIcon() {
        return this.iconAsset;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object obj) {
        // Compares all ten fields, including isEnabled, so two actions that differ only in enabled
        // state are unequal. Intrinsics.areEqual treats two nulls as equal.
        if (this == obj) {
            return true;
        }

        if (!(obj instanceof CancellationAction)) {
            return false;
        }

        CancellationAction cancellationAction = (CancellationAction) obj;
        if (!Intrinsics.areEqual(this.title, cancellationAction.title)) {
            return false;
        }

        if (!Intrinsics.areEqual(this.iconAsset, cancellationAction.iconAsset)) {
            return false;
        }

        if (!Intrinsics.areEqual(this.url, cancellationAction.url)) {
            return false;
        }

        if (!Intrinsics.areEqual(this.alert, cancellationAction.alert)) {
            return false;
        }

        // Style is an enum, so comparing by identity is enough.
        if (this.style != cancellationAction.style) {
            return false;
        }

        if (!Intrinsics.areEqual(this.trackingName, cancellationAction.trackingName)) {
            return false;
        }

        if (!Intrinsics.areEqual(this.subtitle, cancellationAction.subtitle)) {
            return false;
        }

        if (!Intrinsics.areEqual(this.iconUrl, cancellationAction.iconUrl)) {
            return false;
        }

        return Intrinsics.areEqual(this.condition, cancellationAction.condition) && this.isEnabled == cancellationAction.isEnabled;
    }

    @Override
    public UIImage getIconUrl() {
        return this.iconUrl;
    }

    @Override
    public ActionStyle getStyle() {
        return this.style;
    }

    @Override
    public int hashCode() {
        // Combines the same ten fields as equals, using multiplier 31, so equal objects get equal
        // hashes. Nullable fields contribute 0 when null, while title, url and style are
        // dereferenced directly and must be non-null here.
        int hashCode = this.title.hashCode() * 31;
        int hashCode2 = ((hashCode + (this.iconAsset == null ? 0 : this.iconAsset.hashCode())) * 31 + this.url.hashCode()) * 31;
        int hashCode3 = ((hashCode2 + (this.alert == null ? 0 : this.alert.hashCode())) * 31 + this.style.hashCode()) * 31;
        int hashCode4 = (hashCode3 + (this.trackingName == null ? 0 : this.trackingName.hashCode())) * 31;
        int hashCode5 = (hashCode4 + (this.subtitle == null ? 0 : this.subtitle.hashCode())) * 31;
        int hashCode6 = (hashCode5 + (this.iconUrl == null ? 0 : this.iconUrl.hashCode())) * 31;
        return (hashCode6 + (this.condition == null ? 0 : this.condition.hashCode())) * 31 + Boolean.hashCode(this.isEnabled);
    }

    @Override
    public Text getLeftSubtitle() {
        return this.subtitle;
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
    public boolean isEnabled() {
        return this.isEnabled;
    }

    @Override
    public Action withData(JsonPayload jsonPayload) {
        // The payload must be non-null but is otherwise ignored; the same instance is returned
        // unchanged.
        Intrinsics.checkNotNullParameter(jsonPayload, "data");
        return this;
    }

    public final Alert getAlert() {
        return this.alert;
    }

    @Override
    public String toString() {
        Text title = this.title;
        UIImage iconAsset = this.iconAsset;
        String url = this.url;
        Alert alert = this.alert;
        ActionStyle style = this.style;
        String trackingName = this.trackingName;
        Text subtitle = this.subtitle;
        UIImage iconUrl = this.iconUrl;
        String condition = this.condition;
        boolean isEnabled = this.isEnabled;

        // Prints every field, isEnabled included, so it can differ between objects that serialize
        // identically.
        return "CancellationAction(title=" + title + ", iconAsset=" + iconAsset + ", url=" + url + ", alert=" + alert + ", style=" + style + ", trackingName=" + trackingName + ", subtitle=" + subtitle + ", iconUrl=" + iconUrl + ", condition=" + condition + ", isEnabled=" + isEnabled + ")";
    }

    public final String getUrl() {
        return this.url;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // Every field must be written in the order Creator reads, so adding a field needs matching
        // changes in both places.
        Intrinsics.checkNotNullParameter(parcel, "dest");
        parcel.writeParcelable(this.title, i);
        parcel.writeParcelable(this.iconAsset, i);
        parcel.writeString(this.url);
        // The alert is written through its own writeToParcel rather than writeParcelable, so a 0/1
        // marker tells Creator whether an alert follows.
        if (this.alert == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            this.alert.writeToParcel(parcel, i);
        }
        // Style travels as its constant name and is restored by ActionStyle.valueOf.
        parcel.writeString(this.style.name());
        parcel.writeString(this.trackingName);
        parcel.writeParcelable(this.subtitle, i);
        parcel.writeParcelable(this.iconUrl, i);
        parcel.writeString(this.condition);
        // Boolean stored as int 1 or 0, matching the nonzero test in Creator.
        parcel.writeInt(this.isEnabled ? 1 : 0);
    }
}
