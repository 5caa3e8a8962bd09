/*
 * Holds the analytics screen catalogue as static Screen constants, each created once from a name
 * string that is either a bare label ("generic", "settings tab") or a slash path such as
 * "flow/summary/address". SETTINGS, THREE_DS_PENDING and THREE_DS_INTRO are plain Strings instead.
 * Callers either read a constant directly or call the getters on INSTANCE, which return those same
 * shared objects. Near the end, aliases re-export existing constants under extra names and a few
 * accessors repeat an earlier getter. buildScreen creates an ad-hoc Screen in the origin/name
 * form.
 */
package app.tracking;

import kotlin.jvm.internal.Intrinsics;

public final class Screens {
    /**
     * Single instance that the getters below are called on; it holds no instance state, so each
     * getX method just returns a static field, and two calls to the same getter hand back the same
     * object.
     */
    public static final Screens INSTANCE = new Screens();
    /**
     * Catch-all screen named "generic"; the lower-case alias generic near the end refers to this
     * very object.
     */
    public static final Screen GENERIC = new Screen("generic", null, null, 6, null);

    /**
     * Top-level screens use a bare name with spaces and no slash. The exact spelling, spaces
     * included, is what each Screen carries, so renaming a string here changes the name everywhere
     * the constant is used. CONSENT_POPUP has no getter.
     */
    public static final Screen CONSENT_POPUP = new Screen("consent popup", null, null, 6, null);
    /**
     * Re-exported near the end as welcome; getWelcomeWizard returns this same object.
     */
    public static final Screen WELCOME_WIZARD = new Screen("welcome wizard", null, null, 6, null);

    /**
     * Nearby-tab screens share the "nearby/" prefix, except REPORT_DAMAGES, whose name has no
     * prefix. NEARBY_STATION_DETAIL and REPORT_DAMAGES are re-exported further down as
     * stationDetail, DamageReport and reportDamages.
     */
    public static final Screen NEARBY_STATION_DETAIL = new Screen("nearby/station detail", null, null, 6, null);
    public static final Screen NEARBY_PROMOTED_TICKETS = new Screen("nearby/promoted_tickets", null, null, 6, null);
    public static final Screen REPORT_DAMAGES = new Screen("report_damages", null, null, 6, null);
    public static final Screen NEARBY_BLIP_DETAIL = new Screen("nearby/blip detail", null, null, 6, null);

    /**
     * A plain String, not a Screen. It is the text of the "settings/" prefix used below, and
     * settingsMenu wraps it in a Screen near the end of the class; getSettings returns this
     * String.
     */
    public static final String SETTINGS = "settings";
    /**
     * The tab itself is named "settings tab", with a space, unlike its sub-screens, which use
     * "settings/" plus an underscore name. settingsScreen() also returns this object.
     */
    public static final Screen SETTINGS_TAB = new Screen("settings tab", null, null, 6, null);
    public static final Screen SETTINGS_QUICK_LINKS = new Screen("settings/quick_links", null, null, 6, null);
    public static final Screen SETTINGS_QUICKLINK_DETAILS = new Screen("settings/quicklink_details", null, null, 6, null);
    public static final Screen SETTINGS_TICKETS = new Screen("settings/tickets", null, null, 6, null);
    public static final Screen SETTINGS_TRANSPORT_FILTERS = new Screen("settings/transport_filters", null, null, 6, null);
    public static final Screen SETTINGS_ABOUT = new Screen("settings/about", null, null, 6, null);
    public static final Screen SETTINGS_EDIT_PHONE_NUMBER = new Screen("settings/edit_phone_number", null, null, 6, null);
    public static final Screen SETTINGS_ADDRESS = new Screen("settings/address", null, null, 6, null);
    public static final Screen SETTINGS_MY_IDS = new Screen("settings/my_ids", null, null, 6, null);
    public static final Screen SETTINGS_AUTH_LOGIN = new Screen("settings/auth_login", null, null, 6, null);
    public static final Screen SETTINGS_AUTH_REGISTER = new Screen("settings/auth_register", null, null, 6, null);
    public static final Screen SETTINGS_PAYMENT_OPTION_DETAIL = new Screen("settings/payment_option_detail", null, null, 6, null);
    public static final Screen SETTINGS_PAYMENT_OVERVIEW = new Screen("settings/payment_overview", null, null, 6, null);

