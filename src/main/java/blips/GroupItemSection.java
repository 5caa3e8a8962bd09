package blips;

import Qh.GeneratedSerializer;
import Qh.PluginGeneratedSerialDescriptor;
import Qh.SerializationConstructorMarker;
import Qh.StringSerializer;
import Qh.q0_2;

import Mh.KSerializer;
import Mh.Serializable;

import Oh.SerialDescriptor;

import Ph.CompositeDecoder;
import Ph.CompositeEncoder;
import Ph.Decoder;
import Ph.Encoder;

import gh.DefaultConstructorMarker;
import gh.Intrinsics;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlinx.serialization.UnknownFieldException;

/**
 * A titled list of GroupItem; both fields are required in JSON and non-null in the public
 * constructor.
 */
@Serializable
public final class GroupItemSection implements Parcelable {
    public static final Companion Companion = new Companion(null);
    public static final int serialFlags = 8;
    public static final Parcelable.Creator<GroupItemSection> CREATOR = new Creator();
    /**
     * Index 0 is null because title uses the plain string serializer; index 1 wraps GroupItem's
     * serializer for the list.
     */
    public static final KSerializer[] childSerializers = {null, new Qh.f_2(GroupItem.GroupItemSerializer.INSTANCE)};
    public final List items;
    public final String title;

    // Used by the deserializer; both fields are required
    public GroupItemSection(int mask, String title, List items, SerializationConstructorMarker serializationConstructorMarker) {
        // Mask 3 means both title and items were present; a missing one reaches q0_2.b with the
        // required set 3.
        if (3 != (mask & 3)) {
            q0_2.b(mask, 3, GroupItemSectionSerializer.INSTANCE.getDescriptor());
        }
        this.title = title;
        this.items = items;
    }

    public static final KSerializer[] getChildSerializers() {
        return childSerializers;
    }

    public static final void write$Self$blips_release(GroupItemSection groupItemSection, CompositeEncoder output, SerialDescriptor serialDesc) {
        KSerializer[] serializers = childSerializers;
        output.u(serialDesc, 0, groupItemSection.title);
        // Items are always written, even when the list is empty.
        output.x(serialDesc, 1, serializers[1], groupItemSection.items);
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
        if (!Intrinsics.a(this.title, other2.title)) {
            return false;
        }
        if (!Intrinsics.a(this.items, other2.items)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return (this.title.hashCode() * 31) + this.items.hashCode();
    }

    @Override
    public String toString() {
        return "GroupItemSection(title=" + this.title + ", items=" + this.items + ")";
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel dest, int flags) {
        Intrinsics.f(dest, "dest");
        dest.writeString(this.title);
        List list = this.items;
        // The size is written first so createFromParcel knows how many GroupItem records follow.
        dest.writeInt(list.size());
        Iterator it = list.iterator();
        while (it.hasNext()) {
            ((GroupItem) it.next()).writeToParcel(dest, flags);
        }
    }

    public GroupItemSection(String title, List items) {
        Intrinsics.f(title, "title");
        Intrinsics.f(items, "items");
        this.title = title;
        this.items = items;
    }

    public static final class GroupItemSectionSerializer implements GeneratedSerializer {
        public static final GroupItemSectionSerializer INSTANCE;
        public static final int serialFlags;
        private static final SerialDescriptor descriptor;

        @Override // Qh.GeneratedSerializer
        public KSerializer[] b() {
            return GeneratedSerializer.DefaultImpls.a(this);
        }

        static {
            GroupItemSectionSerializer groupItemSectionSerializer = new GroupItemSectionSerializer();
            INSTANCE = groupItemSectionSerializer;
            serialFlags = 8;
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("at.mobility.core.data.model.blips.GroupItemSection", groupItemSectionSerializer, 2);
            pluginGeneratedSerialDescriptor.r("title", false);
            pluginGeneratedSerialDescriptor.r("items", false);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        @Override // Mh.KSerializer
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public final void encodeValue(Encoder encoder, GroupItemSection value) {
            Intrinsics.f(encoder, "encoder");
            Intrinsics.f(value, "value");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder compositeEncoder = encoder.b(serialDescriptor);
            GroupItemSection.write$Self$blips_release(value, compositeEncoder, serialDescriptor);
            compositeEncoder.d(serialDescriptor);
        }

        @Override // Qh.GeneratedSerializer
        public KSerializer[] e() {
            KSerializer itemsSerializer = GroupItemSection.getChildSerializers()[1];
            return new KSerializer[]{StringSerializer.a, itemsSerializer};
        }

        @Override // Mh.KSerializer
        public void serialize(Encoder encoder, Object obj) {
            encodeValue(encoder, (GroupItemSection) obj);
        }

        @Override // Mh.KSerializer
        public final GroupItemSection deserialize(Decoder decoder) {
            Intrinsics.f(decoder, "decoder");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder compositeDecoder = decoder.b(serialDescriptor);
            KSerializer[] serializers = GroupItemSection.getChildSerializers();
            String title;
            List list;
            int mask;
            if (compositeDecoder.z()) {
                title = compositeDecoder.v(serialDescriptor, 0);
                // Index 1 uses f, not e as for GroupItem's optional fields, since items is never
                // null.
                list = (List) compositeDecoder.f(serialDescriptor, 1, serializers[1], null);
                mask = 3;
            } else {
                list = null;
                title = null;
                mask = 0;
                boolean z = true;
                while (z) {
                    int index = compositeDecoder.D(serialDescriptor);
                    if (index != -1) {
                        if (index == 0) {
                            title = compositeDecoder.v(serialDescriptor, 0);
                            mask |= 1;
                        } else {
                            if (index != 1) {
                                throw new UnknownFieldException(index);
                            }
                            // The current list is passed back so a repeated key is decoded against
                            // the earlier value.
                            list = (List) compositeDecoder.f(serialDescriptor, 1, serializers[1], list);
                            mask |= 2;
                        }
                    } else {
                        z = false;
                    }
                }
            }
            compositeDecoder.d(serialDescriptor);
            return new GroupItemSection(mask, title, list, null);
        }
    }

    public static final class Creator implements Parcelable.Creator<GroupItemSection> {
        @Override // android.os.Parcelable.Creator
        public final GroupItemSection createFromParcel(Parcel parcel) {
            Intrinsics.f(parcel, "parcel");
            String title = parcel.readString();
            int size = parcel.readInt();
            ArrayList items = new ArrayList(size);
            // The loop uses != against the read size, so a negative size would not stop the loop.
            for (int i = 0; i != size; i++) {
                items.add(GroupItem.CREATOR.createFromParcel(parcel));
            }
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

        public final KSerializer serializer() {
            return GroupItemSectionSerializer.INSTANCE;
        }

        public Companion() {
        }
    }
}
