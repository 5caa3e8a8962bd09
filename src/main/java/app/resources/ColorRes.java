/*
 * Holds named int ids for colours as public static fields that other code reads directly. For
 * example, Field passes nearby_blip_provider_action_icon_selector as the tint of its info icons.
 * The class is abstract and declares no instance members, so it serves only as a holder of static
 * values.
 */
package app.resources;

public abstract class ColorRes {
    /**
     * The fields are not final, so each value is set when the class initialises and can be
     * reassigned at run time. For the same reason they are not compile-time constants and cannot
     * be used as case labels in a switch.
     */
    public static int black = 2131099697;
    public static int black_85 = 2131099699;
    public static int grey = 2131099811;
    public static int grey_2 = 2131099812;
    public static int grey_text = 2131099816;
    public static int white = 2131100529;
    public static int almost_black = 2131099678;
    public static int almost_white = 2131099679;
    public static int light = 2131099821;
    public static int medium = 2131100391;
    public static int dark = 2131099751;
    public static int blue = 2131099700;
    public static int error = 2131099805;
    public static int success = 2131100503;
    public static int primary_ticket = 2131100474;
    public static int colorAction = 2131099732;
    public static int colorPrimary = 2131099733;
    public static int colorPrimaryDark = 2131099734;
    public static int colorPrimaryDisabled = 2131099735;
    public static int colorPrimaryTransparent = 2131099736;
    public static int transparent_grey_overlay = 2131100522;
    public static int transparent = 2131100520;
    public static int button_default = 2131099707;
    public static int disabled_quicklink = 2131099802;
    public static int transparent_grey = 2131100521;
    public static int chambray = 2131099731;
    /**
     * Banner colours come in _bg and _text pairs, one pair for each of five kinds: confirmed,
     * error, info, neutral and strong_hint. banner_action_text, just below, has no _bg partner.
     */
    public static int banner_confirmed_bg = 2131099687;
    public static int banner_confirmed_text = 2131099688;
    public static int banner_error_bg = 2131099689;
    public static int banner_error_text = 2131099690;
    public static int banner_info_bg = 2131099691;
    public static int banner_info_text = 2131099692;
    public static int banner_neutral_bg = 2131099693;
    public static int banner_neutral_text = 2131099694;
    public static int banner_strong_hint_bg = 2131099695;
    public static int banner_strong_hint_text = 2131099696;
    /**
     * These are calendar fills for selected days, selected ranges and unavailable days. Two more
     * cover the middle of a range when it is deactivated or unavailable.
     */
    public static int calendar_selected_day_bg = 2131099717;
    public static int calendar_selected_range_bg = 2131099718;
    public static int calendar_unavailable_bg = 2131099724;
    public static int calendar_range_middle_deactivated_bg = 2131099715;
    public static int calendar_range_middle_unavailable_bg = 2131099716;
    public static int dateTimeRangePickerStateToday = 2131099758;
    public static int banner_action_text = 2131099686;

    public static int formular = 2131099810;
    public static int public_transport = 2131100476;
    public static int unavailable_blip = 2131100524;
    public static int quicklink_background = 2131100477;
    /**
     * Names ending in _50 stand beside a base colour with the same stem, such as primary_ticket,
     * medium, dark, black and nearby_blip_provider_action_text. The suffix is only part of the
     * name; nothing here derives one value from the other.
     */
    public static int primary_ticket_50 = 2131100475;
    public static int taxi = 2131100511;
    public static int walk = 2131100528;

    public static int confirmed = 2131099750;
    public static int tango = 2131100510;
    public static int neutral700 = 2131100459;
    public static int yellow400 = 2131100530;

    public static int action_icon_color = 2131099676;
    public static int medium_50 = 2131100392;
    public static int very_light = 2131100527;
    public static int seashell = 2131100489;
    public static int silver_sand = 2131100501;
    public static int mercury = 2131100393;
    public static int grey_light = 2131099814;
    public static int dusty_grey = 2131099803;
    public static int tundora = 2131100523;
    public static int mine_shaft = 2131100394;
    /**
     * Several names end in _selector. They are plain ints like every other field, with no type
     * that sets them apart from single colours.
     */
    public static int primary_button_selector = 2131100465;
    public static int secondary_button_selector = 2131100490;
    public static int new_title = 2131100461;
    public static int dark_50 = 2131099752;
    /**
     * DimenRes also has a field named nearby_root_heading, with a different value, so references
     * to it must be qualified by class.
     */
    public static int nearby_root_heading = 2131100456;
    public static int nearby_root_location_hint_subtitle = 2131100457;
    public static int nearby_root_location_hint_title = 2131100458;
    public static int teal_blue = 2131100512;
    public static int kits_gray_light = 2131099820;
    public static int route_sear_header_from_input_selector = 2131100481;
    public static int route_sear_header_to_input_selector = 2131100482;
    public static int map_status_error = 2131100234;
    public static int snackbar_background = 2131100502;
    public static int settings_header_label = 2131100497;
    public static int settings_header_hint = 2131100496;
    public static int settings_item_text = 2131100499;
    public static int settings_item_divider = 2131100498;
    public static int route_start_connection_label = 2131100483;
    public static int route_start_connection_value = 2131100484;
    public static int route_start_divider = 2131100485;
    /**
     * Numbered repeats such as grey_2, dusty_grey_2 and mine_shaft_2 are separate fields with
     * their own values, distinct from the unnumbered ones.
     */
    public static int dusty_grey_2 = 2131099804;
    public static int route_start_filter_dark = 2131100486;
    public static int radiobutton_selector = 2131100478;
    public static int grey_blue = 2131099813;
    public static int ticket_shape_background = 2131100513;
    public static int ticket_shape_border = 2131100516;
    public static int ticket_shape_shadow = 2131100517;
    public static int nearby_blip_provider_action_text = 2131100453;
    public static int nearby_blip_provider_action_icon_selector = 2131100452;
    public static int grey_light_shadow = 2131099815;
    public static int ticket_shape_banner = 2131100514;
    public static int shuttle_grey = 2131100500;
    public static int ticket_shape_banner_shadow = 2131100515;
    public static int colorSecondaryDark = 2131099738;
    public static int black_50 = 2131099698;
    public static int mine_shaft_2 = 2131100395;
    public static int nearby_blip_provider_action_text_50 = 2131100454;
    public static int semi_medium = 2131100495;

    public static int ic_launcher_background = 2131099819;
    public static int account_header_title = 2131099675;

    public static int alert_dialog_positive_button = 2131099677;
    public static int colorSecondary = 2131099737;
    public static int neutral_bg = 2131100460;
}
