package app.resources2;

// String resource IDs for error messages, features, filters, flows, help, intro screens and invoices.
public abstract class StringResourceIds {

    // region: Error
    public static int error_object_not_found_description = 2131822145;
    /**
     * Each constant maps one name to one distinct int, so callers compare and look up by value.
     * Declaration order follows the names loosely and is not the numeric order.
     */
    public static int error_object_not_found_headline = 2131822146;
    public static int error_payment_method_promo_code = 2131822147;
    public static int error_payment_selection_blacklisted_provider = 2131822148;
    public static int error_payment_selection_limit_per_booking = 2131822149;
    public static int error_payment_selection_payment_method_required = 2131822150;
    public static int error_play_store_not_available = 2131822151;
    public static int error_qr_scanner_bike_sharing_description = 2131822152;
    public static int error_qr_scanner_bike_sharing_headline = 2131822153;
    public static int error_qr_scanner_bike_sharing_title = 2131822154;
    public static int error_qr_scanner_damage_report_unavailable_description = 2131822155;
    public static int error_qr_scanner_damage_report_unavailable_title = 2131822156;
    public static int error_qr_scanner_partner_offline = 2131822157;
    public static int error_qr_scanner_tier_offline = 2131822158;
    public static int error_qr_scanner_unsupported_client_version = 2131822159;
    public static int error_qr_scanner_unsupported_client_version_headline = 2131822160;
    public static int error_reservation_already_exists = 2131822161;
    public static int error_restriction_active_ride = 2131822162;
    public static int error_scooter_blocked = 2131822163;
    public static int error_scooter_broken = 2131822164;
    public static int error_scooter_damaged = 2131822165;
    public static int error_scooter_low_battery = 2131822166;
    public static int error_scooter_low_battery_headline = 2131822167;
    public static int error_scooter_maintenance = 2131822168;
    public static int error_scooter_no_parking_zone = 2131822169;
    public static int error_scooter_no_parking_zone_headline = 2131822170;
    public static int error_scooter_outside_of_area = 2131822171;
    public static int error_scooter_outside_of_area_headline = 2131822172;
    public static int error_scooter_reserved = 2131822173;
    public static int error_scooter_reserved_headline = 2131822174;
    public static int error_scooter_unavailable = 2131822175;
    public static int error_scooter_unavailable_headline = 2131822176;
    public static int error_scooter_unresponsive = 2131822177;
    public static int error_server_side = 2131822178;
    public static int error_summary_budget_empty = 2131822179;
    public static int error_unconfirmed_email = 2131822180;
    public static int error_unknown = 2131822181;
    public static int error_unknown_be_issue = 2131822182;
    public static int error_unknown_be_issue_headline = 2131822183;
    public static int error_vehicle_unavailable = 2131822184;
    public static int error_vehicle_unsupported_lock = 2131822185;
    public static int error_vehicle_unsupported_lock_headline = 2131822186;
    public static int error_vehicle_unsupported_region = 2131822187;
    public static int error_vehicle_unsupported_region_headline = 2131822188;
    public static int error_vehicle_bike_unavailable = 2131822189;
    /**
     * This is the last value of the error region, 2131822190. The next declared value is
     * 2131822193, so an id cannot be derived by adding an offset to a neighbour.
     */
    public static int error_vehicle_to_far_away = 2131822190;
    // endregion

    // region: E
    public static int escooter_start_hint = 2131822193;
    public static int escooter_start_hint_action = 2131822194;
    /**
     * The headline is declared before its description but holds the higher value: 2131822196
     * against 2131822195. Pairing headline and description must go by name, never by comparing
     * values.
     */
    public static int exit_active_ride_headline = 2131822196;
    public static int exit_active_ride_description = 2131822195;
    /**
     * Same inverted pair as above: headline 2131822199, description 2131822198.
     */
    public static int extend_booking_headline = 2131822199;
    public static int extend_booking_description = 2131822198;
    public static int extent_booking_time = 2131822200;
    public static int extra_cable = 2131822201;
    public static int extra_cable_price = 2131822202;
    public static int extra_helmet = 2131822203;
    public static int extra_helmet_description = 2131822204;
    public static int extra_helmet_price = 2131822205;
    public static int extra_insurance = 2131822206;
    public static int extra_insurance_description = 2131822207;
    public static int extra_insurance_price = 2131822208;
    public static int extra_info_disclaimer_nextbike_discount = 2131822209;
    public static int extra_info_title = 2131822210;
    // endregion

