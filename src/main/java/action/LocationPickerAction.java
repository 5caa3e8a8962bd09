/*
 * Defines an action that carries a title, optional subtitle and two optional icons, a display
 * style, an optional tracking name and condition, and a required start and destination coordinate,
 * and converts it to and from kotlinx.serialization structures and Android parcels. Decoding goes
 * through LocationPickerSerializer.deserialize, which records in a bit mask which of the nine
 * elements appeared and hands that mask to the mask-taking constructor, where absent optional
 * elements get their defaults. Encoding goes through serializeAction and writeSelf, which skip
 * elements still at their default. The parcel path writes all ten fields in a fixed order that
 * ParcelCreator reads back in the same order, and it is the only conversion that carries
 * isEnabled.
 */
package action;

import app.ticketing.Text;
import app.ticketing.UIImage;
import app.ticketing.PlainTextSerializer;
import app.ticketing.ImageUrlSerializer;
import app.ticketing.ImageByNameSerializer;

import app.model.Coordinate;

import app.promotion.CoordinateSerializer;

import kotlinx.serialization.descriptors.SerialDescriptor;

import kotlinx.serialization.internal.SerializationConstructorMarker;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.GeneratedSerializer;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;

import kotlinx.serialization.builtins.BuiltinSerializersKt;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import app.device.util.JsonPayload;

import android.os.Parcel;
import android.os.Parcelable;

import kotlinx.serialization.UnknownFieldException;

@Serializable
public final class LocationPickerAction extends Action {
    /**
     * Singleton whose serializer() returns LocationPickerSerializer.INSTANCE; the constructor
     * argument is only the Kotlin default-constructor marker and is ignored.
     */
    public static final Companion Companion = new Companion(null);
    public static final int FIELD_COUNT;
    /**
     * Rebuilds instances from parcels produced by writeToParcel; the read order there must match
     * the write order.
     */
    public static final Parcelable.Creator<LocationPickerAction> CREATOR;
    // Only the style element needs a serializer looked up at runtime
    public static final KSerializer[] CHILD_SERIALIZERS;

    public final Text title;
    public final Text subtitle;
    /**
     * Encoded with ImageUrlSerializer under the key icon_url, while iconAsset below uses
     * ImageByNameSerializer under asset_id; getIcon returns iconAsset, not this field.
     */
    public final UIImage iconUrl;
    public final UIImage iconAsset;
    public final ActionStyle style;
    /**
     * Not final, like isEnabled, and both take part in equals and hashCode, so changing either
     * while the object sits in a hash-based collection leaves it filed under a stale hash.
     */
    public String trackingName;
    public final Coordinate startLocation;
    public final Coordinate destinationLocation;
    public final String condition;
    /**
     * Has no element in the serial descriptor, so objects built from serialized data always start
     * enabled; only the plain constructor and the parcel path carry a chosen value.
     */
    public boolean isEnabled;

    static {
        FIELD_COUNT = 8;
        CREATOR = new ParcelCreator();
        // One slot per serial element, indexed like the descriptor from 0 (title) to 8
        // (condition), so slot 4 is style; writeSelf, childSerializers and deserialize all read
        // slot 4 from here.
        CHILD_SERIALIZERS = new KSerializer[9];
        CHILD_SERIALIZERS[0] = null;
        CHILD_SERIALIZERS[1] = null;
        CHILD_SERIALIZERS[2] = null;
        CHILD_SERIALIZERS[3] = null;
        CHILD_SERIALIZERS[4] = ActionStyle.Companion.serializer();
        CHILD_SERIALIZERS[5] = null;
        CHILD_SERIALIZERS[6] = null;
        CHILD_SERIALIZERS[7] = null;
        CHILD_SERIALIZERS[8] = null;
    }

