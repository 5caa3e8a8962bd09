package app.resources2;

// Part 9 of 11 of a larger class holding string resource ids. This part declares ids for
// products, profile, promo, provider, province, purchase, push notification, Q&A, quicklink,
// rail and drive, rating, redeem code, register, reset password, return, route, routing,
// save changes, credit card scanning, scooter, search preference and seat preference strings.
public abstract class StringResourceIds {

    /**
     * Declaration order does not follow value order. Across this part, the values rise with the
     * alphabetical order of the field names, not the order they appear in the file. For example,
     * province_carinthia is 2131823918, province_salzburg is 2131823919 and province_styria is
     * 2131823920. Reordering these lines changes no value.
     */
    public static int province_salzburg = 2131823919;
    /**
     * The names are used exactly as written, spellings included. This field is 2131823869 and
     * sorts after profile_comfirm_your_email (2131823867) and profile_comfirm_your_phone
     * (2131823868). Renaming any of them changes the identifier that referring code has to use.
     */
    public static int profile_confirm_your_new_email = 2131823869;
    public static int profile_comfirm_your_email = 2131823867;
    public static int profile_comfirm_your_phone = 2131823868;

    public static int profile_action_save = 2131823865;
    public static int profile_address = 2131823866;
    public static int profile_customer_id = 2131823870;
    public static int profile_language = 2131823884;
    public static int profile_title = 2131823890;
    public static int profile_personal_data_address_title = 2131823886;
    public static int profile_personal_data_name_placeholder = 2131823888;
    public static int profile_personal_data_email_placeholder = 2131823887;
    public static int profile_personal_data_address_placeholder = 2131823885;
    public static int profile_phone_confirmation_banner_text = 2131823889;
    public static int profile_email_confirmation_banner_text = 2131823883;
    public static int profile_driving_license = 2131823873;
    public static int profile_dl_declined = 2131823871;
    public static int profile_dl_not_confirmed_yet = 2131823872;

    public static int profile_driving_license_intro_title = 2131823878;
    public static int profile_driving_license_intro_headline = 2131823875;
    public static int profile_driving_license_intro_validated_description = 2131823879;
    public static int profile_driving_license_intro_revalidation_needed_description = 2131823877;
    public static int profile_driving_license_intro_pending_description = 2131823876;
    public static int profile_driving_license_intro_banner_pending = 2131823874;

    public static int profile_verified_name_message_body = 2131823893;
    public static int profile_verified_name_message_title = 2131823894;
    public static int profile_verified_birthday_message_title = 2131823892;
    public static int profile_verified_birthday_message_body = 2131823891;
    /**
     * These promo fields hold 2131823897 to 2131823901. In name order, the bare key comes first
     * (897), then the suffixes _action (898), _description (899), _headline (900) and _ribbon
     * (901).
     */
    public static int promo_tier_waidhofen_no_unlock_fee = 2131823897;
    public static int promo_tier_waidhofen_no_unlock_fee_ribbon = 2131823901;
    public static int promo_tier_waidhofen_no_unlock_fee_headline = 2131823900;
    public static int promo_tier_waidhofen_no_unlock_fee_description = 2131823899;
    public static int promo_tier_waidhofen_no_unlock_fee_action = 2131823898;

    public static int profile_driving_license_status_pending_validation = 2131823880;
    public static int profile_driving_license_subline_pending = 2131823881;
    public static int profile_driving_license_subline_revalidation_date = 2131823882;


    /**
     * This field is 2131823896, one below the promo_tier_waidhofen block. That matches "kaernten"
     * sorting before "tier".
     */
    public static int promo_kaernten_mobilitaetswoche = 2131823896;

    public static int purchase_success_discount_pass = 2131823934;
    public static int purchase_success_co2_savings_per_kilometer = 2131823933;

