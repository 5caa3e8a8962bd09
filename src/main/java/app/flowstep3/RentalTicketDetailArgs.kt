package app.flowstep3

import android.net.Uri
import app.partner.PartnerActionExecutor
import blip.BlipDetail
import blips.PartnerBlip
import geo.Coordinates

/**
 * The view model as the partner step's sheet asks for it: the step's [blip] as the detail shown first, the
 * booking whose details URL ([pings], ending in the booking's id: v2/rental/bookings/{id}) the step opens, the
 * sheet's partner actions and the step's tag (the ticket's id; see app.navigation.FlowSequenceNavigator).
 */
internal fun RentalTicketDetailViewModel.Factory.create(
    blip: PartnerBlip?,
    pings: String?,
    assistedLifetime: PartnerActionExecutor,
    route: String?,
): RentalTicketDetailViewModel = create(blip?.toBlipDetail(), pings?.let { Uri.parse(it).lastPathSegment }, assistedLifetime, route)

/** The partner blip as the detail its sheet shows. */
internal fun PartnerBlip.toBlipDetail(): BlipDetail = BlipDetail(
    id = id,
    name = title,
    subtitle = subtitle,
    address = address,
    location = coordinate?.let { Coordinates(it.latitude, it.longitude) },
    content = BlipDetail.Content(
        bounds = boundingBox,
        validity = validity?.let { BlipDetail.Validity(it) },
        zalraBex = zalraBex,
    ),
    route = route,
)
