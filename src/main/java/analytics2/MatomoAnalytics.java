/*
 * Sends screens, events and campaign hits to a Matomo tracker and attaches a shared set of nine
 * custom dimensions to every request. Construction sets the dispatch interval, reports a download
 * hit, sets a persisted user id on the tracker and subscribes to EventLog messages on the main
 * thread. Each such message replaces the user id. Every track method first checks that the app
 * process is at least STARTED. newTrackRequest is the single place where a request picks up the
 * base dimensions.
 */
package analytics2;

import app.device.util.DeviceIdProvider;
import app.events.EventLog;
import app.events.RxBus;
import app.flow2.FlowSettings;
import app.loading.SubjectHolder;
import app.prefs.AppPreferences;
import app.region.LocationNameProvider;
import app.session.SessionRepository;
import app.session.UserSession;
import app.tracking.AbTests;
import app.tracking.Screen;
import app.tracking.TrackingEvent;
import app.tracking.TrackingKey;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.ProcessLifecycleOwner;

import app.user.model.AccountType;
import app.user.model.User;

import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.Unit;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.matomo.sdk.QueryParameter;
import org.matomo.sdk.TrackMe;
import org.matomo.sdk.Tracker;
import org.matomo.sdk.extra.TrackHelper;

public final class MatomoAnalytics extends BaseAnalyticsTracker {
    /**
     * Supplies flavor and environment for the dimensions and is passed along to every
     * withDimensions and withCustomVariables call.
     */
    public final FlowSettings buildConfig;
    /**
     * Source of the region and branding names sent as dimensions.
     */
    public final LocationNameProvider brandingManager;
    /**
     * Persists the Matomo user id and the per-event last-sent timestamps used by trackEventOnce.
     */
    public final AppPreferences keyValueDao;
    public final Tracker tracker;
    public final AbTests abTests;
    /**
     * Read through the session flow's current value each time dimensions are built, so no
     * subscription is held.
     */
    public final SessionRepository userSessionManager;

    public MatomoAnalytics(Tracker matomoTracker, AppPreferences keyValueDao, AbTests abTests, FlowSettings buildConfig, LocationNameProvider brandingManager, SessionRepository userSessionManager, RxBus rxBus, SubjectHolder applicationDisposable) {
        Intrinsics.checkNotNullParameter(matomoTracker, "matomoTracker");
        Intrinsics.checkNotNullParameter(keyValueDao, "keyValueDao");
        Intrinsics.checkNotNullParameter(abTests, "abTests");
        Intrinsics.checkNotNullParameter(buildConfig, "buildConfig");
        Intrinsics.checkNotNullParameter(brandingManager, "brandingManager");
        Intrinsics.checkNotNullParameter(userSessionManager, "userSessionManager");
        Intrinsics.checkNotNullParameter(rxBus, "rxBus");
        Intrinsics.checkNotNullParameter(applicationDisposable, "applicationDisposable");
        this.tracker = matomoTracker;
        this.keyValueDao = keyValueDao;
        this.abTests = abTests;
        this.buildConfig = buildConfig;
        this.brandingManager = brandingManager;
        this.userSessionManager = userSessionManager;
        getLogger().d("Initialize analytics release");
        matomoTracker.setDispatchInterval(1L);
        // Reports an app download hit that already carries the base dimensions.
        newTrackRequest().download().with(matomoTracker);
        ensureUserId();
        // EventLog messages are delivered on the main thread, and each one resets the user id
        // through onEventLog.
        io.reactivex.Observable events = rxBus.eventsOf(EventLog.class).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
        Function1 onEvent = given -> onEventLog(this, (EventLog) given);
        io.reactivex.disposables.Disposable subscription = events.subscribe(event -> _init_$lambda$1(onEvent, event));
        Intrinsics.checkNotNullExpressionValue(subscription, "subscribe(...)");
        // The subscription joins the holder's disposable container, so disposing that container
        // ends it.
        io.reactivex.rxkotlin.DisposableKt.addTo(subscription, applicationDisposable.getSubject());
    }

    public static Unit onEventLog(MatomoAnalytics matomoAnalytics, EventLog event) {
        return onEventLog$lambda$0(matomoAnalytics, event);
    }

    // Drops the stored tracking id and assigns a fresh one.
    public static final Unit onEventLog$lambda$0(MatomoAnalytics matomoAnalytics, EventLog it) {
        // Clearing the id first makes ensureUserId take its empty branch and create a new random
        // id instead of reusing the stored one.
        matomoAnalytics.keyValueDao.setMatomoTrackingId(null);
        matomoAnalytics.ensureUserId();
        return Unit.INSTANCE;
    }

    /**
     * Adapts the Kotlin function to the Rx subscriber callback by passing each emitted item
     * straight through.
     */
    public static final void _init_$lambda$1(Function1 function1, Object obj) {
        function1.invoke(obj);
    }

