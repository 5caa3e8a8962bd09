/*
 * Handles settings screen actions: routing deep links to flows, opening feedback, and opening the
 * what's-new changelog. The constructor binds menuState to loadMenuState, which emits only remote
 * configs that have links; openWhatsNew later reads the current value from it. handleDeepLink
 * dispatches on the Screen subtype. Some targets are shown directly through
 * FlowHelpers.showStepsWidgetDefaults, while others first pass through
 * prerequisite.requireRegistration, tagged with the settings tab name. The Feedback and WhatsNew
 * links reuse the same methods as the direct actions, so they log the same analytics.
 */
package app.account;

import app.navigation.FlowProvider;

import app.registration.RegistrationPrerequisite;

import app.device.BaseIntentViewModel;

import app.flow2.FlowSettings;

import app.flow5.FlowHelpers;

import app.fragment.FragmentParcelable;

import app.deeplink.Screen;

import app.model.EditEmailFactory;

import app.payment2.DefaultScreen;

import app.payment2.PaymentOptionDetails;

import app.payment2.PaymentReference;

import app.payment2.RedeemCode;

import app.chips.ContentLoader;

import app.chips.ContentLoaderKt;

import app.prefs.AppPreferences;

import app.remoteconfig.RemoteConfigRepository;

import remoteconfig.RemoteConfig;

import app.settings.flows.AboutFlow;

import app.settings.flows.ApplicationSettingsFlow;

import app.settings.flows.AppPreferencesFlowStep;

import app.settings.flows.DevSettingsFlowStep;

import app.settings.flows.HelpPageRoute;

import app.settings.flows.EndRideSelectedStationRoute;

import app.settings.flows.ProfileFlow;

import app.settings.flows.ScreenFlow;

import app.settings.flows.SettingsMenuFlow;

import app.settings.flows.ToggleFlow;

import app.settings.flows.TransportFiltersFlow;

import app.settings.flows.VerifyEmailFlow;

import app.tickets.step.TicketsStep;

import app.tracking.Analytics;

import app.tracking.Screens;

import app.user.model.User;

import screens.flows.AuthenticationIntro;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import io.reactivex.Observable;

import kotlin.NoWhenBranchMatchedException;

public final class SettingsViewModel extends BaseIntentViewModel {
    public final Analytics analytics;
    public final FlowProvider flowProvider;
    public final AppPreferences keyValueDao;
    public final FlowSettings buildConfig;
    public final RegistrationPrerequisite prerequisite;
    /**
     * Read only by openWhatsNew through getValue. A null value there makes that method return
     * without doing anything.
     */
    public final ContentLoader menuState;

    /**
     * All six arguments are null-checked. The repository is not kept as a field; it stays
     * reachable only through the loader lambda.
     */
    public SettingsViewModel(Analytics analytics, FlowProvider flowProvider, AppPreferences keyValueDao, FlowSettings buildConfig, RegistrationPrerequisite registrationPrerequisite, RemoteConfigRepository loadRemoteConfig) {
        Intrinsics.checkNotNullParameter(analytics, "analytics");
        Intrinsics.checkNotNullParameter(flowProvider, "flowProvider");
        Intrinsics.checkNotNullParameter(keyValueDao, "keyValueDao");
        Intrinsics.checkNotNullParameter(buildConfig, "buildConfig");
        Intrinsics.checkNotNullParameter(registrationPrerequisite, "registrationPrerequisite");
        Intrinsics.checkNotNullParameter(loadRemoteConfig, "loadRemoteConfig");
        this.analytics = analytics;
        this.flowProvider = flowProvider;
        this.keyValueDao = keyValueDao;
        this.buildConfig = buildConfig;
        this.prerequisite = registrationPrerequisite;
        // The lambda captures loadRemoteConfig, so each call to loadMenuState builds a fresh fetch
        // chain from that repository.
        this.menuState = ContentLoaderKt.bindLoader(this, () -> loadMenuState(loadRemoteConfig));
    }

    /**
     * Public static bridge to the private hasLinks, used by the filter lambda in loadMenuState.
     */
    public static boolean checkHasLinks(RemoteConfigRepository.Response holder) {
        return hasLinks(holder);
    }

    /**
     * Public static bridge to the private toRemoteConfig, used by the mapper lambda in
     * loadMenuState.
     */
    public static RemoteConfig extractRemoteConfig(RemoteConfigRepository.Response holder) {
        return toRemoteConfig(holder);
    }

