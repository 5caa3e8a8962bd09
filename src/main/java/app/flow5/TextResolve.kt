package app.flow5

import android.content.Context
import app.ticketing.Text

/** The text as a plain string, the form dialogs and toasts show. */
internal fun Text.resolve(context: Context): String = toPlainString(context)
