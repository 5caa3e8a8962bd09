package app.resources2;

// Integer resource identifiers for display strings covering cancellation, car, charging,
// chatbot, charges, consent, damage report, account deletion and discount texts.
public abstract class StringResourceIds {

    //pending cancellation
    public static int cancel_pending_headline = 2131821386;
    /**
     * Declared after the headline but numbered one below it. Declaration order in this class never
     * follows numeric order, so an id cannot be found by adding an offset to a neighbour.
     */
    public static int cancel_pending_description = 2131821385;

    // Car
    public static int car_action_parking_description = 2131821413;
    /**
     * These fields are public static but not final, so they are not compile-time constants.
     * Callers read the current value at run time, and any code can reassign it. They also cannot
     * serve as case labels in a switch.
     */
    public static int car = 2131821412;
    /**
     * The car error ids run upward from 2131821414 while car_action_parking_description
     * (2131821413) and car (2131821412) sit above them in reverse order. Sorting by name does not
     * sort by value.
     */
    public static int car_error_car_canceled_description = 2131821414;
    public static int car_error_car_canceled_headline = 2131821415;
    public static int car_feature_headline = 2131821416;
    public static int car_help_email_body_rail_and_drive = 2131821417;
    public static int car_check_damages_description = 2131821418;
    public static int car_check_description = 2131821419;
    public static int car_check_headline = 2131821420;
    public static int car_damages_headline = 2131821421;
    public static int car_details_license_plate = 2131821422;
    public static int car_details_parking_details_headline = 2131821423;
    public static int car_details_parking_lot = 2131821424;
    public static int car_list_loading_description = 2131821425;
    public static int car_list_more_providers = 2131821426;
    public static int car_list_more_providers_subtitle = 2131821427;
    public static int car_rental_help_email_rail_and_drive = 2131821428;
    public static int car_rental_help_phone_number_rail_and_drive = 2131821429;
    public static int car_results_error_cars_at_rd_station_not_available = 2131821430;
    public static int car_results_error_description = 2131821431;
    public static int car_results_error_description_active_transport_filter = 2131821432;
    public static int car_results_error_description_cars_at_preselected_rd_station_not_available = 2131821433;
    public static int car_results_error_description_no_cars_available = 2131821434;
    public static int car_results_error_description_no_rd_cars_available = 2131821435;
    public static int car_results_error_headline = 2131821436;
    public static int car_results_error_headline_no_cars_available = 2131821437;
    public static int car_results_info_booking_too_far_in_future = 2131821438;
    public static int car_results_notification_price_hint = 2131821439;
    public static int car_results_notification_price_hint_no_km = 2131821440;
    public static int car_results_rd_flinkster_sunset_description = 2131821441;
    public static int car_results_revalidation_restriction_description = 2131821442;
    public static int car_results_revalidation_restriction_headline = 2131821443;

    // Carpool
    public static int carpool_summary_notification_no_membership = 2131821450;
    /**
     * Lower than the field declared above it (2131821449 against 2131821450). Keep each pair
     * together by name, not by value.
     */
    public static int carpool_intro_description = 2131821449;

    // Cancel booking
    public static int cancel_booking_success_postbus_charged = 2131821408;
    /**
     * The first four cancel-booking ids (2131821408 to 2131821411) are numerically higher than the
     * eight below them (2131821400 to 2131821407). The group covers 2131821400 to 2131821411
     * without gaps, but not in declaration order.
     */
    public static int cancel_booking_success_rd_charged = 2131821409;
    public static int cancel_booking_success_title = 2131821410;
    public static int cancel_reservation_headline = 2131821411;
    /**
     * Each field is a separate literal. Inserting or reordering lines changes no value, and each
     * number must be edited on its own line.
     */
    public static int cancel_booking_success_description = 2131821400;
    public static int cancel_booking_success_during_active_ride = 2131821401;
    public static int cancel_booking_success_during_error = 2131821402;
    public static int cancel_booking_success_during_error_reason = 2131821403;
    public static int cancel_booking_success_ended_by_partner_or_imob = 2131821404;
    public static int cancel_booking_success_failed_future_authorization = 2131821405;
    public static int cancel_booking_success_free_of_charge = 2131821406;
    public static int cancel_booking_success_misconfigured = 2131821407;

