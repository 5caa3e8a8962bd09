/*
 * Drives one route results step. It loads route searches for the current search parameters through
 * a ContentLoader and re-emits each loaded search on a timer. It builds Epoxy models that show
 * either a loading animation or the results, with banners for notices above and messages below.
 * currentStep is the shared state: loadResults replaces it, clears the seen transport labels and
 * restamps stepTimestamp before reloading resultsState, and retry, search without filter, time
 * changes, returned step data and refresh all go through loadResults. bindIntents joins route
 * selection, repository errors and rating requests into one disposable for the screen.
 */
package app.routeresults;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.unit.Dp;
import androidx.compose.ui.unit.DpKt;
import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.subjects.PublishSubject;
import timber.log.Timber;

import app.tracking.Analytics;
import analytics.AnalyticsParam;
import app.analytics.ScreenCategory;
import app.analytics.ScreenInfo;

import at.mobility.routing.data.model.RouteResult;
import at.mobility.routing.data.model.RouteSearch;
import at.mobility.ui.widget.ActionHandlerKt;

import app.area.LoadingHints;
import app.area.MapFeature;
import app.area.BrandingZoneProperties;

import app.region.BrandingZonesManager;

import app.resources.ColorRes;

import app.ui.compose.BannerKt;
import app.ui.compose.ButtonStyle;
import app.ui.compose.RegionalBrandFooter;
import components.ComposeModelsKt;
import app.ui.compose.GroupedBannerKt;
import app.ui.compose.SeparatorStyle;
import app.ui.compose.SeparatorKt;
import app.ui.compose.TextLinkKt;

import app.flow2.FlowSettings;

import content.blocks.Markup;

import app.device.SystemProvider;
import core.ViewIntent;

import app.deeplink.RouteDestination;

import app.flow.FlowProvider;

import app.prefs.AppPreferences;

import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.properties.ReadOnlyProperty;
import kotlin.properties.ReadWriteProperty;
import kotlin.random.Random;
import kotlin.ranges.RangesKt;
import kotlin.reflect.KProperty;
import kotlin.time.DurationKt;
import kotlin.time.DurationUnit;

import kotlinx.collections.immutable.ExtensionsKt;
import kotlinx.collections.immutable.ImmutableList;
import kotlinx.serialization.json.JsonElementBuildersKt;
import kotlinx.serialization.json.JsonObjectBuilder;

import app.routing.ui.RouteResultsLoadingKt;

import app.loading.LoadState;

import app.model.Coordinate;
import app.model.Message;
import app.model.MessageHelpersKt;
import app.model.MessageType;
import app.model.Messages;
import app.model.RouteSearchParameters;
import app.model.SearchPoint;

import models.InfoViewModel_;
import app.ui.models.EpoxyExtensions;
import models.StateDelegatesKt;

import app.fragment.FragmentParcelable;
import app.fragment.ResponseRelay;

import partner.PartnerActionExecutor;

import action.Action;

import app.rating.RatingFlowHost;
import app.rating.RatingFlows;
import app.rating.RatingRequest;

import app.remoteconfig.RemoteConfigRepository;

import app.resources2.DrawableIds;
import app.resources2.StringResourceIds;

import app.ticketing.DialogActions;
import app.ticketing.DialogActionsKt;
import resourceutil.Dimensions;
import app.ticketing.UIImage;
import app.ticketing.ImageExtensionsKt;
import app.ticketing.Text;
import app.ticketing.TextViewKt;

import resultdata.BatchInfo;
import app.routing.batch.RouteResultBatch;

import app.routing.LoadMoreRef;
import app.routing.RouteLoader;

import app.flow5.BaseScreenViewModel;
import app.flow5.FlowHelpers;
import app.flow5.FlowEvent;
import app.flow5.ViewEvent;

import screens.flows.TitledScreen;

import app.route.ui.TrackingStep;

import app.chips.DimensionIds;
import app.chips.ContentLoader;
import app.chips.ContentLoaderKt;

import app.device.util.DateUtilsKt;
import app.device.util.JsonPayload;
import app.device.util.MainThreadRxKt;
import app.device.util.SerializationExtensionsKt;

import error.ui.ErrorMapper;
import error.ui.GenericUiData;

import java.time.OffsetDateTime;
import java.time.ZonedDateTime;
import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.TimeUnit;