    /**
     * This constant and the next two place payment intros under three different prefixes
     * ("payment_options/", "settings/", "add_payment_option/"), so searching by a single prefix
     * will not find all payment screens.
     */
    public static final Screen PAYMENT_OPTIONS_EXPIRATION_INTRO = new Screen("payment_options/expiration_intro", null, null, 6, null);
    public static final Screen SETTINGS_ADD_PAYMENT_INTRO = new Screen("settings/add_payment_intro", null, null, 6, null);
    public static final Screen ADD_PAYMENT_OPTION_SCAN_CREDIT_CARD = new Screen("add_payment_option/scan_credit_card", null, null, 6, null);
    public static final Screen SETTINGS_PROFILE = new Screen("settings/profile", null, null, 6, null);
    /**
     * SETTINGS_ACCOUNT, and SETTINGS_FEEDBACK just below, have no getX method in this class, so
     * they are read as static fields directly.
     */
    public static final Screen SETTINGS_ACCOUNT = new Screen("settings/account", null, null, 6, null);
    public static final Screen SETTINGS_DISCOUNTS = new Screen("settings/discounts", null, null, 6, null);
    public static final Screen SETTINGS_DISCOUNTS_VALIDATION = new Screen("settings/discounts_validation", null, null, 6, null);
    public static final Screen SETTINGS_FEEDBACK = new Screen("settings/feedback", null, null, 6, null);
    public static final Screen SETTINGS_FAQ = new Screen("settings/faq", null, null, 6, null);

    /**
     * Its name uses a space ("travel preferences") where neighbouring settings names use
     * underscores; settingsTravelPreferences near the end is the same object.
     */
    public static final Screen SETTINGS_TRAVEL_PREFERENCES = new Screen("settings/travel preferences", null, null, 6, null);
    public static final Screen SETTINGS_CHANGE_PASSWORD = new Screen("settings/change_password", null, null, 6, null);
    public static final Screen SETTINGS_EMAIL = new Screen("settings/email", null, null, 6, null);
    public static final Screen SETTINGS_NAME = new Screen("settings/name", null, null, 6, null);
    public static final Screen SETTINGS_PERMISSIONS = new Screen("settings/permissions", null, null, 6, null);
    /**
     * Email and phone verification screens exist twice: once here under "settings/" and once under
     * "flow/summary/" or "flow/". Pick the constant that matches the flow the user is in, because
     * the two sets carry different names.
     */
    public static final Screen SETTINGS_EMAIL_ENTER_CODE_MANUALLY = new Screen("settings/email_enter_code_manually", null, null, 6, null);
    public static final Screen SETTINGS_EMAIL_CONFIRMATION_REQUIRED = new Screen("settings/email_confirmation_required", null, null, 6, null);
    public static final Screen SETTINGS_ENTER_SMS = new Screen("settings/enter_sms", null, null, 6, null);
    public static final Screen SETTINGS_VERIFIED_PHONE_NUMBER = new Screen("settings/verified_phone_number", null, null, 6, null);
    public static final Screen SETTINGS_LANGUAGE = new Screen("settings/language", null, null, 6, null);
    public static final Screen SETTINGS_GPS_POSITION = new Screen("settings/gps_position", null, null, 6, null);
    public static final Screen SETTINGS_APP_PREFERENCES = new Screen("settings/app_preferences", null, null, 6, null);

    /**
     * Membership names mix camel case ("codeEntry") with underscores. "membership/" (singular)
     * prefixes these four, while the two after them use the bare names "memberships list" and
     * "memberships details".
     */
    public static final Screen MEMBERSHIP_CODE_ENTRY = new Screen("membership/codeEntry", null, null, 6, null);
    public static final Screen MEMBERSHIP_CREATE = new Screen("membership/create", null, null, 6, null);
    public static final Screen MEMBERSHIP_EMAIL_VERIFY = new Screen("membership/email_verify", null, null, 6, null);
    public static final Screen MEMBERSHIP_EMAIL = new Screen("membership/email", null, null, 6, null);

    public static final Screen MEMBERSHIPS_LIST = new Screen("memberships list", null, null, 6, null);
    public static final Screen MEMBERSHIPS_DETAILS = new Screen("memberships details", null, null, 6, null);
    /**
     * FLOW_DAMAGES ("flow/damages") and FLOW_DAMAGES_LIST ("flow/damages-list") are separate from
     * REPORT_DAMAGES, whose name "report_damages" has no prefix; each is its own Screen object.
     */
    public static final Screen FLOW_DAMAGES = new Screen("flow/damages", null, null, 6, null);

