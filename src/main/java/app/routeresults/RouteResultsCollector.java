/*
 * Turns resolved route batches into an ordered list of row models appended to a
 * RouteResultsModelWrapper, which also serves as the ModelCollector for Compose-backed rows.
 * buildRouteResults drives the flow: the public batch goes through addRouteGroups, each bookable
 * batch through addBatchGroups, the optional alternatives batch through addIndividualRoutes and
 * the non-bookable batches through addNonBookableSection, followed by a feedback row and a refresh
 * row. Batches that have not resolved are shown as skeletons or placeholders instead of routes.
 * Every click is routed back through callbacks read from the wrapper, and time labels stay
 * unresolved Text until a Context is supplied.
 */
package app.routeresults;
import androidx.compose.ui.unit.DpKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Color;
import kotlin.collections.CollectionsKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.ranges.RangesKt;

import app.ticketing.Text;
import app.ticketing.ValueClickListener;
import app.ticketing.TextViewKt;
import app.ticketing.TravelModeKt;
import app.ticketing.UIImage;
import app.ticketing.ImageExtensionsKt;

import app.device.util.DistanceFormatter;
import app.device.util.DateUtilsKt;
import app.device.util.RelativeDatesKt;

import kotlin.Unit;
import kotlin.Pair;
import kotlin.TuplesKt;

import app.ui.compose.TextLinkKt;
import app.ui.compose.UtilComposeKt;
import app.ui.compose.SectionHeader;
import app.ui.compose.TertiaryActionKt;
import app.ui.compose.SeparatorKt;
import app.ui.compose.SeparatorStyle;

import app.resources2.StringResourceIds;
import app.resources2.DrawableIds;

import app.resources.ColorRes;

import action.ActionType;

import app.loading.LoadState;

import app.routing.LoadMoreRef;

import app.routing.batch.ResolvedBatchesContainer;
import app.routing.batch.RouteResultBatch;
import app.routing.batch.ResolvedBatchesKt;

import app.model.RouteSearchParameters;
import app.model.Label;
import app.model.LabelType;

import app.route.ui.CompactRouteListItemModel;

import android.content.Context;


import at.mobility.routing.data.model.RouteGroup;
import at.mobility.routing.data.model.RouteResult;

import com.airbnb.epoxy.ModelCollector;

import java.time.OffsetDateTime;
import java.time.ZonedDateTime;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import kotlin.NoWhenBranchMatchedException;

import calendar.ui.RouteUtils;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import androidx.compose.ui.unit.Dp;

import ui.style.Colors;

/**
 * Holds only static builders; each builder appends rows to the wrapper in call order, so the order
 * of calls decides the order of rows.
 */
public abstract class RouteResultsCollector {
    /**
     * Adds one Compose-backed row under the given id, with no keys and the shared content from
     * RouteResultsSingletons; callers give each placeholder its own id.
     */
    public static final void addPlaceholder(ModelCollector collector, String id) {
        UtilComposeKt.composableInteropWithDefaults(collector, id, new Object[0], null, RouteResultsSingletons.instance.getContent(), 4, null);
    }

    /**
     * An unresolved batch becomes a single skeleton; a resolved one adds every route as a
     * DIRECTLY_BOOKABLE item, and an empty resolved batch adds nothing.
     */
    public static final void addBatchGroups(RouteResultsModelWrapper routeResultsModelWrapper, RouteResultBatch routeResultBatch) {
        if (!routeResultBatch.hasResolved()) {
            routeResultsModelWrapper.addSkeleton(routeResultBatch);
            return;
        }
        Iterator<RouteResult> it = routeResultBatch.getRouteGroups().iterator();
        while (it.hasNext()) {
            routeResultsModelWrapper.addRouteResultItem(it.next(), RouteGroup.Group.DIRECTLY_BOOKABLE);
        }
    }

