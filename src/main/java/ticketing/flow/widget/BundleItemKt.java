/*
 * Composes one selectable bundle card. The card is clickable with a debounced handler and holds an
 * item row with title, subtitle, a radio button and the features. When details is non-empty it
 * also holds a row with a details link and a rotated arrow. BundleItemContent works out change
 * flags for each parameter, skips when nothing changed, and registers a restart lambda. On
 * recomposition that lambda goes through restartBundleItem and BundleItem, which set bit 0 of
 * changed and call BundleItemContent again with the arguments it captured.
 */
package ticketing.flow.widget;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;

import androidx.compose.ui.draw.RotateKt;

import androidx.compose.ui.graphics.ColorFilter;

import kotlin.Unit;

import androidx.compose.foundation.Indication;

import app.model2.Feature;

import app.resources2.DrawableIds;
import app.resources2.StringResourceIds;

import app.ticketing.ImageExtensionsKt;
import app.ticketing.Text;
import app.ticketing.TextViewKt;

import app.ui.compose.BooleanSettingKt;
import app.ui.compose.DefaultCardKt;
import app.ui.compose.ImageComposables;
import app.ui.compose.TextKt;
import app.ui.compose.UtilComposeKt;

import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.layout.ColumnScope;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;

import java.util.Collection;

import androidx.compose.foundation.shape.RoundedCornerShape;

import androidx.compose.ui.text.TextStyle;

import elronex.ElroNexItemKt;

import ui.style.Colors;
import ui.style.TextStylesKt;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.Updater;
import androidx.compose.runtime.CompositionLocalMap;

import androidx.compose.ui.unit.Dp;

public abstract class BundleItemKt {
    /**
     * Target of the restart lambda. It passes its composer and scopeChanged straight through to
     * BundleItem, which never reads scopeChanged.
     */
    public static Unit restartBundleItem(Text title, Text subtitle, boolean selected, sh.c_2 features, sh.c_2 details,
            Function0 onClick, Function1 onDetailsClick, Modifier modifier, boolean enabled, int changed, int defaults, Composer composer,
            int scopeChanged) {
        return BundleItem(title, subtitle, selected, features, details, onClick, onDetailsClick, modifier, enabled,
                changed, defaults, composer, scopeChanged);
    }

