/*
 * Drives a blip map screen. It holds the selected blip in a subject and loads the items of the
 * blip's media-source group. On bind it merges selection markers, the selected blip's marker,
 * story graphics and group markers into one map state, which it pushes to the blip data provider.
 * The constructor seeds the blip subject, sets a top story id, connects the partner action
 * executor and starts the group load, so all of this is in place before any bind. Partner state
 * updates arrive through updateState and are re-emitted as a new blip. When a flow is given, bind
 * also publishes a header built from it.
 */
package app.alvato;

import kotlin.Unit;
import kotlin.Lazy;

import app.tracking.Analytics;
import app.analytics.AnalyticsScreens;
import app.analytics.ScreenInfo;

import app.blips.BlipSelection;
import app.blips.Option;
import app.blips.RxExtensions;

import app.common.DisposableUtils;
import app.loading.ObservableExtensions;
import app.common.TextProvider;
import util.UserLocationProvider;

import app.groups.GetGroupBlipItems;

import app.header.HeaderModel;

import app.map.actions.MapActions;
import app.map.actions.MapConnection;
import app.map.MapConnectionBuilder;
import app.map.MapConnections;

import app.map.state.AlvaToState;

import app.mapdata.BlipDataProvider;
import app.map.polyline.WalkPolylineViewModel;

import app.model.Blip;
import app.model.BlipDetails;

import app.device.EventFlowSource;
import app.mvi.SystemProvider;

import app.nearby.MarkerFactory;
import app.nearby.NearbyBlipsPresenter;

import partner.PartnerActionExecutor;
import app.partner.PartnerActions;

import app.partner.model.PartnerAction;
import app.partner.model.PartnerActionConfig;
import app.partner.model.PartnerState;

import app.partnerinfo.Partner;

import app.radar.GetFlowRadarData;

import seen.CheckIfNew;
import seen.UpdateSeenItem;

import app.ui.content.ImageSource;
import app.ticketing.Text;
import app.ui.content.Texts;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.Observable;

import error.ui.Flow;