    /**
     * Drops events that have no name, and all events while the process lifecycle is below STARTED.
     * The request starts with the base dimensions, then adds the event's own dimensions, then its
     * category and name. A Matomo value, if present, is sent as a float, for example 3 becomes
     * 3.0f. The event properties are also attached as custom variables just before the hit is
     * tracked.
     */
    @Override // app.tracking.Analytics
    public void trackEvent(TrackingEvent event) {
        Intrinsics.checkNotNullParameter(event, "event");
        // The super call only null-checks the event and sends nothing.
        super.trackEvent(event);
        String name = event.getName();
        if (name == null) {
            return;
        }
        if (!isTrackingAllowed()) {
            return;
        }
        Tracker matomoTracker = this.tracker;
        TrackHelper.EventBuilder eventBuilder = TrackingPropertiesKt.withDimensions(newTrackRequest(), event.getInfo().getTrackingProperties(), this.buildConfig).event(event.getInfo().getCategory(), name);
        Number value = event.getInfo().getMatomoValue();
        if (value != null) {
            TrackHelper.EventBuilder valueBuilder = eventBuilder.value(value.floatValue());
            // If value() returns null, the builder without a value is kept.
            if (valueBuilder != null) {
                eventBuilder = valueBuilder;
            }
        }
        TrackMe trackMe = eventBuilder.build();
        Intrinsics.checkNotNullExpressionValue(trackMe, "build(...)");
        matomoTracker.track(TrackingPropertiesKt.withCustomVariables(trackMe, event.getInfo().getTrackingProperties(), this.buildConfig));
    }

    /**
     * Throttles an event by name using a persisted map from name to last-sent time. The event is
     * sent if it was never recorded, or if strictly more than j units have passed. For example,
     * with j=60 and MINUTES, a second call 30 minutes later is skipped, and one 61 minutes later
     * is sent. The timestamp is written right after calling trackEvent, even when trackEvent drops
     * the event.
     */
    public void trackEventOnce(TrackingEvent event, long j, TimeUnit units) {
        Intrinsics.checkNotNullParameter(event, "event");
        Intrinsics.checkNotNullParameter(units, "units");
        // The whole map is changed in memory and written back through setAnalyticsFilterMap after
        // each send.
        HashMap hashMap = this.keyValueDao.getAnalyticsFilterMap();
        Long l = (Long) hashMap.get(event.getName());
        if (l == null) {
            trackEvent(event);
            AppPreferences appPreferences = this.keyValueDao;
            String name = event.getName();
            if (name == null) {
                name = "";
            }
            hashMap.put(name, Long.valueOf(System.currentTimeMillis()));
            appPreferences.setAnalyticsFilterMap(hashMap);
            return;
        }
        if (System.currentTimeMillis() - l.longValue() > units.toMillis(j)) {
            trackEvent(event);
            AppPreferences appPreferences2 = this.keyValueDao;
            String name2 = event.getName();
            if (name2 == null) {
                name2 = "";
            }
            hashMap.put(name2, Long.valueOf(System.currentTimeMillis()));
            appPreferences2.setAnalyticsFilterMap(hashMap);
        }
    }

    /**
     * Turns the properties into a query path that starts with "/?" and joins key=value pairs with
     * "&". Values are URL-encoded as UTF-8; keys are not. For example, {utm_source: "a b",
     * utm_medium: "x"} gives "/?utm_source=a+b&utm_medium=x" in map iteration order. An empty map
     * gives an empty string. The hit is an event with category "-", the given action and a
     * screen-name dimension of "generic". A non-null path overwrites the URL path parameter
     * afterwards.
     */
    public void trackCampaign(String event, Map campaignProperties, String path) {
        try {
            Intrinsics.checkNotNullParameter(event, "event");
            Intrinsics.checkNotNullParameter(campaignProperties, "campaignProperties");
            if (!isTrackingAllowed()) {
                return;
            }
            StringBuilder query = new StringBuilder();
            Iterator<Map.Entry<String, String>> it = campaignProperties.entrySet().iterator();
            while (it.hasNext()) {
                Map.Entry<String, String> entry = it.next();
                String key = entry.getKey();
                String encodedValue = URLEncoder.encode(entry.getValue(), "UTF-8");
                if (query.length() == 0) {
                    query.append("/?");
                } else {
                    query.append("&");
                }
                query.append(key + "=" + encodedValue);
            }
            String string = query.toString();
            Intrinsics.checkNotNullExpressionValue(string, "toString(...)");
            Tracker matomoTracker = this.tracker;
            TrackMe trackMe = TrackingPropertiesKt.withDimensions(newTrackRequest(), MapsKt.mapOf(TuplesKt.to(TrackingKey.MapProperty.ScreenNameKey.INSTANCE, "generic")), this.buildConfig).event("-", event).path(string).build();
            if (path != null) {
                TrackMe trackMeWithPath = trackMe.set(QueryParameter.URL_PATH, path);
                if (trackMeWithPath != null) {
                    trackMe = trackMeWithPath;
                }
            }
            matomoTracker.track(trackMe);
        } catch (Throwable undeclared$) {
            // Any exception, such as UnsupportedEncodingException from URLEncoder, is rethrown as
            // it is, not wrapped.
            throw rethrow$(undeclared$);
        }
    }