public final class RouteResultsViewModel extends BaseScreenViewModel {
    /**
     * Property descriptors handed to the delegates' getValue and setValue. Index 0 is
     * spacerHeight, 1 is containerHeight and 2 is actions, and the accessors below index by these
     * positions, so reordering this array would mix up the properties.
     */
    public static final KProperty[] $$delegatedProperties = {
            Reflection.mutableProperty1(new MutablePropertyReference1Impl(RouteResultsViewModel.class, "spacerHeight", "getSpacerHeight()I", 0)),
            Reflection.mutableProperty1(new MutablePropertyReference1Impl(RouteResultsViewModel.class, "containerHeight", "getContainerHeight()I", 0)),
            Reflection.property1(new PropertyReference1Impl(RouteResultsViewModel.class, "actions", "getActions()Lat/mobility/resources/util/Actions;", 0))
    };
    public static final int $stable;
    /**
     * Written by nextDayNotices on each results build. It is true only when the batch reports no
     * service today and the batch holds no routes.
     */
    public boolean showNextDayNotice;
    public final RouteSearchParameters stepData;
    public final int stepIndex;
    public final PartnerActionExecutor partnerActionExecutor;
    public final RouteLoader routeRepository;
    public final RemoteConfigRepository loadRemoteConfig;
    public final RatingFlowHost ratingManager;
    public final FlowProvider flowProvider;
    public final SystemProvider systemProvider;
    public final FlowSettings buildConfig;
    public final AppPreferences keyValue;
    public final BrandingZonesManager brandingZones;
    /**
     * The search parameters now in effect. It starts as stepData and is replaced only by
     * loadResults. The time picker, the payload, the branding zone lookup, the time labels and the
     * next-day check all read it.
     */
    public RouteSearchParameters currentStep;
    /**
     * Transport labels already tracked since the last loadResults. Set.add returns false for a
     * label already present, so each label is reported once per load.
     */
    public final Set<String> seenTransportLabels;
    /**
     * When the last load started, in DEFAULT_ZONE. nextDayNotices compares route days against it
     * when no explicit date was chosen.
     */
    public OffsetDateTime stepTimestamp;
    public final ReadWriteProperty spacerHeight$delegate;
    public final ReadWriteProperty containerHeight$delegate;
    /**
     * When the last search arrived. It is passed to buildRouteResults with each results build.
     */
    public OffsetDateTime dataTimestamp;
    /**
     * The reference time for time labels. It is refreshed on load only when the step has no
     * explicit date.
     */
    public ZonedDateTime initialTimestamp;
    public final ResponseRelay stepData$delegate;
    public final ResponseRelay timePickerHandler$delegate;
    /**
     * The time picker callback. Because invokeTimePicker reads this field at click time, the
     * callbacks handed out by timePickerClick follow any later reassignment.
     */
    public Function0 timePickerAction;
    public final ScreenInfo screenInfo;
    /**
     * Loader keyed by a pair of (search parameters, flag). It starts with (currentStep, false),
     * and every reload runs loadRoutes with the new pair.
     */
    public final ContentLoader resultsState;
    /**
     * Carries routes tapped in the list. subscribeToRouteSelection consumes it on the main thread.
     */
    public final PublishSubject selectedRouteRelay;
    public final ReadOnlyProperty actions$delegate;

    static {
        $stable = 8;
    }

    /**
     * The order of assignments matters: currentStep must hold stepData before bindParams builds
     * the initial (currentStep, false) pair, and the fields the loader callbacks read are set
     * before resultsState is created.
     */
    public RouteResultsViewModel(RouteSearchParameters stepData, int stepIndex, PartnerActionExecutor partnerActionExecutor,
            RouteLoader routeRepository, RemoteConfigRepository loadRemoteConfig, Analytics analytics,
            RatingFlowHost ratingManager, FlowProvider flowProvider, SystemProvider systemProvider, FlowSettings buildConfig,
            AppPreferences keyValue, BrandingZonesManager brandingZonesManager) {
        super(analytics);
        this.stepData = stepData;
        this.stepIndex = stepIndex;
        this.partnerActionExecutor = partnerActionExecutor;
        this.routeRepository = routeRepository;
        this.loadRemoteConfig = loadRemoteConfig;
        this.ratingManager = ratingManager;
        this.flowProvider = flowProvider;
        this.systemProvider = systemProvider;
        this.buildConfig = buildConfig;
        this.keyValue = keyValue;
        this.brandingZones = brandingZonesManager;
        this.currentStep = stepData;
        this.seenTransportLabels = new LinkedHashSet<>();
        this.stepTimestamp = OffsetDateTime.now(DateUtilsKt.DEFAULT_ZONE);
        // The spacer starts at stepIndex and the container at 0. Both live in observable state
        // delegates and are later set through setSpacerHeight and setContainerHeight.
        this.spacerHeight$delegate = StateDelegatesKt.observableState(this, stepIndex);
        this.containerHeight$delegate = StateDelegatesKt.observableState(this, 0);
        this.dataTimestamp = OffsetDateTime.now();
        this.initialTimestamp = ZonedDateTime.now();
        // Relays whose answers come back into this view model. Returned step data goes to
        // onStepDataChanged, and picked time options go to onTimeSelected.
        this.stepData$delegate = ActionHandlerKt.createActionHandler(this,
                step -> onStepDataChanged(this, (RouteSearchParameters) step));
        this.timePickerHandler$delegate = ActionHandlerKt.createActionHandler(this,
                options -> onTimeSelected(this, (RouteSearchParameters.TimeOptions) options));
        this.timePickerAction = () -> openTimePicker(this);
        // openFlow uses this screen category's name when it creates a flow.
        this.screenInfo = new ScreenInfo(ScreenCategory.Companion.getEmpty(), "route", null, 4, null);
        this.resultsState = ContentLoaderKt.bindParams(this, TuplesKt.to(currentStep, Boolean.FALSE),
                params -> loadRoutes(this, (Pair) params));
        this.selectedRouteRelay = PublishSubject.create();
        setToolbarVisible(false);
        setBackgroundColor(ColorRes.very_light);
        // Footer actions are built lazily by buildActions and read through getActions.
        this.actions$delegate = BaseScreenViewModel.createActionsBuilder$default(this, null, null,
                actions -> buildActions(this, (DialogActions) actions), 3, null);
    }

    /**
     * Runs once for each distinct search from the repository, not for the 5-second re-emissions,
     * because it sits before switchMap in loadRoutes. A search whose results carry labels A, B and
     * A again sends two tracking events. Another load that brings A again sends one more, since
     * loadResults cleared the set.
     */
    public static final Unit onRouteSearchLoaded(RouteResultsViewModel viewModel, RouteSearch search) {
        viewModel.dataTimestamp = OffsetDateTime.now();
        if (viewModel.currentStep.getDateTime() == null) {
            viewModel.initialTimestamp = ZonedDateTime.now();
        }
        for (RouteResult routeResult : (List<RouteResult>) search.getResults()) {
            String label = routeResult.getTransportLabel();
            if (viewModel.seenTransportLabels.add(label)) {
                viewModel.trackEvent("transport_label_received",
                        MapsKt.mapOf(TuplesKt.to(AnalyticsParam.Route.Key.TRANSPORT_LABEL, label)));
            }
        }
        return Unit.INSTANCE;
    }

