/*
 * Holds at most one pending deeplink and offers it to activities as they resume, once start() has
 * been called. Lifecycle callbacks track the resumed activity. On each attempt, an activity that
 * is a DeeplinkFilter may accept the link; a non-root activity that doesn't is finished, so the
 * one below it resumes and is checked next; at the task root the link is dropped. A Boolean
 * StateFlow mirrors whether a deeplink is pending.
 */
package app.di2;

import app.deeplink.DeeplinkFilter;
import app.deeplink.DeeplinkResult;
import logging.Logger;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class DeeplinkTracker implements android.app.Application.ActivityLifecycleCallbacks {

    /**
     * setDeeplink updates this together with pendingDeeplink, so it is true while a link is
     * pending; it starts false.
     */
    public final MutableStateFlow deeplinkState = StateFlowKt.MutableStateFlow(Boolean.FALSE);

    /**
     * A read-only view of deeplinkState for observers.
     */
    public final StateFlow deeplinkFlow = FlowKt.asStateFlow(deeplinkState);

    /**
     * Set in onActivityResumed and cleared in onActivityPaused. Delivery is skipped while this is
     * null.
     */
    public Activity currentActivity;
    public DeeplinkResult pendingDeeplink;
    /**
     * Until start() sets this, deeplinks are only stored, not delivered.
     */
    public boolean started;

    public DeeplinkTracker() {
    }

    public final StateFlow getDeeplinkFlow() {
        return deeplinkFlow;
    }

    /**
     * A new deeplink replaces any pending one. Delivery is then tried at once, which does
     * something only if tracking has started and an activity is resumed.
     */
    public final void enqueueDeeplink(DeeplinkResult deeplink) {
        Logger.DEFAULT.info("Enqueued Deeplink: " + deeplink);
        setDeeplink(deeplink);
        handlePendingDeeplink();
    }

    public final void setDeeplink(DeeplinkResult deeplink) {
        pendingDeeplink = deeplink;
        deeplinkState.setValue(deeplink != null);
    }

    @Override
    public void onActivityPaused(Activity activity) {
        currentActivity = null;
    }

    @Override
    public void onActivityResumed(Activity activity) {
        // Each resume retries delivery. This is how the next activity in the back stack gets the
        // link after the one above it has finished.
        currentActivity = activity;
        handlePendingDeeplink();
    }

    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    public void onActivityCreated(Activity activity, Bundle bundle) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }

    /**
     * Links enqueued before start() stay pending and are offered here for the first time.
     */
    public final void start() {
        started = true;
        handlePendingDeeplink();
    }

    // Offers the pending deeplink to the resumed activity; activities that cannot handle it
    // are finished until the task root is reached.
    public final void handlePendingDeeplink() {
        if (!started) return;
        Activity activity = currentActivity;
        if (activity == null || activity.isFinishing()) return;

        DeeplinkResult deeplinkResult = pendingDeeplink;
        if (deeplinkResult == null) return;

        // Example: with pending link L, a resumed non-root activity B that rejects L is finished.
        // When activity A below it resumes, A is checked; if A is the task root and also rejects
        // L, L is cleared with a warning.
        if (activity instanceof DeeplinkFilter && ((DeeplinkFilter) activity).accepts(deeplinkResult)) {
            Logger.DEFAULT.info("Found Handler: " + activity + " for DeepLink " + deeplinkResult);
            // Clearing the link once it is accepted stops later resumes from delivering it again.
            setDeeplink(null);
        } else if (!activity.isTaskRoot()) {
            Logger.DEFAULT.info(activity + " cannot handle DeepLink: " + deeplinkResult + " -> Trying next Activity in BackStack");
            activity.finish();
        } else {
            // At the task root nothing is finished, so the link is discarded instead of being
            // retried.
            setDeeplink(null);
            Logger.DEFAULT.warn("No Handler found for " + deeplinkResult);
        }
    }
}
