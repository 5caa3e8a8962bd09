/*
 * Base for Analytics implementations. It supplies a logger tagged "Analytics" and overrides
 * trackScreen and trackEvent to do nothing beyond rejecting null arguments. Subclasses call super
 * first and then send the hit themselves.
 */
package analytics2;

import app.tracking.Analytics;
import app.tracking.Screen;
import app.tracking.TrackingEvent;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public abstract class BaseAnalyticsTracker extends Analytics {
    public static final Companion Companion = new Companion(null);
    public static final int $stable;
    /**
     * Assigned once per instance; MatomoAnalytics logs its start-up message through getLogger.
     */
    public timber.log.Timber.Tree logger = timber.log.Timber.Forest.tag("Analytics");

    static {
        $stable = 8;
    }

    @Override // app.tracking.Analytics
    public void trackScreen(Screen screen) {
        Intrinsics.checkNotNullParameter(screen, "screen");
    }

    @Override // app.tracking.Analytics
    public void trackEvent(TrackingEvent event) {
        Intrinsics.checkNotNullParameter(event, "event");
    }

    public final timber.log.Timber.Tree getLogger() {
        return this.logger;
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public Companion() {
        }
    }
}
