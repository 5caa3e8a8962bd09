package app.ui.models

import app.account.ui.FontFamily
import app.ticketing.Text

/** The special action row ([BottomSheetSpecialActionModel]) under the builder names the ride's steps use. */
class ActionModel : BottomSheetSpecialActionModel() {
    fun titleText(text: Text) = apply { label(text) }

    fun titleFont(font: FontFamily) = apply { fontType(font) }

    /** A full-width row spans every column of a grid list. */
    fun fullWidth(fullWidth: Boolean) = apply {
        spanSizeOverride { totalSpanCount, _, _ -> if (fullWidth) totalSpanCount else 1 }
    }

    fun onClicked(action: () -> Unit) = apply {
        clickable(true)
        clickAction(action)
    }

    /** The row's icon, the drawable [res]. */
    fun icon(res: Int) = apply { iconRes(res) }

    /** A row whose icon marks a link out of the app (a phone call): it can be tapped. */
    fun hasExternalIcon(external: Boolean) = apply { clickable(external) }
}
