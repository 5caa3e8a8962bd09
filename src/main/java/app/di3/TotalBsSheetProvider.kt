/*
 * Adapts RemoteSource's three fetch calls to sheet fragments from the routing screens: route
 * details by id, the current routing home fragment, and a parameters step fragment.
 */
package app.di3

import app.route.ui.RoutingHome
import app.route.ui.ParametersStep

import app.model.RouteSearchParameters

import app.routedetails.RouteDetailsFragment

import app.locationsearch.presenter.RemoteSource

import at.mobility.totalbs.SheetFragment

class TotalBsSheetProvider : RemoteSource {
    override fun fetchSuggestions(id: String, flag: Boolean): SheetFragment<*, *> =
        RouteDetailsFragment.newInstance(id, flag)

    override fun fetchCurrent(): SheetFragment<*, *> =
        RoutingHome.currentFragment() as SheetFragment<*, *>


    /**
     * A null parameters argument falls back to RouteSearchParameters.getDefault() before the step
     * is built.
     */
    override fun fetchDetails(parameters: RouteSearchParameters?, flag: Boolean): SheetFragment<*, *> =
        ParametersStep(
            parameters ?: RouteSearchParameters.getDefault(),
            flag
        ).createFragment() as SheetFragment<*, *>
}
