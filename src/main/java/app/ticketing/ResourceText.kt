package app.ticketing

/** Resource texts under the names the extras picker builds them by. */
object ResourceText {
    /** The plural resource [id] for [count] (which also fills it in). */
    fun Plural(id: Int, count: Int): Text = Text.Plural(id, count)

    /** The string resource [id]. */
    fun Res(id: Int): Text = TextViewKt.resourceText(id)
}