    // Emits the search right away, then again every 5 seconds.
    public static final ObservableSource refreshPeriodically(RouteSearch routeSearch) {
        // Observable.interval emits its first tick only after 5 seconds, so startWith supplies the
        // immediate emission. observeOnMain moves delivery off the interval's scheduler so list
        // rebuilds happen on the main thread.
        Observable ticks = Observable.interval(5L, TimeUnit.SECONDS);
        Observable refreshed = ticks.map(tick -> keepSearch(routeSearch, (Long) tick)).startWith(routeSearch);
        return MainThreadRxKt.observeOnMain(refreshed);
    }

    /**
     * Each tick is mapped back to the same search instance. Only the re-emission matters, and the
     * tick count is ignored.
     */
    public static final RouteSearch keepSearch(RouteSearch search, Long tick) {
        return search;
    }

    /**
     * A filtered-out result gets two buttons: search without filter and new search. A load error
     * gets a single retry button. In any other state no action is added. The filter check comes
     * first, so a filtered-empty result never shows retry.
     */
    public static final Unit buildActions(RouteResultsViewModel viewModel, DialogActions actions) {
        if (viewModel.isFilteredOut()) {
            DialogActionsKt.primaryAction$default(actions, TextViewKt.textRes(StringResourceIds.route_results_search_without_filter),
                    false, false, 0, null, null, false, () -> searchWithoutFilter(viewModel), 126, null);
            DialogActionsKt.secondaryAction$default(actions, TextViewKt.textRes(StringResourceIds.route_results_new_search),
                    false, false, 0, null, null, () -> startNewSearch(viewModel), 62, null);
        } else if (viewModel.resultsState.getLoadState() == LoadState.ERROR) {
            DialogActionsKt.primaryAction$default(actions, TextViewKt.textRes(StringResourceIds.action_retry),
                    false, false, 0, null, null, false, () -> retry(viewModel), 126, null);
        }
        return Unit.INSTANCE;
    }

    /**
     * Reloads the same parameters, but with true as the flag that loadResults forwards to the
     * repository search.
     */
    public static final Unit searchWithoutFilter(RouteResultsViewModel viewModel) {
        viewModel.loadResults(viewModel.currentStep, true);
        return Unit.INSTANCE;
    }

    public static final Unit startNewSearch(RouteResultsViewModel viewModel) {
        viewModel.emit(RouteResultsEvent.NewSearch.INSTANCE);
        return Unit.INSTANCE;
    }

    /**
     * Reloads the unchanged currentStep with the flag false.
     */
    public static final Unit retry(RouteResultsViewModel viewModel) {
        viewModel.loadResults(viewModel.currentStep, false);
        return Unit.INSTANCE;
    }

    /**
     * timePickerClick never returns null, so the departure time link is shown during loading.
     */
    public static final Unit buildLoadingContent(RouteResultsViewModel viewModel, com.airbnb.epoxy.ModelCollector models) {
        viewModel.buildLoadingAnimation(models, viewModel.timePickerClick());
        return Unit.INSTANCE;
    }

    /**
     * Builds the results in a fixed order. First comes either the filtered-out info view, or the
     * grouped top banner plus an optional departure time change link. Next comes the route list,
     * which is added in both cases. Bottom message banners come last, and only when the result was
     * not filtered out.
     */
    public static final Unit buildResultsContent(RouteResultsViewModel viewModel, com.airbnb.epoxy.ModelCollector controller,
            com.airbnb.epoxy.ModelCollector models, RouteSearch search) {
        boolean filteredOut = viewModel.isFilteredOut();
        int index = 0;
        if (filteredOut) {
            InfoViewModel_ errorView = new InfoViewModel_();
            errorView.id("error_view_id");
            errorView.image(ImageExtensionsKt.image$default(DrawableIds.artwork_check, 0, null, 3, null));
            errorView.title(TextViewKt.textRes(StringResourceIds.route_results_error_title));
            errorView.titleColor(ColorRes.colorPrimary);
            errorView.message(TextViewKt.textRes(StringResourceIds.route_results_error_message_mobility_profile));
            models.add(errorView);
        } else {
            Messages messages = search.getMessages();
            List topMessages;
            if (messages != null) {
                topMessages = messages.getTopMessages();
            } else {
                topMessages = null;
            }
            // Server top messages (none when messages or their top list is null) are joined with
            // the next-day warning. Two top messages plus one warning give a banner with a count
            // of 3, and tapping it opens the same three in showTopNotices.
            ImmutableList topBarNotices = ExtensionsKt.toImmutableList((Iterable) CollectionsKt.plus(
                    (Collection) (topMessages == null ? CollectionsKt.emptyList() : topMessages),
                    viewModel.nextDayNotices(search.getBatch())));
            GroupedBannerKt.groupedBanner(models, "grouped_top_message", topBarNotices,
                    new Text.Formatted(StringResourceIds.route_notifications_substitute, new Object[]{topBarNotices.size()}),
                    true, viewModel.partnerActionExecutor, () -> showTopNotices(topBarNotices, viewModel));
            // When the batch reports no service today, a link to change the departure time is
            // added. It uses the same time label that the loading state shows.
            if (((BatchInfo) search.getBatch().getInfo()).isNoServiceToday()) {
                Text dateText = RouteResultsCollector.createTimeLabel$default(viewModel.currentStep.getTimeOptions(), null,
                        false, viewModel.initialTimestamp, 3, null);
                ComposeModelsKt.composeModel$default(models, "departure_time_change_action", new Object[0], null,
                        ComposableLambdaKt.composableLambdaInstance(1559700272, true, new DepartureTimeChangeContent(dateText, viewModel)), 4, null);
            }
        }
        // Connects list items back to this view model: load more, load more if needed, route
        // selection and the time picker.
        RouteResultsModelWrapper flowAction = new RouteResultsModelWrapper(controller, viewModel.currentStep,
                item -> handleItemAction(viewModel, (LoadMoreRef) item),
                item -> handleItemSecondaryAction(viewModel, (LoadMoreRef) item),
                route -> publishSelectedRoute(viewModel, (RouteResult) route),
                viewModel.timePickerClick());
        RouteResultsCollector.buildRouteResults(flowAction, search.getBatch(), viewModel.dataTimestamp,
                viewModel.initialTimestamp, () -> openFlow(viewModel), () -> reloadWith(viewModel, flowAction));
        if (!filteredOut) {
            Messages messages = search.getMessages();
            if (messages != null) {
                List bottomMessages = messages.getBottomMessages();
                if (bottomMessages != null) {
                    // index is counted by hand, and throwIndexOverflow stops it if it wraps below
                    // zero. Keys run bottom_message_0, bottom_message_1 and so on, one per
                    // position.
                    for (Object item : bottomMessages) {
                        int nextIndex = index + 1;
                        if (index < 0) {
                            CollectionsKt.throwIndexOverflow();
                        }
                        Message message = (Message) item;
                        String key = "bottom_message_" + index;
                        Text text = message.getText();
                        ButtonStyle style = BannerKt.mapStyle(message.getType());
                        Action action = message.getAction();
                        // A message with an action gets it resolved through partnerActionExecutor.
                        // A message without one gets a banner with no action.
                        BannerKt.banner$default(models, key, style, text,
                                action != null ? viewModel.partnerActionExecutor.resolveAction(action) : null, null, 16, null);
                        index = nextIndex;
                    }
                }
            }
        }
        return Unit.INSTANCE;
    }

