/*
 * Holds two flags, a title, two images, route info, validity and partner actions as an immutable
 * value with two independent encodings. The first is a kotlinx.serialization structure of eight
 * named elements. ZalraBexTicketSerializer decodes it in any order into locals and records each
 * element it saw in a bitmask. The serialization constructor then rejects input that lacks title
 * or actions and fills the others with false or null. Encoding runs through write$Self, which can
 * leave out elements still at their default. The second is an Android Parcel, whose fixed
 * positional layout writeToParcel and ZalraBexTicketCreator must both follow.
 */
package app.model;

import action.PartnerActions;

import app.ticketing.ImageBase64Serializer;
import app.ticketing.ImageUrlSerializer;
import app.ticketing.PlainTextSerializer;
import app.ticketing.Text;
import app.ticketing.UIImage;

import app.model2.RouteInfo;

import blips.Validity;

import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.SerializationConstructorMarker;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;

import kotlinx.serialization.builtins.BuiltinSerializersKt;

import kotlinx.serialization.descriptors.SerialDescriptor;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import action.ActionListSerializer;

import android.os.Parcel;
import android.os.Parcelable;

import kotlinx.serialization.UnknownFieldException;

/**
 * App representation of a preview ticket.
 */
@Serializable
public final class ZalraBexTicket implements Parcelable {
    /**
     * Built through the marker constructor, which simply delegates to the no-argument one. It
     * exposes the shared serializer.
     */
    public static final ZalraBexTicket.ZalraBexTicketCompanion Companion = new ZalraBexTicket.ZalraBexTicketCompanion((DefaultConstructorMarker)null);
    public static final int STABILITY = 8;
    public static final Parcelable.Creator<ZalraBexTicket> CREATOR = new ZalraBexTicket.ZalraBexTicketCreator();
    /**
     * The two flags default to false, and image, barcode, routeInfo and validity default to null,
     * when those elements are absent from decoded input. Title and actions have no default.
     */
    public final boolean isExpired;
    public final boolean isCanceled;
    public final Text title;
    public final UIImage image;
    public final UIImage barcode;
    public final RouteInfo routeInfo;
    public final Validity validity;
    public final PartnerActions actions;

    /**
     * Encodes element indexes 0 to 7 in descriptor order. An element that has a default is written
     * only if the format asks for defaults or the value differs from that default. Example: with a
     * format that skips defaults, isExpired = true, isCanceled = false and no image, barcode,
     * route or validity produce only expired, title and actions.
     */
    public static final void write$Self(ZalraBexTicket self, CompositeEncoder output, SerialDescriptor serialDesc) {
        if (output.shouldEncodeElementDefault(serialDesc, 0) || self.isExpired) {
            output.encodeBooleanElement(serialDesc, 0, self.isExpired);
        }

        if (output.shouldEncodeElementDefault(serialDesc, 1) || self.isCanceled) {
            output.encodeBooleanElement(serialDesc, 1, self.isCanceled);
        }

        // Each index uses the same serializer here as in deserialize and childSerializers.
        // Changing one place alone would break round trips.
        output.encodeSerializableElement(serialDesc, 2, PlainTextSerializer.INSTANCE, self.title);
        if (output.shouldEncodeElementDefault(serialDesc, 3) || self.image != null) {
            output.encodeNullableSerializableElement(serialDesc, 3, ImageUrlSerializer.INSTANCE, self.image);
        }

        if (output.shouldEncodeElementDefault(serialDesc, 4) || self.barcode != null) {
            output.encodeNullableSerializableElement(serialDesc, 4, ImageBase64Serializer.INSTANCE, self.barcode);
        }

        if (output.shouldEncodeElementDefault(serialDesc, 5) || self.routeInfo != null) {
            output.encodeNullableSerializableElement(serialDesc, 5, RouteInfo.Serializer.INSTANCE, self.routeInfo);
        }

        if (output.shouldEncodeElementDefault(serialDesc, 6) || self.validity != null) {
            output.encodeNullableSerializableElement(serialDesc, 6, Validity.Serializer.INSTANCE, self.validity);
        }

        // Actions is always encoded, whatever the format's default setting, because the descriptor
        // marks it as required.
        output.encodeSerializableElement(serialDesc, 7, ActionListSerializer.INSTANCE, self.actions);
    }

