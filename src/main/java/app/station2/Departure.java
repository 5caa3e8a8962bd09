/*
 * Models one departure from a station: its line, direction, planned time, route request URL,
 * optional live data, messages and cancelled and warning flags. An instance moves in two ways. The
 * first is an Android Parcel, where writeToParcel and DepartureCreator must keep the same field
 * order. The second is kotlinx.serialization through DepartureSerializer, which maps the fields to
 * snake_case element names. When decoding, the first five elements are required and the last four
 * fall back to defaults. isUpcomingAt prefers the live departure time over the planned one, and
 * toDepartureId reduces a departure to the three values that identify it.
 */
package app.station2;

import app.model.Line;
import app.model.Messages;
import app.serialization.OffsetDateTimeSerializer;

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
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.SerializationConstructorMarker;
import kotlinx.serialization.internal.StringSerializer;

import org.jetbrains.annotations.NotNull;

import java.time.Instant;
import java.time.OffsetDateTime;

/**
 * Serializable with DepartureSerializer, reached through Companion.serializer(), and Parcelable
 * through CREATOR and writeToParcel.
 */
@Serializable
public final class Departure implements Parcelable {
    /**
     * Exposes serializer(), which returns the shared DepartureSerializer.INSTANCE.
     */
    public static final Companion Companion = new Companion(null);
    public static final int $stable = 8;
    /**
     * Android reads this static field to rebuild Departure objects, and arrays of them, from a
     * Parcel.
     */
    public static final Parcelable.Creator<Departure> CREATOR = new DepartureCreator();
    @NotNull
    public final String direction;
    /**
     * Serialized under the element name "direction_name" and written to the Parcel second, right
     * after direction.
     */
    public final String directionName;
    @NotNull
    public final Line line;
    @NotNull
    public final OffsetDateTime departureDateTime;
    /**
     * Serialized as "route_request_url". It is one of the five elements that decoding requires.
     */
    public final String routeRequestUrl;

    /**
     * Null when no live data is known. In the Parcel it is preceded by an int flag, 0 for null and
     * 1 for present, and isUpcomingAt falls back to the planned time when it is null.
     */
    public final Live liveData;

    /**
     * Never null. When the element is absent from decoded input, or the defaulting constructor's
     * mask bit 64 is set, it becomes a fresh Messages(null, null, 3, null) instead of the supplied
     * value.
     */
    @NotNull
    public final Messages messages;
    /**
     * Serialized as "cancelled". It defaults to false and is left out of the encoded output while
     * false, unless the format encodes defaults.
     */
    public final boolean isCancelled;
    public final boolean hasWarning;

    /**
     * Reads fields in exactly the order writeToParcel writes them. Any change to one side must be
     * made to the other, or later fields are read from the wrong bytes.
     */
    public static final class DepartureCreator implements Parcelable.Creator<Departure> {
        @Override
        public final Departure createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            String direction = parcel.readString();
            String directionName = parcel.readString();
            Line line = Line.CREATOR.createFromParcel(parcel);
            // Uses Java serialization of OffsetDateTime, matching the writeSerializable call in
            // writeToParcel.
            OffsetDateTime departureDateTime = (OffsetDateTime) parcel.readSerializable();
            String routeRequestUrl = parcel.readString();
            Live liveData = null;
            // This int is the presence flag written by writeToParcel. Zero means no Live bytes
            // follow, so liveData stays null and reading moves straight on to messages.
            if (parcel.readInt() != 0) {
                liveData = Live.CREATOR.createFromParcel(parcel);
            }
            // Java evaluates arguments left to right, so Messages is read first, then isCancelled,
            // then hasWarning. That matches the write order, and each int is turned back into a
            // boolean as non-zero.
            return new Departure(
                direction,
                directionName,
                line,
                departureDateTime,
                routeRequestUrl,
                liveData,
                Messages.CREATOR.createFromParcel(parcel),
                parcel.readInt() != 0,
                parcel.readInt() != 0);
        }

