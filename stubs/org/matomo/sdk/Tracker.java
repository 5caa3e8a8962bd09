// Stand-in for org.matomo.sdk:tracker (not served): a tracker that completes each request with the
// site, visitor and user ids and the page URL, queues it, and sends the queue to the tracking endpoint
// as HTTP GET requests on its own thread after the dispatch interval. A request that fails to send
// is dropped.
package org.matomo.sdk;

import android.content.Context;
import android.content.SharedPreferences;

import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.UUID;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public class Tracker {
    private final Matomo matomo;
    private final TrackerConfig config;
    private final TrackMe defaultTrackMe = new TrackMe();
    private final List<String> queue = new ArrayList<>();
    private final ScheduledExecutorService dispatcher = Executors.newSingleThreadScheduledExecutor(runnable -> {
        Thread thread = new Thread(runnable, "tracker-dispatch");
        thread.setDaemon(true);
        return thread;
    });
    private final Random random = new Random();
    private long dispatchInterval = 120_000L;

    public Tracker(Matomo matomo, TrackerConfig config) {
        this.matomo = matomo;
        this.config = config;
        String visitorId = getPreferences().getString("tracker.visitorid", null);
        if (visitorId == null) {
            visitorId = UUID.randomUUID().toString().replace("-", "").substring(0, 16);
            getPreferences().edit().putString("tracker.visitorid", visitorId).apply();
        }
        defaultTrackMe.set(QueryParameter.SITE_ID, config.getSiteId())
                .set(QueryParameter.RECORD, 1)
                .set(QueryParameter.API_VERSION, 1)
                .set(QueryParameter.VISITOR_ID, visitorId);
    }

    public Matomo getMatomo() {
        return matomo;
    }

    /** The parameters every request of this tracker carries unless it sets them itself. */
    public TrackMe getDefaultTrackMe() {
        return defaultTrackMe;
    }

    public SharedPreferences getPreferences() {
        return matomo.getContext().getSharedPreferences("org.matomo.sdk_" + config.getTrackerName(), Context.MODE_PRIVATE);
    }

    /** How long queued requests wait before they are sent, in milliseconds. */
    public Tracker setDispatchInterval(long dispatchInterval) {
        this.dispatchInterval = dispatchInterval;
        return this;
    }

    public Tracker setUserId(String userId) {
        defaultTrackMe.set(QueryParameter.USER_ID, userId);
        return this;
    }

    /**
     * Only the site, record, API version, visitor and user ids and a random number are added here;
     * the SDK's tracker also adds device values such as the screen resolution, user agent and
     * language.
     */
    public Tracker track(TrackMe trackMe) {
        trackMe.withDefaults(defaultTrackMe);
        String path = trackMe.get(QueryParameter.URL_PATH);
        String base = config.getApplicationBaseUrl();
        if (path != null && base != null && !path.startsWith("http")) {
            trackMe.set(QueryParameter.URL_PATH, base + (path.startsWith("/") ? path.substring(1) : path));
        }
        trackMe.set(QueryParameter.RANDOM_NUMBER, random.nextInt(100000));
        synchronized (queue) {
            queue.add(config.getApiUrl() + "?" + query(trackMe.toMap()));
            if (queue.size() == 1) {
                dispatcher.schedule(this::dispatch, dispatchInterval, TimeUnit.MILLISECONDS);
            }
        }
        return this;
    }

    private void dispatch() {
        List<String> requests;
        synchronized (queue) {
            requests = new ArrayList<>(queue);
            queue.clear();
        }
        // Each request is tried once and dropped when it fails, unlike the SDK, which keeps unsent
        // requests in its cache and tries them again on a later dispatch.
        for (String request : requests) {
            try {
                HttpURLConnection connection = (HttpURLConnection) new URL(request).openConnection();
                connection.setConnectTimeout(5000);
                connection.setReadTimeout(5000);
                connection.getResponseCode();
                connection.disconnect();
            } catch (Exception e) {
                // Dropped: the tracking endpoint is unreachable.
            }
        }
    }

    private static String query(Map<String, String> values) {
        StringBuilder query = new StringBuilder();
        try {
            for (Map.Entry<String, String> entry : values.entrySet()) {
                if (query.length() > 0) {
                    query.append('&');
                }
                query.append(URLEncoder.encode(entry.getKey(), "UTF-8")).append('=').append(URLEncoder.encode(entry.getValue(), "UTF-8"));
            }
        } catch (UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
        return query.toString();
    }
}
