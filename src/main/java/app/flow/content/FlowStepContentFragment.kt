package app.flow.content

import app.flowstep3.FlowStepFragment

/** The partner step's root sheet: the rental ticket detail of the step's arguments (app.flowstep3.FlowStepFragment). */
internal class FlowStepContentFragment : FlowStepFragment()
