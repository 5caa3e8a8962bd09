/*
 * Defines the parcelable steps and destinations that the settings area hands to navigation. Each
 * one either builds the fragment or Compose screen it shows, or supplies a route and view model
 * for a shared screen. Every route-bearing step points at a SettingsRoutes path tagged "settings".
 * The phone flow chains PhoneNumber to EnterSMSCodeStep to an optional PhoneNumberVerified,
 * carrying withSuccessStep and allowEmptyNumber along the way. The email flow branches from
 * VerifyEmail to EditEmail or EmailCode, and view models are built on demand through
 * ServiceLocator from the fragment's application context, so the fragment must already be
 * attached.
 */
package at.mobility.settings.flows

import androidx.compose.runtime.Composable
import androidx.fragment.app.Fragment

import at.mobility.core.data.model.Email
import at.mobility.core.data.remote.user.User
import at.mobility.core.data.remote.user.UserAddress
import at.mobility.resources.util.UIText
import at.mobility.settings.authentication.AuthenticationMode
import at.mobility.shared_screens.screens.email.EmailCodeFragment
import at.mobility.shared_screens.screens.email.EmailCodeStep
import at.mobility.shared_screens.screens.email.EmailViewModel
import at.mobility.shared_screens.screens.email.VerifyEmailFragment

import about.AboutFragment

import account.AccountFragment

import accountdeletion.AccountDeletionIntroFragment
import accountdeletion.AccountDeletionSuccessFragment

import address.AddressEntryPoint
import address.AddressStep
import address.AddressViewModel

import authentication.AuthenticationFragment

import composeflow.ComposeStep

import di.ServiceLocator

import discounts.DiscountsEnvironment
import discounts.DiscountsStep
import discounts.DiscountsViewModel
import discounts.PersonalDiscountsStep

import emailsettings.EditEmailFragment
import emailsettings.EditEmailStep
import emailsettings.VerifyEmailStep
import emailsettings.VerifyEmailStepBase

import faq.FaqFragment

import kotlinx.parcelize.Parcelize

import language.LanguageFragment

import location.LocationFragment

import myids.MyIdsFragment

import navigation.NavigationTarget

import password.PasswordFragment

import permissions.PermissionsFragment

import personalinfo.PersonalInfoFragment

import phone.EnterSmsCodeFragment
import phone.PhoneEntryPoint
import phone.PhoneNumberFragment
import phone.PhoneNumberStep
import phone.PhoneNumberVerifiedFragment
import phone.PhoneNumberVerifiedStep
import phone.PhoneViewModel
import phone.SmsCodeStep

import preferences.AppPreferencesFragment
import preferences.DevSettingsScreen

import resources.R

import routes.SettingsRoutes

import steps.DebitCardIntroStepBase
import steps.Destination

import transportfilters.TransportFiltersFragment

import travelpreferences.TravelPreferencesFragment

import username.UserNameScreen

/**
 * Serves only as a namespace: it holds no state, and its nested steps are plain nested types, so
 * they are created without an instance of it.
 */
class SettingsFlows {
    @Parcelize
    object AccountDeletionSuccess : DebitCardIntroStepBase<Boolean> {
        override fun createFragment(): Fragment = AccountDeletionSuccessFragment()
    }

    /**
     * The flag and origin values are written into the parcel with the step, but they are not
     * passed to the fragment created here.
     */
    @Parcelize
    class AccountDeletionIntro(
        val flag: Boolean,
        val origin: String,
    ) : DebitCardIntroStepBase<Boolean> {
        override fun createFragment(): Fragment = AccountDeletionIntroFragment()
    }

    @Parcelize
    object About : Destination {
        override fun createFragment(): Fragment = AboutFragment()
    }

    @Parcelize
    class Account : DebitCardIntroStepBase<String> {
        override fun createFragment(): Fragment = AccountFragment()
    }

    @Parcelize
    object AppPreferences : Destination {
        override fun createFragment(): Fragment = AppPreferencesFragment()
    }

    @Parcelize
    object Language : Destination {
        override fun createFragment(): Fragment = LanguageFragment()
    }

    @Parcelize
    object Location : Destination {
        override fun createFragment(): Fragment = LocationFragment()
    }

    /**
     * As a data class, two Authentication steps are equal when both mode and asMembershipUser
     * match, and both values travel in the parcel.
     */
    @Parcelize
    data class Authentication(
        val mode: AuthenticationMode,
        val asMembershipUser: Boolean,
    ) : DebitCardIntroStepBase<String> {
        override fun createFragment(): Fragment = AuthenticationFragment()
    }

