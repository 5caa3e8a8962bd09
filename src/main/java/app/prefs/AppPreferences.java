/*
 * Stores app settings and small pieces of state in one SharedPreferences file. Some are exposed as
 * rx Preference objects, some as plain getter and setter pairs, and two as change streams. The
 * constructor builds every Preference up front over the same preferences instance, using JSON
 * converters from jsonUtil for structured values; the Optional-valued ones fall back to Empty
 * rather than failing. Plain setters write through prefs.edit(), and the rx objects and streams
 * observe that same file, so a write through either path reaches both. Derived checks, such as the
 * update-available stream, station scan freshness and the payment warning, combine stored values
 * with the current time, the build's FlowSettings or a caller's argument.
 */
package app.prefs;

import kotlinx.serialization.internal.HashMapSerializer;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.internal.LinkedHashMapSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.json.JsonNull;
import com.f2prateek.rx.preferences2.Preference;
import com.f2prateek.rx.preferences2.RxSharedPreferences;
import app.device.util.DateUtilsKt;
import at.mobility.core.data.keyValue.BluetoothLockMockScenario;
import app.device.util.DeviceIdProvider;
import discounts.model.DiscountGroup;
import app.flow2.FlowSettings;
import app.loading.Optional;
import app.model.BoundingBox;
import app.model.Coordinate;
import app.model.TravelReason;
import payment.CreditCardExpirationWarning;
import app.ticketing.JsonUtil;

import android.content.SharedPreferences;

import java.time.OffsetDateTime;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.NoWhenBranchMatchedException;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.collections.SetsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import io.reactivex.Observable;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PairSerializer;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.json.Json;
import timber.log.Timber;

public class AppPreferences implements PreferencesContract {

    public static final Companion Companion = new Companion(null);
    public static final int $stable = 8;

    /**
     * Supplies the Json instance that every converter and every JSON-backed getter and setter here
     * uses to encode and decode.
     */
    public final JsonUtil jsonUtil;
    /**
     * Resolves the injected FlowSettings from buildConfig only on first access, not during
     * construction.
     */
    public final Lazy lazyAppVersion;

    /**
     * The key-value file that all plain getters and setters read and write directly.
     */
    public final SharedPreferences prefs;
    /**
     * Wraps prefs and listens to its changes, so Preference objects and observables built from it
     * also see writes made directly through prefs.edit().
     */
    public final RxSharedPreferences rxPrefs;

    public final Preference mockTicketingFlow;
    public final Preference mockRatingManager;
    public final Preference mockServer;
    public final Preference dummySecondStep;
    public final Preference routeDetailRefreshAction;
    public Preference mockMarkup;
    public Preference lastInAppUpdatePromptShown;
    public Preference experimentalCarRental;
    public final Preference mockCarRentalList;
    public final Preference mockTicketList;
    public final Preference mockBluetoothLock;
    public final Preference tutorialCompleted;
    public final Preference discountsTutorialSeen;
    public final Preference devComposeBottomSheet;
    public final Preference showMapDebugUi;
    public final Preference verboseError;
    public final Preference acceptedTermsRevision;
    public final Preference acceptedPrivacyRevision;
    public final Preference alreadyAskedNotificationPermission;
    public final Preference lastKnownLocation;
    public final Preference keyFirstKnownLocationPublished;
    public final Preference firstKnownLocation;
    public final Preference<Optional<BrandingLocation>> lastKnownBrandingLocation;
    /**
     * Maps a scanned id to the time it was scanned; entries are pruned to the last ten minutes
     * only inside addStationTimestamp.
     */
    public final Preference scannedIdTimestamps;
    public Preference filterIntrosMap;
    public final Preference travelReasons;
    public Preference seenActiveRidesBanners;
    /**
     * Emits whether the build's version is newer than the stored last shown update, re-evaluated
     * each time the stored last_shown_update string changes.
     */
    public final Observable lastShownUpdateChanges;
    public final Observable seenTicketIdsChanges;
    public final Preference paymentExpirationIntro;

    /**
     * Runs only when lazyAppVersion is first read; later reads reuse the FlowSettings obtained
     * here.
     */
    public static final FlowSettings lazyAppVersion$lambda$0(dagger.Lazy provider) {
        return (FlowSettings) provider.get();
    }

    /**
     * Adapts the Kotlin Function1 to the Rx map callback; the parameter check rejects a null
     * emission before the function runs.
     */
    public static final Boolean lastShownUpdateChanges$lambda$17(Function1 function1, Object obj) {
        Intrinsics.checkNotNullParameter(obj, "p0");
        return (Boolean) function1.invoke(obj);
    }

    /**
     * Uses the emitted string only for its null check and re-reads the stored value through
     * getLastShownUpdate(). Both the FlowSettings build type and that stored value go through
     * parseVersion, so a missing or malformed value throws IllegalArgumentException, which is
     * logged here and maps to false. Example: a build type "4.2.0" against a stored "4.1.9" gives
     * true, while a stored null gives false.
     */
    public static final Boolean lastShownUpdateChanges$lambda$17$lambda$16(AppPreferences appPreferences, dagger.Lazy provider, String str) {
        boolean z;
        Intrinsics.checkNotNullParameter(str, "it");
        try {
            z = appPreferences.isVersionNewer(appPreferences.parseVersion(((FlowSettings) provider.get()).getBuildType()), appPreferences.parseVersion(appPreferences.getLastShownUpdate()));
        } catch (IllegalArgumentException e) {
            Timber.Forest.e(e, "Failed to check Last Available Update");
            z = false;
        }
        return z;
    }

    /**
     * Returns the same RxSharedPreferences as the field; the constructor goes through it when
     * registering the four Optional preferences.
     */
    public static final RxSharedPreferences rxPrefsOf(AppPreferences appPreferences) {
        return appPreferences.rxPrefs;
    }

