/*
 * Collects integer view resource identifiers as public static fields. The fields are not final, so
 * any code can reassign them and later readers see the new value.
 */
package app.resourceids;

public abstract class ViewIds {
    public static int btnBack = 2131296443;
    public static int btnClear = 2131296444;
    public static int click_interceptor = 2131296477;
    public static int locationSearch_parent = 2131296775;
    public static int locationSearch_recylerview = 2131296776;
    public static int location_search_results = 2131296780;
    public static int text_container = 2131297132;
    public static int tv_location_search = 2131297214;
    public static int tv_text = 2131297220;
}
