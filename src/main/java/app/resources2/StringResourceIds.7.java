package app.resources2;

// Holds public static int constants that map string resource names to their numeric resource
// identifiers, covering offers, onboarding, partner details and related screens.
public abstract class StringResourceIds {
    /**
     * These values are resource identifiers that the platform's resource lookup resolves to text;
     * each one has to match the identifier in the compiled resource table exactly, or the lookup
     * returns the wrong string or fails.
     */
    public static int offer_nextbike_30min_free = 2131823135;
    public static int offer_nextbike_first_30min_1euro = 2131823136;
    public static int offer_nextbike_one_hour_free_for_1bike = 2131823137;
    public static int offer_nextbike_price_15m = 2131823138;
    public static int offer_nextbike_price_24h = 2131823139;
    public static int offer_nextbike_price_30m = 2131823140;
    public static int offer_nextbike_price_h = 2131823141;
    public static int offer_nextbike_price_innsbruck = 2131823142;
    public static int offer_nextbike_price_per_day = 2131823143;
    public static int offer_nextbike_stationary_service = 2131823144;
    public static int offer_nextbike_vorteilspreis_details = 2131823145;
    public static int offer_oebb_transfer_default_depature_time_set = 2131823146;
    public static int offer_placeholder = 2131823147;
    public static int offer_postbus_shuttle_default_cancellation = 2131823148;
    public static int offer_postbus_shuttle_default_cancellation_not_free = 2131823149;
    public static int offer_postbus_shuttle_default_depature_time_set = 2131823150;
    public static int offer_postbus_shuttle_default_name = 2131823151;
    public static int offer_postbus_shuttle_default_time_span = 2131823152;
    public static int offer_postbus_shuttle_default_validity_a = 2131823153;
    public static int offer_postbus_shuttle_default_validity_b = 2131823154;
    public static int offer_postbus_shuttle_new_offer = 2131823155;
    public static int offer_rail_and_drive_base_price = 2131823156;
    public static int offer_rail_and_drive_credit = 2131823157;
    public static int offer_rail_and_drive_credit_oesterreichcard = 2131823158;
    public static int offer_rail_and_drive_credit_vienna_card = 2131823159;
    public static int offer_rail_and_drive_credit_vorteilscard = 2131823160;
    public static int offer_rail_and_drive_estimate = 2131823161;
    public static int offer_rail_and_drive_feature_marketing = 2131823162;
    public static int offer_rail_and_drive_feature_marketing2 = 2131823163;
    public static int offer_rail_and_drive_feature_no_charging_cost = 2131823164;
    public static int offer_rail_and_drive_feature_no_fuel_costs = 2131823165;
    public static int offer_rail_and_drive_feature_registration_time = 2131823166;
    public static int offer_rail_and_drive_features_not_assigned = 2131823167;
    public static int offer_rail_and_drive_features_omv_fuel_pin = 2131823168;
    public static int offer_rail_and_drive_features_price = 2131823169;
    public static int offer_rail_and_drive_features_shell_fuel_pin = 2131823170;
    public static int offer_rail_and_drive_features_vehicle_class = 2131823171;
    public static int offer_rail_and_drive_further_km = 2131823172;
    public static int offer_rail_and_drive_header_register = 2131823173;
    public static int offer_rail_and_drive_header_sum = 2131823174;
    public static int offer_rail_and_drive_header_your_trip = 2131823175;
    public static int offer_rail_and_drive_km_estimate = 2131823176;
    public static int offer_rail_and_drive_price_per_km = 2131823177;
    public static int offer_rail_and_drive_price_sum = 2131823178;
    public static int offer_rail_and_drive_registration_message = 2131823179;
    public static int offer_rail_and_drive_registration_name = 2131823180;
    public static int offer_rail_and_drive_registration_update_warning = 2131823181;
    public static int offer_rail_and_drive_remaining_credit = 2131823182;
    public static int offer_rail_and_drive_start_fee = 2131823183;
    public static int offer_selection_pagetitle = 2131823184;
    /**
     * The offer_summary_* values (2131823290 to 2131823294) sit above the offer_taxi_* values that
     * follow (2131823185 onward). Fields are sorted by name, not by value, so the numbers here
     * jump back by 105.
     */
    public static int offer_summary_banner_discount_card_expired_text = 2131823290;
    public static int offer_summary_banner_discount_card_required_text = 2131823291;
    public static int offer_summary_banner_email_required_text = 2131823292;
    public static int offer_summary_banner_pass_available_text = 2131823293;
    public static int offer_summary_partner_pass_title = 2131823294;
    /**
     * From here the ticketshop and westbahn entries pick up again at 2131823185, right after
     * offer_selection_pagetitle at 2131823184. The block of values is continuous even though it is
     * split up in the source.
     */
    public static int offer_taxi_name = 2131823185;
    public static int offer_taxi_pricing = 2131823186;
    public static int offer_ticketshop_bike_details = 2131823187;
    public static int offer_ticketshop_bike_name = 2131823188;
    public static int offer_ticketshop_bikereservation_details = 2131823189;
    public static int offer_ticketshop_bikereservation_name = 2131823190;
    public static int offer_ticketshop_bikereservation_name_required = 2131823191;
    public static int offer_ticketshop_businessclass_details = 2131823192;
    public static int offer_ticketshop_businessclass_details_2 = 2131823193;
    public static int offer_ticketshop_businessclass_name = 2131823194;
    public static int offer_ticketshop_default_cancellation = 2131823195;
    public static int offer_ticketshop_default_name = 2131823196;
    public static int offer_ticketshop_default_validity = 2131823197;
    public static int offer_ticketshop_default_validity_no_notes = 2131823198;
    public static int offer_ticketshop_einfachraus_details = 2131823199;
    public static int offer_ticketshop_einfachraus_name = 2131823200;
    public static int offer_ticketshop_einfachraus_validity = 2131823201;
    public static int offer_ticketshop_firstclass_details = 2131823202;
    public static int offer_ticketshop_firstclass_details_2 = 2131823203;
    public static int offer_ticketshop_firstclass_name = 2131823204;
    /**
     * offer_ticketshop_firstclass_partial_summary (2131823206) comes before
     * offer_ticketshop_firstclass_summary (2131823205) in name order but has the higher value. The
     * same inversion appears for the seat pair on 100 and 101.
     */
    public static int offer_ticketshop_firstclass_partial_summary = 2131823206;
    public static int offer_ticketshop_firstclass_summary = 2131823205;
    public static int offer_ticketshop_flexroute_name = 2131823207;
    public static int offer_ticketshop_flexroute_validity = 2131823208;
    public static int offer_ticketshop_flexzone_name = 2131823209;
    public static int offer_ticketshop_flexzone_validity = 2131823210;
    public static int offer_ticketshop_mandatoryreservation_details = 2131823211;
    public static int offer_ticketshop_mandatoryreservation_name = 2131823212;
    public static int offer_ticketshop_oevvsingle_validity = 2131823213;
    public static int offer_ticketshop_only_reservation_economy_summary = 2131823214;
    public static int offer_ticketshop_only_reservation_first_summary = 2131823215;
    public static int offer_ticketshop_only_reservation_name = 2131823216;
    public static int offer_ticketshop_pet_details = 2131823217;
    public static int offer_ticketshop_pet_details_2 = 2131823218;
    public static int offer_ticketshop_pet_name = 2131823219;
    public static int offer_ticketshop_reservation_validity = 2131823220;
    public static int offer_ticketshop_seat_details = 2131823221;
    public static int offer_ticketshop_seat_name = 2131823222;
    /**
     * The partial summary is 2131823224 and the plain summary is 2131823223, so the field order
     * and the value order are reversed here.
     */
    public static int offer_ticketshop_seat_partial_summary = 2131823224;
    public static int offer_ticketshop_seat_summary = 2131823223;
    public static int offer_ticketshop_secondclass_name = 2131823225;
    public static int offer_ticketshop_secondclass_summary = 2131823226;
    public static int offer_ticketshop_singleticket_name = 2131823227;
    public static int offer_ticketshop_singleticket_validity = 2131823228;
    public static int offer_ticketshop_sparschiene_name = 2131823229;
    public static int offer_ticketshop_sparschiene_validity = 2131823230;
    public static int offer_ticketshop_standard_name = 2131823231;
    public static int offer_ticketshop_standard_pet = 2131823232;
    public static int offer_ticketshop_standard_validity = 2131823233;
    public static int offer_ticketshop_wheelchairspace_details = 2131823234;
    public static int offer_ticketshop_wheelchairspace_name = 2131823235;
    public static int offer_ticketshop_wheelchairspace_summary = 2131823236;
    public static int offer_westbahn_aktiv_details = 2131823237;
    public static int offer_westbahn_aktiv_name = 2131823238;
    public static int offer_westbahn_aktiv_validity = 2131823239;
    public static int offer_westbahn_bike_details = 2131823240;
    public static int offer_westbahn_bike_name = 2131823241;
    /**
     * The child_accompanied pair (2131823244 and 2131823245) is numbered after the plain child
     * pair (2131823242 and 2131823243), even though the names sort the other way.
     */
    public static int offer_westbahn_child_accompanied_details = 2131823244;
    public static int offer_westbahn_child_accompanied_name = 2131823245;
    public static int offer_westbahn_child_details = 2131823242;
    public static int offer_westbahn_child_name = 2131823243;
    public static int offer_westbahn_comfortclass_details = 2131823246;
    public static int offer_westbahn_comfortclass_name = 2131823247;
    public static int offer_westbahn_comfortclass_summary = 2131823248;
    public static int offer_westbahn_default_cancellation = 2131823249;
    public static int offer_westbahn_default_validity = 2131823250;
    public static int offer_westbahn_discount_card_long = 2131823251;
    public static int offer_westbahn_discount_child_long = 2131823252;
    public static int offer_westbahn_discount_child_short = 2131823253;
    public static int offer_westbahn_discount_senior_long = 2131823254;
    public static int offer_westbahn_discount_senior_short = 2131823255;
    public static int offer_westbahn_discount_smallchild_long = 2131823256;
    public static int offer_westbahn_discount_smallchild_short = 2131823257;
    public static int offer_westbahn_klimaticket_name = 2131823258;
    public static int offer_westbahn_klimaticket_validity = 2131823259;
    public static int offer_westbahn_only_reservation_comfort_summary = 2131823260;
    public static int offer_westbahn_only_reservation_economy_summary = 2131823261;
    public static int offer_westbahn_only_reservation_first_name = 2131823262;
    public static int offer_westbahn_only_reservation_first_summary = 2131823263;
    public static int offer_westbahn_only_reservation_name = 2131823264;
    public static int offer_westbahn_passenger_info = 2131823265;
    public static int offer_westbahn_pet_details = 2131823266;
    public static int offer_westbahn_pet_details_2 = 2131823267;
    public static int offer_westbahn_pet_name = 2131823268;
    public static int offer_westbahn_plus_details = 2131823269;
    public static int offer_westbahn_plus_details_2 = 2131823270;
    public static int offer_westbahn_plus_name = 2131823271;
    public static int offer_westbahn_plus_summary = 2131823272;
    public static int offer_westbahn_reservation_validity = 2131823273;
    public static int offer_westbahn_seat_details = 2131823274;
    public static int offer_westbahn_seat_name = 2131823275;
    public static int offer_westbahn_seat_summary = 2131823276;
    public static int offer_westbahn_smallchild_details = 2131823277;
    public static int offer_westbahn_smallchild_name = 2131823278;
    public static int offer_westbahn_spartage_name = 2131823279;
    public static int offer_westbahn_spartage_validity_a = 2131823280;
    public static int offer_westbahn_spartage_validity_b = 2131823281;
    public static int offer_westbahn_spartage_validity_c = 2131823282;
    public static int offer_westbahn_standard_name = 2131823283;
    public static int offer_westbahn_superpreis_name = 2131823284;
    public static int offer_westbahn_superpreis_validity = 2131823285;
    public static int offer_westbahn_vorteilspreis_details = 2131823286;
    public static int offer_westbahn_vorteilspreis_name = 2131823287;
    public static int offer_westbahn_wheelchair_details = 2131823288;
    public static int offer_westbahn_wheelchair_name = 2131823289;
    /**
     * The value 2131823298 is skipped between offers_nothing_selected (2131823297) and
     * onboard_location_card_1_description (2131823299). No field in this class takes it, so gaps
     * in the numbering are expected.
     */
    public static int offers_discount_pass_select_none_title = 2131823295;
    public static int offers_expand_option = 2131823296;
    public static int offers_nothing_selected = 2131823297;
    public static int onboard_location_card_1_description = 2131823299;
    public static int onboard_location_card_1_title = 2131823300;
    public static int onboard_location_card_2_description = 2131823301;
    public static int onboard_location_card_2_title = 2131823302;
    public static int onboard_location_page_title = 2131823303;
    public static int onboard_template_card_1_description = 2131823304;
    public static int onboard_template_card_1_title = 2131823305;
    public static int onboard_template_page_title = 2131823306;
    public static int onfido_rejected_generic_reason = 2131823307;
    public static int onfido_revalidation_info_description = 2131823308;
    public static int onfido_revalidation_info_headline = 2131823309;
    public static int onfido_revalidation_needed_description = 2131823310;
    public static int onfido_revalidation_needed_headline = 2131823311;
    /**
     * The open_door_* values run from 2131823313 to 2131823317, while open_insurance_website just
     * below is 2131823312. Name order puts it after them, but its value comes first.
     */
    public static int open_door_and_return_description = 2131823313;
    public static int open_door_description = 2131823314;
    public static int open_door_headline = 2131823315;
    public static int open_door_without_scanning_description = 2131823316;
    public static int open_door_without_scanning_headline = 2131823317;
    public static int open_insurance_website = 2131823312;
    public static int operation_change_closes = 2131823318;
    public static int operation_change_opens = 2131823319;
    /**
     * This name is used exactly as the resource name in the resource table. Any rename has to
     * change both places together, or the lookup stops resolving.
     */
    public static int order66_tier_first_ride_free_description = 2131823320;
    public static int order66_tier_first_ride_free_headline = 2131823321;
    public static int orphaned_bike_title = 2131823322;
    public static int overlay_activated_b2b = 2131823323;
    /**
     * own_vehicle_h, own_vehicle_h_min and own_vehicle_min are three separate identifiers for
     * three separate strings. Picking one of them in code does not convert anything from one unit
     * to another.
     */
    public static int own_vehicle_h = 2131823324;
    public static int own_vehicle_h_min = 2131823325;
    public static int own_vehicle_min = 2131823326;
    public static int pagetitle_extras_bike_tirol = 2131823327;
    public static int pagetitle_taxi_invoice_hint = 2131823328;
    /**
     * The parking_blips_* entries (2131823331 to 2131823334) have higher values than the
     * parking_info_* entries below them (2131823329 and 2131823330). This is another spot where
     * the order by name and the order by value differ.
     */
    public static int parking_blips_mandatory_description = 2131823331;
    public static int parking_blips_mandatory_headline = 2131823332;
    public static int parking_blips_optional_description = 2131823333;
    public static int parking_blips_optional_headline = 2131823334;
    public static int parking_info_available_parking_lot = 2131823329;
    public static int parking_info_no_available_parking_lot = 2131823330;
    public static int partner_address = 2131823335;
    public static int partner_area_service_blip_label = 2131823336;
    public static int partner_autoeurope_deeplink_subtitle = 2131823337;
    public static int partner_autoeurope_deeplink_title = 2131823338;
    public static int partner_autoeurope_price = 2131823339;
    public static int partner_autoeurope_warning = 2131823340;
    public static int partner_availability = 2131823341;
    public static int partner_available = 2131823342;
    public static int partner_bahnhofshuttle = 2131823343;
    public static int partner_bahnhofshuttle_price = 2131823344;
    public static int partner_bahnhofshuttle_warning = 2131823345;
    /**
     * partner_bike_and_ride is 2131823348, which is higher than both partner_bike_warning entries
     * that follow it (2131823346 and 2131823347).
     */
    public static int partner_bike_and_ride = 2131823348;
    public static int partner_bike_warning = 2131823346;
    public static int partner_bike_warning_same_station = 2131823347;
    public static int partner_blablacar_price = 2131823349;
    public static int partner_call = 2131823350;
    public static int partner_car_pricing_info = 2131823351;
    public static int partner_carsharing_pricing_info = 2131823352;
    public static int partner_cat_offer = 2131823353;
    public static int partner_category_other = 2131823354;
    public static int partner_circ_id = 2131823355;
    public static int partner_circ_price = 2131823356;
    public static int partner_citybike_available_bikes_at_start = 2131823357;
    public static int partner_citybike_available_slots_at_destination = 2131823358;
    public static int partner_citybike_free_bikes = 2131823359;
    public static int partner_citybike_free_slots = 2131823360;
    public static int partner_currently_closed = 2131823361;
    public static int partner_currently_opened = 2131823362;
    public static int partner_details = 2131823363;
    public static int partner_donkey_available_bikes_at_start = 2131823364;
    public static int partner_donkey_free_bikes = 2131823365;
    public static int partner_donkey_price = 2131823366;
    public static int partner_dott_code = 2131823367;
    public static int partner_dott_price = 2131823368;
    public static int partner_drive_and_ride = 2131823369;
    /**
     * partner_easy_way_price and partner_easyway_price are two distinct fields with two distinct
     * identifiers. Code that uses one cannot expect the text of the other.
     */
    public static int partner_easy_way_price = 2131823370;
    public static int partner_easyway_price = 2131823371;
    public static int partner_emmy_price = 2131823372;
    public static int partner_engine_type = 2131823373;
    public static int partner_engine_type_electric = 2131823374;
    public static int partner_engine_type_gas = 2131823375;
    public static int partner_engine_type_hybrid = 2131823376;
    public static int partner_facade_operator = 2131823377;
    public static int partner_flixbus_offer_with_airliner = 2131823378;
    public static int partner_flixbus_price = 2131823379;
    public static int partner_fuel_level = 2131823380;
    public static int partner_fuel_level_battery = 2131823381;
    public static int partner_get_app = 2131823382;
    public static int partner_getaround_car_category = 2131823383;
    public static int partner_getaround_category_compact = 2131823384;
    public static int partner_getaround_category_economy = 2131823385;
    public static int partner_getaround_category_fullsize = 2131823386;
    public static int partner_getaround_category_intermediate = 2131823387;
    /**
     * The name keeps this spelling because the field has to line up with the resource name
     * character for character. Correcting the spelling in only one place breaks that link.
     */
    public static int partner_getaround_category_luxory = 2131823388;
    public static int partner_getaround_category_mini = 2131823389;
    public static int partner_getaround_category_other = 2131823390;
    public static int partner_getaround_category_premium = 2131823391;
    public static int partner_getaround_category_special = 2131823392;
    public static int partner_getaround_category_standard = 2131823393;
    public static int partner_getaround_engine_type_diesel = 2131823394;
    public static int partner_getaround_engine_type_gas = 2131823395;
    public static int partner_go = 2131823396;
    public static int partner_group_blip_unavailable_header = 2131823397;
    public static int partner_hive_price = 2131823398;
    public static int partner_horse_carriage_spots = 2131823399;
    public static int partner_id = 2131823400;
    public static int partner_inn_bike = 2131823401;
    public static int partner_journey_duration_pricing_info = 2131823402;
    public static int partner_journey_duration_pricing_info_2 = 2131823403;
    public static int partner_kiwi_code = 2131823404;
    public static int partner_kiwi_price = 2131823405;
    public static int partner_license_plate = 2131823406;
    public static int partner_lime_price = 2131823407;
    public static int partner_link_price = 2131823408;
    public static int partner_lowest_price = 2131823409;
    public static int partner_mo2drive_price = 2131823410;
    public static int partner_moqo_bookings_disabled = 2131823411;
    public static int partner_more_info = 2131823412;
    public static int partner_nextbike_available_bikes_at_start = 2131823413;
    public static int partner_nextbike_available_free_bikes = 2131823414;
    public static int partner_nextbike_reserved_bikes_at_start = 2131823415;
    public static int partner_nextbike_station_number = 2131823416;
    public static int partner_number_of_seats = 2131823417;
    public static int partner_number_of_vehicles = 2131823418;
    /**
     * partner_license_plate (2131823406) and partner_number_plate here are separate resources, so
     * changing the text of one leaves the other as it is.
     */
    public static int partner_number_plate = 2131823419;
    public static int partner_oemobil = 2131823420;
    public static int partner_offer_details = 2131823421;
    public static int partner_open_24_hours = 2131823422;
    public static int partner_open_app = 2131823423;
    public static int partner_open_charge_number_of_points = 2131823424;
    public static int partner_open_charge_pricing_info = 2131823425;
    public static int partner_opened = 2131823426;
    public static int partner_operation_hours = 2131823427;
    public static int partner_operator = 2131823428;
    public static int partner_operator_phone = 2131823429;
    public static int partner_operator_website = 2131823430;
    public static int partner_park_and_ride = 2131823431;
    public static int partner_park_and_ride_daily_maximum = 2131823432;
    public static int partner_park_and_ride_price_info = 2131823433;
    public static int partner_park_and_ride_price_per_3_hours = 2131823434;
    public static int partner_park_and_ride_price_per_45_min = 2131823435;
    public static int partner_park_and_ride_price_per_hour = 2131823436;
    public static int partner_parken_daily_max_price = 2131823437;
    public static int partner_parken_hours = 2131823438;
    public static int partner_parking_expected_free_places = 2131823439;
    public static int partner_parking_expected_places = 2131823440;
    public static int partner_parking_free_places = 2131823441;
    public static int partner_parking_total_free_places = 2131823442;
    public static int partner_parking_total_places = 2131823443;
    public static int partner_parking_warning = 2131823444;
    public static int partner_per_day = 2131823445;
    public static int partner_per_minute = 2131823446;
    public static int partner_price = 2131823447;
    public static int partner_price_per_day = 2131823448;
    public static int partner_price_per_min = 2131823449;
    public static int partner_price_per_person = 2131823450;
    /**
     * partner_rail_and_drive_and_ride is 2131823515, far above the rail_and_drive block around it
     * (2131823451 onward). It cannot be located by counting from its neighbours.
     */
    public static int partner_rail_and_drive_and_ride = 2131823515;
    public static int partner_rail_and_drive_bus = 2131823451;
    public static int partner_rail_and_drive_business_car = 2131823452;
    public static int partner_rail_and_drive_business_van = 2131823453;
    public static int partner_rail_and_drive_car_names_citroen_berlingo = 2131823454;
    /**
     * This fallback entry sits next to the named car entries. Code choosing a car name by key can
     * use it when no specific name matches.
     */
    public static int partner_rail_and_drive_car_names_fallback = 2131823455;
    public static int partner_rail_and_drive_car_names_mercedes_vito = 2131823456;
    public static int partner_rail_and_drive_car_names_nissan_leaf = 2131823457;
    public static int partner_rail_and_drive_car_names_opel_vivaro = 2131823458;
    public static int partner_rail_and_drive_car_names_renault_zoe = 2131823459;
    public static int partner_rail_and_drive_car_names_vw_caddy = 2131823460;
    public static int partner_rail_and_drive_car_names_vw_transporter = 2131823461;
    public static int partner_rail_and_drive_kombi = 2131823462;
    public static int partner_rail_and_drive_mini_van = 2131823463;
    public static int partner_rail_and_drive_personal_car = 2131823464;
    public static int partner_rail_and_drive_price_estimate = 2131823465;
    public static int partner_rail_and_drive_price_spec = 2131823466;
    public static int partner_rail_and_drive_price_spec_electric = 2131823467;
    public static int partner_rail_and_drive_pricing_info = 2131823468;
    public static int partner_rail_and_drive_small_car = 2131823469;
    public static int partner_rail_and_drive_station_names_amstetten = 2131823470;
    public static int partner_rail_and_drive_station_names_attnang_puchheim = 2131823471;
    public static int partner_rail_and_drive_station_names_bad_ischl = 2131823472;
    public static int partner_rail_and_drive_station_names_bischofshofen = 2131823473;
    public static int partner_rail_and_drive_station_names_bludenz = 2131823474;
    public static int partner_rail_and_drive_station_names_bregenz = 2131823475;
    public static int partner_rail_and_drive_station_names_eisenstadt = 2131823476;
    /**
     * This fallback entry sits next to the named station entries and can serve as the default when
     * no specific station name applies.
     */
    public static int partner_rail_and_drive_station_names_fallback = 2131823477;
    public static int partner_rail_and_drive_station_names_feldkirch = 2131823478;
    public static int partner_rail_and_drive_station_names_floridsdorf = 2131823479;
    public static int partner_rail_and_drive_station_names_graz = 2131823480;
    public static int partner_rail_and_drive_station_names_innsbruck = 2131823481;
    public static int partner_rail_and_drive_station_names_jenbach = 2131823482;
    public static int partner_rail_and_drive_station_names_klagenfurt = 2131823483;
    public static int partner_rail_and_drive_station_names_knittelfeld = 2131823484;
    public static int partner_rail_and_drive_station_names_korneuburg = 2131823485;
    /**
     * korneuburg_k01 has its own identifier, separate from the plain korneuburg entry above it, so
     * the two can hold different text.
     */
    public static int partner_rail_and_drive_station_names_korneuburg_k01 = 2131823486;
    public static int partner_rail_and_drive_station_names_krems = 2131823487;
    public static int partner_rail_and_drive_station_names_landeck_zams = 2131823488;
    public static int partner_rail_and_drive_station_names_leoben = 2131823489;
    public static int partner_rail_and_drive_station_names_lienz = 2131823490;
    public static int partner_rail_and_drive_station_names_linz = 2131823491;
    public static int partner_rail_and_drive_station_names_mistelbach = 2131823492;
    public static int partner_rail_and_drive_station_names_salzburg = 2131823493;
    public static int partner_rail_and_drive_station_names_schladming = 2131823494;
    public static int partner_rail_and_drive_station_names_seestadt = 2131823495;
    public static int partner_rail_and_drive_station_names_selzthal = 2131823496;
    public static int partner_rail_and_drive_station_names_spittal = 2131823497;
}
