/*
 * Immutable value for a route offer: route id, title, price, messages, picker messages, partner
 * actions, integer section entries, labels and an image. It converts to and from two forms,
 * kotlinx.serialization and Android Parcels. On the serialization side, OfferSerializer.serialize
 * delegates to write$Self, and deserialize collects the element values and a presence bit mask. It
 * then hands them to the mask constructor, which enforces the required elements and nulls the
 * absent optional ones. On the Parcel side, writeToParcel and OfferCreator.createFromParcel must
 * agree exactly on the order and flags of the values.
 */
package app.route;

import action.ActionListSerializer;
import action.PartnerActions;
import app.model.Label;
import app.model.Messages;
import app.model.Price;
import app.ticketing.ImageUrlSerializer;
import app.ticketing.UIImage;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.SerializationConstructorMarker;
import kotlinx.serialization.internal.StringSerializer;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlinx.serialization.UnknownFieldException;

@Serializable
public final class Offer implements Parcelable {
    /**
     * Static entry point whose serializer() hands out the shared OfferSerializer.INSTANCE.
     */
    @NotNull public static final Offer.Companion Companion = new Offer.Companion(null);
    public static final int SIZE = 8;
    /**
     * Indexed by element position; only slot 6 (list of Int for sections) and slot 7 (list of
     * Label) hold serializers. The other slots are null because write$Self and deserialize name
     * those serializers directly, so callers read only indexes 6 and 7.
     */
    @NotNull public static final KSerializer[] childSerializers = new KSerializer[]{null, null, null, null, null, null, new ArrayListSerializer(IntSerializer.INSTANCE), new ArrayListSerializer(Label.Serializer.INSTANCE), null};
    /**
     * Required: the public constructor rejects null, and deserialization throws when the route_id
     * element is absent.
     */
    @NotNull public final String routeId;
    /**
     * Encoded under the element name "name", not "title". It has no getter, so outside code reads
     * this public field directly, as with labels and image.
     */
    @Nullable public final String title;
    @Nullable public final Price price;
    @Nullable public final Messages messages;
    @Nullable public final Messages pickerMessages;
    /**
     * Required like routeId. It is encoded with ActionListSerializer in serial form and with
     * PartnerActions' own writeToParcel, without a null flag, in a Parcel.
     */
    @NotNull public final PartnerActions actions;
    /**
     * Written to a Parcel as a presence flag, a count, then one int per entry.
     */
    @Nullable public final List<Integer> sections;
    @Nullable public final List<Label> labels;
    /**
     * Encoded as element "image_url" through ImageUrlSerializer, but written to a Parcel with
     * writeParcelable.
     */
    @Nullable public final UIImage image;
    /**
     * Android uses this creator to rebuild an Offer from a Parcel.
     */
    @NotNull public static final Parcelable.Creator<Offer> CREATOR = new Offer.OfferCreator();

    @NotNull
    public final String getRouteId() {
        return this.routeId;
    }

    @Nullable
    public final Price getPrice() {
        return this.price;
    }

    @Nullable      public final Messages getMessages() {
        return this.messages;
    }

    @Nullable      public final Messages getPickerMessages() {
        return this.pickerMessages;
    }

    @NotNull
    public final PartnerActions getActions() {
        return this.actions;
    }

    @Nullable
    public final List<Integer> getSections() {
        return this.sections;
    }

    /**
     * Throws the Kotlin null-check exception for a null routeId or actions; every other argument
     * may be null and is stored as given.
     */
    public Offer(@NotNull String routeId, @Nullable String title, @Nullable Price price, @Nullable Messages messages, @Nullable Messages pickerMessages, @NotNull PartnerActions actions, @Nullable List<Integer> sections, @Nullable List<Label> labels, @Nullable UIImage image) {
        super();
        Intrinsics.checkNotNullParameter(routeId, "routeId");
        Intrinsics.checkNotNullParameter(actions, "actions");
        this.routeId = routeId;
        this.title = title;
        this.price = price;
        this.messages = messages;
        this.pickerMessages = pickerMessages;
        this.actions = actions;
        this.sections = sections;
        this.labels = labels;
        this.image = image;
    }

