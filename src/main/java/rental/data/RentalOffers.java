/*
 * Immutable rental-offer model with a title, a flag for hiding additional groups, messages,
 * partner actions and a list of Group. It converts two ways: through Android Parcel with
 * writeToParcel and Creator, and through kotlinx.serialization with RentalOffersSerializer. Each
 * path depends on a fixed field order: the Parcel reader must mirror the writer, and the
 * serializer's element indices 0 to 4 must match the descriptor. Decoding records which elements
 * were seen in a bitmask, and the masked constructor rejects any object missing one of the five.
 */
package rental.data;

import action.ActionListSerializer;
import action.PartnerActions;

import app.model.Messages;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;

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

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

import kotlinx.serialization.UnknownFieldException;

@Serializable
public final class RentalOffers implements Parcelable {
    public static final Parcelable.Creator<RentalOffers> CREATOR;
    public static final Companion Companion = new Companion(null);
    public static final int $stable = 8;
    /**
     * Only slot 4, the Group list serializer, is filled. The other slots stay null because
     * writeSelf and deserialize name those serializers directly.
     */
    public static final KSerializer[] childSerializers;
    public final List<Group> groups;
    public final boolean hideAdditionalGroups;
    public final Messages messages;
    public final PartnerActions others;
    public final String title;

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public final KSerializer<RentalOffers> serializer() {
            return RentalOffersSerializer.INSTANCE;
        }
    }

    /**
     * Deserialization constructor. Bit k of i is set when element k was decoded, and all five are
     * required, so the mask must equal 31 (binary 11111). Example: input without "others" gives
     * 1|2|4|16 = 23, and 23 & 31 = 23, which is not 31, so throwMissingFieldException is raised.
     * Unlike the public constructor, it does no null checks.
     */
    public RentalOffers(int i, String str, boolean z, Messages messages, PartnerActions partnerActions, List list, SerializationConstructorMarker serializationConstructorMarker) {
        if (31 != (i & 31)) {
            PluginExceptionsKt.throwMissingFieldException(i, 31, RentalOffersSerializer.INSTANCE.getDescriptor());
        }
        this.title = str;
        this.hideAdditionalGroups = z;
        this.messages = messages;
        this.others = partnerActions;
        this.groups = list;
    }

    public final String getTitle() {
        return this.title;
    }

    public final boolean getHideAdditionalGroups() {
        return this.hideAdditionalGroups;
    }

    public final Messages getMessages() {
        return this.messages;
    }

    public final PartnerActions getOthers() {
        return this.others;
    }

    public final List<Group> getGroups() {
        return this.groups;
    }

    @Override // android.os.Parcelable
    public int describeContents() {
        return 0;
    }

    /**
     * Public constructor; each reference field is checked for null.
     */
    public RentalOffers(String title, boolean z, Messages messages, PartnerActions others, List<Group> groups) {
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(messages, "messages");
        Intrinsics.checkNotNullParameter(others, "others");
        Intrinsics.checkNotNullParameter(groups, "groups");
        this.title = title;
        this.hideAdditionalGroups = z;
        this.messages = messages;
        this.others = others;
        this.groups = groups;
    }

    /**
     * Compares all five fields, matching the fields hashCode combines, so equal objects hash
     * equally.
     */
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RentalOffers)) {
            return false;
        }
        RentalOffers rentalOffers = (RentalOffers) obj;
        return Intrinsics.areEqual(this.title, rentalOffers.title) && this.hideAdditionalGroups == rentalOffers.hideAdditionalGroups && Intrinsics.areEqual(this.messages, rentalOffers.messages) && Intrinsics.areEqual(this.others, rentalOffers.others) && Intrinsics.areEqual(this.groups, rentalOffers.groups);
    }

    public int hashCode() {
        // Standard 31-multiplier combination in declaration order, for example ((title*31 +
        // flag)*31 + messages)…, with Boolean.hashCode for the flag.
        return (((((((this.title.hashCode() * 31) + Boolean.hashCode(this.hideAdditionalGroups)) * 31) + this.messages.hashCode()) * 31) + this.others.hashCode()) * 31) + this.groups.hashCode();
    }

    public String toString() {
        return "RentalOffers(title=" + this.title + ", hideAdditionalGroups=" + this.hideAdditionalGroups + ", messages=" + this.messages + ", others=" + this.others + ", groups=" + this.groups + ")";
    }

    @Override // android.os.Parcelable
    public void writeToParcel(Parcel dest, int i) {
        Intrinsics.checkNotNullParameter(dest, "dest");
        // Write order: title, the flag as int 1 or 0, messages, others, the group count, then each
        // group inline. Creator.createFromParcel reads in exactly this order, so any change must
        // be made on both sides.
        dest.writeString(this.title);
        dest.writeInt(this.hideAdditionalGroups ? 1 : 0);
        dest.writeParcelable(this.messages, i);
        dest.writeParcelable(this.others, i);
        List<Group> list = this.groups;
        dest.writeInt(list.size());
        for (Group group : list) {
            // Groups are written through Group.writeToParcel directly, with no per-item class
            // header, so the reader rebuilds them with Group.CREATOR rather than readParcelable.
            group.writeToParcel(dest, i);
        }
    }

    public static final KSerializer[] getChildSerializers() {
        return childSerializers;
    }

    /**
     * Writes elements by descriptor index: 0 title, 1 flag, 2 messages, 3 others and 4 groups
     * through the shared list serializer. The indices must match the addElement order in
     * RentalOffersSerializer.
     */
    public static final void writeSelf(RentalOffers rentalOffers, CompositeEncoder encoder, SerialDescriptor serialDescriptor) {
        KSerializer[] childSerializers2 = childSerializers;
        encoder.encodeStringElement(serialDescriptor, 0, rentalOffers.title);
        encoder.encodeBooleanElement(serialDescriptor, 1, rentalOffers.hideAdditionalGroups);
        encoder.encodeSerializableElement(serialDescriptor, 2, Messages.MessagesSerializer.INSTANCE, rentalOffers.messages);
        encoder.encodeSerializableElement(serialDescriptor, 3, ActionListSerializer.INSTANCE, rentalOffers.others);
        encoder.encodeSerializableElement(serialDescriptor, 4, childSerializers2[4], rentalOffers.groups);
    }

    static {
        Group.$serializer groupSerializer = Group.$serializer.INSTANCE;
        // childSerializers is built in the same static block as CREATOR, so slot 4 is ready before
        // any serializer method reads it.
        childSerializers = new KSerializer[]{null, null, null, null, new ArrayListSerializer(groupSerializer)};
        CREATOR = new Creator();
    }

    public static final class Creator implements Parcelable.Creator {
        @Override // android.os.Parcelable.Creator
        public final RentalOffers createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            String readString = parcel.readString();
            // Any nonzero int reads as true, which mirrors the 1/0 written for the flag.
            boolean z = parcel.readInt() != 0;
            Messages messages = (Messages) parcel.readParcelable(RentalOffers.class.getClassLoader());
            PartnerActions others = (PartnerActions) parcel.readParcelable(RentalOffers.class.getClassLoader());
            int readInt = parcel.readInt();
            // A negative count makes the ArrayList constructor throw IllegalArgumentException
            // before the loop runs.
            ArrayList arrayList = new ArrayList(readInt);
            for (int i = 0; i != readInt; i++) {
                arrayList.add(Group.CREATOR.createFromParcel(parcel));
            }
            // Goes through the public constructor, so a null title, messages or others read from
            // the parcel fails its null checks here.
            return new RentalOffers(readString, z, messages, others, arrayList);
        }

        @Override // android.os.Parcelable.Creator
        public final RentalOffers[] newArray(int i) {
            return new RentalOffers[i];
        }
    }

    /**
     * Singleton kotlinx serializer. It maps RentalOffers onto the five-element descriptor and uses
     * the class's writeSelf and masked constructor.
     */
    public static final class RentalOffersSerializer implements GeneratedSerializer {
        public static final RentalOffersSerializer INSTANCE = new RentalOffersSerializer();
        public static final int $stable = 8;
        private static final SerialDescriptor descriptor;

        @Override // kotlinx.serialization.internal.GeneratedSerializer
        public KSerializer<?>[] typeParametersSerializers() {
            return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
        }

        private RentalOffersSerializer() {
        }

        static {
            // The serial name and element names form the wire format; "hide_additional_groups" is
            // the key for hideAdditionalGroups. Passing false to addElement marks each element as
            // not optional, and the order of the calls fixes the indices 0 to 4.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("at.mobility.rental.data.RentalOffers", INSTANCE, 5);
            pluginGeneratedSerialDescriptor.addElement("title", false);
            pluginGeneratedSerialDescriptor.addElement("hide_additional_groups", false);
            pluginGeneratedSerialDescriptor.addElement("messages", false);
            pluginGeneratedSerialDescriptor.addElement("others", false);
            pluginGeneratedSerialDescriptor.addElement("groups", false);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        @Override // kotlinx.serialization.KSerializer
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override // kotlinx.serialization.SerializationStrategy
        public void serialize(Encoder encoder, Object obj) {
            encodeValue(encoder, (RentalOffers) obj);
        }

        public final void encodeValue(Encoder encoder, RentalOffers value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor serialDescriptor = descriptor;
            // Every element write sits between beginStructure and endStructure on the same
            // descriptor.
            CompositeEncoder beginStructure = encoder.beginStructure(serialDescriptor);
            RentalOffers.writeSelf(value, beginStructure, serialDescriptor);
            beginStructure.endStructure(serialDescriptor);
        }

        @Override // kotlinx.serialization.internal.GeneratedSerializer
        public KSerializer<?>[] childSerializers() {
            // Per-index serializers matching writeSelf, with slot 4 taken from the class-level
            // array so one list serializer instance is shared.
            return new KSerializer[]{StringSerializer.INSTANCE, BooleanSerializer.INSTANCE, Messages.MessagesSerializer.INSTANCE, ActionListSerializer.INSTANCE, RentalOffers.getChildSerializers()[4]};
        }

        @Override // kotlinx.serialization.DeserializationStrategy
        public RentalOffers deserialize(Decoder decoder) {
            String str;
            int i;
            boolean z;
            Messages messages;
            PartnerActions partnerActions;
            List list;
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor);
            KSerializer[] childSerializers = RentalOffers.getChildSerializers();
            Messages messages2 = null;
            // When the decoder reports sequential mode, all elements arrive in index order, so
            // they are read 0 to 4 directly and the mask is set to 31 without per-element
            // tracking.
            if (beginStructure.decodeSequentially()) {
                String decodeStringElement = beginStructure.decodeStringElement(serialDescriptor, 0);
                boolean decodeBooleanElement = beginStructure.decodeBooleanElement(serialDescriptor, 1);
                Messages messages3 = (Messages) beginStructure.decodeSerializableElement(serialDescriptor, 2, Messages.MessagesSerializer.INSTANCE, null);
                PartnerActions partnerActions2 = (PartnerActions) beginStructure.decodeSerializableElement(serialDescriptor, 3, ActionListSerializer.INSTANCE, null);
                list = (List) beginStructure.decodeSerializableElement(serialDescriptor, 4, childSerializers[4], null);
                partnerActions = partnerActions2;
                str = decodeStringElement;
                messages = messages3;
                i = 31;
                z = decodeBooleanElement;
            } else {
                // Otherwise each index is read until decodeElementIndex returns -1, and the
                // matching bit is ORed into i2. A repeated key passes the earlier messages, others
                // or list value back into decodeSerializableElement, while string and boolean
                // simply overwrite. Any index outside 0 to 4 throws UnknownFieldException.
                boolean z2 = true;
                List list2 = null;
                String str2 = null;
                PartnerActions partnerActions3 = null;
                boolean z3 = false;
                int i2 = 0;
                while (z2) {
                    int decodeElementIndex = beginStructure.decodeElementIndex(serialDescriptor);
                    if (decodeElementIndex == -1) {
                        z2 = false;
                    } else if (decodeElementIndex == 0) {
                        str2 = beginStructure.decodeStringElement(serialDescriptor, 0);
                        i2 |= 1;
                    } else if (decodeElementIndex == 1) {
                        z3 = beginStructure.decodeBooleanElement(serialDescriptor, 1);
                        i2 |= 2;
                    } else if (decodeElementIndex == 2) {
                        messages2 = (Messages) beginStructure.decodeSerializableElement(serialDescriptor, 2, Messages.MessagesSerializer.INSTANCE, messages2);
                        i2 |= 4;
                    } else if (decodeElementIndex == 3) {
                        partnerActions3 = (PartnerActions) beginStructure.decodeSerializableElement(serialDescriptor, 3, ActionListSerializer.INSTANCE, partnerActions3);
                        i2 |= 8;
                    } else if (decodeElementIndex == 4) {
                        list2 = (List) beginStructure.decodeSerializableElement(serialDescriptor, 4, childSerializers[4], list2);
                        i2 |= 16;
                    } else {
                        throw new UnknownFieldException(decodeElementIndex);
                    }
                }
                str = str2;
                i = i2;
                z = z3;
                messages = messages2;
                partnerActions = partnerActions3;
                list = list2;
            }
            beginStructure.endStructure(serialDescriptor);
            // Completeness is checked by the masked constructor, not by this method.
            return new RentalOffers(i, str, z, messages, partnerActions, list, null);
        }
    }
}
