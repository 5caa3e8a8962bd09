package app.navigation

import android.content.Intent
import app.device.ActiveRideSource
import app.device.EventSink
import app.flow5.FlowHelpers
import app.fragment.FragmentParcelable
import app.nearby.NearbyBlipsPresenter

/** The presenter's screen events as the sink the flow helpers send to. */
private val NearbyBlipsPresenter.eventSink: EventSink
    get() = EventSink { event: ActiveRideSource -> uiEvents.post(event) }

/** Opens [step] from the presenter's screen. */
fun NearbyBlipsPresenter.navigate(step: FragmentParcelable) = FlowHelpers.showStepsWidget(eventSink, step)

/** Starts [intent] from the presenter's screen. */
fun NearbyBlipsPresenter.startActivity(intent: Intent) = FlowHelpers.launchIntent(eventSink, intent)
