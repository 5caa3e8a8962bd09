/*
 * Registers the app's two notification channels with the system and holds pure boolean rules for
 * judging the notification state. The rules take already-read flags, so they can be checked
 * without a Context.
 */
package app.device.util

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import app.resources.ColorRes
import app.resources2.StringResourceIds

class NotificationChannels(private val context: Context) {
    /**
     * The manager is looked up once at construction and reused for every createChannels call.
     */
    private val notificationManager: NotificationManager =
        context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

    fun createChannels() {
        notificationManager.createNotificationChannels(
            listOf(
                NotificationChannel(
                    "wegfinder_account_push_notifications",
                    context.getString(StringResourceIds.settings_permission_profile_headline),
                    NotificationManager.IMPORTANCE_DEFAULT,
                ),
                NotificationChannel(
                    "wegfinder_feedback_channel",
                    context.getString(StringResourceIds.notification_channel_feedback),
                    NotificationManager.IMPORTANCE_DEFAULT
                ).apply {
                    // Only the feedback channel sets lights and vibration; the other channel keeps
                    // the system defaults.
                    enableLights(true)
                    lightColor = context.getColor(ColorRes.colorPrimary)
                    enableVibration(true)
                }
            )
        )
    }

    companion object {
        fun isAllowed(
            areNotificationsEnabled: Boolean,
            isChannelEnabled: Boolean,
            shouldShowRequest: Boolean
        ): Boolean {
            // Because && binds before ||, the result is true whenever no request should be shown;
            // otherwise it is true only if the channel is off while app notifications are on. E.g.
            // shouldShowRequest true, channel off, notifications on gives true; all three true
            // gives false.
            return !shouldShowRequest || !isChannelEnabled && areNotificationsEnabled
        }

        /** Whether push messages reach the user: the consent to them granted, notifications allowed and their channel on. */
        fun isRequirementMet(isConsentGranted: Boolean, isPushEnabled: Boolean, isChannelEnabled: Boolean): Boolean =
            isConsentGranted && isPushEnabled && isChannelEnabled
    }
}