// presenter for the blip map: the selected blip, its group items and the flow header
public final class AlvaToPresenter extends NearbyBlipsPresenter implements PartnerActions.Host {
	/**
	 * Optional; when null, bind publishes no header and leaves the expanded state untouched.
	 */
	public final Flow flow;
	/**
	 * Passed to the superclass and also kept here so bind can resolve the flow's header actions.
	 */
	public final PartnerActionExecutor partnerActionExecutor;
	public final GetGroupBlipItems getGroupBlipItems;
	public final GetFlowRadarData getFlowRadarData;
	public final BlipDataProvider blipDataProvider;
	public final TextProvider textProvider;
	/**
	 * Details of the blip the presenter was created with, or null when it was created without one;
	 * the group id is taken from here.
	 */
	public final BlipDetails initialDetails;
	/**
	 * Passed to refreshWith together with the group id observable; the constructor itself never
	 * emits on it.
	 */
	public final io.reactivex.subjects.PublishSubject refreshSubject;
	/**
	 * Resolved on the first getMapConnection call, which runs setUpMapConnection once with the
	 * initial blip.
	 */
	public final Lazy mapConnection;
	/**
	 * flow and initialItem may be null; every other argument is null-checked after the superclass
	 * constructor returns.
	 */
	public AlvaToPresenter(final Blip initialItem,
		 final Flow flow, final PartnerActionExecutor partnerActionExecutor,
		 final UserLocationProvider userLocationProvider,
		 final GetGroupBlipItems getGroupBlipItems,
		 final Analytics analytics,
		 final WalkPolylineViewModel walkPolylineMapDataProvider,
		 final CheckIfNew checkIfNew,
		 final UpdateSeenItem updateSeenItem,
		 final GetFlowRadarData getFlowRadarData, final BlipDataProvider blipDataProvider,
		 final TextProvider textProvider,
		 final SystemProvider systemProvider,
		 final MarkerFactory markerFactory
	){
		super(
				partnerActionExecutor,
				userLocationProvider,
				walkPolylineMapDataProvider,
				analytics,
				checkIfNew,
				updateSeenItem,
				markerFactory,
				systemProvider
		);
		kotlin.jvm.internal.Intrinsics.checkNotNullParameter(partnerActionExecutor, "partnerActionExecutor");
		kotlin.jvm.internal.Intrinsics.checkNotNullParameter(userLocationProvider, "userLocationProvider");
		kotlin.jvm.internal.Intrinsics.checkNotNullParameter(getGroupBlipItems, "getGroupBlipItems");
		kotlin.jvm.internal.Intrinsics.checkNotNullParameter(analytics, "analytics");
		kotlin.jvm.internal.Intrinsics.checkNotNullParameter(walkPolylineMapDataProvider, "walkPolylineMapDataProvider");
		kotlin.jvm.internal.Intrinsics.checkNotNullParameter(checkIfNew, "checkIfNew");
		kotlin.jvm.internal.Intrinsics.checkNotNullParameter(updateSeenItem, "updateSeenItem");
		kotlin.jvm.internal.Intrinsics.checkNotNullParameter(getFlowRadarData, "getFlowRadarData");
		kotlin.jvm.internal.Intrinsics.checkNotNullParameter(blipDataProvider, "blipDataProvider");
		kotlin.jvm.internal.Intrinsics.checkNotNullParameter(textProvider, "textProvider");
		kotlin.jvm.internal.Intrinsics.checkNotNullParameter(systemProvider, "systemProvider");
		kotlin.jvm.internal.Intrinsics.checkNotNullParameter(markerFactory, "markerFactory");
		// Fields are assigned before any getBlipDataProvider call below, because that override
		// reads blipDataProvider.
		this.flow = flow;
		this.partnerActionExecutor = partnerActionExecutor;
		this.getGroupBlipItems = getGroupBlipItems;
		this.getFlowRadarData = getFlowRadarData;
		this.blipDataProvider = blipDataProvider;
		this.textProvider = textProvider;
		this.initialDetails = initialItem!=null?initialItem.getDetails():null;
		final io.reactivex.subjects.PublishSubject initialized = io.reactivex.subjects.PublishSubject.create();
		kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(initialized, "create(...)");
		this.refreshSubject = initialized;
		// The builder lambda captures initialItem, so the map actions depend on the blip passed
		// here, not on later emissions of the blip subject.
		this.mapConnection = MapConnections.lazyMapConnection$default(this, false, true, false,
				given0 -> setUpMapConnection(this, initialItem, (MapConnectionBuilder)given0),
				5, null
		);
		// A top story id from the initial blip is handed to the data provider before the provider
		// is attached.
		if(initialItem!=null){
			final BlipDetails details = initialItem.getDetails();
			if(details!=null){
				final String topStoryId = details.getTopStoryId();
				if(topStoryId!=null){
					getBlipDataProvider().setTopStoryId(topStoryId);
				}
			}
		}
		// Seeding the subject means getCurrentPartner and updateState see this blip straight away.
		if(initialItem!=null){
			this.getBlipSubject().onNext(initialItem);
		}
		// The executor gets the partner through getCurrentPartner on each call, so it follows
		// later blip emissions; this presenter is passed as the host.
		PartnerActionExecutor.DefaultImpls.connect$default(partnerActionExecutor, () -> getCurrentPartner(this),
				this, null, 4, null
		);
		// Subscriptions the provider opens are tied to this presenter's disposables.
		this.getBlipDataProvider().attach(this.getDisposables());
		final BlipDetails details = this.initialDetails;
		// The group id is null if the initial blip, its details or its media source is missing.
		final String groupIdValue;
		if(details!=null){
			final BlipDetails.MediaSource mediaSource = details.getMediaSource();
			groupIdValue = mediaSource!=null?mediaSource.getId():null;
		}else{
			groupIdValue = null;
		}
		// Option.of wraps the possibly null id, and loadGroupItems treats anything other than Some
		// as having no group.
		final Observable groupId = Observable.just(Option.Companion.of(groupIdValue));
		kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(groupId, "just(...)");
		// loadGroupItems maps each group id emission to a stream whose results feed
		// getGroupItems(). This subscription lives in getDisposables, not in the composite that
		// bind returns.
		io.reactivex.rxkotlin.DisposableKt.addTo(
				RxExtensions.switchMapInto(
						ObservableExtensions.refreshWith(groupId, initialized), getGroupItems(),
						given0 -> loadGroupItems(this, (Option)given0)
				),
				getDisposables()
		);
		this.analyticsScreen = new ScreenInfo(AnalyticsScreens.Companion.getBlipScreen(), "ticket", null, 4, null);
	}
	public final ScreenInfo analyticsScreen;
	/**
	 * Reads the blip subject's current value; returns null when there is no blip or the blip has
	 * no details.
	 */
	public static final Partner getCurrentPartner(final AlvaToPresenter presenter){
		final Blip blip = (Blip)presenter.getBlipSubject().getValue();
		if(blip!=null){
			final BlipDetails details = blip.getDetails();
			if(details!=null){
				return details.getPartner();
			}
		}
		return null;
	}
	/**
	 * Some(id) loads that group's items; any other Option emits a single empty list at once.
	 */
	public static final Observable loadGroupItems(final AlvaToPresenter presenter, final Option groupId){
		final Observable result;
		if(groupId instanceof Option.Some){
			result = presenter.getGroupBlipItems.execute((String)((Option.Some)groupId).getValue());
		}else{
			final List list = kotlin.collections.CollectionsKt.emptyList();
			final Observable just = Observable.just(list);
			kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(just, "just(...)");
			result = just;
		}
		return result;
	}
	/**
	 * Adapts a Kotlin function into an Rx mapper and rejects a null element before the mapper
	 * runs; the other apply and accept helpers follow the same pattern.
	 */
	public static final Option applyBlipMapper(final kotlin.jvm.functions.Function1 mapper, final Object p0){
		kotlin.jvm.internal.Intrinsics.checkNotNullParameter(p0, "p0");
		return (Option)mapper.invoke(p0);
	}
	/**
	 * Group items become markers with false as the second toMarkers argument, whereas
	 * mapSelectionItems passes true.
	 */
	public static final List mapGroupItems(final AlvaToPresenter presenter, final List blipItems){
		kotlin.jvm.internal.Intrinsics.checkNotNullParameter(blipItems, "it");
		final List markers = presenter.getMarkerMapper().toMarkers(blipItems, false);
		return markers;
	}
	public static final List applyGroupItemsMapper(final kotlin.jvm.functions.Function1 mapper, final Object p0){
		kotlin.jvm.internal.Intrinsics.checkNotNullParameter(p0, "p0");
		return (List)mapper.invoke(p0);
	}
	/**
	 * Sets expanded to false first, then emits the combined state on the provider's map state
	 * subject.
	 */
	public static final Unit onMapStateChanged(final AlvaToPresenter presenter, final AlvaToState selectedBlip){
		presenter.getBlipDataProvider().setExpanded(false);
		presenter.getBlipDataProvider().getMapState().onNext(selectedBlip);
		return Unit.INSTANCE;
	}
	public static final void acceptMapState(final kotlin.jvm.functions.Function1 handler, final Object p0){
		handler.invoke(p0);
	}
	/**
	 * Calling getMapConnection here builds the lazy connection on the first marker emission if
	 * nothing built it earlier.
	 */
	public static final Unit updateMapMarkers(final AlvaToPresenter presenter, final List it){
		presenter.getMapConnection().update(it);
		return Unit.INSTANCE;
	}
	public static final void acceptMarkers(final kotlin.jvm.functions.Function1 handler, final Object p0){
		handler.invoke(p0);
	}
	public static final List mapSelectionItems(final AlvaToPresenter presenter, final List blips){
		kotlin.jvm.internal.Intrinsics.checkNotNullParameter(blips, "it");
		return presenter.getMarkerMapper().toMarkers(blips, true);
	}
	public static final List applySelectionMapper(final kotlin.jvm.functions.Function1 mapper, final Object p0){
		kotlin.jvm.internal.Intrinsics.checkNotNullParameter(p0, "p0");
		return (List)mapper.invoke(p0);
	}
	/**
	 * Wraps the selected blip's marker in an Option, which BlipCombiner later reads with orNull.
	 */
	public static final Option mapBlip(final AlvaToPresenter presenter, final Blip it){
		kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it, "it");
		return Option.Companion.of(presenter.getMarkerMapper().toMarker(it, true, true));
	}
	/**
	 * Runs once inside the lazy builder: the map config comes from the superclass and the map
	 * actions from configureMapActions for the initial blip.
	 */
	public static final Unit setUpMapConnection(final AlvaToPresenter presenter, final Blip blip, final MapConnectionBuilder buildMapConnection){
		kotlin.jvm.internal.Intrinsics.checkNotNullParameter(buildMapConnection, "$this$buildMapConnection");
		buildMapConnection.setMapConfig(presenter.getMapConfig());
		buildMapConnection.setMapActions(given0 -> configureMapActions(blip, (MapActions)given0));
		return Unit.INSTANCE;
	}
	/**
	 * Always shows the user location. Directions are shown when the blip has an address, or
	 * failing that a place id. Example: address null with a place id set gives directions; both
	 * null, or no blip at all, gives none.
	 */
	public static final Unit configureMapActions(final Blip blip, final MapActions mapActions){
		kotlin.jvm.internal.Intrinsics.checkNotNullParameter(mapActions, "$this$mapActions");
		MapActions.DefaultImpls.showUserLocation$default(mapActions, false, null, 3, null);
		String address;
		if(blip!=null){
			final BlipDetails details = blip.getDetails();
			if(details!=null){
				address = details.getAddress();
			}else{
				address = null;
			}
		}else{
			address = null;
		}
		if(address == null){
			final String placeId;
			if(blip!=null){
				final BlipDetails details = blip.getDetails();
				if(details!=null){
					placeId = details.getPlaceId();
				}else{
					placeId = null;
				}
			}else{
				placeId = null;
			}
			if(placeId!=null){
				MapActions.DefaultImpls.showDirections$default(mapActions, false, null, 2, null);
			}
		}else{
			MapActions.DefaultImpls.showDirections$default(mapActions, false, null, 2, null);
		}
		return Unit.INSTANCE;
	}
	@Override public ScreenInfo getAnalyticsScreen(){
		return this.analyticsScreen;
	}
	/**
	 * Replaces the current blip with a copy that carries the new partner state. It finishes
	 * without suspending, and throws IllegalArgumentException if no blip has been emitted yet.
	 */
	@Override public Object updateState(final PartnerState state, final kotlin.coroutines.Continuation continuation){
		final Object current = this.getBlipSubject().getValue();
		if(current == null){
			throw new IllegalArgumentException("No Blip to update");
		}
		final Blip blip = (Blip)current;
		this.getBlipSubject().onNext(blip.withPartnerState(state));
		return Unit.INSTANCE;
	}
	@Override public BlipDataProvider getBlipDataProvider(){
		return this.blipDataProvider;
	}
	/**
	 * The first call runs setUpMapConnection; later calls return the same connection.
	 */
	public final MapConnection getMapConnection(){
		return (MapConnection)this.mapConnection.getValue();
	}
	public final BlipSelection getSelection(){
		return this.getBlipDataProvider().getSelection();
	}
	/**
	 * Each call builds a new composite holding the superclass binding, the marker subscription and
	 * the map state subscription; the caller disposes it to unbind.
	 */
	@Override public io.reactivex.disposables.Disposable bind(final EventFlowSource intents){
		kotlin.jvm.internal.Intrinsics.checkNotNullParameter(intents, "intents");
		final io.reactivex.disposables.CompositeDisposable disposables = new io.reactivex.disposables.CompositeDisposable();
		final io.reactivex.disposables.Disposable disposable = super.bind(intents);
		final Observable markers = this.getBlipDataProvider().observeMarkers();
		final kotlin.jvm.functions.Function1 markersHandler = given0 -> updateMapMarkers(this, (List)given0);
		// Marker lists from the provider go straight to the map connection.
		final io.reactivex.disposables.Disposable flow = markers.subscribe(o -> acceptMarkers(markersHandler, o));
		final io.reactivex.rxkotlin.Observables observables = io.reactivex.rxkotlin.Observables.INSTANCE;
		// combineLatest waits for every source, so startWith an empty list lets it emit before any
		// selection exists; distinctUntilChanged skips repeated equal lists.
		final Observable selectionSource = this.getSelection().getItems().distinctUntilChanged().startWith((Object)kotlin.collections.CollectionsKt.emptyList());
		final kotlin.jvm.functions.Function1 selectionMapper = given0 -> mapSelectionItems(this, (List)given0);
		final Observable selectionItems = selectionSource.map(o -> applySelectionMapper(selectionMapper, o));
		kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(selectionItems, "map(...)");
		final kotlin.jvm.functions.Function1 blipMapper = given0 -> mapBlip(this, (Blip)given0);
		// Each blip emission, including the seeded initial blip, becomes an Option of its marker.
		final Observable selectedBlip = this.getBlipSubject().map(o -> applyBlipMapper(blipMapper, o));
		kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(selectedBlip, "map(...)");
		final Observable graphics = this.getBlipDataProvider().observeGraphics();
		final kotlin.jvm.functions.Function1 groupItemsMapper = given0 -> mapGroupItems(this, (List)given0);
		final Observable groupItems = this.getBlipDataProvider().observeGroupItems().map(o -> applyGroupItemsMapper(groupItemsMapper, o));
		kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(groupItems, "map(...)");
		// Emits only once the selected blip, graphics and group items have each emitted at least
		// once, then again on every change to any of the four.
		final Observable observable = Observable.combineLatest(selectionItems, selectedBlip, graphics, groupItems, new BlipCombiner());
		kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(observable, "Observable.combineLatest\u2026nction(t1, t2, t3, t4) })");
		final kotlin.jvm.functions.Function1 mapStateHandler = given0 -> onMapStateChanged(this, (AlvaToState)given0);
		final io.reactivex.disposables.CompositeDisposable result = DisposableUtils.addAll(disposables, disposable, flow, observable.subscribe(o -> acceptMapState(mapStateHandler, o)));
		// The header is built only when there is a flow, and it is republished on every bind.
		if(this.flow!=null){
			final io.reactivex.subjects.PublishSubject header = this.getHeaderSubject();
			// The title is resolved to a string here, while the subtitle stays as Text.
			final String title = this.textProvider.getString(Texts.of(this.flow.getTitle()));
			final Text subtitle = Texts.of(this.flow.getSubtitle());
			final ImageSource adImageUrl = this.flow.getImage();
			final List m = this.flow.getActions();
			// A null action list counts as empty. Configs the executor cannot resolve are skipped,
			// so the header can end up with fewer actions than the flow has.
			final Iterable actionConfigs = (Iterable)(m == null ? kotlin.collections.CollectionsKt.emptyList() : m);
			final ArrayList actions = new ArrayList();
			for(final PartnerActionConfig config : (Iterable<PartnerActionConfig>)actionConfigs){
				final PartnerAction action = this.partnerActionExecutor.resolve(config);
				if(action!=null){
					actions.add(action);
				}
			}
			header.onNext(new HeaderModel(subtitle, title, null, null, null, null, null, adImageUrl, null, null, actions, null, null, null, null, null, false, null, null, null, null, null, 4193148, null));
			// Expanded is reset only after the header has been pushed.
			this.getBlipDataProvider().setExpanded(false);
		}
		return result;
	}
	/**
	 * The type the binder injects into PartnerBlipFragment; it builds a presenter from the three
	 * per-screen values.
	 */
	public interface AlvaToPresenterFactory {
		public AlvaToPresenter create(final Blip initialItem, final Flow flow, final PartnerActionExecutor partnerActionExecutor);
	}
	/** The blip map's own data: the markers its map connection shows (merged with the walk to the blip). */
	@Override public app.map.polyline.MapDataHolder createMapData(){
		// Each call returns a new holder.
		return new app.map.polyline.MapDataHolder();
	}
}
