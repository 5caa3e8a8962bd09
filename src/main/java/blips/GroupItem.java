/*
 * Represents one entry of a group, with a required title and image URL plus an optional subtitle
 * and info, and moves it through two channels. kotlinx.serialization goes through
 * GroupItemSerializer: encodeValue opens a structure and calls write$Self$blips_release, while
 * deserialize collects the fields and a presence mask that the mask constructor validates. Android
 * Parcel transport goes through writeToParcel and Creator, which must write and read the same four
 * strings in the same order. Companion.serializer hands out the single serializer instance.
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

import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;

@Serializable
public final class GroupItem implements Parcelable {
    public static final Companion Companion = new Companion(null);
    /**
     * Android uses this to rebuild instances; it reads the layout written by writeToParcel.
     */
    public static final Parcelable.Creator<GroupItem> CREATOR = new Creator();
    public final String title;
    public final String subtitle;
    public final String info;
    public final String imageUrl;

    // Used by the deserializer; the mask tells which fields were present (title and imageUrl are required)
    public GroupItem(int mask, String title, String subtitle, String info, String imageUrl, SerializationConstructorMarker serializationConstructorMarker) {
        // Bits 1 and 8 stand for title and imageUrl; if either is missing, PluginExceptionsKt.throwMissingFieldException is given the
        // mask, the required set 9 and the descriptor to report it. Example: mask 7 lacks bit 8.
        if (9 != (mask & 9)) {
            PluginExceptionsKt.throwMissingFieldException(mask, 9, GroupItemSerializer.INSTANCE.getDescriptor());
        }
        // Runs only after the required-bit check above has passed, so title and imageUrl were both
        // decoded.
        this.title = title;
        // A missing optional field falls back to null. For example, mask 9 yields null subtitle
        // and info even if non-null values were passed in.
        if ((mask & 2) == 0) {
            this.subtitle = null;
        } else {
            this.subtitle = subtitle;
        }
        if ((mask & 4) == 0) {
            this.info = null;
        } else {
            this.info = info;
        }
        this.imageUrl = imageUrl;
    }

    /**
     * Element indices 0 to 3 must match the order of addElement calls in the descriptor. title and
     * imageUrl are always written. The two optional fields are skipped when null, unless the
     * format asks for default values to be encoded.
     */
    public static final void write$Self$blips_release(GroupItem group, CompositeEncoder output, SerialDescriptor serialDesc) {
        output.encodeStringElement(serialDesc, 0, group.title);
        // If subtitle is null and the encoder does not request defaults, the key is left out
        // entirely; that omission decodes back to null through the mask constructor.
        if (output.shouldEncodeElementDefault(serialDesc, 1) || group.subtitle != null) {
            output.encodeNullableSerializableElement(serialDesc, 1, StringSerializer.INSTANCE, group.subtitle);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 2) || group.info != null) {
            output.encodeNullableSerializableElement(serialDesc, 2, StringSerializer.INSTANCE, group.info);
        }
        output.encodeStringElement(serialDesc, 3, group.imageUrl);
    }

    public final String getImageUrl() {
        return this.imageUrl;
    }

    public final String getInfo() {
        return this.info;
    }

    public final String getSubtitle() {
        return this.subtitle;
    }

    public final String getTitle() {
        return this.title;
    }

    /**
     * Returns 0 because only strings are written, with no file descriptors.
     */
    @Override // android.os.Parcelable
    public final int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof GroupItem)) {
            return false;
        }
        GroupItem other2 = (GroupItem) other;
        if (!Intrinsics.areEqual(this.title, other2.title)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.subtitle, other2.subtitle)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.info, other2.info)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.imageUrl, other2.imageUrl)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int hash1 = this.title.hashCode() * 31;
        String subtitle = this.subtitle;
        int hash2 = (hash1 + (subtitle == null ? 0 : subtitle.hashCode())) * 31;
        String info = this.info;
        return ((hash2 + (info != null ? info.hashCode() : 0)) * 31) + this.imageUrl.hashCode();
    }

    @Override
    public String toString() {
        return "GroupItem(title=" + this.title + ", subtitle=" + this.subtitle + ", info=" + this.info + ", imageUrl=" + this.imageUrl + ")";
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel dest, int flags) {
        Intrinsics.checkNotNullParameter(dest, "dest");
        // The write order title, subtitle, info, imageUrl must match the four readString calls in
        // Creator.createFromParcel; reordering one side would shift every field.
        dest.writeString(this.title);
        dest.writeString(this.subtitle);
        dest.writeString(this.info);
        dest.writeString(this.imageUrl);
    }

    /**
     * Only title and imageUrl are checked for null; subtitle and info may be null.
     */
    public GroupItem(String title, String subtitle, String info, String imageUrl) {
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(imageUrl, "imageUrl");
        this.title = title;
        this.subtitle = subtitle;
        this.info = info;
        this.imageUrl = imageUrl;
    }

    public static final class GroupItemSerializer implements GeneratedSerializer {
        public static final GroupItemSerializer INSTANCE;
        public static final int serialFlags;
        private static final SerialDescriptor descriptor;

        @Override // kotlinx.serialization.internal.GeneratedSerializer
        public KSerializer[] typeParametersSerializers() {
            return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
        }

        static {
            GroupItemSerializer groupItemSerializer = new GroupItemSerializer();
            INSTANCE = groupItemSerializer;
            serialFlags = 8;
            // Declares four elements; the boolean passed to addElement marks whether the element
            // is optional, so subtitle and info may be absent while title and image_url are
            // required.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("at.mobility.core.data.model.blips.GroupItem", groupItemSerializer, 4);
            pluginGeneratedSerialDescriptor.addElement("title", false);
            pluginGeneratedSerialDescriptor.addElement("subtitle", true);
            pluginGeneratedSerialDescriptor.addElement("info", true);
            // The serial key image_url differs from the field name imageUrl, so input must use the
            // underscore form.
            pluginGeneratedSerialDescriptor.addElement("image_url", false);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        @Override // kotlinx.serialization.KSerializer
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public final void encodeValue(Encoder encoder, GroupItem value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
            GroupItem.write$Self$blips_release(value, compositeEncoder, serialDescriptor);
            compositeEncoder.endStructure(serialDescriptor);
        }

        @Override // kotlinx.serialization.internal.GeneratedSerializer
        public KSerializer[] childSerializers() {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            // One serializer per element, in descriptor order; the two optional strings are
            // wrapped as nullable so an explicit null decodes to null.
            return new KSerializer[]{stringSerializer, BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), stringSerializer};
        }

        @Override // kotlinx.serialization.KSerializer
        public void serialize(Encoder encoder, Object obj) {
            encodeValue(encoder, (GroupItem) obj);
        }

        @Override // kotlinx.serialization.KSerializer
        public final GroupItem deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
            String title = null;
            String subtitle;
            String info;
            String imageUrl;
            int mask;
            // In sequential mode the format supplies all four elements in order, so every field is
            // read once and mask 15 marks all of them as present.
            if (compositeDecoder.decodeSequentially()) {
                title = compositeDecoder.decodeStringElement(serialDescriptor, 0);
                StringSerializer stringSerializer = StringSerializer.INSTANCE;
                subtitle = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 1, stringSerializer, null);
                info = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 2, stringSerializer, null);
                imageUrl = compositeDecoder.decodeStringElement(serialDescriptor, 3);
                mask = 15;
            } else {
                subtitle = null;
                info = null;
                imageUrl = null;
                mask = 0;
                boolean z = true;
                while (z) {
                    // decodeElementIndex returns -1 when the structure has no more elements, which
                    // ends the loop. Elements may arrive in any order, and a repeated key
                    // overwrites the earlier value while its bit stays set.
                    int index = compositeDecoder.decodeElementIndex(serialDescriptor);
                    if (index != -1) {
                        if (index == 0) {
                            title = compositeDecoder.decodeStringElement(serialDescriptor, 0);
                            mask |= 1;
                        } else if (index == 1) {
                            // The previous value is passed in so the decoder can merge with it
                            // when the key repeats.
                            subtitle = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, subtitle);
                            mask |= 2;
                        } else if (index == 2) {
                            info = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, info);
                            mask |= 4;
                        } else {
                            if (index != 3) {
                                // Any index outside 0 to 3 has no matching field and aborts
                                // decoding.
                                throw new UnknownFieldException(index);
                            }
                            imageUrl = compositeDecoder.decodeStringElement(serialDescriptor, 3);
                            mask |= 8;
                        }
                    } else {
                        z = false;
                    }
                }
            }
            compositeDecoder.endStructure(serialDescriptor);
            // The mask constructor enforces the required fields. For example, input with only
            // title and image_url gives mask 1 | 8 = 9, which passes with subtitle and info left
            // null, while input without image_url gives mask 1 and fails.
            return new GroupItem(mask, title, subtitle, info, imageUrl, null);
        }
    }

    public static final class Creator implements Parcelable.Creator<GroupItem> {
        @Override // android.os.Parcelable.Creator
        public final GroupItem createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Reads the strings in write order; a null title or imageUrl in the parcel makes the
            // public constructor's null check throw.
            return new GroupItem(parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString());
        }

        @Override // android.os.Parcelable.Creator
        public final GroupItem[] newArray(int size) {
            return new GroupItem[size];
        }
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        /**
         * Returns the single serializer instance created in GroupItemSerializer's static block.
         */
        public final KSerializer serializer() {
            return GroupItemSerializer.INSTANCE;
        }

        public Companion() {
        }
    }
}
