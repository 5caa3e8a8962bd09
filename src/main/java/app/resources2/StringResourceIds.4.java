package app.resources2;

// Public static resource IDs of the app's string resources.
public abstract class StringResourceIds {

    /**
     * Fields are listed by name, but the numbers do not follow that order everywhere. Code must
     * not derive one ID from another by adding an offset to a neighbouring field.
     */
    public static int discounts_kernzone_tirol_netzkart_label = 2131821784;
    public static int discounts_kernzone_tirol_netzkart_short_label = 2131821785;
    public static int discounts_kernzone_vienna_label = 2131821786;
    public static int discounts_kernzone_vienna_short_label = 2131821787;
    public static int discounts_kernzone_vorarlberg_maximo_ticket_label = 2131821788;
    public static int discounts_kernzone_vorarlberg_maximo_ticket_short_label = 2131821789;
    public static int discounts_klimaticket_bundesheer_label = 2131821793;
    public static int discounts_klimaticket_classic_label = 2131821794;
    public static int discounts_klimaticket_family_label = 2131821795;
    public static int discounts_klimaticket_family_short_label = 2131821796;
    /**
     * This ID, 2131821790, is lower than those of the fields just above it (2131821793 to
     * 2131821796). Sorted by number, this entry comes first in the klimaticket block, and the line
     * order does not show that.
     */
    public static int discounts_klimaticket_first_class_upgrade_without_klimaticket = 2131821790;
    public static int discounts_klimaticket_firstclass_label = 2131821797;
    public static int discounts_klimaticket_firstclass_short_label = 2131821798;
    public static int discounts_klimaticket_freiwilligendienst_label = 2131821799;
    /**
     * The group label (2131821791) and the plain label (2131821792) sit numerically between the
     * upgrade entry at 2131821790 and the bundesheer label at 2131821793. Alphabetical position is
     * no guide to ID order.
     */
    public static int discounts_klimaticket_group_label = 2131821791;
    public static int discounts_klimaticket_innsbruck_label = 2131821800;
    public static int discounts_klimaticket_innsbruck_topticket_label = 2131821801;
    public static int discounts_klimaticket_jugend_label = 2131821802;
    public static int discounts_klimaticket_kaernten_label = 2131821803;
    public static int discounts_klimaticket_kaernten_short_label = 2131821804;
    public static int discounts_klimaticket_kufstein_label = 2131821805;
    public static int discounts_klimaticket_label = 2131821792;
    public static int discounts_klimaticket_lienz_label = 2131821806;
    public static int discounts_klimaticket_oö_gesamt_label = 2131821807;
    public static int discounts_klimaticket_oö_regional_label = 2131821808;
    public static int discounts_klimaticket_oö_regional_linz_label = 2131821809;
    public static int discounts_klimaticket_oö_regional_steyr_label = 2131821810;
    public static int discounts_klimaticket_oö_regional_wels_label = 2131821811;
    /**
     * The reduced Schwaz variant is one above the plain Schwaz label: 2131821813 against
     * 2131821812. The line order here is the reverse of the numeric order.
     */
    public static int discounts_klimaticket_schwaz_ermaessigt_label = 2131821813;
    public static int discounts_klimaticket_schwaz_label = 2131821812;
    public static int discounts_klimaticket_senior_label = 2131821814;
    public static int discounts_klimaticket_spezial_label = 2131821815;
    public static int discounts_klimaticket_steiermark_label = 2131821816;
    public static int discounts_klimaticket_tirol_classic_label = 2131821817;
    public static int discounts_klimaticket_tirol_jugend_label = 2131821818;
    public static int discounts_klimaticket_tirol_plus_eins_bonus_label = 2131821819;
    public static int discounts_klimaticket_tirol_senior_label = 2131821820;
    public static int discounts_klimaticket_tirol_spezial_label = 2131821821;
    public static int discounts_klimaticket_vor_metropol_region_label = 2131821822;
    public static int discounts_klimaticket_vor_region_label = 2131821823;
    public static int discounts_klimaticket_zivildienst_label = 2131821824;
    public static int discounts_kufstein_card_label = 2131821825;
    public static int discounts_lehrplus_ticket_label = 2131821826;
    public static int discounts_lehrplus_ticket_short_label = 2131821827;
    public static int discounts_monatskarte_region_lungau_label = 2131821829;
    public static int discounts_monatskarte_region_nord_label = 2131821830;
    public static int discounts_monatskarte_region_pinzgau_label = 2131821831;
    public static int discounts_monatskarte_region_pongau_label = 2131821832;
    public static int discounts_monatskarte_region_pongau_lungau_label = 2131821833;
    public static int discounts_monatskarte_region_pongau_pinzgau_label = 2131821834;
    public static int discounts_monatskarte_region_tennengau_label = 2131821835;
    public static int discounts_monatskarte_region_tennengau_pongau_label = 2131821836;
    public static int discounts_monatskarte_salzburg_city_label = 2131821837;
    public static int discounts_monatskarte_salzburg_city_nord_label = 2131821838;
    public static int discounts_monatskarte_salzburg_city_tennengau_label = 2131821839;
    public static int discounts_monatskarte_salzburg_state_label = 2131821840;
    /**
     * The shared monatskarte short label (2131821828) is numbered below all the regional
     * monatskarte labels (2131821829 to 2131821840), although it is listed after them.
     */
    public static int discounts_monatskarte_short_label = 2131821828;
    public static int discounts_myregio_lungau_label = 2131821841;
    public static int discounts_myregio_nord_label = 2131821842;
    public static int discounts_myregio_pinzgau_label = 2131821843;
    public static int discounts_myregio_pongau_label = 2131821844;
    public static int discounts_myregio_pongau_lungau_label = 2131821845;
    public static int discounts_myregio_pongau_pinzgau_label = 2131821846;
    public static int discounts_myregio_salzburg_label = 2131821847;
    public static int discounts_myregio_salzburg_nord_label = 2131821848;
    public static int discounts_myregio_salzburg_tennengau_label = 2131821849;
    public static int discounts_myregio_tennengau_label = 2131821850;
    public static int discounts_myregio_tennengau_pongau_label = 2131821851;
    public static int discounts_name = 2131821852;
    public static int discounts_notification_information = 2131821853;
    public static int discounts_oesterreichcard_bundesheer_2_class_label = 2131821856;
    public static int discounts_oesterreichcard_classic_1_class_label = 2131821857;
    public static int discounts_oesterreichcard_classic_2_class_label = 2131821858;
    public static int discounts_oesterreichcard_familie_1_class_label = 2131821859;
    public static int discounts_oesterreichcard_familie_2_class_label = 2131821860;
    /**
     * The oesterreichcard group label (2131821854) and short label (2131821855) come before the
     * class-specific labels, which start at 2131821856. Adding a variant in this block means
     * choosing its number without breaking these two.
     */
    public static int discounts_oesterreichcard_group_label = 2131821854;
    public static int discounts_oesterreichcard_jugend_1_class_label = 2131821861;
    public static int discounts_oesterreichcard_jugend_2_class_label = 2131821862;
    public static int discounts_oesterreichcard_senior_1_class_label = 2131821863;
    public static int discounts_oesterreichcard_senior_2_class_label = 2131821864;
    public static int discounts_oesterreichcard_short_label = 2131821855;
    public static int discounts_oesterreichcard_spezial_1_class_label = 2131821865;
    public static int discounts_oesterreichcard_spezial_2_class_label = 2131821866;
    public static int discounts_oesterreichcard_zivildienst_2_class_label = 2131821867;
    public static int discounts_other_carda_argento_label = 2131821868;
    public static int discounts_other_carda_argento_short_label = 2131821869;
    public static int discounts_other_carda_kaerntencard_label = 2131821870;
    public static int discounts_other_carda_verde_label = 2131821871;
    public static int discounts_other_carda_verde_short_label = 2131821872;
    /**
     * The result and selection texts use IDs from 2131821932 upward. Their numbers do not follow
     * the neighbouring discount labels, which run up to 2131821926, even though the names sort
     * among them.
     */
    public static int discounts_results_empty = 2131821932;
    public static int discounts_results_error_title = 2131821933;
    public static int discounts_salzburg_group_label = 2131821873;
    public static int discounts_schulplus_ticket_label = 2131821874;
    public static int discounts_schulplus_ticket_short_label = 2131821875;
    public static int discounts_selection_label_header = 2131821934;
    public static int discounts_selection_top_bar = 2131821935;
    public static int discounts_semesterticket_innsbruck_label = 2131821877;
    /**
     * The semesterticket short label (2131821876) is numbered one below the Innsbruck label
     * (2131821877). Its name sorts after that label.
     */
    public static int discounts_semesterticket_short_label = 2131821876;
    public static int discounts_semesterticket_tirol_label = 2131821878;
    public static int discounts_semesterticket_tirol_short_label = 2131821879;
    public static int discounts_semesterticket_vienna_label = 2131821880;
    public static int discounts_steiermark_group_label = 2131821881;
    public static int discounts_stored_top_bar = 2131821936;
    public static int discounts_student_card_steiermark_label = 2131821882;
    public static int discounts_student_card_steiermark_short_label = 2131821883;
    public static int discounts_student_youngster_card_mobil_karten_label = 2131821884;
    public static int discounts_student_youngster_card_mobil_karten_short_label = 2131821885;
    public static int discounts_student_youngster_card_oberosterreich_label = 2131821886;
    public static int discounts_student_youngster_card_oberosterreich_short_label = 2131821887;
    public static int discounts_student_youngster_card_wien_noe_bgld_label = 2131821888;
    public static int discounts_student_youngster_card_wien_noe_bgld_short_label = 2131821889;
    public static int discounts_student_youngster_supers_coolcard_salzburg_label = 2131821890;
    public static int discounts_student_youngster_supers_coolcard_salzburg_short_label = 2131821891;
    public static int discounts_students_group_label = 2131821892;
    public static int discounts_study_card_steiermark_label = 2131821893;
    public static int discounts_tirol_group_label = 2131821894;
    public static int discounts_topticket_short_label = 2131821895;
    public static int discounts_tvb_kufsteiner_land_label = 2131821896;
    public static int discounts_tvb_kufsteiner_land_short_label = 2131821897;
    public static int discounts_tvb_welcome_card_label = 2131821898;
    public static int discounts_tvb_welcome_card_short_label = 2131821899;
    public static int discounts_upperaustria_group_label = 2131821900;
    public static int discounts_validate_card_banner_restrictions_apply_text = 2131821901;
    public static int discounts_validate_card_title = 2131821902;
    public static int discounts_vor_group_label = 2131821903;
    public static int discounts_vorarlberg_group_label = 2131821904;
    public static int discounts_vorteilscard_66_label = 2131821907;
    public static int discounts_vorteilscard_classic_label = 2131821908;
    public static int discounts_vorteilscard_family_label = 2131821909;
    /**
     * The vorteilscard group label is 2131821905 and the short label is 2131821906. Both come
     * before the card-type labels at 2131821907 to 2131821911, while the names interleave.
     */
    public static int discounts_vorteilscard_group_label = 2131821905;
    public static int discounts_vorteilscard_jugend_label = 2131821910;
    public static int discounts_vorteilscard_senior_label = 2131821911;
    public static int discounts_vorteilscard_short_label = 2131821906;
    public static int discounts_wilder_kaiser_label = 2131821912;
    public static int discounts_wilder_kaiser_short_label = 2131821913;
    public static int discounts_wochenkarte_region_lungau_label = 2131821915;
    public static int discounts_wochenkarte_region_nord_label = 2131821916;
    public static int discounts_wochenkarte_region_pinzgau_label = 2131821917;
    public static int discounts_wochenkarte_region_pongau_label = 2131821918;
    public static int discounts_wochenkarte_region_pongau_lungau_label = 2131821919;
    public static int discounts_wochenkarte_region_pongau_pinzgau_label = 2131821920;
    public static int discounts_wochenkarte_region_salzburg_state_label = 2131821921;
    public static int discounts_wochenkarte_region_tennengau_label = 2131821922;
    public static int discounts_wochenkarte_region_tennengau_pongau_label = 2131821923;
    public static int discounts_wochenkarte_salzburg_city_label = 2131821924;
    public static int discounts_wochenkarte_salzburg_city_nord_label = 2131821925;
    public static int discounts_wochenkarte_salzburg_city_tennengau_label = 2131821926;
    /**
     * The wochenkarte short label (2131821914) is numbered below every regional wochenkarte label
     * (2131821915 to 2131821926), the same pattern as the monatskarte block.
     */
    public static int discounts_wochenkarte_short_label = 2131821914;
    /**
     * From here the numbering is consecutive again, starting at 2131821937, the value after
     * discounts_stored_top_bar at 2131821936.
     */
    public static int dismiss_summary_description = 2131821937;
    public static int dismiss_summary_headline = 2131821938;
    public static int distance_indicator = 2131821939;
    public static int distance_info_distance_not_available = 2131821940;
    public static int distance_info_distance_only = 2131821941;
    public static int distance_info_distance_to_vehicle = 2131821942;
    public static int distance_info_taxi = 2131821943;
    public static int distance_info_with_one_public_provider = 2131821944;
    public static int distance_info_with_public_transport = 2131821945;
    public static int dl_add = 2131821946;
    public static int dl_cancel_flow_description = 2131821947;
    public static int dl_cancel_flow_headline = 2131821948;
    public static int dl_capture_back_description = 2131821949;
    public static int dl_capture_back_headline = 2131821950;
    public static int dl_capture_front_description = 2131821951;
    public static int dl_capture_front_headline = 2131821952;
    public static int dl_delete_warning_description = 2131821953;
    public static int dl_delete_warning_headline = 2131821954;
    public static int dl_headline = 2131821955;
    public static int dl_intro_description = 2131821956;
    /**
     * Names ending in a digit, such as this one, are separate resources with their own IDs, not
     * indexed variants of one string. 2131821957 here is independent of 2131821956 above.
     */
    public static int dl_intro_description2 = 2131821957;
    public static int dl_intro_headline = 2131821958;
    public static int dl_intro_more_info = 2131821959;
    public static int dl_intro_more_info_headline = 2131821960;
    public static int dl_intro_your_data_is_save = 2131821961;
    public static int dl_liveness_check_failed_description = 2131821962;
    public static int dl_liveness_check_failed_headline = 2131821963;
    public static int dl_mail_confirmed = 2131821964;
    public static int dl_mail_topic_confirmed = 2131821965;
    public static int dl_mail_topic_denied = 2131821966;
    public static int dl_no_camera_permission_description = 2131821967;
    public static int dl_no_camera_permission_headline = 2131821968;
    public static int dl_not_verified_description = 2131821969;
    public static int dl_not_verified_description_less_than_one_year_old = 2131821970;
    public static int dl_not_verified_description_no_face_dl_visible = 2131821971;
    public static int dl_not_verified_description_not_accepted_country = 2131821972;
    public static int dl_not_verified_description_not_for_cars = 2131821973;
    public static int dl_not_verified_description_not_valid_anymore = 2131821974;
    public static int dl_not_verified_description_wrong_selfie = 2131821975;
    public static int dl_pictures_uploaded_description = 2131821976;
    public static int dl_pictures_uploaded_description_with_email_hint = 2131821977;
    public static int dl_pictures_uploaded_headline = 2131821978;
    public static int dl_pictures_uploaded_summary_description = 2131821979;
    public static int dl_revalidation_intro_headline = 2131821980;
    public static int dl_selfie_camera_headline = 2131821981;
    public static int dl_selfie_confirm_selfie_description = 2131821982;
    public static int dl_selfie_confirm_selfie_headline = 2131821983;
    public static int dl_selfie_confirm_selfie_page_headline = 2131821984;
    public static int dl_selfie_intro_description = 2131821985;
    public static int dl_selfie_intro_headline = 2131821986;
    public static int dl_selfie_liveness_check_headline = 2131821987;
    public static int dl_upload_back_description = 2131821988;
    public static int dl_upload_back_headline = 2131821989;
    public static int dl_upload_failed_description = 2131821990;
    public static int dl_upload_failed_headline = 2131821991;
    public static int dl_upload_front_description = 2131821992;
    public static int dl_upload_front_headline = 2131821993;
    public static int dl_upload_pictures_description = 2131821994;
    public static int dl_upload_pictures_headline = 2131821995;
    public static int dl_verified = 2131821996;
    public static int dl_verified_description = 2131821997;
    public static int dl_verified_headline = 2131821998;
    public static int dl_view_declined_status = 2131821999;
    public static int download_ticket_description = 2131822000;
    public static int download_ticket_headline = 2131822001;
    public static int driving_license_onfido_invalid_document = 2131822002;
    public static int driving_license_onfido_person_mismatch = 2131822003;
    public static int ebike_range_baden_title = 2131822006;
    public static int ebike_range_baden_value = 2131822007;
    public static int edit_email_email_change_success = 2131822008;
    public static int edit_email_hint_new_email_address = 2131822009;
    public static int edit_email_notification = 2131822010;
    public static int edit_email_top_bar = 2131822011;
    public static int edit_email_user_already_registered = 2131822012;
    public static int edit_mail_error_unknown = 2131822013;
    public static int edit_password_change_password = 2131822014;
    public static int edit_password_current_password = 2131822015;
    public static int edit_password_error_min_character_message = 2131822016;
    public static int edit_password_error_passwords_dont_match = 2131822017;
    public static int edit_password_error_wrong_password = 2131822018;
    public static int edit_password_new_password = 2131822019;
    public static int edit_password_password_change_success = 2131822020;
    public static int edit_password_password_too_short = 2131822021;
    public static int edit_password_repeat_password = 2131822022;
    public static int edit_password_top_bar = 2131822023;
    /**
     * email_changed_description is listed first in the email block but has the highest ID,
     * 2131822030. The other email fields run from 2131822024 to 2131822029.
     */
    public static int email_changed_description = 2131822030;
    public static int email_edit_page_headline = 2131822024;
    public static int email_primary_button = 2131822025;
    public static int email_verify = 2131822026;
    public static int email_verify_deeplink_failed = 2131822027;
    public static int email_verify_too_many_failed_attempts = 2131822028;
    public static int email_verify_wrong_code = 2131822029;
    public static int end_booking_subline = 2131822031;
    public static int end_booking_subline_bike = 2131822032;
    public static int end_booking_subline_oebb_transfer = 2131822033;
    public static int end_booking_subline_pbs = 2131822034;
    public static int end_oebb_ride_description = 2131822035;
    public static int end_oebb_ride_headline = 2131822036;
    public static int end_ride_headline = 2131822037;
    public static int end_ride_no_invoice_subline = 2131822038;
    public static int end_ride_no_invoice_subline_android = 2131822039;
    public static int end_ride_subline = 2131822040;
    /**
     * The diesel sublines (2131822045, 2131822046) follow out_of_operating_area (2131822044)
     * numerically, not the first-ride lines listed just above them. Field position and number
     * again disagree.
     */
    public static int end_ride_subline_diesel_no_price = 2131822045;
    public static int end_ride_subline_diesel_price = 2131822046;
    public static int end_ride_subline_first_ride = 2131822041;
    public static int end_ride_subline_first_ride_with_co2_savings_per_kilometer = 2131822042;
    public static int end_ride_subline_first_ride_with_co2_savings_total = 2131822043;
    public static int end_ride_subline_oebb_transfer = 2131822047;
    public static int end_ride_subline_oebb_transfer2 = 2131822048;
    public static int end_ride_subline_pbs = 2131822049;
    public static int end_ride_subline_pbs2 = 2131822050;
    public static int end_ride_subline_scoooter_low_battery = 2131822051;
    public static int end_ride_subline_scooter_no_movement = 2131822052;
    /**
     * This entry's ID, 2131822044, is lower than those of the scooter lines listed before it
     * (2131822051, 2131822052).
     */
    public static int end_ride_subline_scooter_out_of_operating_area = 2131822044;
    public static int end_ride_subline_with_authorization_hint = 2131822053;
    public static int end_ride_subline_with_co2_savings_per_kilometer = 2131822054;
    public static int end_ride_subline_with_co2_savings_per_kilometer_and_authorization_hint = 2131822055;
    public static int end_ride_subline_with_co2_savings_per_kilometer_electric_car_no_price = 2131822056;
    public static int end_ride_subline_with_co2_savings_per_kilometer_electric_car_price = 2131822057;
    public static int end_ride_subline_with_co2_savings_total = 2131822058;
    public static int end_ride_subline_with_co2_savings_total_and_authorization_hint = 2131822059;
    public static int end_ride_too_short_headline = 2131822060;
    public static int end_ride_too_short_subline = 2131822061;
    public static int engine_type = 2131822062;
    public static int error_authentication_failed_logout_message = 2131822063;
    public static int error_bike_already_added = 2131822064;
    /**
     * The already_reserved pair (2131822085, 2131822086) is numbered after
     * error_bike_resume_ride_text at 2131822084, not next to error_bike_already_added at
     * 2131822064.
     */
    public static int error_bike_already_reserved = 2131822085;
    public static int error_bike_already_reserved_description = 2131822086;
    public static int error_bike_exit_end_pause = 2131822065;
    public static int error_bike_exit_end_ride = 2131822066;
    public static int error_bike_exit_end_ride_sharing = 2131822067;
    public static int error_bike_exit_headline = 2131822068;
    public static int error_bike_exit_start_pause = 2131822069;
    public static int error_bike_exit_start_ride = 2131822070;
    public static int error_bike_exit_start_ride_sharing = 2131822071;
    public static int error_bike_lock_error_generic = 2131822072;
    public static int error_bike_lock_error_headline = 2131822073;
    /**
     * These lock-error names keep camelCase suffixes such as lockCloseFailedMotorBlocked. Code
     * that builds field or resource names from lock status strings has to match this exact
     * spelling.
     */
    public static int error_bike_lock_error_lockCloseFailedMotorBlocked = 2131822074;
    public static int error_bike_lock_error_lockCloseFailedMovement = 2131822075;
    public static int error_bike_lock_error_lockConnectionFailed = 2131822076;
    public static int error_bike_lock_error_lockConnectionTimeout = 2131822077;
    public static int error_bike_lock_error_lockDiscoveryFailed = 2131822078;
    public static int error_bike_lock_error_lockOpenFailedMotorBlocked = 2131822079;
    public static int error_bike_nextbike_too_far_away_to_start_ride = 2131822080;
    public static int error_bike_reserved = 2131822081;
    public static int error_bike_reserved_headline = 2131822082;
    public static int error_bike_resume_ride_headline = 2131822083;
    public static int error_bike_resume_ride_text = 2131822084;
    public static int error_cancel_booking_failed = 2131822087;
    public static int error_car_already_reserved_description = 2131822088;
    public static int error_change_password_message = 2131822089;
    public static int error_code_already_redeemed = 2131822090;
    public static int error_code_expired = 2131822091;
    public static int error_code_invalid = 2131822092;
    public static int error_code_too_long = 2131822093;
    public static int error_code_too_short = 2131822094;
    public static int error_code_undefined_code = 2131822095;
    public static int error_credit_card_budget_fallback = 2131822096;
    public static int error_credit_card_budget_not_sufficient = 2131822097;
    public static int error_deeplink_map_not_found_text = 2131822098;
    public static int error_deeplink_map_not_found_title = 2131822099;
    public static int error_door_not_a_door = 2131822100;
    public static int error_door_not_a_door_headline = 2131822101;
    public static int error_door_opening_failed = 2131822102;
    public static int error_door_wrong_door = 2131822103;
    public static int error_door_wrong_door_headline = 2131822104;
    public static int error_email_not_matching_domains = 2131822105;
    public static int error_email_reset_incorrect_password = 2131822106;
    public static int error_extend_booking_failed = 2131822107;
    public static int error_failed_authorization = 2131822108;
    public static int error_failed_payment_flow = 2131822109;
    public static int error_failed_to_add_email = 2131822110;
    public static int error_g4r_wrong_code_description = 2131822111;
    public static int error_g4r_wrong_code_headline = 2131822112;
    public static int error_general_message = 2131822113;
    public static int error_general_title = 2131822114;
    public static int error_invalid_password = 2131822115;
    public static int error_invalid_promo_already_used = 2131822116;
    public static int error_invalid_promo_booking_date_not_valid = 2131822117;
    public static int error_invalid_promo_code = 2131822118;
    public static int error_invalid_promo_limit_reached = 2131822119;
    public static int error_invalid_promo_not_valid_anymore = 2131822120;
    public static int error_kiwi_low_battery = 2131822121;
    public static int error_kiwi_reserved = 2131822122;
    public static int error_location_unknown = 2131822123;
    public static int error_low_battery = 2131822124;
    public static int error_maintenance = 2131822125;
    public static int error_max_rental_reached_description = 2131822126;
    public static int error_max_rental_reached_title = 2131822127;
    public static int error_mixed_providers = 2131822128;
    public static int error_nextbike_already_added = 2131822129;
    public static int error_nextbike_could_not_open_or_close_lock = 2131822130;
    /**
     * framelock_could_not_open (2131822132) is one above framelock_description (2131822131), the
     * reverse of their line order.
     */
    public static int error_nextbike_framelock_could_not_open = 2131822132;
    public static int error_nextbike_framelock_description = 2131822131;
    public static int error_nextbike_gps_position_not_at_nextbike_station = 2131822133;
    public static int error_nextbike_gps_position_not_at_nextbike_station_description = 2131822134;
    public static int error_nextbike_gps_position_not_at_station_description = 2131822135;
    public static int error_nextbike_gps_position_not_at_station_headline = 2131822136;
    public static int error_nextbike_not_a_nextbike = 2131822137;
    public static int error_no_internet = 2131822138;
    /**
     * error_no_internet_ios is a separate ID (2131822139) from error_no_internet (2131822138).
     * Choosing between them is up to the caller. Nothing here selects one by platform.
     */
    public static int error_no_internet_ios = 2131822139;
    public static int error_no_internet_title = 2131822140;
    public static int error_not_supported_qr = 2131822141;
    public static int error_not_supported_qr_headline = 2131822142;
    /**
     * The name mentions 16, but this field only holds the resource ID 2131822143. No length check
     * happens here.
     */
    public static int error_notification_discount_number_less_than_16 = 2131822143;
    public static int error_notification_generic_error = 2131822144;

}
