/*
 * Models a tappable action that carries a request target (URL plus HTTP-style method), display
 * text, icons, an optional alert and an optional geographic constraint, and moves it through two
 * separate wire formats. For kotlinx.serialization, writeSelf encodes it and
 * RequestActionSerializer.deserialize decodes it, rebuilding it through the seen1-bitmask
 * constructor that fills in defaults for absent keys. For Android parceling, writeToParcel and
 * Creator.createFromParcel must read and write the same fields in the same order. The serial form
 * has no isEnabled, so that flag comes back true after JSON decoding, while the parcel form keeps
 * it.
 */
package action;

import app.device.util.JsonPayload;
import app.model.Alert;
import app.model.Coordinate;
import app.model.RequestMethod;
import app.ticketing.ImageByNameSerializer;
import app.ticketing.ImageUrlSerializer;
import app.ticketing.PlainTextSerializer;
import app.ticketing.Text;
import app.ticketing.UIImage;

import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.DoubleSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.SerializationConstructorMarker;
import kotlinx.serialization.internal.StringSerializer;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;

import kotlinx.serialization.builtins.BuiltinSerializersKt;

import kotlinx.serialization.descriptors.SerialDescriptor;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

import kotlinx.serialization.UnknownFieldException;

/**
 * Immutable apart from isEnabled. Element index i in the serial descriptor corresponds to bit 1 <<
 * i of the seen1 mask and to slot i of childSerializers, so all three must be kept in the same
 * order.
 */
@Serializable
public final class RequestAction extends Action {
    /**
     * Entry point for obtaining the serializer from Java; Companion.serializer() returns the
     * single RequestActionSerializer instance.
     */
    public static final Companion Companion = new Companion(null);
    public static final int $stable = 8;
    /**
     * Android uses this to rebuild instances from a Parcel; it must mirror writeToParcel exactly.
     */
    public static final Parcelable.Creator<RequestAction> CREATOR = new Creator();
    /**
     * Only slots 1 (style), 3 (method) and 6 (location as a list of doubles) hold serializers; the
     * other slots are null because writeSelf and deserialize pass those serializers directly. Slot
     * positions must match the descriptor's element indices.
     */
    public static final KSerializer[] childSerializers = new KSerializer[]{null, ActionStyle.Companion.serializer(), null,
            RequestMethod.Companion.serializer(), null, null, new ArrayListSerializer(DoubleSerializer.INSTANCE), null, null,
            null, null, null};
    public final Text title;
    public final ActionStyle style;
    public final String trackingName;
    public final RequestMethod method;
    public final String url;
    /**
     * Serialized under the key "asset_id" through ImageByNameSerializer and exposed through
     * getIcon().
     */
    public final UIImage iconAsset;
    /**
     * Serialized under "start_location"; toLatLng only uses it when it holds exactly two values.
     */
    public final List<Double> location;
    /**
     * Required in the serial form, so a payload without max_distance fails to decode.
     */
    public final int maxDistance;
    public final Alert alert;
    public final Text subtitle;
    /**
     * Serialized through ImageUrlSerializer, unlike iconAsset, which is serialized by name.
     */
    public final UIImage iconUrl;
    public final String condition;
    /**
     * The only mutable field and the only one missing from the serial form; equals, hashCode and
     * the parcel all include it.
     */
    public boolean isEnabled;
    
    public static final class Companion
    {

        public Companion()
        {
        }

        public Companion(DefaultConstructorMarker $constructor_marker) {
            this();
        }

        /**
         * Always returns the same shared instance, so descriptor lookups and comparisons see a
         * single object.
         */
        public final KSerializer serializer() {
            return RequestAction.RequestActionSerializer.INSTANCE;
        }
    }

