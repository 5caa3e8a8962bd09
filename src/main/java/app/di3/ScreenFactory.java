package app.di3;

import app.navigation.FlowProvider;
import app.navigation.SearchTarget;

import app.destination.SingletonDestination;

import app.device.util.JsonPayload;

import app.empty.EmptyScreen;

import app.filter2.Intro;

import app.fragment.FragmentParcelable;
import app.fragment.RideStepFragmentable;

import app.flow.fragment.TutorialStep;

import app.model.Coordinate;
import app.model.Email;
import app.model.Location2;
import app.model.Messages;

import app.model2.DatePickerConfiguration;
import app.model2.Scanner;

import app.nav.args.CarRentalSearchArgs;
import app.nav.args.LocationSearchArgs;
import app.nav.args.UrlNavArgs;

import app.payment.route.SingletonRoute;
import app.payment.route.TextRoute;

import app.payment2.CreateCreditCard;

import app.route.ui.DamageReportStep;
import app.route.ui.PromotedTicketsRoute;

import app.scanner.steps.CreditCardScannerStep;
import app.scanner.steps.DoorScanStep;
import app.scanner.steps.QrScannerStep;


import app.settings.flows.Authentication;
import app.settings.flows.PhoneNumberFlow;
import app.settings.flows.SettingsMenuFlow;
import app.settings.flows.UserName;
import app.settings.flows.VerifyEmailFlow;

import app.ticketing.Text;

import app.ticketing.damages.DamagesStep;

import app.tickets.step.TicketsStep;

import app.user.model.User;

import at.mobility.settings.authentication.AuthenticationMode;

import content.blocks.Markup;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;

import android.os.Parcelable;

import java.time.Instant;

import kotlin.NoWhenBranchMatchedException;

import rental.data.RentalData;

import screens.flows.AuthenticationIntro;
import screens.flows.ScreenListScreen;
import screens.flows.FeedbackStep;
import screens.flows.TitledScreen;

/**
 * Maps navigation requests to concrete screens, steps and routes.
 */
public final class ScreenFactory implements FlowProvider {
    @Override
    public List searchArgs(Date dateFrom, Date dateTo, SearchTarget target, Map additionalData, final DatePickerConfiguration datePickerConfiguration) {
        List result = new ArrayList();
        // A missing start date becomes now plus the configured offset.
        if (dateFrom == null) {
            dateFrom = Date.from(Instant.now().plus(datePickerConfiguration.getOffset()));
        }
        // A missing end date is derived from the start date, after any default was applied, using
        // the second configured offset.
        if (dateTo == null) {
            dateTo = Date.from(dateFrom.toInstant().plus(datePickerConfiguration.getPeriod()));
        }
        if (target instanceof SearchTarget.Location) {
            Location2 location = ((SearchTarget.Location) target).getLocation();
            RentalData rentalData = new RentalData(additionalData);
            result.add(new CarRentalSearchArgs(dateFrom, dateTo, datePickerConfiguration.getMaximum(), location, rentalData, datePickerConfiguration.getSelectTime()));
        } else if (target instanceof SearchTarget.Id) {
            String locationId = ((SearchTarget.Id) target).getId();
            RentalData rentalData = new RentalData(additionalData);
            result.add(new LocationSearchArgs(dateFrom, dateTo, datePickerConfiguration.getMaximum(), locationId, rentalData, datePickerConfiguration.getSelectTime()));
        } else if (target instanceof SearchTarget.Url) {
            result.add(new UrlNavArgs(((SearchTarget.Url) target).getUrl()));
        } else {
            if (target != null) {
                throw new NoWhenBranchMatchedException();
            }
            RentalData rentalData = new RentalData(additionalData);
            result.add(new LocationSearchArgs(dateFrom, dateTo, datePickerConfiguration.getMaximum(), null, rentalData, datePickerConfiguration.getSelectTime()));
        }
        return result;
    }

    @Override
    public RideStepFragmentable locationSearch(String initialQuery, boolean forResult, String trackingScreenName) {
        // The map home opens the search with no query (FlowProvider's default): the search starts empty.
        return new app.locationsearch.args.LocationSearchArgs(initialQuery != null ? initialQuery : "", forResult, trackingScreenName);
    }

