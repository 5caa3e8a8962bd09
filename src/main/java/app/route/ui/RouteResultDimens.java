/*
 * Copies the route result and route search dimension resource ids from R into static int fields.
 * They hold ids to resolve through Resources, not pixel sizes.
 */
package app.route.ui;

public abstract class RouteResultDimens {
    public static int route_result_item_elevation = R.dimen.route_result_item_elevation;
    public static int route_result_item_height = R.dimen.route_result_item_height;
    public static int route_search_button_height = R.dimen.route_search_button_height;
    public static int route_search_header_controls_width = R.dimen.route_search_header_controls_width;
    public static int route_search_header_full_size_height = R.dimen.route_search_header_full_size_height;
    public static int route_search_header_single_input_height = R.dimen.route_search_header_single_input_height;

}
