/*
 * Pairs an Analytics sink with the TrackingData (screen, category, default dimensions) that events
 * are reported under. It is an immutable value: both fields are final and are checked non-null in
 * the constructor.
 */
package app.tracking;

import kotlin.jvm.internal.Intrinsics;

public final class Tracking {
    public final Analytics analytics;
    public final TrackingData trackingData;

    public Tracking(Analytics analytics, TrackingData trackingData) {
        Intrinsics.checkNotNullParameter(analytics, "analytics");
        Intrinsics.checkNotNullParameter(trackingData, "trackingData");
        this.analytics = analytics;
        this.trackingData = trackingData;
    }

    public final Analytics getAnalytics() {
        return this.analytics;
    }

    public final TrackingData getTrackingData() {
        return this.trackingData;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Tracking)) {
            return false;
        }
        Tracking tracking = (Tracking) other;
        return Intrinsics.areEqual(this.analytics, tracking.analytics) && Intrinsics.areEqual(this.trackingData, tracking.trackingData);
    }

    /**
     * Both fields are non-null after construction, so hashCode can call them directly. equals and
     * hashCode both use exactly these two fields, so equal pairs always get equal hashes.
     */
    public int hashCode() {
        return (this.analytics.hashCode() * 31) + this.trackingData.hashCode();
    }

    public String toString() {
        return "Tracking(analytics=" + this.analytics + ", trackingData=" + this.trackingData + ')';
    }
}