    // Charging
    public static int charging_authentication = 2131821514;
    /**
     * charging_energy is 2131821516 and the one below is 2131821517. Id 2131821515 belongs to
     * charging_charging, declared at the end of this group.
     */
    public static int charging_energy = 2131821516;
    public static int charging_fee_required = 2131821517;
    public static int charging_free = 2131821518;
    public static int charging_location = 2131821519;
    public static int charging_max_kw_label = 2131821520;
    public static int charging_number_of_points = 2131821521;
    public static int charging_operator = 2131821522;
    public static int charging_park = 2131821523;
    public static int charging_payment_notification = 2131821524;
    public static int charging_renewable = 2131821525;
    public static int charging_up_to_kwh = 2131821526;
    /**
     * Declared last but numerically between charging_authentication (2131821514) and
     * charging_energy (2131821516).
     */
    public static int charging_charging = 2131821515;

    // Charges
    public static int charges_at_least = 2131821464;
    /**
     * The charges group spans 2131821464 to 2131821513. The taxi ids (2131821506 to 2131821513)
     * and nextbike ids (2131821475 to 2131821503) are interleaved with the general charges ids by
     * value, not by position.
     */
    public static int charges_at_least_detail = 2131821465;
    public static int charges_at_least_price = 2131821466;
    public static int charges_charges_for_area_headline = 2131821467;
    public static int charges_discounts_headline = 2131821468;
    /**
     * charges_fees_description (2131821471) is declared before charges_fduring_day (2131821469)
     * and charges_fees (2131821470), so reading down the list does not give ascending values.
     */
    public static int charges_fees_description = 2131821471;
    public static int charges_fduring_day = 2131821469;
    public static int charges_fees = 2131821470;
    public static int charges_free = 2131821472;
    public static int charges_km_to_station = 2131821473;
    public static int charges_max = 2131821474;
    public static int charges_special = 2131821504;
    public static int charges_special_description = 2131821505;
    public static int charges_taxi_1_to_4 = 2131821509;
    public static int charges_taxi_5_to_9 = 2131821510;
    public static int charges_taxi_at_night = 2131821511;
    /**
     * The taxi entries are listed 1_to_4, 5_to_9, at_night, basic. By value the order is basic
     * (2131821506), every_km, waiting, 1_to_4, 5_to_9, at_night, info_at_night (2131821512).
     */
    public static int charges_taxi_basic = 2131821506;
    public static int charges_taxi_every_km = 2131821507;
    public static int charges_taxi_info_at_night = 2131821512;
    public static int charges_taxi_waiting = 2131821508;
    public static int charges_up_to = 2131821513;
    /**
     * charges_nextbike_correct_return (2131821480) is declared first, but the nextbike block
     * starts by value at charges_nextbike_bike_damage (2131821475).
     */
    public static int charges_nextbike_correct_return = 2131821480;
    public static int charges_nextbike_bike_damage = 2131821475;
    public static int charges_nextbike_booking_or_return_via_phone = 2131821476;
    public static int charges_nextbike_broken_lock = 2131821477;
    public static int charges_nextbike_changed_pin = 2131821478;
    public static int charges_nextbike_charges = 2131821479;
    public static int charges_nextbike_disclaimer = 2131821481;
    public static int charges_nextbike_discount_price = 2131821482;
    public static int charges_nextbike_discounts_for_nextbike = 2131821483;
    public static int charges_nextbike_every_additional_half_hour = 2131821484;
    public static int charges_nextbike_every_additional_hour = 2131821485;
    public static int charges_nextbike_every_additional_quarter_hour = 2131821486;
    public static int charges_nextbike_first_30minutes = 2131821487;
    public static int charges_nextbike_first_30minutes_per_day = 2131821488;
    public static int charges_nextbike_first_60_min = 2131821489;
    public static int charges_nextbike_irregular_return = 2131821490;
    public static int charges_nextbike_negligent_use = 2131821491;
    public static int charges_nextbike_not_locked_correctly = 2131821492;
    public static int charges_nextbike_pagetitle = 2131821493;
    public static int charges_nextbike_plus_30m_free = 2131821494;
    public static int charges_nextbike_plus_one_hour_free = 2131821495;
    public static int charges_nextbike_price_with_discounts = 2131821496;
    public static int charges_nextbike_prices_1hour = 2131821497;
    public static int charges_nextbike_prices_24h = 2131821498;
    public static int charges_nextbike_prices_30_min = 2131821499;
    public static int charges_nextbike_responsible_for_theft = 2131821500;
    public static int charges_nextbike_second_15_min = 2131821501;
    public static int charges_nextbike_second_30_min = 2131821502;
    public static int charges_nextbike_wiener_neustadt_krems = 2131821503;

