/*
 * Loads the consent map from the data source on the main dispatcher and, when it holds a
 * push_notifications entry, posts whether that entry is granted before returning the map
 * unchanged.
 */
package app.consent.sync

import app.consent.remote.Consent
import app.consent2.PushNotificationSettingEvent
import app.processing.ProcessingContract
import app.events.RxBus
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * GetConsents loads the consents by id and posts the current push notification setting, if present
 */
class GetConsents(
    private val consentsDataSource: ProcessingContract,
    private val rxBus: RxBus
) {
    suspend fun fetchConsents(): Map<String, Consent> {
      return withContext(Dispatchers.Main) {
        val consentsRemote = consentsDataSource.loadNext()
        val pushSetting = consentsRemote["push_notifications"]

        // A missing key posts no event, but the map is still returned.
        pushSetting?.let {
            // Any value other than GRANTED posts false.
            val isGranted = it.value == Consent.Value.GRANTED
            rxBus.post(PushNotificationSettingEvent(isGranted))
        }
        consentsRemote
      }
    }
}