    /**
     * Puts the notices into one titled list screen under the notifications title and starts a flow
     * with that single screen.
     */
    public static final Unit showTopNotices(ImmutableList notices, RouteResultsViewModel viewModel) {
        Text title = TextViewKt.textRes(StringResourceIds.route_notifications_bottomsheet_title);
        Markup content = MessageHelpersKt.toTitledList(notices, title);
        FragmentParcelable[] screens = {new TitledScreen(title, null, content, 2, null)};
        viewModel.emit(new ViewEvent.StartFlow(screens, null, null));
        return Unit.INSTANCE;
    }

    /**
     * Both paging callbacks pass the item's LoadMoreRef to the repository. This one calls loadMore
     * and the next calls loadMoreIfNeeded, and their results come back through the search stream.
     */
    public static final Unit handleItemAction(RouteResultsViewModel viewModel, LoadMoreRef it) {
        viewModel.routeRepository.loadMore(it);
        return Unit.INSTANCE;
    }

    public static final Unit handleItemSecondaryAction(RouteResultsViewModel viewModel, LoadMoreRef it) {
        viewModel.routeRepository.loadMoreIfNeeded(it);
        return Unit.INSTANCE;
    }

    public static final Unit publishSelectedRoute(RouteResultsViewModel viewModel, RouteResult it) {
        viewModel.selectedRouteRelay.onNext(it);
        return Unit.INSTANCE;
    }

    /**
     * Opens a flow named after the screen category, with a payload built by buildPayload from
     * currentStep.
     */
    public static final Unit openFlow(RouteResultsViewModel viewModel) {
        FlowHelpers.openScreens$default(viewModel,
                new FragmentParcelable[]{FlowProvider.DefaultImpls.createFlow$default(viewModel.flowProvider,
                        viewModel.getScreenInfo().getCategory().getName(), false, null, null, null, null,
                        viewModel.buildPayload(), 62, null)},
                null, 2, null);
        return Unit.INSTANCE;
    }

    /**
     * Reads the parameters from the wrapper at call time, not from currentStep, and reloads with
     * the flag false.
     */
    public static final Unit reloadWith(RouteResultsViewModel viewModel, RouteResultsModelWrapper flowAction) {
        viewModel.loadResults(flowAction.getSearchParameters(), false);
        return Unit.INSTANCE;
    }

    /**
     * Tracks the opening, then asks the time picker relay with the current time options. The
     * picked value comes back through timePickerHandler to onTimeSelected.
     */
    public static final Unit openTimePicker(RouteResultsViewModel viewModel) {
        BaseScreenViewModel.trackEvent$default(viewModel, "time picker opened", null, 2, null);
        viewModel.timePickerHandler$delegate.request(
                new TrackingStep(viewModel.currentStep.getTimeOptions(), "route/route_results/time_picker"));
        return Unit.INSTANCE;
    }

    public static final Disposable subscribeToErrors(RouteResultsViewModel viewModel) {
        Observable errors = viewModel.routeRepository.observeErrors();
        return errors.subscribe(error -> showError(viewModel, (Throwable) error));
    }

    /**
     * The error is mapped to UI text. A missing message becomes empty plain text, and the title is
     * passed as mapped.
     */
    public static final Unit showError(RouteResultsViewModel viewModel, Throwable error) {
        GenericUiData uiData = ErrorMapper.toUiData$default(error, null, null, null, null, 15, null);
        Text title = uiData.getTitle();
        Text message = uiData.getMessage();
        Text dialogMessage = message == null ? new Text.Plain("") : message;
        viewModel.emit(new ViewEvent.ShowMessageDialog(dialogMessage, null, title, null, null, null, 58, null));
        return Unit.INSTANCE;
    }

    public static final Disposable subscribeToRouteSelection(RouteResultsViewModel viewModel, RouteSelectionIntent intents) {
        // Observes on the main thread so selectOption runs on the UI thread whatever thread
        // published the route.
        Observable selections = viewModel.selectedRouteRelay.observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
        return selections.subscribe(route -> forwardRouteSelection(intents, (RouteResult) route));
    }

    /**
     * Passes only the route's id to the screen.
     */
    public static final Unit forwardRouteSelection(RouteSelectionIntent intents, RouteResult route) {
        intents.selectOption(route.getId());
        return Unit.INSTANCE;
    }

