package app.consent.sync

import app.consent.remote.Consent
import app.consent2.PushNotificationSettingEvent
import app.processing.ProcessingContract
import app.events.RxBus
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * UpdateConsentList stores multiple consent values at once and posts the push notification
 * setting when the push notification consent is among them
 */
open class UpdateConsentList(
    private val consentsDataSource: ProcessingContract,
    private val rxBus: RxBus
) {
    suspend fun updateConsents(consents: List<Pair<Consent, Consent.Value>>) {
        // Saving happens before the event, so a failure here skips posting.
        consentsDataSource.updateItems(consents)
        withContext(Dispatchers.Main) {
            // Only the first push consent in the list decides the posted value; later duplicates
            // are ignored.
            consents.firstOrNull { it.first.id == "push_notifications" }?.let {
                val isGranted = it.second == Consent.Value.GRANTED
                rxBus.post(PushNotificationSettingEvent(isGranted))
            }
        }

    }
}