    // region: F
    public static int fav_places_hint = 2131822213;
    /**
     * Headline 2131822215 comes after description 2131822214 numerically, though it is declared
     * first.
     */
    public static int fav_places_empty_headline = 2131822215;
    public static int fav_places_empty_description = 2131822214;
    public static int feature_available_size = 2131822217;
    public static int feature_big_description = 2131822218;
    public static int feature_bike_size = 2131822219;
    public static int feature_bike_size_l = 2131822220;
    public static int feature_bike_size_m = 2131822221;
    public static int feature_bike_size_s = 2131822222;
    public static int feature_bike_size_xl = 2131822223;
    public static int feature_bike_type_ebike = 2131822224;
    public static int feature_bike_type_mt_bike = 2131822225;
    public static int feature_cancellation_minus_72h = 2131822226;
    public static int feature_cancellation_plus_72h = 2131822227;
    public static int feature_cancellation_rental_not_started = 2131822228;
    public static int feature_citybike = 2131822229;
    public static int feature_e_citybike = 2131822230;
    public static int feature_e_mtbike = 2131822231;
    public static int feature_electric = 2131822232;
    public static int feature_green4rent_price_24h = 2131822233;
    public static int feature_green4rent_return_to_same_station = 2131822234;
    public static int feature_green4rent_return_to_station = 2131822235;
    public static int feature_kiwi_first_20_min_free = 2131822236;
    public static int feature_medium_description = 2131822237;
    public static int feature_mtbike = 2131822238;
    public static int feature_nextbike_discount_fallback = 2131822239;
    public static int feature_nextbike_discount_validity_period = 2131822240;
    public static int feature_nextibke_rental_discount_applied = 2131822241;
    public static int feature_non_electric_bike = 2131822242;
    public static int feature_not_available = 2131822243;
    /**
     * Declared before transfer_time, yet its value 2131822245 is one above transfer_time's
     * 2131822244.
     */
    public static int feature_oebb_transfer_between_time = 2131822245;
    public static int feature_oebb_transfer_time = 2131822244;
    public static int feature_plus_insurance = 2131822246;
    public static int feature_price_24h = 2131822247;
    public static int feature_price_day = 2131822248;
    public static int feature_price_hour = 2131822249;
    public static int feature_price_minute = 2131822250;
    public static int feature_promo_minute_bonus = 2131822251;
    public static int feature_promo_money_bonus = 2131822252;
    public static int feature_promo_money_bonus_considered = 2131822253;
    public static int feature_small_description = 2131822254;
    public static int feature_taxi40100_direct_bookable = 2131822255;
    /**
     * The parking-zones id 2131822257 is one above first_15_min_free's 2131822256, although it is
     * declared first.
     */
    public static int feature_tier_parking_zones = 2131822257;
    public static int feature_tier_first_15_min_free = 2131822256;
    public static int feature_very_large_description = 2131822258;
    public static int features_bikes_only = 2131822259;
    public static int features_headline = 2131822260;
    public static int features_pet_only = 2131822261;
    public static int feedback_body_placeholder = 2131822262;
    public static int feedback_discounts_description = 2131822263;
    public static int feedback_label_facebook = 2131822264;
    public static int feedback_label_instagram = 2131822265;
    public static int feedback_label_rate_wegfinder = 2131822266;
    public static int feedback_label_send_mail = 2131822267;
    public static int feedback_label_share_wegfinder = 2131822268;
    public static int feedback_label_twitter = 2131822269;
    /**
     * These two values, 2131822277 and 2131822280, sit numerically after the feedback entries that
     * follow them. Sorting by value would move them below share_wegfinder_message's neighbours.
     */
    public static int feedback_send_email_body_format = 2131822277;
    public static int feedback_send_email_subject = 2131822280;
    public static int feedback_nearby_description = 2131822270;
    public static int feedback_pagetitle = 2131822271;
    public static int feedback_payment = 2131822272;
    public static int feedback_placeholder = 2131822273;
    public static int feedback_route_search_description = 2131822274;
    public static int feedback_section_title_general = 2131822275;
    public static int feedback_section_title_social_media = 2131822276;
    public static int feedback_share_wegfinder_message = 2131822281;
    public static int feedback_tertiary_action = 2131822282;
    public static int feedback_top_bar = 2131822283;
    /**
     * The no-mail-client pair, 2131822278 and 2131822279, fills the numeric space between email
     * body 2131822277 and subject 2131822280.
     */
    public static int feedback_send_email_no_mail_client_dialog_message = 2131822278;
    public static int feedback_send_email_no_mail_client_dialog_title = 2131822279;
    public static int filter_all_empty = 2131822284;
    public static int filter_all_short = 2131822285;
    public static int filter_all_subtitle = 2131822286;
    public static int filter_all_title = 2131822287;
    public static int filter_bike_sharing_empty = 2131822288;
    public static int filter_bike_sharing_short = 2131822289;
    public static int filter_bike_sharing_subtitle = 2131822290;
    public static int filter_bike_sharing_title = 2131822291;
    public static int filter_bird_subtitle = 2131822292;
    /**
     * dott_subtitle is 2131822307, between charging_title 2131822306 and escooters_empty
     * 2131822308. Only its declaration sits among the b-entries.
     */
    public static int filter_dott_subtitle = 2131822307;
    public static int filter_book_a_car_short = 2131822293;
    public static int filter_car_rental_empty = 2131822294;
    public static int filter_car_rental_short = 2131822295;
    public static int filter_car_rental_subtitle = 2131822296;
    public static int filter_car_rental_title = 2131822298;
    public static int filter_car_sharing_empty = 2131822299;
    public static int filter_car_sharing_short = 2131822300;
    public static int filter_car_sharing_subtitle = 2131822301;
    public static int filter_car_sharing_title = 2131822302;
    public static int filter_charging_empty = 2131822303;
    public static int filter_charging_short = 2131822304;
    public static int filter_charging_subtitle = 2131822305;
    public static int filter_charging_title = 2131822306;
    public static int filter_escooters_empty = 2131822308;
    public static int filter_escooters_short = 2131822309;
    public static int filter_escooters_subtitle = 2131822310;
    public static int filter_escooters_title = 2131822311;
    public static int filter_motor_scooters_empty = 2131822312;
    public static int filter_motor_scooters_short = 2131822313;
    public static int filter_motor_scooters_subtitle = 2131822314;
    public static int filter_motor_scooters_title = 2131822315;
    public static int filter_nearby_empty = 2131822316;
    public static int filter_nearby_short = 2131822317;
    public static int filter_nearby_subtitle = 2131822318;
    public static int filter_nearby_title = 2131822319;
    public static int filter_orphaned_bike_banner_text = 2131822320;
    public static int filter_parking_empty = 2131822321;
    public static int filter_parking_short = 2131822322;
    public static int filter_parking_subtitle = 2131822323;
    public static int filter_parking_title = 2131822324;
    public static int filter_public_empty = 2131822325;
    public static int filter_public_short = 2131822326;
    public static int filter_public_subtitle = 2131822327;
    public static int filter_public_title = 2131822328;
    public static int filter_rainy_empty = 2131822329;
    public static int filter_rainy_short = 2131822330;
    public static int filter_rainy_subtitle = 2131822331;
    public static int filter_rainy_title = 2131822332;
    public static int filter_sunny_empty = 2131822333;
    public static int filter_sunny_short = 2131822334;
    public static int filter_sunny_subtitle = 2131822335;
    public static int filter_sunny_title = 2131822336;
    public static int filter_taxi_empty = 2131822337;
    public static int filter_taxi_short = 2131822338;
    public static int filter_taxi_subtitle = 2131822339;
    public static int filter_taxi_title = 2131822340;
    public static int filter_tourist_empty = 2131822342;
    public static int filter_tourist_short = 2131822343;
    public static int filter_tourist_subtitle = 2131822344;
    public static int filter_tourist_title = 2131822345;
    /**
     * Numerically this lies between car_rental_subtitle 2131822296 and car_rental_title
     * 2131822298, not near where it is declared.
     */
    public static int filter_car_rental_subtitle_locked = 2131822297;
    /**
     * tier_subtitle 2131822341 falls between taxi_title 2131822340 and tourist_empty 2131822342.
     */
    public static int filter_tier_subtitle = 2131822341;
    /**
     * 2131822348 is declared before call_taxi_again's 2131822347. The two alerts are independent
     * ids, so either order works for lookups.
     */
    public static int flow_alert_user_wants_to_buy_ticket_again = 2131822348;
    public static int flow_alert_call_taxi_again = 2131822347;
    public static int flow_error_no_offer_available = 2131822349;
    public static int flow_error_offer_is_in_the_past = 2131822350;
    public static int flow_error_user_blocked = 2131822351;
    public static int flow_error_red_flag_body = 2131822352;
    public static int flow_error_red_flag_title = 2131822353;
    public static int flow_error_support_body = 2131822354;
    public static int flow_error_support_email = 2131822355;
    public static int flow_error_support_header = 2131822356;
    public static int flow_error_support_header_exceed_balance_cap = 2131822357;
    public static int flow_error_support_header_overlapping_booking = 2131822358;
    public static int flow_error_support_header_unavailable_booking = 2131822359;
    /**
     * generic is 2131822367, higher than the specific support-info ids declared after it up to
     * fraud_detected 2131822366.
     */
    public static int flow_error_support_info_generic = 2131822367;
    public static int flow_error_support_info_duplicate = 2131822360;
    public static int flow_error_support_info_exceed_balance_cap = 2131822361;
    public static int flow_error_support_info_external_charged = 2131822362;
    public static int flow_error_support_info_external_not_charged = 2131822363;
    public static int flow_error_support_info_external_reserved = 2131822364;
    public static int flow_error_support_info_external_unrefunded = 2131822365;
    public static int flow_error_support_info_fraud_detected = 2131822366;
    public static int flow_error_support_info_internal_not_charged = 2131822368;
    public static int flow_error_support_info_internal_reserved = 2131822369;
    public static int flow_error_support_info_internal_unrefunded = 2131822370;
    public static int flow_error_support_info_overlapping_booking = 2131822371;
    public static int flow_error_support_info_unavailable_booking = 2131822372;
    public static int flow_error_support_subject = 2131822373;
    public static int flow_error_support_title = 2131822374;
    public static int flow_go_urban_error_description = 2131822375;
    public static int flow_order_state_booking = 2131822376;
    public static int flow_order_state_check_balance = 2131822377;
    public static int flow_order_state_final_success = 2131822378;
    public static int flow_order_state_getting_ticket = 2131822380;
    public static int flow_order_state_payment = 2131822381;
    public static int flow_order_state_prepare_ticket = 2131822382;
    /**
     * The generic order state 2131822379 lies between final_success 2131822378 and getting_ticket
     * 2131822380.
     */
    public static int flow_order_state_generic = 2131822379;
    public static int flow_payment_cc_expired = 2131822383;
    public static int flow_payment_cc_expiry_date = 2131822384;
    public static int flow_payment_cc_expiry_date_fallback = 2131822385;
    public static int flow_payment_cc_expiry_date_warning = 2131822386;
    public static int flow_payment_cc_expiry_date_warning_short = 2131822387;
    /**
     * These customer-card errors, 2131822399 and 2131822400, are higher than the 3ds and acquirer
     * ids declared below them, which start at 2131822388.
     */
    public static int flow_payment_error_customer_card_replaced = 2131822399;
    public static int flow_payment_error_customer_card_validity_unsufficient = 2131822400;
    public static int flow_payment_error_3ds = 2131822388;
    public static int flow_payment_error_3ds_not_supported = 2131822389;
    public static int flow_payment_error_acquirer = 2131822390;
    public static int flow_payment_error_cc_invalid = 2131822391;
    public static int flow_payment_error_cc_outdated = 2131822392;
    /**
     * short is 2131822394 and for_this_provider is 2131822393. The name suffix order does not
     * match the value order.
     */
    public static int flow_payment_error_cc_outdated_short = 2131822394;
    public static int flow_payment_error_cc_outdated_for_this_provider = 2131822393;
    public static int flow_payment_error_customer_insufficient_funds = 2131822402;
    public static int flow_payment_error_customer_withdrawal_limit = 2131822403;
    public static int flow_payment_error_customer_generic = 2131822401;
    public static int flow_payment_error_customer_card_blocked_for_online_purchases = 2131822396;
    public static int flow_payment_error_customer_card_expired = 2131822398;
    public static int flow_payment_error_customer_card_data_incorrect = 2131822397;
    public static int flow_payment_error_customer_3ds_failed = 2131822395;
    public static int flow_payment_error_generic = 2131822404;
    /**
     * expires_soon 2131822407 is declared first but is the highest of the three mobility-budget
     * fallbacks: expired 405, expired_soon 406, expires_soon 407.
     */
    public static int flow_payment_error_mobilitybudget_fallback_expires_soon = 2131822407;
    public static int flow_payment_error_mobilitybudget_fallback_expired = 2131822405;
    public static int flow_payment_error_mobilitybudget_fallback_expired_soon = 2131822406;
    public static int flow_payment_error_psp = 2131822408;
    public static int flow_payment_problems = 2131822409;
    /**
     * ticket prefix 2131822411 is declared before invoice prefix 2131822410.
     */
    public static int flow_pdf_ticket_prefix = 2131822411;
    public static int flow_pdf_invoice_prefix = 2131822410;
    public static int flow_pending_leave_warning = 2131822412;
    public static int flow_pending_leave_warning_cancel = 2131822413;
    public static int flow_pending_redirect_title = 2131822414;
    public static int flow_success_headline_thanks = 2131822415;
    public static int flow_success_subline = 2131822416;
    public static int flow_success_subline_oebb_transfer = 2131822417;
    /**
     * The subscription title 2131822420 is declared before its description 2131822419.
     * subline_with_co2 2131822418 precedes both numerically.
     */
    public static int flow_success_subscription_title = 2131822420;
    public static int flow_success_subscription_description = 2131822419;
    public static int flow_success_subline_with_co2 = 2131822418;
    public static int flow_success_text = 2131822421;
    public static int flow_success_title = 2131822422;
    public static int flow_summary_budget_info = 2131822423;
    public static int flow_summary_budget_info_small = 2131822424;
    public static int flow_summary_cheapest_price = 2131822425;
    public static int flow_summary_eu_passenger_rights_hint = 2131822426;
    public static int flow_summary_kiwi_first_ride_free = 2131822427;
    public static int flow_summary_legal_info = 2131822428;
    public static int flow_summary_prices_with_vat = 2131822434;
    public static int flow_summary_prices_with_vat_no_markdown = 2131822435;
    public static int flow_summary_promo_accepted = 2131822436;
    public static int flow_summary_summary_legal_info_old = 2131822437;
    public static int flow_summary_tier_first_ride_free = 2131822438;
    public static int flow_with_e_scooter = 2131822441;
    public static int flow_with_bike = 2131822440;
    /**
     * 2131822456 is declared here among the with-vehicle flags, but numerically it sits with the
     * driving-licence results after declined_headline 2131822455.
     */
    public static int flow_dl_declined_rd_requirements_not_met = 2131822456;
    public static int flow_with_rd = 2131822442;
    public static int flow_westbahn_wheelchair_warning = 2131822439;
    /**
     * wait_to_resume is 2131822433, above all four duration tags that follow it.
     */
    public static int flow_summary_nextbike_wait_to_resume = 2131822433;
    /**
     * Tags for 30, 60 and 90 minutes are 2131822430 to 2131822432, but 120 minutes is 2131822429.
     * Choosing a tag by sorting these ids would not give duration order; select by name.
     */
    public static int flow_summary_nextbike_tag_30min = 2131822430;
    public static int flow_summary_nextbike_tag_60min = 2131822431;
    public static int flow_summary_nextbike_tag_90min = 2131822432;
    public static int flow_summary_nextbike_tag_120min = 2131822429;
    /**
     * details_onfido 2131822443 comes before description_onfido 2131822444 numerically, the
     * reverse of declaration.
     */
    public static int flow_dl_intro_description_onfido = 2131822444;
    public static int flow_dl_intro_description_details_onfido = 2131822443;
    public static int flow_dl_pending_description = 2131822445;
    public static int flow_dl_pending_headline = 2131822446;
    public static int flow_dl_pending_leave_description = 2131822447;
    public static int flow_dl_pending_leave_headline = 2131822448;
    public static int flow_dl_pending_longer_description = 2131822449;
    public static int flow_dl_pending_longer_headline = 2131822450;
    public static int flow_dl_revalidation_intro_description_onfido = 2131822451;
    public static int flow_dl_confirmed_description = 2131822452;
    public static int flow_dl_confirmed_headline = 2131822453;
    public static int flow_dl_declined_description = 2131822454;
    public static int flow_dl_declined_headline = 2131822455;
    public static int flow_dl_revalidation_confirmed_description = 2131822457;
    public static int flow_dl_revalidation_confirmed_headline = 2131822458;
    // endregion

