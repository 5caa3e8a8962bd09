// Stand-in for org.matomo.sdk:tracker (not served): where a tracker sends its requests (the tracking
// endpoint and the site id) and the base URL that screen paths are resolved against.
package org.matomo.sdk;

public class TrackerConfig {
    private final String apiUrl;
    private final int siteId;
    private final String trackerName;

    public TrackerConfig(String apiUrl, int siteId, String trackerName) {
        this.apiUrl = apiUrl;
        this.siteId = siteId;
        this.trackerName = trackerName;
    }

    public String getApiUrl() {
        return apiUrl;
    }

    public int getSiteId() {
        return siteId;
    }

    public String getTrackerName() {
        return trackerName;
    }

    /** The base of the page URLs that screen paths are sent under; none by default. */
    public String getApplicationBaseUrl() {
        return null;
    }
}
