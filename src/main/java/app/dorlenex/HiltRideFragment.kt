package app.dorlenex

import app.device.EventFlowSource
import app.flow5.BaseScreenViewModel
import app.flow5.FooterSheetFragment

/**
 * The base of a Hilt-injected footer sheet screen whose intents come from [scope]: the tree's
 * [FooterSheetFragment] (header, footer and the Epoxy list set up by setUpEpoxyController).
 */
abstract class HiltRideFragment<I : EventFlowSource, M : BaseScreenViewModel> : FooterSheetFragment<I, M>() {
    abstract val scope: EventFlowSource

    override val currentRoute: EventFlowSource? get() = scope

    /** Injects the quick links list through its entry point ([QuickLinksFragmentInjector]), once. */
    override fun injectIfNeeded() {
        if (!injectionDone) {
            injectionDone = true
            (generatedComponent() as QuickLinksFragmentInjector).inject(this as QuickLinksFragment)
        }
    }
}
