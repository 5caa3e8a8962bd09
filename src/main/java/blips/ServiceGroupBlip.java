/*
 * Holds one service-group entry as an immutable value that can be built directly, copied, read and
 * written by a kotlinx serializer, or carried through an Android Parcel. Only id, provider and
 * labels are required; every other field may be null. The descriptor, the presence-bit constructor
 * and copyWithDefaults share one numbering: bit 1 << i stands for descriptor element i, from id at
 * bit 1 to labels at bit 32768. getPayload builds the list row and prefers the list-specific texts
 * and fields, while getStyle builds the detail view from the other fields. toMarker and
 * getCoordinate give null, and withStyle returns a copy that differs only in its actions.
 */
package blips;

import action.ActionListSerializer;
import action.PartnerActions;
import action.ReservationAction;

import app.map.marker.Marker;
import app.model.Coordinate;
import app.model.Label;
import app.resources.Field;
import app.ticketing.UIImage;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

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
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.SerializationConstructorMarker;
import kotlinx.serialization.internal.StringSerializer;

/**
 * equals, hashCode and toString each cover all sixteen fields in descriptor order, so a new field
 * has to be added to each of them, and also to writeSelf, deserialize, both constructors, copy,
 * copyWithDefaults, writeToParcel and createFromParcel.
 */
@Serializable
public final class ServiceGroupBlip implements BlipItem, BlipModel, Parcelable {
    public static final Companion Companion = new Companion(null);
    public static final int $stable;
    /**
     * BlipCreator reads values back in exactly the order writeToParcel writes them, so the two
     * must change together.
     */
    public static final Parcelable.Creator<ServiceGroupBlip> CREATOR;
    /**
     * Has one slot per descriptor element. Only the list and enum elements (5, 6, 8, 13 and 15)
     * hold a serializer here; the null slots belong to elements whose serializer is named directly
     * in childSerializers(), deserialize and writeSelf.
     */
    private static final KSerializer[] childSerializers;
    /**
     * Required and never null. Along with provider and labels it is one of the three elements that
     * the descriptor marks as not optional.
     */
    public final String id;
    public final String provider;
    public final String heading;
    public final String title;
    public final String subtitle;
    /**
     * Passed to the detail view by getStyle, and used by getPayload as the list fields whenever
     * listFields is null.
     */
    public final List<Field> subtitleFields;
    /**
     * Reaches only the detail content built in getStyle; the list row never shows these fields.
     */
    public final List<Field> fields;
    public final String imageUrl;
    /**
     * Read only when imageUrl is non-null. In that case it goes to ShapeTransformation even if it
     * is itself null.
     */
    public final ImageStyle imageStyle;
    /**
     * Encoded through ActionListSerializer rather than through a slot of childSerializers.
     * withStyle is the only method here that replaces it.
     */
    public final PartnerActions actions;
    /**
     * Shown only in the detail view built by getStyle.
     */
    public final String address;
    /**
     * Overrides heading in getPayload only; getStyle always uses heading.
     */
    public final String listHeading;
    public final String listSubtitle;
    public final List<Field> listFields;
    /**
     * Nullable, so it has three states. Neither getPayload nor getStyle reads it.
     */
    public final Boolean available;
    /**
     * Required and never null. It is the only list that writeToParcel writes without a presence
     * flag.
     */
    public final List<Label> labels;

    static {
        $stable = 8;
        CREATOR = new BlipCreator();
        // The same Field serializer instance is wrapped three times, once for each of the
        // field-list elements 5, 6 and 13.
        KSerializer fieldSerializer = Field.FieldSerializer.INSTANCE;
        // Slots 5, 6 and 13 hold lists of Field, slot 8 holds the ImageStyle enum, and slot 15
        // holds the list of Label.
        childSerializers = new KSerializer[]{null, null, null, null, null, new ArrayListSerializer(fieldSerializer),
                new ArrayListSerializer(fieldSerializer), null, ImageStyle.Companion.serializer(), null, null, null, null,
                new ArrayListSerializer(fieldSerializer), null, new ArrayListSerializer(Label.Serializer.INSTANCE)};
    }

    @Override
    public Marker toMarker(Context context, boolean isSelected, boolean isFocused) {
        // The null check still rejects a null context before the method returns null.
        Intrinsics.checkNotNullParameter(context, "context");
        // Not shown on the map
        return null;
    }

    public final String getProvider() {
        return provider;
    }

