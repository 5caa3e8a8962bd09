package app.resources2;

// Android string resource IDs for partner, passenger, payment, phone number, placeholder,
// prerequisite and pricing strings.
public abstract class StringResourceIds {
  /**
   * These fields are static but not final, so they are not compile-time constants. They cannot be
   * used as switch case labels or annotation values, and any code can reassign them at runtime,
   * which changes what every later reader sees.
   */
  public static int partner_rail_and_drive_station_names_st_poelten = 2131823498;
  public static int partner_rail_and_drive_station_names_stainach_irding = 2131823499;
  public static int partner_rail_and_drive_station_names_tulln = 2131823500;
  public static int partner_rail_and_drive_station_names_tullnerfeld = 2131823501;
  public static int partner_rail_and_drive_station_names_villach = 2131823502;
  public static int partner_rail_and_drive_station_names_villach_oktober_straße = 2131823503;
  public static int partner_rail_and_drive_station_names_waidhofen_ybbs = 2131823504;
  public static int partner_rail_and_drive_station_names_waidhofen_ybbs_landesklinikum = 2131823505;
  public static int partner_rail_and_drive_station_names_wels = 2131823506;
  public static int partner_rail_and_drive_station_names_wels_gruenbachstraße = 2131823507;
  public static int partner_rail_and_drive_station_names_wien = 2131823508;
  public static int partner_rail_and_drive_station_names_wien_penzing = 2131823509;
  public static int partner_rail_and_drive_station_names_wien_praterstern = 2131823510;
  public static int partner_rail_and_drive_station_names_wien_westbahnhof = 2131823511;
  public static int partner_rail_and_drive_station_names_wiener_neustadt = 2131823512;
  public static int partner_rail_and_drive_station_names_woergl = 2131823513;
  /**
   * The next field's value is two higher than this one, not one higher. Code must not step from
   * one field's number to the next by adding one, since the numbering has gaps.
   */
  public static int partner_rail_and_drive_transporter = 2131823514;
  /**
   * Fields whose names differ by a single letter from another family are still separate entries
   * with their own values. Picking by a name that looks similar selects a different string.
   */
  public static int partner_ral_and_drive_electric_price = 2131823516;
  public static int partner_ral_and_drive_price = 2131823517;
  public static int partner_rent_car = 2131823518;
  public static int partner_rental_car_warning = 2131823519;
  public static int partner_ride_and_charge = 2131823520;
  public static int partner_route = 2131823521;
  public static int partner_short_description = 2131823522;
  public static int partner_show_details = 2131823523;
  /**
   * From here to the tier fields, declaration order and numeric order disagree. The three
   * bahnhofshuttle fields hold higher values than the taxi fields declared after them, so the
   * listing order says nothing about the numbers.
   */
  public static int partner_taxi_bahnhofshuttle_group_price = 2131823527;
  public static int partner_taxi_bahnhofshuttle_individual_price = 2131823528;
  public static int partner_taxi_bahnhofshuttle_price_info = 2131823529;
  public static int partner_taxi_pricing_info = 2131823524;
  public static int partner_taxi_show_list_button = 2131823525;
  public static int partner_taxi_transport = 2131823526;
  public static int partner_tier_code = 2131823530;
  public static int partner_tier_price = 2131823531;
  public static int partner_uber_pricing_info = 2131823532;
  public static int partner_unavailable = 2131823533;
  public static int partner_val_offer = 2131823534;
  public static int partner_vehicle_model = 2131823535;
  public static int partner_vehicle_type = 2131823536;
  public static int partner_webpage_title = 2131823537;
  public static int partner_westbahn_offer = 2131823538;

  /**
   * Passenger fields continue straight on from the partner block, one value after
   * partner_westbahn_offer.
   */
  public static int passenger_alert_at_least_1_person = 2131823539;

  public static int passenger_alert_check_your_connection = 2131823540;

  public static int passenger_alert_discard_changes = 2131823541;

  public static int passenger_alert_name_not_complete = 2131823542;

  public static int passenger_detail_add_pageheadline = 2131823543;

  public static int passenger_detail_datepicker_headline = 2131823544;

  public static int passenger_detail_datepicker_placeholder = 2131823545;

  public static int passenger_detail_datepicker_subline = 2131823546;

  public static int passenger_detail_delete_passenger = 2131823547;

  public static int passenger_detail_discounts_placeholder = 2131823548;

  public static int passenger_detail_edit_pageheadline = 2131823549;

