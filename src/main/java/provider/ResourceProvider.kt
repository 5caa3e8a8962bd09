package provider

import android.content.Context

/** Formats quantity strings from the app's resources (Ticket.formatValidity). */
class ResourceProvider(private val context: Context) {
    fun getQuantityString(id: Int, quantity: Int, vararg formatArgs: Any): String =
        context.resources.getQuantityString(id, quantity, *formatArgs)
}