    /**
     * rxPrefs has to exist before any Preference below, since each is built from it, and all keys
     * live in the PreferenceFile.KEY_VALUE file obtained from sharedPreferencesManager.
     */
    public AppPreferences(SharedPreferencesManager sharedPreferencesManager, JsonUtil jsonUtil, dagger.Lazy buildConfig) {
        Intrinsics.checkNotNullParameter(sharedPreferencesManager, "sharedPreferencesManager");
        Intrinsics.checkNotNullParameter(jsonUtil, "jsonUtil");
        Intrinsics.checkNotNullParameter(buildConfig, "buildConfig");
        this.jsonUtil = jsonUtil;
        this.lazyAppVersion = LazyKt.lazy(() -> lazyAppVersion$lambda$0(buildConfig));
        this.prefs = sharedPreferencesManager.getPreferences(PreferenceFile.KEY_VALUE);
        RxSharedPreferences create = RxSharedPreferences.create(this.prefs);
        Intrinsics.checkNotNullExpressionValue(create, "create(...)");
        this.rxPrefs = create;
        // Shared default for the boolean flags created with an explicit default; the flags created
        // without one take the library's default instead.
        Boolean defaultFalse = Boolean.FALSE;
        Preference mockTicketingFlow = this.rxPrefs.getBoolean("mock_ticketing_flow", defaultFalse);
        Intrinsics.checkNotNullExpressionValue(mockTicketingFlow, "getBoolean(...)");
        this.mockTicketingFlow = mockTicketingFlow;
        Preference mockRatingManager = this.rxPrefs.getBoolean("mock_rating_manager", defaultFalse);
        Intrinsics.checkNotNullExpressionValue(mockRatingManager, "getBoolean(...)");
        this.mockRatingManager = mockRatingManager;
        Preference mockServer = this.rxPrefs.getBoolean("mock_server", defaultFalse);
        Intrinsics.checkNotNullExpressionValue(mockServer, "getBoolean(...)");
        this.mockServer = mockServer;
        Preference dummySecondStep = this.rxPrefs.getBoolean("dummy-second-step", defaultFalse);
        Intrinsics.checkNotNullExpressionValue(dummySecondStep, "getBoolean(...)");
        this.dummySecondStep = dummySecondStep;
        Preference routeDetailRefreshAction = this.rxPrefs.getBoolean("route_detail_refresh_action", defaultFalse);
        Intrinsics.checkNotNullExpressionValue(routeDetailRefreshAction, "getBoolean(...)");
        this.routeDetailRefreshAction = routeDetailRefreshAction;
        Preference mockMarkup = this.rxPrefs.getBoolean("mock_markup", defaultFalse);
        Intrinsics.checkNotNullExpressionValue(mockMarkup, "getBoolean(...)");
        this.mockMarkup = mockMarkup;
        // 0L is returned for this key until a time has been stored.
        Preference lastInAppUpdatePromptShown = this.rxPrefs.getLong("last_in_app_update_prompt_shown", 0L);
        Intrinsics.checkNotNullExpressionValue(lastInAppUpdatePromptShown, "getLong(...)");
        this.lastInAppUpdatePromptShown = lastInAppUpdatePromptShown;
        Preference experimentalCarRental = this.rxPrefs.getBoolean("experimental_car_rental", defaultFalse);
        Intrinsics.checkNotNullExpressionValue(experimentalCarRental, "getBoolean(...)");
        this.experimentalCarRental = experimentalCarRental;
        // Created without an explicit default, unlike the flags above it.
        Preference mockCarRentalList = this.rxPrefs.getBoolean("mock_car_rental_list");
        Intrinsics.checkNotNullExpressionValue(mockCarRentalList, "getBoolean(...)");
        this.mockCarRentalList = mockCarRentalList;
        Preference mockTicketList = this.rxPrefs.getBoolean("mock_ticket_list");
        Intrinsics.checkNotNullExpressionValue(mockTicketList, "getBoolean(...)");
        this.mockTicketList = mockTicketList;
        Preference mockBluetoothLock = this.rxPrefs.getBoolean("mock_bluetooth_lock");
        Intrinsics.checkNotNullExpressionValue(mockBluetoothLock, "getBoolean(...)");
        this.mockBluetoothLock = mockBluetoothLock;
        Preference tutorialCompleted = this.rxPrefs.getBoolean("tutorial_completed");
        Intrinsics.checkNotNullExpressionValue(tutorialCompleted, "getBoolean(...)");
        this.tutorialCompleted = tutorialCompleted;
        Preference discountsTutorialSeen = this.rxPrefs.getBoolean("discounts_tutorial_seen");
        Intrinsics.checkNotNullExpressionValue(discountsTutorialSeen, "getBoolean(...)");
        this.discountsTutorialSeen = discountsTutorialSeen;
        Preference devComposeBottomSheet = this.rxPrefs.getBoolean("dev_compose_bottom_sheet", defaultFalse);
        Intrinsics.checkNotNullExpressionValue(devComposeBottomSheet, "getBoolean(...)");
        this.devComposeBottomSheet = devComposeBottomSheet;
        Preference showMapDebugUi = this.rxPrefs.getBoolean("show_map_debug_ui", defaultFalse);
        Intrinsics.checkNotNullExpressionValue(showMapDebugUi, "getBoolean(...)");
        this.showMapDebugUi = showMapDebugUi;
        Preference verboseError = this.rxPrefs.getBoolean("verbose_error");
        Intrinsics.checkNotNullExpressionValue(verboseError, "getBoolean(...)");
        this.verboseError = verboseError;
        // Returned for both revisions while nothing is stored, so any stored revision of 0 or
        // higher differs from the unaccepted state.
        Integer noRevision = -1;
        Preference acceptedTermsRevision = this.rxPrefs.getInteger("accepted_terms_and_conditions_revision", noRevision);
        Intrinsics.checkNotNullExpressionValue(acceptedTermsRevision, "getInteger(...)");
        this.acceptedTermsRevision = acceptedTermsRevision;
        Preference acceptedPrivacyRevision = this.rxPrefs.getInteger("accepted_privacy_policy_revision", noRevision);
        Intrinsics.checkNotNullExpressionValue(acceptedPrivacyRevision, "getInteger(...)");
        this.acceptedPrivacyRevision = acceptedPrivacyRevision;
        Preference alreadyAskedNotificationPermission = this.rxPrefs.getBoolean("already_asked_notification_permission", defaultFalse);
        Intrinsics.checkNotNullExpressionValue(alreadyAskedNotificationPermission, "getBoolean(...)");
        this.alreadyAskedNotificationPermission = alreadyAskedNotificationPermission;
        // Adapter rules for the stored Optional. Any decode failure reads as Optional.Empty
        // instead of throwing. Empty is written as the JsonNull payload. If encoding fails, the JsonNull
        // payload is written in its place, so a failed write later reads back as Empty rather than
        // as the old value. The three other Optional preferences below follow the same pattern
        // with their own element serializers.
        Preference optional = rxPrefsOf(this).getObject("last_known_location", Optional.Companion.ofNullable(null), new Preference.Converter() {
            @Override
            public String serialize(Object obj) {
                return serializeValue((Optional) obj);
            }

            @Override
            public Optional deserialize(String str) {
                Intrinsics.checkNotNullParameter(str, "serialized");
                try {
                    JsonUtil jsonUtil2 = AppPreferences.this.getJsonUtil();
                    Json json = jsonUtil2.getJson();
                    json.getSerializersModule();
                    return Optional.Companion.ofNullable(json.decodeFromString(Coordinate.Companion.serializer(), str));
                } catch (Exception e) {
                    return Optional.Empty.INSTANCE;
                }
            }

            public String serializeValue(Optional optional2) {
                Intrinsics.checkNotNullParameter(optional2, "value");
                try {
                    if (Intrinsics.areEqual(optional2, Optional.Empty.INSTANCE)) {
                        JsonUtil jsonUtil2 = AppPreferences.this.getJsonUtil();
                        JsonNull emptyPayload = JsonNull.INSTANCE;
                        Json json = jsonUtil2.getJson();
                        json.getSerializersModule();
                        return json.encodeToString(emptyPayload.serializer(), emptyPayload);
                    }
                    if (!(optional2 instanceof Optional.Present)) {
                        throw new NoWhenBranchMatchedException();
                    }
                    JsonUtil jsonUtil3 = AppPreferences.this.getJsonUtil();
                    Object element = ((Optional.Present) optional2).getElement();
                    Json json2 = jsonUtil3.getJson();
                    json2.getSerializersModule();
                    return json2.encodeToString(Coordinate.Companion.serializer(), element);
                } catch (Exception e) {
                    JsonUtil jsonUtil4 = AppPreferences.this.getJsonUtil();
                    JsonNull emptyPayload2 = JsonNull.INSTANCE;
                    Json json3 = jsonUtil4.getJson();
                    json3.getSerializersModule();
                    return json3.encodeToString(emptyPayload2.serializer(), emptyPayload2);
                }
            }
        });
        Intrinsics.checkNotNullExpressionValue(optional, "getObject(...)");
        this.lastKnownLocation = optional;
        Preference optional2 = rxPrefsOf(this).getObject("key_first_known_location_published", Optional.Companion.ofNullable(null), new Preference.Converter() {
            @Override
            public String serialize(Object obj) {
                return serializeValue((Optional) obj);
            }

            @Override
            public Optional deserialize(String str) {
                Intrinsics.checkNotNullParameter(str, "serialized");
                try {
                    JsonUtil jsonUtil2 = AppPreferences.this.getJsonUtil();
                    Json json = jsonUtil2.getJson();
                    json.getSerializersModule();
                    return Optional.Companion.ofNullable(json.decodeFromString(Coordinate.Companion.serializer(), str));
                } catch (Exception e) {
                    return Optional.Empty.INSTANCE;
                }
            }

            public String serializeValue(Optional optional3) {
                Intrinsics.checkNotNullParameter(optional3, "value");
                try {
                    if (Intrinsics.areEqual(optional3, Optional.Empty.INSTANCE)) {
                        JsonUtil jsonUtil2 = AppPreferences.this.getJsonUtil();
                        JsonNull emptyPayload = JsonNull.INSTANCE;
                        Json json = jsonUtil2.getJson();
                        json.getSerializersModule();
                        return json.encodeToString(emptyPayload.serializer(), emptyPayload);
                    }
                    if (!(optional3 instanceof Optional.Present)) {
                        throw new NoWhenBranchMatchedException();
                    }
                    JsonUtil jsonUtil3 = AppPreferences.this.getJsonUtil();
                    Object element = ((Optional.Present) optional3).getElement();
                    Json json2 = jsonUtil3.getJson();
                    json2.getSerializersModule();
                    return json2.encodeToString(Coordinate.Companion.serializer(), element);
                } catch (Exception e) {
                    JsonUtil jsonUtil4 = AppPreferences.this.getJsonUtil();
                    JsonNull emptyPayload2 = JsonNull.INSTANCE;
                    Json json3 = jsonUtil4.getJson();
                    json3.getSerializersModule();
                    return json3.encodeToString(emptyPayload2.serializer(), emptyPayload2);
                }
            }
        });
        Intrinsics.checkNotNullExpressionValue(optional2, "getObject(...)");
        this.keyFirstKnownLocationPublished = optional2;
        // A plain boolean under its own key, kept separate from the Optional coordinate stored
        // under key_first_known_location_published.
        Preference firstKnownLocation = this.rxPrefs.getBoolean("first_known_location", defaultFalse);
        Intrinsics.checkNotNullExpressionValue(firstKnownLocation, "getBoolean(...)");
        this.firstKnownLocation = firstKnownLocation;
        Preference optional3 = rxPrefsOf(this).getObject("last_known_branding_location_with_timestamp", Optional.Companion.ofNullable(null), new Preference.Converter() {
            @Override
            public String serialize(Object obj) {
                return serializeValue((Optional) obj);
            }

            @Override
            public Optional deserialize(String str) {
                Intrinsics.checkNotNullParameter(str, "serialized");
                try {
                    JsonUtil jsonUtil2 = AppPreferences.this.getJsonUtil();
                    Json json = jsonUtil2.getJson();
                    json.getSerializersModule();
                    return Optional.Companion.ofNullable(json.decodeFromString(BrandingLocation.Companion.serializer(), str));
                } catch (Exception e) {
                    return Optional.Empty.INSTANCE;
                }
            }

            public String serializeValue(Optional optional4) {
                Intrinsics.checkNotNullParameter(optional4, "value");
                try {
                    if (Intrinsics.areEqual(optional4, Optional.Empty.INSTANCE)) {
                        JsonUtil jsonUtil2 = AppPreferences.this.getJsonUtil();
                        JsonNull emptyPayload = JsonNull.INSTANCE;
                        Json json = jsonUtil2.getJson();
                        json.getSerializersModule();
                        return json.encodeToString(emptyPayload.serializer(), emptyPayload);
                    }
                    if (!(optional4 instanceof Optional.Present)) {
                        throw new NoWhenBranchMatchedException();
                    }
                    JsonUtil jsonUtil3 = AppPreferences.this.getJsonUtil();
                    Object element = ((Optional.Present) optional4).getElement();
                    Json json2 = jsonUtil3.getJson();
                    json2.getSerializersModule();
                    return json2.encodeToString((KSerializer) BrandingLocation.Companion.serializer(), element);
                } catch (Exception e) {
                    JsonUtil jsonUtil4 = AppPreferences.this.getJsonUtil();
                    JsonNull emptyPayload2 = JsonNull.INSTANCE;
                    Json json3 = jsonUtil4.getJson();
                    json3.getSerializersModule();
                    return json3.encodeToString(emptyPayload2.serializer(), emptyPayload2);
                }
            }
        });
        Intrinsics.checkNotNullExpressionValue(optional3, "getObject(...)");
        this.lastKnownBrandingLocation = optional3;
        // Unlike the Optional converters, neither direction here catches exceptions, so malformed
        // stored JSON makes get() throw. The default is an immutable empty map, which is why
        // addStationTimestamp copies the map before changing it.
        Preference scannedIdTimestamps = this.rxPrefs.getObject("scanned_id_timestamps", MapsKt.emptyMap(), new Preference.Converter() {
            @Override
            public Object deserialize(String serialized) {
                Intrinsics.checkNotNullParameter(serialized, "serialized");
                Json json = AppPreferences.this.getJsonUtil().getJson();
                json.getSerializersModule();
                return json.decodeFromString(new LinkedHashMapSerializer(StringSerializer.INSTANCE, StationTimestamp.Companion.serializer()), serialized);
            }

            @Override
            public String serialize(Object value) {
                Intrinsics.checkNotNullParameter(value, "value");
                Json json = AppPreferences.this.getJsonUtil().getJson();
                json.getSerializersModule();
                return json.encodeToString(new LinkedHashMapSerializer(StringSerializer.INSTANCE, StationTimestamp.Companion.serializer()), value);
            }
        });
        Intrinsics.checkNotNullExpressionValue(scannedIdTimestamps, "getObject(...)");
        this.scannedIdTimestamps = scannedIdTimestamps;
        // Each intro key maps to a pair of a long and an int, stored as JSON through
        // PairSerializer; as with the timestamps, a decode error is not caught and reaches the
        // caller of get().
        Preference filterIntrosMap = this.rxPrefs.getObject("filter_intros_map", new LinkedHashMap<>(), new Preference.Converter() {
            @Override
            public Object deserialize(String serialized) {
                Intrinsics.checkNotNullParameter(serialized, "serialized");
                Json json = AppPreferences.this.getJsonUtil().getJson();
                json.getSerializersModule();
                return json.decodeFromString(new LinkedHashMapSerializer(StringSerializer.INSTANCE, new PairSerializer(LongSerializer.INSTANCE, IntSerializer.INSTANCE)), serialized);
            }

            @Override
            public String serialize(Object value) {
                Intrinsics.checkNotNullParameter(value, "value");
                Json json = AppPreferences.this.getJsonUtil().getJson();
                json.getSerializersModule();
                return json.encodeToString(new LinkedHashMapSerializer(StringSerializer.INSTANCE, new PairSerializer(LongSerializer.INSTANCE, IntSerializer.INSTANCE)), value);
            }
        });
        Intrinsics.checkNotNullExpressionValue(filterIntrosMap, "getObject(...)");
        this.filterIntrosMap = filterIntrosMap;
        // A missing key reads as an empty list, and writes encode the list through
        // ArrayListSerializer of TravelReason.
        Preference travelReasons = this.rxPrefs.getObject("travel_reasons", CollectionsKt.emptyList(), new Preference.Converter() {
            @Override
            public Object deserialize(String serialized) {
                Intrinsics.checkNotNullParameter(serialized, "serialized");
                Json json = AppPreferences.this.getJsonUtil().getJson();
                json.getSerializersModule();
                return json.decodeFromString(new ArrayListSerializer(TravelReason.Companion.serializer()), serialized);
            }

            @Override
            public String serialize(Object value) {
                Intrinsics.checkNotNullParameter(value, "value");
                Json json = AppPreferences.this.getJsonUtil().getJson();
                json.getSerializersModule();
                return json.encodeToString(new ArrayListSerializer(TravelReason.Companion.serializer()), value);
            }
        });
        Intrinsics.checkNotNullExpressionValue(travelReasons, "getObject(...)");
        this.travelReasons = travelReasons;
        Preference stringSet = this.rxPrefs.getStringSet("seen_active_rides_banners");
        Intrinsics.checkNotNullExpressionValue(stringSet, "getStringSet(...)");
        this.seenActiveRidesBanners = stringSet;
        // distinctUntilChanged drops repeated strings, so the version check below runs once per
        // distinct stored value.
        Observable distinctUntilChanged = this.rxPrefs.getString("last_shown_update").asObservable().distinctUntilChanged();
        // Captures buildConfig itself rather than lazyAppVersion, so each evaluation calls get()
        // on the dagger.Lazy.
        Function1 isUpdateAvailable = value -> lastShownUpdateChanges$lambda$17$lambda$16(this, buildConfig, (String) value);
        Observable map = distinctUntilChanged.map(value -> lastShownUpdateChanges$lambda$17(isUpdateAvailable, value));
        Intrinsics.checkNotNullExpressionValue(map, "map(...)");
        this.lastShownUpdateChanges = map;
        // Emits the seen ticket id set whenever a write leaves a set unequal to the previous
        // emission.
        Observable distinctUntilChanged2 = this.rxPrefs.getStringSet("seen_ticket_ids").asObservable().distinctUntilChanged();
        Intrinsics.checkNotNullExpressionValue(distinctUntilChanged2, "distinctUntilChanged(...)");
        this.seenTicketIdsChanges = distinctUntilChanged2;
        // Nothing stored and an unreadable payload both read as Empty, which
        // shouldShowPaymentExpirationIntro treats as a reason to show the intro.
        Preference optional4 = rxPrefsOf(this).getObject("payment_expiration_intro", Optional.Companion.ofNullable(null), new Preference.Converter() {
            @Override
            public String serialize(Object obj) {
                return serializeValue((Optional) obj);
            }

            @Override
            public Optional deserialize(String str) {
                Intrinsics.checkNotNullParameter(str, "serialized");
                try {
                    JsonUtil jsonUtil2 = AppPreferences.this.getJsonUtil();
                    Json json = jsonUtil2.getJson();
                    json.getSerializersModule();
                    return Optional.Companion.ofNullable(json.decodeFromString(CreditCardExpirationWarning.Companion.serializer(), str));
                } catch (Exception e) {
                    return Optional.Empty.INSTANCE;
                }
            }

            public String serializeValue(Optional optional5) {
                Intrinsics.checkNotNullParameter(optional5, "value");
                try {
                    if (Intrinsics.areEqual(optional5, Optional.Empty.INSTANCE)) {
                        JsonUtil jsonUtil2 = AppPreferences.this.getJsonUtil();
                        JsonNull emptyPayload = JsonNull.INSTANCE;
                        Json json = jsonUtil2.getJson();
                        json.getSerializersModule();
                        return json.encodeToString(emptyPayload.serializer(), emptyPayload);
                    }
                    if (!(optional5 instanceof Optional.Present)) {
                        throw new NoWhenBranchMatchedException();
                    }
                    JsonUtil jsonUtil3 = AppPreferences.this.getJsonUtil();
                    Object element = ((Optional.Present) optional5).getElement();
                    Json json2 = jsonUtil3.getJson();
                    json2.getSerializersModule();
                    return json2.encodeToString(CreditCardExpirationWarning.Companion.serializer(), element);
                } catch (Exception e) {
                    JsonUtil jsonUtil4 = AppPreferences.this.getJsonUtil();
                    JsonNull emptyPayload2 = JsonNull.INSTANCE;
                    Json json3 = jsonUtil4.getJson();
                    json3.getSerializersModule();
                    return json3.encodeToString(emptyPayload2.serializer(), emptyPayload2);
                }
            }
        });
        Intrinsics.checkNotNullExpressionValue(optional4, "getObject(...)");
        this.paymentExpirationIntro = optional4;
    }

