package text

import app.ticketing.Text
import app.ticketing.UIImage

// The text and image forms the summary's steps (ticketing/summary/SummarySubFlowFactory.kt) write their texts with.

/** The text of string resource [id]. */
fun textOf(id: Int): Text = app.ticketing.textOf(id)

/** A plain text. */
fun textOf(value: String): Text = Text.Plain(value)

/** This drawable resource as an image. */
fun Int.asImage(): UIImage = app.ticketing.resourceImage(this)