    // Used by the generated serializer; bits of seen mark the elements that were present
    public LocationPickerAction(int seen, Text title, Text subtitle, UIImage iconUrl, UIImage iconAsset, ActionStyle style, String trackingName, Coordinate startLocation, Coordinate destinationLocation, String condition, SerializationConstructorMarker marker) {
        super((DefaultConstructorMarker) null);
        // title, start and destination are required
        if (193 != (seen & 0xc1)) {
            // Example: seen = 0x1C3 masks to 0xC1 = 193 and passes; seen = 0x41, lacking
            // destination, masks to 0x41 = 65, so this call throws, naming the required elements
            // whose bits are clear.
            PluginExceptionsKt.throwMissingFieldException(seen, 193, LocationPickerSerializer.INSTANCE.getDescriptor());
        }
        this.title = title;
        if ((seen & 2) == 0) {
            this.subtitle = null;
        } else {
            this.subtitle = subtitle;
        }
        if ((seen & 4) == 0) {
            this.iconUrl = null;
        } else {
            this.iconUrl = iconUrl;
        }
        if ((seen & 8) == 0) {
            this.iconAsset = null;
        } else {
            this.iconAsset = iconAsset;
        }
        if ((seen & 0x10) == 0) {
            // A missing style falls back to PRIMARY, the same value writeSelf omits, so an omitted
            // style round-trips; the style argument itself is null in that case because
            // deserialize leaves it unset.
            this.style = ActionStyle.PRIMARY;
        } else {
            this.style = style;
        }
        if ((seen & 0x20) == 0) {
            this.trackingName = null;
        } else {
            this.trackingName = trackingName;
        }
        // No bit test is needed for start and destination, because the required-element check
        // above already guarantees bits 0x40 and 0x80.
        this.startLocation = startLocation;
        this.destinationLocation = destinationLocation;
        if ((seen & 0x100) == 0) {
            this.condition = null;
        } else {
            this.condition = condition;
        }
        // Always true on this path, whatever the input held, since the descriptor has no element
        // for it.
        this.isEnabled = true;
    }

    /**
     * Takes every field, including isEnabled; title, style and both coordinates are rejected if
     * null, which hashCode relies on when it calls hashCode on them without a null check.
     */
    public LocationPickerAction(Text title, Text subtitle, UIImage iconUrl, UIImage iconAsset, ActionStyle style, String trackingName, Coordinate startLocation, Coordinate destinationLocation, String condition, boolean isEnabled) {
        super((DefaultConstructorMarker) null);
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(style, "style");
        Intrinsics.checkNotNullParameter(startLocation, "startLocation");
        Intrinsics.checkNotNullParameter(destinationLocation, "destinationLocation");
        this.title = title;
        this.subtitle = subtitle;
        this.iconUrl = iconUrl;
        this.iconAsset = iconAsset;
        this.style = style;
        this.trackingName = trackingName;
        this.startLocation = startLocation;
        this.destinationLocation = destinationLocation;
        this.condition = condition;
        this.isEnabled = isEnabled;
    }

    public static final KSerializer[] getChildSerializers() {
        return CHILD_SERIALIZERS;
    }