    /**
     * The provider ids run from 2131823902 (provider_booking_id) to 2131823917
     * (provider_products_page_title). Each one sits in name order among the others, even where it
     * is declared further down.
     */
    public static int provider_name_with_id = 2131823903;
    public static int provider_transport_restrictions = 2131823904;
    public static int provider_transport_restrictions_headline = 2131823905;
    public static int provider_transport_restrictions_wheelchairs = 2131823907;
    public static int provider_transport_restrictions_extras = 2131823906;
    /**
     * The Tyrol ids span 2131823921 to 2131823928. province_tyrol itself (921) comes before every
     * province_tyrol_* field. The _regions variants (925 and 928) each follow their shorter name
     * directly.
     */
    public static int province_tyrol_monthly_combi_tickets = 2131823924;
    public static int province_tyrol_weekly_combi_tickets = 2131823927;
    public static int province_tyrol_day_ticket_bike = 2131823923;
    public static int province_tyrol_day_ticket_2plus = 2131823922;

    public static int province_tyrol_monthly_combi_tickets_regions = 2131823925;
    public static int province_tyrol_weekly_combi_tickets_regions = 2131823928;

    public static int province_tyrol_tyrol_wide_tickets = 2131823926;

    public static int province_carinthia = 2131823918;
    public static int province_styria = 2131823920;
    public static int province_tyrol = 2131823921;
    public static int province_upper_austria = 2131823929;
    public static int province_vor = 2131823930;
    public static int province_vorarlberg = 2131823931;

    public static int provider_filter_bike_tirol = 2131823908;
    public static int provider_filter_city_bike_linz = 2131823909;
    public static int provider_filter_gourban = 2131823910;
    public static int provider_filter_green4rent = 2131823911;
    public static int provider_filter_kiwi = 2131823912;
    public static int provider_filter_nextbike = 2131823913;
    public static int provider_filter_oebb_bike = 2131823914;
    public static int provider_filter_rail_and_drive = 2131823915;
    public static int provider_filter_tier = 2131823916;
    public static int provider_products_page_title = 2131823917;

    /**
     * products_tab_other (2131823863) and products_tab_public (2131823864) are the lowest values
     * in this part, even though they are declared well after the profile fields.
     */
    public static int products_tab_other = 2131823863;
    public static int products_tab_public = 2131823864;
    public static int provider_booking_id = 2131823902;
    public static int public_teaser_title = 2131823932;
    public static int push_notification_cancellation_header = 2131823935;
    public static int push_notification_cancellation_subline = 2131823936;
    public static int push_notification_cancelled_by_provider_title = 2131823938;
    public static int push_notification_cancelled_by_provider_description = 2131823937;
    public static int push_notification_car_booking_updated_header = 2131823941;
    public static int push_notification_car_booking_updated_subline = 2131823942;
    public static int push_notification_car_active_booking_header = 2131823939;
    public static int push_notification_car_active_booking_subline = 2131823940;
    public static int push_notification_car_new_booking_header = 2131823943;
    public static int push_notification_car_new_booking_subline = 2131823944;
    public static int push_notification_dl_confirmed = 2131823945;
    public static int push_notification_dl_denied = 2131823946;
    public static int push_notification_dl_revalidation_title = 2131823948;

    public static int push_notification_dl_revalidation_body = 2131823947;
    public static int push_notification_general_header = 2131823949;
    public static int push_notification_intro_description = 2131823950;
    public static int push_notification_intro_description2 = 2131823951;