    @Override
    public RideStepFragmentable creditCardScanner() {
        // Passes 1 as the defaults mask so the omitted argument takes its default value.
        return new CreditCardScannerStep(null, 1, null);
    }

    @Override
    public RideStepFragmentable doorScan(Scanner scanner, Markup help) {
        return new DoorScanStep(scanner, help);
    }

    @Override
    public SingletonRoute singletonRoute() {
        return SingletonRoute.instance;
    }

    @Override
    public PhoneNumberFlow phoneNumberFlow(boolean navigateToProfile, boolean forResult, boolean isOnBoarding, boolean allowSkipEmpty) {
        return new PhoneNumberFlow(navigateToProfile, forResult, isOnBoarding, allowSkipEmpty);
    }

    @Override
    public FragmentParcelable screenListFlow(List screenList) {
        return new ScreenListScreen(screenList);
    }

    @Override
    public FragmentParcelable textRoute(String text) {
        return new TextRoute(text);
    }

    @Override
    public FragmentParcelable userNameDestination(String firstName, String lastName) {
        return new UserName(firstName, lastName);
    }

    @Override
    public RideStepFragmentable loginDestination(boolean redirectToMembership) {
        // Login and register share one destination and differ only in the mode.
        return new Authentication(AuthenticationMode.LOGIN, redirectToMembership);
    }

    @Override
    public RideStepFragmentable qrScannerStep(JsonPayload pricing, Text errorText, String scooterRecognizeUrl, List scanTypes) {
        // The third scanner argument is always null here.
        return new QrScannerStep(pricing, errorText, null, scooterRecognizeUrl, scanTypes);
    }

    @Override
    public RideStepFragmentable authenticationIntro(String origin) {
        return new AuthenticationIntro(origin);
    }

    @Override
    public FragmentParcelable sheetState(String origin, boolean loading, Messages messages, Text alertTitle, Text alertText, Text actionTitle, JsonPayload actionJson) {
        // The mask value 24 lets two leading constructor arguments fall back to their defaults.
        return new FeedbackStep(origin, actionJson, loading, null, null, messages, alertTitle, alertText, actionTitle, 24, null);
    }

    @Override
    public FragmentParcelable emptyParcelable() {
        return new EmptyScreen();
    }

    @Override
    public FragmentParcelable createCreditCardStep(boolean setDefaultEnabled) {
        // The mask value 11 takes defaults for the first, second and fourth arguments; passing
        // setDefaultEnabled is what matters here.
        return new CreateCreditCard(null, null, setDefaultEnabled, false);
    }

    @Override
    public FragmentParcelable damagesStep(List damages) {
        return new DamagesStep(damages);
    }

    @Override
    public FragmentParcelable singletonDestination() {
        return SingletonDestination.instance;
    }

    @Override
    public FragmentParcelable ticketRoute(Text errorMessage, Coordinate location, String startName, String endName) {
        return new PromotedTicketsRoute.TicketRoute(errorMessage, location, startName, endName);
    }

    @Override
    public RideStepFragmentable tutorialStep(Intro.IntroId id, Parcelable previousCard) {
        return new TutorialStep(id, previousCard);
    }

    @Override
    public FragmentParcelable titledScreen(Text title, String additionalData, Markup content) {
        return new TitledScreen(title, additionalData, content);
    }

    @Override
    public RideStepFragmentable registerDestination(boolean redirectToMembership) {
        return new Authentication(AuthenticationMode.REGISTER, redirectToMembership);
    }

    @Override
    public RideStepFragmentable verifyEmail(Email userEmail, User user, boolean justUpdated) {
        return new VerifyEmailFlow(userEmail, user, justUpdated);
    }

    @Override
    public FragmentParcelable referenceRoute(Text errorMessage, String reference) {
        return new PromotedTicketsRoute.ReferenceRoute(errorMessage, reference);
    }

    @Override
    public FragmentParcelable damageReportStep(Text errorMessage, String provider, String providerId, List existingDamages, JsonPayload vendorProperties, String originScreen) {
        // 0 is passed explicitly; the mask value 64 defaults only the seventh argument.
        return new DamageReportStep(errorMessage, provider, providerId, existingDamages, vendorProperties, originScreen, 0, 64, null);
    }