  public static int passenger_detail_editing_name_pagetitle = 2131823550;

  public static int passenger_detail_editing_name_primary_button = 2131823551;

  public static int passenger_detail_firstname = 2131823552;

  public static int passenger_detail_lastname = 2131823553;

  public static int passenger_detail_name_subline = 2131823554;

  public static int passenger_detail_primary_button = 2131823555;

  public static int passenger_detail_switch_passenger = 2131823556;

  public static int passenger_detail_switch_wheelchair = 2131823557;

  public static int passenger_items_picker_pagetitle = 2131823558;

  public static int passenger_items_picker_pets_subline = 2131823559;

  public static int passenger_picker_headline = 2131823560;

  public static int passenger_summary_me_label = 2131823561;

  public static int passenger_summary_no_discounts = 2131823562;

  public static int passenger_summary_wheelchair_discounts = 2131823563;

  public static int passenger_summary_wheelchair_no_discounts = 2131823564;

  public static int passengers_notification_age_hint = 2131823565;

  public static int passengers_notification_alert_max_passengers = 2131823566;

  public static int passengers_notification_alert_max_passengers_title = 2131823567;

  public static int passengers_notification_alert_no_offer_found = 2131823568;

  public static int passengers_notification_information_all_deselected = 2131823569;

  public static int passengers_notification_too_much_items = 2131823570;

  public static int passengers_summary_add_item_pet = 2131823571;

  public static int passengers_summary_add_items = 2131823572;

  public static int passengers_summary_add_items_no_wheelchair = 2131823573;

  public static int passengers_summary_add_passenger = 2131823574;

  public static int passengers_summary_primary_button = 2131823575;

  /**
   * The passes fields follow the passenger fields with no gap, even though their names begin with
   * a different word.
   */
  public static int passes_nextbike_month_pass = 2131823576;

  public static int passes_nextbike_year_pass = 2131823577;

  public static int passes_nextbike_year_pass_ivb_offi = 2131823578;

  public static int passes_nextbike_year_pass_klimaticket = 2131823579;

  public static int passes_nextbike_year_pass_offi = 2131823580;

  public static int passes_nextbike_year_pass_vvt_offi = 2131823581;

  public static int password_match_confirmation = 2131823582;

  public static int password_minimum_length = 2131823583;

  public static int password_number = 2131823584;

  public static int password_symbol = 2131823585;

  public static int password_uppercase = 2131823586;

  /**
   * The payment block starts five above the last password field. The values between them are not
   * declared in this class, so a search by number in this range may find nothing here.
   */
  public static int payment_added_description = 2131823592;

  public static int payment_added_headline = 2131823593;

  public static int payment_camera_a11y_label = 2131823594;

  public static int payment_card_missing_name = 2131823595;

  public static int payment_cc_expiring_soon = 2131823596;

  public static int payment_empty_description = 2131823597;

  public static int payment_error = 2131823598;

  /**
   * These two error fields sit well above the neighbouring payment fields that share their prefix.
   * A range check built from the first and last payment_ field in declaration order would
   * therefore be wrong.
   */
  public static int payment_error_3ds_not_enabled = 2131823617;

  public static int payment_error_open_balance_oebb_bike = 2131823618;

  public static int payment_filter_all = 2131823599;

  public static int payment_filter_budget = 2131823600;

  public static int payment_filter_removed = 2131823601;

  public static int payment_filter_travel = 2131823602;

  public static int payment_hint_credit_card_number = 2131823603;

  public static int payment_hint_cvc = 2131823604;

  public static int payment_hint_month = 2131823605;

  /**
   * The payment_method fields take values after the two error fields above, not after
   * payment_hint_month. The alphabetical listing interleaves separately numbered runs.
   */
  public static int payment_method_cc = 2131823619;

  public static int payment_method_debit = 2131823620;

  public static int payment_method_set_as_default = 2131823621;

  public static int payment_method_set_as_fallback = 2131823622;

  /**
   * This field and payment_method_set_as_default are different fields with different values.
   * Renaming either one, or merging them, changes which entry callers get.
   */
  public static int payment_methode_set_as_default = 2131823623;

  public static int payment_new_card_expiring_too_soon = 2131823606;

  public static int payment_new_card_valid_less_than_2_moths = 2131823607;

  /**
   * payment_options_add_top_bar takes the value just after payment_options_top_bar, not the one
   * after the fields around it.
   */
  public static int payment_options_add_top_bar = 2131823663;

  public static int payment_options_button_add = 2131823624;