    /**
     * Named with hyphens ("verify-locked", and "damages-list" below), unlike the underscored flow
     * screens. Its getter is getFlowGallaRex rather than a name built from the constant.
     */
    public static final Screen FLOW_VERIFY_LOCKED = new Screen("flow/verify-locked", null, null, 6, null);
    public static final Screen FLOW_DAMAGES_LIST = new Screen("flow/damages-list", null, null, 6, null);
    public static final Screen FLOW_SUMMARY = new Screen("flow/summary", null, null, 6, null);
    /**
     * FLOW_PENDING, and FLOW_SCAN_QR and FLOW_TUTORIAL below, are re-exported near the end as
     * flowPending, flowScanQr and flowTutorial, each the same object as here.
     */
    public static final Screen FLOW_PENDING = new Screen("flow/pending", null, null, 6, null);
    public static final Screen FLOW_SUCCESS = new Screen("flow/success", null, null, 6, null);
    public static final Screen FLOW_ACTIVE_RIDE = new Screen("flow/active_ride", null, null, 6, null);
    public static final Screen FLOW_ERROR = new Screen("flow/error", null, null, 6, null);
    public static final Screen FLOW_SCAN_QR = new Screen("flow/scan_qr", null, null, 6, null);
    public static final Screen FLOW_QR_ENTER_CODE_MANUALLY = new Screen("flow/qr_enter_code_manually", null, null, 6, null);
    public static final Screen FLOW_TUTORIAL = new Screen("flow/tutorial", null, null, 6, null);
    public static final Screen FLOW_LOCATION_PERMISSION = new Screen("flow/location_permission", null, null, 6, null);
    /**
     * FLOW_PREREQUISITES_INTRO has no getter. The GPS prerequisite screen, FLOW_PREREQUISITES_GPS,
     * is declared near the end of the class and reached through gpsPrerequisite().
     */
    public static final Screen FLOW_PREREQUISITES_INTRO = new Screen("flow/prerequisites_intro", null, null, 6, null);
    /**
     * Reused under the alias manualCode, which is grouped with the "flow/summary/" phone and email
     * aliases even though this name sits directly under "flow/".
     */
    public static final Screen FLOW_EMAIL_ENTER_CODE_MANUALLY = new Screen("flow/email_enter_code_manually", null, null, 6, null);

    /**
     * Summary sub-steps nest a third level, "flow/summary/<step>". buildScreen("flow/summary",
     * "address") produces the same text as FLOW_SUMMARY_ADDRESS, but as a new object on each call.
     */
    public static final Screen FLOW_SUMMARY_TRAVEL_REASON = new Screen("flow/summary/travel_reason", null, null, 6, null);
    public static final Screen FLOW_SUMMARY_ADDRESS = new Screen("flow/summary/address", null, null, 6, null);
    /**
     * FLOW_SUMMARY_PASSENGER and FLOW_SUMMARY_DISCOUNTS_TUTORIAL have no getter here, while each
     * other summary step has one.
     */
    public static final Screen FLOW_SUMMARY_PASSENGER = new Screen("flow/summary/passenger", null, null, 6, null);
    public static final Screen FLOW_SUMMARY_EMAIL = new Screen("flow/summary/email", null, null, 6, null);
    public static final Screen FLOW_SUMMARY_SECONDARY_EMAIL = new Screen("flow/summary/secondary_email", null, null, 6, null);
    public static final Screen FLOW_SUMMARY_OFFER_PICKER = new Screen("flow/summary/offer_picker", null, null, 6, null);
    public static final Screen FLOW_SUMMARY_OFFER_OPTIONS = new Screen("flow/summary/offer_options", null, null, 6, null);
    public static final Screen FLOW_SUMMARY_OFFER_DETAILS = new Screen("flow/summary/offer_details", null, null, 6, null);
    public static final Screen FLOW_SUMMARY_SELECT_PAYMENT = new Screen("flow/summary/select_payment", null, null, 6, null);
    public static final Screen FLOW_SUMMARY_ADD_PAYMENT_INTRO = new Screen("flow/summary/add_payment_intro", null, null, 6, null);
    public static final Screen FLOW_SUMMARY_ADD_CREDIT_CARD = new Screen("flow/summary/add_credit_card", null, null, 6, null);
    public static final Screen FLOW_SUMMARY_PASSENGER_SUMMARY = new Screen("flow/summary/passenger_summary", null, null, 6, null);
    public static final Screen FLOW_SUMMARY_PASSENGER_PICKER = new Screen("flow/summary/passenger_picker", null, null, 6, null);
    public static final Screen FLOW_SUMMARY_PASSENGER_DETAILS = new Screen("flow/summary/passenger_details", null, null, 6, null);
    public static final Screen FLOW_SUMMARY_PASSENGER_EDIT_NAME = new Screen("flow/summary/passenger_edit_name", null, null, 6, null);
    public static final Screen FLOW_SUMMARY_EXTRAS_PICKER = new Screen("flow/summary/extras_picker", null, null, 6, null);
    public static final Screen FLOW_SUMMARY_DISCOUNTS_PICKER = new Screen("flow/summary/discounts_picker", null, null, 6, null);
    public static final Screen FLOW_SUMMARY_VALIDATE_DISCOUNTS = new Screen("flow/summary/validate_discounts", null, null, 6, null);
    public static final Screen FLOW_SUMMARY_DISCOUNTS_TUTORIAL = new Screen("flow/summary/discounts_tutorial", null, null, 6, null);
    public static final Screen FLOW_SUMMARY_ENTER_PHONE_NUMBER = new Screen("flow/summary/enter_phone_number", null, null, 6, null);
    public static final Screen FLOW_SUMMARY_ENTER_SMS = new Screen("flow/summary/enter_sms", null, null, 6, null);
    public static final Screen FLOW_SUMMARY_VERIFIED_PHONE_NUMBER = new Screen("flow/summary/verified_phone_number", null, null, 6, null);
    public static final Screen FLOW_SUMMARY_BIRTHDAY = new Screen("flow/summary/birthday", null, null, 6, null);
    /**
     * The scanner pair and the active-ride permission intros nest under their own step, for
     * example "flow/scanner/door_scanner" and "flow/active_ride/gps_permissions_intro", in the
     * same three-level layout as the summary.
     */
    public static final Screen FLOW_SCANNER = new Screen("flow/scanner", null, null, 6, null);
    public static final Screen FLOW_SCANNER_DOOR_SCANNER = new Screen("flow/scanner/door_scanner", null, null, 6, null);
    public static final Screen FLOW_ACTIVE_RIDE_GPS_PERMISSIONS_INTRO = new Screen("flow/active_ride/gps_permissions_intro", null, null, 6, null);
    public static final Screen FLOW_ACTIVE_RIDE_BLUETOOTH_PERMISSIONS_INTRO = new Screen("flow/active_ride/bluetooth_permissions_intro", null, null, 6, null);
    public static final Screen FLOW_SUMMARY_SEAT_RESERVATION = new Screen("flow/summary/seat_reservation", null, null, 6, null);
    /**
     * Credit-card entry also exists twice: here under "settings/", and as
     * FLOW_SUMMARY_ADD_CREDIT_CARD inside the summary.
     */
    public static final Screen SETTINGS_ADD_CREDIT_CARD = new Screen("settings/add_credit_card", null, null, 6, null);
    public static final Screen PAYMENT_DEBITCARD_INTRO = new Screen("payment/debitcard_intro", null, null, 6, null);

