/*
 * Composable helper that returns an AnalyticsTracker remembered across recompositions. It takes
 * the Analytics from the AnalyticsOwner exposed by the getLocalDeeplink local. The TrackingData
 * comes from the argument, or from its own local when bit 1 of changedFlags is set. A new
 * StepAnalyticsTracker is built only when the data or the analytics changed, or when nothing has
 * been remembered yet.
 */
package app.steps;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import app.tracking.Analytics;
import app.tracking.TrackingData;

public abstract class TrackingHandlerKt {
    public static final AnalyticsTracker rememberTrackingHandler(TrackingData data, Composer composer, int changed, int changedFlags) {
        composer.startReplaceableGroup(-1252969505);
        // Default argument: take the tracking data from the composition
        if ((changedFlags & 1) != 0) {
            Object localData = composer.consume(StepCompositionLocals.getLocalAnalyticsInfo());
            // A missing tracking-data local throws instead of letting the tracker run with null
            // data.
            if (localData == null) {
                throw new IllegalStateException("Required value was null.".toString());
            }
            data = (TrackingData) localData;
        }

        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1252969505, changed, -1, "at.mobility.ui.intentFragment.compose.rememberTrackingHandler (AnalyticsOwner.kt:45)");
        }
        AnalyticsOwner analyticsOwner = (AnalyticsOwner) composer.consume(StepCompositionLocals.getLocalDeeplink());
        // The AnalyticsOwner local must be provided further up the tree, or the call throws here.
        if (analyticsOwner == null) {
            throw new IllegalStateException("Required value was null.".toString());
        }
        Analytics analytics = analyticsOwner.getAnalytics();
        composer.startReplaceableGroup(-167037109);
        boolean changed2 = false;
        // Worked values for (changed & 14) ^ 6: flags 0 give 6, which is above 4, so the data is
        // compared; flags 2 give 4 and flags 4 give 2, so no comparison is made. Flags 4 are still
        // caught by the second test, meaning the caller has already marked the data as changed.
        if ((changed & 14 ^ 6) > 4 && composer.changed(data) || (changed & 6) == 4) {
            changed2 = true;
        }
        boolean invalid = composer.changed(analytics) | changed2;
        Object rememberedValue = composer.rememberedValue();
        // If neither input changed, the same tracker instance comes back, so callers can keep it
        // across recompositions.
        if (invalid || rememberedValue == Composer.Companion.getEmpty()) {
            rememberedValue = new StepAnalyticsTracker(analytics, data);
            composer.updateRememberedValue(rememberedValue);
        }
        StepAnalyticsTracker analyticsTracker = (StepAnalyticsTracker) rememberedValue;
        composer.endReplaceableGroup();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceableGroup();
        return analyticsTracker;
    }
}
