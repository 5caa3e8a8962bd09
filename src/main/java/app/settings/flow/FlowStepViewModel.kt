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
import app.tracking.AbTests as FavoriteCollector
import app.loading.ActionViewModel
import app.settings.flow.DummyTaskHandler as AsyncActionHandler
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
            userDataSource.updateUser { setSecondaryEmails(emptySet<String>()) }
        }
    }

    fun resetUserData() {
        viewModelScope.launch {
            // Passing null drops the stored user data entirely.
            userDataSource.updateUser { setAddress(null) }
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
        val baseUrl = buildConfiguration.baseUrl
        // An empty value or one equal to the current base URL is ignored; neither the event nor
        // the stored value changes.
        if (customBaseUrl.isNotEmpty() && customBaseUrl != baseUrl) {
            // Posted before the value is saved, so listeners may still read the old base URL.
            rxBus.post(FlowChanged)
            keyValueDao.setCustomBaseUrl(customBaseUrl)
        }
    }

    fun downloadFile() {
        fileDownloader.onCompleted()
    }

    /** The developer settings behind the dev screen's switches, read and written in [AppPreferences]. */
    private val devSettings = DevSettings(keyValueDao)

    fun devSettings(): DevSettings = devSettings

    /** The install's A/B test group, which the dev screen shows and switches. */
    fun testGroups(): FavoriteCollector = abTests

    /** The remote logger: the dev screen writes a test record into it and flushes it. */
    fun logger(): SchemaBuilder = loggerManager

    /** The build settings whose base URL ([FlowSettings.baseUrl]) the dev screen shows and edits. */
    fun baseUrlConfig(): FlowSettings = buildConfiguration

    /** Saves the base URL typed into the dev screen's editor. */
    fun setBaseUrl(baseUrl: String) = setCustomBaseUrl(baseUrl)

    fun clearSecondaryEmails() = syncUserData()

    fun deleteUserAddress() = resetUserData()

    /** Schedules the cleanup of the cached bookings and ticket files now. */
    fun scheduleBookingsCleanup() = fileDownloader.onDismissed()

    /** The footer's "Run Task" action. */
    fun runTaskAction(): AsyncActionHandler = state
}

/** The view model's task handler: launched with Unit. */
typealias DummyTaskHandler = app.loading.AsyncActionHandler<Unit>

/** A handler of this view model that runs [action] when launched with Unit. */
@Suppress("UNCHECKED_CAST")
fun app.loading.ActionViewModel.createStateful(action: suspend (Unit) -> Unit): AsyncActionHandler =
    suspendingAsyncAction(false) { action(Unit) } as AsyncActionHandler
