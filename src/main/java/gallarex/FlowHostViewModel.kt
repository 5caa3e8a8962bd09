package gallarex

import app.device.BaseIntentViewModel
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

/**
 * The view model of the GallaRex return flow's host ([FlowHostFragment]): it carries the host's events; the
 * step the host shows has its own ([GallaRexViewModel]).
 */
class FlowHostViewModel @AssistedInject constructor() : BaseIntentViewModel() {

    @AssistedFactory
    interface Factory {
        fun create(): FlowHostViewModel
    }
}