    public final Preference getMockTicketingFlow() {
        return this.mockTicketingFlow;
    }

    public final Preference<Boolean> getMockRatingManager() {
        return this.mockRatingManager;
    }

    public final Preference getMockServer() {
        return this.mockServer;
    }

    public final Preference getDummySecondStep() {
        return this.dummySecondStep;
    }

    public final Preference getRouteDetailRefreshAction() {
        return this.routeDetailRefreshAction;
    }

    public final Preference getMockMarkup() {
        return this.mockMarkup;
    }

    public final Preference getLastInAppUpdatePromptShown() {
        return this.lastInAppUpdatePromptShown;
    }

    public final Preference getExperimentalCarRental() {
        return this.experimentalCarRental;
    }

    public final Preference getMockCarRentalList() {
        return this.mockCarRentalList;
    }

    public final Preference getMockTicketList() {
        return this.mockTicketList;
    }

    public final Preference getMockBluetoothLockFlow() {
        return this.mockBluetoothLock;
    }

    public final Preference getTutorialCompleted() {
        return this.tutorialCompleted;
    }

    public final Preference getDiscountsTutorialSeen() {
        return this.discountsTutorialSeen;
    }

    public final Preference getDevComposeBottomSheet() {
        return this.devComposeBottomSheet;
    }

