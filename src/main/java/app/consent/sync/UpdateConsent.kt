package app.consent.sync

import app.consent.remote.Consent
import app.consent2.PushNotificationSettingEvent
import app.processing.ProcessingContract
import app.events.RxBus
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * UpdateConsent stores a single consent value and posts the push notification
 * setting when that consent is the push notification one
 */
class UpdateConsent(
    private val consentsDataSource: ProcessingContract,
    private val rxBus: RxBus
) {
    suspend fun setConsent(consent: Consent, value: Consent.Value) {
        // The event is posted only after this call returns; if it throws, nothing is posted.
        consentsDataSource.fetchPage(consent, value)
        withContext(Dispatchers.Main) {
            // Any other consent id is stored without posting an event.
            if (consent.id == "push_notifications") {
                val isGranted = value == Consent.Value.GRANTED
                rxBus.post(PushNotificationSettingEvent(isGranted))
            }
        }

    }
}