    public static final Disposable subscribeToRating(RouteResultsViewModel viewModel) {
        RatingFlowHost ratingManager = viewModel.ratingManager;
        // Rating requests are observed with a 10-second duration argument. Each request that
        // arrives is emitted as a RequestTypeEvent.
        return RatingFlows.observeRequests$default(ratingManager, false, DurationKt.toDuration(10, DurationUnit.SECONDS),
                request -> showRating(viewModel, (RatingRequest) request), 1, null).subscribe();
    }

    public static final Unit showRating(RouteResultsViewModel viewModel, RatingRequest it) {
        viewModel.emit(new FlowEvent.RequestTypeEvent(it));
        return Unit.INSTANCE;
    }

    public static final Unit onStepDataChanged(RouteResultsViewModel viewModel, RouteSearchParameters it) {
        // Returned step data keeps the time mode and date of currentStep, so a time already picked
        // here survives. A reload starts only when the merged parameters differ, so returning
        // identical parameters does nothing.
        RouteSearchParameters updated = RouteSearchParameters.copy$default(it, null, null,
                viewModel.currentStep.getTimeMode(), viewModel.currentStep.getDateTime(), 3, null);
        if (!Intrinsics.areEqual(viewModel.currentStep, updated)) {
            viewModel.loadResults(updated, false);
        }
        return Unit.INSTANCE;
    }

    public static final Unit onTimeSelected(RouteResultsViewModel viewModel, RouteSearchParameters.TimeOptions it) {
        RouteSearchParameters.TimeMode time = it.getMode();
        ZonedDateTime datetime = it.getDateTime();
        // Without a chosen date the search uses the current moment, in the system default zone.
        if (datetime == null) {
            datetime = ZonedDateTime.now();
        }
        viewModel.updateTime(time, datetime);
        return Unit.INSTANCE;
    }

    private final JsonPayload buildPayload() {
        JsonObjectBuilder url = new JsonObjectBuilder();
        // The url entry is the route search destination for currentStep, built against the
        // configured base URL.
        JsonElementBuildersKt.put(url, "url",
                new RouteDestination.RouteSearchDestination(currentStep, false, null, 4, null).buildUrl(buildConfig.getBaseUrl()));
        // Each extra parameter becomes a string entry. JsonObjectBuilder.put overwrites existing
        // keys, so an extra parameter named url replaces the built one.
        for (Map.Entry<String, String> entry : ((Map<String, String>) currentStep.getExtraParams()).entrySet()) {
            JsonElementBuildersKt.put(url, entry.getKey(), entry.getValue());
        }
        return SerializationExtensionsKt.toPayload(url.build());
    }

    /**
     * Reads timePickerAction when clicked rather than capturing it, so callbacks already handed
     * out follow later reassignment.
     */
    public static final Unit invokeTimePicker(RouteResultsViewModel viewModel) {
        viewModel.timePickerAction.invoke();
        return Unit.INSTANCE;
    }

    /**
     * Loader for resultsState. Errors from the search are logged and passed on, so a failed
     * search ends in the error state with its retry. Each loaded search is then re-emitted every 5 seconds.
     */
    public static final Observable loadRoutes(RouteResultsViewModel viewModel, Pair params) {
        // Each new load first clears the pull-to-refresh indicator.
        viewModel.emit(new RouteResultsEvent.SetRefreshing(false));
        Observable routes = viewModel.routeRepository.search((RouteSearchParameters) params.getFirst(), (Boolean) params.getSecond());
        // distinctUntilChanged drops a search equal to the previous one, so onRouteSearchLoaded,
        // its label tracking and the timestamp update do not rerun for unchanged results.
        Observable withoutErrors = routes.doOnError(error -> logError((Throwable) error)).distinctUntilChanged();
        Observable loaded = withoutErrors.doOnNext(search -> onRouteSearchLoaded(viewModel, (RouteSearch) search));
        // switchMap drops the previous timer when a new search arrives, so only the latest search
        // keeps being re-emitted.
        return loaded.switchMap(search -> refreshPeriodically((RouteSearch) search));
    }

    public static final Unit logError(Throwable error) {
        Timber.Forest.d(error);
        return Unit.INSTANCE;
    }

    @Override
    public ScreenInfo getScreenInfo() {
        return screenInfo;
    }

    /**
     * The order matters. The label set is cleared so the new load tracks its labels again,
     * currentStep is replaced before the reload because the loader callbacks and model builders
     * read it, and stepTimestamp becomes the new fallback reference day. The reload key is the new
     * (parameters, flag) pair.
     */
    public final void loadResults(RouteSearchParameters searchParams, boolean fromBack) {
        seenTransportLabels.clear();
        currentStep = searchParams;
        stepTimestamp = OffsetDateTime.now(DateUtilsKt.DEFAULT_ZONE);
        resultsState.reload(TuplesKt.to(searchParams, fromBack), true);
    }

    public final void setContainerHeight(int height) {
        containerHeight$delegate.setValue(this, $$delegatedProperties[1], height);
    }

    public final void setSpacerHeight(int height) {
        spacerHeight$delegate.setValue(this, $$delegatedProperties[0], height);
    }

    public final void updateTime(RouteSearchParameters.TimeMode timeMode, ZonedDateTime date) {
        // Keeps every other field of currentStep and replaces only the time mode and date.
        loadResults(RouteSearchParameters.copy$default(currentStep, null, null, timeMode, date, 3, null), false);
    }