    // Chatbot
    public static int chatbot_buy_ticket = 2131821527;
    public static int chatbot_error_send_message_failed = 2131821528;
    /**
     * chatbot_error_timeout_message (2131821531) is declared before chatbot_error_unable_to_copy
     * (2131821529) and chatbot_error_unknown (2131821530). Its value is higher than both.
     */
    public static int chatbot_error_timeout_message = 2131821531;
    public static int chatbot_error_unable_to_copy = 2131821529;
    public static int chatbot_error_unknown = 2131821530;
    public static int chatbot_header_buy_ticket = 2131821532;
    public static int chatbot_quit_chat_alert_message = 2131821533;
    public static int chatbot_quit_chat_alert_title = 2131821534;
    public static int chatbot_register_error_message = 2131821535;
    public static int chatbot_select_discounts_alert_title = 2131821536;
    public static int chatbot_title_buy_ticket = 2131821537;
    public static int chatbot_title_login_signup = 2131821538;
    public static int chatbot_ticket_details_section_title_payment_info = 2131821539;

    // Check cancellation
    public static int check_cancellation_info = 2131821540;
    public static int check_cancellation_placeholder = 2131821541;
    public static int check_cancellation_success_description = 2131821542;
    public static int check_cancellation_success_description_CAT = 2131821543;
    public static int check_cancellation_success_title = 2131821544;
    public static int check_cancellation_title = 2131821545;

    /**
     * Not under a section heading, and numerically far from its neighbours (2131821460 against
     * 2131821546 below). Position in this file says nothing about the value.
     */
    public static int change_email_new_email = 2131821460;
    public static int checkout_slider_register_free = 2131821546;

    // Choose Calendar
    public static int choose_calendar_dialog_title = 2131821547;

    // CO2 savings
    public static int co2_savings_value = 2131821557;
    /**
     * The CO2 savings group covers 2131821552 to 2131821559. The two value entries declared first
     * hold 2131821557 and 2131821558, and co2_savings_route_details (2131821556) is declared last.
     */
    public static int co2_savings_value_from = 2131821558;
    public static int co2_savings_bikes = 2131821552;
    public static int co2_savings_bikes_pt1 = 2131821553;
    public static int co2_savings_bikes_pt2 = 2131821554;
    public static int co2_savings_headline = 2131821555;
    public static int co2_savings_per_month = 2131821559;
    public static int co2_savings_route_details = 2131821556;

    /**
     * Like the other unheaded fields, category (2131821451) and company_name (2131821579) are
     * grouped here by position only. Their values come from different ranges.
     */
    public static int category = 2131821451;
    public static int company_name = 2131821579;

    // Consent Popup
    public static int consent_popup_label_checkbox = 2131821585;
    /**
     * The consent popup ids run from 2131821580 to 2131821588. The checkbox label (2131821585) and
     * default button title (2131821584) are declared ahead of the lower-numbered dialog ids.
     */
    public static int consent_popup_button_default_title = 2131821584;
    public static int consent_popup_accept_failed_dialog_generic_message = 2131821580;
    public static int consent_popup_accept_failed_dialog_generic_title = 2131821581;
    public static int consent_popup_accept_failed_dialog_message = 2131821582;
    public static int consent_popup_accept_failed_dialog_title = 2131821583;
    public static int consent_popup_not_accepted_dialog_button = 2131821588;
    /**
     * The not-accepted dialog button (2131821588) is declared above its message (2131821586) and
     * title (2131821587), the reverse of their numeric order.
     */
    public static int consent_popup_not_accepted_dialog_message = 2131821586;
    public static int consent_popup_not_accepted_dialog_title = 2131821587;

