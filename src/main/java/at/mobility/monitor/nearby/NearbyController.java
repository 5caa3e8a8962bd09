/*
 * Turns a loading Resource for the nearby screen into Epoxy models. buildModels first adds primary
 * action buttons, taken from the current filter when it provides actions and from the configured
 * list otherwise. It then adds the models for the loading state: a loading row, the content, a
 * network or generic error, or an empty message. For loaded content, showContent lays out optional
 * action blips, a capped public station group with favourite departures, then each blip group with
 * header, hint and blips. One listener field receives every click and serves as several listener
 * types.
 */
package at.mobility.monitor.nearby;

import app.device.util.NetworkExceptionsKt;

import app.filter.details.NearbyListContent;

import app.filter2.Filter;

import app.loading.Resource;

import app.locationsearch.presenter.LocationCallback;
import app.locationsearch.presenter.NearbyListener;
import app.locationsearch.presenter.ResultListener;

import action.Action;
import action.ActionButtonConfiguration;

import app.ticketing.ImageExtensionsKt;
import app.ticketing.Text;

import app.nearby.BlipDetailListener;

import partner.PartnerActionExecutor;

import app.preferences.ProviderEnabledChecker;

import app.resources2.DrawableIds;
import app.resources2.StringResourceIds;

import app.model.Coordinate;
import app.model.Label;
import app.model.LabelType;

import app.ui.compose.SectionHeader;
import app.ui.compose.SeparatorKt;
import app.ui.compose.SeparatorStyle;

import app.ui.models.BlipModels;
import app.ui.models.ErrorModel;
import app.ui.models.ErrorStateModels;
import app.ui.models.HintModel;
import app.ui.models.LoadingModel;

import app.stations.DepartureItemModel;
import app.stations.StationGroup;
import app.stations.StationListItemModel;

import app.area.BlipGroup;

import blips.BlipItem;
import blips.ListBlipData;
import blips.PartnerBlip;
import blips.ServiceGroupBlip;

import kotlin.Unit;

import epoxy.filters.DepartureItemModels;
import epoxy.filters.LineStopModelsKt;

import kotlin.NoWhenBranchMatchedException;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.Intrinsics;

import kotlin.sequences.Sequence;

import kotlin.text.StringsKt;