    /**
     * Like SETTINGS, these two are bare Strings with no slash prefix, and getThreeDsPending and
     * getThreeDsIntro return them as String. A caller that needs a Screen has to wrap one itself.
     */
    public static final String THREE_DS_PENDING = "3ds_pending";
    public static final String THREE_DS_INTRO = "3ds_intro";
    public static final Screen SUPPORT = new Screen("support", null, null, 6, null);
    /**
     * Route planner screens. The doubled word in "route/route_results" and "route/route_details"
     * is part of the name and must be kept as written.
     */
    public static final Screen ROUTE_ROUTE_RESULTS = new Screen("route/route_results", null, null, 6, null);
    public static final Screen ROUTE_ROUTE_DETAILS = new Screen("route/route_details", null, null, 6, null);
    public static final Screen ROUTE_LOCATION_SEARCH = new Screen("route/location_search", null, null, 6, null);
    public static final Screen ROUTE_OFFER_SELECTION = new Screen("route/offer_selection", null, null, 6, null);
    /**
     * Returned by getElroNex rather than by a getter named after this constant.
     */
    public static final Screen PROVIDER_PICKER = new Screen("provider picker", null, null, 6, null);
    public static final Screen MARKUP = new Screen("markup", null, null, 6, null);

    /**
     * Driving-licence names use a space in both the prefix and the step ("driving license/capture
     * selfie"). Only DRIVING_LICENSE_INTRO_DESCRIPTION has a getX method, and
     * DRIVING_LICENSE_INTRO is re-exported as drivingLicense.
     */
    public static final Screen DRIVING_LICENSE_CAPTURE = new Screen("driving license/capture", null, null, 6, null);
    public static final Screen DRIVING_LICENSE_INTRO = new Screen("driving license/intro", null, null, 6, null);
    public static final Screen DRIVING_LICENSE_SELFIE = new Screen("driving license/selfie", null, null, 6, null);
    public static final Screen DRIVING_LICENSE_CAPTURE_SELFIE = new Screen("driving license/capture selfie", null, null, 6, null);
    public static final Screen DRIVING_LICENSE_INTRO_DESCRIPTION = new Screen("driving license/intro description", null, null, 6, null);
    public static final Screen DRIVING_LICENSE_UPLOAD = new Screen("driving license/upload", null, null, 6, null);
    public static final Screen DRIVING_LICENSE_CONSENTS = new Screen("driving license/consents", null, null, 6, null);
    public static final Screen DRIVING_LICENSE_UPLOADED = new Screen("driving license/uploaded", null, null, 6, null);
    public static final Screen DRIVING_LICENSE_APPROVED = new Screen("driving license/approved", null, null, 6, null);
    public static final Screen DRIVING_LICENSE_DECLINED = new Screen("driving license/declined", null, null, 6, null);
    /**
     * Single-segment name with an underscore; it is re-exported as redeemCode, and getRedeemCode
     * returns the same object.
     */
    public static final Screen REDEEM_CODE = new Screen("redeem_code", null, null, 6, null);
    /**
     * Three-level name under "car_rental/"; it has no getter.
     */
    public static final Screen CAR_RENTAL_RAIL_AND_DRIVE_INTRO = new Screen("car_rental/rail_and_drive/intro", null, null, 6, null);

