package app.area

import action.PartnerActions
import app.filter2.Filter
import blips.AnyBlip
import blips.Coordinated

/**
 * One radar load of the nearby screen, split the way its list and map read it: the [page] of
 * stations, the other blip groups ([items]), every located blip for the map ([providers]), the
 * filter's sub filters ([areas]), the [filter] the server applied and its [partnerActions].
 */
class NearbyData(response: RadarResponse) {
    private val groups: List<BlipGroup> = (response.groups as List<BlipGroup>?) ?: emptyList()

    /** The first group that holds stations; its list cap is how many of them the list shows. */
    val page: NearbyPage? = groups
        .firstOrNull { group -> group.blips?.any { (it as AnyBlip).station != null } == true }
        ?.let { group ->
            val stations = (group.blips as List<AnyBlip>).filter { it.station != null }
            NearbyPage(stations, minOf(group.listCap, stations.size), stations.size)
        }

    val items: List<BlipGroup> = groups.filter { it.blips?.none { blip -> (blip as AnyBlip).station != null } ?: true }

    val providers: List<Coordinated> = groups.flatMap { (it.blips as List<AnyBlip>?) ?: emptyList() }.mapNotNull { it.firstBlip }

    val areas: List<Filter> = (response.subfilters as List<Filter>?) ?: emptyList()

    val filter: Filter? = response.filter

    val partnerActions: PartnerActions? = response.actions
}

/** The station blips of a radar load: [visibleCount] of the [totalCount] are listed. */
class NearbyPage(val stations: List<AnyBlip>, val visibleCount: Int, val totalCount: Int)
