@file:JvmName("StateForms")

package ui

import app.loading.FlowSource
import app.ui.models.stateDelegate

/** A screen state value (see [stateDelegate]): each write signals the screen to rebuild. */
fun <T> FlowSource.state(initialValue: T) = stateDelegate(initialValue)
