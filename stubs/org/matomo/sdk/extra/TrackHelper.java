// Stand-in for org.matomo.sdk:tracker (not served): builds a request with custom dimensions and sends
// it as an event, a screen view or the app's download.
package org.matomo.sdk.extra;

import org.matomo.sdk.QueryParameter;
import org.matomo.sdk.TrackMe;
import org.matomo.sdk.Tracker;

public class TrackHelper {
    private final TrackMe base = new TrackMe();

    public static TrackHelper track() {
        return new TrackHelper();
    }

    /** Sets custom dimension number index. */
    public TrackHelper dimension(int index, String value) {
        base.set("dimension" + index, value);
        return this;
    }

    public EventBuilder event(String category, String action) {
        return new EventBuilder(this, category, action);
    }

    public Screen screen(String path) {
        return new Screen(this, path);
    }

    public Download download() {
        return new Download(this);
    }

    public static class EventBuilder {
        private final TrackMe trackMe;

        EventBuilder(TrackHelper helper, String category, String action) {
            trackMe = new TrackMe().withBase(helper.base)
                    .set(QueryParameter.EVENT_CATEGORY, category).set(QueryParameter.EVENT_ACTION, action);
        }

        public EventBuilder path(String path) {
            trackMe.set(QueryParameter.URL_PATH, path);
            return this;
        }

        public EventBuilder value(Float value) {
            trackMe.set(QueryParameter.EVENT_VALUE, value == null ? null : value.toString());
            return this;
        }

        public TrackMe build() {
            return trackMe;
        }
    }

    public static class Screen {
        private final TrackMe trackMe;

        Screen(TrackHelper helper, String path) {
            trackMe = new TrackMe().withBase(helper.base).set(QueryParameter.URL_PATH, path);
        }

        public Screen title(String title) {
            trackMe.set(QueryParameter.ACTION_NAME, title);
            return this;
        }

        public void with(Tracker tracker) {
            tracker.track(trackMe);
        }
    }

    /** The app's download, sent once per tracker. */
    public static class Download {
        private final TrackMe trackMe;

        Download(TrackHelper helper) {
            trackMe = new TrackMe().withBase(helper.base);
        }

        /**
         * The download is tracked once per tracker's preferences and its URL is only the package
         * name, whereas the SDK tracks it once per app version and puts the version code in the
         * download URL.
         */
        public void with(Tracker tracker) {
            if (tracker.getPreferences().getBoolean("tracker.downloaded", false)) {
                return;
            }
            tracker.getPreferences().edit().putBoolean("tracker.downloaded", true).apply();
            String packageName = tracker.getMatomo().getContext().getPackageName();
            tracker.track(trackMe.set(QueryParameter.DOWNLOAD, "https://" + packageName + "/")
                    .set(QueryParameter.URL_PATH, "/application/downloaded")
                    .set(QueryParameter.ACTION_NAME, "application/downloaded"));
        }
    }
}
