@file:Suppress("UNCHECKED_CAST")

package app.steps

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.fragment.app.Fragment
import app.device.EventSink
import app.tracking.TrackingData
import partner.PartnerActionExecutor

/*
 * The Kotlin names under which step composables read [StepCompositionLocals]' locals, typed as
 * their defaults there.
 */

val LocalHostFragment: ProvidableCompositionLocal<Fragment?>
    get() = StepCompositionLocals.getLocalHostFragment() as ProvidableCompositionLocal<Fragment?>

val LocalDismissOptions: ProvidableCompositionLocal<EventSink>
    get() = StepCompositionLocals.getLocalDismissOptions() as ProvidableCompositionLocal<EventSink>

val LocalStepStatus: ProvidableCompositionLocal<PartnerActionExecutor?>
    get() = StepCompositionLocals.getLocalStepStatus() as ProvidableCompositionLocal<PartnerActionExecutor?>

val LocalAnalyticsInfo: ProvidableCompositionLocal<TrackingData?>
    get() = StepCompositionLocals.getLocalAnalyticsInfo() as ProvidableCompositionLocal<TrackingData?>

/** [LocalDismissOptions] under the name the about screen reads it by. */
val localDismissOptions: ProvidableCompositionLocal<EventSink>
    @JvmName("getDismissOptionsLocal") get() = LocalDismissOptions

/** The step's deep-link owner, which carries the analytics, under the name the about screen reads it by. */
val localDeeplink: ProvidableCompositionLocal<AnalyticsOwner?>
    @JvmName("getDeeplinkLocal") get() = StepCompositionLocals.getLocalDeeplink() as ProvidableCompositionLocal<AnalyticsOwner?>

/** The step's event sink, which opens steps and links, under the name the settings menu reads it by. */
val LocalNavigator: ProvidableCompositionLocal<EventSink>
    get() = LocalDismissOptions

/** The host's partner action executor, if it has one, under the name the settings menu reads it by. */
val LocalPartnerActionExecutor: ProvidableCompositionLocal<PartnerActionExecutor?>
    get() = LocalStepStatus