    public static final int STABLE = 8;

    /**
     * Each getX method from here on returns a static constant, not a copy, so code calling
     * Screens.INSTANCE sees the same object as code reading the field directly. The method names
     * follow the constants except getFlowGallaRex and getElroNex.
     */
    public final Screen getGeneric() {
        return GENERIC;
    }

    public final Screen getWelcomeWizard() {
        return WELCOME_WIZARD;
    }

    /**
     * stationDetail near the end is the static alias of this same object.
     */
    public final Screen getNearbyStationDetail() {
        return NEARBY_STATION_DETAIL;
    }

    public final Screen getNearbyPromotedTickets() {
        return NEARBY_PROMOTED_TICKETS;
    }

    public final Screen getReportDamages() {
        return REPORT_DAMAGES;
    }

    public final Screen getNearbyBlipDetail() {
        return NEARBY_BLIP_DETAIL;
    }

    /**
     * Returns the String prefix, not a Screen. settingsMenu wraps this same text in a Screen,
     * while SETTINGS_TAB carries the different name "settings tab".
     */
    public final String getSettings() {
        return SETTINGS;
    }

    /**
     * settingsScreen() near the end returns this same object.
     */
    public final Screen getSettingsTab() {
        return SETTINGS_TAB;
    }

    public final Screen getSettingsQuickLinks() {
        return SETTINGS_QUICK_LINKS;
    }

    /**
     * The aliases settingsQuickLinks and settingsQuickLinkDetails near the end are these same
     * objects; the getter spells "Quicklink" with a lower-case l where the alias uses "QuickLink".
     */
    public final Screen getSettingsQuicklinkDetails() {
        return SETTINGS_QUICKLINK_DETAILS;
    }

    public final Screen getSettingsTickets() {
        return SETTINGS_TICKETS;
    }

    /**
     * getTransportFilters() near the end returns this same object.
     */
    public final Screen getSettingsTransportFilters() {
        return SETTINGS_TRANSPORT_FILTERS;
    }

    public final Screen getSettingsAbout() {
        return SETTINGS_ABOUT;
    }

    public final Screen getSettingsEditPhoneNumber() {
        return SETTINGS_EDIT_PHONE_NUMBER;
    }

    public final Screen getSettingsAddress() {
        return SETTINGS_ADDRESS;
    }

    public final Screen getSettingsMyIds() {
        return SETTINGS_MY_IDS;
    }

    public final Screen getSettingsAuthLogin() {
        return SETTINGS_AUTH_LOGIN;
    }

    public final Screen getSettingsAuthRegister() {
        return SETTINGS_AUTH_REGISTER;
    }

    public final Screen getSettingsPaymentOptionDetail() {
        return SETTINGS_PAYMENT_OPTION_DETAIL;
    }

    public final Screen getSettingsPaymentOverview() {
        return SETTINGS_PAYMENT_OVERVIEW;
    }

    public final Screen getPaymentOptionsExpirationIntro() {
        return PAYMENT_OPTIONS_EXPIRATION_INTRO;
    }

    public final Screen getSettingsAddPaymentIntro() {
        return SETTINGS_ADD_PAYMENT_INTRO;
    }

    public final Screen getAddPaymentOptionScanCreditCard() {
        return ADD_PAYMENT_OPTION_SCAN_CREDIT_CARD;
    }

    public final Screen getSettingsProfile() {
        return SETTINGS_PROFILE;
    }

    /**
     * Same object that getDefaultScreen() returns further down.
     */
    public final Screen getSettingsDiscounts() {
        return SETTINGS_DISCOUNTS;
    }

    public final Screen getSettingsDiscountsValidation() {
        return SETTINGS_DISCOUNTS_VALIDATION;
    }

    public final Screen getSettingsFaq() {
        return SETTINGS_FAQ;
    }

    public final Screen getSettingsTravelPreferences() {
        return SETTINGS_TRAVEL_PREFERENCES;
    }

    public final Screen getSettingsChangePassword() {
        return SETTINGS_CHANGE_PASSWORD;
    }

    public final Screen getSettingsEmail() {
        return SETTINGS_EMAIL;
    }

    public final Screen getSettingsName() {
        return SETTINGS_NAME;
    }

