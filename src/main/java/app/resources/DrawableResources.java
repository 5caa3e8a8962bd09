/*
 * Maps drawable names to fixed int ids, one public static field per name, so other code can refer
 * to a graphic by its field name rather than by a number. The class is abstract and has no methods
 * or instance state, so its fields are only read statically. The fields are not final, which means
 * they are not compile-time constants. They cannot be used as switch case labels, and assigning to
 * one would change the id that every reader sees.
 */
package app.resources;

public abstract class DrawableResources {
    public static int animated_check_mark_outline = 2131230920;
    /**
     * The six apptheme entries take the consecutive ids 2131230921 to 2131230926, but each one is
     * still referred to through its own field.
     */
    public static int apptheme_edit_text_holo_light = 2131230921;
    public static int apptheme_textfield_activated_holo_light = 2131230922;
    public static int apptheme_textfield_default_holo_light = 2131230923;
    public static int apptheme_textfield_disabled_focused_holo_light = 2131230924;
    public static int apptheme_textfield_disabled_holo_light = 2131230925;
    public static int apptheme_textfield_focused_holo_light = 2131230926;
    /**
     * Ids rise in declaration order but skip values. The text-field entry above ends at 2131230926
     * and this one is 2131231108, so no id can be computed from a neighbour by adding an offset.
     */
    public static int background_alert_dialog = 2131231108;
    public static int background_bottom_sheet_radius_10 = 2131231110;
    public static int background_input_field = 2131231111;
    public static int background_rounded_border = 2131231112;
    public static int btn_default = 2131231185;
    public static int btn_normal = 2131231186;
    public static int button_default_no_radius = 2131231195;
    public static int button_default_radius_5 = 2131231196;
    public static int button_default_secondary = 2131231197;
    public static int button_default_secondary_radius_5 = 2131231198;
    public static int button_warning_banner = 2131231199;
    public static int check_mark_outline = 2131231212;
    public static int consent_checkbox_background = 2131231249;
    public static int dash_line = 2131231256;
    public static int dotted = 2131231268;
    public static int favorite_station_background = 2131231275;
    public static int ic_action_filtered_view = 2131231381;
    public static int ic_alert_error = 2131231385;
    public static int ic_alert_favorite = 2131231386;
    public static int ic_alert_unfavorite = 2131231387;
    public static int ic_city = 2131231400;
    public static int ic_free_bikes = 2131231411;
    public static int ic_home = 2131231412;
    public static int ic_launcher_foreground = 2131231414;
    public static int ic_logo_oebb = 2131231416;
    public static int ic_my_location_2 = 2131231424;
    /**
     * The set and unset navbar favourite icons are two separate ids, 2131231425 and 2131231426.
     * Code that switches between the two states uses one field for each state.
     */
    public static int ic_navbar_fav_set = 2131231425;
    public static int ic_navbar_fav_unset = 2131231426;
    public static int ic_parking = 2131231428;
    public static int ic_paynow = 2131231429;
    public static int ic_phone = 2131231430;
    public static int ic_public = 2131231432;
    public static int ic_qr_scan_no_corners = 2131231433;
    /**
     * Collapse (2131231434) and expand (2131231436) are not adjacent, because the destination
     * entry sits between them.
     */
    public static int ic_routing_detail_collapse = 2131231434;
    public static int ic_routing_detail_destination = 2131231435;
    public static int ic_routing_detail_expand = 2131231436;
    public static int ic_routing_detail_waypoint = 2131231437;
    public static int ic_routing_header_start_destination = 2131231438;
    public static int ic_scooter_small = 2131231439;
    public static int ic_search = 2131231440;
    public static int ic_show_all = 2131231446;
    public static int ic_taxi_marker = 2131231447;
    public static int ic_taxi_offers = 2131231448;
    public static int ic_transp_generic = 2131231449;
    public static int ic_transp_other = 2131231450;
    public static int ic_warning_deleted_entry = 2131231455;
    public static int ios_style_marker = 2131231599;
    public static int journey_item = 2131231601;
    /**
     * line_detail_item_circle and its _red variant have adjacent ids, 2131231604 and 2131231605,
     * and are picked separately by field.
     */
    public static int line_detail_item_circle = 2131231604;
    public static int line_detail_item_circle_red = 2131231605;
    public static int list_divider = 2131231607;
    public static int location_search_address = 2131231622;
    public static int location_search_metaplace = 2131231623;
    public static int location_search_poi = 2131231624;
    public static int masterc_small = 2131231653;
    public static int new_notification = 2131231711;
    public static int notification_icon = 2131231721;
    public static int overflow_menu = 2131231728;
    public static int route_search_field_background = 2131231814;
    public static int route_search_time_options_background = 2131231818;
    public static int ticket_flow_master_card = 2131231964;
    public static int ticket_flow_visa = 2131231965;
    public static int visac_small = 2131231983;
    public static int westbahn_logo = 2131231993;
}
