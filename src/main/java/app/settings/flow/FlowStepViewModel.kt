package app.settings.flow

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.prefs.AppPreferences
import app.settings.flows.DevSettingsFlowStep
import app.fragment.FragmentParcelable
import app.flow2.FlowSettings
import app.session.UserSessionApi
import app.rating.RatingEventListener
import app.logging2.SchemaBuilder
import app.favorite.FavoriteCollector
import app.loading.ActionViewModel
import app.loading.AsyncActionHandler
import app.device.util.EventBus
import app.device.util.FlowChanged
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlin.time.Duration.Companion.milliseconds

/**
 * ViewModel holds and processed data regarding settings screen.
 */
class FlowStepViewModel(
    savedStateHandle: SavedStateHandle,
    private val keyValueDao: AppPreferences,
    val buildConfiguration: FlowSettings,
    private val loggerManager: SchemaBuilder,
    val abTests: FavoriteCollector,
    private val rxBus: EventBus,
    private val userDataSource: UserSessionApi,
    private val fileDownloader: RatingEventListener,
) : ActionViewModel() {

    /**
     * Throws if the saved state has no step under this key, and the cast fails if the step is not
     * a DevSettingsFlowStep.
     */
    private val flowStep = requireNotNull(savedStateHandle.get<FragmentParcelable>("KEY_FLOW_STEP")) as DevSettingsFlowStep
    /**
     * The action's only work is a fixed 500 ms wait.
     */
    private val state: AsyncActionHandler = createStateful {
        delay(500.milliseconds)
    }

    fun syncUserData() {
        viewModelScope.launch {
            // Clears every secondary email by replacing the set with an empty one.
            userDataSource.updateUser { it.setSecondaryEmails(emptySet()) }
        }
    }

    fun resetUserData() {
        viewModelScope.launch {
            // Passing null drops the stored user data entirely.
            userDataSource.updateUser { it.setUserData(null) }
        }
    }

    fun getState(): AsyncActionHandler {
        return this.state
    }

    fun getKeyValueDao(): AppPreferences {
        return keyValueDao
    }

    fun getLoggerManager(): SchemaBuilder {
        return this.loggerManager
    }

    fun setCustomBaseUrl(customBaseUrl: String) {
        val locale = buildConfiguration.locale
        // An empty value or one equal to the configured locale is ignored; neither the event nor
        // the stored value changes.
        if (customBaseUrl.isNotEmpty() && customBaseUrl != locale) {
            // Posted before the value is saved, so listeners may still read the old base URL.
            rxBus.post(FlowChanged)
            keyValueDao.setCustomBaseUrl(customBaseUrl)
        }
    }

    fun downloadFile() {
        fileDownloader.onCompleted()
    }
}
