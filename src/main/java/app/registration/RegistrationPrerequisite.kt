package app.registration

import app.device.EventSink
import app.flow5.showStepsWidget
import app.fragment.FragmentParcelable

/**
 * What a flow needs before a registered-only step: whether it is met, and else the step that
 * meets it (the log-in or sign-up step under the flow's base path).
 */
interface RegistrationPrerequisite {
    fun isSatisfied(): Boolean

    fun getNextStep(basePath: String): FragmentParcelable?

    /**
     * Runs [onSatisfied] when the prerequisite is met; else hands the step that meets it under [basePath] to
     * [onStep] (the route details' bookmark actions).
     */
    fun requireRegistration(basePath: String, onStep: (FragmentParcelable) -> Unit, onSatisfied: () -> Unit) {
        if (isSatisfied()) onSatisfied() else getNextStep(basePath)?.let(onStep)
    }

    /**
     * Opens [step] through [sink]: at once when the prerequisite is met, else after the step that
     * meets it under [basePath] (the settings deep links).
     */
    fun requireRegistration(basePath: String, sink: EventSink, step: FragmentParcelable) {
        requireRegistration(basePath, { sink.showStepsWidget(it, step) }, { sink.showStepsWidget(step) })
    }

    /** [requireRegistration] under the name the payment screens call it by: [step] once registered. */
    fun launch(basePath: String, sink: EventSink, step: FragmentParcelable) = requireRegistration(basePath, sink, step)

    /** [isSatisfied] under the name the redeem form's repository asks it by. */
    fun check(): Boolean = isSatisfied()

    /** The step that meets the prerequisite under [basePath] (the redeem form's origin). */
    fun fail(basePath: String?): FragmentParcelable? = getNextStep(basePath.orEmpty())

    /** [requireRegistration] under the name the settings menu calls it by: [step] once logged in. */
    fun requireLogin(basePath: String, sink: EventSink, step: FragmentParcelable) = requireRegistration(basePath, sink, step)

    /** [requireRegistration] under the name the app preferences' launcher runs it by. */
    fun run(basePath: String, sink: EventSink, step: FragmentParcelable) = requireRegistration(basePath, sink, step)

    /** [requireRegistration] under the name the quick links list calls it by: [onSatisfied] once registered. */
    fun check(basePath: String, onStep: (FragmentParcelable) -> Unit, onSatisfied: () -> Unit) =
        requireRegistration(basePath, onStep, onSatisfied)

    /** [requireRegistration] under the name the quick links list opens a step by: [step] once registered. */
    fun checkAndNavigate(basePath: String, sink: EventSink, step: FragmentParcelable) = requireRegistration(basePath, sink, step)
}
