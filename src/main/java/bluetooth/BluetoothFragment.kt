package bluetooth

/**
 * The summary's Bluetooth step's screen (SummarySubFlowFactory.BluetoothStep, a [permission.PermissionStep]) is the
 * ride's Bluetooth step screen: its continue asks for the permission and for Bluetooth to be turned on; an unfinished
 * step then goes on with the ticketing flow (its listener the flow's presenter).
 */
typealias BluetoothFragment = app.ticketing.flow.TicketingFlowFragment
