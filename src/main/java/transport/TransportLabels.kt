package transport

import android.content.Context
import app.transit.TransportLabels

/** The label of the transport type [type] (its routing name; "unknown" when the assets don't know it). */
fun labelFor(type: String?, context: Context): String = TransportLabels.resolveLabel(type, context)
