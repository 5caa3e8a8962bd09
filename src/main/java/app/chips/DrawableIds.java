/*
 * Holds drawable resource identifiers as plain integer fields, named for the backgrounds,
 * indicators and overlays they select. Like the dimension identifiers, they are literals rather
 * than reads from a generated resource class, and they are not final.
 */
package app.chips;

public  abstract class DrawableIds
{
   public static int background_banner_flow_count = 2131231109;
   public static int background_skeleton = 2131231113;
   public static int background_skeleton_button = 2131231114;
   public static int bg_banner = 2131231115;
   public static int bg_banner_error = 2131231116;
   public static int chip_view_label_background = 2131231225;
   public static int live_indicator_green_background = 2131231608;
   public static int live_indicator_red_background = 2131231609;
   public static int live_indicator_yellow_background = 2131231610;
   public static int loading_overlay_bcg = 2131231612;
   public static int progress_indeterminate_rotation = 2131231765;
   /**
    * ProviderChipModelBase.bind uses this for any unselected chip with the default provider style;
    * the selected variant below is used for every selected chip.
    */
   public static int provider_chip_background_deselected = 2131231766;
   public static int provider_chip_background_selected = 2131231767;
   public static int qr_camera_background = 2131231770;
   public static int qr_camera_layer = 2131231771;
   public static int rounded_corners_option_background = 2131231777;
   /**
    * Deselected background of SeatChipStyle; seat chips use the shared provider selected
    * background once selected.
    */
   public static int seat_chip_background_deselected = 2131231826;
   public static int summary_gradient_white = 2131231845;

}