    @Override
    public ListBlipData getPayload() {
        // Each list text falls back to its detail counterpart. For example, if listHeading is null
        // and heading is "Bikes", the row heading becomes "Bikes". If listFields is set, it
        // replaces subtitleFields completely, with no merging. The image info exists only when
        // imageUrl is non-null, and the second constructor argument stays null.
        return new ListBlipData(
                this.id,
                null,
                title,
                listHeading != null ? listHeading : heading,
                listFields != null ? listFields : subtitleFields,
                listSubtitle != null ? listSubtitle : subtitle,
                imageUrl != null ? new UIImage.BlipImageInfo(imageUrl, new ShapeTransformation(imageStyle)) : null,
                labels,
                actions
        );
    }

    @Override
    public String toString() {
        // Prints every field in declaration order; nested values print through their own toString.
        return "ServiceGroupBlip(id=" + id + ", provider=" + provider + ", heading=" + heading + ", title=" + title + ", subtitle=" + subtitle + ", subtitleFields=" + subtitleFields + ", fields=" + fields + ", imageURL=" + imageUrl + ", imageStyle=" + imageStyle + ", actions=" + actions + ", address=" + address + ", listHeading=" + listHeading + ", listSubtitle=" + listSubtitle + ", listFields=" + listFields + ", available=" + available + ", labels=" + labels + ")";
    }

    /**
     * Has no position, which matches the null marker from toMarker.
     */
    @Override
    public Coordinate getCoordinate() {
        return null;
    }

    /**
     * Stateless singleton that maps the sixteen descriptor elements to and from the fields.
     * deserialize returns the value through the presence-bit constructor, and serializeValue hands
     * the element writing to writeSelf.
     */
    public static final class ServiceGroupBlipSerializer implements GeneratedSerializer {
        public static final ServiceGroupBlipSerializer INSTANCE;
        public static final int $stable;
        private static final SerialDescriptor descriptor;

        static {
            ServiceGroupBlipSerializer serviceGroupBlipSerializer = new ServiceGroupBlipSerializer();
            INSTANCE = serviceGroupBlipSerializer;
            $stable = 8;
            // The descriptor is built once in this static block with sixteen elements. The element
            // indexes 0 to 15 are the ones used by every encode and decode call below.
            PluginGeneratedSerialDescriptor blipSerialDescriptor =
                    new PluginGeneratedSerialDescriptor("at.mobility.core.data.model.blips.ServiceGroupBlip", serviceGroupBlipSerializer, 16);
            // In addElement, the boolean marks the element as optional. Only id, provider and
            // labels pass false, and those three bits make up the 32771 check in the presence-bit
            // constructor.
            blipSerialDescriptor.addElement("id", false);
            blipSerialDescriptor.addElement("provider", false);
            blipSerialDescriptor.addElement("heading", true);
            blipSerialDescriptor.addElement("title", true);
            blipSerialDescriptor.addElement("subtitle", true);
            blipSerialDescriptor.addElement("subtitle_fields", true);
            blipSerialDescriptor.addElement("fields", true);
            blipSerialDescriptor.addElement("image_url", true);
            blipSerialDescriptor.addElement("image_style", true);
            blipSerialDescriptor.addElement("actions", true);
            blipSerialDescriptor.addElement("address", true);
            blipSerialDescriptor.addElement("list_heading", true);
            blipSerialDescriptor.addElement("list_subtitle", true);
            blipSerialDescriptor.addElement("list_fields", true);
            blipSerialDescriptor.addElement("available", true);
            blipSerialDescriptor.addElement("labels", false);
            descriptor = blipSerialDescriptor;
        }

        /**
         * The class has no type parameters, so the interface default is used.
         */
        @Override
        public KSerializer[] typeParametersSerializers() {
            return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
        }

        /**
         * Casts without checking, so passing an object of any other type throws
         * ClassCastException.
         */
        @Override
        public void serialize(Encoder encoder, Object obj) {
            serializeValue(encoder, (ServiceGroupBlip) obj);
        }

        @Override
        public final KSerializer[] childSerializers() {
            // Reuses the shared static array instead of building new list serializers.
            KSerializer[] kSerializerArr = ServiceGroupBlip.getChildSerializers();
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            // Every optional element is wrapped as nullable. id and provider use the plain string
            // serializer, and labels (slot 15) is not wrapped, so a null there is rejected.
            return new KSerializer[]{
                    stringSerializer,
                    stringSerializer,
                    BuiltinSerializersKt.getNullable(stringSerializer),
                    BuiltinSerializersKt.getNullable(stringSerializer),
                    BuiltinSerializersKt.getNullable(stringSerializer),
                    BuiltinSerializersKt.getNullable(kSerializerArr[5]),
                    BuiltinSerializersKt.getNullable(kSerializerArr[6]),
                    BuiltinSerializersKt.getNullable(stringSerializer),
                    BuiltinSerializersKt.getNullable(kSerializerArr[8]),
                    BuiltinSerializersKt.getNullable(ActionListSerializer.INSTANCE),
                    BuiltinSerializersKt.getNullable(stringSerializer),
                    BuiltinSerializersKt.getNullable(stringSerializer),
                    BuiltinSerializersKt.getNullable(stringSerializer),
                    BuiltinSerializersKt.getNullable(kSerializerArr[13]),
                    BuiltinSerializersKt.getNullable(BooleanSerializer.INSTANCE),
                    kSerializerArr[15],
            };
        }

