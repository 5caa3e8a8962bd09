/*
 * Immutable value type for a titled group of offers with an optional travel-time URL; it can be
 * serialized with kotlinx.serialization and parcelled on Android. The nested serializer decodes
 * the elements title, traveltime_url and offers, records the ones it saw in a bitmask, and passes
 * that mask to a marker constructor that enforces the required ones. Offers are parcelled inline
 * through each Offer's own writeToParcel and read back through Offer.CREATOR, so both sides depend
 * on Offer's parcel format.
 */
package rental.data;

import android.os.Parcel;
import android.os.Parcelable;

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
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.SerializationConstructorMarker;
import kotlinx.serialization.internal.StringSerializer;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

@Serializable
public final class Group implements Parcelable {
    public static final Companion Companion = new Companion(null);
    public static final int $stable = 8;
    public static final Parcelable.Creator<Group> CREATOR = new Creator();
    /**
     * Only offers (index 2) needs a stored serializer: a list serializer over Offer.Serializer.
     */
    public static final KSerializer[] CHILD_SERIALIZERS = {null, null, new ArrayListSerializer(Offer.Serializer.INSTANCE)};
    public final String title;
    public final String travelTimeUrl;
    public final List<Offer> offers;

    public static final KSerializer[] getChildSerializers() {
        return CHILD_SERIALIZERS;
    }

    public final String getTitle() {
        return this.title;
    }

    public final String getTravelTimeUrl() {
        return this.travelTimeUrl;
    }

    public final List<Offer> getOffers() {
        return this.offers;
    }

    /**
     * title and offers must be non-null; travelTimeUrl may be null.
     */
    public Group(String title, String travelTimeUrl, List<Offer> offers) {
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(offers, "offers");
        this.title = title;
        this.travelTimeUrl = travelTimeUrl;
        this.offers = offers;
    }

    public static final class $serializer implements GeneratedSerializer<Group> {
        public static final $serializer INSTANCE = new $serializer();
        public static final int $stable;
        private static final SerialDescriptor descriptor;

