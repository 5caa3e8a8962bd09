package app.datepicker

import app.ticketing.Text

/** A choice in the list a screen offers with FlowEvent.ActionListEvent. */
sealed class PickerItem {
    /** A row with [text] that runs [onClick] when chosen. */
    class Entry(val text: Text, val onClick: () -> Unit) : PickerItem()
}