    // Consent Settings
    public static int consent_settings_header_notifications = 2131821591;
    /**
     * The three consent settings headers are declared in descending value (2131821591, 2131821590,
     * 2131821589), and the item entries continue upward from 2131821592.
     */
    public static int consent_settings_header_newsletter = 2131821590;
    public static int consent_settings_header_app_settings = 2131821589;
    public static int consent_settings_item_subtitle_app_settings = 2131821592;
    public static int consent_settings_item_title_app_settings = 2131821593;

    // Create Account
    public static int create_account_description = 2131821594;
    public static int create_account_intro_description = 2131821595;
    public static int create_account_intro_summary_description = 2131821596;
    public static int create_account_intro_summary_title = 2131821597;
    public static int create_account_intro_title = 2131821598;

    // Credit card
    public static int cc_expired_within_2_months = 2131821454;
    /**
     * The credit card group mixes cc_, card_ and credit_card_ prefixes. Values range from
     * 2131821444 to 2131821460 for cc_ and card_, then jump to 2131821599 and 2131821600 for the
     * credit_card_ fields.
     */
    public static int cc_expired_soon_description = 2131821455;
    public static int cc_expired_soon_headline = 2131821456;
    public static int card_expiration_date = 2131821444;
    public static int card_expired = 2131821445;
    public static int cc_expired_description = 2131821452;
    public static int cc_expired_headline = 2131821453;
    public static int cc_fallback_expired_description = 2131821457;
    public static int cc_fallback_expired_headline = 2131821458;
    public static int cc_fallback_expiring_soon_description = 2131821459;
    public static int card_expired_new = 2131821446;
    public static int card_payment_failed = 2131821447;
    public static int card_validity_insufficient = 2131821448;
    public static int credit_card_number_short = 2131821599;
    public static int credit_card_provider = 2131821600;

    // Current Location
    public static int current_location = 2131821601;

    // Damage Report
    public static int damage_report_image_uploaded = 2131821604;
    /**
     * The damage report ids fill 2131821602 to 2131821618 with no gaps. Declaration order,
     * starting at 2131821604, does not follow value order.
     */
    public static int damage_report_image_uploading = 2131821605;
    public static int damage_report_placeholder_description = 2131821615;
    public static int damage_report_permissions_camera_reason = 2131821610;
    public static int damage_report_permissions_camera_settings_description = 2131821611;
    public static int damage_report_permissions_gallery_reason = 2131821612;
    public static int damage_report_permissions_gallery_settings_description = 2131821613;
    public static int damage_report_permissions_settings_title = 2131821614;
    public static int damage_report_description = 2131821602;
    public static int damage_report_image_description = 2131821603;
    public static int damage_report_image_uploading_failed_no_internet = 2131821607;
    /**
     * damage_report_image_uploading_failed (2131821606) is declared after the no_internet variant
     * (2131821607) even though its value is lower.
     */
    public static int damage_report_image_uploading_failed = 2131821606;
    public static int damage_report_image_uploading_too_many_attempts = 2131821608;
    public static int damage_report_page_title = 2131821609;
    public static int damage_report_subject_title = 2131821616;
    public static int damage_report_submitted_description = 2131821617;
    public static int damage_report_submitted_headline = 2131821618;

    // Datepicker
    public static int date_picker_mode_arrival = 2131821619;
    public static int date_picker_mode_departure = 2131821620;
    public static int datepicker_error_maximum_exceeded = 2131821621;
    public static int datepicker_error_pick_up_in_the_past = 2131821622;
    public static int datepicker_error_wrong_date = 2131821623;
    public static int datepicker_pagetitle = 2131821624;

    // Debitcard
    public static int debitcard_description = 2131821625;
    public static int debitcard_headline = 2131821626;

