/*
 * Holds integer layout resource identifiers in public static fields that are not final.
 */
package app.resourceids;

public abstract class LayoutIds {
    public static int location_input = 2131492956;
    public static int location_search_results_view = 2131492958;
    public static int location_search_view = 2131492959;
}
