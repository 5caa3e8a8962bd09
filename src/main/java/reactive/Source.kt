package reactive

/** A value a screen gives later (such as the user's answer to a dialog): its producer runs when it is [subscribe]d. */
class Source<T> private constructor(private val producer: (Emitter<T>) -> Unit) {
    /** Hands the value on. */
    fun interface Emitter<T> {
        fun emit(value: T)
    }

    /** Runs the producer; each value it emits goes to [onValue]. */
    fun subscribe(onValue: (T) -> Unit) = producer(Emitter { onValue(it) })

    companion object {
        fun <T> create(producer: (Emitter<T>) -> Unit): Source<T> = Source(producer)
    }
}
