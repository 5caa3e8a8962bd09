package navext

import app.device.BaseIntentViewModel
import app.flow5.ViewEvent
import app.fragment.FragmentParcelable

/** Opens [step] as a flow from the screen this view model drives. */
fun BaseIntentViewModel.navigateTo(step: FragmentParcelable) = handleEvent(ViewEvent.StartFlow(step))
