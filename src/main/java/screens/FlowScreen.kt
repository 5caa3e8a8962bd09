package screens

/** A ticketing flow's screen, as the flow container names it: the Java screen models' base. */
typealias FlowScreen = app.ticketing.screens.BaseScreen
