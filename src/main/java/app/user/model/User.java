/*
 * Holds one user account as a value object that travels two ways: through kotlinx.serialization
 * formats, and between Android components through Parcel. The nested Serializer reads and writes
 * 22 indexed elements. While reading, it builds a bit mask of which elements appeared, and the
 * mask-taking constructor uses that mask to reject input lacking the five required elements and to
 * fill defaults for the rest. writeSelf skips values equal to those same defaults. writeToParcel
 * and Creator.createFromParcel form a second, positional encoding whose write and read orders must
 * stay identical. equals, hashCode, copy and copyWithDefaults$default cover all 22 properties,
 * while small checks derive state from the names, account type and pending email.
 */
package app.user.model;

import app.serialization.LocalDateSerializer;
import app.ticketing.PlainTextSerializer;
import app.ticketing.Text;

import android.os.Parcel;
import android.os.Parcelable;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.collections.CollectionsKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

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
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.LinkedHashMapSerializer;
import kotlinx.serialization.internal.LinkedHashSetSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.SerializationConstructorMarker;
import kotlinx.serialization.internal.StringSerializer;

import mobility.profile.MobilityProfileGroup;

/**
 * Routes kotlinx.serialization to the nested Serializer, so formats use its snake_case element
 * names (for example first_name, paired_companies) and get the defaults filled in by the mask
 * constructor.
 */
@Serializable(with = User.Serializer.class)
public final class User implements Parcelable {
    /**
     * Static entry point whose serializer() returns Serializer.INSTANCE.
     */
    public static final Companion Companion = new Companion(null);
    public static final int stableMask = 8;
    /**
     * Android looks up this field by name to rebuild instances from a Parcel; it reads values in
     * exactly the order writeToParcel writes them.
     */
    public static final Parcelable.Creator<User> CREATOR = new Creator();
    // Serializers of the collection and enum properties, indexed by element position.
    public static final KSerializer[] childSerializers = new KSerializer[]{null, null, null, null, null, null, null, null,
            new LinkedHashMapSerializer(StringSerializer.INSTANCE, MobilityProfileGroup.MobilityProfileGroupSerializer.INSTANCE), null, null,
            new ArrayListSerializer(DiscountCard.Serializer.INSTANCE), null, null, null,
            new ArrayListSerializer(IntSerializer.INSTANCE), null, UserStatus.Companion.serializer(),
            new LinkedHashSetSerializer(StringSerializer.INSTANCE), null,
            new LinkedHashSetSerializer(StringSerializer.INSTANCE), AccountType.Companion.serializer()};

    /**
     * Element 0 and the only String that must be present when decoding. Both constructors leave it
     * non-null: the public one checks it, and the decoding path fails through the mask check
     * without it.
     */
    public final String id;
    /**
     * Nullable; when absent from input it stays null, and writeSelf omits it again while it is
     * null.
     */
    public final String email;
    public final String firstName;
    public final String lastName;
    /**
     * Decoded with LocalDateSerializer but parcelled with writeSerializable, so the two encodings
     * store it differently.
     */
    public final LocalDate birthDate;
    public final Boolean isEmailInUse;
    public final String phoneNumber;
    public final Boolean isPhoneConfirmed;
    /**
     * Required element 8 (mobility_profile); after a Parcel round trip the keys keep the written
     * order in a LinkedHashMap.
     */
    public final Map<String, MobilityProfileGroup> mobilityProfile;
    /**
     * Not final, unlike most fields, so it may be replaced after construction; equals, hashCode
     * and both encodings read whatever value it holds at that moment.
     */
    public TravelPreferencesJson travelPreferences;
    /**
     * Also reassignable; required element 10 (driving_license), which the public constructor and
     * copy refuse as null.
     */
    public DrivingLicence drivingLicence;
    /**
     * Becomes an empty list when discount_cards is missing, and writeSelf skips it while it equals
     * an empty list.
     */
    public final List<DiscountCard> discountCards;
    /**
     * Defaults to false; only a true value is written unless the encoder asks for defaults.
     */
    public final boolean wheelchair;
    public final UserAddress address;
    /**
     * Required element 14, read and written through PlainTextSerializer; in a Parcel it goes
     * through writeParcelable.
     */
    public final Text profileMessage;
    /**
     * Integer ids from paired_companies; joinCompanies renders them comma-separated.
     */
    public final List<Integer> companies;
    public final PromoMessage promoMessage;
    /**
     * Set to UserStatus.UNKNOWN when the status element is missing.
     */
    public final UserStatus status;
    /**
     * Empty set when missing; reading a Parcel rebuilds it as a LinkedHashSet in the written
     * order.
     */
    public final Set<String> perks;
    /**
     * A non-null value marks a changed email still awaiting confirmation; isPendingValidation and
     * getRequiresConfirmation both read it.
     */
    public final String emailPendingValidation;
    public final Set<String> secondaryEmails;
    /**
     * Set to AccountType.ANONYMOUS when missing; it drives isRegistered, isPendingValidation and
     * getRequiresCompletion.
     */
    public final AccountType accountType;

    /**
     * Single shared serializer for User. Its descriptor, element indices, childSerializers slots
     * and mask bits all use the same 0..21 numbering, so a new property must be added to each of
     * them at the same position.
     */
    public static final class Serializer implements GeneratedSerializer<User> {
        public static final Serializer INSTANCE;
        private static final SerialDescriptor descriptor;
        public static final int stableMask = 8;

