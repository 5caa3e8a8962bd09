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
import app.model.Location;
import error.ui.ErrorMapper;
import app.network.GenericUIData;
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
import Rg.H_2;
import com.airbnb.epoxy.K_2;
import Sg.r_2;
import fh.l_2;
import gh.M_2;
import gh.t_2;
import jh.e_2;
import nh.i_2;
import og.m_2;
import og.p_2;
import rg.c_2;
import tg.b_2;
import v0.k_2;
import v0.n_2;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * Search widget that turns the host's query text into a list of matching locations. It shows
 * shimmer rows, an error, an empty state with a feedback action, or one row per result.
 */
public final class LocationSearchSection extends SearchWidgetBase {

    public static final int DEFAULT_SIZE;
    public static final i_2[] DELEGATED_PROPERTIES;
    public final LocationRepository location;
    public final e_2 resultsState$delegate;
    public final e_2 loadingState$delegate;
    public final e_2 thresholdState$delegate;
    public final e_2 errorState$delegate;

    /**
     * The four state fields start as results null, loading true, threshold false and error null. A
     * fresh section therefore shows no shimmer until a search has run past its threshold.
     */
    public LocationSearchSection(
            SearchHost parent,
            LocationRepository queryLocation) {
        super(parent);
        e_2 propertyDelegate;
        t_2.f(parent, "parent");
        t_2.f(queryLocation, "queryLocation");
        this.location = queryLocation;
        propertyDelegate = StateExtensionsKt.stateDelegate(this, null);
        this.resultsState$delegate = propertyDelegate;
        propertyDelegate = StateExtensionsKt.stateDelegate(this, true);
        this.loadingState$delegate = propertyDelegate;
        propertyDelegate = StateExtensionsKt.stateDelegate(this, false);
        this.thresholdState$delegate = propertyDelegate;
        propertyDelegate = StateExtensionsKt.stateDelegate(this, null);
        this.errorState$delegate = propertyDelegate;
        // Blank queries clear the old results right away, before the 300 ms step below. Without
        // this, stale rows would stay visible while the user deletes text.
        l_2 queryListener = given -> onQueryChanged(this, (String) given);
        m_2 observable = parent.getQueryInput()
                .O(obj -> invokeWith(queryListener, obj))
                .y(300L, TimeUnit.MILLISECONDS);
        // Empty strings never start a search, but whitespace-only strings do. The blank check in
        // onQueryChanged covers only the results, not this filter.
        l_2 queryFilter = given -> isQueryNotEmpty((String) given);
        m_2 filtered = observable.W(obj -> applyPredicate(queryFilter, obj));
        l_2 searchMapper = given -> searchLocations(this, (String) given);
        // Each query maps to a fresh search stream from searchLocations, and the results are
        // handed back through the scheduler from qg.a_2. Results are only written to state in
        // onSearchResult.
        m_2 results = filtered
                .e1(obj -> applyMapper(searchMapper, obj))
                .y0(qg.a_2.a());
        l_2 resultListener = given -> onSearchResult(this, (Result) given);
        c_2 action = results.W0(obj -> invokeConsumer(resultListener, obj));
        t_2.e(action, "subscribe(...)");
        // The subscription is registered with the host's disposables, so its lifetime is tied to
        // the host, not to this section.
        Ng.a_2.a(action, parent.getDisposables());
    }

    // Clears the shown results as soon as the query becomes blank.
    public static final H_2 onQueryChanged(LocationSearchSection this_LocationSearchSection, String query) {
        if (query == null || ph.y_2.b0(query)) {
            this_LocationSearchSection.setResults(null);
        }
        return H_2.a;
    }

    private static final void invokeWith(l_2 function, Object obj) {
        function.h(obj);
    }

