/*
 * Models a traveller record that moves in two ways: as a kotlinx.serialization structure through
 * TravellerSerializer and write$Self, and as an Android Parcel through writeToParcel and Creator.
 * The serialized form has seven elements and leaves out localId, so each decoded traveller gets a
 * fresh random UUID as its localId. The parcel form carries all eight fields, so localId survives
 * a parcel round trip. The mask-taking constructors turn presence or default bitmasks into field
 * values. equals, hashCode and copy all work over the eight fields.
 */
package app.product;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;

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

import kotlin.collections.CollectionsKt;

import app.serialization.LocalDateSerializer;

import app.user.model.DiscountCard;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import android.os.Parcel;
import android.os.Parcelable;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.UUID;

import kotlinx.serialization.UnknownFieldException;

/**
 * Immutable value type whose localId is the identity the list helpers match on, while equals also
 * takes in every other field.
 */
@Serializable
public final class Traveller implements Parcelable {
    /**
     * Named Companion so callers can reach serializer() the way Kotlin code reaches a companion
     * object.
     */
    public static final TravellerCreator Companion = new TravellerCreator(null);
    public static final int SLOT_COUNT;
    /**
     * Android reads this static field to rebuild instances from a Parcel, so it must stay public,
     * static and non-null.
     */
    public static final Parcelable.Creator<Traveller> CREATOR;
    /**
     * Indexed by element index; a null slot means that element's serializer is chosen inline where
     * it is encoded or decoded.
     */
    public static final KSerializer[] $childSerializers;
    public final String id;
    public final String firstName;

    public final String lastName;
    public final LocalDate birthday;
    public final List<DiscountCard> discountCards;
    public final boolean travelling;
    public final boolean wheelchair;
    /**
     * Never part of the serialized form, so it is only kept across parcels and copies, not across
     * encode and decode.
     */
    public final String localId;

    /**
     * Only discountCards and localId are checked for null; the name, id and birthday fields may be
     * null.
     */
    public Traveller(String id, String firstName, String lastName, LocalDate birthday, List<DiscountCard> discountCards, boolean travelling, boolean wheelchair, String localId) {
        Intrinsics.checkNotNullParameter(discountCards, "discountCards");
        Intrinsics.checkNotNullParameter(localId, "localId");
        this.id = id;
        this.firstName = firstName;
        this.lastName = lastName;
        this.birthday = birthday;
        this.discountCards = discountCards;
        this.travelling = travelling;
        this.wheelchair = wheelchair;
        this.localId = localId;
    }

    /**
     * Reads and writes the seven serialized elements; the element indexes 0 to 6 here, in
     * childSerializers, in deserialize and in write$Self must stay in the same order.
     */
    public static final class TravellerSerializer implements GeneratedSerializer {
        public static final TravellerSerializer INSTANCE = new TravellerSerializer();
        public static final int SLOT_COUNT;
        private static final SerialDescriptor descriptor;

        static {
            SLOT_COUNT = 8;
            // The boolean on each addElement marks whether the element may be absent from the
            // input, which matches the optional bits 2, 4 and 8 in the mask constructor.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("at.mobility.ticketing_flow.model.Traveller", INSTANCE, 7);
            pluginGeneratedSerialDescriptor.addElement("id", false);
            pluginGeneratedSerialDescriptor.addElement("first_name", true);
            pluginGeneratedSerialDescriptor.addElement("last_name", true);
            pluginGeneratedSerialDescriptor.addElement("birthday", true);
            pluginGeneratedSerialDescriptor.addElement("discount_cards", false);
            pluginGeneratedSerialDescriptor.addElement("travelling", false);
            pluginGeneratedSerialDescriptor.addElement("wheelchair", false);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            // Bridge from the untyped interface method; a value that is not a Traveller fails the
            // cast with ClassCastException.
            serialize(encoder, (Traveller) value);
        }

        @Override
        public final KSerializer[] childSerializers() {
            final KSerializer[] childSerializers = Traveller.childSerializers();
            final StringSerializer strSerializer = StringSerializer.INSTANCE;
            final KSerializer u = BuiltinSerializersKt.getNullable(strSerializer);
            final KSerializer nullableStr2Serializer = BuiltinSerializersKt.getNullable(strSerializer);
            final KSerializer nullableStr3Serializer = BuiltinSerializersKt.getNullable(strSerializer);
            final KSerializer nullableDateSerializer = BuiltinSerializersKt.getNullable(LocalDateSerializer.INSTANCE);
            // Element order matches the descriptor; only slot 4 comes from the shared array, while
            // the strings and the date are wrapped to accept null.
            return new KSerializer[]{u, nullableStr2Serializer, nullableStr3Serializer, nullableDateSerializer, childSerializers[4], BooleanSerializer.INSTANCE, BooleanSerializer.INSTANCE};
        }

