package option

/** A value that may be absent: [Some] or [None]. */
sealed class Option<out T> {
    abstract val value: T?

    data class Some<out T>(override val value: T) : Option<T>()

    object None : Option<Nothing>() {
        override val value: Nothing? get() = null
    }
}