        @Override
        public final ServiceGroupBlip deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDescriptor = descriptor;
            // The structure opened here must be closed with endStructure once the last element has
            // been read.
            CompositeDecoder input = decoder.beginStructure(serialDescriptor);
            KSerializer[] kSerializerArr = ServiceGroupBlip.getChildSerializers();
            List labels;
            Boolean available;
            ImageStyle imageStyle;
            String provider;
            int seen;
            List subtitleFields;
            PartnerActions actions;
            String imageUrl;
            String title;
            String subtitle;
            String heading;
            List fields;
            String address;
            String listSubtitle;
            List listFields;
            String listHeading;
            String id;
            // If the decoder reports that it delivers all elements in index order, each one is
            // read once with no index loop. Because every element is then present, seen is set to
            // all sixteen bits.
            if (input.decodeSequentially()) {
                id = input.decodeStringElement(serialDescriptor, 0);
                provider = input.decodeStringElement(serialDescriptor, 1);
                // One local holds the string serializer for this path; the loop path below names
                // StringSerializer.INSTANCE directly.
                StringSerializer stringSerializer = StringSerializer.INSTANCE;
                heading = (String) input.decodeNullableSerializableElement(serialDescriptor, 2, stringSerializer, null);
                title = (String) input.decodeNullableSerializableElement(serialDescriptor, 3, stringSerializer, null);
                subtitle = (String) input.decodeNullableSerializableElement(serialDescriptor, 4, stringSerializer, null);
                subtitleFields = (List) input.decodeNullableSerializableElement(serialDescriptor, 5, kSerializerArr[5], null);
                fields = (List) input.decodeNullableSerializableElement(serialDescriptor, 6, kSerializerArr[6], null);
                imageUrl = (String) input.decodeNullableSerializableElement(serialDescriptor, 7, stringSerializer, null);
                imageStyle = (ImageStyle) input.decodeNullableSerializableElement(serialDescriptor, 8, kSerializerArr[8], null);
                actions = (PartnerActions) input.decodeNullableSerializableElement(serialDescriptor, 9, ActionListSerializer.INSTANCE, null);
                address = (String) input.decodeNullableSerializableElement(serialDescriptor, 10, stringSerializer, null);
                listHeading = (String) input.decodeNullableSerializableElement(serialDescriptor, 11, stringSerializer, null);
                listSubtitle = (String) input.decodeNullableSerializableElement(serialDescriptor, 12, stringSerializer, null);
                listFields = (List) input.decodeNullableSerializableElement(serialDescriptor, 13, kSerializerArr[13], null);
                available = (Boolean) input.decodeNullableSerializableElement(serialDescriptor, 14, BooleanSerializer.INSTANCE, null);
                // labels is read with the non-null decode call, so a null value fails instead of
                // reaching the constructor.
                labels = (List) input.decodeSerializableElement(serialDescriptor, 15, kSerializerArr[15], null);
                // 65535 is 0xFFFF, meaning bits 0 to 15 are all set, so the constructor's
                // required-field check passes and every decoded value is kept.
                seen = 65535;
            } else {
                // Every local starts as null and seen starts at 0, so an element that never
                // appears stays absent in the bitmask.
                address = null;
                id = null;
                listHeading = null;
                actions = null;
                subtitleFields = null;
                fields = null;
                subtitle = null;
                imageUrl = null;
                imageStyle = null;
                provider = null;
                listSubtitle = null;
                listFields = null;
                available = null;
                labels = null;
                boolean readMore = true;
                seen = 0;
                heading = null;
                title = null;
                // Reads elements in whatever order the input gives them. Each case stores the
                // value and sets that element's bit in seen.
                while (readMore) {
                    int index = input.decodeElementIndex(serialDescriptor);
                    switch (index) {
                        // The decoder returns -1 once the structure has no more elements, which
                        // ends the loop.
                        case -1:
                            readMore = false;
                            break;
                        case 0:
                            id = input.decodeStringElement(serialDescriptor, 0);
                            seen |= 1;
                            break;
                        case 1:
                            provider = input.decodeStringElement(serialDescriptor, 1);
                            seen |= 2;
                            break;
                        case 2:
                            // The value read so far is passed as previousValue, so a repeated key
                            // is decoded again with the earlier value handed to the decoder.
                            heading = (String) input.decodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, heading);
                            seen |= 4;
                            break;
                        case 3:
                            title = (String) input.decodeNullableSerializableElement(serialDescriptor, 3, StringSerializer.INSTANCE, title);
                            seen |= 8;
                            break;
                        case 4:
                            subtitle = (String) input.decodeNullableSerializableElement(serialDescriptor, 4, StringSerializer.INSTANCE, subtitle);
                            seen |= 16;
                            break;
                        case 5:
                            subtitleFields = (List) input.decodeNullableSerializableElement(serialDescriptor, 5, kSerializerArr[5], subtitleFields);
                            seen |= 32;
                            break;
                        case 6:
                            fields = (List) input.decodeNullableSerializableElement(serialDescriptor, 6, kSerializerArr[6], fields);
                            seen |= 64;
                            break;
                        case 7:
                            imageUrl = (String) input.decodeNullableSerializableElement(serialDescriptor, 7, StringSerializer.INSTANCE, imageUrl);
                            seen |= 128;
                            break;
                        case 8:
                            imageStyle = (ImageStyle) input.decodeNullableSerializableElement(serialDescriptor, 8, kSerializerArr[8], imageStyle);
                            seen |= 256;
                            break;
                        case 9:
                            actions = (PartnerActions) input.decodeNullableSerializableElement(serialDescriptor, 9, ActionListSerializer.INSTANCE, actions);
                            seen |= 512;
                            break;
                        case 10:
                            address = (String) input.decodeNullableSerializableElement(serialDescriptor, 10, StringSerializer.INSTANCE, address);
                            seen |= 1024;
                            break;
                        case 11:
                            listHeading = (String) input.decodeNullableSerializableElement(serialDescriptor, 11, StringSerializer.INSTANCE, listHeading);
                            seen |= 2048;
                            break;
                        case 12:
                            listSubtitle = (String) input.decodeNullableSerializableElement(serialDescriptor, 12, StringSerializer.INSTANCE, listSubtitle);
                            seen |= 4096;
                            break;
                        case 13:
                            listFields = (List) input.decodeNullableSerializableElement(serialDescriptor, 13, kSerializerArr[13], listFields);
                            seen |= 8192;
                            break;
                        case 14:
                            available = (Boolean) input.decodeNullableSerializableElement(serialDescriptor, 14, BooleanSerializer.INSTANCE, available);
                            seen |= 16384;
                            break;
                        case 15:
                            labels = (List) input.decodeSerializableElement(serialDescriptor, 15, kSerializerArr[15], labels);
                            seen |= 32768;
                            break;
                        default:
                            // An index outside 0 to 15 aborts decoding with UnknownFieldException
                            // instead of being skipped.
                            throw new UnknownFieldException(index);
                    }
                }
            }
            input.endStructure(serialDescriptor);
            // The presence-bit constructor turns a missing id, provider or labels into a
            // missing-field error, and leaves every absent optional element null.
            return new ServiceGroupBlip(seen, id, provider, heading, title, subtitle, subtitleFields, fields, imageUrl, imageStyle, actions, address, listHeading, listSubtitle, listFields, available, labels, null);
        }

        /**
         * Both parameters are null-checked before the structure is opened. The element writes
         * themselves happen in writeSelf.
         */
        public final void serializeValue(Encoder encoder, ServiceGroupBlip value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
            // writeSelf must run between beginStructure and endStructure, because it writes into
            // the composite encoder opened here.
            ServiceGroupBlip.writeSelf(value, compositeEncoder, serialDescriptor);
            compositeEncoder.endStructure(serialDescriptor);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }
    }

    /**
     * Gives access to the serializer singleton. The second constructor only delegates to the
     * first.
     */
    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final KSerializer serializer() {
            return ServiceGroupBlipSerializer.INSTANCE;
        }
    }

    // Used by the generated deserializer; each bit of seen marks a field that was present.
    public ServiceGroupBlip(int seen, String id, String provider, String heading, String title, String subtitle, List subtitleFields, List fields, String imageUrl, ImageStyle imageStyle, PartnerActions actions, String address, String listHeading, String listSubtitle, List listFields, Boolean available, List labels, SerializationConstructorMarker serializationConstructorMarker) {
        // 32771 is 1 + 2 + 32768, the bits for id, provider and labels. If seen lacks any of them,
        // for example seen = 3 with labels missing, a missing-field error is thrown before any
        // field is assigned.
        if (32771 != (seen & 32771)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 32771, ServiceGroupBlipSerializer.INSTANCE.getDescriptor());
        }
        this.id = id;
        this.provider = provider;
        // An absent optional element gets null, which is its default. Any value passed in for an
        // unset bit is ignored.
        if ((seen & 4) == 0) {
            this.heading = null;
        } else {
            this.heading = heading;
        }
        if ((seen & 8) == 0) {
            this.title = null;
        } else {
            this.title = title;
        }
        if ((seen & 16) == 0) {
            this.subtitle = null;
        } else {
            this.subtitle = subtitle;
        }
        if ((seen & 32) == 0) {
            this.subtitleFields = null;
        } else {
            this.subtitleFields = subtitleFields;
        }
        if ((seen & 64) == 0) {
            this.fields = null;
        } else {
            this.fields = fields;
        }
        if ((seen & 128) == 0) {
            this.imageUrl = null;
        } else {
            this.imageUrl = imageUrl;
        }
        if ((seen & 256) == 0) {
            this.imageStyle = null;
        } else {
            this.imageStyle = imageStyle;
        }
        if ((seen & 512) == 0) {
            this.actions = null;
        } else {
            this.actions = actions;
        }
        if ((seen & 1024) == 0) {
            this.address = null;
        } else {
            this.address = address;
        }
        if ((seen & 2048) == 0) {
            this.listHeading = null;
        } else {
            this.listHeading = listHeading;
        }
        if ((seen & 4096) == 0) {
            this.listSubtitle = null;
        } else {
            this.listSubtitle = listSubtitle;
        }
        if ((seen & 8192) == 0) {
            this.listFields = null;
        } else {
            this.listFields = listFields;
        }
        if ((seen & 16384) == 0) {
            this.available = null;
        } else {
            this.available = available;
        }
        // labels needs no bit test, because the check at the top already proved it present.
        this.labels = labels;
    }


    /**
     * Requires non-null id, provider and labels and stores every other argument as given,
     * including null.
     */
    public ServiceGroupBlip(String id, String providerId, String heading, String title, String subtitle, List<Field> subtitleFields, List<Field> fields, String imageUrl, ImageStyle imageStyle, PartnerActions actions, String address, String listHeading, String listSubtitle, List<Field> listFields, Boolean available, List<Label> labels) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(providerId, "provider");
        Intrinsics.checkNotNullParameter(labels, "labels");
        this.id = id;
        this.provider = providerId;
        this.heading = heading;
        this.title = title;
        this.subtitle = subtitle;
        this.subtitleFields = subtitleFields;
        this.fields = fields;
        this.imageUrl = imageUrl;
        this.imageStyle = imageStyle;
        this.actions = actions;
        this.address = address;
        this.listHeading = listHeading;
        this.listSubtitle = listSubtitle;
        this.listFields = listFields;
        this.available = available;
        this.labels = labels;
    }


    /**
     * Each set bit in mask discards that argument and takes the blip's own field instead, using
     * the same bit numbering as the descriptor. For example, mask 65535 yields a copy equal to
     * blipModel, and mask 0 uses only the arguments.
     */
    public static ServiceGroupBlip copyWithDefaults(ServiceGroupBlip blipModel, String id, String provider, String heading, String title, String subtitle, List subtitleFields, List fields, String imageUrl, ImageStyle imageStyle, PartnerActions actionList, String address, String listHeading, String listSubtitle, List listFields, Boolean available, List labels, int mask, Object marker) {
        if ((mask & 1) != 0) {
            id = blipModel.id;
        }
        if ((mask & 2) != 0) {
            provider = blipModel.provider;
        }
        if ((mask & 4) != 0) {
            heading = blipModel.heading;
        }
        if ((mask & 8) != 0) {
            title = blipModel.title;
        }
        if ((mask & 16) != 0) {
            subtitle = blipModel.subtitle;
        }
        if ((mask & 32) != 0) {
            subtitleFields = blipModel.subtitleFields;
        }
        if ((mask & 64) != 0) {
            fields = blipModel.fields;
        }
        if ((mask & 128) != 0) {
            imageUrl = blipModel.imageUrl;
        }
        if ((mask & 256) != 0) {
            imageStyle = blipModel.imageStyle;
        }
        if ((mask & 512) != 0) {
            actionList = blipModel.actions;
        }
        if ((mask & 1024) != 0) {
            address = blipModel.address;
        }
        if ((mask & 2048) != 0) {
            listHeading = blipModel.listHeading;
        }
        if ((mask & 4096) != 0) {
            listSubtitle = blipModel.listSubtitle;
        }
        if ((mask & 8192) != 0) {
            listFields = blipModel.listFields;
        }
        if ((mask & 16384) != 0) {
            available = blipModel.available;
        }
        if ((mask & 32768) != 0) {
            labels = blipModel.labels;
        }
        // copy re-checks id, provider and labels, so clearing their bits while passing null fails
        // there.
        return blipModel.copy(id, provider, heading, title, subtitle, subtitleFields, fields, imageUrl, imageStyle, actionList, address, listHeading, listSubtitle, listFields, available, labels);
    }

    /**
     * Writes the elements in descriptor order. id, provider and labels are always written.
     */
    public static final void writeSelf(ServiceGroupBlip serviceGroupBlip, CompositeEncoder compositeEncoder, SerialDescriptor serialDescriptor) {
        KSerializer[] kSerializerArr = childSerializers;
        compositeEncoder.encodeStringElement(serialDescriptor, 0, serviceGroupBlip.id);
        compositeEncoder.encodeStringElement(serialDescriptor, 1, serviceGroupBlip.provider);
        // An optional element is written if it is non-null, or if the encoder asks for default
        // values to be encoded. With the encoder's default setting, a null field is left out of
        // the output, and decoding then restores it as null.
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 2) || serviceGroupBlip.heading != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, serviceGroupBlip.heading);
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 3) || serviceGroupBlip.title != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 3, StringSerializer.INSTANCE, serviceGroupBlip.title);
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 4) || serviceGroupBlip.subtitle != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 4, StringSerializer.INSTANCE, serviceGroupBlip.subtitle);
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 5) || serviceGroupBlip.subtitleFields != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 5, kSerializerArr[5], serviceGroupBlip.subtitleFields);
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 6) || serviceGroupBlip.fields != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 6, kSerializerArr[6], serviceGroupBlip.fields);
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 7) || serviceGroupBlip.imageUrl != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 7, StringSerializer.INSTANCE, serviceGroupBlip.imageUrl);
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 8) || serviceGroupBlip.imageStyle != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 8, kSerializerArr[8], serviceGroupBlip.imageStyle);
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 9) || serviceGroupBlip.actions != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 9, ActionListSerializer.INSTANCE, serviceGroupBlip.actions);
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 10) || serviceGroupBlip.address != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 10, StringSerializer.INSTANCE, serviceGroupBlip.address);
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 11) || serviceGroupBlip.listHeading != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 11, StringSerializer.INSTANCE, serviceGroupBlip.listHeading);
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 12) || serviceGroupBlip.listSubtitle != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 12, StringSerializer.INSTANCE, serviceGroupBlip.listSubtitle);
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 13) || serviceGroupBlip.listFields != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 13, kSerializerArr[13], serviceGroupBlip.listFields);
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 14) || serviceGroupBlip.available != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 14, BooleanSerializer.INSTANCE, serviceGroupBlip.available);
        }
        // labels is written with the non-null call and has no default, so it is always present in
        // the output.
        compositeEncoder.encodeSerializableElement(serialDescriptor, 15, kSerializerArr[15], serviceGroupBlip.labels);
    }

    /**
     * Returns the shared array itself, which the serializer reads by slot index.
     */
    public static final KSerializer[] getChildSerializers() {
        return childSerializers;
    }

    @Override
    public DetailBlipData getStyle() {
        // Builds the detail view from title, heading, address, subtitleFields, subtitle, the
        // image, actions and fields. None of the list-specific fields are used here.
        return new DetailBlipData(
                this.id,
                this.provider,
                null,
                Destination.BLIP_DETAILS,
                this.title,
                this.heading,
                this.address,
                this.subtitleFields,
                this.subtitle,
                this.imageUrl != null ? new UIImage.BlipImageInfo(this.imageUrl, new ShapeTransformation(this.imageStyle)) : null,
                null,
                this.actions,
                null,
                null,
                null,
                null,
                new DetailBlipData.Content(null, this.fields, null, null, 12, null),
                null,
                null,
                null,
                null,
                null,
                null,
                // default-argument mask
                12288,
                null
        );
    }

    @Override
    public BlipModel withStyle(ReservationAction action) {
        Intrinsics.checkNotNullParameter(action, "action");
        // 65023 is 65535 minus 512, which sets every bit except bit 9 (actions). Every field is
        // therefore taken from this blip, and only actions is replaced: it becomes the result of
        // replaceReservation, or stays null if there were no actions.
        return ServiceGroupBlip.copyWithDefaults(this, null, null, null, null, null, null, null, null, null, actions != null ? actions.replaceReservation(action) : null, null, null, null, null, null, null, 65023, null);
    }

    /**
     * Compares all sixteen fields; Intrinsics.areEqual treats two nulls as equal.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ServiceGroupBlip)) {
            return false;
        }
        ServiceGroupBlip blipModel = (ServiceGroupBlip) obj;
        if (!Intrinsics.areEqual(this.id, blipModel.id)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.provider, blipModel.provider)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.heading, blipModel.heading)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.title, blipModel.title)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.subtitle, blipModel.subtitle)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.subtitleFields, blipModel.subtitleFields)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.fields, blipModel.fields)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.imageUrl, blipModel.imageUrl)) {
            return false;
        }
        // ImageStyle is an enum, as valueOf and name in the parcel code show, so comparing
        // references is enough.
        if (this.imageStyle != blipModel.imageStyle) {
            return false;
        }
        if (!Intrinsics.areEqual(this.actions, blipModel.actions)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.address, blipModel.address)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.listHeading, blipModel.listHeading)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.listSubtitle, blipModel.listSubtitle)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.listFields, blipModel.listFields)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.available, blipModel.available)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.labels, blipModel.labels)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Standard 31-multiplier chain in which each null field adds 0. id, provider and labels
        // are hashed without null checks, because both constructors require them.
        int iHashCode = ((this.id.hashCode() * 31) + this.provider.hashCode()) * 31;
        String str = this.heading;
        int iHashCode2 = (iHashCode + (str == null ? 0 : str.hashCode())) * 31;
        String str2 = this.title;
        int iHashCode3 = (iHashCode2 + (str2 == null ? 0 : str2.hashCode())) * 31;
        String str3 = this.subtitle;
        int iHashCode4 = (iHashCode3 + (str3 == null ? 0 : str3.hashCode())) * 31;
        List<Field> list = this.subtitleFields;
        int iHashCode5 = (iHashCode4 + (list == null ? 0 : list.hashCode())) * 31;
        List<Field> list2 = this.fields;
        int iHashCode6 = (iHashCode5 + (list2 == null ? 0 : list2.hashCode())) * 31;
        String str4 = this.imageUrl;
        int iHashCode7 = (iHashCode6 + (str4 == null ? 0 : str4.hashCode())) * 31;
        ImageStyle baseFragment = this.imageStyle;
        int iHashCode8 = (iHashCode7 + (baseFragment == null ? 0 : baseFragment.hashCode())) * 31;
        PartnerActions actionList = this.actions;
        int iHashCode9 = (iHashCode8 + (actionList == null ? 0 : actionList.hashCode())) * 31;
        String str5 = this.address;
        int iHashCode10 = (iHashCode9 + (str5 == null ? 0 : str5.hashCode())) * 31;
        String str6 = this.listHeading;
        int iHashCode11 = (iHashCode10 + (str6 == null ? 0 : str6.hashCode())) * 31;
        String str7 = this.listSubtitle;
        int iHashCode12 = (iHashCode11 + (str7 == null ? 0 : str7.hashCode())) * 31;
        List<Field> list3 = this.listFields;
        int iHashCode13 = (iHashCode12 + (list3 == null ? 0 : list3.hashCode())) * 31;
        Boolean bool = this.available;
        return ((iHashCode13 + (bool != null ? bool.hashCode() : 0)) * 31) + this.labels.hashCode();
    }

    /**
     * Builds a new instance from the given values. id, provider and labels are null-checked here
     * and again in the constructor.
     */
    public final ServiceGroupBlip copy(String id, String providerId, String heading, String title, String subtitle, List<Field> subtitleFields, List<Field> fields, String imageUrl, ImageStyle imageStyle, PartnerActions actions, String address, String listHeading, String listSubtitle, List<Field> listFields, Boolean available, List<Label> labels) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(providerId, "provider");
        Intrinsics.checkNotNullParameter(labels, "labels");
        return new ServiceGroupBlip(id, providerId, heading, title, subtitle, subtitleFields, fields, imageUrl, imageStyle, actions, address, listHeading, listSubtitle, listFields, available, labels);
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    /**
     * The Parcel layout is: nullable strings through writeString, an int flag of 0 or 1 before
     * each nullable list, enum, actions and Boolean, and a size followed by the items for each
     * list.
     */
    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "dest");
        parcel.writeString(this.id);
        parcel.writeString(this.provider);
        parcel.writeString(this.heading);
        parcel.writeString(this.title);
        parcel.writeString(this.subtitle);
        // For a non-null list, the flag 1 is followed by the size and then each Field through
        // writeParcelable.
        List<Field> list = this.subtitleFields;
        if (list == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            parcel.writeInt(list.size());
            Iterator<Field> it = list.iterator();
            while (it.hasNext()) {
                parcel.writeParcelable(it.next(), flags);
            }
        }
        List<Field> list2 = this.fields;
        if (list2 == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            parcel.writeInt(list2.size());
            Iterator<Field> it2 = list2.iterator();
            while (it2.hasNext()) {
                parcel.writeParcelable(it2.next(), flags);
            }
        }
        parcel.writeString(this.imageUrl);
        // The enum is written by name, so renaming a constant breaks reading of parcels written
        // before the rename.
        ImageStyle baseFragment = this.imageStyle;
        if (baseFragment == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            parcel.writeString(baseFragment.name());
        }
        // actions writes itself after the flag, and createFromParcel reads it back through
        // PartnerActions.CREATOR.
        PartnerActions actionList = this.actions;
        if (actionList == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            actionList.writeToParcel(parcel, flags);
        }
        parcel.writeString(this.address);
        parcel.writeString(this.listHeading);
        parcel.writeString(this.listSubtitle);
        List<Field> list3 = this.listFields;
        if (list3 == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            parcel.writeInt(list3.size());
            Iterator<Field> it3 = list3.iterator();
            while (it3.hasNext()) {
                parcel.writeParcelable(it3.next(), flags);
            }
        }
        // A non-null Boolean takes two ints: the flag 1, then 1 for true or 0 for false.
        Boolean bool = this.available;
        if (bool == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            parcel.writeInt(bool.booleanValue() ? 1 : 0);
        }
        // labels has no presence flag, only a size followed by each Label's own parcel data.
        List<Label> list4 = this.labels;
        parcel.writeInt(list4.size());
        Iterator<Label> it4 = list4.iterator();
        while (it4.hasNext()) {
            it4.next().writeToParcel(parcel, flags);
        }
    }

    /**
     * Rebuilds the value by reading in writeToParcel order. Any mismatch in that order shifts
     * every later read.
     */
    public static final class BlipCreator implements android.os.Parcelable.Creator<ServiceGroupBlip> {
        @Override
        public final ServiceGroupBlip createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            String id = parcel.readString();
            String provider = parcel.readString();
            String heading = parcel.readString();
            String title = parcel.readString();
            String subtitle = parcel.readString();
            ArrayList subtitleFields;
            // A flag of 0 means null. Otherwise the next int is the element count, which also
            // sizes the ArrayList.
            if (parcel.readInt() == 0) {
                subtitleFields = null;
            } else {
                int count = parcel.readInt();
                subtitleFields = new ArrayList(count);
                for (int index = 0; index != count; index++) {
                    // Each Field is loaded with this class's class loader, matching the
                    // writeParcelable calls on the writing side.
                    subtitleFields.add(parcel.readParcelable(ServiceGroupBlip.class.getClassLoader()));
                }
            }
            ArrayList fields;
            if (parcel.readInt() == 0) {
                fields = null;
            } else {
                int count = parcel.readInt();
                fields = new ArrayList(count);
                for (int index = 0; index != count; index++) {
                    fields.add(parcel.readParcelable(ServiceGroupBlip.class.getClassLoader()));
                }
            }
            String imageUrl = parcel.readString();
            // Reads the name only after a non-zero flag. valueOf throws for a name that is not an
            // ImageStyle constant.
            ImageStyle imageStyle = parcel.readInt() == 0 ? null : ImageStyle.valueOf(parcel.readString());
            // The creator reads the same bytes that PartnerActions.writeToParcel wrote.
            PartnerActions actions = parcel.readInt() == 0 ? null : PartnerActions.CREATOR.createFromParcel(parcel);
            String address = parcel.readString();
            String listHeading = parcel.readString();
            String listSubtitle = parcel.readString();
            ArrayList listFields;
            if (parcel.readInt() == 0) {
                listFields = null;
            } else {
                int count = parcel.readInt();
                listFields = new ArrayList(count);
                for (int index = 0; index != count; index++) {
                    listFields.add(parcel.readParcelable(ServiceGroupBlip.class.getClassLoader()));
                }
            }
            // Any non-zero second int reads back as true, and a zero flag gives null rather than
            // false.
            Boolean available = parcel.readInt() == 0 ? null : Boolean.valueOf(parcel.readInt() != 0);
            // labels is always read as a list, so the result never has null labels. An empty list
            // comes back as a count of 0.
            int labelCount = parcel.readInt();
            ArrayList labels = new ArrayList(labelCount);
            for (int index = 0; index != labelCount; index++) {
                labels.add(Label.CREATOR.createFromParcel(parcel));
            }
            // Goes through the public constructor, so a null id or provider read from the parcel
            // fails its null check.
            return new ServiceGroupBlip(id, provider, heading, title, subtitle, subtitleFields, fields, imageUrl, imageStyle, actions, address, listHeading, listSubtitle, listFields, available, labels);
        }

        /**
         * Returns an array of nulls with the requested length.
         */
        @Override
        public final ServiceGroupBlip[] newArray(int size) {
            return new ServiceGroupBlip[size];
        }
    }
}
