package at.mobility.totalbs

import navigation.Step

interface SheetHost {
    fun push(fragment: SheetFragment<*, *>, state: SheetState? = null)
    fun pop(fragment: SheetFragment<*, *>)
    fun canNavigateBack(): Boolean

    /**
     * Pusht das [SheetFragment] eines [Step].
     * Der Step muss ein [SheetFragment] tragen.
     */
    fun pushFromStep(step: Step, state: SheetState?) {
        // The cast throws ClassCastException when the step carries a fragment of another type.
        val frag = step.fragment as SheetFragment<*, *>
        push(frag, state)
    }
}
