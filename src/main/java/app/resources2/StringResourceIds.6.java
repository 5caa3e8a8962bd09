package app.resources2;

/**
 * Holds one int identifier per string, each keyed by the field name. The class is abstract and has
 * no instance members, so it is only read through its static fields. The fields are neither final
 * nor compile-time constants, so any code may reassign one at run time, and every later read
 * anywhere sees the new value. Each value must stay distinct from every other field here, or two
 * different strings would resolve to the same identifier.
 */
public abstract class StringResourceIds {
    /**
     * Field declaration order is roughly alphabetical but carries no meaning. The numbers do not
     * follow that order everywhere, so a field's position says nothing about its value.
     */
    public static int journey_calendar_export_departure = 2131822571;
    public static int journey_calendar_export_event_title_format = 2131822572;
    public static int journey_calendar_export_platform_format = 2131822573;
    public static int journey_calendar_export_title = 2131822574;
    public static int journey_detail_alarm_action_sheet_item = 2131822577;
    public static int journey_detail_alarm_action_sheet_message = 2131822578;
    public static int journey_detail_alarm_action_sheet_title = 2131822579;
    public static int journey_detail_alert_no_reminder_message_ios = 2131822580;
    public static int journey_detail_alert_not_possible_message_android = 2131822581;
    public static int journey_detail_alert_reminder_expired_message_ios = 2131822582;
    /**
     * Its value, 2131822575, is lower than the four fields above it even though it sorts after
     * them by name. Compare identifiers by value, never by where the field sits.
     */
    public static int journey_detail_final_annotation_title = 2131822575;
    public static int journey_detail_reminder_removed_confirmation_message = 2131822583;
    public static int journey_detail_reminder_removed_confirmation_title = 2131822584;
    public static int journey_detail_reminder_set_confirmation_message = 2131822585;
    public static int journey_detail_reminder_set_confirmation_title = 2131822586;
    /**
     * Its value, 2131822576, fills the slot between journey_detail_final_annotation_title (…575)
     * and journey_detail_alarm_action_sheet_item (…577). The values still come from a separate
     * ordering than the names.
     */
    public static int journey_resolving_price = 2131822576;
    public static int kill_ride = 2131822588;
    public static int kill_ride_bike_description = 2131822589;
    public static int kill_ride_description = 2131822590;
    public static int kill_ride_headline = 2131822591;
    public static int kill_ride_remotely_headline = 2131822592;
    public static int kiwi_external_website = 2131822593;
    public static int kiwi_price_first_ride_free = 2131822594;
    public static int label_arrival = 2131822595;
    public static int label_bookable = 2131822596;
    public static int label_departure = 2131822597;
    public static int label_end = 2131822598;
    public static int label_new = 2131822599;
    public static int label_start = 2131822600;
    public static int ladestellen_auth_app = 2131822601;
    public static int ladestellen_auth_cash = 2131822602;
    public static int ladestellen_auth_credit_card = 2131822603;
    public static int ladestellen_auth_debit_card = 2131822604;
    public static int ladestellen_auth_nfc = 2131822605;
    public static int ladestellen_auth_rfid = 2131822606;
    public static int ladestellen_auth_sms = 2131822607;
    public static int ladestellen_auth_website = 2131822608;
    public static int ladestellen_plugs_cce3 = 2131822609;
    public static int ladestellen_plugs_cce5 = 2131822610;
    public static int ladestellen_plugs_ccs1 = 2131822611;
    public static int ladestellen_plugs_ccs2 = 2131822612;
    public static int ladestellen_plugs_chademo = 2131822613;
    public static int ladestellen_plugs_schuko = 2131822614;
    public static int ladestellen_plugs_tesla = 2131822615;
    public static int ladestellen_plugs_type1 = 2131822616;
    public static int ladestellen_plugs_type2 = 2131822617;
    public static int ladestellen_plugs_type3 = 2131822618;
    public static int ladestellen_plugs_unknown = 2131822619;
    public static int language_description = 2131822620;
    public static int language_pagetitle = 2131822621;
    public static int line_details_canceled = 2131822622;
    public static int line_details_canceled_next_departure_known = 2131822623;
    public static int line_details_canceled_stop = 2131822624;
    public static int lines_information_placeholder = 2131822625;
    public static int linked_cc_description = 2131822626;
    public static int linked_cc_headline = 2131822627;
    public static int list_trips_routes = 2131822628;
    /**
     * The value jumps by two, from 2131822628 to 2131822630. No field here holds 2131822629, so
     * values are not guaranteed to be contiguous.
     */
    public static int live_indicator_live = 2131822630;
    public static int loading_content_info = 2131822632;
    /**
     * The numbered hints follow name order, so _10 through _12 come before _2. A loop that builds
     * a field name from a counter must not assume the values rise with the counter. For example,
     * _1 is 2131822633, _10 is 2131822634 and _2 is 2131822637.
     */
    public static int loading_hint_default_1 = 2131822633;
    public static int loading_hint_default_10 = 2131822634;
    public static int loading_hint_default_11 = 2131822635;
    public static int loading_hint_default_12 = 2131822636;
    public static int loading_hint_default_2 = 2131822637;
    public static int loading_hint_default_3 = 2131822638;
    public static int loading_hint_default_4 = 2131822639;
    public static int loading_hint_default_5 = 2131822640;
    public static int loading_hint_default_6 = 2131822641;
    public static int loading_hint_default_7 = 2131822642;
    public static int loading_hint_default_8 = 2131822643;
    public static int loading_hint_default_9 = 2131822644;
    public static int loading_hint_default_more = 2131822645;
    public static int loading_hint_default_more_empty = 2131822646;
    public static int loading_hint_innsbruck_1 = 2131822647;
    public static int loading_hint_innsbruck_2 = 2131822648;
    public static int loading_hint_innsbruck_3 = 2131822649;
    public static int loading_hint_innsbruck_more = 2131822650;
    public static int loading_hint_innsbruck_more_empty = 2131822651;
    public static int loading_hint_tirol_1 = 2131822652;
    public static int loading_hint_tirol_2 = 2131822653;
    public static int loading_hint_tirol_3 = 2131822654;
    public static int loading_hint_tirol_more = 2131822655;
    public static int loading_hint_tirol_more_empty = 2131822656;
    public static int loading_hint_upper_austria_1 = 2131822657;
    public static int loading_hint_upper_austria_2 = 2131822658;
    public static int loading_hint_upper_austria_3 = 2131822659;
    public static int loading_hint_upper_austria_more = 2131822660;
    public static int loading_hint_upper_austria_more_empty = 2131822661;
    /**
     * Its value, 2131822631, sits below all of the loading_hint_* values above it. It matches name
     * order only within the block of fields whose names start with loading_.
     */
    public static int loading_taxi_offers = 2131822631;
    /**
     * Its value, 2131822664, is higher than the two fields that follow, at 2131822662 and
     * 2131822663. This pair of notification fields is not in name order among its neighbours.
     */
    public static int local_notification_rail_and_drive_active_ride_subline = 2131822664;
    public static int local_tickets_headline = 2131822662;
    public static int local_notification_rail_and_drive_active_ride_header = 2131822663;
    public static int locale_code = 2131822665;
    public static int location_banner_baden = 2131822666;
    public static int location_changed_description = 2131822667;
    public static int location_changed_headline = 2131822668;
    public static int location_disabled_popup_button_cancel = 2131822670;
    public static int location_disabled_popup_button_go_to_settings = 2131822671;
    public static int location_disabled_popup_message = 2131822672;
    /**
     * Its value, 2131822669, is the lowest of the four location_disabled_popup fields, even though
     * it is declared last of them.
     */
    public static int location_disabled_popup_title = 2131822669;
    public static int location_picker_description_location_changed = 2131822673;
    public static int location_picker_distance_to_pickup = 2131822674;
    public static int location_picker_error_message = 2131822675;
    public static int location_picker_map_moving = 2131822676;
    public static int location_picker_map_moving_description = 2131822677;
    public static int location_picker_map_overlay = 2131822678;
    public static int location_picker_nearby_title = 2131822679;
    public static int location_picker_primary_btn = 2131822680;
    public static int location_picker_resolving = 2131822681;
    public static int location_picker_resolving_address = 2131822682;
    public static int location_picker_resolving_services_failed = 2131822683;
    public static int location_picker_title = 2131822684;
    public static int location_picker_title_location_changed = 2131822685;
    public static int location_search_action_clear_history = 2131822686;
    public static int location_search_confirm_clear_history_alert_title = 2131822687;
    public static int location_search_delete_history_item_hint = 2131822688;
    public static int location_search_empty_monitor = 2131822689;
    public static int location_search_empty_quicklinks = 2131822690;
    public static int location_search_empty_route = 2131822691;
    public static int location_search_hint_search_for_station = 2131822692;
    public static int location_search_hint_searchbar = 2131822693;
    public static int location_search_page_title = 2131822694;
    public static int location_search_section_title_favorite_stations = 2131822695;
    public static int location_search_section_title_history = 2131822696;
    public static int location_search_section_title_search_results = 2131822697;
    public static int location_search_status_no_current_location = 2131822698;
    public static int location_search_top_bar = 2131822699;
    /**
     * The value jumps by two, from 2131822699 to 2131822701. No field in this table holds
     * 2131822700.
     */
    public static int logged_in_description = 2131822701;
    public static int login_create_account = 2131822702;
    public static int login_description = 2131822703;
    public static int login_error_too_many_failed_attempts = 2131822704;
    public static int login_existing_email = 2131822705;
    public static int login_forgot_password = 2131822706;
    public static int login_generic_error = 2131822707;
    public static int login_non_existing_email = 2131822708;
    public static int login_page_title = 2131822709;
    public static int login_status_submitting = 2131822710;
    public static int login_top_bar = 2131822711;
    public static int login_user_email = 2131822712;
    public static int login_wrong_password = 2131822713;
    public static int logout_in_progress_label_message = 2131822714;
    /**
     * The value jumps from 2131822714 on the line above to 2131822786. Values in between belong to
     * no field declared here.
     */
    public static int mafo_description = 2131822786;
    public static int mafo_dismiss = 2131822787;
    public static int mafo_headline = 2131822788;
    public static int mafo_start = 2131822789;
    public static int mail_client_picker_alert_title = 2131822790;
    public static int manage_fallback_card_description = 2131822792;
    /**
     * Its value, 2131822791, is lower than manage_fallback_card_description at 2131822792, even
     * though it is declared after it.
     */
    public static int manage_fallback_pagetitle = 2131822791;
    public static int membership_description = 2131822815;
    public static int membership_page_description = 2131822816;
    public static int membership_page_description_empty_state = 2131822817;
    public static int membership_page_headline = 2131822818;
    public static int menu_button_new_position_hint = 2131822820;
    /**
     * Its value, 2131822819, is lower than menu_button_new_position_hint at 2131822820, even
     * though it is declared after it.
     */
    public static int menu_favorite = 2131822819;
    public static int mixed_route_info = 2131822821;
    public static int mixed_route_public_info = 2131822822;
    public static int mobility_profile_label_header = 2131822823;
    public static int mobility_profile_top_bar = 2131822824;
    public static int monitor_activity_departure_from = 2131822825;
    public static int monitor_activity_departure_pbs = 2131822826;
    /**
     * The value jumps from 2131822826 on the line above to 2131822889.
     */
    public static int multiple_services_popup_button_close = 2131822889;
    public static int multiple_services_popup_item_description_business_end_time = 2131822890;
    public static int multiple_services_popup_item_description_business_start_time = 2131822891;
    public static int multiple_services_popup_item_description_open_24_hours = 2131822892;
    public static int multiple_services_popup_item_description_reservation_required = 2131822893;
    public static int multiple_services_popup_title = 2131822894;
    public static int my_trips_key_from = 2131822895;
    public static int my_trips_key_to = 2131822896;
    public static int nearby_area_services_empty = 2131822898;
    public static int nearby_details_kiwi_description = 2131822899;
    public static int nearby_details_kiwi_headline = 2131822900;
    public static int nearby_details_tier_description = 2131822901;
    public static int nearby_details_tier_headline = 2131822902;
    public static int nearby_disturbances_present = 2131822903;
    public static int nearby_filter_selection_less = 2131822904;
    public static int nearby_filter_selection_more = 2131822905;
    public static int nearby_header_no_departures = 2131822906;
    public static int nearby_hint_search_bar = 2131822907;
    public static int nearby_line_detail_loading = 2131822908;
    public static int nearby_loading = 2131822909;
    public static int nearby_map_empty = 2131822910;
    public static int nearby_multiple_taxi_services = 2131822911;
    public static int nearby_multiple_taxi_services_primary_btn = 2131822912;
    public static int nearby_provider_inactive = 2131822913;
    /**
     * The value jumps by three, from 2131822913 to 2131822916. Values 2131822914 and 2131822915
     * belong to no field here.
     */
    public static int nearby_root_error_message = 2131822916;
    public static int nearby_root_error_title = 2131822917;
    public static int nearby_root_sheet_heading = 2131822918;
    public static int nearby_root_sheet_heading_branded = 2131822919;
    public static int nearby_route_from_here = 2131822920;
    public static int nearby_route_to_here = 2131822921;
    public static int nearby_see_disturbances = 2131822922;
    public static int nearby_selected_filter = 2131822923;
    public static int nearby_station_a11y_label_addition = 2131822924;
    public static int nearby_station_detail_error_message = 2131822925;
    public static int nearby_station_detail_error_retry_button = 2131822926;
    public static int nearby_station_detail_error_title = 2131822927;
    public static int nearby_station_detail_heading = 2131822928;
    public static int nearby_station_detail_loading = 2131822929;
    public static int nearby_toggle_switch_mode_individual = 2131822930;
    public static int nearby_toggle_switch_mode_public = 2131822931;
    public static int nearby_unknown_filter_message = 2131822932;
    public static int nearby_unknown_filter_title = 2131822933;
    public static int nearby_widget_location_permission_button = 2131822934;
    public static int nearby_widget_location_permission_subtitle = 2131822935;
    public static int nearby_widget_location_permission_title = 2131822936;
    public static int news_bike_tirol_description = 2131822937;
    public static int news_bike_tirol_description_long = 2131822938;
    public static int news_bike_tirol_headline = 2131822939;
    public static int news_bike_tirol_sc1 = 2131822940;
    public static int news_bike_tirol_sc1_description = 2131822941;
    public static int news_bike_tirol_sc2 = 2131822942;
    public static int news_bike_tirol_sc2_description = 2131822943;
    public static int news_bike_tirol_sc3 = 2131822944;
    public static int news_bike_tirol_sc3_description = 2131822945;
    public static int news_bird_description = 2131822946;
    public static int news_bird_headline = 2131822947;
    public static int news_branded_area_headline = 2131822948;
    public static int news_g4r_description = 2131822949;
    public static int news_g4r_headline = 2131822950;
    public static int news_kiwi_description = 2131822951;
    public static int news_kiwi_headline = 2131822952;
    public static int news_korneuburg_description = 2131822953;
    public static int news_leoben_description = 2131822954;
    public static int news_nextbike_description = 2131822955;
    public static int news_nextbike_headline = 2131822956;
    public static int news_seefeld_description = 2131822957;
    public static int news_taxi40100_description = 2131822958;
    public static int news_taxi40100_headline = 2131822959;
    public static int news_taxi_generic_description = 2131822960;
    public static int news_tier_description = 2131822961;
    public static int news_tier_headline = 2131822962;
    public static int news_waidhofen_ybbs_description = 2131822963;
    public static int news_xmas100_description = 2131822964;
    public static int news_xmas100_headline = 2131822965;
    public static int nextbike_additional_fee_bike_damaged = 2131822966;
    public static int nextbike_additional_fee_bike_not_locked_properly = 2131822967;
    public static int nextbike_additional_fee_fallback = 2131822968;
    public static int nextbike_additional_fee_lock_broken = 2131822969;
    public static int nextbike_additional_fee_lock_changed = 2131822970;
    public static int nextbike_additional_fee_not_returned_at_station = 2131822971;
    public static int nextbike_additional_fee_overlay_bike_damaged_description = 2131822972;
    public static int nextbike_additional_fee_overlay_bike_not_locked_properly_description = 2131822973;
    public static int nextbike_additional_fee_overlay_fallback_description = 2131822974;
    public static int nextbike_additional_fee_overlay_lock_broken_description = 2131822975;
    public static int nextbike_additional_fee_overlay_lock_changed_description = 2131822976;
    public static int nextbike_additional_fee_overlay_not_returned_at_station_description = 2131822977;
    public static int nextbike_additional_fee_overlay_title = 2131822978;
    public static int nextbike_external_website = 2131822979;
    public static int nextbike_help_headline = 2131822980;
    public static int nextbike_help_open_lock = 2131822981;
    public static int nextbike_help_open_lock_description = 2131822982;
    public static int nextbike_help_user_phone_number = 2131822983;
    public static int nextbike_hint_extra_fees_for_different_location = 2131822984;
    public static int nextbike_invoice_email_body_1 = 2131822985;
    public static int nextbike_invoice_email_body_2 = 2131822986;
    public static int nextbike_invoice_email_bold = 2131822987;
    public static int nextbike_invoice_email_greeting = 2131822988;
    public static int nextbike_invoice_email_subject = 2131822989;
    public static int nextbike_invoice_email_welcome = 2131822990;
    public static int nextbike_price_and_fees = 2131822991;
    public static int nextbike_station_bikes_number_available = 2131822992;
    public static int nextbike_station_bikes_number_reserved = 2131822993;
    public static int nextbike_station_number = 2131822994;
    public static int nextbike_station_stands_number_available = 2131822995;
    public static int nextbike_station_stands_title = 2131822996;
    public static int nonbookable_section_headline = 2131822997;
    public static int notification_alert_end_ride_failed = 2131822999;
    public static int notification_alert_end_ride_failed_gps = 2131823000;
    public static int notification_alert_end_ride_failed_server = 2131823001;
    /**
     * Its value, 2131823010, is the highest in the notification_* group, even though it is
     * declared near the middle of that group.
     */
    public static int notification_channel_feedback = 2131823010;
    public static int notification_dl_confirmed = 2131823002;
    public static int notification_dl_denied = 2131823003;
    public static int notification_journey_alarm_body = 2131823004;
    public static int notification_journey_alarm_title = 2131823005;
    public static int notification_kiwi_first_ride_free = 2131823006;
    public static int notification_ride_not_free = 2131823007;
    public static int notification_tier_first_ride_free = 2131823008;
    public static int notification_tier_hint_for_parking_zones = 2131823009;
    /**
     * It continues at 2131823011, directly after notification_channel_feedback and not after
     * notification_tier_hint_for_parking_zones at 2131823009.
     */
    public static int notifications_not_authorized_dialog_title = 2131823011;
    public static int nps_outro_description = 2131823012;
    public static int nps_outro_headline = 2131823013;
    public static int nps_rate_box_button_title = 2131823014;
    public static int nps_rate_box_button_title_later = 2131823015;
    public static int nps_rate_box_description = 2131823016;
    public static int nps_rate_box_title = 2131823017;
    public static int nps_rating_dialog_later = 2131823018;
    public static int nps_rating_dialog_no_interest = 2131823019;
    public static int nps_rating_dialog_rating_hint = 2131823020;
    public static int nps_rating_dialog_title = 2131823021;
    public static int nps_rating_result_action_email = 2131823022;
    public static int nps_rating_result_action_no = 2131823023;
    public static int nps_rating_result_action_store = 2131823024;
    public static int nps_rating_result_negative = 2131823025;
    public static int nps_rating_result_neutral = 2131823026;
    public static int nps_rating_result_positive = 2131823027;
    public static int nps_rating_result_title = 2131823028;
    public static int oebb_bike_station_name = 2131823029;
    public static int oebb_transfer_cancel_booking_description = 2131823030;
    public static int oebb_transfer_cancel_booking_headline = 2131823031;
    public static int oebb_transfer_description = 2131823032;
    public static int oebb_transfer_external_website = 2131823033;
    public static int oebb_transfer_title = 2131823034;
    /**
     * The value jumps by two, from 2131823034 to 2131823036. No field here holds 2131823035.
     */
    public static int offer_6_person_count = 2131823036;
    public static int offer_accessible_feature = 2131823037;
    public static int offer_accessible_name = 2131823038;
    public static int offer_age_hint = 2131823039;
    public static int offer_airport_feature = 2131823040;
    public static int offer_airport_name = 2131823041;
    public static int offer_airportminivan_name = 2131823042;
    public static int offer_bike_return_all_stations = 2131823043;
    public static int offer_bike_return_all_stations_no_markdown = 2131823044;
    public static int offer_bike_return_specific_station = 2131823045;
    public static int offer_bike_return_specific_station_no_markdown = 2131823046;
    public static int offer_bundle_cancellation_partial = 2131823047;
    public static int offer_business_feature = 2131823048;
    public static int offer_business_name = 2131823049;
    public static int offer_cat_default_cancellation = 2131823050;
    public static int offer_cat_default_validity = 2131823051;
    public static int offer_cat_passenger_info = 2131823052;
    public static int offer_cat_return_name = 2131823053;
    /**
     * The values are swapped relative to name order. The _only_validity field holds 2131823055,
     * and offer_cat_return_validity on the next line holds 2131823054.
     */
    public static int offer_cat_return_only_validity = 2131823055;
    public static int offer_cat_return_validity = 2131823054;
    public static int offer_cat_single_name = 2131823056;
    public static int offer_cat_single_validity = 2131823057;
    public static int offer_combined_firstclass_summary = 2131823058;
    public static int offer_common_bundles_bestflexibility = 2131823059;
    public static int offer_common_bundles_bestprice = 2131823060;
    public static int offer_common_bundles_convenient = 2131823061;
    public static int offer_common_bundles_flexible = 2131823062;
    public static int offer_common_bundles_special = 2131823063;
    public static int offer_common_chosen_class = 2131823064;
    public static int offer_common_compartment_name = 2131823065;
    public static int offer_common_discount_card_long = 2131823066;
    public static int offer_common_discount_card_short = 2131823067;
    public static int offer_common_features_additional_drivers = 2131823068;
    public static int offer_common_features_automatic_transmission = 2131823069;
    public static int offer_common_features_battery_range = 2131823070;
    public static int offer_common_features_cancellation_24h = 2131823071;
    public static int offer_common_features_cancellation_48h = 2131823072;
    public static int offer_common_features_carpool = 2131823073;
    public static int offer_common_features_charging_status = 2131823074;
    public static int offer_common_features_credit_discount = 2131823075;
    public static int offer_common_features_cross_border = 2131823076;
    public static int offer_common_features_diesel = 2131823077;
    public static int offer_common_features_electric = 2131823078;
    public static int offer_common_features_free_charging = 2131823079;
    public static int offer_common_features_free_fuel = 2131823080;
    /**
     * The trailing numbers in the field name are part of the key itself. This field's value,
     * 2131823081, has no numeric link to 1000.
     */
    public static int offer_common_features_insurance_1000 = 2131823081;
    public static int offer_common_features_insurance_350 = 2131823082;
    public static int offer_common_features_license_plate = 2131823083;
    public static int offer_common_features_manual_transmission = 2131823084;
    public static int offer_common_features_navigation = 2131823085;
    public static int offer_common_features_no_start_fee = 2131823086;
    public static int offer_common_features_parking_lot = 2131823087;
    public static int offer_common_features_parking_lot_and_plate = 2131823088;
    public static int offer_common_features_price_details_1 = 2131823089;
    public static int offer_common_features_price_details_2 = 2131823090;
    public static int offer_common_features_price_details_free = 2131823091;
    public static int offer_common_features_price_per_km = 2131823092;
    public static int offer_common_features_seats = 2131823093;
    public static int offer_common_features_start_fee = 2131823094;
    public static int offer_common_features_station = 2131823095;
    public static int offer_common_features_vignette = 2131823096;
    public static int offer_common_not_available_colliding_upgrades = 2131823097;
    public static int offer_common_shop_discount = 2131823098;
    public static int offer_common_ticket_validity_info = 2131823099;
    public static int offer_common_validity_best_flexibility = 2131823100;
    public static int offer_common_validity_best_price = 2131823101;
    public static int offer_common_validity_day_of_travel = 2131823102;
    public static int offer_common_validity_fallback = 2131823103;
    public static int offer_common_validity_friday_short = 2131823104;
    public static int offer_common_validity_from = 2131823105;
    public static int offer_common_validity_monday_short = 2131823106;
    public static int offer_common_validity_no_flexibility = 2131823107;
    public static int offer_common_validity_no_flexibility_train = 2131823108;
    public static int offer_common_validity_now = 2131823109;
    public static int offer_common_validity_on = 2131823110;
    public static int offer_common_validity_saturday_short = 2131823111;
    public static int offer_common_validity_sunday_short = 2131823112;
    public static int offer_common_validity_thursday_short = 2131823113;
    public static int offer_common_validity_to = 2131823114;
    public static int offer_common_validity_today = 2131823115;
    public static int offer_common_validity_tomorrow = 2131823116;
    public static int offer_common_validity_tuesday_short = 2131823117;
    public static int offer_common_validity_until = 2131823118;
    public static int offer_common_validity_various = 2131823119;
    public static int offer_common_validity_wednesday_short = 2131823120;
    public static int offer_common_wheelchairspace_details = 2131823121;
    public static int offer_default_base_price = 2131823122;
    public static int offer_default_eta = 2131823123;
    public static int offer_default_person_count = 2131823124;
    public static int offer_discount_pass_applied_to_rental = 2131823125;
    public static int offer_discount_pass_pass_rental_title = 2131823126;
    public static int offer_estimate = 2131823127;
    public static int offer_features_and = 2131823128;
    public static int offer_features_for = 2131823129;
    public static int offer_features_or = 2131823130;
    public static int offer_green_feature = 2131823131;
    public static int offer_green_name = 2131823132;
    public static int offer_info_trip_price = 2131823133;
    public static int offer_minivan_name = 2131823134;
}
