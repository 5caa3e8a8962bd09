package at.mobility.totalbs

import app.fragment.FragmentParcelable as Step

interface SheetHost {
    fun push(fragment: SheetFragment<*, *>, state: SheetState? = null)
    fun pop(fragment: SheetFragment<*, *>)
    fun canNavigateBack(): Boolean
    fun closeSheet()

    /**
     * Pusht das [SheetFragment] eines [Step].
     * Der Step muss ein [SheetFragment] tragen.
     */
    fun pushFromStep(step: Step, state: SheetState? = null) {
        // The cast throws ClassCastException when the step carries a fragment of another type.
        val frag = step.fragment as SheetFragment<*, *>
        push(frag, state)
    }

    /** Pushes a sheet opened from the top one; a step's sheet goes through [pushFromStep] with the step. */
    fun pushFromStep(fragment: SheetFragment<*, *>, state: SheetState? = null) = push(fragment, state)
}
