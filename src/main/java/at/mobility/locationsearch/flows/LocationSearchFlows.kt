/*
 * Declares a parcelable navigation step for location search, typed by LocationSearchResult, that
 * carries an initial query, an autofocus flag and a tracking screen name, and creates a
 * LocationSearchFragment.
 */
package at.mobility.locationsearch.flows

import androidx.fragment.app.Fragment

import at.mobility.core.util.LocationSearchResult
import at.mobility.locationsearch.ui.LocationSearchFragment

import kotlinx.parcelize.Parcelize

import navigation.DebitCardIntroStepBase

object LocationSearchFlows {

    @Parcelize
    class LocationSearch(
        val initialQuery: String,
        val autoFocus: Boolean,
        val trackingScreenName: String,
    ) : DebitCardIntroStepBase<LocationSearchResult> {
        override fun createFragment(): Fragment = LocationSearchFragment()
    }
}
