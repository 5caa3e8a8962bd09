package app.ticketing.damages

import app.device.EventFlowSource
import reactive.Source
import requirements.UnlockRequirements

/** The unlock requirements screen as its presenter sees it: it asks the user to confirm the [UnlockRequirements]. */
interface DamagesScreen : EventFlowSource {
    /** Gives true when the user chooses to unlock, false when they go back. */
    fun requestConfirmation(requirements: UnlockRequirements): Source<Boolean>
}
