@file:JvmName("ContractForms")

package app.ui.contracts

import app.fragment.ResponseRelay
import app.ui.result.PermissionFlow
import ticketing.flow.ui.BluetoothPermissionKt

/**
 * [BluetoothPermissionKt.registerBluetoothPermission] under the name the Bluetooth permission step registers its
 * permission request by: each request of the relay [provider] gives asks for Bluetooth, and the answer goes back to it.
 */
fun PermissionFlow.registerResponse(provider: () -> ResponseRelay) = BluetoothPermissionKt.registerBluetoothPermission(this, provider)
