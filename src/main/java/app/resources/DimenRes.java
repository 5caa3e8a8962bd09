/*
 * Holds named int ids for dimensions. First come generic series: spacing (space_border_N, and
 * space_xxs to space_xxl), text sizes (text_size_N) and line spacing. Sizes for particular widgets
 * and screens follow. Like ColorRes, it is an abstract holder of public static, non-final ints
 * that other code reads directly, so the values can be reassigned and are not compile-time
 * constants.
 */
package app.resources;

public abstract class DimenRes {
    /**
     * In the space_border series, ids follow the string order of the suffixes, not their numeric
     * order. For example, space_border_1 is 2131166061, space_border_10 is 2131166062 and
     * space_border_2 is 2131166068. Neighbouring sizes therefore lack neighbouring ids, and the
     * fields are not listed in id order either.
     */
    public static int space_border_1 = 2131166061;
    public static int space_border_2 = 2131166068;
    public static int space_border_4 = 2131166076;
    /**
     * This field sits among the spacing fields but is outside the space_border series. ColorRes
     * has a field of the same name with a different value.
     */
    public static int nearby_root_heading = 2131166017;
    public static int space_border_6 = 2131166087;
    public static int space_border_8 = 2131166091;
    public static int space_border_10 = 2131166062;
    public static int space_border_12 = 2131166063;
    public static int space_border_14 = 2131166064;
    public static int space_border_15 = 2131166065;
    public static int space_border_16 = 2131166066;
    public static int space_border_18 = 2131166067;
    public static int space_border_20 = 2131166069;
    public static int space_border_22 = 2131166070;
    public static int space_border_24 = 2131166071;
    public static int space_border_28 = 2131166072;
    public static int space_border_30 = 2131166073;
    public static int space_border_32 = 2131166074;
    public static int space_border_36 = 2131166075;
    public static int space_border_40 = 2131166077;
    public static int space_border_42 = 2131166078;
    public static int space_border_45 = 2131166079;
    public static int space_border_48 = 2131166080;
    public static int space_border_50 = 2131166082;
    public static int space_border_52 = 2131166083;
    public static int space_border_54 = 2131166084;
    public static int space_border_55 = 2131166085;
    public static int space_border_56 = 2131166086;
    public static int space_border_60 = 2131166088;
    public static int space_border_62 = 2131166089;
    public static int space_border_76 = 2131166090;
    /**
     * The text_size_N ids follow the same string order. text_size_10, at 2131166115, is the lowest
     * of the series, while text_size_4, text_size_48, text_size_6 and text_size_8 take 2131166127
     * through 2131166130.
     */
    public static int text_size_4 = 2131166127;
    public static int text_size_6 = 2131166129;
    public static int text_size_8 = 2131166130;
    public static int text_size_10 = 2131166115;
    public static int text_size_12 = 2131166116;
    public static int text_size_14 = 2131166117;
    public static int text_size_16 = 2131166118;
    public static int text_size_18 = 2131166119;
    public static int text_size_20 = 2131166120;
    public static int text_size_21 = 2131166121;
    public static int text_size_22 = 2131166122;
    public static int text_size_24 = 2131166123;
    public static int text_size_28 = 2131166124;
    public static int text_size_32 = 2131166125;
    public static int text_size_36 = 2131166126;
    public static int text_size_48 = 2131166128;
    /**
     * Only four line spacings exist: 2, 3, 4 and 6. There is no field for any other step.
     */
    public static int text_line_spacing_2 = 2131166110;
    public static int text_line_spacing_3 = 2131166111;
    public static int text_line_spacing_4 = 2131166112;
    public static int text_line_spacing_6 = 2131166113;
    /**
     * The named steps take ids in alphabetical order of their suffixes, from space_l at 2131166092
     * to space_xxs at 2131166098. As a result, id order does not match the xxs-to-xxl size order.
     */
    public static int space_xs = 2131166096;
    public static int space_s = 2131166094;
    public static int space_m = 2131166093;
    public static int space_l = 2131166092;
    public static int space_xl = 2131166095;
    public static int space_xxl = 2131166097;
    public static int space_xxs = 2131166098;
    /**
     * These two complete the space_border series out of line. Their ids still fit the string
     * order: 0 takes 2131166060, first in the series, and 5 takes 2131166081, between 48 and 50.
     */
    public static int space_border_5 = 2131166081;
    public static int space_border_0 = 2131166060;
    /**
     * From here the fields serve particular views, such as blip pins, bottom sheets, routing,
     * favourites, chatbot and settings. They are not listed in id order, and many come in height
     * and width pairs, such as account_login_button_height and account_login_button_width.
     */
    public static int blip_shadow_height = 2131165290;
    public static int blip_pin_thickness = 2131165288;
    public static int search_field_height = 2131166055;
    public static int card_view_elevation = 2131165313;
    public static int quicklink_stroke_width = 2131166037;
    public static int quicklink_diameter = 2131166035;
    public static int tutorial_dot_size = 2131166148;
    public static int tutorial_dot_margin = 2131166147;
    public static int taxi_icon_radius = 2131166108;
    public static int taxi_call_button_radius = 2131166107;
    public static int route_start_margin = 2131166051;
    public static int route_start_input_height = 2131166050;
    public static int route_results_left = 2131166045;
    public static int favorite_icon_gab = 2131165396;
    public static int fab_mini_estimate = 2131165391;
    public static int bottom_sheet_header_height = 2131165292;
    public static int bottom_sheet_border_radius = 2131165291;
    public static int blip_details_toolbar_height = 2131165285;
    public static int blip_details_header_marginTop = 2131165281;
    public static int route_home_card_radius = 2131166041;
    public static int swipe_action_description_text_size = 2131166106;
    public static int nearby_filter_view_icon_size = 2131166015;
    public static int nearby_filter_view_width = 2131166016;
    public static int line_detail_item_height = 2131165415;
    public static int line_detail_item_circle_size = 2131165414;
    public static int route_detail_line_width = 2131166038;
    public static int blip_details_error_header_height = 2131165280;
    public static int routing_walk_stroke_width = 2131166054;
    public static int indent_step = 2131165410;
    public static int routing_icon_size = 2131166052;
    public static int action_icon_size = 2131165267;
    public static int blip_details_toolbar_icon = 2131165286;
    public static int blip_details_icon = 2131165282;
    public static int routing_icon_size_chips = 2131166053;
    public static int text_input_field_height = 2131166109;
    public static int card_details_icon_height = 2131165311;
    public static int card_details_icon_width = 2131165312;
    public static int bottom_sheet_skyline_height = 2131165294;
    /**
     * corner_radius, corner_radius_10 and corner_radius_5 are three separate fields; neither
     * numbered one is derived from the unnumbered one.
     */
    public static int corner_radius = 2131165329;
    public static int route_detail_others_item_min_height = 2131166039;
    public static int corner_radius_10 = 2131165330;
    public static int bottom_sheet_peek_height = 2131165293;
    public static int blip_details_clock_icon = 2131165279;
    public static int blip_details_item_icon = 2131165284;
    /**
     * The number in a name is not the value: width_30 holds 2131166153, not 30. That number cannot
     * be used as a size in arithmetic.
     */
    public static int width_30 = 2131166153;
    public static int nps_rating_button_size = 2131166033;

