package app.loading

/**
 * A value that may be absent, for Rx streams and preferences, which carry no nulls: Present holds
 * the value, Empty stands for none.
 */
sealed class Optional<out T : Any> {

    object Empty : Optional<Nothing>() {
        override fun toString() = "Empty"
    }

    data class Present<out T : Any>(val element: T) : Optional<T>()

    fun get(): T? = (this as? Present)?.element

    fun getOrNull(): T? = get()

    fun orNull(): T? = get()

    fun toNullable(): T? = get()

    /** Two Empty values are equal; two Present values are equal when [equality] says so of their elements. */
    fun equalsWith(other: Optional<@UnsafeVariance T>, equality: (T, T) -> Boolean): Boolean {
        val element = get()
        val otherElement = other.get()
        if (element == null || otherElement == null) return element == null && otherElement == null
        return equality(element, otherElement)
    }

    fun <R : Any> mapValue(transform: (T) -> R?): Optional<R> = ofNullable(get()?.let(transform))

    fun <R : Any> flatMapValue(transform: (T) -> Optional<R>): Optional<R> = get()?.let(transform) ?: Empty

    companion object {
        /** The name some callers reach the factory functions under. */
        @JvmField
        val FACTORY: Companion = this

        fun <T : Any> of(value: T): Optional<T> = Present(value)

        /** Null becomes Empty. */
        fun <T : Any> ofNullable(value: T?): Optional<T> = if (value == null) Empty else Present(value)

        /** [Empty] under the name the welcome screen starts its branding state with. */
        val None: Optional<Nothing> get() = Empty
    }

    /** The value, or null when Empty (the welcome screen's name for [get]). */
    val valueOrNull: T? get() = get()
}
