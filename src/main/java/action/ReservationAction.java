/*
 * Models a button action that switches between a reserve state and a cancel state: while
 * reservation is null it reports the regular title and tracking name, and once reservation is set
 * it reports the cancel variants. Instances cross two boundaries. The nested Serializer reads and
 * writes them through kotlinx.serialization using an eleven-element descriptor, and writeToParcel
 * and Creator carry them through Android Parcels, which must read fields in exactly the order they
 * were written. Decoding collects a bit mask of the elements it saw and passes it to the mask
 * constructor, which rejects missing required elements and fills defaults for absent optional
 * ones.
 */
package action;

import app.device.util.JsonPayload;
import app.model2.ActionReservation;
import app.ticketing.ImageByNameSerializer;
import app.ticketing.ImageUrlSerializer;
import app.ticketing.PlainTextSerializer;
import app.ticketing.Text;
import app.ticketing.UIImage;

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
public final class ReservationAction extends Action {
    /**
     * Static entry point used to reach the Serializer singleton.
     */
    public static final Companion Companion = new Companion(null);
    /**
     * Indexed by descriptor element number, and only slot 2 (style) holds a serializer.
     * childSerializers, deserialize and write$Self all fetch the style serializer from this slot,
     * while the null slots belong to elements that name their serializer directly.
     */
    public static final KSerializer[] serializers = new KSerializer[]{null, null, ActionStyle.Companion.serializer(), null, null, null, null, null, null, null, null};
    public static final int FIELD_COUNT = 8;
    /**
     * Android uses this creator to rebuild instances from a Parcel; it must read values in the
     * order writeToParcel writes them.
     */
    public static final Parcelable.Creator<ReservationAction> CREATOR = new Creator();

    /**
     * Reported by getDisplayTitle while reservation is null; cancelTitle takes its place once a
     * reservation exists.
     */
    public final Text regularTitle;
    public final Text cancelTitle;
    public final ActionStyle style;
    /**
     * Pairs with cancelTrackingName in the same way the titles pair: getTrackingName picks between
     * them based on whether reservation is null. Both are non-final, as is reservation, so they
     * can be reassigned after construction.
     */
    public String regularTrackingName;
    public String cancelTrackingName;
    /**
     * Null means nothing is reserved. This one field decides which title and which tracking name
     * the action reports.
     */
    public ActionReservation reservation;
    public final ButtonModel choice;
    public final Text subtitle;
    /**
     * Filled from the icon_url element through ImageUrlSerializer, whereas iconAsset comes from
     * the asset_id element through ImageByNameSerializer. Either may be null.
     */
    public final UIImage iconUrl;
    public final UIImage iconAsset;
    public final String condition;
    /**
     * Not part of the serialized form: deserialization always sets it to true. It is mutable, and
     * equals and hashCode both read it.
     */
    public boolean isEnabled;

    public static final class Companion {
        public Companion() {
        }

        /**
         * Always returns the same Serializer.INSTANCE.
         */
        public final KSerializer serializer() {
            return Serializer.INSTANCE;
        }

        /**
         * Delegates to the no-argument constructor; the static Companion field calls it with null.
         */
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

    /**
     * Translates between ReservationAction and any kotlinx.serialization format. The element
     * indices 0 to 10 used in childSerializers, deserialize and write$Self must match the order of
     * the addElement calls below.
     */
    public static final class Serializer implements GeneratedSerializer {
        public static final Serializer INSTANCE;
        public static final int SIZE = 8;
        private static final SerialDescriptor descriptor;