    public final void buildLoadingAnimation(com.airbnb.epoxy.ModelCollector models, Function0 timePickerAction) {
        // The departure time link is added only when a picker action is given. buildLoadingContent
        // always passes one.
        if (timePickerAction != null) {
            Text departureTimeText = RouteResultsCollector.createTimeLabel$default(currentStep.getTimeOptions(), null,
                    false, initialTimestamp, 3, null);
            ComposeModelsKt.composeModel$default(models, "departure_time_picker", new Object[]{departureTimeText}, null,
                    ComposableLambdaKt.composableLambdaInstance(1829403830, true, new DepartureTimePickerContent(departureTimeText, timePickerAction)), 4, null);
        }
        MapFeature zone = findBrandingZone();
        // 40 dp is reserved for the footer only when the zone has an integration logo, and the
        // same flag decides whether the footer is added below.
        boolean hasIntegration = zone != null && ((BrandingZoneProperties) zone.getProperties()).getIntegrationLogo() != null;
        int footerHeight = hasIntegration ? 40 : 0;
        Text currentProviderTextDefault = loadingText(zone);
        // The loader fills what remains of the container after the spacer, the text link height
        // and the footer, converted to dp with a 240 dp minimum. For example, at density 2 a 2000
        // px container minus (100 px spacer + 120 px link + 80 px footer) gives 1700 px, which is
        // 850 dp. A container still at 0 gives a negative value, so 240 dp is used.
        float height = DpKt.getDp(RangesKt.coerceAtLeast(DpKt.getDp(Dimensions.pxToDp(getContainerHeight()
                - (getSpacerHeight() + (int) systemProvider.getDimension(DimensionIds.text_link_height)
                + Dimensions.dpToPx(footerHeight)))), DpKt.getDp(240)));
        // The hint text and the height are the model's arguments, given alongside the content that
        // uses them.
        ComposeModelsKt.composeModel$default(models, "route_results_loading",
                new Object[]{currentProviderTextDefault, app.compose.bridge.DpBridge.box(height)}, null,
                ComposableLambdaKt.composableLambdaInstance(-1110012861, true, new LoadingContent(currentProviderTextDefault, height)), 4, null);
        if (hasIntegration) {
            BrandingZoneProperties properties;
            String footerKey;
            if (zone != null && (properties = (BrandingZoneProperties) zone.getProperties()) != null) {
                footerKey = properties.getFooterKey();
            } else {
                footerKey = null;
            }
            // A zone without a footer key gives an empty string argument.
            ComposeModelsKt.composeModel$default(models, "branding_footer", new Object[]{footerKey == null ? "" : footerKey},
                    null, ComposableLambdaKt.composableLambdaInstance(131891166, true, new BrandingFooterContent(zone)), 4, null);
        }
    }

    @Override
    public DialogActions getActions() {
        return (DialogActions) actions$delegate.getValue(this, $$delegatedProperties[2]);
    }

    public Disposable bindIntents(RouteSelectionIntent intents) {
        // All four subscriptions go into one CompositeDisposable, so disposing the returned value
        // stops the base binding, route selection, error dialogs and rating requests together.
        return MainThreadRxKt.addAll(new CompositeDisposable(), super.bind(intents), subscribeToRouteSelection(this, intents),
                subscribeToErrors(this), subscribeToRating(this));
    }

    @Override
    public Disposable bind(ViewIntent intent) {
        // Only intents implementing RouteSelectionIntent are accepted. Any other ViewIntent fails
        // the cast with ClassCastException.
        return bindIntents((RouteSelectionIntent) intent);
    }

    @Override
    public void buildModels(com.airbnb.epoxy.ModelCollector controller) {
        // The spacer height, stored in px, is converted to dp for the top separator. The loader
        // then shows either the loading animation or the results, depending on the state of
        // resultsState.
        SeparatorKt.addSeparator(controller, "top_dummy_padding",
                new SeparatorStyle(DpKt.getDp(Dimensions.pxToDp(getSpacerHeight())), false, 0L, 0.0F, 12, null));
        EpoxyExtensions.addLoaderContentWithDefaults(controller, resultsState,
                models -> buildLoadingContent(this, (com.airbnb.epoxy.ModelCollector) models), null, null,
                (models, search) -> buildResultsContent(this, controller, (com.airbnb.epoxy.ModelCollector) models, (RouteSearch) search),
                12, null);
    }

    public final Iterable nextDayNotices(app.routing.batch.ResolvedBatchesContainer resultBatch) {
        // Without the day check the result is empty, and showNextDayNotice keeps its old value
        // because it is not written.
        if (!((BatchInfo) resultBatch.getInfo()).isDayCheckEnabled()) {
            return CollectionsKt.emptyList();
        }
        boolean notServiceToday = ((BatchInfo) resultBatch.getInfo()).isNoServiceToday();
        Iterable routes = (Iterable) ((BatchInfo) resultBatch.getInfo()).getRoutes();
        // True when no route departs on the requested day.
        boolean dateMismatch = true;
        // An empty route collection skips the loop, so dateMismatch stays true and the warning is
        // returned unless there is no service today.
        if (!(routes instanceof Collection) || !((Collection) routes).isEmpty()) {
            for (Object route : routes) {
                OffsetDateTime routeStartTimestamp = DateUtilsKt.toOffsetDateTime(((RouteResult) route).getDepartureTime());
                ZonedDateTime forSureSelectedDate = currentStep.getDateTime();
                OffsetDateTime reference;
                // The reference day is the chosen date if there is one, otherwise stepTimestamp.
                // For example, with Tuesday chosen and every route leaving on Wednesday, the
                // warning appears. One route leaving on Tuesday is enough to suppress it.
                if (forSureSelectedDate == null || (reference = forSureSelectedDate.toOffsetDateTime()) == null) {
                    reference = stepTimestamp;
                }
                if (DateUtilsKt.isSameDay(routeStartTimestamp, reference)) {
                    dateMismatch = false;
                    break;
                }
            }
        }
        // This emptiness check reads the batch's own routes, while the day comparison above reads
        // the routes in its info.
        boolean routeResultsEmpty = resultBatch.getRoutes().isEmpty();
        showNextDayNotice = notServiceToday && routeResultsEmpty;
        // When there is no service today, the departure time change link is shown instead, so this
        // warning is left out.
        if (dateMismatch && !notServiceToday) {
            return CollectionsKt.listOf(new Message(TextViewKt.textRes(StringResourceIds.route_results_results_only_for_next_day),
                    MessageType.WARNING, null, 4, null));
        } else {
            return CollectionsKt.emptyList();
        }
    }