        @Override
        public final Departure[] newArray(int size) {
            return new Departure[size];
        }
    }

    /**
     * Every reference argument except liveData is checked for null, and a null one throws at
     * construction time.
     */
    public Departure(@NotNull String direction, String directionName, @NotNull Line line, @NotNull OffsetDateTime departureDateTime, @NotNull String routeRequestUrl, Live liveData, @NotNull Messages messages, boolean isCancelled, boolean hasWarning) {
        Intrinsics.checkNotNullParameter(direction, "direction");
        Intrinsics.checkNotNullParameter(directionName, "directionName");
        Intrinsics.checkNotNullParameter(line, "line");
        Intrinsics.checkNotNullParameter(departureDateTime, "departureDateTime");
        Intrinsics.checkNotNullParameter(routeRequestUrl, "routeRequestUrl");
        Intrinsics.checkNotNullParameter(messages, "messages");
        this.direction = direction;
        this.directionName = directionName;
        this.line = line;
        this.departureDateTime = departureDateTime;
        this.routeRequestUrl = routeRequestUrl;
        this.liveData = liveData;
        this.messages = messages;
        this.isCancelled = isCancelled;
        this.hasWarning = hasWarning;
    }

    // Applies the default values for the optional parameters selected by the mask bits
    public Departure(String direction, String directionName, Line line, OffsetDateTime departureDateTime, String routeRequestUrl, Live liveData, Messages messages, boolean isCancelled, boolean hasWarning, int mask, DefaultConstructorMarker marker) {
        // Each set mask bit replaces one argument with its default: 32 for liveData (null), 64 for
        // messages (a default Messages), 128 for isCancelled (false) and 256 for hasWarning
        // (false). For example, mask 96 (32 | 64) gives null live data and a default Messages but
        // keeps the caller's two flags. The five leading arguments are always passed through.
        this(direction, directionName, line, departureDateTime, routeRequestUrl,
                (mask & 32) != 0 ? null : liveData,
                (mask & 64) != 0 ? new Messages(null, null, 3, null) : messages,
                (mask & 128) != 0 ? false : isCancelled,
                (mask & 256) != 0 ? false : hasWarning);
    }

    @NotNull
    public final String getDirection() {
        return this.direction;
    }

    public final String getDirectionName() {
        return this.directionName;
    }

    @NotNull
    public final Line getLine() {
        return this.line;
    }

    @NotNull
    public final OffsetDateTime getDepartureDateTime() {
        return this.departureDateTime;
    }

    @NotNull
    public final String getRouteRequestUrl() {
        return this.routeRequestUrl;
    }

    public final Live getLiveData() {
        return this.liveData;
    }

    @NotNull
    public final Messages getMessages() {
        return this.messages;
    }

    public final boolean isCancelled() {
        return this.isCancelled;
    }

    public final boolean getHasWarning() {
        return this.hasWarning;
    }

    /**
     * Built from the planned departureDateTime, not the live time. The resulting ID therefore
     * stays the same when live data changes, and two departures that differ only in liveData,
     * messages or flags give equal IDs.
     */
    @NotNull
    public final DepartureID toDepartureId() {
        return new DepartureID(this.line.getLineId(), this.direction, this.departureDateTime);
    }

    /**
     * Returns true while the effective departure time plus one minute is strictly after at. For
     * example, with a planned time of 10:00 and a live time of 10:03, at 10:03:30 gives true
     * because 10:04 is after it, and at exactly 10:04 gives false.
     */
    public final boolean isUpcomingAt(@NotNull Instant at) {
        Intrinsics.checkNotNullParameter(at, "at");
        Live liveData = this.liveData;
        OffsetDateTime realDepartueTime;
        // Falls back to the planned time in two cases: when there is no Live object, and when the
        // Live object has no departure time.
        if (liveData == null || (realDepartueTime = liveData.getDepartureTime()) == null) {
            realDepartueTime = this.departureDateTime;
        }
        // Adds a one-minute grace period before converting to an Instant. The comparison is
        // therefore between absolute instants, whatever the offsets of the two times.
        return realDepartueTime.plusMinutes(1L).toInstant().isAfter(at);
    }

    @Override
    public final int describeContents() {
        // Zero means the Parcel carries no file descriptors.
        return 0;
    }

    @Override
    public final void writeToParcel(@NotNull Parcel dest, int flags) {
        Intrinsics.checkNotNullParameter(dest, "dest");
        dest.writeString(this.direction);
        dest.writeString(this.directionName);
        this.line.writeToParcel(dest, flags);
        dest.writeSerializable(this.departureDateTime);
        dest.writeString(this.routeRequestUrl);
        Live liveData = this.liveData;
        // Writes 0 with nothing after it for absent live data, or 1 followed by the Live contents.
        // This lets the reader tell the two cases apart.
        if (liveData == null) {
            dest.writeInt(0);
        } else {
            dest.writeInt(1);
            liveData.writeToParcel(dest, flags);
        }

        this.messages.writeToParcel(dest, flags);
        // Booleans are written as ints, 1 for true and 0 for false, because the reader turns any
        // non-zero int back into true.
        dest.writeInt(this.isCancelled ? 1 : 0);
        dest.writeInt(this.hasWarning ? 1 : 0);
    }

    @NotNull
    @Override
    public String toString() {
        return "Departure(direction=" + this.direction + ", directionName=" + this.directionName + ", line=" + this.line + ", departureDateTime=" + this.departureDateTime + ", routeRequestUrl=" + this.routeRequestUrl + ", liveData=" + this.liveData + ", messages=" + this.messages + ", isCancelled=" + this.isCancelled + ", hasWarning=" + this.hasWarning + ")";
    }

    @Override
    public int hashCode() {
        // Combines all nine fields with the usual multiply-by-31 scheme, in declaration order. A
        // null liveData contributes 0.
        int result = this.direction.hashCode();
        result = result * 31 + this.directionName.hashCode();
        result = result * 31 + this.line.hashCode();
        result = result * 31 + this.departureDateTime.hashCode();
        result = result * 31 + this.routeRequestUrl.hashCode();
        result = result * 31 + (this.liveData != null ? this.liveData.hashCode() : 0);
        result = result * 31 + this.messages.hashCode();
        result = result * 31 + Boolean.hashCode(this.isCancelled);
        result = result * 31 + Boolean.hashCode(this.hasWarning);
        return result;
    }

    @Override
    public boolean equals(Object other) {
        // Compares all nine fields, including liveData and messages. Two snapshots of the same
        // departure with different live data are therefore unequal, and toDepartureId gives a
        // comparison that ignores them.
        if (this == other) {
            return true;
        } else if (!(other instanceof Departure)) {
            return false;
        } else {
            Departure departure = (Departure) other;
            if (!Intrinsics.areEqual(this.direction, departure.direction)) {
                return false;
            } else if (!Intrinsics.areEqual(this.directionName, departure.directionName)) {
                return false;
            } else if (!Intrinsics.areEqual(this.line, departure.line)) {
                return false;
            } else if (!Intrinsics.areEqual(this.departureDateTime, departure.departureDateTime)) {
                return false;
            } else if (!Intrinsics.areEqual(this.routeRequestUrl, departure.routeRequestUrl)) {
                return false;
            } else if (!Intrinsics.areEqual(this.liveData, departure.liveData)) {
                return false;
            } else if (!Intrinsics.areEqual(this.messages, departure.messages)) {
                return false;
            } else if (this.isCancelled != departure.isCancelled) {
                return false;
            } else {
                return this.hasWarning == departure.hasWarning;
            }
        }
    }

    /**
     * Writes elements under indices 0 to 8, which must match the order in which the descriptor
     * adds them. Indices 0 to 4 are always written. Each later element is written only when it
     * differs from its default or the encoder asks for defaults.
     */
    public static final void writeSelf(@NotNull Departure self, @NotNull CompositeEncoder output, @NotNull SerialDescriptor serialDesc) {
        output.encodeStringElement(serialDesc, 0, self.direction);
        output.encodeStringElement(serialDesc, 1, self.directionName);
        output.encodeSerializableElement(serialDesc, 2, Line.LineSerializer.INSTANCE, self.line);
        output.encodeSerializableElement(serialDesc, 3, OffsetDateTimeSerializer.INSTANCE, self.departureDateTime);
        output.encodeStringElement(serialDesc, 4, self.routeRequestUrl);
        // A null liveData is left out unless defaults are requested. Decoding maps the missing
        // element back to null, so the round trip keeps the value.
        if (output.shouldEncodeElementDefault(serialDesc, 5) || self.liveData != null) {
            output.encodeNullableSerializableElement(serialDesc, 5, Live.LiveSerializer.INSTANCE, self.liveData);
        }

        // Compares against a freshly built default Messages. An equal value is left out, and
        // decoding rebuilds the same default when the element is missing.
        if (output.shouldEncodeElementDefault(serialDesc, 6) || !Intrinsics.areEqual(self.messages, new Messages(null, null, 3, null))) {
            output.encodeSerializableElement(serialDesc, 6, Messages.MessagesSerializer.INSTANCE, self.messages);
        }

        // A false flag is left out, and the deserializing constructor restores false when bit 128
        // is missing.
        if (output.shouldEncodeElementDefault(serialDesc, 7) || self.isCancelled) {
            output.encodeBooleanElement(serialDesc, 7, self.isCancelled);
        }

        if (output.shouldEncodeElementDefault(serialDesc, 8) || self.hasWarning) {
            output.encodeBooleanElement(serialDesc, 8, self.hasWarning);
        }

    }

    // Deserialization constructor; the mask bits tell which elements were present
    public Departure(int seen1, String direction, String directionName, Line line, OffsetDateTime departureDateTime, String routeRequestUrl, Live liveData, Messages messages, boolean isCancelled, boolean hasWarning, SerializationConstructorMarker serializationConstructorMarker) {
        // 31 is bits 0 to 4, one for each required element. For example, seen1 = 23 (bits 0, 1, 2
        // and 4) lacks bit 3, departure_time, so a missing-field exception is thrown that names it
        // from the descriptor.
        if ((seen1 & 31) != 31) {
            PluginExceptionsKt.throwMissingFieldException(seen1, 31, app.station2.Departure.DepartureSerializer.INSTANCE.getDescriptor());
        }

        this.direction = direction;
        this.directionName = directionName;
        this.line = line;
        this.departureDateTime = departureDateTime;
        this.routeRequestUrl = routeRequestUrl;
        // Each optional element that was not seen takes the same default that writeSelf leaves
        // out, so an omitted element decodes back to an equal value.
        if ((seen1 & 32) == 0) {
            this.liveData = null;
        } else {
            this.liveData = liveData;
        }

        if ((seen1 & 64) == 0) {
            this.messages = new Messages(null, null, 3, null);
        } else {
            this.messages = messages;
        }

        if ((seen1 & 128) == 0) {
            this.isCancelled = false;
        } else {
            this.isCancelled = isCancelled;
        }

        if ((seen1 & 256) == 0) {
            this.hasWarning = false;
        } else {
            this.hasWarning = hasWarning;
        }

    }

    /**
     * Exists so callers can reach the serializer through Departure.Companion.serializer().
     */
    public static final class Companion {
        public Companion() {
        }

        public final KSerializer serializer() {
            return Departure.DepartureSerializer.INSTANCE;
        }

        public Companion(DefaultConstructorMarker $constructor_marker) {
            this();
        }
    }

    /**
     * A single shared instance with no per-call state. The descriptor is built once in the static
     * block and reused by encoding and decoding alike.
     */
    public static final class DepartureSerializer implements GeneratedSerializer {
        public static final DepartureSerializer INSTANCE = new DepartureSerializer();
        public static final int SIZE = 8;
        private static final SerialDescriptor descriptor;

        /**
         * Returns one serializer per element, in index order 0 to 8. The live element is wrapped
         * with getNullable so that a null value can be encoded and decoded.
         */
        @Override
        public KSerializer[] childSerializers() {
            KSerializer liveSerializer = BuiltinSerializersKt.getNullable(Live.LiveSerializer.INSTANCE);
            KSerializer[] serializers = new KSerializer[9];
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            serializers[0] = stringSerializer;
            serializers[1] = stringSerializer;
            serializers[2] = Line.LineSerializer.INSTANCE;
            serializers[3] = OffsetDateTimeSerializer.INSTANCE;
            serializers[4] = stringSerializer;
            serializers[5] = liveSerializer;
            serializers[6] = Messages.MessagesSerializer.INSTANCE;
            BooleanSerializer booleanSerializer = BooleanSerializer.INSTANCE;
            serializers[7] = booleanSerializer;
            serializers[8] = booleanSerializer;
            return serializers;
        }

        @Override
        public Departure deserialize(@NotNull Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDesc = descriptor;
            CompositeDecoder input = decoder.beginStructure(serialDesc);
            String direction;
            String directionName;
            Line line;
            OffsetDateTime departureDateTime;
            String routeRequestUrl;
            Live liveData;
            Messages messages;
            boolean isCancelled;
            boolean hasWarning;
            int seenMask;
            // Taken when the decoder guarantees that all elements come in index order. All nine
            // are read directly, and the mask is set to 511, which is bits 0 to 8.
            if (input.decodeSequentially()) {
                direction = input.decodeStringElement(serialDesc, 0);
                directionName = input.decodeStringElement(serialDesc, 1);
                line = (Line) input.decodeSerializableElement(serialDesc, 2, Line.LineSerializer.INSTANCE, null);
                departureDateTime = (OffsetDateTime) input.decodeSerializableElement(serialDesc, 3, OffsetDateTimeSerializer.INSTANCE, null);
                routeRequestUrl = input.decodeStringElement(serialDesc, 4);
                liveData = (Live) input.decodeNullableSerializableElement(serialDesc, 5, Live.LiveSerializer.INSTANCE, null);
                messages = (Messages) input.decodeSerializableElement(serialDesc, 6, Messages.MessagesSerializer.INSTANCE, null);
                isCancelled = input.decodeBooleanElement(serialDesc, 7);
                hasWarning = input.decodeBooleanElement(serialDesc, 8);
                seenMask = 511;
            } else {
                // Otherwise the decoder reports element indices one at a time, in any order and
                // possibly with gaps. The locals start at null or false and stay that way for
                // missing elements.
                boolean readingElements = true;
                direction = null;
                directionName = null;
                line = null;
                departureDateTime = null;
                routeRequestUrl = null;
                liveData = null;
                messages = null;
                isCancelled = false;
                hasWarning = false;
                seenMask = 0;
                while (readingElements) {
                    // A value of -1 marks the end of the structure and stops the loop.
                    int i = input.decodeElementIndex(serialDesc);
                    switch (i) {
                        case -1:
                            readingElements = false;
                            break;
                        case 0:
                            direction = input.decodeStringElement(serialDesc, 0);
                            seenMask |= 1;
                            break;
                        case 1:
                            directionName = input.decodeStringElement(serialDesc, 1);
                            seenMask |= 2;
                            break;
                        case 2:
                            // Passes the current value as the previous one, so a repeated element
                            // is decoded with access to its earlier value.
                            line = (Line) input.decodeSerializableElement(serialDesc, 2, Line.LineSerializer.INSTANCE, line);
                            seenMask |= 4;
                            break;
                        case 3:
                            departureDateTime = (OffsetDateTime) input.decodeSerializableElement(serialDesc, 3, OffsetDateTimeSerializer.INSTANCE, departureDateTime);
                            seenMask |= 8;
                            break;
                        case 4:
                            routeRequestUrl = input.decodeStringElement(serialDesc, 4);
                            seenMask |= 16;
                            break;
                        case 5:
                            liveData = (Live) input.decodeNullableSerializableElement(serialDesc, 5, Live.LiveSerializer.INSTANCE, liveData);
                            seenMask |= 32;
                            break;
                        case 6:
                            messages = (Messages) input.decodeSerializableElement(serialDesc, 6, Messages.MessagesSerializer.INSTANCE, messages);
                            seenMask |= 64;
                            break;
                        case 7:
                            isCancelled = input.decodeBooleanElement(serialDesc, 7);
                            seenMask |= 128;
                            break;
                        case 8:
                            hasWarning = input.decodeBooleanElement(serialDesc, 8);
                            seenMask |= 256;
                            break;
                        // Any index outside 0 to 8 is rejected rather than skipped.
                        default:
                            throw new UnknownFieldException(i);
                    }
                }
            }

            // The structure is closed before the object is built, so a missing-field exception
            // from the constructor comes after the input has been fully read.
            input.endStructure(serialDesc);
            return new Departure(seenMask, direction, directionName, line, departureDateTime, routeRequestUrl, liveData, messages, isCancelled, hasWarning, (SerializationConstructorMarker) null);
        }

        @Override
        public void serialize(@NotNull Encoder encoder, Object value) {
            // Bridge method: casts the untyped value, so anything that is not a Departure throws
            // ClassCastException.
            serialize(encoder, (Departure) value);
        }

        public void serialize(@NotNull Encoder encoder, @NotNull Departure value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor serialDesc = descriptor;
            CompositeEncoder output = encoder.beginStructure(serialDesc);
            // All element writing, including the decision to leave defaults out, is delegated to
            // writeSelf. This keeps one encoding path.
            Departure.writeSelf(value, output, serialDesc);
            output.endStructure(serialDesc);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            // Departure has no type parameters, so the library's default implementation is used.
            return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        static {
            // Declares nine elements. The second argument of addElement marks an element as
            // optional: false for the five required ones and true for live, messages, cancelled
            // and warning, matching the 31 mask check.
            PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("at.mobility.core.data.model.station.Departure", (GeneratedSerializer) INSTANCE, 9);
            pluginDescriptor.addElement("direction", false);
            pluginDescriptor.addElement("direction_name", false);
            pluginDescriptor.addElement("line", false);
            pluginDescriptor.addElement("departure_time", false);
            pluginDescriptor.addElement("route_request_url", false);
            pluginDescriptor.addElement("live", true);
            pluginDescriptor.addElement("messages", true);
            pluginDescriptor.addElement("cancelled", true);
            pluginDescriptor.addElement("warning", true);
            descriptor = (SerialDescriptor) pluginDescriptor;
        }
    }
}