        static {
            // The instance is created before the descriptor because the descriptor is built with a
            // reference to it.
            Serializer serializer = new Serializer();
            INSTANCE = serializer;
            // The count 22 matches the number of addElement calls below. A second argument of true
            // marks an element optional, so the five given false (id, mobility_profile,
            // travel_preferences, driving_license, profile_message) are the ones the mask
            // constructor demands.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("at.mobility.core.data.remote.user.User", serializer, 22);
            // Element indices follow call order: id is 0, email 1, and so on up to account_type at
            // 21.
            pluginGeneratedSerialDescriptor.addElement("id", false);
            pluginGeneratedSerialDescriptor.addElement("email", true);
            pluginGeneratedSerialDescriptor.addElement("first_name", true);
            pluginGeneratedSerialDescriptor.addElement("last_name", true);
            pluginGeneratedSerialDescriptor.addElement("birthday", true);
            pluginGeneratedSerialDescriptor.addElement("is_email_in_use", true);
            pluginGeneratedSerialDescriptor.addElement("phone", true);
            pluginGeneratedSerialDescriptor.addElement("phone_confirmed", true);
            pluginGeneratedSerialDescriptor.addElement("mobility_profile", false);
            pluginGeneratedSerialDescriptor.addElement("travel_preferences", false);
            pluginGeneratedSerialDescriptor.addElement("driving_license", false);
            pluginGeneratedSerialDescriptor.addElement("discount_cards", true);
            pluginGeneratedSerialDescriptor.addElement("wheelchair", true);
            pluginGeneratedSerialDescriptor.addElement("address", true);
            // Required even though it sits among optional elements; its presence bit is 16384 (1
            // << 14).
            pluginGeneratedSerialDescriptor.addElement("profile_message", false);
            pluginGeneratedSerialDescriptor.addElement("paired_companies", true);
            pluginGeneratedSerialDescriptor.addElement("promo_message", true);
            pluginGeneratedSerialDescriptor.addElement("status", true);
            pluginGeneratedSerialDescriptor.addElement("perks", true);
            pluginGeneratedSerialDescriptor.addElement("email_pending_validation", true);
            pluginGeneratedSerialDescriptor.addElement("secondary_emails", true);
            // Last element, index 21, which gives the mask bit 2097152 (1 << 21).
            pluginGeneratedSerialDescriptor.addElement("account_type", true);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        /**
         * User has no type parameters, so the interface's default answer is returned.
         */
        @Override
        public KSerializer[] typeParametersSerializers() {
            return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
        }

        /**
         * Supplies one serializer per element index 0..21. Element 12 uses the plain
         * BooleanSerializer because wheelchair is a primitive with no null form.
         */
        @Override
        public final KSerializer[] childSerializers() {
            KSerializer[] childSerializers = User.getChildSerializers();
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            // The entries follow descriptor order. Nullable properties are wrapped by
            // BuiltinSerializersKt.getNullable, while the collection and enum entries are taken from the
            // shared childSerializers array at the same index.
            return new KSerializer[]{stringSerializer, BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(LocalDateSerializer.INSTANCE), BuiltinSerializersKt.getNullable(BooleanSerializer.INSTANCE), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(BooleanSerializer.INSTANCE), childSerializers[8], TravelPreferencesJson.TravelPreferencesJsonSerializer.INSTANCE, DrivingLicence.DrivingLicenceSerializer.INSTANCE, childSerializers[11], BooleanSerializer.INSTANCE, BuiltinSerializersKt.getNullable(UserAddress.UserAddressSerializer.INSTANCE), PlainTextSerializer.INSTANCE, childSerializers[15], BuiltinSerializersKt.getNullable(PromoMessage.PromoMessageSerializer.INSTANCE), childSerializers[17], childSerializers[18], BuiltinSerializersKt.getNullable(stringSerializer), childSerializers[20], childSerializers[21]};
        }

        /**
         * Reads a User either in one fixed order or by looping over element indices. It then hands
         * the collected values plus a presence mask to the mask constructor, which applies
         * defaults and the required-field check.
         */
        @Override
        public final User deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor = Serializer.descriptor;
            // Opens the object; every path that returns a User passes through endStructure below.
            CompositeDecoder input = decoder.beginStructure(descriptor);
            KSerializer[] childSerializers = User.getChildSerializers();
            // True only when the format promises to deliver every element exactly once and in
            // descriptor order, which lets the first branch read them without asking for indices.
            boolean sequential = input.decodeSequentially();
            // Starts null; if the id element never arrives, bit 0 stays clear and the mask
            // constructor throws before the null is stored.
            String id = null;
            String email;
            String firstName;
            String lastName;
            LocalDate birthDate;
            Boolean isEmailInUse;
            String phoneNumber;
            Boolean isPhoneConfirmed;
            Map mobilityProfile;
            TravelPreferencesJson travelPreferences;
            DrivingLicence drivingLicence;
            List discountCards;
            boolean wheelchair;
            UserAddress address;
            Text profileMessage;
            List companies;
            PromoMessage promoMessage;
            UserStatus status;
            Set perks;
            String emailPendingValidation;
            Set secondaryEmails;
            AccountType accountType;
            int mask;
            if (sequential) {
                // Reads indices 0..21 strictly in order with no previous value, so each element is
                // expected exactly once.
                id = input.decodeStringElement(descriptor, 0);
                StringSerializer stringSerializer = StringSerializer.INSTANCE;
                email = (String) input.decodeNullableSerializableElement(descriptor, 1, stringSerializer, null);
                firstName = (String) input.decodeNullableSerializableElement(descriptor, 2, stringSerializer, null);
                lastName = (String) input.decodeNullableSerializableElement(descriptor, 3, stringSerializer, null);
                birthDate = (LocalDate) input.decodeNullableSerializableElement(descriptor, 4, LocalDateSerializer.INSTANCE, null);
                BooleanSerializer booleanSerializer = BooleanSerializer.INSTANCE;
                isEmailInUse = (Boolean) input.decodeNullableSerializableElement(descriptor, 5, booleanSerializer, null);
                phoneNumber = (String) input.decodeNullableSerializableElement(descriptor, 6, stringSerializer, null);
                isPhoneConfirmed = (Boolean) input.decodeNullableSerializableElement(descriptor, 7, booleanSerializer, null);
                // Collection and enum elements take their serializers from the shared
                // childSerializers slots, the same ones writeSelf uses.
                mobilityProfile = (Map) input.decodeSerializableElement(descriptor, 8, childSerializers[8], null);
                travelPreferences = (TravelPreferencesJson) input.decodeSerializableElement(descriptor, 9, TravelPreferencesJson.TravelPreferencesJsonSerializer.INSTANCE, null);
                drivingLicence = (DrivingLicence) input.decodeSerializableElement(descriptor, 10, DrivingLicence.DrivingLicenceSerializer.INSTANCE, null);
                discountCards = (List) input.decodeSerializableElement(descriptor, 11, childSerializers[11], null);
                wheelchair = input.decodeBooleanElement(descriptor, 12);
                address = (UserAddress) input.decodeNullableSerializableElement(descriptor, 13, UserAddress.UserAddressSerializer.INSTANCE, null);
                profileMessage = (Text) input.decodeSerializableElement(descriptor, 14, PlainTextSerializer.INSTANCE, null);
                companies = (List) input.decodeSerializableElement(descriptor, 15, childSerializers[15], null);
                promoMessage = (PromoMessage) input.decodeNullableSerializableElement(descriptor, 16, PromoMessage.PromoMessageSerializer.INSTANCE, null);
                status = (UserStatus) input.decodeSerializableElement(descriptor, 17, childSerializers[17], null);
                perks = (Set) input.decodeSerializableElement(descriptor, 18, childSerializers[18], null);
                emailPendingValidation = (String) input.decodeNullableSerializableElement(descriptor, 19, stringSerializer, null);
                secondaryEmails = (Set) input.decodeSerializableElement(descriptor, 20, childSerializers[20], null);
                accountType = (AccountType) input.decodeSerializableElement(descriptor, 21, childSerializers[21], null);
                // All 22 bits are set (2^22 - 1) because every element was read, so the
                // constructor applies no defaults.
                mask = 4194303;
            } else {
                boolean reading = true;
                // Starts with no bits; each case sets bit i for element i, for example element 11
                // sets 2048 (1 << 11).
                mask = 0;
                // Local starting values only. The constructor replaces any element whose bit stays
                // clear with its own default, so these never become the stored value for a missing
                // element.
                wheelchair = false;
                travelPreferences = null;
                firstName = null;
                email = null;
                drivingLicence = null;
                mobilityProfile = null;
                isPhoneConfirmed = null;
                phoneNumber = null;
                birthDate = null;
                isEmailInUse = null;
                lastName = null;
                discountCards = null;
                address = null;
                profileMessage = null;
                companies = null;
                promoMessage = null;
                status = null;
                perks = null;
                emailPendingValidation = null;
                secondaryEmails = null;
                accountType = null;
                while (reading) {
                    // Asks the format which element comes next, so keys may arrive in any order.
                    int index = input.decodeElementIndex(descriptor);
                    switch (index) {
                        // An index of -1 marks the end of the object and stops the loop.
                        case -1:
                            reading = false;
                            break;
                        case 0:
                            id = input.decodeStringElement(descriptor, 0);
                            mask |= 1;
                            break;
                        case 1:
                            // The current value is passed in as the previous one, so a repeated
                            // key is decoded again with it and the later result is kept.
                            email = (String) input.decodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, email);
                            mask |= 2;
                            break;
                        case 2:
                            firstName = (String) input.decodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, firstName);
                            mask |= 4;
                            break;
                        case 3:
                            lastName = (String) input.decodeNullableSerializableElement(descriptor, 3, StringSerializer.INSTANCE, lastName);
                            mask |= 8;
                            break;
                        case 4:
                            birthDate = (LocalDate) input.decodeNullableSerializableElement(descriptor, 4, LocalDateSerializer.INSTANCE, birthDate);
                            mask |= 16;
                            break;
                        case 5:
                            isEmailInUse = (Boolean) input.decodeNullableSerializableElement(descriptor, 5, BooleanSerializer.INSTANCE, isEmailInUse);
                            mask |= 32;
                            break;
                        case 6:
                            phoneNumber = (String) input.decodeNullableSerializableElement(descriptor, 6, StringSerializer.INSTANCE, phoneNumber);
                            mask |= 64;
                            break;
                        case 7:
                            isPhoneConfirmed = (Boolean) input.decodeNullableSerializableElement(descriptor, 7, BooleanSerializer.INSTANCE, isPhoneConfirmed);
                            mask |= 128;
                            break;
                        case 8:
                            // Bit 256 is one of the required bits checked in the mask constructor.
                            mobilityProfile = (Map) input.decodeSerializableElement(descriptor, 8, childSerializers[8], mobilityProfile);
                            mask |= 256;
                            break;
                        case 9:
                            travelPreferences = (TravelPreferencesJson) input.decodeSerializableElement(descriptor, 9, TravelPreferencesJson.TravelPreferencesJsonSerializer.INSTANCE, travelPreferences);
                            mask |= 512;
                            break;
                        case 10:
                            drivingLicence = (DrivingLicence) input.decodeSerializableElement(descriptor, 10, DrivingLicence.DrivingLicenceSerializer.INSTANCE, drivingLicence);
                            mask |= 1024;
                            break;
                        case 11:
                            discountCards = (List) input.decodeSerializableElement(descriptor, 11, childSerializers[11], discountCards);
                            mask |= 2048;
                            break;
                        case 12:
                            // A repeated wheelchair key simply overwrites the earlier value.
                            wheelchair = input.decodeBooleanElement(descriptor, 12);
                            mask |= 4096;
                            break;
                        case 13:
                            address = (UserAddress) input.decodeNullableSerializableElement(descriptor, 13, UserAddress.UserAddressSerializer.INSTANCE, address);
                            mask |= 8192;
                            break;
                        case 14:
                            profileMessage = (Text) input.decodeSerializableElement(descriptor, 14, PlainTextSerializer.INSTANCE, profileMessage);
                            mask |= 16384;
                            break;
                        case 15:
                            companies = (List) input.decodeSerializableElement(descriptor, 15, childSerializers[15], companies);
                            mask |= 32768;
                            break;
                        case 16:
                            promoMessage = (PromoMessage) input.decodeNullableSerializableElement(descriptor, 16, PromoMessage.PromoMessageSerializer.INSTANCE, promoMessage);
                            mask |= 65536;
                            break;
                        case 17:
                            status = (UserStatus) input.decodeSerializableElement(descriptor, 17, childSerializers[17], status);
                            mask |= 131072;
                            break;
                        case 18:
                            perks = (Set) input.decodeSerializableElement(descriptor, 18, childSerializers[18], perks);
                            mask |= 262144;
                            break;
                        case 19:
                            emailPendingValidation = (String) input.decodeNullableSerializableElement(descriptor, 19, StringSerializer.INSTANCE, emailPendingValidation);
                            mask |= 524288;
                            break;
                        case 20:
                            secondaryEmails = (Set) input.decodeSerializableElement(descriptor, 20, childSerializers[20], secondaryEmails);
                            mask |= 1048576;
                            break;
                        case 21:
                            accountType = (AccountType) input.decodeSerializableElement(descriptor, 21, childSerializers[21], accountType);
                            mask |= 2097152;
                            break;
                        // Any index outside 0..21 aborts decoding with UnknownFieldException
                        // carrying that index.
                        default:
                            throw new UnknownFieldException(index);
                    }
                }
            }
            // Closes the structure after either branch, before the constructor runs its
            // required-field check.
            input.endStructure(descriptor);
            // The trailing null fills the marker parameter, which only separates this
            // constructor's signature from the public one.
            return new User(mask, id, email, firstName, lastName, birthDate, isEmailInUse, phoneNumber, isPhoneConfirmed, mobilityProfile, travelPreferences, drivingLicence, discountCards, wheelchair, address, profileMessage, companies, promoMessage, status, perks, emailPendingValidation, secondaryEmails, accountType, null);
        }

        /**
         * Opens the object, lets writeSelf emit the elements, then closes it; beginStructure must
         * be paired with endStructure around the element writes.
         */
        public final void serialize(Encoder encoder, User value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor descriptor = Serializer.descriptor;
            CompositeEncoder output = encoder.beginStructure(descriptor);
            User.writeSelf(value, output, descriptor);
            output.endStructure(descriptor);
        }
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final KSerializer serializer() {
            return Serializer.INSTANCE;
        }
    }

    // Used by the generated serializer; each bit of mask marks a field that was present in the input.
    public User(int mask, String id, String email, String firstName, String lastName, LocalDate birthDate, Boolean isEmailInUse, String phoneNumber, Boolean isPhoneConfirmed, Map mobilityProfile, TravelPreferencesJson travelPreferencesJson, DrivingLicence drivingLicence, List discountCards, boolean wheelchair, UserAddress address, Text profileMessage, List companies, PromoMessage promoMessage, UserStatus status, Set perks, String emailPendingValidation, Set secondaryEmails, AccountType accountType, SerializationConstructorMarker marker) {
        // 18177 is the sum of bits 0, 8, 9, 10 and 14 (1 + 256 + 512 + 1024 + 16384), the five
        // required elements. For example, input lacking profile_message gives a mask without
        // 16384, so mask & 18177 is 1793 and decoding fails with an exception that names the
        // missing element from the descriptor.
        if (18177 != (mask & 18177)) {
            PluginExceptionsKt.throwMissingFieldException(mask, 18177, Serializer.INSTANCE.getDescriptor());
        }
        // Required fields are copied as decoded; the check above guarantees their bits are set.
        this.id = id;
        // Each optional element takes its default when its bit is clear, even if the matching
        // parameter holds a value.
        if ((mask & 2) == 0) {
            this.email = null;
        } else {
            this.email = email;
        }
        if ((mask & 4) == 0) {
            this.firstName = null;
        } else {
            this.firstName = firstName;
        }
        if ((mask & 8) == 0) {
            this.lastName = null;
        } else {
            this.lastName = lastName;
        }
        if ((mask & 16) == 0) {
            this.birthDate = null;
        } else {
            this.birthDate = birthDate;
        }
        if ((mask & 32) == 0) {
            this.isEmailInUse = null;
        } else {
            this.isEmailInUse = isEmailInUse;
        }
        if ((mask & 64) == 0) {
            this.phoneNumber = null;
        } else {
            this.phoneNumber = phoneNumber;
        }
        if ((mask & 128) == 0) {
            this.isPhoneConfirmed = null;
        } else {
            this.isPhoneConfirmed = isPhoneConfirmed;
        }
        // Bits 8, 9 and 10 were checked above, so these take the decoded values without a
        // fallback.
        this.mobilityProfile = mobilityProfile;
        this.travelPreferences = travelPreferencesJson;
        this.drivingLicence = drivingLicence;
        // A missing discount_cards becomes an empty list rather than null.
        if ((mask & 2048) == 0) {
            this.discountCards = CollectionsKt.emptyList();
        } else {
            this.discountCards = discountCards;
        }
        if ((mask & 4096) == 0) {
            this.wheelchair = false;
        } else {
            this.wheelchair = wheelchair;
        }
        if ((mask & 8192) == 0) {
            this.address = null;
        } else {
            this.address = address;
        }
        // Bit 14 is required, so profileMessage is always the decoded value.
        this.profileMessage = profileMessage;
        if ((32768 & mask) == 0) {
            this.companies = CollectionsKt.emptyList();
        } else {
            this.companies = companies;
        }
        if ((65536 & mask) == 0) {
            this.promoMessage = null;
        } else {
            this.promoMessage = promoMessage;
        }
        if ((131072 & mask) == 0) {
            // An absent status falls back to UserStatus.UNKNOWN, the same value writeSelf leaves
            // out.
            this.status = UserStatus.UNKNOWN;
        } else {
            this.status = status;
        }
        if ((262144 & mask) == 0) {
            this.perks = SetsKt.emptySet();
        } else {
            this.perks = perks;
        }
        if ((524288 & mask) == 0) {
            this.emailPendingValidation = null;
        } else {
            this.emailPendingValidation = emailPendingValidation;
        }
        if ((1048576 & mask) == 0) {
            this.secondaryEmails = SetsKt.emptySet();
        } else {
            this.secondaryEmails = secondaryEmails;
        }
        if ((mask & 2097152) == 0) {
            // An absent account_type means ANONYMOUS, which writeSelf also leaves out, so an
            // anonymous user round-trips without that key.
            this.accountType = AccountType.ANONYMOUS;
        } else {
            this.accountType = accountType;
        }
    }

    /**
     * Direct construction with every value supplied. No defaults are applied, and each
     * non-nullable reference is checked before any field is set.
     */
    public User(String id, String email, String firstName, String lastName, LocalDate birthDate, Boolean isEmailInUse, String phoneNumber, Boolean isPhoneConfirmed, Map mobilityProfile, TravelPreferencesJson travelPreferencesJson, DrivingLicence drivingLicence, List discountCards, boolean wheelchair, UserAddress address, Text profileMessage, List companies, PromoMessage promoMessage, UserStatus status, Set perks, String emailPendingValidation, Set secondaryEmails, AccountType accountType) {
        // checkNotNullParameter throws, naming the parameter, so a null here fails before any
        // assignment.
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(mobilityProfile, "mobilityProfile");
        Intrinsics.checkNotNullParameter(travelPreferencesJson, "travelPreferencesJson");
        Intrinsics.checkNotNullParameter(drivingLicence, "drivingLicence");
        Intrinsics.checkNotNullParameter(discountCards, "discountCards");
        Intrinsics.checkNotNullParameter(profileMessage, "profileMessage");
        Intrinsics.checkNotNullParameter(companies, "companies");
        Intrinsics.checkNotNullParameter(status, "status");
        Intrinsics.checkNotNullParameter(perks, "perks");
        Intrinsics.checkNotNullParameter(secondaryEmails, "secondaryEmails");
        Intrinsics.checkNotNullParameter(accountType, "accountType");
        this.id = id;
        this.email = email;
        this.firstName = firstName;
        this.lastName = lastName;
        this.birthDate = birthDate;
        this.isEmailInUse = isEmailInUse;
        this.phoneNumber = phoneNumber;
        this.isPhoneConfirmed = isPhoneConfirmed;
        this.mobilityProfile = mobilityProfile;
        this.travelPreferences = travelPreferencesJson;
        this.drivingLicence = drivingLicence;
        this.discountCards = discountCards;
        this.wheelchair = wheelchair;
        this.address = address;
        this.profileMessage = profileMessage;
        this.companies = companies;
        this.promoMessage = promoMessage;
        this.status = status;
        this.perks = perks;
        this.emailPendingValidation = emailPendingValidation;
        this.secondaryEmails = secondaryEmails;
        this.accountType = accountType;
    }

    /**
     * Returns the shared array itself, the same one deserialize and writeSelf index into.
     */
    public static final KSerializer[] getChildSerializers() {
        return childSerializers;
    }

    public final Text getProfileMessage() {
        return this.profileMessage;
    }

    public final PromoMessage getPromoMessage() {
        return this.promoMessage;
    }

    public final Set<String> getSecondaryEmails() {
        return this.secondaryEmails;
    }

    public final UserStatus getStatus() {
        return this.status;
    }

    public final TravelPreferencesJson getTravelPreferences() {
        return this.travelPreferences;
    }

    public final boolean isWheelchair() {
        return this.wheelchair;
    }

    /**
     * Builds a new User through the public constructor, so the same null checks apply. Collections
     * are passed by reference, not copied.
     */
    public final User copy(String id, String email, String firstName, String lastName, LocalDate birthDate, Boolean isEmailInUse, String phoneNumber, Boolean isPhoneConfirmed, Map mobilityProfile, TravelPreferencesJson travelPreferencesJson, DrivingLicence drivingLicence, List discountCards, boolean wheelchair, UserAddress address, Text profileMessage, List companies, PromoMessage promoMessage, UserStatus status, Set perks, String emailPendingValidation, Set secondaryEmails, AccountType accountType) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(mobilityProfile, "mobilityProfile");
        Intrinsics.checkNotNullParameter(travelPreferencesJson, "travelPreferencesJson");
        Intrinsics.checkNotNullParameter(drivingLicence, "drivingLicence");
        Intrinsics.checkNotNullParameter(discountCards, "discountCards");
        Intrinsics.checkNotNullParameter(profileMessage, "profileMessage");
        Intrinsics.checkNotNullParameter(companies, "companies");
        Intrinsics.checkNotNullParameter(status, "status");
        Intrinsics.checkNotNullParameter(perks, "perks");
        Intrinsics.checkNotNullParameter(secondaryEmails, "secondaryEmails");
        Intrinsics.checkNotNullParameter(accountType, "accountType");
        return new User(id, email, firstName, lastName, birthDate, isEmailInUse, phoneNumber, isPhoneConfirmed, mobilityProfile, travelPreferencesJson, drivingLicence, discountCards, wheelchair, address, profileMessage, companies, promoMessage, status, perks, emailPendingValidation, secondaryEmails, accountType);
    }

    // Each set bit of mask keeps the corresponding value of the given user instead of the argument.
    public static User copyWithDefaults$default(User user, String id, String email, String firstName, String lastName, LocalDate birthDate, Boolean isEmailInUse, String phoneNumber, Boolean isPhoneConfirmed, Map mobilityProfile, TravelPreferencesJson travelPreferencesJson, DrivingLicence drivingLicence, List discountCards, boolean wheelchair, UserAddress address, Text profileMessage, List companies, PromoMessage promoMessage, UserStatus status, Set perks, String emailPendingValidation, Set secondaryEmails, AccountType accountType, int mask, Object unused) {
        // Example: to change only the email, pass the new email with mask 4194301, which is all 22
        // bits except bit 1. Every other argument is then taken from user, and the placeholder
        // values passed for them are ignored.
        if ((mask & 1) != 0) {
            id = user.id;
        }
        if ((mask & 2) != 0) {
            email = user.email;
        }
        if ((mask & 4) != 0) {
            firstName = user.firstName;
        }
        if ((mask & 8) != 0) {
            lastName = user.lastName;
        }
        if ((mask & 16) != 0) {
            birthDate = user.birthDate;
        }
        if ((mask & 32) != 0) {
            isEmailInUse = user.isEmailInUse;
        }
        if ((mask & 64) != 0) {
            phoneNumber = user.phoneNumber;
        }
        if ((mask & 128) != 0) {
            isPhoneConfirmed = user.isPhoneConfirmed;
        }
        if ((mask & 256) != 0) {
            mobilityProfile = user.mobilityProfile;
        }
        if ((mask & 512) != 0) {
            travelPreferencesJson = user.travelPreferences;
        }
        if ((mask & 1024) != 0) {
            drivingLicence = user.drivingLicence;
        }
        if ((mask & 2048) != 0) {
            discountCards = user.discountCards;
        }
        if ((mask & 4096) != 0) {
            wheelchair = user.wheelchair;
        }
        if ((mask & 8192) != 0) {
            address = user.address;
        }
        if ((mask & 16384) != 0) {
            profileMessage = user.profileMessage;
        }
        if ((mask & 32768) != 0) {
            companies = user.companies;
        }
        if ((mask & 65536) != 0) {
            promoMessage = user.promoMessage;
        }
        if ((mask & 131072) != 0) {
            status = user.status;
        }
        if ((mask & 262144) != 0) {
            perks = user.perks;
        }
        if ((mask & 524288) != 0) {
            emailPendingValidation = user.emailPendingValidation;
        }
        if ((mask & 1048576) != 0) {
            secondaryEmails = user.secondaryEmails;
        }
        if ((mask & 2097152) != 0) {
            accountType = user.accountType;
        }
        // The merged values go through copy, so a cleared bit paired with a null non-nullable
        // argument fails copy's null check.
        return user.copy(id, email, firstName, lastName, birthDate, isEmailInUse, phoneNumber, isPhoneConfirmed, mobilityProfile, travelPreferencesJson, drivingLicence, discountCards, wheelchair, address, profileMessage, companies, promoMessage, status, perks, emailPendingValidation, secondaryEmails, accountType);
    }

    /**
     * Writes elements 0..21 in descriptor order. Optional elements equal to their default are
     * skipped unless shouldEncodeElementDefault asks for them, and the mask constructor restores
     * the skipped ones on read.
     */
    public static final void writeSelf(User self, CompositeEncoder output, SerialDescriptor serialDesc) {
        KSerializer[] kSerializerArr = childSerializers;
        // The required elements (0, 8, 9, 10 and 14) are written unconditionally.
        output.encodeStringElement(serialDesc, 0, self.id);
        // A null email is omitted; decoding then leaves bit 1 clear and the constructor puts null
        // back, so the round trip keeps the value.
        if (output.shouldEncodeElementDefault(serialDesc, 1) || self.email != null) {
            output.encodeNullableSerializableElement(serialDesc, 1, StringSerializer.INSTANCE, self.email);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 2) || self.firstName != null) {
            output.encodeNullableSerializableElement(serialDesc, 2, StringSerializer.INSTANCE, self.firstName);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 3) || self.lastName != null) {
            output.encodeNullableSerializableElement(serialDesc, 3, StringSerializer.INSTANCE, self.lastName);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 4) || self.birthDate != null) {
            output.encodeNullableSerializableElement(serialDesc, 4, LocalDateSerializer.INSTANCE, self.birthDate);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 5) || self.isEmailInUse != null) {
            output.encodeNullableSerializableElement(serialDesc, 5, BooleanSerializer.INSTANCE, self.isEmailInUse);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 6) || self.phoneNumber != null) {
            output.encodeNullableSerializableElement(serialDesc, 6, StringSerializer.INSTANCE, self.phoneNumber);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 7) || self.isPhoneConfirmed != null) {
            output.encodeNullableSerializableElement(serialDesc, 7, BooleanSerializer.INSTANCE, self.isPhoneConfirmed);
        }
        output.encodeSerializableElement(serialDesc, 8, kSerializerArr[8], self.mobilityProfile);
        output.encodeSerializableElement(serialDesc, 9, TravelPreferencesJson.TravelPreferencesJsonSerializer.INSTANCE, self.travelPreferences);
        output.encodeSerializableElement(serialDesc, 10, DrivingLicence.DrivingLicenceSerializer.INSTANCE, self.drivingLicence);
        // Compared by list equality, so any empty list, not only the emptyList instance, counts as
        // the default and is skipped.
        if (output.shouldEncodeElementDefault(serialDesc, 11) || !Intrinsics.areEqual(self.discountCards, CollectionsKt.emptyList())) {
            output.encodeSerializableElement(serialDesc, 11, kSerializerArr[11], self.discountCards);
        }
        // Only true is written by default; false matches the constructor's fallback.
        if (output.shouldEncodeElementDefault(serialDesc, 12) || self.wheelchair) {
            output.encodeBooleanElement(serialDesc, 12, self.wheelchair);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 13) || self.address != null) {
            output.encodeNullableSerializableElement(serialDesc, 13, UserAddress.UserAddressSerializer.INSTANCE, self.address);
        }
        output.encodeSerializableElement(serialDesc, 14, PlainTextSerializer.INSTANCE, self.profileMessage);
        if (output.shouldEncodeElementDefault(serialDesc, 15) || !Intrinsics.areEqual(self.companies, CollectionsKt.emptyList())) {
            output.encodeSerializableElement(serialDesc, 15, kSerializerArr[15], self.companies);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 16) || self.promoMessage != null) {
            output.encodeNullableSerializableElement(serialDesc, 16, PromoMessage.PromoMessageSerializer.INSTANCE, self.promoMessage);
        }
        // The enum is compared by identity; UNKNOWN is the fallback the constructor uses.
        if (output.shouldEncodeElementDefault(serialDesc, 17) || self.status != UserStatus.UNKNOWN) {
            output.encodeSerializableElement(serialDesc, 17, kSerializerArr[17], self.status);
        }
        // Uses set equality, so any empty set is skipped.
        if (output.shouldEncodeElementDefault(serialDesc, 18) || !Intrinsics.areEqual(self.perks, SetsKt.emptySet())) {
            output.encodeSerializableElement(serialDesc, 18, kSerializerArr[18], self.perks);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 19) || self.emailPendingValidation != null) {
            output.encodeNullableSerializableElement(serialDesc, 19, StringSerializer.INSTANCE, self.emailPendingValidation);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 20) || !Intrinsics.areEqual(self.secondaryEmails, SetsKt.emptySet())) {
            output.encodeSerializableElement(serialDesc, 20, kSerializerArr[20], self.secondaryEmails);
        }
        // ANONYMOUS is skipped, matching the constructor's fallback for a missing account_type.
        if (output.shouldEncodeElementDefault(serialDesc, 21) || self.accountType != AccountType.ANONYMOUS) {
            output.encodeSerializableElement(serialDesc, 21, kSerializerArr[21], self.accountType);
        }
    }

    /**
     * Only the REGISTERED type counts; PENDING_REGISTRATION and ANONYMOUS both return false.
     */
    public final boolean isRegistered() {
        return this.accountType == AccountType.REGISTERED;
    }

    public final AccountType getAccountType() {
        return this.accountType;
    }

    /**
     * Same value as the isPhoneConfirmed field; null when phone_confirmed was absent.
     */
    public final Boolean getPhoneConfirmed() {
        return this.isPhoneConfirmed;
    }

    /**
     * Returning 0 tells Android the parcel holds no special objects such as file descriptors.
     */
    @Override
    public final int describeContents() {
        return 0;
    }

    /**
     * Value equality over all 22 properties. Enums and the wheelchair flag compare with ==, and
     * everything else compares null-safely through Intrinsics.areEqual.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof User)) {
            return false;
        }
        User user = (User) obj;
        if (!Intrinsics.areEqual(this.id, user.id) || !Intrinsics.areEqual(this.email, user.email) || !Intrinsics.areEqual(this.firstName, user.firstName) || !Intrinsics.areEqual(this.lastName, user.lastName) || !Intrinsics.areEqual(this.birthDate, user.birthDate) || !Intrinsics.areEqual(this.isEmailInUse, user.isEmailInUse) || !Intrinsics.areEqual(this.phoneNumber, user.phoneNumber) || !Intrinsics.areEqual(this.isPhoneConfirmed, user.isPhoneConfirmed) || !Intrinsics.areEqual(this.mobilityProfile, user.mobilityProfile) || !Intrinsics.areEqual(this.travelPreferences, user.travelPreferences) || !Intrinsics.areEqual(this.drivingLicence, user.drivingLicence) || !Intrinsics.areEqual(this.discountCards, user.discountCards) || this.wheelchair != user.wheelchair || !Intrinsics.areEqual(this.address, user.address) || !Intrinsics.areEqual(this.profileMessage, user.profileMessage) || !Intrinsics.areEqual(this.companies, user.companies) || !Intrinsics.areEqual(this.promoMessage, user.promoMessage) || this.status != user.status || !Intrinsics.areEqual(this.perks, user.perks) || !Intrinsics.areEqual(this.emailPendingValidation, user.emailPendingValidation) || !Intrinsics.areEqual(this.secondaryEmails, user.secondaryEmails) || this.accountType != user.accountType) {
            return false;
        }
        return true;
    }

    public final LocalDate getBirthDate() {
        return this.birthDate;
    }

    public final List<DiscountCard> getDiscountCards() {
        return this.discountCards;
    }

    @Override
    public int hashCode() {
        int emailHash;
        // Standard 31-multiplier chain over the same 22 properties that equals compares, in
        // declaration order, with a null contributing 0, so equal users hash alike.
        int idHash = this.id.hashCode() * 31;
        String email = this.email;
        int pendingHash = 0;
        if (email == null) {
            emailHash = 0;
        } else {
            emailHash = email.hashCode();
        }
        int afterEmail = (idHash + emailHash) * 31;
        String firstName = this.firstName;
        int afterFirstName = (afterEmail + (firstName == null ? 0 : firstName.hashCode())) * 31;
        String lastName = this.lastName;
        int afterLastName = (afterFirstName + (lastName == null ? 0 : lastName.hashCode())) * 31;
        LocalDate birthDate = this.birthDate;
        int afterBirthDate = (afterLastName + (birthDate == null ? 0 : birthDate.hashCode())) * 31;
        Boolean isEmailInUse = this.isEmailInUse;
        int afterEmailInUse = (afterBirthDate + (isEmailInUse == null ? 0 : isEmailInUse.hashCode())) * 31;
        String phoneNumber = this.phoneNumber;
        int afterPhoneNumber = (afterEmailInUse + (phoneNumber == null ? 0 : phoneNumber.hashCode())) * 31;
        Boolean isPhoneConfirmed = this.isPhoneConfirmed;
        // Folds in mobilityProfile through wheelchair in one expression; these are read without
        // null checks, and the boolean goes through Boolean.hashCode.
        int afterWheelchair = (((((((((((afterPhoneNumber + (isPhoneConfirmed == null ? 0 : isPhoneConfirmed.hashCode())) * 31) + this.mobilityProfile.hashCode()) * 31) + this.travelPreferences.hashCode()) * 31) + this.drivingLicence.hashCode()) * 31) + this.discountCards.hashCode()) * 31) + Boolean.hashCode(this.wheelchair)) * 31;
        UserAddress address = this.address;
        int afterCompanies = (((((afterWheelchair + (address == null ? 0 : address.hashCode())) * 31) + this.profileMessage.hashCode()) * 31) + this.companies.hashCode()) * 31;
        PromoMessage promoMessage = this.promoMessage;
        int afterPerks = (((((afterCompanies + (promoMessage == null ? 0 : promoMessage.hashCode())) * 31) + this.status.hashCode()) * 31) + this.perks.hashCode()) * 31;
        String emailPendingValidation = this.emailPendingValidation;
        if (emailPendingValidation != null) {
            pendingHash = emailPendingValidation.hashCode();
        }
        // The last property, accountType, is added without a trailing multiply.
        return ((((afterPerks + pendingHash) * 31) + this.secondaryEmails.hashCode()) * 31) + this.accountType.hashCode();
    }

    public final DrivingLicence getDrivingLicence() {
        return this.drivingLicence;
    }

    public final String getEmail() {
        return this.email;
    }

    public final String getEmailPendingValidation() {
        return this.emailPendingValidation;
    }

    public final String getFirstName() {
        return this.firstName;
    }

    public final String getId() {
        return this.id;
    }

    public final String joinCompanies() {
        // Joins company ids with commas, with no prefix or suffix and no limit (-1), so the
        // truncation text is never used. For example, [3, 7] gives "3,7" and an empty list gives
        // an empty string.
        return CollectionsKt.joinToString(this.companies, ",", "", "", -1, "...", null);
    }

    public final String getLastName() {
        return this.lastName;
    }

    @Override
    public String toString() {
        String id = this.id;
        String email = this.email;
        String firstName = this.firstName;
        String lastName = this.lastName;
        LocalDate birthDate = this.birthDate;
        Boolean isEmailInUse = this.isEmailInUse;
        String phoneNumber = this.phoneNumber;
        Boolean isPhoneConfirmed = this.isPhoneConfirmed;
        Map<String, MobilityProfileGroup> mobilityProfile = this.mobilityProfile;
        TravelPreferencesJson travelPreferencesJson = this.travelPreferences;
        DrivingLicence drivingLicence = this.drivingLicence;
        List<DiscountCard> discountCards = this.discountCards;
        boolean wheelchair = this.wheelchair;
        UserAddress address = this.address;
        Text profileMessage = this.profileMessage;
        List<Integer> companies = this.companies;
        PromoMessage promoMessage = this.promoMessage;
        UserStatus status = this.status;
        Set<String> perks = this.perks;
        String emailPendingValidation = this.emailPendingValidation;
        Set<String> secondaryEmails = this.secondaryEmails;
        AccountType accountType = this.accountType;
        // Lists all 22 values; the travel preferences appear under the label
        // travelPreferencesJson.
        return "User(id=" + id + ", email=" + email + ", firstName=" + firstName + ", lastName=" + lastName + ", birthDate=" + birthDate + ", isEmailInUse=" + isEmailInUse + ", phoneNumber=" + phoneNumber + ", isPhoneConfirmed=" + isPhoneConfirmed + ", mobilityProfile=" + mobilityProfile + ", travelPreferencesJson=" + travelPreferencesJson + ", drivingLicence=" + drivingLicence + ", discountCards=" + discountCards + ", wheelchair=" + wheelchair + ", address=" + address + ", profileMessage=" + profileMessage + ", companies=" + companies + ", promoMessage=" + promoMessage + ", status=" + status + ", perks=" + perks + ", emailPendingValidation=" + emailPendingValidation + ", secondaryEmails=" + secondaryEmails + ", accountType=" + accountType + ")";
    }

    public final UserAddress getAddress() {
        return this.address;
    }

    public final Map<String, MobilityProfileGroup> getMobilityProfile() {
        return this.mobilityProfile;
    }

    /**
     * Positional encoding: Creator.createFromParcel reads the same values in the same order, so
     * any change in order or format here must be mirrored there.
     */
    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        Intrinsics.checkNotNullParameter(dest, "dest");
        dest.writeString(this.id);
        dest.writeString(this.email);
        dest.writeString(this.firstName);
        dest.writeString(this.lastName);
        // LocalDate goes through Java serialization; null is allowed and is read back as null.
        dest.writeSerializable(this.birthDate);
        Boolean isEmailInUse = this.isEmailInUse;
        // A nullable Boolean is written as a presence int (0 absent, 1 present) followed by the
        // value as 0 or 1; for example, false is written as 1 then 0.
        if (isEmailInUse == null) {
            dest.writeInt(0);
        } else {
            dest.writeInt(1);
            dest.writeInt(isEmailInUse.booleanValue() ? 1 : 0);
        }
        // writeString accepts null, so the nullable strings need no presence flag.
        dest.writeString(this.phoneNumber);
        Boolean isPhoneConfirmed = this.isPhoneConfirmed;
        if (isPhoneConfirmed == null) {
            dest.writeInt(0);
        } else {
            dest.writeInt(1);
            dest.writeInt(isPhoneConfirmed.booleanValue() ? 1 : 0);
        }
        Map<String, MobilityProfileGroup> mobilityProfile = this.mobilityProfile;
        // Writes the size first, then each key followed by the group's own parcel data; the reader
        // uses the size to know how many pairs follow.
        dest.writeInt(mobilityProfile.size());
        for (Map.Entry<String, MobilityProfileGroup> entry : mobilityProfile.entrySet()) {
            dest.writeString(entry.getKey());
            entry.getValue().writeToParcel(dest, flags);
        }
        // Required nested objects write themselves inline, with no presence flag.
        this.travelPreferences.writeToParcel(dest, flags);
        this.drivingLicence.writeToParcel(dest, flags);
        List<DiscountCard> discountCards = this.discountCards;
        dest.writeInt(discountCards.size());
        for (DiscountCard discountCard : discountCards) {
            discountCard.writeToParcel(dest, flags);
        }
        dest.writeInt(this.wheelchair ? 1 : 0);
        UserAddress address = this.address;
        // A nullable nested object is written as 0 alone for null, otherwise 1 followed by its
        // data.
        if (address == null) {
            dest.writeInt(0);
        } else {
            dest.writeInt(1);
            address.writeToParcel(dest, flags);
        }
        // Written together with its class name so that readParcelable can restore the concrete
        // Text type.
        dest.writeParcelable(this.profileMessage, flags);
        List<Integer> companies = this.companies;
        // Writes the count, then each id as an int.
        dest.writeInt(companies.size());
        Iterator<Integer> companyIterator = companies.iterator();
        while (companyIterator.hasNext()) {
            dest.writeInt(companyIterator.next().intValue());
        }
        PromoMessage promoMessage = this.promoMessage;
        if (promoMessage == null) {
            dest.writeInt(0);
        } else {
            dest.writeInt(1);
            promoMessage.writeToParcel(dest, flags);
        }
        // The enum parcels itself; the reader uses UserStatus.CREATOR at the same point.
        this.status.writeToParcel(dest, flags);
        Set<String> perks = this.perks;
        dest.writeInt(perks.size());
        Iterator<String> perkIterator = perks.iterator();
        while (perkIterator.hasNext()) {
            dest.writeString(perkIterator.next());
        }
        dest.writeString(this.emailPendingValidation);
        Set<String> secondaryEmails = this.secondaryEmails;
        dest.writeInt(secondaryEmails.size());
        Iterator<String> emailIterator = secondaryEmails.iterator();
        while (emailIterator.hasNext()) {
            dest.writeString(emailIterator.next());
        }
        // Last value written, so it is also the last one the Creator reads.
        this.accountType.writeToParcel(dest, flags);
    }

    public final boolean isPendingValidation() {
        // True for any account that is not REGISTERED, and for a registered one only while an
        // email change awaits confirmation. For example, REGISTERED with emailPendingValidation
        // null gives false, while ANONYMOUS gives true regardless.
        if (this.accountType != AccountType.REGISTERED || this.emailPendingValidation != null) {
            return true;
        }
        return false;
    }

    public final boolean isNameMissing() {
        String firstName = this.firstName;
        // Both names must be non-null and contain a non-whitespace character, so firstName "Ana"
        // with lastName "  " still counts as missing.
        if (firstName != null && !StringsKt.isBlank(firstName)) {
            String lastName = this.lastName;
            if (lastName != null && !StringsKt.isBlank(lastName)) {
                return false;
            }
        }
        return true;
    }

    public final String getPhoneNumber() {
        return this.phoneNumber;
    }

    /**
     * Rebuilds a User by reading exactly the sequence writeToParcel wrote.
     */
    public static final class Creator implements Parcelable.Creator<User> {
        @Override
        public final User createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // readString may return null, and id and the other non-nullable values then meet the
            // public constructor's null checks at the end.
            String id = parcel.readString();
            String email = parcel.readString();
            String firstName = parcel.readString();
            String lastName = parcel.readString();
            LocalDate birthDate = (LocalDate) parcel.readSerializable();
            // Reverses the presence-flag encoding: a leading 0 means null, otherwise the next int
            // is the value.
            Boolean isEmailInUse = parcel.readInt() == 0 ? null : Boolean.valueOf(parcel.readInt() != 0);
            String phoneNumber = parcel.readString();
            Boolean isPhoneConfirmed = parcel.readInt() == 0 ? null : Boolean.valueOf(parcel.readInt() != 0);
            int mobilityProfileSize = parcel.readInt();
            // The map is sized from the written count, then filled with that many key and group
            // pairs, keeping insertion order.
            LinkedHashMap mobilityProfile = new LinkedHashMap(mobilityProfileSize);
            for (int i = 0; i != mobilityProfileSize; i++) {
                mobilityProfile.put(parcel.readString(), MobilityProfileGroup.CREATOR.createFromParcel(parcel));
            }
            TravelPreferencesJson travelPreferences = TravelPreferencesJson.CREATOR.createFromParcel(parcel);
            DrivingLicence drivingLicence = DrivingLicence.CREATOR.createFromParcel(parcel);
            int discountCardCount = parcel.readInt();
            ArrayList discountCards = new ArrayList(discountCardCount);
            for (int i = 0; i != discountCardCount; i++) {
                discountCards.add(DiscountCard.CREATOR.createFromParcel(parcel));
            }
            boolean wheelchair = parcel.readInt() != 0;
            // Same presence flag as writeToParcel: a 0 yields null without reading more.
            UserAddress address = (UserAddress) (parcel.readInt() == 0 ? null : UserAddress.CREATOR.createFromParcel(parcel));
            // User's class loader resolves the Text class name written by writeParcelable.
            Text profileMessage = (Text) parcel.readParcelable(User.class.getClassLoader());
            int companyCount = parcel.readInt();
            ArrayList companies = new ArrayList(companyCount);
            for (int i = 0; i != companyCount; i++) {
                companies.add(Integer.valueOf(parcel.readInt()));
            }
            PromoMessage promoMessage = (PromoMessage) (parcel.readInt() == 0 ? null : PromoMessage.CREATOR.createFromParcel(parcel));
            UserStatus status = UserStatus.CREATOR.createFromParcel(parcel);
            int perkCount = parcel.readInt();
            LinkedHashSet perks = new LinkedHashSet(perkCount);
            for (int i = 0; i != perkCount; i++) {
                perks.add(parcel.readString());
            }
            String emailPendingValidation = parcel.readString();
            int secondaryEmailCount = parcel.readInt();
            LinkedHashSet secondaryEmails = new LinkedHashSet(secondaryEmailCount);
            for (int i = 0; i != secondaryEmailCount; i++) {
                secondaryEmails.add(parcel.readString());
            }
            AccountType accountType = AccountType.CREATOR.createFromParcel(parcel);
            // All values go through the public constructor, so no mask defaults apply; every
            // element was present in the parcel.
            return new User(id, email, firstName, lastName, birthDate, isEmailInUse, phoneNumber, isPhoneConfirmed, mobilityProfile, travelPreferences, drivingLicence, discountCards, wheelchair, address, profileMessage, companies, promoMessage, status, perks, emailPendingValidation, secondaryEmails, accountType);
        }

        @Override
        public final User[] newArray(int size) {
            // Returns an array of nulls of the requested size, as the Parcelable.Creator contract
            // expects.
            return new User[size];
        }
    }

    /** A partner code's checks: a changed email that still waits for its confirmation. */
    public final boolean getRequiresConfirmation() {
        // True exactly when an email change awaits confirmation, whatever the account type, unlike
        // isPendingValidation.
        return this.emailPendingValidation != null;
    }

    /** The email address the confirmation step confirms. */
    public final String getConfirmationTarget() {
        // Null when no confirmation is pending, which matches getRequiresConfirmation returning
        // false.
        return this.emailPendingValidation;
    }

    /** The user JSON of this version carries no confirmation token: the confirmation step starts from the target alone. */
    public final String getConfirmationToken() {
        // Always null.
        return null;
    }

    /** A partner code needs a name, and a sign-up still pending is finished first. */
    public final boolean getRequiresCompletion() {
        // For example, a REGISTERED user with both names set gives false, while the same user with
        // a blank first name, or with PENDING_REGISTRATION, gives true.
        return isNameMissing() || this.accountType == AccountType.PENDING_REGISTRATION;
    }

    /** What the completion step goes by: the account's type. */
    public final AccountType getProfileState() {
        // Same value as getAccountType.
        return this.accountType;
    }

    /** The profile a partner code asks for: the name the completion step asks is given. */
    public final boolean isProfileComplete() {
        // Looks only at the names, so a PENDING_REGISTRATION user with both names counts as
        // complete here while still making getRequiresCompletion true.
        return !isNameMissing();
    }

    public static final int $stable = stableMask;

    /** {@link #stableMask} under the name the routes (EmailRoute) read it by. */
    public static final int stable = stableMask;
}
