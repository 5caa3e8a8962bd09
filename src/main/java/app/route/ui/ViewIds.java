/*
 * Copies the module's view id resources from R into static int fields, so views in this module's
 * layouts can be named through one class. The fields hold ids, not views; a view is reached by
 * passing an id to findViewById or through a generated binding. The fields are not final, and each
 * takes the R value when the class initializes. Entries are kept in ascending character order of
 * their names, so an uppercase letter sorts before an underscore and an underscore before a
 * lowercase letter.
 */
package app.route.ui;

public abstract class ViewIds {
  public static int action_update_view = R.id.action_update_view;

  public static int back_button = R.id.back_button;

  public static int backgroundLayout = R.id.backgroundLayout;

  public static int bicycle = R.id.bicycle;

  public static int block_action_button = R.id.block_action_button;

  public static int cancel = R.id.cancel;

  public static int car = R.id.car;

  public static int container = R.id.container;

  public static int content = R.id.content;

  public static int dialog_date_picker = R.id.dialog_date_picker;

  public static int dialog_date_time_tabHost = R.id.dialog_date_time_tabHost;

  public static int dialog_time_picker = R.id.dialog_time_picker;

  public static int flow_content_container = R.id.flow_content_container;

  public static int footer = R.id.footer;

  public static int fragment_container = R.id.fragment_container;

  public static int from_click_interceptor = R.id.from_click_interceptor;

  public static int from_edit_text = R.id.from_edit_text;

  public static int from_text_input = R.id.from_text_input;

  public static int gradient = R.id.gradient;

  public static int header = R.id.header;

  public static int ibNext = R.id.ibNext;

  public static int ibPrevious = R.id.ibPrevious;

  public static int line_segment_duration = R.id.line_segment_duration;

  public static int line_segment_endtime = R.id.line_segment_endtime;

  public static int line_segment_imageView_destination = R.id.line_segment_imageView_destination;

  public static int line_segment_line = R.id.line_segment_line;

  public static int line_segment_name = R.id.line_segment_name;

  public static int line_segment_starttime = R.id.line_segment_starttime;

  public static int line_segment_transport_icon = R.id.line_segment_transport_icon;

  public static int menu_button = R.id.menu_button;

  public static int not_available_warning = R.id.not_available_warning;

  public static int offer_selection_block = R.id.offer_selection_block;

  public static int ok = R.id.ok;

  public static int price = R.id.price;

  public static int recyclerView = R.id.recyclerView;

  public static int reset = R.id.reset;

  /**
   * routeDetail_container sorts before route_destination because the uppercase D comes before the
   * underscore.
   */
  public static int routeDetail_container = R.id.routeDetail_container;

  public static int routeDetail_recyclerView = R.id.routeDetail_recyclerView;

  public static int route_destination = R.id.route_destination;

  public static int route_icon = R.id.route_icon;

  public static int route_start = R.id.route_start;

  public static int separator_line_bottom = R.id.separator_line_bottom;

  public static int separator_line_top = R.id.separator_line_top;

  public static int space = R.id.space;

  public static int swiperefresh = R.id.swiperefresh;

  public static int time_container = R.id.time_container;

  public static int title = R.id.title;

  public static int to_click_interceptor = R.id.to_click_interceptor;

  public static int to_edit_text = R.id.to_edit_text;

  public static int to_text_input = R.id.to_text_input;

  public static int toggle_button = R.id.toggle_button;

  /**
   * The tv-prefixed ids are separate entries from bicycle, car and walk above, each with its own R
   * value.
   */
  public static int tvBicycle = R.id.tvBicycle;

  public static int tvCar = R.id.tvCar;

  public static int tvDate = R.id.tvDate;

  public static int tvWalk = R.id.tvWalk;

  public static int view_info_placeholder = R.id.view_info_placeholder;

  public static int view_subtitle_end_placeholder = R.id.view_subtitle_end_placeholder;

  public static int view_subtitle_placeholder = R.id.view_subtitle_placeholder;

  public static int view_title_end_placeholder = R.id.view_title_end_placeholder;

  public static int view_title_placeholder = R.id.view_title_placeholder;

  public static int walk = R.id.walk;

}