    /**
     * changed packs three bits per parameter starting at bit 1: title at bits 1–3, subtitle at
     * 4–6, up to enabled at 25–27. defaults has one bit per parameter index, so 0x80 is modifier
     * and 0x100 is enabled.
     */
    public static final void BundleItemContent(Text title, Text subtitle, boolean selected, sh.c_2 features,
            sh.c_2 details, Function0 onClick, Function1 onDetailsClick, Modifier modifier, boolean enabled, Composer composer, int changed,
            int defaults) {
        int dirty = changed;
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(features, "features");
        Intrinsics.checkNotNullParameter(onClick, "onClick");
        Intrinsics.checkNotNullParameter(onDetailsClick, "onDetailsClick");
        // Every path from here to endRestartGroup, the skip branch included, must keep the groups
        // balanced so that the restart scope can be recorded.
        Composer restartComposer = composer.startRestartGroup(2025665319);
        // change flags for each parameter
        if ((defaults & 1) != 0) {
            // A defaulted parameter gets both low slot bits (6 for title), which counts as static,
            // so it is never compared.
            dirty = changed | 6;
        } else if ((changed & 6) == 0) {
            // Example: an unchanged title adds 2 (Same) and a changed one adds 4 (Different).
            // Either value settles this parameter for the skip test.
            dirty = (restartComposer.changed(title) ? 4 : 2) | changed;
        }
        if ((defaults & 2) != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x30) == 0) {
            dirty |= restartComposer.changed(subtitle) ? 32 : 16;
        }
        if ((defaults & 4) != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            dirty |= restartComposer.changed(selected) ? 256 : 128;
        }
        if ((defaults & 8) != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            // Bit 0x1000, the top bit of the features slot, chooses changedInstance over changed.
            // The result is 2048 for different and 1024 for same.
            dirty |= ((changed & 0x1000) == 0 ? restartComposer.changed(features) : restartComposer.changedInstance(features)) ? 2048 : 1024;
        }
        if ((defaults & 0x10) != 0) {
            dirty |= 0x6000;
        } else if ((changed & 0x6000) == 0) {
            dirty |= restartComposer.changedInstance(details) ? 16384 : 8192;
        }
        if ((defaults & 0x20) != 0) {
            dirty |= 0x30000;
        } else if ((changed & 0x30000) == 0) {
            dirty |= restartComposer.changedInstance(onClick) ? 131072 : 65536;
        }
        if ((defaults & 0x40) != 0) {
            dirty |= 0x180000;
        } else if ((changed & 0x180000) == 0) {
            dirty |= restartComposer.changedInstance(onDetailsClick) ? 1048576 : 524288;
        }
        // Only modifier and enabled get real default values below, so their default bits are kept
        // in locals for that later branch.
        int modifierDefault = defaults & 0x80;
        if (modifierDefault != 0) {
            dirty |= 0xc00000;
        } else if ((0xc00000 & changed) == 0) {
            dirty |= restartComposer.changed(modifier) ? 8388608 : 4194304;
        }
        int enabledDefault = defaults & 0x100;
        if (enabledDefault != 0) {
            dirty |= 0x6000000;
        } else if ((changed & 0x6000000) == 0) {
            dirty |= restartComposer.changed(enabled) ? 67108864 : 33554432;
        }
        Modifier actualModifier;
        // 0x2492493 keeps bit 0 plus the lowest bit of each of the nine slots. 38347922 is
        // 0x2492492, so the card skips only when bit 0 is clear, every slot reads Same or Static,
        // and the composer allows skipping.
        if ((dirty & 0x2492493) == 38347922 && restartComposer.getSkipping()) {
            restartComposer.skipToGroupEnd();
            // A skipped pass keeps modifier as passed, so the restart lambda supplies the same
            // value again.
            actualModifier = modifier;
        } else {
            if (modifierDefault != 0) {
                actualModifier = Modifier.a_5;
            } else {
                actualModifier = modifier;
            }
            // Defaults are applied only on the composing path. The defaults bits stay set in the
            // restart lambda, so every rerun applies them again.
            if (enabledDefault != 0) {
                enabled = true;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(2025665319, dirty, -1, "at.mobility.ticketing_flow.widget.BundleItem (BundleModel.kt:55)");
            }
            // dirty >> 12 & 0x70 moves onClick's flags from bits 16–18 down to bits 4–6, the slot
            // of rememberDebounced's second argument.
            Function0 debouncedClick = UtilComposeKt.rememberDebounced(0L, onClick, restartComposer, dirty >> 12 & 0x70, 1);
            RoundedCornerShape cardShape = k0.g_2.c(Dp.l(10));
            // enabled is reassigned above, so Java cannot capture it in the anonymous class below.
            // This effectively final copy is captured instead.
            boolean cardEnabled = enabled;
            // DefaultCard gets three more flag pieces. dirty >> 18 & 0x70 moves modifier's bits
            // 22–24 to 4–6, and dirty >> 15 & 0x1c00 moves enabled's bits 25–27 to 10–12.
            // 0x6000000 marks the ninth argument, this content lambda, as static. Defaults mask
            // 212 sets bits 2, 4, 6 and 7, the arguments passed as 0L or null.
            DefaultCardKt.DefaultCard(debouncedClick, actualModifier, 0L, enabled, null, cardShape, null, null, D0.c_2.b(restartComposer, 2029866169, true, new Function3() {
                // Called from the remembered details click. It passes the whole details list to
                // handler.h and returns Unit.
                public static final Unit openDetails(Function1 handler, sh.c_2 items) {
                    handler.h(items);
                    return Unit.INSTANCE;
                }

                public final void content(ColumnScope $this$DefaultCard, Composer cardComposer, int cardChanged) {
                    Intrinsics.checkNotNullParameter($this$DefaultCard, "$this$DefaultCard");
                    // Mask 0x11 tests bits 0 and 4. The card body is skipped only when bit 4 alone
                    // is set and the composer allows skipping.
                    if ((cardChanged & 0x11) == 16 && cardComposer.getSkipping()) {
                        cardComposer.skipToGroupEnd();
                    } else {
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventStart(2029866169, cardChanged, -1,
                                    "at.mobility.ticketing_flow.widget.BundleItem.<anonymous> (BundleModel.kt:62)");
                        }
                        Modifier.a_2 companion = Modifier.a_5;
                        // 16 is used four times below: for the item modifier, twice in the details
                        // row modifier, and for the arrow image modifier.
                        float largeSpacing = 16;
                        Modifier paddedModifier = androidx.compose.foundation.layout.e_2.k(companion, Dp.l(largeSpacing), 0.0F, 2, null);
                        float smallSpacing = 10;
                        // no bottom padding when features follow
                        Modifier itemModifier = BooleanSettingKt.disabled(androidx.compose.foundation.layout.e_2.m(paddedModifier, 0.0F, Dp.l(smallSpacing), 0.0F,
                                Dp.l(!features.isEmpty() ? 0 : smallSpacing), 5, null), !cardEnabled, false, 2, null);
                        // The item row is marked disabled whenever the card is, through
                        // !cardEnabled. Its check slot is a BundleItemCheckLambda under key
                        // -1386464684, the same key that lambda passes to its trace call. 0x180
                        // marks that third argument as static.
                        ElroNexItemKt.ElroNexItem(title, subtitle, D0.c_2.b(cardComposer, -1386464684, true, new BundleItemCheckLambda(selected)), features, itemModifier, null, cardComposer,
                                Feature.$stable << 9 | 0x180, 32);
                        // details may be null because it is never checked. A null or empty list
                        // leaves the card without the details row.
                        Collection detailsCollection = details;
                        if (detailsCollection != null && !detailsCollection.isEmpty()) {
                            Alignment.c_2 verticalAlignment = Alignment.Companion.i();
                            Indication ripple = s0.n_2.e(false, 0.0F, 0L, cardComposer, 0, 7);
                            // The remembered click gets its own replaceable group, which is closed
                            // before the row's groups open.
                            cardComposer.startReplaceableGroup(1020571581);
                            // A new click closure is built when onDetailsClick or the details
                            // instance changed, or when the stored value equals
                            // Composer.Companion.a(). Otherwise the cached Function0 is reused.
                            boolean invalid = cardComposer.changed(onDetailsClick) | cardComposer.changedInstance(details);
                            Function1 detailsHandler = onDetailsClick;
                            sh.c_2 detailsList = details;
                            Object cached = cardComposer.rememberedValue();
                            if (invalid || cached == Composer.Companion.a()) {
                                cached = (Function0) () -> openDetails(detailsHandler, detailsList);
                                cardComposer.updateRememberedValue(cached);
                            }
                            Function0 detailsClick = (Function0) cached;
                            cardComposer.endReplaceableGroup();
                            Modifier rowModifier = androidx.compose.foundation.layout.f_2.h(androidx.compose.foundation.layout.e_2.k(androidx.compose.foundation.layout.e_2.m(UtilComposeKt.debouncedClickable(companion,
                                    0L, false, null, null, ripple, null, detailsClick, 47, null), 0.0F, Dp.l(largeSpacing), 0.0F, Dp.l(20),
                                    5, null), Dp.l(largeSpacing), 0.0F, 2, null), 0.0F, 1, null);
                            // inlined Row with the details link and arrow
                            cardComposer.startReplaceableGroup(693286680);
                            MeasurePolicy measurePolicy = RowKt.rowMeasurePolicy(d0.b_2.a.f(), verticalAlignment, cardComposer, 48);
                            // Groups open in this order: 693286680, -1323940314, the reusable
                            // node, then 2058660585. They close in reverse order at the end of
                            // this block, and any new child of the row must go between them.
                            cardComposer.startReplaceableGroup(-1323940314);
                            int compositeKeyHash = v0.i_2.a(cardComposer, 0);
                            CompositionLocalMap localMap = cardComposer.getCurrentCompositionLocalMap();
                            d1.g_2.a_2 uiNode = d1.g_2.n;
                            Function0 nodeConstructor = uiNode.a();
                            Function3 materializer = b1.v_2.b(rowModifier);
                            if (!(cardComposer.getApplier() instanceof v0.e_2)) {
                                v0.i_2.c();
                            }
                            cardComposer.startReusableNode();
                            // A new layout node is created only while inserting. Later passes
                            // reuse the existing node through useNode.
                            if (cardComposer.getInserting()) {
                                cardComposer.createNode(nodeConstructor);
                            } else {
                                cardComposer.useNode();
                            }
                            Composer updater = Updater.a(cardComposer);
                            Updater.c(updater, measurePolicy, uiNode.c());
                            Updater.c(updater, localMap, uiNode.e());
                            Function2 setCompositeKeyHash = uiNode.b();
                            // The key hash is written to the node only when inserting or when it
                            // differs from the remembered value.
                            if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), compositeKeyHash)) {
                                updater.updateRememberedValue(compositeKeyHash);
                                updater.apply(compositeKeyHash, setCompositeKeyHash);
                            }
                            materializer.g(SkippableUpdater.a(SkippableUpdater.b(cardComposer)), cardComposer, 0);
                            cardComposer.startReplaceableGroup(2058660585);
                            // The weighted spacer takes the row's remaining width, which pushes
                            // the link text and the arrow to the row's end.
                            SpacerKt.Spacer(RowScope.weight$default(RowScopeInstance.INSTANCE, companion, 1.0F, false, 2, null), cardComposer, 0);
                            // 16777211 is 0xFFFFFB, which clears only bit 2 of the copy defaults.
                            // So only the third argument, q1.p_2.v.b(), overrides the base style.
                            TextKt.Text(TextViewKt.resourceText(StringResourceIds.ticketing_flow_details_link), null, false, 0L, 0L, null, null, null,
                                    0L, null, null, 0L, 0, false, 0, null, null,
                                    TextStyle.copy$default(TextStylesKt.baseStyle(TextStyle.Companion), 0L, 0L, q1.p_2.v.b(), null, null, null, null, 0L, null, null,
                                    null, 0L, null, null, null, 0, 0, 0L, null, null, null, 0, 0, null, 16777211, null),
                                    false, cardComposer, 0, 0, 393214);
                            ImageComposables.Image(ImageExtensionsKt.resourceImage(DrawableIds.back, 0, null, 3, null),
                                    RotateKt.rotate(androidx.compose.foundation.layout.f_2.o(companion, Dp.l(largeSpacing)), 180.0F), null, null,
                                    null, 0.0F, ColorFilter.a_2.b(ColorFilter.Companion, Colors.INSTANCE.getIconColor(), 0, 2, null), false, cardComposer, 48, 188);
                            cardComposer.endReplaceableGroup();
                            cardComposer.endNode();
                            cardComposer.endReplaceableGroup();
                            cardComposer.endReplaceableGroup();
                        }
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventEnd();
                        }
                    }
                }

                @Override
                public Object g(Object scopeArg, Object composerArg, Object changedArg) {
                    content((ColumnScope) scopeArg, (Composer) composerArg, ((Number) changedArg).intValue());
                    return Unit.INSTANCE;
                }
            }), restartComposer, dirty >> 18 & 0x70 | 0x6000000 | dirty >> 15 & 0x1c00, 212);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        // A non-null scope receives a lambda that runs this item again. It passes the original
        // changed and defaults, not dirty, along with the resolved modifier and enabled.
        ScopeUpdateScope scope = restartComposer.endRestartGroup();
        if (scope != null) {
            Modifier finalModifier = actualModifier;
            boolean finalEnabled = enabled;
            scope.updateScope((scopeComposer, scopeChanged) -> restartBundleItem(title, subtitle, selected, features, details,
                    onClick, onDetailsClick, finalModifier, finalEnabled, changed, defaults, (Composer) scopeComposer,
                    (Integer) scopeChanged));
        }
    }

    /**
     * changed | 1 sets bit 0 before updateChangedFlags reworks the flags. scopeChanged is not
     * read, and the flags come from the captured changed instead.
     */
    public static final Unit BundleItem(Text title, Text subtitle, boolean selected, sh.c_2 features, sh.c_2 details,
            Function0 onClick, Function1 onDetailsClick, Modifier modifier, boolean enabled, int changed, int defaults, Composer composer,
            int scopeChanged) {
        BundleItemContent(title, subtitle, selected, features, details, onClick, onDetailsClick, modifier, enabled,
                composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }
}