    /**
     * Writes elements by descriptor index: title, start and destination every time, and each
     * optional element only if it differs from its default (null, or PRIMARY for style) or the
     * encoder asks for defaults. Example: an action with only the required fields and PRIMARY
     * style writes indices 0, 6 and 7 under default encoder settings.
     */
    public static final void writeSelf(LocationPickerAction value, CompositeEncoder output, SerialDescriptor serialDesc) {
        KSerializer[] childSerializers = CHILD_SERIALIZERS;
        output.encodeSerializableElement(serialDesc, 0, PlainTextSerializer.INSTANCE, value.getDisplayTitle());
        if (output.shouldEncodeElementDefault(serialDesc, 1) || value.getLeftSubtitle() != null) {
            output.encodeNullableSerializableElement(serialDesc, 1, PlainTextSerializer.INSTANCE, value.getLeftSubtitle());
        }

        if (output.shouldEncodeElementDefault(serialDesc, 2) || value.getIconUrl() != null) {
            output.encodeNullableSerializableElement(serialDesc, 2, ImageUrlSerializer.INSTANCE, value.getIconUrl());
        }

        if (output.shouldEncodeElementDefault(serialDesc, 3) || value.getIcon() != null) {
            output.encodeNullableSerializableElement(serialDesc, 3, ImageByNameSerializer.INSTANCE, value.getIcon());
        }

        // Identity comparison is exact for enum constants; style is non-null, so it uses the plain
        // encode call rather than the nullable one.
        if (output.shouldEncodeElementDefault(serialDesc, 4) || value.getStyle() != ActionStyle.PRIMARY) {
            output.encodeSerializableElement(serialDesc, 4, childSerializers[4], value.getStyle());
        }

        if (output.shouldEncodeElementDefault(serialDesc, 5) || value.getTrackingName() != null) {
            output.encodeNullableSerializableElement(serialDesc, 5, StringSerializer.INSTANCE, value.getTrackingName());
        }

        // The required coordinates are read straight from the fields instead of through getters,
        // and have no default check.
        output.encodeSerializableElement(serialDesc, 6, CoordinateSerializer.INSTANCE, value.startLocation);
        output.encodeSerializableElement(serialDesc, 7, CoordinateSerializer.INSTANCE, value.destinationLocation);
        if (output.shouldEncodeElementDefault(serialDesc, 8) || value.getCondition() != null) {
            output.encodeNullableSerializableElement(serialDesc, 8, StringSerializer.INSTANCE, value.getCondition());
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
    public final int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof LocationPickerAction)) {
            return false;
        } else {
            LocationPickerAction that = (LocationPickerAction) other;
            if (!Intrinsics.areEqual(this.title, that.title)) {
                return false;
            } else if (!Intrinsics.areEqual(this.subtitle, that.subtitle)) {
                return false;
            } else if (!Intrinsics.areEqual(this.iconUrl, that.iconUrl)) {
                return false;
            } else if (!Intrinsics.areEqual(this.iconAsset, that.iconAsset)) {
                return false;
            } else if (this.style != that.style) {
                return false;
            } else if (!Intrinsics.areEqual(this.trackingName, that.trackingName)) {
                return false;
            } else if (!Intrinsics.areEqual(this.startLocation, that.startLocation)) {
                return false;
            } else if (!Intrinsics.areEqual(this.destinationLocation, that.destinationLocation)) {
                return false;
            } else if (!Intrinsics.areEqual(this.condition, that.condition)) {
                return false;
            } else {
                return this.isEnabled == that.isEnabled;
            }
        }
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
        int result = this.title.hashCode() * 31;
        Text subtitle = this.subtitle;
        result = (result + (subtitle == null ? 0 : subtitle.hashCode())) * 31;
        UIImage iconUrl = this.iconUrl;
        result = (result + (iconUrl == null ? 0 : iconUrl.hashCode())) * 31;
        UIImage iconAsset = this.iconAsset;
        result = ((result + (iconAsset == null ? 0 : iconAsset.hashCode())) * 31 + this.style.hashCode()) * 31;
        String trackingName = this.trackingName;
        result = (((result + (trackingName == null ? 0 : trackingName.hashCode())) * 31 + this.startLocation.hashCode()) * 31 + this.destinationLocation.hashCode()) * 31;
        String condition = this.condition;
        return (result + (condition != null ? condition.hashCode() : 0)) * 31 + Boolean.hashCode(this.isEnabled);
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
    public Action withData(JsonPayload data) {
        Intrinsics.checkNotNullParameter(data, "data");
        return this;
    }

    public final Coordinate getDestinationLocation() {
        return this.destinationLocation;
    }

    @Override
    public String toString() {
        Text title = this.title;
        Text subtitle = this.subtitle;
        UIImage iconUrl = this.iconUrl;
        UIImage iconAsset = this.iconAsset;
        ActionStyle style = this.style;
        String trackingName = this.trackingName;
        Coordinate startLocation = this.startLocation;
        Coordinate destinationLocation = this.destinationLocation;
        String condition = this.condition;
        boolean isEnabled = this.isEnabled;
        return "LocationPicker(title=" + title + ", subtitle=" + subtitle + ", iconUrl=" + iconUrl + ", iconAsset=" + iconAsset + ", style=" + style + ", trackingName=" + trackingName + ", startLocation=" + startLocation + ", destinationLocation=" + destinationLocation + ", condition=" + condition + ", isEnabled=" + isEnabled + ")";
    }

    public final Coordinate getStartLocation() {
        return this.startLocation;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        Intrinsics.checkNotNullParameter(dest, "dest");
        dest.writeParcelable(this.title, flags);
        dest.writeParcelable(this.subtitle, flags);
        dest.writeParcelable(this.iconUrl, flags);
        dest.writeParcelable(this.iconAsset, flags);
        // Style travels as its constant name and comes back through ActionStyle.valueOf, so writer
        // and reader must agree on the constant names.
        dest.writeString(this.style.name());
        dest.writeString(this.trackingName);
        // Coordinates are written by their own writeToParcel without the class-name header
        // writeParcelable adds, which is why the reader calls Coordinate.CREATOR directly instead
        // of readParcelable.
        this.startLocation.writeToParcel(dest, flags);
        this.destinationLocation.writeToParcel(dest, flags);
        dest.writeString(this.condition);
        // Stored as 1 or 0; the reader treats any nonzero int as true.
        dest.writeInt(this.isEnabled ? 1 : 0);
    }

