/*
 * Holds int ids for layouts, one mutable public static field per layout name, listed in ascending
 * id order. The values are not compile-time constants, so they cannot appear in switch case labels
 * or annotation arguments. Reassigning one would change it for every caller.
 */
package app.resources;

public abstract class LayoutResources {
    public static int additional_actions_container = 2131492900;
    public static int dialog_disruption_info = 2131492926;
    public static int dialog_fullscreen_loading = 2131492927;
    public static int primary_action_view = 2131493020;
    public static int primary_actions_view = 2131493021;
    public static int view_action_button = 2131493035;
    public static int view_alert_favorite_info = 2131493043;
    public static int view_blip_details_header = 2131493047;
    public static int view_blip_details_schedule = 2131493048;
    /**
     * The four fancy loading entries take the consecutive ids 2131493063 to 2131493066, as a
     * button and viewstub pair for the plain and secondary names.
     */
    public static int view_fancy_loading_button = 2131493063;
    public static int view_fancy_loading_viewstub = 2131493064;
    public static int view_fancy_secondary_loading_button = 2131493065;
    public static int view_fancy_secondary_loading_viewstub = 2131493066;
    public static int view_key_value_section_separator = 2131493078;
    public static int view_line_detail_item = 2131493081;
    public static int view_loading_item = 2131493084;
    public static int view_partner_info_item = 2131493091;
    public static int view_progress_button = 2131493099;
    public static int view_route_quicklinks = 2131493113;
    public static int view_separator = 2131493121;
    public static int view_underlined_header = 2131493137;
}
