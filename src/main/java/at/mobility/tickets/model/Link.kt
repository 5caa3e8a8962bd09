/*
 * Describes a link with display text and optional targets, message, stashed value, generic UI data
 * and colour. It is read from JSON, where three fields take snake_case names, and passed between
 * Android components as a Parcelable.
 */
package at.mobility.tickets.model

import android.os.Parcelable
import error.ui.GenericUiData as GenericUIData
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every field but text defaults to null, so JSON may omit them.
 */
@Serializable
@Parcelize
data class Link(
        val text: String,
        val url: String? = null,
        val message: String? = null,
        @SerialName("booking_details_url")
        val bookingDetailsUrl: String? = null,
        val stashed: String? = null,
        @SerialName("generic_ui")
        val genericUI: GenericUIData? = null,
        @SerialName("color")
        val hexColor: String? = null
) : Parcelable
