/*
 * A developer-settings screen reads its flow step from saved state as it is built. It clears the
 * user's address in a coroutine and stores a custom base URL only when the URL is new.
 */
package at.mobility.settings.settings

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import at.mobility.settings.flows.SettingsFlows
import userdata.UserDataSource
import buildconfig.BuildConfiguration
import abtests.AbTests
import viewmodel.BaseViewModel
import navigation.Destination
import logging.LoggerManager
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import eventbus.CustomBaseUrlChanged
import eventbus.RxBus
import keyvalue.KeyValueDao
import kotlin.time.Duration.Companion.milliseconds

class DevSettingsViewModel(
    savedStateHandle: SavedStateHandle,
    val keyValueDao: KeyValueDao,
    val buildConfiguration: BuildConfiguration,
    val loggerManager: LoggerManager,
    val abTests: AbTests,
    private val rxBus: RxBus,
    private val userDataSource: UserDataSource,
) : BaseViewModel() {

    /**
     * Construction fails if KEY_FLOW_STEP is missing, through requireNotNull, or if it holds
     * another Destination type, through the cast.
     */
    private val flowStep = requireNotNull(savedStateHandle.get<Destination>("KEY_FLOW_STEP")) as SettingsFlows.DevSettingsFlowStep

    // Task that only waits briefly
    val dummyTask = task { delay(500.milliseconds) }

    fun deleteUserAddress() {
        viewModelScope.launch {
            // The update runs in viewModelScope, so it is cancelled if the ViewModel is cleared
            // before it finishes.
            userDataSource.suspendUpdateUser { address = null }
        }
    }

    fun saveCustomBaseUrl(customBaseUrl: String) {
        // An empty string, or one equal to buildConfiguration.baseUrl, posts no event and never
        // overwrites a custom URL already stored.
        if (customBaseUrl.isNotEmpty() && customBaseUrl != buildConfiguration.baseUrl) {
            rxBus.post(CustomBaseUrlChanged)
            keyValueDao.setCustomBaseUrl(customBaseUrl)
        }
    }
}
