/*
 * Exposes one action, built with the inherited createAction, whose body only waits 500
 * milliseconds. The constructor keeps the passed preferences, settings and tests as public
 * properties.
 */
package app.filter.details

import androidx.lifecycle.SavedStateHandle
import app.flow2.FlowSettings
import app.loading.ActionViewModel
import app.prefs.AppPreferences
import app.tracking.AbTests
import kotlinx.coroutines.delay
import kotlin.time.Duration.Companion.milliseconds

class StartupViewModel(
    savedStateHandle: SavedStateHandle,
    val keyValueDao: AppPreferences,
    val buildConfiguration: FlowSettings,
    val abTests: AbTests
) : ActionViewModel() {
    val startupState =
        createAction(action = {
            delay(500.milliseconds)
        })
}
