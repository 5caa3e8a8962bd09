/*
 * Shows a SheetStep's Compose screen in a SheetFragment. newInstance stores the step in the
 * arguments, and each setting the base sheet reads (expandability, default state, sheet view
 * model) comes from that step. The sheet has no header. Its content is a ComposeView in which the
 * step draws with partnerActionExecutor as LocalNavigator and a MapSheetState over the parent
 * SheetHost.
 */
package sheet

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.remember
import app.steps.LocalNavigator
import androidx.compose.ui.platform.ComposeView
import androidx.core.os.bundleOf
import app.chips.ActionViewModel
import app.device.EmptyIntent
import app.device.EventFlowSource
import at.mobility.totalbs.SheetFragment
import at.mobility.totalbs.SheetHost
import blips.Destination

/** The sheet that shows a [SheetStep]'s Compose screen on the map host. */
open class StepSheetFragment : SheetFragment<EventFlowSource, ActionViewModel>() {
    companion object {
        private const val STEP = "sheet_step"

        /**
         * Only fragments built here carry the step; without these arguments, reading step throws.
         */
        fun newInstance(step: SheetStep): StepSheetFragment =
            StepSheetFragment().apply { arguments = bundleOf(STEP to step) }
    }

    /**
     * The step is read from the arguments again on each access.
     */
    val step: SheetStep get() = requireArguments().getParcelable(STEP)!!

    override val viewModel: ActionViewModel get() = partnerActionExecutor

    override val currentRoute: EventFlowSource? get() = EmptyIntent.instance

    override val canExpand: Boolean get() = step.isExpandable

    override val defaultState get() = step.sheetState

    override fun createSheetViewModel(): Destination = step.destination

    override fun inflateHeader(inflater: LayoutInflater): View? = null

    override fun inflateContent(inflater: LayoutInflater, container: ViewGroup?) {
        container!!.addView(ComposeView(inflater.context).apply {
            setContent {
                // remember keeps one state across recompositions; if the parent is not a
                // SheetHost, the host is null and dismiss does nothing.
                val mapSheetState = remember { MapSheetState(parentFragment as? SheetHost) }
                // The step's navigator is this sheet's view model: the sheet shows the events it sends.
                CompositionLocalProvider(LocalNavigator provides partnerActionExecutor) { step.Screen(mapSheetState) }
            }
        })
    }
}
