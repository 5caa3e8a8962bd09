package app.location.viewmodel

/**
 * A fragment or activity that holds the view model of the map embedded in it.
 */
interface ScreenProvider {
    val screen: LocationViewModel
}