    public final int getContainerHeight() {
        return ((Number) containerHeight$delegate.getValue(this, $$delegatedProperties[1])).intValue();
    }

    /**
     * A missing origin or destination is passed to the zone manager as a null coordinate, not
     * skipped.
     */
    public final MapFeature findBrandingZone() {
        BrandingZonesManager zones = brandingZones;
        SearchPoint origin = currentStep.getOrigin();
        Coordinate originCoordinate = origin != null ? origin.getCoordinate() : null;
        SearchPoint destination = currentStep.getDestination();
        return zones.getZoneBounds(originCoordinate, destination != null ? destination.getCoordinate() : null);
    }

    public final ResponseRelay getStepDataHandler() {
        return stepData$delegate;
    }

    public final ResponseRelay getTimePickerHandler() {
        return timePickerHandler$delegate;
    }

    public final Text loadingText(MapFeature zone) {
        BrandingZoneProperties brandingZoneProperties;
        LoadingHints hints;
        List texts;
        if (zone != null && (brandingZoneProperties = (BrandingZoneProperties) zone.getProperties()) != null
                && (hints = brandingZoneProperties.getLoadingHints()) != null) {
            texts = hints.getTexts();
        } else {
            texts = null;
        }
        if (texts == null) {
            texts = CollectionsKt.emptyList();
        }
        // Without a zone or hints the text is empty. Otherwise a hint is picked at random on each
        // call, so each loading rebuild may show a different one.
        return texts.isEmpty() ? TextViewKt.text("")
                : TextViewKt.text((String) CollectionsKt.random((Collection) texts, Random.Default));
    }

    public final int getSpacerHeight() {
        return ((Number) spacerHeight$delegate.getValue(this, $$delegatedProperties[0])).intValue();
    }

    public final boolean isFilteredOut() {
        RouteSearch search = (RouteSearch) resultsState.getValue();
        // Requires a loaded value that is filtered-empty and a state other than LOADING. While a
        // reload runs, the filtered-out view and its two actions therefore disappear.
        return search != null && search.isFilteredEmpty() && resultsState.getLoadState() != LoadState.LOADING;
    }

    public final Function0 timePickerClick() {
        // Returns a new lambda on each call. The lambda reads timePickerAction only when clicked.
        return () -> invokeTimePicker(this);
    }

    public final void refresh() {
        // If a load is already running, only the refresh indicator is cleared, and no second load
        // is started.
        if (resultsState.getLoadState() == LoadState.LOADING) {
            emit(new RouteResultsEvent.SetRefreshing(false));
        } else {
            loadResults(currentStep, false);
        }
    }

    public interface Factory {
        /**
         * Takes only the step-specific values. The other constructor arguments are supplied by the
         * factory's implementation.
         */
        RouteResultsViewModel create(RouteSearchParameters stepData, int stepIndex, PartnerActionExecutor partnerActionExecutor);
    }

    public interface RouteSelectionIntent extends ViewIntent {
        /**
         * Receives the id of the tapped route, on the main thread.
         */
        void selectOption(String routeId);
    }

    /**
     * Compose content for the departure time link in the loading state. The click lambda is
     * remembered and rebuilt only when onClick changes, and tapping it invokes onClick.
     */
    public static final class DepartureTimePickerContent implements Function2<Object, Object, Object> {
        public final Text text;
        public final Function0 onClick;

        public DepartureTimePickerContent(Text text, Function0 onClick) {
            this.text = text;
            this.onClick = onClick;
        }

        public static final Unit invokeClick(Function0 onClick) {
            onClick.invoke();
            return Unit.INSTANCE;
        }

        public final void content(Composer composer, int changed) {
            // Skips the whole body when the composer allows skipping and no input changed.
            if ((changed & 3) == 2 && composer.getSkipping()) {
                composer.skipToGroupEnd();
            } else {
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(1829403830, changed, -1,
                            "at.mobility.routing.results.RouteResultsViewModel.buildLoadingAnimation.<anonymous>.<anonymous> (RouteResultsViewModel.kt:411)");
                }
                Modifier modifier = app.compose.bridge.PaddingKtBridge.padding$default(Modifier.Companion, 0.0F, DpKt.getDp(8), 1, null);
                Text text = this.text;
                composer.startReplaceableGroup(902353872);
                boolean clickChanged = composer.changed(onClick);
                Function0 click = onClick;
                Object remembered = composer.rememberedValue();
                // The remembered lambda is replaced when onClick changed or nothing was stored
                // yet, so a stale callback is never kept.
                if (clickChanged || remembered == Composer.Companion.getEmpty()) {
                    remembered = (Function0) () -> invokeClick(click);
                    composer.updateRememberedValue(remembered);
                }
                Function0 rememberedClick = (Function0) remembered;
                composer.endReplaceableGroup();
                TextLinkKt.TextLink(modifier, text, null, null, false, rememberedClick, null, composer, 6, 92);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
            }
        }

