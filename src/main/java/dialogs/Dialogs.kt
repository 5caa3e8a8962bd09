package dialogs

import android.app.AlertDialog
import android.content.DialogInterface
import androidx.core.content.ContextCompat
import app.resources.ColorRes

/** The app's look for a platform [AlertDialog] (as [AlertDialogsKt.styleButtons] for the AppCompat one). */
object Dialogs {
    /** Colours the shown dialog's buttons: the positive one primary, the negative one secondary. */
    fun applyStyle(dialog: AlertDialog) {
        dialog.getButton(DialogInterface.BUTTON_POSITIVE)?.setTextColor(ContextCompat.getColor(dialog.context, ColorRes.colorPrimary))
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE)?.setTextColor(ContextCompat.getColor(dialog.context, ColorRes.colorSecondary))
    }
}
