/*
 * Integer view identifiers for the quick link icon, label, parent, warning and autocompletion
 * views, held as static fields.
 */
package app.quicklinks4;

public final class QuickLinkViewIds {
    public static int autocompletion_quick_link_view = 2131296399;
    public static int iv_icon = 2131296726;
    public static int quicklink_icon = 2131296923;
    public static int quicklink_label = 2131296924;
    public static int quicklink_parent = 2131296925;
    public static int quicklink_warning = 2131296926;
}
