package app.network.model

/** Told when the start-up coordinator has run its last task. */
fun interface FinishedListener {
    fun onFinished()
}