    /**
     * Singleton serializer driving both directions against one shared descriptor; deserialize
     * feeds the mask-taking constructor, and serialize delegates to serializeAction.
     */
    public static final class LocationPickerSerializer implements GeneratedSerializer {
        public static final LocationPickerSerializer INSTANCE;
        public static final int SERIALIZER_FIELD_COUNT;
        private static final SerialDescriptor descriptor;

        static {
            LocationPickerSerializer serializer = new LocationPickerSerializer();
            INSTANCE = serializer;
            SERIALIZER_FIELD_COUNT = 8;
            // Nine elements in the order whose indices writeSelf, deserialize and the
            // constructor's bit positions all assume; the second argument marks an element
            // optional, so only title, start and destination are required. Keys differ from field
            // names, for example iconAsset is stored under asset_id.
            PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("at.mobility.core.action.LocationPicker", serializer, 9);
            serialDescriptor.addElement("title", false);
            serialDescriptor.addElement("subtitle", true);
            serialDescriptor.addElement("icon_url", true);
            serialDescriptor.addElement("asset_id", true);
            serialDescriptor.addElement("style", true);
            serialDescriptor.addElement("tracking_name", true);
            serialDescriptor.addElement("start", false);
            serialDescriptor.addElement("destination", false);
            serialDescriptor.addElement("condition", true);
            descriptor = serialDescriptor;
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
        public void serialize(Encoder encoder, Object target) {
            serializeAction(encoder, (LocationPickerAction) target);
        }

        @Override
        public final KSerializer[] childSerializers() {
            KSerializer[] childSerializers = LocationPickerAction.getChildSerializers();
            return new KSerializer[]{PlainTextSerializer.INSTANCE, BuiltinSerializersKt.getNullable(PlainTextSerializer.INSTANCE), BuiltinSerializersKt.getNullable(ImageUrlSerializer.INSTANCE), BuiltinSerializersKt.getNullable(ImageByNameSerializer.INSTANCE), childSerializers[4], BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), CoordinateSerializer.INSTANCE, CoordinateSerializer.INSTANCE, BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE)};
        }

        @Override
        public final LocationPickerAction deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDesc = LocationPickerSerializer.descriptor;
            CompositeDecoder seen = decoder.beginStructure(serialDesc);
            KSerializer[] childSerializers = LocationPickerAction.getChildSerializers();