    // Searches for the query; the loading indicator is only allowed once 500 ms have passed.
    public static final p_2 searchLocations(
            LocationSearchSection this_LocationSearchSection,
            String query) {
        // Loading is set and the threshold cleared for every new query. A previous query's shimmer
        // permission therefore never carries over to the next search.
        t_2.f(query, "query");
        this_LocationSearchSection.setLoadingResults(true);
        this_LocationSearchSection.setLoadingIndicatorThreshold(false);
        // This flag is created per query, so "first results" means the first emission of this
        // search only. Later emissions leave the loading state alone.
        gh.H_2 gotResults = new gh.H_2();
        Ng.b_2 observables = Ng.b_2.a_5;
        m_2 observable = this_LocationSearchSection.location.search(
                new LocationRepository.SearchRequest(
                        query,
                        this_LocationSearchSection.getSearchLocation(),
                        null,
                        4,
                        null));
        l_2 subscribeListener = given -> onSearchSubscribe(this_LocationSearchSection, (c_2) given);
        m_2 observableSubscribed = observable.P(obj -> invokeOnResults(subscribeListener, obj));
        t_2.e(observableSubscribed, "doOnSubscribe(...)");
        m_2 observableMain = MainThreadRxKt.mainThreadWithFallback(observableSubscribed);
        l_2 resultsListener = given -> onFirstResults(gotResults, this_LocationSearchSection, (List) given);
        m_2 observableResults = observableMain.O(obj -> invokeOnNext(resultsListener, obj));
        l_2 errorListener = given -> onSearchError(this_LocationSearchSection, (Throwable) given);
        m_2 observableError = observableResults.M(obj -> invokeOnError(errorListener, obj));
        t_2.e(observableError, "doOnError(...)");
        m_2 observableWrapResult = ObservableExtensions.wrapResult(observableError);
        // The 500 ms timer is cut to a single tick and mapped to true, with false emitted before
        // it. The combined stream then emits once immediately and again at 500 ms.
        m_2 observable2 = m_2.p0(500L, TimeUnit.MILLISECONDS);
        t_2.e(observable2, "interval(...)");
        m_2 observableOnce = MainThreadRxKt.mainThreadWithFallback(observable2).g1(1L);
        l_2 tickMapper = given -> alwaysTrue((Long) given);
        // Starting with false lets the combination emit a search result before the 500 ms tick.
        // Without it, nothing would be shown until the tick fired.
        m_2 booleanResult = observableOnce.s0(obj -> testBoolean(tickMapper, obj)).T0(Boolean.FALSE);
        l_2 thresholdListener = given -> onThresholdReached(this_LocationSearchSection, (Boolean) given);
        m_2 observable3 = booleanResult.O(obj -> invokeOnTick(thresholdListener, obj));
        t_2.e(observable3, "doOnNext(...)");
        // The output stream is built from the wrapped search result and the threshold flag,
        // combined through ResultCombiner.
        m_2 combined = m_2.o(observableWrapResult, observable3, new ResultCombiner());
        t_2.b(combined, "Observable.combineLatest\u2026ombineFunction(t1, t2) })");
        return combined;
    }

    public static final p_2 applyMapper(l_2 function, Object p0) {
        t_2.f(p0, "p0");
        return (p_2) function.h(p0);
    }

    /**
     * Results with null data, such as loading or error wrappers, leave the current list untouched.
     * The error itself reaches the UI through onSearchError, not this path.
     */
    public static final H_2 onSearchResult(LocationSearchSection this_LocationSearchSection, Result result) {
        if (result.getData() != null) {
            this_LocationSearchSection.setResults((List) result.getData());
        }
        return H_2.a;
    }

    public static final void invokeConsumer(l_2 function, Object obj) {
        function.h(obj);
    }

    /**
     * Length check only: "  " passes, "" does not.
     */
    public static final boolean isQueryNotEmpty(String it) {
        t_2.f(it, "it");
        return it.length() > 0;
    }

    public static final boolean applyPredicate(l_2 function, Object p0) {
        t_2.f(p0, "p0");
        return (Boolean) function.h(p0);
    }

    public static final Boolean alwaysTrue(Long it) {
        t_2.f(it, "it");
        return Boolean.TRUE;
    }

    public static final Boolean testBoolean(l_2 function, Object p0) {
        t_2.f(p0, "p0");
        return (Boolean) function.h(p0);
    }

    /**
     * Only true is written. The initial false emission must not reset a threshold that
     * searchLocations has already cleared for this query.
     */
    public static final H_2 onThresholdReached(LocationSearchSection this_LocationSearchSection, Boolean reached) {
        if (reached) {
            this_LocationSearchSection.setLoadingIndicatorThreshold(reached);
        }
        return H_2.a;
    }

    public static final void invokeOnTick(l_2 function, Object obj) {
        function.h(obj);
    }

    /**
     * Runs on subscribe, so each new search hides the previous error before any result or failure
     * arrives.
     */
    public static final H_2 onSearchSubscribe(LocationSearchSection this_LocationSearchSection, c_2 disposable) {
        this_LocationSearchSection.setError(null);
        return H_2.a;
    }

    public static final void invokeOnResults(l_2 function, Object obj) {
        function.h(obj);
    }

