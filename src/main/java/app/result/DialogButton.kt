package app.result

import app.ticketing.Text

/** A button of a view model's dialog: its [text], and the [action] id handed back to the view model when it is tapped. */
class DialogButton(val text: Text, val action: String)
