/*
 * Builds the card shown for one route result with Jetpack Compose. renderRoute turns a RouteResult
 * into texts, lists and flags and calls renderItem, which wraps a DefaultCard around renderLayout
 * and fills its five slots with LeadingIcon, TitleText, DurationText, Indicators and a
 * RouteStatusContent footer. renderLayout lays these out as a padded column: a header row, a
 * middle row with a zero-height price box, a weighted spacer, and a footer row with an optional
 * image that reaches into the padding. renderRoute, renderItem and renderLayout each record
 * per-parameter change flags, may skip their body, and register a restart method that re-runs them
 * with the same arguments.
 */
package app.routing.ui2;
import androidx.compose.ui.unit.DpKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.LayoutKt;
import kotlinx.collections.immutable.ExtensionsKt;

import app.ticketing.ImageExtensionsKt;
import app.ticketing.Text;
import app.ticketing.TextViewKt;
import app.ticketing.UIImage;

import app.loading.LoadState;

import kotlin.Unit;

import app.ui.compose.ArrivalStatus;
import app.ui.compose.DefaultCardKt;
import app.ui.compose.ImageComposables;
import app.ui.compose.UtilComposeKt;

import kotlin.collections.CollectionsKt;


import at.mobility.routing.data.model.RouteGroup;
import at.mobility.routing.data.model.RouteResult;

import androidx.compose.ui.layout.Measurable;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.layout.MeasureResult;
import androidx.compose.ui.layout.MeasureScope;
import androidx.compose.ui.layout.Placeable;

import app.route.SectionEndpoint;
import app.route.SectionJson;
import app.route.SectionTime;

import androidx.compose.foundation.layout.IntrinsicSize;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.SpacerKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;

import java.time.Instant;
import java.time.OffsetDateTime;

import calendar.ui.RouteUtils;

import app.routeresults.RouteResultsCollector;

import kotlinx.collections.immutable.ImmutableList;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.State;
import androidx.compose.runtime.Updater;
import androidx.compose.runtime.CompositionLocalMap;

import androidx.compose.ui.unit.Dp;

public abstract class RouteResultItem {
    /**
     * Forwards every argument unchanged to renderItemRestart and returns its Unit result.
     */
    public static Unit invokeRenderItemRestart(Text leadingText, ImmutableList sections, Text titleText,
            Text durationText, UIImage image, RouteGroup.Group group, Text priceTagText,
            ImmutableList indicators, ArrivalStatus arrivalStatus, ImmutableList transportType, Text instruction,
            Text detailText, LoadState loadingState, boolean showPriceTag, Modifier modifier, Function0 onClick,
            int changed, int changed1, int defaults, Composer composer, int force) {
        return renderItemRestart(leadingText, sections, titleText, durationText, image, group, priceTagText,
                indicators, arrivalStatus, transportType, instruction, detailText, loadingState, showPriceTag,
                modifier, onClick, changed, changed1, defaults, composer, force);
    }

