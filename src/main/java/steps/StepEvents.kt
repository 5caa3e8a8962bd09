package steps

import androidx.compose.runtime.Composable
import app.flow5.BaseFlowFragment
import app.flow5.FlowEvent
import app.fragment.FragmentParcelable
import app.navigation.navigationViewModel

/** Navigation inside the step's flow. */
object NavigationEvent {
    /** Shows [step] next in the flow. */
    fun Push(step: FragmentParcelable): FlowEvent = FlowEvent.StepEvent(step)
}

/** The step's sheet. */
object SheetEvent {
    /** Opens [step] as a sheet of its own on the nearest sheet host. */
    fun Open(step: FragmentParcelable) = at.mobility.totalbs.SheetEvent.ShowFragmentEvent(step)

    /** Closes the step's flow. */
    val Close: FlowEvent get() = FlowEvent.Finish
}

/** The step's view model ([navigationViewModel]: its events go to the step, and it guards the step's dismissal). */
@Composable
inline fun <reified T : BaseFlowFragment> stepViewModel(): T = navigationViewModel<T>()
