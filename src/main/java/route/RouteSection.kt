package route

/** One leg of a route: the app's route section. */
typealias RouteSection = app.route.SectionJson

/** Told when a route leg is opened or closed to show its stops. */
interface SectionExpansionListener {
    fun onSectionExpanded(section: RouteSection, id: String)

    fun onSectionCollapsed(section: RouteSection, id: String)
}
