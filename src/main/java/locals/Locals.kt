@file:JvmName("Locals")

package locals

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.compositionLocalOf
import app.steps.StepCompositionLocals
import app.ui.result.FragmentResultProvider
import partner.PartnerActionExecutor

// The composition locals UtilCompose reads, under the names it imports. The action binder and the fragment
// result provider are the step host's locals (StepCompositionLocals.stepStatus and trackingHelper); redaction
// is off unless a caller provides true.

@Suppress("UNCHECKED_CAST")
val LocalActionBinder: ProvidableCompositionLocal<PartnerActionExecutor?>
    get() = StepCompositionLocals.getLocalStepStatus() as ProvidableCompositionLocal<PartnerActionExecutor?>

@Suppress("UNCHECKED_CAST")
val LocalFragmentResultProvider: ProvidableCompositionLocal<FragmentResultProvider?>
    get() = StepCompositionLocals.getLocalTrackingHelper() as ProvidableCompositionLocal<FragmentResultProvider?>

val LocalRedacted: ProvidableCompositionLocal<Boolean> = compositionLocalOf { false }

/** The step's event sink (the step host's dismiss options), under the name the damage report reads it by. */
val LocalEventSink: ProvidableCompositionLocal<app.device.EventSink>
    get() = app.steps.LocalDismissOptions

/** The step's partner-action executor, under the name the damage report reads it by. */
val LocalActionHandler: ProvidableCompositionLocal<PartnerActionExecutor?>
    get() = LocalActionBinder
