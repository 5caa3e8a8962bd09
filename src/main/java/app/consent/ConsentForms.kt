package app.consent

import app.consent.remote.Consent
import app.consent.sync.GetConsents
import app.consent.sync.UpdateConsentList
import app.device.DeviceInfo
import app.fragment.ResponseRelay
import app.loading.ActionViewModel
import kotlinx.coroutines.flow.MutableSharedFlow

/** The value a consent is saved with: the user's answer, or the default where there is none. */
val Consent.isAccepted: Consent.Value
    get() = effectiveValue

/** Loads the consents by id. */
suspend operator fun GetConsents.invoke(): Map<String, Consent> = fetchConsents()

/** Saves each consent with its value. */
suspend operator fun UpdateConsentList.invoke(consents: List<Pair<Consent, Consent.Value>>) = updateConsents(consents)

/** Whether the app may post notifications at all. */
fun DeviceInfo.areNotificationsEnabled(): Boolean = isAutoSyncEnabled()

/** Sends [request] to the screen that launches it. */
operator fun ResponseRelay.invoke(request: Any) {
    exchange(request)
}

/** The signal that makes the screen re-read the view model's state, for a refresh without a handler change. */
val ActionViewModel.refreshEvents: MutableSharedFlow<Unit>
    get() = scope
