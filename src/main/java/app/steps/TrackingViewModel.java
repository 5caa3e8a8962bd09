/*
 * View model that holds the Analytics given at construction, exposed through AnalyticsOwner, and a
 * boolean state flow that starts false. setBusy forwards straight to setEnabledState, so the flow
 * carries the busy flag unchanged. isTrackingActive reports hasRunningActions from the base class,
 * while canTrack is fixed at true.
 */
package app.steps;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import app.device.BaseIntentViewModel;
import app.device.EventSink;
import app.flow5.BusyListener;
import app.tracking.Analytics;

import kotlin.jvm.internal.Intrinsics;

/**
 * ViewModel that exposes an {@link Analytics} instance and a busy state.
 */
public final class TrackingViewModel extends BaseIntentViewModel implements EventSink, AnalyticsOwner, BusyListener {

    public final Analytics analytics;

    /**
     * Starts as false and is changed only through setEnabledState, which setBusy calls.
     */
    public final MutableStateFlow<Boolean> enabledState;

    @Override
    public Analytics getAnalytics() {
        return analytics;
    }

    public final boolean isTrackingActive() {
        return hasRunningActions();
    }

    public final boolean canTrack() {
        return true;
    }

    public final void setEnabledState(boolean isEnabled) {
        enabledState.setValue(isEnabled);
    }

    @Override
    public void setBusy(boolean isBusy) {
        // No inversion happens here: busy true makes enabledState true.
        setEnabledState(isBusy);
    }

    public TrackingViewModel(Analytics analytics) {
        Intrinsics.checkNotNullParameter(analytics, "analytics");

        this.analytics = analytics;
        this.enabledState = StateFlowKt.MutableStateFlow(Boolean.FALSE);
    }
}
