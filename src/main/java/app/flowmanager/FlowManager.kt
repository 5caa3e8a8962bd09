package app.flowmanager

/**
 * The flow manager under the name the flow stash takes it by: MainActivity and the ticketing flow
 * controller hold the same manager as a SelectionListener, whose items are the flows.
 */
typealias FlowManager = app.listener.SelectionListener
