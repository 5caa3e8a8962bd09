/*
 * Holds the data behind one summary screen as an immutable value: passengers, contact email, the
 * next step and its actions, plus many optional parts such as payment, promo, tutorial, discount
 * validation, a confirm dialog and a driving-licence status. Each type moves in two ways.
 * kotlinx.serialization goes through a nested Serializer whose descriptor maps snake_case keys to
 * element indexes. Android Parcels go through writeToParcel and a Creator that must read fields in
 * the same positional order. Decoding gathers values and a `seen` bitmask for a marker
 * constructor, which rejects missing required keys and fills defaults. Encoding through write$Self
 * leaves out values equal to those defaults.
 */
package app.ticketing.screens;

import action.ActionListSerializer;
import action.PartnerActions;
import action.TutorialPage;

import app.device.util.JsonPayload;
import app.device.util.JsonPayloadSerializer;

import app.model.PrireMex;
import app.model.Email;
import app.model.Messages;

import app.model2.RouteInfo;

import app.product.BundleOffer;
import app.product.Item;
import app.product.PassengersInfo;

import app.pushnotifications.SummarySubFlowId;

import app.ticketing.PlainTextSerializer;
import app.ticketing.Text;
import app.ticketing.TextSerializer;

import payment.CardUtils;
import payment.CreditCardExpiry;
import payment.PaymentOption;

import payment2.PaymentValidity;

import android.os.Parcel;
import android.os.Parcelable;

import java.lang.annotation.Annotation;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.collections.CollectionsKt;
import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;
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
import kotlinx.serialization.internal.EnumsKt;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.LinkedHashSetSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.SerializationConstructorMarker;
import kotlinx.serialization.internal.StringSerializer;

/**
 * Immutable screen value whose 27 fields line up with element indexes 0 to 26 of Serializer's
 * descriptor. Field i owns bit 1 << i in both the `seen` mask and the copy$default mask. For
 * example drivingLicense is index 26, so its bit is 67108864, and passengersInfo is index 9, so
 * its bit is 512.
 */
@Serializable
public final class SummaryScreen extends BaseScreen {
    /**
     * Lets callers reach the generated serializer as SummaryScreen.Companion.serializer(). The
     * static initializer creates it through the marker-argument constructor.
     */
    public static final Companion Companion = new Companion(null);
    public static final int FLAGS;
    /**
     * Parcel entry point. Its createFromParcel reads back exactly the sequence that writeToParcel
     * produces.
     */
    public static final Parcelable.Creator<SummaryScreen> CREATOR;

    /**
     * Raw list, read and written under the key "prerequisites". writeToParcel casts each element
     * to SummarySubFlowId, so every element must be of that type or parceling fails with
     * ClassCastException.
     */
    public final List requirements;
    /**
     * Optional. Parceled inline behind a 0/1 presence int rather than through writeParcelable.
     */
    public final Birthday birthday;
    public final TravelReason travelReason;
    /**
     * Optional and serialized under "secondary_email". Uses the same inline presence-flag parcel
     * format as birthday.
     */
    public final SecondaryEmail secondaryEmail;
    /**
     * Optional, read and written under the key "departure". Parceled with writeParcelable, so a
     * null value needs no separate flag.
     */
    public final PrireMex departure;
    /**
     * Optional text. JSON goes through TextSerializer, whereas the nested payment and licence
     * types use PlainTextSerializer for their Text fields.
     */
    public final Text disclaimer;
    public final String legal;
    /**
     * The only SummaryScreen boolean whose default is true. An absent "editable" key decodes to
     * true, and write$Self writes the element only when it is false.
     */
    public final boolean editable;
    /**
     * Optional. getItemContent reads the selected offer from it.
     */
    public final Item item;
    /**
     * Required under "passengers". Parceled inline with no presence flag, because both public
     * paths reject null.
     */
    public final PassengersInfo passengersInfo;
    public final RouteInfo routeInfo;
    /**
     * Optional payment section. It carries its own required flags, which apply only when the
     * "payment" key is present.
     */
    public final PaymentInfo paymentInfo;
    public final Promo promo;
    /**
     * Optional under "payment_validity". Parceled through writeParcelable, so null survives the
     * round trip.
     */
    public final PaymentValidity paymentValidity;
    /**
     * Required under "email". The same Email serializer also handles verifyEmail.
     */
    public final Email email;
    public final Email verifyEmail;
    /**
     * Required plain string under "next_step". Written with encodeStringElement, not through a
     * nullable wrapper.
     */
    public final String nextStep;
    /**
     * Defaults to false when "next_step_enabled" is absent, so write$Self only emits it when true.
     */
    public final boolean nextStepEnabled;
    public final String title;
    /**
     * Optional. When present it must contain its "required" set, because the nested marker
     * constructor demands that key.
     */
    public final ValidateDiscounts validateDiscounts;
    public final Tutorial tutorial;
    /**
     * Optional confirm dialog, stored under the key "next_step_warning" rather than under its
     * field name.
     */
    public final Dialog2 nextStepDialog;
    public final Messages messages;
    /**
     * Required under "actions". Written through ActionListSerializer and parceled with
     * writeParcelable.
     */
    public final PartnerActions actions;
    /**
     * Stored under "autoshow_prerequisites", with no underscore between auto and show. Defaults to
     * false.
     */
    public final boolean autoShowPrerequisites;
    /**
     * Optional, handled by JsonPayloadSerializer on the wire and by writeParcelable in parcels.
     */
    public final JsonPayload launchData;
    /**
     * Optional licence state and the last element. Index 26 and the last value in the parcel
     * layout.
     */
    public final DrivingLicense drivingLicense;

    static {
        FLAGS = 8;
        CREATOR = new Creator();
    }

    /**
     * Used only by Serializer.deserialize. Bit i of `seen` says whether element i appeared in the
     * input. Each absent optional field gets its declared default instead of the placeholder the
     * decoder passed: null for objects and strings, an empty list for requirements, true for
     * editable, false for the other two booleans. The four required values are copied as given
     * once the mask check passes.
     */
    public SummaryScreen(int seen, List requirements, Birthday birthday, TravelReason travelReason,
                         SecondaryEmail secondaryEmail, PrireMex departure, Text disclaimer, String legal,
                         boolean editable, Item item, PassengersInfo passengersInfo, RouteInfo routeInfo,
                         PaymentInfo paymentInfo, Promo promo, PaymentValidity paymentValidity, Email email,
                         Email verifyEmail, String nextStep, boolean nextStepEnabled, String title,
                         ValidateDiscounts validateDiscounts, Tutorial tutorial, Dialog2 nextStepDialog,
                         Messages messages, PartnerActions actions, boolean autoShowPrerequisites,
                         JsonPayload launchData, DrivingLicense drivingLicense,
                         SerializationConstructorMarker serializationConstructorMarker) {
        super(null);
        // required: passengers, email, next_step and actions
        if ((seen & 8471040) != 8471040) {
            // Throws a MissingFieldException that lists, from the descriptor, the element names
            // whose required bits are clear. No field below is assigned when this runs.
            PluginExceptionsKt.throwMissingFieldException(seen, 8471040, Serializer.INSTANCE.getDescriptor());
        }
        // An absent "prerequisites" key gives an empty list rather than null. This matches the
        // non-null requirement that the public constructor enforces.
        this.requirements = (seen & 1) == 0 ? CollectionsKt.emptyList() : requirements;
        if ((seen & 2) == 0) {
            this.birthday = null;
        } else {
            this.birthday = birthday;
        }
        if ((seen & 4) == 0) {
            this.travelReason = null;
        } else {
            this.travelReason = travelReason;
        }
        if ((seen & 8) == 0) {
            this.secondaryEmail = null;
        } else {
            this.secondaryEmail = secondaryEmail;
        }
        if ((seen & 16) == 0) {
            this.departure = null;
        } else {
            this.departure = departure;
        }
        if ((seen & 32) == 0) {
            this.disclaimer = null;
        } else {
            this.disclaimer = disclaimer;
        }
        if ((seen & 64) == 0) {
            this.legal = null;
        } else {
            this.legal = legal;
        }
        // Bit 128 is index 7. In the keyed branch deserialize passes false as a placeholder, but
        // an input without "editable" still ends with editable true here.
        this.editable = (seen & 128) == 0 ? true : editable;
        if ((seen & 256) == 0) {
            this.item = null;
        } else {
            this.item = item;
        }
        // No default branch here because bit 512 belongs to the required mask checked at the top.
        this.passengersInfo = passengersInfo;
        if ((seen & 1024) == 0) {
            this.routeInfo = null;
        } else {
            this.routeInfo = routeInfo;
        }
        if ((seen & 2048) == 0) {
            this.paymentInfo = null;
        } else {
            this.paymentInfo = paymentInfo;
        }
        if ((seen & 4096) == 0) {
            this.promo = null;
        } else {
            this.promo = promo;
        }
        if ((seen & 8192) == 0) {
            this.paymentValidity = null;
        } else {
            this.paymentValidity = paymentValidity;
        }
        // Required bit 16384 is guaranteed by the mask check, so the decoded value is taken
        // directly.
        this.email = email;
        if ((seen & 32768) == 0) {
            this.verifyEmail = null;
        } else {
            this.verifyEmail = verifyEmail;
        }
        // Required bit 65536, so the decoded string is stored without a fallback.
        this.nextStep = nextStep;
        if ((seen & 131072) == 0) {
            // Absent "next_step_enabled" means false. This also matches the placeholder the
            // decoder passes.
            this.nextStepEnabled = false;
        } else {
            this.nextStepEnabled = nextStepEnabled;
        }
        if ((seen & 262144) == 0) {
            this.title = null;
        } else {
            this.title = title;
        }
        if ((seen & 524288) == 0) {
            this.validateDiscounts = null;
        } else {
            this.validateDiscounts = validateDiscounts;
        }
        if ((seen & 1048576) == 0) {
            this.tutorial = null;
        } else {
            this.tutorial = tutorial;
        }
        if ((seen & 2097152) == 0) {
            this.nextStepDialog = null;
        } else {
            this.nextStepDialog = nextStepDialog;
        }
        if ((seen & 4194304) == 0) {
            this.messages = null;
        } else {
            this.messages = messages;
        }
        // Required bit 8388608, copied directly like the other three required fields.
        this.actions = actions;
        if ((seen & 16777216) == 0) {
            // Absent "autoshow_prerequisites" gives false, the value write$Self treats as the
            // default to omit.
            this.autoShowPrerequisites = false;
        } else {
            this.autoShowPrerequisites = autoShowPrerequisites;
        }
        if ((seen & 33554432) == 0) {
            // Absent "launch_data" leaves launchData null. A present key with a JSON null also
            // gives null, but sets the bit.
            this.launchData = null;
        } else {
            this.launchData = launchData;
        }
        if ((seen & 67108864) == 0) {
            // The last optional element. Bit 67108864 is 1 << 26.
            this.drivingLicense = null;
        } else {
            this.drivingLicense = drivingLicense;
        }
    }

    /**
     * Direct constructor, used by copy, by the Parcel Creator and by other code. It applies no
     * defaults, so callers supply all 27 values. Only the five non-null parameters are checked.
     */
    public SummaryScreen(List requirements, Birthday birthday, TravelReason travelReason, SecondaryEmail secondaryEmail, PrireMex departure,
                         Text disclaimer, String legal, boolean editable, Item item, PassengersInfo passengersInfo, RouteInfo routeInfo, PaymentInfo paymentInfo,
                         Promo promo, PaymentValidity paymentValidity, Email email, Email verifyEmail, String nextStep, boolean nextStepEnabled, String title,
                         ValidateDiscounts validateDiscounts, Tutorial tutorial, Dialog2 nextStepDialog, Messages messages, PartnerActions actions, boolean autoShowPrerequisites,
                         JsonPayload launchData, DrivingLicense drivingLicense) {
        super(null);
        // Each check throws an exception naming the parameter if the argument is null. Together
        // the five checks cover requirements, passengersInfo, email, nextStep and actions.
        Intrinsics.checkNotNullParameter(requirements, "requirements");
        Intrinsics.checkNotNullParameter(passengersInfo, "passengersInfo");
        Intrinsics.checkNotNullParameter(email, "email");
        Intrinsics.checkNotNullParameter(nextStep, "nextStep");
        Intrinsics.checkNotNullParameter(actions, "actions");
        this.requirements = requirements;
        this.birthday = birthday;
        this.travelReason = travelReason;
        this.secondaryEmail = secondaryEmail;
        this.departure = departure;
        this.disclaimer = disclaimer;
        this.legal = legal;
        this.editable = editable;
        this.item = item;
        this.passengersInfo = passengersInfo;
        this.routeInfo = routeInfo;
        this.paymentInfo = paymentInfo;
        this.promo = promo;
        this.paymentValidity = paymentValidity;
        this.email = email;
        this.verifyEmail = verifyEmail;
        this.nextStep = nextStep;
        this.nextStepEnabled = nextStepEnabled;
        this.title = title;
        this.validateDiscounts = validateDiscounts;
        this.tutorial = tutorial;
        this.nextStepDialog = nextStepDialog;
        this.messages = messages;
        this.actions = actions;
        this.autoShowPrerequisites = autoShowPrerequisites;
        this.launchData = launchData;
        this.drivingLicense = drivingLicense;
    }

    /**
     * Backs Kotlin copy calls with named arguments. A set bit i in mask means parameter i was not
     * supplied, so the existing field is kept. For example, mask 67108863 (bits 0 to 25 set, bit
     * 26 clear) keeps every field and takes only drivingLicense from the arguments. Here a set bit
     * means "keep", whereas a set bit in `seen` means "decoded".
     */
    public static SummaryScreen copy$default(SummaryScreen summaryScreen, List requirements, Birthday birthday, TravelReason travelReason,
                                             SecondaryEmail secondaryEmail, PrireMex departure, Text disclaimer, String legal, boolean editable,
                                             Item item, PassengersInfo passengersInfo, RouteInfo routeInfo, PaymentInfo paymentInfo, Promo promo,
                                             PaymentValidity paymentValidity, Email email, Email verifyEmail, String nextStep, boolean nextStepEnabled,
                                             String title, ValidateDiscounts validateDiscounts, Tutorial tutorial, Dialog2 nextStepDialog, Messages messages,
                                             PartnerActions actions, boolean autoShowPrerequisites, JsonPayload launchData, DrivingLicense drivingLicense,
                                             int mask, Object marker) {
        // The result goes through copy, so the five null checks run again on whatever mix of old
        // and new values the mask selects.
        return summaryScreen.copy((mask & 1) != 0 ? summaryScreen.requirements : requirements,
                (mask & 2) != 0 ? summaryScreen.birthday : birthday,
                (mask & 4) != 0 ? summaryScreen.travelReason : travelReason,
                (mask & 8) != 0 ? summaryScreen.secondaryEmail : secondaryEmail,
                (mask & 16) != 0 ? summaryScreen.departure : departure,
                (mask & 32) != 0 ? summaryScreen.disclaimer : disclaimer,
                (mask & 64) != 0 ? summaryScreen.legal : legal,
                (mask & 128) != 0 ? summaryScreen.editable : editable,
                (mask & 256) != 0 ? summaryScreen.item : item,
                (mask & 512) != 0 ? summaryScreen.passengersInfo : passengersInfo,
                (mask & 1024) != 0 ? summaryScreen.routeInfo : routeInfo,
                (mask & 2048) != 0 ? summaryScreen.paymentInfo : paymentInfo,
                (mask & 4096) != 0 ? summaryScreen.promo : promo,
                (mask & 8192) != 0 ? summaryScreen.paymentValidity : paymentValidity,
                (mask & 16384) != 0 ? summaryScreen.email : email,
                (mask & 32768) != 0 ? summaryScreen.verifyEmail : verifyEmail,
                (mask & 65536) != 0 ? summaryScreen.nextStep : nextStep,
                (mask & 131072) != 0 ? summaryScreen.nextStepEnabled : nextStepEnabled,
                (mask & 262144) != 0 ? summaryScreen.title : title,
                (mask & 524288) != 0 ? summaryScreen.validateDiscounts : validateDiscounts,
                (mask & 1048576) != 0 ? summaryScreen.tutorial : tutorial,
                (mask & 2097152) != 0 ? summaryScreen.nextStepDialog : nextStepDialog,
                (mask & 4194304) != 0 ? summaryScreen.messages : messages,
                (mask & 8388608) != 0 ? summaryScreen.actions : actions,
                (mask & 16777216) != 0 ? summaryScreen.autoShowPrerequisites : autoShowPrerequisites,
                (mask & 33554432) != 0 ? summaryScreen.launchData : launchData,
                (mask & 67108864) != 0 ? summaryScreen.drivingLicense : drivingLicense);
    }

