package navigation

import app.fragment.RideStepFragmentable

/** A flow step: a Parcelable that creates its fragment (the at/mobility flows' name for [RideStepFragmentable]). */
typealias Destination = RideStepFragmentable

/** A [Destination] whose screen hands back a result of type [R]. */
interface DebitCardIntroStepBase<R> : RideStepFragmentable
