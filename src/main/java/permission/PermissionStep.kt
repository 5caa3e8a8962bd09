package permission

/**
 * The summary's permission step (SummarySubFlowFactory.BluetoothStep: required, no operation, not the ride's last
 * step) is the ride's Bluetooth step: enabled flag, operation, finished; its screen is `app.ticketing.flow.TicketingFlowFragment`.
 */
typealias PermissionStep = app.ride.steps.ProcessingStep
