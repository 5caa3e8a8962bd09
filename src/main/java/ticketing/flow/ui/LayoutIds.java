/*
 * Gives integer layout ids as public static fields that callers read directly. Nothing here
 * inflates, checks or lists them.
 */
package ticketing.flow.ui;

/**
 * The fields are not final, so any code can reassign an id at runtime and every later reader sees
 * the new value. The class is abstract and holds only these fields.
 */
public abstract class LayoutIds {

	public static int active_ride_unlock_in_progress = 2131492894;
	public static int activity_ticketing_flow_container = 2131492899;
	public static int fragment_active_ride_container = 2131492932;
	public static int fragment_active_ride_map = 2131492933;
	public static int fragment_end_ride_generic_ui = 2131492936;
	public static int fragment_pending = 2131492941;
	public static int fragment_summary = 2131492946;
	public static int fragment_verify_locked_container = 2131492949;
	public static int view_active_ride_blip_detail = 2131493036;
	public static int view_active_ride_feature = 2131493037;
	public static int view_active_ride_footer = 2131493038;
	public static int view_active_ride_header = 2131493039;
	public static int view_active_ride_help_info = 2131493041;
	public static int view_bundle_detail = 2131493053;
	public static int view_multiple_lines_info = 2131493086;
	public static int view_one_line_info = 2131493090;
	public static int view_passengers_summary_action = 2131493092;
	public static int view_passengers_summary_passenger_list_item = 2131493093;
	public static int view_upgrade_item = 2131493138;

}
