/*
 * Shows location search results for the host's typed query and keeps them in four observable state
 * properties: results, loading, loading-indicator threshold and error. The constructor subscribes
 * once to the host's query subject. Each raw value may clear the results, then a 300 ms debounce
 * and a non-empty filter feed searchLocations through switchMap, and each Result lands in
 * onSearchResult. searchLocations sets loading and error while a request runs and starts a 500 ms
 * timer that allows the skeleton rows. buildSection reads the same state to render an error,
 * skeleton rows, an empty state with a feedback action, or one row per location.
 */
package location.search;

import action.ActionType;
import app.account.ui.SectionBuilder;
import app.device.util.DistanceTextKt;
import app.device.util.LocationSearchResult;
import app.device.util.MainThreadRxKt;
import app.device.util.SearchSuggestionType;
import app.locationsearch.ui.LocationSearchSkeletonKt;
import app.loading.ObservableExtensions;
import app.loading.Result;
import app.model.Location2;
import error.ui.ErrorMapper;
import error.ui.GenericUiData;
import app.repository.LocationRepository;
import app.resources.ColorRes;
import app.resources2.DrawableIds;
import app.resources2.StringResourceIds;
import app.ticketing.ImageExtensionsKt;
import app.ticketing.TextViewKt;
import app.ticketing.UIImage;
import app.ui.compose.SeparatorKt;
import app.ui.compose.SeparatorStyle;
import app.ui.compose.TertiaryActionKt;
import app.ui.compose.UtilComposeKt;
import app.ui.models.EpoxyModelBuilder;
import app.ui.models.ScanAction;
import app.ui.models.StateExtensionsKt;
import kotlin.Unit;
import com.airbnb.epoxy.ModelCollector;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Intrinsics;
import kotlin.properties.ReadWriteProperty;
import kotlin.reflect.KProperty;
import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.BiFunction;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.TimeUnit;

public final class LocationSearchSection extends SearchWidgetBase {

    public static final int DEFAULT_SIZE;
    /**
     * Property handles passed to the state delegates. Indexes 0 to 3 stand for results, loading,
     * threshold and error, and each getter and setter must use the index its delegate was built
     * for.
     */
    public static final KProperty[] DELEGATED_PROPERTIES;
    public final LocationRepository location;
    /**
     * Null means no search has produced a list yet or the query was cleared; buildSection then
     * shows neither rows nor the empty state.
     */
    public final ReadWriteProperty resultsState$delegate;
    /**
     * Starts true and is set true again by every search; it drops to false only when that search
     * emits its first list or fails.
     */
    public final ReadWriteProperty loadingState$delegate;
    /**
     * Becomes true 500 ms after a search starts; skeleton rows need both this and the loading
     * flag.
     */
    public final ReadWriteProperty thresholdState$delegate;
    /**
     * Holds the mapped failure of the latest search; when non-null it takes precedence over every
     * other view in buildSection.
     */
    public final ReadWriteProperty errorState$delegate;

    public LocationSearchSection(
            SearchHost parent,
            LocationRepository queryLocation) {
        super(parent);
        ReadWriteProperty propertyDelegate;
        Intrinsics.checkNotNullParameter(parent, "parent");
        Intrinsics.checkNotNullParameter(queryLocation, "queryLocation");
        this.location = queryLocation;
        propertyDelegate = StateExtensionsKt.stateDelegate(this, null);
        this.resultsState$delegate = propertyDelegate;
        propertyDelegate = StateExtensionsKt.stateDelegate(this, true);
        this.loadingState$delegate = propertyDelegate;
        propertyDelegate = StateExtensionsKt.stateDelegate(this, false);
        this.thresholdState$delegate = propertyDelegate;
        propertyDelegate = StateExtensionsKt.stateDelegate(this, null);
        this.errorState$delegate = propertyDelegate;
        // Runs on every raw query value, ahead of the debounce, so clearing the text empties the
        // list at once rather than after 300 ms.
        Function1 queryListener = given -> onQueryChanged(this, (String) given);
        // Only a value that stays unchanged for 300 ms goes on, so typing three letters quickly
        // yields one search for the full text, not three.
        Observable observable = parent.getQueryInput()
                .doOnNext(obj -> invokeWith(queryListener, obj))
                .debounce(300L, TimeUnit.MILLISECONDS);
        Function1 queryFilter = given -> isQueryNotEmpty((String) given);
        // The check is on length only, so a query of only spaces still reaches the search even
        // though onQueryChanged cleared the results for it.
        Observable filtered = observable.filter(obj -> applyPredicate(queryFilter, obj));
        Function1 searchMapper = given -> searchLocations(this, (String) given);
        // Each query maps to a fresh search stream from searchLocations, and the results are
        // handed back through the scheduler from AndroidSchedulers.mainThread(). Results are only written to state in
        // onSearchResult.
        Observable results = filtered
                .switchMap(obj -> applyMapper(searchMapper, obj))
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
        Function1 resultListener = given -> onSearchResult(this, (Result) given);
        Disposable action = results.subscribe(obj -> invokeConsumer(resultListener, obj));
        Intrinsics.checkNotNullExpressionValue(action, "subscribe(...)");
        // The subscription is registered in the host's CompositeDisposable, so disposing that
        // container stops the query pipeline; nothing in this class disposes it directly.
        io.reactivex.rxkotlin.DisposableKt.addTo(action, parent.getDisposables());
    }

