/*
 * Renders a section header as one Compose row, and through addSectionTitle registers that header
 * as an epoxy model. SectionTitle folds parameter change bits into a dirty mask, skips when
 * nothing changed, and registers recomposeSectionTitle to re-run it. addSectionTitle builds a
 * composable lambda that wraps SectionTitle in AppTheme and hands it, with a key array, to the
 * epoxy interop helper. The $default variants fill in only the modifier before delegating.
 */
package app.ui.compose;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import app.ticketing.Text;
import app.ticketing.UIImage;

import kotlin.Unit;

import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;

import com.airbnb.epoxy.ModelCollector;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.RowScopeInstance;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;

import androidx.compose.ui.text.TextStyle;

import ui.style.TextStylesKt;

import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.runtime.Updater;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;

import androidx.compose.ui.unit.Dp;
import androidx.compose.ui.unit.DpKt;

import androidx.compose.ui.text.style.TextOverflow;

import androidx.compose.ui.layout.ContentScale;
import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.ui.node.ComposeUiNode;

import app.compose.bridge.SizeKtBridge;

import app.compose.bridge.UtilComposeKtBridge;

import app.compose.bridge.UpdaterBridge;

import app.compose.bridge.ArrangementBridge;
import app.compose.bridge.PaddingKtBridge;
import app.compose.bridge.SkippableUpdaterBridge;
import app.compose.bridge.TextOverflowBridge;

/**
 * SectionTitle Composable - Section Header Component
 * 
 * Full-width row (16dp horizontal, 8dp vertical padding, 4dp spacing) with:
 *  - Optional single-line title taking the remaining width
 *  - Optional trailing 20dp icon
 *  - Customizable modifier support
 */
public abstract class SectionTitleKt {