    /**
     * Called by OfferSerializer.deserialize. The mask has bit i set when element i was decoded, so
     * mask 511 (bits 0 to 8) keeps all nine values. Mask 33 keeps only routeId and actions and
     * sets the seven optional fields to null, whatever was passed for them.
     */
    public Offer(int mask, String routeId, String title, Price price, Messages messages, Messages pickerMessages, PartnerActions actions, List sections, List labels, UIImage image, SerializationConstructorMarker serializationConstructorMarker) {
        super();
        // route_id (bit 0) and actions (bit 5) are required
        if (33 != (33 & mask)) {
            // Throws a MissingFieldException naming the absent required elements from the
            // descriptor; for example, mask 1 lacks bit 5, so actions is reported.
            PluginExceptionsKt.throwMissingFieldException(mask, 33, Offer.OfferSerializer.INSTANCE.getDescriptor());
        }
        // No null check is made here; a set bit 0 means the value came from decodeStringElement.
        this.routeId = routeId;
        if ((mask & 2) == 0) {
            this.title = null;
        } else {
            this.title = title;
        }

        if ((mask & 4) == 0) {
            this.price = null;
        } else {
            this.price = price;
        }

        if ((mask & 8) == 0) {
            this.messages = null;
        } else {
            this.messages = messages;
        }

        if ((mask & 16) == 0) {
            this.pickerMessages = null;
        } else {
            this.pickerMessages = pickerMessages;
        }

        // Bit 32 was already verified above, so this is the value decoded for element 5.
        this.actions = actions;
        if ((mask & 64) == 0) {
            this.sections = null;
        } else {
            this.sections = sections;
        }

        if ((mask & 128) == 0) {
            this.labels = null;
        } else {
            this.labels = labels;
        }

        if ((mask & 256) == 0) {
            this.image = null;
        } else {
            this.image = image;
        }
    }

    public static final KSerializer[] getChildSerializers() {
        return childSerializers;
    }

    /**
     * Same null rules as the public constructor; the given lists are stored as the passed
     * references.
     */
    @NotNull public final Offer copy(@NotNull String routeId, @Nullable String title, @Nullable Price price, @Nullable Messages messages, @Nullable Messages pickerMessages, @NotNull PartnerActions actions, @Nullable List<Integer> sections, @Nullable List<Label> labels, @Nullable UIImage image) {
        Intrinsics.checkNotNullParameter(routeId, "routeId");
        Intrinsics.checkNotNullParameter(actions, "actions");
        return new Offer(routeId, title, price, messages, pickerMessages, actions, sections, labels, image);
    }

    /**
     * Supports copy with default arguments. Each set mask bit, from 1 for routeId up to 256 for
     * image in field order, replaces that argument with this offer's value. For example, mask 507
     * (511 minus 4) keeps every field except price, which takes the passed argument. The marker
     * argument is not read.
     */
    public static Offer copy$default(Offer offer, String routeId, String title, Price price, Messages messages, Messages pickerMessages, PartnerActions actions, List sections, List labels, UIImage image, int mask, Object marker) {
        if ((mask & 1) != 0) {
            routeId = offer.routeId;
        }

        if ((mask & 2) != 0) {
            title = offer.title;
        }

        if ((mask & 4) != 0) {
            price = offer.price;
        }

        if ((mask & 8) != 0) {
            messages = offer.messages;
        }

        if ((mask & 16) != 0) {
            pickerMessages = offer.pickerMessages;
        }

        if ((mask & 32) != 0) {
            actions = offer.actions;
        }

        if ((mask & 64) != 0) {
            sections = offer.sections;
        }

        if ((mask & 128) != 0) {
            labels = offer.labels;
        }

        if ((mask & 256) != 0) {
            image = offer.image;
        }

        return offer.copy(routeId, title, price, messages, pickerMessages, actions, sections, labels, image);
    }

