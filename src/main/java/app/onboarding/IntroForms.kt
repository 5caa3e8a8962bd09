@file:JvmName("IntroForms")

package app.onboarding

import app.fragment.ResponseRelay
import app.steps.AnalyticsTracker
import app.ui.result.PermissionFlow

/** [AnalyticsTracker.trackEvent] without event info. */
internal fun AnalyticsTracker.trackEvent(action: String) =
    AnalyticsTracker.TrackingDefaults.trackEvent(this, action, null, 2, null)

/** Sends the fragment results of the intro's flows to the router [provider] gives. */
internal fun PermissionFlow.bindRouter(provider: () -> ResponseRelay) = registerDefaultContract(provider)
