/*
 * Holds nine non-final static int fields, one per name, for code that looks up identifiers by
 * these names; any write changes what every reader gets.
 */
package elronex;

public abstract class LayoutRes {
    public static int activity_pdfview = 2131492898;
    public static int blip_detail = 2131492905;
    public static int dialog_date_select_spinner = 2131492924;
    public static int dialog_list_picker = 2131492929;
    public static int fragment_date_range_picker = 2131492934;
    public static int fragment_full_screen_error = 2131492938;
    public static int fragment_generic_ui_container = 2131492939;
    public static int fragment_time_range_picker = 2131492947;
    public static int month = 2131492980;
}
