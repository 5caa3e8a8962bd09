package at.mobility.ticketing_flow.steps.active_ride

/** The map step's view model factory under the name its Hilt injector ([ActiveQuaraVanFragmentInjector]) gives it. */
object ActiveRideViewModel {
    fun interface Factory : ActiveQuaraVanViewModel.Factory
}
