@file:JvmName("LineStopForms")

package epoxy.filters

import app.departures3.ReservationAction
import com.airbnb.epoxy.ModelCollector

/** Kotlin form of [LineStopItemKt.lineStop]: one stop row of the line list. */
fun ModelCollector.lineStop(id: String, model: ReservationAction, onClick: () -> Unit) =
    LineStopItemKt.lineStop(this, id, model, onClick)
