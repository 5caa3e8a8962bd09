package passengers

import app.fragment.FragmentParcelable
import app.passenger.PassengerFlows
import app.ticketing.screens.SummaryScreen

/** Where the summary's passengers are edited: the passenger steps of [PassengerFlows]. */
object PassengerDestinations {
    /** The passenger summary step for [summaryScreen]'s passengers; null when it has none to show. */
    fun forScreen(summaryScreen: SummaryScreen): FragmentParcelable? = PassengerFlows.fromSummary(summaryScreen)
}
