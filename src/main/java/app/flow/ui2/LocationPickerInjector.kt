package app.flow.ui2

import app.locationpicker.LocationPickerFragment

/** Fills the injectable fields of the location picker (the fragment component, app.di2.AppComponent, lists it). */
interface LocationPickerInjector {
    fun injectLocationPickerFragment(fragment: LocationPickerFragment)

    /** The URL step (UrlNavArgs' fragment). */
    fun injectUrlFragment(fragment: FlowStepFragment)
}