    public final boolean isExpired() {
        return this.isExpired;
    }

    public final boolean isCanceled() {
        return this.isCanceled;
    }

    public final Text getTitle() {
        return this.title;
    }

    public final UIImage getImage() {
        return this.image;
    }

    public final UIImage getBarcode() {
        return this.barcode;
    }

    public final RouteInfo getRouteInfo() {
        return this.routeInfo;
    }

    public final Validity getValidity() {
        return this.validity;
    }

    public final PartnerActions getActions() {
        return this.actions;
    }

    /**
     * Called by deserialize. Each bit of seen stands for one element index and is set when that
     * element was read.
     */
    public ZalraBexTicket(int seen, boolean isExpired, boolean isCanceled, Text title, UIImage image, UIImage barcode, RouteInfo routeInfo, Validity validity, PartnerActions actions, SerializationConstructorMarker marker) {
        // title (bit 2) and actions (bit 7) are required
        if (132 != (seen & 0x84)) {
            // Example: seen = 0x85 (expired, title, actions) masks to 0x84 and passes. Seen = 0x05
            // masks to 0x04 and stops here with a missing-field exception built from the mask and
            // the descriptor.
            PluginExceptionsKt.throwMissingFieldException(seen, 132, ZalraBexTicket.ZalraBexTicketSerializer.INSTANCE.getDescriptor());
        }
        // Each absent optional element takes the value the public API would treat as its default:
        // false for the flags and null for the reference fields. A decoded value therefore equals
        // one built directly with those values.
        if ((seen & 1) == 0) {
            this.isExpired = false;
        } else {
            this.isExpired = isExpired;
        }
        if ((seen & 2) == 0) {
            this.isCanceled = false;
        } else {
            this.isCanceled = isCanceled;
        }
        // Title and actions are stored as passed, because the mask check above has already ensured
        // both were decoded.
        this.title = title;
        if ((seen & 8) == 0) {
            this.image = null;
        } else {
            this.image = image;
        }
        if ((seen & 0x10) == 0) {
            this.barcode = null;
        } else {
            this.barcode = barcode;
        }
        if ((seen & 0x20) == 0) {
            this.routeInfo = null;
        } else {
            this.routeInfo = routeInfo;
        }
        if ((seen & 0x40) == 0) {
            this.validity = null;
        } else {
            this.validity = validity;
        }
        this.actions = actions;
    }

    /**
     * Title and actions are rejected when null, in line with the serializer treating them as
     * required. Every other field is stored as given.
     */
    public ZalraBexTicket(boolean isExpired, boolean isCanceled, Text title, UIImage image, UIImage barcode, RouteInfo routeInfo, Validity validity, PartnerActions actions) {
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(actions, "actions");
        this.isExpired = isExpired;
        this.isCanceled = isCanceled;
        this.title = title;
        this.image = image;
        this.barcode = barcode;
        this.routeInfo = routeInfo;
        this.validity = validity;
        this.actions = actions;
    }

    /**
     * No file descriptors are written, so no content flags are reported.
     */
    @Override
    public final int describeContents() {
        return 0;
    }

