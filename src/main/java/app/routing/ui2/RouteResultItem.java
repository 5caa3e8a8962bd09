package app.routing.ui2;

import app.ticketing.ImageExtensionsKt;
import app.ticketing.LocalizedText;
import app.ticketing.TextViewKt;
import app.ticketing.UIImage;

import app.loading.LoadState;

import Rg.H_2;

import app.ui.compose.ArrivalStatus;
import app.ui.compose.DefaultCardKt;
import app.ui.compose.ImageComposables;
import app.ui.compose.UtilComposeKt;

import Sg.z_2;

import androidx.compose.foundation.layout.e_2;
import androidx.compose.foundation.layout.f_2;

import at.mobility.routing.data.model.RouteGroup;
import at.mobility.routing.data.model.RouteResult;

import b1.C_2;
import b1.D_2;
import b1.E_2;
import b1.F_2;
import b1.U_2;

import app.route.SectionEndpoint;
import app.route.SectionJson;
import app.route.SectionTime;

import d0.B_2;
import d0.J_2;
import d0.S_2;
import d0.T_2;
import d0.X_2;

import fh.a_2;
import fh.p_2;
import fh.q_2;

import gh.t_2;

import java.time.Instant;
import java.time.OffsetDateTime;

import calendar.ui.RouteUtils;

import app.routeresults.RouteResultsCollector;

import sh.c_2;

import v0.E0_2;
import v0.O0_2;
import v0.Q0_2;
import v0.k_2;
import v0.n_2;
import v0.p1_2;
import v0.u1_2;
import v0.v_2;

import x1.h_2;

/**
 * Static entry points for one route result card: renderRoute maps a RouteResult to texts and
 * images, renderItem wraps them in a clickable card, and renderLayout arranges the slots.
 */
public abstract class RouteResultItem {
    public static H_2 invokeRenderItemRestart(LocalizedText leadingText, c_2 sections, LocalizedText titleText,
            LocalizedText durationText, UIImage image, RouteGroup.Group group, LocalizedText priceTagText,
            c_2 indicators, ArrivalStatus arrivalStatus, c_2 transportType, LocalizedText instruction,
            LocalizedText detailText, LoadState loadingState, boolean showPriceTag, I0.g_2 modifier, a_2 onClick,
            int changed, int changed1, int defaults, k_2 composer, int force) {
        // Forwards to renderItemRestart unchanged, so both entry points redraw the item through
        // the same path.
        return renderItemRestart(leadingText, sections, titleText, durationText, image, group, priceTagText,
                indicators, arrivalStatus, transportType, instruction, detailText, loadingState, showPriceTag,
                modifier, onClick, changed, changed1, defaults, composer, force);
    }

