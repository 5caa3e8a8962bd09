/*
 * Handles incoming push messages and push-token refreshes for the app. A message with the
 * stashed-ride event reloads the injected stash flow. Any other message becomes a system
 * notification whose tap opens its url. New tokens are passed to the notifications repository.
 */
package at.mobility.imobility.notifications

import androidx.core.app.NotificationCompat
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.net.Uri
import com.google.firebase.messaging.RemoteMessage
import javax.inject.Inject
import logging.Logger
import app.messaging.InjectableMessagingService
import repository.NotificationsRepo
import app.resources.DrawableResources
import stash.StashedFlow

class WegfinderMessagingService : InjectableMessagingService() {

    @Inject
    lateinit var notificationsRepo: NotificationsRepo

    @Inject
    lateinit var stashManager: StashedFlow

    override fun onMessageReceived(message: RemoteMessage) {
        val url = message.data["url"]
        val event = message.data["event"]
        // Title and body are null for data-only messages, and the notification is then shown
        // without them.
        val title = message.notification?.title
        val body = message.notification?.body

        // A missing event falls into the else branch, so plain messages with a url still produce a
        // notification.
        when (event) {
            "stashed_ride_updated" -> {
                // a stashed ride changed, reload the stash
                stashManager.refresh()
            }
            else -> {
                // display notification with link
                if (url.isNullOrEmpty()) return
                val manager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
                val intent = Intent()
                intent.action = Intent.ACTION_VIEW
                intent.data = Uri.parse(url)
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)

                // FLAG_ONE_SHOT lets this intent fire only once, and FLAG_IMMUTABLE stops the
                // receiver from changing the url.
                val contentIntent = PendingIntent.getActivity(
                    this,
                    0,
                    intent,
                    PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_ONE_SHOT
                )
                val builder = NotificationCompat.Builder(this, "wegfinder_feedback_channel")
                    .setContentTitle(title)
                    .setContentText(body)
                    .setAutoCancel(true)
                    .setSmallIcon(DrawableResources.notification_icon)
                    .setContentIntent(contentIntent)

                // The fixed id 0 makes each new notification replace the one shown before.
                manager.notify(0, builder.build())
            }
        }
    }

    override fun onNewToken(token: String) {
        super.onNewToken(token)
        Logger.log("Refreshed token")
        notificationsRepo.updateToken(token)
    }

}