    public final Preference getShowMapDebugUi() {
        return this.showMapDebugUi;
    }

    public final Preference getVerboseError() {
        return this.verboseError;
    }

    public final Preference getAcceptedTermsRevision() {
        return this.acceptedTermsRevision;
    }

    public final Preference getAcceptedPrivacyRevision() {
        return this.acceptedPrivacyRevision;
    }

    public final Preference getAlreadyAskedNotificationPermission() {
        return this.alreadyAskedNotificationPermission;
    }

    public final Preference getLastKnownLocation() {
        return this.lastKnownLocation;
    }

    public final Preference getKeyFirstKnownLocationPublished() {
        return this.keyFirstKnownLocationPublished;
    }

    public final Preference getFirstKnownLocation() {
        return this.firstKnownLocation;
    }

    public final Preference getLastKnownBrandingLocation() {
        return this.lastKnownBrandingLocation;
    }

    public final Preference getFilterIntrosMap() {
        return this.filterIntrosMap;
    }

    public final Preference getTravelReasons() {
        return this.travelReasons;
    }

    public final Preference getSeenActiveRidesBanners() {
        return this.seenActiveRidesBanners;
    }

    public final JsonUtil getJsonUtil() {
        return this.jsonUtil;
    }

    /**
     * Reads the raw string directly and returns null while the key is absent; the
     * lastShownUpdateChanges check re-reads the value through here.
     */
    public final String getLastShownUpdate() {
        return this.prefs.getString("last_shown_update", null);
    }