            Text title = null;
            Text subtitle;
            UIImage iconUrl;
            UIImage iconAsset;
            ActionStyle style;
            String trackingName;
            Coordinate startLocation;
            Coordinate destinationLocation;
            String condition;
            int mask;
            // In sequential mode the decoder supplies every element in index order, so all nine
            // are read once and mask becomes 511 (0x1FF, all nine bits).
            if (seen.decodeSequentially()) {
                title = (Text) seen.decodeSerializableElement(serialDesc, 0, PlainTextSerializer.INSTANCE, null);
                subtitle = (Text) seen.decodeNullableSerializableElement(serialDesc, 1, PlainTextSerializer.INSTANCE, null);
                iconUrl = (UIImage) seen.decodeNullableSerializableElement(serialDesc, 2, ImageUrlSerializer.INSTANCE, null);
                iconAsset = (UIImage) seen.decodeNullableSerializableElement(serialDesc, 3, ImageByNameSerializer.INSTANCE, null);
                style = (ActionStyle) seen.decodeSerializableElement(serialDesc, 4, childSerializers[4], null);
                trackingName = (String) seen.decodeNullableSerializableElement(serialDesc, 5, StringSerializer.INSTANCE, null);
                startLocation = (Coordinate) seen.decodeSerializableElement(serialDesc, 6, CoordinateSerializer.INSTANCE, null);
                destinationLocation = (Coordinate) seen.decodeSerializableElement(serialDesc, 7, CoordinateSerializer.INSTANCE, null);
                condition = (String) seen.decodeNullableSerializableElement(serialDesc, 8, StringSerializer.INSTANCE, null);
                mask = 511;
            } else {
                // Otherwise elements may arrive in any order or be absent; each starts as null
                // here and stays null unless its index appears.
                boolean readMore = true;
                mask = 0;
                subtitle = null;
                iconUrl = null;
                iconAsset = null;
                style = null;
                trackingName = null;
                startLocation = null;
                destinationLocation = null;
                condition = null;

                while (readMore) {
                    int index = seen.decodeElementIndex(serialDesc);
                    switch (index) {
                        // The decoder returns -1 once the structure has no more elements, which
                        // ends the loop.
                        case -1:
                            readMore = false;
                            continue;
                        case 0:
                            // The previous value is handed to the decoder in case the element
                            // appears twice; setting the same bit again changes nothing.
                            title = (Text) seen.decodeSerializableElement(serialDesc, 0, PlainTextSerializer.INSTANCE, title);
                            mask |= 1;
                            continue;
                        case 1:
                            subtitle = (Text) seen.decodeNullableSerializableElement(serialDesc, 1, PlainTextSerializer.INSTANCE, subtitle);
                            mask |= 2;
                            continue;
                        case 2:
                            iconUrl = (UIImage) seen.decodeNullableSerializableElement(serialDesc, 2, ImageUrlSerializer.INSTANCE, iconUrl);
                            mask |= 4;
                            continue;
                        case 3:
                            iconAsset = (UIImage) seen.decodeNullableSerializableElement(serialDesc, 3, ImageByNameSerializer.INSTANCE, iconAsset);
                            mask |= 8;
                            continue;
                        case 4:
                            style = (ActionStyle) seen.decodeSerializableElement(serialDesc, 4, childSerializers[4], style);
                            mask |= 0x10;
                            continue;
                        case 5:
                            trackingName = (String) seen.decodeNullableSerializableElement(serialDesc, 5, StringSerializer.INSTANCE, trackingName);
                            mask |= 0x20;
                            continue;
                        case 6:
                            startLocation = (Coordinate) seen.decodeSerializableElement(serialDesc, 6, CoordinateSerializer.INSTANCE, startLocation);
                            mask |= 0x40;
                            continue;
                        case 7:
                            destinationLocation = (Coordinate) seen.decodeSerializableElement(serialDesc, 7, CoordinateSerializer.INSTANCE, destinationLocation);
                            mask |= 0x80;
                            continue;
                        case 8:
                            condition = (String) seen.decodeNullableSerializableElement(serialDesc, 8, StringSerializer.INSTANCE, condition);
                            mask |= 0x100;
                            continue;
                        // Any index other than -1 through 8 is an element this descriptor does not
                        // know, and decoding stops here.
                        default:
                            throw new UnknownFieldException(index);
                    }
                }
            }

            // The structure is closed before construction, so a missing-field exception from the
            // constructor comes only after the input has been fully read.
            seen.endStructure(serialDesc);
            return new LocationPickerAction(mask, title, subtitle, iconUrl, iconAsset, style, trackingName, startLocation, destinationLocation, condition, null);
        }

        /**
         * Opens a structure on the shared descriptor, lets writeSelf emit the elements, then
         * closes it; writeSelf depends on this surrounding begin and end.
         */
        public final void serializeAction(Encoder encoder, LocationPickerAction value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor serialDesc = LocationPickerSerializer.descriptor;
            CompositeEncoder output = encoder.beginStructure(serialDesc);
            LocationPickerAction.writeSelf(value, output, serialDesc);
            output.endStructure(serialDesc);
        }
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker constructorMarker) {
            this();
        }

        /**
         * Lookup entry for this class's serializer; it returns the same singleton on every call.
         */
        public final KSerializer serializer() {
            return LocationPickerSerializer.INSTANCE;
        }
    }

    public static final class ParcelCreator implements Parcelable.Creator {
        @Override
        public final LocationPickerAction createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            return new LocationPickerAction((Text) parcel.readParcelable(LocationPickerAction.class.getClassLoader()), (Text) parcel.readParcelable(LocationPickerAction.class.getClassLoader()), (UIImage) parcel.readParcelable(LocationPickerAction.class.getClassLoader()), (UIImage) parcel.readParcelable(LocationPickerAction.class.getClassLoader()), ActionStyle.valueOf(parcel.readString()), parcel.readString(), Coordinate.CREATOR.createFromParcel(parcel), Coordinate.CREATOR.createFromParcel(parcel), parcel.readString(), parcel.readInt() != 0);
        }

        @Override
        public final LocationPickerAction[] newArray(int size) {
            return new LocationPickerAction[size];
        }
    }
}
