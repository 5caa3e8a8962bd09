/*
 * Holds integer identifiers for dimension resources, one public static int per name. The fields
 * are not final, so they are not compile-time constants, and callers read the current values at
 * run time.
 */
package app.res;

public abstract class DimenIds {
    /**
     * The compat_ entries cover button insets and paddings on both axes, the control corner size
     * and the maximum width and height of a notification's large icon.
     */
    public static int compat_button_inset_horizontal_material = 2131165322;
    public static int compat_button_inset_vertical_material = 2131165323;
    public static int compat_button_padding_horizontal_material = 2131165324;
    public static int compat_button_padding_vertical_material = 2131165325;
    public static int compat_control_corner_material = 2131165326;
    public static int compat_notification_large_icon_max_height = 2131165327;
    public static int compat_notification_large_icon_max_width = 2131165328;
    /**
     * The notification_ entries give sizes, margins and paddings for notification layouts: action
     * icons and text, large and small icons, the main column, subtext and top padding.
     */
    public static int notification_action_icon_size = 2131166018;
    public static int notification_action_text_size = 2131166019;
    public static int notification_big_circle_margin = 2131166020;
    public static int notification_content_margin_start = 2131166021;
    public static int notification_large_icon_height = 2131166022;
    public static int notification_large_icon_width = 2131166023;
    public static int notification_main_column_padding_top = 2131166024;
    public static int notification_media_narrow_margin = 2131166025;
    public static int notification_right_icon_size = 2131166026;
    public static int notification_right_side_padding_top = 2131166027;
    public static int notification_small_icon_background_padding = 2131166028;
    public static int notification_small_icon_size_as_large = 2131166029;
    public static int notification_subtext_size = 2131166030;
    public static int notification_top_pad = 2131166031;
    public static int notification_top_pad_large_text = 2131166032;
}
