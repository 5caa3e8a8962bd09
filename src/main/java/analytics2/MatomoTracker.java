/*
 * Tracker configuration that sets the application base URL lazily from the package name and
 * creates a tracker whose default request carries the stored first-visit time.
 * getApplicationBaseUrl returns null until newTracker has run, because the URL is only set there.
 */
package analytics2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.StringCompanionObject;

import org.matomo.sdk.Matomo;
import org.matomo.sdk.QueryParameter;
import org.matomo.sdk.Tracker;
import org.matomo.sdk.TrackerConfig;

import java.util.Arrays;

public final class MatomoTracker extends TrackerConfig {
    public String baseUrl;

    public MatomoTracker(String apiUrl, int siteId, String trackerName) {
        super(apiUrl, siteId, trackerName);
        Intrinsics.checkNotNullParameter(apiUrl, "apiUrl");
        Intrinsics.checkNotNullParameter(trackerName, "trackerName");
    }

    public Tracker newTracker(Matomo matomo) {
        if (this.baseUrl == null) {
            StringCompanionObject stringCompanionObject = StringCompanionObject.INSTANCE;
            Intrinsics.checkNotNull(matomo);
            String url = String.format("https://%s/", Arrays.copyOf(new Object[]{matomo.getContext().getPackageName()}, 1));
            Intrinsics.checkNotNullExpressionValue(url, "format(...)");
            this.baseUrl = url;
        }
        return new MatomoTrackingClient(matomo, this);
    }

    @Override // org.matomo.sdk.TrackerConfig
    public String getApplicationBaseUrl() {
        return this.baseUrl;
    }

    public static final class MatomoTrackingClient extends Tracker {
        public MatomoTrackingClient(Matomo matomo, TrackerConfig config) {
            super(matomo, config);
            // Copies the first-visit time stored under "tracker.firstvisit" into every default
            // request, or 0 when nothing is stored yet.
            getDefaultTrackMe().set(QueryParameter.FIRST_VISIT_TIMESTAMP, getPreferences().getLong("tracker.firstvisit", 0L));
        }
    }
}
