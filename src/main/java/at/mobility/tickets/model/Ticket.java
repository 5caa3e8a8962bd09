/*
 * Holds one ticket as an immutable value and moves it through two channels: a JSON-style kotlinx
 * serialization form and an Android Parcel. TicketSerializer drives the first. Its descriptor
 * fixes 14 element names and their order. deserialize collects fields plus a presence bitmask and
 * hands both to the mask-checking constructor, while serialize delegates to write$Self$models.
 * TicketCreator mirrors writeToParcel field by field, so the two must stay in the same order.
 * isActive, hasValidity and resolveColorPair derive display state from status, validity and
 * travelDate.
 */
package at.mobility.tickets.model;

import app.ticketing.Text;
import app.ticketing.PlainTextSerializer;
import app.ticketing.TextViewKt;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;

import O0.r0_2;
import O0.t0_2;

import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.SerializationConstructorMarker;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.LinkedHashSetSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

import app.device.util.StringResolver;

import kotlin.Pair;
import kotlin.TuplesKt;

import blips.Validity;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import android.os.Parcel;
import android.os.Parcelable;

import java.time.OffsetDateTime;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import kotlinx.serialization.UnknownFieldException;

import app.model2.Reservation;
import app.model2.RouteInfo;

import app.serialization.OffsetDateTimeSerializer;
import ui.style.Colors;
import app.device.IconProvider;

@Serializable
public final class Ticket implements Parcelable {
    /**
     * Shared entry point that hands out the single TicketSerializer instance.
     */
    public static final TicketCompanion Companion = new TicketCompanion(null);
    public static final int STABLE_FLAGS;
    /**
     * Android uses this to rebuild a Ticket from the bytes written by writeToParcel.
     */
    public static final Parcelable.Creator<Ticket> CREATOR;
    /**
     * Indexed by serial element position. Only slots 1 (status), 6 (images) and 9 (payment
     * options) are filled. The other positions use serializers named directly at each call site.
     */
    public static final KSerializer[] childSerializers;
    public final String email;
    /**
     * Optional. It is encoded as grouping_key through OffsetDateTimeSerializer, and is null when
     * absent from the input.
     */
    public final OffsetDateTime groupingKey;
    public final String id;
    /**
     * Required list of strings. It is parcelled with writeStringList and read back as an
     * ArrayList.
     */
    public final List images;
    public final boolean abroad;
    public final Link link;
    public final String price;

    /**
     * Required set of strings. It is serialized as a LinkedHashSet and parcelled as a count
     * followed by each string.
     */
    public final Set paymentOptions;
    public final RouteInfo route;
    public final Reservation reservation;
    /**
     * Never null. When the serial input omits it, the serializer constructor sets it to
     * TicketStatus.UNKNOWN.
     */
    public final TicketStatus status;

    public final Text travelDate;
    public final String transportTypeIcon;
    public final Validity validity;

    static {
        STABLE_FLAGS = 8;
        CREATOR = new TicketCreator();
        // The array positions must match the descriptor's element order built in TicketSerializer.
        // Moving a field means moving its slot here too.
        childSerializers = new KSerializer[]{null, TicketStatus.Companion.serializer(), null, null, null, null, new ArrayListSerializer(StringSerializer.INSTANCE), null, null, new LinkedHashSetSerializer(StringSerializer.INSTANCE), null, null, null, null};
    }

