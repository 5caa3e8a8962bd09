/*
 * Builds the route-search header of a Jetpack Compose screen in two stages. RoutingTabHeader turns
 * an optional branding zone, an optional quick link and optional callback holders into plain
 * display values: artwork, logo, banner text and colours, headline and quick-link icon. It also
 * builds four remembered click lambdas, then calls RoutingTabHeaderContent. That composable lays
 * the values out as a column: a box with artwork under a tappable logo-and-banner column, a
 * one-line headline, and a row with a weighted search card and a fixed square side card. Both
 * composables compute per-argument change flags, skip their body when nothing changed, and
 * register a restart lambda that re-enters them through the restart helpers. The four on...Click
 * helpers decide which callback a tap reaches, and each one tolerates null holders.
 */
package routing.compose;

import android.graphics.Color;

import app.compose.bridge.BackgroundKtBridge;
import androidx.compose.foundation.layout.BoxScopeInstance;
import app.compose.bridge.PaddingKtBridge;
import app.compose.bridge.SizeKtBridge;

import app.area.Banner;
import app.area.MapFeature;
import app.area.BrandingZoneProperties;

import app.quicklinks2.QuickLinkCallbacks;

import app.ui.compose.ImageComposables;
import app.ui.compose.UtilComposeKt;
import app.ui.compose.TextKt;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.RowScopeInstance;

import androidx.compose.ui.graphics.ColorKt;

import app.quicklink.IconType;
import app.quicklink.QuicklinkIconsKt;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.material3.CardDefaults;
import androidx.compose.material3.CardElevation;
import androidx.compose.material3.CardKt;

import app.ticketing.Text;
import app.ticketing.TextViewKt;
import app.ticketing.UIImage;
import app.ticketing.ImageExtensionsKt;

import androidx.compose.ui.node.ComposeUiNode;

import app.quicklinks.model.QuickLink;

import app.resources2.DrawableIds;
import app.resources2.StringResourceIds;

import app.compose.bridge.RippleKtBridge;

import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import app.compose.bridge.SkippableUpdaterBridge;
import app.compose.bridge.UpdaterBridge;

import app.compose.bridge.RoundedCornerShapeKtBridge;

import app.compose.bridge.TextOverflowBridge;

import androidx.compose.ui.text.TextStyle;

import ui.style.Colors;
import ui.style.TextStylesKt;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;

import androidx.compose.ui.unit.DpKt;

/**
 * Abstract holder of static members only: the two composables, their restart helpers and the click
 * handlers that the remembered lambdas call.
 */
public abstract class RoutingTabHeaderKt {
    /**
     * Forwards every argument unchanged to restartRoutingTabHeaderContent, so both entry points
     * end in the same forced recomposition of the content.
     */
    public static Unit recomposeRoutingTabHeaderContent(UIImage artwork, UIImage logo, Text bannerText,
            long bannerTextColor, long bannerBackgroundColor, Text headline, UIImage quickLinkIcon,
            Function0 onSearchClick, Function0 onQuickLinkClick, Function0 onSideCardClick, Function0 onBrandingClick,
            Modifier modifier, boolean expanded, int changed, int changed1, int defaults, Composer composer,
            int force) {
        return restartRoutingTabHeaderContent(artwork, logo, bannerText, bannerTextColor, bannerBackgroundColor,
                headline, quickLinkIcon, onSearchClick, onQuickLinkClick, onSideCardClick, onBrandingClick, modifier,
                expanded, changed, changed1, defaults, composer, force);
    }

    /**
     * Forwards to restartRoutingTabHeader; the restart lambda registered at the end of
     * RoutingTabHeader calls this with the arguments it captured.
     */
    public static Unit recomposeRoutingTabHeader(Modifier modifier, MapFeature brandingZone, QuickLink quickLink,
            QuickLinkCallbacks createListener, QuickLinkCallbacks clickListener,
            StashFlowCallbacks actions, boolean expanded, int changed, int defaults, Composer composer,
            int force) {
        return restartRoutingTabHeader(modifier, brandingZone, quickLink, createListener, clickListener, actions,
                expanded, changed, defaults, composer, force);
    }