    @Override
    public FragmentParcelable ticketsStep(String rideIdentifier) {
        // Singleton routes return shared instances rather than creating a new object each time.
        return new TicketsStep(rideIdentifier);
    }

    @Override
    public FragmentParcelable settingsMenu() {
        return SettingsMenuFlow.instance;
    }

    /** The log-in destination; the flag goes on as the destination's. */
    @Override
    public FragmentParcelable loginFlow(boolean isChange) {
        return loginDestination(isChange);
    }

    /** The sign-up destination; the flag goes on as the destination's. */
    @Override
    public FragmentParcelable registrationFlow(boolean isChange) {
        return registerDestination(isChange);
    }

    /** The tickets step, filtered by the payment option's filter. */
    @Override
    public FragmentParcelable filteredTicketsStep(String filter) {
        return ticketsStep(filter);
    }

    /**
     * The rental date-range deeplink is the rental search over the dates: its location search is titled
     * by the label, and a missing start counts from now by the default picker's offset.
     */
    @Override
    public List getDateRange(Date startDate, Date endDate, app.flow.LabelOption label, Map additionalData, Instant now) {
        DatePickerConfiguration configuration = DatePickerConfiguration.getDefault();
        Date dateFrom = startDate != null ? startDate : Date.from(now.plus(configuration.getOffset()));
        SearchTarget target = label instanceof app.flow.LabelOption.Text ? new SearchTarget.Id(((app.flow.LabelOption.Text) label).getText()) : null;
        return searchArgs(dateFrom, endDate, target, additionalData, configuration);
    }

    /**
     * The company link (a B2B account by its e-mail): app.payment.route.EmailRoute, whose FormFragment is
     * injected through app.flow6.CompanyFragment; it starts with no address and no user.
     */
    @Override
    public FragmentParcelable linkCompanyStep(String origin) {
        return new app.payment.route.EmailRoute(null, null);
    }

    @Override
    public FragmentParcelable createStep(String origin, boolean isEmailRequired, String endpoint, Map<String, String> extras, Messages messages, Text body, Text title) {
        // The step keeps one address, the origin the request names; the extras go along as its JSON context.
        JsonPayload context = extras == null ? null : new JsonPayload(new org.json.JSONObject(extras).toString());
        return new FeedbackStep(origin, context, isEmailRequired, null, null, messages, body, null, title, 24, null);
    }

    /** The favorite places are the quick links. */
    @Override
    public FragmentParcelable favoritePlacesStep() {
        return app.quicklinks4.DefaultScreen.INSTANCE;
    }

    /** The email awaiting confirmation is confirmed by the verify-email step; without a link's token it asks for a code. */
    @Override
    public FragmentParcelable confirmationStep(String target, String token) {
        return new VerifyEmailFlow(app.model.EditEmailFactory.createEmail(target, true), null, token == null);
    }

    /** A pending sign-up is finished by the registration; otherwise the account is completed by its name step. */
    @Override
    public FragmentParcelable completionStep(app.user.status.CompletionState state, User user, boolean isChange) {
        if (state.getFinishesRegistration()) {
            return registrationFlow(isChange);
        }
        return userNameDestination(user.getFirstName(), user.getLastName());
    }

    /** The profile step of the settings. */
    @Override
    public FragmentParcelable profileStep(boolean isRequired) {
        return app.settings.flows.ProfileFlow.instance;
    }

    /** The credit card step; the new card may become the default. */
    @Override
    public FragmentParcelable createFlowStep(boolean isChange) {
        return createCreditCardStep(true);
    }

    /** The door scanner's help: the page under its title. */
    @Override
    public FragmentParcelable createStep(Text title, Markup step) {
        return titledScreen(title, null, step);
    }

    /** The membership create screen's log-in: the log-in destination that goes on to the membership. */
    @Override
    public FragmentParcelable login(boolean useSubFlow) {
        return loginDestination(useSubFlow);
    }

    /** The membership create screen's sign-up: the sign-up destination that goes on to the membership. */
    @Override
    public FragmentParcelable register(boolean useSubFlow) {
        return registerDestination(useSubFlow);
    }

    /** The membership create screen's e-mail verification: it requests the code for the address at once. */
    @Override
    public FragmentParcelable verify(Email step, User user, boolean forwardResult) {
        return new VerifyEmailFlow(step, user, true);
    }
}