    // Optional fields are written only when they differ from their default or the format asks for defaults.
    public static final void write$Self$models(Ticket self, CompositeEncoder output, SerialDescriptor serialDesc) {
        // Element indices 0 to 13 below must match the order of addElement calls in the
        // descriptor.
        KSerializer[] childSerializers = Ticket.childSerializers;
        // id is required, so it is written unconditionally.
        output.encodeStringElement(serialDesc, 0, self.id);
        // status is skipped when it equals UNKNOWN, because the reader restores UNKNOWN for a
        // missing status.
        if (output.shouldEncodeElementDefault(serialDesc, 1) || self.status != TicketStatus.UNKNOWN) {
            output.encodeSerializableElement(serialDesc, 1, childSerializers[1], self.status);
        }

        // abroad and travelDate are required elements and are always written.
        output.encodeBooleanElement(serialDesc, 2, self.abroad);
        output.encodeSerializableElement(serialDesc, 3, PlainTextSerializer.INSTANCE, self.travelDate);
        if (output.shouldEncodeElementDefault(serialDesc, 4) || self.route != null) {
            output.encodeNullableSerializableElement(serialDesc, 4, RouteInfo.Serializer.INSTANCE, self.route);
        }

        if (output.shouldEncodeElementDefault(serialDesc, 5) || self.reservation != null) {
            output.encodeNullableSerializableElement(serialDesc, 5, Reservation.Serializer.INSTANCE, self.reservation);
        }

        // images and paymentOptions have no default and are written even when empty.
        output.encodeSerializableElement(serialDesc, 6, childSerializers[6], self.images);
        if (output.shouldEncodeElementDefault(serialDesc, 7) || self.link != null) {
            output.encodeNullableSerializableElement(serialDesc, 7, Link.LinkSerializer.INSTANCE, self.link);
        }

        if (output.shouldEncodeElementDefault(serialDesc, 8) || self.transportTypeIcon != null) {
            output.encodeNullableSerializableElement(serialDesc, 8, StringSerializer.INSTANCE, self.transportTypeIcon);
        }

        output.encodeSerializableElement(serialDesc, 9, childSerializers[9], self.paymentOptions);
        if (output.shouldEncodeElementDefault(serialDesc, 10) || self.price != null) {
            output.encodeNullableSerializableElement(serialDesc, 10, StringSerializer.INSTANCE, self.price);
        }

        if (output.shouldEncodeElementDefault(serialDesc, 11) || self.validity != null) {
            output.encodeNullableSerializableElement(serialDesc, 11, Validity.ValiditySerializer.INSTANCE, self.validity);
        }

        if (output.shouldEncodeElementDefault(serialDesc, 12) || self.email != null) {
            output.encodeNullableSerializableElement(serialDesc, 12, StringSerializer.INSTANCE, self.email);
        }

        if (output.shouldEncodeElementDefault(serialDesc, 13) || self.groupingKey != null) {
            output.encodeNullableSerializableElement(serialDesc, 13, OffsetDateTimeSerializer.INSTANCE, self.groupingKey);
        }

    }

