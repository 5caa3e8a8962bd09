package app.quicklinks3

import androidx.fragment.app.FragmentManager
import app.quicklinks.add.AddQuickLinkScreen
import at.mobility.ui.widget.FlowSequenceBottomSheet

/**
 * Shows the quick links bottom sheet with navigation host.
 */
internal class QuickLinkLoader(
    private val fragmentManager: FragmentManager
) {
    /**
     * Builds a sheet holding only AddQuickLinkScreen and shows it on the given fragment manager.
     */
    suspend operator fun invoke() {
        FlowSequenceBottomSheet.newInstanceFromArray(arrayOf(AddQuickLinkScreen))
            .showNavHost(fragmentManager)
    }
}
