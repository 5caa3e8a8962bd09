package navigation

import app.result.ParcelableResult
import app.ticketing.Text

/** A step's button [text] that only goes back: its result carries no value (the help step just closes). */
fun NavigationAction(text: Text): ParcelableResult = ParcelableResult(text, null)