    // Account and data deletion
    public static int delete_account_body = 2131821634;
    /**
     * The account deletion group runs from 2131821634 to 2131821652. The two delete_input fields
     * (2131821632, 2131821633) are declared below the higher-numbered account fields.
     */
    public static int delete_account_body_short = 2131821635;
    public static int delete_account_confirm_alert_with_email = 2131821636;
    public static int delete_account_confirm_alert_without_email = 2131821637;
    public static int delete_account_confirmed_description = 2131821638;
    public static int delete_account_confirmed_headline = 2131821639;
    public static int delete_account_description = 2131821640;
    public static int delete_account_dismiss_deletion = 2131821641;
    public static int delete_account_dismiss_deletion_headline = 2131821642;
    public static int delete_account_feedback_form_body = 2131821643;
    public static int delete_account_headline = 2131821644;
    public static int delete_account_pending = 2131821645;
    public static int delete_account_pending_info = 2131821646;
    public static int delete_account_pending_info_b2b = 2131821647;
    public static int delete_account_placeholder = 2131821648;
    public static int delete_account_subject = 2131821649;
    public static int delete_account_submit_successful = 2131821650;
    /**
     * These two are lower than every delete_account value above them. Any code relying on a
     * contiguous block starting at delete_account_body would miss them.
     */
    public static int delete_input_description = 2131821632;
    public static int delete_input_headline = 2131821633;
    public static int delete_personal_data_description = 2131821651;
    public static int delete_personal_data_headline = 2131821652;

    /**
     * The spellings of these field names are part of their public identifiers. Renaming one
     * changes every reference to it.
     */
    public static int depature_time_additional_departures = 2131821653;
    public static int depature_time_grouped = 2131821654;
    public static int details_popup_error_description = 2131821655;
    public static int details_popup_error_title = 2131821656;
    public static int device_not_supported_description = 2131821657;
    public static int device_not_supported_title = 2131821658;

    // Discounts and memberships
    public static int discounts_and_memberships_label_current_discounts = 2131821927;
    public static int discounts_and_memberships_label_discounts_hint_none_selected = 2131821928;
    public static int discounts_and_memberships_label_discounts_hint_not_registered = 2131821929;
    public static int discounts_and_memberships_list_header_discounts = 2131821930;
    public static int discounts_and_memberships_topbar = 2131821931;