    /**
     * Shows at most one car, one bike and one walk route from the batch. When z is true (the
     * caller passes isAllUnavailable), the found routes become full INDIVIDUAL items in car, bike,
     * walk order; otherwise they are condensed into a header plus one compact row with a slot per
     * mode. An unresolved batch yields only a skeleton.
     */
    public static final void addIndividualRoutes(RouteResultsModelWrapper routeResultsModelWrapper, RouteResultBatch routeResultBatch, boolean z) {
        Object obj;
        Object obj2;
        Object obj3;
        if (!routeResultBatch.hasResolved()) {
            routeResultsModelWrapper.addSkeleton(routeResultBatch);
            return;
        }
        Iterable iterable = (Iterable) routeResultBatch.getRouteGroups();
        // Each of the three scans restarts the same iterable and keeps the first match or null, so
        // a route whose type passes two tests fills two slots.
        Iterator it = iterable.iterator();
        while (true) {
            if (it.hasNext()) {
                obj = it.next();
                if (TravelModeKt.isIndividualCarMode(((RouteResult) obj).getType())) {
                    break;
                }
            } else {
                obj = null;
                break;
            }
        }
        RouteResult routeResult = (RouteResult) obj;
        Iterator it2 = iterable.iterator();
        while (true) {
            if (it2.hasNext()) {
                obj2 = it2.next();
                if (TravelModeKt.isIndividualBikeMode(((RouteResult) obj2).getType())) {
                    break;
                }
            } else {
                obj2 = null;
                break;
            }
        }
        RouteResult routeResult2 = (RouteResult) obj2;
        Iterator it3 = iterable.iterator();
        while (true) {
            if (it3.hasNext()) {
                obj3 = it3.next();
                if (TravelModeKt.containsWalk(((RouteResult) obj3).getType())) {
                    break;
                }
            } else {
                obj3 = null;
                break;
            }
        }
        RouteResult routeResult3 = (RouteResult) obj3;
        // Missing modes are simply skipped here, so zero to three items are added.
        if (z) {
            if (routeResult != null) {
                routeResultsModelWrapper.addRouteResultItem(routeResult, RouteGroup.Group.INDIVIDUAL);
            }
            if (routeResult2 != null) {
                routeResultsModelWrapper.addRouteResultItem(routeResult2, RouteGroup.Group.INDIVIDUAL);
            }
            if (routeResult3 != null) {
                routeResultsModelWrapper.addRouteResultItem(routeResult3, RouteGroup.Group.INDIVIDUAL);
            }
        } else {
            // Separator and header ids are built from the batch id, keeping them distinct from
            // rows of other batches.
            SeparatorKt.addSeparator(routeResultsModelWrapper, routeResultBatch.getId() + "_header_top_space", SeparatorStyle.Companion.getMediumSpacer());
            Text localizedText = null;
            // The header's trailing label shows the bike route's formatted distance, and no label
            // is shown when no bike route was found.
            SectionHeader.addSectionHeaderWithDefaults$default(routeResultsModelWrapper, routeResultBatch.getId() + "_header", TextViewKt.resourceText(StringResourceIds.routing_alternative_journey), routeResult2 != null ? new Label(TextViewKt.plainText(DistanceFormatter.formatDistanceOrFallbackWithDefaults$default(DistanceFormatter.INSTANCE, routeResult2.getDistance(), null, 2, null)), LabelType.TEXT) : null, null, app.compose.bridge.PaddingKtBridge.padding$default(Modifier.Companion, 0.0F, DpKt.getDp(8), 1, null), 8, null);
            SeparatorKt.addSeparator(routeResultsModelWrapper, routeResultBatch.getId() + "_header_bottom_space", SeparatorStyle.Companion.getMediumSpacer());
            CompactRouteListItemModel compactRouteListItemModel = new CompactRouteListItemModel();
            compactRouteListItemModel.setModelId(routeResultBatch.getId() + "_individuals_compact");
            // Each slot's text is null when that mode has no route, and its click action is still
            // set but does nothing in that case.
            compactRouteListItemModel.setWalkText(routeResult3 != null ? RouteUtils.buildRouteDistancePrice(routeResult3) : null);
            compactRouteListItemModel.setWalkClickAction(() -> addIndividualRoutes$lambda$3$lambda$2(routeResult3, routeResultsModelWrapper));
            compactRouteListItemModel.setBicycleText(routeResult2 != null ? RouteUtils.buildRouteDistancePrice(routeResult2) : null);
            compactRouteListItemModel.setBicycleClickAction(() -> addIndividualRoutes$lambda$5$lambda$4(routeResult2, routeResultsModelWrapper));
            if (routeResult != null) {
                localizedText = RouteUtils.buildRouteDistancePrice(routeResult);
            }
            compactRouteListItemModel.setCarText(localizedText);
            compactRouteListItemModel.setCarClickAction(() -> addIndividualRoutes$lambda$7$lambda$6(routeResult, routeResultsModelWrapper));
            // The compact row goes in after the header and its two spacers.
            routeResultsModelWrapper.add(compactRouteListItemModel);
        }
    }

    /**
     * Shared shape of the three slot handlers: forward a non-null route to the wrapper's
     * onRouteClick and ignore the null that an empty slot captures.
     */
    public static final Unit addIndividualRoutes$lambda$3$lambda$2(RouteResult routeResult, RouteResultsModelWrapper routeResultsModelWrapper) {
        if (routeResult != null) {
            routeResultsModelWrapper.getOnRouteClick().invoke(routeResult);
        }
        return Unit.INSTANCE;
    }

    public static final Unit addIndividualRoutes$lambda$5$lambda$4(RouteResult routeResult, RouteResultsModelWrapper routeResultsModelWrapper) {
        if (routeResult != null) {
            routeResultsModelWrapper.getOnRouteClick().invoke(routeResult);
        }
        return Unit.INSTANCE;
    }

