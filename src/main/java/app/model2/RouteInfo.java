/*
 * Holds one route summary (origin, destination, departure and arrival times with their display
 * texts, a label and an image) and carries it through two channels: kotlinx.serialization via the
 * nested Serializer, and Android Parcel via writeToParcel and Creator. Decoding fills locals and
 * records in a bitmask which of the eight elements arrived, then hands both to the marker
 * constructor, which keeps only the flagged values. Encoding delegates to writeSelf, which leaves
 * out null elements, so a null field round-trips as an absent one. getTimeRangeText builds display
 * text from the two times unless a label overrides them. Instances are immutable, and equals,
 * hashCode and toString cover all eight fields.
 */
package app.model2;

import app.serialization.OffsetDateTimeSerializer;
import app.ticketing.ImageByNameSerializer;
import app.ticketing.PlainTextSerializer;
import app.ticketing.Text;
import app.ticketing.UIImage;
import app.device.util.DateUtilsKt;
import app.device.util.TimeFormats;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;

import kotlinx.serialization.builtins.BuiltinSerializersKt;

import kotlinx.serialization.descriptors.SerialDescriptor;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.SerializationConstructorMarker;
import kotlinx.serialization.internal.StringSerializer;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import android.os.Parcel;
import android.os.Parcelable;

import java.time.OffsetDateTime;
import java.util.Date;

import kotlinx.serialization.UnknownFieldException;

@Serializable
public final class RouteInfo implements Parcelable {
    public static final Companion Companion = new Companion(null);

    /**
     * Mirrors the serializer's element count, so it has to change whenever the descriptor built in
     * Serializer's static block changes.
     */
    public static final int FIELD_COUNT = RouteInfo.Serializer.FIELD_COUNT;

    /**
     * Parcel factory used by the Android framework; it reads the fields in exactly the order
     * writeToParcel writes them.
     */
    public static final Parcelable.Creator<RouteInfo> CREATOR = new Creator();

    /**
     * Every field may be null: the descriptor marks each element optional, and the marker
     * constructor stores null for any element missing from the input.
     */
    public final String from;

    public final String to;

    public final OffsetDateTime departureTime;

    public final Text departureText;

    public final OffsetDateTime arrivalTime;

    public final Text arrivalText;

    public final String label;

