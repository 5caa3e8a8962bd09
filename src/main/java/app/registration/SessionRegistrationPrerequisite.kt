package app.registration

import app.flow.FlowProvider
import app.fragment.FragmentParcelable
import app.session.SessionRepository

/**
 * The registration prerequisite of the app's screens: met when the active session's user has a
 * registered account; else the step that meets it is the sign-up flow.
 */
class SessionRegistrationPrerequisite(
    private val sessions: SessionRepository,
    private val flowProvider: FlowProvider,
) : RegistrationPrerequisite {
    override fun isSatisfied(): Boolean = sessions.getSessionFlow().value?.user?.isRegistered == true

    override fun getNextStep(basePath: String): FragmentParcelable? = flowProvider.registrationFlow(false)
}
