/*
 * Holds layout resource IDs as static int fields, one per layout name. SectionFooterModelBase and
 * SectionHeaderModelBase each return one of them from getDefaultLayout, which chooses the view
 * that model inflates. The fields are static but not final, so every read takes the value the
 * field holds at that moment rather than a constant fixed at compile time. Values strictly
 * increase in declaration order and no two fields share a value, so each name maps to exactly one
 * ID.
 */
package app.chips;

/**
 * Abstract and with no members beyond the fields, so it is never instantiated and only serves as a
 * namespace that callers read by class name.
 */
public abstract class LayoutIds {
    public static int active_ride_alert_container_dialog_view = 2131492892;
    public static int active_ride_alert_dialog_view = 2131492893;
    public static int activity_general_alert = 2131492896;
    public static int consent_update_snackbar = 2131492906;
    public static int default_bottom_sheet_fragment = 2131492908;
    public static int dialog_item_chooser = 2131492928;
    public static int double_inline_feature_view = 2131492930;
    public static int fragment_edit_email = 2131492935;
    public static int fragment_graph_bottom_sheet = 2131492940;
    public static int info_dialog_layout = 2131492952;
    public static int legacy_space_layout = 2131492953;
    public static int loading_dialog_layout = 2131492955;
    public static int location_picker_body = 2131492957;
    public static int reservation_message_view = 2131493022;
    public static int route_result_item_route_chip_section_layout = 2131493023;
    public static int sheet_content_element_placeholder = 2131493029;
    public static int sheet_content_placeholder_layout = 2131493030;
    public static int sheet_header_placeholder = 2131493031;
    public static int view_active_ride_help_field = 2131493040;
    public static int view_autocomplete_item_filters = 2131493044;
    public static int view_big_feature_item = 2131493046;
    public static int view_boolean_group_list_item = 2131493049;
    public static int view_boolean_list_item = 2131493050;
    public static int view_bs_special_action = 2131493051;
    public static int view_bs_switch = 2131493052;
    public static int view_button_placeholder = 2131493054;
    public static int view_chatbot_ticket_field = 2131493055;
    public static int view_chips_container = 2131493056;
    public static int view_compact_key_value_pair = 2131493057;
    public static int view_dialog_picker_item = 2131493061;
    public static int view_expandable_action = 2131493062;
    public static int view_feature = 2131493067;
    public static int view_flow_step_app_bar_layout = 2131493069;
    public static int view_flow_step_footer = 2131493070;
    public static int view_flow_step_header = 2131493071;
    public static int view_hero_image = 2131493072;
    public static int view_hint_item = 2131493073;
    public static int view_icons = 2131493075;
    public static int view_image = 2131493076;
    public static int view_info_with_artwork = 2131493077;
    public static int view_label = 2131493079;
    public static int view_live_time = 2131493082;
    public static int view_loading_animation = 2131493083;
    public static int view_payment_info = 2131493094;
    public static int view_pending = 2131493095;
    public static int view_phone_number_with_subline = 2131493096;
    public static int view_photo_preview = 2131493097;
    public static int view_progress_bar = 2131493098;
    public static int view_provider_chip_item = 2131493100;
    public static int view_radio_button_features = 2131493104;
    public static int view_route_detail_information_item = 2131493106;
    public static int view_route_detail_intermediate_stop_item = 2131493107;
    public static int view_route_detail_platform_info = 2131493108;
    /**
     * Returned by SectionFooterModelBase.getDefaultLayout, so the footer row of every route detail
     * section inflates this layout; a different layout must still contain the views that
     * SectionFooterHolder.bindView binds.
     */
    public static int view_route_detail_section_footer = 2131493109;
    /**
     * Returned by SectionHeaderModelBase.getDefaultLayout; SectionHeaderHolder binds the inflated
     * view with RouteSectionHeaderViewBinding, so a replacement layout has to carry the views that
     * binding expects.
     */
    public static int view_route_detail_section_header = 2131493110;
    public static int view_route_detail_transfer_item = 2131493111;
    /**
     * These names resemble the detail header and footer above, but the route detail models read
     * the _detail_ entries, so changing these two leaves those rows as they are.
     */
    public static int view_route_section_footer = 2131493115;
    public static int view_route_section_header = 2131493116;
    public static int view_section_field = 2131493118;
    public static int view_section_separator = 2131493119;
    public static int view_selectable_radio_item = 2131493120;
    public static int view_splitted_text_input = 2131493124;
    public static int view_status_item = 2131493126;
    public static int view_tertiary_action_button = 2131493127;
    public static int view_text_input = 2131493128;
    public static int view_textview = 2131493129;
    public static int view_three_lines_component = 2131493130;
    public static int view_ticket_section = 2131493131;
    public static int view_ticket_section_header = 2131493132;
    public static int view_ticket_shape = 2131493133;
    public static int view_timepicker = 2131493134;
    public static int view_tutorial_page = 2131493135;
    public static int view_two_lines_component = 2131493136;
    public static int view_webview_with_toolbar = 2131493139;
}