    public static int route_detail_start_item_min_height = 2131166040;
    public static int quicklink_size = 2131166036;
    public static int flow_gradient_height = 2131165401;

    public static int fab_diameter = 2131165389;
    public static int additional_info_icon = 2131165270;
    public static int route_left_space = 2131166042;
    public static int blip_radius = 2131165289;
    public static int blip_detail_min_scrollable_area = 2131165278;
    public static int fab_radius = 2131165392;
    public static int map_actions_spacing = 2131165778;
    public static int map_progress_bar_y_adjustement = 2131165779;
    public static int account_login_button_height = 2131165265;
    public static int account_login_button_width = 2131165266;
    public static int banner_padding_default = 2131165275;
    public static int banner_padding_info = 2131165276;
    public static int blip_pin_height = 2131165287;
    public static int bs_artwork_bottom_margin = 2131165295;
    public static int bs_body_bottom_margin = 2131165296;
    public static int bs_body_left_margin = 2131165297;
    public static int bs_body_right_margin = 2131165298;
    public static int bs_headline_bottom_margin = 2131165299;
    public static int bs_headline_left_margin = 2131165300;
    public static int bs_headline_right_margin = 2131165301;
    public static int btn_min_size = 2131165302;
    public static int button_height_44 = 2131165303;
    public static int chatbot_model_dialog_title_height = 2131165317;
    public static int chatbot_send_gab = 2131165318;
    public static int chatbot_send_minus_gab = 2131165319;
    public static int chatbot_send_size = 2131165320;
    public static int corner_radius_5 = 2131165331;
    public static int favorite_icon_locationSearch_height = 2131165397;
    public static int favorite_icon_locationSearch_width = 2131165398;
    public static int favorite_icon_size = 2131165399;
    public static int height_10 = 2131165402;
    public static int settings_login_button_margin_bottom = 2131166056;
    public static int settings_view_item_header = 2131166057;
    public static int settings_view_item_height = 2131166058;
    public static int ticket_carrier_logo_height = 2131166134;
    public static int ticketing_flow_provider_height = 2131166136;
    public static int ticketing_flow_provider_width = 2131166137;
}