    /**
     * Used by deserialize: bit i of seen1 is set when element i was present in the input. Absent
     * optional elements get defaults here instead of the raw argument, so a null passed for a
     * missing key is never stored for style or method.
     */
    public RequestAction(int seen1,
            Text title,
            ActionStyle style,
            String trackingName,
            RequestMethod method,
            String url,
            UIImage iconAsset,
            List<Double> location,
            int maxDistance,
            Alert alert,
            Text subtitle,
            UIImage iconUrl,
            String condition,
            SerializationConstructorMarker serializationConstructorMarker) {
        super(null);
        // title, url and max_distance are required
        if (145 != (seen1 & 145)) {
            // 145 = 1 + 16 + 128, the bits for title, url and max_distance. For example, seen1 =
            // 17 (title and url only) gives 17 & 145 = 17, which is not 145, so the missing-field
            // exception is thrown with the descriptor's element names.
            PluginExceptionsKt.throwMissingFieldException(seen1, 145, RequestActionSerializer.INSTANCE.getDescriptor());
        }
        this.title = title;
        // The defaults TERTIARY and GET must match the values writeSelf compares against; if they
        // differed, a value skipped on encode would come back as something else on decode.
        if ((seen1 & 2) == 0) {
            this.style = ActionStyle.TERTIARY;
        } else {
            this.style = style;
        }
        if ((seen1 & 4) == 0) {
            this.trackingName = null;
        } else {
            this.trackingName = trackingName;
        }
        if ((seen1 & 8) == 0) {
            this.method = RequestMethod.GET;
        } else {
            this.method = method;
        }
        this.url = url;
        if ((seen1 & 32) == 0) {
            this.iconAsset = null;
        } else {
            this.iconAsset = iconAsset;
        }
        if ((seen1 & 64) == 0) {
            this.location = null;
        } else {
            this.location = location;
        }
        this.maxDistance = maxDistance;
        if ((seen1 & 256) == 0) {
            this.alert = null;
        } else {
            this.alert = alert;
        }
        if ((seen1 & 512) == 0) {
            this.subtitle = null;
        } else {
            this.subtitle = subtitle;
        }
        if ((seen1 & 1024) == 0) {
            this.iconUrl = null;
        } else {
            this.iconUrl = iconUrl;
        }
        if ((seen1 & 2048) == 0) {
            this.condition = null;
        } else {
            this.condition = condition;
        }
        // isEnabled has no element in the descriptor, so every decoded action starts enabled.
        this.isEnabled = true;
    }

    /**
     * Constructor used by application code and by the parcel Creator. Only title, style, method
     * and url are null-checked; icon is stored as iconAsset and leftSubtitle as subtitle.
     */
    public RequestAction(Text title,
            ActionStyle style,
            String trackingName,
            RequestMethod method,
            String url,
            UIImage icon,
            List<Double> location,
            int maxDistance,
            Alert alert,
            Text leftSubtitle,
            UIImage iconUrl,
            String condition,
            boolean isEnabled) {
        super(null);
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(style, "style");
        Intrinsics.checkNotNullParameter(method, "method");
        Intrinsics.checkNotNullParameter(url, "url");

        this.title = title;
        this.style = style;
        this.trackingName = trackingName;
        this.method = method;
        this.url = url;
        this.iconAsset = icon;
        this.location = location;
        this.maxDistance = maxDistance;
        this.alert = alert;
        this.subtitle = leftSubtitle;
        this.iconUrl = iconUrl;
        this.condition = condition;
        this.isEnabled = isEnabled;
    }

