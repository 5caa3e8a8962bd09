package listitems

import app.mvi.SystemProvider
import app.ticketing.Text
import app.ticketing.UIImage
import com.airbnb.epoxy.ModelCollector
import route.RouteSection
import route.SectionExpansionListener
import ui.TextRowModel
import java.time.Duration

/** A row of an item group: title, subtitle and trailing text. */
class GroupItemModel_ : TextRowModel() {
    private var title: Text? = null
    private var subtitle: Text? = null
    private var trailing: Text? = null
    var image: UIImage? = null

    fun title(title: Text): GroupItemModel_ = apply { this.title = title; update() }

    fun subtitle(subtitle: Text?): GroupItemModel_ = apply { this.subtitle = subtitle; update() }

    fun image(image: UIImage?): GroupItemModel_ = apply { this.image = image }

    fun trailingText(trailing: Text?): GroupItemModel_ = apply { this.trailing = trailing; update() }

    private fun update() {
        lines = listOf(title, subtitle, trailing)
    }
}

/**
 * One row per leg of a route: its departure (in minutes from now) and the stop it leaves from; a click opens or
 * closes the leg's list of stops, as [expanded] (the ids of the open legs) says.
 */
fun ModelCollector.routeSections(
    sections: List<RouteSection>,
    systemProvider: SystemProvider,
    expanded: Set<String>,
    listener: SectionExpansionListener
) {
    sections.forEachIndexed { index, section ->
        val id = "route_section_$index"
        val isExpanded = id in expanded
        val start = section.firstStop
        val departure = start?.departure?.let { it.live ?: it.planned }
        val minutes = departure?.let { Duration.between(systemProvider.now(), it).toMinutes().coerceAtLeast(0) }
        val row = TextRowModel()
        row.id(id)
        row.lines = listOf(
            Text.Plain(listOfNotNull(start?.location?.displayName, minutes?.let { "$it min" }).joinToString(" · ")),
            Text.Plain("${section.durationInMinutes} min")
        )
        row.onClick = {
            if (isExpanded) listener.onSectionCollapsed(section, id) else listener.onSectionExpanded(section, id)
        }
        add(row)
        if (isExpanded) {
            section.stops.orEmpty().forEachIndexed { stopIndex, stop ->
                val stopRow = TextRowModel()
                stopRow.id("${id}_stop_$stopIndex")
                stopRow.lines = listOf(Text.Plain(stop.location.displayName.orEmpty()))
                add(stopRow)
            }
        }
    }
}