    /**
     * Compares the two flags directly and the six reference fields null-safely with
     * Intrinsics.areEqual, in declaration order.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ZalraBexTicket)) {
            return false;
        }
        ZalraBexTicket other = (ZalraBexTicket) o;
        if (this.isExpired != other.isExpired) {
            return false;
        }
        if (this.isCanceled != other.isCanceled) {
            return false;
        }
        if (!Intrinsics.areEqual(this.title, other.title)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.image, other.image)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.barcode, other.barcode)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.routeInfo, other.routeInfo)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.validity, other.validity)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.actions, other.actions)) {
            return false;
        }
        return true;
    }

    /**
     * Combines the fields in equals order with 31 as the multiplier and 0 for null. Title and
     * actions are hashed directly because the public constructor rejects null for both. Example:
     * isExpired = true and isCanceled = false give 1231 * 31 + 1237 = 39398 after the first two
     * steps.
     */
    @Override
    public int hashCode() {
        int result = Boolean.hashCode(this.isExpired);
        result = result * 31 + Boolean.hashCode(this.isCanceled);
        result = result * 31 + this.title.hashCode();
        result = result * 31 + (this.image == null ? 0 : this.image.hashCode());
        result = result * 31 + (this.barcode == null ? 0 : this.barcode.hashCode());
        result = result * 31 + (this.routeInfo == null ? 0 : this.routeInfo.hashCode());
        result = result * 31 + (this.validity == null ? 0 : this.validity.hashCode());
        return result * 31 + this.actions.hashCode();
    }

    @Override
    public String toString() {
        return "ZalraBexTicket(isExpired=" + this.isExpired + ", isCanceled=" + this.isCanceled + ", title=" + this.title
                + ", image=" + this.image + ", barcode=" + this.barcode + ", routeInfo=" + this.routeInfo
                + ", validity=" + this.validity + ", actions=" + this.actions + ")";
    }

