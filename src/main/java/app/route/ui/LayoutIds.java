/*
 * Copies the module's layout resource ids from R into static int fields, so code can name layouts
 * through one class; CompactRouteListItemBaseModel takes its default layout from here.
 */
package app.route.ui;

public abstract class LayoutIds {
  /**
   * Fields are not final and are read from R when the class initializes. Entries are kept in
   * ascending character order of their names.
   */
  public static int dialog_date_time = R.layout.dialog_date_time;

  public static int dummy_fragment = R.layout.dummy_fragment;

  public static int fragment_route_results = R.layout.fragment_route_results;

  public static int fragment_route_search_coordinator = R.layout.fragment_route_search_coordinator;

  public static int route_result_placeholder_layout = R.layout.route_result_placeholder_layout;

  public static int route_result_tertiary_placeholder = R.layout.route_result_tertiary_placeholder;

  public static int view_compact_route_list_item = R.layout.view_compact_route_list_item;

  public static int view_date_stepper = R.layout.view_date_stepper;

  public static int view_offer_block = R.layout.view_offer_block;

  public static int view_offer_selection_block_body = R.layout.view_offer_selection_block_body;

  public static int view_offer_selection_block_header = R.layout.view_offer_selection_block_header;

  public static int view_route_detail_content = R.layout.view_route_detail_content;

  public static int view_route_search_editor_header = R.layout.view_route_search_editor_header;

  public static int view_route_short_distance_segment_layout = R.layout.view_route_short_distance_segment_layout;

}