    /**
     * No start-up work; all setup happens in the constructor.
     */
    public void start() {
    }

    /**
     * Logs the screen name, then sends a screen view whose path is the screen name, with its title
     * and with the base and screen dimensions.
     */
    @Override // app.tracking.Analytics
    public void trackScreen(Screen screen) {
        Intrinsics.checkNotNullParameter(screen, "screen");
        super.trackScreen(screen);
        if (!isTrackingAllowed()) {
            return;
        }
        timber.log.Timber.Forest.d("Screen: " + screen.getName());
        TrackingPropertiesKt.withDimensions(newTrackRequest(), screen.getInfo().getTrackingProperties(), this.buildConfig).screen(screen.getName()).title(screen.getTitle()).with(this.tracker);
    }

    /**
     * Rebuilds the nine base dimensions on every request, so changes to the session, A/B group or
     * branding appear on the next hit. With no session or no user, the company entry is "". With
     * no account type, the extra entry is "". The account type text is lowercased with Locale.ROOT
     * so the result does not depend on the device locale. For example, "Premium" is sent as
     * "premium".
     */
    public final Map buildDimensions() {
        String flavor = this.buildConfig.getFlavor();
        Pair platform = TuplesKt.to(TrackingKey.MapProperty.PlatformKey.INSTANCE, "android");
        Pair environment = TuplesKt.to(TrackingKey.MapProperty.EnvironmentKey.INSTANCE, this.buildConfig.getEnvironment());
        Pair flavorDimension = TuplesKt.to(TrackingKey.MapProperty.FlavorKey.INSTANCE, flavor);
        Pair testGroup = TuplesKt.to(TrackingKey.MapProperty.TestGroupKey.INSTANCE, this.abTests.testGroup());
        Pair clientVersion = TuplesKt.to(TrackingKey.MapProperty.ClientVersionKey.INSTANCE, "8.29.1");
        TrackingKey.MapProperty.UnusedKey companiesKey = TrackingKey.MapProperty.UnusedKey.INSTANCE;
        UserSession session = (UserSession) this.userSessionManager.getSessionFlow().getValue();
        String accountType = null;
        User user;
        String joinCompanies;
        if (session != null && (user = session.getUser()) != null) {
            joinCompanies = user.joinCompanies();
        } else {
            joinCompanies = null;
        }
        Pair companies = TuplesKt.to(companiesKey, joinCompanies == null ? "" : joinCompanies);
        Pair region = TuplesKt.to(TrackingKey.MapProperty.RegionKey.INSTANCE, this.brandingManager.getRegionName());
        Pair branding = TuplesKt.to(TrackingKey.MapProperty.BrandingKey.INSTANCE, this.brandingManager.getBrandingName());
        TrackingKey.MapProperty.ExtraKey extraKey = TrackingKey.MapProperty.ExtraKey.INSTANCE;
        UserSession currentSession = (UserSession) this.userSessionManager.getSessionFlow().getValue();
        if (currentSession != null) {
            AccountType type = currentSession.getAccessToken();
            if (type != null) {
                accountType = type.toString();
            }
        }
        String extra = accountType != null ? accountType : "";
        // mapOf over several pairs keeps insertion order, so the dimensions are applied in this
        // array order.
        Pair[] dimensions = new Pair[9];
        dimensions[0] = platform;
        dimensions[1] = environment;
        dimensions[2] = flavorDimension;
        dimensions[3] = testGroup;
        dimensions[4] = clientVersion;
        String lowerCase = extra.toLowerCase(Locale.ROOT);
        Intrinsics.checkNotNullExpressionValue(lowerCase, "toLowerCase(...)");
        Pair extraDimension = TuplesKt.to(extraKey, lowerCase);
        dimensions[5] = companies;
        dimensions[6] = region;
        dimensions[7] = branding;
        dimensions[8] = extraDimension;
        return MapsKt.mapOf(dimensions);
    }

    /**
     * Every outgoing hit starts here, so all of them carry the base dimensions; callers add event
     * or screen dimensions on top.
     */
    public final TrackHelper newTrackRequest() {
        TrackHelper request = TrackHelper.track();
        Intrinsics.checkNotNullExpressionValue(request, "track(...)");
        return TrackingPropertiesKt.withDimensions(request, buildDimensions(), this.buildConfig);
    }

    /**
     * Reuses the stored id when it is non-empty. A null or empty id is replaced by a new random
     * one, which is stored before being set on the tracker, so it lasts across restarts until an
     * EventLog clears it.
     */
    public final void ensureUserId() {
        String userId = this.keyValueDao.getMatomoTrackingId();
        if (userId == null || userId.length() == 0) {
            userId = DeviceIdProvider.newRandomSessionId();
            this.keyValueDao.setMatomoTrackingId(userId);
        }
        this.tracker.setUserId(userId);
    }

    // Tracks only while the app process is at least started.
    public final boolean isTrackingAllowed() {
        // The check uses the whole process lifecycle, so hits are dropped while no activity of the
        // app is started.
        return ProcessLifecycleOwner.Companion.get().getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED);
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
