/*
 * Holds a pdf URL, a Messages value and a list of ZalraBexGroup, and moves it through both
 * kotlinx.serialization and Android Parcels. ZalraBexSerializer encodes the three fields under the
 * names pdf, messages and groups through writeSelf. It decodes them either in one fixed sequence
 * or by element index, then passes a bit mask of seen fields to a constructor that throws when any
 * is missing. The Parcel path writes pdfUrl, messages, the group count and each group, and
 * ZalraBexCreator reads them back in that order. allGroupsEnabled and allGroupsVisible scan what
 * every group's getTickets() returns.
 */
package app.model;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;

import kotlinx.serialization.descriptors.SerialDescriptor;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.internal.ArrayListSerializer;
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
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlinx.serialization.UnknownFieldException;

@Serializable
public final class ZalraBex implements Parcelable {
    public static final int MAX_SIZE = 8;
    /**
     * Indexed by element position: only slot 2, groups, needs a stored serializer, a list of
     * ZalraBexGroup; slots 0 and 1 are null because the string and Messages elements are coded
     * with their own calls.
     */
    public static final KSerializer[] childSerializers = {null, null, new ArrayListSerializer(ZalraBexGroup.ZalraBexGroupSerializer.INSTANCE)};
    public static final ZalraBexCompanion Companion = new ZalraBexCompanion(null);
    public static final Parcelable.Creator<ZalraBex> CREATOR = new ZalraBexCreator();
    /** Compose's stability flags of this class (the compiler's $stable): unstable, it holds lists. */
    public static final int $stable = 8;
    public final List groups;
    public final Messages messages;
    public final String pdfUrl;

    public static final class ZalraBexSerializer implements GeneratedSerializer {
        public static final ZalraBexSerializer INSTANCE = new ZalraBexSerializer();
        public static final int MAX_SIZE = 8;
        private static final SerialDescriptor descriptor;

        static {
            // The serial name and the three element names, in this order, fix the encoded format:
            // index 0 is written as pdf although the field is pdfUrl, and these indexes must match
            // writeSelf and deserialize. Passing false marks each element as not optional.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("at.mobility.core.data.model.ZalraBex", INSTANCE, 3);
            pluginGeneratedSerialDescriptor.addElement("pdf", false);
            pluginGeneratedSerialDescriptor.addElement("messages", false);
            pluginGeneratedSerialDescriptor.addElement("groups", false);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override // kotlinx.serialization.internal.GeneratedSerializer
        public final KSerializer[] childSerializers() {
            // Builds a fresh array: StringSerializer for pdf, MessagesSerializer for messages, and
            // the stored list serializer from slot 2 for groups.
            KSerializer groupsSerializer = ZalraBex.serializers()[2];
            return new KSerializer[]{StringSerializer.INSTANCE, Messages.MessagesSerializer.INSTANCE, groupsSerializer};
        }

        @Override
        public void serialize(Encoder encoder, Object obj) {
            encodeValue(encoder, (ZalraBex) obj);
        }

        @Override
        public final ZalraBex deserialize(Decoder decoder) {
            String pdfUrl;
            int seenMask;
            Messages messages;
            List list;
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor2 = descriptor;
            CompositeDecoder compositeDecoder = decoder.beginStructure(descriptor2);
            List list2 = null;
            KSerializer[] childSerializers = ZalraBex.serializers();
            String str2 = null;
            // When the decoder promises the elements in declared order, all three are read at once
            // and seenMask is set to 7, with every bit present.
            if (compositeDecoder.decodeSequentially()) {
                String decodedPdfUrl = compositeDecoder.decodeStringElement(descriptor2, 0);
                Messages messages2 = (Messages) compositeDecoder.decodeSerializableElement(descriptor2, 1, Messages.MessagesSerializer.INSTANCE, null);
                list = (List) compositeDecoder.decodeSerializableElement(descriptor2, 2, childSerializers[2], null);
                pdfUrl = decodedPdfUrl;
                seenMask = 7;
                messages = messages2;
            } else {
                int mask = 0;
                boolean decoding = true;
                Messages messages3 = null;
                while (decoding) {
                    // Otherwise elements arrive in any order. -1 ends the structure, each known
                    // index sets its bit (1 pdf, 2 messages, 4 groups), and an index outside 0..2
                    // throws UnknownFieldException. A repeated element overwrites the string or
                    // hands the earlier value back to the decoder as the previous value.
                    int index = compositeDecoder.decodeElementIndex(descriptor2);
                    if (index == -1) {
                        decoding = false;
                    } else if (index == 0) {
                        str2 = compositeDecoder.decodeStringElement(descriptor2, 0);
                        mask |= 1;
                    } else if (index == 1) {
                        mask |= 2;
                        messages3 = (Messages) compositeDecoder.decodeSerializableElement(descriptor2, 1, Messages.MessagesSerializer.INSTANCE, messages3);
                    } else if (index == 2) {
                        list2 = (List) compositeDecoder.decodeSerializableElement(descriptor2, 2, childSerializers[2], list2);
                        mask |= 4;
                    } else {
                        throw new UnknownFieldException(index);
                    }
                }
                pdfUrl = str2;
                seenMask = mask;
                List list3 = list2;
                messages = messages3;
                list = list3;
            }
            compositeDecoder.endStructure(descriptor2);
            // The seen mask goes to the checking constructor; e.g. input with only pdf and groups
            // yields mask 5, and since 5 & 7 is not 7, messages is reported missing.
            return new ZalraBex(seenMask, pdfUrl, messages, list, null);
        }

        /**
         * Opens the structure, lets writeSelf emit the three elements, then closes it; serialize
         * casts its argument and comes here.
         */
        public final void encodeValue(Encoder encoder, ZalraBex value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor descriptor2 = descriptor;
            CompositeEncoder output = encoder.beginStructure(descriptor2);
            ZalraBex.writeSelf(value, output, descriptor2);
            output.endStructure(descriptor2);
        }
    }