    /**
     * changed packs a 3-bit state per parameter starting at bit 1, so modifier uses bits 1–3,
     * brandingZone 4–6 and so on up to expanded at 19–21. Inside a slot, 2 means same, 4 different
     * and 6 static, and the slot's top bit selects an identity comparison instead of equals. Bit 0
     * forces the body to run. defaults has one bit per parameter, in the same order, that selects
     * that parameter's default value.
     */
    public static final void RoutingTabHeader(Modifier modifier, MapFeature brandingZone, QuickLink quickLink,
            QuickLinkCallbacks createListener, QuickLinkCallbacks clickListener,
            StashFlowCallbacks actions, boolean expanded, Composer parentComposer, int changed, int defaults) {
        QuickLink quickLinkValue = quickLink;
        StashFlowCallbacks actionsValue = actions;
        int dirty = changed;
        // Opens the restart group under a fixed key; both the skip path and the body path must
        // reach endRestartGroup below so the composer's groups stay balanced.
        Composer composer = parentComposer.startRestartGroup(1733932117);
        int defaultModifier = defaults & 1;
        Modifier modifierValue;
        // A defaulted modifier is recorded as static (6), so it never counts as changed. If the
        // caller left the slot uncertain, the composer compares it with the previous call and
        // records 4 (different) or 2 (same).
        if (defaultModifier != 0) {
            dirty = changed | 6;
            modifierValue = modifier;
        } else if ((changed & 6) == 0) {
            modifierValue = modifier;
            dirty = (composer.changed(modifier) ? 4 : 2) | changed;
        } else {
            modifierValue = modifier;
        }
        int defaultBrandingZone = defaults & 2;
        if (defaultBrandingZone != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x30) == 0) {
            // Bit 0x40 of changed selects composer.changedInstance, a reference comparison,
            // instead of composer.changed; the result lands in the second slot as 32 (different)
            // or 16 (same).
            dirty |= ((changed & 0x40) == 0 ? composer.changed(brandingZone) : composer.changedInstance(brandingZone))
                    ? 32 : 16;
        }
        int defaultQuickLink = defaults & 4;
        if (defaultQuickLink != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            // Same scheme for the third slot: 256 means different and 128 means same.
            dirty |= ((changed & 0x200) == 0 ? composer.changed(quickLink) : composer.changedInstance(quickLink))
                    ? 256 : 128;
        }
        int defaultCreateListener = defaults & 8;
        QuickLinkCallbacks createListenerValue;
        if (defaultCreateListener != 0) {
            dirty |= 0xc00;
            createListenerValue = createListener;
        } else if ((changed & 0xc00) == 0) {
            createListenerValue = createListener;
            // Listeners are always compared by identity, so a new callbacks object still counts as
            // changed even if its state is equal.
            dirty |= composer.changedInstance(createListener) ? 2048 : 1024;
        } else {
            createListenerValue = createListener;
        }
        int defaultClickListener = defaults & 0x10;
        QuickLinkCallbacks clickListenerValue;
        if (defaultClickListener != 0) {
            dirty |= 0x6000;
            clickListenerValue = clickListener;
        } else if ((changed & 0x6000) == 0) {
            clickListenerValue = clickListener;
            dirty |= composer.changedInstance(clickListener) ? 16384 : 8192;
        } else {
            clickListenerValue = clickListener;
        }
        int defaultActions = defaults & 0x20;
        // Starts at 0x30000, the static state of the sixth slot, which is kept as is when actions
        // is defaulted; otherwise it is replaced by the comparison result.
        int actionsFlags = 196608;
        if (defaultActions == 0) {
            if ((changed & 0x30000) == 0) {
                actionsFlags = ((changed & 0x40000) == 0 ? composer.changed(actions) : composer.changedInstance(actions))
                        ? 131072 : 65536;
                dirty |= actionsFlags;
            }
        } else {
            dirty |= actionsFlags;
        }
        int defaultExpanded = defaults & 0x40;
        if (defaultExpanded != 0) {
            dirty |= 0x180000;
        } else if ((changed & 0x180000) == 0) {
            // Booleans compare by value; a different expanded records 1048576 (0x100000) and a
            // same one 524288 (0x80000).
            dirty |= composer.changed(expanded) ? 1048576 : 524288;
        }
        MapFeature brandingZoneValue;
        // Skips recomposition when no argument changed.
        if ((dirty & 0x92493) == 599186 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            brandingZoneValue = brandingZone;
        } else {
            // Defaults are substituted only when the body runs. expanded defaults to true here but
            // to false in RoutingTabHeaderContent.
            if (defaultModifier != 0) {
                modifierValue = Modifier.Companion;
            }
            // Stays null unless the zone supplies a banner with a label, and the banner pill is
            // drawn only when this is non-null.
            Text bannerText = null;
            if (defaultBrandingZone != 0) {
                brandingZoneValue = null;
            } else {
                brandingZoneValue = brandingZone;
            }
            if (defaultQuickLink != 0) {
                quickLinkValue = null;
            }
            if (defaultCreateListener != 0) {
                createListenerValue = null;
            }
            if (defaultClickListener != 0) {
                clickListenerValue = null;
            }
            if (defaultActions != 0) {
                actionsValue = null;
            }
            if (defaultExpanded != 0) {
                expanded = true;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1733932117, dirty, -1,
                        "at.mobility.routing.ui.compose.RoutingTabHeader (RoutingTabHeader.kt:66)");
            }
            // Properties are cast to BrandingZoneProperties. A null zone leaves every zone-derived
            // value at its fallback: no banner or logo, the bundled artwork, the default colours
            // and the resource headline.
            BrandingZoneProperties properties;
            if (brandingZoneValue != null) {
                properties = (BrandingZoneProperties) brandingZoneValue.getProperties();
            } else {
                properties = null;
            }
            Banner banner;
            if (properties != null) {
                banner = properties.getBanner();
            } else {
                banner = null;
            }
            // A banner with a link gets a trailing chevron.
            String bannerLabel;
            if ((properties != null ? properties.getBannerLink() : null) == null) {
                if (banner != null) {
                    bannerLabel = banner.getLabel();
                } else {
                    bannerLabel = null;
                }
            } else {
                // Appends a space and a right-pointing angle quotation mark, so a label of Sale
                // becomes Sale ›.
                bannerLabel = (banner != null ? banner.getLabel() : null) + " \u203a";
            }
            IconType icon;
            int quickLinkIconRes;
            // A quick link with an icon type maps that type to a drawable through iconResourceFor.
            // With no quick link, or one without an icon type, the home quick-link drawable is
            // used.
            if (quickLinkValue != null && (icon = quickLinkValue.getIconType()) != null) {
                quickLinkIconRes = QuicklinkIconsKt.iconResourceFor(icon);
            } else {
                quickLinkIconRes = DrawableIds.icons_quicklinks_small_home_redesign;
            }
            UIImage quickLinkImage = ImageExtensionsKt.drawableImage$default(quickLinkIconRes, 0, null, 3, null);
            String artworkUrl;
            UIImage artwork;
            // A zone background URL becomes a Url image that also carries the bundled routing
            // artwork id; without a URL, that bundled artwork is shown directly.
            if (properties != null && (artworkUrl = properties.getBackgroundUrl()) != null) {
                artwork = new UIImage.Url(artworkUrl, Integer.valueOf(DrawableIds.artwork_routing), null);
            } else {
                artwork = ImageExtensionsKt.drawableImage$default(DrawableIds.artwork_routing, 0, null, 3, null);
            }
            // getLogoUrl already yields a UIImage. A null logo later drops the logo image and,
            // together with missing banner text, shrinks the artwork's top padding.
            UIImage logo = properties != null ? properties.getLogoUrl() : null;
            // Both a banner and a label are required, so a zone with a banner link but no banner
            // object produces no banner text.
            if (banner != null && bannerLabel != null) {
                bannerText = TextViewKt.fromString(bannerLabel);
            }
            String textColorString;
            Long parsedTextColor;
            long textColor;
            // The text colour goes through Colors.parseColorOrNull, so an unparsable string gives
            // null and falls back to the default banner text colour without throwing.
            if (banner != null && (textColorString = banner.getColor()) != null
                    && (parsedTextColor = Colors.INSTANCE.parseColorOrNull(textColorString)) != null) {
                textColor = parsedTextColor.longValue();
            } else {
                textColor = Colors.INSTANCE.getDefaultBannerText();
            }
            String backgroundColorString;
            long backgroundColor;
            if (banner != null && (backgroundColorString = banner.getBackground()) != null) {
                // Unlike the text colour, this goes through android.graphics.Color.parseColor,
                // which throws for a string it cannot parse. A malformed background colour falls
                // back to the default banner background.
                try {
                    // parseColor returns a packed ARGB int, which ColorKt.Color turns into the
                    // long Compose colour that RoutingTabHeaderContent takes.
                    backgroundColor = ColorKt.Color(Color.parseColor(backgroundColorString));
                } catch (IllegalArgumentException | StringIndexOutOfBoundsException e) {
                    backgroundColor = Colors.INSTANCE.getDefaultBannerBackground();
                }
            } else {
                backgroundColor = Colors.INSTANCE.getDefaultBannerBackground();
            }
            // Falls back to the default headline when the zone has none.
            String headlineString;
            Text headline;
            if (properties == null || (headlineString = properties.getRoutingHeadline()) == null
                    || (headline = TextViewKt.fromString(headlineString)) == null) {
                headline = TextViewKt.fromResource(StringResourceIds.routesearch_headline);
            }
            // Each click lambda is cached in its own replaceable group through rememberedValue and
            // updateRememberedValue. RoutingTabHeaderContent therefore receives the same instance
            // while the inputs are unchanged, and its changedInstance checks can report same.
            composer.startReplaceableGroup(211431000);
            // actionsBits is the sixth slot (bits 16–18). The lambda is rebuilt when that slot
            // reads 0x20000 (different), or when bit 0x40000 asks for an identity check and
            // changedInstance sees a new actions object. Otherwise the existing cached lambda is
            // reused.
            int actionsBits = 0x70000 & dirty;
            int actionsChanged = actionsBits != 131072 && ((dirty & 0x40000) == 0 || !composer.changedInstance(actionsValue))
                    ? 0 : 1;
            Object searchClickValue = composer.rememberedValue();
            // Composer.Companion.getEmpty marks a slot that was never written, so the first
            // composition always builds the lambda.
            if (actionsChanged != 0 || searchClickValue == Composer.Companion.getEmpty()) {
                // Java lambdas need an effectively final local, and actionsValue is reassigned
                // above; this copy fixes the value the cached lambda will use.
                StashFlowCallbacks capturedActions = actionsValue;
                searchClickValue = (Function0) () -> onSearchCardClick(capturedActions);
                composer.updateRememberedValue(searchClickValue);
            }
            Function0 searchClick = (Function0) searchClickValue;
            composer.endReplaceableGroup();
            composer.startReplaceableGroup(211433871);
            // The quick link's slot (bits 7–9) reads 256 when different, and both listeners are
            // always compared by identity. The non-short-circuit | runs both listener
            // changedInstance calls on every pass, keeping the composer's sequence of remembered
            // slots the same between compositions.
            boolean quickLinkChanged = ((dirty & 0x380) == 256 || (dirty & 0x200) != 0 && composer.changedInstance(quickLinkValue))
                    | composer.changedInstance(createListenerValue) | composer.changedInstance(clickListenerValue);
            Object quickLinkClickValue = composer.rememberedValue();
            if (quickLinkChanged || quickLinkClickValue == Composer.Companion.getEmpty()) {
                QuickLink capturedQuickLink = quickLinkValue;
                QuickLinkCallbacks capturedCreateListener = createListenerValue;
                QuickLinkCallbacks capturedClickListener = clickListenerValue;
                quickLinkClickValue = (Function0) () -> onQuickLinkClick(capturedQuickLink, capturedCreateListener,
                        capturedClickListener);
                composer.updateRememberedValue(quickLinkClickValue);
            }
            Function0 quickLinkClick = (Function0) quickLinkClickValue;
            composer.endReplaceableGroup();
            composer.startReplaceableGroup(211428688);
            // Repeats the actions test because this group keeps its own cached side-card lambda,
            // independent of the search one.
            int sideCardChanged = actionsBits != 131072 && ((dirty & 0x40000) == 0 || !composer.changedInstance(actionsValue))
                    ? 0 : 1;
            Object sideCardClickValue = composer.rememberedValue();
            if (sideCardChanged != 0 || sideCardClickValue == Composer.Companion.getEmpty()) {
                StashFlowCallbacks capturedActions = actionsValue;
                sideCardClickValue = (Function0) () -> onSideCardClick(capturedActions);
                composer.updateRememberedValue(sideCardClickValue);
            }
            Function0 sideCardClick = (Function0) sideCardClickValue;
            composer.endReplaceableGroup();
            composer.startReplaceableGroup(211468561);
            // The branding lambda depends on two inputs: the brandingZone slot (bits 4–6, where 32
            // means different) and actions. A change in either one rebuilds it.
            int brandingZoneChanged = (dirty & 0x70) != 32 && ((dirty & 0x40) == 0 || !composer.changedInstance(brandingZoneValue))
                    ? 0 : 1;
            int brandingChanged = (actionsBits != 131072 && ((dirty & 0x40000) == 0 || !composer.changedInstance(actionsValue))
                    ? 0 : 1) | brandingZoneChanged;
            Object brandingClickValue = composer.rememberedValue();
            if (brandingChanged != 0 || brandingClickValue == Composer.Companion.getEmpty()) {
                MapFeature capturedBrandingZone = brandingZoneValue;
                StashFlowCallbacks capturedActions = actionsValue;
                brandingClickValue = (Function0) () -> onBrandingClick(capturedBrandingZone, capturedActions);
                composer.updateRememberedValue(brandingClickValue);
            }
            Function0 brandingClick = (Function0) brandingClickValue;
            composer.endReplaceableGroup();
            // changed is 0, so every slot of the content call starts uncertain and is compared
            // there. changed1 forwards two states: dirty << 3 & 0x70 moves modifier's bits 1–3 to
            // bits 4–6, and dirty >> 12 & 0x380 moves expanded's bits 19–21 to bits 7–9. For
            // example, a different expanded (0x100000) arrives as 0x100, the different value of
            // that slot.
            RoutingTabHeaderContent(artwork, logo, bannerText, textColor, backgroundColor, headline, quickLinkImage,
                    searchClick, quickLinkClick, sideCardClick, brandingClick, modifierValue, expanded, composer, 0,
                    dirty << 3 & 0x70 | dirty >> 12 & 0x380, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        // endRestartGroup returns null when nothing read in the body can invalidate it. Otherwise
        // the lambda re-invokes this composable with the resolved values and the original changed
        // and defaults.
        ScopeUpdateScope scopeUpdateScope = composer.endRestartGroup();
        if (scopeUpdateScope != null) {
            Modifier finalModifier = modifierValue;
            MapFeature finalBrandingZone = brandingZoneValue;
            QuickLink finalQuickLink = quickLinkValue;
            QuickLinkCallbacks finalCreateListener = createListenerValue;
            QuickLinkCallbacks finalClickListener = clickListenerValue;
            StashFlowCallbacks finalActions = actionsValue;
            boolean finalExpanded = expanded;
            scopeUpdateScope.updateScope((nextComposer, force) -> recomposeRoutingTabHeader(finalModifier,
                    finalBrandingZone, finalQuickLink, finalCreateListener, finalClickListener, finalActions,
                    finalExpanded, changed, defaults, (Composer) nextComposer, (Integer) force));
        }
    }

