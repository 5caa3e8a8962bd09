package at.mobility.totalbs

import app.device.ActiveRideSource
import app.fragment.FragmentParcelable

/** Events that a view model sends to its sheet. */
sealed class SheetEvent : ActiveRideSource {
    /** Pushes the step's sheet on the nearest [SheetHost]. */
    class ShowFragmentEvent(val fragment: FragmentParcelable) : SheetEvent()
}
