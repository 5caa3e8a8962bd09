@file:JvmName("WithDestination")

package at.mobility.ui.widget

import androidx.fragment.app.Fragment
import navigation.Destination

/** Kotlin form of [FlowSequenceFragmentKt.withFlowStep] for the at/mobility flows' [Destination]s. */
fun Fragment.withDestination(destination: Destination): Fragment = FlowSequenceFragmentKt.withFlowStep(this, destination)
