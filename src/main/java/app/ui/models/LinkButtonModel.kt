package app.ui.models

import android.graphics.Paint
import app.ticketing.Text

/**
 * A link row (the Bluetooth permission step's help link): the special action row ([BottomSheetSpecialActionModel])
 * under the builder names that step uses; a link can be tapped, and its text is underlined where asked.
 */
class LinkButtonModel : BottomSheetSpecialActionModel() {
    private var underlined = false

    fun text(text: Text) = apply { label(text) }

    fun underlined(underlined: Boolean) = apply {
        this.underlined = underlined
        clickable(true)
    }

    override fun bind(holder: BaseBottomSheetSpecialActionModel.BottomSheetSpecialActionHolder) {
        super.bind(holder)
        val text = holder.binding.email
        text.paintFlags = if (underlined) text.paintFlags or Paint.UNDERLINE_TEXT_FLAG else text.paintFlags and Paint.UNDERLINE_TEXT_FLAG.inv()
    }
}
