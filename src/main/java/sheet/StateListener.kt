package sheet

/** What a sheet's host reads of its slide: the last animation offset. */
interface StateListener {
    val offset: Float
}

/** The [StateListener] a sheet feeds with each animation offset. */
class SheetCallbacks : StateListener {
    override var offset: Float = 0f
        private set

    fun notifyOffset(offset: Float) {
        this.offset = offset
    }
}