    public static final class ZalraBexCompanion {
        public ZalraBexCompanion() {
        }

        public ZalraBexCompanion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public final KSerializer serializer() {
            return ZalraBexSerializer.INSTANCE;
        }
    }

    public static final class ZalraBexCreator implements Parcelable.Creator {
        @Override // android.os.Parcelable.Creator
        public final ZalraBex createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            String readString = parcel.readString();
            // Messages has no null flag, so its CREATOR reads right after the string; a group
            // count follows, and that many groups are read with ZalraBexGroup.CREATOR.
            Messages createFromParcel = Messages.CREATOR.createFromParcel(parcel);
            int readInt = parcel.readInt();
            ArrayList arrayList = new ArrayList(readInt);
            for (int i = 0; i != readInt; i++) {
                arrayList.add(ZalraBexGroup.CREATOR.createFromParcel(parcel));
            }
            // The non-null checks in this constructor fail if readString returned null.
            return new ZalraBex(readString, createFromParcel, arrayList);
        }

        @Override // android.os.Parcelable.Creator
        public final ZalraBex[] newArray(int size) {
            return new ZalraBex[size];
        }
    }

    /**
     * Used by deserialize: bits 1, 2 and 4 record pdf, messages and groups, and any missing bit
     * reaches throwMissingFieldException before the fields are set. The values themselves are
     * stored without null checks.
     */
    public ZalraBex(int seenMask, String pdfUrl, Messages messages, List groups, SerializationConstructorMarker serializationConstructorMarker) {
        if (7 != (seenMask & 7)) {
            PluginExceptionsKt.throwMissingFieldException(seenMask, 7, ZalraBexSerializer.INSTANCE.getDescriptor());
        }
        this.pdfUrl = pdfUrl;
        this.messages = messages;
        this.groups = groups;
    }

    /**
     * Non-null checks on all three arguments let hashCode call methods on pdfUrl, messages and
     * groups without null guards.
     */
    public ZalraBex(String pdfUrl, Messages messages, List groups) {
        Intrinsics.checkNotNullParameter(pdfUrl, "pdfUrl");
        Intrinsics.checkNotNullParameter(messages, "messages");
        Intrinsics.checkNotNullParameter(groups, "groups");
        this.pdfUrl = pdfUrl;
        this.messages = messages;
        this.groups = groups;
    }

