/*
 * Models a rental action: display text, style, icons, location data, a date-picker setup and a
 * string map. It converts to and from the kotlinx.serialization format through the nested
 * Serializer, and to and from an Android Parcel through writeToParcel and the nested Creator. On
 * decode, Serializer.deserialize collects the elements into locals and records which ones were
 * present in the bitmask "seen". It then calls the marker constructor, which fills in defaults for
 * the absent ones. writeSelf skips elements that equal those same defaults, and the Parcel reader
 * must consume values in exactly the order writeToParcel writes them.
 */
package action;

import app.ticketing.ImageByNameSerializer;
import app.ticketing.ImageUrlSerializer;
import app.ticketing.PlainTextSerializer;
import app.ticketing.Text;
import app.ticketing.UIImage;

import app.device.util.JsonPayload;
import app.model.Location2;
import app.model2.DatePickerConfiguration;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;

import kotlinx.serialization.builtins.BuiltinSerializersKt;

import kotlinx.serialization.descriptors.SerialDescriptor;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.LinkedHashMapSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.SerializationConstructorMarker;
import kotlinx.serialization.internal.StringSerializer;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

import kotlinx.serialization.UnknownFieldException;

/**
 * The eleven serializable fields map to descriptor elements 0 to 10 in declaration order.
 * isEnabled is not an element, so it is never written by the serializer and always comes back true
 * from deserialization; only the Parcel path keeps its value.
 */
@Serializable
public final class RentalAction extends Action {

    /**
     * Element 0 and the only required element; it is encoded with PlainTextSerializer rather than
     * a child serializer.
     */
    public final Text title;
    /**
     * Falls back to ActionStyle.TERTIARY when absent from serialized input.
     */
    public final ActionStyle style;
    public final String trackingName;
    public final Location2 location;
    public final String predefinedLocationsUrl;
    /**
     * Encoded with the LinkedHashMapSerializer held in $childSerializers[5]; in a Parcel it is
     * written as a presence flag, a size, then key/value pairs.
     */
    public final Map<String, String> data;
    public final Text subtitle;
    /**
     * Serial name "icon_url", encoded with ImageUrlSerializer and returned by getIconUrl.
     */
    public final UIImage iconUrl;
    /**
     * Serial name "asset_id", encoded with ImageByNameSerializer and returned by getIcon, not by
     * getIconUrl.
     */
    public final UIImage iconAsset;
    /**
     * Never null: the primary constructor checks it, and the serializer constructor substitutes
     * the companion default when it is absent.
     */
    public final DatePickerConfiguration datePicker;
    public final String condition;
    /**
     * Not final and not part of the serial descriptor.
     */
    public boolean isEnabled;

    /**
     * Builds an instance directly, as the Parcel Creator does. title, style and datePicker must be
     * non-null; every other reference may be null.
     */
    public RentalAction(
            final Text title,
            final ActionStyle style,
            final String trackingName,
            final Location2 location,
            final String predefinedLocationsUrl,
            final Map<String, String> data,
            final Text subtitle,
            final UIImage iconUrl,
            final UIImage iconAsset,
            final DatePickerConfiguration datePicker,
            final String condition,
            final boolean isEnabled
    ) {
        // Both constructors pass null as the single superclass argument.
        super(null);
        // Intrinsics.checkNotNullParameter throws with the given parameter name when the argument
        // is null.
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(style, "style");
        Intrinsics.checkNotNullParameter(datePicker, "datePicker");
        this.title = title;
        this.style = style;
        this.trackingName = trackingName;
        this.location = location;
        this.predefinedLocationsUrl = predefinedLocationsUrl;
        this.data = data;
        this.subtitle = subtitle;
        this.iconUrl = iconUrl;
        this.iconAsset = iconAsset;
        this.datePicker = datePicker;
        this.condition = condition;
        this.isEnabled = isEnabled;
    }