    /**
     * apply() writes asynchronously, and the rx listener on the same file makes
     * lastShownUpdateChanges evaluate the new value.
     */
    public final void setLastShownUpdate(String str) {
        this.prefs.edit().putString("last_shown_update", str).apply();
    }

    public final Observable getSeenTicketIdsChanges() {
        return this.seenTicketIdsChanges;
    }

    /**
     * Writes through prefs rather than through an rx Preference, yet seenTicketIdsChanges still
     * emits the new set because it observes the same file.
     */
    public final void setSeenTicketIds(Set set) {
        Intrinsics.checkNotNullParameter(set, "value");
        this.prefs.edit().putStringSet("seen_ticket_ids", set).apply();
    }

    public final void setInstallId(String str) {
        Intrinsics.checkNotNullParameter(str, "installId");
        putPreference("install_id", str);
    }

    // Ensures the stored install id carries the "device:" prefix, creating a new one when missing.
    public final String getOrCreateInstallId() {
        String str = "";
        String string = this.prefs.getString("install_id", "");
        if (string != null) {
            str = string;
        }
        String str2;
        // Example: a blank or missing id becomes "device:" plus a new random UUID, "abc" becomes
        // "device:abc", and "device:abc" is kept. The prefix check is case-sensitive, so
        // "Device:abc" becomes "device:Device:abc".
        if (StringsKt.isBlank(str)) {
            str2 = "device:" + DeviceIdProvider.newRandomUuid();
        } else if (!StringsKt.startsWith(str, "device:", false)) {
            str2 = "device:" + str;
        } else {
            str2 = str;
        }
        // Writes back only when the id changed, so once an id is normalised later calls perform no
        // write.
        if (!Intrinsics.areEqual(str, str2)) {
            setInstallId(str2);
        }
        return str2;
    }