    /**
     * $changed has three bits per parameter (title, icon, modifier at shifts 1, 4, 7) above a
     * force bit. $default bits are 1 for title, 2 for icon and 4 for modifier.
     */
    public static final void SectionTitle(final Text title,
                                          final UIImage icon,
                                          Modifier modifier,
                                          Composer composer,
                                          final int $changed,
                                          final int $default) {
        Modifier modifier2;
        Composer $composer3 = composer.startRestartGroup(-985982625);
        int $dirty = $changed;
        if (($default & 1) != 0) {
            $dirty |= 6;
        } else if ((6 & $changed) == 0) {
            $dirty |= $composer3.changed(title) ? 4 : 2;
        }
        if (($default & 2) != 0) {
            $dirty |= 48;
        } else if ((48 & $changed) == 0) {
            $dirty |= $composer3.changed(icon) ? 32 : 16;
        }
        // As with the other parameters, an omitted modifier is marked static here;
        // Modifier.Companion replaces it only once the body runs.
        int i5 = $default & 4;
        if (i5 != 0) {
            $dirty |= 384;
            modifier2 = modifier;
        } else if ((384 & $changed) == 0) {
            modifier2 = modifier;
            $dirty |= $composer3.changed(modifier2) ? 256 : 128;
        } else {
            modifier2 = modifier;
        }
        // 146 is 2+16+128, the "same" bit of each slot, and 147 adds the force bit. If the icon
        // changed, its slot holds 32 and the masked value is 130, so the body runs; a forced call
        // sets bit 1 and also fails the match.
        if ((147 & $dirty) != 146 || !$composer3.getSkipping()) {
            if (i5 != 0) {
                modifier2 = Modifier.Companion;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-985982625, $dirty, -1, "at.mobility.ui.compose.SectionTitle (SectionTitle.kt:57)");
            }
            // The caller's modifier is appended after fillMaxWidth and padding. It therefore acts
            // inside the padded area and cannot undo the full width or the padding.
            Modifier sectionModifier = PaddingKtBridge.padding(SizeKtBridge.fillMaxWidth$default(Modifier.Companion, 0.0f, 1, null), DpKt.getDp(16), DpKt.getDp(8)).then(modifier2);
            // Children are 4dp apart. When they do not fill the width, for example an icon with no
            // title, they pack against the end.
            Arrangement.Horizontal arrangement$iv = ArrangementBridge.spacedBy(Arrangement.INSTANCE, DpKt.getDp(4), Alignment.Companion.getEnd());
            Alignment.Vertical vertical$iv = Alignment.Companion.getCenterVertically();
            $composer3.startReplaceableGroup(693286680);
            // 54 marks both the arrangement and the vertical alignment as static.
            MeasurePolicy measurePolicy$iv = RowKt.rowMeasurePolicy(arrangement$iv, vertical$iv, $composer3, 54);
            $composer3.startReplaceableGroup(-1323940314);
            int $changed$iv$iv = ComposablesKt.getCurrentCompositeKeyHash($composer3, 0);
            CompositionLocalMap compositionLocalMap$iv$iv = $composer3.getCurrentCompositionLocalMap();
            ComposeUiNode.Companion companion = ComposeUiNode.Companion;
            Function0 Updater$iv$iv = companion.getConstructor();
            Function3 Recomposer$iv$iv = LayoutKt.modifierMaterializerOf(sectionModifier);
            if (!($composer3.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            // On insertion a new layout node is created for the row; on later passes the existing
            // node is reused and updated.
            $composer3.startReusableNode();
            if ($composer3.getInserting()) {
                $composer3.createNode(Updater$iv$iv);
            } else {
                $composer3.useNode();
            }
            Composer composer1 = UpdaterBridge.constructorImpl($composer3);
            UpdaterBridge.set(composer1, measurePolicy$iv, companion.getSetMeasurePolicy());
            UpdaterBridge.set(composer1, compositionLocalMap$iv$iv, companion.getSetResolvedCompositionLocals());
            Function2 block$iv$iv = companion.getSetCompositeKeyHash();
            // The composite key hash is rewritten only when inserting or when it differs from the
            // value remembered on this node.
            if (composer1.getInserting() || !Intrinsics.areEqual(composer1.rememberedValue(), $changed$iv$iv)) {
                composer1.updateRememberedValue(Integer.valueOf($changed$iv$iv));
                composer1.apply(Integer.valueOf($changed$iv$iv), block$iv$iv);
            }
            Recomposer$iv$iv.invoke(SkippableUpdaterBridge.boxImpl($composer3), $composer3, 0);
            $composer3.startReplaceableGroup(2058660585);
            RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
            $composer3.startReplaceableGroup(-625286131);
            // The title uses weight 1 with fill, so it takes whatever width the icon leaves. It is
            // limited to one line with an ellipsis. The 372732 default mask leaves exactly the
            // passed arguments non-default: title, modifier, overflow, maxLines and style.
            if (title != null) {
                TextStyle titleStyle = TextStylesKt.titleTextStyle(TextStyle.Companion);
                int overflow = TextOverflowBridge.getEllipsis();
                TextKt.text(title, rowScope.weight(Modifier.Companion, 1.0f, true), false, 0L, 0L, null, null, null, 0L, null, null, 0L, overflow, false, 1, null, null, titleStyle, false, $composer3, $dirty & 14, 24960, 372732);
            }
            $composer3.endReplaceableGroup();
            $composer3.startReplaceableGroup(-625277274);
            // The icon's required 20dp height ignores the row's height constraints. FillHeight
            // scales the image to that height and lets the width follow the aspect ratio. ($dirty
            // >> 3) & 14 moves the icon's slot into Image's first slot.
            if (icon != null) {
                ContentScale contentScale = ContentScale.Companion.getFillHeight();
                Composer $composer4 = $composer3;
                ImageComposables.Image(icon,
                        SizeKtBridge.requiredHeight(Modifier.Companion, DpKt.getDp(20)),
                        null, null, contentScale, 0.0f, null, false, $composer4,
                        (($dirty >> 3) & 14) | 24624, 236);
            }
            // The closes mirror the opens in reverse: the icon conditional, the row content group,
            // endNode for the row, then its two outer groups.
            $composer3.endReplaceableGroup();
            $composer3.endReplaceableGroup();
            $composer3.endNode();
            $composer3.endReplaceableGroup();
            $composer3.endReplaceableGroup();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            $composer3.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = $composer3.endRestartGroup();
        if (endRestartGroup != null) {
            final Modifier modifier3 = modifier2;
            // The restart lambda keeps the captured title, icon and resolved modifier with the
            // original flags, so re-entry repeats the same defaulting.
            endRestartGroup.updateScope((composer4, force) -> recomposeSectionTitle(title, icon, modifier3, $changed, $default, (Composer) composer4, (Integer) force));
        }
    }

    public static final Unit recomposeSectionTitle(Text title, UIImage icon, Modifier modifier, int $changed, int $default,
                                                   Composer $composer, int $force) {
        // OR-ing in bit 1 forces the restarted call past the skip check.
        SectionTitle(title, icon, modifier, $composer, RecomposeScopeImplKt.updateChangedFlags($changed | 1), $default);
        return Unit.INSTANCE;
    }

    /**
     * Adds a {@link #SectionTitle} model with the given id to the epoxy receiver.
     *
     * @param modelBuilder The epoxy receiver
     * @param id unique id for the model (String)
     * @param title Optional title text
     * @param icon Optional trailing icon
     * @param modifier Modifier passed on to the composable
     */
    public static final void addSectionTitle(ModelCollector modelBuilder,
                                             String id,
                                             final Text title,
                                             final UIImage icon,
                                             final Modifier modifier) {
        // Null checks: a null receiver, id or modifier throws NullPointerException. Title and icon
        // may be null.
        Intrinsics.checkNotNullParameter(modelBuilder, "<this>");
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(modifier, "modifier");
        // In the key array a null title or icon is replaced by an empty string, so the array holds
        // no null elements; the modifier is always included.
        UtilComposeKtBridge.composableInterop$default(modelBuilder, id, new Object[]{title == null ? "" : title, icon != null ? icon : "", modifier}, null, ComposableLambdaKt.composableLambdaInstance(-568505329, true, new Function2() {

            public final void drawSectionTitleContent(Composer $composer, int i) {
                // (i & 3) == 2 means the call is not forced. The lambda then skips if the composer
                // allows it, since it reads only captured values.
                if ((i & 3) == 2 && $composer.getSkipping()) {
                    $composer.skipToGroupEnd();
                    return;
                }
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(-568505329, i, -1, "at.mobility.ui.compose.sectionTitle.<anonymous> (SectionTitle.kt:42)");
                }
                // The header is drawn inside AppTheme. 6 marks the content lambda argument as
                // static.
                AppThemeKt.AppTheme(ComposableLambdaKt.composableLambda($composer, -879096168, true, new Function2() {

                    public final void drawContent(Composer $composer2, int i2) {
                        if ((i2 & 3) == 2 && $composer2.getSkipping()) {
                            $composer2.skipToGroupEnd();
                            return;
                        }
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventStart(-879096168, i2, -1, "at.mobility.ui.compose.sectionTitle.<anonymous>.<anonymous> (SectionTitle.kt:43)");
                        }
                        // Passing 0 and 0 leaves every slot uncertain and nothing omitted. The
                        // composer compares title, icon and modifier itself, and the captured
                        // modifier, already checked non-null, is used as given.
                        SectionTitleKt.SectionTitle(title, icon, modifier, $composer2, 0, 0);
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventEnd();
                        }
                    }

                    @Override
                    public Object invoke(Object obj, Object obj2) {
                        drawContent((Composer) obj, ((Number) obj2).intValue());
                        return Unit.INSTANCE;
                    }
                }), $composer, 6);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
            }

            @Override
            public Object invoke(Object obj, Object obj2) {
                drawSectionTitleContent((Composer) obj, ((Number) obj2).intValue());
                return Unit.INSTANCE;
            }
        }), 4, null);
    }

    public static void  addSectionTitleWithDefaults(ModelCollector modelBuilder,
                                               String id,
                                               Text title,
                                               UIImage icon,
                                               Modifier modifier,
                                               int i, Object obj) {
        // Only bit 8 of the mask is read; it swaps in the empty Modifier. Title and icon are
        // forwarded as given, and obj is not used.
        if ((i & 8) != 0) {
            modifier = Modifier.Companion;
        }
        addSectionTitle(modelBuilder, id, title,icon, modifier);
    }

    /** [addSectionTitleWithDefaults] under the name the permission settings call it by. */
    public static void addSectionTitle$default(ModelCollector modelBuilder, String id, Text title, UIImage icon, Modifier modifier, int mask, Object marker) {
        addSectionTitleWithDefaults(modelBuilder, id, title, icon, modifier, mask, marker);
    }
}
