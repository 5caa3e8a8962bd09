package app.flowstep3

/** The rental ticket detail's base under the name it extends: this package's Hilt base over the blip detail sheet. */
typealias DefaultButtonModel<I, M> = BaseHiltFragment<I, M>