    @NotNull
    @Override
    public String toString() {
        return "Offer(routeId=" + this.routeId + ", title=" + this.title + ", price=" + this.price + ", messages=" + this.messages + ", pickerMessages=" + this.pickerMessages + ", actions=" + this.actions + ", sections=" + this.sections + ", labels=" + this.labels + ", image=" + this.image + ")";
    }

    @Override
    public int hashCode() {
        // Folds all nine fields in declaration order with multiplier 31, counting a null field as
        // 0, so offers that are equal under equals share a hash.
        int result = this.routeId.hashCode() * 31;
        result = (result + (this.title == null ? 0 : this.title.hashCode())) * 31;
        result = (result + (this.price == null ? 0 : this.price.hashCode())) * 31;
        result = (result + (this.messages == null ? 0 : this.messages.hashCode())) * 31;
        // Folds pickerMessages and then actions in one step; actions gets no null test because it
        // is a required field.
        result = ((result + (this.pickerMessages == null ? 0 : this.pickerMessages.hashCode())) * 31 + this.actions.hashCode()) * 31;
        result = (result + (this.sections == null ? 0 : this.sections.hashCode())) * 31;
        result = (result + (this.labels == null ? 0 : this.labels.hashCode())) * 31;
        return result + (this.image == null ? 0 : this.image.hashCode());
    }