    public final Screen getSettingsPermissions() {
        return SETTINGS_PERMISSIONS;
    }

    public final Screen getSettingsEmailEnterCodeManually() {
        return SETTINGS_EMAIL_ENTER_CODE_MANUALLY;
    }

    public final Screen getSettingsEmailConfirmationRequired() {
        return SETTINGS_EMAIL_CONFIRMATION_REQUIRED;
    }

    public final Screen getSettingsEnterSms() {
        return SETTINGS_ENTER_SMS;
    }

    public final Screen getSettingsVerifiedPhoneNumber() {
        return SETTINGS_VERIFIED_PHONE_NUMBER;
    }

    public final Screen getSettingsLanguage() {
        return SETTINGS_LANGUAGE;
    }

    public final Screen getSettingsGpsPosition() {
        return SETTINGS_GPS_POSITION;
    }

    public final Screen getSettingsAppPreferences() {
        return SETTINGS_APP_PREFERENCES;
    }

    public final Screen getMembershipCodeEntry() {
        return MEMBERSHIP_CODE_ENTRY;
    }

    /**
     * The static membershipCreate field near the end holds this same object.
     */
    public final Screen getMembershipCreate() {
        return MEMBERSHIP_CREATE;
    }

    public final Screen getMembershipEmailVerify() {
        return MEMBERSHIP_EMAIL_VERIFY;
    }

    public final Screen getMembershipEmail() {
        return MEMBERSHIP_EMAIL;
    }

    public final Screen getMembershipsList() {
        return MEMBERSHIPS_LIST;
    }

    public final Screen getMembershipsDetails() {
        return MEMBERSHIPS_DETAILS;
    }

    public final Screen getFlowDamages() {
        return FLOW_DAMAGES;
    }

    /**
     * Returns FLOW_VERIFY_LOCKED ("flow/verify-locked"). The method name does not follow the
     * constant, so trace uses by the constant as well as by this name.
     */
    public final Screen getFlowGallaRex() {
        return FLOW_VERIFY_LOCKED;
    }

    public final Screen getFlowDamagesList() {
        return FLOW_DAMAGES_LIST;
    }

    public final Screen getFlowSummary() {
        return FLOW_SUMMARY;
    }

    public final Screen getFlowPending() {
        return FLOW_PENDING;
    }

    public final Screen getFlowSuccess() {
        return FLOW_SUCCESS;
    }

    public final Screen getFlowActiveRide() {
        return FLOW_ACTIVE_RIDE;
    }

    public final Screen getFlowError() {
        return FLOW_ERROR;
    }

    public final Screen getFlowScanQr() {
        return FLOW_SCAN_QR;
    }

    public final Screen getFlowQrEnterCodeManually() {
        return FLOW_QR_ENTER_CODE_MANUALLY;
    }

    public final Screen getFlowTutorial() {
        return FLOW_TUTORIAL;
    }

    public final Screen getFlowLocationPermission() {
        return FLOW_LOCATION_PERMISSION;
    }

    /**
     * Same object as the manualCode alias.
     */
    public final Screen getFlowEmailEnterCodeManually() {
        return FLOW_EMAIL_ENTER_CODE_MANUALLY;
    }

    public final Screen getFlowSummaryTravelReason() {
        return FLOW_SUMMARY_TRAVEL_REASON;
    }

    public final Screen getFlowSummaryAddress() {
        return FLOW_SUMMARY_ADDRESS;
    }

    /**
     * Same object as both the email and verifyEmail aliases.
     */
    public final Screen getFlowSummaryEmail() {
        return FLOW_SUMMARY_EMAIL;
    }

    public final Screen getFlowSummarySecondaryEmail() {
        return FLOW_SUMMARY_SECONDARY_EMAIL;
    }

    public final Screen getFlowSummaryOfferPicker() {
        return FLOW_SUMMARY_OFFER_PICKER;
    }

    public final Screen getFlowSummaryOfferOptions() {
        return FLOW_SUMMARY_OFFER_OPTIONS;
    }

    public final Screen getFlowSummaryOfferDetails() {
        return FLOW_SUMMARY_OFFER_DETAILS;
    }

    public final Screen getFlowSummarySelectPayment() {
        return FLOW_SUMMARY_SELECT_PAYMENT;
    }

    public final Screen getFlowSummaryAddPaymentIntro() {
        return FLOW_SUMMARY_ADD_PAYMENT_INTRO;
    }

    public final Screen getFlowSummaryAddCreditCard() {
        return FLOW_SUMMARY_ADD_CREDIT_CARD;
    }

    public final Screen getFlowSummaryPassengerSummary() {
        return FLOW_SUMMARY_PASSENGER_SUMMARY;
    }

    public final Screen getFlowSummaryPassengerPicker() {
        return FLOW_SUMMARY_PASSENGER_PICKER;
    }

