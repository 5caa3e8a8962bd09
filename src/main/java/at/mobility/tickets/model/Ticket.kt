/*
 * Ticket holds one ticket as decoded from JSON by kotlinx.serialization, and it can be passed
 * between Android components as a Parcelable. getDisplayDate builds the date line shown for the
 * ticket. If a validity end is set, it wraps the text from formatValidity in a resource string.
 * Otherwise it returns the stored travel date text. formatValidity splits a duration into months,
 * days, hours and minutes, then picks the coarsest format that fits.
 */
package at.mobility.tickets.model

import android.os.Parcelable

import app.model2.Reservation
import app.model2.RouteInfo
import at.mobility.resources.util.UIText
import at.mobility.resources.util.UITextSerializer

import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

import kotlin.time.Duration

import provider.ResourceProvider

import resources.R

import app.serialization.OffsetDateTimeSerializer

import java.time.OffsetDateTime

/**
 * Keys without a default (id, abroad, travel_date, images, payment_options) must be present when
 * decoding. A missing status decodes as UNKNOWN, and the other missing keys decode as null.
 */
@Serializable
@Parcelize
data class Ticket(
    @SerialName("id")
    val id: String,
    @SerialName("status")
    val status: TicketStatus = TicketStatus.UNKNOWN,
    @SerialName("abroad")
    val abroad: Boolean,
    @SerialName("travel_date")
    val travelDate: @Serializable(with = UITextSerializer::class) UIText,
    @SerialName("route")
    val route: @Serializable(with = RouteInfo.Serializer::class) RouteInfo? = null,
    @SerialName("reservation")
    val reservation: @Serializable(with = Reservation.Serializer::class) Reservation? = null,
    @SerialName("images")
    val images: List<String>,
    @SerialName("link")
    val link: Link? = null,
    @SerialName("transport_type_icon")
    val transportTypeIcon: String? = null,
    @SerialName("payment_options")
    val paymentOptions: Set<String>,
    @SerialName("price")
    val price: String? = null,
    @SerialName("valid_until")
    val validUntil: @Serializable(with = OffsetDateTimeSerializer::class) OffsetDateTime? = null,
    @SerialName("resources")
    val resources: TicketResources? = null,
    /** Where the ticket was sent, when it was sent by email. */
    @SerialName("email")
    val email: String? = null,
) : Parcelable {

    fun getDisplayDate(
        provider: ResourceProvider,
        now: Duration,
    ): UIText =
        if (validUntil != null) {
            // Only whether validUntil is set is checked. The duration shown comes from the
            // caller's now, so the caller must pass the time left.
            UIText.FormattedResource(
                R.string.shop_products_ticket_remaining_validity,
                formatValidity(provider, now)
            )
        } else {
            travelDate
        }

    /**
     * Only ACTIVE and CURRENT count as usable.
     */
    val isUsable: Boolean
        get() = when (status) {
            // UNKNOWN, the default when the status key is missing, falls to the else branch and so
            // is not usable.
            TicketStatus.ACTIVE,
            TicketStatus.CURRENT -> true

            else -> false
        }

    fun formatValidity(
        provider: ResourceProvider,
        now: Duration,
    ): String {
        // A month is counted as 31 days; each smaller unit rounds the next larger one up from its half.
        val months = now.inWholeDays / 31
        // These are remainders: days runs 0 to 30 after whole months, hours 0 to 23 after whole
        // days, and minutes 0 to 59 after whole hours.
        val days = now.inWholeDays - months * 31
        val hours =
            now.inWholeHours - (days * 24 + months * 24 * 31)
        val minutes = now.inWholeMinutes - now.inWholeHours * 60

        // Rounded values feed only the single-unit branches; the two-unit branches show the
        // unrounded parts. Example: 10 days 14 hours 40 minutes gives roundedHours 15, so
        // roundedDays is 11 and the text reads 11 days.
        val roundedHours = if (minutes >= 30) hours + 1 else hours
        val roundedDays = if (roundedHours >= 12) days + 1 else days
        val roundedMonths = if (roundedDays >= 16) months + 1 else months

        return when {
            // Under two months the total day count decides. So 40 days (months 1, days 9) reads 1
            // month 9 days, while 20 days reads as rounded days.
            months >= 2 ->
                provider.getQuantityString(
                    R.plurals.time_format_month,
                    roundedMonths.toInt(),
                    roundedMonths.toInt()
                )

            (days + months * 31) >= 33 ->
                provider.getQuantityString(
                    R.plurals.time_format_month,
                    months.toInt(),
                    months.toInt()
                ) + " " +
                    provider.getQuantityString(
                        R.plurals.time_format_day,
                        days.toInt(),
                        days.toInt()
                    )
            (days + months * 31) < 33 && (days + months * 31) >= 2 ->
                provider.getQuantityString(
                    R.plurals.time_format_day,
                    (roundedDays + months * 31).toInt(),
                    (roundedDays + months * 31).toInt()
                )

            // Reached only when the total is exactly one day, shown with its unrounded hours.
            days >= 1 ->
                provider.getQuantityString(
                    R.plurals.time_format_day,
                    days.toInt(),
                    days.toInt()
                ) + " " +
                    provider.getQuantityString(
                        R.plurals.time_format_hour,
                        hours.toInt(),
                        hours.toInt()
                    )

            // From five hours up only rounded hours show, e.g. 6 hours 45 minutes reads 7 hours.
            hours >= 5 ->
                provider.getQuantityString(
                    R.plurals.time_format_hour,
                    roundedHours.toInt(),
                    roundedHours.toInt()
                )

            hours >= 1 ->
                provider.getQuantityString(
                    R.plurals.time_format_hour,
                    hours.toInt(),
                    hours.toInt()
                ) + " " +
                    provider.getQuantityString(
                        R.plurals.time_format_minute,
                        minutes.toInt(),
                        minutes.toInt()
                    )
            else ->
                provider.getQuantityString(
                    R.plurals.time_format_minute,
                    minutes.toInt(),
                    minutes.toInt()
                )
        }
    }

    /** The ticket's files (its document) under the name the rental ticket detail reads them by. */
    val document: TicketResources? get() = resources
}