    @Override
    public boolean equals(@Nullable Object other) {
        // The same reference is equal at once; otherwise the other object must be an Offer whose
        // nine fields all match via Intrinsics.areEqual, which treats two nulls as equal.
        if (this != other) {
            if (other instanceof Offer) {
                Offer offer = (Offer)other;
                if (Intrinsics.areEqual(this.routeId, offer.routeId) && Intrinsics.areEqual(this.title, offer.title) && Intrinsics.areEqual(this.price, offer.price) && Intrinsics.areEqual(this.messages, offer.messages) && Intrinsics.areEqual(this.pickerMessages, offer.pickerMessages) && Intrinsics.areEqual(this.actions, offer.actions) && Intrinsics.areEqual(this.sections, offer.sections) && Intrinsics.areEqual(this.labels, offer.labels) && Intrinsics.areEqual(this.image, offer.image)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    /**
     * Writes elements by index in descriptor order. routeId and actions are written every time.
     * Each nullable element is skipped when null unless shouldEncodeElementDefault says the format
     * encodes defaults. So with a format that does not encode defaults, an offer holding only the
     * required values produces just route_id and actions.
     */
    public static final void write$Self(@NotNull Offer self, @NotNull CompositeEncoder output, @NotNull SerialDescriptor serialDesc) {
        KSerializer[] serializers = childSerializers;
        output.encodeStringElement(serialDesc, 0, self.routeId);
        if (output.shouldEncodeElementDefault(serialDesc, 1) || self.title != null) {
            output.encodeNullableSerializableElement(serialDesc, 1, StringSerializer.INSTANCE, self.title);
        }

        if (output.shouldEncodeElementDefault(serialDesc, 2) || self.price != null) {
            output.encodeNullableSerializableElement(serialDesc, 2, Price.PriceSerializer.INSTANCE, self.price);
        }

        if (output.shouldEncodeElementDefault(serialDesc, 3) || self.messages != null) {
            output.encodeNullableSerializableElement(serialDesc, 3, Messages.MessagesSerializer.INSTANCE, self.messages);
        }

        if (output.shouldEncodeElementDefault(serialDesc, 4) || self.pickerMessages != null) {
            output.encodeNullableSerializableElement(serialDesc, 4, Messages.MessagesSerializer.INSTANCE, self.pickerMessages);
        }

        output.encodeSerializableElement(serialDesc, 5, ActionListSerializer.INSTANCE, self.actions);
        if (output.shouldEncodeElementDefault(serialDesc, 6) || self.sections != null) {
            // The list serializers come from childSerializers slots 6 and 7, the only filled slots
            // of that array.
            output.encodeNullableSerializableElement(serialDesc, 6, serializers[6], self.sections);
        }

        if (output.shouldEncodeElementDefault(serialDesc, 7) || self.labels != null) {
            output.encodeNullableSerializableElement(serialDesc, 7, serializers[7], self.labels);
        }

        if (output.shouldEncodeElementDefault(serialDesc, 8) || self.image != null) {
            output.encodeNullableSerializableElement(serialDesc, 8, ImageUrlSerializer.INSTANCE, self.image);
        }

    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(@NotNull Parcel dest, int flags) {
        Intrinsics.checkNotNullParameter(dest, "dest");
        dest.writeString(this.routeId);
        dest.writeString(this.title);
        Price price = this.price;
        if (price == null) {
            dest.writeInt(0);
        } else {
            dest.writeInt(1);
            price.writeToParcel(dest, flags);
        }

        Messages messages = this.messages;
        if (messages == null) {
            dest.writeInt(0);
        } else {
            dest.writeInt(1);
            messages.writeToParcel(dest, flags);
        }

        // Reuses the local variable to write pickerMessages with the same flag scheme.
        messages = this.pickerMessages;
        if (messages == null) {
            dest.writeInt(0);
        } else {
            dest.writeInt(1);
            messages.writeToParcel(dest, flags);
        }

        // Written without a null flag; the reader parses a PartnerActions at this position
        // unconditionally.
        this.actions.writeToParcel(dest, flags);
        List sections = this.sections;
        Iterator iterator;
        if (sections == null) {
            dest.writeInt(0);
        } else {
            dest.writeInt(1);
            dest.writeInt(sections.size());

            // The loop body is empty; the update clause writes each entry. Example: sections [3,
            // 5] becomes the ints 1, 2, 3, 5.
            for(iterator = sections.iterator(); iterator.hasNext(); dest.writeInt(((Number)iterator.next()).intValue())) {
            }
        }

        List labels = this.labels;
        if (labels == null) {
            dest.writeInt(0);
        } else {
            dest.writeInt(1);
            dest.writeInt(labels.size());

            // Same scheme for labels, but each entry writes its own parcel data instead of a
            // single int.
            for(iterator = labels.iterator(); iterator.hasNext(); ((Label)iterator.next()).writeToParcel(dest, flags)) {
            }
        }

        dest.writeParcelable(this.image, flags);
    }

    /**
     * Reads the layout produced by Offer.writeToParcel.
     */
    public static final class OfferCreator implements Parcelable.Creator {
        @NotNull
        @Override
        public final Offer createFromParcel(@NotNull Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // A null routeId read here makes the Offer constructor throw.
            String routeId = parcel.readString();
            String title = parcel.readString();
            // Each nullable object is preceded by an int: 0 means null, and any other value means
            // the object follows.
            Price price = parcel.readInt() == 0 ? null : Price.CREATOR.createFromParcel(parcel);
            Messages messages = parcel.readInt() == 0 ? null : Messages.CREATOR.createFromParcel(parcel);
            Messages pickerMessages = parcel.readInt() == 0 ? null : Messages.CREATOR.createFromParcel(parcel);
            PartnerActions actions = PartnerActions.CREATOR.createFromParcel(parcel);
            ArrayList labels = null;
            int size;
            ArrayList sections;
            if (parcel.readInt() == 0) {
                sections = null;
            } else {
                size = parcel.readInt();
                sections = new ArrayList(size);

                // Loops until index equals size; a negative size would already have thrown in the
                // ArrayList constructor.
                for(int index = 0; index != size; ++index) {
                    sections.add(Integer.valueOf(parcel.readInt()));
                }
            }

            if (parcel.readInt() != 0) {
                size = parcel.readInt();
                labels = new ArrayList(size);

                for(int index = 0; index != size; ++index) {
                    labels.add(Label.CREATOR.createFromParcel(parcel));
                }
            }

            // image is read last, matching writeParcelable at the end of writeToParcel, with
            // Offer's class loader used to resolve its class.
            return new Offer(routeId, title, price, messages, pickerMessages, actions, sections, labels, (UIImage)parcel.readParcelable(Offer.class.getClassLoader()));
        }

        @NotNull
        @Override
        public final Offer[] newArray(int size) {
            // Returns an array of nulls of the requested length, as Parcelable.Creator requires.
            return new Offer[size];
        }
    }

    /**
     * Converts Offer to and from the nine-element structure in descriptor; one shared INSTANCE is
     * used.
     */
    public static final class OfferSerializer implements GeneratedSerializer {
        @NotNull
        private static final SerialDescriptor descriptor;
        public static final Offer.OfferSerializer INSTANCE;
        public static final int SIZE = 8;

        @NotNull
        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @NotNull
        @Override
        public KSerializer[] typeParametersSerializers() {
            return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
        }

        @Override
        public void serialize(@NotNull Encoder encoder, Object value) {
            serialize(encoder, (Offer)value);
        }

        @NotNull
        @Override
        public final Offer deserialize(@NotNull Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDesc = descriptor;
            CompositeDecoder input = decoder.beginStructure(serialDesc);
            KSerializer[] serializers = Offer.getChildSerializers();
            boolean sequential = input.decodeSequentially();
            String routeId = null;
            List labels;
            PartnerActions actions;
            Messages messages;
            UIImage image;
            Messages pickerMessages;
            Price price;
            int mask;
            List sections;
            String title;
            if (sequential) {
                routeId = input.decodeStringElement(serialDesc, 0);
                // Null is passed as the previous value, since each element is read exactly once in
                // this mode.
                title = (String)input.decodeNullableSerializableElement(serialDesc, 1, StringSerializer.INSTANCE, null);
                price = (Price)input.decodeNullableSerializableElement(serialDesc, 2, Price.PriceSerializer.INSTANCE, null);
                messages = (Messages)input.decodeNullableSerializableElement(serialDesc, 3, Messages.MessagesSerializer.INSTANCE, null);
                pickerMessages = (Messages)input.decodeNullableSerializableElement(serialDesc, 4, Messages.MessagesSerializer.INSTANCE, null);
                actions = (PartnerActions)input.decodeSerializableElement(serialDesc, 5, ActionListSerializer.INSTANCE, null);
                sections = (List)input.decodeNullableSerializableElement(serialDesc, 6, serializers[6], null);
                labels = (List)input.decodeNullableSerializableElement(serialDesc, 7, serializers[7], null);
                image = (UIImage)input.decodeNullableSerializableElement(serialDesc, 8, ImageUrlSerializer.INSTANCE, null);
                mask = 511;
            } else {
                boolean decoding = true;
                mask = 0;
                image = null;
                sections = null;
                labels = null;
                actions = null;
                pickerMessages = null;
                messages = null;
                title = null;
                price = null;
                while (decoding) {
                    // -1 ends the loop, and an index outside 0..8 throws UnknownFieldException. A
                    // repeated index hands the earlier value to the decoder as the previous value.
                    int index = input.decodeElementIndex(serialDesc);
                    switch(index) {
                        case -1:
                            decoding = false;
                            break;
                        case 0:
                            routeId = input.decodeStringElement(serialDesc, 0);
                            mask |= 1;
                            break;
                        case 1:
                            title = (String)input.decodeNullableSerializableElement(serialDesc, 1, StringSerializer.INSTANCE, title);
                            mask |= 2;
                            break;
                        case 2:
                            price = (Price)input.decodeNullableSerializableElement(serialDesc, 2, Price.PriceSerializer.INSTANCE, price);
                            mask |= 4;
                            break;
                        case 3:
                            messages = (Messages)input.decodeNullableSerializableElement(serialDesc, 3, Messages.MessagesSerializer.INSTANCE, messages);
                            mask |= 8;
                            break;
                        case 4:
                            pickerMessages = (Messages)input.decodeNullableSerializableElement(serialDesc, 4, Messages.MessagesSerializer.INSTANCE, pickerMessages);
                            mask |= 16;
                            break;
                        case 5:
                            actions = (PartnerActions)input.decodeSerializableElement(serialDesc, 5, ActionListSerializer.INSTANCE, actions);
                            mask |= 32;
                            break;
                        case 6:
                            sections = (List)input.decodeNullableSerializableElement(serialDesc, 6, serializers[6], sections);
                            mask |= 64;
                            break;
                        case 7:
                            labels = (List)input.decodeNullableSerializableElement(serialDesc, 7, serializers[7], labels);
                            mask |= 128;
                            break;
                        case 8:
                            image = (UIImage)input.decodeNullableSerializableElement(serialDesc, 8, ImageUrlSerializer.INSTANCE, image);
                            mask |= 256;
                            break;
                        default:
                            throw new UnknownFieldException(index);
                    }
                }
            }

            // Must follow the last element read so the format can close the enclosing object.
            input.endStructure(serialDesc);
            // The trailing null marker argument selects the mask constructor.
            return new Offer(mask, routeId, title, price, messages, pickerMessages, actions, sections, labels, image, null);
        }

        @NotNull
        @Override
        public final KSerializer[] childSerializers() {
            KSerializer[] serializers = Offer.getChildSerializers();
            return new KSerializer[]{StringSerializer.INSTANCE, BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(Price.PriceSerializer.INSTANCE), BuiltinSerializersKt.getNullable(Messages.MessagesSerializer.INSTANCE), BuiltinSerializersKt.getNullable(Messages.MessagesSerializer.INSTANCE), ActionListSerializer.INSTANCE, BuiltinSerializersKt.getNullable(serializers[6]), BuiltinSerializersKt.getNullable(serializers[7]), BuiltinSerializersKt.getNullable(ImageUrlSerializer.INSTANCE)};
        }

        /**
         * Opens a structure for the descriptor, lets write$Self emit the elements, then closes it.
         */
        public final void serialize(@NotNull Encoder encoder, @NotNull Offer value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor serialDesc = getDescriptor();
            CompositeEncoder output = encoder.beginStructure(serialDesc);
            Offer.write$Self(value, output, serialDesc);
            output.endStructure(serialDesc);
        }

        static {
            // Builds the descriptor once with nine elements. The boolean marks an element
            // optional, so route_id and actions are the only required ones. The element names are
            // the keys seen by the format, such as "name" for title and "image_url" for image.
            Offer.OfferSerializer serializer = new Offer.OfferSerializer();
            INSTANCE = serializer;
            PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("at.mobility.core.data.model.route.Offer", serializer, 9);
            serialDescriptor.addElement("route_id", false);
            serialDescriptor.addElement("name", true);
            serialDescriptor.addElement("price", true);
            serialDescriptor.addElement("messages", true);
            serialDescriptor.addElement("picker_messages", true);
            serialDescriptor.addElement("actions", false);
            serialDescriptor.addElement("sections", true);
            serialDescriptor.addElement("labels", true);
            serialDescriptor.addElement("image_url", true);
            descriptor = serialDescriptor;
        }
    }

    /**
     * Holds serializer(), which returns OfferSerializer.INSTANCE.
     */
    public static final class Companion {
        @NotNull
        public final KSerializer serializer() {
            return Offer.OfferSerializer.INSTANCE;
        }

        public Companion() {
        }

        /**
         * Lets the static Companion field be built with a null marker; it delegates to the
         * no-argument constructor.
         */
        public Companion(DefaultConstructorMarker constructorMarker) {
            this();
        }
    }
}
