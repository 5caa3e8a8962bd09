package app.navigation

import app.device.util.JsonPayload
import app.fragment.FragmentParcelable
import app.fragment.RideStepFragmentable
import app.model.Email
import app.model.Messages
import app.model2.DatePickerConfiguration
import app.model2.Scanner
import app.ticketing.Text
import app.user.model.User
import content.blocks.Markup
import java.util.Date

/**
 * The app's [app.flow.FlowProvider] with the further steps app.di3.ScreenFactory makes (under the names it
 * gives them).
 */
interface FlowProvider : app.flow.FlowProvider {
    /**
     * The steps of the rental search over [dateFrom] to [dateTo] (either may be null: the picker's offset and
     * period fill them in), at [target] (a place, a place id or a web page; none opens the location search),
     * with the partner's [additionalData] and the picker's [datePickerConfiguration].
     */
    fun searchArgs(dateFrom: Date?, dateTo: Date?, target: SearchTarget?, additionalData: Map<*, *>?, datePickerConfiguration: DatePickerConfiguration): List<*>

    /** The card scanner, which reads a payment card with the camera. */
    fun creditCardScanner(): RideStepFragmentable

    /** The scanner of a vehicle's door code, with its [help]. */
    fun doorScan(scanner: Scanner, help: Markup?): RideStepFragmentable

    /** The route every payment step shares. */
    fun singletonRoute(): FragmentParcelable

    /** The phone number flow. */
    fun phoneNumberFlow(navigateToProfile: Boolean, forResult: Boolean, isOnBoarding: Boolean, allowSkipEmpty: Boolean): FragmentParcelable

    /** A step that shows [text]. */
    fun textRoute(text: String?): FragmentParcelable

    /** The step that edits the user's name. */
    fun userNameDestination(firstName: String?, lastName: String?): FragmentParcelable

    /** The log-in destination; [redirectToMembership] goes on to the membership after it. */
    fun loginDestination(redirectToMembership: Boolean): RideStepFragmentable

    /** The QR scanner of a vehicle. */
    fun qrScannerStep(pricing: JsonPayload?, errorText: Text?, scooterRecognizeUrl: String?, scanTypes: List<*>?): RideStepFragmentable

    /** The introduction to log-in and sign-up, opened from [origin]. */
    fun authenticationIntro(origin: String): RideStepFragmentable

    /** A sheet's state step. */
    fun sheetState(origin: String?, loading: Boolean, messages: Messages?, alertTitle: Text?, alertText: Text?, actionTitle: Text?, actionJson: JsonPayload?): FragmentParcelable

    /** A step that shows nothing. */
    fun emptyParcelable(): FragmentParcelable

    /** The step that adds a credit card; [setDefaultEnabled] offers to make it the default. */
    fun createCreditCardStep(setDefaultEnabled: Boolean): FragmentParcelable

    /** The list of a vehicle's [damages]. */
    fun damagesStep(damages: List<*>?): FragmentParcelable

    /** The destination every flow shares. */
    fun singletonDestination(): FragmentParcelable

    /** A screen of [content] under [title]. */
    fun titledScreen(title: Text?, additionalData: String?, content: Markup?): FragmentParcelable

    /** The sign-up destination; [redirectToMembership] goes on to the membership after it. */
    fun registerDestination(redirectToMembership: Boolean): RideStepFragmentable

    /** The flow that verifies [userEmail] of [user]. */
    fun verifyEmail(userEmail: Email?, user: User?, justUpdated: Boolean): RideStepFragmentable

    /** The step that reports a damage of the partner's vehicle. */
    fun damageReportStep(errorMessage: Text?, provider: String?, providerId: String?, existingDamages: List<*>?, vendorProperties: JsonPayload?, originScreen: String?): FragmentParcelable

    /** The user's tickets of the ride or filter [rideIdentifier]. */
    fun ticketsStep(rideIdentifier: String?): FragmentParcelable

    /** The settings menu. */
    fun settingsMenu(): FragmentParcelable

    /** The quick links flow (the favourite places), as the account's settings open it. */
    fun getQuicklinksFlow(): FragmentParcelable = favoritePlacesStep()

    /**
     * The feedback step of a partner's feedback action, sent from [queryOrigin] with its [deviceContext];
     * [isMailRequired] makes the reply address a must, [headerText], [placeHolderText], [submitText] and
     * [navTitle] preset what it shows.
     */
    fun buildFeedback(
        queryOrigin: String,
        isMailRequired: Boolean,
        headerText: Messages?,
        placeHolderText: Text?,
        submitText: Text?,
        navTitle: Text?,
        deviceContext: JsonPayload?,
    ): FragmentParcelable = screens.flows.FeedbackStep(queryOrigin, deviceContext, isMailRequired, null, null, headerText, placeHolderText, submitText, navTitle, 24, null)

    /** The damage report of a partner's report action ([damageReportStep]). */
    fun buildReport(navTitle: Text?, provider: String?, providerId: String?, existingDamages: List<*>?, deviceContext: JsonPayload?, origin: String?): FragmentParcelable =
        damageReportStep(navTitle, provider, providerId, existingDamages, deviceContext, origin)

    /**
     * The steps of a partner's rental action ([searchArgs] from now on): at [locationSource], with the
     * partner's [deviceContext] and the [datePicker]; [tariff] and [availableStations] are not known here.
     */
    @Suppress("UNCHECKED_CAST")
    fun buildRentalSteps(tariff: Any?, availableStations: Any?, locationSource: SearchTarget?, deviceContext: Map<*, *>?, datePicker: DatePickerConfiguration): List<FragmentParcelable> =
        searchArgs(null, null, locationSource, deviceContext, datePicker) as List<FragmentParcelable>

    /** [doorScan] under the name the scanner step opens the door scanner by. */
    fun createFlow(scanner: Scanner, help: Markup?): RideStepFragmentable = doorScan(scanner, help)

    /** [doorScan] under the name the help step opens the door scanner by. */
    fun createScanStep(scanner: Scanner, help: Markup?): RideStepFragmentable = doorScan(scanner, help)
}
