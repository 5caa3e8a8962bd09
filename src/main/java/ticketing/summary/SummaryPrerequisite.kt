package ticketing.summary

import app.cache.LoadedResource
import app.consent.remote.Consent
import app.device.DeviceInfo
import app.processing.ProcessingContract
import app.pushnotifications.FeatureToggles
import java.util.function.Supplier
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * A step of the summary's prerequisites that knows itself whether its requirement is still open: the summary opens
 * it only while [shouldShow] says so (the push messages' step, once they are allowed, no longer).
 */
interface SummaryPrerequisite : HideableSummaryItem {
    fun shouldShow(summaryViewModel: SummaryScreenViewModel): Boolean

    override fun shouldHide(summaryViewModel: SummaryScreenViewModel): Boolean = !shouldShow(summaryViewModel)
}

/** The push messages' step of the summary's prerequisites (the factory's PUSH_NOTIFICATIONS step). */
val PushNotificationsStep: app.pushnotifications.PushNotificationsStep
    get() = app.pushnotifications.PushNotificationsStep.INSTANCE

/** The discounts' step of the summary's prerequisites (the factory's DISCOUNTS_TUTORIAL step). */
val DiscountsTutorialStep: app.pushnotifications.SummaryDiscounts
    get() = app.pushnotifications.SummaryDiscounts.INSTANCE

/** The user's consents as the summary's steps read them ([consentsFlow]: by consent id), loaded from the server by [load]. */
class SummaryConsents(private val source: ProcessingContract) {
    private val consents = MutableStateFlow(LoadedResource<Map<String, Consent>>())

    val consentsFlow: StateFlow<LoadedResource<Map<String, Consent>>> get() = consents

    suspend fun load() {
        consents.value = LoadedResource(source.loadNext(), false)
    }
}

/** The device's and the app's settings for push messages, as the summary's steps read them ([context]: the device checks'). */
class SummarySettings(val device: DeviceInfo, val context: android.content.Context? = null) {
    fun isFeatureEnabled(feature: String): Boolean = FeatureToggles.isEnabled()

    /** Whether the app may post notifications (the permission, or the app-wide switch before Android 13). */
    fun isNotificationsEnabled(): Boolean = device.isAutoSyncEnabled()

    val settings: SummarySettings get() = this

    /** The push messages' channel setting: whether the device lets the account's push messages through. */
    val pushNotificationsSetting: Supplier<Boolean> = Supplier { device.isChannelEnabled("wegfinder_account_push_notifications") }

    /** The discounts setting the discounts' step reads: whether the user has seen the discounts (has a discount card). */
    val discounts: Supplier<Boolean> = Supplier { device.keyValueDao.discountsTutorialSeen.get() == true }
}