    /**
     * Only id, status, travelDate, images and paymentOptions are checked for null. Route,
     * reservation, link, icon, price, validity, email and groupingKey may all be null.
     */
    public Ticket(String id, TicketStatus status, boolean abroad, Text travelDate, RouteInfo route, Reservation reservation, List images, Link link, String transportTypeIcon, Set paymentOptions, String price, Validity validity, String email, OffsetDateTime groupingKey) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(status, "status");
        Intrinsics.checkNotNullParameter(travelDate, "travelDate");
        Intrinsics.checkNotNullParameter(images, "images");
        Intrinsics.checkNotNullParameter(paymentOptions, "paymentOptions");
        this.id = id;
        this.status = status;
        this.abroad = abroad;
        this.travelDate = travelDate;
        this.route = route;
        this.reservation = reservation;
        this.images = images;
        this.link = link;
        this.transportTypeIcon = transportTypeIcon;
        this.paymentOptions = paymentOptions;
        this.price = price;
        this.validity = validity;
        this.email = email;
        this.groupingKey = groupingKey;
    }

    // Used by the serializer; each bit of seen1 marks a field that was present in the input.
    public Ticket(int seen1, String id, TicketStatus status, boolean abroad, Text travelDate, RouteInfo route, Reservation reservation, List images, Link link, String transportTypeIcon, Set paymentOptions, String price, Validity validity, String email, OffsetDateTime groupingKey, SerializationConstructorMarker serializationConstructorMarker) {
        // 589 is bits 0, 2, 3, 6 and 9, meaning id, abroad, travelDate, images and paymentOptions
        // must be present. For example, seen1 = 588 lacks bit 0 (id) and throws a missing-field
        // exception. 591 passes and keeps the decoded status.
        if (589 != (seen1 & 589)) {
            PluginExceptionsKt.throwMissingFieldException(seen1, 589, Ticket.TicketSerializer.INSTANCE.getDescriptor());
        }

        this.id = id;
        // Bit 1 marks status. Without it the status falls back to UNKNOWN rather than staying
        // null.
        if ((seen1 & 2) == 0) {
            this.status = TicketStatus.UNKNOWN;
        } else {
            this.status = status;
        }

        this.abroad = abroad;
        this.travelDate = travelDate;
        if ((seen1 & 16) == 0) {
            this.route = null;
        } else {
            this.route = route;
        }

        if ((seen1 & 32) == 0) {
            this.reservation = null;
        } else {
            this.reservation = reservation;
        }

        // images, abroad, travelDate and paymentOptions need no fallback, because the mask check
        // above already rejected input missing them.
        this.images = images;
        if ((seen1 & 128) == 0) {
            this.link = null;
        } else {
            this.link = link;
        }

        if ((seen1 & 256) == 0) {
            this.transportTypeIcon = null;
        } else {
            this.transportTypeIcon = transportTypeIcon;
        }

        this.paymentOptions = paymentOptions;
        if ((seen1 & 1024) == 0) {
            this.price = null;
        } else {
            this.price = price;
        }

        if ((seen1 & 2048) == 0) {
            this.validity = null;
        } else {
            this.validity = validity;
        }

        if ((seen1 & 4096) == 0) {
            this.email = null;
        } else {
            this.email = email;
        }

        if ((seen1 & 8192) == 0) {
            this.groupingKey = null;
        } else {
            this.groupingKey = groupingKey;
        }
    }

    /**
     * Lets TicketSerializer reach the shared per-element serializer slots.
     */
    public static final KSerializer[] getChildSerializers() {
        return childSerializers;
    }

    public final String getEmail() {
        return this.email;
    }

    public final OffsetDateTime getGroupingKey() {
        return this.groupingKey;
    }

    public final String getId() {
        return this.id;
    }

    /**
     * Returns 0 because the parcel carries no file descriptors.
     */
    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Ticket)) {
            return false;
        }
        Ticket that = (Ticket) other;
        if (!Intrinsics.areEqual(this.id, that.id)) {
            return false;
        }
        if (this.status != that.status) {
            return false;
        }
        if (this.abroad != that.abroad) {
            return false;
        }
        if (!Intrinsics.areEqual(this.travelDate, that.travelDate)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.route, that.route)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.reservation, that.reservation)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.images, that.images)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.link, that.link)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.transportTypeIcon, that.transportTypeIcon)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.paymentOptions, that.paymentOptions)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.price, that.price)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.validity, that.validity)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.email, that.email)) {
            return false;
        }
        return Intrinsics.areEqual(this.groupingKey, that.groupingKey);
    }

    public final List getImages() {
        return this.images;
    }

    public final Link getLink() {
        return this.link;
    }

    @Override
    public int hashCode() {
        // Uses the usual 31-multiplier chain over fields in declaration order. A null optional
        // field contributes 0, so a null route just yields result * 31 at that step.
        int result = ((this.id.hashCode() * 31 + this.status.hashCode()) * 31 + Boolean.hashCode(this.abroad)) * 31 + this.travelDate.hashCode();
        result = result * 31 + (this.route == null ? 0 : this.route.hashCode());
        result = result * 31 + (this.reservation == null ? 0 : this.reservation.hashCode());
        result = result * 31 + this.images.hashCode();
        result = result * 31 + (this.link == null ? 0 : this.link.hashCode());
        result = result * 31 + (this.transportTypeIcon == null ? 0 : this.transportTypeIcon.hashCode());
        result = result * 31 + this.paymentOptions.hashCode();
        result = result * 31 + (this.price == null ? 0 : this.price.hashCode());
        result = result * 31 + (this.validity == null ? 0 : this.validity.hashCode());
        result = result * 31 + (this.email == null ? 0 : this.email.hashCode());
        return result * 31 + (this.groupingKey == null ? 0 : this.groupingKey.hashCode());
    }

    public final Set getPaymentOptions() {
        return this.paymentOptions;
    }

    public final String getPrice() {
        return this.price;
    }

    public final Reservation getReservation() {
        return this.reservation;
    }

    public final RouteInfo getRoute() {
        return this.route;
    }

    public final TicketStatus getStatus() {
        return this.status;
    }

    /**
     * CANCELLED counts as active here, alongside ACTIVE and CURRENT. Every other status, including
     * UNKNOWN, returns false.
     */
    public final boolean isActive() {
        TicketStatus status = this.status;
        return status == TicketStatus.ACTIVE || status == TicketStatus.CURRENT || status == TicketStatus.CANCELLED;
    }

    /**
     * Returns a pair of display text and a value built from a color. With a validity it uses the
     * validity's UI title and the value colorProvider returns for its text color resource.
     * Otherwise it uses travelDate and Colors' shadow-light value.
     */
    public final Pair resolveColorPair(StringResolver provider, IconProvider colorProvider) {
        Intrinsics.checkNotNullParameter(provider, "provider");
        Intrinsics.checkNotNullParameter(colorProvider, "colorProvider");
        Validity validity = this.validity;
        Pair result;
        if (validity != null) {
            // Passes travelDate into the validity conversion. The literal 2 is the defaults mask
            // that lets the null argument take its default.
            Validity.ValidityUI ui = Validity.toUi$default(validity, provider, null, this.travelDate, 2, null);
            result = TuplesKt.to(TextViewKt.plainText(ui.getTitle()), r0_2.h(t0_2.b(colorProvider.iconFor(ui.getTextColorRes()))));
        } else {
            // Without validity, the raw travelDate is shown unchanged.
            result = TuplesKt.to(this.travelDate, r0_2.h(Colors.INSTANCE.getShadowLight()));
        }

        return result;
    }

    public final String getTransportTypeIcon() {
        return this.transportTypeIcon;
    }

    @Override
    public String toString() {
        // Lists every field in serial element order, optional ones printed as null when unset.
        return "Ticket(id=" + this.id + ", status=" + this.status + ", abroad=" + this.abroad + ", travelDate=" + this.travelDate + ", route=" + this.route
                + ", reservation=" + this.reservation + ", images=" + this.images + ", link=" + this.link + ", transportTypeIcon=" + this.transportTypeIcon
                + ", paymentOptions=" + this.paymentOptions + ", price=" + this.price + ", validity=" + this.validity + ", email=" + this.email + ", groupingKey="
                + this.groupingKey + ")";
    }

    public final Text getTravelDate() {
        return this.travelDate;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        Intrinsics.checkNotNullParameter(dest, "dest");
        dest.writeString(this.id);
        // status travels as its constant name and is read back with valueOf. Renaming a constant
        // therefore breaks reading a parcel written with the old name.
        dest.writeString(this.status.name());
        dest.writeInt(this.abroad ? 1 : 0);
        dest.writeParcelable(this.travelDate, flags);
        dest.writeParcelable(this.route, flags);
        dest.writeParcelable(this.reservation, flags);
        dest.writeStringList(this.images);
        // Writes a 0/1 presence flag before link so the reader knows whether Link data follows.
        Link link = this.link;
        if (link == null) {
            dest.writeInt(0);
        } else {
            dest.writeInt(1);
            link.writeToParcel(dest, flags);
        }
        dest.writeString(this.transportTypeIcon);
        Set paymentOptions = this.paymentOptions;
        // The size goes first so the reader knows how many strings to read. A set of three options
        // writes 3 then three strings.
        dest.writeInt(paymentOptions.size());
        for (String option : (Set<String>) paymentOptions) {
            dest.writeString(option);
        }
        dest.writeString(this.price);
        dest.writeParcelable(this.validity, flags);
        dest.writeString(this.email);
        // OffsetDateTime is java.io.Serializable, so the nullable value goes through Java
        // serialization.
        dest.writeSerializable(this.groupingKey);
    }

    public final Validity getValidity() {
        return this.validity;
    }

    /**
     * True exactly when resolveColorPair takes its validity branch.
     */
    public final boolean hasValidity() {
        return this.validity != null;
    }

    /**
     * Holds serializer(), which returns the same TicketSerializer.INSTANCE on every call.
     */
    public static final class TicketCompanion {
        public TicketCompanion() {
        }

        public final KSerializer serializer() {
            return TicketSerializer.INSTANCE;
        }

        /**
         * Extra constructor with a marker argument that just delegates to the no-argument one.
         */
        public TicketCompanion(DefaultConstructorMarker marker) {
            this();
        }
    }

    /**
     * Serializer for Ticket. The descriptor and INSTANCE are built once in the static block below,
     * and every call shares them.
     */
    public static final class TicketSerializer implements GeneratedSerializer {
        public static final TicketSerializer INSTANCE;
        public static final int STABLE_FLAGS;

        private static final SerialDescriptor descriptor;

        public TicketSerializer() {
        }

        @Override
        public KSerializer[] childSerializers() {
            KSerializer[] childSerializers = Ticket.getChildSerializers();
            KSerializer stringSerializer = StringSerializer.INSTANCE;
            KSerializer statusSerializer = childSerializers[1];
            KSerializer routeSerializer = BuiltinSerializersKt.getNullable(RouteInfo.Serializer.INSTANCE);
            KSerializer reservationSerializer = BuiltinSerializersKt.getNullable(Reservation.Serializer.INSTANCE);
            KSerializer imagesSerializer = childSerializers[6];
            KSerializer linkSerializer = BuiltinSerializersKt.getNullable(Link.LinkSerializer.INSTANCE);
            KSerializer transportTypeIconSerializer = BuiltinSerializersKt.getNullable(stringSerializer);
            KSerializer paymentOptionsSerializer = childSerializers[9];
            KSerializer priceSerializer = BuiltinSerializersKt.getNullable(stringSerializer);
            KSerializer validitySerializer = BuiltinSerializersKt.getNullable(Validity.ValiditySerializer.INSTANCE);
            KSerializer emailSerializer = BuiltinSerializersKt.getNullable(stringSerializer);
            KSerializer groupingKeySerializer = BuiltinSerializersKt.getNullable(OffsetDateTimeSerializer.INSTANCE);

            return new KSerializer[]{
                stringSerializer, statusSerializer, BooleanSerializer.INSTANCE, PlainTextSerializer.INSTANCE, routeSerializer, reservationSerializer, imagesSerializer, linkSerializer,
                transportTypeIconSerializer, paymentOptionsSerializer, priceSerializer, validitySerializer, emailSerializer, groupingKeySerializer
            };
        }

        @Override
        public Ticket deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");

            SerialDescriptor descriptor = Ticket.TicketSerializer.INSTANCE.getDescriptor();
            CompositeDecoder input = decoder.beginStructure(descriptor);

            KSerializer[] childSerializers = Ticket.getChildSerializers();

            String id = null;
            TicketStatus status = null;
            boolean abroad = false;

            Text travelDate = null;

            RouteInfo route = null;

            Reservation reservation = null;

            List images = null;

            Link link = null;

            String transportTypeIcon = null;

            Set paymentOptions = null;
            String price = null;

            Validity validity = null;

            String email = null;

            OffsetDateTime groupingKey = null;

            // Bit i is set when element i has been read. The constructor tests these bits.
            int seen = 0;
            // A sequential decoder promises every element in order, so all 14 are read directly
            // without index lookups.
            if (input.decodeSequentially()) {
                id = input.decodeStringElement(descriptor, 0);
                status = (TicketStatus) input.decodeSerializableElement(descriptor, 1, childSerializers[1], null);
                abroad = input.decodeBooleanElement(descriptor, 2);
                travelDate = (Text) input.decodeSerializableElement(descriptor, 3, PlainTextSerializer.INSTANCE, null);

                route = (RouteInfo) input.decodeNullableSerializableElement(descriptor, 4, RouteInfo.Serializer.INSTANCE, null);
                reservation = (Reservation) input.decodeNullableSerializableElement(descriptor, 5, Reservation.Serializer.INSTANCE, null);
                images = (List) input.decodeSerializableElement(descriptor, 6, childSerializers[6], null);
                link = (Link) input.decodeNullableSerializableElement(descriptor, 7, Link.LinkSerializer.INSTANCE, null);
                transportTypeIcon = (String) input.decodeNullableSerializableElement(descriptor, 8, StringSerializer.INSTANCE, null);
                paymentOptions = (Set) input.decodeSerializableElement(descriptor, 9, childSerializers[9], null);
                price = (String) input.decodeNullableSerializableElement(descriptor, 10, StringSerializer.INSTANCE, null);
                validity = (Validity) input.decodeNullableSerializableElement(descriptor, 11, Validity.ValiditySerializer.INSTANCE, null);
                email = (String) input.decodeNullableSerializableElement(descriptor, 12, StringSerializer.INSTANCE, null);
                groupingKey = (OffsetDateTime) input.decodeNullableSerializableElement(descriptor, 13, OffsetDateTimeSerializer.INSTANCE, null);
                // 16383 is 2^14 − 1, marking all 14 elements as present.
                seen = 16383;
            } else {
                int readMore = 1;
                while (readMore != 0) {
                    // In the other mode, elements arrive in any order, and each index selects
                    // which field to fill.
                    int index = input.decodeElementIndex(descriptor);
                    switch (index) {
                    // −1 signals the end of the structure and stops the loop.
                    case -1:
                        readMore = 0;
                        break;
                    case 0:
                        id = input.decodeStringElement(descriptor, 0);
                        seen |= 1;
                        break;
                    case 1:
                        // The value read so far is passed as the previous value, so a repeated key
                        // is decoded against it.
                        status = (TicketStatus) input.decodeSerializableElement(descriptor, 1, childSerializers[1], status);
                        seen |= 2;
                        break;
                    case 2:
                        abroad = input.decodeBooleanElement(descriptor, 2);
                        seen |= 4;
                        break;
                    case 3:
                        travelDate = (Text) input.decodeSerializableElement(descriptor, 3, PlainTextSerializer.INSTANCE, travelDate);
                        seen |= 8;
                        break;
                    case 4:
                        route = (RouteInfo) input.decodeNullableSerializableElement(descriptor, 4, RouteInfo.Serializer.INSTANCE, route);
                        seen |= 16;
                        break;
                    case 5:
                        reservation = (Reservation) input.decodeNullableSerializableElement(descriptor, 5, Reservation.Serializer.INSTANCE, reservation);
                        seen |= 32;
                        break;
                    case 6:
                        images = (List) input.decodeSerializableElement(descriptor, 6, childSerializers[6], images);
                        seen |= 64;
                        break;
                    case 7:
                        link = (Link) input.decodeNullableSerializableElement(descriptor, 7, Link.LinkSerializer.INSTANCE, link);
                        seen |= 128;
                        break;
                    case 8:
                        transportTypeIcon = (String) input.decodeNullableSerializableElement(descriptor, 8, StringSerializer.INSTANCE, transportTypeIcon);
                        seen |= 256;
                        break;
                    case 9:
                        paymentOptions = (Set) input.decodeSerializableElement(descriptor, 9, childSerializers[9], paymentOptions);
                        seen |= 512;
                        break;
                    case 10:
                        price = (String) input.decodeNullableSerializableElement(descriptor, 10, StringSerializer.INSTANCE, price);
                        seen |= 1024;
                        break;
                    case 11:
                        validity = (Validity) input.decodeNullableSerializableElement(descriptor, 11, Validity.ValiditySerializer.INSTANCE, validity);
                        seen |= 2048;
                        break;
                    case 12:
                        email = (String) input.decodeNullableSerializableElement(descriptor, 12, StringSerializer.INSTANCE, email);
                        seen |= 4096;
                        break;
                    case 13:
                        groupingKey = (OffsetDateTime) input.decodeNullableSerializableElement(descriptor, 13, OffsetDateTimeSerializer.INSTANCE, groupingKey);
                        seen |= 8192;
                        break;
                    // An index outside 0..13 aborts decoding with UnknownFieldException.
                    default:
                        throw new UnknownFieldException(index);
                    }
                }
            }
            // The structure is closed before building the object, so decoder errors surface before
            // construction.
            input.endStructure(descriptor);

            // Passes the seen mask so missing required fields throw and missing optional ones get
            // their defaults.
            return new Ticket(seen, id, status, abroad, travelDate, route, reservation, images, link, transportTypeIcon, paymentOptions, price, validity, email, groupingKey, null);
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (Ticket) value);
        }

        /**
         * beginStructure, write$Self$models and endStructure must run in this order to produce one
         * complete object.
         */
        public void serialize(Encoder encoder, Ticket value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");

            SerialDescriptor descriptor = Ticket.TicketSerializer.INSTANCE.getDescriptor();
            CompositeEncoder out = encoder.beginStructure(descriptor);

            Ticket.write$Self$models(value, out, descriptor);
            out.endStructure(descriptor);
        }

        static {
            STABLE_FLAGS = 8;
            TicketSerializer serializer = new TicketSerializer();
            INSTANCE = serializer;
            // 14 is the element count and must match both the childSerializers length and the
            // write indices 0 to 13.
            PluginGeneratedSerialDescriptor desc = new PluginGeneratedSerialDescriptor("at.mobility.tickets.model.Ticket", serializer, 14);
            // The boolean marks an element as optional. The false entries are exactly the bits in
            // the 589 mask.
            desc.addElement("id", false);
            desc.addElement("status", true);
            desc.addElement("abroad", false);
            // Serial names use snake_case, so travelDate appears as travel_date in encoded data.
            desc.addElement("travel_date", false);
            desc.addElement("route", true);
            desc.addElement("reservation", true);
            desc.addElement("images", false);
            desc.addElement("link", true);
            desc.addElement("transport_type_icon", true);
            desc.addElement("payment_options", false);
            desc.addElement("price", true);
            desc.addElement("validity", true);
            desc.addElement("email", true);
            desc.addElement("grouping_key", true);
            descriptor = desc;
        }
    }

    /**
     * Reads fields in exactly the order writeToParcel wrote them.
     */
    public static final class TicketCreator implements Parcelable.Creator {

        @Override
        public final Ticket createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            String id = parcel.readString();
            // valueOf throws if the parcel holds a name with no matching TicketStatus constant.
            TicketStatus status = TicketStatus.valueOf(parcel.readString());
            boolean flag = parcel.readInt() != 0;
            Text travelDate = (Text) parcel.readParcelable(Ticket.class.getClassLoader());
            RouteInfo route = (RouteInfo) parcel.readParcelable(Ticket.class.getClassLoader());
            Reservation reservation = (Reservation) parcel.readParcelable(Ticket.class.getClassLoader());
            // Reads the list written by writeStringList for images.
            ArrayList<String> images = parcel.createStringArrayList();

            Link link;
            // A 0 flag means writeToParcel had no link and wrote nothing more for it.
            if (parcel.readInt() == 0) {
                link = null;
            } else {
                link = (Link) Link.CREATOR.createFromParcel(parcel);
            }

            String transportTypeIcon = parcel.readString();
            int count = parcel.readInt();
            // A LinkedHashSet keeps the options in the order they were written.
            Set<String> paymentOptions = new LinkedHashSet(count);
            for (int i = 0; i != count; ++i) {
                paymentOptions.add(parcel.readString());
            }
            String price = parcel.readString();

            Validity validity = (Validity) parcel.readParcelable(Ticket.class.getClassLoader());
            String email = parcel.readString();
            // Reads back the Java-serialized groupingKey, which may be null.
            OffsetDateTime groupingKey = (OffsetDateTime) parcel.readSerializable();
            // Goes through the checking constructor, so a null id or travelDate read from the
            // parcel fails here.
            return new Ticket(id, status, flag, travelDate, route, reservation, images, link, transportTypeIcon, paymentOptions, price, validity, email, groupingKey);
        }

        @Override
        public final Ticket[] newArray(int size) {
            return new Ticket[size];
        }
    }
}