    /**
     * Encodes the elements in index order. An optional element is skipped when it equals its
     * default, unless the format's shouldEncodeElementDefault asks for defaults. The four required
     * elements at indexes 9, 14, 16 and 23 are written every time, so output always carries them.
     */
    public static final void write$Self(SummaryScreen self, CompositeEncoder output, SerialDescriptor serialDesc) {
        // Compares with a fresh empty list by equality, so any empty requirements list counts as
        // the default and is left out.
        if (output.shouldEncodeElementDefault(serialDesc, 0) || !Intrinsics.areEqual(self.requirements, CollectionsKt.emptyList())) {
            output.encodeSerializableElement(serialDesc, 0, SummarySubFlowId.SummarySubFlowIdSerializer.INSTANCE, self.requirements);
        }
        // Nullable objects are written only when non-null, or when the format wants defaults, in
        // which case an explicit null is written.
        if (output.shouldEncodeElementDefault(serialDesc, 1) || self.birthday != null) {
            output.encodeNullableSerializableElement(serialDesc, 1, Birthday.BirthdaySerializer.INSTANCE, self.birthday);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 2) || self.travelReason != null) {
            output.encodeNullableSerializableElement(serialDesc, 2, TravelReason.TravelReasonSerializer.INSTANCE, self.travelReason);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 3) || self.secondaryEmail != null) {
            output.encodeNullableSerializableElement(serialDesc, 3, SecondaryEmail.Serializer.INSTANCE, self.secondaryEmail);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 4) || self.departure != null) {
            output.encodeNullableSerializableElement(serialDesc, 4, PrireMex.PrireMexSerializer.INSTANCE, self.departure);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 5) || self.disclaimer != null) {
            output.encodeNullableSerializableElement(serialDesc, 5, TextSerializer.INSTANCE, self.disclaimer);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 6) || self.legal != null) {
            output.encodeNullableSerializableElement(serialDesc, 6, StringSerializer.INSTANCE, self.legal);
        }
        // The test is inverted because editable defaults to true, so only a false value differs
        // from the default.
        if (output.shouldEncodeElementDefault(serialDesc, 7) || !self.editable) {
            output.encodeBooleanElement(serialDesc, 7, self.editable);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 8) || self.item != null) {
            output.encodeNullableSerializableElement(serialDesc, 8, Item.ItemSerializer.INSTANCE, self.item);
        }
        // passengers is required, so it is written without a default test.
        output.encodeSerializableElement(serialDesc, 9, PassengersInfo.PassengersInfoSerializer.INSTANCE, self.passengersInfo);
        if (output.shouldEncodeElementDefault(serialDesc, 10) || self.routeInfo != null) {
            output.encodeNullableSerializableElement(serialDesc, 10, RouteInfo.Serializer.INSTANCE, self.routeInfo);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 11) || self.paymentInfo != null) {
            output.encodeNullableSerializableElement(serialDesc, 11, PaymentInfo.Serializer.INSTANCE, self.paymentInfo);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 12) || self.promo != null) {
            output.encodeNullableSerializableElement(serialDesc, 12, Promo.Serializer.INSTANCE, self.promo);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 13) || self.paymentValidity != null) {
            output.encodeNullableSerializableElement(serialDesc, 13, PaymentValidity.PaymentValiditySerializer.INSTANCE, self.paymentValidity);
        }
        // One Email serializer is reused for the required email at index 14 and the nullable
        // verifyEmail at index 15.
        Email.EmailSerializer emailSerializer = Email.EmailSerializer.INSTANCE;
        output.encodeSerializableElement(serialDesc, 14, emailSerializer, self.email);
        if (output.shouldEncodeElementDefault(serialDesc, 15) || self.verifyEmail != null) {
            output.encodeNullableSerializableElement(serialDesc, 15, emailSerializer, self.verifyEmail);
        }
        // The required next_step is written as a plain string element, matching
        // decodeStringElement on the read side.
        output.encodeStringElement(serialDesc, 16, self.nextStep);
        // nextStepEnabled defaults to false, so only true is written unless defaults are
        // requested.
        if (output.shouldEncodeElementDefault(serialDesc, 17) || self.nextStepEnabled) {
            output.encodeBooleanElement(serialDesc, 17, self.nextStepEnabled);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 18) || self.title != null) {
            output.encodeNullableSerializableElement(serialDesc, 18, StringSerializer.INSTANCE, self.title);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 19) || self.validateDiscounts != null) {
            output.encodeNullableSerializableElement(serialDesc, 19, ValidateDiscounts.Serializer.INSTANCE, self.validateDiscounts);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 20) || self.tutorial != null) {
            output.encodeNullableSerializableElement(serialDesc, 20, Tutorial.Serializer.INSTANCE, self.tutorial);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 21) || self.nextStepDialog != null) {
            output.encodeNullableSerializableElement(serialDesc, 21, Dialog2.Serializer.INSTANCE, self.nextStepDialog);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 22) || self.messages != null) {
            output.encodeNullableSerializableElement(serialDesc, 22, Messages.MessagesSerializer.INSTANCE, self.messages);
        }
        // actions is required and always written with ActionListSerializer. deserialize uses the
        // same serializer to read it back.
        output.encodeSerializableElement(serialDesc, 23, ActionListSerializer.INSTANCE, self.actions);
        // Same rule as nextStepEnabled: false is the default and is omitted.
        if (output.shouldEncodeElementDefault(serialDesc, 24) || self.autoShowPrerequisites) {
            output.encodeBooleanElement(serialDesc, 24, self.autoShowPrerequisites);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 25) || self.launchData != null) {
            output.encodeNullableSerializableElement(serialDesc, 25, JsonPayloadSerializer.INSTANCE, self.launchData);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 26) || self.drivingLicense != null) {
            output.encodeNullableSerializableElement(serialDesc, 26, DrivingLicense.Serializer.INSTANCE, self.drivingLicense);
        }
    }

    public final List getRequirements() {
        return this.requirements;
    }

    public final Birthday getBirthday() {
        return this.birthday;
    }

    public final TravelReason getTravelReason() {
        return this.travelReason;
    }

    public final SecondaryEmail getSecondaryEmail() {
        return this.secondaryEmail;
    }

    public final PrireMex getDeparture() {
        return this.departure;
    }

    public final String getLegal() {
        return this.legal;
    }

    public final boolean isEditable() {
        return this.editable;
    }

    public final Item getItem() {
        return this.item;
    }

    /**
     * Convenience accessor that follows the item to its selected offer.
     */
    public final BundleOffer getItemContent() {
        Item item = this.item;
        // Returns null when no item is set. Otherwise returns whatever the item reports as its
        // selected offer, which may itself be null.
        return item != null ? item.getSelectedOffer() : null;
    }

    public final PassengersInfo getPassengersInfo() {
        return this.passengersInfo;
    }

    public final RouteInfo getRouteInfo() {
        return this.routeInfo;
    }

    public final PaymentInfo getPaymentInfo() {
        return this.paymentInfo;
    }

    public final PaymentValidity getPaymentValidity() {
        return this.paymentValidity;
    }

    public final Email getEmail() {
        return this.email;
    }

    public final Email getVerifyEmail() {
        return this.verifyEmail;
    }

    public final String getNextStep() {
        return this.nextStep;
    }

    public final boolean isNextStepEnabled() {
        return this.nextStepEnabled;
    }

    public final String getTitle() {
        return this.title;
    }

    public final ValidateDiscounts getValidateDiscounts() {
        return this.validateDiscounts;
    }

    public final Tutorial getTutorial() {
        return this.tutorial;
    }

    public final Dialog2 getNextStepDialog() {
        return this.nextStepDialog;
    }

    public final Messages getMessages() {
        return this.messages;
    }

    public final PartnerActions getActions() {
        return this.actions;
    }

    public final boolean isAutoShowPrerequisites() {
        return this.autoShowPrerequisites;
    }

    public final JsonPayload getLaunchData() {
        return this.launchData;
    }

    public final DrivingLicense getDrivingLicense() {
        return this.drivingLicense;
    }

    /**
     * Builds a new instance through the public constructor, so no defaults are applied and the
     * five null checks run again.
     */
    public final SummaryScreen copy(List requirements, Birthday birthday, TravelReason travelReason, SecondaryEmail secondaryEmail, PrireMex departure,
                                    Text disclaimer, String legal, boolean editable, Item item, PassengersInfo passengersInfo, RouteInfo routeInfo, PaymentInfo paymentInfo,
                                    Promo promo, PaymentValidity paymentValidity, Email email, Email verifyEmail, String nextStep, boolean nextStepEnabled, String title, ValidateDiscounts validateDiscounts,
                                    Tutorial tutorial, Dialog2 nextStepDialog, Messages messages, PartnerActions actions, boolean autoShowPrerequisites, JsonPayload launchData, DrivingLicense drivingLicense) {
        Intrinsics.checkNotNullParameter(requirements, "requirements");
        Intrinsics.checkNotNullParameter(passengersInfo, "passengersInfo");
        Intrinsics.checkNotNullParameter(email, "email");
        Intrinsics.checkNotNullParameter(nextStep, "nextStep");
        Intrinsics.checkNotNullParameter(actions, "actions");
        // Arguments are passed in the same order as the fields are declared. That order must stay
        // aligned with copy$default's mask bits.
        return new SummaryScreen(requirements, birthday, travelReason, secondaryEmail, departure, disclaimer, legal, editable, item, passengersInfo, routeInfo, paymentInfo, promo, paymentValidity, email, verifyEmail, nextStep, nextStepEnabled, title, validateDiscounts, tutorial, nextStepDialog, messages, actions, autoShowPrerequisites, launchData, drivingLicense);
    }

    /**
     * Returning 0 declares that the parcel contains no file descriptors.
     */
    @Override
    public final int describeContents() {
        return 0;
    }

    /**
     * Value equality over all 27 fields. Booleans are compared with ==, everything else with
     * null-safe areEqual. Any field added here must also be added to hashCode.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Only another SummaryScreen can be equal. A subclass is impossible because the class is
        // final.
        if (other instanceof SummaryScreen) {
            SummaryScreen summaryScreen = (SummaryScreen) other;
            return Intrinsics.areEqual(this.requirements, summaryScreen.requirements) && Intrinsics.areEqual(this.birthday, summaryScreen.birthday) && Intrinsics.areEqual(this.travelReason, summaryScreen.travelReason) && Intrinsics.areEqual(this.secondaryEmail, summaryScreen.secondaryEmail) && Intrinsics.areEqual(this.departure, summaryScreen.departure) && Intrinsics.areEqual(this.disclaimer, summaryScreen.disclaimer) && Intrinsics.areEqual(this.legal, summaryScreen.legal) && this.editable == summaryScreen.editable && Intrinsics.areEqual(this.item, summaryScreen.item) && Intrinsics.areEqual(this.passengersInfo, summaryScreen.passengersInfo) && Intrinsics.areEqual(this.routeInfo, summaryScreen.routeInfo) && Intrinsics.areEqual(this.paymentInfo, summaryScreen.paymentInfo) && Intrinsics.areEqual(this.promo, summaryScreen.promo) && Intrinsics.areEqual(this.paymentValidity, summaryScreen.paymentValidity) && Intrinsics.areEqual(this.email, summaryScreen.email) && Intrinsics.areEqual(this.verifyEmail, summaryScreen.verifyEmail) && Intrinsics.areEqual(this.nextStep, summaryScreen.nextStep) && this.nextStepEnabled == summaryScreen.nextStepEnabled && Intrinsics.areEqual(this.title, summaryScreen.title) && Intrinsics.areEqual(this.validateDiscounts, summaryScreen.validateDiscounts) && Intrinsics.areEqual(this.tutorial, summaryScreen.tutorial) && Intrinsics.areEqual(this.nextStepDialog, summaryScreen.nextStepDialog) && Intrinsics.areEqual(this.messages, summaryScreen.messages) && Intrinsics.areEqual(this.actions, summaryScreen.actions) && this.autoShowPrerequisites == summaryScreen.autoShowPrerequisites && Intrinsics.areEqual(this.launchData, summaryScreen.launchData) && Intrinsics.areEqual(this.drivingLicense, summaryScreen.drivingLicense);
        }
        return false;
    }

    /**
     * Folds the fields in declaration order as h = h * 31 + fieldHash. Null fields contribute 0,
     * and booleans use Boolean.hashCode, which is 1231 for true and 1237 for false. The fields
     * match those in equals, so equal screens hash equally.
     */
    @Override
    public int hashCode() {
        // requirements is seeded without a null branch because both constructors give it a
        // non-null value.
        int hashCode = this.requirements.hashCode() * 31;
        Birthday birthday = this.birthday;
        int hashCode2 = (hashCode + (birthday == null ? 0 : birthday.hashCode())) * 31;
        TravelReason travelReason = this.travelReason;
        int hashCode3 = (hashCode2 + (travelReason == null ? 0 : travelReason.hashCode())) * 31;
        SecondaryEmail secondaryEmail = this.secondaryEmail;
        int hashCode4 = (hashCode3 + (secondaryEmail == null ? 0 : secondaryEmail.hashCode())) * 31;
        PrireMex prireMex = this.departure;
        int hashCode5 = (hashCode4 + (prireMex == null ? 0 : prireMex.hashCode())) * 31;
        Text text = this.disclaimer;
        int hashCode6 = (hashCode5 + (text == null ? 0 : text.hashCode())) * 31;
        String str = this.legal;
        // legal and editable are folded in one expression: (h + legalHash) * 31 +
        // Boolean.hashCode(editable), then multiplied by 31 again.
        int hashCode7 = (((hashCode6 + (str == null ? 0 : str.hashCode())) * 31) + Boolean.hashCode(this.editable)) * 31;
        Item item = this.item;
        int hashCode8 = (((hashCode7 + (item == null ? 0 : item.hashCode())) * 31) + this.passengersInfo.hashCode()) * 31;
        RouteInfo routeInfo = this.routeInfo;
        int hashCode9 = (hashCode8 + (routeInfo == null ? 0 : routeInfo.hashCode())) * 31;
        PaymentInfo paymentInfo = this.paymentInfo;
        int hashCode10 = (hashCode9 + (paymentInfo == null ? 0 : paymentInfo.hashCode())) * 31;
        Promo promo = this.promo;
        int hashCode11 = (hashCode10 + (promo == null ? 0 : promo.hashCode())) * 31;
        PaymentValidity paymentValidity = this.paymentValidity;
        // email is non-null and added without a trailing multiply. The next line supplies the * 31
        // before adding verifyEmail.
        int hashCode12 = ((hashCode11 + (paymentValidity == null ? 0 : paymentValidity.hashCode())) * 31) + this.email.hashCode();
        Email email = this.verifyEmail;
        // Chains verifyEmail, nextStep and nextStepEnabled in one expression, keeping the same
        // multiply-then-add pattern.
        int hashCode13 = ((((((hashCode12 * 31) + (email == null ? 0 : email.hashCode())) * 31) + this.nextStep.hashCode()) * 31) + Boolean.hashCode(this.nextStepEnabled)) * 31;
        String str2 = this.title;
        int hashCode14 = (hashCode13 + (str2 == null ? 0 : str2.hashCode())) * 31;
        ValidateDiscounts validateDiscounts = this.validateDiscounts;
        int hashCode15 = (hashCode14 + (validateDiscounts == null ? 0 : validateDiscounts.hashCode())) * 31;
        Tutorial tutorial = this.tutorial;
        int hashCode16 = (hashCode15 + (tutorial == null ? 0 : tutorial.hashCode())) * 31;
        Dialog2 dialog2 = this.nextStepDialog;
        int hashCode17 = (hashCode16 + (dialog2 == null ? 0 : dialog2.hashCode())) * 31;
        Messages messages = this.messages;
        int hashCode18 = ((((((hashCode17 + (messages == null ? 0 : messages.hashCode())) * 31) + this.actions.hashCode()) * 31) + Boolean.hashCode(this.autoShowPrerequisites)) * 31);
        JsonPayload jsonPayload = this.launchData;
        int hashCode19 = (hashCode18 + (jsonPayload == null ? 0 : jsonPayload.hashCode())) * 31;
        DrivingLicense drivingLicense = this.drivingLicense;
        // The last field is added with no trailing multiply, which ends the chain.
        return hashCode19 + (drivingLicense != null ? drivingLicense.hashCode() : 0);
    }

    @Override
    public String toString() {
        // Prints each field through its own toString. Nested values such as PaymentInfo and
        // Dialog2 use their own formats.
        return "SummaryScreen(requirements=" + this.requirements + ", birthday=" + this.birthday + ", travelReason=" + this.travelReason
                + ", secondaryEmail=" + this.secondaryEmail + ", departure=" + this.departure + ", disclaimer=" + this.disclaimer
                + ", legal=" + this.legal + ", editable=" + this.editable + ", item=" + this.item + ", passengersInfo=" + this.passengersInfo
                + ", routeInfo=" + this.routeInfo + ", paymentInfo=" + this.paymentInfo + ", promo=" + this.promo
                + ", paymentValidity=" + this.paymentValidity + ", email=" + this.email + ", verifyEmail=" + this.verifyEmail
                + ", nextStep=" + this.nextStep + ", nextStepEnabled=" + this.nextStepEnabled + ", title=" + this.title
                + ", validateDiscounts=" + this.validateDiscounts + ", tutorial=" + this.tutorial + ", nextStepDialog=" + this.nextStepDialog
                + ", messages=" + this.messages + ", actions=" + this.actions + ", autoShowPrerequisites=" + this.autoShowPrerequisites
                + ", launchData=" + this.launchData + ", drivingLicense=" + this.drivingLicense + ")";
    }

    /**
     * Writes a fixed positional layout that Creator.createFromParcel reads back field by field.
     * Reordering, adding a field or changing how a null is marked must be mirrored there, or every
     * later read shifts onto the wrong data.
     */
    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        // Throws if dest is null, before anything is written.
        Intrinsics.checkNotNullParameter(dest, "dest");
        List list = this.requirements;
        // The size goes first, so the reader knows how many records follow. An empty list writes
        // only 0.
        dest.writeInt(list.size());
        // Each element is cast to SummarySubFlowId and writes itself inline. The reader uses
        // SummarySubFlowId.CREATOR for each one.
        for (SummarySubFlowId subFlowId : (List<SummarySubFlowId>) list) {
            subFlowId.writeToParcel(dest, flags);
        }
        Birthday birthday = this.birthday;
        // Types from this file's own set are written inline after a 0/1 presence int. A null
        // birthday writes just 0, and the reader then skips Birthday.CREATOR.
        if (birthday == null) {
            dest.writeInt(0);
        } else {
            dest.writeInt(1);
            birthday.writeToParcel(dest, flags);
        }
        TravelReason travelReason = this.travelReason;
        if (travelReason == null) {
            dest.writeInt(0);
        } else {
            dest.writeInt(1);
            travelReason.writeToParcel(dest, flags);
        }
        SecondaryEmail secondaryEmail = this.secondaryEmail;
        if (secondaryEmail == null) {
            dest.writeInt(0);
        } else {
            dest.writeInt(1);
            secondaryEmail.writeToParcel(dest, flags);
        }
        // Other Parcelable types go through writeParcelable, which records the class and handles
        // null itself. The reader therefore uses readParcelable with no separate flag.
        dest.writeParcelable(this.departure, flags);
        dest.writeParcelable(this.disclaimer, flags);
        // writeString accepts null, so the optional legal text needs no presence flag.
        dest.writeString(this.legal);
        // Booleans are written as 1 or 0. The reader treats any non-zero int as true.
        dest.writeInt(this.editable ? 1 : 0);
        Item item = this.item;
        if (item == null) {
            dest.writeInt(0);
        } else {
            dest.writeInt(1);
            item.writeToParcel(dest, flags);
        }
        // passengersInfo is non-null, so it is written inline with no presence int. The reader
        // calls PassengersInfo.CREATOR unconditionally.
        this.passengersInfo.writeToParcel(dest, flags);
        // routeInfo goes through writeParcelable, so a null route is carried without a flag.
        dest.writeParcelable(this.routeInfo, flags);
        PaymentInfo paymentInfo = this.paymentInfo;
        if (paymentInfo == null) {
            dest.writeInt(0);
        } else {
            dest.writeInt(1);
            paymentInfo.writeToParcel(dest, flags);
        }
        Promo promo = this.promo;
        if (promo == null) {
            dest.writeInt(0);
        } else {
            dest.writeInt(1);
            promo.writeToParcel(dest, flags);
        }
        dest.writeParcelable(this.paymentValidity, flags);
        // email is non-null but still goes through writeParcelable, like verifyEmail on the next
        // line. The reader casts both from readParcelable.
        dest.writeParcelable(this.email, flags);
        dest.writeParcelable(this.verifyEmail, flags);
        // nextStep is written as a string. The reader gets it back with readString in the same
        // slot.
        dest.writeString(this.nextStep);
        dest.writeInt(this.nextStepEnabled ? 1 : 0);
        // title may be null; writeString carries that directly.
        dest.writeString(this.title);
        ValidateDiscounts validateDiscounts = this.validateDiscounts;
        if (validateDiscounts == null) {
            dest.writeInt(0);
        } else {
            dest.writeInt(1);
            validateDiscounts.writeToParcel(dest, flags);
        }
        Tutorial tutorial = this.tutorial;
        if (tutorial == null) {
            dest.writeInt(0);
        } else {
            dest.writeInt(1);
            tutorial.writeToParcel(dest, flags);
        }
        Dialog2 dialog2 = this.nextStepDialog;
        if (dialog2 == null) {
            dest.writeInt(0);
        } else {
            dest.writeInt(1);
            dialog2.writeToParcel(dest, flags);
        }
        // messages and actions, below, both go through writeParcelable. The reader restores them
        // in the same order.
        dest.writeParcelable(this.messages, flags);
        dest.writeParcelable(this.actions, flags);
        // autoShowPrerequisites is written as an int between actions and launchData.
        dest.writeInt(this.autoShowPrerequisites ? 1 : 0);
        dest.writeParcelable(this.launchData, flags);
        // drivingLicense is the last slot, with a presence flag. The Creator's final read checks
        // the same flag.
        DrivingLicense drivingLicense = this.drivingLicense;
        if (drivingLicense == null) {
            dest.writeInt(0);
        } else {
            dest.writeInt(1);
            drivingLicense.writeToParcel(dest, flags);
        }
    }

    /**
     * Stateless singleton that implements the generated serializer contract. Its static descriptor
     * fixes the serial name, the element order and which keys may be absent.
     */
    public static final class Serializer implements GeneratedSerializer {
        public static final Serializer INSTANCE = new Serializer();
        public static final int FLAG_BITS;
        private static final SerialDescriptor descriptor;

        static {
            FLAG_BITS = 8;
            // 27 elements, matching the 27 fields and the 27 slots that childSerializers returns.
            // The boolean in each addElement call marks the element optional, meaning it may be
            // missing on decode.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("at.mobility.ticketing_flow.model.screens.SummaryScreen", INSTANCE, 27);
            // Index 0. The requirements field is read and written under this key, not under its
            // field name.
            pluginGeneratedSerialDescriptor.addElement("prerequisites", true);
            pluginGeneratedSerialDescriptor.addElement("birthday", true);
            pluginGeneratedSerialDescriptor.addElement("travel_reason", true);
            pluginGeneratedSerialDescriptor.addElement("secondary_email", true);
            pluginGeneratedSerialDescriptor.addElement("departure", true);
            pluginGeneratedSerialDescriptor.addElement("disclaimer", true);
            pluginGeneratedSerialDescriptor.addElement("legal", true);
            // Optional, but unlike the other optional booleans its missing value becomes true.
            pluginGeneratedSerialDescriptor.addElement("editable", true);
            pluginGeneratedSerialDescriptor.addElement("item", true);
            // Index 9 is the first required key. Together with indexes 14, 16 and 23 it forms the
            // mask 8471040 that the marker constructor checks.
            pluginGeneratedSerialDescriptor.addElement("passengers", false);
            pluginGeneratedSerialDescriptor.addElement("route", true);
            pluginGeneratedSerialDescriptor.addElement("payment", true);
            pluginGeneratedSerialDescriptor.addElement("promo", true);
            pluginGeneratedSerialDescriptor.addElement("payment_validity", true);
            // Index 14, required. verifyEmail at index 15 is optional.
            pluginGeneratedSerialDescriptor.addElement("email", false);
            pluginGeneratedSerialDescriptor.addElement("verify_email", true);
            // Index 16, required. Decoded with decodeStringElement, so a JSON null is not accepted
            // here.
            pluginGeneratedSerialDescriptor.addElement("next_step", false);
            pluginGeneratedSerialDescriptor.addElement("next_step_enabled", true);
            pluginGeneratedSerialDescriptor.addElement("title", true);
            pluginGeneratedSerialDescriptor.addElement("validate_discounts", true);
            pluginGeneratedSerialDescriptor.addElement("tutorial", true);
            // Index 21. The nextStepDialog field travels under this key.
            pluginGeneratedSerialDescriptor.addElement("next_step_warning", true);
            pluginGeneratedSerialDescriptor.addElement("messages", true);
            pluginGeneratedSerialDescriptor.addElement("actions", false);
            // Index 24. The serial key has no underscore between auto and show.
            pluginGeneratedSerialDescriptor.addElement("autoshow_prerequisites", true);
            pluginGeneratedSerialDescriptor.addElement("launch_data", true);
            pluginGeneratedSerialDescriptor.addElement("driving_license", true);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        /**
         * Returns the shared descriptor built once in the static block.
         */
        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        /**
         * SummaryScreen has no type parameters, so the default implementation's result is
         * returned.
         */
        @Override
        public KSerializer[] typeParametersSerializers() {
            return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
        }

        /**
         * Bridge for the untyped interface method. A value of any other class fails the cast with
         * ClassCastException.
         */
        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (SummaryScreen) value);
        }

        /**
         * Returns one serializer per element index. Optional objects and strings are wrapped as
         * nullable, while required elements and primitives stay plain. The array order must match
         * the descriptor, because formats can inspect it by index.
         */
        @Override
        public final KSerializer[] childSerializers() {
            // Nullable wrappers allow an explicit JSON null for these optional elements.
            KSerializer birthdaySerializer = BuiltinSerializersKt.getNullable(Birthday.BirthdaySerializer.INSTANCE);
            KSerializer travelReasonSerializer = BuiltinSerializersKt.getNullable(TravelReason.TravelReasonSerializer.INSTANCE);
            KSerializer secondaryEmailSerializer = BuiltinSerializersKt.getNullable(SecondaryEmail.Serializer.INSTANCE);
            KSerializer departureSerializer = BuiltinSerializersKt.getNullable(PrireMex.PrireMexSerializer.INSTANCE);
            KSerializer disclaimerSerializer = BuiltinSerializersKt.getNullable(TextSerializer.INSTANCE);
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            // One StringSerializer instance serves next_step as a plain element at index 16 and,
            // wrapped as nullable, legal and title at indexes 6 and 18.
            KSerializer legalSerializer = BuiltinSerializersKt.getNullable(stringSerializer);
            KSerializer itemSerializer = BuiltinSerializersKt.getNullable(Item.ItemSerializer.INSTANCE);
            KSerializer routeInfoSerializer = BuiltinSerializersKt.getNullable(RouteInfo.Serializer.INSTANCE);
            KSerializer paymentInfoSerializer = BuiltinSerializersKt.getNullable(PaymentInfo.Serializer.INSTANCE);
            KSerializer promoSerializer = BuiltinSerializersKt.getNullable(Promo.Serializer.INSTANCE);
            KSerializer paymentValiditySerializer = BuiltinSerializersKt.getNullable(PaymentValidity.PaymentValiditySerializer.INSTANCE);
            Email.EmailSerializer emailSerializer = Email.EmailSerializer.INSTANCE;
            KSerializer verifyEmailSerializer = BuiltinSerializersKt.getNullable(emailSerializer);
            KSerializer titleSerializer = BuiltinSerializersKt.getNullable(stringSerializer);
            KSerializer validateDiscountsSerializer = BuiltinSerializersKt.getNullable(ValidateDiscounts.Serializer.INSTANCE);
            KSerializer tutorialSerializer = BuiltinSerializersKt.getNullable(Tutorial.Serializer.INSTANCE);
            KSerializer dialogSerializer = BuiltinSerializersKt.getNullable(Dialog2.Serializer.INSTANCE);
            KSerializer messagesSerializer = BuiltinSerializersKt.getNullable(Messages.MessagesSerializer.INSTANCE);
            KSerializer launchDataSerializer = BuiltinSerializersKt.getNullable(JsonPayloadSerializer.INSTANCE);
            KSerializer drivingLicenseSerializer = BuiltinSerializersKt.getNullable(DrivingLicense.Serializer.INSTANCE);
            // Sized to the 27 descriptor elements. A slot left empty would break formats that walk
            // the child serializers.
            KSerializer[] serializers = new KSerializer[27];
            // requirements uses the SummarySubFlowId serializer directly. The same serializer is
            // used by write$Self and deserialize.
            serializers[0] = SummarySubFlowId.SummarySubFlowIdSerializer.INSTANCE;
            serializers[1] = birthdaySerializer;
            serializers[2] = travelReasonSerializer;
            serializers[3] = secondaryEmailSerializer;
            serializers[4] = departureSerializer;
            serializers[5] = disclaimerSerializer;
            serializers[6] = legalSerializer;
            // One BooleanSerializer fills indexes 7, 17 and 24.
            BooleanSerializer booleanSerializer = BooleanSerializer.INSTANCE;
            serializers[7] = booleanSerializer;
            serializers[8] = itemSerializer;
            serializers[9] = PassengersInfo.PassengersInfoSerializer.INSTANCE;
            serializers[10] = routeInfoSerializer;
            serializers[11] = paymentInfoSerializer;
            serializers[12] = promoSerializer;
            serializers[13] = paymentValiditySerializer;
            serializers[14] = emailSerializer;
            serializers[15] = verifyEmailSerializer;
            serializers[16] = stringSerializer;
            serializers[17] = booleanSerializer;
            serializers[18] = titleSerializer;
            serializers[19] = validateDiscountsSerializer;
            serializers[20] = tutorialSerializer;
            serializers[21] = dialogSerializer;
            serializers[22] = messagesSerializer;
            // actions uses ActionListSerializer without a nullable wrapper, because it is
            // required.
            serializers[23] = ActionListSerializer.INSTANCE;
            serializers[24] = booleanSerializer;
            serializers[25] = launchDataSerializer;
            serializers[26] = drivingLicenseSerializer;
            return serializers;
        }

        /**
         * Reads one structure in one of two ways. Either it goes in fixed index order, when the
         * decoder offers that, or it asks for the next element index until -1, recording each
         * element it reads in `seen`. The marker constructor then enforces the required keys and
         * fills the defaults.
         */
        @Override
        public final SummaryScreen deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDescriptor = descriptor;
            // beginStructure opens the object for this descriptor. endStructure further down must
            // close it.
            CompositeDecoder composite = decoder.beginStructure(serialDescriptor);
            List requirements;
            Birthday birthday;
            TravelReason travelReason;
            SecondaryEmail secondaryEmail;
            PrireMex departure;
            Text disclaimer;
            String legal;
            boolean editable;
            Item item;
            PassengersInfo passengersInfo;
            RouteInfo routeInfo;
            PaymentInfo paymentInfo;
            Promo promo;
            PaymentValidity paymentValidity;
            Email email;
            Email verifyEmail;
            String nextStep;
            boolean nextStepEnabled;
            String title;
            ValidateDiscounts validateDiscounts;
            Tutorial tutorial;
            Dialog2 nextStepDialog;
            Messages messages;
            PartnerActions actions;
            boolean autoShowPrerequisites;
            JsonPayload launchData;
            DrivingLicense drivingLicense;
            int seen;
            // Sequential mode reads every element in index order. `seen` therefore becomes
            // 134217727, which is 2^27 - 1 with all 27 bits set, and no defaults apply.
            if (composite.decodeSequentially()) {
                // Passing null as the previous value means nothing is merged in this branch.
                requirements = (List) composite.decodeSerializableElement(serialDescriptor, 0, SummarySubFlowId.SummarySubFlowIdSerializer.INSTANCE, null);
                birthday = (Birthday) composite.decodeNullableSerializableElement(serialDescriptor, 1, Birthday.BirthdaySerializer.INSTANCE, null);
                travelReason = (TravelReason) composite.decodeNullableSerializableElement(serialDescriptor, 2, TravelReason.TravelReasonSerializer.INSTANCE, null);
                secondaryEmail = (SecondaryEmail) composite.decodeNullableSerializableElement(serialDescriptor, 3, SecondaryEmail.Serializer.INSTANCE, null);
                departure = (PrireMex) composite.decodeNullableSerializableElement(serialDescriptor, 4, PrireMex.PrireMexSerializer.INSTANCE, null);
                disclaimer = (Text) composite.decodeNullableSerializableElement(serialDescriptor, 5, TextSerializer.INSTANCE, null);
                StringSerializer stringSerializer = StringSerializer.INSTANCE;
                legal = (String) composite.decodeNullableSerializableElement(serialDescriptor, 6, stringSerializer, null);
                editable = composite.decodeBooleanElement(serialDescriptor, 7);
                item = (Item) composite.decodeNullableSerializableElement(serialDescriptor, 8, Item.ItemSerializer.INSTANCE, null);
                passengersInfo = (PassengersInfo) composite.decodeSerializableElement(serialDescriptor, 9, PassengersInfo.PassengersInfoSerializer.INSTANCE, null);
                routeInfo = (RouteInfo) composite.decodeNullableSerializableElement(serialDescriptor, 10, RouteInfo.Serializer.INSTANCE, null);
                paymentInfo = (PaymentInfo) composite.decodeNullableSerializableElement(serialDescriptor, 11, PaymentInfo.Serializer.INSTANCE, null);
                promo = (Promo) composite.decodeNullableSerializableElement(serialDescriptor, 12, Promo.Serializer.INSTANCE, null);
                paymentValidity = (PaymentValidity) composite.decodeNullableSerializableElement(serialDescriptor, 13, PaymentValidity.PaymentValiditySerializer.INSTANCE, null);
                Email.EmailSerializer emailSerializer = Email.EmailSerializer.INSTANCE;
                email = (Email) composite.decodeSerializableElement(serialDescriptor, 14, emailSerializer, null);
                verifyEmail = (Email) composite.decodeNullableSerializableElement(serialDescriptor, 15, emailSerializer, null);
                // Even in sequential mode, next_step is read as a non-null string.
                nextStep = composite.decodeStringElement(serialDescriptor, 16);
                nextStepEnabled = composite.decodeBooleanElement(serialDescriptor, 17);
                title = (String) composite.decodeNullableSerializableElement(serialDescriptor, 18, stringSerializer, null);
                validateDiscounts = (ValidateDiscounts) composite.decodeNullableSerializableElement(serialDescriptor, 19, ValidateDiscounts.Serializer.INSTANCE, null);
                tutorial = (Tutorial) composite.decodeNullableSerializableElement(serialDescriptor, 20, Tutorial.Serializer.INSTANCE, null);
                nextStepDialog = (Dialog2) composite.decodeNullableSerializableElement(serialDescriptor, 21, Dialog2.Serializer.INSTANCE, null);
                messages = (Messages) composite.decodeNullableSerializableElement(serialDescriptor, 22, Messages.MessagesSerializer.INSTANCE, null);
                actions = (PartnerActions) composite.decodeSerializableElement(serialDescriptor, 23, ActionListSerializer.INSTANCE, null);
                autoShowPrerequisites = composite.decodeBooleanElement(serialDescriptor, 24);
                launchData = (JsonPayload) composite.decodeNullableSerializableElement(serialDescriptor, 25, JsonPayloadSerializer.INSTANCE, null);
                drivingLicense = (DrivingLicense) composite.decodeNullableSerializableElement(serialDescriptor, 26, DrivingLicense.Serializer.INSTANCE, null);
                seen = 134217727;
            } else {
                // Placeholders only. The marker constructor replaces any of these whose bit stays
                // clear, so this false for editable never reaches the field when "editable" is
                // absent.
                boolean loop = true;
                nextStepEnabled = false;
                autoShowPrerequisites = false;
                editable = false;
                paymentValidity = null;
                messages = null;
                tutorial = null;
                nextStepDialog = null;
                drivingLicense = null;
                validateDiscounts = null;
                title = null;
                email = null;
                promo = null;
                paymentInfo = null;
                launchData = null;
                actions = null;
                requirements = null;
                birthday = null;
                nextStep = null;
                travelReason = null;
                secondaryEmail = null;
                departure = null;
                disclaimer = null;
                legal = null;
                item = null;
                passengersInfo = null;
                routeInfo = null;
                verifyEmail = null;
                // `seen` starts empty, and each case below ORs in 1 << index for the element it
                // reads.
                seen = 0;
                // Loops until the decoder signals the end. Keys can arrive in any order the input
                // uses.
                while (loop) {
                    // Returns the descriptor index of the next key, or -1 when the structure is
                    // finished.
                    int index = composite.decodeElementIndex(serialDescriptor);
                    switch (index) {
                        // -1 is CompositeDecoder.DECODE_DONE. The loop exits and the collected
                        // values move on to the constructor.
                        case -1:
                            loop = false;
                            break;
                        case 0:
                            // The current local value goes in as the previous value, so a repeated
                            // key is decoded with the earlier result available to the decoder.
                            requirements = (List) composite.decodeSerializableElement(serialDescriptor, 0, SummarySubFlowId.SummarySubFlowIdSerializer.INSTANCE, requirements);
                            seen |= 1;
                            break;
                        case 1:
                            birthday = (Birthday) composite.decodeNullableSerializableElement(serialDescriptor, 1, Birthday.BirthdaySerializer.INSTANCE, birthday);
                            seen |= 2;
                            break;
                        case 2:
                            travelReason = (TravelReason) composite.decodeNullableSerializableElement(serialDescriptor, 2, TravelReason.TravelReasonSerializer.INSTANCE, travelReason);
                            seen |= 4;
                            break;
                        case 3:
                            secondaryEmail = (SecondaryEmail) composite.decodeNullableSerializableElement(serialDescriptor, 3, SecondaryEmail.Serializer.INSTANCE, secondaryEmail);
                            seen |= 8;
                            break;
                        case 4:
                            departure = (PrireMex) composite.decodeNullableSerializableElement(serialDescriptor, 4, PrireMex.PrireMexSerializer.INSTANCE, departure);
                            seen |= 16;
                            break;
                        case 5:
                            disclaimer = (Text) composite.decodeNullableSerializableElement(serialDescriptor, 5, TextSerializer.INSTANCE, disclaimer);
                            seen |= 32;
                            break;
                        case 6:
                            legal = (String) composite.decodeNullableSerializableElement(serialDescriptor, 6, StringSerializer.INSTANCE, legal);
                            seen |= 64;
                            break;
                        case 7:
                            // Primitive booleans are decoded directly. If the key repeats, the
                            // later value wins.
                            editable = composite.decodeBooleanElement(serialDescriptor, 7);
                            seen |= 128;
                            break;
                        case 8:
                            item = (Item) composite.decodeNullableSerializableElement(serialDescriptor, 8, Item.ItemSerializer.INSTANCE, item);
                            seen |= 256;
                            break;
                        case 9:
                            passengersInfo = (PassengersInfo) composite.decodeSerializableElement(serialDescriptor, 9, PassengersInfo.PassengersInfoSerializer.INSTANCE, passengersInfo);
                            seen |= 512;
                            break;
                        case 10:
                            routeInfo = (RouteInfo) composite.decodeNullableSerializableElement(serialDescriptor, 10, RouteInfo.Serializer.INSTANCE, routeInfo);
                            seen |= 1024;
                            break;
                        case 11:
                            paymentInfo = (PaymentInfo) composite.decodeNullableSerializableElement(serialDescriptor, 11, PaymentInfo.Serializer.INSTANCE, paymentInfo);
                            seen |= 2048;
                            break;
                        case 12:
                            promo = (Promo) composite.decodeNullableSerializableElement(serialDescriptor, 12, Promo.Serializer.INSTANCE, promo);
                            seen |= 4096;
                            break;
                        case 13:
                            paymentValidity = (PaymentValidity) composite.decodeNullableSerializableElement(serialDescriptor, 13, PaymentValidity.PaymentValiditySerializer.INSTANCE, paymentValidity);
                            seen |= 8192;
                            break;
                        case 14:
                            // Required element. Reading it sets bit 16384, which the marker
                            // constructor's mask requires.
                            email = (Email) composite.decodeSerializableElement(serialDescriptor, 14, Email.EmailSerializer.INSTANCE, email);
                            seen |= 16384;
                            break;
                        case 15:
                            verifyEmail = (Email) composite.decodeNullableSerializableElement(serialDescriptor, 15, Email.EmailSerializer.INSTANCE, verifyEmail);
                            seen |= 32768;
                            break;
                        case 16:
                            // Required element. Reading it sets bit 65536.
                            nextStep = composite.decodeStringElement(serialDescriptor, 16);
                            seen |= 65536;
                            break;
                        case 17:
                            nextStepEnabled = composite.decodeBooleanElement(serialDescriptor, 17);
                            seen |= 131072;
                            break;
                        case 18:
                            title = (String) composite.decodeNullableSerializableElement(serialDescriptor, 18, StringSerializer.INSTANCE, title);
                            seen |= 262144;
                            break;
                        case 19:
                            validateDiscounts = (ValidateDiscounts) composite.decodeNullableSerializableElement(serialDescriptor, 19, ValidateDiscounts.Serializer.INSTANCE, validateDiscounts);
                            seen |= 524288;
                            break;
                        case 20:
                            tutorial = (Tutorial) composite.decodeNullableSerializableElement(serialDescriptor, 20, Tutorial.Serializer.INSTANCE, tutorial);
                            seen |= 1048576;
                            break;
                        case 21:
                            nextStepDialog = (Dialog2) composite.decodeNullableSerializableElement(serialDescriptor, 21, Dialog2.Serializer.INSTANCE, nextStepDialog);
                            seen |= 2097152;
                            break;
                        case 22:
                            messages = (Messages) composite.decodeNullableSerializableElement(serialDescriptor, 22, Messages.MessagesSerializer.INSTANCE, messages);
                            seen |= 4194304;
                            break;
                        case 23:
                            // Required element. Reading it sets bit 8388608, the highest bit in
                            // the required mask.
                            actions = (PartnerActions) composite.decodeSerializableElement(serialDescriptor, 23, ActionListSerializer.INSTANCE, actions);
                            seen |= 8388608;
                            break;
                        case 24:
                            autoShowPrerequisites = composite.decodeBooleanElement(serialDescriptor, 24);
                            seen |= 16777216;
                            break;
                        case 25:
                            launchData = (JsonPayload) composite.decodeNullableSerializableElement(serialDescriptor, 25, JsonPayloadSerializer.INSTANCE, launchData);
                            seen |= 33554432;
                            break;
                        case 26:
                            drivingLicense = (DrivingLicense) composite.decodeNullableSerializableElement(serialDescriptor, 26, DrivingLicense.Serializer.INSTANCE, drivingLicense);
                            seen |= 67108864;
                            break;
                        // Any index outside 0 to 26 throws UnknownFieldException and aborts the
                        // decode.
                        default:
                            throw new UnknownFieldException(index);
                    }
                }
            }
            // Closes the structure opened above, after the last element has been read and before
            // the object is built.
            composite.endStructure(serialDescriptor);
            // The trailing null only selects the marker-constructor overload. `seen` decides which
            // values are kept and which become defaults.
            return new SummaryScreen(seen, requirements, birthday, travelReason, secondaryEmail, departure, disclaimer, legal, editable, item,
                    passengersInfo, routeInfo, paymentInfo, promo, paymentValidity, email, verifyEmail, nextStep, nextStepEnabled, title,
                    validateDiscounts, tutorial, nextStepDialog, messages, actions, autoShowPrerequisites, launchData, drivingLicense, null);
        }

        /**
         * Frames write$Self between beginStructure and endStructure. write$Self does the
         * per-element work and default omission.
         */
        public final void serialize(Encoder encoder, SummaryScreen value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor serialDescriptor = descriptor;
            // The descriptor passed here must be the same one write$Self uses for its element
            // indexes.
            CompositeEncoder output = encoder.beginStructure(serialDescriptor);
            SummaryScreen.write$Self(value, output, serialDescriptor);
            output.endStructure(serialDescriptor);
        }
    }

    /**
     * Static holder for serializer(). The static field creates it through the marker constructor.
     */
    public static final class Companion {
        public Companion() {
        }

        /**
         * The marker-argument constructor only delegates. The DefaultConstructorMarker value is
         * ignored.
         */
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        /**
         * Returns the singleton serializer, the same object as Serializer.INSTANCE.
         */
        public final KSerializer serializer() {
            return Serializer.INSTANCE;
        }
    }

    /**
     * Confirm-dialog payload with four strings: message text, confirm label, cancel label and a
     * reason tag. All four are required both when decoding and when constructing directly.
     */
    @Serializable
    public static final class Dialog2 implements Parcelable {
        public static final Companion Companion = new Companion(null);
        /**
         * Parcel entry point. It reads the four strings written by writeToParcel.
         */
        public static final Parcelable.Creator<Dialog2> CREATOR = new Creator();
        public final String text;
        public final String positiveButtonText;
        public final String negativeButtonText;
        /**
         * Base of the two derived outcome strings below. Stored exactly as received.
         */
        public final String reason;

        /**
         * Marker constructor for decoding. There are no defaults, so it only validates `seen` and
         * copies the four values.
         */
        public Dialog2(int seen, String text, String positiveButtonText, String negativeButtonText, String reason,
                       SerializationConstructorMarker serializationConstructorMarker) {
            // 15 is bits 0 to 3, so all four keys must be present. Missing "reason", for example,
            // leaves `seen` at 7 and throws.
            if (15 != (seen & 15)) {
                PluginExceptionsKt.throwMissingFieldException(seen, 15, Serializer.INSTANCE.getDescriptor());
            }
            this.text = text;
            this.positiveButtonText = positiveButtonText;
            this.negativeButtonText = negativeButtonText;
            this.reason = reason;
        }

        /**
         * Rejects null for every parameter, so each of the four fields is non-null after
         * construction.
         */
        public Dialog2(String text, String positiveButtonText, String negativeButtonText, String reason) {
            Intrinsics.checkNotNullParameter(text, "text");
            Intrinsics.checkNotNullParameter(positiveButtonText, "positiveButtonText");
            Intrinsics.checkNotNullParameter(negativeButtonText, "negativeButtonText");
            Intrinsics.checkNotNullParameter(reason, "reason");
            this.text = text;
            this.positiveButtonText = positiveButtonText;
            this.negativeButtonText = negativeButtonText;
            this.reason = reason;
        }

        /**
         * Writes all four elements every time. None has a default to omit.
         */
        public static final void write$Self(Dialog2 self, CompositeEncoder output, SerialDescriptor serialDesc) {
            output.encodeStringElement(serialDesc, 0, self.text);
            output.encodeStringElement(serialDesc, 1, self.positiveButtonText);
            output.encodeStringElement(serialDesc, 2, self.negativeButtonText);
            output.encodeStringElement(serialDesc, 3, self.reason);
        }

        public final String getText() {
            return this.text;
        }

        public final String getPositiveButtonText() {
            return this.positiveButtonText;
        }

        public final String getNegativeButtonText() {
            return this.negativeButtonText;
        }

        /**
         * Appends a fixed suffix to reason. A reason of "price_change" gives
         * "price_change_confirmed".
         */
        public final String getConfirmedReason() {
            return this.reason + "_confirmed";
        }

        /**
         * Same pattern with another suffix. "price_change" gives "price_change_cancelled".
         */
        public final String getCancelledReason() {
            return this.reason + "_cancelled";
        }

        @Override
        public final int describeContents() {
            return 0;
        }

        /**
         * Compares the four strings with null-safe equality.
         */
        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof Dialog2)) {
                return false;
            }
            Dialog2 dialog2 = (Dialog2) other;
            return Intrinsics.areEqual(this.text, dialog2.text) && Intrinsics.areEqual(this.positiveButtonText, dialog2.positiveButtonText) && Intrinsics.areEqual(this.negativeButtonText, dialog2.negativeButtonText) && Intrinsics.areEqual(this.reason, dialog2.reason);
        }

        @Override
        public int hashCode() {
            // 31-based fold over the four strings in field order. No null branches are needed
            // because every field is non-null.
            return ((this.text.hashCode() * 31 + this.positiveButtonText.hashCode()) * 31 + this.negativeButtonText.hashCode()) * 31 + this.reason.hashCode();
        }

        @Override
        public String toString() {
            // The printed name is Dialog, not Dialog2, which matches the last segment of the
            // descriptor's serial name.
            return "Dialog(text=" + this.text + ", positiveButtonText=" + this.positiveButtonText + ", negativeButtonText=" + this.negativeButtonText + ", reason=" + this.reason
                    + ")";
        }

        /**
         * Writes the four strings in field order. Creator.createFromParcel reads them back in the
         * same order.
         */
        @Override
        public final void writeToParcel(Parcel dest, int flags) {
            Intrinsics.checkNotNullParameter(dest, "dest");
            dest.writeString(this.text);
            dest.writeString(this.positiveButtonText);
            dest.writeString(this.negativeButtonText);
            dest.writeString(this.reason);
        }

        public static final class Serializer implements GeneratedSerializer {
            public static final Serializer INSTANCE = new Serializer();
            public static final int FLAG_BITS;
            private static final SerialDescriptor descriptor;

            static {
                FLAG_BITS = 8;
                // Four elements, all required, matching mask 15 in the marker constructor.
                PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("at.mobility.ticketing_flow.model.screens.SummaryScreen.Dialog", INSTANCE, 4);
                pluginGeneratedSerialDescriptor.addElement("text", false);
                // positiveButtonText uses the key "confirm". negativeButtonText, on the next line,
                // uses "cancel".
                pluginGeneratedSerialDescriptor.addElement("confirm", false);
                pluginGeneratedSerialDescriptor.addElement("cancel", false);
                pluginGeneratedSerialDescriptor.addElement("reason", false);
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
                serialize(encoder, (Dialog2) value);
            }

            /**
             * Four plain string serializers. There are no nullable wrappers because every element
             * is required.
             */
            @Override
            public final KSerializer[] childSerializers() {
                KSerializer[] serializers = new KSerializer[4];
                StringSerializer stringSerializer = StringSerializer.INSTANCE;
                serializers[0] = stringSerializer;
                serializers[1] = stringSerializer;
                serializers[2] = stringSerializer;
                serializers[3] = stringSerializer;
                return serializers;
            }

            /**
             * Same two-mode decode as the outer class, with an if-chain in place of a switch.
             */
            @Override
            public final Dialog2 deserialize(Decoder decoder) {
                Intrinsics.checkNotNullParameter(decoder, "decoder");
                SerialDescriptor serialDescriptor = descriptor;
                CompositeDecoder composite = decoder.beginStructure(serialDescriptor);
                String text;
                String reason;
                String negativeButtonText;
                String positiveButtonText;
                int seen;
                // Sequential branch. All four strings are read in order.
                if (composite.decodeSequentially()) {
                    text = composite.decodeStringElement(serialDescriptor, 0);
                    positiveButtonText = composite.decodeStringElement(serialDescriptor, 1);
                    negativeButtonText = composite.decodeStringElement(serialDescriptor, 2);
                    reason = composite.decodeStringElement(serialDescriptor, 3);
                    // 15 marks all four elements as read.
                    seen = 15;
                } else {
                    // Placeholders. If a key is still missing at the end, the marker constructor
                    // throws before these nulls are stored.
                    text = null;
                    reason = null;
                    negativeButtonText = null;
                    positiveButtonText = null;
                    boolean loop = true;
                    seen = 0;
                    while (loop) {
                        int index = composite.decodeElementIndex(serialDescriptor);
                        // -1 ends the loop. Each other branch sets one bit: 1, 2, 4 or 8.
                        if (index == -1) {
                            loop = false;
                        } else if (index == 0) {
                            text = composite.decodeStringElement(serialDescriptor, 0);
                            seen |= 1;
                        } else if (index == 1) {
                            positiveButtonText = composite.decodeStringElement(serialDescriptor, 1);
                            seen |= 2;
                        } else if (index == 2) {
                            negativeButtonText = composite.decodeStringElement(serialDescriptor, 2);
                            seen |= 4;
                        } else {
                            // Any index other than 0 to 3 throws UnknownFieldException.
                            if (index != 3) {
                                throw new UnknownFieldException(index);
                            }
                            reason = composite.decodeStringElement(serialDescriptor, 3);
                            seen |= 8;
                        }
                    }
                }
                // Closes the structure after the loop, before validation in the constructor.
                composite.endStructure(serialDescriptor);
                // The marker constructor checks `seen` against 15 before assigning any field.
                return new Dialog2(seen, text, positiveButtonText, negativeButtonText, reason, null);
            }

            /**
             * Frames write$Self between begin and end structure calls.
             */
            public final void serialize(Encoder encoder, Dialog2 value) {
                Intrinsics.checkNotNullParameter(encoder, "encoder");
                Intrinsics.checkNotNullParameter(value, "value");
                SerialDescriptor serialDescriptor = descriptor;
                CompositeEncoder output = encoder.beginStructure(serialDescriptor);
                Dialog2.write$Self(value, output, serialDescriptor);
                output.endStructure(serialDescriptor);
            }
        }

        public static final class Companion {
            public Companion() {
            }

            public Companion(DefaultConstructorMarker defaultConstructorMarker) {
                this();
            }

            public final KSerializer serializer() {
                return Serializer.INSTANCE;
            }
        }

        /**
         * Rebuilds a Dialog2 through the public constructor, so a null string from the parcel
         * would fail its null checks.
         */
        public static final class Creator implements Parcelable.Creator<Dialog2> {
            @Override
            public final Dialog2 createFromParcel(Parcel in) {
                Intrinsics.checkNotNullParameter(in, "parcel");
                // Java evaluates arguments left to right, so the four readString calls take text,
                // positive, negative and reason in written order.
                return new Dialog2(in.readString(), in.readString(), in.readString(), in.readString());
            }

            @Override
            public final Dialog2[] newArray(int size) {
                return new Dialog2[size];
            }
        }
    }

    /**
     * Licence capture and verification state. Every element is optional on decode and in the
     * defaults constructor. status falls back to UNKNOWN, isRetryable to true, isRetry to false,
     * and all other fields to null.
     */
    @Serializable
    public static final class DrivingLicense implements Parcelable {
        public static final Companion Companion = new Companion(null);
        public static final Parcelable.Creator<DrivingLicense> CREATOR = new Creator();
        /**
         * Per-index serializer cache. Only index 1, status, needs a serializer obtained from
         * Status's companion. null slots mark elements whose serializers are written inline.
         */
        public static final KSerializer[] SERIALIZERS = {null, Status.Companion.serializer(), null, null, null, null, null};
        public final String captureUrl;
        /**
         * Non-null. A missing "status" key becomes UNKNOWN rather than null.
         */
        public final Status status;
        public final Text title;
        public final Text message;
        /**
         * Stored under the key "retry". Defaults to false and is written only when true.
         */
        public final boolean isRetry;
        /**
         * Tri-state: null, true or false. JSON keeps the distinction through a nullable
         * serializer, and parcels use a presence int followed by a value int.
         */
        public final Boolean showWarning;
        /**
         * Stored under "retryable". Defaults to true, so only false is written.
         */
        public final boolean isRetryable;

        /**
         * No required-field check. `seen` only decides which fields keep their decoded values. For
         * example, seen = 2 keeps just status and leaves the rest at defaults: nulls, isRetry
         * false and isRetryable true.
         */
        public DrivingLicense(int seen, String captureUrl, Status status, Text title, Text message, boolean isRetry,
                              Boolean showWarning, boolean isRetryable, SerializationConstructorMarker serializationConstructorMarker) {
            // Bit 1 is capture_url. When absent the field is null.
            if ((seen & 1) == 0) {
                this.captureUrl = null;
            } else {
                this.captureUrl = captureUrl;
            }
            if ((seen & 2) == 0) {
                // A missing status becomes UNKNOWN. write$Self treats UNKNOWN as the value to
                // omit, so the two agree on the default.
                this.status = Status.UNKNOWN;
            } else {
                this.status = status;
            }
            if ((seen & 4) == 0) {
                this.title = null;
            } else {
                this.title = title;
            }
            if ((seen & 8) == 0) {
                this.message = null;
            } else {
                this.message = message;
            }
            if ((seen & 16) == 0) {
                this.isRetry = false;
            } else {
                this.isRetry = isRetry;
            }
            if ((seen & 32) == 0) {
                this.showWarning = null;
            } else {
                this.showWarning = showWarning;
            }
            if ((seen & 64) == 0) {
                // Bit 64 absent gives true, overriding the false placeholder that deserialize
                // passes in its keyed branch.
                this.isRetryable = true;
            } else {
                this.isRetryable = isRetryable;
            }
        }

        /**
         * Direct constructor. Only status is null-checked. The other references, including
         * showWarning, may be null.
         */
        public DrivingLicense(String captureUrl, Status status, Text title, Text message, boolean isRetry, Boolean showWarning, boolean isRetryable) {
            Intrinsics.checkNotNullParameter(status, "status");
            this.captureUrl = captureUrl;
            this.status = status;
            this.title = title;
            this.message = message;
            this.isRetry = isRetry;
            this.showWarning = showWarning;
            this.isRetryable = isRetryable;
        }

        /**
         * Kotlin default-argument bridge. A set bit means the caller left that parameter out, so
         * its default is used. For example, mask 66 (bits 1 and 6) gives status UNKNOWN and
         * isRetryable true while keeping every other argument.
         */
        public DrivingLicense(String captureUrl, Status status, Text title, Text message, boolean isRetry, Boolean showWarning, boolean isRetryable, int mask, DefaultConstructorMarker defaultConstructorMarker) {
            // showWarning's test is written the other way round but behaves the same: bit 32 set
            // yields null.
            this((mask & 1) != 0 ? null : captureUrl, (mask & 2) != 0 ? Status.UNKNOWN : status, (mask & 4) != 0 ? null : title, (mask & 8) != 0 ? null : message, (mask & 16) != 0 ? false : isRetry, (mask & 32) == 0 ? showWarning : null, (mask & 64) != 0 ? true : isRetryable);
        }

        /**
         * Shared by write$Self, childSerializers and deserialize, so status is handled by one
         * serializer instance.
         */
        public static final KSerializer[] getSerializers() {
            return SERIALIZERS;
        }

        /**
         * copy bridge. A set bit keeps the current field, and a clear bit takes the argument.
         */
        public static DrivingLicense copy$default(DrivingLicense drivingLicense, String captureUrl, Status status, Text title, Text message, boolean isRetry, Boolean showWarning, boolean isRetryable, int mask, Object marker) {
            return drivingLicense.copy((mask & 1) != 0 ? drivingLicense.captureUrl : captureUrl, (mask & 2) != 0 ? drivingLicense.status : status, (mask & 4) != 0 ? drivingLicense.title : title, (mask & 8) != 0 ? drivingLicense.message : message, (mask & 16) != 0 ? drivingLicense.isRetry : isRetry, (mask & 32) != 0 ? drivingLicense.showWarning : showWarning, (mask & 64) != 0 ? drivingLicense.isRetryable : isRetryable);
        }

        /**
         * Writes each element only when it differs from its default, unless the format asks for
         * defaults. No element is written every time.
         */
        public static final void write$Self(DrivingLicense self, CompositeEncoder output, SerialDescriptor serialDesc) {
            KSerializer[] kSerializerArr = SERIALIZERS;
            // capture_url is omitted when null.
            if (output.shouldEncodeElementDefault(serialDesc, 0) || self.captureUrl != null) {
                output.encodeNullableSerializableElement(serialDesc, 0, StringSerializer.INSTANCE, self.captureUrl);
            }
            // status is left out when it equals UNKNOWN, so an UNKNOWN status is written only when
            // the format encodes defaults.
            if (output.shouldEncodeElementDefault(serialDesc, 1) || self.status != Status.UNKNOWN) {
                output.encodeSerializableElement(serialDesc, 1, kSerializerArr[1], self.status);
            }
            if (output.shouldEncodeElementDefault(serialDesc, 2) || self.title != null) {
                // title and message use PlainTextSerializer wrapped as nullable, matching
                // childSerializers and deserialize.
                output.encodeNullableSerializableElement(serialDesc, 2, PlainTextSerializer.INSTANCE, self.title);
            }
            if (output.shouldEncodeElementDefault(serialDesc, 3) || self.message != null) {
                output.encodeNullableSerializableElement(serialDesc, 3, PlainTextSerializer.INSTANCE, self.message);
            }
            // isRetry is written only when true, its non-default value.
            if (output.shouldEncodeElementDefault(serialDesc, 4) || self.isRetry) {
                output.encodeBooleanElement(serialDesc, 4, self.isRetry);
            }
            if (output.shouldEncodeElementDefault(serialDesc, 5) || self.showWarning != null) {
                output.encodeNullableSerializableElement(serialDesc, 5, BooleanSerializer.INSTANCE, self.showWarning);
            }
            // isRetryable is written only when false, since true is its default.
            if (output.shouldEncodeElementDefault(serialDesc, 6) || !self.isRetryable) {
                output.encodeBooleanElement(serialDesc, 6, self.isRetryable);
            }
        }

        /**
         * Builds through the public constructor, so status must be non-null.
         */
        public final DrivingLicense copy(String captureUrl, Status status, Text title, Text message, boolean isRetry, Boolean showWarning, boolean isRetryable) {
            Intrinsics.checkNotNullParameter(status, "status");
            return new DrivingLicense(captureUrl, status, title, message, isRetry, showWarning, isRetryable);
        }

        public final String getCaptureUrl() {
            return this.captureUrl;
        }

        public final Status getStatus() {
            return this.status;
        }

        public final Text getTitle() {
            return this.title;
        }

        public final Text getMessage() {
            return this.message;
        }

        public final Boolean getShowWarning() {
            return this.showWarning;
        }

        /**
         * Returns the field directly. It is true unless input or a caller set it to false.
         */
        public final boolean isRetryable() {
            return this.isRetryable;
        }

        @Override
        public final int describeContents() {
            return 0;
        }

        /**
         * Compares all seven fields. status, an enum, is compared by identity.
         */
        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (other instanceof DrivingLicense) {
                DrivingLicense drivingLicense = (DrivingLicense) other;
                // The Boolean showWarning is compared with areEqual, so null equals only null.
                return Intrinsics.areEqual(this.captureUrl, drivingLicense.captureUrl) && this.status == drivingLicense.status && Intrinsics.areEqual(this.title, drivingLicense.title) && Intrinsics.areEqual(this.message, drivingLicense.message) && this.isRetry == drivingLicense.isRetry && Intrinsics.areEqual(this.showWarning, drivingLicense.showWarning) && this.isRetryable == drivingLicense.isRetryable;
            }
            return false;
        }

        /**
         * 31-based fold in field order, with 0 for null references. Booleans use Boolean.hashCode:
         * 1231 or 1237.
         */
        @Override
        public int hashCode() {
            String str = this.captureUrl;
            // status is non-null, so its hash is added without a null branch.
            int hashCode = (((str == null ? 0 : str.hashCode()) * 31) + this.status.hashCode()) * 31;
            Text text = this.title;
            int hashCode2 = (hashCode + (text == null ? 0 : text.hashCode())) * 31;
            Text text2 = this.message;
            int hashCode3 = (((hashCode2 + (text2 == null ? 0 : text2.hashCode())) * 31) + Boolean.hashCode(this.isRetry)) * 31;
            Boolean bool = this.showWarning;
            return ((hashCode3 + (bool != null ? bool.hashCode() : 0)) * 31) + Boolean.hashCode(this.isRetryable);
        }

        @Override
        public String toString() {
            return "DrivingLicense(captureUrl=" + this.captureUrl + ", status=" + this.status + ", title=" + this.title + ", message=" + this.message + ", isRetry=" + this.isRetry + ", showWarning=" + this.showWarning + ", isRetryable=" + this.isRetryable + ")";
        }

        /**
         * Positional layout read back by Creator: captureUrl string, status name, two Texts via
         * writeParcelable, isRetry int, showWarning, then isRetryable int.
         */
        @Override
        public final void writeToParcel(Parcel dest, int flags) {
            Intrinsics.checkNotNullParameter(dest, "dest");
            dest.writeString(this.captureUrl);
            // status writes itself inline as its constant name. Creator reads it with
            // Status.CREATOR at the same position.
            this.status.writeToParcel(dest, flags);
            dest.writeParcelable(this.title, flags);
            dest.writeParcelable(this.message, flags);
            dest.writeInt(this.isRetry ? 1 : 0);
            // showWarning is written as presence plus value: TRUE gives 1,1, FALSE gives 1,0, and
            // null gives just 0.
            Boolean bool = this.showWarning;
            if (bool == null) {
                dest.writeInt(0);
            } else {
                dest.writeInt(1);
                dest.writeInt(bool.booleanValue() ? 1 : 0);
            }
            // The last slot. Any non-zero value reads back as true.
            dest.writeInt(this.isRetryable ? 1 : 0);
        }

        /**
         * Singleton serializer for the licence. Its descriptor lists seven optional elements.
         */
        public static final class Serializer implements GeneratedSerializer {
            public static final Serializer INSTANCE = new Serializer();
            public static final int FLAG_BITS;
            private static final SerialDescriptor descriptor;

            static {
                FLAG_BITS = 8;
                // Seven elements, all optional, so the marker constructor needs no required mask.
                PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("at.mobility.ticketing_flow.model.screens.SummaryScreen.DrivingLicense", INSTANCE, 7);
                pluginGeneratedSerialDescriptor.addElement("capture_url", true);
                pluginGeneratedSerialDescriptor.addElement("status", true);
                pluginGeneratedSerialDescriptor.addElement("title", true);
                pluginGeneratedSerialDescriptor.addElement("message", true);
                // isRetry is stored under "retry", and isRetryable further down under "retryable".
                pluginGeneratedSerialDescriptor.addElement("retry", true);
                pluginGeneratedSerialDescriptor.addElement("show_warning", true);
                pluginGeneratedSerialDescriptor.addElement("retryable", true);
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
                serialize(encoder, (DrivingLicense) value);
            }

            /**
             * The status serializer is used plain because the field is non-null. Every other
             * reference element is wrapped as nullable.
             */
            @Override
            public final KSerializer[] childSerializers() {
                KSerializer[] kSerializerArr = DrivingLicense.getSerializers();
                KSerializer captureUrlSerializer = BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE);
                // Index 1 comes from the shared SERIALIZERS array and is not built again here.
                KSerializer statusSerializer = kSerializerArr[1];
                PlainTextSerializer plainTextSerializer = PlainTextSerializer.INSTANCE;
                KSerializer titleSerializer = BuiltinSerializersKt.getNullable(plainTextSerializer);
                KSerializer messageSerializer = BuiltinSerializersKt.getNullable(plainTextSerializer);
                BooleanSerializer booleanSerializer = BooleanSerializer.INSTANCE;
                // The order must follow descriptor indexes 0 to 6. One BooleanSerializer covers
                // retry and retryable, and a nullable wrapper of it covers show_warning.
                return new KSerializer[]{captureUrlSerializer, statusSerializer, titleSerializer, messageSerializer, booleanSerializer, BuiltinSerializersKt.getNullable(booleanSerializer), booleanSerializer};
            }

            /**
             * Same two-mode decode as the outer class. Placeholder values are resolved by the
             * marker constructor.
             */
            @Override
            public final DrivingLicense deserialize(Decoder decoder) {
                Intrinsics.checkNotNullParameter(decoder, "decoder");
                SerialDescriptor serialDescriptor = descriptor;
                CompositeDecoder composite = decoder.beginStructure(serialDescriptor);
                // Fetched once so the status serializer in both branches comes from the shared
                // array.
                KSerializer[] kSerializerArr = DrivingLicense.getSerializers();
                Status status;
                String captureUrl;
                boolean isRetryable;
                Boolean showWarning;
                Text message;
                boolean isRetry;
                Text title;
                int seen;
                // Sequential branch. All seven elements are read in order.
                if (composite.decodeSequentially()) {
                    captureUrl = (String) composite.decodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, null);
                    status = (Status) composite.decodeSerializableElement(serialDescriptor, 1, kSerializerArr[1], null);
                    PlainTextSerializer plainTextSerializer = PlainTextSerializer.INSTANCE;
                    title = (Text) composite.decodeNullableSerializableElement(serialDescriptor, 2, plainTextSerializer, null);
                    message = (Text) composite.decodeNullableSerializableElement(serialDescriptor, 3, plainTextSerializer, null);
                    isRetry = composite.decodeBooleanElement(serialDescriptor, 4);
                    showWarning = (Boolean) composite.decodeNullableSerializableElement(serialDescriptor, 5, BooleanSerializer.INSTANCE, null);
                    isRetryable = composite.decodeBooleanElement(serialDescriptor, 6);
                    // 127 sets bits 0 to 6, so no defaults are applied.
                    seen = 127;
                } else {
                    boolean loop = true;
                    // Placeholders only. If their bits stay clear, isRetryable's false becomes
                    // true and status's null becomes UNKNOWN in the marker constructor.
                    isRetryable = false;
                    seen = 0;
                    showWarning = null;
                    captureUrl = null;
                    status = null;
                    title = null;
                    message = null;
                    isRetry = false;
                    while (loop) {
                        int index = composite.decodeElementIndex(serialDescriptor);
                        switch (index) {
                            case -1:
                                loop = false;
                                break;
                            case 0:
                                captureUrl = (String) composite.decodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, captureUrl);
                                seen |= 1;
                                break;
                            case 1:
                                // status must decode to a known constant. A null status is not
                                // accepted, because the element is read with
                                // decodeSerializableElement.
                                status = (Status) composite.decodeSerializableElement(serialDescriptor, 1, kSerializerArr[1], status);
                                seen |= 2;
                                break;
                            case 2:
                                title = (Text) composite.decodeNullableSerializableElement(serialDescriptor, 2, PlainTextSerializer.INSTANCE, title);
                                seen |= 4;
                                break;
                            case 3:
                                message = (Text) composite.decodeNullableSerializableElement(serialDescriptor, 3, PlainTextSerializer.INSTANCE, message);
                                seen |= 8;
                                break;
                            case 4:
                                isRetry = composite.decodeBooleanElement(serialDescriptor, 4);
                                seen |= 16;
                                break;
                            case 5:
                                showWarning = (Boolean) composite.decodeNullableSerializableElement(serialDescriptor, 5, BooleanSerializer.INSTANCE, showWarning);
                                seen |= 32;
                                break;
                            case 6:
                                isRetryable = composite.decodeBooleanElement(serialDescriptor, 6);
                                seen |= 64;
                                break;
                            default:
                                throw new UnknownFieldException(index);
                        }
                    }
                }
                composite.endStructure(serialDescriptor);
                // Passes the collected `seen` so absent elements take their defaults.
                return new DrivingLicense(seen, captureUrl, status, title, message, isRetry, showWarning, isRetryable, null);
            }

            public final void serialize(Encoder encoder, DrivingLicense value) {
                Intrinsics.checkNotNullParameter(encoder, "encoder");
                Intrinsics.checkNotNullParameter(value, "value");
                SerialDescriptor serialDescriptor = descriptor;
                CompositeEncoder output = encoder.beginStructure(serialDescriptor);
                DrivingLicense.write$Self(value, output, serialDescriptor);
                output.endStructure(serialDescriptor);
            }
        }

        public static final class Companion {
            public Companion() {
            }

            public Companion(DefaultConstructorMarker defaultConstructorMarker) {
                this();
            }

            public final KSerializer serializer() {
                return Serializer.INSTANCE;
            }
        }

        /**
         * Licence verification states. UNKNOWN is what a missing status element becomes.
         */
        @Serializable
        public enum Status implements Parcelable {
            MISSING,
            VERIFICATION_NEEDED,
            PENDING,
            VERIFIED,
            REJECTED,
            /**
             * UNKNOWN is last, so its slot in createSerializer's names array is the trailing null.
             */
            UNKNOWN;

            /**
             * Entries list built once from values(), in declaration order.
             */
            private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());
            public static final Companion Companion = new Companion(null);
            public static final Parcelable.Creator<Status> CREATOR = new Creator();
            /**
             * Builds the enum serializer on first use. PUBLICATION mode lets concurrent first
             * calls each run the factory, but every caller gets the first stored instance.
             */
            private static final Lazy cachedSerializerDelegate = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION,
                    () -> createSerializer());

            // UNKNOWN has no serial name of its own
            private static final KSerializer createSerializer() {
                // Serial names match values() by position, so adding or reordering constants
                // requires the same change to this array. A null entry falls back to the
                // constant's own name, and the annotation array holds one null slot per constant.
                return EnumsKt.createAnnotatedEnumSerializer("at.mobility.ticketing_flow.model.screens.SummaryScreen.DrivingLicense.Status",
                        values(),
                        new String[]{"missing", "verification_needed", "pending", "verified", "rejected", null},
                        new Annotation[][]{null, null, null, null, null, null}, null);
            }

            /**
             * Returns the cached entries list built in the static initializer.
             */
            public static EnumEntries getEntries() {
                return entries;
            }

            @Override
            public final int describeContents() {
                return 0;
            }

            /**
             * Parcels carry the constant's Java name, not its serial name. Creator reverses this
             * with valueOf.
             */
            @Override
            public final void writeToParcel(Parcel dest, int flags) {
                Intrinsics.checkNotNullParameter(dest, "dest");
                // name() gives the declared identifier. For VERIFICATION_NEEDED that is
                // "VERIFICATION_NEEDED", while JSON uses "verification_needed".
                dest.writeString(name());
            }

            /**
             * Gives callers access to the lazily created enum serializer.
             */
            public static final class Companion {
                public Companion() {
                }

                public Companion(DefaultConstructorMarker defaultConstructorMarker) {
                    this();
                }

                /**
                 * Forces the lazy delegate. The first call builds the serializer, and later calls
                 * return the stored one.
                 */
                public final KSerializer getCachedSerializer() {
                    return (KSerializer) Status.cachedSerializerDelegate.getValue();
                }

                public final KSerializer serializer() {
                    return getCachedSerializer();
                }
            }

            /**
             * Rebuilds a constant from the name that writeToParcel wrote.
             */
            public static final class Creator implements Parcelable.Creator<Status> {
                @Override
                public final Status createFromParcel(Parcel in) {
                    Intrinsics.checkNotNullParameter(in, "parcel");
                    // valueOf throws IllegalArgumentException for a name that is not among the
                    // constants. Renaming a constant therefore breaks reading parcels that hold
                    // the old name.
                    return Status.valueOf(in.readString());
                }

                @Override
                public final Status[] newArray(int size) {
                    return new Status[size];
                }
            }
        }

        /**
         * Rebuilds a DrivingLicense from the layout written by writeToParcel.
         */
        public static final class Creator implements Parcelable.Creator<DrivingLicense> {
            @Override
            public final DrivingLicense createFromParcel(Parcel in) {
                Intrinsics.checkNotNullParameter(in, "parcel");
                // Java's left-to-right argument evaluation fixes the read order. For showWarning,
                // the presence int is read first, and the value int is read only when the presence
                // int is non-zero.
                return new DrivingLicense(
                        in.readString(),
                        Status.CREATOR.createFromParcel(in),
                        (Text) in.readParcelable(DrivingLicense.class.getClassLoader()),
                        (Text) in.readParcelable(DrivingLicense.class.getClassLoader()),
                        in.readInt() != 0,
                        in.readInt() == 0 ? null : Boolean.valueOf(in.readInt() != 0),
                        in.readInt() != 0
                );
            }

            @Override
            public final DrivingLicense[] newArray(int size) {
                return new DrivingLicense[size];
            }
        }

        /** A licence with every default (no capture yet, status UNKNOWN, retryable), as the licence screen's default view model starts. */
        public DrivingLicense() {
            // 127 is 1 + 2 + 4 + 8 + 16 + 32 + 64, so all seven bits are set. The delegated
            // constructor therefore ignores every argument passed here and uses its defaults.
            this(null, null, null, null, false, null, false, 127, null);
        }
    }

    /**
     * Payment section. It holds three required flags, optional subtitle, primary and fallback
     * options, an options URL, and a messages object that falls back to a freshly built Messages
     * when absent.
     */
    @Serializable
    public static final class PaymentInfo implements Parcelable {
        public static final Companion Companion = new Companion(null);
        /**
         * Set once in the static block from two library constants.
         */
        public static final int FLAGS;
        public static final Parcelable.Creator<PaymentInfo> CREATOR;
        public final boolean fallbackRequired;
        public final boolean failed;
        public final boolean alternatives;
        public final Text subtitle;
        public final PaymentOptionInfo primary;
        public final PaymentOptionInfo fallback;
        public final String paymentOptionsUrl;
        public final Messages messages;

        static {
            // Both inputs are constants from other classes and are read once, when the class
            // initializes.
            int messagesFlags = Messages.$stable;
            int expiryFlags = CreditCardExpiry.DEFAULT_FLAGS;
            // Combines the constants by bitwise OR.
            FLAGS = messagesFlags | expiryFlags | expiryFlags;
            CREATOR = new Creator();
        }

        /**
         * Marker constructor. Three flags are required, and five elements are optional with
         * defaults.
         */
        public PaymentInfo(int seen, boolean fallbackRequired, boolean failed, boolean alternatives, Text subtitle, PaymentOptionInfo primary,
                           PaymentOptionInfo fallback, String paymentOptionsUrl, Messages messages,
                           SerializationConstructorMarker serializationConstructorMarker) {
            // 7 requires bits 0 to 2, the three booleans "fallback_required", "failed" and
            // "alternatives".
            if (7 != (seen & 7)) {
                PluginExceptionsKt.throwMissingFieldException(seen, 7, Serializer.INSTANCE.getDescriptor());
            }
            // The three required booleans are stored without a fallback once the mask check
            // passes.
            this.fallbackRequired = fallbackRequired;
            this.failed = failed;
            this.alternatives = alternatives;
            if ((seen & 8) == 0) {
                this.subtitle = null;
            } else {
                this.subtitle = subtitle;
            }
            if ((seen & 16) == 0) {
                this.primary = null;
            } else {
                this.primary = primary;
            }
            if ((seen & 32) == 0) {
                this.fallback = null;
            } else {
                this.fallback = fallback;
            }
            if ((seen & 64) == 0) {
                this.paymentOptionsUrl = null;
            } else {
                this.paymentOptionsUrl = paymentOptionsUrl;
            }
            if ((seen & 128) == 0) {
                // A missing "messages" key gives a new Messages built by that constructor call
                // rather than null. Decoded instances therefore always hold a messages object.
                this.messages = new Messages(null, null, 3, null);
            } else {
                this.messages = messages;
            }
        }

        /**
         * Direct constructor. Only messages is null-checked, while subtitle, the options and the
         * URL may be null.
         */
        public PaymentInfo(boolean fallbackRequired, boolean failed, boolean alternatives, Text subtitle, PaymentOptionInfo primary, PaymentOptionInfo fallback, String paymentOptionsUrl, Messages messages) {
            Intrinsics.checkNotNullParameter(messages, "messages");
            this.fallbackRequired = fallbackRequired;
            this.failed = failed;
            this.alternatives = alternatives;
            this.subtitle = subtitle;
            this.primary = primary;
            this.fallback = fallback;
            this.paymentOptionsUrl = paymentOptionsUrl;
            this.messages = messages;
        }

        /**
         * Defaults bridge. Bits 0 to 2 are not consulted because the booleans have no defaults.
         * For example, mask 248 (bits 3 to 7) gives null for the four optional references and a
         * default Messages.
         */
        public PaymentInfo(boolean fallbackRequired, boolean failed, boolean alternatives, Text subtitle, PaymentOptionInfo primary, PaymentOptionInfo fallback, String paymentOptionsUrl, Messages messages, int mask, DefaultConstructorMarker defaultConstructorMarker) {
            this(fallbackRequired, failed, alternatives, (mask & 8) != 0 ? null : subtitle, (mask & 16) != 0 ? null : primary, (mask & 32) != 0 ? null : fallback, (mask & 64) != 0 ? null : paymentOptionsUrl, (mask & 128) != 0 ? new Messages(null, null, 3, null) : messages);
        }

        /**
         * copy bridge over all eight parameters. A set bit keeps the current field.
         */
        public static PaymentInfo copy$default(PaymentInfo paymentInfo, boolean fallbackRequired, boolean failed, boolean alternatives, Text subtitle, PaymentOptionInfo primary, PaymentOptionInfo fallback, String paymentOptionsUrl, Messages messages, int mask, Object marker) {
            return paymentInfo.copy((mask & 1) != 0 ? paymentInfo.fallbackRequired : fallbackRequired, (mask & 2) != 0 ? paymentInfo.failed : failed, (mask & 4) != 0 ? paymentInfo.alternatives : alternatives, (mask & 8) != 0 ? paymentInfo.subtitle : subtitle, (mask & 16) != 0 ? paymentInfo.primary : primary, (mask & 32) != 0 ? paymentInfo.fallback : fallback, (mask & 64) != 0 ? paymentInfo.paymentOptionsUrl : paymentOptionsUrl, (mask & 128) != 0 ? paymentInfo.messages : messages);
        }

        /**
         * The three booleans are always written. The five later elements are written only when
         * they differ from their defaults.
         */
        public static final void write$Self(PaymentInfo self, CompositeEncoder output, SerialDescriptor serialDesc) {
            // Required elements are written without a default test, in index order 0, 1, 2.
            output.encodeBooleanElement(serialDesc, 0, self.fallbackRequired);
            output.encodeBooleanElement(serialDesc, 1, self.failed);
            output.encodeBooleanElement(serialDesc, 2, self.alternatives);
            if (output.shouldEncodeElementDefault(serialDesc, 3) || self.subtitle != null) {
                output.encodeNullableSerializableElement(serialDesc, 3, PlainTextSerializer.INSTANCE, self.subtitle);
            }
            if (output.shouldEncodeElementDefault(serialDesc, 4) || self.primary != null) {
                output.encodeNullableSerializableElement(serialDesc, 4, PaymentOptionInfo.Serializer.INSTANCE, self.primary);
            }
            if (output.shouldEncodeElementDefault(serialDesc, 5) || self.fallback != null) {
                output.encodeNullableSerializableElement(serialDesc, 5, PaymentOptionInfo.Serializer.INSTANCE, self.fallback);
            }
            if (output.shouldEncodeElementDefault(serialDesc, 6) || self.paymentOptionsUrl != null) {
                output.encodeNullableSerializableElement(serialDesc, 6, StringSerializer.INSTANCE, self.paymentOptionsUrl);
            }
            // Omission compares with Messages.equals against a newly built default, so a messages
            // value equal to it is dropped from output.
            if (output.shouldEncodeElementDefault(serialDesc, 7) || !Intrinsics.areEqual(self.messages, new Messages(null, null, 3, null))) {
                output.encodeSerializableElement(serialDesc, 7, Messages.MessagesSerializer.INSTANCE, self.messages);
            }
        }

        /**
         * Builds through the public constructor, so messages must be non-null.
         */
        public final PaymentInfo copy(boolean fallbackRequired, boolean failed, boolean alternatives, Text subtitle, PaymentOptionInfo primary, PaymentOptionInfo fallback, String paymentOptionsUrl, Messages messages) {
            Intrinsics.checkNotNullParameter(messages, "messages");
            return new PaymentInfo(fallbackRequired, failed, alternatives, subtitle, primary, fallback, paymentOptionsUrl, messages);
        }

        public final boolean getFallbackRequired() {
            return this.fallbackRequired;
        }

        public final boolean getFailed() {
            return this.failed;
        }

        public final boolean getAlternatives() {
            return this.alternatives;
        }

        public final Text getSubtitle() {
            return this.subtitle;
        }

        public final PaymentOptionInfo getPrimary() {
            return this.primary;
        }

        public final PaymentOptionInfo getFallback() {
            return this.fallback;
        }

        public final String getPaymentOptionsUrl() {
            return this.paymentOptionsUrl;
        }

        public final Messages getMessages() {
            return this.messages;
        }

        @Override
        public final int describeContents() {
            return 0;
        }

        /**
         * Compares the three booleans with == and the other fields with null-safe equality.
         */
        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof PaymentInfo)) {
                return false;
            }
            PaymentInfo paymentInfo = (PaymentInfo) other;
            return this.fallbackRequired == paymentInfo.fallbackRequired && this.failed == paymentInfo.failed && this.alternatives == paymentInfo.alternatives && Intrinsics.areEqual(this.subtitle, paymentInfo.subtitle) && Intrinsics.areEqual(this.primary, paymentInfo.primary) && Intrinsics.areEqual(this.fallback, paymentInfo.fallback) && Intrinsics.areEqual(this.paymentOptionsUrl, paymentInfo.paymentOptionsUrl) && Intrinsics.areEqual(this.messages, paymentInfo.messages);
        }

        @Override
        public int hashCode() {
            // Seeds the 31-based hash with the three booleans in field order.
            int hashCode = ((Boolean.hashCode(this.fallbackRequired) * 31 + Boolean.hashCode(this.failed)) * 31 + Boolean.hashCode(this.alternatives)) * 31;
            Text text = this.subtitle;
            int hashCode2 = (hashCode + (text == null ? 0 : text.hashCode())) * 31;
            PaymentOptionInfo paymentOptionInfo = this.primary;
            int hashCode3 = (hashCode2 + (paymentOptionInfo == null ? 0 : paymentOptionInfo.hashCode())) * 31;
            PaymentOptionInfo paymentOptionInfo2 = this.fallback;
            int hashCode4 = (hashCode3 + (paymentOptionInfo2 == null ? 0 : paymentOptionInfo2.hashCode())) * 31;
            String str = this.paymentOptionsUrl;
            return (hashCode4 + (str != null ? str.hashCode() : 0)) * 31 + this.messages.hashCode();
        }

        @Override
        public String toString() {
            return "PaymentInfo(fallbackRequired=" + this.fallbackRequired + ", failed=" + this.failed + ", alternatives=" + this.alternatives + ", subtitle=" + this.subtitle + ", primary=" + this.primary + ", fallback=" + this.fallback + ", paymentOptionsUrl=" + this.paymentOptionsUrl + ", messages=" + this.messages + ")";
        }

        /**
         * Positional layout: three boolean ints, subtitle via writeParcelable, primary and
         * fallback inline with presence flags, the URL string, then messages via writeParcelable.
         */
        @Override
        public final void writeToParcel(Parcel dest, int flags) {
            Intrinsics.checkNotNullParameter(dest, "dest");
            dest.writeInt(this.fallbackRequired ? 1 : 0);
            dest.writeInt(this.failed ? 1 : 0);
            dest.writeInt(this.alternatives ? 1 : 0);
            // Text goes through writeParcelable, so a null subtitle needs no flag.
            dest.writeParcelable(this.subtitle, flags);
            // primary writes 0 when null. Otherwise it writes 1 followed by the option's own
            // fields, and fallback does the same below.
            PaymentOptionInfo paymentOptionInfo = this.primary;
            if (paymentOptionInfo == null) {
                dest.writeInt(0);
            } else {
                dest.writeInt(1);
                paymentOptionInfo.writeToParcel(dest, flags);
            }
            PaymentOptionInfo paymentOptionInfo2 = this.fallback;
            if (paymentOptionInfo2 == null) {
                dest.writeInt(0);
            } else {
                dest.writeInt(1);
                paymentOptionInfo2.writeToParcel(dest, flags);
            }
            // The URL may be null. writeString carries that directly.
            dest.writeString(this.paymentOptionsUrl);
            dest.writeParcelable(this.messages, flags);
        }

        public static final class Serializer implements GeneratedSerializer {
            public static final Serializer INSTANCE = new Serializer();
            public static final int FLAG_BITS;
            private static final SerialDescriptor descriptor;

            static {
                FLAG_BITS = 8;
                // Eight elements. Indexes 0 to 2 are required and 3 to 7 optional.
                PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("at.mobility.ticketing_flow.model.screens.SummaryScreen.PaymentInfo", INSTANCE, 8);
                // Required boolean at index 0. Together with "failed" and "alternatives" it forms
                // the mask 7 that the marker constructor checks.
                pluginGeneratedSerialDescriptor.addElement("fallback_required", false);
                pluginGeneratedSerialDescriptor.addElement("failed", false);
                pluginGeneratedSerialDescriptor.addElement("alternatives", false);
                pluginGeneratedSerialDescriptor.addElement("subtitle", true);
                pluginGeneratedSerialDescriptor.addElement("primary", true);
                pluginGeneratedSerialDescriptor.addElement("fallback", true);
                // The paymentOptionsUrl field is read and written under this key.
                pluginGeneratedSerialDescriptor.addElement("payment_options", true);
                pluginGeneratedSerialDescriptor.addElement("messages", true);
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
                serialize(encoder, (PaymentInfo) value);
            }

            /**
             * One serializer per descriptor index. messages at index 7 is not wrapped as nullable,
             * so an explicit JSON null there is not accepted.
             */
            @Override
            public final KSerializer[] childSerializers() {
                KSerializer subtitleSerializer = BuiltinSerializersKt.getNullable(PlainTextSerializer.INSTANCE);
                PaymentOptionInfo.Serializer serializer = PaymentOptionInfo.Serializer.INSTANCE;
                KSerializer primarySerializer = BuiltinSerializersKt.getNullable(serializer);
                KSerializer fallbackSerializer = BuiltinSerializersKt.getNullable(serializer);
                KSerializer urlSerializer = BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE);
                KSerializer[] serializers = new KSerializer[8];
                BooleanSerializer booleanSerializer = BooleanSerializer.INSTANCE;
                serializers[0] = booleanSerializer;
                serializers[1] = booleanSerializer;
                serializers[2] = booleanSerializer;
                serializers[3] = subtitleSerializer;
                serializers[4] = primarySerializer;
                serializers[5] = fallbackSerializer;
                serializers[6] = urlSerializer;
                // messages uses the plain Messages serializer, matching decodeSerializableElement
                // in deserialize.
                serializers[7] = Messages.MessagesSerializer.INSTANCE;
                return serializers;
            }

            /**
             * Same two-mode decode. The constructor applies the messages default when bit 128 is
             * missing.
             */
            @Override
            public final PaymentInfo deserialize(Decoder decoder) {
                Intrinsics.checkNotNullParameter(decoder, "decoder");
                SerialDescriptor serialDescriptor = descriptor;
                CompositeDecoder composite = decoder.beginStructure(serialDescriptor);
                boolean fallbackRequired;
                Messages messages;
                String paymentOptionsUrl;
                PaymentOptionInfo fallback;
                Text subtitle;
                PaymentOptionInfo primary;
                boolean alternatives;
                boolean failed;
                int seen;
                // Sequential branch. Every element is read in index order.
                if (composite.decodeSequentially()) {
                    fallbackRequired = composite.decodeBooleanElement(serialDescriptor, 0);
                    failed = composite.decodeBooleanElement(serialDescriptor, 1);
                    alternatives = composite.decodeBooleanElement(serialDescriptor, 2);
                    subtitle = (Text) composite.decodeNullableSerializableElement(serialDescriptor, 3, PlainTextSerializer.INSTANCE, null);
                    PaymentOptionInfo.Serializer serializer = PaymentOptionInfo.Serializer.INSTANCE;
                    primary = (PaymentOptionInfo) composite.decodeNullableSerializableElement(serialDescriptor, 4, serializer, null);
                    fallback = (PaymentOptionInfo) composite.decodeNullableSerializableElement(serialDescriptor, 5, serializer, null);
                    paymentOptionsUrl = (String) composite.decodeNullableSerializableElement(serialDescriptor, 6, StringSerializer.INSTANCE, null);
                    messages = (Messages) composite.decodeSerializableElement(serialDescriptor, 7, Messages.MessagesSerializer.INSTANCE, null);
                    // 255 sets bits 0 to 7, all eight elements.
                    seen = 255;
                } else {
                    // Placeholders. Missing booleans throw in the marker constructor instead of
                    // silently staying false.
                    boolean loop = true;
                    fallbackRequired = false;
                    failed = false;
                    seen = 0;
                    messages = null;
                    paymentOptionsUrl = null;
                    subtitle = null;
                    primary = null;
                    fallback = null;
                    alternatives = false;
                    while (loop) {
                        int index = composite.decodeElementIndex(serialDescriptor);
                        switch (index) {
                            case -1:
                                loop = false;
                                break;
                            case 0:
                                fallbackRequired = composite.decodeBooleanElement(serialDescriptor, 0);
                                seen |= 1;
                                break;
                            case 1:
                                failed = composite.decodeBooleanElement(serialDescriptor, 1);
                                seen |= 2;
                                break;
                            case 2:
                                alternatives = composite.decodeBooleanElement(serialDescriptor, 2);
                                seen |= 4;
                                break;
                            case 3:
                                subtitle = (Text) composite.decodeNullableSerializableElement(serialDescriptor, 3, PlainTextSerializer.INSTANCE, subtitle);
                                seen |= 8;
                                break;
                            case 4:
                                primary = (PaymentOptionInfo) composite.decodeNullableSerializableElement(serialDescriptor, 4, PaymentOptionInfo.Serializer.INSTANCE, primary);
                                seen |= 16;
                                break;
                            case 5:
                                fallback = (PaymentOptionInfo) composite.decodeNullableSerializableElement(serialDescriptor, 5, PaymentOptionInfo.Serializer.INSTANCE, fallback);
                                seen |= 32;
                                break;
                            case 6:
                                paymentOptionsUrl = (String) composite.decodeNullableSerializableElement(serialDescriptor, 6, StringSerializer.INSTANCE, paymentOptionsUrl);
                                seen |= 64;
                                break;
                            case 7:
                                // The read sets bit 128. Without it, the marker constructor builds
                                // the default Messages.
                                messages = (Messages) composite.decodeSerializableElement(serialDescriptor, 7, Messages.MessagesSerializer.INSTANCE, messages);
                                seen |= 128;
                                break;
                            default:
                                throw new UnknownFieldException(index);
                        }
                    }
                }
                composite.endStructure(serialDescriptor);
                // Passes `seen` so the constructor can reject missing flags and fill the optional
                // fields.
                return new PaymentInfo(seen, fallbackRequired, failed, alternatives, subtitle, primary, fallback, paymentOptionsUrl, messages, null);
            }

            public final void serialize(Encoder encoder, PaymentInfo value) {
                Intrinsics.checkNotNullParameter(encoder, "encoder");
                Intrinsics.checkNotNullParameter(value, "value");
                SerialDescriptor serialDescriptor = descriptor;
                CompositeEncoder output = encoder.beginStructure(serialDescriptor);
                PaymentInfo.write$Self(value, output, serialDescriptor);
                output.endStructure(serialDescriptor);
            }
        }

        public static final class Companion {
            public Companion() {
            }

            public Companion(DefaultConstructorMarker defaultConstructorMarker) {
                this();
            }

            public final KSerializer serializer() {
                return Serializer.INSTANCE;
            }
        }

        /**
         * Rebuilds PaymentInfo from the layout written by its writeToParcel.
         */
        public static final class Creator implements Parcelable.Creator<PaymentInfo> {
            @Override
            public final PaymentInfo createFromParcel(Parcel in) {
                Intrinsics.checkNotNullParameter(in, "parcel");
                // The three booleans are read first, in write order. Any non-zero int means true.
                boolean fallbackRequired = in.readInt() != 0;
                boolean failed = in.readInt() != 0;
                boolean alternatives = in.readInt() != 0;
                Text text = (Text) in.readParcelable(PaymentInfo.class.getClassLoader());
                PaymentOptionInfo paymentOptionInfo = null;
                // primary is read before fallback, in separate statements, which matches the order
                // writeToParcel used.
                PaymentOptionInfo createFromParcel = in.readInt() == 0 ? null : PaymentOptionInfo.CREATOR.createFromParcel(in);
                if (in.readInt() != 0) {
                    paymentOptionInfo = PaymentOptionInfo.CREATOR.createFromParcel(in);
                }
                // Left-to-right evaluation reads the URL string before messages. A null messages
                // value from the parcel would fail the constructor's null check.
                return new PaymentInfo(fallbackRequired, failed, alternatives, text, createFromParcel, paymentOptionInfo, in.readString(), (Messages) in.readParcelable(PaymentInfo.class.getClassLoader()));
            }

            @Override
            public final PaymentInfo[] newArray(int size) {
                return new PaymentInfo[size];
            }
        }
    }

    /**
     * One payment option: required id and title, optional type and brand whose getters substitute
     * UNKNOWN, and optional error, company and info texts plus a card expiry.
     */
    @Serializable
    public static final class PaymentOptionInfo implements Parcelable {
        public static final Companion Companion = new Companion(null);
        /**
         * Copied from a library constant when the class initializes.
         */
        public static final int FLAGS = CreditCardExpiry.DEFAULT_FLAGS;
        public static final Parcelable.Creator<PaymentOptionInfo> CREATOR = new Creator();
        /**
         * Per-index cache. Index 1 holds the payment-type serializer, index 2 a simple enum
         * serializer for CardBrand built with its own serial name. null slots mark elements whose
         * serializers are created inline.
         */
        public static final KSerializer[] SERIALIZERS = {null, PaymentOption.PaymentOptionType.Companion.serializer(),
                EnumsKt.createSimpleEnumSerializer("at.mobility.core.payment.CreditCardUtil.Brand", CardUtils.CardBrand.values()), null, null, null, null,
                null};
        /**
         * Required under "id". Written with encodeStringElement.
         */
        public final String id;
        /**
         * Raw nullable value. getType maps null to UNKNOWN, but equals, hashCode, toString,
         * write$Self and the parcel all use this raw field, so null and an explicit UNKNOWN are
         * different values.
         */
        public final PaymentOption.PaymentOptionType type;
        /**
         * Raw nullable brand. The same split between getter and raw field applies as for type.
         */
        public final CardUtils.CardBrand brand;
        public final Text title;
        public final Text error;
        public final CreditCardExpiry expiry;
        public final Text company;
        /**
         * Optional text under "info". Defaults to null.
         */
        public final Text info;

        /**
         * Marker constructor. id and title are required, and the other six elements default to
         * null.
         */
        public PaymentOptionInfo(int seen, String id, PaymentOption.PaymentOptionType type, CardUtils.CardBrand brand, Text title, Text error,
                                 CreditCardExpiry expiry, Text company, Text info, SerializationConstructorMarker serializationConstructorMarker) {
            // 9 is bits 0 and 3, so both "id" and "title" must appear. A payload with only "id"
            // has `seen` 1 and throws.
            if (9 != (seen & 9)) {
                PluginExceptionsKt.throwMissingFieldException(seen, 9, Serializer.INSTANCE.getDescriptor());
            }
            this.id = id;
            if ((seen & 2) == 0) {
                this.type = null;
            } else {
                this.type = type;
            }
            if ((seen & 4) == 0) {
                this.brand = null;
            } else {
                this.brand = brand;
            }
            // title is required (bit 8), so it is copied without a fallback.
            this.title = title;
            if ((seen & 16) == 0) {
                this.error = null;
            } else {
                this.error = error;
            }
            if ((seen & 32) == 0) {
                this.expiry = null;
            } else {
                this.expiry = expiry;
            }
            if ((seen & 64) == 0) {
                this.company = null;
            } else {
                this.company = company;
            }
            if ((seen & 128) == 0) {
                this.info = null;
            } else {
                this.info = info;
            }
        }

        /**
         * Direct constructor. id and title are null-checked, and every other parameter may be
         * null.
         */
        public PaymentOptionInfo(String id, PaymentOption.PaymentOptionType type, CardUtils.CardBrand brand, Text title, Text error, CreditCardExpiry expiry, Text company, Text info) {
            Intrinsics.checkNotNullParameter(id, "id");
            Intrinsics.checkNotNullParameter(title, "title");
            this.id = id;
            this.type = type;
            this.brand = brand;
            this.title = title;
            this.error = error;
            this.expiry = expiry;
            this.company = company;
            this.info = info;
        }

        /**
         * Defaults bridge. Bits 0 and 3 are ignored because id and title have no defaults. For
         * example, mask 246 (bits 1, 2, 4, 5, 6 and 7) sets every other parameter to null.
         */
        public PaymentOptionInfo(String id, PaymentOption.PaymentOptionType type, CardUtils.CardBrand brand, Text title, Text error, CreditCardExpiry expiry, Text company, Text info, int mask, DefaultConstructorMarker defaultConstructorMarker) {
            this(id, (mask & 2) != 0 ? null : type, (mask & 4) != 0 ? null : brand, title, (mask & 16) != 0 ? null : error, (mask & 32) != 0 ? null : expiry, (mask & 64) != 0 ? null : company, (mask & 128) != 0 ? null : info);
        }

        public static final KSerializer[] getSerializers() {
            return SERIALIZERS;
        }

        /**
         * copy bridge over all eight parameters. A set bit keeps the current field.
         */
        public static PaymentOptionInfo copy$default(PaymentOptionInfo paymentOptionInfo, String id, PaymentOption.PaymentOptionType type, CardUtils.CardBrand brand, Text title, Text error, CreditCardExpiry expiry, Text company, Text info, int mask, Object marker) {
            return paymentOptionInfo.copy((mask & 1) != 0 ? paymentOptionInfo.id : id, (mask & 2) != 0 ? paymentOptionInfo.type : type, (mask & 4) != 0 ? paymentOptionInfo.brand : brand, (mask & 8) != 0 ? paymentOptionInfo.title : title, (mask & 16) != 0 ? paymentOptionInfo.error : error, (mask & 32) != 0 ? paymentOptionInfo.expiry : expiry, (mask & 64) != 0 ? paymentOptionInfo.company : company, (mask & 128) != 0 ? paymentOptionInfo.info : info);
        }

        /**
         * id and title are always written. The other six elements are written only when non-null
         * or when defaults are requested.
         */
        public static final void write$Self(PaymentOptionInfo self, CompositeEncoder output, SerialDescriptor serialDesc) {
            KSerializer[] kSerializerArr = SERIALIZERS;
            // A required string element. It does not go through a nullable wrapper.
            output.encodeStringElement(serialDesc, 0, self.id);
            if (output.shouldEncodeElementDefault(serialDesc, 1) || self.type != null) {
                output.encodeNullableSerializableElement(serialDesc, 1, kSerializerArr[1], self.type);
            }
            if (output.shouldEncodeElementDefault(serialDesc, 2) || self.brand != null) {
                output.encodeNullableSerializableElement(serialDesc, 2, kSerializerArr[2], self.brand);
            }
            // One PlainTextSerializer is reused for title, error, company and info.
            PlainTextSerializer plainTextSerializer = PlainTextSerializer.INSTANCE;
            output.encodeSerializableElement(serialDesc, 3, plainTextSerializer, self.title);
            if (output.shouldEncodeElementDefault(serialDesc, 4) || self.error != null) {
                output.encodeNullableSerializableElement(serialDesc, 4, plainTextSerializer, self.error);
            }
            if (output.shouldEncodeElementDefault(serialDesc, 5) || self.expiry != null) {
                output.encodeNullableSerializableElement(serialDesc, 5, CreditCardExpiry.CreditCardExpirySerializer.INSTANCE, self.expiry);
            }
            if (output.shouldEncodeElementDefault(serialDesc, 6) || self.company != null) {
                output.encodeNullableSerializableElement(serialDesc, 6, plainTextSerializer, self.company);
            }
            if (output.shouldEncodeElementDefault(serialDesc, 7) || self.info != null) {
                output.encodeNullableSerializableElement(serialDesc, 7, plainTextSerializer, self.info);
            }
        }

        /**
         * Builds through the public constructor, which re-checks id and title.
         */
        public final PaymentOptionInfo copy(String id, PaymentOption.PaymentOptionType type, CardUtils.CardBrand brand, Text title, Text error, CreditCardExpiry expiry, Text company, Text info) {
            Intrinsics.checkNotNullParameter(id, "id");
            Intrinsics.checkNotNullParameter(title, "title");
            return new PaymentOptionInfo(id, type, brand, title, error, expiry, company, info);
        }

        public final String getId() {
            return this.id;
        }

        /**
         * Substitutes UNKNOWN when the field is null. Callers of getType never receive null.
         */
        public final PaymentOption.PaymentOptionType getType() {
            PaymentOption.PaymentOptionType paymentOptionType = this.type;
            return paymentOptionType == null ? PaymentOption.PaymentOptionType.UNKNOWN : paymentOptionType;
        }

        /**
         * Same substitution for brand: a null field reads as CardUtils.CardBrand.UNKNOWN.
         */
        public final CardUtils.CardBrand getBrand() {
            CardUtils.CardBrand cardBrand = this.brand;
            return cardBrand == null ? CardUtils.CardBrand.UNKNOWN : cardBrand;
        }

        public final Text getTitle() {
            return this.title;
        }

        @Override
        public final int describeContents() {
            return 0;
        }

        /**
         * Compares the raw fields. Enums are compared by identity, including null, and the rest
         * with null-safe equality.
         */
        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof PaymentOptionInfo)) {
                return false;
            }
            PaymentOptionInfo paymentOptionInfo = (PaymentOptionInfo) other;
            // type and brand are compared as raw fields, so an instance with null type differs
            // from one with UNKNOWN.
            return Intrinsics.areEqual(this.id, paymentOptionInfo.id) && this.type == paymentOptionInfo.type && this.brand == paymentOptionInfo.brand && Intrinsics.areEqual(this.title, paymentOptionInfo.title) && Intrinsics.areEqual(this.error, paymentOptionInfo.error) && Intrinsics.areEqual(this.expiry, paymentOptionInfo.expiry) && Intrinsics.areEqual(this.company, paymentOptionInfo.company) && Intrinsics.areEqual(this.info, paymentOptionInfo.info);
        }

        /**
         * 31-based fold in field order over the raw fields, with 0 for nulls.
         */
        @Override
        public int hashCode() {
            int hashCode = this.id.hashCode() * 31;
            PaymentOption.PaymentOptionType paymentOptionType = this.type;
            int hashCode2 = (hashCode + (paymentOptionType == null ? 0 : paymentOptionType.hashCode())) * 31;
            CardUtils.CardBrand cardBrand = this.brand;
            // Adds title inside the brand step. The result is ((prev + brandHash) * 31 +
            // titleHash) * 31.
            int hashCode3 = (this.title.hashCode() + ((hashCode2 + (cardBrand == null ? 0 : cardBrand.hashCode())) * 31)) * 31;
            Text text = this.error;
            int hashCode4 = (hashCode3 + (text == null ? 0 : text.hashCode())) * 31;
            CreditCardExpiry creditCardExpiry = this.expiry;
            int hashCode5 = (hashCode4 + (creditCardExpiry == null ? 0 : creditCardExpiry.hashCode())) * 31;
            Text text2 = this.company;
            int hashCode6 = (hashCode5 + (text2 == null ? 0 : text2.hashCode())) * 31;
            Text text3 = this.info;
            return hashCode6 + (text3 != null ? text3.hashCode() : 0);
        }

        /**
         * Prints the raw fields. The labels rawType and rawBrand mark them as unmapped by the
         * getters.
         */
        @Override
        public String toString() {
            // Shows null for an absent type or brand, not UNKNOWN.
            return "PaymentOptionInfo(id=" + this.id + ", rawType=" + this.type + ", rawBrand=" + this.brand + ", title=" + this.title + ", error="
                    + this.error + ", expiry=" + this.expiry + ", company=" + this.company + ", info=" + this.info + ")";
        }

        /**
         * id is written as a string. Every other field goes through writeParcelable, so nulls need
         * no separate flags.
         */
        @Override
        public final void writeToParcel(Parcel dest, int flags) {
            Intrinsics.checkNotNullParameter(dest, "dest");
            dest.writeString(this.id);
            // type and brand are written as Parcelables, and the Creator casts them back from
            // readParcelable.
            dest.writeParcelable(this.type, flags);
            dest.writeParcelable(this.brand, flags);
            dest.writeParcelable(this.title, flags);
            dest.writeParcelable(this.error, flags);
            dest.writeParcelable(this.expiry, flags);
            dest.writeParcelable(this.company, flags);
            dest.writeParcelable(this.info, flags);
        }

        public static final class Serializer implements GeneratedSerializer {
            public static final Serializer INSTANCE = new Serializer();
            public static final int FLAG_BITS;
            private static final SerialDescriptor descriptor;

            static {
                FLAG_BITS = 8;
                // Eight elements. Only indexes 0 and 3 are required.
                PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("at.mobility.ticketing_flow.model.screens.SummaryScreen.PaymentOptionInfo", INSTANCE, 8);
                // Required key at index 0. Its bit is part of mask 9.
                pluginGeneratedSerialDescriptor.addElement("id", false);
                pluginGeneratedSerialDescriptor.addElement("type", true);
                pluginGeneratedSerialDescriptor.addElement("brand", true);
                // Required key at index 3. Its bit 8 completes mask 9.
                pluginGeneratedSerialDescriptor.addElement("title", false);
                pluginGeneratedSerialDescriptor.addElement("error", true);
                pluginGeneratedSerialDescriptor.addElement("expiry", true);
                pluginGeneratedSerialDescriptor.addElement("company", true);
                pluginGeneratedSerialDescriptor.addElement("info", true);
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
                serialize(encoder, (PaymentOptionInfo) value);
            }

            /**
             * Slots 1 and 2 come from SERIALIZERS and are wrapped as nullable. title at slot 3
             * stays plain because it is required.
             */
            @Override
            public final KSerializer[] childSerializers() {
                KSerializer[] kSerializerArr = PaymentOptionInfo.getSerializers();
                KSerializer typeSerializer = BuiltinSerializersKt.getNullable(kSerializerArr[1]);
                KSerializer brandSerializer = BuiltinSerializersKt.getNullable(kSerializerArr[2]);
                PlainTextSerializer plainTextSerializer = PlainTextSerializer.INSTANCE;
                KSerializer errorSerializer = BuiltinSerializersKt.getNullable(plainTextSerializer);
                KSerializer expirySerializer = BuiltinSerializersKt.getNullable(CreditCardExpiry.CreditCardExpirySerializer.INSTANCE);
                KSerializer companySerializer = BuiltinSerializersKt.getNullable(plainTextSerializer);
                KSerializer infoSerializer = BuiltinSerializersKt.getNullable(plainTextSerializer);
                // The order must follow the descriptor: id, type, brand, title, error, expiry,
                // company, info.
                return new KSerializer[]{StringSerializer.INSTANCE, typeSerializer, brandSerializer, plainTextSerializer, errorSerializer, expirySerializer, companySerializer, infoSerializer};
            }

            /**
             * Same two-mode decode. Missing id or title is caught afterwards by the marker
             * constructor.
             */
            @Override
            public final PaymentOptionInfo deserialize(Decoder decoder) {
                Intrinsics.checkNotNullParameter(decoder, "decoder");
                SerialDescriptor serialDescriptor = descriptor;
                CompositeDecoder composite = decoder.beginStructure(serialDescriptor);
                KSerializer[] kSerializerArr = PaymentOptionInfo.getSerializers();
                // Starts as null. In the keyed branch it stays null unless "id" appears, and then
                // bit 0 is clear and the marker constructor throws.
                String id = null;
                CardUtils.CardBrand brand;
                Text info;
                Text company;
                CreditCardExpiry expiry;
                Text title;
                Text error;
                int seen;
                PaymentOption.PaymentOptionType type;
                // Sequential branch. Every element is read in index order, and enums go through
                // the cached serializers.
                if (composite.decodeSequentially()) {
                    id = composite.decodeStringElement(serialDescriptor, 0);
                    type = (PaymentOption.PaymentOptionType) composite.decodeNullableSerializableElement(serialDescriptor, 1, kSerializerArr[1], null);
                    brand = (CardUtils.CardBrand) composite.decodeNullableSerializableElement(serialDescriptor, 2, kSerializerArr[2], null);
                    PlainTextSerializer plainTextSerializer = PlainTextSerializer.INSTANCE;
                    title = (Text) composite.decodeSerializableElement(serialDescriptor, 3, plainTextSerializer, null);
                    error = (Text) composite.decodeNullableSerializableElement(serialDescriptor, 4, plainTextSerializer, null);
                    expiry = (CreditCardExpiry) composite.decodeNullableSerializableElement(serialDescriptor, 5, CreditCardExpiry.CreditCardExpirySerializer.INSTANCE, null);
                    company = (Text) composite.decodeNullableSerializableElement(serialDescriptor, 6, plainTextSerializer, null);
                    info = (Text) composite.decodeNullableSerializableElement(serialDescriptor, 7, plainTextSerializer, null);
                    // 255 marks all eight elements as read.
                    seen = 255;
                } else {
                    // Placeholders for the keyed branch. Each is replaced only when its key is
                    // read.
                    boolean loop = true;
                    seen = 0;
                    info = null;
                    company = null;
                    expiry = null;
                    error = null;
                    type = null;
                    brand = null;
                    title = null;
                    while (loop) {
                        int index = composite.decodeElementIndex(serialDescriptor);
                        switch (index) {
                            case -1:
                                loop = false;
                                break;
                            case 0:
                                id = composite.decodeStringElement(serialDescriptor, 0);
                                seen |= 1;
                                break;
                            case 1:
                                type = (PaymentOption.PaymentOptionType) composite.decodeNullableSerializableElement(serialDescriptor, 1, kSerializerArr[1], type);
                                seen |= 2;
                                break;
                            case 2:
                                brand = (CardUtils.CardBrand) composite.decodeNullableSerializableElement(serialDescriptor, 2, kSerializerArr[2], brand);
                                seen |= 4;
                                break;
                            case 3:
                                // title is read with the plain serializer, so a JSON null here is
                                // rejected.
                                title = (Text) composite.decodeSerializableElement(serialDescriptor, 3, PlainTextSerializer.INSTANCE, title);
                                seen |= 8;
                                break;
                            case 4:
                                error = (Text) composite.decodeNullableSerializableElement(serialDescriptor, 4, PlainTextSerializer.INSTANCE, error);
                                seen |= 16;
                                break;
                            case 5:
                                expiry = (CreditCardExpiry) composite.decodeNullableSerializableElement(serialDescriptor, 5, CreditCardExpiry.CreditCardExpirySerializer.INSTANCE, expiry);
                                seen |= 32;
                                break;
                            case 6:
                                company = (Text) composite.decodeNullableSerializableElement(serialDescriptor, 6, PlainTextSerializer.INSTANCE, company);
                                seen |= 64;
                                break;
                            case 7:
                                info = (Text) composite.decodeNullableSerializableElement(serialDescriptor, 7, PlainTextSerializer.INSTANCE, info);
                                seen |= 128;
                                break;
                            default:
                                throw new UnknownFieldException(index);
                        }
                    }
                }
                composite.endStructure(serialDescriptor);
                // Passes `seen` so the constructor can enforce id and title.
                return new PaymentOptionInfo(seen, id, type, brand, title, error, expiry, company, info, null);
            }

            public final void serialize(Encoder encoder, PaymentOptionInfo value) {
                Intrinsics.checkNotNullParameter(encoder, "encoder");
                Intrinsics.checkNotNullParameter(value, "value");
                SerialDescriptor serialDescriptor = descriptor;
                CompositeEncoder output = encoder.beginStructure(serialDescriptor);
                PaymentOptionInfo.write$Self(value, output, serialDescriptor);
                output.endStructure(serialDescriptor);
            }
        }

        public static final class Companion {
            public Companion() {
            }

            public Companion(DefaultConstructorMarker defaultConstructorMarker) {
                this();
            }

            public final KSerializer serializer() {
                return Serializer.INSTANCE;
            }
        }

        /**
         * Rebuilds a PaymentOptionInfo from the eight slots written by writeToParcel.
         */
        public static final class Creator implements Parcelable.Creator<PaymentOptionInfo> {
            @Override
            public final PaymentOptionInfo createFromParcel(Parcel in) {
                Intrinsics.checkNotNullParameter(in, "parcel");
                // Left-to-right evaluation gives the written order: the id string, then seven
                // readParcelable calls using this class's loader. A null id or title fails the
                // constructor checks.
                return new PaymentOptionInfo(
                        in.readString(),
                        (PaymentOption.PaymentOptionType) in.readParcelable(PaymentOptionInfo.class.getClassLoader()),
                        (CardUtils.CardBrand) in.readParcelable(PaymentOptionInfo.class.getClassLoader()),
                        (Text) in.readParcelable(PaymentOptionInfo.class.getClassLoader()),
                        (Text) in.readParcelable(PaymentOptionInfo.class.getClassLoader()),
                        (CreditCardExpiry) in.readParcelable(PaymentOptionInfo.class.getClassLoader()),
                        (Text) in.readParcelable(PaymentOptionInfo.class.getClassLoader()),
                        (Text) in.readParcelable(PaymentOptionInfo.class.getClassLoader())
                );
            }

            @Override
            public final PaymentOptionInfo[] newArray(int size) {
                return new PaymentOptionInfo[size];
            }
        }
    }

    /**
     * A single promo code. The key is required, but its value may be null.
     */
    @Serializable
    public static final class Promo implements Parcelable {
        public static final Companion Companion = new Companion(null);
        public static final Parcelable.Creator<Promo> CREATOR = new Creator();
        /**
         * The only element, nullable in both the serializer and the constructor.
         */
        public final String code;

        /**
         * Marker constructor. It only checks that the "code" key was seen.
         */
        public Promo(int seen, String code, SerializationConstructorMarker serializationConstructorMarker) {
            // 1 requires bit 0. A JSON null value still sets the bit, because the element was
            // read.
            if (1 != (seen & 1)) {
                PluginExceptionsKt.throwMissingFieldException(seen, 1, Serializer.INSTANCE.getDescriptor());
            }
            this.code = code;
        }

        /**
         * No null check, so a Promo with a null code is valid.
         */
        public Promo(String code) {
            this.code = code;
        }

        /**
         * Always writes the code, even when null. The key is required, so it cannot be omitted.
         */
        public static final void write$Self(Promo self, CompositeEncoder output, SerialDescriptor serialDesc) {
            output.encodeNullableSerializableElement(serialDesc, 0, StringSerializer.INSTANCE, self.code);
        }

        @Override
        public final int describeContents() {
            return 0;
        }

        /**
         * Two promos are equal when their codes are equal, and a null code matches only null.
         */
        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            return (other instanceof Promo) && Intrinsics.areEqual(this.code, ((Promo) other).code);
        }

        /**
         * Uses the code's hash, or 0 for a null code.
         */
        @Override
        public int hashCode() {
            String str = this.code;
            if (str == null) {
                return 0;
            }
            return str.hashCode();
        }

        @Override
        public String toString() {
            return "Promo(code=" + this.code + ")";
        }

        /**
         * writeString carries a null code directly, and Creator reads it back with readString.
         */
        @Override
        public final void writeToParcel(Parcel dest, int flags) {
            Intrinsics.checkNotNullParameter(dest, "dest");
            dest.writeString(this.code);
        }

        public static final class Serializer implements GeneratedSerializer {
            public static final Serializer INSTANCE = new Serializer();
            public static final int FLAG_BITS;
            private static final SerialDescriptor descriptor;

            static {
                FLAG_BITS = 8;
                // One element, required.
                PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("at.mobility.ticketing_flow.model.screens.SummaryScreen.Promo", INSTANCE, 1);
                // The false argument makes "code" required even though its serializer accepts
                // null.
                pluginGeneratedSerialDescriptor.addElement("code", false);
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
                serialize(encoder, (Promo) value);
            }

            /**
             * The single slot is a nullable string, matching write$Self and deserialize.
             */
            @Override
            public final KSerializer[] childSerializers() {
                return new KSerializer[]{BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE)};
            }

            /**
             * Same two-mode decode over one element.
             */
            @Override
            public final Promo deserialize(Decoder decoder) {
                Intrinsics.checkNotNullParameter(decoder, "decoder");
                SerialDescriptor serialDescriptor = descriptor;
                CompositeDecoder composite = decoder.beginStructure(serialDescriptor);
                // Starts at 1 for the sequential branch, where the code is always read. The keyed
                // branch resets it to 0.
                int seen = 1;
                String code;
                // Sequential branch. The single element is read at index 0.
                if (composite.decodeSequentially()) {
                    code = (String) composite.decodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, null);
                } else {
                    boolean loop = true;
                    // Keyed branch. Starts unseen, so input without "code" ends with 0 and the
                    // constructor throws.
                    seen = 0;
                    code = null;
                    while (loop) {
                        int index = composite.decodeElementIndex(serialDescriptor);
                        if (index == -1) {
                            loop = false;
                        } else {
                            if (index != 0) {
                                throw new UnknownFieldException(index);
                            }
                            code = (String) composite.decodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, code);
                            // Assigns 1 rather than ORing, since there is only one element.
                            seen = 1;
                        }
                    }
                }
                composite.endStructure(serialDescriptor);
                // Passes `seen` so the constructor can reject a missing key.
                return new Promo(seen, code, null);
            }

            public final void serialize(Encoder encoder, Promo value) {
                Intrinsics.checkNotNullParameter(encoder, "encoder");
                Intrinsics.checkNotNullParameter(value, "value");
                SerialDescriptor serialDescriptor = descriptor;
                CompositeEncoder output = encoder.beginStructure(serialDescriptor);
                Promo.write$Self(value, output, serialDescriptor);
                output.endStructure(serialDescriptor);
            }
        }

        public static final class Companion {
            public Companion() {
            }

            public Companion(DefaultConstructorMarker defaultConstructorMarker) {
                this();
            }

            public final KSerializer serializer() {
                return Serializer.INSTANCE;
            }
        }

        /**
         * Rebuilds a Promo from one string.
         */
        public static final class Creator implements Parcelable.Creator<Promo> {
            @Override
            public final Promo createFromParcel(Parcel in) {
                Intrinsics.checkNotNullParameter(in, "parcel");
                // The public constructor accepts a null code, so a null written by writeToParcel
                // comes back unchanged.
                return new Promo(in.readString());
            }

            @Override
            public final Promo[] newArray(int size) {
                return new Promo[size];
            }
        }
    }

    /**
     * Tutorial state. It holds a required done flag, a required version string, and an optional
     * pages list decoded as TutorialPage items.
     */
    @Serializable
    public static final class Tutorial implements Parcelable {
        public static final Companion Companion = new Companion(null);
        public static final int FLAGS;
        public static final Parcelable.Creator<Tutorial> CREATOR;
        public static final KSerializer[] SERIALIZERS;
        public final boolean done;
        /**
         * Optional. A missing "pages" key gives null, which stays distinct from an empty list in
         * JSON and in parcels.
         */
        public final List pages;
        /**
         * Required. Non-null after construction through either constructor.
         */
        public final String version;

        static {
            FLAGS = 8;
            CREATOR = new Creator();
            // Slot 1 decodes pages as an ArrayList of TutorialPage. Slots 0 and 2 are handled
            // inline.
            SERIALIZERS = new KSerializer[]{null, new ArrayListSerializer(TutorialPage.TutorialPageSerializer.INSTANCE), null};
        }

        /**
         * Marker constructor. done and version are required, and pages defaults to null.
         */
        public Tutorial(int seen, boolean done, List pages, String version, SerializationConstructorMarker serializationConstructorMarker) {
            // 5 is bits 0 and 2, which are done and version. pages (bit 2) may be missing. For
            // example, `seen` 3 lacks version and throws.
            if (5 != (seen & 5)) {
                PluginExceptionsKt.throwMissingFieldException(seen, 5, Serializer.INSTANCE.getDescriptor());
            }
            this.done = done;
            // pages missing leaves null, the same value write$Self treats as default.
            if ((seen & 2) == 0) {
                this.pages = null;
            } else {
                this.pages = pages;
            }
            this.version = version;
        }

        /**
         * Checks only version. pages may be null or empty.
         */
        public Tutorial(boolean done, List pages, String version) {
            Intrinsics.checkNotNullParameter(version, "version");
            this.done = done;
            this.pages = pages;
            this.version = version;
        }

        public static final KSerializer[] getSerializers() {
            return SERIALIZERS;
        }

        /**
         * copy bridge over the three parameters. A set bit keeps the current field.
         */
        public static Tutorial copy$default(Tutorial tutorial, boolean done, List pages, String version, int mask, Object marker) {
            return tutorial.copy((mask & 1) != 0 ? tutorial.done : done, (mask & 2) != 0 ? tutorial.pages : pages, (mask & 4) != 0 ? tutorial.version : version);
        }

        /**
         * done and version are always written. pages is written only when non-null or when
         * defaults are requested.
         */
        public static final void write$Self(Tutorial self, CompositeEncoder output, SerialDescriptor serialDesc) {
            KSerializer[] kSerializerArr = SERIALIZERS;
            output.encodeBooleanElement(serialDesc, 0, self.done);
            // The nullable list serializer is taken from slot 1 of SERIALIZERS, the same slot
            // deserialize uses.
            if (output.shouldEncodeElementDefault(serialDesc, 1) || self.pages != null) {
                output.encodeNullableSerializableElement(serialDesc, 1, kSerializerArr[1], self.pages);
            }
            // version is written as a plain string at index 2.
            output.encodeStringElement(serialDesc, 2, self.version);
        }

        /**
         * May return null when the payload had no pages.
         */
        public final List getPages() {
            return this.pages;
        }

        public final Tutorial copy(boolean done, List pages, String version) {
            Intrinsics.checkNotNullParameter(version, "version");
            return new Tutorial(done, pages, version);
        }

        public final boolean getDone() {
            return this.done;
        }

        @Override
        public final int describeContents() {
            return 0;
        }

        /**
         * Compares done with ==, and pages and version with null-safe equality.
         */
        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof Tutorial)) {
                return false;
            }
            Tutorial tutorial = (Tutorial) other;
            return this.done == tutorial.done && Intrinsics.areEqual(this.pages, tutorial.pages) && Intrinsics.areEqual(this.version, tutorial.version);
        }

        /**
         * 31-based fold: done, then pages (0 when null), then version.
         */
        @Override
        public int hashCode() {
            int hashCode = Boolean.hashCode(this.done) * 31;
            List list = this.pages;
            return ((hashCode + (list == null ? 0 : list.hashCode())) * 31) + this.version.hashCode();
        }

        @Override
        public String toString() {
            return "Tutorial(done=" + this.done + ", pages=" + this.pages + ", version=" + this.version + ")";
        }

        /**
         * done is written as an int, then pages, then version.
         */
        @Override
        public final void writeToParcel(Parcel dest, int flags) {
            Intrinsics.checkNotNullParameter(dest, "dest");
            dest.writeInt(this.done ? 1 : 0);
            // A null list writes just 0. An empty list writes 1 then 0, so the reader can tell the
            // two apart.
            List list = this.pages;
            if (list == null) {
                dest.writeInt(0);
            } else {
                dest.writeInt(1);
                dest.writeInt(list.size());
                // Each page is cast to Parcelable and written through writeParcelable, which
                // records its class for the reader.
                for (Parcelable page : (List<Parcelable>) list) {
                    dest.writeParcelable(page, flags);
                }
            }
            // version is written last, after any pages, matching the Creator's final read.
            dest.writeString(this.version);
        }

        public static final class Serializer implements GeneratedSerializer {
            public static final Serializer INSTANCE = new Serializer();
            public static final int FLAG_BITS;
            private static final SerialDescriptor descriptor;

            static {
                FLAG_BITS = 8;
                // Three elements. done and version are required.
                PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("at.mobility.ticketing_flow.model.screens.SummaryScreen.Tutorial", INSTANCE, 3);
                pluginGeneratedSerialDescriptor.addElement("done", false);
                // The only optional key, corresponding to the clear bit in mask 5.
                pluginGeneratedSerialDescriptor.addElement("pages", true);
                pluginGeneratedSerialDescriptor.addElement("version", false);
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
                serialize(encoder, (Tutorial) value);
            }

            /**
             * done uses the boolean serializer, pages the nullable list serializer from slot 1,
             * and version a plain string serializer.
             */
            @Override
            public final KSerializer[] childSerializers() {
                // Wraps slot 1 as nullable to match the nullable pages field.
                KSerializer pagesSerializer = BuiltinSerializersKt.getNullable(Tutorial.getSerializers()[1]);
                return new KSerializer[]{BooleanSerializer.INSTANCE, pagesSerializer, StringSerializer.INSTANCE};
            }

            /**
             * Same two-mode decode with an if-chain. The constructor checks mask 5 afterwards.
             */
            @Override
            public final Tutorial deserialize(Decoder decoder) {
                Intrinsics.checkNotNullParameter(decoder, "decoder");
                SerialDescriptor serialDescriptor = descriptor;
                CompositeDecoder composite = decoder.beginStructure(serialDescriptor);
                KSerializer[] kSerializerArr = Tutorial.getSerializers();
                List pages;
                boolean done;
                String version;
                int seen;
                // Sequential branch. All three elements are read in order.
                if (composite.decodeSequentially()) {
                    done = composite.decodeBooleanElement(serialDescriptor, 0);
                    pages = (List) composite.decodeNullableSerializableElement(serialDescriptor, 1, kSerializerArr[1], null);
                    version = composite.decodeStringElement(serialDescriptor, 2);
                    // 7 sets bits 0 to 2, so nothing defaults.
                    seen = 7;
                } else {
                    // Keyed branch. Starts with placeholders and an empty `seen`.
                    boolean loop = true;
                    done = false;
                    pages = null;
                    version = null;
                    seen = 0;
                    while (loop) {
                        int index = composite.decodeElementIndex(serialDescriptor);
                        if (index == -1) {
                            loop = false;
                        } else if (index == 0) {
                            done = composite.decodeBooleanElement(serialDescriptor, 0);
                            seen |= 1;
                        } else if (index == 1) {
                            pages = (List) composite.decodeNullableSerializableElement(serialDescriptor, 1, kSerializerArr[1], pages);
                            seen |= 2;
                        } else {
                            if (index != 2) {
                                throw new UnknownFieldException(index);
                            }
                            version = composite.decodeStringElement(serialDescriptor, 2);
                            seen |= 4;
                        }
                    }
                }
                composite.endStructure(serialDescriptor);
                // Passes `seen` so a missing done or version throws.
                return new Tutorial(seen, done, pages, version, null);
            }

            public final void serialize(Encoder encoder, Tutorial value) {
                Intrinsics.checkNotNullParameter(encoder, "encoder");
                Intrinsics.checkNotNullParameter(value, "value");
                SerialDescriptor serialDescriptor = descriptor;
                CompositeEncoder output = encoder.beginStructure(serialDescriptor);
                Tutorial.write$Self(value, output, serialDescriptor);
                output.endStructure(serialDescriptor);
            }
        }

        public static final class Companion {
            public Companion() {
            }

            public Companion(DefaultConstructorMarker defaultConstructorMarker) {
                this();
            }

            public final KSerializer serializer() {
                return Serializer.INSTANCE;
            }
        }

        /**
         * Rebuilds a Tutorial from the layout written by writeToParcel.
         */
        public static final class Creator implements Parcelable.Creator<Tutorial> {
            @Override
            public final Tutorial createFromParcel(Parcel in) {
                Intrinsics.checkNotNullParameter(in, "parcel");
                // done comes first, read as an int where non-zero means true.
                boolean done = in.readInt() != 0;
                ArrayList arrayList = null;
                // The presence int separates a null list (0) from a present one. For a present
                // list, the size follows.
                if (in.readInt() != 0) {
                    int size = in.readInt();
                    arrayList = new ArrayList(size);
                    // Reads the number of pages the writer recorded, each through readParcelable
                    // with this class's loader.
                    for (int i = 0; i != size; i++) {
                        arrayList.add(in.readParcelable(Tutorial.class.getClassLoader()));
                    }
                }
                // version is read last. A null here would fail the public constructor's check.
                return new Tutorial(done, arrayList, in.readString());
            }

            @Override
            public final Tutorial[] newArray(int size) {
                return new Tutorial[size];
            }
        }
    }

    /**
     * Holds a set of required strings under the key "required". Parcels rebuild it as a
     * LinkedHashSet, so iteration follows the order in which the strings were written.
     */
    @Serializable
    public static final class ValidateDiscounts implements Parcelable {
        public static final Companion Companion = new Companion(null);
        public static final int FLAGS;
        public static final Parcelable.Creator<ValidateDiscounts> CREATOR;
        public static final KSerializer[] SERIALIZERS;
        /**
         * Required and non-null in both constructors.
         */
        public final Set required;

        static {
            FLAGS = 8;
            CREATOR = new Creator();
            // Slot 0 decodes JSON arrays into a LinkedHashSet of strings, so duplicate strings in
            // the input collapse into one entry.
            SERIALIZERS = new KSerializer[]{new LinkedHashSetSerializer(StringSerializer.INSTANCE)};
        }

        /**
         * Marker constructor. Its only element is required.
         */
        public ValidateDiscounts(int seen, Set required, SerializationConstructorMarker serializationConstructorMarker) {
            if (1 != (seen & 1)) {
                PluginExceptionsKt.throwMissingFieldException(seen, 1, Serializer.INSTANCE.getDescriptor());
            }
            this.required = required;
        }

        /**
         * Rejects a null set. An empty set is allowed.
         */
        public ValidateDiscounts(Set required) {
            Intrinsics.checkNotNullParameter(required, "required");
            this.required = required;
        }

        public static final KSerializer[] getSerializers() {
            return SERIALIZERS;
        }

        /**
         * The set is always written, because "required" is a required key.
         */
        public static final void write$Self(ValidateDiscounts self, CompositeEncoder output, SerialDescriptor serialDesc) {
            output.encodeSerializableElement(serialDesc, 0, SERIALIZERS[0], self.required);
        }

        public final Set getRequired() {
            return this.required;
        }

        @Override
        public final int describeContents() {
            return 0;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            // Set equality. Order does not matter, only membership.
            return (other instanceof ValidateDiscounts) && Intrinsics.areEqual(this.required, ((ValidateDiscounts) other).required);
        }

        /**
         * Uses the set's own hash, which is order-independent like its equality.
         */
        @Override
        public int hashCode() {
            return this.required.hashCode();
        }

        @Override
        public String toString() {
            return "ValidateDiscounts(required=" + this.required + ")";
        }

        /**
         * Writes the count, then each string in the set's iteration order.
         */
        @Override
        public final void writeToParcel(Parcel dest, int flags) {
            Intrinsics.checkNotNullParameter(dest, "dest");
            Set set = this.required;
            // The count lets the reader size its loop. An empty set writes only 0.
            dest.writeInt(set.size());
            // Each element is cast to String. A non-string element would fail here with
            // ClassCastException.
            for (String value : (Set<String>) set) {
                dest.writeString(value);
            }
        }

        public static final class Serializer implements GeneratedSerializer {
            public static final Serializer INSTANCE = new Serializer();
            public static final int FLAG_BITS;
            private static final SerialDescriptor descriptor;

            static {
                FLAG_BITS = 8;
                // One required element.
                PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("at.mobility.ticketing_flow.model.screens.SummaryScreen.ValidateDiscounts", INSTANCE, 1);
                pluginGeneratedSerialDescriptor.addElement("required", false);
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
                serialize(encoder, (ValidateDiscounts) value);
            }

            /**
             * Returns the cached set serializer from slot 0.
             */
            @Override
            public final KSerializer[] childSerializers() {
                return new KSerializer[]{ValidateDiscounts.getSerializers()[0]};
            }

            /**
             * Same two-mode decode over one element.
             */
            @Override
            public final ValidateDiscounts deserialize(Decoder decoder) {
                Intrinsics.checkNotNullParameter(decoder, "decoder");
                SerialDescriptor serialDescriptor = descriptor;
                CompositeDecoder composite = decoder.beginStructure(serialDescriptor);
                KSerializer[] kSerializerArr = ValidateDiscounts.getSerializers();
                // Starts at 1 for the sequential branch, where the set is always read.
                int seen = 1;
                Set set;
                if (composite.decodeSequentially()) {
                    set = (Set) composite.decodeSerializableElement(serialDescriptor, 0, kSerializerArr[0], null);
                } else {
                    boolean loop = true;
                    seen = 0;
                    set = null;
                    while (loop) {
                        int index = composite.decodeElementIndex(serialDescriptor);
                        if (index == -1) {
                            loop = false;
                        } else {
                            if (index != 0) {
                                throw new UnknownFieldException(index);
                            }
                            set = (Set) composite.decodeSerializableElement(serialDescriptor, 0, kSerializerArr[0], set);
                            // Set to 1 directly, since there is only one element.
                            seen = 1;
                        }
                    }
                }
                composite.endStructure(serialDescriptor);
                // Passes `seen`, so input without "required" throws in the marker constructor.
                return new ValidateDiscounts(seen, set, null);
            }

            public final void serialize(Encoder encoder, ValidateDiscounts value) {
                Intrinsics.checkNotNullParameter(encoder, "encoder");
                Intrinsics.checkNotNullParameter(value, "value");
                SerialDescriptor serialDescriptor = descriptor;
                CompositeEncoder output = encoder.beginStructure(serialDescriptor);
                ValidateDiscounts.write$Self(value, output, serialDescriptor);
                output.endStructure(serialDescriptor);
            }
        }

        public static final class Companion {
            public Companion() {
            }

            public Companion(DefaultConstructorMarker defaultConstructorMarker) {
                this();
            }

            public final KSerializer serializer() {
                return Serializer.INSTANCE;
            }
        }

        /**
         * Rebuilds the set from the count and the strings written by writeToParcel.
         */
        public static final class Creator implements Parcelable.Creator<ValidateDiscounts> {
            @Override
            public final ValidateDiscounts createFromParcel(Parcel in) {
                Intrinsics.checkNotNullParameter(in, "parcel");
                // The count comes first. It tells the loop how many strings to read.
                int size = in.readInt();
                // Initial capacity is the written count. LinkedHashSet keeps the read order, and
                // duplicate strings would collapse into one.
                LinkedHashSet linkedHashSet = new LinkedHashSet(size);
                for (int i = 0; i != size; i++) {
                    linkedHashSet.add(in.readString());
                }
                // Goes through the public constructor, which accepts the possibly empty set.
                return new ValidateDiscounts(linkedHashSet);
            }

            @Override
            public final ValidateDiscounts[] newArray(int size) {
                return new ValidateDiscounts[size];
            }
        }
    }

    /**
     * Rebuilds a SummaryScreen from the layout written by writeToParcel, one statement per field,
     * so the read order is explicit.
     */
    public static final class Creator implements Parcelable.Creator<SummaryScreen> {
        @Override
        public final SummaryScreen createFromParcel(Parcel in) {
            Intrinsics.checkNotNullParameter(in, "parcel");
            // The requirements count comes first. The loop then reads that many SummarySubFlowId
            // records.
            int size = in.readInt();
            ArrayList arrayList = new ArrayList(size);
            for (int i = 0; i != size; i++) {
                // Each record is read inline by SummarySubFlowId.CREATOR, mirroring the
                // per-element writeToParcel calls.
                arrayList.add(SummarySubFlowId.CREATOR.createFromParcel(in));
            }
            // The presence int decides whether the type's own CREATOR runs. Types written inline
            // use this pattern, and types written with writeParcelable use readParcelable below.
            Birthday birthday = (Birthday) (in.readInt() == 0 ? null : Birthday.CREATOR.createFromParcel(in));
            TravelReason travelReason = (TravelReason) (in.readInt() == 0 ? null : TravelReason.CREATOR.createFromParcel(in));
            SecondaryEmail secondaryEmail = (SecondaryEmail) (in.readInt() == 0 ? null : SecondaryEmail.CREATOR.createFromParcel(in));
            // departure and disclaimer are read with readParcelable and this class's loader. A
            // null written by writeParcelable comes back as null.
            PrireMex prireMex = (PrireMex) in.readParcelable(SummaryScreen.class.getClassLoader());
            Text text = (Text) in.readParcelable(SummaryScreen.class.getClassLoader());
            // legal may be null, and readString returns it as written.
            String legal = in.readString();
            boolean editable = in.readInt() != 0;
            Item item = (Item) (in.readInt() == 0 ? null : Item.CREATOR.createFromParcel(in));
            // passengersInfo is read unconditionally because writeToParcel writes it without a
            // presence int.
            PassengersInfo passengersInfo = PassengersInfo.CREATOR.createFromParcel(in);
            RouteInfo routeInfo = (RouteInfo) in.readParcelable(SummaryScreen.class.getClassLoader());
            // PaymentInfo and Promo are read inline behind presence flags, in the same order as
            // written.
            PaymentInfo paymentInfo = in.readInt() == 0 ? null : PaymentInfo.CREATOR.createFromParcel(in);
            Promo promo = in.readInt() == 0 ? null : Promo.CREATOR.createFromParcel(in);
            // paymentValidity, email and verifyEmail are read with readParcelable, as they were
            // written with writeParcelable.
            PaymentValidity paymentValidity = (PaymentValidity) in.readParcelable(SummaryScreen.class.getClassLoader());
            Email email = (Email) in.readParcelable(SummaryScreen.class.getClassLoader());
            Email verifyEmail = (Email) in.readParcelable(SummaryScreen.class.getClassLoader());
            // nextStep, nextStepEnabled and title follow in the same order writeToParcel used.
            String nextStep = in.readString();
            boolean nextStepEnabled = in.readInt() != 0;
            String title = in.readString();
            ValidateDiscounts validateDiscounts = in.readInt() == 0 ? null : ValidateDiscounts.CREATOR.createFromParcel(in);
            // validateDiscounts, tutorial and the dialog are each read behind a presence flag, in
            // write order.
            Tutorial tutorial = in.readInt() == 0 ? null : Tutorial.CREATOR.createFromParcel(in);
            Dialog2 dialog2 = in.readInt() == 0 ? null : Dialog2.CREATOR.createFromParcel(in);
            Messages messages = (Messages) in.readParcelable(SummaryScreen.class.getClassLoader());
            // actions comes back through readParcelable. A null here would fail the constructor's
            // check.
            PartnerActions partnerActions = (PartnerActions) in.readParcelable(SummaryScreen.class.getClassLoader());
            boolean autoShowPrerequisites = in.readInt() != 0;
            JsonPayload jsonPayload = (JsonPayload) in.readParcelable(SummaryScreen.class.getClassLoader());
            // The last slot. The flag test is written the other way round, but a non-zero flag
            // still means present.
            DrivingLicense drivingLicense = in.readInt() != 0 ? DrivingLicense.CREATOR.createFromParcel(in) : null;
            // Goes through the public constructor, so a parcel holding null for requirements,
            // passengersInfo, email, nextStep or actions throws rather than building a screen.
            return new SummaryScreen(arrayList, birthday, travelReason, secondaryEmail, prireMex, text, legal, editable, item, passengersInfo, routeInfo, paymentInfo, promo, paymentValidity, email, verifyEmail, nextStep, nextStepEnabled, title, validateDiscounts, tutorial, dialog2, messages, partnerActions, autoShowPrerequisites, jsonPayload, drivingLicense);
        }

        /**
         * Creates a typed array of the requested size, with every slot null.
         */
        @Override
        public final SummaryScreen[] newArray(int size) {
            return new SummaryScreen[size];
        }
    }
}