    public static final KSerializer[] serializers() {
        return childSerializers;
    }

    /**
     * Writes the elements at indexes 0, 1 and 2 in descriptor order; the groups serializer comes
     * from slot 2 of the shared array.
     */
    public static final void writeSelf(ZalraBex self, CompositeEncoder output, SerialDescriptor serialDesc) {
        KSerializer[] kSerializerArr = childSerializers;
        output.encodeStringElement(serialDesc, 0, self.pdfUrl);
        output.encodeSerializableElement(serialDesc, 1, Messages.MessagesSerializer.INSTANCE, self.messages);
        output.encodeSerializableElement(serialDesc, 2, kSerializerArr[2], self.groups);
    }

    /**
     * Returns true for an empty group list, and otherwise true only when every element of every
     * group's getTickets() is canceled, with empty groups adding nothing. It stops at the first
     * element that is not canceled; e.g. groups [empty, [canceled, not canceled]] give false.
     */
    public final boolean allGroupsEnabled() {
        List<ZalraBexGroup> list = this.groups;
        if ((list instanceof Collection) && list.isEmpty()) {
            return true;
        }
        for (ZalraBexGroup zalraBexGroup : list) {
            Iterable tickets = (Iterable) zalraBexGroup.getTickets();
            if (!(tickets instanceof Collection) || !((Collection) tickets).isEmpty()) {
                Iterator it = tickets.iterator();
                while (it.hasNext()) {
                    if (!((ZalraBexTicket) it.next()).isCanceled()) {
                        return false;
                    }
                }
            }
        }
        return true;
    }

    /**
     * Runs the same scan as allGroupsEnabled but tests isExpired: it is true only if every element
     * is expired or there are none, and one unexpired element gives false.
     */
    public final boolean allGroupsVisible() {
        List<ZalraBexGroup> list = this.groups;
        if ((list instanceof Collection) && list.isEmpty()) {
            return true;
        }
        for (ZalraBexGroup zalraBexGroup : list) {
            Iterable tickets = (Iterable) zalraBexGroup.getTickets();
            if (!(tickets instanceof Collection) || !((Collection) tickets).isEmpty()) {
                Iterator it = tickets.iterator();
                while (it.hasNext()) {
                    if (!((ZalraBexTicket) it.next()).isExpired()) {
                        return false;
                    }
                }
            }
        }
        return true;
    }

    public final List getGroups() {
        return this.groups;
    }

    public final Messages getMessages() {
        return this.messages;
    }

    public final String getPdfUrl() {
        return this.pdfUrl;
    }

    /**
     * Combines pdfUrl, messages and groups with multiplier 31, the same three fields that equals
     * compares.
     */
    public int hashCode() {
        return (((this.pdfUrl.hashCode() * 31) + this.messages.hashCode()) * 31) + this.groups.hashCode();
    }

    public String toString() {
        return "ZalraBex(pdfUrl=" + this.pdfUrl + ", messages=" + this.messages + ", groups=" + this.groups + ")";
    }

    @Override // android.os.Parcelable
    public final int describeContents() {
        return 0;
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel dest, int flags) {
        Intrinsics.checkNotNullParameter(dest, "dest");
        // Order pdfUrl, messages, group count, groups must match ZalraBexCreator.
        dest.writeString(this.pdfUrl);
        this.messages.writeToParcel(dest, flags);
        List list = this.groups;
        dest.writeInt(list.size());
        for (ZalraBexGroup zalraBexGroup : (List<ZalraBexGroup>) list) {
            zalraBexGroup.writeToParcel(dest, flags);
        }
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ZalraBex)) {
            return false;
        }
        ZalraBex zalraBex = (ZalraBex) obj;
        if (!Intrinsics.areEqual(this.pdfUrl, zalraBex.pdfUrl)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.messages, zalraBex.messages)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.groups, zalraBex.groups)) {
            return false;
        }
        return true;
    }
}
