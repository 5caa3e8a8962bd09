package at.mobility.tickets.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The files of an active ticket that TicketsRepository downloads with the list: the ticket's
 * document and its JSON data.
 */
@Serializable
@Parcelize
data class TicketResources(
    @SerialName("file_url")
    val fileUrl: String? = null,
    @SerialName("json_url")
    val jsonUrl: String? = null,
) : Parcelable {
    /** The ticket's document, a PDF. */
    val pdfUrl: String? get() = fileUrl
}
