package screens.flows

import androidx.compose.runtime.Composable
import app.onboarding.FlowStep
import app.resources2.DrawableIds
import app.resources2.StringResourceIds
import app.ticketing.plainText
import app.ticketing.resourceImage
import app.ticketing.resourceText
import error.ui.GenericUiData
import kotlinx.parcelize.Parcelize
import app.onboarding.AuthenticationIntroScreen as IntroScreen

/**
 * The step that asks to log in or sign up, opened from [originScreen]; [IntroScreen] draws it and
 * its RegistrationViewModel reads this step.
 */
@Parcelize
data class AuthenticationIntroScreen(val originScreen: String) : FlowStep {
    override fun getBasePath(): String = originScreen

    override fun getNavigationParams(): GenericUiData = GenericUiData(
        plainText(""),
        resourceText(StringResourceIds.create_account_intro_title),
        resourceText(StringResourceIds.create_account_intro_description),
        resourceImage(DrawableIds.artwork_account_in_profile),
        null,
        null
    )

    override fun isLoginRequired(): Boolean = false

    @Composable
    override fun Screen() = IntroScreen()
}
