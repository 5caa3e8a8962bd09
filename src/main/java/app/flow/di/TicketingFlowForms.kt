package app.flow.di

import app.device.util.EmailContent
import app.fragment.ResponseRelay
import app.model.Address
import app.model.Coordinate
import app.model.Location2
import app.model.RouteSearchParameters
import app.model.SearchPoint
import app.ticketing.Text
import app.ticketing.UIImage
import at.mobility.tickets.model.Ticket
import error.ui.GenericUiData
import at.mobility.core.data.remote.AddressType
import content.blocks.Markup
import screens.flows.TitledScreen
import java.time.ZonedDateTime

/*
 * The forms the ticketing flow controller calls under the argument names of another version:
 * each one calls the class or member of this tree.
 */

/** Hands [step] to the screen behind the relay. */
fun ResponseRelay.show(step: Any) {
    exchange(step)
}

/** The mail to [to] with [subject] and [body]. */
fun EmailContent(to: String, subject: Text, body: Text): EmailContent = EmailContent(to, subject, body, null)

/** The screen of [markup] under [title]; [navigationTitle] is its subtitle. */
fun TitledScreen(title: Text, navigationTitle: String?, markup: Markup): TitledScreen = TitledScreen(title, navigationTitle, markup)

/** The extension of a rental from [currentTime] up to [maxEndTime], on the partner's page [navTitle]. */
fun EvvaNiaArgs(currentTime: java.time.OffsetDateTime, maxEndTime: java.time.OffsetDateTime, navTitle: String): app.nav.args.EvvaNiaArgs =
    app.nav.args.EvvaNiaArgs(currentTime, maxEndTime, navTitle)

/** The route search from [startPoint] to [endPoint] at [dateTime], which [timeMode] makes a departure or an arrival. */
fun RouteSearchParameters(startPoint: SearchPoint, endPoint: SearchPoint, timeMode: RouteSearchParameters.TimeMode, dateTime: ZonedDateTime): RouteSearchParameters =
    RouteSearchParameters(startPoint, endPoint, timeMode, dateTime)

/** A search point at [coordinate] (the user's position when [userLocation]), at the place [location]. */
fun SearchPoint(coordinate: Coordinate?, userLocation: Boolean, location: Location2?): SearchPoint =
    SearchPoint(coordinate, userLocation, location?.let {
        Address(it.externalId, it.name, "", it.type, null, emptySet<Any>(), null, it.coordinate, it.boundingBox, it.actions)
    })

/** The place [name] with the id [id], of [type], at [coordinate]. */
fun Location2(id: String?, name: String?, type: AddressType, coordinate: Coordinate?): Location2 =
    Location2(id, name, type, coordinate, null, null, null, null, null, null)

/** The ticket's generic UI (its link's), which a cancellation shows once the ticket is reloaded. */
val Ticket.value: GenericUiData?
    get() = link?.genericUI

/** What of [GenericUiData] a message dialog can't show, its picture: data with one is shown as a screen. */
val GenericUiData.content: UIImage?
    get() = image
