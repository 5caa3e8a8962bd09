package at.mobility.rental.screens.detail.container

import androidx.lifecycle.viewModelScope
import h8.BaseScreenViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import na.LocationProvider

class BookingDetailContainerViewModel(
    val locationProvider: LocationProvider,
) : BaseScreenViewModel() {
    var locationState = MutableStateFlow<Any?>(null)
        private set

    fun loadLocation() {
        viewModelScope.launch {
            // Writes whatever currentLocation returns, including null, over the previous value.
            locationState.value = locationProvider.currentLocation()
        }
    }
}
