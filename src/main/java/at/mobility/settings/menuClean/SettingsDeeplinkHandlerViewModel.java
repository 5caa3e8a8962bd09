/*
 * Routes settings deep links to navigation targets and handles the two cases that need more than a
 * plain navigate. Feedback logs an analytics event first, and What's New needs the loaded remote
 * config. The remote config is kept in a state holder fed by RemoteConfigFlowFactory from
 * construction on, so openWhatsNew reads whatever value has arrived by the time it is called.
 * Opening What's New also stores the app version name in keyValueDao as seen.
 */
package at.mobility.settings.menuClean;

import analytics.Analytics;
import analytics.Screens;

import base.BaseViewModel;

import build.BuildConfiguration;

import config.RemoteConfig;

import deeplink.DeepLink;

import destinations.AboutDestination;
import destinations.AccountDestination;
import destinations.AppearanceDestination;
import destinations.DebugDestination;
import destinations.FeedbackDestination;
import destinations.HelpDestination;
import destinations.LanguageDestination;
import destinations.LicensesDestination;
import destinations.MyIdsDestination;
import destinations.NotificationsDestination;
import destinations.PrivacyDestination;
import destinations.ProfileDestination;
import destinations.TermsDestination;

import flow.FlowProvider;

import kotlin.jvm.internal.Intrinsics;

import model.User;

import payment.PaymentDestination;
import payment.PaymentMethodsDestination;
import payment.PaymentTarget;
import payment.VoucherDestination;

import presentation.Navigation;

import profile.ProfileMapper;

import state.StateHolder;
import state.StateHolders;

import storage.KeyValueDao;

import subscription.SubscriptionDestination;

import usecase.LoadRemoteConfig;

public final class SettingsDeeplinkHandlerViewModel extends BaseViewModel {

    public final Analytics analytics;
    public final FlowProvider flowProvider;
    public final KeyValueDao keyValueDao;
    /**
     * Read only for its version name, which openWhatsNew stores as the seen What's New version.
     */
    public final BuildConfiguration buildConfig;

    public SettingsDeeplinkHandlerViewModel(
        Analytics analytics,
        FlowProvider flowProvider,
        KeyValueDao keyValueDao,
        BuildConfiguration buildConfig,
        LoadRemoteConfig loadRemoteConfig
    ) {
        super();
        this.analytics = analytics;
        this.flowProvider = flowProvider;
        this.keyValueDao = keyValueDao;
        this.buildConfig = buildConfig;
        // If this holder's value is still null when a WhatsNew link is handled, openWhatsNew does
        // nothing.
        this.remoteConfigLazy = StateHolders.observeAsState(
            this,
            new RemoteConfigFlowFactory(
                loadRemoteConfig
            )
        );
    }

    public final StateHolder remoteConfigLazy;

    /**
     * The event gets category "settings" and the settings screen name, and it is sent before
     * navigating to the feedback screen.
     */
    private final void trackFeedbackOpened() {
         Analytics.event$default(
            this.analytics,
            "feedback opened",
            null,
            2,
            null
        ).setCategory("settings").setScreen(Screens.INSTANCE.getSettingsScreen().getName()).send();
         Navigation.navigate(this, FeedbackDestination.INSTANCE);
    }

    /**
     * The user must be non-null, because getProfile is called on it directly. The mapped profile
     * and the user itself are both passed to the profile destination.
     */
    public final void openUserProfile(User user) {
        Navigation.navigate(this, new ProfileDestination(
            ProfileMapper.map(user.getProfile(), true),
            user,
            true
        ));
    }

