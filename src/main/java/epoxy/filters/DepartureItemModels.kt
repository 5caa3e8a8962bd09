@file:JvmName("DepartureItemModels")

package epoxy.filters

import app.stations.DepartureItemModel
import app.stations.view.departureItem
import com.airbnb.epoxy.ModelCollector

/**
 * The departure row ([departureItem]) under the name the nearby list (NearbyController) calls; [favorite]
 * says the row is one of a station's favourite departures, which [departureItem] already marks.
 */
fun ModelCollector.addDepartureItem(departure: DepartureItemModel, favorite: Boolean, onClick: () -> Unit) =
    departureItem(departure, onClick)
