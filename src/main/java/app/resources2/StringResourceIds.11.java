package app.resources2;

// String resource id constants for the tickets, tiers, train, transportation, travel, tutorial,
// update, upgrade, user profile, validation, voucher, warning and widget entries.
public abstract class StringResourceIds {

    /**
     * Fields are listed in name order, and each value appears only once in this file. Values do
     * not always rise with name order, so a field's position does not tell you its id. Look up
     * each id by name rather than by offset from a neighbour.
     */
    public static int ticketing_flow_ticket_options_title = 2131824640;
    /**
     * The value right after ticketing_flow_ticket_options_title, 2131824641, is assigned to no
     * field here. The list therefore counts up from 2131824642 after a one-value gap.
     */
    public static int tickets_download_started = 2131824642;
    public static int tickets_ended_by_CS = 2131824643;
    public static int tickets_headline_active = 2131824644;
    public static int tickets_headline_archiv = 2131824645;
    public static int tickets_item_label_cancelled = 2131824646;
    public static int tickets_item_label_cancelled_on = 2131824647;
    public static int tickets_item_label_details = 2131824648;
    public static int tickets_item_label_expired_bike = 2131824649;
    public static int tickets_item_label_expired_car = 2131824650;
    public static int tickets_item_label_invoice_comes_later = 2131824651;
    public static int tickets_item_label_invoice_comes_later_alert = 2131824652;
    public static int tickets_item_label_invoice_via_mail = 2131824653;
    public static int tickets_item_label_invoice_via_mail_alert = 2131824654;
    public static int tickets_item_label_options = 2131824655;
    public static int tickets_item_label_receipt_comes_later = 2131824656;
    public static int tickets_item_label_receipt_comes_later_alert = 2131824657;
    public static int tickets_item_label_show_invoice = 2131824658;
    public static int tickets_item_label_show_receipt = 2131824659;
    public static int tickets_item_label_status_downloaded = 2131824660;
    public static int tickets_item_label_status_not_downloaded = 2131824661;
    public static int tickets_item_subline_cancelled = 2131824662;
    public static int tickets_label_empty = 2131824663;
    public static int tickets_label_empty_title = 2131824664;
    public static int tickets_label_error = 2131824665;
    /**
     * The four no_pdf_viewer ids run from 2131824672 to 2131824675. They sit above the header,
     * permission, top_bar and validity ids, which run from 2131824666 to 2131824671, even though
     * they sort before those by name. Sorting this block by value would move these four lines
     * below tickets_validity_see_pdf_for_details.
     */
    public static int tickets_list_dialog_no_pdf_viewer_button_cancel = 2131824672;
    public static int tickets_list_dialog_no_pdf_viewer_button_go_to_store = 2131824673;
    public static int tickets_list_dialog_no_pdf_viewer_message = 2131824674;
    public static int tickets_list_dialog_no_pdf_viewer_title = 2131824675;
    /**
     * The header labels continue from tickets_label_error at 2131824665, taking 2131824666 and
     * 2131824667. This is where the numbering picks back up after the four dialog ids above broke
     * the run.
     */
    public static int tickets_list_header_label_active_tickets = 2131824666;
    public static int tickets_list_header_label_inactive_tickets = 2131824667;
    public static int tickets_permission_hint = 2131824668;
    /**
     * The taxi invoice label, 2131824676, continues directly after the dialog block's 2131824675,
     * not after its name neighbour tickets_permission_hint at 2131824668.
     */
    public static int tickets_taxi_item_label_invoice_from_driver = 2131824676;
    /**
     * The value 2131824669 sits between tickets_permission_hint at 2131824668 and tickets_validity
     * at 2131824670. Those three ids are consecutive even though other fields fall between them by
     * name.
     */
    public static int tickets_top_bar = 2131824669;
    public static int tickets_trips_banner_filter_text = 2131824677;
    public static int tickets_trips_empty_products_text = 2131824678;
    public static int tickets_trips_empty_products_title = 2131824679;
    public static int tickets_trips_empty_route_search_text = 2131824680;
    public static int tickets_trips_empty_route_search_title = 2131824681;
    public static int tickets_trips_empty_sharing_passes_text = 2131824682;
    public static int tickets_trips_empty_sharing_passes_title = 2131824683;
    public static int tickets_trips_filter_banner_text = 2131824684;
    public static int tickets_trips_filter_no_results_text = 2131824685;
    public static int tickets_trips_filter_no_results_title = 2131824686;
    public static int tickets_trips_generic_ui_empty_text = 2131824687;
    public static int tickets_trips_generic_ui_empty_title = 2131824688;
    public static int tickets_trips_price_canceled = 2131824689;
    public static int tickets_trips_section_header_passes_title = 2131824690;
    public static int tickets_trips_section_header_trips_title = 2131824691;
    public static int tickets_trips_tab_active = 2131824692;
    public static int tickets_trips_tab_archive = 2131824693;
    public static int tickets_trips_top_bar = 2131824694;
    /**
     * tickets_validity and its see_pdf variant, at 2131824670 and 2131824671, close the gap left
     * before the dialog block at 2131824672. That makes the run from 2131824666 to 2131824675
     * contiguous once it is sorted by value.
     */
    public static int tickets_validity = 2131824670;
    public static int tickets_validity_see_pdf_for_details = 2131824671;
    /**
     * From here the warning ids, 2131824695 to 2131824698, follow tickets_trips_top_bar at
     * 2131824694 with no gap.
     */
    public static int tickets_warning_close = 2131824695;
    public static int tickets_warning_header = 2131824696;
    public static int tickets_warning_message = 2131824697;
    public static int tickets_warning_needs_printing_upper_austria = 2131824698;
    public static int ticketshop_uncertain_timetable_header = 2131824699;
    public static int ticketshop_uncertain_timetable_text = 2131824700;
    public static int tier_external_website = 2131824701;
    public static int tier_parking_station = 2131824702;
    public static int tier_parking_station_description = 2131824703;
    public static int tier_price_first_ride_free = 2131824704;
    public static int time_day = 2131824705;
    public static int time_estimate = 2131824706;
    public static int time_estimate_end = 2131824707;
    public static int time_estimate_start = 2131824708;
    public static int time_hour = 2131824709;
    public static int timepicker_end2 = 2131824710;
    public static int timepicker_return = 2131824711;
    public static int timepicker_return_time = 2131824712;
    public static int timepicker_span = 2131824713;
    public static int timepicker_start = 2131824714;
    /**
     * The name order and value order swap here. timepicker_start2 holds 2131824716, while
     * timepicker_start_time, listed after it, holds 2131824715.
     */
    public static int timepicker_start2 = 2131824716;
    public static int timepicker_start_time = 2131824715;
    public static int toast_new_terms = 2131824717;
    public static int toast_paypal_info = 2131824718;
    /**
     * The values 2131824719 and 2131824720, which fall between toast_paypal_info at 2131824718 and
     * this field at 2131824721, are assigned to no field in this file.
     */
    public static int train_connection_empty_state = 2131824721;
    public static int train_connection_error_description = 2131824722;
    public static int train_connection_error_headline = 2131824723;
    public static int train_connection_headline_arrival = 2131824724;
    public static int train_connection_headline_departure = 2131824725;
    public static int train_connection_no_selection = 2131824726;
    public static int train_connection_notification_arrival = 2131824727;
    public static int train_connection_notification_departure = 2131824728;
    public static int train_connection_notification_no_trains = 2131824729;
    public static int train_connection_title = 2131824730;
    public static int train_connection_train_from = 2131824731;
    public static int train_connection_train_name_arriving = 2131824732;
    public static int train_connection_train_name_departing = 2131824733;
    public static int train_connection_train_to = 2131824734;
    public static int transportation_group_bike = 2131824735;
    public static int transportation_group_bike_sharing = 2131824736;
    public static int transportation_group_car = 2131824737;
    public static int transportation_group_car_rental = 2131824738;
    public static int transportation_group_car_sharing = 2131824739;
    public static int transportation_group_christmas = 2131824740;
    public static int transportation_group_ebike_sharing = 2131824741;
    public static int transportation_group_escooter_sharing = 2131824742;
    public static int transportation_group_long_distance_bus = 2131824743;
    public static int transportation_group_mixed = 2131824744;
    public static int transportation_group_on_demand_service = 2131824745;
    public static int transportation_group_public = 2131824746;
    public static int transportation_group_ride_sharing = 2131824747;
    public static int transportation_group_scooter_sharing = 2131824748;
    public static int transportation_group_sharing = 2131824749;
    public static int transportation_group_sharing_option = 2131824750;
    public static int transportation_group_taxi = 2131824751;
    public static int transportation_group_taxi_booking = 2131824752;
    public static int transportation_group_tourist = 2131824753;
    public static int transportation_group_unknown = 2131824754;
    public static int transportation_group_walk = 2131824755;
    public static int transportation_label_airliner = 2131824756;
    public static int transportation_label_auto_europe = 2131824757;
    public static int transportation_label_avis = 2131824758;
    public static int transportation_label_bhfshuttle = 2131824759;
    public static int transportation_label_bike = 2131824760;
    public static int transportation_label_bike_rental = 2131824761;
    public static int transportation_label_bike_tirol = 2131824762;
    public static int transportation_label_bike_tirol_default = 2131824763;
    public static int transportation_label_bird = 2131824764;
    public static int transportation_label_blablacar = 2131824765;
    public static int transportation_label_buchbinder = 2131824766;
    public static int transportation_label_budget = 2131824767;
    public static int transportation_label_bus = 2131824768;
    public static int transportation_label_cable_car = 2131824769;
    public static int transportation_label_car = 2131824770;
    public static int transportation_label_car2go = 2131824771;
    public static int transportation_label_car_train = 2131824772;
    public static int transportation_label_cartrain = 2131824773;
    public static int transportation_label_caruso = 2131824774;
    public static int transportation_label_cat = 2131824775;
    public static int transportation_label_christkind = 2131824776;
    public static int transportation_label_circ = 2131824777;
    public static int transportation_label_city_bike_linz = 2131824778;
    public static int transportation_label_city_train = 2131824779;
    public static int transportation_label_citybike = 2131824780;
    public static int transportation_label_dial_a_ride = 2131824781;
    public static int transportation_label_digibus = 2131824782;
    public static int transportation_label_donkey = 2131824783;
    public static int transportation_label_dott = 2131824784;
    public static int transportation_label_drivenow = 2131824785;
    public static int transportation_label_easy_way = 2131824786;
    public static int transportation_label_emmy = 2131824787;
    public static int transportation_label_europcar = 2131824788;
    public static int transportation_label_family_of_power = 2131824789;
    public static int transportation_label_flixbus = 2131824790;
    public static int transportation_label_flomobil = 2131824791;
    public static int transportation_label_getaround = 2131824792;
    public static int transportation_label_global = 2131824793;
    public static int transportation_label_goflash = 2131824794;
    public static int transportation_label_gourban = 2131824795;
    public static int transportation_label_green4rent = 2131824796;
    public static int transportation_label_hertz = 2131824797;
    public static int transportation_label_hive = 2131824798;
    public static int transportation_label_horse_carriage = 2131824799;
    public static int transportation_label_istmobil = 2131824800;
    public static int transportation_label_kiwi = 2131824801;
    public static int transportation_label_ladestellen = 2131824802;
    public static int transportation_label_lime = 2131824803;
    public static int transportation_label_link = 2131824804;
    public static int transportation_label_long_distance_bus = 2131824805;
    public static int transportation_label_megadrive = 2131824806;
    public static int transportation_label_metro = 2131824807;
    public static int transportation_label_mo2drive = 2131824808;
    public static int transportation_label_mopoint = 2131824809;
    public static int transportation_label_nextbike = 2131824810;
    public static int transportation_label_nextbike_burgenland = 2131824811;
    public static int transportation_label_nextbike_niederoesterreich = 2131824812;
    public static int transportation_label_oebb = 2131824813;
    public static int transportation_label_oebb_bike = 2131824814;
    public static int transportation_label_oebb_bike_baden = 2131824815;
    public static int transportation_label_oebb_bike_baden_sharing = 2131824816;
    public static int transportation_label_oebb_bike_korneuburg_sharing = 2131824817;
    public static int transportation_label_oebb_bike_kufstein = 2131824818;
    public static int transportation_label_oebb_bike_tirol = 2131824819;
    public static int transportation_label_oebb_bike_wegfinder = 2131824820;
    public static int transportation_label_oebb_bike_wegfinder_sharing = 2131824821;
    public static int transportation_label_oebb_bike_worgl = 2131824822;
    public static int transportation_label_oebb_transfer = 2131824823;
    public static int transportation_label_ofo = 2131824824;
    public static int transportation_label_open_charge = 2131824825;
    public static int transportation_label_others = 2131824826;
    public static int transportation_label_park_and_ride = 2131824827;
    public static int transportation_label_parken_at = 2131824828;
    public static int transportation_label_postbus = 2131824829;
    public static int transportation_label_postbus_station = 2131824830;
    public static int transportation_label_rail_and_drive = 2131824831;
    public static int transportation_label_regiojet = 2131824832;
    public static int transportation_label_regiorad_tirol = 2131824833;
    public static int transportation_label_ride_and_charge = 2131824834;
    public static int transportation_label_s_bahn = 2131824835;
    public static int transportation_label_sbahn = 2131824836;
    public static int transportation_label_sco2t = 2131824837;
    public static int transportation_label_scoota = 2131824838;
    public static int transportation_label_scooter = 2131824839;
    public static int transportation_label_segway = 2131824840;
    public static int transportation_label_sev = 2131824841;
    public static int transportation_label_sharenow = 2131824842;
    public static int transportation_label_sharetoo = 2131824843;
    public static int transportation_label_sharing = 2131824844;
    public static int transportation_label_ship = 2131824845;
    public static int transportation_label_sixt = 2131824846;
    public static int transportation_label_stadtrad_innsbruck = 2131824847;
    public static int transportation_label_taxi = 2131824848;
    public static int transportation_label_taxi2244 = 2131824849;
    public static int transportation_label_taxi28888 = 2131824850;
    public static int transportation_label_taxi_40100 = 2131824851;
    public static int transportation_label_taxi_rank = 2131824852;
    public static int transportation_label_taxicenter = 2131824853;
    public static int transportation_label_taxiwels = 2131824854;
    public static int transportation_label_thrifty = 2131824855;
    public static int transportation_label_tier = 2131824856;
    public static int transportation_label_tier_parking = 2131824857;
    public static int transportation_label_tractor = 2131824858;
    public static int transportation_label_train = 2131824859;
    public static int transportation_label_tram = 2131824860;
    public static int transportation_label_tram_vienna = 2131824861;
    public static int transportation_label_uber = 2131824862;
    public static int transportation_label_unknown = 2131824863;
    public static int transportation_label_val = 2131824864;
    public static int transportation_label_voi = 2131824865;
    public static int transportation_label_walk = 2131824866;
    public static int transportation_label_westbahn = 2131824867;
    public static int transportation_label_wienmobil_rad = 2131824868;
    public static int travel_expenses_description = 2131824869;
    public static int travel_expenses_explanation_description = 2131824870;
    /**
     * Another swap: the _oebb variant holds 2131824872, while _public_transport, listed after it,
     * holds 2131824871. The headline then continues at 2131824873.
     */
    public static int travel_expenses_explanation_description_oebb = 2131824872;
    public static int travel_expenses_explanation_description_public_transport = 2131824871;
    public static int travel_expenses_explanation_headline = 2131824873;
    public static int travel_expenses_explanation_only_electric_vehicles = 2131824874;
    public static int travel_reason_most_recent_label = 2131824875;
    public static int travel_reason_notification = 2131824876;
    public static int travel_reason_pagetitle = 2131824877;
    public static int travel_reason_placeholder = 2131824878;
    public static int tt_empty_description = 2131824879;
    public static int tt_empty_headline = 2131824880;
    public static int tt_empty_selected_payment_option_description = 2131824881;
    public static int tut_oebb_transfer_description_1 = 2131824882;
    public static int tut_oebb_transfer_description_2 = 2131824883;
    public static int tut_oebb_transfer_description_3 = 2131824884;
    public static int tut_oebb_transfer_headline_1 = 2131824885;
    public static int tut_oebb_transfer_headline_2 = 2131824886;
    public static int tut_oebb_transfer_headline_3 = 2131824887;
    public static int tut_shuttle_explain_description = 2131824888;
    public static int tut_shuttle_explain_headline = 2131824889;
    public static int tut_shuttle_time_description = 2131824890;
    public static int tut_shuttle_time_headline = 2131824891;
    public static int tutorial_accept_failed_dialog_message = 2131824892;
    public static int tutorial_accept_failed_dialog_title = 2131824893;
    public static int tutorial_bike_bulletheader1 = 2131824894;
    public static int tutorial_bike_bulletheader2 = 2131824895;
    public static int tutorial_bike_bulletheader3 = 2131824896;
    public static int tutorial_bike_bullettext1 = 2131824897;
    public static int tutorial_bike_bullettext2 = 2131824898;
    public static int tutorial_bike_bullettext3 = 2131824899;
    public static int tutorial_bike_imagedescription = 2131824900;
    public static int tutorial_bike_imagetitle = 2131824901;
    public static int tutorial_bike_pagetitle = 2131824902;
    public static int tutorial_button_default_title = 2131824903;
    public static int tutorial_button_final_step = 2131824904;
    public static int tutorial_carsharing_bulletheader1 = 2131824905;
    public static int tutorial_carsharing_bulletheader2 = 2131824906;
    public static int tutorial_carsharing_bulletheader3 = 2131824907;
    public static int tutorial_carsharing_bulletheader4 = 2131824908;
    public static int tutorial_carsharing_bullettext1 = 2131824909;
    public static int tutorial_carsharing_bullettext2 = 2131824910;
    public static int tutorial_carsharing_bullettext3 = 2131824911;
    public static int tutorial_carsharing_bullettext4 = 2131824912;
    public static int tutorial_carsharing_imagedescription = 2131824913;
    public static int tutorial_carsharing_imagetitle = 2131824914;
    public static int tutorial_carsharing_pagetitle = 2131824915;
    public static int tutorial_connection_error_button_retry = 2131824916;
    public static int tutorial_connection_error_description = 2131824917;
    public static int tutorial_connection_error_title = 2131824918;
    public static int tutorial_consents_check_box_text = 2131824919;
    public static int tutorial_consents_check_box_text_2 = 2131824920;
    public static int tutorial_consents_check_box_text_3 = 2131824921;
    public static int tutorial_consents_check_box_text_privacy = 2131824922;
    public static int tutorial_consents_check_box_text_terms_of_use = 2131824923;
    public static int tutorial_consents_description = 2131824924;
    public static int tutorial_consents_title = 2131824925;
    public static int tutorial_generic_error_description = 2131824926;
    public static int tutorial_generic_error_title = 2131824927;
    public static int tutorial_not_accepted_dialog_button = 2131824928;
    public static int tutorial_not_accepted_dialog_message = 2131824929;
    public static int tutorial_not_accepted_dialog_title = 2131824930;
    public static int tutorial_page_1_btn = 2131824931;
    public static int tutorial_page_1_description = 2131824932;
    public static int tutorial_page_1_description_2 = 2131824933;
    public static int tutorial_page_1_description_3 = 2131824934;
    public static int tutorial_page_1_description_4 = 2131824935;
    public static int tutorial_page_1_title = 2131824936;
    public static int tutorial_page_2_description = 2131824937;
    public static int tutorial_page_2_title = 2131824938;
    public static int tutorial_scooter_bulletheader1 = 2131824939;
    public static int tutorial_scooter_bulletheader2 = 2131824940;
    public static int tutorial_scooter_bulletheader3 = 2131824941;
    public static int tutorial_scooter_bullettext1 = 2131824942;
    public static int tutorial_scooter_bullettext2 = 2131824943;
    public static int tutorial_scooter_bullettext3 = 2131824944;
    public static int tutorial_scooter_description1 = 2131824945;
    public static int tutorial_scooter_description2 = 2131824946;
    public static int tutorial_scooter_description3 = 2131824947;
    public static int tutorial_scooter_description4 = 2131824948;
    public static int tutorial_scooter_description5 = 2131824949;
    public static int tutorial_scooter_imagedescription = 2131824950;
    public static int tutorial_scooter_imagetitle = 2131824951;
    public static int tutorial_scooter_pagetitle = 2131824952;
    public static int tutorial_scooter_title1 = 2131824953;
    public static int tutorial_scooter_title2 = 2131824954;
    public static int tutorial_scooter_title3 = 2131824955;
    public static int tutorial_scooter_title4 = 2131824956;
    public static int tutorial_scooter_title5 = 2131824957;
    public static int tutorial_taxi_bulletheader1 = 2131824958;
    public static int tutorial_taxi_bulletheader2 = 2131824959;
    public static int tutorial_taxi_bulletheader3 = 2131824960;
    public static int tutorial_taxi_bullettext1 = 2131824961;
    public static int tutorial_taxi_bullettext2 = 2131824962;
    public static int tutorial_taxi_bullettext3 = 2131824963;
    public static int tutorial_taxi_imagedescription = 2131824964;
    public static int tutorial_taxi_imagetitle = 2131824965;
    public static int tutorial_taxi_pagetitle = 2131824966;
    /**
     * The value 2131824967, right after tutorial_taxi_pagetitle at 2131824966, is assigned to no
     * field here. The unplug_bike ids start at 2131824968.
     */
    public static int unplug_bike_description = 2131824968;
    public static int unplug_bike_headline = 2131824969;
    public static int unplug_bike_headline_id = 2131824970;
    public static int update_available_headline = 2131824971;
    public static int update_available_subline = 2131824972;
    public static int update_ready_description = 2131824973;
    public static int update_ready_headline = 2131824974;
    public static int upgrade_included = 2131824975;
    public static int upgrade_inclusive_description = 2131824976;
    public static int upgrade_inclusive_headline = 2131824977;
    public static int upgrade_pagetitle = 2131824978;
    public static int upgrade_required_description = 2131824979;
    public static int upgrade_required_headline = 2131824980;
    public static int upgrade_ticket_pagetitle = 2131824981;
    public static int upgrades_not_available_for_this_section = 2131824982;
    public static int use_my_location_failed_description = 2131824983;
    public static int use_my_location_failed_headline = 2131824984;
    public static int user_confirmed_missing_email = 2131824985;
    public static int user_daily_email_limit_reached = 2131824986;
    public static int user_profile_birthdate_format = 2131824987;
    public static int user_profile_birthday = 2131824988;
    public static int user_profile_email = 2131824989;
    public static int user_profile_first_name = 2131824990;
    public static int user_profile_last_name = 2131824991;
    public static int user_profile_password = 2131824992;
    public static int user_profile_top_bar = 2131824993;
    /**
     * The validation_error ids, 2131824996 to 2131824999, are higher than the validation_overlay
     * ids, 2131824994 and 2131824995, listed below them. The voucher ids then resume at
     * 2131825000, continuing from 2131824999.
     */
    public static int validation_error_invalid_credentials = 2131824996;
    public static int validation_error_password_too_short = 2131824997;
    public static int validation_error_passwords_dont_match = 2131824998;
    public static int validation_error_wrong_password = 2131824999;
    /**
     * The overlay pair continues from user_profile_top_bar at 2131824993. In value order it
     * therefore comes before the error ids above.
     */
    public static int validation_overlay_text = 2131824994;
    public static int validation_overlay_title = 2131824995;
    /**
     * From 2131825000 up to widget_favorite_stations_title at 2131825038, values rise by one per
     * line in name order, with no gaps or swaps.
     */
    public static int voucher_authorized_value = 2131825000;
    public static int voucher_available = 2131825001;
    public static int voucher_collected_value = 2131825002;
    public static int voucher_disclaimer_fringe_benefit = 2131825003;
    public static int voucher_expiration_date = 2131825004;
    public static int voucher_promo_code = 2131825005;
    public static int voucher_redeemed = 2131825006;
    public static int voucher_restrictions = 2131825007;
    public static int voucher_restrictions_green = 2131825008;
    public static int voucher_restrictions_none = 2131825009;
    public static int voucher_sachbezug = 2131825010;
    public static int voucher_sachbezug_no = 2131825011;
    public static int voucher_sachbezug_yes = 2131825012;
    public static int voucher_sponsor = 2131825013;
    public static int voucher_sponsor_id = 2131825014;
    public static int voucher_title = 2131825015;
    public static int voucher_value = 2131825016;
    public static int vouchers_subtitle = 2131825017;
    public static int vouchers_title = 2131825018;
    public static int warning_g4r_deprecation = 2131825019;
    public static int warning_general_title = 2131825020;
    public static int warning_kiwi_withdrawal = 2131825021;
    public static int warning_kiwi_withdrawal_leoben = 2131825022;
    public static int website_email_code = 2131825023;
    public static int website_email_code_description = 2131825024;
    public static int website_email_code_invalid = 2131825025;
    public static int welcome_subtitle_default = 2131825026;
    public static int welcome_subtitle_innsbruck = 2131825027;
    public static int welcome_subtitle_tirol = 2131825028;
    public static int welcome_subtitle_upper_austria = 2131825029;
    public static int westbahn_topbar = 2131825030;
    public static int wf_branding_ribbon_korneuburg = 2131825031;
    public static int wf_branding_ribbon_leoben = 2131825032;
    public static int wf_branding_ribbon_seefeld = 2131825033;
    public static int wf_branding_ribbon_waidhoden_ybbs = 2131825034;
    public static int whats_new_oebb_bike_description = 2131825035;
    public static int whats_new_oebb_bike_headline = 2131825036;
    public static int widget_favorite_stations_info = 2131825037;
    public static int widget_favorite_stations_title = 2131825038;

}
