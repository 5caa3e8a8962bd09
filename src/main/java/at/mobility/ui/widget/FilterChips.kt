@file:JvmName("FilterChips")

package at.mobility.ui.widget

import app.filter2.Filter
import app.ticketing.Text
import app.ticketing.urlImage
import at.mobility.ui.widget.ProviderChipsContainer.ProviderChip

/** The chip of [filter] over the map: its icon and short title, [selected] when it is the screen's filter. */
fun filterChipOf(filter: Filter, selected: Boolean): ProviderChip = ProviderChip(
    filter.id,
    urlImage(filter.iconUrl),
    Text.Literal(filter.shortTitle ?: filter.title),
    selected,
    filter.nearestBlip?.firstBlip?.coordinate,
)
