package flow

import androidx.compose.runtime.Composable
import androidx.fragment.app.Fragment
import sheet.MapSheetState
import sheet.SheetStep
import sheet.StepSheetFragment

/**
 * A map sheet step whose screen is its [Content]: the routing flow's name for [SheetStep], shown by
 * the same [StepSheetFragment].
 */
interface FlowScreen : SheetStep {
    @Composable
    fun Content(mapSheetState: MapSheetState)

    @Composable
    override fun Screen(mapSheetState: MapSheetState) = Content(mapSheetState)

    fun isSheetCollapsible(): Boolean = true

    fun isSheetExpandable(): Boolean = true

    fun isTopLevel(): Boolean = false

    override val isExpandable: Boolean get() = isSheetExpandable()

    object FlowScreenHelper {
        @JvmStatic
        fun createFragment(screen: FlowScreen): Fragment = StepSheetFragment.newInstance(screen)
    }
}