    // Used by the generated serializer; bits of "seen" mark the elements present in the input.
    public RentalAction(
            final int seen,
            final Text title,
            final ActionStyle style,
            final String trackingName,
            final Location2 location,
            final String predefinedLocationsUrl,
            final Map<String, String> data,
            final Text subtitle,
            final UIImage iconUrl,
            final UIImage iconAsset,
            final DatePickerConfiguration datePicker,
            final String condition,
            final SerializationConstructorMarker marker
    ) {
        super(null);
        // Bit 0 stands for title, the one required element. If it is clear,
        // throwMissingFieldException reports the missing field using the required mask 1 and the
        // descriptor. For example, seen = 0x6 has no bit 0 set, so it throws.
        if (1 != (seen & 1)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 1, RentalAction.Serializer.INSTANCE.getDescriptor());
        }
        this.title = title;
        // Each clear bit selects the default that writeSelf treats as "unchanged": TERTIARY for
        // style, the companion default for datePicker, and null for the rest. For example, seen =
        // 0x201 keeps title and datePicker, sets style to TERTIARY and leaves the others null.
        if ((seen & 2) == 0) {
            this.style = ActionStyle.TERTIARY;
        } else {
            this.style = style;
        }
        if ((seen & 4) == 0) {
            this.trackingName = null;
        } else {
            this.trackingName = trackingName;
        }
        if ((seen & 8) == 0) {
            this.location = null;
        } else {
            this.location = location;
        }
        if ((seen & 0x10) == 0) {
            this.predefinedLocationsUrl = null;
        } else {
            this.predefinedLocationsUrl = predefinedLocationsUrl;
        }
        if ((seen & 0x20) == 0) {
            this.data = null;
        } else {
            this.data = data;
        }
        if ((seen & 0x40) == 0) {
            this.subtitle = null;
        } else {
            this.subtitle = subtitle;
        }
        if ((seen & 0x80) == 0) {
            this.iconUrl = null;
        } else {
            this.iconUrl = iconUrl;
        }
        if ((seen & 0x100) == 0) {
            this.iconAsset = null;
        } else {
            this.iconAsset = iconAsset;
        }
        if ((seen & 0x200) == 0) {
            // writeSelf compares against this same default with equals, so an unchanged date
            // picker is omitted and restored on read.
            this.datePicker = DatePickerConfiguration.Companion.getDefault();
        } else {
            this.datePicker = datePicker;
        }
        if ((seen & 0x400) == 0) {
            this.condition = null;
        } else {
            this.condition = condition;
        }
        // Set unconditionally because isEnabled is never part of the serialized input.
        this.isEnabled = true;
    }

    /**
     * Entry point for obtaining the generated serializer from the class.
     */
    public static final Companion Companion = new Companion(null);


    /**
     * Assigned a Creator instance in the class's static initializer.
     */
    public static final Parcelable.Creator<RentalAction> CREATOR;

    /**
     * Indexed by element number. Only slot 1 (the ActionStyle serializer) and slot 5 (the string
     * map serializer) are filled; the other elements use fixed serializer instances directly.
     */
    public static final KSerializer[] $childSerializers;


    public final DatePickerConfiguration getDatePicker() {
        return this.datePicker;
    }

    /**
     * The left subtitle shown for this action is the "subtitle" element.
     */
    @Override
    public Text getLeftSubtitle() {
        return this.subtitle;
    }

    /**
     * Returns the named-asset image (element 8), while getIconUrl returns the URL image (element
     * 7).
     */
    @Override
    public UIImage getIcon() {
        return this.iconAsset;
    }

    @Override
    public UIImage getIconUrl() {
        return this.iconUrl;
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

    public final Location2 getLocation() {
        return this.location;
    }

    public final String getPredefinedLocationsUrl() {
        return this.predefinedLocationsUrl;
    }

    @Override
    public boolean isEnabled() {
        return this.isEnabled;
    }

    @Override
    public String getCondition() {
        return this.condition;
    }

    public final Map<String, String> getData() {
        return this.data;
    }

    /**
     * Ignores the payload and returns this same instance after the null check, leaving data
     * unchanged.
     */
    @Override
    public Action withData(final JsonPayload data) {
        Intrinsics.checkNotNullParameter(data, "data");
        return this;
    }


    public static final KSerializer[] getChildSerializers() {
        return RentalAction.$childSerializers;
    }

    /**
     * Writes title unconditionally. Every other element is written only when the encoder asks for
     * defaults or when the value differs from the default the serializer constructor would supply.
     * This lets a decode of the output rebuild equal field values, isEnabled aside. For example,
     * with style TERTIARY and all nullable fields null, only title is written, plus datePicker if
     * it is not the default.
     */
    public static final void writeSelf(final RentalAction __this__, final CompositeEncoder __output__, final SerialDescriptor __serialDesc__) {
        final KSerializer[] __childSerializers__ = $childSerializers;

        __output__.encodeSerializableElement(__serialDesc__, 0, PlainTextSerializer.INSTANCE, __this__.getDisplayTitle());

        // Enum values are compared by identity; TERTIARY must match the default in the serializer
        // constructor.
        if (__output__.shouldEncodeElementDefault(__serialDesc__, 1) || __this__.getStyle() != ActionStyle.TERTIARY)
            __output__.encodeSerializableElement(__serialDesc__, 1, __childSerializers__[1], __this__.getStyle());

        if (__output__.shouldEncodeElementDefault(__serialDesc__, 2) || __this__.getTrackingName() != null)
            __output__.encodeNullableSerializableElement(__serialDesc__, 2, StringSerializer.INSTANCE, __this__.getTrackingName());

        if (__output__.shouldEncodeElementDefault(__serialDesc__, 3) || __this__.location != null)
            __output__.encodeNullableSerializableElement(__serialDesc__, 3, Location2.Serializer.INSTANCE, __this__.location);

        if (__output__.shouldEncodeElementDefault(__serialDesc__, 4) || __this__.predefinedLocationsUrl != null)
            __output__.encodeNullableSerializableElement(__serialDesc__, 4, StringSerializer.INSTANCE, __this__.predefinedLocationsUrl);

        // The map is compared only against null, so an empty map is still written.
        if (__output__.shouldEncodeElementDefault(__serialDesc__, 5) || __this__.data != null)
            __output__.encodeNullableSerializableElement(__serialDesc__, 5, __childSerializers__[5], __this__.data);

        if (__output__.shouldEncodeElementDefault(__serialDesc__, 6) || __this__.getLeftSubtitle() != null)
            __output__.encodeNullableSerializableElement(__serialDesc__, 6, PlainTextSerializer.INSTANCE, __this__.getLeftSubtitle());

        if (__output__.shouldEncodeElementDefault(__serialDesc__, 7) || __this__.getIconUrl() != null)
            __output__.encodeNullableSerializableElement(__serialDesc__, 7, ImageUrlSerializer.INSTANCE, __this__.getIconUrl());

        if (__output__.shouldEncodeElementDefault(__serialDesc__, 8) || __this__.getIcon() != null)
            __output__.encodeNullableSerializableElement(__serialDesc__, 8, ImageByNameSerializer.INSTANCE, __this__.getIcon());

        // Equality, not identity, with the companion default decides whether datePicker is
        // omitted.
        if (__output__.shouldEncodeElementDefault(__serialDesc__, 9) || !Intrinsics.areEqual(__this__.datePicker, DatePickerConfiguration.Companion.getDefault()))
            __output__.encodeSerializableElement(__serialDesc__, 9, DatePickerConfiguration.DatePickerConfigurationSerializer.INSTANCE, __this__.datePicker);

        if (__output__.shouldEncodeElementDefault(__serialDesc__, 10) || __this__.getCondition() != null)
            __output__.encodeNullableSerializableElement(__serialDesc__, 10, StringSerializer.INSTANCE, __this__.getCondition());
    }

    /**
     * Zero means the parcel carries no file descriptors.
     */
    @Override
    public final int describeContents() {
        return 0;
    }

    /**
     * Lists all twelve fields, including isEnabled even though it is not serialized.
     */
    @Override
    public String toString() {
        Text title = this.title;
        ActionStyle style = this.style;
        String trackingName = this.trackingName;
        Location2 location = this.location;
        String predefinedLocationsUrl = this.predefinedLocationsUrl;
        Map data = this.data;
        Text subtitle = this.subtitle;
        UIImage iconUrl = this.iconUrl;
        UIImage iconAsset = this.iconAsset;
        DatePickerConfiguration datePicker = this.datePicker;
        String condition = this.condition;
        boolean isEnabled = this.isEnabled;
        return "RentalAction(title=" + title + ", style=" + style + ", trackingName=" + trackingName + ", location=" + location + ", predefinedLocationsUrl=" + predefinedLocationsUrl + ", data=" + data + ", subtitle=" + subtitle + ", iconUrl=" + iconUrl + ", iconAsset=" + iconAsset + ", datePicker=" + datePicker + ", condition=" + condition + ", isEnabled=" + isEnabled + ")";
    }

    /**
     * Combines the same twelve fields as equals with multiplier 31. Null nullable fields
     * contribute 0, while title, style and datePicker are dereferenced directly since the
     * constructors require them.
     */
    @Override
    public int hashCode() {
        int result = this.title.hashCode();
        result = result * 31 + this.style.hashCode();
        result = result * 31 + (this.trackingName == null ? 0 : this.trackingName.hashCode());
        result = result * 31 + (this.location == null ? 0 : this.location.hashCode());
        result = result * 31 + (this.predefinedLocationsUrl == null ? 0 : this.predefinedLocationsUrl.hashCode());
        result = result * 31 + (this.data == null ? 0 : this.data.hashCode());
        result = result * 31 + (this.subtitle == null ? 0 : this.subtitle.hashCode());
        result = result * 31 + (this.iconUrl == null ? 0 : this.iconUrl.hashCode());
        result = result * 31 + (this.iconAsset == null ? 0 : this.iconAsset.hashCode());
        result = result * 31 + this.datePicker.hashCode();
        result = result * 31 + (this.condition == null ? 0 : this.condition.hashCode());
        result = result * 31 + Boolean.hashCode(this.isEnabled);
        return result;
    }

    /**
     * Compares field by field in declaration order and stops at the first difference. Because
     * isEnabled is included, a decoded instance (always enabled) differs from an otherwise
     * identical disabled one.
     */
    @Override
    public boolean equals(final Object other) {
        if (this == other) return true;
        else {
            if (other instanceof RentalAction) {
                final RentalAction that = (RentalAction) other;
                if (!Intrinsics.areEqual(this.title, that.title)) return false;
                if (this.style != that.style) return false;
                if (!Intrinsics.areEqual(this.trackingName, that.trackingName)) return false;
                if (!Intrinsics.areEqual(this.location, that.location)) return false;
                if (!Intrinsics.areEqual(this.predefinedLocationsUrl, that.predefinedLocationsUrl)) return false;
                if (!Intrinsics.areEqual(this.data, that.data)) return false;
                if (!Intrinsics.areEqual(this.subtitle, that.subtitle)) return false;
                if (!Intrinsics.areEqual(this.iconUrl, that.iconUrl)) return false;
                if (!Intrinsics.areEqual(this.iconAsset, that.iconAsset)) return false;
                if (!Intrinsics.areEqual(this.datePicker, that.datePicker)) return false;
                if (!Intrinsics.areEqual(this.condition, that.condition)) return false;
                if (this.isEnabled != that.isEnabled) return false;
                return true;
            } else {
                return false;
            }
        }
    }


    /**
     * The write order here is the contract Creator.createFromParcel reads back. Reordering, adding
     * or removing a write without mirroring it there corrupts every following value.
     */
    @Override
    public final void writeToParcel(final Parcel dest, final int flags) {
        Intrinsics.checkNotNullParameter(dest, "dest");
        dest.writeParcelable(this.title, flags);
        // Stored by enum name and read back with ActionStyle.valueOf, so the name must still exist
        // in ActionStyle when the parcel is read.
        dest.writeString(this.style.name());
        dest.writeString(this.trackingName);
        final Location2 location = this.location;
        // location and data need an explicit 1/0 presence flag because they have no null form in a
        // Parcel of their own. writeString and writeParcelable already encode null.
        if (location == null) {
            dest.writeInt(0);
        } else {
            dest.writeInt(1);
            location.writeToParcel(dest, flags);
        }
        dest.writeString(this.predefinedLocationsUrl);
        final Map<String, String> data = this.data;
        if (data == null) {
            dest.writeInt(0);
        } else {
            dest.writeInt(1);
            // The count comes before the entries so the reader knows how many pairs to consume.
            // For example, {a=1, b=2} is written as 1, 2, "a", "1", "b", "2".
            dest.writeInt(data.size());

            Iterator<Map.Entry<String, String>> entries = data.entrySet().iterator();

            while (entries.hasNext()) {
                final Map.Entry<String, String> entry = entries.next();
                dest.writeString(entry.getKey());
                dest.writeString(entry.getValue());
            }
        }
        dest.writeParcelable(this.subtitle, flags);
        dest.writeParcelable(this.iconUrl, flags);
        dest.writeParcelable(this.iconAsset, flags);
        // No presence flag is written because datePicker is never null.
        this.datePicker.writeToParcel(dest, flags);
        dest.writeString(this.condition);
        // The boolean is stored as an int, 1 for true and 0 for false.
        dest.writeInt(this.isEnabled ? 1 : 0);
    }

    public static final class Companion {

        public Companion() {
        }

        /**
         * The static Companion field is created through this overload with a null marker.
         */
        public Companion(final DefaultConstructorMarker marker) {
            this();
        }

        public final KSerializer serializer() {
            return RentalAction.Serializer.INSTANCE;
        }
    }


    /**
     * A generated serializer over an eleven-element descriptor whose element order matches the
     * field order and the bit positions in "seen".
     */
    public static final class Serializer implements GeneratedSerializer {

        public static final Serializer INSTANCE;

        public static final int C_MIN;

        private static final SerialDescriptor descriptor;

        @Override
        public KSerializer[] typeParametersSerializers() {
            return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return this.descriptor;
        }

        /**
         * Casts the untyped value, so anything other than a RentalAction fails with a
         * ClassCastException before encoding.
         */
        @Override
        public void serialize(Encoder encoder, Object value) {
            this.encode(encoder, (RentalAction) value);
        }


        /**
         * Returns one serializer per element in index order. Optional nullable elements are
         * wrapped with getNullable, while title, style and datePicker use non-null serializers.
         */
        @Override
        public final KSerializer[] childSerializers() {
            KSerializer[] childSerializers = RentalAction.getChildSerializers();
            PlainTextSerializer titleSerializer = PlainTextSerializer.INSTANCE;
            KSerializer styleSerializer = childSerializers[1];
            KSerializer trackingNameSerializer = BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE);
            KSerializer locationSerializer = BuiltinSerializersKt.getNullable(Location2.Serializer.INSTANCE);
            KSerializer predefinedLocationsUrlSerializer = BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE);
            KSerializer dataSerializer = BuiltinSerializersKt.getNullable(childSerializers[5]);
            KSerializer subtitleSerializer = BuiltinSerializersKt.getNullable(PlainTextSerializer.INSTANCE);
            KSerializer iconUrlSerializer = BuiltinSerializersKt.getNullable(ImageUrlSerializer.INSTANCE);
            KSerializer iconAssetSerializer = BuiltinSerializersKt.getNullable(ImageByNameSerializer.INSTANCE);
            KSerializer conditionSerializer = BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE);
            return new KSerializer[]{titleSerializer, styleSerializer, trackingNameSerializer, locationSerializer, predefinedLocationsUrlSerializer, dataSerializer, subtitleSerializer, iconUrlSerializer, iconAssetSerializer, DatePickerConfiguration.DatePickerConfigurationSerializer.INSTANCE, conditionSerializer};
        }

        /**
         * Decodes one of two ways and then always hands all values plus the "seen" mask to the
         * serializer constructor. That constructor applies defaults for clear bits and rejects
         * input without a title.
         */
        @Override
        public final RentalAction deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor desc = this.getDescriptor();
            CompositeDecoder input = decoder.beginStructure(desc);
            KSerializer[] childSerializers = RentalAction.getChildSerializers();

            Object location;
            Object predefinedLocationsUrl;
            Object style;
            Object iconAsset;
            Object data;
            Object subtitle;
            Object iconUrl;
            int seen;
            Object trackingName;
            Object title;
            Object condition;
            Object datePicker;
            // In sequential mode the decoder supplies every element in index order, so no index
            // loop is needed.
            if (input.decodeSequentially()) {
                title = input.decodeSerializableElement(desc, 0, PlainTextSerializer.INSTANCE, null);
                style = input.decodeSerializableElement(desc, 1, childSerializers[1], null);
                trackingName = input.decodeNullableSerializableElement(desc, 2, StringSerializer.INSTANCE, null);
                location = input.decodeNullableSerializableElement(desc, 3, Location2.Serializer.INSTANCE, null);
                predefinedLocationsUrl = input.decodeNullableSerializableElement(desc, 4, StringSerializer.INSTANCE, null);
                data = input.decodeNullableSerializableElement(desc, 5, childSerializers[5], null);
                subtitle = input.decodeNullableSerializableElement(desc, 6, PlainTextSerializer.INSTANCE, null);
                iconUrl = input.decodeNullableSerializableElement(desc, 7, ImageUrlSerializer.INSTANCE, null);
                iconAsset = input.decodeNullableSerializableElement(desc, 8, ImageByNameSerializer.INSTANCE, null);
                datePicker = input.decodeSerializableElement(desc, 9, DatePickerConfiguration.DatePickerConfigurationSerializer.INSTANCE, null);
                condition = input.decodeNullableSerializableElement(desc, 10, StringSerializer.INSTANCE, null);
                // 2047 is 0x7FF, bits 0 to 10 all set, meaning all eleven elements were read.
                seen = 2047;
            } else {
                boolean reading = true;
                style = null;
                trackingName = null;
                datePicker = null;
                iconAsset = null;
                location = null;
                predefinedLocationsUrl = null;
                data = null;
                subtitle = null;
                iconUrl = null;
                condition = null;
                title = null;

                seen = 0;
                // Reads elements in whatever order the input has them until decodeElementIndex
                // reports the end. Each element sets its own bit in "seen".
                while (reading) {
                    int index = input.decodeElementIndex(desc);
                    switch (index) {
                        // -1 is the decoder's end-of-structure signal.
                        case -1:
                            reading = false;
                            break;
                        case 0:
                            // The prior value is passed back in, so a repeated element is decoded
                            // again with the earlier result available; its bit is simply set
                            // again.
                            title = input.decodeSerializableElement(desc, 0, PlainTextSerializer.INSTANCE, title);
                            seen |= 1;
                            break;
                        case 1:
                            style = input.decodeSerializableElement(desc, 1, childSerializers[1], style);
                            seen |= 2;
                            break;
                        case 2:
                            trackingName = input.decodeNullableSerializableElement(desc, 2, StringSerializer.INSTANCE, trackingName);
                            seen |= 4;
                            break;
                        case 3:
                            location = input.decodeNullableSerializableElement(desc, 3, Location2.Serializer.INSTANCE, location);
                            seen |= 8;
                            break;
                        case 4:
                            predefinedLocationsUrl = input.decodeNullableSerializableElement(desc, 4, StringSerializer.INSTANCE, predefinedLocationsUrl);
                            seen |= 16;
                            break;
                        case 5:
                            data = input.decodeNullableSerializableElement(desc, 5, childSerializers[5], data);
                            seen |= 32;
                            break;
                        case 6:
                            subtitle = input.decodeNullableSerializableElement(desc, 6, PlainTextSerializer.INSTANCE, subtitle);
                            seen |= 64;
                            break;
                        case 7:
                            iconUrl = input.decodeNullableSerializableElement(desc, 7, ImageUrlSerializer.INSTANCE, iconUrl);
                            seen |= 128;
                            break;
                        case 8:
                            iconAsset = input.decodeNullableSerializableElement(desc, 8, ImageByNameSerializer.INSTANCE, iconAsset);
                            seen |= 256;
                            break;
                        case 9:
                            datePicker = input.decodeSerializableElement(desc, 9, DatePickerConfiguration.DatePickerConfigurationSerializer.INSTANCE, datePicker);
                            seen |= 512;
                            break;
                        case 10:
                            condition = input.decodeNullableSerializableElement(desc, 10, StringSerializer.INSTANCE, condition);
                            seen |= 1024;
                            break;
                        // An index outside 0 to 10 is rejected with UnknownFieldException.
                        default:
                            throw new UnknownFieldException(index);
                    }
                }
            }

            // The structure is closed before construction, so a missing title is reported only
            // after all input has been consumed.
            input.endStructure(desc);
            // Locals for absent elements are still null here; the constructor replaces them with
            // defaults according to "seen".
            return new RentalAction(seen, (Text) title, (ActionStyle) style, (String) trackingName, (Location2) location, (String) predefinedLocationsUrl, (Map) data, (Text) subtitle, (UIImage) iconUrl, (UIImage) iconAsset, (DatePickerConfiguration) datePicker, (String) condition, (SerializationConstructorMarker) null);
        }

        /**
         * Opens the structure, delegates all element writing to writeSelf, then closes it.
         */
        public final void encode(Encoder encoder, RentalAction value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor desc = this.getDescriptor();
            CompositeEncoder output = encoder.beginStructure(desc);
            RentalAction.writeSelf(value, output, desc);
            output.endStructure(desc);
        }

        static {
            // Builds the descriptor once. Element names are the keys in the encoded form, and the
            // boolean marks an element as optional. Only title is registered as non-optional,
            // matching the single required bit in the serializer constructor.
            Serializer serializer = new Serializer();
            INSTANCE = serializer;
            C_MIN = 8;
            PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("at.mobility.core.action.RentalAction", serializer, 11);
            serialDescriptor.addElement("title", false);
            serialDescriptor.addElement("style", true);
            serialDescriptor.addElement("tracking_name", true);
            serialDescriptor.addElement("location", true);
            serialDescriptor.addElement("predefined_locations_url", true);
            serialDescriptor.addElement("data", true);
            serialDescriptor.addElement("subtitle", true);
            serialDescriptor.addElement("icon_url", true);
            // The key "asset_id" corresponds to the iconAsset field.
            serialDescriptor.addElement("asset_id", true);
            serialDescriptor.addElement("datepicker", true);
            serialDescriptor.addElement("condition", true);
            descriptor = serialDescriptor;
        }
    }


    /**
     * Rebuilds an instance by reading values in exactly the order writeToParcel wrote them.
     */
    public static final class Creator implements android.os.Parcelable.Creator<RentalAction> {


        @Override
        public final RentalAction createFromParcel(final Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Parcelables are loaded with this class's class loader.
            final Parcelable titleParcel = parcel.readParcelable(RentalAction.class.getClassLoader());
            final Text title = (Text) titleParcel;
            // valueOf throws if the stored name is not an ActionStyle constant.
            final ActionStyle style = ActionStyle.valueOf(parcel.readString());
            final String trackingName = parcel.readString();
            final Location2 location;
            // A 0 flag means writeToParcel found location null and wrote nothing more for it.
            if (parcel.readInt() == 0) {
                location = null;
            } else {
                location = (Location2) Location2.CREATOR.createFromParcel(parcel);
            }

            final String predefinedLocationsUrl = parcel.readString();
            Map data;
            if (parcel.readInt() == 0) {
                data = null;
            } else {
                int size = parcel.readInt();
                // LinkedHashMap keeps the pairs in the order they were written, which is the
                // iteration order of the source map.
                final Map entries = new LinkedHashMap(size);
                int i = 0;

                // Reads exactly "size" key/value pairs, the count written before the entries.
                while (i != size) {
                    ++i;
                    final String key = parcel.readString();
                    final String value = parcel.readString();
                    entries.put(key, value);
                }

                data = entries;
            }

            final Parcelable subtitleParcel = parcel.readParcelable(RentalAction.class.getClassLoader());
            final Text subtitle = (Text) subtitleParcel;
            final UIImage iconUrl = (UIImage) parcel.readParcelable(RentalAction.class.getClassLoader());
            final UIImage iconAsset = (UIImage) parcel.readParcelable(RentalAction.class.getClassLoader());
            // datePicker is read without a presence flag because it is always written.
            final DatePickerConfiguration datePicker = DatePickerConfiguration.CREATOR.createFromParcel(parcel);
            final String condition = parcel.readString();
            // Unlike the serializer path, the Parcel path restores the stored isEnabled value.
            final boolean isEnabled = parcel.readInt() != 0;
            // Goes through the primary constructor, so its non-null checks on title, style and
            // datePicker apply here too.
            return new RentalAction(title, style, trackingName, location, predefinedLocationsUrl, data, subtitle, iconUrl, iconAsset, datePicker, condition, isEnabled);
        }

        @Override
        public final RentalAction[] newArray(final int size) {
            return new RentalAction[size];
        }

    }

    static {
        C_MIN = 8;
        CREATOR = new Creator();
        // Array positions line up with element indices. Only the style enum and the
        // string-to-string map need instances built here; the other slots stay null.
        KSerializer[] childSerializers = new KSerializer[11];
        childSerializers[0] = null;
        childSerializers[1] = ActionStyle.Companion.serializer();
        childSerializers[2] = null;
        childSerializers[3] = null;
        childSerializers[4] = null;
        childSerializers[5] = new LinkedHashMapSerializer(StringSerializer.INSTANCE, StringSerializer.INSTANCE);
        childSerializers[6] = null;
        childSerializers[7] = null;
        childSerializers[8] = null;
        childSerializers[9] = null;
        childSerializers[10] = null;
        $childSerializers = childSerializers;
    }

    public static final int C_MIN;
}