    // region: F
    public static int force_end_ride_subline = 2131822464;
    public static int force_end_car_ride_subline = 2131822462;
    public static int force_end_ride_never_started_subline = 2131822463;
    public static int force_end_ride_subline_with_authorization_hint = 2131822465;
    public static int fraud_prevention_pagetitle = 2131822466;
    public static int fraud_prevention_text1 = 2131822467;
    public static int fraud_prevention_text2 = 2131822468;
    public static int fraud_prevention_text3 = 2131822469;
    // endregion

    // region: G
    public static int general_notice = 2131822471;
    public static int generic_connection_error_header = 2131822472;
    public static int generic_error_header = 2131822473;
    public static int generic_pass = 2131822474;
    public static int global_non_cancellable = 2131822475;
    public static int goodie_added_successful_message = 2131822476;
    public static int goodie_overview_item_subtitle = 2131822477;
    public static int goodie_overview_item_title = 2131822478;
    public static int goodie_overview_title = 2131822479;
    public static int goodie_screenshot_successful_message = 2131822480;
    public static int goodies_empty_view_description = 2131822481;
    public static int goodies_empty_view_rules_button_title = 2131822482;
    public static int goodies_navigation_bar_rules_button_title = 2131822483;
    // endregion

    // region: H
    public static int help_prices_and_fees_label = 2131822498;
    /**
     * The chatbot label 2131822489 is one above booking_details_rd 2131822488, which is declared
     * after it.
     */
    public static int help_chatbot_label = 2131822489;
    public static int help_booking_details_rd = 2131822488;
    public static int help_email_headline = 2131822490;
    public static int help_email_label = 2131822491;
    public static int help_email_subject = 2131822492;
    public static int help_faq_label = 2131822493;
    public static int help_navigate_to_station = 2131822494;
    public static int help_phone_headline = 2131822495;
    public static int help_phone_label = 2131822496;
    public static int help_phone_number_korneuburg_oebb = 2131822497;
    public static int help_r_and_d_booking_details = 2131822499;
    public static int help_title = 2131822500;
    public static int help_website_label = 2131822501;
    public static int hint_gps_disabled = 2131822503;
    public static int hint_gps_too_far = 2131822504;
    /**
     * Headline 2131822506 follows description 2131822505 numerically, though declared first.
     */
    public static int home_baden_headline = 2131822506;
    public static int home_baden_description = 2131822505;
    public static int home_innsbruck_headline = 2131822507;
    public static int home_korneuburg_headline = 2131822508;
    public static int home_tirol_headline = 2131822509;
    public static int home_upper_austria_headline = 2131822510;
    public static int home_villach_headline = 2131822511;
    // endregion

