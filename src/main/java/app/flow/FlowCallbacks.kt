package app.flow

/** What a screen shown inside a flow host reports to that host. */
interface FlowCallbacks {
    /** The screen's content scrolled to [offset] pixels from its top. */
    fun setScrollOffset(offset: Int)

    /** The screen has nothing more to load or show. */
    fun onIdle()
}