    public final void setDevicePassword(String str) {
        putPreference("device_password", str);
    }

    /**
     * Returns null while no password has been stored.
     */
    public final String getDevicePassword() {
        return this.prefs.getString("device_password", null);
    }

    /**
     * Generic string write used by the install id and device password setters; passing a null
     * value removes the key, as Android treats a null putString.
     */
    public final void putPreference(String str, String str2) {
        this.prefs.edit().putString(str, str2).apply();
    }

    /**
     * Returns an empty string rather than null when the key is missing.
     */
    public String getLastUsedZipUrl() {
        return this.prefs.getString("last_used_zip_url", "");
    }

    public void setLastUsedZipUrl(String str) {
        this.prefs.edit().putString("last_used_zip_url", str).apply();
    }

    public void setCustomBaseUrl(String str) {
        this.prefs.edit().putString("custom_base_url", str).apply();
    }

    public final String getCustomBaseUrl() {
        return this.prefs.getString("custom_base_url", null);
    }

    public final void setTestGroup(int i) {
        this.prefs.edit().putInt("testgroup", i).apply();
    }

    /**
     * Returns -1 while no test group has been stored.
     */
    public final int getTestGroup() {
        return this.prefs.getInt("testgroup", -1);
    }

    public final void setStarts(int i) {
        this.prefs.edit().putInt("starts", i).apply();
    }

    /**
     * Returns 0 until a count has been stored.
     */
    public final int getStarts() {
        return this.prefs.getInt("starts", 0);
    }

    /**
     * Blank and missing values both yield null without decoding. The nullable serializer also
     * turns a stored JSON null into null, while other malformed JSON throws from decodeFromString.
     */
    public final List getDefaultDiscount() {
        String string = this.prefs.getString("default_discount", null);
        if (string == null || StringsKt.isBlank(string)) {
            string = null;
        }
        if (string != null) {
            Json json = this.jsonUtil.getJson();
            json.getSerializersModule();
            return (List) json.decodeFromString(BuiltinSerializersKt.getNullable(new ArrayListSerializer(DiscountGroup.Companion.serializer())), string);
        }
        return null;
    }

    /**
     * A null list writes a null string, which removes the key, so getDefaultDiscount then returns
     * null.
     */
    public final void setDefaultDiscount(List list) {
        SharedPreferences.Editor edit = this.prefs.edit();
        String str = null;
        if (list != null) {
            Json json = this.jsonUtil.getJson();
            json.getSerializersModule();
            str = json.encodeToString(new ArrayListSerializer(DiscountGroup.Companion.serializer()), list);
        }
        edit.putString("default_discount", str);
        edit.apply();
    }

    /**
     * The stored int is used as an index into LocationSearchMode.values(). Any negative value,
     * including the -1 default for a missing key, gives NONE, and 2 gives the third constant. An
     * index at or past the number of constants throws ArrayIndexOutOfBoundsException, and
     * reordering the constants changes what stored values mean.
     */
    public final LocationSearchMode getLocationSearchGpsDefault() {
        LocationSearchMode locationSearchMode;
        int i = this.prefs.getInt("location_search_gps_default", -1);
        if (i >= 0) {
            locationSearchMode = LocationSearchMode.values()[i];
        } else {
            locationSearchMode = null;
        }
        return locationSearchMode == null ? LocationSearchMode.NONE : locationSearchMode;
    }

    /**
     * The getter reads the written int back as an index into values(), so the encoding written
     * here has to match that order.
     */
    public final void setLocationSearchGpsDefault(LocationSearchMode locationSearchMode) {
        Intrinsics.checkNotNullParameter(locationSearchMode, "value");
        SharedPreferences.Editor edit = this.prefs.edit();
        Intrinsics.checkNotNullExpressionValue(edit, "edit(...)");
        SharedPreferencesKt.putEnum(edit, "location_search_gps_default", locationSearchMode).apply();
    }

    /**
     * Same index rule as the location search mode. Reordering BluetoothLockMockScenario constants
     * changes what stored values mean, and a missing key yields SUCCESS.
     */
    public BluetoothLockMockScenario getBluetoothLockMockMode() {
        BluetoothLockMockScenario mode;
        int i = this.prefs.getInt("KEY_BLUETOOTH_LOCK_MOCK_MODE", -1);
        if (i >= 0) {
            mode = BluetoothLockMockScenario.values()[i];
        } else {
            mode = null;
        }
        return mode == null ? BluetoothLockMockScenario.SUCCESS : mode;
    }

    public void setBluetoothLockMockMode(BluetoothLockMockScenario mode) {
        Intrinsics.checkNotNullParameter(mode, "value");
        SharedPreferences.Editor edit = this.prefs.edit();
        Intrinsics.checkNotNullExpressionValue(edit, "edit(...)");
        SharedPreferencesKt.putEnum(edit, "KEY_BLUETOOTH_LOCK_MOCK_MODE", mode).apply();
    }

