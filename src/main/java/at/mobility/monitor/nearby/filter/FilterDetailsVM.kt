/*
 * Defines a view model whose one action, stateFlow, has a body that only suspends for 500
 * milliseconds.
 */
package at.mobility.monitor.nearby.filter

import androidx.lifecycle.SavedStateHandle
import d8.BuildConfiguration
import f8.AbTests
import g8.BaseViewModel
import kotlinx.coroutines.delay
import r8.KeyValueDao
import kotlin.time.Duration.Companion.milliseconds

class FilterDetailsVM(
    savedStateHandle: SavedStateHandle,
    val keyValueDao: KeyValueDao,
    val buildConfiguration: BuildConfiguration,
    val abTests: AbTests
) : BaseViewModel() {
    /**
     * The lambda ignores its Unit input, so each run just waits half a second before completing.
     */
    val stateFlow = action { _: Unit -> delay(500.milliseconds) }
}
