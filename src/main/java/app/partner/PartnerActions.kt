package app.partner

import app.partner.model.PartnerState

/** Partner actions that change a partner's state report it back to the screen showing the partner. */
interface PartnerActions {
    /** A screen that shows a partner and takes its new state. */
    interface Host {
        suspend fun updateState(state: PartnerState)
    }
}
