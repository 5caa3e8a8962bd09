package app.tutorial

import app.device.ActiveRideSource

/** The tutorial view model's events to its fragment. */
sealed class TutorialEvent : ActiveRideSource {
    /** Scroll the pages to [step]. */
    class ScrollToStep(val step: Int) : TutorialEvent()
}
