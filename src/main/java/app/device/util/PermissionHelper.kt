/*
 * Builds permission dialogs and settings intents and answers runtime permission checks for
 * Bluetooth, camera, location and notifications. The private click handlers back the dialogs:
 * notification dialog buttons dismiss the dialog and then call the caller's callbacks, while the
 * message dialog's settings button opens the app's details page. The Bluetooth, camera and
 * location checks all go through hasPermission, which compares ContextCompat.checkSelfPermission
 * with PERMISSION_GRANTED.
 */
package app.device.util

import android.Manifest
import android.app.Activity
import android.app.AlertDialog
import android.app.NotificationManager
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.provider.Settings
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import app.resources2.StringResourceIds
import app.ticketing.Text

object PermissionHelper {
    private fun onNotificationPositiveClick(
        onPositiveClick: () -> Unit,
        dialog: DialogInterface,
        which: Int
    ) {
        // The dialog is dismissed before the callback runs, so the callback sees it already
        // closed.
        dialog.dismiss()
        onPositiveClick()
    }

    private fun onNotificationNegativeClick(
        onDismissClick: () -> Unit,
        dialog: DialogInterface,
        which: Int
    ) {
        dialog.dismiss()
        onDismissClick()
    }

    /**
     * Runs when the dialog is cancelled instead of a button being pressed; it shares
     * onDismissClick with the cancel button.
     */
    private fun onNotificationCancel(onDismissClick: () -> Unit, dialog: DialogInterface) {
        onDismissClick()
    }

    private fun onGpsPositiveClick(context: Activity, dialog: DialogInterface, which: Int) {
        dialog.dismiss()
        // A negative request code makes startActivityForResult act like startActivity, so no
        // result comes back.
        openAppSettings(context, -1)
    }

    private fun onGpsNegativeClick(dialog: DialogInterface, which: Int) {
        dialog.dismiss()
    }

    /**
     * The cancel button and a cancelled dialog both end in onDismissClick, so callers get a single
     * path for every way of declining.
     */
    fun createNotificationDialog(
        context: Activity,
        onPositiveClick: () -> Unit,
        onDismissClick: () -> Unit
    ): AlertDialog = AlertDialog.Builder(context)
        .setMessage(StringResourceIds.settings_permission_enable_notifications_description)
        .setPositiveButton(StringResourceIds.action_settings) { dialog, which ->
            onNotificationPositiveClick(onPositiveClick, dialog, which)
        }
        .setNegativeButton(StringResourceIds.action_cancel) { dialog, which ->
            onNotificationNegativeClick(
                onDismissClick,
                dialog,
                which
            )
        }
        .setOnCancelListener { dialog -> onNotificationCancel(onDismissClick, dialog) }
        .create()

    /**
     * The default message is the GPS-disabled hint; its settings button opens the app details page
     * through openAppSettings.
     */
    fun createMessageDialog(
        context: Activity,
        message: Text = Text.ResourceTitle(StringResourceIds.hint_gps_disabled, null)
    ): AlertDialog = AlertDialog.Builder(context)
        .setMessage(message.toCharSequence(context))
        .setPositiveButton(StringResourceIds.action_settings) { dialog, which ->
            onGpsPositiveClick(
                context,
                dialog,
                which
            )
        }
        .setNegativeButton(StringResourceIds.action_cancel) { dialog, which ->
            onGpsNegativeClick(
                dialog,
                which
            )
        }
        .create()

    /**
     * The app is identified by its package name, and the channel ID makes settings open on that
     * channel's own page.
     */
    fun channelSettingsIntent(context: Activity, channelID: String): Intent {
        val settingsIntent = Intent(Settings.ACTION_CHANNEL_NOTIFICATION_SETTINGS)
        settingsIntent.putExtra(Settings.EXTRA_APP_PACKAGE, context.packageName)
        settingsIntent.putExtra(Settings.EXTRA_CHANNEL_ID, channelID)
        return settingsIntent
    }

    fun appNotificationSettingsIntent(context: Activity): Intent {
        val settingsIntent = Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
        settingsIntent.putExtra(Settings.EXTRA_APP_PACKAGE, context.packageName)
        return settingsIntent
    }

    fun hasBluetoothPermission(context: Context) =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            hasPermission(Manifest.permission.BLUETOOTH_SCAN, context) && hasPermission(
                Manifest.permission.BLUETOOTH_CONNECT,
                context
            )
        } else {
            hasFineLocationPermission(context)
        }

    fun hasCameraPermission(context: Context) =
        hasPermission(Manifest.permission.CAMERA, context)

    /**
     * Either the fine or the coarse grant is enough, so an app with only approximate location
     * still returns true.
     */
    fun hasLocationPermission(context: Context) =
        hasPermission(Manifest.permission.ACCESS_FINE_LOCATION, context) || hasPermission(
            Manifest.permission.ACCESS_COARSE_LOCATION,
            context
        )

    fun isChannelEnabled(context: Context, channelID: String): Boolean {
        val notificationManager =
            context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // App-wide notifications must be on first; after that the channel counts as enabled only
        // if its importance is above IMPORTANCE_NONE.
        return areNotificationsEnabled(context)
                && notificationManager.getNotificationChannel(channelID).importance > NotificationManager.IMPORTANCE_NONE
    }

    fun areNotificationsEnabled(context: Context): Boolean {
        // Below Android 13 there is no POST_NOTIFICATIONS runtime permission, so the app-level
        // toggle is read; from 13 on, the runtime grant is checked.
        return if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
            NotificationManagerCompat.from(context).areNotificationsEnabled()
        } else {
            ContextCompat.checkSelfPermission(
                context,
                Manifest.permission.POST_NOTIFICATIONS
            ) == PackageManager.PERMISSION_GRANTED
        }
    }

    fun hasPermission(permission: String, context: Context) =
        ContextCompat.checkSelfPermission(
            context,
            permission
        ) == PackageManager.PERMISSION_GRANTED

    fun hasFineLocationPermission(context: Context) =
        hasPermission(Manifest.permission.ACCESS_FINE_LOCATION, context)

    fun openAppSettings(context: Activity, requestCode: Int) {
        // These flags open the settings page in its own task, which leaves no history entry and
        // does not appear in recents.
        Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS).apply {
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY)
            addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS)
            // The package URI selects this app's own details page.
            data = Uri.fromParts("package", context.packageName, null)
            context.startActivityForResult(this, requestCode)
        }
    }
}