    // Discounts
    public static int discount_card_input_label_birthday = 2131821659;
    public static int discount_card_input_label_card_number = 2131821660;
    public static int discount_card_input_label_expiry = 2131821661;
    public static int discount_products_tertiary_action_description = 2131821662;
    public static int discounts_add_card_title = 2131821663;
    public static int discounts_annualticket_short_label = 2131821664;
    /**
     * Each 1_class and 2_class entry here has a short_label one below it (2131821665). The short
     * label is declared after the two class labels.
     */
    public static int discounts_at_fahrbeguenstigung_1_class_label = 2131821666;
    public static int discounts_at_fahrbeguenstigung_2_class_label = 2131821667;
    public static int discounts_at_fahrbeguenstigung_short_label = 2131821665;
    public static int discounts_austria_group_label = 2131821668;
    public static int discounts_card_expired = 2131821669;
    public static int discounts_card_expiry_date = 2131821670;
    public static int discounts_card_not_validated = 2131821671;
    public static int discounts_cityticket_bruck_mur_label = 2131821673;
    public static int discounts_cityticket_graz_label = 2131821674;
    /**
     * The group label (2131821672) is declared in the middle of the city entries, but holds the
     * lowest value of the cityticket block.
     */
    public static int discounts_cityticket_group_label = 2131821672;
    public static int discounts_cityticket_innsbruck_label = 2131821675;
    public static int discounts_cityticket_leoben_label = 2131821676;
    public static int discounts_cityticket_linz_label = 2131821677;
    public static int discounts_cityticket_salzburg_label = 2131821678;
    public static int discounts_cityticket_salzburg_short_label = 2131821679;
    public static int discounts_cityticket_vienna_label = 2131821680;
    public static int discounts_cityticket_vienna_short_label = 2131821681;
    /**
     * discounts_code_hint (2131821684) is declared above the two validation entries (2131821682,
     * 2131821683), although both are lower.
     */
    public static int discounts_code_hint = 2131821684;
    public static int discounts_code_validation_already_expired = 2131821682;
    public static int discounts_code_validation_error = 2131821683;
    public static int discounts_deprecated_group_label = 2131821685;
    public static int discounts_disabled_austria_2_label = 2131821689;
    public static int discounts_disabled_austria_blind_label = 2131821690;
    public static int discounts_disabled_austria_blind_short_label = 2131821691;
    public static int discounts_disabled_austria_label = 2131821687;
    public static int discounts_disabled_austria_short_label = 2131821688;
    public static int discounts_disabled_group_label = 2131821686;
    public static int discounts_disabled_international_label = 2131821692;
    public static int discounts_disabled_international_short_label = 2131821693;
    public static int discounts_disabled_war_austria_label = 2131821694;
    public static int discounts_disabled_war_austria_short_label = 2131821695;
    public static int discounts_euregioticket_students_label = 2131821696;
    public static int discounts_euregioticket_students_short_label = 2131821697;
    public static int discounts_familienpass_group_label = 2131821698;
    public static int discounts_familienpass_oberoesterreich_label = 2131821700;
    public static int discounts_familienpass_salzburg_label = 2131821701;
    public static int discounts_familienpass_short_label = 2131821699;
    public static int discounts_familienpass_steiermark_label = 2131821702;
    public static int discounts_familienpass_tirol_label = 2131821703;
    public static int discounts_familienpass_vorarlberg_label = 2131821704;
    public static int discounts_festungs_card_label = 2131821705;
    /**
     * For each bahncard tier, the short label is one below the 1_class label: 100 at 2131821708,
     * 25 at 2131821711, 50 at 2131821714. The generic short label 2131821707 comes before all of
     * them by value.
     */
    public static int discounts_foreign_db_bahncard_100_1_class_label = 2131821709;
    public static int discounts_foreign_db_bahncard_100_2_class_label = 2131821710;
    public static int discounts_foreign_db_bahncard_100_short_label = 2131821708;
    public static int discounts_foreign_db_bahncard_25_1_class_label = 2131821712;
    public static int discounts_foreign_db_bahncard_25_2_class_label = 2131821713;
    public static int discounts_foreign_db_bahncard_25_short_label = 2131821711;
    public static int discounts_foreign_db_bahncard_50_1_class_label = 2131821715;
    public static int discounts_foreign_db_bahncard_50_2_class_label = 2131821716;
    public static int discounts_foreign_db_bahncard_50_short_label = 2131821714;
    /**
     * Declared after the tiered bahncard fields, but its value (2131821707) is lower than all of
     * them. Only the group label (2131821706) is lower still.
     */
    public static int discounts_foreign_db_bahncard_short_label = 2131821707;
    public static int discounts_foreign_eurail_label = 2131821717;
    public static int discounts_foreign_eurail_short_label = 2131821718;
    public static int discounts_foreign_group_label = 2131821706;
    public static int discounts_foreign_in_karta_railplus_in_100_label = 2131821720;
    public static int discounts_foreign_in_karta_railplus_in_100_short_label = 2131821721;
    public static int discounts_foreign_in_karta_railplus_in_25_label = 2131821722;
    public static int discounts_foreign_in_karta_railplus_in_25_short_label = 2131821723;
    public static int discounts_foreign_in_karta_railplus_in_50_label = 2131821724;
    public static int discounts_foreign_in_karta_railplus_in_50_short_label = 2131821725;
    public static int discounts_foreign_in_karta_short_label = 2131821719;
    public static int discounts_foreign_interrail_label = 2131821726;
    public static int discounts_foreign_interrail_short_label = 2131821727;
    public static int discounts_foreign_mav_start_klub_bonusz_label = 2131821730;
    public static int discounts_foreign_mav_start_klub_bonusz_short_label = 2131821731;
    public static int discounts_foreign_mav_start_klub_label = 2131821728;
    public static int discounts_foreign_mav_start_klub_short_label = 2131821729;
    public static int discounts_foreign_mav_start_klub_vip_label = 2131821732;
    public static int discounts_foreign_mav_start_klub_vip_short_label = 2131821733;
    public static int discounts_foreign_railplus_card_label = 2131821734;
    public static int discounts_foreign_railplus_card_short_label = 2131821735;
    public static int discounts_foreign_sbb_general_abo_1_class_swisspass_100_1_class_label = 2131821737;
    public static int discounts_foreign_sbb_general_abo_1_class_swisspass_100_1_class_short_label = 2131821738;
    public static int discounts_foreign_sbb_general_abo_1_class_swisspass_100_1_class_with_railpass_label = 2131821739;
    /**
     * The field name ends in with_railplus_short_label while its sibling above ends in
     * with_railpass_label. Both names are used exactly as declared.
     */
    public static int discounts_foreign_sbb_general_abo_1_class_swisspass_100_1_class_with_railplus_short_label = 2131821740;
    public static int discounts_foreign_sbb_general_abo_2_class_swisspass_100_2_class_label = 2131821741;
    public static int discounts_foreign_sbb_general_abo_2_class_swisspass_100_2_class_short_label = 2131821742;
    public static int discounts_foreign_sbb_general_abo_2_class_swisspass_100_2_class_with_railpass_label = 2131821743;
    public static int discounts_foreign_sbb_general_abo_2_class_swisspass_100_2_class_with_railplus_short_label = 2131821744;
    public static int discounts_foreign_sbb_general_abo_short_label = 2131821736;
    public static int discounts_foreign_sbb_halbtax_abo_swisspass_50_label = 2131821745;
    public static int discounts_foreign_sbb_halbtax_abo_swisspass_50_short_label = 2131821746;
    public static int discounts_foreign_sbb_halbtax_abo_swisspass_50_with_railplus_label = 2131821747;
    public static int discounts_foreign_sbb_halbtax_abo_swisspass_50_with_railplus_short_label = 2131821748;
    public static int discounts_foreign_zssk_junior_label = 2131821749;
    public static int discounts_foreign_zssk_junior_railplus_label = 2131821751;
    public static int discounts_foreign_zssk_junior_railplus_short_label = 2131821752;
    public static int discounts_foreign_zssk_junior_short_label = 2131821750;
    public static int discounts_foreign_zssk_klasik_label = 2131821753;
    public static int discounts_foreign_zssk_klasik_railplus_label = 2131821754;
    public static int discounts_foreign_zssk_klasik_railplus_short_label = 2131821755;
    public static int discounts_foreign_zssk_maxi_1stclass_label = 2131821756;
    public static int discounts_foreign_zssk_maxi_1stclass_short_label = 2131821757;
    public static int discounts_foreign_zssk_maxi_2ndclass_label = 2131821758;
    public static int discounts_foreign_zssk_maxi_2ndclass_short_label = 2131821759;
    public static int discounts_foreign_zssk_maxi_klasik_railplus_1_class_label = 2131821760;
    public static int discounts_foreign_zssk_maxi_klasik_railplus_2_class_label = 2131821761;
    /**
     * The spelling raiplus in these names differs from railplus in their siblings. Lookups by name
     * must use the spelling shown.
     */
    public static int discounts_foreign_zssk_maxi_klasik_raiplus_1_class_short_label = 2131821762;
    public static int discounts_foreign_zssk_maxi_klasik_raiplus_2_class_short_label = 2131821763;
    public static int discounts_foreign_zssk_senior_label = 2131821764;
    public static int discounts_foreign_zssk_senior_railplus_label = 2131821766;
    public static int discounts_foreign_zssk_senior_raiplus_short_label = 2131821767;
    public static int discounts_foreign_zssk_senior_short_label = 2131821765;
    public static int discounts_kaernten_group_label = 2131821768;
    public static int discounts_kernzone_bruck_mur_label = 2131821770;
    public static int discounts_kernzone_bruck_mur_short_label = 2131821771;
    public static int discounts_kernzone_graz_label = 2131821772;
    public static int discounts_kernzone_graz_short_label = 2131821773;
    public static int discounts_kernzone_group_label = 2131821769;
    public static int discounts_kernzone_innsbruck_label = 2131821774;
    public static int discounts_kernzone_leoben_label = 2131821775;
    public static int discounts_kernzone_leoben_short_label = 2131821776;
    public static int discounts_kernzone_linz_label = 2131821777;
    /**
     * discounts_kernzone_salzburg_elderly_label (2131821780) and
     * discounts_kernzone_salzburg_netzkart_label (2131821781) follow
     * discounts_kernzone_salzburg_short_label (2131821779) in value, though they are declared
     * around it.
     */
    public static int discounts_kernzone_salzburg_elderly_label = 2131821780;
    public static int discounts_kernzone_salzburg_label = 2131821778;
    public static int discounts_kernzone_salzburg_netzkart_label = 2131821781;
    public static int discounts_kernzone_salzburg_short_label = 2131821779;
    public static int discounts_kernzone_steiermark_label = 2131821782;
    public static int discounts_kernzone_steiermark_short_label = 2131821783;

}
