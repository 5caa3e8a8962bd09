/*
 * Integer dimension ids for fast-scroll sizing and for item touch helper drag and swipe limits,
 * held in non-final public static fields.
 */
package ui.resources;

public abstract class DimenIds {
    public static int fastscroll_default_thickness = 2131165393;

    public static int fastscroll_margin = 2131165394;

    public static int fastscroll_minimum_range = 2131165395;

    public static int item_touch_helper_max_drag_scroll_per_frame = 2131165411;

    public static int item_touch_helper_swipe_escape_max_velocity = 2131165412;

    public static int item_touch_helper_swipe_escape_velocity = 2131165413;

}
