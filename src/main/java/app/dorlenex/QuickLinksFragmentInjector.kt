package app.dorlenex

/** The fragment component's entry point that fills the quick links list's injected members. */
interface QuickLinksFragmentInjector {
    fun inject(fragment: QuickLinksFragment)
}