    public static int push_notification_intro_headline = 2131823952;
    public static int push_notification_intro_toggle1 = 2131823953;
    public static int push_notification_intro_toggle2 = 2131823954;
    public static int push_notification_misconfiguration_header = 2131823955;
    public static int push_notification_misconfiguration_subline = 2131823956;
    public static int push_notification_mobility_budget_empty_budget_subline = 2131823957;
    public static int push_notification_mobility_budget_incentive_subline = 2131823958;
    public static int push_notification_mobility_budget_new_budget_header = 2131823959;
    public static int push_notification_mobility_budget_new_budget_subline = 2131823960;
    public static int push_notification_oebb_bike_booking_updated_header = 2131823961;
    public static int push_notification_oebb_bike_booking_updated_subline = 2131823962;
    public static int push_notification_postbus_rebooking_admin_booking_subline = 2131823963;
    public static int push_notification_postbus_shuttle_admin_booking_header = 2131823964;
    public static int push_notification_postbus_shuttle_admin_cancellation_subline = 2131823965;
    public static int push_notification_postbus_shuttle_delay_subline = 2131823966;
    public static int push_notification_postbus_shuttle_departure_time_header = 2131823967;
    public static int push_notification_postbus_shuttle_departure_time_subline = 2131823968;
    public static int push_notification_postbus_shuttle_update_header = 2131823969;
    public static int push_notification_warning = 2131823970;
    public static int q_a_description1 = 2131823971;
    public static int q_a_description2 = 2131823972;
    public static int q_a_description3 = 2131823973;
    public static int q_a_headline = 2131823974;
    public static int q_a_headline1 = 2131823975;
    public static int q_a_headline2 = 2131823976;
    public static int q_a_headline3 = 2131823977;
    public static int qr_code_subtitle = 2131823978;
    public static int qr_scanner_scan_damaged_bike = 2131823979;
    /**
     * The register and rent_a_car ids (2131824063 to 2131824070) are declared before the quicklink
     * ids (2131823980 to 2131824001), although their values are higher.
     */
    public static int register_already_have_an_account = 2131824063;
    public static int register_generic_error = 2131824064;
    public static int register_hint_password_length = 2131824065;
    public static int register_password = 2131824066;
    public static int register_status_submitting = 2131824067;
    public static int register_top_bar = 2131824068;
    public static int rent_a_car_intro_description = 2131824069;
    public static int rent_a_car_intro_headline = 2131824070;
    /**
     * The quicklink_detail fields are declared out of name order. Their values still follow the
     * names: action_delete 980, header_icon 981, header_location 982, header_name 983.
     */
    public static int quicklink_detail_hint_location = 2131823984;
    public static int quicklink_detail_hint_name = 2131823985;
    public static int quicklink_detail_info_max_characters_format = 2131823986;
    public static int quicklink_detail_status_deleting = 2131823987;
    public static int quicklink_detail_status_saving = 2131823988;
    public static int quicklink_detail_top_bar = 2131823989;
    public static int quicklink_detail_top_bar_edit = 2131823990;
    public static int quicklink_detail_top_bar_new = 2131823991;
    public static int quicklink_detail_header_name = 2131823983;
    public static int quicklink_detail_header_location = 2131823982;
    public static int quicklink_detail_action_delete = 2131823980;
    public static int quicklink_detail_header_icon = 2131823981;
    /**
     * quicklink_type_* (997 and 998) sorts after quicklink_top_bar (996). quicklinks_hint_* (999
     * to 2131824001) follows next, because the extra "s" places it after every quicklink_ name.
     */
    public static int quicklink_type_home = 2131823997;
    public static int quicklink_type_work = 2131823998;
    public static int quicklinks_hint_add_home = 2131823999;
    public static int quicklinks_hint_add_place = 2131824000;
    public static int quicklinks_hint_add_work = 2131824001;
    public static int quicklink_top_bar = 2131823996;
    public static int quicklink_error_create_failed = 2131823992;
    public static int quicklink_error_edit_failed = 2131823993;
    public static int quicklink_error_save_failed = 2131823994;
    public static int quicklink_missing_location_hint = 2131823995;
    /**
     * The redeem_code fields span 2131824047 to 2131824062 and are spread over three groups in
     * this file. For example, redeem_code_error_invalid_code (047) sorts before
     * redeem_code_error_missing_provider_selection (048).
     */
    public static int redeem_code_info_subtitle = 2131824050;
    public static int redeem_code_info_subtitle_new = 2131824051;
    public static int redeem_code_info_title = 2131824052;
    public static int redeem_code_page_title = 2131824053;
    public static int redeem_code_error_missing_provider_selection = 2131824048;
    public static int redeem_code_error_invalid_code = 2131824047;
    /**
     * reserve_nextbike_pagetitle is 2131824071. It falls between rent_a_car_intro_headline (070)
     * and reset_password_email_description (072), not near the redeem_code fields it is declared
     * among.
     */
    public static int reserve_nextbike_pagetitle = 2131824071;


