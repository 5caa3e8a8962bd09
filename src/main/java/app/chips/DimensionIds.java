/*
 * Holds dimension resource identifiers as plain integer fields, named after the sizes, margins and
 * spacers they select, for code that passes them to a resource lookup. The values are fixed
 * literals rather than reads from a generated resource class, so each one is only meaningful while
 * it matches the identifier the resource build assigned. The fields are not final, so any code in
 * the process can reassign them.
 */
package app.chips;

/**
 * Abstract only so it cannot be instantiated; every member is static and is read through the class
 * name.
 */
public  abstract class DimensionIds
{
   public static int banner_button_icon_width = 2131165274;
   public static int big_spacer = 2131165277;
   public static int blip_details_image_size = 2131165283;
   public static int dummy_spacer = 2131165384;
   public static int edit_bottom_sheet_primary_button_margin_bottom = 2131165385;
   public static int edit_bottom_sheet_primary_button_margin_left = 2131165386;
   public static int edit_bottom_sheet_primary_button_margin_right = 2131165387;
   public static int edit_bottom_sheet_primary_button_margin_top = 2131165388;
   public static int flow_banner_placeholder_height = 2131165400;
   public static int markup_icon_size = 2131165780;
   public static int medium_spacer = 2131165818;
   public static int provider_chip_view_radius = 2131166034;
   public static int small_spacer = 2131166059;
   public static int text_link_height = 2131166114;
   public static int three_line_component_image_height = 2131166131;
   public static int three_line_component_image_width = 2131166132;
   public static int three_line_component_indent_width = 2131166133;
   public static int ticket_shape_body_minHeight = 2131166135;
   public static int very_small_spacer = 2131166149;
   public static int wf_item_touch_helper_max_drag_scroll_per_frame = 2131166150;
   public static int wf_item_touch_helper_swipe_escape_max_velocity = 2131166151;
   public static int wf_item_touch_helper_swipe_escape_velocity = 2131166152;

}