    public static final H_2 onFirstResults(gh.H_2 gotResults, LocationSearchSection this_LocationSearchSection, List results) {
        if (!gotResults.s) {
            gotResults.s = true;
            this_LocationSearchSection.setLoadingResults(false);
        }
        return H_2.a;
    }

    public static final void invokeOnNext(l_2 function, Object obj) {
        function.h(obj);
    }

    /**
     * Loading is turned off before the error is set, so buildSection shows the error and not
     * shimmer rows.
     */
    public static final H_2 onSearchError(LocationSearchSection this_LocationSearchSection, Throwable t) {
        this_LocationSearchSection.setLoadingResults(false);
        this_LocationSearchSection.setError(ErrorMapper.toGenericUiData$default(t, null, null, null, null, 15, null));
        return H_2.a;
    }

    public static final void invokeOnError(l_2 function, Object obj) {
        function.h(obj);
    }

    /**
     * Priority order: error first, then shimmer (only while loading and past 500 ms), then the
     * empty state, then result rows. A fast search thus never flashes shimmer.
     */
    public static final H_2 buildSection(
            LocationSearchSection this_LocationSearchSection,
            SectionBuilder.SectionScope section) {
        t_2.f(section, "$this$section");
        GenericUIData error = this_LocationSearchSection.getError();
        if (error != null) {
            EpoxyModelBuilder.addGenericError$default(
                    section,
                    error,
                    null,
                    null,
                    6,
                    null);
        } else if (this_LocationSearchSection.getLoadingIndicatorThreshold() && this_LocationSearchSection.isLoadingResults()) {
            // Always four placeholder rows. Keys are index-based and stable across rebuilds.
            for (int index = 0; index < 4; index++) {
                UtilComposeKt.composableInteropWithDefaults(
                        section,
                        index + "_animated_shimmer",
                        new Object[0],
                        null,
                        D0.c_2.c(
                                1638433795, true, new ShimmerItemContent(index)),
                        4,
                        null);
            }
        } else {
            List list = this_LocationSearchSection.getResults();
            // The empty state needs a non-null empty list and no running load. A null list (no
            // search finished yet) shows nothing.
            if (list != null && list.isEmpty() && !this_LocationSearchSection.isLoadingResults()) {
                UtilComposeKt.composableInteropWithDefaults(
                        section,
                        this_LocationSearchSection.getInstanceId() + "_empty",
                        new Object[0],
                        null,
                        EmptyStateContent.INSTANCE.content(),
                        4,
                        null);
                // The empty state is followed by a spacer and then the feedback action, in that
                // order.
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
                        // The index counts iterated locations. It is only used as an id fallback
                        // for a location without an external id, for example "<instanceId>_2" for
                        // the third row.
                        int nextIndex = index + 1;
                        if (index < 0) {
                            r_2.w();
                        }
                        Location location = (Location) iterator.next();
                        ScanAction scanAction = new ScanAction();
                        String instanceId = this_LocationSearchSection.getInstanceId();
                        Object externalId = location.getExternalId();
                        if (externalId == null) {
                            externalId = Integer.valueOf(index);
                        }
                        // Row ids are prefixed with this instance's UUID so that several sections
                        // in one builder do not collide.
                        scanAction.id(instanceId + "_" + externalId);
                        scanAction.transportTypes(location.getTransportTypes());
                        CharSequence favoriteId = location.getFavoriteId();
                        // A favorite counts only when the id is non-null and non-empty.
                        scanAction.hasFavorite(!(favoriteId == null || favoriteId.length() == 0));
                        scanAction.type(location.getType());
                        scanAction.name(location.getName());
                        scanAction.distance(DistanceTextKt.formatDistance(location.getCoordinate(), this_LocationSearchSection.getSearchLocation(), null, 2, null));
                        scanAction.onClick(() -> onLocationClicked(this_LocationSearchSection, location));
                        scanAction.active(location.isActive());
                        section.add(scanAction);
                        index = nextIndex;
                    }
                }
            }
        }
        return H_2.a;
    }

    public static final H_2 onLocationClicked(LocationSearchSection this_LocationSearchSection, Location location) {
        // Picking a row navigates with the DEFAULT suggestion type and isAction true.
        this_LocationSearchSection.getParent().navigate(new LocationSearchResult(location, false, SearchSuggestionType.DEFAULT), true);
        return H_2.a;
    }

    private final void addFeedbackItem(K_2 section) {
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

    /**
     * Feedback only resets the host's selection; no navigation happens here.
     */
    public static final H_2 onFeedbackClicked(LocationSearchSection this_LocationSearchSection) {
        this_LocationSearchSection.getParent().resetSelection();
        return H_2.a;
    }

    /**
     * The getters and setters index DELEGATED_PROPERTIES as 0 results, 1 loading, 2 threshold and
     * 3 error. This order must match the static array.
     */
    public final GenericUIData getError() {
        return (GenericUIData) this.errorState$delegate.a(this, DELEGATED_PROPERTIES[3]);
    }

    public final boolean getLoadingIndicatorThreshold() {
        return (Boolean) this.thresholdState$delegate.a(this, DELEGATED_PROPERTIES[2]);
    }

    public final List getResults() {
        return (List) this.resultsState$delegate.a(this, DELEGATED_PROPERTIES[0]);
    }

    public final boolean isLoadingResults() {
        return (Boolean) this.loadingState$delegate.a(this, DELEGATED_PROPERTIES[1]);
    }

    public final void setError(GenericUIData genericUIData) {
        this.errorState$delegate.b(this, DELEGATED_PROPERTIES[3], genericUIData);
    }

    public final void setLoadingIndicatorThreshold(boolean z) {
        this.thresholdState$delegate.b(this, DELEGATED_PROPERTIES[2], z);
    }

    public final void setLoadingResults(boolean z) {
        this.loadingState$delegate.b(this, DELEGATED_PROPERTIES[1], z);
    }

    public final void setResults(List list) {
        this.resultsState$delegate.b(this, DELEGATED_PROPERTIES[0], list);
    }

    @Override
    public void buildContent(SectionBuilder sectionBuilder) {
        t_2.f(sectionBuilder, "<this>");
        // The section is added only when the host's current query value is non-null and not blank.
        // This matches the clearing rule in onQueryChanged.
        CharSequence query = (CharSequence) getParent().getQueryInput().z1();
        if (query != null && !ph.y_2.b0(query)) {
            sectionBuilder.section(
                    getInstanceId(),
                    null,
                    null,
                    given -> buildSection(this, (SectionBuilder.SectionScope) given));
        }
    }

    static {
        // Array order defines the indices the state accessors use; reordering entries mislinks the
        // properties.
        DELEGATED_PROPERTIES = new i_2[]{
                M_2.e(new gh.x_2(
                        LocationSearchSection.class,
                        "results",
                        "getResults()Ljava/util/List;",
                        0)),
                M_2.e(new gh.x_2(
                        LocationSearchSection.class,
                        "isLoadingResults",
                        "isLoadingResults()Z",
                        0)),
                M_2.e(new gh.x_2(
                        LocationSearchSection.class,
                        "loadingIndicatorThreshold",
                        "getLoadingIndicatorThreshold()Z",
                        0)),
                M_2.e(new gh.x_2(
                        LocationSearchSection.class,
                        "error",
                        "getError()Lat/mobility/core/network/data/GenericUIData;",
                        0))
        };
        DEFAULT_SIZE = 8;
    }

    public interface Factory {
        LocationSearchSection create(SearchHost parent);
    }

    // Passes the search result through; the threshold flag only re-triggers the emission.
    public static final class ResultCombiner implements b_2 {
        @Override
        public final Object apply(Object t1, Object t2) {
            // Both inputs must be non-null. The Boolean is read but not used in the result.
            t_2.g(t1, "t1");
            t_2.g(t2, "t2");
            Boolean threshold = (Boolean) t2;
            return (Result) t1;
        }
    }

    /**
     * Despite the field name, size holds the row index passed in by buildSection. Rows 0–2 pass
     * true to SearchSkeleton and row 3 passes false.
     */
    public static final class ShimmerItemContent implements fh.p_2 {
        public final int size;

        public ShimmerItemContent(int i) {
            this.size = i;
        }

        public final void drawShimmer(k_2 $composer, int $changed) {
            // This skips drawing when the group is unchanged and the composer allows skipping.
            if (($changed & 3) == 2 && $composer.v()) {
                $composer.B();
                return;
            }
            if (n_2.G()) {
                n_2.S(1638433795, $changed, -1, "at.mobility.locationsearch.ui.widgets.DefaultSearchWidget.buildGroup.<anonymous>.<anonymous>.<anonymous> (DefaultSearchWidget.kt:115)");
            }
            int i = this.size;
            LocationSearchSkeletonKt.SearchSkeleton(i, i < 3, null, $composer, 0, 4);
            if (n_2.G()) {
                n_2.R();
            }
        }

        @Override
        public Object r(Object obj, Object obj2) {
            drawShimmer((k_2) obj, ((Number) obj2).intValue());
            return H_2.a;
        }
    }
}
