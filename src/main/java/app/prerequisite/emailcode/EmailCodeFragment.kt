package app.prerequisite.emailcode

/** The code entry screen's base: the Hilt base that injects it. */
typealias EmailCodeFragment<I, M> = HiltBaseFragment<I, M>
