package app.prefs

/** The SharedPreferences files the app keeps, each under its own file name. */
enum class PreferenceFile(val fileName: String) {
    AUTH("auth"),
    NPS_VALUES("nps_values"),
    KEY_VALUE("key_value")
}
