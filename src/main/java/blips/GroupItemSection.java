/*
 * Represents a titled section holding a list of GroupItem entries, with both fields required, and
 * supports kotlinx.serialization and Android Parcel transport. Serialization uses a shared
 * childSerializers array whose list serializer delegates each element to GroupItem's serializer.
 * Deserialization builds a presence mask that the mask constructor checks. writeToParcel writes
 * the title, then the item count, then each item in place, and Creator reads that same layout
 * back.
 */
package blips;

import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.SerializationConstructorMarker;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;

import kotlinx.serialization.descriptors.SerialDescriptor;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.internal.ArrayListSerializer;

@Serializable
public final class GroupItemSection implements Parcelable {
    public static final Companion Companion = new Companion(null);
    public static final int serialFlags = 8;
    public static final Parcelable.Creator<GroupItemSection> CREATOR = new Creator();
    /**
     * Slot 0 is null because title is written directly with encodeStringElement; slot 1 serializes
     * the item list using GroupItem's serializer for each element.
     */
    public static final KSerializer[] childSerializers = {null, new ArrayListSerializer(GroupItem.GroupItemSerializer.INSTANCE)};
    public final List items;
    public final String title;

    // Used by the deserializer; both fields are required
    public GroupItemSection(int mask, String title, List items, SerializationConstructorMarker serializationConstructorMarker) {
        // Mask 3 means both title and items were present; a missing one reaches PluginExceptionsKt.throwMissingFieldException with the
        // required set 3.
        if (3 != (mask & 3)) {
            PluginExceptionsKt.throwMissingFieldException(mask, 3, GroupItemSectionSerializer.INSTANCE.getDescriptor());
        }
        // Reached only when both bits are set, so title and items were both decoded.
        this.title = title;
        this.items = items;
    }

    public static final KSerializer[] getChildSerializers() {
        return childSerializers;
    }

    /**
     * Both elements are always written, title at index 0 and items at index 1, matching the
     * descriptor order.
     */
    public static final void write$Self$blips_release(GroupItemSection groupItemSection, CompositeEncoder output, SerialDescriptor serialDesc) {
        KSerializer[] serializers = childSerializers;
        output.encodeStringElement(serialDesc, 0, groupItemSection.title);
        output.encodeSerializableElement(serialDesc, 1, serializers[1], groupItemSection.items);
    }

    public final List getItems() {
        return this.items;
    }

    public final String getTitle() {
        return this.title;
    }