    public static int redeem_code_form_placeholder = 2131824049;
    public static int redeem_code_success_title = 2131824061;
    public static int redeem_code_success_subtitle = 2131824058;
    public static int redeem_code_success_subtitle_green = 2131824060;
    public static int redeem_code_section_header_title = 2131824057;
    public static int redeem_code_section_header_text = 2131824056;
    public static int redeem_code_success_title_external = 2131824062;
    public static int redeem_code_success_subtitle_external = 2131824059;

    public static int redeem_code_prerequisites_title_external = 2131824055;
    public static int redeem_code_prerequisites_subtitle_external = 2131824054;


    /**
     * The r_and_d_tut fields hold 2131824002 to 2131824010. They come before the rail_and_drive
     * fields (2131824011 onward), matching the name order.
     */
    public static int r_and_d_tut_discount = 2131824004;
    public static int r_and_d_tut_discount_description = 2131824005;
    public static int r_and_d_tut_cc = 2131824002;
    public static int r_and_d_tut_cc_description = 2131824003;
    public static int r_and_d_tut_validate = 2131824009;
    public static int r_and_d_tut_validate_description = 2131824010;
    public static int r_and_d_tut_fee = 2131824006;
    public static int r_and_d_tut_fee_description = 2131824007;
    public static int r_and_d_tut_headline2 = 2131824008;
    public static int rail_and_drive_faq_url = 2131824011;

    public static int rail_and_drive_intro_headline = 2131824014;
    public static int rail_and_drive_intro_headline2 = 2131824015;
    public static int rail_and_drive_intro_description = 2131824012;
    public static int rail_and_drive_intro_description2 = 2131824013;

    /**
     * The registration_* and register_again_* fields interleave by name. register_again_body is
     * 033, register_again_headline 034, registration_pending_body 036 and
     * registration_rejected_title 039.
     */
    public static int rail_and_drive_registration_pending_title = 2131824037;
    public static int rail_and_drive_registration_pending_body = 2131824036;
    public static int rail_and_drive_register_again_headline = 2131824034;
    public static int rail_and_drive_register_again_body = 2131824033;

    public static int rail_and_drive_registration_rejected_title = 2131824039;
    public static int rail_and_drive_registration_rejected_body = 2131824038;
    /**
     * This field is 2131824035, which places it between register_again_headline (034) and
     * registration_pending_body (036), not beside the other rejected fields.
     */
    public static int rail_and_drive_registration_rejected_generic_reason = 2131824035;

    public static int rail_and_drive_news_headline = 2131824017;
    public static int rail_and_drive_news_description = 2131824016;
    public static int rail_and_drive_options_select_card_1_title = 2131824018;
    public static int rail_and_drive_options_select_card_2_title = 2131824020;
    public static int rail_and_drive_options_select_card_2_description = 2131824019;
    public static int rail_and_drive_prices_and_fees_tertiary_action_2_title = 2131824026;
    public static int rail_and_drive_prices_and_fees_tertiary_action_2_info = 2131824025;
    public static int rail_and_drive_prices_and_fees_tertiary_action_3_title = 2131824028;
    public static int rail_and_drive_prices_and_fees_tertiary_action_3_info = 2131824027;
    public static int rail_and_drive_prices_and_fees_text_block_1_body = 2131824029;
    public static int rail_and_drive_prices_and_fees_text_block_2_body = 2131824030;
    public static int rail_and_drive_prices_and_fees_text_block_3_body = 2131824031;
    public static int rail_and_drive_prices_and_fees_text_block_4_body = 2131824032;
    public static int rail_and_drive_prices_and_fees_cancellation_description = 2131824024;
    public static int rail_and_drive_options_select_card_list_item_1_description = 2131824021;
    public static int rail_and_drive_options_select_card_list_item_2_description = 2131824022;
    public static int rail_and_drive_options_select_card_list_item_3_description = 2131824023;
    /**
     * 2131824040 and 2131824041 are not held by any field declared here. They lie between
     * rail_and_drive_prices_and_fees_text_block_4_body (032… 039 range end) and rate_limit_message
     * (042).
     */
    public static int rate_limit_message = 2131824042;
    public static int rating_outro_description = 2131824043;
    public static int rating_outro_headline = 2131824044;
    public static int rating_request_trigger_description = 2131824045;
    public static int rating_request_trigger_headline = 2131824046;
    public static int reset_password_email_description = 2131824072;
    public static int reset_password_email_hint = 2131824073;
    public static int reset_password_title = 2131824074;
    public static int return_bike_description = 2131824078;
    public static int return_bike_headline = 2131824079;
    public static int return_e_bike_description = 2131824080;
    public static int return_e_bike_headline = 2131824081;
    public static int return_info_return_at_any_station = 2131824082;
    public static int ride_failed = 2131824083;
    /**
     * Each route_* id follows its name order rather than its place in the file. For example,
     * route_status_departure_now is 2131824104, above route_search_trip_deleted_hint at 101.
     */
    public static int route_status_departure_now = 2131824104;
    public static int route_error_locations_too_close = 2131824091;
    public static int route_error_trip_not_found_title = 2131824094;