    public static final Unit addIndividualRoutes$lambda$7$lambda$6(RouteResult routeResult, RouteResultsModelWrapper routeResultsModelWrapper) {
        if (routeResult != null) {
            routeResultsModelWrapper.getOnRouteClick().invoke(routeResult);
        }
        return Unit.INSTANCE;
    }

    /**
     * Adds the non-bookable section as all-or-nothing: after a large spacer, if any batch is still
     * unresolved only three fixed placeholders are shown, even for batches that have resolved.
     * Once every batch has resolved, each one is rendered in list order. An empty list counts as
     * all resolved, so only the spacer is added.
     */
    public static final void addNonBookableSection(RouteResultsModelWrapper routeResultsModelWrapper, List<RouteResultBatch> list) {
        List<RouteResultBatch> list2 = list;
        boolean z = true;
        // The Collection and isEmpty test only short-cuts the scan for an empty list; z then stays
        // true.
        if (!(list2 instanceof Collection) || !list2.isEmpty()) {
            Iterator<RouteResultBatch> it = list2.iterator();
            while (true) {
                if (!it.hasNext()) {
                    break;
                } else if (!it.next().hasResolved()) {
                    z = false;
                    break;
                }
            }
        }
        // The spacer is added in both outcomes, before the placeholder or batch rows.
        SeparatorKt.addSeparator(routeResultsModelWrapper, "non-bookable-batches_empty_message_top_space", SeparatorStyle.Companion.getLargeSpacer());
        if (!z) {
            addPlaceholder(routeResultsModelWrapper, "not-bookable-placeholder-1");
            addPlaceholder(routeResultsModelWrapper, "not-bookable-placeholder-2");
            addPlaceholder(routeResultsModelWrapper, "not-bookable-placeholder-3");
            return;
        }
        for (RouteResultBatch routeResultBatch : list) {
            addNotBookableBatch(routeResultsModelWrapper, routeResultBatch);
        }
    }

    /**
     * Returns without adding anything while unresolved, unlike the other builders, which add a
     * skeleton. Each resolved route becomes one tertiary action row that opens the route through
     * onRouteClick.
     */
    public static final void addNotBookableBatch(RouteResultsModelWrapper routeResultsModelWrapper, RouteResultBatch routeResultBatch) {
        if (!routeResultBatch.hasResolved()) {
            return;
        }
        Iterable<RouteResult> routeGroups = routeResultBatch.getRouteGroups();
        for (final RouteResult next : routeGroups) {
            // The id depends only on the route id, so routes sharing an id across the non-bookable
            // batches get the same model id.
            String str = "not_bookable_" + next.getRouteId();
            UIImage.TransportType transportType = new UIImage.TransportType(next.getType(), null, false, 6, null);
            String title = next.getTitle();
            Text localizedText2 = null;
            // A missing title, distance or subtitle leaves the matching text null rather than
            // empty.
            Text plainText = title != null ? TextViewKt.plainText(title) : null;
            String formatRouteDistance = RouteUtils.formatRouteDistance(next);
            Text plainText2 = formatRouteDistance != null ? TextViewKt.plainText(formatRouteDistance) : null;
            String subtitle = next.getSubtitle();
            if (subtitle != null) {
                localizedText2 = TextViewKt.plainText(subtitle);
            }
            Text routeInfoText = RouteUtils.buildRouteInfoText(next);
            // The row shows the title, a transparent background, the subtitle, a transport icon
            // for the route type, the route info text and the distance text; the final lambda
            // captures this loop's route.
            TertiaryActionKt.tertiaryActionButtonWithDefaults(routeResultsModelWrapper, str, plainText, null, app.compose.bridge.BackgroundKtBridge.background$default(Modifier.Companion, app.compose.bridge.ColorBridge.getTransparent(), null, 2, null), localizedText2, transportType, routeInfoText, plainText2, null, null, null, null, null, null, null, () -> addNotBookableBatch$lambda$14$lambda$13$lambda$12(routeResultsModelWrapper, next), 32516, null);
        }
    }

    public static final Unit addNotBookableBatch$lambda$14$lambda$13$lambda$12(RouteResultsModelWrapper routeResultsModelWrapper, RouteResult routeResult) {
        routeResultsModelWrapper.getOnRouteClick().invoke(routeResult);
        return Unit.INSTANCE;
    }

