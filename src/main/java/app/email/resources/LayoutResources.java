/*
 * Republishes layout ids from the generated R class as static ints, each copied once when this
 * class is initialized.
 */
package app.email.resources;

public abstract class LayoutResources {
    public static int view_settings_menu = R.layout.view_settings_menu;
    public static int view_settings_item_default = R.layout.view_settings_item_default;
    public static int fragment_verify_email = R.layout.fragment_verify_email;
    public static int activity_confirm_email = R.layout.activity_confirm_email;
    public static int view_alert_dialog_input = R.layout.view_alert_dialog_input;
}
