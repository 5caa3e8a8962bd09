package sheet

import androidx.compose.runtime.Composable
import androidx.fragment.app.Fragment
import app.fragment.FragmentParcelable
import at.mobility.totalbs.SheetState
import blips.Destination

/**
 * A map sheet drawn with Compose: its [Screen] is shown by the sheet fragment it hands the map
 * host ([StepSheetFragment]).
 */
interface SheetStep : FragmentParcelable {
    val destination: Destination

    val isExpandable: Boolean get() = true

    val isHidden: Boolean get() = false

    val isModal: Boolean get() = false

    val sheetState: SheetState get() = SheetState.MEDIUM

    override fun getFragment(): Fragment = StepSheetFragment.newInstance(this)

    @Composable
    fun Screen(mapSheetState: MapSheetState)
}
