package app.effects

import app.device.EventSink
import app.flow5.showStepsWidget
import app.fragment.FragmentParcelable

/** Opens [step] (the registration step a prerequisite asks for) over the screen. */
fun EventSink.postEffects(step: FragmentParcelable) = showStepsWidget(step)