        @Override
        public Object invoke(Object composer, Object changed) {
            content((Composer) composer, ((Number) changed).intValue());
            return Unit.INSTANCE;
        }
    }

    /**
     * Compose content that shows the loading animation with the hint text at the fixed height
     * computed in buildLoadingAnimation.
     */
    public static final class LoadingContent implements Function2<Object, Object, Object> {
        public final Text text;
        public final float height;

        public LoadingContent(Text text, float height) {
            this.text = text;
            this.height = height;
        }

        public final void content(Composer composer, int changed) {
            if ((changed & 3) == 2 && composer.getSkipping()) {
                composer.skipToGroupEnd();
            } else {
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(-1110012861, changed, -1,
                            "at.mobility.routing.results.RouteResultsViewModel.buildLoadingAnimation.<anonymous> (RouteResultsViewModel.kt:437)");
                }
                RouteResultsLoadingKt.RouteResultsLoading(text,
                        app.compose.bridge.SizeKtBridge.height(Modifier.Companion, height), composer, 0, 0);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
            }
        }

        @Override
        public Object invoke(Object composer, Object changed) {
            content((Composer) composer, ((Number) changed).intValue());
            return Unit.INSTANCE;
        }
    }

    /**
     * Compose content for the regional footer. It shows the default claim and a tinted logo, plus
     * the zone's integration logo loaded as a remote image. A missing zone or property set passes
     * a null logo URL.
     */
    public static final class BrandingFooterContent implements Function2<Object, Object, Object> {
        public final MapFeature zone;

        public BrandingFooterContent(MapFeature zone) {
            this.zone = zone;
        }

        public final void content(Composer composer, int changed) {
            if ((changed & 3) == 2 && composer.getSkipping()) {
                composer.skipToGroupEnd();
            } else {
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(131891166, changed, -1,
                            "at.mobility.routing.results.RouteResultsViewModel.buildLoadingAnimation.<anonymous> (RouteResultsViewModel.kt:447)");
                }
                Text claim = TextViewKt.textRes(StringResourceIds.branding_claim_default);
                UIImage logo = ImageExtensionsKt.tintedResourceImage(DrawableIds.wegfinder_logo_icon_only, ColorRes.grey_blue, UIImage.TintMode.TINT);
                MapFeature zone = this.zone;
                BrandingZoneProperties properties;
                String integrationLogo;
                if (zone != null && (properties = (BrandingZoneProperties) zone.getProperties()) != null) {
                    integrationLogo = properties.getIntegrationLogo();
                } else {
                    integrationLogo = null;
                }
                RegionalBrandFooter.RegionalBrandFooter(claim, logo, null,
                        ImageExtensionsKt.remoteImage$default(integrationLogo, null, 1, null), composer, 0, 4);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
            }
        }

        @Override
        public Object invoke(Object composer, Object changed) {
            content((Composer) composer, ((Number) changed).intValue());
            return Unit.INSTANCE;
        }
    }

    /**
     * Compose content for the departure time change link shown when there is no service today. The
     * click is remembered per view model instance and calls timePickerClick at tap time, so it
     * reaches the current timePickerAction.
     */
    public static final class DepartureTimeChangeContent implements Function2<Object, Object, Object> {
        public final Text text;
        public final RouteResultsViewModel viewModel;

        public DepartureTimeChangeContent(Text text, RouteResultsViewModel viewModel) {
            this.text = text;
            this.viewModel = viewModel;
        }

        public static final Unit invokeTimePickerClick(RouteResultsViewModel viewModel) {
            viewModel.timePickerClick().invoke();
            return Unit.INSTANCE;
        }

        public final void content(Composer composer, int changed) {
            if ((changed & 3) == 2 && composer.getSkipping()) {
                composer.skipToGroupEnd();
            } else {
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(1559700272, changed, -1,
                            "at.mobility.routing.results.RouteResultsViewModel.buildModels.<anonymous>.<anonymous> (RouteResultsViewModel.kt:314)");
                }
                Modifier modifier = app.compose.bridge.PaddingKtBridge.padding$default(Modifier.Companion, 0.0F, DpKt.getDp(5), 1, null);
                Text text = this.text;
                composer.startReplaceableGroup(-952472166);
                boolean viewModelChanged = composer.changedInstance(viewModel);
                RouteResultsViewModel owner = viewModel;
                Object remembered = composer.rememberedValue();
                if (viewModelChanged || remembered == Composer.Companion.getEmpty()) {
                    remembered = (Function0) () -> invokeTimePickerClick(owner);
                    composer.updateRememberedValue(remembered);
                }
                Function0 click = (Function0) remembered;
                composer.endReplaceableGroup();
                TextLinkKt.TextLink(modifier, text, null, null, false, click, null, composer, 6, 92);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
            }
        }

        @Override
        public Object invoke(Object composer, Object changed) {
            content((Composer) composer, ((Number) changed).intValue());
            return Unit.INSTANCE;
        }
    }

    /** Binds the screen's route selection each time it resumes ({@link #bind}). */
    @Override
    public Disposable processIntents(app.device.EventFlowSource intents) {
        // The source must implement ViewIntent, and in the end RouteSelectionIntent, because
        // bindIntents casts it again.
        return bind((ViewIntent) intents);
    }

    /** The relay the screen opens this step's time picker through. */
    public final ResponseRelay getPrimaryContract() {
        // The answer to this relay arrives in onTimeSelected.
        return getTimePickerHandler();
    }

    /** The relay new search parameters for this step come back through. */
    public final ResponseRelay getSecondaryContract() {
        // The answer to this relay arrives in onStepDataChanged, which reloads only on a real
        // change.
        return getStepDataHandler();
    }

    /** Pull-to-refresh: loads the current step again ({@link #refresh}). */
    public final void reloadCurrentStep() {
        // While a load is running this only clears the indicator.
        refresh();
    }

    /** The footer's buttons as they change. */
    public final kotlinx.coroutines.flow.StateFlow<at.mobility.ui.widget.FooterData> getFooterStates() {
        // Returned as given by the base class's content state flow.
        return getContentStateFlow();
    }

    /** The signal that rebuilds the screen's list. */
    public final kotlinx.coroutines.flow.MutableSharedFlow<Unit> getUpdates() {
        // Returned as given by the base class's events flow.
        return getEvents();
    }

    /** Whether the screen shows a footer ({@link #hasFooter}). */
    public final boolean getHasFooter() {
        // Answered by the base class's hasFooter.
        return hasFooter();
    }
}
