@file:JvmName("BluetoothContractForms")

package app.ticketing.flow

import androidx.activity.result.contract.ActivityResultContract
import app.fragment.ResponseRelay
import app.ui.result.PermissionFlow
import bluetooth.lock.EnableBluetoothContract

/**
 * [PermissionFlow.launchContractWithValue] for the request to turn Bluetooth on, whose contract Java declares without
 * its types (it takes [Unit] and answers whether Bluetooth is on).
 */
@Suppress("UNCHECKED_CAST")
fun PermissionFlow.launchContractWithValue(contract: EnableBluetoothContract, value: Unit, provider: () -> ResponseRelay) =
    launchContractWithValue(contract as ActivityResultContract<Unit, Boolean>, value, provider)
