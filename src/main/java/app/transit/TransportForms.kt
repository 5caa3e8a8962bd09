@file:JvmName("TransportForms")

package app.transit

import android.content.Context

/** The label of a line's transport modes: the first that has a known label. */
fun formatModes(modes: List<String>, context: Context): String = TransportLabels.firstLabel(modes, context)
