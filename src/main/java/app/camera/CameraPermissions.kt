package app.camera

import android.content.pm.PackageManager
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import app.fragment.ResponseRelay
import app.ui.result.PermissionFlow

/** Whether [permission] is still missing for this fragment's app (the card scanner asks again or sends to the settings). */
fun Fragment.checkPermission(permission: String): Boolean =
    ContextCompat.checkSelfPermission(requireContext(), permission) != PackageManager.PERMISSION_GRANTED

/** Registers the request of [permission], whose answer goes to the view model's relay. */
fun PermissionFlow.launchSettings(permission: String, viewModelContractProvider: () -> ResponseRelay) =
    launchSettingsWithValue(permission, viewModelContractProvider)