  public static int payment_options_button_delete = 2131823625;

  public static int payment_options_button_save = 2131823626;

  public static int payment_options_confirm_close_dialog_button_cancel = 2131823627;

  public static int payment_options_confirm_close_dialog_button_delete = 2131823628;

  public static int payment_options_confirm_close_dialog_message = 2131823629;

  public static int payment_options_confirm_close_dialog_title = 2131823630;

  public static int payment_options_create_failed_dialog_title = 2131823631;

  public static int payment_options_create_in_progress = 2131823632;

  public static int payment_options_create_successful_dialog_message = 2131823633;

  public static int payment_options_create_successful_dialog_title = 2131823634;

  public static int payment_options_delete_dialog_button_delete = 2131823635;

  public static int payment_options_delete_dialog_button_dont_delete = 2131823636;

  public static int payment_options_delete_dialog_message = 2131823637;

  public static int payment_options_delete_dialog_title = 2131823638;

  public static int payment_options_delete_failed_dialog_title = 2131823639;

  public static int payment_options_delete_in_progress = 2131823640;

  /**
   * The payment_options_details fields also follow the top bar, not the exit_edit fields declared
   * after them.
   */
  public static int payment_options_details_button_delete = 2131823664;

  public static int payment_options_details_button_make_default = 2131823665;

  public static int payment_options_details_label_card_number = 2131823666;

  public static int payment_options_details_label_cvc = 2131823667;

  public static int payment_options_details_label_error = 2131823668;

  public static int payment_options_details_label_expiry_date = 2131823669;

  public static int payment_options_details_label_name = 2131823670;

  public static int payment_options_details_label_not_found = 2131823671;

  public static int payment_options_details_make_default_in_progress = 2131823672;

  public static int payment_options_details_top_bar = 2131823673;

  public static int payment_options_exit_edit_dialog_button_leave = 2131823641;

  public static int payment_options_exit_edit_dialog_button_stay = 2131823642;

  public static int payment_options_exit_edit_dialog_message = 2131823643;

  public static int payment_options_exit_edit_dialog_title = 2131823644;

  public static int payment_options_hint_description = 2131823645;

  public static int payment_options_hint_headline = 2131823646;

  public static int payment_options_label_empty = 2131823647;

  /**
   * Names with a trailing 2 are entries of their own, not versions of the unnumbered name. Each
   * has its own value, so both can be in use at once.
   */
  public static int payment_options_label_empty2 = 2131823648;

  public static int payment_options_label_empty_title = 2131823649;

  public static int payment_options_label_empty_title2 = 2131823650;

  public static int payment_options_label_error = 2131823651;

  public static int payment_options_label_format = 2131823652;

  public static int payment_options_leave_warning = 2131823653;

  public static int payment_options_list_header = 2131823654;

  public static int payment_options_list_header_default2 = 2131823655;

  public static int payment_options_list_header_default_card = 2131823656;

  public static int payment_options_list_header_more = 2131823657;

  public static int payment_options_list_header_other_cards = 2131823658;

  public static int payment_options_make_default_failed_dialog_title = 2131823659;

  public static int payment_options_menu_item_change_default_card = 2131823660;

  public static int payment_options_reorder_failed_dialog_title = 2131823661;

  public static int payment_options_top_bar = 2131823662;

  /**
   * The pending, status, submit and valid fields take up the run of numbers left between
   * payment_new_card_valid_less_than_2_moths and the error fields.
   */
  public static int payment_pending_description = 2131823608;

  public static int payment_pending_headline = 2131823609;

  public static int payment_placeholder_year = 2131823610;

  public static int payment_status_processing = 2131823611;

  public static int payment_submit_success_message = 2131823612;

  public static int payment_submit_success_title = 2131823613;

  public static int payment_top_bar = 2131823614;

  public static int payment_valid_less_than_2_months = 2131823615;

  public static int payment_valid_less_than_2_months_headline = 2131823616;

  public static int paypal_description = 2131823674;

  public static int paypal_name = 2131823675;

  public static int pdf_promo_credit_card = 2131823676;

  public static int pdf_promo_paid_price = 2131823677;

  public static int pdf_promo_paid_with = 2131823678;

  public static int pdf_promo_total = 2131823679;

  public static int pdf_promo_wegfinder_discount = 2131823680;

  public static int pending_bike_booking_description = 2131823681;

  public static int pending_car_booking_description = 2131823682;

  public static int phone_verify_too_many_failed_attempts = 2131823683;