        static {
            $stable = 8;
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("at.mobility.rental.data.Group", INSTANCE, 3);
            pluginGeneratedSerialDescriptor.addElement("title", false);
            // The JSON key traveltime_url differs from the property name, and it is the only
            // optional element.
            pluginGeneratedSerialDescriptor.addElement("traveltime_url", true);
            pluginGeneratedSerialDescriptor.addElement("offers", false);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        @Override
        public final KSerializer<?>[] childSerializers() {
            KSerializer[] childSerializers = Group.getChildSerializers();
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            // The URL uses the string serializer made nullable, so an explicit null is accepted.
            return new KSerializer[]{stringSerializer, BuiltinSerializersKt.getNullable(stringSerializer), childSerializers[2]};
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public final Group deserialize(Decoder decoder) {
            List list;
            String str;
            String str2;
            int i;
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor2 = getDescriptor();
            CompositeDecoder decoder2 = decoder.beginStructure(descriptor2);
            KSerializer[] childSerializers = Group.getChildSerializers();
            // In sequential mode all three elements are read in order, so the mask is 7 = 1|2|4.
            if (decoder2.decodeSequentially()) {
                str2 = decoder2.decodeStringElement(descriptor2, 0);
                str = (String) decoder2.decodeNullableSerializableElement(descriptor2, 1, StringSerializer.INSTANCE, null);
                list = (List) decoder2.decodeSerializableElement(descriptor2, 2, childSerializers[2], null);
                i = 7;
            } else {
                boolean z = true;
                int i2 = 0;
                str2 = null;
                str = null;
                list = null;
                // In the index-driven loop each element sets its bit in i2, -1 ends decoding, and
                // unknown indexes throw UnknownFieldException.
                while (z) {
                    int decodeElementIndex = decoder2.decodeElementIndex(descriptor2);
                    switch (decodeElementIndex) {
                        case -1:
                            z = false;
                            break;
                        case 0:
                            str2 = decoder2.decodeStringElement(descriptor2, 0);
                            i2 |= 1;
                            break;
                        case 1:
                            str = (String) decoder2.decodeNullableSerializableElement(descriptor2, 1, StringSerializer.INSTANCE, str);
                            i2 |= 2;
                            break;
                        case 2:
                            // The list decoded so far is passed as the previous value in case
                            // offers appears more than once.
                            list = (List) decoder2.decodeSerializableElement(descriptor2, 2, childSerializers[2], list);
                            i2 |= 4;
                            break;
                        default:
                            throw new UnknownFieldException(decodeElementIndex);
                    }
                }
                i = i2;
            }
            decoder2.endStructure(descriptor2);
            // The marker constructor checks the seen mask before any field is used.
            return new Group(i, str2, str, list, null);
        }

        @Override
        public final void serialize(Encoder encoder, Group value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor descriptor2 = getDescriptor();
            CompositeEncoder encoder2 = encoder.beginStructure(descriptor2);
            Group.write$Self(value, encoder2, descriptor2);
            encoder2.endStructure(descriptor2);
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
        }
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        /**
         * Returns the shared serializer instance.
         */
        public final KSerializer<Group> serializer() {
            return $serializer.INSTANCE;
        }
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Group)) {
            return false;
        }
        Group group = (Group) other;
        if (!Intrinsics.areEqual(this.title, group.title)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.travelTimeUrl, group.travelTimeUrl)) {
            return false;
        }
        return Intrinsics.areEqual(this.offers, group.offers);
    }

    @Override
    public int hashCode() {
        // Combines title, URL (0 when null) and offers with multiplier 31: (t*31 + u)*31 + o.
        int result = this.title.hashCode() * 31;
        String str = this.travelTimeUrl;
        return (result + (str == null ? 0 : str.hashCode())) * 31 + this.offers.hashCode();
    }

    @Override
    public String toString() {
        return "Group(title=" + this.title + ", travelTimeUrl=" + this.travelTimeUrl + ", offers=" + this.offers + ")";
    }

    public static final class Creator implements Parcelable.Creator<Group> {
        @Override
        public final Group createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Reads in writeToParcel's order: the title, then the URL, where readString returns
            // null if null was written, the offer count and each offer.
            String strReadString = parcel.readString();
            String strReadString2 = parcel.readString();
            int i = parcel.readInt();
            ArrayList arrayList = new ArrayList(i);
            for (int i2 = 0; i2 != i; i2++) {
                // Each offer is read through Offer.CREATOR directly. This matches the writer,
                // which calls Offer.writeToParcel without the class-name header that
                // writeParcelable would add.
                arrayList.add(Offer.CREATOR.createFromParcel(parcel));
            }
            return new Group(strReadString, strReadString2, arrayList);
        }

        @Override
        public final Group[] newArray(int size) {
            return new Group[size];
        }
    }

    @Override
    public final int describeContents() {
        // 0 means the parcel holds no file descriptors.
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        Intrinsics.checkNotNullParameter(dest, "dest");
        dest.writeString(this.title);
        dest.writeString(this.travelTimeUrl);
        List<Offer> list = this.offers;
        // The count goes first so the reader can pre-size the list and loop; an empty list writes
        // only 0.
        dest.writeInt(list.size());
        Iterator<Offer> it = list.iterator();
        while (it.hasNext()) {
            it.next().writeToParcel(dest, flags);
        }
    }

    public static final void write$Self(Group value, CompositeEncoder output, SerialDescriptor serialDesc) {
        KSerializer[] kSerializerArr = CHILD_SERIALIZERS;
        output.encodeStringElement(serialDesc, 0, value.title);
        // The URL is skipped when null unless the encoder encodes defaults; on decode its bit 2
        // then stays unset and it becomes null.
        if (output.shouldEncodeElementDefault(serialDesc, 1) || value.travelTimeUrl != null) {
            output.encodeNullableSerializableElement(serialDesc, 1, StringSerializer.INSTANCE, value.travelTimeUrl);
        }
        // offers is required, so it is always written, just like title.
        output.encodeSerializableElement(serialDesc, 2, kSerializerArr[2], value.offers);
    }

    public Group(int seen0, String str, String str2, List list, SerializationConstructorMarker serializationConstructorMarker) {
        // 5 stands for bits 1 and 4, the title and offers. Input with only title and URL gives
        // seen0 = 3, and 5 & 3 = 1 is not 5, so a missing-field exception is thrown.
        if (5 != (5 & seen0)) {
            PluginExceptionsKt.throwMissingFieldException(seen0, 5, $serializer.INSTANCE.getDescriptor());
        }
        this.title = str;
        // travelTimeUrl falls back to null when bit 2 was never seen.
        if ((seen0 & 2) == 0) {
            this.travelTimeUrl = null;
        } else {
            this.travelTimeUrl = str2;
        }
        this.offers = list;
    }
}