    /**
     * Each read of route builds a new NavigationTarget, and the view model comes from the
     * environment's discounts factory rather than from ServiceLocator.
     */
    @Parcelize
    class SettingsDiscounts : DiscountsStep {
        override val route
            get() = NavigationTarget(SettingsRoutes.discounts(), "settings")

        override fun createDiscounts(environment: DiscountsEnvironment): DiscountsViewModel =
            environment.discountsViewModelFactory().create()
    }

    /**
     * Uses the same discounts route as SettingsDiscounts, so both steps resolve to one route and
     * differ only in the ids set the caller passes in.
     */
    @Parcelize
    class PersonalDiscounts(
        override val ids: Set<String>,
    ) : PersonalDiscountsStep() {
        override val route
            get() = NavigationTarget(SettingsRoutes.discounts(), "settings")
    }

    @Parcelize
    object FAQ : Destination {
        override fun createFragment(): Fragment = FaqFragment()
    }

    /**
     * The address may be null, and it is parcelled together with the step; its title always
     * resolves to the action_save string resource.
     */
    @Parcelize
    data class Address(
        override val address: UserAddress?,
    ) : AddressStep {
        override val title: UIText
            get() = UIText.StringResource(R.string.action_save)

        override val route
            get() = NavigationTarget(SettingsRoutes.address(), "settings")

        /**
         * requireContext throws IllegalStateException when the fragment is not attached, so this
         * must run only after attachment; the lookup goes through the application context, not the
         * activity.
         */
        override fun createNavigation(fragment: Fragment): AddressViewModel =
            ServiceLocator
                .fromApplication(fragment.requireContext().applicationContext, AddressEntryPoint::class.java)
                .addressViewModelFactory()
                .create()
    }

    @Parcelize
    object PersonalInfo : Destination {
        override fun createFragment(): Fragment = PersonalInfoFragment()
    }

    @Parcelize
    object TravelPreferences : Destination {
        override fun createFragment(): Fragment = TravelPreferencesFragment()
    }

    @Parcelize
    object MyIds : Destination {
        override fun createFragment(): Fragment = MyIdsFragment()
    }

    @Parcelize
    object TransportFilters : Destination {
        override fun createFragment(): Fragment = TransportFiltersFragment()
    }

    /**
     * The enabled value defaults to true and is kept in the parcel, but the fragment is created
     * without it.
     */
    @Parcelize
    class Permissions(val enabled: Boolean = true) : Destination {
        override fun createFragment(): Fragment = PermissionsFragment()
    }

    @Parcelize
    data class Password(val user: User) : DebitCardIntroStepBase<String> {
        override fun createFragment(): Fragment = PasswordFragment()
    }

    /**
     * Renders a composable through Screen instead of creating a fragment, so it has no
     * createFragment.
     */
    @Parcelize
    class DevSettingsFlowStep : ComposeStep {
        @Composable
        override fun Screen() = DevSettingsScreen()
    }

    /**
     * By default verification is not forced, the full result is wanted, the success screen
     * follows, and an empty number is accepted. withSuccessStep is private and is read only when
     * the code step is built.
     */
    @Parcelize
    data class PhoneNumber(
        override val forceVerification: Boolean = false,
        override val getResultOnly: Boolean = false,
        private val withSuccessStep: Boolean = true,
        override val allowEmptyNumber: Boolean = true,
    ) : PhoneNumberStep {
        override val route
            get() = NavigationTarget(SettingsRoutes.phoneNumber(), "settings")

        override fun createFragment(): Fragment = PhoneNumberFragment()

        override fun createNavigation(fragment: Fragment): PhoneViewModel =
            ServiceLocator
                .fromApplication(fragment.requireContext().applicationContext, PhoneEntryPoint::class.java)
                .phoneViewModelFactory()
                .create()

        /**
         * Passes both flags on. For example, PhoneNumber(withSuccessStep = false) yields
         * EnterSMSCodeStep(false, true), whose createSuccessStep then returns null.
         */
        override fun createEnterCodeStep(): SmsCodeStep = EnterSMSCodeStep(withSuccessStep, allowEmptyNumber)
    }