    /**
     * Draws one result card from already-built parts. The non-null arguments are checked first,
     * and each checked value is marked as changed or unchanged before any drawing happens.
     */
    public static final void renderItem(LocalizedText leadingText, c_2 sections, LocalizedText titleText,
            LocalizedText durationText, UIImage image, RouteGroup.Group group, LocalizedText priceTagText,
            c_2 indicators, ArrivalStatus arrivalStatus, c_2 transportType, LocalizedText instruction,
            LocalizedText detailText, LoadState loadingState, boolean showPriceTag, I0.g_2 modifier, a_2 onClick,
            k_2 composer, int changed, int changed1, int defaults) {
        t_2.f(sections, "sections");
        t_2.f(group, "group");
        t_2.f(indicators, "indicators");
        t_2.f(transportType, "transportType");
        t_2.f(loadingState, "loadingState");
        t_2.f(onClick, "onClick");
        // Each parameter gets a pair of bits in dirty or dirty1. The defaults bits mark arguments
        // left at their default, and changed bits that are already set skip the equality check.
        k_2 restartComposer = composer.r(934223231);
        int dirty = changed;
        if ((defaults & 1) != 0) {
            dirty |= 6;
        } else if ((changed & 6) == 0) {
            dirty |= restartComposer.R(leadingText) ? 4 : 2;
        }
        if ((defaults & 2) != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x30) == 0) {
            // Bit 0x40 of changed selects identity comparison (l) instead of equality (R) for
            // sections. Bit 0x8000000 does the same for arrivalStatus.
            dirty |= ((changed & 0x40) == 0 ? restartComposer.R(sections) : restartComposer.l(sections)) ? 32 : 16;
        }
        if ((defaults & 4) != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            dirty |= restartComposer.R(titleText) ? 256 : 128;
        }
        if ((defaults & 8) != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            dirty |= restartComposer.R(durationText) ? 2048 : 1024;
        }
        if ((defaults & 0x10) != 0) {
            dirty |= 0x6000;
        } else if ((changed & 0x6000) == 0) {
            dirty |= restartComposer.R(image) ? 16384 : 8192;
        }
        if ((defaults & 0x20) != 0) {
            dirty |= 0x30000;
        } else if ((changed & 0x30000) == 0) {
            dirty |= restartComposer.R(group) ? 131072 : 65536;
        }
        if ((defaults & 0x40) != 0) {
            dirty |= 0x180000;
        } else if ((changed & 0x180000) == 0) {
            dirty |= restartComposer.R(priceTagText) ? 1048576 : 524288;
        }
        if ((defaults & 0x80) != 0) {
            dirty |= 0xc00000;
        } else if ((changed & 0xc00000) == 0) {
            dirty |= restartComposer.R(indicators) ? 8388608 : 4194304;
        }
        if ((defaults & 0x100) != 0) {
            dirty |= 0x6000000;
        } else if ((changed & 0x6000000) == 0) {
            dirty |= ((changed & 0x8000000) == 0 ? restartComposer.R(arrivalStatus)
                    : restartComposer.l(arrivalStatus)) ? 67108864 : 33554432;
        }
        if ((defaults & 0x200) != 0) {
            dirty |= 0x30000000;
        } else if ((changed & 0x30000000) == 0) {
            dirty |= restartComposer.R(transportType) ? 536870912 : 268435456;
        }
        // The parameters after the tenth continue in dirty1, using the same two-bit slots counted
        // again from bit 1.
        int dirty1 = changed1;
        if ((defaults & 0x400) != 0) {
            dirty1 |= 6;
        } else if ((changed1 & 6) == 0) {
            dirty1 |= restartComposer.R(instruction) ? 4 : 2;
        }
        if ((defaults & 0x800) != 0) {
            dirty1 |= 0x30;
        } else if ((changed1 & 0x30) == 0) {
            dirty1 |= restartComposer.R(detailText) ? 32 : 16;
        }
        if ((defaults & 0x1000) != 0) {
            dirty1 |= 0x180;
        } else if ((changed1 & 0x180) == 0) {
            dirty1 |= restartComposer.R(loadingState) ? 256 : 128;
        }
        if ((defaults & 0x2000) != 0) {
            dirty1 |= 0xc00;
        } else if ((changed1 & 0xc00) == 0) {
            // showPriceTag is a primitive, so it is compared with the boolean overload c.
            dirty1 |= restartComposer.c(showPriceTag) ? 2048 : 1024;
        }
        int defaultModifier = defaults & 0x4000;
        if (defaultModifier != 0) {
            dirty1 |= 0x6000;
        } else if ((changed1 & 0x6000) == 0) {
            dirty1 |= restartComposer.R(modifier) ? 16384 : 8192;
        }
        if ((defaults & 0x8000) != 0) {
            dirty1 |= 0x30000;
        } else if ((changed1 & 0x30000) == 0) {
            dirty1 |= restartComposer.l(onClick) ? 131072 : 65536;
        }
        I0.g_2 modifier2;
        // The masks pick one bit from each parameter slot. When every compared parameter is
        // unchanged and the composer allows skipping, the whole card is skipped and the caller's
        // modifier is kept.
        if ((dirty & 0x12492493) == 306783378 && (dirty1 & 0x12493) == 74898 && restartComposer.v()) {
            restartComposer.B();
            modifier2 = modifier;
        } else {
            // Only a fresh run applies the default modifier, and that resolved value is what the
            // restart lambda captures.
            modifier2 = defaultModifier != 0 ? I0.g_2.a_5 : modifier;
            if (n_2.G()) {
                n_2.S(934223231, dirty, dirty1,
                        "at.mobility.routing.compose.routeResults.item.RouteResultItem (RouteResultIteml.kt:77)");
            }
            // The card is at least 118 tall and takes the minimum intrinsic height of its content.
            // onClick's dirty bits are shifted down into the flag slot of DefaultCard's first
            // parameter.
            DefaultCardKt.DefaultCard(onClick,
                    androidx.compose.foundation.layout.c_2.a(f_2.k(modifier2, h_2.l(118), 0.0F, 2, null), B_2.Min),
                    0L, false, null, null, null, null, D0.c_2.b(restartComposer, 1815223341, true, new q_2() {
                public static final boolean readState(p1_2 state) {
                    return stateValue(state);
                }

                public static final boolean stateValue(p1_2 state) {
                    return (Boolean) state.getValue();
                }

                public final void content(d0.i_2 DefaultCard, k_2 composer2, int flags) {
                    t_2.f(DefaultCard, "$this$DefaultCard");
                    // Skips the card body when its flags report no change and recomposition can be
                    // skipped.
                    if ((flags & 0x11) == 16 && composer2.v()) {
                        composer2.B();
                        return;
                    }
                    if (n_2.G()) {
                        n_2.S(1815223341, flags, -1,
                                "at.mobility.routing.compose.routeResults.item.RouteResultItem.<anonymous> (RouteResultIteml.kt:84)");
                    }
                    // The layout is timed from the first section's start, or from now without one.
                    SectionJson firstSection = (SectionJson) z_2.p0(sections);
                    SectionEndpoint start;
                    SectionTime time;
                    OffsetDateTime dateTime;
                    Instant instant;
                    // Any missing link in the chain from section to start, time and instant counts
                    // as having no start, so the item falls back to now and never throws.
                    if (firstSection == null || (start = firstSection.getStart()) == null
                            || (time = start.getTime()) == null || (dateTime = time.getDateTime()) == null
                            || (instant = dateTime.toInstant()) == null) {
                        instant = Instant.now();
                    }
                    // isAfterState is passed on as state rather than read here, so
                    // RouteStatusContent can react when it flips without this body running again.
                    p1_2 isAfterState = UtilComposeKt.isAfter(instant, composer2, 0);
                    RouteResultItem.renderLayout(
                            D0.c_2.b(composer2, 1405463253, true, new LeadingIcon(leadingText, sections)),
                            D0.c_2.b(composer2, -1794677610, true, new TitleText(titleText)),
                            D0.c_2.b(composer2, -699851177, true, new DurationText(durationText)),
                            D0.c_2.b(composer2, 394975256, true,
                                    new Indicators(priceTagText, showPriceTag, loadingState)),
                            D0.c_2.b(composer2, -1684558487, true, new RouteStatusContent(group, arrivalStatus,
                                    instruction, isAfterState, indicators, transportType, detailText)),
                            image, null, composer2, 28086, 64);
                    if (n_2.G()) {
                        n_2.R();
                    }
                }

                @Override
                public Object g(Object o, Object o1, Object o2) {
                    content((d0.i_2) o, (k_2) o1, ((Number) o2).intValue());
                    return H_2.a;
                }
            }), restartComposer, dirty1 >> 15 & 0xe | 0x6000000, 252);
            if (n_2.G()) {
                n_2.R();
            }
        }
        // Registers how to redraw this item on its own, using the same arguments and the resolved
        // modifier2.
        O0_2 scope = restartComposer.y();
        if (scope != null) {
            scope.a(new RenderItemRestart(leadingText, sections, titleText, durationText, image, group, priceTagText,
                    indicators, arrivalStatus, transportType, instruction, detailText, loadingState, showPriceTag,
                    modifier2, onClick, changed, changed1, defaults));
        }
    }

    /**
     * Maps a RouteResult onto renderItem's slots. Title and subtitle become plain text only when
     * they are present, and the range texts stay null when the formatters return null.
     */
    public static final void renderRoute(RouteResult route, RouteGroup.Group group, I0.g_2 modifier, a_2 onClick,
            k_2 composer, int changed, int defaults) {
        t_2.f(route, "route");
        t_2.f(group, "group");
        t_2.f(onClick, "onClick");
        k_2 restartComposer = composer.r(1488667661);
        int dirty = changed;
        if ((defaults & 1) != 0) {
            dirty |= 6;
        } else if ((changed & 6) == 0) {
            dirty |= restartComposer.l(route) ? 4 : 2;
        }
        if ((defaults & 2) != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x30) == 0) {
            dirty |= restartComposer.R(group) ? 32 : 16;
        }
        int defaultModifier = defaults & 4;
        I0.g_2 modifier2;
        if (defaultModifier != 0) {
            dirty |= 0x180;
            modifier2 = modifier;
        } else if ((changed & 0x180) == 0) {
            modifier2 = modifier;
            dirty |= restartComposer.R(modifier2) ? 256 : 128;
        } else {
            modifier2 = modifier;
        }
        if ((defaults & 8) != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            dirty |= restartComposer.l(onClick) ? 2048 : 1024;
        }
        // 0x493 tests the first bit of each of the four parameter slots. 1170 means all four are
        // unchanged.
        if ((dirty & 0x493) == 1170 && restartComposer.v()) {
            restartComposer.B();
        } else {
            if (defaultModifier != 0) {
                modifier2 = I0.g_2.a_5;
            }
            if (n_2.G()) {
                n_2.S(1488667661, dirty, -1,
                        "at.mobility.routing.compose.routeResults.item.RouteResultItem (RouteResultIteml.kt:190)");
            }
            LocalizedText routeRangeText = null;
            String title = route.getTitle();
            LocalizedText leadingText = title != null ? TextViewKt.plainText(title) : null;
            c_2 sections = sh.a_2.g(route.getSections());
            LocalizedText distancePriceText = RouteUtils.buildRouteDistancePrice(route);
            String subtitle = route.getSubtitle();
            LocalizedText subtitleText = subtitle != null ? TextViewKt.plainText(subtitle) : null;
            UIImage image = ImageExtensionsKt.toUIImage(route.getGraphic(), null, 1, null);
            LocalizedText priceText = RouteUtils.buildPriceForRoute(route);
            c_2 transportTypes = sh.a_2.g(route.getType());
            ArrivalStatus status = route.getStatus();
            LoadState loadingState = route.getLoadingState();
            c_2 indicators = route.getIndicators();
            String dateRange = RouteResultsCollector.formatDateRange(route);
            LocalizedText dateRangeText = dateRange != null ? TextViewKt.plainText(dateRange) : null;
            String routeRange = RouteResultsCollector.formatRouteRange(route);
            if (routeRange != null) {
                routeRangeText = TextViewKt.plainText(routeRange);
            }
            // The price tag is shown only when the route has no uncovered indicators. The flag
            // words shift this call's dirty bits into renderItem's slots: group goes from slot 1
            // to slot 5, and modifier and onClick go to slots 14 and 15 of dirty1.
            renderItem(leadingText, sections, distancePriceText, subtitleText, image, group, priceText, indicators,
                    status, transportTypes, dateRangeText, routeRangeText, loadingState,
                    !route.hasUncoveredIndicators(), modifier2, onClick, restartComposer,
                    SectionJson.stability << 3 | dirty << 12 & 0x70000 | ArrivalStatus.stability << 24,
                    dirty << 6 & 0x7e000, 0);
            if (n_2.G()) {
                n_2.R();
            }
        }
        O0_2 scope = restartComposer.y();
        if (scope != null) {
            I0.g_2 finalModifier = modifier2;
            scope.a((composer2, force) -> renderRouteRestart(route, group, finalModifier, onClick, changed, defaults,
                    (k_2) composer2, (Integer) force));
        }
    }

    /**
     * Restart target for renderItem. It forces bit 1 of changed so the rerun is treated as a
     * recomposition, and it passes defaults through unchanged so the same modifier default is used
     * again.
     */
    public static final H_2 renderItemRestart(LocalizedText leadingText, c_2 sections, LocalizedText titleText,
            LocalizedText durationText, UIImage image, RouteGroup.Group group, LocalizedText priceTagText,
            c_2 indicators, ArrivalStatus arrivalStatus, c_2 transportType, LocalizedText instruction,
            LocalizedText detailText, LoadState loadingState, boolean showPriceTag, I0.g_2 modifier, a_2 onClick,
            int changed, int changed1, int defaults, k_2 composer, int force) {
        renderItem(leadingText, sections, titleText, durationText, image, group, priceTagText, indicators,
                arrivalStatus, transportType, instruction, detailText, loadingState, showPriceTag, modifier, onClick,
                composer, E0_2.a(changed | 1), E0_2.a(changed1), defaults);
        return H_2.a;
    }

    /**
     * Restart target for renderRoute, following the same rule as renderItemRestart.
     */
    public static final H_2 renderRouteRestart(RouteResult route, RouteGroup.Group group, I0.g_2 modifier,
            a_2 onClick, int changed, int defaults, k_2 composer, int force) {
        renderRoute(route, group, modifier, onClick, composer, E0_2.a(changed | 1), defaults);
        return H_2.a;
    }

    /**
     * The column holds a header row of title and duration, then a row of subtitle and price, a
     * spacer with weight, and a footer row with an optional image at its end.
     */
    public static final void renderLayout(p_2 title, p_2 duration, p_2 subtitle, p_2 price, q_2 footer,
            UIImage image, I0.g_2 modifier, k_2 composer, int changed, int defaults) {
        t_2.f(title, "title");
        t_2.f(duration, "duration");
        t_2.f(subtitle, "subtitle");
        t_2.f(price, "price");
        t_2.f(footer, "footer");
        k_2 restartComposer = composer.r(-863454320);
        int dirty = changed;
        if ((defaults & 1) != 0) {
            dirty |= 6;
        } else if ((changed & 6) == 0) {
            dirty |= restartComposer.l(title) ? 4 : 2;
        }
        if ((defaults & 2) != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x30) == 0) {
            dirty |= restartComposer.l(duration) ? 32 : 16;
        }
        if ((defaults & 4) != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            dirty |= restartComposer.l(subtitle) ? 256 : 128;
        }
        if ((defaults & 8) != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            dirty |= restartComposer.l(price) ? 2048 : 1024;
        }
        if ((defaults & 0x10) != 0) {
            dirty |= 0x6000;
        } else if ((changed & 0x6000) == 0) {
            dirty |= restartComposer.l(footer) ? 16384 : 8192;
        }
        if ((defaults & 0x20) != 0) {
            dirty |= 0x30000;
        } else if ((changed & 0x30000) == 0) {
            dirty |= restartComposer.R(image) ? 131072 : 65536;
        }
        int defaultModifier = defaults & 0x40;
        I0.g_2 modifier2;
        if (defaultModifier != 0) {
            dirty |= 0x180000;
            modifier2 = modifier;
        } else if ((changed & 0x180000) == 0) {
            modifier2 = modifier;
            dirty |= restartComposer.R(modifier) ? 1048576 : 524288;
        } else {
            modifier2 = modifier;
        }
        // 0x92493 covers all seven slots, and 599186 means every one is unchanged.
        if ((dirty & 0x92493) == 599186 && restartComposer.v()) {
            restartComposer.B();
        } else {
            if (defaultModifier != 0) {
                modifier2 = I0.g_2.a_5;
            }
            if (n_2.G()) {
                n_2.S(-863454320, dirty, -1,
                        "at.mobility.routing.compose.routeResults.item.RouteResultItemLayout (RouteResultIteml.kt:220)");
            }
            float horizontalPadding = 10;
            float startPadding = h_2.l(horizontalPadding);
            float endPadding = h_2.l(horizontalPadding);
            float bottomPadding = h_2.l(11);
            // Top padding is 14, start and end are 10, and bottom is 11. measureImage reads the
            // end and bottom values back out of this same object.
            J_2 contentPadding = e_2.d(startPadding, h_2.l(14), endPadding, bottomPadding);
            I0.g_2 paddedModifier = e_2.h(modifier2, contentPadding);
            restartComposer.e(-483455358);
            d0.b_2 arrangement = d0.b_2.a;
            d0.b_2.m_2 topArrangement = arrangement.g();
            I0.b_2.a_2 alignment = I0.b_2.a;
            D_2 columnPolicy = d0.h_2.a(topArrangement, alignment.k(), restartComposer, 0);
            restartComposer.e(-1323940314);
            int columnKey = v0.i_2.a(restartComposer, 0);
            v_2 columnLocals = restartComposer.F();
            d1.g_2.a_2 node = d1.g_2.n;
            a_2 columnFactory = node.a();
            q_2 columnContent = b1.v_2.b(paddedModifier);
            // Each node block fails early unless the applier is a v0.e_2. On the first composition
            // it creates the layout node, and otherwise it reuses the existing one.
            if (!(restartComposer.w() instanceof v0.e_2)) {
                v0.i_2.c();
            }
            restartComposer.u();
            if (restartComposer.n()) {
                restartComposer.t(columnFactory);
            } else {
                restartComposer.H();
            }
            k_2 columnUpdater = u1_2.a(restartComposer);
            u1_2.c(columnUpdater, columnPolicy, node.c());
            u1_2.c(columnUpdater, columnLocals, node.e());
            p_2 columnSetKey = node.b();
            // The composite key is written again only on the first composition or when it differs
            // from the stored key.
            if (columnUpdater.n() || !t_2.a(columnUpdater.f(), columnKey)) {
                columnUpdater.I(columnKey);
                columnUpdater.h(columnKey, columnSetKey);
            }
            columnContent.g(Q0_2.a(Q0_2.b(restartComposer)), restartComposer, 0);
            restartComposer.e(2058660585);
            d0.j_2 columnScope = d0.j_2.a;
            float spacing = 8;
            d0.b_2.f_2 headerArrangement = arrangement.n(h_2.l(spacing));
            restartComposer.e(693286680);
            I0.g_2.a_2 emptyModifier = I0.g_2.a_5;
            D_2 headerPolicy = S_2.a(headerArrangement, alignment.l(), restartComposer, 6);
            restartComposer.e(-1323940314);
            int headerKey = v0.i_2.a(restartComposer, 0);
            v_2 headerLocals = restartComposer.F();
            a_2 headerFactory = node.a();
            q_2 headerContent = b1.v_2.b(emptyModifier);
            if (!(restartComposer.w() instanceof v0.e_2)) {
                v0.i_2.c();
            }
            restartComposer.u();
            if (restartComposer.n()) {
                restartComposer.t(headerFactory);
            } else {
                restartComposer.H();
            }
            k_2 headerUpdater = u1_2.a(restartComposer);
            u1_2.c(headerUpdater, headerPolicy, node.c());
            u1_2.c(headerUpdater, headerLocals, node.e());
            p_2 headerSetKey = node.b();
            if (headerUpdater.n() || !t_2.a(headerUpdater.f(), headerKey)) {
                headerUpdater.I(headerKey);
                headerUpdater.h(headerKey, headerSetKey);
            }
            headerContent.g(Q0_2.a(Q0_2.b(restartComposer)), restartComposer, 0);
            restartComposer.e(2058660585);
            T_2 rowScope = d0.U_2.a;
            I0.g_2 titleBoxModifier = T_2.c(rowScope, emptyModifier, 1.0F, false, 2, null);
            restartComposer.e(733328855);
            D_2 titlePolicy = d0.e_2.g(alignment.o(), false, restartComposer, 0);
            restartComposer.e(-1323940314);
            int titleKey = v0.i_2.a(restartComposer, 0);
            v_2 titleLocals = restartComposer.F();
            a_2 titleFactory = node.a();
            q_2 titleContent = b1.v_2.b(titleBoxModifier);
            if (!(restartComposer.w() instanceof v0.e_2)) {
                v0.i_2.c();
            }
            restartComposer.u();
            if (restartComposer.n()) {
                restartComposer.t(titleFactory);
            } else {
                restartComposer.H();
            }
            k_2 titleUpdater = u1_2.a(restartComposer);
            u1_2.c(titleUpdater, titlePolicy, node.c());
            u1_2.c(titleUpdater, titleLocals, node.e());
            p_2 titleSetKey = node.b();
            if (titleUpdater.n() || !t_2.a(titleUpdater.f(), titleKey)) {
                titleUpdater.I(titleKey);
                titleUpdater.h(titleKey, titleSetKey);
            }
            titleContent.g(Q0_2.a(Q0_2.b(restartComposer)), restartComposer, 0);
            restartComposer.e(2058660585);
            androidx.compose.foundation.layout.b_2 boxScope = androidx.compose.foundation.layout.b_2.a;
            // Each slot receives its own two-bit group from dirty, shifted down to bit 1. For
            // example, duration uses dirty >> 3 & 0xe.
            title.r(restartComposer, dirty & 0xe);
            restartComposer.N();
            restartComposer.O();
            restartComposer.N();
            restartComposer.N();
            duration.r(restartComposer, dirty >> 3 & 0xe);
            restartComposer.N();
            restartComposer.O();
            restartComposer.N();
            restartComposer.N();
            X_2.a(f_2.i(emptyModifier, h_2.l(4)), restartComposer, 6);
            I0.b_2.c_2 infoAlignment = alignment.i();
            restartComposer.e(693286680);
            D_2 infoPolicy = S_2.a(arrangement.f(), infoAlignment, restartComposer, 48);
            restartComposer.e(-1323940314);
            int infoKey = v0.i_2.a(restartComposer, 0);
            v_2 infoLocals = restartComposer.F();
            a_2 infoFactory = node.a();
            q_2 infoContent = b1.v_2.b(emptyModifier);
            if (!(restartComposer.w() instanceof v0.e_2)) {
                v0.i_2.c();
            }
            restartComposer.u();
            if (restartComposer.n()) {
                restartComposer.t(infoFactory);
            } else {
                restartComposer.H();
            }
            k_2 infoUpdater = u1_2.a(restartComposer);
            u1_2.c(infoUpdater, infoPolicy, node.c());
            u1_2.c(infoUpdater, infoLocals, node.e());
            p_2 infoSetKey = node.b();
            if (infoUpdater.n() || !t_2.a(infoUpdater.f(), infoKey)) {
                infoUpdater.I(infoKey);
                infoUpdater.h(infoKey, infoSetKey);
            }
            infoContent.g(Q0_2.a(Q0_2.b(restartComposer)), restartComposer, 0);
            restartComposer.e(2058660585);
            I0.g_2 subtitleBoxModifier = T_2.c(rowScope, emptyModifier, 1.0F, false, 2, null);
            restartComposer.e(733328855);
            D_2 subtitlePolicy = d0.e_2.g(alignment.o(), false, restartComposer, 0);
            restartComposer.e(-1323940314);
            int subtitleKey = v0.i_2.a(restartComposer, 0);
            v_2 subtitleLocals = restartComposer.F();
            a_2 subtitleFactory = node.a();
            q_2 subtitleContent = b1.v_2.b(subtitleBoxModifier);
            if (!(restartComposer.w() instanceof v0.e_2)) {
                v0.i_2.c();
            }
            restartComposer.u();
            if (restartComposer.n()) {
                restartComposer.t(subtitleFactory);
            } else {
                restartComposer.H();
            }
            k_2 subtitleUpdater = u1_2.a(restartComposer);
            u1_2.c(subtitleUpdater, subtitlePolicy, node.c());
            u1_2.c(subtitleUpdater, subtitleLocals, node.e());
            p_2 subtitleSetKey = node.b();
            if (subtitleUpdater.n() || !t_2.a(subtitleUpdater.f(), subtitleKey)) {
                subtitleUpdater.I(subtitleKey);
                subtitleUpdater.h(subtitleKey, subtitleSetKey);
            }
            subtitleContent.g(Q0_2.a(Q0_2.b(restartComposer)), restartComposer, 0);
            restartComposer.e(2058660585);
            subtitle.r(restartComposer, dirty >> 6 & 0xe);
            restartComposer.N();
            restartComposer.O();
            restartComposer.N();
            restartComposer.N();
            X_2.a(f_2.x(emptyModifier, h_2.l(spacing)), restartComposer, 6);
            // The price measure lambda captures nothing, so it is remembered once and reused from
            // then on.
            restartComposer.e(439221236);
            Object priceMeasureValue = restartComposer.f();
            k_2.a_2 composerCompanion = k_2.a;
            if (priceMeasureValue == composerCompanion.a()) {
                priceMeasureValue = (q_2) (scope, measurable, constraints) -> measurePrice((F_2) scope,
                        (C_2) measurable, (x1.b_2) constraints);
                restartComposer.I(priceMeasureValue);
            }
            q_2 priceMeasure = (q_2) priceMeasureValue;
            restartComposer.N();
            I0.g_2 priceModifier = androidx.compose.ui.layout.b_2.a(emptyModifier, priceMeasure);
            restartComposer.e(733328855);
            D_2 pricePolicy = d0.e_2.g(alignment.o(), false, restartComposer, 0);
            restartComposer.e(-1323940314);
            int priceKey = v0.i_2.a(restartComposer, 0);
            v_2 priceLocals = restartComposer.F();
            a_2 priceFactory = node.a();
            q_2 priceContent = b1.v_2.b(priceModifier);
            if (!(restartComposer.w() instanceof v0.e_2)) {
                v0.i_2.c();
            }
            restartComposer.u();
            if (restartComposer.n()) {
                restartComposer.t(priceFactory);
            } else {
                restartComposer.H();
            }
            k_2 priceUpdater = u1_2.a(restartComposer);
            u1_2.c(priceUpdater, pricePolicy, node.c());
            u1_2.c(priceUpdater, priceLocals, node.e());
            p_2 priceSetKey = node.b();
            if (priceUpdater.n() || !t_2.a(priceUpdater.f(), priceKey)) {
                priceUpdater.I(priceKey);
                priceUpdater.h(priceKey, priceSetKey);
            }
            priceContent.g(Q0_2.a(Q0_2.b(restartComposer)), restartComposer, 0);
            restartComposer.e(2058660585);
            // priceFlags is dirty >> 9. Its & 0xe part is price's slot, and its & 0x70 part is
            // footer's slot, shifted into bits 4 to 6 for the second argument.
            int priceFlags = dirty >> 9;
            price.r(restartComposer, priceFlags & 0xe);
            restartComposer.N();
            restartComposer.O();
            restartComposer.N();
            restartComposer.N();
            restartComposer.N();
            restartComposer.O();
            restartComposer.N();
            restartComposer.N();
            // A spacer with weight 1 pushes the footer row to the bottom of the card.
            X_2.a(d0.i_2.c(columnScope, emptyModifier, 1.0F, false, 2, null), restartComposer, 0);
            restartComposer.e(693286680);
            D_2 footerRowPolicy = S_2.a(arrangement.f(), alignment.l(), restartComposer, 0);
            restartComposer.e(-1323940314);
            int footerRowKey = v0.i_2.a(restartComposer, 0);
            v_2 footerRowLocals = restartComposer.F();
            a_2 footerRowFactory = node.a();
            q_2 footerRowContent = b1.v_2.b(emptyModifier);
            if (!(restartComposer.w() instanceof v0.e_2)) {
                v0.i_2.c();
            }
            restartComposer.u();
            if (restartComposer.n()) {
                restartComposer.t(footerRowFactory);
            } else {
                restartComposer.H();
            }
            k_2 footerRowUpdater = u1_2.a(restartComposer);
            u1_2.c(footerRowUpdater, footerRowPolicy, node.c());
            u1_2.c(footerRowUpdater, footerRowLocals, node.e());
            p_2 footerRowSetKey = node.b();
            if (footerRowUpdater.n() || !t_2.a(footerRowUpdater.f(), footerRowKey)) {
                footerRowUpdater.I(footerRowKey);
                footerRowUpdater.h(footerRowKey, footerRowSetKey);
            }
            footerRowContent.g(Q0_2.a(Q0_2.b(restartComposer)), restartComposer, 0);
            restartComposer.e(2058660585);
            d0.b_2.m_2 footerArrangement = arrangement.a();
            I0.g_2 footerModifier = f_2.d(T_2.c(rowScope, emptyModifier, 1.0F, false, 2, null), 0.0F, 1, null);
            restartComposer.e(-483455358);
            D_2 footerPolicy = d0.h_2.a(footerArrangement, alignment.k(), restartComposer, 6);
            restartComposer.e(-1323940314);
            int footerKey = v0.i_2.a(restartComposer, 0);
            v_2 footerLocals = restartComposer.F();
            a_2 footerFactory = node.a();
            q_2 footerContent = b1.v_2.b(footerModifier);
            if (!(restartComposer.w() instanceof v0.e_2)) {
                v0.i_2.c();
            }
            restartComposer.u();
            if (restartComposer.n()) {
                restartComposer.t(footerFactory);
            } else {
                restartComposer.H();
            }
            k_2 footerUpdater = u1_2.a(restartComposer);
            u1_2.c(footerUpdater, footerPolicy, node.c());
            u1_2.c(footerUpdater, footerLocals, node.e());
            p_2 footerSetKey = node.b();
            if (footerUpdater.n() || !t_2.a(footerUpdater.f(), footerKey)) {
                footerUpdater.I(footerKey);
                footerUpdater.h(footerKey, footerSetKey);
            }
            footerContent.g(Q0_2.a(Q0_2.b(restartComposer)), restartComposer, 0);
            restartComposer.e(2058660585);
            footer.g(columnScope, restartComposer, priceFlags & 0x70 | 6);
            restartComposer.N();
            restartComposer.O();
            restartComposer.N();
            restartComposer.N();
            // The group opened here is closed in both branches, so having an image or not changes
            // no group structure.
            restartComposer.e(439244778);
            if (image != null) {
                I0.b_2 imageAlignment = alignment.c();
                I0.g_2 imageModifier = rowScope.b(emptyModifier, alignment.a());
                restartComposer.e(439253022);
                // The image measure captures contentPadding, so it is rebuilt whenever that
                // padding differs from the stored one.
                boolean paddingChanged = restartComposer.R(contentPadding);
                Object imageMeasureValue = restartComposer.f();
                if (paddingChanged || imageMeasureValue == composerCompanion.a()) {
                    imageMeasureValue = (q_2) (scope, measurable, constraints) -> measureImage(contentPadding,
                            (F_2) scope, (C_2) measurable, (x1.b_2) constraints);
                    restartComposer.I(imageMeasureValue);
                }
                q_2 imageMeasure = (q_2) imageMeasureValue;
                restartComposer.N();
                ImageComposables.image(image, androidx.compose.ui.layout.b_2.a(imageModifier, imageMeasure), null,
                        imageAlignment, null, 0.0F, null, false, restartComposer, dirty >> 15 & 0xe | 0xc00, 244);
            }
            restartComposer.N();
            restartComposer.N();
            restartComposer.O();
            restartComposer.N();
            restartComposer.N();
            restartComposer.N();
            restartComposer.O();
            // These closing calls must match the nested groups and nodes opened above, one for
            // one.
            restartComposer.N();
            restartComposer.N();
            if (n_2.G()) {
                n_2.R();
            }
        }
        O0_2 scope = restartComposer.y();
        if (scope != null) {
            I0.g_2 finalModifier = modifier2;
            scope.a((composer2, force) -> renderLayoutRestart(title, duration, subtitle, price, footer, image,
                    finalModifier, changed, defaults, (k_2) composer2, (Integer) force));
        }
    }

    // Measures the image in a fixed 120x56 slot and reports it smaller by the end and bottom padding.
    public static final E_2 measureImage(J_2 contentPadding, F_2 $this$layout, C_2 measurable, x1.b_2 constraints) {
        t_2.f($this$layout, "$this$layout");
        t_2.f(measurable, "measurable");
        int width = $this$layout.b1(h_2.l(120));
        int height = $this$layout.b1(h_2.l(56));
        U_2 placeable = measurable.I(x1.b_2.b.c(width, height));
        return F_2.B($this$layout, width - $this$layout.b1(e_2.f(contentPadding, $this$layout.getLayoutDirection())),
                height - $this$layout.b1(contentPadding.a()), null,
                placementScope -> placeImage(placeable, (U_2.a_2) placementScope), 4, null);
    }

    public static final H_2 placeImage(U_2 placeable, U_2.a_2 $this$layout) {
        t_2.f($this$layout, "$this$layout");
        U_2.a_2.j($this$layout, placeable, 0, 0, 0.0F, 4, null);
        return H_2.a;
    }

    // Measures the price at its max intrinsic height but takes no height in the row.
    public static final E_2 measurePrice(F_2 $this$layout, C_2 measurable, x1.b_2 constraints) {
        t_2.f($this$layout, "$this$layout");
        t_2.f(measurable, "measurable");
        // The price is measured with a fixed height equal to its max intrinsic height at unbounded
        // width.
        int intrinsicHeight = measurable.b0(Integer.MAX_VALUE);
        U_2 placeable = measurable.I(x1.b_2.b.d(intrinsicHeight));
        return F_2.B($this$layout, placeable.y0(), 0, null,
                placementScope -> placePrice(placeable, intrinsicHeight, (U_2.a_2) placementScope), 4, null);
    }

    // Centers the price vertically on the row's baseline position.
    public static final H_2 placePrice(U_2 placeable, int height, U_2.a_2 $this$layout) {
        t_2.f($this$layout, "$this$layout");
        U_2.a_2.j($this$layout, placeable, 0, -height / 2, 0.0F, 4, null);
        return H_2.a;
    }

    /**
     * Restart target for renderLayout, following the same rule as renderItemRestart.
     */
    public static final H_2 renderLayoutRestart(p_2 title, p_2 duration, p_2 subtitle, p_2 price, q_2 footer,
            UIImage image, I0.g_2 modifier, int changed, int defaults, k_2 composer, int force) {
        renderLayout(title, duration, subtitle, price, footer, image, modifier, composer, E0_2.a(changed | 1),
                defaults);
        return H_2.a;
    }
}