        @Override
        public final Traveller deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            final SerialDescriptor serialDescriptor = TravellerSerializer.descriptor;
            final CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
            final KSerializer[] childSerializers = Traveller.childSerializers();
            String id = null;
            String firstName = null;
            String lastName = null;
            LocalDate birthday = null;
            List discountCards = null;
            boolean travelling = false;
            boolean wheelchair = false;
            // bitmask of the elements that were present in the input
            int set = 0;
            // Taken when the format promises every element in declaration order, so all seven are
            // read at once and set becomes 127, the sum of bits 1 to 64.
            if (compositeDecoder.decodeSequentially()) {
                id = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, null);
                firstName = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, null);
                lastName = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, null);
                birthday = (LocalDate) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 3, LocalDateSerializer.INSTANCE, null);
                discountCards = (List) compositeDecoder.decodeSerializableElement(serialDescriptor, 4, childSerializers[4], null);
                travelling = compositeDecoder.decodeBooleanElement(serialDescriptor, 5);
                wheelchair = compositeDecoder.decodeBooleanElement(serialDescriptor, 6);
                set = 127;
            } else {
                boolean shouldContinue = true;
                while (shouldContinue) {
                    // A return of -1 ends the structure; any index outside 0 to 6 reaches the
                    // default branch and throws.
                    int elementIndex = compositeDecoder.decodeElementIndex(serialDescriptor);
                    switch (elementIndex) {
                        case -1: {
                            shouldContinue = false;
                            break;
                        }
                        case 0: {
                            // The previous value is passed in so that a repeated key simply
                            // overwrites it.
                            id = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, id);
                            set |= 1;
                            break;
                        }
                        case 1: {
                            firstName = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, firstName);
                            set |= 2;
                            break;
                        }
                        case 2: {
                            lastName = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, lastName);
                            set |= 4;
                            break;
                        }
                        case 3: {
                            birthday = (LocalDate) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 3, LocalDateSerializer.INSTANCE, birthday);
                            set |= 8;
                            break;
                        }
                        case 4: {
                            discountCards = (List) compositeDecoder.decodeSerializableElement(serialDescriptor, 4, childSerializers[4], discountCards);
                            set |= 16;
                            break;
                        }
                        case 5: {
                            travelling = compositeDecoder.decodeBooleanElement(serialDescriptor, 5);
                            set |= 32;
                            break;
                        }
                        case 6: {
                            wheelchair = compositeDecoder.decodeBooleanElement(serialDescriptor, 6);
                            set |= 64;
                            break;
                        }
                        default: {
                            throw new UnknownFieldException(elementIndex);
                        }
                    }
                }
            }
            compositeDecoder.endStructure(serialDescriptor);
            // The mask constructor rejects input missing a required element and gives the new
            // object a random localId, so decoding the same input twice gives unequal objects.
            return new Traveller(set, id, firstName, lastName, birthday, discountCards, travelling, wheelchair, null);
        }

        public final void serialize(Encoder encoder, Traveller value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            final SerialDescriptor serialDescriptor = TravellerSerializer.descriptor;
            CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
            // Field writing lives in write$Self so the begin and end calls stay paired around it.
            Traveller.write$Self(value, compositeEncoder, serialDescriptor);
            compositeEncoder.endStructure(serialDescriptor);
        }
    }

    public static final class TravellerCreator {
        public TravellerCreator() {
        }

        /**
         * Exists only so the static Companion field can be built with a null marker.
         */
        public TravellerCreator(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public final KSerializer serializer() {
            return Traveller.TravellerSerializer.INSTANCE;
        }
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them; changing one side without the
     * other shifts every later read.
     */
    public static final class Creator implements Parcelable.Creator {
        @Override
        public final Traveller createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            String id = parcel.readString();
            String firstName = parcel.readString();
            String lastName = parcel.readString();
            LocalDate birthday = (LocalDate) parcel.readSerializable();
            int count = parcel.readInt();
            ArrayList discountCards = new ArrayList<>(count);
            // count is the list size written by writeToParcel; each card is read as a Parcelable
            // with the Traveller class loader.
            for (int i = 0; i != count; i++) {
                discountCards.add(parcel.readParcelable(Traveller.class.getClassLoader()));
            }
            // Booleans travel as ints, 1 for true, and any non-zero value reads back as true.
            boolean travelling = parcel.readInt() != 0;
            boolean wheelchair = parcel.readInt() != 0;
            String localId = parcel.readString();
            return new Traveller(id, firstName, lastName, birthday, discountCards, travelling, wheelchair, localId);
        }

        @Override
        public final Traveller[] newArray(int size) {
            return new Traveller[size];
        }
    }

    /**
     * A set bit in i keeps the existing field and a clear bit takes the argument; for example i =
     * 191 (all bits but 64) keeps everything except wheelchair, which comes from z2.
     */
    public static Traveller copy$default(Traveller traveller, String str, String str2, String str3, LocalDate localDate, List list, boolean z, boolean z2, String str4, int i, Object obj) {
        String id = (i & 1) != 0 ? traveller.id : str;
        String firstName = (i & 2) != 0 ? traveller.firstName : str2;
        String lastName = (i & 4) != 0 ? traveller.lastName : str3;
        LocalDate birthday = (i & 8) != 0 ? traveller.birthday : localDate;
        List discountCards = (i & 16) != 0 ? traveller.discountCards : list;
        boolean travelling = (i & 32) != 0 ? traveller.travelling : z;
        boolean wheelchair = (i & 64) != 0 ? traveller.wheelchair : z2;
        String localId = (i & 128) != 0 ? traveller.localId : str4;
        return traveller.copy(id, firstName, lastName, birthday, discountCards, travelling, wheelchair, localId);
    }

    /**
     * Runs the same null checks as the constructor, so a null list or localId fails here as well.
     */
    public final Traveller copy(String id, String firstName, String lastName, LocalDate birthday, List<DiscountCard> discountCards, boolean travelling, boolean wheelchair, String localId) {
        Intrinsics.checkNotNullParameter(discountCards, "discountCards");
        Intrinsics.checkNotNullParameter(localId, "localId");
        Traveller traveller = new Traveller(id, firstName, lastName, birthday, discountCards, travelling, wheelchair, localId);
        return traveller;
    }

    /**
     * Compares all eight fields including localId, so two travellers with identical data but
     * different localIds are unequal.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Traveller)) {
            return false;
        }
        final Traveller traveller = (Traveller) other;
        if (!Intrinsics.areEqual(this.id, traveller.id)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.firstName, traveller.firstName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.lastName, traveller.lastName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.birthday, traveller.birthday)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.discountCards, traveller.discountCards)) {
            return false;
        }
        if (this.travelling != traveller.travelling) {
            return false;
        }
        if (this.wheelchair != traveller.wheelchair) {
            return false;
        }
        if (!Intrinsics.areEqual(this.localId, traveller.localId)) {
            return false;
        }
        return true;
    }

    /**
     * Folds each field with the usual multiply-by-31 pattern, counting null strings and dates as
     * 0, and uses the same fields as equals so equal objects hash alike.
     */
    @Override
    public int hashCode() {
        final String id = this.id;
        int hashCode = (id == null ? 0 : id.hashCode()) * 31;
        final String firstName = this.firstName;
        hashCode = (hashCode + (firstName == null ? 0 : firstName.hashCode())) * 31;
        final String lastName = this.lastName;
        hashCode = (hashCode + (lastName == null ? 0 : lastName.hashCode())) * 31;
        final LocalDate birthday = this.birthday;
        return ((((hashCode + (birthday != null ? birthday.hashCode() : 0)) * 31 + this.discountCards.hashCode()) * 31
                + Boolean.hashCode(this.travelling)) * 31 + Boolean.hashCode(this.wheelchair)) * 31 + this.localId.hashCode();
    }

    @Override
    public String toString() {
        return "Traveller(id=" + this.id + ", firstName=" + this.firstName + ", lastName=" + this.lastName + ", birthday=" + this.birthday + ", discountCards=" + this.discountCards + ", travelling=" + this.travelling + ", wheelchair=" + this.wheelchair + ", localId=" + this.localId + ")";
    }

    public final String getFirstName() {
        return this.firstName;
    }

    public final String getLastName() {
        return this.lastName;
    }

    public final LocalDate getBirthday() {
        return this.birthday;
    }

    public final List<DiscountCard> getDiscountCards() {
        return this.discountCards;
    }

    public final boolean getTravelling() {
        return this.travelling;
    }

    /** Whether the traveller travels (the travellers picker's selection). */
    public final boolean isSelected() {
        return this.travelling;
    }

    /** Whether the traveller travels in a wheelchair (the travellers picker then shows the step's warning). */
    public final boolean hasWarning() {
        return this.wheelchair;
    }

    public final boolean getWheelchair() {
        return this.wheelchair;
    }

    public final String getLocalId() {
        return this.localId;
    }

    /**
     * True only when id is exactly the string "me"; a null id gives false.
     */
    public final boolean isMe() {
        return Intrinsics.areEqual(this.id, "me");
    }

    static {
        SLOT_COUNT = 8;
        // Created once here, before any parcel can be read.
        CREATOR = new Creator();
        // only the discount card list needs a dedicated element serializer
        $childSerializers = new KSerializer[]{null, null, null, null, new ArrayListSerializer(DiscountCard.Serializer.INSTANCE), null, null};
    }

    /**
     * Returns the shared array itself, so callers must not write into it.
     */
    public static final KSerializer[] childSerializers() {
        return $childSerializers;
    }

    /**
     * Writes elements 0 to 6 in descriptor order; localId is not written, so it cannot be restored
     * from this form.
     */
    public static final void write$Self(Traveller self, CompositeEncoder output, SerialDescriptor serialDesc) {
        final KSerializer[] childSerializers = $childSerializers;
        final KSerializer strSerializer = StringSerializer.INSTANCE;
        output.encodeNullableSerializableElement(serialDesc, 0, strSerializer, self.id);
        // optional elements are written only when set or when defaults are encoded
        if (output.shouldEncodeElementDefault(serialDesc, 1) || self.firstName != null) {
            output.encodeNullableSerializableElement(serialDesc, 1, strSerializer, self.firstName);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 2) || self.lastName != null) {
            output.encodeNullableSerializableElement(serialDesc, 2, strSerializer, self.lastName);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 3) || self.birthday != null) {
            output.encodeNullableSerializableElement(serialDesc, 3, LocalDateSerializer.INSTANCE, self.birthday);
        }
        // Elements 4, 5 and 6 are written unconditionally, even when they hold the empty list or
        // false.
        output.encodeSerializableElement(serialDesc, 4, childSerializers[4], self.discountCards);
        output.encodeBooleanElement(serialDesc, 5, self.travelling);
        output.encodeBooleanElement(serialDesc, 6, self.wheelchair);
    }

    /**
     * Used only by deserialize; 113 is bits 1, 16, 32 and 64, so with id, discount_cards,
     * travelling, wheelchair and first_name present the mask is 115, and 115 & 113 = 113 passes,
     * while leaving out wheelchair gives 51 & 113 = 49 and throws.
     */
    public Traveller(int i, String str, String str2, String str3, LocalDate localDate, List list, boolean z, boolean z2, SerializationConstructorMarker serializationConstructorMarker) {
        // id, discount_cards, travelling and wheelchair are required
        if ((i & 113) != 113) {
            PluginExceptionsKt.throwMissingFieldException(i, 113, Traveller.TravellerSerializer.INSTANCE.getDescriptor());
        }
        this.id = str;
        // An absent optional element becomes null rather than whatever value the caller passed in.
        if ((i & 2) == 0) {
            this.firstName = null;
        } else {
            this.firstName = str2;
        }
        if ((i & 4) == 0) {
            this.lastName = null;
        } else {
            this.lastName = str3;
        }
        if ((i & 8) == 0) {
            this.birthday = null;
        } else {
            this.birthday = localDate;
        }
        this.discountCards = list;
        this.travelling = z;
        this.wheelchair = z2;
        // A new UUID is made on each decode, so the localId depends on when decoding happens, not
        // on the input.
        this.localId = UUID.randomUUID().toString();
    }

    /**
     * A set bit in i picks the default: null for id, names and birthday, an empty list for the
     * cards, true for travelling, false for wheelchair and a random UUID for localId.
     */
    public Traveller(String str, String str2, String str3, LocalDate localDate, List list, boolean z, boolean z2, String str4, int i, DefaultConstructorMarker defaultConstructorMarker) {
        this((i & 1) != 0 ? null : str,
                (i & 2) != 0 ? null : str2,
                (i & 4) != 0 ? null : str3,
                (i & 8) == 0 ? localDate : null,
                (i & 16) != 0 ? CollectionsKt.emptyList() : list,
                (i & 32) != 0 ? true : z,
                (i & 64) != 0 ? false : z2,
                (i & 128) != 0 ? UUID.randomUUID().toString() : str4);
    }

    @Override
    public final int describeContents() {
        // Zero because no file descriptors are written into the parcel.
        return 0;
    }

    /**
     * Writes id, names, birthday, card count, each card, travelling, wheelchair and localId, the
     * order Creator reads back.
     */
    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        Intrinsics.checkNotNullParameter(dest, "dest");
        dest.writeString(this.id);
        dest.writeString(this.firstName);
        dest.writeString(this.lastName);
        dest.writeSerializable(this.birthday);
        List discountCards2 = this.discountCards;
        dest.writeInt(discountCards2.size());
        Iterator iterator = discountCards2.iterator();
        while (iterator.hasNext()) {
            dest.writeParcelable((Parcelable) iterator.next(), flags);
        }
        dest.writeInt(this.travelling ? 1 : 0);
        dest.writeInt(this.wheelchair ? 1 : 0);
        dest.writeString(this.localId);
    }
}
