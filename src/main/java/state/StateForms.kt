package state

import app.loading.FlowSource
import kotlin.properties.ReadWriteProperty
import app.ui.models.stateDelegate as modelStateDelegate

/** [app.ui.models.stateDelegate] under the package the passenger summary keeps its state by. */
fun <T> FlowSource.stateDelegate(initial: T): ReadWriteProperty<FlowSource, T> = modelStateDelegate(initial)

/** A state property of the screen ([app.ui.models.stateDelegate]): each change rebuilds the screen (the birthday step's). */
fun <T> FlowSource.field(initial: T): ReadWriteProperty<FlowSource, T> = modelStateDelegate(initial)
