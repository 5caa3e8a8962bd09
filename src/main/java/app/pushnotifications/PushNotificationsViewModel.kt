/*
 * Holds the two consent actions behind the opt-in sheet; each writes a GRANTED or DENIED value for
 * the account push consent and then sends FlowEvent.Finish.
 */
package app.pushnotifications

import app.consent.remote.Consent
import app.consent.sync.UpdateConsent
import app.device.DeviceInfo
import app.flow5.BaseFlowFragment
import app.flow5.FlowEvent
import app.flow5.sendEvent
import app.prefs.AppPreferences
import app.processing.ProcessingContract

class PushNotificationsViewModel(
    private val updateConsent: UpdateConsent,
    private val consentsDataSource: ProcessingContract,
    val systemProvider: DeviceInfo,
    val keyValueDao: AppPreferences,
) : BaseFlowFragment() {

    /**
     * Only the deny path sets the asked flag here; for grants the screen sets it.
     */
    val denyAction = createAction {
        keyValueDao.alreadyAskedNotificationPermission.set(true)
        // If loadNext() returns no entry for this key, the let block is skipped and no consent is
        // written.
        consentsDataSource.loadNext()["account_push_notifications"]?.let { updateConsent.setConsent(it, Consent.Value.DENIED) }
    }.onFinished {
        sendEvent(FlowEvent.Finish)
    }

    val grantAction = createAction {
        consentsDataSource.loadNext()["account_push_notifications"]?.let { updateConsent.setConsent(it, Consent.Value.GRANTED) }
    }.onFinished {
        sendEvent(FlowEvent.Finish)
    }
}
