package app.resources2;

/**
 * Holds one int per string entry and no other state. Being abstract, the class cannot be
 * instantiated, but it can still be subclassed. Every field is public, static and non-final, so
 * any code can reassign an id at runtime, and a later read sees the new value. Because the fields
 * are not final, the values are not compile-time constants. Callers read them at run time rather
 * than having them inlined, and they cannot be used as switch case labels.
 */
public abstract class StringResourceIds {
    /**
     * Field order is alphabetical by name, not by value. Do not assume that the next field in
     * source holds the next integer.
     */
    public static int seat_preference_section_family = 2131824256;
    public static int seat_preference_section_quiet = 2131824257;
    public static int seat_preference_section_standard = 2131824258;
    public static int seat_preference_table = 2131824259;
    public static int seat_preference_table_preferred = 2131824260;
    public static int secondary_email_verified_description = 2131824261;
    public static int section_duration_info = 2131824262;
    public static int section_duration_info_not_available = 2131824263;
    public static int select_ticket_dismiss_upgrade_description = 2131824264;
    public static int select_ticket_dismiss_upgrade_headline = 2131824265;
    /**
     * The values jump from 2131824265 to 2131824267 here, so not every integer in the range
     * belongs to a field of this class. Do not compute an id by adding an offset to a neighbouring
     * one.
     */
    public static int server_error2 = 2131824267;
    public static int server_error3 = 2131824268;
    public static int server_error3_headline = 2131824269;
    public static int server_error4 = 2131824270;
    public static int server_error5 = 2131824271;
    public static int set_password_title = 2131824272;
    public static int settings_header_with_name = 2131824273;
    public static int settings_header_without_name = 2131824274;
    public static int settings_label_about = 2131824275;
    public static int settings_label_about_this_app = 2131824276;
    public static int settings_label_account = 2131824277;
    public static int settings_label_b2b = 2131824278;
    public static int settings_label_change_email = 2131824279;
    public static int settings_label_co2_saving_hint = 2131824280;
    public static int settings_label_discounts_and_memberships = 2131824281;
    public static int settings_label_faq = 2131824282;
    public static int settings_label_feedback = 2131824283;
    public static int settings_label_goodie = 2131824284;
    public static int settings_label_help_feedback = 2131824285;
    public static int settings_label_language = 2131824286;
    public static int settings_label_logged_in_title_name_unknown = 2131824287;
    public static int settings_label_logged_out_hint = 2131824288;
    public static int settings_label_logged_out_title = 2131824289;
    public static int settings_label_mobility_profile = 2131824290;
    public static int settings_label_payment_options = 2131824291;
    public static int settings_label_permission = 2131824292;
    public static int settings_label_personal_data = 2131824293;
    public static int settings_label_preferences = 2131824294;
    public static int settings_label_route_maps = 2131824295;
    public static int settings_label_settings = 2131824296;
    public static int settings_label_tickets = 2131824297;
    public static int settings_label_travel_preferences = 2131824298;
    public static int settings_label_whats_new = 2131824299;
    public static int settings_list_header_account = 2131824300;
    public static int settings_list_header_information = 2131824301;
    public static int settings_list_header_settings = 2131824302;
    public static int settings_logout = 2131824303;
    public static int settings_permission_bookings_booking_confirmation = 2131824304;
    public static int settings_permission_bookings_description = 2131824305;
    public static int settings_permission_bookings_headline = 2131824306;
    public static int settings_permission_enable_notifications_description = 2131824307;
    public static int settings_permission_necessary_description = 2131824308;
    public static int settings_permission_necessary_headline = 2131824309;
    public static int settings_permission_news_description = 2131824310;
    public static int settings_permission_news_description2 = 2131824311;
    public static int settings_permission_news_description3 = 2131824312;
    public static int settings_permission_news_headline = 2131824313;
    public static int settings_permission_news_headline2 = 2131824314;
    public static int settings_permission_news_headline3 = 2131824315;
    /**
     * The spelling "tuurned" is part of the field name. Callers refer to it exactly as written, so
     * correcting the spelling means renaming every use as well.
     */
    public static int settings_permission_notification_tuurned_off = 2131824316;
    public static int settings_permission_personal_data_description = 2131824317;
    public static int settings_permission_personal_data_headline = 2131824318;
    public static int settings_permission_profile_description = 2131824319;
    public static int settings_permission_profile_description2 = 2131824320;
    public static int settings_permission_profile_headline = 2131824321;
    public static int settings_permission_profile_headline2 = 2131824322;
    public static int settings_permission_via_mail = 2131824323;
    public static int settings_permission_via_push = 2131824324;
    /**
     * From here through the personal-data fields the values run 2131824343 to 2131824352. They are
     * higher than the quicklinks and travel-preference fields that follow in source, which start
     * at 2131824325. Alphabetical order and numeric order part ways in this block.
     */
    public static int settings_personal_data_button_dialog_confirm_logout_leave = 2131824343;
    public static int settings_personal_data_button_dialog_confirm_logout_stay = 2131824344;
    public static int settings_personal_data_button_save = 2131824345;
    public static int settings_personal_data_label_dialog_confirm_logout_message = 2131824346;
    public static int settings_personal_data_label_dialog_confirm_logout_title = 2131824347;
    public static int settings_personal_data_list_header_about_user = 2131824348;
    public static int settings_personal_data_list_header_e_mail_address = 2131824349;
    public static int settings_personal_data_list_header_login_data = 2131824350;
    public static int settings_personal_data_list_header_newsletter = 2131824351;
    public static int settings_personal_data_top_bar = 2131824352;
    /**
     * The trailing underscore belongs to the name. Dropping it refers to a different, undeclared
     * field, so such code does not compile.
     */
    public static int settings_quicklinks_quicklink_deleted_hint_ = 2131824325;
    public static int settings_travel_preferences_business_class_description = 2131824326;
    public static int settings_travel_preferences_first_class = 2131824327;
    public static int settings_travel_preferences_first_class_description = 2131824328;
    public static int settings_travel_preferences_general = 2131824329;
    /**
     * The label_* travel-preference fields take values 2131824353 to 2131824363. They are
     * interleaved in source with the 2131824326 to 2131824342 block, so numeric adjacency does not
     * follow line order here.
     */
    public static int settings_travel_preferences_label_class_hint = 2131824353;
    public static int settings_travel_preferences_label_class_title = 2131824354;
    public static int settings_travel_preferences_label_logged_out_user_hint = 2131824355;
    public static int settings_travel_preferences_label_sparchiene_subtitle = 2131824356;
    public static int settings_travel_preferences_label_sparchiene_title = 2131824357;
    public static int settings_travel_preferences_label_travel_class_first = 2131824358;
    public static int settings_travel_preferences_label_travel_class_second = 2131824359;
    public static int settings_travel_preferences_notification = 2131824330;
    public static int settings_travel_preferences_oebb_business_class_description = 2131824331;
    public static int settings_travel_preferences_oebb_business_class_title = 2131824332;
    public static int settings_travel_preferences_oebb_first_class_description = 2131824333;
    public static int settings_travel_preferences_oebb_first_class_title = 2131824334;
    public static int settings_travel_preferences_prefer_flexible = 2131824335;
    public static int settings_travel_preferences_prefer_flexible_description = 2131824336;
    public static int settings_travel_preferences_prefer_reservation = 2131824337;
    public static int settings_travel_preferences_prefer_reservation_description = 2131824338;
    public static int settings_travel_preferences_register_dialog_button_cancel = 2131824360;
    public static int settings_travel_preferences_register_dialog_button_register = 2131824361;
    public static int settings_travel_preferences_register_dialog_message = 2131824362;
    public static int settings_travel_preferences_register_dialog_title = 2131824363;
    public static int settings_travel_preferences_westbahn_comfort_class_description = 2131824339;
    public static int settings_travel_preferences_westbahn_comfort_class_title = 2131824340;
    public static int settings_travel_preferences_westbahn_first_class_description = 2131824341;
    public static int settings_travel_preferences_westbahn_first_class_title = 2131824342;
    /**
     * The value 2131824364 is skipped between the previous field and this one, another gap in the
     * sequence.
     */
    public static int share_route_text = 2131824365;
    public static int sharing_passes_page_title = 2131824366;
    public static int sharing_passes_provider_passes_text = 2131824367;
    public static int sharing_passes_provider_passes_title = 2131824368;
    public static int sharing_passes_section_header_basic_title = 2131824369;
    public static int sharing_passes_section_header_discounted_title = 2131824370;
    public static int sharing_passes_section_header_more_title = 2131824371;
    public static int sharing_passes_section_header_partners_title = 2131824372;
    public static int shop_product_messages_age_hint = 2131824373;
    public static int shop_products_CAT_subline = 2131824374;
    public static int shop_products_city_section_headline = 2131824375;
    public static int shop_products_city_tickets_headline = 2131824376;
    public static int shop_products_city_tickets_subline = 2131824377;
    public static int shop_products_freizeit_tickets_subline = 2131824378;
    public static int shop_products_headline = 2131824379;
    public static int shop_products_other_tickets_headline = 2131824380;
    public static int shop_products_province_headline = 2131824381;
    public static int shop_products_province_section_headline = 2131824382;
    public static int shop_products_route_search_section_headline = 2131824383;
    public static int shop_products_ticket_cat_return = 2131824384;
    public static int shop_products_ticket_cat_single = 2131824385;
    public static int shop_products_ticket_expired = 2131824386;
    public static int shop_products_ticket_for_one_hour = 2131824387;
    public static int shop_products_ticket_remaining_validity = 2131824388;
    public static int shop_products_ticket_saving_from_x_tickets = 2131824389;
    public static int shop_products_ticket_ticket_included = 2131824390;
    public static int shop_products_ticket_valid_from = 2131824391;
    public static int shop_products_ticket_valid_until = 2131824392;
    public static int shop_products_tickets_section_headline = 2131824393;
    public static int shop_products_vienna_subtitle = 2131824394;
    public static int showing = 2131824395;
    /**
     * The next field is 2131824399, so 2131824397 and 2131824398 have no field in this class.
     */
    public static int shuttle_help_email_body_pbs = 2131824396;
    public static int size_picker_pagetitle = 2131824399;
    public static int sms_content = 2131824400;
    public static int smscode_notification_error = 2131824401;
    public static int smscode_page_title = 2131824402;
    public static int sparschiene_tutorial_button = 2131824403;
    public static int sparschiene_tutorial_message = 2131824404;
    public static int sparschiene_tutorial_title = 2131824405;
    public static int stale_warning_action_cancel = 2131824406;
    public static int stale_warning_action_delete = 2131824407;
    public static int stale_warning_message = 2131824408;
    public static int stale_warning_title = 2131824409;
    public static int stash_banner_subtitle = 2131824410;
    public static int stash_flow_description = 2131824411;
    public static int stashed_banner_recent_ride = 2131824412;
    public static int stashed_banner_subline = 2131824413;
    public static int state_collapsed_group_a11y_hint = 2131824414;
    public static int state_expanded_group_a11y_hint = 2131824415;
    public static int station_details_canceled = 2131824416;
    public static int station_picker_gps_position = 2131824417;
    public static int station_picker_map = 2131824418;
    public static int status_departure_gone = 2131824419;
    public static int status_departure_now = 2131824420;
    public static int status_favorite_failed = 2131824421;
    public static int status_favorite_succeeded = 2131824422;
    public static int status_loading_message = 2131824423;
    public static int status_location_permission_denied = 2131824424;
    public static int status_no_content_message = 2131824425;
    public static int status_no_departures_found = 2131824426;
    public static int status_no_departures_found_clear_filter = 2131824427;
    public static int status_no_search_results = 2131824428;
    public static int status_resolving_current_location = 2131824429;
    public static int status_unfavorite_failed = 2131824430;
    public static int status_unfavorite_succeeded = 2131824431;
    /**
     * The value 2131824432 is not used by any field here.
     */
    public static int success_info_fees_may_apply = 2131824433;
    public static int summary_address = 2131824434;
    public static int summary_birth_date = 2131824435;
    public static int summary_co2_savings = 2131824436;
    public static int summary_date_today = 2131824437;
    public static int summary_date_tomorrow = 2131824438;
    public static int summary_details = 2131824439;
    public static int summary_details_brand = 2131824440;
    public static int summary_details_lock_type = 2131824441;
    public static int summary_details_lock_type_bluetooth = 2131824442;
    public static int summary_details_size = 2131824443;
    public static int summary_details_type = 2131824444;
    public static int summary_discount_page_title = 2131824445;
    public static int summary_discounts = 2131824446;
    public static int summary_drop_off = 2131824447;
    public static int summary_email = 2131824448;
    public static int summary_euro2024_reservation_hint = 2131824449;
    public static int summary_g4r_bike_details = 2131824450;
    public static int summary_info = 2131824451;
    public static int summary_more_information = 2131824452;
    public static int summary_name = 2131824453;
    public static int summary_next_steps = 2131824454;
    public static int summary_notification_3ds = 2131824455;
    public static int summary_notification_credit_check_hint = 2131824456;
    public static int summary_notification_credit_check_hint_nextbike = 2131824457;
    public static int summary_notification_no_ticket_needed = 2131824458;
    public static int summary_notification_offer_changed = 2131824459;
    public static int summary_notification_resume_ride = 2131824460;
    public static int summary_offer_picker = 2131824461;
    public static int summary_orphaned_bike_banner_text = 2131824462;
    public static int summary_parallel_rentals_description = 2131824463;
    public static int summary_parallel_rentals_title = 2131824464;
    public static int summary_passengers = 2131824465;
    public static int summary_payment_expiring_too_soon = 2131824466;
    public static int summary_phone_number = 2131824467;
    public static int summary_pick_up = 2131824468;
    public static int summary_price_charges = 2131824469;
    public static int summary_pricedetails = 2131824470;
    public static int summary_privacy = 2131824471;
    public static int summary_privacy_subtitle = 2131824472;
    public static int summary_promo_tag_minute_bonus = 2131824473;
    public static int summary_promo_title = 2131824474;
    public static int summary_scooter_pagetitle = 2131824475;
    public static int summary_scooter_tutorial = 2131824476;
    public static int summary_selection_discount_pass = 2131824477;
    public static int summary_selection_discount_pass_change = 2131824478;
    public static int summary_selection_discount_pass_good_to_know_description = 2131824479;
    public static int summary_selection_discount_pass_good_to_know_title = 2131824480;
    public static int summary_selection_discount_pass_rental_ticket = 2131824481;
    public static int summary_selection_discount_pass_rental_ticket_details = 2131824482;
    public static int summary_selection_insurance_package = 2131824483;
    public static int summary_selection_insurance_package_change = 2131824484;
    public static int summary_selection_other_ticket = 2131824485;
    public static int summary_selection_reservation = 2131824486;
    public static int summary_selection_reservation_or_upgrade = 2131824487;
    public static int summary_selection_reservation_upgrade = 2131824488;
    public static int summary_selection_select_cheaper_ticket = 2131824489;
    public static int summary_selection_select_flex_ticket = 2131824490;
    public static int summary_selection_upgrade = 2131824491;
    public static int summary_taxi_charges = 2131824492;
    public static int summary_taxi_drop_off_location = 2131824493;
    public static int summary_taxi_pagetitle = 2131824494;
    public static int summary_taxi_pick_up_location = 2131824495;
    public static int summary_travel_reason = 2131824496;
    public static int summary_vehicle_features = 2131824497;
    /**
     * There is a gap from 2131824497 to 2131824500, leaving two values unassigned between
     * summary_vehicle_features and this field.
     */
    public static int tabbar_routes = 2131824500;
    /**
     * These taxi40100 fields sort before taxi_ by name but hold 2131824521 and 2131824522, higher
     * than most taxi_ ids below. Grouping by prefix says nothing about numeric order.
     */
    public static int taxi40100_external_website = 2131824521;
    public static int taxi40100_help_phone_and_booking_id = 2131824522;
    public static int taxi_area_service_blip_heading = 2131824501;
    public static int taxi_banner_waiting_info1 = 2131824502;
    public static int taxi_banner_waiting_info2 = 2131824503;
    public static int taxi_banner_waiting_info3 = 2131824504;
    public static int taxi_banner_waiting_info4 = 2131824505;
    public static int taxi_cancel_booking_description = 2131824506;
    public static int taxi_cancel_booking_free_description = 2131824507;
    public static int taxi_cancel_booking_headline = 2131824508;
    /**
     * This taxi_flow field and a few later taxi_ fields (invoice, offer_selection) use values in
     * the 2131824523 to 2131824527 range. The rest of the taxi_ block sits at 2131824501 to
     * 2131824520.
     */
    public static int taxi_flow_action_start_booking = 2131824523;
    public static int taxi_header_loading_subline = 2131824509;
    public static int taxi_header_loading_title = 2131824510;
    public static int taxi_heading_no_providers = 2131824511;
    public static int taxi_help_headline = 2131824512;
    public static int taxi_help_phone_and_booking_id = 2131824513;
    public static int taxi_invoice_hint = 2131824524;
    public static int taxi_loading_subline = 2131824514;
    public static int taxi_notification_alert_no_bookable_offer_found = 2131824515;
    public static int taxi_notification_alert_no_offer_found = 2131824516;
    public static int taxi_notification_alert_no_taxi_found = 2131824517;
    public static int taxi_offer_no_offer_for_future = 2131824518;
    public static int taxi_offer_selection_location = 2131824525;
    public static int taxi_offer_selection_select_extern_app_provider = 2131824526;
    public static int taxi_offer_selection_select_in_app_provider = 2131824527;
    public static int taxi_payment_description = 2131824519;
    public static int taxi_phone_label = 2131824520;
    public static int taxiservices_pagetitle = 2131824528;
    public static int teaser_bike_action = 2131824529;
    public static int teaser_car_title = 2131824530;
    public static int teaser_headline = 2131824531;
    public static int teaser_scooter_action = 2131824532;
    /**
     * This field comes first in source but holds 2131824537, the largest of the tertiary_ values.
     * The value 2131824533 does not appear in this block.
     */
    public static int tertiary_action_manage_fallback = 2131824537;
    public static int tertiary_email_description = 2131824534;
    public static int tertiary_reload = 2131824535;
    public static int tertiary_return_info_title = 2131824536;
    public static int threeds_overlay_description = 2131824538;
    public static int threeds_overlay_headline = 2131824539;
    public static int ticket_cancel_failed_unknown = 2131824540;
    /**
     * The ticket_cancellation and ticket_dialog fields hold 2131824555 and 2131824556. They sit
     * between entries that are numbered lower, so their values sort after
     * ticket_reservation_nextbike_top_label.
     */
    public static int ticket_cancellation_description = 2131824555;
    public static int ticket_detail_top_bar = 2131824541;
    public static int ticket_dialog_warning_header = 2131824556;
    public static int ticket_expired_description = 2131824542;
    public static int ticket_expired_message = 2131824543;
    public static int ticket_header_from_location = 2131824544;
    public static int ticket_header_to_location = 2131824545;
    public static int ticket_header_total_price = 2131824546;
    public static int ticket_preview_canceled = 2131824547;
    public static int ticket_preview_expired = 2131824548;
    public static int ticket_preview_failed_fetch_aztec_code = 2131824549;
    public static int ticket_preview_more_tariffs = 2131824550;
    public static int ticket_preview_title = 2131824551;
    public static int ticket_reservation_nextbike = 2131824552;
    public static int ticket_reservation_nextbike_link = 2131824553;
    public static int ticket_reservation_nextbike_top_label = 2131824554;
    public static int ticket_trips_nextbike_invoice_info_body = 2131824557;
    public static int ticket_trips_nextbike_invoice_info_header = 2131824558;
    public static int ticket_trips_rail_and_drive_invoice_info_body = 2131824559;
    /**
     * The values are swapped relative to line order: the abroad message is 2131824561 and the
     * upper_at message below it is 2131824560.
     */
    public static int ticket_warning_abroad_message = 2131824561;
    public static int ticket_warning_upper_at_message = 2131824560;
    public static int ticketing_enter_flow_error_internal = 2131824562;
    public static int ticketing_enter_flow_error_no_offer = 2131824563;
    public static int ticketing_enter_flow_error_route_expired = 2131824564;
    public static int ticketing_enter_flow_error_route_not_available = 2131824565;
    public static int ticketing_enter_flow_error_route_offer_expired = 2131824566;
    public static int ticketing_enter_flow_error_route_within_prebooking_time = 2131824567;
    public static int ticketing_enter_flow_error_vehicle_missing = 2131824568;
    public static int ticketing_flow_action_buy_now = 2131824569;
    public static int ticketing_flow_action_buy_now_no_price = 2131824570;
    public static int ticketing_flow_action_start_rent = 2131824571;
    public static int ticketing_flow_alert_unsaved_changes = 2131824572;
    public static int ticketing_flow_already_reserved_description = 2131824573;
    public static int ticketing_flow_cancel_booking_description = 2131824574;
    /**
     * The cancel_booking header, at 2131824575, is lower than the failed_description and
     * failed_header above it, even though it appears after them in source.
     */
    public static int ticketing_flow_cancel_booking_failed_description = 2131824576;
    public static int ticketing_flow_cancel_booking_failed_header = 2131824577;
    public static int ticketing_flow_cancel_booking_header = 2131824575;
    public static int ticketing_flow_cancel_booking_pbs_description = 2131824578;
    public static int ticketing_flow_cancel_booking_pbs_not_free_description = 2131824579;
    public static int ticketing_flow_details_link = 2131824580;
    public static int ticketing_flow_details_overview_pagedetails = 2131824581;
    public static int ticketing_flow_discounts_picker_title = 2131824582;
    public static int ticketing_flow_edit_b2b_email_email_header = 2131824583;
    public static int ticketing_flow_edit_email_email_header = 2131824584;
    public static int ticketing_flow_edit_email_email_hint = 2131824585;
    public static int ticketing_flow_error_fallback_description = 2131824586;
    public static int ticketing_flow_error_header = 2131824587;
    public static int ticketing_flow_error_info = 2131824588;
    public static int ticketing_flow_error_refresh_failed = 2131824589;
    public static int ticketing_flow_error_title = 2131824590;
    public static int ticketing_flow_link_to_offer_picker = 2131824591;
    public static int ticketing_flow_no_cars_found_description = 2131824592;
    public static int ticketing_flow_no_offer_action = 2131824593;
    public static int ticketing_flow_offer_overview_pagetitle = 2131824594;
    public static int ticketing_flow_offer_overview_ticket_option_full = 2131824595;
    public static int ticketing_flow_options_additional_cost = 2131824596;
    public static int ticketing_flow_options_compatible_with = 2131824597;
    public static int ticketing_flow_options_first_class = 2131824598;
    public static int ticketing_flow_options_first_class_short_name = 2131824599;
    public static int ticketing_flow_options_option_already_included = 2131824600;
    public static int ticketing_flow_options_page_title = 2131824601;
    public static int ticketing_flow_options_reservation = 2131824602;
    public static int ticketing_flow_options_reservation_short_name = 2131824603;
    public static int ticketing_flow_passenger_alert_name_not_complete = 2131824604;
    /**
     * This field is 2131824641, the highest value in the class, despite sitting mid-list. Any code
     * assuming the last field in source holds the maximum would miss it.
     */
    public static int ticketing_flow_passenger_details_header = 2131824641;
    public static int ticketing_flow_passengers_summary_adult = 2131824605;
    public static int ticketing_flow_passengers_summary_adult_abbreviated = 2131824606;
    public static int ticketing_flow_passengers_summary_banner_all_deselected = 2131824607;
    public static int ticketing_flow_passengers_summary_traveller = 2131824608;
    /**
     * The create_title field, at 2131824612, is numbered after label_format (2131824611) even
     * though it is listed first among the payment_options fields.
     */
    public static int ticketing_flow_payment_options_create_title = 2131824612;
    public static int ticketing_flow_payment_options_failed_warning = 2131824609;
    public static int ticketing_flow_payment_options_header = 2131824610;
    public static int ticketing_flow_payment_options_label_format = 2131824611;
    public static int ticketing_flow_payment_options_select_add_card = 2131824613;
    public static int ticketing_flow_payment_options_select_header = 2131824614;
    public static int ticketing_flow_payment_options_select_title = 2131824615;
    public static int ticketing_flow_send_ticket_to = 2131824616;
    /**
     * The success_b_done field is 2131824622, after send_email at 2131824621. The other success_
     * fields run 2131824617 to 2131824621 in their own order.
     */
    public static int ticketing_flow_success_b_done = 2131824622;
    public static int ticketing_flow_success_done = 2131824617;
    public static int ticketing_flow_success_email_sent_to = 2131824618;
    public static int ticketing_flow_success_email_sent_to_b = 2131824619;
    public static int ticketing_flow_success_see_ticket = 2131824620;
    public static int ticketing_flow_success_send_email = 2131824621;
    public static int ticketing_flow_summary_button_with_requirement = 2131824623;
    public static int ticketing_flow_summary_email_header = 2131824624;
    public static int ticketing_flow_summary_more_offers = 2131824625;
    public static int ticketing_flow_summary_next_steps = 2131824626;
    public static int ticketing_flow_summary_next_steps_email = 2131824627;
    public static int ticketing_flow_summary_next_steps_name = 2131824628;
    public static int ticketing_flow_summary_next_steps_payment = 2131824629;
    public static int ticketing_flow_summary_next_steps_phone = 2131824630;
    public static int ticketing_flow_summary_next_steps_tutorial = 2131824631;
    public static int ticketing_flow_summary_next_steps_verify_email = 2131824632;
    public static int ticketing_flow_summary_next_steps_verify_phone = 2131824633;
    public static int ticketing_flow_summary_no_discounts = 2131824634;
    public static int ticketing_flow_summary_passengers_header = 2131824635;
    public static int ticketing_flow_summary_payment_option_header = 2131824636;
    public static int ticketing_flow_summary_ticket_options_link = 2131824637;
    public static int ticketing_flow_summary_title = 2131824638;
    /**
     * The last field in source is 2131824639, but 2131824641 above is larger, and 2131824640 is
     * not used by any field here.
     */
    public static int ticketing_flow_summary_travel_reason = 2131824639;
}
