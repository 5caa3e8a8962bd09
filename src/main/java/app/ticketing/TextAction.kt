package app.ticketing

/** A text button: its label and what a tap runs. */
data class TextAction(val text: Text, val onClick: () -> Unit)
