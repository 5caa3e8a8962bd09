package app.ticketing.damages

import app.product.LocationRequirements
import io.reactivex.Single
import reactive.Source
import requirements.UnlockRequirements

/** The unlock requirements screen as its presenter sees it: it asks the user to confirm the [UnlockRequirements]. */
interface DamagesScreen : DamagesLocationSource {
    /** Gives true when the user chooses to unlock, false when they go back. */
    fun requestConfirmation(requirements: UnlockRequirements): Source<Boolean>

    /** The presenter's check away from the start location: the user confirms its warning, or goes back. */
    override fun observeLocation(locationRequirements: LocationRequirements): Single<Boolean> =
        Single.create { emitter -> requestConfirmation(UnlockRequirements(locationRequirements.warning)).subscribe { emitter.onSuccess(it) } }
}
