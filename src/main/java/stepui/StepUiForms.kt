package stepui

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.fragment.app.Fragment
import app.device.EventSink

// The names the summary's steps (ticketing/summary/SummarySubFlowFactory.kt) know the compose step and its locals by.

/** A step whose content is a composable: [app.steps.ComposeStepHost]. */
typealias ComposeStep = app.steps.ComposeStepHost

/** The fragment that shows the step ([app.steps.LocalHostFragment]). */
val LocalFragment: ProvidableCompositionLocal<Fragment?>
    get() = app.steps.LocalHostFragment

/** The step's event sink, which opens steps and ends the step ([app.steps.LocalNavigator]). */
val LocalNavigator: ProvidableCompositionLocal<EventSink>
    get() = app.steps.LocalNavigator

/** The fragment that hosts a step, labelled with the step's tag ([app.steps.Labeled], read by `stepTag`): the compose step's fragment. */
typealias StepHost = app.steps.Labeled
