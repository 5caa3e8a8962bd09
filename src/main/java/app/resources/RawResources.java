/*
 * Holds int ids for raw resources, one mutable public static field per name, ascending in
 * declaration order. The ids are not contiguous: after fancy_loading_button_saved_dark at
 * 2131755015, the next entry, map_style, is 2131755019.
 */
package app.resources;

public abstract class RawResources {
    public static int active_ride_header_loading = 2131755008;
    public static int animation_location = 2131755009;
    public static int arrow_bike = 2131755010;
    public static int dummy_notification = 2131755011;
    public static int fancy_loading_button = 2131755012;
    public static int fancy_loading_button_dark = 2131755013;
    public static int fancy_loading_button_saved = 2131755014;
    public static int fancy_loading_button_saved_dark = 2131755015;
    public static int map_style = 2131755019;
    public static int opening_lock_3dots = 2131755020;
    public static int pending_driving_license = 2131755021;
    public static int purchase_arrow = 2131755022;
    public static int route_results_loading = 2131755023;
    public static int small_arrow = 2131755024;
    public static int wegfinder_loading = 2131755025;
}
