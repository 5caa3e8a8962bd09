// Stand-in for org.matomo.sdk:tracker (not served): the query parameters of the tracking HTTP API that
// the app and this stand-in set.
package org.matomo.sdk;

public enum QueryParameter {
    SITE_ID("idsite"),
    RECORD("rec"),
    API_VERSION("apiv"),
    VISITOR_ID("_id"),
    USER_ID("uid"),
    URL_PATH("url"),
    ACTION_NAME("action_name"),
    EVENT_CATEGORY("e_c"),
    EVENT_ACTION("e_a"),
    EVENT_VALUE("e_v"),
    DOWNLOAD("download"),
    FIRST_VISIT_TIMESTAMP("_idts"),
    SCREEN_SCOPE_CUSTOM_VARIABLES("cvar"),
    RANDOM_NUMBER("rand");

    private final String name;

    QueryParameter(String name) {
        this.name = name;
    }

    public String toString() {
        return name;
    }
}
