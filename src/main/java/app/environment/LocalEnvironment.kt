package app.environment

import androidx.compose.runtime.ProvidableCompositionLocal
import app.device.EventSink
import app.steps.LocalDismissOptions

/** The step's event sink (its navigation), as the extras picker reads it: [LocalDismissOptions]. */
val LocalEnvironment: ProvidableCompositionLocal<EventSink>
    get() = LocalDismissOptions
