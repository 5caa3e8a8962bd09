/*
 * A static holder of named int identifiers covering deeplink URLs and schemes, the app name, and
 * Firebase and Google service settings. The fields are not final, so the values written here are
 * only their starting values.
 */
package app.di2;

public abstract class StringIds {
    public static int deeplink_url = 2131821628;
    public static int app_deeplink_url = 2131821196;
    public static int app_name = 2131821197;
    public static int com_google_firebase_crashlytics_mapping_file_id = 2131821560;
    public static int universal_link_domain = 2131824967;
    public static int firebase_database_url = 2131822346;
    public static int google_crash_reporting_api_key = 2131822486;
    public static int google_api_key = 2131822484;
    public static int google_app_id = 2131822485;
    public static int gcm_defaultSenderId = 2131822470;
    public static int google_storage_bucket = 2131822487;
    public static int project_id = 2131823895;
    public static int default_web_client_id = 2131821631;
    public static int deeplink_custom_scheme = 2131821627;
}