    public static int route_error_trip_not_found_description = 2131824093;
    public static int route_error_trip_not_found_action = 2131824092;
    public static int route_notifications_more_information = 2131824096;
    public static int route_notifications_substitute = 2131824097;
    public static int route_notifications_bottomsheet_title = 2131824095;
    public static int route_total_distance = 2131824105;
    public static int route_price_estimate_format = 2131824098;
    public static int route_price_estimate_format_starting_with_currency = 2131824099;
    public static int route_section_price_estimate_format = 2131824102;

    public static int route_section_price_estimate_format_starting_with_currency = 2131824103;
    public static int route_search_trip_deleted_hint = 2131824101;
    public static int route_search_favorite_route_deleted_hint = 2131824100;
    public static int route_detail_vehicle_features = 2131824090;
    public static int route_detail_error_no_internet_message = 2131824085;
    public static int route_detail_directions = 2131824084;

    public static int route_detail_reservation_required = 2131824088;
    public static int route_detail_reservation_preorder_time = 2131824087;
    public static int route_detail_ticket_unavailable_alert_title = 2131824089;
    /**
     * route_detail_transfer (112) and route_detail_waiting_time (113) sort after
     * route_detail_top_banner_* (110 and 111). That is why they are numbered above the
     * offer_selection fields (106 to 109) declared below them.
     */
    public static int route_detail_transfer = 2131824112;
    public static int route_detail_waiting_time = 2131824113;
    public static int route_detail_offer_selection_action_button = 2131824106;
    public static int route_detail_offer_selection_banner_message = 2131824107;
    public static int route_detail_offer_selection_offer_not_available = 2131824108;
    public static int route_detail_offer_selection_title = 2131824109;
    public static int route_detail_platform_changed = 2131824086;
    public static int route_detail_top_banner_cached_journey_message = 2131824110;
    public static int route_detail_top_banner_cached_journey_title = 2131824111;
    /**
     * The no_live_data pair (133 and 134) sits between route_details_no_connection (132) and
     * route_details_section_information_block_title (135), matching name order.
     */
    public static int route_details_no_live_data_headline = 2131824133;
    public static int route_details_no_live_data_subline = 2131824134;
    public static int route_details_bookmark_dialog_label_failed = 2131824114;
    public static int route_details_bookmark_dialog_label_success = 2131824115;
    public static int route_details_calendar_entry_added_label_success = 2131824116;
    public static int route_details_calender_label = 2131824117;
    public static int route_details_canceled = 2131824118;
    public static int route_details_dialog_connection_error_message = 2131824119;
    public static int route_details_dialog_connection_error_title = 2131824120;
    public static int route_details_dialog_unknown_error_message = 2131824121;
    public static int route_details_dialog_unknown_error_title = 2131824122;
    public static int route_details_discounted_price = 2131824123;
    public static int route_details_label_info_block = 2131824124;
    public static int route_details_label_platform_format = 2131824125;
    public static int route_details_loading_failed = 2131824126;
    public static int route_details_menu_action_add_alarm = 2131824127;
    public static int route_details_menu_action_add_to_calendar = 2131824128;
    public static int route_details_menu_action_bookmark = 2131824129;
    public static int route_details_menu_action_delete_alarm = 2131824130;
    public static int route_details_menu_action_unbookmark = 2131824131;
    public static int route_details_no_connection = 2131824132;
    public static int route_details_section_information_block_title = 2131824135;
    public static int route_details_unbookmark_dialog_label_failed = 2131824136;
    public static int route_details_unbookmark_dialog_label_success = 2131824137;
    public static int route_map_download_failed_alert_title = 2131824138;
    public static int route_map_download_status_finished = 2131824139;
    public static int route_map_download_status_progress = 2131824140;
    public static int route_map_download_status_queued = 2131824141;
    public static int route_maps_top_bar = 2131824142;
    /**
     * Both route_results_canceled (143) and route_results_cancelled (144) are declared. They are
     * separate ids with separate values, so switching between the spellings changes which id is
     * read.
     */
    public static int route_results_canceled = 2131824143;
    public static int route_results_cancelled = 2131824144;
    public static int route_results_continue_loading_message = 2131824145;
    public static int route_results_date_time = 2131824146;
    public static int route_results_earlier = 2131824147;
    public static int route_results_error_message = 2131824148;
    public static int route_results_error_message_mobility_profile = 2131824149;
    public static int route_results_error_message_search_failed = 2131824150;
    public static int route_results_error_title = 2131824151;
    public static int route_results_extended_results = 2131824152;
    public static int route_results_in_min = 2131824153;
    public static int route_results_later = 2131824154;
    public static int route_results_loading_groups = 2131824155;
    public static int route_results_new_search = 2131824156;
    public static int route_results_no_connection = 2131824157;
    public static int route_results_no_live_data = 2131824158;
    public static int route_results_no_results = 2131824159;
    public static int route_results_on_time = 2131824160;
    public static int route_results_results_only_for_next_day = 2131824161;
    public static int route_results_retry_search = 2131824162;
    public static int route_results_scheduled = 2131824163;
    public static int route_results_search_without_filter = 2131824164;
    public static int route_results_sharing_results_only = 2131824165;
    public static int route_results_sharing_results_only_distance_too_short = 2131824166;
    public static int route_results_time_span = 2131824167;
    public static int route_results_today = 2131824168;
    public static int route_results_today_time = 2131824169;
    public static int route_results_tomorrow = 2131824170;
    public static int route_results_tomorrow_time = 2131824171;
    public static int route_results_yesterday = 2131824172;
    public static int route_results_yesterday_time = 2131824173;
    public static int route_start_arrival_format = 2131824174;
    public static int route_start_departure_format = 2131824175;
    public static int route_start_hint_from_location = 2131824176;
    public static int route_start_hint_to_location = 2131824177;
    public static int route_start_loading_dialog_message = 2131824178;
    public static int route_start_today_format = 2131824179;
    public static int route_suggestions_section_title_bookmarked_routes = 2131824180;
    public static int route_suggestions_section_title_connections = 2131824181;
    public static int route_suggestions_section_title_places = 2131824182;
    public static int route_suggestions_trip_duration_format = 2131824183;
    /**
     * The results_* fields (2131824075 to 2131824077) sort before return_* and ride_*. So their
     * values are lower than the route ids they are declared after.
     */
    public static int results_time = 2131824077;
    public static int results_no_alternatives_found = 2131824076;
    public static int results_blank = 2131824075;
    public static int routedetails_notification_first_ride_free = 2131824184;
    public static int routedetails_notification_kiwi_first_ride_free = 2131824185;
    public static int routesearch_headline = 2131824186;
    public static int routesearch_headline_villach = 2131824187;
    /**
     * The routing_* ids run from 2131824188 (routing_activity_route_from) to 2131824204
     * (routing_vehicle_future_search_info), ordered by name regardless of declaration order.
     */
    public static int routing_public_routing_error = 2131824197;
    public static int routing_public_routing_empty = 2131824196;
    public static int routing_enter_destination = 2131824194;
    public static int routing_enter_start = 2131824195;
    public static int routing_vehicle_future_search_info = 2131824204;
    public static int routing_toggle_locations_a11y_label = 2131824203;

