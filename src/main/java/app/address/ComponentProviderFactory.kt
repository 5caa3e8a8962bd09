package app.address

/**
 * Builds a [ComponentProvider] that hands its result on to [next], the following provider of the
 * chain, when there is one.
 */
interface ComponentProviderFactory {
    fun create(next: ComponentProvider?): ComponentProvider
}