    // region: I
    public static int incidents_discounts_not_working = 2131822514;
    /**
     * incompatible_headline 2131822517 is declared before description 2131822515 and feature
     * 2131822516.
     */
    public static int incompatible_headline = 2131822517;
    public static int incompatible_description = 2131822515;
    public static int incompatible_feature = 2131822516;
    public static int info_failed_collection_body = 2131822519;
    public static int info_failed_collection_subject = 2131822520;
    public static int info_no_further_departures = 2131822521;
    public static int info_os_drop_ios14 = 2131822522;
    public static int info_payment_selection_incompatible_balance = 2131822523;
    public static int insurance_offers = 2131822524;
    public static int intro_description = 2131822526;
    public static int intro_description_scooter = 2131822527;
    public static int intro_headline = 2131822528;
    public static int intro_headline_scooter = 2131822529;
    /**
     * The name keeps its double underscore. Its value 2131822525 is the lowest of the intro ids,
     * below intro_description 2131822526.
     */
    public static int intro__nextbike_hint = 2131822525;
    public static int intro_pbs_description = 2131822530;
    public static int intro_pbs_headline = 2131822531;
    public static int intro_primary_button = 2131822532;
    public static int invoice_booking_statement = 2131822533;
    public static int invoice_booking_statement_notice = 2131822534;
    public static int invoice_booking_statement_notice2 = 2131822535;
    public static int invoice_cost_of_ride = 2131822536;
    public static int invoice_date = 2131822537;
    public static int invoice_date_b2b = 2131822538;
    public static int invoice_fees = 2131822539;
    public static int invoice_fees_detail = 2131822540;
    public static int invoice_for_order = 2131822541;
    public static int invoice_item_brutto = 2131822542;
    public static int invoice_item_description = 2131822543;
    public static int invoice_item_netto = 2131822544;
    public static int invoice_item_order_number = 2131822545;
    public static int invoice_item_partner_invoice_id = 2131822546;
    public static int invoice_item_pos = 2131822547;
    public static int invoice_item_service_description = 2131822548;
    public static int invoice_item_title_bird = 2131822549;
    public static int invoice_item_vat = 2131822550;
    public static int invoice_item_vat_rate = 2131822551;
    public static int invoice_paid_with = 2131822552;
    public static int invoice_payments = 2131822553;
    public static int invoice_payments_open = 2131822554;
    public static int invoice_payments_refunded = 2131822555;
    public static int invoice_payments_total = 2131822556;
    public static int invoice_period_from = 2131822557;
    public static int invoice_period_on = 2131822558;
    public static int invoice_period_to = 2131822559;
    public static int invoice_reference = 2131822560;
    public static int invoice_title = 2131822561;
    public static int invoice_total = 2131822562;
    public static int invoice_total_gross = 2131822563;
    public static int invoice_total_gross_company = 2131822564;
    public static int invoice_total_netto = 2131822565;
    public static int invoice_total_vat = 2131822566;
    /**
     * Taxi hint headline 2131822568 is declared before its description 2131822567, the same
     * inverted pair seen elsewhere.
     */
    public static int invoice_taxi_hint_headline = 2131822568;
    public static int invoice_taxi_hint_description = 2131822567;
    // endregion

    // region: J
    public static int journey_calendar_export_arrival = 2131822570;
    // endregion

}
