package steps

/** A way a step is dismissed that a dismiss handler guards apart from the back button: [swipe], its sheet swiped away. */
class DismissKind private constructor() {
    companion object {
        /** The step's sheet swiped away. */
        @JvmStatic
        fun swipe() = DismissKind()
    }
}
