package app.device.util

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import timber.log.Timber

/** Opens the mail app with an [EmailContent] filled in: recipient, subject, and the body followed by the additional info. */
object ContentViewer {
    @JvmStatic
    fun show(context: Context, content: EmailContent) {
        val body = content.bodyRes.toPlainString(context)
        val info = content.additionalInfo.toPlainString(context)
        val intent = Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:")).apply {
            putExtra(Intent.EXTRA_EMAIL, arrayOf(content.recipient))
            putExtra(Intent.EXTRA_SUBJECT, content.subjectRes.toPlainString(context))
            putExtra(Intent.EXTRA_TEXT, if (info.isEmpty()) body else "$body\n\n$info")
        }
        try {
            context.startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            Timber.w(e, "No mail app")
        }
    }
}
