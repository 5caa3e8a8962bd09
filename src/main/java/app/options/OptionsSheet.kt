package app.options

import app.datepicker.SelectionOption
import app.ticketing.Text

/** The options bottom sheet ([SelectionOption]) by the name the screens that offer a choice of actions use. */
object OptionsSheet {
    /** A row showing [text]; a tap runs [onClick]. */
    fun Item(text: Text, onClick: () -> Unit) = SelectionOption.Item(text, null, onClick, true, false)
}