  /**
   * The confirm page title holds the highest value of the phonenumber fields, although it is
   * declared first.
   */
  public static int phonenumber_confirm_page_title = 2131823693;

  public static int phonenumber_description = 2131823684;

  public static int phonenumber_edit_number = 2131823685;

  public static int phonenumber_message_body = 2131823686;

  public static int phonenumber_message_hash_string = 2131823687;

  public static int phonenumber_notification_failed_send = 2131823688;

  public static int phonenumber_notification_invalid_german_austrian_number = 2131823689;

  public static int phonenumber_notification_invalid_number = 2131823690;

  public static int phonenumber_notification_limit_reached = 2131823691;

  public static int phonenumber_page_title = 2131823692;

  /**
   * The placeholder_ fields are ordinary string entries like the rest. The name does not make them
   * defaults or fallbacks in this class.
   */
  public static int placeholder_action = 2131823695;

  public static int placeholder_code = 2131823696;

  public static int placeholder_feature = 2131823697;

  public static int placeholder_page_subtitle = 2131823698;

  public static int placeholder_page_title = 2131823699;

  public static int placeholder_section_subtitle = 2131823700;

  public static int placeholder_section_title = 2131823701;

  public static int plan_empty_description = 2131823702;

  public static int postbus_help_booking_id = 2131823703;

  public static int prefill_start_description = 2131823704;

  public static int prefill_start_headline = 2131823705;

  public static int prerequisite_address_title = 2131823706;

  public static int prerequisite_b2b_email_enter_subline = 2131823707;

  public static int prerequisite_birthday_placeholder = 2131823708;

  public static int prerequisite_camera_placeholder_code = 2131823709;

  public static int prerequisite_default_error_okay = 2131823710;

  public static int prerequisite_default_error_sorry = 2131823711;

  public static int prerequisite_email_code_retry = 2131823712;

  public static int prerequisite_email_confirmed_header = 2131823713;

  public static int prerequisite_email_confirmed_headline = 2131823714;

  public static int prerequisite_email_confirmed_info = 2131823715;

  public static int prerequisite_email_default_code = 2131823716;

  public static int prerequisite_email_default_title = 2131823717;

  /**
   * From here the email_enter fields are out of numeric step. enter_subline is declared after the
   * _again and _code fields but holds the lowest value of the four.
   */
  public static int prerequisite_email_enter_again_subline = 2131823719;

  public static int prerequisite_email_enter_code_subline = 2131823720;

  public static int prerequisite_email_enter_code_title = 2131823721;

  public static int prerequisite_email_enter_subline = 2131823718;

  public static int prerequisite_email_error_expired_info = 2131823722;

  /**
   * invalid_code is one above invalid_info even though it is declared first.
   */
  public static int prerequisite_email_error_invalid_code = 2131823724;

  public static int prerequisite_email_error_invalid_info = 2131823723;

  public static int prerequisite_email_error_invalid_syntax = 2131823725;

  public static int prerequisite_email_error_sendgrid_info = 2131823726;

  public static int prerequisite_email_error_used_info = 2131823727;

  public static int prerequisite_email_external_browser_header = 2131823728;

  public static int prerequisite_email_external_browser_info = 2131823729;

  public static int prerequisite_email_external_email_button = 2131823730;

  public static int prerequisite_email_external_email_header = 2131823731;

  public static int prerequisite_email_external_email_info = 2131823732;

  public static int prerequisite_email_external_email_info_2 = 2131823733;

  public static int prerequisite_email_external_email_info_3 = 2131823734;

  public static int prerequisite_email_external_email_info_4 = 2131823735;

  public static int prerequisite_email_external_email_info_5 = 2131823736;

  public static int prerequisite_email_external_email_info_6 = 2131823737;

  public static int prerequisite_email_external_email_info_7 = 2131823738;

  public static int prerequisite_email_external_email_subject = 2131823739;

  /**
   * The for_puplic and optional fields are numbered after the whole sent_ run, so their place in
   * this listing does not match their values.
   */
  public static int prerequisite_email_for_puplic_pagetitle = 2131823761;

  public static int prerequisite_email_for_puplic_subline = 2131823762;

  public static int prerequisite_email_invalid_link = 2131823740;

  public static int prerequisite_email_not_received_modal_title = 2131823741;

  public static int prerequisite_email_notification_info = 2131823742;

  public static int prerequisite_email_optional_default_title = 2131823763;

  public static int prerequisite_email_optional_enter_subline = 2131823764;