    /**
     * Branches are tested in order and the first matching subtype wins. A link of any type not
     * listed here is ignored without error. Account and AccountDetails both lead to a new
     * AccountDestination.
     */
    public final void handleDeepLink(DeepLink deepLink) {
        Intrinsics.checkNotNullParameter(deepLink, "deepLink");
        if (deepLink instanceof DeepLink.Notifications) {
             Navigation.navigate(this, NotificationsDestination.INSTANCE);
        } else if (deepLink instanceof DeepLink.Account
            || deepLink instanceof DeepLink.AccountDetails) {
             Navigation.navigate(this, new AccountDestination());
        } else if (deepLink instanceof DeepLink.About) {
             Navigation.navigate(this, AboutDestination.INSTANCE);
        } else if (deepLink instanceof DeepLink.Language) {
             Navigation.navigate(this, new LanguageDestination());
        } else if (deepLink instanceof DeepLink.Privacy) {
             Navigation.navigate(this, new PrivacyDestination());
        } else if (deepLink instanceof DeepLink.Help) {
             Navigation.navigate(this, HelpDestination.INSTANCE);
        } else if (deepLink instanceof DeepLink.Feedback) {
             trackFeedbackOpened();
        } else if (deepLink instanceof DeepLink.PaymentMethods) {
             Navigation.navigate(this, PaymentMethodsDestination.INSTANCE);
        } else if (deepLink instanceof DeepLink.PaymentMethod) {
             // The id carried by the link is wrapped in PaymentTarget.ById for the payment
             // destination.
             Navigation.navigate(this, new PaymentDestination(
                new PaymentTarget.ById(
                    ((DeepLink.PaymentMethod) deepLink).getId()
                ),
                false,
                2,
                null
            ));
        } else if (deepLink instanceof DeepLink.Subscription) {
             // Subscription links carry an id, which is passed to the Details destination.
             Navigation.navigate(this, new SubscriptionDestination.Details(
                ((DeepLink.Subscription) deepLink).getId()
            ));
        } else if (deepLink instanceof DeepLink.Appearance) {
             Navigation.navigate(this, AppearanceDestination.INSTANCE);
        } else if (deepLink instanceof DeepLink.Terms) {
             Navigation.navigate(this, TermsDestination.INSTANCE);
        } else if (deepLink instanceof DeepLink.Login) {
             // Login navigates to whatever flow flowProvider returns, rather than to a fixed
             // destination.
             Navigation.navigate(
                this,
                 flowProvider.getLoginFlow()
            );
        } else if (deepLink instanceof DeepLink.Debug) {
             Navigation.navigate(
                this,
                new DebugDestination(false, 1, null)
            );
        } else if (deepLink instanceof DeepLink.Licenses) {
             Navigation.navigate(this, LicensesDestination.INSTANCE);
        } else if (deepLink instanceof DeepLink.MyIds) {
             Navigation.navigate(this, MyIdsDestination.INSTANCE);
        } else if (deepLink instanceof DeepLink.WhatsNew) {
            openWhatsNew();
        } else if (deepLink instanceof DeepLink.Profile) {
            openUserProfile(((DeepLink.Profile) deepLink).getUser());
        } else if (deepLink instanceof DeepLink.Voucher) {
             Navigation.navigate(this, new VoucherDestination(
                ((DeepLink.Voucher) deepLink).getCode()
            ));
        }
    }

    /**
     * Does nothing unless the config, its whatsNew section and its url are all present. Only then
     * are the event sent, the version recorded and the URL opened, in that order.
     */
    public final void openWhatsNew() {
        RemoteConfig config = (RemoteConfig) remoteConfigLazy.getValue();
        if (config != null) {
            RemoteConfig.WhatsNew whatsNew = config.getWhatsNew();
            if (whatsNew != null) {
                String url = whatsNew.getUrl();
                if (url != null) {
                     Analytics.event$default(
                        this.analytics,
                        "whats_new_opened",
                        null,
                        2,
                        null
                    ).setCategory("settings").setScreen(Screens.INSTANCE.getSettingsScreen().getName()).send();
                    // The version is stored before openUrl runs, so it stays marked as seen even
                    // if opening the URL does not complete.
                    this.keyValueDao.setWhatsNewSeenVersion(buildConfig.getVersionName());
                     Navigation.openUrl(this, url);
                }
            }
        }
    }
}