    /**
     * Writes elements by descriptor index. Optional elements are written only when they differ
     * from the default that the seen1 constructor would supply, or when the encoder asks for
     * defaults, so decoding gives back equal field values.
     */
    public static final void writeSelf(
            RequestAction self,
            CompositeEncoder output,
            SerialDescriptor serialDesc) {
        KSerializer[] kSerializerArray = childSerializers;
        // Title, url (index 4) and maxDistance (index 7) are written unconditionally because the
        // decoder requires them.
        output.encodeSerializableElement(serialDesc, 0, PlainTextSerializer.INSTANCE, self.getDisplayTitle());
        // For example, with default-skipping on, style TERTIARY is omitted and decodes back to
        // TERTIARY, while PRIMARY is written because it is not the default.
        if (output.shouldEncodeElementDefault(serialDesc, 1) || self.getStyle() != ActionStyle.TERTIARY) {
            output.encodeSerializableElement(serialDesc, 1, kSerializerArray[1], self.getStyle());
        }
        if (output.shouldEncodeElementDefault(serialDesc, 2) || self.getTrackingName() != null) {
            output.encodeNullableSerializableElement(serialDesc, 2, StringSerializer.INSTANCE, self.getTrackingName());
        }
        if (output.shouldEncodeElementDefault(serialDesc, 3) || self.method != RequestMethod.GET) {
            output.encodeSerializableElement(serialDesc, 3, kSerializerArray[3], self.method);
        }
        output.encodeStringElement(serialDesc, 4, self.url);
        if (output.shouldEncodeElementDefault(serialDesc, 5) || self.getIcon() != null) {
            output.encodeNullableSerializableElement(serialDesc, 5, ImageByNameSerializer.INSTANCE, self.getIcon());
        }
        // The location list goes through slot 6, the list-of-doubles serializer; a null list is
        // only written when defaults are requested.
        if (output.shouldEncodeElementDefault(serialDesc, 6) || self.location != null) {
            output.encodeNullableSerializableElement(serialDesc, 6, kSerializerArray[6], self.location);
        }
        output.encodeIntElement(serialDesc, 7, self.maxDistance);
        if (output.shouldEncodeElementDefault(serialDesc, 8) || self.alert != null) {
            output.encodeNullableSerializableElement(serialDesc, 8, Alert.AlertSerializer.INSTANCE, self.alert);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 9) || self.getLeftSubtitle() != null) {
            output.encodeNullableSerializableElement(serialDesc, 9, PlainTextSerializer.INSTANCE, self.getLeftSubtitle());
        }

        if (output.shouldEncodeElementDefault(serialDesc, 10) || self.getIconUrl() != null) {
            output.encodeNullableSerializableElement(serialDesc, 10, ImageUrlSerializer.INSTANCE, self.getIconUrl());
        }

