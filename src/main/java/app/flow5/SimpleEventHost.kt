package app.flow5

import app.device.ActiveRideSource

/**
 * The activity side of [UiHost]: runs the host's view model along the activity's lifecycle through the
 * [UiHost] helpers, and shows the events it sends.
 */
interface SimpleEventHost : UiHost {

    /** onCreate: the view model starts taking the screen's intents, until [detachLifecycle]. */
    fun attachLifecycle() = UiHost.subscribeCurrentRoute(this)

    fun startLifecycle() = UiHost.startTracking(this)

    fun resumeLifecycle() = UiHost.startTrackingUpdates(this)

    fun pauseLifecycle() = UiHost.stopTrackingUpdates(this)

    fun stopLifecycle() = UiHost.stopTracking(this)

    /** onDestroy: ends the subscriptions and closes the dialogs still showing. */
    fun detachLifecycle() = UiHost.disposeUi(this)

    companion object SimpleEventHostDefaults {
        fun onEvent(host: SimpleEventHost, event: ActiveRideSource) = UiHost.onEvent(host, event)
    }
}