    // Clears the shown results as soon as the query becomes blank.
    public static final Unit onQueryChanged(LocationSearchSection this_LocationSearchSection, String query) {
        // Null counts as blank; a non-blank value leaves the current list in place until the next
        // Result arrives.
        if (query == null || kotlin.text.StringsKt.isBlank(query)) {
            this_LocationSearchSection.setResults(null);
        }
        return Unit.INSTANCE;
    }

    /**
     * Adapter that lets a Kotlin function act as an Rx callback; the same one-line pattern repeats
     * for each callback below.
     */
    private static final void invokeWith(Function1 function, Object obj) {
        function.invoke(obj);
    }

    // Searches for the query; the loading indicator is only allowed once 500 ms have passed.
    public static final ObservableSource searchLocations(
            LocationSearchSection this_LocationSearchSection,
            String query) {
        Intrinsics.checkNotNullParameter(query, "query");
        // Each new search resets the flags, turning loading on and the threshold off, so the
        // skeleton stays hidden for the first 500 ms of every query.
        this_LocationSearchSection.setLoadingResults(true);
        this_LocationSearchSection.setLoadingIndicatorThreshold(false);
        // Per-search flag captured by onFirstResults, so only the first list of this search turns
        // loading off; the next query gets a fresh flag.
        kotlin.jvm.internal.Ref.BooleanRef gotResults = new kotlin.jvm.internal.Ref.BooleanRef();
        io.reactivex.rxkotlin.Observables observables = io.reactivex.rxkotlin.Observables.INSTANCE;
        // The request carries the query and the host's current coordinate, which is null when the
        // host's location state holds null.
        Observable observable = this_LocationSearchSection.location.search(
                new LocationRepository.SearchRequest(
                        query,
                        this_LocationSearchSection.getSearchLocation(),
                        null,
                        4,
                        null));
        Function1 subscribeListener = given -> onSearchSubscribe(this_LocationSearchSection, (Disposable) given);
        // Clearing the error on subscribe means a failed earlier query stops showing as soon as
        // the next search actually starts.
        Observable observableSubscribed = observable.doOnSubscribe(obj -> invokeOnResults(subscribeListener, obj));
        Intrinsics.checkNotNullExpressionValue(observableSubscribed, "doOnSubscribe(...)");
        Observable observableMain = MainThreadRxKt.mainThreadWithFallback(observableSubscribed);
        Function1 resultsListener = given -> onFirstResults(gotResults, this_LocationSearchSection, (List) given);
        Observable observableResults = observableMain.doOnNext(obj -> invokeOnNext(resultsListener, obj));
        Function1 errorListener = given -> onSearchError(this_LocationSearchSection, (Throwable) given);
        Observable observableError = observableResults.doOnError(obj -> invokeOnError(errorListener, obj));
        Intrinsics.checkNotNullExpressionValue(observableError, "doOnError(...)");
        // wrapResult turns the list stream into Result values, which onSearchResult reads through
        // getData.
        Observable observableWrapResult = ObservableExtensions.wrapResult(observableError);
        Observable observable2 = Observable.interval(500L, TimeUnit.MILLISECONDS);
        Intrinsics.checkNotNullExpressionValue(observable2, "interval(...)");
        Observable observableOnce = MainThreadRxKt.mainThreadWithFallback(observable2).take(1L);
        Function1 tickMapper = given -> alwaysTrue((Long) given);
        // The tick stream emits false at once and true after 500 ms, then completes; the immediate
        // false lets combineLatest pass results on before the timer fires.
        Observable booleanResult = observableOnce.map(obj -> testBoolean(tickMapper, obj)).startWith(Boolean.FALSE);
        Function1 thresholdListener = given -> onThresholdReached(this_LocationSearchSection, (Boolean) given);
        Observable observable3 = booleanResult.doOnNext(obj -> invokeOnTick(thresholdListener, obj));
        Intrinsics.checkNotNullExpressionValue(observable3, "doOnNext(...)");
        // combineLatest emits whenever either side emits once both have a value, so every Result
        // goes out immediately and the latest Result is sent again at the 500 ms tick. Example:
        // results at 200 ms turn loading off, so the tick at 500 ms shows no skeleton; results at
        // 800 ms leave the skeleton visible from 500 ms to 800 ms.
        Observable combined = Observable.combineLatest(observableWrapResult, observable3, new ResultCombiner());
        Intrinsics.checkExpressionValueIsNotNull(combined, "Observable.combineLatest\u2026ombineFunction(t1, t2) })");
        return combined;
    }