        if (output.shouldEncodeElementDefault(serialDesc, 11) || self.getCondition() != null) {
            output.encodeNullableSerializableElement(serialDesc, 11, StringSerializer.INSTANCE, self.getCondition());
        }
    }

    /**
     * Read by deserialize and childSerializers so that both use the same per-index serializers.
     */
    public static final KSerializer[] getChildSerializers() {
        return childSerializers;
    }

    @Override
    public String getCondition() {
        return this.condition;
    }

    @Override
    public UIImage getIcon() {
        // Exposes the field named iconAsset under the name used by the Action API.
        return iconAsset;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    /**
     * Compares all thirteen fields, including isEnabled, so an action disabled and then sent
     * through JSON is not equal to the same action before encoding.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof RequestAction)) {
            return false;
        }
        RequestAction other = (RequestAction) o;
        if (!Intrinsics.areEqual(title, other.title)) {
            return false;
        }
        if (style != other.style) {
            return false;
        }
        if (!Intrinsics.areEqual(trackingName, other.trackingName)) {
            return false;
        }
        if (method != other.method) {
            return false;
        }
        if (!Intrinsics.areEqual(url, other.url)) {
            return false;
        }
        if (!Intrinsics.areEqual(iconAsset, other.iconAsset)) {
            return false;
        }
        if (!Intrinsics.areEqual(location, other.location)) {
            return false;
        }
        if (maxDistance != other.maxDistance) {
            return false;
        }
        if (!Intrinsics.areEqual(alert, other.alert)) {
            return false;
        }
        if (!Intrinsics.areEqual(subtitle, other.subtitle)) {
            return false;
        }
        if (!Intrinsics.areEqual(iconUrl, other.iconUrl)) {
            return false;
        }
        if (!Intrinsics.areEqual(condition, other.condition)) {
            return false;
        }
        return isEnabled == other.isEnabled;
    }

    @Override
    public UIImage getIconUrl() {
        return iconUrl;
    }


    @Override
    public ActionStyle getStyle() {
        return this.style;
    }

    @Override
    public int hashCode() {
        // Standard 31-multiplier combination in field order, with 0 for nulls, consistent with
        // equals; title, style, method and url are dereferenced directly.
        int result = (title.hashCode() * 31 + style.hashCode()) * 31;
        result = (((result + (trackingName == null ? 0 : trackingName.hashCode())) * 31 + method.hashCode()) * 31
                + url.hashCode()) * 31;
        result = (result + (iconAsset == null ? 0 : iconAsset.hashCode())) * 31;
        result = ((result + (location == null ? 0 : location.hashCode())) * 31 + Integer.hashCode(maxDistance)) * 31;
        result = (result + (alert == null ? 0 : alert.hashCode())) * 31;
        result = (result + (subtitle == null ? 0 : subtitle.hashCode())) * 31;
        result = (result + (iconUrl == null ? 0 : iconUrl.hashCode())) * 31;
        return (result + (condition == null ? 0 : condition.hashCode())) * 31 + Boolean.hashCode(isEnabled);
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
        return isEnabled;
    }

    /**
     * The payload is only null-checked; the same instance is returned unchanged.
     */
    @Override
    public Action withData(JsonPayload data) {
        Intrinsics.checkNotNullParameter(data, "data");
        return this;
    }

    public final Alert getAlert() {
        return this.alert;
    }

    @Override
    public String toString() {
        return "RequestAction(" +
                "title=" + title + ", "
                + "style=" + style + ", "
                + "trackingName=" + trackingName + ", "
                + "method=" + method + ", "
                + "url=" + url + ", "
                + "iconAsset=" + iconAsset + ", "
                + "location=" + location + ", "
                + "maxDistance=" + maxDistance + ", "
                + "alert=" + alert + ", "
                + "subtitle=" + subtitle + ", "
                + "iconUrl=" + iconUrl + ", "
                + "condition=" + condition + ", "
                + "isEnabled=" + isEnabled + ")";
    }

    // location is stored as [longitude, latitude]
    public final Coordinate toLatLng() {

        // Any list size other than 2 gives null. For example, [10.0, 50.0] yields Coordinate(50.0,
        // 10.0), because the constructor takes latitude first.
        if (this.location != null && this.location.size() == 2) {
            double lon = this.location.get(0).doubleValue();
            double lat = this.location.get(1).doubleValue();
            return new Coordinate(
                    lat,
                    lon
            );
        }
        return null;
    }

    /**
     * Write order is title, style, tracking name, method, url, icon, location, max distance,
     * alert, subtitle, icon URL, condition, enabled flag; createFromParcel reads in exactly this
     * order.
     */
    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        Intrinsics.checkNotNullParameter(dest, "dest");
        dest.writeParcelable(this.title, flags);
        // Enums are written by name() and restored with valueOf, so renaming a constant breaks
        // reading data parceled earlier.
        dest.writeString(this.style.name());
        dest.writeString(this.trackingName);
        dest.writeString(this.method.name());
        dest.writeString(this.url);
        dest.writeParcelable(this.iconAsset, flags);
        // A 0/1 presence flag comes first, then the size, then each double, so the reader can tell
        // null from an empty list.
        if (this.location == null) {
            dest.writeInt(0);
        } else {
            dest.writeInt(1);
            dest.writeInt(this.location.size());

            for(Number d : this.location) {
                dest.writeDouble(d.doubleValue());
            }
        }

        dest.writeInt(this.maxDistance);
        Alert alert = this.alert;
        // Alert is inlined after a 0/1 flag instead of going through writeParcelable, so the
        // reader must call Alert.CREATOR directly.
        if (alert == null) {
            dest.writeInt(0);
        } else {
            dest.writeInt(1);
            alert.writeToParcel(dest, flags);
        }

        dest.writeParcelable(this.subtitle, flags);
        dest.writeParcelable(this.iconUrl, flags);
        dest.writeString(this.condition);
        // The boolean is written as an int, 1 for true and 0 for false; the reader treats any
        // nonzero value as true.
        dest.writeInt(this.isEnabled ? 1 : 0);
    }

    public final int getMaxDistance() {
        return this.maxDistance;
    }

    public final RequestMethod getMethod() {
        return this.method;
    }

    public final String getUrl() {
        return this.url;
    }

    /**
     * Bridges RequestAction to kotlinx.serialization; the descriptor built in the static block
     * fixes the element names, their order and which ones are optional.
     */
    public static final class RequestActionSerializer implements GeneratedSerializer {
        public static final RequestAction.RequestActionSerializer INSTANCE;
        public static final int $stable = 8;
        private static final SerialDescriptor descriptor;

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
            serialize(encoder, (RequestAction) value);
        }

        @Override
        public final RequestAction deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            // The same descriptor is passed to beginStructure, to every element call and to
            // endStructure, so the indices line up with writeSelf.
            SerialDescriptor descriptor = RequestActionSerializer.descriptor;
            CompositeDecoder composite = decoder.beginStructure(descriptor);
            KSerializer[] serializers = RequestAction.getChildSerializers();
            int seen1;
            Text title = null;
            ActionStyle style;
            String trackingName;
            RequestMethod method;
            String url;
            UIImage iconAsset;
            List location;
            int maxDistance;
            Alert alert;
            Text subtitle;
            String condition;
            UIImage iconUrl;
            // In sequential mode the format supplies every element in index order, so all twelve
            // are read one after another without index lookups.
            if (composite.decodeSequentially()) {
                title = (Text)composite.decodeSerializableElement(descriptor, 0, PlainTextSerializer.INSTANCE, null);
                style = (ActionStyle)composite.decodeSerializableElement(descriptor, 1, serializers[1], null);
                trackingName = (String)composite.decodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, null);
                method = (RequestMethod)composite.decodeSerializableElement(descriptor, 3, serializers[3], null);
                url = composite.decodeStringElement(descriptor, 4);
                iconAsset = (UIImage)composite.decodeNullableSerializableElement(descriptor, 5, ImageByNameSerializer.INSTANCE, null);
                location = (List)composite.decodeNullableSerializableElement(descriptor, 6, serializers[6], null);
                maxDistance = composite.decodeIntElement(descriptor, 7);
                alert = (Alert)composite.decodeNullableSerializableElement(descriptor, 8, Alert.AlertSerializer.INSTANCE, null);
                subtitle = (Text)composite.decodeNullableSerializableElement(descriptor, 9, PlainTextSerializer.INSTANCE, null);
                iconUrl = (UIImage)composite.decodeNullableSerializableElement(descriptor, 10, ImageUrlSerializer.INSTANCE, null);
                condition = (String)composite.decodeNullableSerializableElement(descriptor, 11, StringSerializer.INSTANCE, null);
                // 4095 = 2^12 - 1, marking all twelve elements present, so the required-field
                // check in the constructor passes and no defaults are applied.
                seen1 = 4095;
            } else {
                int decodeElementIndex = 0;
                boolean elementName = true;
                seen1 = 0;
                style = null;
                trackingName = null;
                method = null;
                url = null;
                iconAsset = null;
                location = null;
                maxDistance = 0;
                alert = null;
                subtitle = null;
                iconUrl = null;
                condition = null;
                // Otherwise, keys may arrive in any order or be missing; each one decoded sets its
                // bit in seen1, and the constructor later uses the bits to pick defaults.
                while(elementName) {
                    decodeElementIndex = composite.decodeElementIndex(descriptor);
                    switch (decodeElementIndex) {
                        // -1 is the decoder's end-of-structure signal and stops the loop.
                        case -1:
                            elementName = false;
                            break;
                        case 0:
                            // The current value is passed as the previous value, so a repeated key
                            // is handed to the element serializer again instead of raising an
                            // error.
                            title = (Text)composite.decodeSerializableElement(descriptor, 0, PlainTextSerializer.INSTANCE, title);
                            seen1 |= 1;
                            break;
                        case 1:
                            style = (ActionStyle)composite.decodeSerializableElement(descriptor, 1, serializers[1], style);
                            seen1 |= 2;
                            break;
                        case 2:
                            trackingName = (String)composite.decodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, trackingName);
                            seen1 |= 4;
                            break;
                        case 3:
                            method = (RequestMethod)composite.decodeSerializableElement(descriptor, 3, serializers[3], method);
                            seen1 |= 8;
                            break;
                        case 4:
                            url = composite.decodeStringElement(descriptor, 4);
                            seen1 |= 16;
                            break;
                        case 5:
                            iconAsset = (UIImage)composite.decodeNullableSerializableElement(descriptor, 5, ImageByNameSerializer.INSTANCE, iconAsset);
                            seen1 |= 32;
                            break;
                        case 6:
                            location = (List)composite.decodeNullableSerializableElement(descriptor, 6, serializers[6], location);
                            seen1 |= 64;
                            break;
                        case 7:
                            maxDistance = composite.decodeIntElement(descriptor, 7);
                            seen1 |= 128;
                            break;
                        case 8:
                            alert = (Alert)composite.decodeNullableSerializableElement(descriptor, 8, Alert.AlertSerializer.INSTANCE, alert);
                            seen1 |= 256;
                            break;
                        case 9:
                            subtitle = (Text)composite.decodeNullableSerializableElement(descriptor, 9, PlainTextSerializer.INSTANCE, subtitle);
                            seen1 |= 512;
                            break;
                        case 10:
                            iconUrl = (UIImage)composite.decodeNullableSerializableElement(descriptor, 10, ImageUrlSerializer.INSTANCE, iconUrl);
                            seen1 |= 1024;
                            break;

                        case 11:
                            condition = (String)composite.decodeNullableSerializableElement(descriptor, 11, StringSerializer.INSTANCE, condition);
                            seen1 |= 2048;
                            break;
                        default:
                            // An index the descriptor does not define cannot be mapped to a field,
                            // so decoding stops here.
                            throw new UnknownFieldException(decodeElementIndex);
                    }
                }
            }

            // endStructure must run before the object is built so the decoder can finish consuming
            // the structure.
            composite.endStructure(descriptor);
            // The required-field check and the defaults live in the constructor, so a missing
            // title, url or max_distance fails there and not in this method.
            return new RequestAction(
                    seen1,
                    title,
                    style,
                    trackingName,
                    method,
                    url,
                    iconAsset,
                    location,
                    maxDistance,
                    alert,
                    subtitle,
                    iconUrl,
                    condition,
                    null
            );
        }

        /**
         * beginStructure, writeSelf and endStructure must run in this order; writeSelf writes only
         * elements and does not open or close the structure.
         */
        public final void serialize(Encoder encoder, RequestAction value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor descriptor = RequestActionSerializer.descriptor;
            CompositeEncoder composite = encoder.beginStructure(descriptor);
            RequestAction.writeSelf(value, composite, descriptor);
            composite.endStructure(descriptor);
        }

        @Override
        public final KSerializer[] childSerializers() {
            // Reuses slots 1, 3 and 6 so these serializers match the ones used during decoding.
            KSerializer[] serializers = RequestAction.getChildSerializers();
            // Every nullable property is wrapped with BuiltinSerializersKt.getNullable so that a null value
            // can be encoded. Required and defaulted properties use their plain serializers.
            return new KSerializer[]{
                    PlainTextSerializer.INSTANCE,
                    serializers[1],
                    BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE),
                    serializers[3],
                    StringSerializer.INSTANCE,
                    BuiltinSerializersKt.getNullable(ImageByNameSerializer.INSTANCE),
                    BuiltinSerializersKt.getNullable(serializers[6]),
                    IntSerializer.INSTANCE,
                    BuiltinSerializersKt.getNullable(Alert.AlertSerializer.INSTANCE),
                    BuiltinSerializersKt.getNullable(PlainTextSerializer.INSTANCE),
                    BuiltinSerializersKt.getNullable(ImageUrlSerializer.INSTANCE),
                    BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE)
            };
        }

        static {
            RequestAction.RequestActionSerializer serializer = new RequestAction.RequestActionSerializer();
            INSTANCE = serializer;
            // Twelve elements, added in index order; the second argument of addElement marks an
            // element as optional, meaning it may be absent and take a default.
            PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("at.mobility.core.action.RequestAction", serializer, 12);
            generatedDescriptor.addElement("title", false);
            generatedDescriptor.addElement("style", true);
            generatedDescriptor.addElement("tracking_name", true);
            generatedDescriptor.addElement("method", true);
            generatedDescriptor.addElement("url", false);
            // iconAsset and location go out under the keys asset_id and start_location, which
            // differ from the field names.
            generatedDescriptor.addElement("asset_id", true);
            generatedDescriptor.addElement("start_location", true);
            // max_distance, title and url are the three non-optional elements, matching the 145
            // mask.
            generatedDescriptor.addElement("max_distance", false);
            generatedDescriptor.addElement("alert", true);
            generatedDescriptor.addElement("subtitle", true);
            generatedDescriptor.addElement("icon_url", true);
            generatedDescriptor.addElement("condition", true);
            descriptor = generatedDescriptor;
        }
    }
    /**
     * Reads fields in exactly the order writeToParcel writes them; any change to one side must be
     * made on the other.
     */
    public static final class Creator implements Parcelable.Creator {
        @Override
        public final RequestAction createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // The class's own loader is used so that nested Parcelable types such as Text and
            // UIImage can be resolved.
            Text title = (Text)parcel.readParcelable(RequestAction.class.getClassLoader());
            // valueOf expects the name() string written earlier; an unknown name makes it throw.
            ActionStyle style = ActionStyle.valueOf(parcel.readString());
            String trackingName = parcel.readString();
            RequestMethod method = RequestMethod.valueOf(parcel.readString());
            String url = parcel.readString();
            UIImage iconAsset = (UIImage)parcel.readParcelable(RequestAction.class.getClassLoader());
            List location;
            if (parcel.readInt() == 0) {
                location = null;
            } else {
                int size = parcel.readInt();
                location = new ArrayList(size);

                // Reads exactly the number of doubles given by the size written before them; each
                // value is autoboxed into the list.
                for(int i = 0; i != size; ++i) {
                    location.add(parcel.readDouble());
                }
            }
            int maxDistance = parcel.readInt();

            Alert alert;
            if (parcel.readInt() == 0) {
                alert = null;
            } else {
                // Read in place, mirroring the direct alert.writeToParcel call on the writing
                // side.
                alert = Alert.CREATOR.createFromParcel(parcel);
            }

            Text subtitle = (Text)parcel.readParcelable(RequestAction.class.getClassLoader());
            UIImage iconUrl = (UIImage)parcel.readParcelable(RequestAction.class.getClassLoader());
            String condition = parcel.readString();
            // Goes through the main constructor, so unlike JSON decoding the enabled state
            // survives the round trip.
            boolean isEnabled = parcel.readInt() != 0;
            return new RequestAction(title, style, trackingName, method, url, iconAsset, location, maxDistance, alert, subtitle, iconUrl, condition, isEnabled);
        }

        @Override
        public final RequestAction[] newArray(int size) {
            // Required by Parcelable.Creator; returns an array of nulls of the requested length.
            return new RequestAction[size];
        }
    }
}