        static {
            Serializer serializer = new Serializer();
            INSTANCE = serializer;
            // The second argument of addElement marks an element as optional. Optional elements
            // may be absent from the input: style then becomes PRIMARY and the rest become null.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("at.mobility.core.action.ReservationAction", serializer, 11);
            // Element names differ from field names: title feeds regularTitle, tracking_name feeds
            // regularTrackingName and asset_id feeds iconAsset.
            pluginGeneratedSerialDescriptor.addElement("title", false);
            pluginGeneratedSerialDescriptor.addElement("cancel_title", false);
            pluginGeneratedSerialDescriptor.addElement("style", true);
            pluginGeneratedSerialDescriptor.addElement("tracking_name", false);
            pluginGeneratedSerialDescriptor.addElement("cancel_tracking_name", false);
            pluginGeneratedSerialDescriptor.addElement("reservation", true);
            pluginGeneratedSerialDescriptor.addElement("choice", false);
            pluginGeneratedSerialDescriptor.addElement("subtitle", true);
            pluginGeneratedSerialDescriptor.addElement("icon_url", true);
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
            // The class has no type parameters, so the library default is used.
            return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
        }

        @Override
        public /* bridge */ void serialize(Encoder encoder, Object obj) {
            // Casts the untyped value; passing anything other than a ReservationAction throws
            // ClassCastException.
            encodeValue(encoder, (ReservationAction) obj);
        }

        @Override
        public final KSerializer[] childSerializers() {
            // Returns one serializer per element, in descriptor index order.
            KSerializer[] queryChildSerializers = ReservationAction.queryChildSerializers();
            PlainTextSerializer plainTextSerializer = PlainTextSerializer.INSTANCE;
            KSerializer styleSerializer = queryChildSerializers[2];
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            // Optional elements 5 and 7 to 10 are wrapped with getNullable so that an explicit
            // null decodes. Required elements are not wrapped.
            return new KSerializer[]{plainTextSerializer, plainTextSerializer, styleSerializer, stringSerializer, stringSerializer, BuiltinSerializersKt.getNullable(ActionReservation.ActionReservationSerializer.INSTANCE), ButtonModel.Serializer.INSTANCE, BuiltinSerializersKt.getNullable(plainTextSerializer), BuiltinSerializersKt.getNullable(ImageUrlSerializer.INSTANCE), BuiltinSerializersKt.getNullable(ImageByNameSerializer.INSTANCE), BuiltinSerializersKt.getNullable(stringSerializer)};
        }

