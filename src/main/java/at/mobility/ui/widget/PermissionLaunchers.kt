package at.mobility.ui.widget

import app.fragment.ResponseRelay
import app.loading.ActionViewModel

/**
 * A relay for permission and notification-settings requests ([app.ui.result.PermissionFlow.registerAppPermissions]
 * launches them); [handler] gets the outcome the flow reports back.
 */
fun ActionViewModel.permissionLauncher(handler: (Any?) -> Unit): ResponseRelay = createActionHandler(handler)
