package flow

/** The flow screen a ticketing flow step is opened with (argument "flow_screen_data_key"). */
typealias FlowScreenData = app.ticketing.screens.BaseScreen