        @Override
        public final ReservationAction deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
            // Shared static array; only index 2 is read from it.
            KSerializer[] queryChildSerializers = ReservationAction.queryChildSerializers();
            // Only this local needs an initializer up front; every other local is assigned on both
            // branches below.
            Text regularTitle = null;
            Text cancelTitle;
            ActionStyle style;
            String regularTrackingName;
            String cancelTrackingName;
            ActionReservation reservation;
            ButtonModel choice;
            Text subtitle;
            UIImage iconUrl;
            UIImage iconAsset;
            String condition;
            // bit mask of the elements that were present in the input
            int seen;
            // When the format promises every element in descriptor order, each element is read
            // once by index without the lookup loop.
            if (compositeDecoder.decodeSequentially()) {
                PlainTextSerializer plainTextSerializer = PlainTextSerializer.INSTANCE;
                regularTitle = (Text) compositeDecoder.decodeSerializableElement(serialDescriptor, 0, plainTextSerializer, null);
                cancelTitle = (Text) compositeDecoder.decodeSerializableElement(serialDescriptor, 1, plainTextSerializer, null);
                style = (ActionStyle) compositeDecoder.decodeSerializableElement(serialDescriptor, 2, queryChildSerializers[2], null);
                regularTrackingName = compositeDecoder.decodeStringElement(serialDescriptor, 3);
                cancelTrackingName = compositeDecoder.decodeStringElement(serialDescriptor, 4);
                reservation = (ActionReservation) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 5, ActionReservation.ActionReservationSerializer.INSTANCE, null);
                choice = (ButtonModel) compositeDecoder.decodeSerializableElement(serialDescriptor, 6, ButtonModel.Serializer.INSTANCE, null);
                subtitle = (Text) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 7, plainTextSerializer, null);
                iconUrl = (UIImage) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 8, ImageUrlSerializer.INSTANCE, null);
                iconAsset = (UIImage) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 9, ImageByNameSerializer.INSTANCE, null);
                condition = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 10, StringSerializer.INSTANCE, null);
                // 2047 is 2^11 - 1, meaning all eleven bits are set. The constructor therefore
                // treats every element as present and applies no defaults.
                seen = 2047;
            } else {
                // In this branch the format reports elements by index in whatever order they
                // appear. An element that never appears keeps null and leaves its bit clear.
                boolean reading = true;
                seen = 0;
                condition = null;
                iconAsset = null;
                iconUrl = null;
                choice = null;
                subtitle = null;
                reservation = null;
                style = null;
                cancelTitle = null;
                regularTrackingName = null;
                cancelTrackingName = null;
                while (reading) {
                    int index = compositeDecoder.decodeElementIndex(serialDescriptor);
                    switch (index) {
                        // -1 is the decoder's end-of-structure signal, which stops the loop.
                        case -1:
                            reading = false;
                            break;
                        case 0:
                            // Passing the current value as the previous one lets the serializer
                            // handle an element that appears twice.
                            regularTitle = (Text) compositeDecoder.decodeSerializableElement(serialDescriptor, 0, PlainTextSerializer.INSTANCE, regularTitle);
                            // Each case sets bit 1 << index; for example, index 5 (reservation)
                            // sets 32 and index 10 (condition) sets 1024.
                            seen |= 1;
                            break;
                        case 1:
                            cancelTitle = (Text) compositeDecoder.decodeSerializableElement(serialDescriptor, 1, PlainTextSerializer.INSTANCE, cancelTitle);
                            seen |= 2;
                            break;
                        case 2:
                            style = (ActionStyle) compositeDecoder.decodeSerializableElement(serialDescriptor, 2, queryChildSerializers[2], style);
                            seen |= 4;
                            break;
                        case 3:
                            regularTrackingName = compositeDecoder.decodeStringElement(serialDescriptor, 3);
                            seen |= 8;
                            break;
                        case 4:
                            cancelTrackingName = compositeDecoder.decodeStringElement(serialDescriptor, 4);
                            seen |= 16;
                            break;
                        case 5:
                            reservation = (ActionReservation) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 5, ActionReservation.ActionReservationSerializer.INSTANCE, reservation);
                            seen |= 32;
                            break;
                        case 6:
                            choice = (ButtonModel) compositeDecoder.decodeSerializableElement(serialDescriptor, 6, ButtonModel.Serializer.INSTANCE, choice);
                            seen |= 64;
                            break;
                        case 7:
                            subtitle = (Text) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 7, PlainTextSerializer.INSTANCE, subtitle);
                            seen |= 128;
                            break;
                        case 8:
                            iconUrl = (UIImage) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 8, ImageUrlSerializer.INSTANCE, iconUrl);
                            seen |= 256;
                            break;
                        case 9:
                            iconAsset = (UIImage) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 9, ImageByNameSerializer.INSTANCE, iconAsset);
                            seen |= 512;
                            break;
                        case 10:
                            condition = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 10, StringSerializer.INSTANCE, condition);
                            seen |= 1024;
                            break;
                        // Any index outside 0..10 aborts decoding with UnknownFieldException.
                        default:
                            throw new UnknownFieldException(index);
                    }
                }
            }
            // Closes the structure after all reads and before the object is built.
            compositeDecoder.endStructure(serialDescriptor);
            // Passes the raw values together with the mask; the mask constructor decides defaults
            // and rejects missing required elements.
            return new ReservationAction(seen, regularTitle, cancelTitle, style, regularTrackingName, cancelTrackingName, reservation, choice, subtitle, iconUrl, iconAsset, condition, (SerializationConstructorMarker) null);
        }

        /**
         * Opens the structure, lets write$Self emit the elements, then closes it.
         */
        public final void encodeValue(Encoder encoder, ReservationAction reservationAction) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(reservationAction, "value");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
            ReservationAction.write$Self(reservationAction, compositeEncoder, serialDescriptor);
            compositeEncoder.endStructure(serialDescriptor);
        }
    }

    /**
     * Used only by deserialization. For example, input without tracking_name gives seen & 91 = 83
     * rather than 91, so a missing-field exception is thrown before any field is assigned.
     */
    public ReservationAction(int seen, Text regularTitle, Text cancelTitle, ActionStyle style, String regularTrackingName, String cancelTrackingName, ActionReservation reservation, ButtonModel choice, Text subtitle, UIImage iconUrl, UIImage iconAsset, String condition, SerializationConstructorMarker serializationConstructorMarker) {
        super(null);
        // 91 marks the required elements: title, cancel_title, tracking_name, cancel_tracking_name and choice
        if (91 != (seen & 91)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 91, Serializer.INSTANCE.getDescriptor());
        }
        this.regularTitle = regularTitle;
        this.cancelTitle = cancelTitle;
        // An absent style becomes PRIMARY, which matches write$Self omitting PRIMARY, so a round
        // trip keeps the value.
        this.style = (seen & 4) == 0 ? ActionStyle.PRIMARY : style;
        this.regularTrackingName = regularTrackingName;
        this.cancelTrackingName = cancelTrackingName;
        // A clear bit forces null regardless of the argument; the same pattern follows for
        // subtitle, iconUrl, iconAsset and condition.
        if ((seen & 32) == 0) {
            this.reservation = null;
        } else {
            this.reservation = reservation;
        }
        this.choice = choice;
        if ((seen & 128) == 0) {
            this.subtitle = null;
        } else {
            this.subtitle = subtitle;
        }
        if ((seen & 256) == 0) {
            this.iconUrl = null;
        } else {
            this.iconUrl = iconUrl;
        }
        if ((seen & 512) == 0) {
            this.iconAsset = null;
        } else {
            this.iconAsset = iconAsset;
        }
        if ((seen & 1024) == 0) {
            this.condition = null;
        } else {
            this.condition = condition;
        }
        // Deserialized actions always start enabled, because isEnabled has no element in the
        // descriptor.
        this.isEnabled = true;
    }

    /**
     * Returns the shared static array itself, not a copy.
     */
    public static final KSerializer[] queryChildSerializers() {
        return serializers;
    }

    /**
     * Each set mask bit keeps the instance's own value instead of the argument, with bit i
     * matching the i-th property. For example, mask 4063 (4095 without 32) keeps everything except
     * reservation, which is taken from the argument.
     */
    public static ReservationAction copy$default(ReservationAction reservationAction, Text regularTitle, Text cancelTitle, ActionStyle style, String regularTrackingName, String cancelTrackingName, ActionReservation reservation, ButtonModel choice, Text subtitle, UIImage iconUrl, UIImage iconAsset, String condition, boolean isEnabled, int mask, Object marker) {
        return reservationAction.copy((mask & 1) != 0 ? reservationAction.regularTitle : regularTitle, (mask & 2) != 0 ? reservationAction.cancelTitle : cancelTitle, (mask & 4) != 0 ? reservationAction.style : style, (mask & 8) != 0 ? reservationAction.regularTrackingName : regularTrackingName, (mask & 16) != 0 ? reservationAction.cancelTrackingName : cancelTrackingName, (mask & 32) != 0 ? reservationAction.reservation : reservation, (mask & 64) != 0 ? reservationAction.choice : choice, (mask & 128) != 0 ? reservationAction.subtitle : subtitle, (mask & 256) != 0 ? reservationAction.iconUrl : iconUrl, (mask & 512) != 0 ? reservationAction.iconAsset : iconAsset, (mask & 1024) != 0 ? reservationAction.condition : condition, (mask & 2048) != 0 ? reservationAction.isEnabled : isEnabled);
    }

    /**
     * Writes the required elements 0, 1, 3, 4 and 6 unconditionally. Optional elements are written
     * only when they differ from their default, unless the encoder is configured to encode
     * defaults.
     */
    public static final void write$Self(ReservationAction reservationAction, CompositeEncoder compositeEncoder, SerialDescriptor serialDescriptor) {
        KSerializer[] kSerializerArr = serializers;
        PlainTextSerializer plainTextSerializer = PlainTextSerializer.INSTANCE;
        compositeEncoder.encodeSerializableElement(serialDescriptor, 0, plainTextSerializer, reservationAction.regularTitle);
        compositeEncoder.encodeSerializableElement(serialDescriptor, 1, plainTextSerializer, reservationAction.cancelTitle);
        // PRIMARY is normally left out; the mask constructor restores it on decode.
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 2) || reservationAction.getStyle() != ActionStyle.PRIMARY) {
            compositeEncoder.encodeSerializableElement(serialDescriptor, 2, kSerializerArr[2], reservationAction.getStyle());
        }
        compositeEncoder.encodeStringElement(serialDescriptor, 3, reservationAction.regularTrackingName);
        compositeEncoder.encodeStringElement(serialDescriptor, 4, reservationAction.cancelTrackingName);
        // A null reservation is normally omitted, and decoding an absent element yields null
        // again.
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 5) || reservationAction.reservation != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 5, ActionReservation.ActionReservationSerializer.INSTANCE, reservationAction.reservation);
        }
        compositeEncoder.encodeSerializableElement(serialDescriptor, 6, ButtonModel.Serializer.INSTANCE, reservationAction.choice);
        // getLeftSubtitle returns subtitle, and getIcon returns iconAsset, which is written as
        // asset_id at index 9.
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 7) || reservationAction.getLeftSubtitle() != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 7, plainTextSerializer, reservationAction.getLeftSubtitle());
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 8) || reservationAction.getIconUrl() != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 8, ImageUrlSerializer.INSTANCE, reservationAction.getIconUrl());
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 9) || reservationAction.getIcon() != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 9, ImageByNameSerializer.INSTANCE, reservationAction.getIcon());
        }
        // getCondition returns the condition field, so a null condition is normally omitted.
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 10) || reservationAction.getCondition() != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 10, StringSerializer.INSTANCE, reservationAction.getCondition());
        }
    }

    /**
     * Rejects null for the required properties, then builds the instance through the public
     * constructor, which repeats the checks. isEnabled is carried over as given.
     */
    public final ReservationAction copy(Text regularTitle, Text cancelTitle, ActionStyle style, String regularTrackingName, String cancelTrackingName, ActionReservation reservation, ButtonModel choice, Text subtitle, UIImage iconUrl, UIImage iconAsset, String condition, boolean isEnabled) {
        Intrinsics.checkNotNullParameter(regularTitle, "regularTitle");
        Intrinsics.checkNotNullParameter(cancelTitle, "cancelTitle");
        Intrinsics.checkNotNullParameter(style, "style");
        Intrinsics.checkNotNullParameter(regularTrackingName, "regularTrackingName");
        Intrinsics.checkNotNullParameter(cancelTrackingName, "cancelTrackingName");
        Intrinsics.checkNotNullParameter(choice, "choice");
        return new ReservationAction(regularTitle, cancelTitle, style, regularTrackingName, cancelTrackingName, reservation, choice, subtitle, iconUrl, iconAsset, condition, isEnabled);
    }

    /**
     * Returns 0, meaning the parcel holds no special objects such as file descriptors.
     */
    @Override
    public final int describeContents() {
        return 0;
    }

    /**
     * Compares all twelve properties, including the mutable isEnabled. Style is compared by
     * reference, which suffices for enum constants.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ReservationAction)) {
            return false;
        }
        ReservationAction reservationAction = (ReservationAction) obj;
        if (!Intrinsics.areEqual(this.regularTitle, reservationAction.regularTitle) || !Intrinsics.areEqual(this.cancelTitle, reservationAction.cancelTitle) || this.style != reservationAction.style || !Intrinsics.areEqual(this.regularTrackingName, reservationAction.regularTrackingName) || !Intrinsics.areEqual(this.cancelTrackingName, reservationAction.cancelTrackingName) || !Intrinsics.areEqual(this.reservation, reservationAction.reservation) || !Intrinsics.areEqual(this.choice, reservationAction.choice) || !Intrinsics.areEqual(this.subtitle, reservationAction.subtitle) || !Intrinsics.areEqual(this.iconUrl, reservationAction.iconUrl) || !Intrinsics.areEqual(this.iconAsset, reservationAction.iconAsset) || !Intrinsics.areEqual(this.condition, reservationAction.condition) || this.isEnabled != reservationAction.isEnabled) {
            return false;
        }
        return true;
    }

    @Override
    public String getCondition() {
        return this.condition;
    }

    /**
     * A non-null reservation switches the label to cancelTitle.
     */
    @Override
    public Text getDisplayTitle() {
        return this.reservation != null ? this.cancelTitle : this.regularTitle;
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

    /**
     * Uses the same reservation test as getDisplayTitle, so the title and the tracking name always
     * change together.
     */
    @Override
    public String getTrackingName() {
        return this.reservation != null ? this.cancelTrackingName : this.regularTrackingName;
    }

    /**
     * Folds each property in equals order with multiplier 31. Null optional properties contribute
     * 0, so two equal instances hash the same.
     */
    @Override
    public int hashCode() {
        int result = ((((((((this.regularTitle.hashCode() * 31) + this.cancelTitle.hashCode()) * 31) + this.style.hashCode()) * 31) + this.regularTrackingName.hashCode()) * 31) + this.cancelTrackingName.hashCode()) * 31;
        ActionReservation actionReservation = this.reservation;
        int reservationHash;
        if (actionReservation == null) {
            reservationHash = 0;
        } else {
            reservationHash = actionReservation.hashCode();
        }
        result = (((result + reservationHash) * 31) + this.choice.hashCode()) * 31;
        Text text = this.subtitle;
        int subtitleHash;
        if (text == null) {
            subtitleHash = 0;
        } else {
            subtitleHash = text.hashCode();
        }
        result = (result + subtitleHash) * 31;
        UIImage urlImage = this.iconUrl;
        int iconUrlHash;
        if (urlImage == null) {
            iconUrlHash = 0;
        } else {
            iconUrlHash = urlImage.hashCode();
        }
        result = (result + iconUrlHash) * 31;
        UIImage assetImage = this.iconAsset;
        int iconAssetHash;
        if (assetImage == null) {
            iconAssetHash = 0;
        } else {
            iconAssetHash = assetImage.hashCode();
        }
        result = (result + iconAssetHash) * 31;
        String str = this.condition;
        int conditionHash = 0;
        if (str != null) {
            conditionHash = str.hashCode();
        }
        // isEnabled is folded in last, so toggling it changes the hash of an instance.
        return ((result + conditionHash) * 31) + Boolean.hashCode(this.isEnabled);
    }

    @Override
    public boolean isEnabled() {
        return this.isEnabled;
    }

    /**
     * Ignores the payload and returns this same instance unchanged, but a null payload still fails
     * the check.
     */
    @Override
    public Action withData(JsonPayload jsonPayload) {
        Intrinsics.checkNotNullParameter(jsonPayload, "data");
        return this;
    }

    /**
     * The write order here must match the read order in Creator.createFromParcel, field for field.
     */
    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "dest");
        parcel.writeParcelable(this.regularTitle, flags);
        parcel.writeParcelable(this.cancelTitle, flags);
        // Style is stored by constant name and restored with ActionStyle.valueOf, so both sides
        // need the same constant names.
        parcel.writeString(this.style.name());
        parcel.writeString(this.regularTrackingName);
        parcel.writeString(this.cancelTrackingName);
        ActionReservation actionReservation = this.reservation;
        // A 0/1 presence flag precedes the reservation. The reservation is written inline through
        // its own writeToParcel rather than with writeParcelable, so the reader needs the flag to
        // know whether to call ActionReservation.CREATOR.
        if (actionReservation == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            actionReservation.writeToParcel(parcel, flags);
        }
        parcel.writeParcelable(this.choice, flags);
        parcel.writeParcelable(this.subtitle, flags);
        parcel.writeParcelable(this.iconUrl, flags);
        parcel.writeParcelable(this.iconAsset, flags);
        // condition may be null; writeString accepts null and readString returns it as null.
        parcel.writeString(this.condition);
        // Stored as 1 or 0; the reader treats any non-zero value as true.
        parcel.writeInt(this.isEnabled ? 1 : 0);
    }

    public final ButtonModel getChoice() {
        return this.choice;
    }

    public final ActionReservation getReservation() {
        return this.reservation;
    }

    /**
     * Lists every property, including the mutable isEnabled and the raw reservation.
     */
    @Override
    public String toString() {
        Text regularTitle = this.regularTitle;
        Text cancelTitle = this.cancelTitle;
        ActionStyle actionStyle = this.style;
        String regularTrackingName = this.regularTrackingName;
        String cancelTrackingName = this.cancelTrackingName;
        ActionReservation actionReservation = this.reservation;
        ButtonModel buttonModel = this.choice;
        Text subtitle = this.subtitle;
        UIImage iconUrl = this.iconUrl;
        UIImage iconAsset = this.iconAsset;
        String condition = this.condition;
        boolean enabled = this.isEnabled;
        return "ReservationAction(regularTitle=" + regularTitle + ", cancelTitle=" + cancelTitle + ", style=" + actionStyle + ", regularTrackingName=" + regularTrackingName + ", cancelTrackingName=" + cancelTrackingName + ", reservation=" + actionReservation + ", choice=" + buttonModel + ", subtitle=" + subtitle + ", iconUrl=" + iconUrl + ", iconAsset=" + iconAsset + ", condition=" + condition + ", isEnabled=" + enabled + ")";
    }

    /**
     * Requires non-null values for the titles, style, both tracking names and choice. Reservation,
     * subtitle, icons and condition may be null, and isEnabled is stored exactly as passed.
     */
    public ReservationAction(Text regularTitle, Text cancelTitle, ActionStyle style, String regularTrackingName, String cancelTrackingName, ActionReservation reservation, ButtonModel choice, Text subtitle, UIImage iconUrl, UIImage iconAsset, String condition, boolean isEnabled) {
        super(null);
        Intrinsics.checkNotNullParameter(regularTitle, "regularTitle");
        Intrinsics.checkNotNullParameter(cancelTitle, "cancelTitle");
        Intrinsics.checkNotNullParameter(style, "style");
        Intrinsics.checkNotNullParameter(regularTrackingName, "regularTrackingName");
        Intrinsics.checkNotNullParameter(cancelTrackingName, "cancelTrackingName");
        Intrinsics.checkNotNullParameter(choice, "choice");
        this.regularTitle = regularTitle;
        this.cancelTitle = cancelTitle;
        this.style = style;
        this.regularTrackingName = regularTrackingName;
        this.cancelTrackingName = cancelTrackingName;
        this.reservation = reservation;
        this.choice = choice;
        this.subtitle = subtitle;
        this.iconUrl = iconUrl;
        this.iconAsset = iconAsset;
        this.condition = condition;
        this.isEnabled = isEnabled;
    }

    /**
     * Rebuilds instances from parcels written by writeToParcel.
     */
    public static final class Creator implements Parcelable.Creator<ReservationAction> {
        @Override
        public final ReservationAction createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            ReservationAction reservationAction;
            // Arguments are evaluated left to right, which reproduces the write order. The
            // reservation flag is read just before the optional ActionReservation, and nested
            // parcelables load with this class's class loader.
            reservationAction = new ReservationAction((Text) parcel.readParcelable(ReservationAction.class.getClassLoader()),
                    (Text) parcel.readParcelable(ReservationAction.class.getClassLoader()), ActionStyle.valueOf(parcel.readString()),
                    parcel.readString(), parcel.readString(),
                    parcel.readInt() == 0 ? null : ActionReservation.CREATOR.createFromParcel(parcel),
                    (ButtonModel) parcel.readParcelable(ReservationAction.class.getClassLoader()),
                    (Text) parcel.readParcelable(ReservationAction.class.getClassLoader()),
                    (UIImage) parcel.readParcelable(ReservationAction.class.getClassLoader()),
                    (UIImage) parcel.readParcelable(ReservationAction.class.getClassLoader()), parcel.readString(),
                    parcel.readInt() != 0);
            return reservationAction;
        }

        @Override
        public final ReservationAction[] newArray(int size) {
            // Returns an array of the requested size with every slot null.
            return new ReservationAction[size];
        }
    }
}
