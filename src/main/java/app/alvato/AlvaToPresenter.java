package app.alvato;

import Rg.H_2;
import Rg.l_2;

import app.tracking.Analytics;
import app.analytics.AnalyticsScreens;
import app.analytics.ScreenInfo;

import app.blips.BlipSelection;
import app.blips.Option;
import app.blips.RxExtensions;

import app.common.DisposableUtils;
import app.loading.ObservableExtensions;
import app.common.TextProvider;
import app.common.UserLocationProvider;

import app.groups.GetGroupBlipItems;

import app.header.HeaderModel;

import app.map.actions.MapActions;
import app.map.actions.MapConnection;
import app.map.MapConnectionBuilder;
import app.map.MapConnections;

import app.map.state.AlvaToState;

import app.mapdata.BlipDataProvider;
import app.mapdata.WalkPolylineMapDataProvider;

import app.model.Blip;
import app.model.BlipDetails;

import app.mvi.Intents;
import app.mvi.SystemProvider;

import app.nearby.MarkerFactory;
import app.nearby.NearbyBlipsPresenter;

import app.partner.PartnerActionExecutor;
import app.partner.PartnerActions;

import app.partner.model.PartnerAction;
import app.partner.model.PartnerActionConfig;
import app.partner.model.PartnerState;

import app.partnerinfo.Partner;

import app.radar.GetFlowRadarData;

import app.seen.CheckIfNew;
import app.seen.UpdateSeenItem;

import app.ui.content.ImageSource;
import app.ticketing.Text;
import app.ui.content.Texts;

import java.util.ArrayList;
import java.util.List;

import og.m_2;

import error.ui.Flow;

