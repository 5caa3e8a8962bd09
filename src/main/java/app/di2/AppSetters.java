/*
 * Static setters that each write one argument, unchanged, into one public field of an IMobilityApp
 * instance. There are no checks, so a null argument leaves that field null, and a second call
 * replaces the earlier value. Each setter is named after the field it fills, not after the type it
 * receives, so look a slot up by the setter's name.
 */
package app.di2;

import app.tracking.Analytics;
import app.flow2.FlowSettings;
import app.network.model.StartupCoordinator;
import app.loading.SubjectHolder;
import app.coroutine.Action;
import app.rating.RatingEventListener;
import app.network.model.InstallApi;
import app.prefs.AppPreferences;
import app.logging2.SchemaBuilder;
import app.rating.RatingFlowHost;
import app.nps.NpsPreferences;
import player.PlayerSize;
import app.galrinix.GalriNixManager;
import app.remoteconfig.RemoteConfig;
import app.session.UserSessionApi;
import app.booking.BookingService;
import app.database.DatabaseHelper;
import app.notification.NotificationService;
import app.routing.RouteService;
import app.wallet.WalletService;

import at.mobility.imobility.IMobilityApp;

/**
 * The class is abstract and has only static members, so it is never instantiated; it only groups
 * the per-field assignments in one place.
 */
public abstract class AppSetters {
    /**
     * Here a RatingEventListener goes into accountService. The same name-versus-type pattern runs
     * through the setters below: analyticsService takes a PlayerSize, cacheManager takes a
     * RatingFlowHost, and imageLoader takes a SchemaBuilder.
     */
    public static void setAccountService(IMobilityApp app, RatingEventListener ratingEventListener) {
        app.accountService = ratingEventListener;
    }

    public static void setAnalyticsService(IMobilityApp app, PlayerSize playerSize) {
        app.analyticsService = playerSize;
    }

    public static void setBookingService(IMobilityApp app, BookingService bookingService) {
        app.bookingService = bookingService;
    }

    public static void setCacheManager(IMobilityApp app, RatingFlowHost ratingFlowHost) {
        app.cacheManager = ratingFlowHost;
    }

    public static void setDatabaseHelper(IMobilityApp app, DatabaseHelper databaseHelper) {
        app.databaseHelper = databaseHelper;
    }

    public static void setImageLoader(IMobilityApp app, SchemaBuilder schemaBuilder) {
        app.imageLoader = schemaBuilder;
    }

    public static void setLocalization(IMobilityApp app, UserSessionApi userSessionApi) {
        app.localization = userSessionApi;
    }

    public static void setLocationService(IMobilityApp app, Analytics analytics) {
        app.locationService = analytics;
    }

    public static void setMapService(IMobilityApp app, GalriNixManager galriNixManager) {
        app.mapService = galriNixManager;
    }

    public static void setNavigator(IMobilityApp app, Action action) {
        app.navigator = action;
    }

    /**
     * networkClient receives an AppPreferences, and paymentService, preferences, sessionStore,
     * syncManager, ticketService and tracker follow the same pattern. Pick the setter by field
     * name when wiring a new value.
     */
    public static void setNetworkClient(IMobilityApp app, AppPreferences appPreferences) {
        app.networkClient = appPreferences;
    }

    public static void setNotificationService(IMobilityApp app, NotificationService notificationService) {
        app.notificationService = notificationService;
    }

    public static void setPaymentService(IMobilityApp app, NpsPreferences npsPreferences) {
        app.paymentService = npsPreferences;
    }

    public static void setPreferences(IMobilityApp app, SubjectHolder subjectHolder) {
        app.preferences = subjectHolder;
    }

    public static void setRouteService(IMobilityApp app, RouteService routeService) {
        app.routeService = routeService;
    }

    public static void setSessionStore(IMobilityApp app, StartupCoordinator startupCoordinator) {
        app.sessionStore = startupCoordinator;
    }

    public static void setSyncManager(IMobilityApp app, InstallApi installApi) {
        app.syncManager = installApi;
    }

    public static void setTicketService(IMobilityApp app, RemoteConfig remoteConfig) {
        app.ticketService = remoteConfig;
    }

    public static void setTracker(IMobilityApp app, FlowSettings flowSettings) {
        app.tracker = flowSettings;
    }

    public static void setWalletService(IMobilityApp app, WalletService walletService) {
        app.walletService = walletService;
    }
}
