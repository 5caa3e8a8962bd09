/*
 * Drives the push-notification opt-in sheet. The Enable button leads the user through the runtime
 * permission on API 33+ or the app notification settings on older versions, then through the
 * account push channel settings, and records consent through grantAction once the channel is
 * enabled. Skip records a denial through denyAction. Two activity-result launchers and a
 * permission launcher send their results back into shared helpers, and the host fragment is held
 * in a State so that callbacks reach the current activity.
 */
package app.pushnotifications

import android.Manifest
import android.content.Intent
import android.os.Build
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Modifier
import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.compose.viewModel
import app.device.util.PermissionHelper
import app.device.util.collect
import app.flow5.DiscardDialog
import app.steps.LocalDismissOptions
import app.steps.LocalHostFragment
import app.tracking.TrackingData
import app.resources2.StringResourceIds
import app.ticketing.resourceText
import app.ui.compose.BottomSheetFooter
import app.ui.compose.DismissHandler
import app.ui.compose.Dismissible
import app.ui.compose.PermissionState
import app.ui.compose.PrimaryButton
import app.ui.compose.SecondaryButton
import app.ui.compose.SheetScreen
import app.ui.compose.permissionSettingsAlert
import app.ui.compose.rememberAlertState
import app.ui.compose.rememberPermissionState

/**
 * Renders the sheet and wires up all the launchers; the default view model argument also installs
 * the dismiss and back guards and forwards the view model's event queue.
 */
@Composable
fun PushNotificationsScreen(
    modifier: Modifier = Modifier,
    viewModel: PushNotificationsViewModel = viewModel<PushNotificationsViewModel>().also { flowViewModel ->
        DismissHandler({ !flowViewModel.isDismissAllowed() }, null)
        // The back guard passes the default discard dialog, while the dismiss guard above passes
        // no dialog.
        DismissHandler({ !flowViewModel.isBackAllowed() }, DiscardDialog.getDefault())
        val flowEventSink = LocalDismissOptions.current
        // Keyed on both the view model and the event sink, so collection restarts if either one
        // changes and events such as Finish reach the current flow host.
        LaunchedEffect(flowViewModel, flowEventSink) {
            flowViewModel.eventQueue.collect { event -> flowEventSink.handleEvent(event) }
        }
    },
) = with(viewModel) {
    // rememberUpdatedState lets the launcher callbacks, which are registered once, read whichever
    // host fragment is current when they fire.
    val fragmentState = rememberUpdatedState(LocalHostFragment.current)
    val alertState = rememberAlertState()
    val denyState = denyAction.rememberState()
    val grantState = grantAction.rememberState()
    // Launcher for the notification channel settings page; grants once the user returns
    val settingsLauncher = rememberLauncherForActivityResult(
        contract = ActivityResultContracts.StartActivityForResult()
    ) {
        // Runs after returning from the channel settings whatever the result, so grantAction
        // starts even if the user left the channel off.
        requestGrant(this)
    }
    // Launcher for the app's general notification settings page
    val channelSettingsLauncher = rememberLauncherForActivityResult(
        contract = ActivityResultContracts.StartActivityForResult()
    ) {
        // After the general settings page returns, this re-checks auto-sync and the channel; with
        // auto-sync off nothing happens and the sheet stays open.
        onEnableRequested(this, settingsLauncher, fragmentState)
    }
    // Permission launcher
    val permissionState = rememberPermissionState(
        Manifest.permission.POST_NOTIFICATIONS,
    ) { granted ->
        onNotificationToggled(this, alertState, settingsLauncher, fragmentState, granted)
    }
    // Alert shown when the permission is denied, pointing to the app's notification settings
    permissionSettingsAlert(
        state = alertState,
        description = resourceText(id = StringResourceIds.settings_permission_enable_notifications_description),
        title = null,
        intent = PermissionHelper.appNotificationSettingsIntent(fragmentState.value!!.requireActivity()),
    ) { result -> onEnableRequested(this, settingsLauncher, fragmentState) }
    SheetScreen(
        trackingData = TrackingData.EMPTY,
        emptyContent = { PushNotificationsHeader() },
        sheetContent = { PushNotificationsContent() },
        footer = {
            BottomSheetFooter {
                // Skip goes straight to denyAction without asking for any permission.
                SecondaryButton(
                    text = resourceText(id = StringResourceIds.action_skip),
                    state = denyState,
                    onClick = { denyAction.launchCondition(Unit) },
                )
                PrimaryButton(
                    text = resourceText(id = StringResourceIds.action_enable_push_notifications),
                    state = grantState,
                    onClick = { handleEnableClick(viewModel, permissionState, channelSettingsLauncher, fragmentState, settingsLauncher) },
                )
            }
        },
        modifier = modifier,
    )
}