// presenter for the blip map: the selected blip, its group items and the flow header
public final class AlvaToPresenter extends NearbyBlipsPresenter implements PartnerActions.Host {
	public final Flow flow;
	public final PartnerActionExecutor partnerActionExecutor;
	public final GetGroupBlipItems getGroupBlipItems;
	public final GetFlowRadarData getFlowRadarData;
	public final BlipDataProvider blipDataProvider;
	public final TextProvider textProvider;
	public final BlipDetails initialDetails;
	public final Pg.b_2 refreshSubject;
	public final l_2 mapConnection;
	public AlvaToPresenter(final Blip initialItem,
		 final Flow flow, final PartnerActionExecutor partnerActionExecutor,
		 final UserLocationProvider userLocationProvider,
		 final GetGroupBlipItems getGroupBlipItems,
		 final Analytics analytics,
		 final WalkPolylineMapDataProvider walkPolylineMapDataProvider,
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
		gh.t_2.f(partnerActionExecutor, "partnerActionExecutor");
		gh.t_2.f(userLocationProvider, "userLocationProvider");
		gh.t_2.f(getGroupBlipItems, "getGroupBlipItems");
		gh.t_2.f(analytics, "analytics");
		gh.t_2.f(walkPolylineMapDataProvider, "walkPolylineMapDataProvider");
		gh.t_2.f(checkIfNew, "checkIfNew");
		gh.t_2.f(updateSeenItem, "updateSeenItem");
		gh.t_2.f(getFlowRadarData, "getFlowRadarData");
		gh.t_2.f(blipDataProvider, "blipDataProvider");
		gh.t_2.f(textProvider, "textProvider");
		gh.t_2.f(systemProvider, "systemProvider");
		gh.t_2.f(markerFactory, "markerFactory");
		this.flow = flow;
		this.partnerActionExecutor = partnerActionExecutor;
		this.getGroupBlipItems = getGroupBlipItems;
		this.getFlowRadarData = getFlowRadarData;
		this.blipDataProvider = blipDataProvider;
		this.textProvider = textProvider;
		// Kept apart from the blip subject, which later updates replace; the group id is always
		// read from the first item.
		this.initialDetails = initialItem!=null?initialItem.getDetails():null;
		// Refresh trigger; emitting on it reloads the group items for the same group id.
		final Pg.b_2 initialized = Pg.b_2.x1();
		gh.t_2.e(initialized, "create(...)");
		this.refreshSubject = initialized;
		// Built lazily, so the map config is applied on first use rather than during construction.
		this.mapConnection = MapConnections.lazyMapConnection$default(this, false, true, false,
				given0 -> setUpMapConnection(this, initialItem, (MapConnectionBuilder)given0),
				5, null
		);
		if(initialItem!=null){
			final BlipDetails details = initialItem.getDetails();
			if(details!=null){
				final String topStoryId = details.getTopStoryId();
				if(topStoryId!=null){
					// Set before the blip is published, so observers see the top story id with the
					// first blip.
					getBlipDataProvider().setTopStoryId(topStoryId);
				}
			}
		}
		if(initialItem!=null){
			this.getBlipSubject().d(initialItem);
		}
		// Partner actions read the current blip each time, so they follow partner state updates.
		PartnerActionExecutor.DefaultImpls.connect$default(partnerActionExecutor, () -> getCurrentPartner(this),
				this, null, 4, null
		);
		this.getBlipDataProvider().attach(this.getDisposables());
		final BlipDetails details = this.initialDetails;
		final String groupIdValue;
		if(details!=null){
			final BlipDetails.MediaSource mediaSource = details.getMediaSource();
			groupIdValue = mediaSource!=null?mediaSource.getId():null;
		}else{
			groupIdValue = null;
		}
		// A missing media source gives None, which loadGroupItems turns into an empty list.
		final m_2 groupId = m_2.r0(Option.Companion.of(groupIdValue));
		gh.t_2.e(groupId, "just(...)");
		Ng.a_2.a(
				RxExtensions.switchMapInto(
						ObservableExtensions.refreshWith(groupId, initialized), getGroupItems(),
						given0 -> loadGroupItems(this, (Option)given0)
				),
				getDisposables()
		);
		this.analyticsScreen = new ScreenInfo(AnalyticsScreens.Companion.getBlipScreen(), "ticket", null, 4, null);
	}
	public final ScreenInfo analyticsScreen;
	public static final Partner getCurrentPartner(final AlvaToPresenter presenter){
		final Blip blip = (Blip)presenter.getBlipSubject().z1();
		if(blip!=null){
			final BlipDetails details = blip.getDetails();
			if(details!=null){
				return details.getPartner();
			}
		}
		return null;
	}
	public static final m_2 loadGroupItems(final AlvaToPresenter presenter, final Option groupId){
		final m_2 result;
		if(groupId instanceof Option.Some){
			result = presenter.getGroupBlipItems.execute((String)((Option.Some)groupId).getValue());
		}else{
			// No group: emits one empty list, so the combined map state still updates.
			final List list = Sg.r_2.m();
			final m_2 just = m_2.r0(list);
			gh.t_2.e(just, "just(...)");
			result = just;
		}
		return result;
	}
	public static final Option applyBlipMapper(final fh.l_2 mapper, final Object p0){
		gh.t_2.f(p0, "p0");
		return (Option)mapper.h(p0);
	}
	public static final List mapGroupItems(final AlvaToPresenter presenter, final List blipItems){
		gh.t_2.f(blipItems, "it");
		final List markers = presenter.getMarkerMapper().toMarkers(blipItems, false);
		return markers;
	}
	public static final List applyGroupItemsMapper(final fh.l_2 mapper, final Object p0){
		gh.t_2.f(p0, "p0");
		return (List)mapper.h(p0);
	}
	public static final H_2 onMapStateChanged(final AlvaToPresenter presenter, final AlvaToState selectedBlip){
		// Every new map state collapses the data panel before it is published.
		presenter.getBlipDataProvider().setExpanded(false);
		presenter.getBlipDataProvider().getMapState().d(selectedBlip);
		return H_2.a;
	}
	public static final void acceptMapState(final fh.l_2 handler, final Object p0){
		handler.h(p0);
	}
	public static final H_2 updateMapMarkers(final AlvaToPresenter presenter, final List it){
		presenter.getMapConnection().update(it);
		return H_2.a;
	}
	public static final void acceptMarkers(final fh.l_2 handler, final Object p0){
		handler.h(p0);
	}
	public static final List mapSelectionItems(final AlvaToPresenter presenter, final List blips){
		gh.t_2.f(blips, "it");
		return presenter.getMarkerMapper().toMarkers(blips, true);
	}
	public static final List applySelectionMapper(final fh.l_2 mapper, final Object p0){
		gh.t_2.f(p0, "p0");
		return (List)mapper.h(p0);
	}
	public static final Option mapBlip(final AlvaToPresenter presenter, final Blip it){
		gh.t_2.f(it, "it");
		return Option.Companion.of(presenter.getMarkerMapper().toMarker(it, true, true));
	}
	public static final H_2 setUpMapConnection(final AlvaToPresenter presenter, final Blip blip, final MapConnectionBuilder buildMapConnection){
		gh.t_2.f(buildMapConnection, "$this$buildMapConnection");
		buildMapConnection.setMapConfig(presenter.getMapConfig());
		buildMapConnection.setMapActions(given0 -> configureMapActions(blip, (MapActions)given0));
		return H_2.a;
	}
	public static final H_2 configureMapActions(final Blip blip, final MapActions mapActions){
		gh.t_2.f(mapActions, "$this$mapActions");
		// Directions are shown when the blip has an address or, lacking one, a place id; otherwise
		// only user location is shown.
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
		return H_2.a;
	}
	@Override public ScreenInfo getAnalyticsScreen(){
		return this.analyticsScreen;
	}
	@Override public Object updateState(final PartnerState state, final Vg.d_2 continuation){
		final Object current = this.getBlipSubject().z1();
		if(current == null){
			// Partner state can only be applied once a blip has been published.
			throw new IllegalArgumentException("No Blip to update");
		}
		final Blip blip = (Blip)current;
		this.getBlipSubject().d(blip.withPartnerState(state));
		return H_2.a;
	}
	@Override public BlipDataProvider getBlipDataProvider(){
		return this.blipDataProvider;
	}
	public final MapConnection getMapConnection(){
		return (MapConnection)this.mapConnection.getValue();
	}
	public final BlipSelection getSelection(){
		return this.getBlipDataProvider().getSelection();
	}
	@Override public rg.c_2 bind(final Intents intents){
		gh.t_2.f(intents, "intents");
		final rg.b_2 disposables = new rg.b_2();
		final rg.c_2 disposable = super.bind(intents);
		final m_2 markers = this.getBlipDataProvider().observeMarkers();
		final fh.l_2 markersHandler = given0 -> updateMapMarkers(this, (List)given0);
		final rg.c_2 flow = markers.W0(o -> acceptMarkers(markersHandler, o));
		final Ng.b_2 observables = Ng.b_2.a_5;
		// Starts with an empty list, so the combined state emits before any selection is made.
		final m_2 selectionSource = this.getSelection().getItems().F().T0(Sg.r_2.m());
		final fh.l_2 selectionMapper = given0 -> mapSelectionItems(this, (List)given0);
		final m_2 selectionItems = selectionSource.s0(o -> applySelectionMapper(selectionMapper, o));
		gh.t_2.e(selectionItems, "map(...)");
		final fh.l_2 blipMapper = given0 -> mapBlip(this, (Blip)given0);
		final m_2 selectedBlip = this.getBlipSubject().s0(o -> applyBlipMapper(blipMapper, o));
		gh.t_2.e(selectedBlip, "map(...)");
		final m_2 graphics = this.getBlipDataProvider().observeGraphics();
		final fh.l_2 groupItemsMapper = given0 -> mapGroupItems(this, (List)given0);
		final m_2 groupItems = this.getBlipDataProvider().observeGroupItems().s0(o -> applyGroupItemsMapper(groupItemsMapper, o));
		gh.t_2.e(groupItems, "map(...)");
		// combineLatest emits only after all four sources have emitted once.
		final m_2 observable = m_2.m(selectionItems, selectedBlip, graphics, groupItems, new BlipCombiner());
		gh.t_2.b(observable, "Observable.combineLatest\u2026nction(t1, t2, t3, t4) })");
		final fh.l_2 mapStateHandler = given0 -> onMapStateChanged(this, (AlvaToState)given0);
		final rg.b_2 result = DisposableUtils.addAll(disposables, disposable, flow, observable.W0(o -> acceptMapState(mapStateHandler, o)));
		// The header is set only for a flow; action configs the executor cannot resolve are
		// dropped, and a null action list counts as empty.
		if(this.flow!=null){
			final Pg.b_2 header = this.getHeaderSubject();
			final String title = this.textProvider.getString(Texts.of(this.flow.getTitle()));
			final Text subtitle = Texts.of(this.flow.getSubtitle());
			final ImageSource adImageUrl = this.flow.getImage();
			final List m = this.flow.getActions();
			final Iterable actionConfigs = (Iterable)(m == null ? Sg.r_2.m() : m);
			final ArrayList actions = new ArrayList();
			for(final PartnerActionConfig config : (Iterable<PartnerActionConfig>)actionConfigs){
				final PartnerAction action = this.partnerActionExecutor.resolve(config);
				if(action!=null){
					actions.add(action);
				}
			}
			// The bit-mask argument marks which constructor parameters take their defaults.
			header.d(new HeaderModel(subtitle, title, null, null, null, null, null, adImageUrl, null, null, actions, null, null, null, null, null, false, null, null, null, null, null, 4193148, null));
			this.getBlipDataProvider().setExpanded(false);
		}
		return result;
	}
	public interface AlvaToPresenterFactory {
		public AlvaToPresenter create(final Blip initialItem, final Flow flow, final PartnerActionExecutor partnerActionExecutor);
	}
}