    @Parcelize
    class EnterSMSCodeStep(
        private val withSuccessStep: Boolean = true,
        private val allowEmptyNumber: Boolean = true,
    ) : SmsCodeStep {
        override val route
            get() = NavigationTarget(SettingsRoutes.enterSmsCode(), "settings")

        override fun createFragment(): Fragment = EnterSmsCodeFragment()

        override fun createNavigation(fragment: Fragment): PhoneViewModel =
            ServiceLocator
                .fromApplication(fragment.requireContext().applicationContext, PhoneEntryPoint::class.java)
                .phoneViewModelFactory()
                .create()

        /**
         * Going back to number entry builds a step with getResultOnly true and the carried
         * allowEmptyNumber, while forceVerification and withSuccessStep fall back to their
         * defaults of false and true.
         */
        override fun createPhoneStep(): PhoneNumberStep = PhoneNumber(getResultOnly = true, allowEmptyNumber = allowEmptyNumber)

        /**
         * A null result means no verified screen is shown once the code has been accepted.
         */
        override fun createSuccessStep(): PhoneNumberVerifiedStep? = if (withSuccessStep) PhoneNumberVerified() else null
    }

    @Parcelize
    class PhoneNumberVerified : PhoneNumberVerifiedStep {
        override val route
            get() = NavigationTarget(SettingsRoutes.phoneNumberVerified(), "settings")

        override fun createFragment(): Fragment = PhoneNumberVerifiedFragment()
    }

    @Parcelize
    data class EditEmail(
        private val email: String?,
        private val user: User,
    ) : EditEmailStep {
        /**
         * Verification counts as required only when isConfirmed equals false.
         */
        override val isVerificationRequired: Boolean
            get() = user.isConfirmed == false
        /**
         * Email change is allowed whatever the user's confirmation state.
         */
        override val isEmailChangeAllowed: Boolean
            get() = true

        override val route
            get() = NavigationTarget(SettingsRoutes.editEmail(), "settings")

        /**
         * Each read builds a new Email around the held string, which may be null, with the
         * edit_email_top_bar title.
         */
        override val userEmail: Email
            get() = Email(email, true, UIText.StringResource(R.string.edit_email_top_bar), null)

        override fun createFragment(): Fragment = EditEmailFragment()

        /**
         * Builds its view model from the same emailViewModelFactory that EmailCode and VerifyEmail
         * use.
         */
        override fun createNavigation(fragment: Fragment): EmailViewModel =
            ServiceLocator
                .fromApplication(fragment.requireContext().applicationContext, VerifyEmailStepBase::class.java)
                .emailViewModelFactory()
                .create()
    }

    @Parcelize
    class EmailCode : EmailCodeStep {
        override val route
            get() = NavigationTarget(SettingsRoutes.emailCode(), "settings")

        override fun createFragment(): Fragment = EmailCodeFragment()

        override fun createNavigation(fragment: Fragment): EmailViewModel =
            ServiceLocator
                .fromApplication(fragment.requireContext().applicationContext, VerifyEmailStepBase::class.java)
                .emailViewModelFactory()
                .create()
    }

    /**
     * The user may be null here, even though editing the email needs a non-null user.
     */
    @Parcelize
    data class VerifyEmail(
        override val userEmail: Email,
        override val user: User?,
        override val forced: Boolean,
    ) : VerifyEmailStep {
        override val title: UIText.StringResource
            get() = UIText.StringResource(R.string.prerequisite_validate_email_page_title)

        override val route
            get() = NavigationTarget(SettingsRoutes.verifyEmail(), "settings")

        /**
         * requireNotNull throws IllegalArgumentException when user is null. For example,
         * VerifyEmail(email, null, true).createEditEmail(email, null) fails instead of returning a
         * step.
         */
        override fun createEditEmail(
            email: Email,
            user: User?,
        ): EditEmailStep = EditEmail(email = email.value, user = requireNotNull(user))

        override fun createFragment(): Fragment = VerifyEmailFragment()

        override fun createEmailCode(email: String?): EmailCode = EmailCode()

        override fun createNavigation(fragment: Fragment): EmailViewModel =
            ServiceLocator
                .fromApplication(fragment.requireContext().applicationContext, VerifyEmailStepBase::class.java)
                .emailViewModelFactory()
                .create()
    }

    /**
     * Both names may be null on entry, while the step's type parameter is a Pair of non-null
     * strings.
     */
    @Parcelize
    data class UserName(
        val firstName: String?,
        val lastName: String?,
    ) : DebitCardIntroStepBase<Pair<String, String>> {
        override fun createFragment(): Fragment = UserNameScreen()
    }
}