  public static int prerequisite_email_page_title = 2131823743;

  public static int prerequisite_email_placeholder = 2131823744;

  /**
   * placeholder_code is one above placeholder_optional, which is declared after it.
   */
  public static int prerequisite_email_placeholder_code = 2131823746;

  public static int prerequisite_email_placeholder_optional = 2131823745;

  public static int prerequisite_email_placeholder_pw = 2131823747;

  public static int prerequisite_email_primary_butto_validated = 2131823748;

  public static int prerequisite_email_primary_button = 2131823749;

  /**
   * sent_again_info carries the last value of the sent_ run, although it is declared first among
   * them.
   */
  public static int prerequisite_email_sent_again_info = 2131823760;

  public static int prerequisite_email_sent_button = 2131823750;

  public static int prerequisite_email_sent_email_value = 2131823751;

  public static int prerequisite_email_sent_enter_code = 2131823752;

  public static int prerequisite_email_sent_headline = 2131823753;

  public static int prerequisite_email_sent_info = 2131823754;

  public static int prerequisite_email_sent_info_3 = 2131823755;

  public static int prerequisite_email_sent_info_with_mail = 2131823756;

  public static int prerequisite_email_sent_not_sent = 2131823757;

  public static int prerequisite_email_sent_open_email = 2131823758;

  public static int prerequisite_email_sent_open_email_picker_title = 2131823759;

  public static int prerequisite_gps_android_denied_button = 2131823765;

  public static int prerequisite_gps_android_denied_info = 2131823766;

  public static int prerequisite_gps_default_info = 2131823767;

  public static int prerequisite_gps_denied_header = 2131823768;

  public static int prerequisite_gps_info_button = 2131823769;

  public static int prerequisite_gps_info_info = 2131823770;

  public static int prerequisite_gps_info_settings = 2131823771;

  public static int prerequisite_gps_ios_denied_header = 2131823772;

  public static int prerequisite_gps_ios_location_header = 2131823773;

  public static int prerequisite_gps_ios_permission_header = 2131823774;

  public static int prerequisite_name_notification = 2131823775;

  public static int prerequisite_no_discount_bike_tirol_description = 2131823776;

  public static int prerequisite_no_discount_biketirol_description = 2131823777;

  public static int prerequisite_no_discount_description = 2131823778;

  public static int prerequisite_no_discount_headline = 2131823779;

  public static int prerequisite_phone_confirm = 2131823780;

  public static int prerequisite_phone_confirm_again = 2131823781;

  public static int prerequisite_phone_confirmed_header = 2131823782;

  public static int prerequisite_phone_confirmed_info = 2131823783;

  public static int prerequisite_secondary_email_sent_info_with_mail = 2131823784;

  public static int prerequisite_tutorial_desciption_3 = 2131823785;

  public static int prerequisite_tutorial_g4r_description_1 = 2131823786;

  public static int prerequisite_tutorial_g4r_description_2 = 2131823787;

  public static int prerequisite_tutorial_g4r_description_3 = 2131823788;

  /**
   * headline_11 is a name of its own, not the eleventh of a series. It holds the value just after
   * description_3 and just before headline_2.
   */
  public static int prerequisite_tutorial_g4r_headline_11 = 2131823789;

  public static int prerequisite_tutorial_g4r_headline_2 = 2131823790;

  public static int prerequisite_tutorial_g4r_headline_3 = 2131823791;

  public static int prerequisite_tutorial_kiwi_description_1 = 2131823792;

  public static int prerequisite_tutorial_kiwi_description_2 = 2131823793;

  public static int prerequisite_tutorial_kiwi_description_3 = 2131823794;

  public static int prerequisite_tutorial_kiwi_description_4 = 2131823795;

  public static int prerequisite_tutorial_kiwi_description_5 = 2131823796;

  public static int prerequisite_tutorial_kiwi_headline_1 = 2131823797;

  public static int prerequisite_tutorial_kiwi_headline_2 = 2131823798;

  public static int prerequisite_tutorial_kiwi_headline_3 = 2131823799;

  public static int prerequisite_tutorial_kiwi_headline_4 = 2131823800;

  public static int prerequisite_tutorial_kiwi_headline_5 = 2131823801;

  public static int prerequisite_tutorial_tier_description_1 = 2131823802;

  /**
   * The korneuburg variants are separate entries placed between the numbered ones, so the numbers
   * after a variant shift up by one.
   */
  public static int prerequisite_tutorial_tier_description_1_korneuburg = 2131823803;