private fun requestGrant(viewModel: PushNotificationsViewModel) {
    viewModel.grantAction.launchCondition(Unit)
}

/**
 * Picks the enable path: with auto-sync on it goes straight to the channel check; otherwise it
 * requests the permission on API 33+ or opens the app notification settings below that.
 */
private fun handleEnableClick(
    viewModel: PushNotificationsViewModel,
    permissionState: PermissionState,
    channelSettingsLauncher: ManagedActivityResultLauncher<Intent, ActivityResult>,
    fragmentState: State<Fragment?>,
    settingsLauncher: ManagedActivityResultLauncher<Intent, ActivityResult>,
) {
    val sapInfo = viewModel.systemProvider
    if (sapInfo.isAutoSyncEnabled()) {
        // Check if the required notification channel is enabled on the device
        if (!sapInfo.isChannelEnabled("wegfinder_account_push_notifications")) {
            openNotificationSettings(settingsLauncher, fragmentState)
        } else {
            // Within the auto-sync branch the flag is set only on this already-enabled path; the
            // detour through channel settings leaves it unset.
            viewModel.keyValueDao.alreadyAskedNotificationPermission.set(true)
            viewModel.grantAction.launchCondition(Unit)
        }
    } else {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            permissionState.launch()
        } else {
            // Direct to general notification settings for older android versions
            val context = fragmentState.value!!.requireActivity()
            val intent = PermissionHelper.appNotificationSettingsIntent(context)
            channelSettingsLauncher.launch(intent)
        }
        // Set right after launching and before any result arrives, so the flag records that the
        // user was asked, not what they answered.
        viewModel.keyValueDao.alreadyAskedNotificationPermission.set(true)
    }
}

/**
 * Handles the runtime permission result: a grant leads to grantAction or to the channel settings,
 * and a denial leads to the alert.
 */
private fun onNotificationToggled(
    viewModel: PushNotificationsViewModel,
    alertState: Dismissible,
    channelSettingsLauncher: ManagedActivityResultLauncher<Intent, ActivityResult>,
    fragmentState: State<Fragment?>,
    enabled: Boolean,
) {
    if (enabled) {
        val sapInfo = viewModel.systemProvider
        if (sapInfo.isChannelEnabled("wegfinder_account_push_notifications")) {
            viewModel.grantAction.launchCondition(Unit)
        } else {
            openNotificationSettings(channelSettingsLauncher, fragmentState)
        }
    } else {
        // A denied permission opens the settings alert, whose result goes to onEnableRequested,
        // the same as returning from the general settings.
        alertState.confirm()
    }
}

/**
 * Opens the settings page for the account push channel; callers pass the launcher whose callback
 * grants on return.
 */
private fun openNotificationSettings(
    channelSettingsLauncher: ManagedActivityResultLauncher<Intent, ActivityResult>,
    fragmentState: State<Fragment?>,
) {
    val context = fragmentState.value!!.requireActivity()
    val intent = PermissionHelper.channelSettingsIntent(
        context,
        "wegfinder_account_push_notifications",
    )
    channelSettingsLauncher.launch(intent)
}

/**
 * Shared by the general-settings return and the denial alert; it does nothing when auto-sync is
 * off.
 */
private fun onEnableRequested(
    viewModel: PushNotificationsViewModel,
    channelSettingsLauncher: ManagedActivityResultLauncher<Intent, ActivityResult>,
    fragmentState: State<Fragment?>,
) {
    val sapInfo = viewModel.systemProvider
    if (sapInfo.isAutoSyncEnabled()) {
        if (sapInfo.isChannelEnabled("wegfinder_account_push_notifications")) {
            viewModel.grantAction.launchCondition(Unit)
        } else {
            openNotificationSettings(channelSettingsLauncher, fragmentState)
        }
    }
}