    public final Screen getFlowSummaryPassengerDetails() {
        return FLOW_SUMMARY_PASSENGER_DETAILS;
    }

    public final Screen getFlowSummaryPassengerEditName() {
        return FLOW_SUMMARY_PASSENGER_EDIT_NAME;
    }

    public final Screen getFlowSummaryExtrasPicker() {
        return FLOW_SUMMARY_EXTRAS_PICKER;
    }

    public final Screen getFlowSummaryValidateDiscounts() {
        return FLOW_SUMMARY_VALIDATE_DISCOUNTS;
    }

    public final Screen getFlowSummaryDiscountsPicker() {
        return FLOW_SUMMARY_DISCOUNTS_PICKER;
    }

    public final Screen getFlowSummaryEnterPhoneNumber() {
        return FLOW_SUMMARY_ENTER_PHONE_NUMBER;
    }

    public final Screen getFlowSummaryEnterSms() {
        return FLOW_SUMMARY_ENTER_SMS;
    }

    public final Screen getFlowSummaryVerifiedPhoneNumber() {
        return FLOW_SUMMARY_VERIFIED_PHONE_NUMBER;
    }

    /**
     * Same object as the static flowSummaryBirthday alias.
     */
    public final Screen getFlowSummaryBirthday() {
        return FLOW_SUMMARY_BIRTHDAY;
    }

    public final Screen getFlowScanner() {
        return FLOW_SCANNER;
    }

    public final Screen getFlowScannerDoorScanner() {
        return FLOW_SCANNER_DOOR_SCANNER;
    }

    public final Screen getFlowActiveRideGpsPermissionsIntro() {
        return FLOW_ACTIVE_RIDE_GPS_PERMISSIONS_INTRO;
    }

    public final Screen getFlowActiveRideBluetoothPermissionsIntro() {
        return FLOW_ACTIVE_RIDE_BLUETOOTH_PERMISSIONS_INTRO;
    }

    public final Screen getFlowSummarySeatReservation() {
        return FLOW_SUMMARY_SEAT_RESERVATION;
    }

    public final Screen getSettingsAddCreditCard() {
        return SETTINGS_ADD_CREDIT_CARD;
    }

    public final Screen getPaymentDebitcardIntro() {
        return PAYMENT_DEBITCARD_INTRO;
    }

    /**
     * Returns a String, as getThreeDsIntro below does, not a Screen.
     */
    public final String getThreeDsPending() {
        return THREE_DS_PENDING;
    }

    public final String getThreeDsIntro() {
        return THREE_DS_INTRO;
    }

    public final Screen getSupport() {
        return SUPPORT;
    }

    public final Screen getRouteRouteResults() {
        return ROUTE_ROUTE_RESULTS;
    }

    public final Screen getRouteRouteDetails() {
        return ROUTE_ROUTE_DETAILS;
    }

    public final Screen getRouteLocationSearch() {
        return ROUTE_LOCATION_SEARCH;
    }

    public final Screen getRouteOfferSelection() {
        return ROUTE_OFFER_SELECTION;
    }

    /**
     * Returns PROVIDER_PICKER ("provider picker").
     */
    public final Screen getElroNex() {
        return PROVIDER_PICKER;
    }

    public final Screen getMarkup() {
        return MARKUP;
    }

    public final Screen getDrivingLicenseIntroDescription() {
        return DRIVING_LICENSE_INTRO_DESCRIPTION;
    }

    public final Screen getRedeemCode() {
        return REDEEM_CODE;
    }

    // Builds a screen named "<origin>/<name>".
    public final Screen buildScreen(String origin, String name) {
        // Both checks run before the concatenation, so a null origin or name fails here instead of
        // producing the text "null/...".
        Intrinsics.checkNotNullParameter(origin, "origin");
        Intrinsics.checkNotNullParameter(name, "name");
        // Separators are neither trimmed nor validated. ("settings", "faq") gives "settings/faq",
        // the same text as SETTINGS_FAQ but a fresh object on every call; ("flow/", "x") gives
        // "flow//x", and ("", "x") gives "/x".
        Screen screen = new Screen(origin + "/" + name, null, null, 6, null);
        return screen;
    }

    /** The station detail screen under the name its view model reads. */
    public static final Screen stationDetail = NEARBY_STATION_DETAIL;

    /** The QR camera screen under the name its view model reads. */
    public static final Screen flowScanQr = FLOW_SCAN_QR;

    /** The generic screen under the name the code entry reads. */
    public static final Screen generic = GENERIC;

    /** The redeem-code screen under the name the redeem steps read. */
    public static final Screen redeemCode = REDEEM_CODE;

