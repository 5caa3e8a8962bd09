/*
 * Integer layout identifiers for three quick link views, held as static fields.
 */
package app.quicklinks4;

public final class QuickLinkLayoutIds {
    public static int view_autocompletion_quicklink_item = 2131493045;
    public static int view_quicklink_icon = 2131493103;
    public static int view_route_quicklink = 2131493112;
}