import com.airbnb.epoxy.TypedEpoxyController;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public final class NearbyController extends TypedEpoxyController<Resource> {

    /**
     * Used as blip, result and location listener and for retry; every click handler checks it for
     * null, so models still build without one.
     */
    private final NearbyListener listener;
    private final List<ActionButtonConfiguration> actions;
    /**
     * Asked per partner blip whether its provider is enabled; the answer sets the blip's new flag.
     */
    private final ProviderEnabledChecker checkIfNew;
    private final PartnerActionExecutor partnerActionExecutor;

    public NearbyController(NearbyListener listener, List<ActionButtonConfiguration> actions, ProviderEnabledChecker checkIfNew, PartnerActionExecutor partnerActionExecutor) {
        this.listener = listener;
        this.actions = actions;
        this.checkIfNew = checkIfNew;
        this.partnerActionExecutor = partnerActionExecutor;
    }

    @Override
    public void buildModels(Resource data) {
        // Copied to a final local so the retry lambdas can capture it.
        final NearbyListener listener = this.listener;
        List<ActionButtonConfiguration> actions;
        Filter filter = ((NearbyListContent) data.getContent()).getFilterValue();
        Iterable filterActions;

        // actions of the current filter replace the configured ones
        if (filter != null && (filterActions = filter.getActions()) != null) {
            // Filter actions that partnerActionExecutor returns null for are dropped, so three
            // actions with one unconvertible give two buttons. A filter whose action list exists
            // but is empty still replaces the configured list and leaves no buttons.
            Collection destination = new ArrayList();
            for (Object element : filterActions) {
                Action filterAction = (Action) element;
                ActionButtonConfiguration configuration = this.partnerActionExecutor.toButtonConfiguration(filterAction);
                if (configuration != null) {
                    destination.add(configuration);
                }
            }
            actions = (List) destination;
        } else {
            actions = this.actions;
        }

        // Added before the state models, so the buttons sit above whatever the state branch adds.
        if (actions != null) ErrorStateModels.addPrimaryActionButtons((TypedEpoxyController) this, actions);

        // Each state branch returns after adding its models, so models from different states never
        // mix in one build.
        switch (data.getLoadingState()) {
            case LOADING:
                LoadingModel model = new LoadingModel();
                model.id("loading_nearby");
                model.title(new Text.ResourceTitle(StringResourceIds.nearby_loading));
                add(model);
                return;
            case LOADED:
                showContent((NearbyListContent) data.getContent());
                return;
            case ERROR:
                // Network failures get the connection-error image and no-internet texts; any other
                // error gets the generic nearby error under a different id.
                if (!NetworkExceptionsKt.isNetworkError(data.getError())) {
                    ErrorModel errorModel = new ErrorModel();
                    errorModel.id("loading_stations_generic_error");
                    errorModel.title(new Text.ResourceTitle(StringResourceIds.nearby_root_error_title));
                    errorModel.message(new Text.ResourceTitle(StringResourceIds.nearby_root_error_message));
                    errorModel.image(ImageExtensionsKt.tintedResourceImage(DrawableIds.nearby_nothing_found));
                    errorModel.actionTitle(new Text.ResourceTitle(StringResourceIds.action_try_again));
                    // Both retry buttons call listener.reset; with a null listener the click does
                    // nothing.
                    errorModel.onClick(view -> {
                        if (listener != null) {
                            listener.reset();
                        }
                    });
                    add(errorModel);
                    return;
                }
                ErrorModel errorModel = new ErrorModel();
                errorModel.id("loading_stations_network_error");
                errorModel.image(ImageExtensionsKt.tintedResourceImage(DrawableIds.nearby_connection_error));
                errorModel.title(new Text.ResourceTitle(StringResourceIds.error_no_internet_title));
                errorModel.message(new Text.ResourceTitle(StringResourceIds.error_no_internet));
                errorModel.actionTitle(new Text.ResourceTitle(StringResourceIds.action_try_again));
                errorModel.onClick(view -> {
                    if (listener != null) {
                        listener.reset();
                    }
                });
                add(errorModel);
                return;
            case EMPTY:
                // A message is shown only when a filter is set and supplies an empty description;
                // otherwise only the action buttons are added.
                Filter filter2 = ((NearbyListContent) data.getContent()).getFilterValue();
                if (filter2 != null) {
                    String emptyDescription = filter2.getEmptyDescription();
                    if (emptyDescription != null) {
                        ErrorModel errorModel2 = new ErrorModel();
                        errorModel2.id("empty_nearby_list");
                        errorModel2.image(ImageExtensionsKt.tintedResourceImage(DrawableIds.nearby_nothing_found));
                        errorModel2.message(new Text.Plain(emptyDescription));
                        add(errorModel2);
                        return;
                    }
                    return;
                }
                return;
            default:
                // Reached only for a loading state not matched by the cases above.
                throw new NoWhenBranchMatchedException();
        }
    }

    /**
     * index is the blip's position within its own group, and referenceLocation becomes the row's
     * coordinate.
     */
    private final void createBlipItem(final BlipItem blip, int index, final Coordinate referenceLocation) {
        ListBlipData data = blip.getPayload();
        // Only partner blips can be new, and only when checkIfNew reports their provider enabled;
        // every other blip gets false.
        final boolean isNew = (blip instanceof PartnerBlip) && this.checkIfNew.isProviderEnabled(((PartnerBlip) blip).getProvider());
        BlipModels.addBlip((TypedEpoxyController) this, data, index, blipItem -> {
            Intrinsics.checkNotNullParameter(blipItem, "$this$blipItem");

            blipItem.isNew(isNew);
            blipItem.coordinate(referenceLocation);
            blipItem.onClick(view -> {
                // Service group blips go to onBlipAction; every other blip goes to the generic
                // click handler.
                if (blip instanceof ServiceGroupBlip) {
                    BlipDetailListener blipDetailListener = listener;
                    if (blipDetailListener != null) {
                        blipDetailListener.onBlipAction((ServiceGroupBlip) blip);
                    }
                } else {
                    BlipDetailListener blipDetailListener2 = listener;
                    if (blipDetailListener2 != null) {
                        // The default-argument form with mask 2 leaves the second parameter at its
                        // default instead of the passed null.
                        BlipDetailListener.Defaults.onBlipClicked$default(blipDetailListener2, blip, null, 2, null);
                    }
                }
            });
            return Unit.INSTANCE;
        });
    }

    /**
     * Adds the station row and then up to two favourite departures beneath it.
     */
    private final void createStationHolder(final StationListItemModel train, Coordinate referenceLocation) {
        LineStopModelsKt.addLineStopModel(this, train, stationItem -> {
            Intrinsics.checkNotNullParameter(stationItem, "$this$stationItem");
            stationItem.setLocation(referenceLocation);
            // Tapping the row reports the favourite station through onLoaded; the favourite button
            // reports the same object through onFailed.
            stationItem.setClickListener(view -> {
                ResultListener resultListener = NearbyController.this.listener;
                if (resultListener != null) {
                    resultListener.onLoaded(train.getFavoriteStation());
                }
            });
            stationItem.setFavoriteClickListener(view -> {
                ResultListener resultListener = NearbyController.this.listener;
                if (resultListener != null) {
                    resultListener.onFailed(train.getFavoriteStation());
                }
            });
            return Unit.INSTANCE;
        });
        List<DepartureItemModel> uniqueDepartures = train.getUniqueDepartures();
        // Without unique departures only the station row is added.
        if (uniqueDepartures != null) {
            Collection favorites = new ArrayList();
            for (Object element : uniqueDepartures) {
                DepartureItemModel item = (DepartureItemModel) element;
                if (item.isFavorite()) {
                    favorites.add(element);
                }
            }
            // Only favourites count, in list order, capped at two: with departures A, B, C, D
            // where B, C and D are favourites, rows are added for B and C.
            List firstFavorites = CollectionsKt.take((List) favorites, 2);
            if (firstFavorites != null) {
                for (final DepartureItemModel departure : (List<DepartureItemModel>) firstFavorites) {
                    // Each of these rows is added with true, and its click hands the departure and
                    // the train's station to onLocation.
                    DepartureItemModels.addDepartureItem(this, departure, true, () -> {
                        LocationCallback locationCallback = NearbyController.this.listener;
                        if (locationCallback != null) {
                            locationCallback.onLocation(departure.getDeparture(), train.getStation());
                        }
                        return Unit.INSTANCE;
                    });
                }
            }
        }
    }

    /**
     * Adds the action block, then the public station group, then each individual blip group, in
     * that order.
     */
    private final void showContent(final NearbyListContent nearbyData) {
        List actions = nearbyData.getActions();

        // The action block and its two large separators appear only when there is at least one
        // action.
        if (actions != null && !actions.isEmpty()) {
            SeparatorStyle.Companion separatorStyles = SeparatorStyle.Companion;
            SeparatorKt.addSeparator(this, "action_block_top_separator", separatorStyles.getLargeDivider());
            ErrorStateModels.addBlipActions(this, actions);
            SeparatorKt.addSeparator(this, "action_block_bottom_separator", separatorStyles.getLargeDivider());
        }

        StationGroup publicInfo = nearbyData.getPublicInfo();
        boolean isEmpty = false;

        if (publicInfo != null) {
            String title = publicInfo.getTitle();
            // The header appears only for a titled group; its label compares the cap with the full
            // station count.
            if (title != null) {
                int listCap = publicInfo.getListCap();
                int total = publicInfo.getStationListItemModels().size();
                SectionHeader.addSectionHeaderDefault(this, title, new Text.Plain(title), createHeaderLabel(listCap, total), null,
                        app.compose.bridge.PaddingKtBridge.padding$default(androidx.compose.ui.Modifier.Companion, 0.0F, 8, 1, null), 8, null);
            }

            // Shows at most listCap stations: with 10 stations and a cap of 3, three holders are
            // built and the header label reads 3 of 10.
            List stations = CollectionsKt.take((Iterable) publicInfo.getStationListItemModels(), Math.min(publicInfo.getStationListItemModels().size(), publicInfo.getListCap()));
            Iterator iterator = stations.iterator();
            while (iterator.hasNext()) {
                StationListItemModel station = (StationListItemModel) iterator.next();
                createStationHolder(station, nearbyData.getReferenceLocation());
            }
            // Despite its name, this becomes true when at least one station was shown; it decides
            // whether the first titled blip group gets a separator.
            isEmpty = !stations.isEmpty();
        }

        boolean showSeparator = isEmpty;

        Iterable individualList = nearbyData.getIndividualList();
        int groupIndex = 0;
        // groupIndex counts every group, titled or not, and goes into the separator, header and
        // hint ids so groups sharing a title still get distinct ids.
        for (Object item : individualList) {
            int index = groupIndex;
            int nextIndex = index + 1;

            // Throws if the counter has wrapped past Integer.MAX_VALUE instead of going on with a
            // negative index.
            if (index < 0) {
                CollectionsKt.throwIndexOverflow();
            }

            BlipGroup blipGroup = (BlipGroup) item;
            String title = blipGroup.getTitle();

            // A blank or missing title skips the separator and header, but the hint and blips
            // still render.
            if (title != null && !StringsKt.isBlank(title)) {
                // With stations shown, group 0 gets a separator; with none shown, group 0 does not
                // but group 1 onward does.
                if (showSeparator || index > 0) {
                    SeparatorKt.addSeparator(this, "header_space_" + blipGroup.getTitle() + "_" + index, SeparatorStyle.Companion.getLargeDivider());
                }
                String headerId = "header_" + blipGroup.getTitle() + "_" + index;
                String groupTitle = blipGroup.getTitle();
                Intrinsics.checkNotNull(groupTitle);
                Text.Plain plain = new Text.Plain(groupTitle);
                int listCap2 = blipGroup.getListCap();
                // The label counts all blips of the group, or 0 when the list is null, while the
                // rows below come from getLimitedBlips.
                List blips = blipGroup.getBlips();
                SectionHeader.addSectionHeaderDefault(this, headerId, plain, createHeaderLabel(listCap2, blips != null ? blips.size() : 0), null,
                        app.compose.bridge.PaddingKtBridge.padding$default(androidx.compose.ui.Modifier.Companion, 0.0F, 8, 1, null), 8, null);
            }

            String hint = blipGroup.getHint();
            // The hint row is added whenever a hint exists, even for untitled groups.
            if (hint != null) {
                HintModel hintModel = new HintModel();
                hintModel.id("hint_" + blipGroup.getTitle() + "_" + index);
                hintModel.hint(hint);
                add(hintModel);
            }

            Sequence limitedBlips = blipGroup.getLimitedBlips();
            if (limitedBlips != null) {
                // Restarts at 0 in each group and is passed to createBlipItem as the position
                // within that group.
                int blipIndex = 0;
                for (Iterator iterator2 = limitedBlips.iterator(); iterator2.hasNext(); ++blipIndex) {
                    Object blipElement = iterator2.next();
                    if (blipIndex < 0) {
                        CollectionsKt.throwIndexOverflow();
                    }
                    BlipItem blip = (BlipItem) blipElement;

                    createBlipItem(blip, blipIndex, nearbyData.getReferenceLocation());
                }
            }

            groupIndex = nextIndex;
        }
    }

    // "showing x of y" label, only when the list is capped below its size
    private static final Label createHeaderLabel(int listCap, int total) {
        // Cap 3 of 10 gives a label; cap 10 of 10, cap 12 of 10 or cap 0 gives null, so no label
        // appears.
        return 1 <= listCap && listCap < total
                ? new Label(new Text.Formatted(StringResourceIds.showing, Integer.valueOf(listCap), Integer.valueOf(total)), LabelType.REGULAR) : null;
    }
}