    /**
     * Composes one route card from texts and lists that are already built. changed and changed1
     * carry three bits per parameter from the caller: the first ten parameters go in changed and
     * the last six in changed1. defaults has one bit per parameter, from 1 for leadingText to
     * 0x8000 for onClick.
     */
    public static final void renderItem(Text leadingText, ImmutableList sections, Text titleText,
            Text durationText, UIImage image, RouteGroup.Group group, Text priceTagText,
            ImmutableList indicators, ArrivalStatus arrivalStatus, ImmutableList transportType, Text instruction,
            Text detailText, LoadState loadingState, boolean showPriceTag, Modifier modifier, Function0 onClick,
            Composer composer, int changed, int changed1, int defaults) {
        // These calls throw on null for the six parameters that must be present; the Text values,
        // image, arrivalStatus and modifier are not checked.
        Intrinsics.checkNotNullParameter(sections, "sections");
        Intrinsics.checkNotNullParameter(group, "group");
        Intrinsics.checkNotNullParameter(indicators, "indicators");
        Intrinsics.checkNotNullParameter(transportType, "transportType");
        Intrinsics.checkNotNullParameter(loadingState, "loadingState");
        Intrinsics.checkNotNullParameter(onClick, "onClick");
        // Opens a restart group. endRestartGroup at the end is reached on both the skip path and
        // the run path, so the scope it returns can re-run this call.
        Composer restartComposer = composer.startRestartGroup(934223231);
        // For each parameter, the caller's bits are kept when the caller already set them.
        // Otherwise the composer compares the value with the one stored last time and sets 4 when
        // it differs or 2 when it is the same. A defaulted parameter gets both bits (6), which the
        // skip test treats like unchanged. Example: leadingText that is not defaulted and
        // unchanged gives dirty |= 2.
        int dirty = changed;
        if ((defaults & 1) != 0) {
            dirty |= 6;
        } else if ((changed & 6) == 0) {
            dirty |= restartComposer.changed(leadingText) ? 4 : 2;
        }
        if ((defaults & 2) != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x30) == 0) {
            // The 0x40 bit of the sections slot selects changedInstance, an identity comparison,
            // over changed. renderRoute feeds SectionJson.stability into this region of the flags.
            dirty |= ((changed & 0x40) == 0 ? restartComposer.changed(sections) : restartComposer.changedInstance(sections)) ? 32 : 16;
        }
        if ((defaults & 4) != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            dirty |= restartComposer.changed(titleText) ? 256 : 128;
        }
        if ((defaults & 8) != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            dirty |= restartComposer.changed(durationText) ? 2048 : 1024;
        }
        if ((defaults & 0x10) != 0) {
            dirty |= 0x6000;
        } else if ((changed & 0x6000) == 0) {
            dirty |= restartComposer.changed(image) ? 16384 : 8192;
        }
        if ((defaults & 0x20) != 0) {
            dirty |= 0x30000;
        } else if ((changed & 0x30000) == 0) {
            dirty |= restartComposer.changed(group) ? 131072 : 65536;
        }
        if ((defaults & 0x40) != 0) {
            dirty |= 0x180000;
        } else if ((changed & 0x180000) == 0) {
            dirty |= restartComposer.changed(priceTagText) ? 1048576 : 524288;
        }
        if ((defaults & 0x80) != 0) {
            dirty |= 0xc00000;
        } else if ((changed & 0xc00000) == 0) {
            dirty |= restartComposer.changed(indicators) ? 8388608 : 4194304;
        }
        if ((defaults & 0x100) != 0) {
            dirty |= 0x6000000;
        } else if ((changed & 0x6000000) == 0) {
            // The same choice for arrivalStatus, read from the 0x8000000 bit of its slot, which
            // renderRoute fills from ArrivalStatus.stability.
            dirty |= ((changed & 0x8000000) == 0 ? restartComposer.changed(arrivalStatus)
                    : restartComposer.changedInstance(arrivalStatus)) ? 67108864 : 33554432;
        }
        if ((defaults & 0x200) != 0) {
            dirty |= 0x30000000;
        } else if ((changed & 0x30000000) == 0) {
            dirty |= restartComposer.changed(transportType) ? 536870912 : 268435456;
        }
        // The parameters after the tenth use a second word. Ten three-bit slots after the low
        // force bit already take bits 1 to 30, and an eleventh slot would not fit in the int.
        int dirty1 = changed1;
        if ((defaults & 0x400) != 0) {
            dirty1 |= 6;
        } else if ((changed1 & 6) == 0) {
            dirty1 |= restartComposer.changed(instruction) ? 4 : 2;
        }
        if ((defaults & 0x800) != 0) {
            dirty1 |= 0x30;
        } else if ((changed1 & 0x30) == 0) {
            dirty1 |= restartComposer.changed(detailText) ? 32 : 16;
        }
        if ((defaults & 0x1000) != 0) {
            dirty1 |= 0x180;
        } else if ((changed1 & 0x180) == 0) {
            dirty1 |= restartComposer.changed(loadingState) ? 256 : 128;
        }
        if ((defaults & 0x2000) != 0) {
            dirty1 |= 0xc00;
        } else if ((changed1 & 0xc00) == 0) {
            dirty1 |= restartComposer.changed(showPriceTag) ? 2048 : 1024;
        }
        // The modifier's defaults bit is kept in a variable because the swap to Modifier.Companion
        // happens later, and only when the body actually runs.
        int defaultModifier = defaults & 0x4000;
        if (defaultModifier != 0) {
            dirty1 |= 0x6000;
        } else if ((changed1 & 0x6000) == 0) {
            dirty1 |= restartComposer.changed(modifier) ? 16384 : 8192;
        }
        if ((defaults & 0x8000) != 0) {
            dirty1 |= 0x30000;
        } else if ((changed1 & 0x30000) == 0) {
            // onClick is always compared with changedInstance; no stability bit chooses between
            // comparisons here.
            dirty1 |= restartComposer.changedInstance(onClick) ? 131072 : 65536;
        }
        Modifier modifier2;
        // Skip test: the masks pick bit 0 and the "same" bit of all ten slots in dirty and all six
        // in dirty1. The body is skipped only when bit 0 is clear, every slot has its "same" bit
        // set and the composer allows skipping. Example: titleText changing sets 256 instead of
        // 128, the masked value no longer matches, and the card recomposes.
        if ((dirty & 0x12492493) == 306783378 && (dirty1 & 0x12493) == 74898 && restartComposer.getSkipping()) {
            restartComposer.skipToGroupEnd();
            // On the skip path the caller's modifier is kept as given, so the restart scope
            // receives the same value.
            modifier2 = modifier;
        } else {
            modifier2 = defaultModifier != 0 ? Modifier.Companion : modifier;
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(934223231, dirty, dirty1,
                        "at.mobility.routing.compose.routeResults.item.RouteResultItem (RouteResultIteml.kt:77)");
            }
            // The card is at least 118 dp tall and takes its minimum intrinsic height, which gives
            // the inner column a bounded height for the weighted spacer in renderLayout to fill.
            // In the flags, dirty1 >> 15 & 0xe moves onClick's slot (bits 16 to 18 of dirty1) into
            // the first slot of DefaultCard's flags. 0x6000000 gives the content lambda's slot
            // both bits.
            DefaultCardKt.DefaultCard(onClick,
                    androidx.compose.foundation.layout.IntrinsicKt.height(app.compose.bridge.SizeKtBridge.heightIn$default(modifier2, DpKt.getDp(118), 0.0F, 2, null), IntrinsicSize.Min),
                    0L, false, null, null, null, null, ComposableLambdaKt.composableLambda(restartComposer, 1815223341, true, new Function3() {
                public static final boolean readState(State state) {
                    return stateValue(state);
                }

                // The State's value is cast to Boolean and unboxed; a null or non-Boolean value
                // would throw here.
                public static final boolean stateValue(State state) {
                    return (Boolean) state.getValue();
                }

                // Body of the card's column content. It picks the reference time, turns it into a
                // State through UtilComposeKt.isAfter, and hands five composable lambdas plus the
                // image to renderLayout.
                public final void content(ColumnScope DefaultCard, Composer composer2, int flags) {
                    Intrinsics.checkNotNullParameter(DefaultCard, "$this$DefaultCard");
                    // The body is skipped when bit 0 is clear, bit 0x10 is set and the composer
                    // allows skipping; these flags come from the caller of this lambda.
                    if ((flags & 0x11) == 16 && composer2.getSkipping()) {
                        composer2.skipToGroupEnd();
                        return;
                    }
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(1815223341, flags, -1,
                                "at.mobility.routing.compose.routeResults.item.RouteResultItem.<anonymous> (RouteResultIteml.kt:84)");
                    }
                    // The layout is timed from the first section's start, or from now without one.
                    SectionJson firstSection = (SectionJson) CollectionsKt.firstOrNull(sections);
                    SectionEndpoint start;
                    SectionTime time;
                    OffsetDateTime dateTime;
                    Instant instant;
                    // Any null along this chain falls back to Instant.now(), and so does an empty
                    // section list. That fallback is read again each time this body runs, so the
                    // instant moves with every recomposition.
                    if (firstSection == null || (start = firstSection.getStart()) == null
                            || (time = start.getTime()) == null || (dateTime = time.getDateTime()) == null
                            || (instant = dateTime.toInstant()) == null) {
                        instant = Instant.now();
                    }
                    // The State is not read here; it is passed on to RouteStatusContent together
                    // with the indicators and transport types.
                    State isAfterState = UtilComposeKt.isAfter(instant, composer2, 0);
                    // The five lambdas fill renderLayout's slots in order: LeadingIcon as title,
                    // TitleText as duration, DurationText as subtitle, Indicators as price and
                    // RouteStatusContent as footer. Each key given to composableLambda equals the
                    // trace id the wrapped class uses. The flags 28086 are 6 + 0x30 + 0x180 +
                    // 0xc00 + 0x6000, which gives all five lambda slots both bits. defaults 64
                    // marks the modifier, passed as null, as defaulted.
                    RouteResultItem.renderLayout(
                            ComposableLambdaKt.composableLambda(composer2, 1405463253, true, new LeadingIcon(leadingText, sections)),
                            ComposableLambdaKt.composableLambda(composer2, -1794677610, true, new TitleText(titleText)),
                            ComposableLambdaKt.composableLambda(composer2, -699851177, true, new DurationText(durationText)),
                            ComposableLambdaKt.composableLambda(composer2, 394975256, true,
                                    new Indicators(priceTagText, showPriceTag, loadingState)),
                            ComposableLambdaKt.composableLambda(composer2, -1684558487, true, new RouteStatusContent(group, arrivalStatus,
                                    instruction, isAfterState, indicators, transportType, detailText)),
                            image, null, composer2, 28086, 64);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }

                @Override
                public Object invoke(Object o, Object o1, Object o2) {
                    // Unpacks the untyped Function3 call into content; arguments of the wrong type
                    // fail with ClassCastException.
                    content((ColumnScope) o, (Composer) o1, ((Number) o2).intValue());
                    return Unit.INSTANCE;
                }
            }), restartComposer, dirty1 >> 15 & 0xe | 0x6000000, 252);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        // When endRestartGroup returns a scope, that scope is given a restart object that re-runs
        // renderItem with the caller's original flags and defaults and the modifier as resolved. A
        // null scope gets nothing.
        ScopeUpdateScope scope = restartComposer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new RenderItemRestart(leadingText, sections, titleText, durationText, image, group, priceTagText,
                    indicators, arrivalStatus, transportType, instruction, detailText, loadingState, showPriceTag,
                    modifier2, onClick, changed, changed1, defaults));
        }
    }

    /**
     * Maps one RouteResult onto renderItem's parameters. Its flags have four slots (route, group,
     * modifier, onClick), and defaults bit 4 stands for the modifier. The route is compared with
     * changedInstance, so a different RouteResult object reruns the mapping even when its contents
     * are equal.
     */
    public static final void renderRoute(RouteResult route, RouteGroup.Group group, Modifier modifier, Function0 onClick,
            Composer composer, int changed, int defaults) {
        Intrinsics.checkNotNullParameter(route, "route");
        Intrinsics.checkNotNullParameter(group, "group");
        Intrinsics.checkNotNullParameter(onClick, "onClick");
        Composer restartComposer = composer.startRestartGroup(1488667661);
        int dirty = changed;
        if ((defaults & 1) != 0) {
            dirty |= 6;
        } else if ((changed & 6) == 0) {
            dirty |= restartComposer.changedInstance(route) ? 4 : 2;
        }
        if ((defaults & 2) != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x30) == 0) {
            dirty |= restartComposer.changed(group) ? 32 : 16;
        }
        // All three branches keep the passed modifier; the swap to Modifier.Companion waits until
        // the body runs, as in renderItem.
        int defaultModifier = defaults & 4;
        Modifier modifier2;
        if (defaultModifier != 0) {
            dirty |= 0x180;
            modifier2 = modifier;
        } else if ((changed & 0x180) == 0) {
            modifier2 = modifier;
            dirty |= restartComposer.changed(modifier2) ? 256 : 128;
        } else {
            modifier2 = modifier;
        }
        if ((defaults & 8) != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            dirty |= restartComposer.changedInstance(onClick) ? 2048 : 1024;
        }
        // Skip test for the four slots: 0x493 picks bit 0 and each slot's "same" bit. 1170 is 2 +
        // 16 + 128 + 1024, meaning all four slots are unchanged or defaulted and no rerun is
        // forced.
        if ((dirty & 0x493) == 1170 && restartComposer.getSkipping()) {
            restartComposer.skipToGroupEnd();
        } else {
            if (defaultModifier != 0) {
                modifier2 = Modifier.Companion;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1488667661, dirty, -1,
                        "at.mobility.routing.compose.routeResults.item.RouteResultItem (RouteResultIteml.kt:190)");
            }
            Text routeRangeText = null;
            String title = route.getTitle();
            // A null title leaves leadingText null, which makes LeadingIcon draw the section icons
            // instead of text.
            Text leadingText = title != null ? TextViewKt.plainText(title) : null;
            ImmutableList sections = ExtensionsKt.toImmutableList(route.getSections());
            // The text from buildRouteDistancePrice goes into renderItem's titleText, which
            // TitleText draws at the end of the header row. The subtitle goes into durationText,
            // which DurationText draws in the middle row.
            Text distancePriceText = RouteUtils.buildRouteDistancePrice(route);
            String subtitle = route.getSubtitle();
            Text subtitleText = subtitle != null ? TextViewKt.plainText(subtitle) : null;
            // renderLayout draws an image only when this value is non-null.
            UIImage image = ImageExtensionsKt.toUIImage(route.getGraphic(), null, 1, null);
            Text priceText = RouteUtils.buildPriceForRoute(route);
            ImmutableList transportTypes = ExtensionsKt.toImmutableList(route.getType());
            ArrivalStatus status = route.getStatus();
            LoadState loadingState = route.getLoadingState();
            ImmutableList indicators = route.getIndicators();
            // The date range becomes the instruction parameter and the route range becomes
            // detailText. Each stays null when its formatter returns null.
            String dateRange = RouteResultsCollector.formatDateRange(route);
            Text dateRangeText = dateRange != null ? TextViewKt.plainText(dateRange) : null;
            String routeRange = RouteResultsCollector.formatRouteRange(route);
            if (routeRange != null) {
                routeRangeText = TextViewKt.plainText(routeRange);
            }
            // dirty << 12 & 0x70000 moves group from slot 1 here (bits 4 to 6) to renderItem's
            // slot 5 (bits 16 to 18). dirty << 6 & 0x7e000 moves modifier and onClick (bits 7 to
            // 12) to slots 4 and 5 of changed1 (bits 13 to 18). The stability values of
            // SectionJson and ArrivalStatus are shifted toward the sections and arrivalStatus
            // slots, whose stability bits choose the comparison. defaults is 0 because every
            // parameter is passed explicitly. showPriceTag is true only when the route has no
            // uncovered indicators.
            renderItem(leadingText, sections, distancePriceText, subtitleText, image, group, priceText, indicators,
                    status, transportTypes, dateRangeText, routeRangeText, loadingState,
                    !route.hasUncoveredIndicators(), modifier2, onClick, restartComposer,
                    SectionJson.stability << 3 | dirty << 12 & 0x70000 | ArrivalStatus.stability << 24,
                    dirty << 6 & 0x7e000, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        ScopeUpdateScope scope = restartComposer.endRestartGroup();
        if (scope != null) {
            // The restart lambda captures the modifier as resolved, plus the caller's original
            // flags and defaults, and hands them to renderRouteRestart.
            Modifier finalModifier = modifier2;
            scope.updateScope((composer2, force) -> renderRouteRestart(route, group, finalModifier, onClick, changed, defaults,
                    (Composer) composer2, (Integer) force));
        }
    }

    /**
     * Re-runs renderItem for its restart scope. ORing 1 into changed sets bit 0, which
     * renderItem's skip test needs clear, so the rerun does not skip; one failing word is enough,
     * so changed1 gets no such bit. The force argument is not read.
     */
    public static final Unit renderItemRestart(Text leadingText, ImmutableList sections, Text titleText,
            Text durationText, UIImage image, RouteGroup.Group group, Text priceTagText,
            ImmutableList indicators, ArrivalStatus arrivalStatus, ImmutableList transportType, Text instruction,
            Text detailText, LoadState loadingState, boolean showPriceTag, Modifier modifier, Function0 onClick,
            int changed, int changed1, int defaults, Composer composer, int force) {
        renderItem(leadingText, sections, titleText, durationText, image, group, priceTagText, indicators,
                arrivalStatus, transportType, instruction, detailText, loadingState, showPriceTag, modifier, onClick,
                composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), RecomposeScopeImplKt.updateChangedFlags(changed1), defaults);
        return Unit.INSTANCE;
    }

    /**
     * The same pattern for renderRoute: bit 0 is forced into changed before the flags go through
     * updateChangedFlags, and force is not read.
     */
    public static final Unit renderRouteRestart(RouteResult route, RouteGroup.Group group, Modifier modifier,
            Function0 onClick, int changed, int defaults, Composer composer, int force) {
        renderRoute(route, group, modifier, onClick, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }

    /**
     * Lays out the five slot lambdas and the optional image inside a padded column. The slots are
     * compared with changedInstance and the image with changed; defaults bit 0x40 stands for the
     * modifier. Each node below is opened with startReusableNode, created or reused, given its
     * measure policy, locals and key hash, filled, and closed with endNode. The groups close in
     * the reverse order they opened.
     */
    public static final void renderLayout(Function2 title, Function2 duration, Function2 subtitle, Function2 price, Function3 footer,
            UIImage image, Modifier modifier, Composer composer, int changed, int defaults) {
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(duration, "duration");
        Intrinsics.checkNotNullParameter(subtitle, "subtitle");
        Intrinsics.checkNotNullParameter(price, "price");
        Intrinsics.checkNotNullParameter(footer, "footer");
        Composer restartComposer = composer.startRestartGroup(-863454320);
        int dirty = changed;
        if ((defaults & 1) != 0) {
            dirty |= 6;
        } else if ((changed & 6) == 0) {
            dirty |= restartComposer.changedInstance(title) ? 4 : 2;
        }
        if ((defaults & 2) != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x30) == 0) {
            dirty |= restartComposer.changedInstance(duration) ? 32 : 16;
        }
        if ((defaults & 4) != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            dirty |= restartComposer.changedInstance(subtitle) ? 256 : 128;
        }
        if ((defaults & 8) != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            dirty |= restartComposer.changedInstance(price) ? 2048 : 1024;
        }
        if ((defaults & 0x10) != 0) {
            dirty |= 0x6000;
        } else if ((changed & 0x6000) == 0) {
            dirty |= restartComposer.changedInstance(footer) ? 16384 : 8192;
        }
        if ((defaults & 0x20) != 0) {
            dirty |= 0x30000;
        } else if ((changed & 0x30000) == 0) {
            dirty |= restartComposer.changed(image) ? 131072 : 65536;
        }
        int defaultModifier = defaults & 0x40;
        Modifier modifier2;
        if (defaultModifier != 0) {
            dirty |= 0x180000;
            modifier2 = modifier;
        } else if ((changed & 0x180000) == 0) {
            modifier2 = modifier;
            dirty |= restartComposer.changed(modifier) ? 1048576 : 524288;
        } else {
            modifier2 = modifier;
        }
        // Skip test for seven slots: bit 0 must be clear and each "same" bit set. 0x92493 is the
        // mask and 599186 the expected value.
        if ((dirty & 0x92493) == 599186 && restartComposer.getSkipping()) {
            restartComposer.skipToGroupEnd();
        } else {
            if (defaultModifier != 0) {
                modifier2 = Modifier.Companion;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-863454320, dirty, -1,
                        "at.mobility.routing.compose.routeResults.item.RouteResultItemLayout (RouteResultIteml.kt:220)");
            }
            // Padding is 10 dp at start and end, 14 dp on top and 11 dp at the bottom.
            // measureImage captures the same PaddingValues so the image can reach into the end and
            // bottom padding.
            float horizontalPadding = 10;
            float startPadding = DpKt.getDp(horizontalPadding);
            float endPadding = DpKt.getDp(horizontalPadding);
            float bottomPadding = DpKt.getDp(11);
            PaddingValues contentPadding = app.compose.bridge.PaddingKtBridge.paddingValues(startPadding, DpKt.getDp(14), endPadding, bottomPadding);
            Modifier paddedModifier = androidx.compose.foundation.layout.PaddingKt.padding(modifier2, contentPadding);
            restartComposer.startReplaceableGroup(-483455358);
            Arrangement arrangement = Arrangement.INSTANCE;
            Arrangement.Vertical topArrangement = arrangement.getTop();
            Alignment.Companion alignment = Alignment.Companion;
            // The outer column stacks its children from the top and aligns them to the start.
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(topArrangement, alignment.getStart(), restartComposer, 0);
            restartComposer.startReplaceableGroup(-1323940314);
            int columnKey = ComposablesKt.getCurrentCompositeKeyHash(restartComposer, 0);
            CompositionLocalMap columnLocals = restartComposer.getCurrentCompositionLocalMap();
            androidx.compose.ui.node.ComposeUiNode.Companion node = androidx.compose.ui.node.ComposeUiNode.Companion;
            Function0 columnFactory = node.getConstructor();
            Function3 columnContent = LayoutKt.modifierMaterializerOf(paddedModifier);
            // Each node block fails early unless the applier is a Applier. On the first composition
            // it creates the layout node, and otherwise it reuses the existing one.
            if (!(restartComposer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            restartComposer.startReusableNode();
            if (restartComposer.getInserting()) {
                restartComposer.createNode(columnFactory);
            } else {
                restartComposer.useNode();
            }
            // The measure policy and locals go through UpdaterBridge.set. The key hash is applied
            // only when the node is being inserted or the remembered hash differs from the current
            // one.
            Composer columnUpdater = app.compose.bridge.UpdaterBridge.constructorImpl(restartComposer);
            app.compose.bridge.UpdaterBridge.set(columnUpdater, columnPolicy, node.getSetMeasurePolicy());
            app.compose.bridge.UpdaterBridge.set(columnUpdater, columnLocals, node.getSetResolvedCompositionLocals());
            Function2 columnSetKey = node.getSetCompositeKeyHash();
            if (columnUpdater.getInserting() || !Intrinsics.areEqual(columnUpdater.rememberedValue(), columnKey)) {
                columnUpdater.updateRememberedValue(columnKey);
                columnUpdater.apply(columnKey, columnSetKey);
            }
            // Applies the padded modifier to the column node before its children are emitted.
            columnContent.invoke(app.compose.bridge.SkippableUpdaterBridge.boxImpl(restartComposer), restartComposer, 0);
            restartComposer.startReplaceableGroup(2058660585);
            ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
            float spacing = 8;
            // Header row: 8 dp between its children, all aligned to the top.
            Arrangement.HorizontalOrVertical headerArrangement = app.compose.bridge.ArrangementBridge.spacedBy(arrangement, DpKt.getDp(spacing));
            restartComposer.startReplaceableGroup(693286680);
            Modifier.Companion emptyModifier = Modifier.Companion;
            MeasurePolicy headerPolicy = RowKt.rowMeasurePolicy(headerArrangement, alignment.getTop(), restartComposer, 6);
            restartComposer.startReplaceableGroup(-1323940314);
            int headerKey = ComposablesKt.getCurrentCompositeKeyHash(restartComposer, 0);
            CompositionLocalMap headerLocals = restartComposer.getCurrentCompositionLocalMap();
            Function0 headerFactory = node.getConstructor();
            Function3 headerContent = LayoutKt.modifierMaterializerOf(emptyModifier);
            if (!(restartComposer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            restartComposer.startReusableNode();
            if (restartComposer.getInserting()) {
                restartComposer.createNode(headerFactory);
            } else {
                restartComposer.useNode();
            }
            Composer headerUpdater = app.compose.bridge.UpdaterBridge.constructorImpl(restartComposer);
            app.compose.bridge.UpdaterBridge.set(headerUpdater, headerPolicy, node.getSetMeasurePolicy());
            app.compose.bridge.UpdaterBridge.set(headerUpdater, headerLocals, node.getSetResolvedCompositionLocals());
            Function2 headerSetKey = node.getSetCompositeKeyHash();
            if (headerUpdater.getInserting() || !Intrinsics.areEqual(headerUpdater.rememberedValue(), headerKey)) {
                headerUpdater.updateRememberedValue(headerKey);
                headerUpdater.apply(headerKey, headerSetKey);
            }
            headerContent.invoke(app.compose.bridge.SkippableUpdaterBridge.boxImpl(restartComposer), restartComposer, 0);
            restartComposer.startReplaceableGroup(2058660585);
            RowScope rowScope = RowScopeInstance.INSTANCE;
            // Weight 1 lets the title box take all width left after the duration slot, which
            // pushes the duration to the row's end.
            Modifier titleBoxModifier = app.compose.bridge.RowScopeBridge.weight$default(rowScope, emptyModifier, 1.0F, false, 2, null);
            restartComposer.startReplaceableGroup(733328855);
            MeasurePolicy titlePolicy = BoxKt.rememberBoxMeasurePolicy(alignment.getTopStart(), false, restartComposer, 0);
            restartComposer.startReplaceableGroup(-1323940314);
            int titleKey = ComposablesKt.getCurrentCompositeKeyHash(restartComposer, 0);
            CompositionLocalMap titleLocals = restartComposer.getCurrentCompositionLocalMap();
            Function0 titleFactory = node.getConstructor();
            Function3 titleContent = LayoutKt.modifierMaterializerOf(titleBoxModifier);
            if (!(restartComposer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            restartComposer.startReusableNode();
            if (restartComposer.getInserting()) {
                restartComposer.createNode(titleFactory);
            } else {
                restartComposer.useNode();
            }
            Composer titleUpdater = app.compose.bridge.UpdaterBridge.constructorImpl(restartComposer);
            app.compose.bridge.UpdaterBridge.set(titleUpdater, titlePolicy, node.getSetMeasurePolicy());
            app.compose.bridge.UpdaterBridge.set(titleUpdater, titleLocals, node.getSetResolvedCompositionLocals());
            Function2 titleSetKey = node.getSetCompositeKeyHash();
            if (titleUpdater.getInserting() || !Intrinsics.areEqual(titleUpdater.rememberedValue(), titleKey)) {
                titleUpdater.updateRememberedValue(titleKey);
                titleUpdater.apply(titleKey, titleSetKey);
            }
            titleContent.invoke(app.compose.bridge.SkippableUpdaterBridge.boxImpl(restartComposer), restartComposer, 0);
            restartComposer.startReplaceableGroup(2058660585);
            androidx.compose.foundation.layout.BoxScopeInstance boxScope = androidx.compose.foundation.layout.BoxScopeInstance.INSTANCE;
            // dirty & 0xe passes the title's own slot bits as the lambda's flags. The shifts by 3,
            // 6 and 9 below move the duration, subtitle and price slots into the same position.
            title.invoke(restartComposer, dirty & 0xe);
            restartComposer.endReplaceableGroup();
            restartComposer.endNode();
            restartComposer.endReplaceableGroup();
            restartComposer.endReplaceableGroup();
            // duration is emitted straight into the header row after the title box closes, not
            // wrapped in a box of its own.
            duration.invoke(restartComposer, dirty >> 3 & 0xe);
            restartComposer.endReplaceableGroup();
            restartComposer.endNode();
            restartComposer.endReplaceableGroup();
            restartComposer.endReplaceableGroup();
            // A 4 dp gap separates the header row from the middle row.
            SpacerKt.Spacer(app.compose.bridge.SizeKtBridge.height(emptyModifier, DpKt.getDp(4)), restartComposer, 6);
            Alignment.Vertical infoAlignment = alignment.getCenterVertically();
            restartComposer.startReplaceableGroup(693286680);
            // Middle row: children centered vertically. The weighted subtitle box fills the width
            // left by the 8 dp spacer and the price box.
            MeasurePolicy infoPolicy = RowKt.rowMeasurePolicy(arrangement.getStart(), infoAlignment, restartComposer, 48);
            restartComposer.startReplaceableGroup(-1323940314);
            int infoKey = ComposablesKt.getCurrentCompositeKeyHash(restartComposer, 0);
            CompositionLocalMap infoLocals = restartComposer.getCurrentCompositionLocalMap();
            Function0 infoFactory = node.getConstructor();
            Function3 infoContent = LayoutKt.modifierMaterializerOf(emptyModifier);
            if (!(restartComposer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            restartComposer.startReusableNode();
            if (restartComposer.getInserting()) {
                restartComposer.createNode(infoFactory);
            } else {
                restartComposer.useNode();
            }
            Composer infoUpdater = app.compose.bridge.UpdaterBridge.constructorImpl(restartComposer);
            app.compose.bridge.UpdaterBridge.set(infoUpdater, infoPolicy, node.getSetMeasurePolicy());
            app.compose.bridge.UpdaterBridge.set(infoUpdater, infoLocals, node.getSetResolvedCompositionLocals());
            Function2 infoSetKey = node.getSetCompositeKeyHash();
            if (infoUpdater.getInserting() || !Intrinsics.areEqual(infoUpdater.rememberedValue(), infoKey)) {
                infoUpdater.updateRememberedValue(infoKey);
                infoUpdater.apply(infoKey, infoSetKey);
            }
            infoContent.invoke(app.compose.bridge.SkippableUpdaterBridge.boxImpl(restartComposer), restartComposer, 0);
            restartComposer.startReplaceableGroup(2058660585);
            Modifier subtitleBoxModifier = app.compose.bridge.RowScopeBridge.weight$default(rowScope, emptyModifier, 1.0F, false, 2, null);
            restartComposer.startReplaceableGroup(733328855);
            MeasurePolicy subtitlePolicy = BoxKt.rememberBoxMeasurePolicy(alignment.getTopStart(), false, restartComposer, 0);
            restartComposer.startReplaceableGroup(-1323940314);
            int subtitleKey = ComposablesKt.getCurrentCompositeKeyHash(restartComposer, 0);
            CompositionLocalMap subtitleLocals = restartComposer.getCurrentCompositionLocalMap();
            Function0 subtitleFactory = node.getConstructor();
            Function3 subtitleContent = LayoutKt.modifierMaterializerOf(subtitleBoxModifier);
            if (!(restartComposer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            restartComposer.startReusableNode();
            if (restartComposer.getInserting()) {
                restartComposer.createNode(subtitleFactory);
            } else {
                restartComposer.useNode();
            }
            Composer subtitleUpdater = app.compose.bridge.UpdaterBridge.constructorImpl(restartComposer);
            app.compose.bridge.UpdaterBridge.set(subtitleUpdater, subtitlePolicy, node.getSetMeasurePolicy());
            app.compose.bridge.UpdaterBridge.set(subtitleUpdater, subtitleLocals, node.getSetResolvedCompositionLocals());
            Function2 subtitleSetKey = node.getSetCompositeKeyHash();
            if (subtitleUpdater.getInserting() || !Intrinsics.areEqual(subtitleUpdater.rememberedValue(), subtitleKey)) {
                subtitleUpdater.updateRememberedValue(subtitleKey);
                subtitleUpdater.apply(subtitleKey, subtitleSetKey);
            }
            subtitleContent.invoke(app.compose.bridge.SkippableUpdaterBridge.boxImpl(restartComposer), restartComposer, 0);
            restartComposer.startReplaceableGroup(2058660585);
            subtitle.invoke(restartComposer, dirty >> 6 & 0xe);
            restartComposer.endReplaceableGroup();
            restartComposer.endNode();
            restartComposer.endReplaceableGroup();
            restartComposer.endReplaceableGroup();
            SpacerKt.Spacer(app.compose.bridge.SizeKtBridge.width(emptyModifier, DpKt.getDp(spacing)), restartComposer, 6);
            // measurePrice captures nothing, so its Function3 is created once, on the first
            // composition, and reused from the remembered slot afterwards.
            restartComposer.startReplaceableGroup(439221236);
            Object priceMeasureValue = restartComposer.rememberedValue();
            Composer.Companion composerCompanion = Composer.Companion;
            if (priceMeasureValue == composerCompanion.getEmpty()) {
                priceMeasureValue = (Function3) (scope, measurable, constraints) -> measurePrice((MeasureScope) scope,
                        (Measurable) measurable, (androidx.compose.ui.unit.Constraints) constraints);
                restartComposer.updateRememberedValue(priceMeasureValue);
            }
            Function3 priceMeasure = (Function3) priceMeasureValue;
            restartComposer.endReplaceableGroup();
            // Through this layout modifier the price box reports zero height, so the middle row's
            // height comes from the subtitle box.
            Modifier priceModifier = androidx.compose.ui.layout.LayoutModifierKt.layout(emptyModifier, priceMeasure);
            restartComposer.startReplaceableGroup(733328855);
            MeasurePolicy pricePolicy = BoxKt.rememberBoxMeasurePolicy(alignment.getTopStart(), false, restartComposer, 0);
            restartComposer.startReplaceableGroup(-1323940314);
            int priceKey = ComposablesKt.getCurrentCompositeKeyHash(restartComposer, 0);
            CompositionLocalMap priceLocals = restartComposer.getCurrentCompositionLocalMap();
            Function0 priceFactory = node.getConstructor();
            Function3 priceContent = LayoutKt.modifierMaterializerOf(priceModifier);
            if (!(restartComposer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            restartComposer.startReusableNode();
            if (restartComposer.getInserting()) {
                restartComposer.createNode(priceFactory);
            } else {
                restartComposer.useNode();
            }
            Composer priceUpdater = app.compose.bridge.UpdaterBridge.constructorImpl(restartComposer);
            app.compose.bridge.UpdaterBridge.set(priceUpdater, pricePolicy, node.getSetMeasurePolicy());
            app.compose.bridge.UpdaterBridge.set(priceUpdater, priceLocals, node.getSetResolvedCompositionLocals());
            Function2 priceSetKey = node.getSetCompositeKeyHash();
            if (priceUpdater.getInserting() || !Intrinsics.areEqual(priceUpdater.rememberedValue(), priceKey)) {
                priceUpdater.updateRememberedValue(priceKey);
                priceUpdater.apply(priceKey, priceSetKey);
            }
            priceContent.invoke(app.compose.bridge.SkippableUpdaterBridge.boxImpl(restartComposer), restartComposer, 0);
            restartComposer.startReplaceableGroup(2058660585);
            // priceFlags is reused for the footer: shifted by 9, the footer's slot (bits 13 to 15
            // of dirty) lands at bits 4 to 6.
            int priceFlags = dirty >> 9;
            price.invoke(restartComposer, priceFlags & 0xe);
            restartComposer.endReplaceableGroup();
            restartComposer.endNode();
            restartComposer.endReplaceableGroup();
            restartComposer.endReplaceableGroup();
            // These four calls close the middle row, in reverse of the four calls that opened it.
            restartComposer.endReplaceableGroup();
            restartComposer.endNode();
            restartComposer.endReplaceableGroup();
            restartComposer.endReplaceableGroup();
            // The weighted spacer takes the height left between the middle row and the footer row,
            // so the footer sits at the bottom of the card.
            SpacerKt.Spacer(app.compose.bridge.ColumnScopeBridge.weight$default(columnScope, emptyModifier, 1.0F, false, 2, null), restartComposer, 0);
            restartComposer.startReplaceableGroup(693286680);
            // Footer row, top-aligned. A weighted column that fills the row's height holds the
            // footer, and the image, when present, follows it at the row's end, aligned to the
            // bottom.
            MeasurePolicy footerRowPolicy = RowKt.rowMeasurePolicy(arrangement.getStart(), alignment.getTop(), restartComposer, 0);
            restartComposer.startReplaceableGroup(-1323940314);
            int footerRowKey = ComposablesKt.getCurrentCompositeKeyHash(restartComposer, 0);
            CompositionLocalMap footerRowLocals = restartComposer.getCurrentCompositionLocalMap();
            Function0 footerRowFactory = node.getConstructor();
            Function3 footerRowContent = LayoutKt.modifierMaterializerOf(emptyModifier);
            if (!(restartComposer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            restartComposer.startReusableNode();
            if (restartComposer.getInserting()) {
                restartComposer.createNode(footerRowFactory);
            } else {
                restartComposer.useNode();
            }
            Composer footerRowUpdater = app.compose.bridge.UpdaterBridge.constructorImpl(restartComposer);
            app.compose.bridge.UpdaterBridge.set(footerRowUpdater, footerRowPolicy, node.getSetMeasurePolicy());
            app.compose.bridge.UpdaterBridge.set(footerRowUpdater, footerRowLocals, node.getSetResolvedCompositionLocals());
            Function2 footerRowSetKey = node.getSetCompositeKeyHash();
            if (footerRowUpdater.getInserting() || !Intrinsics.areEqual(footerRowUpdater.rememberedValue(), footerRowKey)) {
                footerRowUpdater.updateRememberedValue(footerRowKey);
                footerRowUpdater.apply(footerRowKey, footerRowSetKey);
            }
            footerRowContent.invoke(app.compose.bridge.SkippableUpdaterBridge.boxImpl(restartComposer), restartComposer, 0);
            restartComposer.startReplaceableGroup(2058660585);
            Arrangement.Vertical footerArrangement = arrangement.getTop();
            Modifier footerModifier = app.compose.bridge.SizeKtBridge.fillMaxHeight$default(app.compose.bridge.RowScopeBridge.weight$default(rowScope, emptyModifier, 1.0F, false, 2, null), 0.0F, 1, null);
            restartComposer.startReplaceableGroup(-483455358);
            MeasurePolicy footerPolicy = ColumnKt.columnMeasurePolicy(footerArrangement, alignment.getStart(), restartComposer, 6);
            restartComposer.startReplaceableGroup(-1323940314);
            int footerKey = ComposablesKt.getCurrentCompositeKeyHash(restartComposer, 0);
            CompositionLocalMap footerLocals = restartComposer.getCurrentCompositionLocalMap();
            Function0 footerFactory = node.getConstructor();
            Function3 footerContent = LayoutKt.modifierMaterializerOf(footerModifier);
            if (!(restartComposer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            restartComposer.startReusableNode();
            if (restartComposer.getInserting()) {
                restartComposer.createNode(footerFactory);
            } else {
                restartComposer.useNode();
            }
            Composer footerUpdater = app.compose.bridge.UpdaterBridge.constructorImpl(restartComposer);
            app.compose.bridge.UpdaterBridge.set(footerUpdater, footerPolicy, node.getSetMeasurePolicy());
            app.compose.bridge.UpdaterBridge.set(footerUpdater, footerLocals, node.getSetResolvedCompositionLocals());
            Function2 footerSetKey = node.getSetCompositeKeyHash();
            if (footerUpdater.getInserting() || !Intrinsics.areEqual(footerUpdater.rememberedValue(), footerKey)) {
                footerUpdater.updateRememberedValue(footerKey);
                footerUpdater.apply(footerKey, footerSetKey);
            }
            footerContent.invoke(app.compose.bridge.SkippableUpdaterBridge.boxImpl(restartComposer), restartComposer, 0);
            restartComposer.startReplaceableGroup(2058660585);
            // The footer gets the column scope. Its own slot sits in bits 4 to 6, and 6 gives the
            // scope argument's slot both bits.
            footer.invoke(columnScope, restartComposer, priceFlags & 0x70 | 6);
            restartComposer.endReplaceableGroup();
            restartComposer.endNode();
            restartComposer.endReplaceableGroup();
            restartComposer.endReplaceableGroup();
            restartComposer.startReplaceableGroup(439244778);
            // Without an image this group stays empty, and the weighted footer column takes the
            // whole row width.
            if (image != null) {
                Alignment imageAlignment = alignment.getBottomEnd();
                Modifier imageModifier = rowScope.align(emptyModifier, alignment.getBottom());
                restartComposer.startReplaceableGroup(439253022);
                // measureImage captures contentPadding. The function is rebuilt whenever the
                // composer sees a different padding value and is reused otherwise.
                boolean paddingChanged = restartComposer.changed(contentPadding);
                Object imageMeasureValue = restartComposer.rememberedValue();
                if (paddingChanged || imageMeasureValue == composerCompanion.getEmpty()) {
                    imageMeasureValue = (Function3) (scope, measurable, constraints) -> measureImage(contentPadding,
                            (MeasureScope) scope, (Measurable) measurable, (androidx.compose.ui.unit.Constraints) constraints);
                    restartComposer.updateRememberedValue(imageMeasureValue);
                }
                Function3 imageMeasure = (Function3) imageMeasureValue;
                restartComposer.endReplaceableGroup();
                // dirty >> 15 & 0xe moves the image's slot (bits 16 to 18) into the call's first
                // slot, and 0xc00 gives the alignment argument both bits. 244 marks the parameters
                // passed as null, zero or false as defaulted.
                ImageComposables.image(image, androidx.compose.ui.layout.LayoutModifierKt.layout(imageModifier, imageMeasure), null,
                        imageAlignment, null, 0.0F, null, false, restartComposer, dirty >> 15 & 0xe | 0xc00, 244);
            }
            // The closing calls end, in order, the image group, the footer row and the outer
            // column.
            restartComposer.endReplaceableGroup();
            restartComposer.endReplaceableGroup();
            restartComposer.endNode();
            restartComposer.endReplaceableGroup();
            restartComposer.endReplaceableGroup();
            restartComposer.endReplaceableGroup();
            restartComposer.endNode();
            restartComposer.endReplaceableGroup();
            restartComposer.endReplaceableGroup();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        // As in renderItem, a non-null scope gets a lambda that reruns this layout with the same
        // slots, the image, the resolved modifier and the original flags.
        ScopeUpdateScope scope = restartComposer.endRestartGroup();
        if (scope != null) {
            Modifier finalModifier = modifier2;
            scope.updateScope((composer2, force) -> renderLayoutRestart(title, duration, subtitle, price, footer, image,
                    finalModifier, changed, defaults, (Composer) composer2, (Integer) force));
        }
    }

    // Measures the image in a fixed 120x56 slot and reports it smaller by the end and bottom padding.
    public static final MeasureResult measureImage(PaddingValues contentPadding, MeasureScope $this$layout, Measurable measurable, androidx.compose.ui.unit.Constraints constraints) {
        Intrinsics.checkNotNullParameter($this$layout, "$this$layout");
        Intrinsics.checkNotNullParameter(measurable, "measurable");
        // Example at density 2: the slot is 240 by 112 px. With 10 dp end padding and 11 dp bottom
        // padding, the reported size is 220 by 90 px. The image placed at 0,0 then extends 20 px
        // right and 22 px down past its reported box, into the card's padding. The end padding is
        // resolved for the current layout direction.
        int width = app.compose.bridge.MeasureScopeBridge.roundToPx($this$layout, DpKt.getDp(120));
        int height = app.compose.bridge.MeasureScopeBridge.roundToPx($this$layout, DpKt.getDp(56));
        Placeable placeable = app.compose.bridge.MeasurableBridge.measure(measurable, app.compose.bridge.ConstraintsBridge.fixed(width, height));
        return app.compose.bridge.MeasureScopeBridge.layout$default($this$layout, width - app.compose.bridge.MeasureScopeBridge.roundToPx($this$layout, app.compose.bridge.PaddingValuesBridge.calculateEndPadding(contentPadding, $this$layout.getLayoutDirection())),
                height - app.compose.bridge.MeasureScopeBridge.roundToPx($this$layout, app.compose.bridge.PaddingValuesBridge.calculateBottomPadding(contentPadding)), null,
                placementScope -> placeImage(placeable, (Placeable.PlacementScope) placementScope), 4, null);
    }

    /**
     * Puts the image at offset 0,0 of its box; the overflow worked out in measureImage runs right
     * and down from there.
     */
    public static final Unit placeImage(Placeable placeable, Placeable.PlacementScope $this$layout) {
        Intrinsics.checkNotNullParameter($this$layout, "$this$layout");
        app.compose.bridge.PlacementScopeBridge.place$default($this$layout, placeable, 0, 0, 0.0F, 4, null);
        return Unit.INSTANCE;
    }

    // Measures the price at its max intrinsic height but takes no height in the row.
    public static final MeasureResult measurePrice(MeasureScope $this$layout, Measurable measurable, androidx.compose.ui.unit.Constraints constraints) {
        Intrinsics.checkNotNullParameter($this$layout, "$this$layout");
        Intrinsics.checkNotNullParameter(measurable, "measurable");
        // The intrinsic height is asked for an unbounded width, which gives the height the price
        // needs when its width is not limited.
        int intrinsicHeight = measurable.maxIntrinsicHeight(Integer.MAX_VALUE);
        Placeable placeable = app.compose.bridge.MeasurableBridge.measure(measurable, app.compose.bridge.ConstraintsBridge.fixedHeight(intrinsicHeight));
        // The reported width is the measured width and the height is 0, so the box is a
        // zero-height strip inside the vertically centered row.
        return app.compose.bridge.MeasureScopeBridge.layout$default($this$layout, placeable.getWidth(), 0, null,
                placementScope -> placePrice(placeable, intrinsicHeight, (Placeable.PlacementScope) placementScope), 4, null);
    }

    // Centers the price vertically on the row's baseline position.
    public static final Unit placePrice(Placeable placeable, int height, Placeable.PlacementScope $this$layout) {
        Intrinsics.checkNotNullParameter($this$layout, "$this$layout");
        // Java integer division truncates toward zero. For height 41 the offset is -20, so 20 px
        // sit above the box line and 21 below; for 40 it is 20 each way.
        app.compose.bridge.PlacementScopeBridge.place$default($this$layout, placeable, 0, -height / 2, 0.0F, 4, null);
        return Unit.INSTANCE;
    }

    /**
     * Reruns renderLayout with bit 0 forced into changed, like the other restart methods; force is
     * not read.
     */
    public static final Unit renderLayoutRestart(Function2 title, Function2 duration, Function2 subtitle, Function2 price, Function3 footer,
            UIImage image, Modifier modifier, int changed, int defaults, Composer composer, int force) {
        renderLayout(title, duration, subtitle, price, footer, image, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1),
                defaults);
        return Unit.INSTANCE;
    }
}