    public static final ObservableSource applyMapper(Function1 function, Object p0) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        return (ObservableSource) function.invoke(p0);
    }

    public static final Unit onSearchResult(LocationSearchSection this_LocationSearchSection, Result result) {
        // A Result without data leaves the previous list in place, so the screen keeps older rows
        // rather than going blank.
        if (result.getData() != null) {
            this_LocationSearchSection.setResults((List) result.getData());
        }
        return Unit.INSTANCE;
    }

    public static final void invokeConsumer(Function1 function, Object obj) {
        function.invoke(obj);
    }

    public static final boolean isQueryNotEmpty(String it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return it.length() > 0;
    }

    public static final boolean applyPredicate(Function1 function, Object p0) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        return (Boolean) function.invoke(p0);
    }

    public static final Boolean alwaysTrue(Long it) {
        Intrinsics.checkNotNullParameter(it, "it");
        // The tick's value is ignored; only the fact that 500 ms have passed matters.
        return Boolean.TRUE;
    }

    public static final Boolean testBoolean(Function1 function, Object p0) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        return (Boolean) function.invoke(p0);
    }

    public static final Unit onThresholdReached(LocationSearchSection this_LocationSearchSection, Boolean reached) {
        // Only true is written; the leading false from startWith is skipped because
        // searchLocations already reset the flag.
        if (reached) {
            this_LocationSearchSection.setLoadingIndicatorThreshold(reached);
        }
        return Unit.INSTANCE;
    }

    public static final void invokeOnTick(Function1 function, Object obj) {
        function.invoke(obj);
    }

    public static final Unit onSearchSubscribe(LocationSearchSection this_LocationSearchSection, Disposable disposable) {
        this_LocationSearchSection.setError(null);
        return Unit.INSTANCE;
    }

    public static final void invokeOnResults(Function1 function, Object obj) {
        function.invoke(obj);
    }

    public static final Unit onFirstResults(kotlin.jvm.internal.Ref.BooleanRef gotResults, LocationSearchSection this_LocationSearchSection, List results) {
        // Later lists from the same search stream pass through without touching the flag.
        if (!gotResults.element) {
            gotResults.element = true;
            this_LocationSearchSection.setLoadingResults(false);
        }
        return Unit.INSTANCE;
    }

    public static final void invokeOnNext(Function1 function, Object obj) {
        function.invoke(obj);
    }

    public static final Unit onSearchError(LocationSearchSection this_LocationSearchSection, Throwable t) {
        // Loading is turned off so the skeleton check in buildSection stops matching, and the
        // throwable is mapped to UI data that buildSection shows instead of any rows.
        this_LocationSearchSection.setLoadingResults(false);
        this_LocationSearchSection.setError(ErrorMapper.toGenericUiData$default(t, null, null, null, null, 15, null));
        return Unit.INSTANCE;
    }

    public static final void invokeOnError(Function1 function, Object obj) {
        function.invoke(obj);
    }

    public static final Unit buildSection(
            LocationSearchSection this_LocationSearchSection,
            SectionBuilder.SectionScope section) {
        Intrinsics.checkNotNullParameter(section, "$this$section");
        GenericUiData error = this_LocationSearchSection.getError();
        // The checks run in a fixed order: error, then skeleton rows, then empty state, then rows;
        // the first match decides the whole section.
        if (error != null) {
            EpoxyModelBuilder.addGenericError$default(
                    section,
                    error,
                    null,
                    null,
                    6,
                    null);
        } else if (this_LocationSearchSection.getLoadingIndicatorThreshold() && this_LocationSearchSection.isLoadingResults()) {
            // Four skeleton rows are drawn while loading lasts past the threshold; their keys
            // carry only the row index, for example 2_animated_shimmer.
            for (int index = 0; index < 4; index++) {
                UtilComposeKt.composableInteropWithDefaults(
                        section,
                        index + "_animated_shimmer",
                        new Object[0],
                        null,
                        androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(
                                1638433795, true, new ShimmerItemContent(index)),
                        4,
                        null);
            }
        } else {
            List list = this_LocationSearchSection.getResults();
            // The empty state needs a finished search that returned an empty list; a null list
            // shows nothing.
            if (list != null && list.isEmpty() && !this_LocationSearchSection.isLoadingResults()) {
                UtilComposeKt.composableInteropWithDefaults(
                        section,
                        this_LocationSearchSection.getInstanceId() + "_empty",
                        new Object[0],
                        null,
                        EmptyStateContent.INSTANCE.content(),
                        4,
                        null);
                // A separator and the feedback action follow the empty state; tapping feedback
                // calls the host's resetSelection.
                SeparatorKt.addSeparator(
                        section,
                        "feedback_top_separator",
                        SeparatorStyle.Companion.getMediumSpacer());
                this_LocationSearchSection.addFeedbackItem(section);
            } else {
                List results = this_LocationSearchSection.getResults();
                if (results != null) {
                    Iterator iterator = results.iterator();
                    int index = 0;
                    while (iterator.hasNext()) {
                        int nextIndex = index + 1;
                        // Guards against the int index wrapping negative past Integer.MAX_VALUE
                        // items.
                        if (index < 0) {
                            CollectionsKt.throwIndexOverflow();
                        }
                        Location2 location = (Location2) iterator.next();
                        ScanAction scanAction = new ScanAction();
                        String instanceId = this_LocationSearchSection.getInstanceId();
                        Object externalId = location.getExternalId();
                        // Rows without an external id fall back to their position for the model
                        // key, for example the instance id followed by _3 for the fourth row.
                        if (externalId == null) {
                            externalId = Integer.valueOf(index);
                        }
                        scanAction.id(instanceId + "_" + externalId);
                        scanAction.transportTypes(location.getTransportTypes());
                        CharSequence favoriteId = location.getFavoriteId();
                        // Null and empty favorite ids both count as not a favorite.
                        scanAction.hasFavorite(!(favoriteId == null || favoriteId.length() == 0));
                        scanAction.type(location.getType());
                        scanAction.name(location.getName());
                        // Distance is measured from the host's current coordinate, the same one
                        // sent with the search request.
                        scanAction.distance(DistanceTextKt.formatDistance(location.getCoordinate(), this_LocationSearchSection.getSearchLocation(), null, 2, null));
                        scanAction.onClick(() -> onLocationClicked(this_LocationSearchSection, location));
                        scanAction.active(location.isActive());
                        section.add(scanAction);
                        index = nextIndex;
                    }
                }
            }
        }
        return Unit.INSTANCE;
    }

    public static final Unit onLocationClicked(LocationSearchSection this_LocationSearchSection, Location2 location) {
        // Selecting a row hands the location back to the host with the default suggestion type.
        this_LocationSearchSection.getParent().navigate(new LocationSearchResult(location, false, SearchSuggestionType.DEFAULT), true);
        return Unit.INSTANCE;
    }

    private final void addFeedbackItem(ModelCollector section) {
        UIImage icon = ImageExtensionsKt.resourceImage(DrawableIds.tertiary_feedback, ColorRes.primary_ticket);
        LocationSearchSection self = this;
        TertiaryActionKt.addTertiaryAction(
                section,
                "feedback",
                TextViewKt.resourceText(StringResourceIds.action_feedback),
                null,
                null,
                null,
                icon,
                null,
                null,
                null,
                ActionType.INTERNAL,
                null,
                null,
                null,
                null,
                null,
                () -> onFeedbackClicked(self),
                32220,
                null);
    }

    public static final Unit onFeedbackClicked(LocationSearchSection this_LocationSearchSection) {
        this_LocationSearchSection.getParent().resetSelection();
        return Unit.INSTANCE;
    }

    public final GenericUiData getError() {
        return (GenericUiData) this.errorState$delegate.getValue(this, DELEGATED_PROPERTIES[3]);
    }

    public final boolean getLoadingIndicatorThreshold() {
        return (Boolean) this.thresholdState$delegate.getValue(this, DELEGATED_PROPERTIES[2]);
    }

    public final List getResults() {
        return (List) this.resultsState$delegate.getValue(this, DELEGATED_PROPERTIES[0]);
    }

    public final boolean isLoadingResults() {
        return (Boolean) this.loadingState$delegate.getValue(this, DELEGATED_PROPERTIES[1]);
    }

    public final void setError(GenericUiData genericUIData) {
        this.errorState$delegate.setValue(this, DELEGATED_PROPERTIES[3], genericUIData);
    }

    public final void setLoadingIndicatorThreshold(boolean z) {
        this.thresholdState$delegate.setValue(this, DELEGATED_PROPERTIES[2], z);
    }

    public final void setLoadingResults(boolean z) {
        this.loadingState$delegate.setValue(this, DELEGATED_PROPERTIES[1], z);
    }

    public final void setResults(List list) {
        this.resultsState$delegate.setValue(this, DELEGATED_PROPERTIES[0], list);
    }

    @Override
    public void buildContent(SectionBuilder sectionBuilder) {
        Intrinsics.checkNotNullParameter(sectionBuilder, "<this>");
        // Reads the subject's current value directly, so the section appears only while the typed
        // text is non-blank, without waiting for the debounce. The section key is this widget's
        // instance id.
        CharSequence query = (CharSequence) getParent().getQueryInput().getValue();
        if (query != null && !kotlin.text.StringsKt.isBlank(query)) {
            sectionBuilder.section(
                    getInstanceId(),
                    null,
                    null,
                    given -> buildSection(this, (SectionBuilder.SectionScope) given));
        }
    }

    static {
        DELEGATED_PROPERTIES = new KProperty[]{
                Reflection.mutableProperty1(new kotlin.jvm.internal.MutablePropertyReference1Impl(
                        LocationSearchSection.class,
                        "results",
                        "getResults()Ljava/util/List;",
                        0)),
                Reflection.mutableProperty1(new kotlin.jvm.internal.MutablePropertyReference1Impl(
                        LocationSearchSection.class,
                        "isLoadingResults",
                        "isLoadingResults()Z",
                        0)),
                Reflection.mutableProperty1(new kotlin.jvm.internal.MutablePropertyReference1Impl(
                        LocationSearchSection.class,
                        "loadingIndicatorThreshold",
                        "getLoadingIndicatorThreshold()Z",
                        0)),
                Reflection.mutableProperty1(new kotlin.jvm.internal.MutablePropertyReference1Impl(
                        LocationSearchSection.class,
                        "error",
                        "getError()Lat/mobility/core/network/data/GenericUIData;",
                        0))
        };
        DEFAULT_SIZE = 8;
    }

    public interface Factory {
        /**
         * Callers supply only the host, so the LocationRepository the constructor needs must come
         * from the implementing factory.
         */
        LocationSearchSection create(SearchHost parent);
    }

    // Passes the search result through; the threshold flag only re-triggers the emission.
    public static final class ResultCombiner implements BiFunction {
        @Override
        public final Object apply(Object t1, Object t2) {
            Intrinsics.checkParameterIsNotNull(t1, "t1");
            Intrinsics.checkParameterIsNotNull(t2, "t2");
            Boolean threshold = (Boolean) t2;
            return (Result) t1;
        }
    }

    public static final class ShimmerItemContent implements kotlin.jvm.functions.Function2 {
        /**
         * Holds the row index from the loop in buildSection, not a count.
         */
        public final int size;

        public ShimmerItemContent(int i) {
            this.size = i;
        }

        public final void drawShimmer(Composer $composer, int $changed) {
            // When Compose reports unchanged input and allows skipping, the previous output is
            // kept.
            if (($changed & 3) == 2 && $composer.getSkipping()) {
                $composer.skipToGroupEnd();
                return;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1638433795, $changed, -1, "at.mobility.locationsearch.ui.widgets.DefaultSearchWidget.buildGroup.<anonymous>.<anonymous>.<anonymous> (DefaultSearchWidget.kt:115)");
            }
            int i = this.size;
            // Rows 0 to 2 pass true as the second argument and row 3 passes false.
            LocationSearchSkeletonKt.SearchSkeleton(i, i < 3, null, $composer, 0, 4);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }

        @Override
        public Object invoke(Object obj, Object obj2) {
            drawShimmer((Composer) obj, ((Number) obj2).intValue());
            return Unit.INSTANCE;
        }
    }
}