    /**
     * Serialized by name through ImageByNameSerializer but parcelled as a Parcelable, so the two
     * channels carry this value in different forms.
     */
    public final UIImage assetId;

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * Entry point for formats; it returns the one shared Serializer instead of building a new
         * one.
         */
        public final KSerializer<RouteInfo> serializer() {
            return RouteInfo.Serializer.INSTANCE;
        }
    }

    public static final class Serializer implements GeneratedSerializer {

        public static final Serializer INSTANCE;

        /**
         * Must equal the number of addElement calls below and the length of the childSerializers
         * array, because each index 0–7 is tied to one field across decoding, writeSelf and the
         * seen bitmask.
         */
        public static final int FIELD_COUNT = 8;

        private static final SerialDescriptor descriptor;

        static {
            // The descriptor is given this same instance as its generated serializer, so INSTANCE
            // and descriptor refer to each other.
            Serializer serializer = new Serializer();
            INSTANCE = serializer;
            // The serial name given here, not the Java class name, identifies the type to formats;
            // the last argument is the element count, 8.
            PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("at.mobility.core.model.RouteInfo", serializer, 8);
            // The second argument true marks the element optional, so input may omit it; these
            // serial names (such as departure_text) differ from the Java field names and are what
            // appear in encoded data.
            serialDescriptor.addElement("from", true);
            serialDescriptor.addElement("to", true);
            serialDescriptor.addElement("departure", true);
            serialDescriptor.addElement("departure_text", true);
            serialDescriptor.addElement("arrival", true);
            serialDescriptor.addElement("arrival_text", true);
            serialDescriptor.addElement("label", true);
            serialDescriptor.addElement("asset_id", true);
            descriptor = serialDescriptor;
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            // Each child serializer is wrapped with getNullable so null values can be written and
            // read; the array order must match the descriptor's element indices 0–7.
            KSerializer fromSerializer = BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE);
            KSerializer toSerializer = BuiltinSerializersKt.getNullable(stringSerializer);
            OffsetDateTimeSerializer timeSerializer = OffsetDateTimeSerializer.INSTANCE;
            KSerializer departureTimeSerializer = BuiltinSerializersKt.getNullable(timeSerializer);
            PlainTextSerializer textSerializer = PlainTextSerializer.INSTANCE;
            KSerializer departureTextSerializer = BuiltinSerializersKt.getNullable(textSerializer);
            KSerializer arrivalTimeSerializer = BuiltinSerializersKt.getNullable(timeSerializer);
            KSerializer arrivalTextSerializer = BuiltinSerializersKt.getNullable(textSerializer);
            KSerializer labelSerializer = BuiltinSerializersKt.getNullable(stringSerializer);
            KSerializer assetIdSerializer = BuiltinSerializersKt.getNullable(ImageByNameSerializer.INSTANCE);
            return new KSerializer[]{fromSerializer, toSerializer, departureTimeSerializer, departureTextSerializer, arrivalTimeSerializer, arrivalTextSerializer, labelSerializer, assetIdSerializer};
        }

        @Override
        public RouteInfo deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor = getDescriptor();
            // beginStructure pairs with the endStructure call after decoding; the composite
            // decoder it returns reads the individual elements.
            CompositeDecoder composite = decoder.beginStructure(descriptor);
            // When the format reports sequential decoding, it promises every element in index
            // order, so all eight are read directly without asking for indices.
            boolean sequential = composite.decodeSequentially();
            String from = null;
            String label;
            UIImage assetId;
            int seen;
            Text arrivalText;
            Text departureText;
            OffsetDateTime arrivalTime;
            OffsetDateTime departureTime;
            String to;
            if (sequential) {
                StringSerializer stringSerializer = StringSerializer.INSTANCE;
                from = (String) composite.decodeNullableSerializableElement(descriptor, 0, stringSerializer, null);
                to = (String) composite.decodeNullableSerializableElement(descriptor, 1, stringSerializer, null);
                OffsetDateTimeSerializer timeSerializer = OffsetDateTimeSerializer.INSTANCE;
                departureTime = (OffsetDateTime) composite.decodeNullableSerializableElement(descriptor, 2, timeSerializer, null);
                PlainTextSerializer textSerializer = PlainTextSerializer.INSTANCE;
                departureText = (Text) composite.decodeNullableSerializableElement(descriptor, 3, textSerializer, null);
                arrivalTime = (OffsetDateTime) composite.decodeNullableSerializableElement(descriptor, 4, timeSerializer, null);
                arrivalText = (Text) composite.decodeNullableSerializableElement(descriptor, 5, textSerializer, null);
                label = (String) composite.decodeNullableSerializableElement(descriptor, 6, stringSerializer, null);
                assetId = (UIImage) composite.decodeNullableSerializableElement(descriptor, 7, ImageByNameSerializer.INSTANCE, null);
                // All eight low bits are set (255 = 0b11111111), since sequential input holds
                // every element.
                seen = 255;
            } else {
                boolean reading = true;
                seen = 0;
                assetId = null;
                label = null;
                arrivalText = null;
                to = null;
                departureTime = null;
                departureText = null;
                arrivalTime = null;
                while (reading) {
                    // Returns the index of the next element the format found, or -1 when the
                    // structure ends; elements can come in any order, and some may be absent.
                    int index = composite.decodeElementIndex(descriptor);
                    switch (index) {
                        case -1:
                            reading = false;
                            continue;
                        case 0:
                            // The value decoded so far is passed as the previous value, and bit 0
                            // (value 1) records that element 0 appeared.
                            from = (String) composite.decodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, from);
                            seen |= 1;
                            continue;
                        case 1:
                            to = (String) composite.decodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, to);
                            seen |= 2;
                            continue;
                        case 2:
                            departureTime = (OffsetDateTime) composite.decodeNullableSerializableElement(descriptor, 2, OffsetDateTimeSerializer.INSTANCE, departureTime);
                            seen |= 4;
                            continue;
                        case 3:
                            departureText = (Text) composite.decodeNullableSerializableElement(descriptor, 3, PlainTextSerializer.INSTANCE, departureText);
                            seen |= 8;
                            continue;
                        case 4:
                            arrivalTime = (OffsetDateTime) composite.decodeNullableSerializableElement(descriptor, 4, OffsetDateTimeSerializer.INSTANCE, arrivalTime);
                            seen |= 16;
                            continue;
                        case 5:
                            arrivalText = (Text) composite.decodeNullableSerializableElement(descriptor, 5, PlainTextSerializer.INSTANCE, arrivalText);
                            seen |= 32;
                            continue;
                        case 6:
                            label = (String) composite.decodeNullableSerializableElement(descriptor, 6, StringSerializer.INSTANCE, label);
                            seen |= 64;
                            continue;
                        case 7:
                            assetId = (UIImage) composite.decodeNullableSerializableElement(descriptor, 7, ImageByNameSerializer.INSTANCE, assetId);
                            seen |= 128;
                            continue;
                        default:
                            // Any index outside 0–7 is rejected instead of skipped.
                            throw new UnknownFieldException(index);
                    }
                }
            }

            // Closes the structure opened by beginStructure before the object is built.
            composite.endStructure(descriptor);
            // Example: input holding only from and label gives seen = 1 | 64 = 65, so the marker
            // constructor keeps those two values and sets the other six to null.
            return new RouteInfo(seen, from, to, departureTime, departureText, arrivalTime, arrivalText, label, assetId, (SerializationConstructorMarker) null);
        }

        public final void encode(Encoder encoder, RouteInfo value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor descriptor = getDescriptor();
            CompositeEncoder composite = encoder.beginStructure(descriptor);
            // Element writing lives in writeSelf, and this method only opens and closes the
            // structure around it.
            RouteInfo.writeSelf(value, composite, descriptor);
            composite.endStructure(descriptor);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            this.encode(encoder, (RouteInfo) value);
        }
    }

    // Bit i of seen is set when element i was present in the input; absent elements stay null.
    public RouteInfo(int seen, String from, String to, OffsetDateTime departureTime, Text departureText, OffsetDateTime arrivalTime, Text arrivalText, String label, UIImage assetId, SerializationConstructorMarker marker) {
        // No bit is required, so even an empty input builds an object with every field null;
        // arrivalTime is guarded by bit 16 because its index is 4 (1 << 4).
        if ((seen & 1) == 0) {
            this.from = null;
        } else {
            this.from = from;
        }

        if ((seen & 2) == 0) {
            this.to = null;
        } else {
            this.to = to;
        }

        if ((seen & 4) == 0) {
            this.departureTime = null;
        } else {
            this.departureTime = departureTime;
        }

        if ((seen & 8) == 0) {
            this.departureText = null;
        } else {
            this.departureText = departureText;
        }

        if ((seen & 16) == 0) {
            this.arrivalTime = null;
        } else {
            this.arrivalTime = arrivalTime;
        }

        if ((seen & 32) == 0) {
            this.arrivalText = null;
        } else {
            this.arrivalText = arrivalText;
        }

        if ((seen & 64) == 0) {
            this.label = null;
        } else {
            this.label = label;
        }

        if ((seen & 128) == 0) {
            this.assetId = null;
        } else {
            this.assetId = assetId;
        }

    }

    /**
     * Performs no null checks, so any field may be null, which matches the nullable serialized
     * form.
     */
    public RouteInfo(String from, String to, OffsetDateTime departureTime, Text departureText, OffsetDateTime arrivalTime, Text arrivalText, String label, UIImage assetId) {
        this.from = from;
        this.to = to;
        this.departureTime = departureTime;
        this.departureText = departureText;
        this.arrivalTime = arrivalTime;
        this.arrivalText = arrivalText;
        this.label = label;
        this.assetId = assetId;
    }

    /**
     * Static so the serializer can call it with an encoder it has already opened. Each element is
     * written only when it is non-null or the format asks for defaults to be encoded, so nulls are
     * normally left out and read back as absent, which decoding maps to null again.
     */
    public static final void writeSelf(RouteInfo self, CompositeEncoder output, SerialDescriptor descriptor) {
        // Index 0 pairs with the descriptor element from; childSerializers and deserialize must
        // use the same index for it.
        if (output.shouldEncodeElementDefault(descriptor, 0) || self.from != null) {
            output.encodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, self.from);
        }

        if (output.shouldEncodeElementDefault(descriptor, 1) || self.to != null) {
            output.encodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, self.to);
        }

        if (output.shouldEncodeElementDefault(descriptor, 2) || self.departureTime != null) {
            output.encodeNullableSerializableElement(descriptor, 2, OffsetDateTimeSerializer.INSTANCE, self.departureTime);
        }

        if (output.shouldEncodeElementDefault(descriptor, 3) || self.departureText != null) {
            output.encodeNullableSerializableElement(descriptor, 3, PlainTextSerializer.INSTANCE, self.departureText);
        }

        if (output.shouldEncodeElementDefault(descriptor, 4) || self.arrivalTime != null) {
            output.encodeNullableSerializableElement(descriptor, 4, OffsetDateTimeSerializer.INSTANCE, self.arrivalTime);
        }

        if (output.shouldEncodeElementDefault(descriptor, 5) || self.arrivalText != null) {
            output.encodeNullableSerializableElement(descriptor, 5, PlainTextSerializer.INSTANCE, self.arrivalText);
        }

        if (output.shouldEncodeElementDefault(descriptor, 6) || self.label != null) {
            output.encodeNullableSerializableElement(descriptor, 6, StringSerializer.INSTANCE, self.label);
        }

        if (output.shouldEncodeElementDefault(descriptor, 7) || self.assetId != null) {
            output.encodeNullableSerializableElement(descriptor, 7, ImageByNameSerializer.INSTANCE, self.assetId);
        }

    }

    // Uses the label when set; otherwise formats the departure/arrival range, showing only the start on the same day.
    public final String getTimeRangeText() {
        String result;
        label49: {
            // Both times are converted to Date so the DateUtilsKt and TimeFormats helpers can
            // format and compare them.
            OffsetDateTime departure = this.departureTime;
            Date arrivalDate = null;
            Date departureDate;
            if (departure != null) {
                departureDate = DateUtilsKt.offsetToDate(departure);
            } else {
                departureDate = null;
            }

            OffsetDateTime arrival = this.arrivalTime;
            if (arrival != null) {
                arrivalDate = DateUtilsKt.offsetToDate(arrival);
            }

            String label = this.label;
            // The formatted range is used only when label is null or empty and both times exist.
            // Otherwise the label is returned unchanged, so an empty label with a missing time
            // yields an empty string.
            if ((label == null || label.length() == 0) && departureDate != null && arrivalDate != null) {
                StringBuilder builder = new StringBuilder();
                TimeFormats timeFormats = TimeFormats.instance;
                // Both ends are formatted with the weekday-date formatter, and the arrival text is
                // computed before the same-day check.
                result = timeFormats.getWeekdayDateFormatter().format(DateUtilsKt.toLocalDateTime(departureDate));
                String end = timeFormats.getWeekdayDateFormatter().format(DateUtilsKt.toLocalDateTime(arrivalDate));
                // On the same calendar day the labelled break returns only the departure text and
                // skips the concatenation; otherwise the result has the form "start - end".
                if (DateUtilsKt.isSameCalendarDay(departureDate, arrivalDate)) {
                    Intrinsics.checkNotNull(result);
                    break label49;
                }

                builder.append(result);
                builder.append(" - ");
                builder.append(end);
                result = builder.toString();
            } else {
                result = this.label;
                // checkNotNull throws here when label is null and either time is missing.
                Intrinsics.checkNotNull(result);
            }
        }

        return result;
    }

    public final Text getArrivalText() {
        return this.arrivalText;
    }

    public final OffsetDateTime getArrivalTime() {
        return this.arrivalTime;
    }

    public final UIImage getAssetId() {
        return this.assetId;
    }

    @Override
    public final int describeContents() {
        // Reports no special contents such as file descriptors in the parcel.
        return 0;
    }

    @Override
    public boolean equals(Object other) {
        // Compares all eight fields in declaration order with null-tolerant equality; hashCode
        // combines the same fields, so equal objects hash alike.
        if (this == other) {
            return true;
        } else if (!(other instanceof RouteInfo)) {
            return false;
        } else {
            RouteInfo that = (RouteInfo) other;
            if (!Intrinsics.areEqual(this.from, that.from)) {
                return false;
            } else if (!Intrinsics.areEqual(this.to, that.to)) {
                return false;
            } else if (!Intrinsics.areEqual(this.departureTime, that.departureTime)) {
                return false;
            } else if (!Intrinsics.areEqual(this.departureText, that.departureText)) {
                return false;
            } else if (!Intrinsics.areEqual(this.arrivalTime, that.arrivalTime)) {
                return false;
            } else if (!Intrinsics.areEqual(this.arrivalText, that.arrivalText)) {
                return false;
            } else if (!Intrinsics.areEqual(this.label, that.label)) {
                return false;
            } else {
                return Intrinsics.areEqual(this.assetId, that.assetId);
            }
        }
    }

    public final Text getDepartureText() {
        return this.departureText;
    }

    public final OffsetDateTime getDepartureTime() {
        return this.departureTime;
    }

    @Override
    public int hashCode() {
        // Uses the usual 31-multiplier combination over the eight fields in declaration order,
        // counting a null field as 0.
        String from = this.from;
        int hash;
        if (from == null) {
            hash = 0;
        } else {
            hash = from.hashCode();
        }

        int result = 31 * hash;
        // When to is null, hash keeps the previous product, which is the same as adding 0 for it.
        hash = result;
        if (this.to != null) {
            hash = result + this.to.hashCode();
        }

        result = 31 * hash;
        OffsetDateTime time = this.departureTime;
        if (time == null) {
            hash = 0;
        } else {
            hash = time.hashCode();
        }

        result = 31 * (result + hash);
        Text text = this.departureText;
        if (text == null) {
            hash = 0;
        } else {
            hash = text.hashCode();
        }

        result = 31 * (result + hash);
        time = this.arrivalTime;
        if (time == null) {
            hash = 0;
        } else {
            hash = time.hashCode();
        }

        result = 31 * (result + hash);
        text = this.arrivalText;
        if (text == null) {
            hash = 0;
        } else {
            hash = text.hashCode();
        }

        result = 31 * (hash + result);
        String label = this.label;
        if (label == null) {
            hash = 0;
        } else {
            hash = label.hashCode();
        }

        result = 31 * (result + hash);
        UIImage assetId = this.assetId;
        hash = 0;
        if (assetId != null) {
            hash = assetId.hashCode();
        }

        // The last field is added without a further multiply, as the scheme requires.
        return result + hash;
    }

    public final String getFrom() {
        return this.from;
    }

    public final String getTo() {
        return this.to;
    }

    @Override
    public String toString() {
        String from = this.from;
        String to = this.to;
        OffsetDateTime departureTime = this.departureTime;
        Text departureText = this.departureText;
        OffsetDateTime arrivalTime = this.arrivalTime;
        Text arrivalText = this.arrivalText;
        String label = this.label;
        UIImage assetId = this.assetId;
        // Lists every field in declaration order; null fields print as "null".
        StringBuilder builder = new StringBuilder();
        builder.append("RouteInfo(from=");
        builder.append(from);
        builder.append(", to=");
        builder.append(to);
        builder.append(", departureTime=");
        builder.append(departureTime);
        builder.append(", departureText=");
        builder.append(departureText);
        builder.append(", arrivalTime=");
        builder.append(arrivalTime);
        builder.append(", arrivalText=");
        builder.append(arrivalText);
        builder.append(", label=");
        builder.append(label);
        builder.append(", assetId=");
        builder.append(assetId);
        builder.append(")");
        return builder.toString();
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        // The write order here defines the parcel layout and must match the reads in
        // Creator.createFromParcel exactly. The times go through Java serialization, which
        // OffsetDateTime supports; the texts and the image go as Parcelables.
        Intrinsics.checkNotNullParameter(dest, "dest");
        dest.writeString(this.from);
        dest.writeString(this.to);
        dest.writeSerializable(this.departureTime);
        dest.writeParcelable(this.departureText, flags);
        dest.writeSerializable(this.arrivalTime);
        dest.writeParcelable(this.arrivalText, flags);
        dest.writeString(this.label);
        dest.writeParcelable(this.assetId, flags);
    }

    public static final class Creator implements android.os.Parcelable.Creator<RouteInfo> {

        @Override
        public final RouteInfo createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Java evaluates arguments left to right, so the reads follow the write order: string,
            // string, time, text, time, text, string, image. RouteInfo's class loader is used to
            // find the Parcelable classes.
            return new RouteInfo(parcel.readString(), parcel.readString(), (OffsetDateTime) parcel.readSerializable(),
                    (Text) parcel.readParcelable(RouteInfo.class.getClassLoader()),
                    (OffsetDateTime) parcel.readSerializable(),
                    (Text) parcel.readParcelable(RouteInfo.class.getClassLoader()), parcel.readString(),
                    (UIImage) parcel.readParcelable(RouteInfo.class.getClassLoader()));
        }

        @Override
        public final RouteInfo[] newArray(int size) {
            // Returns an array of the requested size with every slot null.
            return new RouteInfo[size];
        }
    }

    /** The Compose stability flags the route summary's callers pass (unstable: it holds OffsetDateTime). */
    public static final int $stable = 8;
}
