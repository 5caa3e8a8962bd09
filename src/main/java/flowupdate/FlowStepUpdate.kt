package flowupdate

/** The update a step commits when only its own screen changed (the scanner step's station): the flow is saved as it stands. */
object FlowStepUpdate