  public static int prerequisite_tutorial_tier_description_2 = 2131823804;

  public static int prerequisite_tutorial_tier_description_3 = 2131823805;

  public static int prerequisite_tutorial_tier_description_4 = 2131823806;

  public static int prerequisite_tutorial_tier_description_5 = 2131823807;

  public static int prerequisite_tutorial_tier_description_6 = 2131823808;

  public static int prerequisite_tutorial_tier_headline_1 = 2131823809;

  public static int prerequisite_tutorial_tier_headline_1_korneuburg = 2131823810;

  public static int prerequisite_tutorial_tier_headline_2 = 2131823811;

  public static int prerequisite_tutorial_tier_headline_3 = 2131823812;

  public static int prerequisite_tutorial_tier_headline_4 = 2131823813;

  public static int prerequisite_tutorial_tier_headline_5 = 2131823814;

  public static int prerequisite_tutorial_tier_headline_5_korneuburg = 2131823815;

  public static int prerequisite_tutorial_tier_headline_6 = 2131823816;

  public static int prerequisite_tutorial_tier_vienna_description_1 = 2131823817;

  public static int prerequisite_tutorial_tier_vienna_description_2 = 2131823818;

  public static int prerequisite_tutorial_tier_vienna_description_3 = 2131823819;

  public static int prerequisite_tutorial_tier_vienna_description_4 = 2131823820;

  public static int prerequisite_tutorial_tier_vienna_description_5 = 2131823821;

  public static int prerequisite_tutorial_tier_vienna_description_6 = 2131823822;

  public static int prerequisite_tutorial_tier_vienna_description_7 = 2131823823;

  public static int prerequisite_tutorial_tier_vienna_headline_1 = 2131823824;

  public static int prerequisite_tutorial_tier_vienna_headline_2 = 2131823825;

  public static int prerequisite_tutorial_tier_vienna_headline_3 = 2131823826;

  public static int prerequisite_tutorial_tier_vienna_headline_4 = 2131823827;

  public static int prerequisite_tutorial_tier_vienna_headline_5 = 2131823828;

  public static int prerequisite_tutorial_tier_vienna_headline_6 = 2131823829;

  public static int prerequisite_tutorial_tier_vienna_headline_7 = 2131823830;

  public static int prerequisite_validate_email_error = 2131823831;

  public static int prerequisite_validate_email_page_title = 2131823832;

  public static int prerequisite_validate_email_page_title_2 = 2131823833;

  public static int prerequisites_gps_info_header = 2131823834;

  public static int price_info_bike_day = 2131823835;

  public static int price_info_bike_hour = 2131823836;

  public static int price_info_bike_minute = 2131823837;

  public static int prices_and_fees_cancel_oebb_transfer_charged = 2131823838;

  public static int prices_and_fees_cancel_oebb_transfer_free = 2131823839;

  public static int prices_and_fees_carpool_notification_info = 2131823840;

  public static int prices_and_fees_carpool_registration_fee = 2131823841;

  public static int prices_and_fees_credit = 2131823842;

  public static int prices_and_fees_inclusive = 2131823843;

  public static int prices_and_fees_insurance = 2131823844;

  public static int prices_and_fees_insurance_description = 2131823845;

  public static int prices_and_fees_insurance_description_2 = 2131823846;

  public static int prices_and_fees_pbs_headline = 2131823847;

  public static int prices_and_fees_plus_per_ride = 2131823848;

  public static int prices_and_fees_prices = 2131823849;

  public static int prices_and_fees_prices_description = 2131823850;

  public static int prices_and_fees_prices_description_pbs = 2131823851;

  public static int prices_and_fees_provider_name = 2131823852;

  public static int prices_and_fees_starting_cancellation = 2131823853;

  public static int prices_and_fees_starting_cancellation_description = 2131823854;

  public static int prices_and_fees_starting_fee = 2131823855;

  public static int prices_and_fees_starting_fee_description = 2131823856;

  public static int prices_and_fees_starting_fee_description_oe = 2131823857;

  public static int prices_and_fees_starting_fee_description_v = 2131823858;

  public static int prices_and_fees_starting_fee_description_w = 2131823859;

  public static int prices_and_fees_starting_fees = 2131823860;

  public static int prices_and_fees_starting_fees_description = 2131823861;

  /**
   * This is the last field of the class. Adding a field means adding its value from the same
   * generated source; making a number up could clash with an entry declared elsewhere.
   */
  public static int products_empty_banner_text = 2131823862;

}