    /**
     * Renders only the first group of the public batch, as an earlier row, the routes split into
     * day sections, and a later row. An unresolved batch gets a skeleton, and a batch whose groups
     * are all empty, or whose resolved list is null or empty, adds nothing. The earlier row is
     * added even without an earlier key, and then shows only the time label.
     */
    public static final void addRouteGroups(final RouteResultsModelWrapper routeResultsModelWrapper, RouteSearchParameters routeSearchParameters, RouteResultBatch routeResultBatch, ZonedDateTime zonedDateTime) {
        Function0 clickAction;
        if (!routeResultBatch.hasResolved()) {
            routeResultsModelWrapper.addSkeleton(routeResultBatch);
        } else if (routeResultBatch.isAllGroupsEmpty()) {
        } else {
            List<RouteGroup> resolved = routeResultBatch.getResolved();
            if (resolved == null) {
                return;
            }
            RouteGroup routeGroup = (RouteGroup) CollectionsKt.firstOrNull(resolved);
            if (routeGroup == null) {
                return;
            }
            // This row's id comes from the batch id, while the day headers and the later row use
            // the group id.
            String loadEarlierId = routeResultBatch.getId() + "_load_earlier";
            // The label is computed before the earlier-key check, so it appears whether or not
            // earlier results can be loaded.
            Text createEarlierLabel = createEarlierLabel(routeGroup, routeSearchParameters.getTimeOptions(), zonedDateTime);
            Text localizedText = null;
            UIImage uIImage = null;
            boolean z = false;
            ValueClickListener valueClickListener = null;
            Function0 clickAction2 = null;
            // With an earlier key the row gets an end text, icon, loading flag and end click
            // listener; the start click triggers onRefresh and is set only when the wrapper has
            // one. Without a key all of these stay null.
            if (routeGroup.getEarlierKey() != null) {
                localizedText = TextViewKt.resourceText(StringResourceIds.route_results_earlier);
                uIImage = ImageExtensionsKt.tintedResourceImageWithDefaults$default(DrawableIds.text_link_icon_container_show_earlier, 0, null, 3, null);
                // For example, an earlierLoadingState of LOADING gives z true, which is passed on
                // as the row's loading flag.
                z = routeGroup.getEarlierLoadingState() == LoadState.LOADING;
                // The handler ignores the ref it is given and rereads the group's earlier key when
                // clicked.
                valueClickListener = new ValueClickListener(routeGroup.getEarlierKey(), loadMoreRef -> addRouteGroups$lambda$55$lambda$54(routeResultsModelWrapper, routeGroup, (LoadMoreRef) loadMoreRef));
                if (routeResultsModelWrapper.getOnRefresh() != null) {
                    clickAction2 = () -> addRouteGroups$lambda$56(routeResultsModelWrapper);
                }
                clickAction = clickAction2;
            } else {
                clickAction = null;
            }
            // The keys list every value the content below captures; a null value is replaced by a
            // fixed string naming its slot, so the array never holds null.
            Object[] keys = new Object[]{createEarlierLabel, Boolean.valueOf(z), localizedText == null ? "endText" : localizedText, uIImage == null ? "endIcon" : uIImage, clickAction == null ? "startClickListener" : clickAction, valueClickListener == null ? "endClickListener" : valueClickListener};
            // These copies are needed because the anonymous class can capture only effectively
            // final locals, and localizedText, uIImage, z, clickAction and valueClickListener are
            // assigned more than once.
            Text localizedText2 = localizedText;
            UIImage uIImage2 = uIImage;
            boolean z2 = z;
            Function0 clickAction3 = clickAction;
            ValueClickListener valueClickListener2 = valueClickListener;
            UtilComposeKt.composableInteropWithDefaults(routeResultsModelWrapper, loadEarlierId, keys, null, ComposableLambdaKt.composableLambdaInstance(1087501976, true, new Function2() {
                // Calls the end listener if there is one; it is null when no earlier key exists.
                public static final Unit invoke$lambda$1$lambda$0(ValueClickListener valueClickListener3) {
                    if (valueClickListener3 != null) {
                        valueClickListener3.onClick();
                    }
                    return Unit.INSTANCE;
                }

                // Draws the row unless the low two bits of the change flags equal 2 and the
                // composer is skipping; in that case the previous output is kept through
                // skipToGroupEnd.
                public final void invoke(Composer composer, int i) {
                    if ((i & 3) != 2 || !composer.getSkipping()) {
                        // Trace events are recorded only while a composition trace is running.
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventStart(1087501976, i, -1, "at.mobility.routing.results.buildPublic.<anonymous> (RouteResultsCollector.kt:170)");
                        }
                        Modifier modifier = app.compose.bridge.PaddingKtBridge.padding$default(Modifier.Companion, 0.0F, DpKt.getDp(5), 1, null);
                        Text localizedText3 = createEarlierLabel;
                        Text localizedText4 = localizedText2;
                        UIImage uIImage3 = uIImage2;
                        boolean z3 = z2;
                        Function0 clickAction4 = clickAction3;
                        // The Function0 passed as the end click is remembered and rebuilt only
                        // when the listener instance changes or nothing has been stored yet, so
                        // recompositions with the same listener reuse one lambda.
                        composer.startReplaceableGroup(627577069);
                        boolean changed = composer.changedInstance(valueClickListener2);
                        ValueClickListener valueClickListener3 = valueClickListener2;
                        Object rememberedValue = composer.rememberedValue();
                        if (changed || rememberedValue == Composer.Companion.getEmpty()) {
                            rememberedValue = (Function0) () -> invoke$lambda$1$lambda$0(valueClickListener3);
                            composer.updateRememberedValue(rememberedValue);
                        }
                        composer.endReplaceableGroup();
                        // Arguments in order: padding, start text (the time label), end text, end
                        // icon, loading flag, start click (refresh) and end click (the remembered
                        // lambda).
                        TextLinkKt.TextLinkContent(modifier, localizedText3, localizedText4, uIImage3, z3, clickAction4, (Function0) rememberedValue, composer, 6, 0);
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventEnd();
                        }
                    } else {
                        composer.skipToGroupEnd();
                    }
                }

                @Override
                public Object invoke(Object o, Object o1) {
                    invoke((Composer) o, ((Number) o1).intValue());
                    return Unit.INSTANCE;
                }
            }), 4, null);
            // Group the routes by the calendar day of their arrival date
            Map<Pair, List<RouteResult>> groupedRoutes = new LinkedHashMap<>();
            for (RouteResult route : (List<RouteResult>) routeGroup.getRoutes()) {
                Date arrivalDate = route.arrivalDate();
                // A route without an arrival date is filed under the current day in the system
                // default offset.
                OffsetDateTime now = arrivalDate == null ? OffsetDateTime.now() : DateUtilsKt.toOffsetDateTime(arrivalDate);
                // The key pairs the year with the day of year. For example, the last day of a
                // non-leap year and the first day of the next year get keys (y, 365) and (y+1, 1)
                // and never merge.
                Pair dayKey = TuplesKt.to(now.getYear(), now.getDayOfYear());
                List<RouteResult> dayRoutes = groupedRoutes.get(dayKey);
                if (dayRoutes == null) {
                    dayRoutes = new ArrayList<>();
                    groupedRoutes.put(dayKey, dayRoutes);
                }
                dayRoutes.add(route);
            }
            // i counts the days already written, so only the first day goes without a header.
            int i = 0;
            for (Map.Entry<Pair, List<RouteResult>> entry : groupedRoutes.entrySet()) {
                // Throws only if the counter wraps past Integer.MAX_VALUE.
                if (i < 0) {
                    CollectionsKt.throwIndexOverflow();
                }
                Pair dayKey = entry.getKey();
                List<RouteResult> list = entry.getValue();
                final int intValue = ((Number) dayKey.component1()).intValue();
                final int intValue2 = ((Number) dayKey.component2()).intValue();
                // From the second day on, a spacer and a day header come before that day's routes;
                // the first day's routes follow the earlier row directly.
                if (i > 0) {
                    // The ids embed year and day. For example, group g on day 32 of year y gives
                    // g_group_header_top_space_y_32, so each day's spacer and header stay
                    // distinct.
                    SeparatorKt.addSeparator(routeResultsModelWrapper, routeGroup.getId() + "_group_header_top_space_" + intValue + "_" + intValue2, SeparatorStyle.Companion.getMediumSpacer());
                    RouteResult routeResult = (RouteResult) CollectionsKt.firstOrNull(list);
                    ZonedDateTime lastEndZonedTime;
                    // The header text comes from the first route's last end zoned time, not from
                    // the arrival date used for grouping. It is null when that time is missing,
                    // and the key array then holds "startText" instead.
                    final Text relativeDayLabel = (routeResult == null || (lastEndZonedTime = routeResult.getLastEndZonedTime()) == null) ? null : RelativeDatesKt.relativeDayLabel(lastEndZonedTime);
                    String groupHeaderId = routeGroup.getId() + "_group_header_" + intValue + "_" + intValue2;
                    Object[] headerKeys = new Object[]{relativeDayLabel == null ? "startText" : relativeDayLabel};
                    UtilComposeKt.composableInteropWithDefaults(routeResultsModelWrapper, groupHeaderId, headerKeys, null, ComposableLambdaKt.composableLambdaInstance(638584680, true, new Function2() {
                        public final void invoke(Composer composer, int i2) {
                            if ((i2 & 3) != 2 || !composer.getSkipping()) {
                                if (ComposerKt.isTraceInProgress()) {
                                    ComposerKt.traceEventStart(638584680, i2, -1, "at.mobility.routing.results.buildPublic.<anonymous>.<anonymous> (RouteResultsCollector.kt:205)");
                                }
                                // Only the start text is given; the remaining TextLinkContent
                                // parameters keep their defaults.
                                TextLinkKt.TextLinkContent(app.compose.bridge.PaddingKtBridge.padding$default(Modifier.Companion, 0.0F, DpKt.getDp(5), 1, null), relativeDayLabel, null, null, false, null, null, composer, 6, 124);
                                if (ComposerKt.isTraceInProgress()) {
                                    ComposerKt.traceEventEnd();
                                }
                            } else {
                                composer.skipToGroupEnd();
                            }
                        }

                        @Override
                        public Object invoke(Object o, Object o1) {
                            invoke((Composer) o, ((Number) o1).intValue());
                            return Unit.INSTANCE;
                        }
                    }), 4, null);
                }
                // Every route in the day list is added as a PUBLIC item, in grouped order.
                for (RouteResult routeResult2 : list) {
                    routeResultsModelWrapper.addRouteResultItem(routeResult2, RouteGroup.Group.PUBLIC);
                }
                i++;
            }
            // The later row needs at least one route and a later key; otherwise nothing follows
            // the routes.
            if (!routeGroup.getRoutes().isEmpty()) {
                final LoadMoreRef laterKey = routeGroup.getLaterKey();
                if (laterKey != null) {
                    final Text resourceText = TextViewKt.resourceText(StringResourceIds.route_results_later);
                    final UIImage tintedResourceImageWithDefaults$default = ImageExtensionsKt.tintedResourceImageWithDefaults$default(DrawableIds.text_link_icon_container_show_more, 0, null, 3, null);
                    // The loading flag is true only while laterLoadingState is LOADING.
                    final boolean z3 = routeGroup.getLaterLoadingState() == LoadState.LOADING;
                    // Unlike the earlier row, this handler passes on the ref it receives, which is
                    // laterKey.
                    final ValueClickListener valueClickListener3 = new ValueClickListener(laterKey, loadMoreRef -> addRouteGroups$lambda$69$lambda$68(routeResultsModelWrapper, (LoadMoreRef) loadMoreRef));
                    UtilComposeKt.composableInteropWithDefaults(routeResultsModelWrapper, routeGroup.getId() + "_load_later", new Object[]{resourceText, tintedResourceImageWithDefaults$default, Boolean.valueOf(z3), valueClickListener3}, null, ComposableLambdaKt.composableLambdaInstance(-1320850881, true, new Function2() {
                        // No null check here, since the later listener is always constructed
                        // before this row is added.
                        private static final Unit invoke$lambda$1$lambda$0(ValueClickListener valueClickListener4) {
                            valueClickListener4.onClick();
                            return Unit.INSTANCE;
                        }

                        public final void invoke(Composer composer, int i2) {
                            if ((i2 & 3) != 2 || !composer.getSkipping()) {
                                if (ComposerKt.isTraceInProgress()) {
                                    ComposerKt.traceEventStart(-1320850881, i2, -1, "at.mobility.routing.results.buildPublic.<anonymous>.<anonymous> (RouteResultsCollector.kt:237)");
                                }
                                Modifier modifier = app.compose.bridge.PaddingKtBridge.padding$default(Modifier.Companion, 0.0F, DpKt.getDp(5), 1, null);
                                Text localizedText3 = resourceText;
                                UIImage uIImage3 = tintedResourceImageWithDefaults$default;
                                boolean z4 = z3;
                                // Same remembering scheme as the earlier row, keyed on the later
                                // listener instance.
                                composer.startReplaceableGroup(-332226352);
                                boolean changed = composer.changedInstance(valueClickListener3);
                                ValueClickListener valueClickListener4 = valueClickListener3;
                                Object rememberedValue = composer.rememberedValue();
                                if (changed || rememberedValue == Composer.Companion.getEmpty()) {
                                    rememberedValue = (Function0) () -> invoke$lambda$1$lambda$0(valueClickListener4);
                                    composer.updateRememberedValue(rememberedValue);
                                }
                                composer.endReplaceableGroup();
                                // The later row has no start text and no start click: only the end
                                // text, icon, loading flag and remembered end click.
                                TextLinkKt.TextLinkContent(modifier, null, localizedText3, uIImage3, z4, null, (Function0) rememberedValue, composer, 6, 34);
                                if (ComposerKt.isTraceInProgress()) {
                                    ComposerKt.traceEventEnd();
                                }
                            } else {
                                composer.skipToGroupEnd();
                            }
                        }

                        @Override
                        public Object invoke(Object o, Object o1) {
                            invoke((Composer) o, ((Number) o1).intValue());
                            return Unit.INSTANCE;
                        }
                    }), 4, null);
                }
            }
        }
    }

    /**
     * Sends the group's earlier key, as it stands at click time, to onEarlierClick.
     */
    public static final Unit addRouteGroups$lambda$55$lambda$54(RouteResultsModelWrapper routeResultsModelWrapper, RouteGroup routeGroup, LoadMoreRef loadMoreRef) {
        routeResultsModelWrapper.getOnEarlierClick().invoke(routeGroup.getEarlierKey());
        return Unit.INSTANCE;
    }

    /**
     * Reached only when onRefresh was non-null at build time, since the start click is not created
     * otherwise.
     */
    public static final Unit addRouteGroups$lambda$56(RouteResultsModelWrapper routeResultsModelWrapper) {
        routeResultsModelWrapper.getOnRefresh().invoke();
        return Unit.INSTANCE;
    }

    /**
     * Forwards the later key received from the listener to onLaterClick.
     */
    public static final Unit addRouteGroups$lambda$69$lambda$68(RouteResultsModelWrapper routeResultsModelWrapper, LoadMoreRef loadMoreRef) {
        routeResultsModelWrapper.getOnLaterClick().invoke(loadMoreRef);
        return Unit.INSTANCE;
    }

    /**
     * Entry point that fills the wrapper top to bottom: public routes, bookable batches,
     * alternatives, non-bookable section, feedback and refresh. offsetDateTime is the time of the
     * last refresh and zonedDateTime the fallback for time labels; clickAction runs from the
     * feedback row and clickAction2 from the refresh row.
     */
    public static final void buildRouteResults(RouteResultsModelWrapper routeResultsModelWrapper, ResolvedBatchesContainer<RouteResultBatch> resolvedBatchesContainer, OffsetDateTime offsetDateTime, ZonedDateTime zonedDateTime, Function0 clickAction, Function0 clickAction2) {
        addRouteGroups(routeResultsModelWrapper, routeResultsModelWrapper.getSearchParameters(), resolvedBatchesContainer.getPublicBatch(), zonedDateTime);
        for (RouteResultBatch routeResultBatch : resolvedBatchesContainer.getBookableBatches()) {
            addBatchGroups(routeResultsModelWrapper, routeResultBatch);
        }
        // Without an alternatives batch the individual routes are skipped; with one, the full-item
        // layout is used only when isAllUnavailable holds for the container.
        RouteResultBatch alternatives = resolvedBatchesContainer.getAlternatives();
        if (alternatives != null) {
            addIndividualRoutes(routeResultsModelWrapper, alternatives, ResolvedBatchesKt.isAllUnavailable(resolvedBatchesContainer));
        }
        addNonBookableSection(routeResultsModelWrapper, resolvedBatchesContainer.getNonBookableBatches());
        // Repeats the all-resolved test from addNonBookableSection, so the feedback row appears
        // exactly when that section shows real rows rather than placeholders; an empty list counts
        // as resolved.
        List<RouteResultBatch> nonBookableBatches = resolvedBatchesContainer.getNonBookableBatches();
        // The feedback entry is only shown once all non-bookable batches have resolved
        boolean allResolved = true;
        if (!(nonBookableBatches instanceof Collection) || !nonBookableBatches.isEmpty()) {
            Iterator<RouteResultBatch> it = nonBookableBatches.iterator();
            while (true) {
                if (!it.hasNext()) {
                    break;
                } else if (!it.next().hasResolved()) {
                    allResolved = false;
                    break;
                }
            }
        }
        if (allResolved) {
            // A large divider, recolored to the bright alternative surface color, separates the
            // feedback row from the results.
            SeparatorKt.addSeparator(routeResultsModelWrapper, "feedback_top_space", SeparatorStyle.copyWithDefaults$default(SeparatorStyle.Companion.getLargeDivider(), 0.0F, false, Colors.INSTANCE.getSurfaceBrightAlt(), 0.0F, 11, null));
            UIImage resourceImage = ImageExtensionsKt.resourceImage(DrawableIds.tertiary_feedback, ColorRes.primary_ticket);
            Text resourceText = TextViewKt.resourceText(StringResourceIds.action_feedback);
            Text resourceText2 = TextViewKt.resourceText(StringResourceIds.feedback_route_search_description);
            ActionType actionType = ActionType.INTERNAL;
            // The feedback row uses a fixed id and runs clickAction when tapped.
            TertiaryActionKt.tertiaryActionButtonWithDefaults(routeResultsModelWrapper, "feedback", resourceText, null, app.compose.bridge.BackgroundKtBridge.background$default(Modifier.Companion, app.compose.bridge.ColorBridge.getTransparent(), null, 2, null), resourceText2, resourceImage, null, null, null, actionType, null, null, null, null, null, clickAction, 32196, null);
        }
        // A refresh less than 30 seconds ago shows the "now" text. Otherwise the minute count from
        // offsetTimeBetween is shown, raised to at least 1. For example, a reported 10 gives "10"
        // in the formatted text, and a reported 0 becomes "1".
        Text localizedText6 = OffsetDateTime.now().minusSeconds(30L).isBefore(offsetDateTime)
                ? TextViewKt.resourceText(StringResourceIds.action_refresh_data_last_refresh_now)
                : new Text.Formatted(StringResourceIds.action_refresh_data_last_refresh, String.valueOf(RangesKt.coerceAtLeast(DateUtilsKt.offsetTimeBetween(offsetDateTime, OffsetDateTime.now(), TimeUnit.MINUTES), 1)));
        UIImage resourceImage2 = ImageExtensionsKt.resourceImage(DrawableIds.tertiary_refresh, ColorRes.primary_ticket);
        Text resourceText3 = TextViewKt.resourceText(StringResourceIds.action_refresh_data);
        ActionType actionType2 = ActionType.INTERNAL;
        // The refresh row is always added last, whatever the state of the batches, and runs
        // clickAction2.
        TertiaryActionKt.tertiaryActionButtonWithDefaults(routeResultsModelWrapper, "refresh_action", resourceText3, null, app.compose.bridge.BackgroundKtBridge.background$default(Modifier.Companion, app.compose.bridge.ColorBridge.getTransparent(), null, 2, null), localizedText6, resourceImage2, null, null, null, actionType2, null, null, null, null, null, clickAction2, 32196, null);
    }

    /**
     * Builds the earlier row's time label from the group's first route and from whether earlier
     * results have already been loaded.
     */
    public static final Text createEarlierLabel(RouteGroup routeGroup, RouteSearchParameters.TimeOptions timeOptions, ZonedDateTime zonedDateTime) {
        return createTimeLabel(timeOptions, (RouteResult) CollectionsKt.firstOrNull(routeGroup.getRoutes()), routeGroup.getHasLoadedEarlier(), zonedDateTime);
    }

    /**
     * Picks the format resource by time mode, then the time to show. That is the search time
     * unless a route is given and z is true; then it is the route's first start time in arrival
     * mode or its last end time in departure mode. A null time falls back to zonedDateTime.
     */
    public static final Text createTimeLabel(RouteSearchParameters.TimeOptions timeOptions, RouteResult routeResult, boolean z, ZonedDateTime zonedDateTime) {
        int route_start_arrival_format;
        switch (timeOptions.getTimeMode()) {
            case ARRIVAL:
                route_start_arrival_format = StringResourceIds.route_start_arrival_format;
                break;
            case DEPARTURE:
                route_start_arrival_format = StringResourceIds.route_start_departure_format;
                break;
            default:
                // Any other mode throws here, before a time is chosen.
                throw new NoWhenBranchMatchedException();
        }
        ZonedDateTime time;
        if (routeResult == null) {
            time = timeOptions.getDateTime();
        } else if (!z) {
            time = timeOptions.getDateTime();
        } else {
            switch (timeOptions.getTimeMode()) {
                case ARRIVAL:
                    time = routeResult.getFirstStartZonedTime();
                    break;
                case DEPARTURE:
                    time = routeResult.getLastEndZonedTime();
                    break;
                default:
                    throw new NoWhenBranchMatchedException();
            }
        }
        final int i = route_start_arrival_format;
        Text relativeDateText = RelativeDatesKt.relativeDateText(time != null ? time : zonedDateTime);
        // The label is returned as Text.Dynamic, so the format string and the relative date are
        // resolved only when a Context is supplied.
        return new Text.Dynamic(0, context -> formatTimeLabel(i, relativeDateText, (Context) context), 1, null);
    }

    /**
     * Bit 1 of i resets routeResult to null and bit 2 resets z to false. For example, i = 3 builds
     * a label from the search time alone, falling back to zonedDateTime if that is null; obj is
     * ignored.
     */
    public static Text createTimeLabel$default(RouteSearchParameters.TimeOptions timeOptions, RouteResult routeResult, boolean z, ZonedDateTime zonedDateTime, int i, Object obj) {
        if ((i & 1) != 0) {
            routeResult = null;
        }
        if ((i & 2) != 0) {
            z = false;
        }
        return createTimeLabel(timeOptions, routeResult, z, zonedDateTime);
    }

    /**
     * Resolves the time text with the same context and inserts it as the single format argument of
     * formatRes.
     */
    public static final CharSequence formatTimeLabel(int formatRes, Text timeText, Context context) {
        String string = context.getString(formatRes, timeText.resolve(context));
        return string;
    }

    /**
     * Returns null unless both deadlines exist. The departure deadline is printed first.
     */
    public static final String formatRouteRange(RouteResult routeResult) {
        Date arrivalDeadline = routeResult.arrivalDeadline();
        Date departureDeadline = routeResult.departureDeadline();
        if (arrivalDeadline == null || departureDeadline == null) {
            return null;
        }
        // Both times go through DateUtilsKt.formatTime and are joined by a spaced en dash.
        return DateUtilsKt.formatTime(departureDeadline) + " – " + DateUtilsKt.formatTime(arrivalDeadline);
    }

    /**
     * Returns null unless both dates exist. The departure date is printed first, then the arrival
     * date.
     */
    public static final String formatDateRange(RouteResult routeResult) {
        // Unlike formatRouteRange, this reads the arrival and departure dates rather than the
        // deadlines.
        Date arrivalDate = routeResult.arrivalDate();
        Date departureDate = routeResult.departureDate();
        if (arrivalDate == null || departureDate == null) {
            return null;
        }
        return DateUtilsKt.formatTime(departureDate) + " – " + DateUtilsKt.formatTime(arrivalDate);
    }
}
