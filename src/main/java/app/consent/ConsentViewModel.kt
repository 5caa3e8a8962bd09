package app.consent

import androidx.lifecycle.viewModelScope
import app.consent.remote.Consent
import app.consent.sync.GetConsents
import app.consent.sync.UpdateConsentList
import app.device.util.launchBlock as launchJob
import app.device.DeviceInfo
import app.flow5.BaseScreenViewModel
import app.flow5.showError
import app.loading.asyncAction
import app.prefs.AppPreferences
import app.session.UserSessionApi
import app.tracking.Analytics
import app.ui.models.stateDelegate
import app.ui.result.PermissionFlow
import at.mobility.ui.widget.permissionLauncher
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.onEach

abstract class ConsentViewModel(
    private val userDataSource: UserSessionApi,
    private val getConsents: GetConsents,
    private val updateConsentList: UpdateConsentList,
    private val provider: DeviceInfo,
    analytics: Analytics,
    private val keyValueDao: AppPreferences
) : BaseScreenViewModel(analytics) {

    /**
     * All the user consents that we care about
     */
    private val requiredConsentKeys = setOf(
        "push_notifications",
        "account_push_notifications",
        "newsletter",
        "booking_confirmations"
    )

    var savedConsents: Map<String, Consent> = mapOf()
    var updatedConsents: Map<String, Consent> by stateDelegate(mapOf())
    // BaseIntentViewModel already has a setLoading(boolean) for its own flag.
    @set:JvmName("setConsentsLoading")
    var loading: Boolean by stateDelegate(true)
    var loginState: Boolean by stateDelegate(false)

    init {
        // Reload the consents every time the login state changes
        viewModelScope.launchJob {
            userDataSource.observeLoginState()
                .distinctUntilChanged()
                .onEach { loginState = it }
                .collect {
                    // A failed load shows an error, ends loading and keeps collecting.
                    runCatching {
                        val consents = getConsents()
                        // Consents outside the required keys are dropped, so saving never sends
                        // them back.
                        val filtered = consents.filterKeys { key -> key in requiredConsentKeys }
                        loading = false
                        savedConsents = filtered
                        // Both maps get the same value, so the footer stays hidden until the user
                        // edits a consent.
                        updatedConsents = filtered
                    }.onFailure {
                        loading = false
                        showError(it)
                    }
                }
        }
    }

    val updateFlow = asyncAction { loadConsents() }.onSuccess(::handleUpdateSuccess).onFailure(::handleUpdateFailure)
    val updateButtonState = permissionLauncher { _ ->
        keyValueDao.notificationPermissionRequested.set(true)
        refreshEvents.tryEmit(Unit)
    }

    private fun handleUpdateSuccess(unit: Unit) {
        onConsentsChanged()
    }

    private fun handleUpdateFailure(it: Throwable) {
        // Edits are rolled back to the last saved state, which hides the footer again.
        updatedConsents = savedConsents

        showError(it)
        onConsentsUpdateFinished()
    }

    /**
     * Sends the edited consents to the server and keeps them as the saved state.
     */
    private suspend fun loadConsents() {
        updateConsentList(updatedConsents.values.map { value -> Pair(value, value.isAccepted) })
        // Only reached when the update call returned without throwing, so saved state tracks what
        // the server accepted.
        savedConsents = updatedConsents
    }

    abstract fun onConsentsChanged()

    open fun onConsentsUpdateFinished() {
        // Override me
    }

    fun openChannelSettings(channelId: String) {
        // Nothing is requested when notifications and the channel are both already enabled.
        when {
            !provider.areNotificationsEnabled() -> {
                updateButtonState(PermissionFlow.Request.NotificationSettings)
            }
            !provider.isChannelEnabled(channelId) -> {
                updateButtonState(PermissionFlow.Request.ChannelSettings(channelId))
            }
        }
    }

    override fun hasFooter(): Boolean {
        // The footer shows exactly while there are unsaved edits.
        return savedConsents != updatedConsents
    }

    /** [updateButtonState] under the name the permission settings fragment registers it by. */
    val responseRelay get() = updateButtonState

    /** The edited consents under the name the permission settings read and write them by. */
    var consentStates: Map<String, Consent>
        get() = updatedConsents
        set(value) { updatedConsents = value }

    /** A signed-in user may also change the consents that need registration. */
    val isEditingAllowed: Boolean
        get() = loginState

    val isSaving: Boolean
        get() = updateFlow.isBusy

    /** [openChannelSettings] under the name the permission settings call it by. */
    fun enableNotificationChannel(channelId: String) = openChannelSettings(channelId)

    /** The relay the permission settings send their notification-settings requests to. */
    val eventChannel get() = updateButtonState
}