    @Override // android.os.Parcelable
    public final int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof GroupItemSection)) {
            return false;
        }
        GroupItemSection other2 = (GroupItemSection) other;
        if (!Intrinsics.areEqual(this.title, other2.title)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.items, other2.items)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Both fields are guaranteed non-null by the constructors and the required-field check, so
        // they are hashed without null guards; the list hash depends on GroupItem's element
        // hashes.
        return (this.title.hashCode() * 31) + this.items.hashCode();
    }

    @Override
    public String toString() {
        return "GroupItemSection(title=" + this.title + ", items=" + this.items + ")";
    }

    /**
     * Layout: one string, one int count, then each item's four strings. For example, two items
     * produce a title, the int 2 and eight more strings, which is exactly what createFromParcel
     * consumes.
     */
    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel dest, int flags) {
        Intrinsics.checkNotNullParameter(dest, "dest");
        dest.writeString(this.title);
        List list = this.items;
        dest.writeInt(list.size());
        // Every element must be a GroupItem, or the cast below throws ClassCastException partway
        // through writing.
        Iterator it = list.iterator();
        while (it.hasNext()) {
            ((GroupItem) it.next()).writeToParcel(dest, flags);
        }
    }

    public GroupItemSection(String title, List items) {
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(items, "items");
        this.title = title;
        this.items = items;
    }

    public static final class GroupItemSectionSerializer implements GeneratedSerializer {
        public static final GroupItemSectionSerializer INSTANCE;
        public static final int serialFlags;
        private static final SerialDescriptor descriptor;

        @Override // kotlinx.serialization.internal.GeneratedSerializer
        public KSerializer[] typeParametersSerializers() {
            return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
        }

        static {
            GroupItemSectionSerializer groupItemSectionSerializer = new GroupItemSectionSerializer();
            INSTANCE = groupItemSectionSerializer;
            serialFlags = 8;
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("at.mobility.core.data.model.blips.GroupItemSection", groupItemSectionSerializer, 2);
            pluginGeneratedSerialDescriptor.addElement("title", false);
            pluginGeneratedSerialDescriptor.addElement("items", false);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        @Override // kotlinx.serialization.KSerializer
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public final void encodeValue(Encoder encoder, GroupItemSection value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
            GroupItemSection.write$Self$blips_release(value, compositeEncoder, serialDescriptor);
            compositeEncoder.endStructure(serialDescriptor);
        }

        @Override // kotlinx.serialization.internal.GeneratedSerializer
        public KSerializer[] childSerializers() {
            // Reuses the shared list serializer from slot 1 and pairs it with StringSerializer for
            // the title.
            KSerializer itemsSerializer = GroupItemSection.getChildSerializers()[1];
            return new KSerializer[]{StringSerializer.INSTANCE, itemsSerializer};
        }

        @Override // kotlinx.serialization.KSerializer
        public void serialize(Encoder encoder, Object obj) {
            encodeValue(encoder, (GroupItemSection) obj);
        }

        @Override // kotlinx.serialization.KSerializer
        public final GroupItemSection deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
            KSerializer[] serializers = GroupItemSection.getChildSerializers();
            String title;
            List list;
            int mask;
            // Sequential formats deliver both elements in order, so both are read and mask 3 marks
            // them as present.
            if (compositeDecoder.decodeSequentially()) {
                title = compositeDecoder.decodeStringElement(serialDescriptor, 0);
                list = (List) compositeDecoder.decodeSerializableElement(serialDescriptor, 1, serializers[1], null);
                mask = 3;
            } else {
                list = null;
                title = null;
                mask = 0;
                boolean z = true;
                while (z) {
                    // -1 signals the end of the structure; any index other than 0 or 1 is
                    // rejected, and a repeated items key decodes with the earlier list passed in
                    // as the previous value.
                    int index = compositeDecoder.decodeElementIndex(serialDescriptor);
                    if (index != -1) {
                        if (index == 0) {
                            title = compositeDecoder.decodeStringElement(serialDescriptor, 0);
                            mask |= 1;
                        } else {
                            if (index != 1) {
                                throw new UnknownFieldException(index);
                            }
                            list = (List) compositeDecoder.decodeSerializableElement(serialDescriptor, 1, serializers[1], list);
                            mask |= 2;
                        }
                    } else {
                        z = false;
                    }
                }
            }
            compositeDecoder.endStructure(serialDescriptor);
            // A missing title or items leaves the mask below 3, and the constructor then throws a
            // missing-field error instead of building a section with a null field.
            return new GroupItemSection(mask, title, list, null);
        }
    }

    public static final class Creator implements Parcelable.Creator<GroupItemSection> {
        @Override // android.os.Parcelable.Creator
        public final GroupItemSection createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            String title = parcel.readString();
            // The count must be the one writeToParcel wrote; each loop pass then consumes exactly
            // one GroupItem's four strings.
            int size = parcel.readInt();
            ArrayList items = new ArrayList(size);
            for (int i = 0; i != size; i++) {
                items.add(GroupItem.CREATOR.createFromParcel(parcel));
            }
            // A null title read from the parcel fails the public constructor's null check.
            return new GroupItemSection(title, items);
        }

        @Override // android.os.Parcelable.Creator
        public final GroupItemSection[] newArray(int size) {
            return new GroupItemSection[size];
        }
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        /**
         * Returns the single serializer instance created in the serializer's static block.
         */
        public final KSerializer serializer() {
            return GroupItemSectionSerializer.INSTANCE;
        }

        public Companion() {
        }
    }
}
