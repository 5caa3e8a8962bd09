package authentication

import app.onboarding.FlowStep
import error.ui.GenericUiData
import intro.IntroContent

/**
 * A step that asks the user to sign up or log in: a [FlowStep] of the registration intro (its view model tracks
 * it under its origin and shows its texts, the [introContent]), which asks for no log-in before it shows.
 */
interface AuthenticationFlowStep : FlowStep {
    val originScreen: String

    fun canSkip(): Boolean

    fun introContent(): IntroContent

    override fun getBasePath(): String = originScreen

    override fun getNavigationParams(): GenericUiData =
        introContent().let { GenericUiData(it.headline, it.title, it.description, it.image, null, null) }

    override fun isLoginRequired(): Boolean = false
}
