@file:JvmName("TicketingTextForms")

package ticketing

/** The text forms the routing home's favourites hint builds: [Res] is a string resource formatted with [args]. */
object Text {
    fun Res(id: Int, vararg args: Any): app.ticketing.Text = app.ticketing.Text.FormattedResource(id, *args)
}
