/*
 * Fetches the current location on request and holds it in a state flow that starts out empty.
 */
package at.mobility.rental.screens.detail.container

import androidx.lifecycle.viewModelScope
import app.flow5.BaseScreenViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import app.device.util.LocationRepository as LocationProvider

class BookingDetailContainerViewModel(
    val locationProvider: LocationProvider,
) : BaseScreenViewModel() {
    /**
     * Holds null until a loadLocation coroutine stores a result, and later calls overwrite it.
     */
    var locationState = MutableStateFlow<Any?>(null)
        private set

    fun loadLocation() {
        viewModelScope.launch {
            locationState.value = locationProvider.currentLocation()
        }
    }
}
