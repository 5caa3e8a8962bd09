package app.resources2;

/**
 * String resource IDs.
 */
public abstract class StringResourceIds {
    /**
     * Declaration order follows the names, not the values. Here the next field holds a smaller ID
     * than this one, so the values cannot be assumed to rise line by line.
     */
    public static int active_ride_car_how_to_end_key_headline = 2131821015;
    public static int active_ride_car_how_to_end_parking_spot_missing = 2131821009;
    public static int active_ride_car_how_to_fuel_description = 2131821016;
    public static int active_ride_car_how_to_fuel_headline = 2131821017;
    public static int active_ride_car_how_to_fuel_pagetitle = 2131821018;
    public static int active_ride_car_key_hint_description = 2131821019;
    public static int active_ride_car_key_parking_description = 2131821020;
    public static int active_ride_car_lock_car_description = 2131821021;
    public static int active_ride_car_lock_car_headline = 2131821022;
    public static int active_ride_car_time_hours = 2131821023;
    public static int active_ride_car_time_min = 2131821024;
    public static int active_ride_gps_signal_not_at_station = 2131821025;
    public static int active_ride_headline_pausing = 2131821026;
    public static int active_ride_help = 2131821027;
    public static int active_ride_help2 = 2131821028;
    public static int active_ride_help_error_headline = 2131821029;
    public static int active_ride_how_to_end_oebb_bike_description = 2131821030;
    public static int active_ride_how_to_end_oebb_bike_headline = 2131821031;
    public static int active_ride_how_to_park_g4r_description = 2131821032;
    public static int active_ride_how_to_park_g4r_headline = 2131821033;
    public static int active_ride_how_to_park_g4r_same_station_description = 2131821034;
    public static int active_ride_how_to_pause_g4r_description = 2131821035;
    public static int active_ride_how_to_pause_g4r_headline = 2131821036;
    public static int active_ride_indicator = 2131821037;
    public static int active_ride_lock_not_closed_in_time_description = 2131821038;
    public static int active_ride_lock_not_closed_in_time_headline = 2131821039;
    public static int active_ride_lock_the_lock_description = 2131821040;
    public static int active_ride_lock_the_lock_headline = 2131821041;
    public static int active_ride_locked_successfully_description = 2131821042;
    public static int active_ride_locked_successfully_headline = 2131821043;
    public static int active_ride_nextbike_blip_selected_primary_button = 2131821044;
    public static int active_ride_nextbike_combination_how_to_end_description = 2131821045;
    /**
     * These four entries are listed by name, but their values are not in name order. The
     * station_unknown entry further down holds the smallest of the four.
     */
    public static int active_ride_nextbike_combination_lock_description_open = 2131821047;
    public static int active_ride_nextbike_combination_lock_description_open_close = 2131821048;
    public static int active_ride_nextbike_combination_lock_description_pick_a_blip = 2131821049;
    public static int active_ride_nextbike_combination_station_unknown_description = 2131821046;
    public static int active_ride_nextbike_end_ride_description = 2131821050;
    public static int active_ride_nextbike_end_ride_title = 2131821051;
    public static int active_ride_nextbike_headline_paused = 2131821052;
    public static int active_ride_nextbike_headline_pausing = 2131821053;
    public static int active_ride_nextbike_how_to_end_headline = 2131821054;
    public static int active_ride_nextbike_primary_button = 2131821055;
    /**
     * The a_description variant holds a larger value than the plain description below it. Name
     * order and value order differ in this group too.
     */
    public static int active_ride_nextbike_return_not_at_station_a_description = 2131821057;
    public static int active_ride_nextbike_return_not_at_station_description = 2131821056;
    /**
     * This value is higher than both the description and the title that follow. Neighbouring names
     * do not imply neighbouring or ascending IDs.
     */
    public static int active_ride_nextbike_return_overlay_a_description = 2131821060;
    public static int active_ride_nextbike_return_overlay_description = 2131821058;
    public static int active_ride_nextbike_return_overlay_title = 2131821059;
    public static int active_ride_nextbike_secondary_button = 2131821061;
    public static int active_ride_notification_bluetooth_turned_off = 2131821062;
    public static int active_ride_notification_bolt_blocked_closing = 2131821063;
    public static int active_ride_notification_bolt_blocked_opening = 2131821064;
    public static int active_ride_notification_connection_failed = 2131821065;
    public static int active_ride_notification_connection_to_lock_failed = 2131821066;
    public static int active_ride_notification_gps_signal_not_at_bike_tirol_station = 2131821067;
    public static int active_ride_notification_gps_signal_not_at_station = 2131821068;
    public static int active_ride_notification_gps_signal_not_at_station_rental = 2131821069;
    public static int active_ride_notification_gps_signal_not_at_station_sharing = 2131821070;
    public static int active_ride_notification_lock_broken = 2131821071;
    public static int active_ride_notification_lock_movement_closing = 2131821072;
    public static int active_ride_oebb_bike_return_not_at_station_a_description = 2131821073;
    public static int active_ride_oebb_bike_return_outside_of_station_description = 2131821074;
    /**
     * The overlay title below holds a smaller ID than this description, although it is declared
     * after it.
     */
    public static int active_ride_oebb_bike_return_overlay_a_description = 2131821076;
    public static int active_ride_oebb_bike_return_overlay_title = 2131821075;
    public static int active_ride_oebb_bike_time = 2131821077;
    public static int active_ride_pause_bike_description = 2131821078;
    public static int active_ride_pause_bike_headline = 2131821079;
    public static int active_ride_pick_a_station = 2131821080;
    public static int active_ride_price_estimate = 2131821081;
    public static int active_ride_price_estimate_long = 2131821082;
    public static int active_ride_price_information = 2131821083;
    public static int active_ride_rent_regular_rental_time_is_over = 2131821084;
    public static int active_ride_rent_will_be_over_soon = 2131821085;
    public static int active_ride_return_by = 2131821086;
    public static int active_ride_return_in = 2131821087;
    public static int active_ride_return_station = 2131821088;
    public static int active_ride_scooter_area_no_parking = 2131821089;
    public static int active_ride_scooter_area_parking = 2131821090;
    public static int active_ride_scooter_area_speed = 2131821091;
    public static int active_ride_scooter_cancel_headline = 2131821092;
    public static int active_ride_scooter_cancel_subline = 2131821093;
    public static int active_ride_scooter_cancel_subline_korneuburg = 2131821094;
    public static int active_ride_scooter_headline = 2131821095;
    public static int active_ride_scooter_help = 2131821096;
    public static int active_ride_scooter_primary_button = 2131821097;
    public static int active_ride_scooter_primary_button_retry = 2131821098;
    public static int active_ride_scooter_scooter_name = 2131821099;
    public static int active_ride_scooter_secondary_button = 2131821100;
    public static int active_ride_scooter_start_description = 2131821101;
    public static int active_ride_scooter_start_headline = 2131821102;
    public static int active_ride_scooter_zones_description = 2131821103;
    public static int active_ride_scooter_zones_description_markdown = 2131821104;
    public static int active_ride_scooter_zones_headline = 2131821105;
    public static int active_ride_scooter_zones_parking_description = 2131821106;
    public static int active_ride_scooter_zones_parking_description_markdown = 2131821107;
    public static int active_ride_subline_taxi_40100 = 2131821108;
    public static int active_ride_taxi_arrival_time = 2131821109;
    public static int active_ride_taxi_headline = 2131821110;
    public static int active_ride_taxi_headline3 = 2131821111;
    public static int active_ride_taxi_headline4 = 2131821112;
    public static int active_ride_taxi_headline_1 = 2131821113;
    public static int active_ride_taxi_headline_in_less_than_1_min = 2131821114;
    public static int active_ride_time_passed = 2131821115;
    public static int active_ride_title = 2131821116;
    public static int active_ride_title_end = 2131821117;
    public static int active_ride_title_is_paused = 2131821118;
    public static int active_ride_title_pause = 2131821119;
    public static int active_ride_unlock_bike_description = 2131821120;
    public static int active_rides_headline = 2131821121;
    public static int active_rides_subheadline = 2131821122;
    public static int add_email_title = 2131821123;
    public static int add_payment_credit_card_3ds_unavailable_description = 2131821124;
    public static int add_payment_credit_card_3ds_unavailable_title = 2131821125;
    public static int add_payment_credit_card_3ds_user_declined = 2131821126;
    public static int add_payment_credit_card_acquirer = 2131821127;
    public static int add_payment_credit_card_invalid_data = 2131821128;
    public static int add_payment_credit_card_no_funds_description = 2131821129;
    public static int add_payment_credit_card_no_release = 2131821130;
    public static int add_payment_credit_card_no_release_description = 2131821131;
    public static int add_payment_credit_card_not_enabled = 2131821132;
    public static int add_payment_credit_card_outdated = 2131821133;
    public static int add_payment_credit_card_provider_unknown_after_submit = 2131821134;
    public static int add_payment_credit_card_psp = 2131821135;
    public static int add_payment_credit_card_security_concerns = 2131821136;
    public static int add_payment_credit_card_wrong_card = 2131821137;
    public static int add_payment_credit_card_wrong_cvc = 2131821138;
    public static int add_secondary_email_banner_accepted_domains = 2131821139;
    public static int add_secondary_email_page_title = 2131821140;
    public static int additional_charges_at_least = 2131821141;
    public static int address_address_suffix = 2131821142;
    public static int address_city_invalid = 2131821143;
    public static int address_location = 2131821144;
    public static int address_not_complete = 2131821145;
    /**
     * The street number placeholder holds the value one above the street placeholder declared on
     * the next line.
     */
    public static int address_street_number_placeholder = 2131821147;
    public static int address_street_placeholder = 2131821146;
    public static int address_unknown = 2131821148;
    public static int address_zip_code = 2131821149;
    public static int address_zip_code_invalid = 2131821150;
    public static int after_ride_action_invoice = 2131821151;
    public static int after_ride_action_invoice_available_in_15m = 2131821152;
    public static int after_ride_action_invoice_available_in_2w = 2131821153;
    public static int after_ride_action_invoice_available_in_4w = 2131821154;
    public static int after_ride_action_invoice_available_soon = 2131821155;
    public static int after_ride_action_payment = 2131821156;
    public static int after_ride_booking_cancelled_notification_by_customer_support = 2131821157;
    public static int after_ride_booking_cancelled_notification_cost_limit = 2131821158;
    public static int after_ride_booking_cancelled_notification_during_active_booking = 2131821159;
    public static int after_ride_booking_cancelled_notification_during_active_ride = 2131821160;
    public static int after_ride_booking_cancelled_notification_during_error = 2131821161;
    public static int after_ride_booking_expired_notification = 2131821162;
    public static int after_ride_cancellation_note = 2131821163;
    public static int after_ride_failed_authorization_notification = 2131821164;
    public static int after_ride_lock_misconfiguration_notification = 2131821165;
    public static int after_ride_shop_product_canceled = 2131821166;
    public static int after_ride_shop_product_canceled_by_user = 2131821167;
    public static int after_ride_shop_product_canceled_partly = 2131821168;
    public static int after_ride_ticket = 2131821169;
    public static int after_ride_ticket_expired = 2131821170;
    public static int after_ride_ticket_validity = 2131821171;
    public static int alert_bluetooth_permission_settings = 2131821172;
    public static int alert_bluetooth_permission_settings_ios = 2131821173;
    public static int alert_cancel_booking = 2131821174;
    /**
     * The bike_tirol cancel entries hold the highest values of the alert_cancel_booking group, yet
     * they are declared before the lower-numbered ones that follow.
     */
    public static int alert_cancel_booking_bike_tirol_description = 2131821183;
    public static int alert_cancel_booking_bike_tirol_description_free = 2131821184;
    public static int alert_cancel_booking_bike_tirol_description_with_fee = 2131821185;
    public static int alert_cancel_booking_charged = 2131821175;
    public static int alert_cancel_booking_charged_after_date = 2131821176;
    public static int alert_cancel_booking_during_active_ride = 2131821177;
    public static int alert_cancel_booking_free = 2131821178;
    public static int alert_cancel_booking_free_before_date = 2131821179;
    public static int alert_cancel_booking_free_price_info = 2131821180;
    public static int alert_cancel_booking_partner_check = 2131821181;
    public static int alert_cancel_booking_unknown_fee = 2131821182;
    public static int alert_email_confirmed_description = 2131821186;
    public static int alert_email_invalid = 2131821187;
    public static int alert_email_already_used = 2131821188;
    public static int alert_email_already_used_action_change = 2131821189;
    public static int alert_email_already_used_action_login = 2131821190;
    public static int alert_email_already_used_description = 2131821191;
    public static int alert_no_taxi_service_available = 2131821192;
    public static int alert_restriction_active_ride_second_ride = 2131821193;
    public static int alert_ticket_too_far_in_future = 2131821194;
    /**
     * The values jump here: the numbers just below this one are not assigned to any field in this
     * table.
     */
    public static int authentication_hint_email_taken = 2131821199;
    public static int authentication_hint_password = 2131821200;
    public static int authentication_hint_password_confirmation = 2131821201;
    public static int authentication_label_header = 2131821202;
    public static int authorization_description = 2131821203;
    public static int authorization_headline = 2131821204;
    public static int authorization_notification_after_authorization = 2131821205;
    public static int authorization_notification_nextbike = 2131821206;
    public static int authorization_notification_rail_and_drive = 2131821207;
    public static int authorization_notification_reservation_failed = 2131821208;
    public static int authorization_notification_reservation_hint = 2131821209;
    public static int b2b_company_travel_expenses_bike_title = 2131821210;
    public static int b2b_company_travel_expenses_car_electric = 2131821211;
    public static int b2b_company_travel_expenses_car_non_electric = 2131821212;
    public static int b2b_company_travel_expenses_car_title = 2131821213;
    public static int b2b_company_travel_expenses_public_oebb = 2131821214;
    public static int b2b_company_travel_expenses_public_title = 2131821215;
    public static int b2b_company_travel_expenses_scooter_title = 2131821216;
    public static int b2b_error_email_already_verified = 2131821217;
    public static int b2b_error_email_already_verified_logged_in = 2131821218;
    public static int b2b_error_email_not_business = 2131821219;
    public static int b2b_intro_description = 2131821220;
    public static int b2b_intro_headline = 2131821221;
    public static int b2b_invitation_email_subject = 2131821222;
    public static int b2b_invitation_sms = 2131821223;
    public static int b2b_item_title_bird = 2131821224;
    public static int b2b_outro_description = 2131821225;
    public static int b2b_outro_headline = 2131821226;
    public static int b2b_support_email = 2131821227;
    public static int b2b_support_email_body = 2131821228;
    public static int b2b_support_email_subject = 2131821229;
    public static int b2b_support_phone_number = 2131821230;
    public static int b2b_primary_btn = 2131821231;
    public static int bike = 2131821232;
    public static int bike_error_bike_canceled_description = 2131821233;
    public static int bike_error_bike_canceled_description_try_again = 2131821234;
    public static int bike_error_bike_canceled_headline = 2131821235;
    public static int bike_error_bike_misconfigured_alert = 2131821236;
    public static int bike_error_bike_misconfigured_description = 2131821237;
    public static int bike_error_bike_misconfigured_description2 = 2131821238;
    public static int bike_error_bike_misconfigured_headline = 2131821239;
    public static int bike_error_bikes_not_available_description = 2131821240;
    public static int bike_error_bikes_not_available_headline = 2131821241;
    public static int bike_error_bikes_not_available_at_station = 2131821242;
    public static int bike_error_bikes_not_available_at_station_description = 2131821243;
    public static int bike_error_booking_period_too_long_description = 2131821244;
    public static int bike_error_booking_period_too_long_headline = 2131821245;
    public static int bike_help_email_address_green4rent = 2131821246;
    public static int bike_help_email_address_korneuburg_green4rent = 2131821247;
    public static int bike_help_email_address_nextbike_burgenland = 2131821248;
    public static int bike_help_email_address_nextbike_klagenfurt = 2131821249;
    public static int bike_help_email_address_nextbike_niederoesterreich = 2131821250;
    public static int bike_help_email_address_nextbike_serfaus = 2131821251;
    public static int bike_help_email_body_bike_tirol = 2131821252;
    public static int bike_help_email_body_green4rent = 2131821253;
    public static int bike_help_email_body_nextbike = 2131821254;
    public static int bike_help_email_label_nextbike = 2131821255;
    public static int bike_help_email_subject_nextbike = 2131821256;
    public static int bike_help_phone_label_nextbike = 2131821257;
    public static int bike_help_phone_number_bike_tirol = 2131821258;
    public static int bike_help_phone_number_green4rent = 2131821259;
    public static int bike_help_phone_number_korneuburg_green4rent = 2131821260;
    public static int bike_help_phone_number_nextbike_burgenland = 2131821261;
    public static int bike_help_phone_number_nextbike_innsbruck = 2131821262;
    public static int bike_help_phone_number_nextbike_klagenfurt = 2131821263;
    public static int bike_help_phone_number_nextbike_niederoesterreich = 2131821264;
    public static int bike_help_phone_number_nextbike_serfaus = 2131821265;
    public static int bike_help_user_phone_number = 2131821266;
    public static int bike_loading_subline = 2131821267;
    public static int bike_number = 2131821268;
    public static int bike_pause_ride_failed = 2131821269;
    public static int bike_station_title = 2131821270;
    public static int bike_type_aventura = 2131821271;
    public static int bike_type_jarifa = 2131821272;
    public static int bike_type_xcaliber = 2131821273;
    public static int bike_location_info = 2131821274;
    public static int bike_location_pagetitle = 2131821275;
    public static int bike_location_return_info = 2131821276;
    public static int bike_reserved_dialog_label_success = 2131821277;
    public static int bike_results_error_description_bikes_at_preselected_rd_station_not_available = 2131821278;
    public static int bike_results_error_description_bikes_not_available = 2131821279;
    public static int bike_results_error_headline = 2131821280;
    public static int bike_station_incompatible_station_description = 2131821281;
    public static int bikes_items_picker_bike_subline = 2131821282;
    public static int bikesharing_linz_description = 2131821283;
    public static int bikesharing_linz_headline = 2131821284;
    public static int birthday_notification_user_too_young = 2131821285;
    public static int blip_details_g4r_bikes_headline = 2131821286;
    public static int blip_details_g4r_bikes_network = 2131821287;
    public static int blip_details_g4r_bikes_network_description = 2131821288;
    public static int blip_details_g4r_bikes_subtitle = 2131821289;
    public static int blip_details_g4r_bikes_subtitle_example = 2131821290;
    public static int blip_details_oebb_bike_sharing_bike_class_subtitle = 2131821291;
    public static int blip_details_oebb_bike_sharing_bike_class_subtitle_same_station = 2131821292;
    public static int blip_group_items_error_message = 2131821293;
    public static int blip_group_items_error_title = 2131821294;
    public static int bluetooth_permission_description = 2131821295;
    /**
     * description2 holds a value above the description_ios entry declared after it. Suffixes such
     * as "2" do not indicate order of value.
     */
    public static int bluetooth_permission_description2 = 2131821297;
    public static int bluetooth_permission_description_ios = 2131821296;
    public static int bluetooth_permission_headline = 2131821298;
    public static int bluetooth_permission_ios = 2131821299;
    public static int booking_expired_description = 2131821300;
    public static int booking_expired_headline = 2131821301;
    public static int booking_go_urban_error_description = 2131821302;
    public static int booking_summary_notificaton_in_future = 2131821303;
    public static int booking_not_possible_to_far_in_future = 2131821304;
    public static int bookings_per_month = 2131821305;
    public static int bottom_navigation_activities = 2131821306;
    public static int bottom_navigation_nearby = 2131821307;
    public static int bottom_navigation_settings = 2131821308;
    /**
     * The values jump from the bottom_navigation entries to here, leaving several numbers in
     * between unassigned in this table.
     */
    public static int branding_claim_default = 2131821315;
    public static int branding_claim_innsbruck = 2131821316;
    public static int branding_claim_tirol = 2131821317;
    public static int branding_claim_upper_austria = 2131821318;
    public static int budget_all_vouchers_one_time = 2131821319;
    public static int budget_all_vouchers_title = 2131821320;
    public static int budget_all_vouchers_voucher = 2131821321;
    public static int budget_all_vouchers_voucher_taxfree = 2131821322;
    public static int budget_available = 2131821323;
    public static int budget_available_profile = 2131821324;
    public static int budget_available_card_expired = 2131821325;
    public static int budget_available_card_expires_soon = 2131821326;
    public static int budget_cc_not_available = 2131821327;
    public static int budget_disclaimer = 2131821328;
    public static int budget_explanation_description_abo_stopped = 2131821329;
    public static int budget_explanation_description_oebb = 2131821330;
    public static int budget_explanation_empty = 2131821331;
    public static int budget_explanation_headline = 2131821332;
    public static int budget_explanation_vouchers = 2131821333;
    public static int budget_explanation_vouchers_description = 2131821334;
    public static int budget_explanation_vouchers_description_taxfree = 2131821335;
    public static int budget_explanation_vouchers_introduction = 2131821336;
    public static int budget_explanation_vouchers_introduction_taxfree = 2131821337;
    public static int budget_explanation_vouchers_long = 2131821338;
    public static int budget_explanation_vouchers_nocompany_long = 2131821339;
    public static int budget_explanation_vouchers_taxfree = 2131821340;
    public static int budget_explanation_vouchers_taxfree_long = 2131821341;
    public static int budget_explanation_vouchers_taxfree_nocompany_long = 2131821342;
    public static int budget_message_full_expiration = 2131821343;
    public static int budget_message_partial_expiration = 2131821344;
    public static int budget_recent = 2131821345;
    public static int budget_title = 2131821346;
    public static int budget_fallback = 2131821347;
    public static int budget_fallback_card_expired = 2131821348;
    public static int budget_fallback_card_expired_soon = 2131821349;
    public static int budget_fallback_description = 2131821350;
    public static int budget_fallback_info = 2131821351;
    public static int budget_fallback_info_expired = 2131821352;
    public static int budget_fallback_info_expires_soon = 2131821353;
    public static int budget_voucher_incompatible = 2131821354;
    public static int business_trips_spent_in_month = 2131821355;
    public static int button_forgot_password = 2131821356;
    public static int calendar_not_authorized_dialog_title = 2131821357;
    /**
     * The values jump again, and camera_access_info further down holds a value below every other
     * camera entry, though it is declared among them.
     */
    public static int camer_summary_nextbike_headline = 2131821365;
    public static int camera_change_settings = 2131821367;
    public static int camera_change_settings_ios = 2131821368;
    public static int camera_error_nextbike_already_reserved = 2131821369;
    public static int camera_error_not_supported = 2131821370;
    public static int camera_error_title = 2131821371;
    public static int camera_error_description_1 = 2131821372;
    public static int camera_headline = 2131821373;
    public static int camera_headline_general = 2131821374;
    public static int camera_headline_open_door = 2131821375;
    public static int camera_headline_provider = 2131821376;
    public static int camera_no_permission_subline = 2131821377;
    public static int camera_pagetitle = 2131821378;
    public static int camera_subline = 2131821379;
    public static int camera_subline_partner = 2131821380;
    /**
     * This entry is declared late in the camera group but holds a value just above
     * camer_summary_nextbike_headline, below all the camera_ entries declared above it.
     */
    public static int camera_access_info = 2131821366;
    public static int camera_summary_add_item_headline = 2131821381;
    public static int camera_summary_change_item_headline = 2131821382;
    public static int camera_summary_kiwi_headline = 2131821383;
    public static int camera_summary_tier_headline = 2131821384;
    /**
     * The values skip a few numbers before this entry. The name is used as written, and lookups
     * elsewhere must match it exactly.
     */
    public static int cancel_active_rideg_success_authorization = 2131821387;
    public static int cancel_booking_description = 2131821388;
    public static int cancel_booking_description2 = 2131821389;
    public static int cancel_booking_description3 = 2131821390;
    public static int cancel_booking_description4 = 2131821391;
    public static int cancel_booking_headline = 2131821392;
    public static int cancel_booking_info = 2131821393;
    public static int cancel_booking_refund_info = 2131821394;
    public static int cancel_booking_success_authorization = 2131821395;
    public static int cancel_booking_success_by_customer_support = 2131821396;
    public static int cancel_booking_success_charged = 2131821397;
    public static int cancel_booking_success_cost_limit = 2131821398;
    public static int cancel_booking_success_cost_limit_reason = 2131821399;
}
