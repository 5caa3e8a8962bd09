package app.ui.models

import android.view.View
import app.ticketing.Text

/**
 * The status row of the nearby list (an error or an empty result) under the builder names it uses:
 * a [StateModel] whose button shows [actionTitle] and runs [onClick].
 */
class ErrorModel : StateModel() {
    fun actionTitle(title: Text?): ErrorModel = apply { actionText(title) }

    fun onClick(listener: View.OnClickListener): ErrorModel = apply { onActionClick { listener.onClick(it) } }
}