    /** The travel preferences screen under the name its view model reads. */
    // The summary's steps (ticketing/summary/SummarySubFlowFactory.kt) name their screens so
    public static final Screen summary = FLOW_SUMMARY;
    /**
     * These aliases copy references to constants declared above. Static fields initialise in
     * source order, so moving an alias above its target would leave it null.
     */
    public static final Screen address = FLOW_SUMMARY_ADDRESS;
    public static final Screen email = FLOW_SUMMARY_EMAIL;
    /**
     * Same object as email just above, not a separate verification screen.
     */
    public static final Screen verifyEmail = FLOW_SUMMARY_EMAIL;
    /**
     * Points to "flow/email_enter_code_manually", outside the "flow/summary/" prefix that the
     * neighbouring aliases use.
     */
    public static final Screen manualCode = FLOW_EMAIL_ENTER_CODE_MANUALLY;
    public static final Screen phoneNumber = FLOW_SUMMARY_ENTER_PHONE_NUMBER;
    /**
     * Points to the SMS-entry screen, "flow/summary/enter_sms".
     */
    public static final Screen verifyPhoneNumber = FLOW_SUMMARY_ENTER_SMS;
    public static final Screen phoneVerified = FLOW_SUMMARY_VERIFIED_PHONE_NUMBER;
    /**
     * Unlike the aliases above it, this one points into the settings section ("settings/travel
     * preferences") rather than the summary.
     */
    public static final Screen settingsTravelPreferences = SETTINGS_TRAVEL_PREFERENCES;

    /** The settings menu itself, under the "settings" origin name its steps are reported under. */
    public static final Screen settingsMenu = new Screen(SETTINGS, null, null, 6, null);

    /** The transport filters screen under the name its screen reads. */
    public final Screen getTransportFilters() {
        // Returns the same object as getSettingsTransportFilters().
        return SETTINGS_TRANSPORT_FILTERS;
    }

    /** The damage report form, under the name its screen reads (the report-damages screen). */
    public static final Screen DamageReport = REPORT_DAMAGES;

    /** The report-damages screen as a static value, as the damage report's result screen reads it. */
    public static final Screen reportDamages = REPORT_DAMAGES;

    /** The ticketing flow's tutorial under the name the tutorial step's view model reads. */
    public static final Screen flowTutorial = FLOW_TUTORIAL;

    /** The summary's birthday step under the name its view model reads. */
    public static final Screen flowSummaryBirthday = FLOW_SUMMARY_BIRTHDAY;

    /** The quick links list in the settings, under the name its view model reads. */
    public static final Screen settingsQuickLinks = SETTINGS_QUICK_LINKS;

    /** The quick link detail in the settings, under the name its view model reads. */
    public static final Screen settingsQuickLinkDetails = SETTINGS_QUICKLINK_DETAILS;

    /** The settings discounts screen, under the name the discount search reports itself by. */
    public final Screen getDefaultScreen() {
        // Returns SETTINGS_DISCOUNTS ("settings/discounts"), the same object that
        // getSettingsDiscounts() returns; no condition chooses it.
        return SETTINGS_DISCOUNTS;
    }

    /** The membership create screen, as its Kotlin view model reads it. */
    public static final Screen membershipCreate = MEMBERSHIP_CREATE;

    /** The ticketing flow's screens (the door scanner step tracks under it). */
    public static final Screen TICKETING = new Screen("ticketing", null, null, 6, null);

    /**
     * Returns TICKETING, a single-segment "ticketing" screen with no "flow/" prefix, distinct from
     * every FLOW_* screen.
     */
    public final Screen getTicketing() {
        return TICKETING;
    }

    /** The welcome wizard, under the name the welcome screen tracks itself by. */
    public static final Screen welcome = WELCOME_WIZARD;

    /** The ticketing flow's GPS prerequisite step. */
    public static final Screen FLOW_PREREQUISITES_GPS = new Screen("flow/prerequisites_gps", null, null, 6, null);

    /**
     * Returns FLOW_PREREQUISITES_GPS ("flow/prerequisites_gps"), the GPS counterpart of
     * FLOW_PREREQUISITES_INTRO. Unlike most accessors here, its name has no get prefix.
     */
    public final Screen gpsPrerequisite() {
        return FLOW_PREREQUISITES_GPS;
    }

    /** The driving licence step (intro, pending, confirmed, declined), under the name its screen reads. */
    public static final Screen drivingLicense = DRIVING_LICENSE_INTRO;

    /** The ticketing flow's pending screen, under the name the pending chat's view model tracks it by. */
    public static final Screen flowPending = FLOW_PENDING;

    /** The settings screen, under the name the ticketing loading placeholder tracks itself by. */
    public final Screen settingsScreen() {
        // Returns SETTINGS_TAB ("settings tab"), not settingsMenu ("settings"); the two are
        // different Screen objects with different names.
        return SETTINGS_TAB;
    }
}