    public static int routing_alternative_journey = 2131824191;
    public static int routing_alternative_journey_body = 2131824192;
    public static int routing_alternative_journey_button = 2131824193;

    public static int routing_reset_time_a11y_label = 2131824199;
    public static int routing_reset_time_a11y_hint = 2131824198;
    public static int routing_activity_route_from = 2131824188;
    public static int routing_activity_route_from_to = 2131824189;
    public static int routing_activity_route_to = 2131824190;
    public static int routing_root_error_destination_missing = 2131824200;
    public static int routing_root_error_start_missing = 2131824201;
    public static int routing_root_header = 2131824202;


    public static int same_code_select = 2131824205;
    public static int save_changes_description = 2131824206;
    public static int save_changes_headline = 2131824207;
    public static int scan_credit_card_no_permission_description = 2131824208;
    public static int scan_credit_card_no_permission_headline = 2131824209;
    public static int scan_credit_card_scan_description = 2131824210;
    public static int scan_credit_card_scan_headline = 2131824211;
    public static int scan_credit_card_top_bar = 2131824212;
    /**
     * The scooter_* ids span 2131824213 (scooter_feature_price_estimate) to 2131824238.
     * scooter_notification_reservation_hint_first_ride is 237 and
     * scooter_notification_reservation_hint2 is 238, which is name order with "_" before "2".
     */
    public static int scooter_loading_subline = 2131824235;
    public static int scooter_notification_reservation_hint = 2131824236;
    public static int scooter_notification_reservation_hint2 = 2131824238;
    public static int scooter_notification_reservation_hint_first_ride = 2131824237;
    /**
     * The scooter_help_* ids run 214 to 233 in name order. email_address_* (214 to 216) and
     * email_body_* (217 and 218) come before email_label (219).
     */
    public static int scooter_help_phone_label = 2131824228;
    public static int scooter_help_phone_number_bird = 2131824229;
    public static int scooter_help_phone_number_dott = 2131824230;
    public static int scooter_help_phone_number_kiwi = 2131824231;
    public static int scooter_help_phone_number_tier = 2131824232;
    public static int scooter_help_headline = 2131824222;
    public static int scooter_help_headline_phone = 2131824224;
    public static int scooter_help_headline_phone_kiwi = 2131824225;
    public static int scooter_help_headline_phone_tier = 2131824226;
    public static int scooter_help_headline_phone_subline = 2131824227;
    public static int scooter_help_email_label = 2131824219;
    public static int scooter_help_headline_email = 2131824223;
    public static int scooter_help_subline = 2131824233;
    public static int scooter_help_email_address_dott = 2131824214;
    public static int scooter_help_email_address_kiwi = 2131824215;
    public static int scooter_help_email_address_tier = 2131824216;
    public static int scooter_help_email_subject_kiwi = 2131824220;
    public static int scooter_help_email_subject_tier = 2131824221;
    public static int scooter_help_email_body_kiwi = 2131824217;
    public static int scooter_help_email_body_tier = 2131824218;
    public static int scooter_kiwi_help_email = 2131824234;
    public static int scooter_feature_price_estimate = 2131824213;
    public static int search_preferences_description = 2131824239;
    public static int search_preferences_pagetitle = 2131824240;
    public static int search_preferences_switch = 2131824241;
    /**
     * The seat_preference_* ids start at 2131824246. Values 2131824242 to 2131824245 are not held
     * by any field declared here.
     */
    public static int seat_preference_section = 2131824253;

    public static int seat_preference_section_bike = 2131824254;
    public static int seat_preference_section_compartments = 2131824255;
    /**
     * The seat ids follow name order: seat 249, seat_aisle 250, seat_middle 251, seat_window 252.
     * The section fields (253 to 255) come after them.
     */
    public static int seat_preference_seat = 2131824249;
    public static int seat_preference_seat_window = 2131824252;
    public static int seat_preference_seat_aisle = 2131824250;
    public static int seat_preference_seat_middle = 2131824251;
    public static int seat_preference_no_preference = 2131824247;
    /**
     * The name is used exactly as written, spelling included. It is 2131824248 and sorts after
     * seat_preference_no_preference (247).
     */
    public static int seat_preference_notificaton_more_passangers = 2131824248;
    public static int seat_preference_more_seats_chosen = 2131824246;


}