    // Loads the remote config, keeping only configs that carry links.
    private static final Observable loadMenuState(RemoteConfigRepository repository) {
        // The ParametersHolder is built with its no-argument constructor on every call, so no
        // request options are set here.
        Observable configs = repository.fetchRemoteConfig(new RemoteConfigRepository.ParametersHolder());
        Function1 linksFilter = holder -> checkHasLinks((RemoteConfigRepository.Response) holder);
        // Each Response goes through applyFilter, which unboxes the Boolean result. A Response
        // whose links value is null is dropped here, before mapping.
        Observable filtered = configs.filter(item -> applyFilter(linksFilter, item));
        Function1 configMapper = holder -> extractRemoteConfig((RemoteConfigRepository.Response) holder);
        // Only Responses that passed the filter reach the mapper. Each one becomes the same
        // RemoteConfig object whose links were just checked.
        Observable mapped = filtered.map(item -> applyMapper(configMapper, item));
        // Throws if map returned null, so callers always receive an Observable.
        Intrinsics.checkNotNullExpressionValue(mapped, "map(...)");
        return mapped;
    }

    private static final boolean hasLinks(RemoteConfigRepository.Response it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return it.getRemoteConfig().getLinksValue() != null;
    }

    private static final boolean applyFilter(Function1 filter, Object p0) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        // The result is unboxed to a primitive boolean, so a null from the filter would throw a
        // NullPointerException.
        return (Boolean) filter.invoke(p0);
    }

    private static final RemoteConfig toRemoteConfig(RemoteConfigRepository.Response it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return it.getRemoteConfig();
    }

    private static final RemoteConfig applyMapper(Function1 mapper, Object p0) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        return (RemoteConfig) mapper.invoke(p0);
    }

    /**
     * Sends the "feedback opened" event, categorised as settings and tagged with the settings tab
     * screen, before showing HelpPageRoute. The Feedback deep link reuses this method.
     */
    public final void openFeedback() {
        Analytics.event$default(this.analytics, "feedback opened", null, 2, null).category("settings").screen(Screens.INSTANCE.getSettingsTab().getName()).send();
        FlowHelpers.showStepsWidgetDefaults(this, new FragmentParcelable[]{HelpPageRoute.INSTANCE}, null, 2, null);
    }

    /**
     * Guards in order: no loaded config, then no links, then no changelog URL. Any one of them
     * returns before analytics, preferences or navigation run. Example: a config whose links lack
     * a changelog records nothing and opens nothing.
     */
    public final void openWhatsNew() {
        String changelog;
        RemoteConfig remoteConfigValue = (RemoteConfig) this.menuState.getValue();
        if (remoteConfigValue == null) {
            return;
        }
        RemoteConfig.Links linksValue = remoteConfigValue.getLinksValue();
        if (linksValue == null || (changelog = linksValue.getChangelog()) == null) {
            return;
        }
        Analytics.event$default(this.analytics, "whats_new_opened", null, 2, null).category("settings").screen(Screens.INSTANCE.getSettingsTab().getName()).send();
        // The current build's version name is stored as the last shown update before the URL
        // opens, so it is saved even if opening the URL fails.
        this.keyValueDao.setLastShownUpdate(this.buildConfig.getVersionName());
        FlowHelpers.openUrl(this, changelog);
    }

    public final void navigateToFlow(User user) {
        // The user is not null-checked, so a null user throws at getEmail. The VerifyEmailFlow is
        // built with the email produced by EditEmailFactory.createEmail(email, true).
        VerifyEmailFlow verifyEmailFlow = new VerifyEmailFlow(EditEmailFactory.createEmail(user.getEmail(), true), user, true);
        FlowHelpers.showStepsWidgetDefaults(this, new FragmentParcelable[]{verifyEmailFlow}, null, 2, null);
    }

    /**
     * Subtypes are tested in order and the first match wins. Profile, Discounts, Splash, Payment,
     * Category, TransportFilters, Quicklinks and TravelPreferences go through requireRegistration.
     * The rest are shown directly or delegate to another method. A subtype matched by no branch
     * throws NoWhenBranchMatchedException.
     */
    public final void handleDeepLink(Screen deepLink) {
        Intrinsics.checkNotNullParameter(deepLink, "deepLink");
        if (deepLink instanceof Screen.Root) {
            FlowHelpers.showStepsWidgetDefaults(this, new FragmentParcelable[]{SettingsMenuFlow.instance}, null, 2, null);
            return;
        }
        if (deepLink instanceof Screen.Login) {
            // The login intro is given the settings tab name as its source screen.
            FlowHelpers.showStepsWidgetDefaults(this, new FragmentParcelable[]{new AuthenticationIntro(Screens.INSTANCE.getSettingsTab().getName())}, null, 2, null);
            return;
        }
        if (deepLink instanceof Screen.Profile) {
            this.prerequisite.requireRegistration(Screens.INSTANCE.getSettingsTab().getName(), this, ProfileFlow.instance);
            return;
        }
        if (deepLink instanceof Screen.About) {
            FlowHelpers.showStepsWidgetDefaults(this, new FragmentParcelable[]{AboutFlow.instance}, null, 2, null);
            return;
        }
        if (deepLink instanceof Screen.DevSettings) {
            FlowHelpers.showStepsWidgetDefaults(this, new FragmentParcelable[]{new DevSettingsFlowStep()}, null, 2, null);
            return;
        }
        if (deepLink instanceof Screen.Discounts) {
            this.prerequisite.requireRegistration(Screens.INSTANCE.getSettingsTab().getName(), this, new ApplicationSettingsFlow());
            return;
        }
        if (deepLink instanceof Screen.Feedback) {
            openFeedback();
            return;
        }
        if (deepLink instanceof Screen.Splash) {
            this.prerequisite.requireRegistration(Screens.INSTANCE.getSettingsTab().getName(), this, DefaultScreen.INSTANCE);
            return;
        }
        if (deepLink instanceof Screen.Payment) {
            // The payment id from the link is wrapped in a PaymentIdReference before the details
            // step is built.
            this.prerequisite.requireRegistration(Screens.INSTANCE.getSettingsTab().getName(), this, new PaymentOptionDetails(new PaymentReference.PaymentIdReference(((Screen.Payment) deepLink).getPaymentId()), false, 2, null));
            return;
        }
        if (deepLink instanceof Screen.Category) {
            this.prerequisite.requireRegistration(Screens.INSTANCE.getSettingsTab().getName(), this, new TicketsStep(((Screen.Category) deepLink).getCategoryId()));
            return;
        }
        if (deepLink instanceof Screen.AppPreferences) {
            FlowHelpers.showStepsWidgetDefaults(this, new FragmentParcelable[]{AppPreferencesFlowStep.INSTANCE}, null, 2, null);
            return;
        }
        if (deepLink instanceof Screen.TransportFilters) {
            this.prerequisite.requireRegistration(Screens.INSTANCE.getSettingsTab().getName(), this, TransportFiltersFlow.instance);
            return;
        }
        if (deepLink instanceof Screen.Quicklinks) {
            // This flow is fetched from flowProvider at call time rather than taken from a fixed
            // instance.
            this.prerequisite.requireRegistration(Screens.INSTANCE.getSettingsTab().getName(), this, this.flowProvider.getQuicklinksFlow());
            return;
        }
        if (deepLink instanceof Screen.ConsentSettings) {
            FlowHelpers.showStepsWidgetDefaults(this, new FragmentParcelable[]{new ToggleFlow(false, 1, null)}, null, 2, null);
            return;
        }
        if (deepLink instanceof Screen.TravelPreferences) {
            this.prerequisite.requireRegistration(Screens.INSTANCE.getSettingsTab().getName(), this, ScreenFlow.instance);
            return;
        }
        if (deepLink instanceof Screen.Language) {
            FlowHelpers.showStepsWidgetDefaults(this, new FragmentParcelable[]{EndRideSelectedStationRoute.INSTANCE}, null, 2, null);
            return;
        }
        if (deepLink instanceof Screen.WhatsNew) {
            openWhatsNew();
            return;
        }
        // The last two cases use if/else instead of return; the final else is the fallthrough for
        // unhandled subtypes.
        if (deepLink instanceof Screen.Account) {
            navigateToFlow(((Screen.Account) deepLink).getUser());
        } else if (deepLink instanceof Screen.Article) {
            FlowHelpers.showStepsWidgetDefaults(this, new FragmentParcelable[]{new RedeemCode(((Screen.Article) deepLink).getSlug())}, null, 2, null);
        } else {
            throw new NoWhenBranchMatchedException();
        }
    }
}