    // A stored value of -1 means the bounds were never saved.
    public final BoundingBox getSavedMapBounds() {
        float f = this.prefs.getFloat("top_left_lat", -1.0f);
        float f2 = this.prefs.getFloat("top_left_lon", -1.0f);
        float f3 = this.prefs.getFloat("bottom_right_lat", -1.0f);
        float f4 = this.prefs.getFloat("bottom_right_lon", -1.0f);
        // If any one of the four coordinates equals -1.0, the whole box reads as unsaved, even
        // when that coordinate is a real edge at latitude or longitude -1.0.
        if (f == -1.0f || f2 == -1.0f || f3 == -1.0f || f4 == -1.0f) {
            return null;
        }
        return new BoundingBox(new Coordinate(f, f2), new Coordinate(f3, f4));
    }

    /**
     * Doubles are narrowed to float, so coordinates read back lose precision; a null box writes
     * nothing and leaves any earlier bounds in place.
     */
    public final void setSavedMapBounds(BoundingBox boundingBox) {
        if (boundingBox != null) {
            this.prefs.edit().putFloat("top_left_lat", (float) boundingBox.getTopLeft().getLatitude()).putFloat("top_left_lon", (float) boundingBox.getTopLeft().getLongitude()).putFloat("bottom_right_lat", (float) boundingBox.getBottomRight().getLatitude()).putFloat("bottom_right_lon", (float) boundingBox.getBottomRight().getLongitude()).apply();
        }
    }

    public final String getMatomoTrackingId() {
        return this.prefs.getString("matomo_tracking_id", null);
    }

    public final void setMatomoTrackingId(String str) {
        this.prefs.edit().putString("matomo_tracking_id", str).apply();
    }

    public final void setRemoteLoggingId(String str) {
        this.prefs.edit().putString("remote_logging_id", str).apply();
    }

    public final String getRemoteLoggingId() {
        return this.prefs.getString("remote_logging_id", null);
    }

    public final boolean isCarRentalStashedAlertSeen() {
        return this.prefs.getBoolean("car_rental_rail_and_drive_stashed_alert_seen", false);
    }

    public final void setCarRentalStashedAlertSeen(boolean z) {
        this.prefs.edit().putBoolean("car_rental_rail_and_drive_stashed_alert_seen", z).apply();
    }

    /**
     * A missing key gives a new empty HashMap on each call; changes made to it are stored only by
     * passing it to setAnalyticsFilterMap.
     */
    public final HashMap getAnalyticsFilterMap() {
        String string = this.prefs.getString("analytics_filter_map", null);
        HashMap hashMap = null;
        if (string != null) {
            Json json = this.jsonUtil.getJson();
            json.getSerializersModule();
            hashMap = (HashMap) json.decodeFromString(new HashMapSerializer(StringSerializer.INSTANCE, LongSerializer.INSTANCE), string);
        }
        return hashMap == null ? new HashMap<>() : hashMap;
    }

    public final void setAnalyticsFilterMap(HashMap hashMap) {
        Intrinsics.checkNotNullParameter(hashMap, "map");
        SharedPreferences.Editor edit = this.prefs.edit();
        Json json = this.jsonUtil.getJson();
        json.getSerializersModule();
        edit.putString("analytics_filter_map", json.encodeToString(new HashMapSerializer(StringSerializer.INSTANCE, LongSerializer.INSTANCE), hashMap)).apply();
    }

    /**
     * Resets five values: the two dl flags, the discounts tutorial flag, the analytics filter map
     * and the scanned id timestamps. Each write uses apply(), which returns before the disk write
     * finishes.
     */
    public final void clearSessionState() {
        setSeenDlPending(false);
        setSeenDlResult(false);
        this.discountsTutorialSeen.set(Boolean.FALSE);
        setAnalyticsFilterMap(new HashMap<>());
        this.scannedIdTimestamps.set(MapsKt.emptyMap());
    }

    public final void setSeenDlPending(boolean z) {
        this.prefs.edit().putBoolean("seen_dl_pending", z).apply();
    }

    public final void setSeenDlResult(boolean z) {
        this.prefs.edit().putBoolean("seen_dl_result", z).apply();
    }

    /**
     * Android forbids modifying the set getStringSet returns, so build a new set and pass it to
     * setSeenProviders instead.
     */
    public final Set getSeenProviders() {
        Set<String> stringSet = this.prefs.getStringSet("seen_providers", SetsKt.emptySet());
        return stringSet == null ? SetsKt.emptySet() : stringSet;
    }

    public final void setSeenProviders(Set set) {
        Intrinsics.checkNotNullParameter(set, "value");
        this.prefs.edit().putStringSet("seen_providers", set).apply();
    }

    /**
     * Follows the same read rule as getSeenProviders, for the seen_filters key.
     */
    public final Set getSeenFilters() {
        Set<String> stringSet = this.prefs.getStringSet("seen_filters", SetsKt.emptySet());
        return stringSet == null ? SetsKt.emptySet() : stringSet;
    }

    public final void setSeenFilters(Set set) {
        Intrinsics.checkNotNullParameter(set, "value");
        this.prefs.edit().putStringSet("seen_filters", set).apply();
    }

    /**
     * commit() blocks the calling thread until the value is written, unlike the apply() used
     * elsewhere here, so the value is persisted before this method returns.
     */
    public void putBooleanImmediately(String str, boolean z) {
        Intrinsics.checkNotNullParameter(str, "key");
        SharedPreferences.Editor edit = this.prefs.edit();
        edit.putBoolean(str, z);
        edit.commit();
    }

    /**
     * Writes synchronously, as putBooleanImmediately does; a null value is rejected by the check
     * before any edit begins.
     */
    public void putStringImmediately(String str, String str2) {
        Intrinsics.checkNotNullParameter(str, "key");
        Intrinsics.checkNotNullParameter(str2, "value");
        SharedPreferences.Editor edit = this.prefs.edit();
        edit.putString(str, str2);
        edit.commit();
    }

    /**
     * Example: with nothing stored, or with a payload that failed to decode, the result is true;
     * otherwise the stored warning's needsUpdate decides against the given one.
     */
    public final boolean shouldShowPaymentExpirationIntro(CreditCardExpirationWarning cardExpirationDao) {
        Intrinsics.checkNotNullParameter(cardExpirationDao, "cardExpirationDao");
        CreditCardExpirationWarning stored = (CreditCardExpirationWarning) ((Optional) this.paymentExpirationIntro.get()).orNull();
        if (stored == null) {
            return true;
        }
        return stored.needsUpdate(cardExpirationDao);
    }

