@file:JvmName("TrackingHandlerForms")

package app.steps

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer

/** Kotlin form of [TrackingHandlerKt.rememberTrackingHandler] with the tracking data of the composition. */
@Composable
fun rememberTrackingHandler(): AnalyticsTracker = TrackingHandlerKt.rememberTrackingHandler(null, currentComposer, 0, 1)
