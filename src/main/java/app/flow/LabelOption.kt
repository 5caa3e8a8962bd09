package app.flow

/** The label a step is opened with. */
sealed class LabelOption {
    /** The label [text], as given. */
    class Text(val text: String) : LabelOption()
}