    /** The name the start-up coordinator asks [shouldShowPaymentExpirationIntro] by. */
    public final boolean isCardExpirationNewer(CreditCardExpirationWarning cardExpirationDao) {
        return shouldShowPaymentExpirationIntro(cardExpirationDao);
    }

    /**
     * Replaces whatever was stored, so later calls to shouldShowPaymentExpirationIntro compare
     * against data.
     */
    public final void setPaymentExpirationIntro(CreditCardExpirationWarning data) {
        Intrinsics.checkNotNullParameter(data, "data");
        this.paymentExpirationIntro.set(Optional.Companion.ofNullable(data));
    }

    // Stores the scan time for the id and drops entries older than ten minutes.
    public final void addStationTimestamp(String str) {
        Intrinsics.checkNotNullParameter(str, "newId");
        // The time is taken once, in the DateUtilsKt.viennaZone offset, and used both for the new
        // entry and for the cutoff, so the new entry always survives the filter.
        OffsetDateTime now = OffsetDateTime.now(DateUtilsKt.viennaZone);
        Object obj = this.scannedIdTimestamps.get();
        Intrinsics.checkNotNullExpressionValue(obj, "get(...)");
        Map timestamps = MapsKt.toMutableMap((Map) obj);
        Intrinsics.checkNotNull(now);
        timestamps.put(str, new StationTimestamp(now));
        Preference preference = this.scannedIdTimestamps;
        Map destination = new LinkedHashMap<>();
        for (Map.Entry entry : (Set<Map.Entry>) timestamps.entrySet()) {
            // Keeps entries whose time plus ten minutes is at or after now. Example: at 12:11 a
            // 12:00 scan (cutoff 12:10) is dropped and a 12:05 scan (12:15) is kept; a scan
            // exactly ten minutes old stays.
            if (((StationTimestamp) entry.getValue()).getTime().plusMinutes(10L).compareTo(now) >= 0) {
                destination.put(entry.getKey(), entry.getValue());
            }
        }
        // Stores the filtered LinkedHashMap rather than the copy, so the saved map holds only the
        // surviving entries.
        preference.set(destination);
    }

    /**
     * Checks the age itself instead of relying on pruning, since stale entries stay stored until
     * the next addStationTimestamp. An unknown id gives false, and an entry exactly ten minutes
     * old still counts as fresh.
     */
    public final boolean isStationTimestampFresh(String str) {
        Intrinsics.checkNotNullParameter(str, "stationId");
        StationTimestamp stationTimestamp = (StationTimestamp) ((Map) this.scannedIdTimestamps.get()).get(str);
        if (stationTimestamp == null) {
            return false;
        }
        OffsetDateTime time = stationTimestamp.getTime();
        return time != null && time.plusMinutes(10L).compareTo(OffsetDateTime.now(DateUtilsKt.viennaZone)) >= 0;
    }

    @Override
    public void recordIdTimestamp(String str) {
        Intrinsics.checkNotNullParameter(str, "id");
        // Stores the ISO text of OffsetDateTime.now() in the system default offset, not the zone
        // used for station timestamps, under the contract's key prefix followed by the id.
        this.prefs.edit().putString(PreferencesContract.Companion.getKeyPrefix() + str, OffsetDateTime.now().toString()).apply();
    }

    @Override
    public OffsetDateTime getIdTimestamp(String str) {
        Intrinsics.checkNotNullParameter(str, "id");
        String string = this.prefs.getString(PreferencesContract.Companion.getKeyPrefix() + str, null);
        if (string == null) {
            return null;
        }
        return OffsetDateTime.parse(string);
    }

    @Override
    public Set getSeenNews() {
        Set<String> stringSet = this.prefs.getStringSet("seen_news", SetsKt.emptySet());
        return stringSet == null ? SetsKt.emptySet() : stringSet;
    }

    @Override
    public void setSeenNews(Set set) {
        Intrinsics.checkNotNullParameter(set, "value");
        this.prefs.edit().putStringSet("seen_news", set).apply();
    }

    // Compares major, minor and patch numbers in that order.
    public final boolean isVersionNewer(List<Integer> list, List<Integer> list2) {
        return list.get(0).intValue() > list2.get(0).intValue() || (list.get(0).intValue() == list2.get(0).intValue() && list.get(1).intValue() > list2.get(1).intValue()) || (list.get(0).intValue() == list2.get(0).intValue() && list.get(1).intValue() == list2.get(1).intValue() && list.get(2).intValue() > list2.get(2).intValue());
    }

    // Drops any "-" suffix and expects exactly three numeric parts separated by dots.
    public final List<Integer> parseVersion(String str) {
        String str2 = str != null && StringsKt.contains(str, "-", false)
                ? (String) StringsKt.split(str, new String[]{"-"}, false, 0).get(0) : str;
        List split = str2 != null ? StringsKt.split(str2, new String[]{"."}, false, 0) : null;
        List<Integer> numbers = null;
        if (split != null) {
            numbers = new ArrayList<>();
            for (String part : (Iterable<String>) split) {
                Integer number = StringsKt.toIntOrNull(part);
                if (number != null) {
                    numbers.add(number);
                }
            }
        }
        if (numbers == null || numbers.size() != 3) {
            throw new IllegalArgumentException("version not properly formatted");
        }
        return numbers;
    }

    /**
     * Holds no members; it exists so that the static Companion field can be created.
     */
    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

    /** The flag the consent screen sets once it has asked for the notification permission. */
    public final Preference getNotificationPermissionRequested() {
        return alreadyAskedNotificationPermission;
    }

    /** Compose's stability flags of this class (the compiler's $stable): unstable, it holds mutable preferences. */
    public static final int CACHE_CAPACITY = 8;

    /** The developer settings' switch that adds a dummy step to the onboarding (dummySecondStep), under the name the welcome screen reads it by. */
    public final Preference<Boolean> getShowDummyWelcome() {
        return dummySecondStep;
    }
}