    /**
     * Title, image and barcode go through writeParcelable, which records null itself. RouteInfo
     * and validity each sit behind a presence int. Actions comes last with no flag, so it must be
     * non-null here.
     */
    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        Intrinsics.checkNotNullParameter(dest, "dest");
        // The order here must exactly match ZalraBexTicketCreator.createFromParcel. A Parcel
        // holds no field names, so any reordering would corrupt every field read after that point.
        dest.writeInt(this.isExpired ? 1 : 0);
        dest.writeInt(this.isCanceled ? 1 : 0);
        dest.writeParcelable(this.title, flags);
        dest.writeParcelable(this.image, flags);
        dest.writeParcelable(this.barcode, flags);
        RouteInfo routeInfo = this.routeInfo;
        // Example: with no route and a validity present, this writes 0, then 1 followed by the
        // validity's own data. The creator reads each flag before deciding whether to call the
        // nested CREATOR.
        if (routeInfo == null) {
            dest.writeInt(0);
        } else {
            dest.writeInt(1);
            routeInfo.writeToParcel(dest, flags);
        }
        Validity validity = this.validity;
        if (validity == null) {
            dest.writeInt(0);
        } else {
            dest.writeInt(1);
            validity.writeToParcel(dest, flags);
        }
        this.actions.writeToParcel(dest, flags);
    }

    /**
     * Gives callers the generated serializer without naming the nested class. serializer() returns
     * the shared INSTANCE.
     */
    public static final class ZalraBexTicketCompanion {
        public ZalraBexTicketCompanion() {
        }

        public ZalraBexTicketCompanion(DefaultConstructorMarker marker) {
            this();
        }

        public final KSerializer serializer() {
            return (KSerializer)ZalraBexTicket.ZalraBexTicketSerializer.INSTANCE;
        }
    }

    /**
     * A single instance is created in the static block together with the descriptor. The indexes
     * used by childSerializers, deserialize and write$Self all follow the order in which the
     * descriptor adds its elements.
     */
    public static final class ZalraBexTicketSerializer implements GeneratedSerializer {
        public static final ZalraBexTicket.ZalraBexTicketSerializer INSTANCE;
        /**
         * Matches the eight elements added to the descriptor and the eight bits of the all-present
         * mask 255.
         */
        public static final int FIELD_COUNT = 8;
        private static final SerialDescriptor descriptor;

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        /**
         * Returns one serializer per element index. The nullable-wrapped entries at indexes 3 to 6
         * are the elements that may decode to null.
         */
        @Override
        public KSerializer[] childSerializers() {
            KSerializer image = BuiltinSerializersKt.getNullable(ImageUrlSerializer.INSTANCE);
            KSerializer barcode = BuiltinSerializersKt.getNullable(ImageBase64Serializer.INSTANCE);
            KSerializer routeInfo = BuiltinSerializersKt.getNullable(RouteInfo.Serializer.INSTANCE);
            KSerializer validity = BuiltinSerializersKt.getNullable(Validity.Serializer.INSTANCE);
            return new KSerializer[]{(KSerializer)BooleanSerializer.INSTANCE, (KSerializer)BooleanSerializer.INSTANCE, (KSerializer)PlainTextSerializer.INSTANCE, image, barcode, routeInfo, validity, (KSerializer)ActionListSerializer.INSTANCE};
        }

        @Override
        public ZalraBexTicket deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor desc = this.getDescriptor();
            CompositeDecoder input = decoder.beginStructure(desc);
            PartnerActions actions = null;
            Validity validity = null;
            boolean isExpired = false;
            boolean isCanceled = false;
            int seen = 0;
            RouteInfo routeInfo = null;
            UIImage barcode = null;
            UIImage image = null;
            Text title = null;
            // Formats that promise every element in declaration order take this branch. All eight
            // elements are read in a row, and seen becomes 255, so the required-field check
            // passes.
            if (input.decodeSequentially()) {
                isExpired = input.decodeBooleanElement(desc, 0);
                isCanceled = input.decodeBooleanElement(desc, 1);
                title = (Text)input.decodeSerializableElement(desc, 2, PlainTextSerializer.INSTANCE, null);
                image = (UIImage)input.decodeNullableSerializableElement(desc, 3, ImageUrlSerializer.INSTANCE, null);
                barcode = (UIImage)input.decodeNullableSerializableElement(desc, 4, ImageBase64Serializer.INSTANCE, null);
                routeInfo = (RouteInfo)input.decodeNullableSerializableElement(desc, 5, RouteInfo.Serializer.INSTANCE, null);
                validity = (Validity)input.decodeNullableSerializableElement(desc, 6, Validity.Serializer.INSTANCE, null);
                actions = (PartnerActions)input.decodeSerializableElement(desc, 7, ActionListSerializer.INSTANCE, null);
                seen = 255;
            } else {
                // Otherwise elements arrive in any order, each with its index, and -1 ends the
                // structure. Each case stores into its local and ORs in that index's bit. A
                // repeated key is decoded again with the previous value passed in, and it sets the
                // same bit. An absent key leaves its initial false or null and a clear bit.
                boolean readMore = true;

                while(readMore) {
                    int idx = input.decodeElementIndex(desc);
                    switch(idx) {
                    case -1:
                        readMore = false;
                        break;
                    case 0:
                        isExpired = input.decodeBooleanElement(desc, 0);
                        seen |= 1;
                        break;
                    case 1:
                        isCanceled = input.decodeBooleanElement(desc, 1);
                        seen |= 2;
                        break;
                    case 2:
                        title = (Text)input.decodeSerializableElement(desc, 2, PlainTextSerializer.INSTANCE, title);
                        seen |= 4;
                        break;
                    case 3:
                        image = (UIImage)input.decodeNullableSerializableElement(desc, 3, ImageUrlSerializer.INSTANCE, image);
                        seen |= 8;
                        break;
                    case 4:
                        barcode = (UIImage)input.decodeNullableSerializableElement(desc, 4, ImageBase64Serializer.INSTANCE, barcode);
                        seen |= 16;
                        break;
                    case 5:
                        routeInfo = (RouteInfo)input.decodeNullableSerializableElement(desc, 5, RouteInfo.Serializer.INSTANCE, routeInfo);
                        seen |= 32;
                        break;
                    case 6:
                        validity = (Validity)input.decodeNullableSerializableElement(desc, 6, Validity.Serializer.INSTANCE, validity);
                        seen |= 64;
                        break;
                    case 7:
                        actions = (PartnerActions)input.decodeSerializableElement(desc, 7, ActionListSerializer.INSTANCE, actions);
                        seen |= 128;
                        break;
                    default:
                        // An index outside 0 to 7 is rejected rather than skipped.
                        throw new UnknownFieldException(idx);
                    }
                }
            }

            // The structure is closed before the constructor runs. A missing title or actions is
            // therefore reported only after this object's input has been consumed.
            input.endStructure(desc);
            return new ZalraBexTicket(seen, isExpired, isCanceled, title, image, barcode, routeInfo, validity, actions, (SerializationConstructorMarker)null);
        }

        /**
         * Opens the structure, lets write$Self emit the elements, then closes it. Both calls must
         * bracket write$Self.
         */
        public final void encodeValue(Encoder encoder, ZalraBexTicket value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor desc = this.getDescriptor();
            CompositeEncoder output = encoder.beginStructure(desc);
            ZalraBexTicket.write$Self(value, output, desc);
            output.endStructure(desc);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            this.encodeValue(encoder, (ZalraBexTicket)value);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
        }

        static {
            ZalraBexTicket.ZalraBexTicketSerializer serializer = new ZalraBexTicket.ZalraBexTicketSerializer();
            INSTANCE = serializer;
            // The third argument is the element count. The second argument of each addElement
            // marks that element optional, so only title and actions are required. This matches
            // the 0x84 mask checked by the serialization constructor. The names given here, such
            // as route_info and cancelled, are the keys in encoded data, not the Java field names.
            PluginGeneratedSerialDescriptor desc = new PluginGeneratedSerialDescriptor("at.mobility.core.data.model.ZalraBexTicket", (GeneratedSerializer)serializer, 8);
            desc.addElement("expired", true);
            desc.addElement("cancelled", true);
            desc.addElement("title", false);
            desc.addElement("image", true);
            desc.addElement("barcode", true);
            desc.addElement("route_info", true);
            desc.addElement("validity", true);
            desc.addElement("actions", false);
            descriptor = (SerialDescriptor)desc;
        }
    }

    /**
     * Reads back the layout from writeToParcel. Any nonzero int for a flag reads as true.
     */
    public static final class ZalraBexTicketCreator implements Parcelable.Creator {
        @Override
        public ZalraBexTicket createFromParcel(Parcel in) {
            Intrinsics.checkNotNullParameter(in, "parcel");
            boolean isExpired = in.readInt() != 0;
            boolean isCanceled = in.readInt() != 0;
            Text title = (Text)in.readParcelable(ZalraBexTicket.class.getClassLoader());
            UIImage image = (UIImage)in.readParcelable(ZalraBexTicket.class.getClassLoader());
            UIImage barcode = (UIImage)in.readParcelable(ZalraBexTicket.class.getClassLoader());
            // Each nested object is rebuilt only when its presence int is nonzero. The two
            // conditions are written in opposite forms but behave the same.
            RouteInfo routeInfo = in.readInt() == 0 ? null : (RouteInfo)RouteInfo.CREATOR.createFromParcel(in);
            Validity validity = in.readInt() != 0 ? (Validity)Validity.CREATOR.createFromParcel(in) : null;
            // Actions is read last and always, mirroring its flagless write. The public
            // constructor then applies its null checks to title and actions.
            return new ZalraBexTicket(isExpired, isCanceled, title, image, barcode, routeInfo, validity, (PartnerActions)PartnerActions.CREATOR.createFromParcel(in));
        }

        @Override
        public ZalraBexTicket[] newArray(int size) {
            return new ZalraBexTicket[size];
        }
    }

    /** The Compose stability flags the card composables pass for a ticket (STABILITY). */
    public static final int $stable = STABILITY;
}