    /**
     * ORs bit 0 into changed, which makes the skip test in RoutingTabHeader fail: a restart comes
     * from an invalidation that the parameter comparisons cannot see. The force argument is not
     * read.
     */
    public static final Unit restartRoutingTabHeader(Modifier modifier, MapFeature brandingZone,
            QuickLink quickLink, QuickLinkCallbacks createListener, QuickLinkCallbacks clickListener,
            StashFlowCallbacks actions, boolean expanded, int changed, int defaults, Composer composer,
            int force) {
        RoutingTabHeader(modifier, brandingZone, quickLink, createListener, clickListener, actions, expanded,
                composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }

    /**
     * Search-card tap: forwards to actions.onRetry; with no actions holder the tap does nothing.
     */
    public static final Unit onSearchCardClick(StashFlowCallbacks actions) {
        if (actions != null) {
            actions.onRetry();
        }
        return Unit.INSTANCE;
    }

    /**
     * Quick-link icon tap. With no quick link it asks createListener to requestRefresh; with one
     * it hands the link to clickListener.onQuickLinkSelected. Only one listener is consulted per
     * tap, and a null listener on the chosen branch makes the tap a no-op.
     */
    public static final Unit onQuickLinkClick(QuickLink quickLink, QuickLinkCallbacks createListener,
            QuickLinkCallbacks clickListener) {
        if (quickLink == null) {
            if (createListener != null) {
                createListener.requestRefresh();
            }
        } else if (clickListener != null) {
            clickListener.onQuickLinkSelected(quickLink);
        }
        return Unit.INSTANCE;
    }

    /**
     * Side-card tap: forwards to actions.onDismiss and ignores the tap when actions is null.
     */
    public static final Unit onSideCardClick(StashFlowCallbacks actions) {
        if (actions != null) {
            actions.onDismiss();
        }
        return Unit.INSTANCE;
    }

    /**
     * Branding tap: reports the zone through actions.onStateChanged only when both a zone and an
     * actions holder exist, so taps on a header without branding go nowhere.
     */
    public static final Unit onBrandingClick(MapFeature brandingZone, StashFlowCallbacks actions) {
        if (brandingZone != null && actions != null) {
            actions.onStateChanged(brandingZone);
        }
        return Unit.INSTANCE;
    }

    /**
     * changed holds slots for the first ten parameters (artwork through onSideCardClick) and
     * changed1 for the last three (onBrandingClick, modifier, expanded), in the same 3-bit format
     * as RoutingTabHeader. defaults has thirteen bits, one per parameter in order.
     */
    public static final void RoutingTabHeaderContent(UIImage artwork, UIImage logo, Text bannerText,
            long bannerTextColor, long bannerBackgroundColor, Text headline, UIImage quickLinkIcon,
            Function0 onSearchClick, Function0 onQuickLinkClick, Function0 onSideCardClick, Function0 onBrandingClick,
            Modifier modifier, boolean expanded, Composer parentComposer, int changed, int changed1, int defaults) {
        // 0x180000 is the static state of the seventh slot (quickLinkIcon), kept when that
        // parameter is defaulted.
        int quickLinkIconFlags = 1572864;
        // 32 is the different state of changed1's second slot, which belongs to modifier.
        int modifierChangedFlag = 32;
        Composer composer = parentComposer.startRestartGroup(1228280315);
        // 2 is the same state of changed1's first slot, used when onBrandingClick has not changed.
        int brandingClickUnchangedFlag = 2;
        int dirty;
        // For the first eleven parameters a defaults bit only records the slot as static; no
        // substitute value is assigned later, unlike modifier and expanded.
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 6) == 0) {
            // Images and texts use composer.changed, an equals comparison, so a new but equal
            // UIImage or Text still reads as same.
            dirty = changed | (composer.changed(artwork) ? 4 : 2);
        } else {
            dirty = changed;
        }
        if ((defaults & 2) != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x30) == 0) {
            dirty |= composer.changed(logo) ? 32 : 16;
        }
        if ((defaults & 4) != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            dirty |= composer.changed(bannerText) ? 256 : 128;
        }
        if ((defaults & 8) != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            dirty |= composer.changed(bannerTextColor) ? 2048 : 1024;
        }
        if ((defaults & 0x10) != 0) {
            dirty |= 0x6000;
        } else if ((changed & 0x6000) == 0) {
            dirty |= composer.changed(bannerBackgroundColor) ? 16384 : 8192;
        }
        if ((defaults & 0x20) != 0) {
            dirty |= 0x30000;
        } else if ((changed & 0x30000) == 0) {
            dirty |= composer.changed(headline) ? 131072 : 65536;
        }
        if ((defaults & 0x40) == 0) {
            if ((0x180000 & changed) == 0) {
                quickLinkIconFlags = composer.changed(quickLinkIcon) ? 1048576 : 524288;
                dirty |= quickLinkIconFlags;
            }
        } else {
            dirty |= quickLinkIconFlags;
        }
        if ((defaults & 0x80) != 0) {
            dirty |= 0xc00000;
        } else if ((0xc00000 & changed) == 0) {
            // Click lambdas are compared by identity, which is why RoutingTabHeader remembers
            // them; a fresh lambda on each pass would always read as different.
            dirty |= composer.changedInstance(onSearchClick) ? 8388608 : 4194304;
        }
        if ((defaults & 0x100) != 0) {
            dirty |= 0x6000000;
        } else if ((changed & 0x6000000) == 0) {
            dirty |= composer.changedInstance(onQuickLinkClick) ? 67108864 : 33554432;
        }
        if ((defaults & 0x200) != 0) {
            dirty |= 0x30000000;
        } else if ((0x30000000 & changed) == 0) {
            dirty |= composer.changedInstance(onSideCardClick) ? 536870912 : 268435456;
        }
        int dirty1;
        if ((0x400 & defaults) != 0) {
            dirty1 = changed1 | 6;
        } else if ((changed1 & 6) == 0) {
            dirty1 = changed1 | (composer.changedInstance(onBrandingClick) ? 4 : brandingClickUnchangedFlag);
        } else {
            dirty1 = changed1;
        }
        int defaultModifier = 0x800 & defaults;
        if (defaultModifier != 0) {
            dirty1 |= 0x30;
        } else if ((changed1 & 0x30) == 0) {
            dirty1 |= !composer.changed(modifier) ? 16 : modifierChangedFlag;
        }
        int defaultExpanded = defaults & 0x1000;
        if (defaultExpanded != 0) {
            dirty1 |= 0x180;
        } else if ((changed1 & 0x180) == 0) {
            dirty1 |= composer.changed(expanded) ? 256 : 128;
        }
        Modifier modifierValue;
        // Skips recomposition when no argument changed.
        if ((dirty & 0x12492493) == 306783378 && (dirty1 & 0x93) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            modifierValue = modifier;
        } else {
            if (defaultModifier != 0) {
                modifierValue = Modifier.Companion;
            } else {
                modifierValue = modifier;
            }
            // Omitting expanded here gives the compact spacing: 70 dp artwork padding and 6 dp
            // branding padding.
            if (defaultExpanded != 0) {
                expanded = false;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1228280315, dirty, dirty1,
                        "at.mobility.routing.ui.compose.RoutingTabHeader_ (RoutingTabHeader.kt:130)");
            }
            // The outer column centres its children horizontally and stacks them from the top.
            Alignment.Companion alignment = Alignment.Companion;
            Alignment.Horizontal columnAlignment = alignment.getCenterHorizontally();
            Arrangement arrangement = Arrangement.INSTANCE;
            Arrangement.Vertical columnArrangement = arrangement.getTop();
            // Every layout node below (box, branding column, row, card content) is emitted in the
            // same order. It opens its groups, computes the measure policy and composite key hash,
            // creates the node on first insertion or reuses it, then pushes the policy and
            // composition locals into it. The key hash is pushed only when inserting or when it
            // differs from the remembered one.
            composer.startReplaceableGroup(-483455358);
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(columnArrangement, columnAlignment, composer, 54);
            composer.startReplaceableGroup(-1323940314);
            int columnKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
            CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
            ComposeUiNode.Companion node = ComposeUiNode.Companion;
            Function0 columnFactory = node.getConstructor();
            Function3 columnMaterializer = LayoutKt.modifierMaterializerOf(modifierValue);
            // invalidApplier fails composition when the composer's applier is not an Applier,
            // before any node is created.
            if (!(composer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(columnFactory);
            } else {
                composer.useNode();
            }
            Composer columnUpdater = UpdaterBridge.constructorImpl(composer);
            UpdaterBridge.set(columnUpdater, columnPolicy, node.getSetMeasurePolicy());
            UpdaterBridge.set(columnUpdater, columnLocals, node.getSetResolvedCompositionLocals());
            Function2 columnSetKeyHash = node.getSetCompositeKeyHash();
            if (columnUpdater.getInserting() || !Intrinsics.areEqual(columnUpdater.rememberedValue(), columnKeyHash)) {
                columnUpdater.updateRememberedValue(columnKeyHash);
                columnUpdater.apply(columnKeyHash, columnSetKeyHash);
            }
            // The materializer binds modifierValue to the node that now exists; the column's
            // children are emitted inside the group opened next.
            columnMaterializer.invoke(SkippableUpdaterBridge.boxImpl(composer), composer, 0);
            composer.startReplaceableGroup(2058660585);
            ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
            Alignment boxAlignment = alignment.getTopCenter();
            composer.startReplaceableGroup(733328855);
            Modifier.Companion companion = Modifier.Companion;
            // The box aligns its children to the top centre, so the artwork and the branding
            // column overlap, both anchored at the top.
            MeasurePolicy boxPolicy = BoxKt.rememberBoxMeasurePolicy(boxAlignment, false, composer, 6);
            composer.startReplaceableGroup(-1323940314);
            int boxKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
            CompositionLocalMap boxLocals = composer.getCurrentCompositionLocalMap();
            Function0 boxFactory = node.getConstructor();
            Function3 boxMaterializer = LayoutKt.modifierMaterializerOf(companion);
            if (!(composer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(boxFactory);
            } else {
                composer.useNode();
            }
            Composer boxUpdater = UpdaterBridge.constructorImpl(composer);
            UpdaterBridge.set(boxUpdater, boxPolicy, node.getSetMeasurePolicy());
            UpdaterBridge.set(boxUpdater, boxLocals, node.getSetResolvedCompositionLocals());
            Function2 boxSetKeyHash = node.getSetCompositeKeyHash();
            if (boxUpdater.getInserting() || !Intrinsics.areEqual(boxUpdater.rememberedValue(), boxKeyHash)) {
                boxUpdater.updateRememberedValue(boxKeyHash);
                boxUpdater.apply(boxKeyHash, boxSetKeyHash);
            }
            boxMaterializer.invoke(SkippableUpdaterBridge.boxImpl(composer), composer, 0);
            composer.startReplaceableGroup(2058660585);
            BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
            // The artwork fills the width. Its top padding is 118 dp when expanded with a logo or
            // banner text, otherwise 70 dp, which adds 48 dp of space only when there is branding
            // to show. dirty & 0xe forwards artwork's change state to the image.
            ImageComposables.Image(artwork,
                    SizeKtBridge.fillMaxWidth$default(PaddingKtBridge.padding$default(SizeKtBridge.wrapContentHeight$default(companion,
                    null, false, 3, null), 0.0F, DpKt.getDp(expanded && (logo != null || bannerText != null) ? 118 : 70), 0.0F, 0.0F,
                    13, null), 0.0F, 1, null), null, null, null, 0.0F, null, false, composer, dirty & 0xe, 252);
            Alignment.Horizontal brandingAlignment = alignment.getStart();
            Arrangement.Vertical brandingArrangement = arrangement.getTop();
            // The whole logo-and-banner column is tappable without a press indication and runs
            // onBrandingClick. Its top padding is 74 dp when expanded and 6 dp when collapsed.
            Modifier brandingModifier = UtilComposeKt.clickableWithoutIndication(PaddingKtBridge.padding$default(companion, 0.0F,
                    expanded ? DpKt.getDp(74) : DpKt.getDp(6), 0.0F,
                    0.0F, 13, null), 0L, false, null, null, null, onBrandingClick, 31, null);
            composer.startReplaceableGroup(-483455358);
            MeasurePolicy brandingPolicy = ColumnKt.columnMeasurePolicy(brandingArrangement, brandingAlignment, composer, 54);
            composer.startReplaceableGroup(-1323940314);
            int brandingKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
            CompositionLocalMap brandingLocals = composer.getCurrentCompositionLocalMap();
            Function0 brandingFactory = node.getConstructor();
            Function3 brandingMaterializer = LayoutKt.modifierMaterializerOf(brandingModifier);
            if (!(composer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(brandingFactory);
            } else {
                composer.useNode();
            }
            Composer brandingUpdater = UpdaterBridge.constructorImpl(composer);
            UpdaterBridge.set(brandingUpdater, brandingPolicy, node.getSetMeasurePolicy());
            UpdaterBridge.set(brandingUpdater, brandingLocals, node.getSetResolvedCompositionLocals());
            Function2 brandingSetKeyHash = node.getSetCompositeKeyHash();
            if (brandingUpdater.getInserting() || !Intrinsics.areEqual(brandingUpdater.rememberedValue(), brandingKeyHash)) {
                brandingUpdater.updateRememberedValue(brandingKeyHash);
                brandingUpdater.apply(brandingKeyHash, brandingSetKeyHash);
            }
            brandingMaterializer.invoke(SkippableUpdaterBridge.boxImpl(composer), composer, 0);
            composer.startReplaceableGroup(2058660585);
            // Each optional child sits in its own replaceable group, so it can appear or disappear
            // without shifting its neighbour's slots.
            composer.startReplaceableGroup(-969586636);
            if (logo != null) {
                // The logo gets 10 dp padding outside a 95 × 35 dp image. dirty >> 3 & 0xe
                // forwards logo's change state, and 0x30 marks the modifier slot static.
                ImageComposables.Image(logo,
                        SizeKtBridge.height(SizeKtBridge.width(PaddingKtBridge.padding(companion,
                        DpKt.getDp(10)), DpKt.getDp(95)), DpKt.getDp(35)), null, null, null, 0.0F, null, false, composer,
                        dirty >> 3 & 0xe | 0x30, 252);
            }
            composer.endReplaceableGroup();
            composer.startReplaceableGroup(-969575524);
            if (bannerText != null) {
                // The banner pill rounds only its start-side corners, by 15 dp, and pads the text
                // 10 dp horizontally and 4 dp vertically inside the banner background colour.
                float cornerRadius = 15;
                // dirty >> 6 & 0xe carries bannerText's state into the text slot, and dirty &
                // 0x1c00 keeps bannerTextColor's slot, which matches the slot of the colour
                // argument here.
                TextKt.text(bannerText,
                        PaddingKtBridge.padding(BackgroundKtBridge.background(companion, bannerBackgroundColor,
                        RoundedCornerShapeKtBridge.RoundedCornerShape$default(DpKt.getDp(cornerRadius), 0.0F, 0.0F, DpKt.getDp(cornerRadius), 6, null)), DpKt.getDp(10), DpKt.getDp(4)), false, bannerTextColor,
                        0L, null, null, null, 0L, null, null, 0L, 0, false, 0, null, null, TextStylesKt.badgeTextStyle(TextStyle.Companion), false, composer,
                        dirty >> 6 & 0xe | dirty & 0x1c00, 0, 393204);
            }
            composer.endReplaceableGroup();
            // These calls close groups in reverse order of opening: the branding column's content
            // group, node and two outer groups, then the same for the box. Dropping or reordering
            // one leaves the composer's groups unbalanced.
            composer.endReplaceableGroup();
            composer.endNode();
            composer.endReplaceableGroup();
            composer.endReplaceableGroup();
            composer.endReplaceableGroup();
            composer.endNode();
            composer.endReplaceableGroup();
            composer.endReplaceableGroup();
            float horizontalPadding = 16;
            float headlineStart = DpKt.getDp(horizontalPadding);
            float headlineEnd = DpKt.getDp(horizontalPadding);
            // The headline sits 16 dp in from both sides and 20 dp below the box, and is limited
            // to one line with an ellipsis.
            Modifier headlineModifier = PaddingKtBridge.padding$default(companion, headlineStart, DpKt.getDp(20), headlineEnd, 0.0F, 8, null);
            TextStyle headlineStyle = TextStylesKt.headlineTextStyle(TextStyle.Companion);
            TextKt.text(headline, headlineModifier, false, 0L, 0L, null, null, null, 0L, null, null, 0L,
                    TextOverflowBridge.getEllipsis(), false, 1, null, null,
                    headlineStyle, false, composer, dirty >> 15 & 0xe, 24960, 372732);
            // The action row fills the width, sits 10 dp below the headline and centres its cards
            // vertically.
            Modifier rowModifier = PaddingKtBridge.padding$default(SizeKtBridge.wrapContentHeight$default(SizeKtBridge.fillMaxWidth$default(companion,
                    0.0F, 1, null), null, false, 3, null), 0.0F, DpKt.getDp(10), 0.0F, 0.0F, 13, null);
            Arrangement.Horizontal rowArrangement = arrangement.getStart();
            Alignment.Vertical rowAlignment = alignment.getCenterVertically();
            composer.startReplaceableGroup(693286680);
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(rowArrangement, rowAlignment, composer, 54);
            composer.startReplaceableGroup(-1323940314);
            int rowKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
            CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
            Function0 rowFactory = node.getConstructor();
            Function3 rowMaterializer = LayoutKt.modifierMaterializerOf(rowModifier);
            if (!(composer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(rowFactory);
            } else {
                composer.useNode();
            }
            Composer rowUpdater = UpdaterBridge.constructorImpl(composer);
            UpdaterBridge.set(rowUpdater, rowPolicy, node.getSetMeasurePolicy());
            UpdaterBridge.set(rowUpdater, rowLocals, node.getSetResolvedCompositionLocals());
            Function2 rowSetKeyHash = node.getSetCompositeKeyHash();
            if (rowUpdater.getInserting() || !Intrinsics.areEqual(rowUpdater.rememberedValue(), rowKeyHash)) {
                rowUpdater.updateRememberedValue(rowKeyHash);
                rowUpdater.apply(rowKeyHash, rowSetKeyHash);
            }
            rowMaterializer.invoke(SkippableUpdaterBridge.boxImpl(composer), composer, 0);
            composer.startReplaceableGroup(2058660585);
            RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
            CardDefaults cardDefaults = CardDefaults.INSTANCE;
            float elevation = 4;
            float elevationDp = DpKt.getDp(elevation);
            int cardDefaultsStable = CardDefaults.$stable;
            // Both cards get a 4 dp elevation from the bridge helper.
            CardElevation searchCardElevation = app.compose.bridge.CardDefaultsBridge.cardElevation(elevationDp,
                    composer, 6);
            // Weight 1 gives the search card all the width left over by its 16 dp start padding
            // and the fixed 62 dp side card.
            Modifier searchCardModifier = app.compose.bridge.RowScopeBridge.weight$default(rowScope,
                    PaddingKtBridge.padding$default(companion, DpKt.getDp(horizontalPadding), 0.0F, 0.0F, 0.0F, 14, null), 1.0F,
                    false, 2, null);
            float cardCorner = 14;
            // Tapping the card body runs onSearchClick. dirty >> 21 & 0xe forwards that lambda's
            // change state (bits 22–24) into the card's first slot, and 0x6000000 marks the
            // content lambda static.
            CardKt.Card(onSearchClick, searchCardModifier, false, RoundedCornerShapeKtBridge.RoundedCornerShape(DpKt.getDp(cardCorner)), null,
                    searchCardElevation, null, null,
                    (Function3) ComposableLambdaKt.composableLambda(composer, -1095018614, true, new Function3() {
                public final void invoke(ColumnScope $this$Card, Composer cardComposer, int cardChanged) {
                    Intrinsics.checkNotNullParameter($this$Card, "$this$Card");
                    // Skips only when cardChanged has bit 0 clear and bit 4 set, and the composer
                    // reports that skipping is allowed.
                    if ((cardChanged & 0x11) == 16 && cardComposer.getSkipping()) {
                        cardComposer.skipToGroupEnd();
                    } else {
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventStart(-1095018614, cardChanged, -1,
                                    "at.mobility.routing.ui.compose.RoutingTabHeader_.<anonymous>.<anonymous>.<anonymous> (RoutingTabHeader.kt:215)");
                        }
                        Modifier.Companion cardCompanion = Modifier.Companion;
                        // The card content has the search-card background colour, 8 dp side
                        // padding and a fixed 62 dp height, the same height as the side card.
                        Modifier wrappedModifier = SizeKtBridge.wrapContentHeight$default(SizeKtBridge.wrapContentWidth$default(cardCompanion,
                                null, false, 3, null), null, false, 3, null);
                        Colors colors = Colors.INSTANCE;
                        Modifier backgroundModifier = BackgroundKtBridge.background$default(wrappedModifier,
                                colors.getSearchCardBackground(), null, 2, null);
                        float contentPadding = 8;
                        Modifier contentModifier = SizeKtBridge.height(PaddingKtBridge.padding$default(backgroundModifier,
                                DpKt.getDp(contentPadding), 0.0F, DpKt.getDp(contentPadding), 0.0F, 10, null), DpKt.getDp(62));
                        Arrangement.Horizontal contentArrangement = Arrangement.INSTANCE.getStart();
                        Alignment.Vertical contentAlignment = Alignment.Companion.getCenterVertically();
                        // Copies the outer parameters into locals for use by the row below.
                        UIImage icon = quickLinkIcon;
                        Function0 iconClick = onQuickLinkClick;
                        cardComposer.startReplaceableGroup(693286680);
                        MeasurePolicy contentPolicy = RowKt.rowMeasurePolicy(contentArrangement, contentAlignment,
                                cardComposer, 54);
                        cardComposer.startReplaceableGroup(-1323940314);
                        int contentKeyHash = ComposablesKt.getCurrentCompositeKeyHash(cardComposer, 0);
                        CompositionLocalMap contentLocals = cardComposer.getCurrentCompositionLocalMap();
                        ComposeUiNode.Companion contentNode = ComposeUiNode.Companion;
                        Function0 contentFactory = contentNode.getConstructor();
                        Function3 contentMaterializer = LayoutKt.modifierMaterializerOf(contentModifier);
                        if (!(cardComposer.getApplier() instanceof Applier)) {
                            ComposablesKt.invalidApplier();
                        }
                        cardComposer.startReusableNode();
                        if (cardComposer.getInserting()) {
                            cardComposer.createNode(contentFactory);
                        } else {
                            cardComposer.useNode();
                        }
                        Composer contentUpdater = UpdaterBridge.constructorImpl(cardComposer);
                        UpdaterBridge.set(contentUpdater, contentPolicy, contentNode.getSetMeasurePolicy());
                        UpdaterBridge.set(contentUpdater, contentLocals, contentNode.getSetResolvedCompositionLocals());
                        Function2 contentSetKeyHash = contentNode.getSetCompositeKeyHash();
                        if (contentUpdater.getInserting() || !Intrinsics.areEqual(contentUpdater.rememberedValue(), contentKeyHash)) {
                            contentUpdater.updateRememberedValue(contentKeyHash);
                            contentUpdater.apply(contentKeyHash, contentSetKeyHash);
                        }
                        contentMaterializer.invoke(SkippableUpdaterBridge.boxImpl(cardComposer),
                                cardComposer, 0);
                        cardComposer.startReplaceableGroup(2058660585);
                        RowScopeInstance contentRowScope = RowScopeInstance.INSTANCE;
                        // Row order: a fixed 48 dp search square, then a title that takes the
                        // remaining width after a 10 dp start padding (up to two lines,
                        // ellipsised), then the quick-link icon.
                        UIImage searchImage = ImageExtensionsKt.drawableImage$default(DrawableIds.btn_open_route_search_search_square, 0, null, 3, null);
                        float iconSize = 48;
                        ImageComposables.Image(searchImage,
                                SizeKtBridge.width(SizeKtBridge.height(cardCompanion,
                                DpKt.getDp(iconSize)), DpKt.getDp(iconSize)), null, null, null, 0.0F, null, false, cardComposer, 48, 252);
                        Text title = TextViewKt.fromResource(StringResourceIds.action_route_editor);
                        Modifier titleModifier = app.compose.bridge.RowScopeBridge.weight$default(contentRowScope,
                                PaddingKtBridge.padding$default(cardCompanion, DpKt.getDp(10), 0.0F, 0.0F, 0.0F, 14, null),
                                1.0F, false, 2, null);
                        TextStyle titleStyle = TextStylesKt.titleTextStyle(TextStyle.Companion);
                        TextKt.text(title, titleModifier, false, colors.getSearchCardText(), 0L, null, null, null,
                                0L, null, null, 0L, TextOverflowBridge.getEllipsis(),
                                false, 2, null, null, titleStyle, false, cardComposer, 0, 24960, 372724);
                        // The quick-link icon box is 48 dp, and its 12 dp padding comes before the
                        // clickable, so the image and its ripple tap area, which runs
                        // onQuickLinkClick, cover the inner 24 dp (48 − 2 × 12).
                        ImageComposables.Image(icon,
                                UtilComposeKt.clickableWithIndication(PaddingKtBridge.padding(SizeKtBridge.width(SizeKtBridge.height(cardCompanion,
                                DpKt.getDp(iconSize)), DpKt.getDp(iconSize)), DpKt.getDp(12)), 0L, false, null, null,
                                RippleKtBridge.rememberRipple(false, 0.0F, 0L, cardComposer, 0, 7), null, iconClick, 47, null), null, null, null, 0.0F,
                                null, false, cardComposer, 0, 252);
                        cardComposer.endReplaceableGroup();
                        cardComposer.endNode();
                        cardComposer.endReplaceableGroup();
                        cardComposer.endReplaceableGroup();
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventEnd();
                        }
                    }
                }

                // Bridge for the generic Function3 call: it unboxes the changed flags and forwards
                // them to the typed invoke.
                @Override
                public Object invoke(Object scope, Object composerArg, Object changedArg) {
                    invoke((ColumnScope) scope, (Composer) composerArg, ((Number) changedArg).intValue());
                    return Unit.INSTANCE;
                }
            }), composer, dirty >> 21 & 0xe | 0x6000000, 212);
            // The side card is a 62 dp square with 12 dp start and 16 dp end padding, and tapping
            // it runs onSideCardClick. dirty >> 27 & 0xe forwards that lambda's state (bits
            // 28–30), and its content comes from RoutingTabHeaderSingletons.
            CardElevation sideCardElevation = app.compose.bridge.CardDefaultsBridge.cardElevation(DpKt.getDp(elevation),
                    composer, 6);
            Modifier sideCardModifier = PaddingKtBridge.padding$default(companion, DpKt.getDp(12), 0.0F, DpKt.getDp(horizontalPadding), 0.0F, 10, null);
            float sideCardSize = 62;
            CardKt.Card(onSideCardClick,
                    SizeKtBridge.height(SizeKtBridge.width(sideCardModifier, DpKt.getDp(sideCardSize)),
                    DpKt.getDp(sideCardSize)), false, RoundedCornerShapeKtBridge.RoundedCornerShape(DpKt.getDp(cardCorner)), null, sideCardElevation, null, null,
                    RoutingTabHeaderSingletons.INSTANCE.getLambda1(), composer,
                    dirty >> 27 & 0xe | 0x6000030, 212);
            // Closes the row and then the outer column, again in reverse order of opening.
            composer.endReplaceableGroup();
            composer.endNode();
            composer.endReplaceableGroup();
            composer.endReplaceableGroup();
            composer.endReplaceableGroup();
            composer.endNode();
            composer.endReplaceableGroup();
            composer.endReplaceableGroup();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        // After a pass where the body ran, modifierValue already holds the substituted default,
        // and the restart captures it together with the original flags.
        ScopeUpdateScope scopeUpdateScope = composer.endRestartGroup();
        if (scopeUpdateScope != null) {
            scopeUpdateScope.updateScope(new StashFlowBannerContentLambda(artwork, logo, bannerText, bannerTextColor,
                    bannerBackgroundColor, headline, quickLinkIcon, onSearchClick, onQuickLinkClick, onSideCardClick,
                    onBrandingClick, modifierValue, expanded, changed, changed1, defaults));
        }
    }

    /**
     * ORs bit 0 into changed so the skip test in RoutingTabHeaderContent fails on restart.
     * changed1 is passed without that bit, and force is not read.
     */
    public static final Unit restartRoutingTabHeaderContent(UIImage artwork, UIImage logo, Text bannerText,
            long bannerTextColor, long bannerBackgroundColor, Text headline, UIImage quickLinkIcon,
            Function0 onSearchClick, Function0 onQuickLinkClick, Function0 onSideCardClick, Function0 onBrandingClick,
            Modifier modifier, boolean expanded, int changed, int changed1, int defaults, Composer composer,
            int force) {
        RoutingTabHeaderContent(artwork, logo, bannerText, bannerTextColor, bannerBackgroundColor, headline,
                quickLinkIcon, onSearchClick, onQuickLinkClick, onSideCardClick, onBrandingClick, modifier, expanded,
                composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1),
                RecomposeScopeImplKt.updateChangedFlags(changed1), defaults);
        return Unit.INSTANCE;
    }
}
