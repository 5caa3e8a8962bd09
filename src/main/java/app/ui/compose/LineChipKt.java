/*
 * Draws a chip as nested Compose layouts. The outer box takes the caller's modifier, gets a fixed
 * 24dp height and, when a description resolves, carries the content description. Inside it sits a
 * vertically centred row with a 24dp icon slot and the label. That row is painted on a pill only
 * when a label exists. The value text is placed in the outer box at its bottom start. Each content
 * input may be null, which leaves its piece out. LineChip skips when its change bits show nothing
 * new, and registers recomposeLineChip to re-enter with the same arguments.
 */
package app.ui.compose;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;

import app.ticketing.Text;
import app.ticketing.UIImage;

import androidx.compose.ui.graphics.Color;

import kotlin.Unit;

import ui.style.Colors;
import ui.style.TextStylesKt;

import android.content.Context;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScopeInstance;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;

import androidx.compose.ui.semantics.SemanticsModifierKt;
import androidx.compose.ui.semantics.SemanticsPropertiesKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

import androidx.compose.foundation.shape.RoundedCornerShapeKt;

import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.ui.node.ComposeUiNode;

import androidx.compose.ui.text.TextStyle;

import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.runtime.Updater;

import androidx.compose.ui.unit.Dp;
import androidx.compose.ui.unit.DpKt;

/**
 * Chip made of an optional icon, an optional label on a rounded background and an optional value text.
 * A non-null description is set as the chip's content description.
 */
public abstract class LineChipKt {

    /**
     * $changed packs three change bits per parameter (icon, label, value, description, modifier at
     * shifts 1, 4, 7, 10, 13) above a low force bit. $default has one bit per omitted parameter: 1
     * icon, 2 label, 4 value, 8 description, 16 modifier. It must be called inside composition
     * with the current Composer.
     */
    public static final void LineChip(final UIImage icon,
                          final Text label,
                          final Text value,
                          final Text description,
                          Modifier modifier,
                          Composer composer,
                          final int $changed,
                          final int $default) {
        Modifier modifier2;
        // This restart group is closed by endRestartGroup at the end; both the skip and the draw
        // branch reach it, which keeps the slot table balanced.
        Composer $composer3 = composer.startRestartGroup(-1801873393);
        int $dirty = $changed;
        // An omitted parameter is marked static (6 in its slot), so it never counts as changed.
        // Otherwise the composer compares the value only when the caller left the slot uncertain,
        // giving 4 for different or 2 for same.
        if (($default & 1) != 0) {
            $dirty |= 6;
        } else if ((6 & $changed) == 0) {
            $dirty |= $composer3.changed(icon) ? 4 : 2;
        }
        if (($default & 2) != 0) {
            $dirty |= 48;
        } else if ((48 & $changed) == 0) {
            $dirty |= $composer3.changed(label) ? 32 : 16;
        }
        if (($default & 4) != 0) {
            $dirty |= 384;
        } else if ((384 & $changed) == 0) {
            $dirty |= $composer3.changed(value) ? 256 : 128;
        }
        if (($default & 8) != 0) {
            $dirty |= 3072;
        } else if ((3072 & $changed) == 0) {
            $dirty |= $composer3.changed(description) ? 2048 : 1024;
        }
        // i4 records whether modifier was omitted; Modifier.Companion is substituted only once the
        // body actually runs.
        int i4 = $default & 16;
        if (i4 != 0) {
            $dirty |= 24576;
            modifier2 = modifier;
        } else if (($changed & 24576) == 0) {
            modifier2 = modifier;
            $dirty |= $composer3.changed(modifier2) ? 16384 : 8192;
        } else {
            modifier2 = modifier;
        }
        // 9362 is 2+16+128+1024+8192, the "same" bit of all five slots, and 9363 adds the force
        // bit. With everything unchanged, $dirty & 9363 equals 9362 and, if the composer allows
        // skipping, the body is skipped. If label changed, its slot holds 32 instead of 16, the
        // masked value is 9346, and the chip redraws.
        if ((9363 & $dirty) != 9362 || !$composer3.getSkipping()) {
            if (i4 != 0) {
                modifier2 = Modifier.Companion;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1801873393, $dirty, -1, "at.mobility.ui.compose.LineChip (LineChip.kt:36)");
            }
            // This stays null unless a description is given; resolving the Text needs the Android
            // Context read from LocalContext.
            String contentDescription = null;
            $composer3.startReplaceableGroup(-1199143732);
            if (description != null) {
                Context context = (Context) $composer3.consume(AndroidCompositionLocals_androidKt.getLocalContext());
                contentDescription = description.resolve(context);
            }
            $composer3.endReplaceableGroup();
            $composer3.startReplaceableGroup(-1199139820);
            // The caller's modifier comes first, then a required 24dp height that overrides the
            // parent's height constraints, then the optional semantics.
            Modifier iconModifier = app.compose.bridge.SizeKtBridge.requiredHeight(modifier2, DpKt.getDp(24));
            $composer3.startReplaceableGroup(-1199139152);
            if (contentDescription != null) {
                $composer3.startReplaceableGroup(2086386353);
                final String description2 = contentDescription;
                // The semantics lambda is rebuilt only when the description string changes or
                // nothing is stored yet (the Empty sentinel on first composition). Otherwise the
                // remembered instance is reused, so the modifier stays equal across
                // recompositions.
                boolean changed = $composer3.changed(description2);
                Object it$iv = $composer3.rememberedValue();
                if (changed || it$iv == Composer.Companion.getEmpty()) {
                    it$iv = (Function1) receiver -> applyContentDescription(description2, (SemanticsPropertyReceiver) receiver);
                    $composer3.updateRememberedValue(it$iv);
                }
                $composer3.endReplaceableGroup();
                iconModifier = app.compose.bridge.SemanticsModifierKtBridge.semantics$default(iconModifier, false, (Function1) it$iv, 1, null);
            }
            $composer3.endReplaceableGroup();
            $composer3.endReplaceableGroup();
            $composer3.startReplaceableGroup(733328855);
            Alignment.Companion companion = Alignment.Companion;
            // In the outer box, children without their own alignment go to the top start. This
            // places the row there, while the value text later asks for bottom start.
            MeasurePolicy measurePolicy$iv = BoxKt.rememberBoxMeasurePolicy(companion.getTopStart(), false, $composer3, 0);
            $composer3.startReplaceableGroup(-1323940314);
            int $changed$iv$iv = ComposablesKt.getCurrentCompositeKeyHash($composer3, 0);
            CompositionLocalMap compositionLocalMap$iv$iv = $composer3.getCurrentCompositionLocalMap();
            ComposeUiNode.Companion companion2 = ComposeUiNode.Companion;
            Function0 Updater$iv$iv = companion2.getConstructor();
            Function3 Recomposer$iv$iv = LayoutKt.modifierMaterializerOf(iconModifier);
            // This fails fast if the composer's applier is not an Applier, before any node is
            // emitted.
            if (!($composer3.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            $composer3.startReusableNode();
            // On first composition at this position a new layout node is built from the
            // constructor; later passes reuse the existing node and only update it.
            if ($composer3.getInserting()) {
                $composer3.createNode(Updater$iv$iv);
            } else {
                $composer3.useNode();
            }
            Composer composer1 = app.compose.bridge.UpdaterBridge.constructorImpl($composer3);
            // The measure policy and composition locals are offered on every pass; Updater.set
            // applies them only when inserting or when the value differs.
            app.compose.bridge.UpdaterBridge.set(composer1, measurePolicy$iv, companion2.getSetMeasurePolicy());
            app.compose.bridge.UpdaterBridge.set(composer1, compositionLocalMap$iv$iv, companion2.getSetResolvedCompositionLocals());
            Function2 block$iv$iv = companion2.getSetCompositeKeyHash();
            // The composite key hash is written only on insertion or when it differs from the hash
            // remembered on this node.
            if (composer1.getInserting() || !Intrinsics.areEqual(composer1.rememberedValue(), $changed$iv$iv)) {
                composer1.updateRememberedValue(Integer.valueOf($changed$iv$iv));
                composer1.apply(Integer.valueOf($changed$iv$iv), block$iv$iv);
            }
            Recomposer$iv$iv.invoke(app.compose.bridge.SkippableUpdaterBridge.boxImpl($composer3), $composer3, 0);
            $composer3.startReplaceableGroup(2058660585);
            BoxScope boxScope = BoxScopeInstance.INSTANCE;
            final Alignment.Vertical vertical$iv = companion.getCenterVertically();
            // Without a label the row gets no background. With one, chipBackground is painted on a
            // 50 percent rounded shape, a pill behind both the icon slot and the label.
            Modifier textModifier = label == null ? Modifier.Companion : app.compose.bridge.BackgroundKtBridge.background(Modifier.Companion, Colors.instance.chipBackground(), RoundedCornerShapeKt.RoundedCornerShape(50));
            $composer3.startReplaceableGroup(693286680);
            // The row packs children from the start and centres them vertically; 48 marks the
            // alignment argument as static.
            MeasurePolicy measurePolicy$iv2 = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), vertical$iv, $composer3, 48);
            $composer3.startReplaceableGroup(-1323940314);
            int $changed$iv$iv2 = ComposablesKt.getCurrentCompositeKeyHash($composer3, 0);
            CompositionLocalMap compositionLocalMap$iv$iv2 = $composer3.getCurrentCompositionLocalMap();
            ComposeUiNode.Companion companion3 = ComposeUiNode.Companion;
            Function0 Updater$iv$iv2 = companion3.getConstructor();
            Function3 Recomposer$iv$iv2 = LayoutKt.modifierMaterializerOf(textModifier);
            if (!($composer3.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            $composer3.startReusableNode();
            if ($composer3.getInserting()) {
                $composer3.createNode(Updater$iv$iv2);
            } else {
                $composer3.useNode();
            }
            Composer composer2 = app.compose.bridge.UpdaterBridge.constructorImpl($composer3);
            app.compose.bridge.UpdaterBridge.set(composer2, measurePolicy$iv2, companion3.getSetMeasurePolicy());
            app.compose.bridge.UpdaterBridge.set(composer2, compositionLocalMap$iv$iv2, companion3.getSetResolvedCompositionLocals());
            Function2 block$iv$iv2 = companion3.getSetCompositeKeyHash();
            if (composer2.getInserting() || !Intrinsics.areEqual(composer2.rememberedValue(), $changed$iv$iv2)) {
                composer2.updateRememberedValue(Integer.valueOf($changed$iv$iv2));
                composer2.apply(Integer.valueOf($changed$iv$iv2), block$iv$iv2);
            }
            Recomposer$iv$iv2.invoke(app.compose.bridge.SkippableUpdaterBridge.boxImpl($composer3), $composer3, 0);
            $composer3.startReplaceableGroup(2058660585);
            RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
            Modifier.Companion companion4 = Modifier.Companion;
            $composer3.startReplaceableGroup(733328855);
            MeasurePolicy measurePolicy$iv3 = BoxKt.rememberBoxMeasurePolicy(companion.getTopStart(), false, $composer3, 0);
            $composer3.startReplaceableGroup(-1323940314);
            int $changed$iv$iv3 = ComposablesKt.getCurrentCompositeKeyHash($composer3, 0);
            CompositionLocalMap compositionLocalMap$iv$iv3 = $composer3.getCurrentCompositionLocalMap();
            ComposeUiNode.Companion companion5 = ComposeUiNode.Companion;
            Function0 Updater$iv$iv3 = companion5.getConstructor();
            // The icon slot is a fixed 24dp square, so the label starts at the same offset whether
            // or not an icon is drawn.
            Function3 Recomposer$iv$iv3 = LayoutKt.modifierMaterializerOf(app.compose.bridge.SizeKtBridge.size(companion4, DpKt.getDp(24)));
            if (!($composer3.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            $composer3.startReusableNode();
            if ($composer3.getInserting()) {
                $composer3.createNode(Updater$iv$iv3);
            } else {
                $composer3.useNode();
            }
            Composer composer3 = app.compose.bridge.UpdaterBridge.constructorImpl($composer3);
            app.compose.bridge.UpdaterBridge.set(composer3, measurePolicy$iv3, companion5.getSetMeasurePolicy());
            app.compose.bridge.UpdaterBridge.set(composer3, compositionLocalMap$iv$iv3, companion5.getSetResolvedCompositionLocals());
            Function2 block$iv$iv3 = companion5.getSetCompositeKeyHash();
            if (composer3.getInserting() || !Intrinsics.areEqual(composer3.rememberedValue(), $changed$iv$iv3)) {
                composer3.updateRememberedValue(Integer.valueOf($changed$iv$iv3));
                composer3.apply(Integer.valueOf($changed$iv$iv3), block$iv$iv3);
            }
            Recomposer$iv$iv3.invoke(app.compose.bridge.SkippableUpdaterBridge.boxImpl($composer3), $composer3, 0);
            $composer3.startReplaceableGroup(2058660585);
            $composer3.startReplaceableGroup(-616012456);
            if (icon != null) {
                // 14 & $dirty hands the icon's own change bits to Image's first slot. The 254 mask
                // leaves every later Image parameter at its default.
                ImageComposables.Image(icon, null, null, null, null, 0.0f, null, false, $composer3, 14 & $dirty, 254);
            }
            // The ends mirror the starts in reverse: the icon conditional, the box content group,
            // endNode for the icon box, then its two outer groups. Any reordering corrupts the
            // slot table.
            $composer3.endReplaceableGroup();
            $composer3.endReplaceableGroup();
            $composer3.endNode();
            $composer3.endReplaceableGroup();
            $composer3.endReplaceableGroup();
            $composer3.startReplaceableGroup(300589865);
            if (label != null) {
                TextStyle it$iv2 = TextStylesKt.chipLabel(TextStyle.Companion);
                // The label gets 4dp start and 6dp end padding; mask 10 defaults top and bottom.
                // ($dirty >> 3) & 14 moves the label's slot into Text's first slot: a changed
                // label (32) becomes 4, meaning "different". Black is passed explicitly, so it
                // overrides the style's colour.
                TextKt.text(label, app.compose.bridge.PaddingKtBridge.padding$default(companion4, DpKt.getDp(4), 0.0f, DpKt.getDp(6), 0.0f, 10, null), false, app.compose.bridge.ColorBridge.getBlack(), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, null, null, it$iv2, false, $composer3, (($dirty >> 3) & 14) | 3120, 0, 393204);
            }
            $composer3.endReplaceableGroup();
            // These close the row content group, the row node and the row's two groups, returning
            // to the outer box's content.
            $composer3.endReplaceableGroup();
            $composer3.endNode();
            $composer3.endReplaceableGroup();
            $composer3.endReplaceableGroup();
            $composer3.startReplaceableGroup(2086417106);
            if (value != null) {
                TextStyle it$iv3 = TextStylesKt.chipValue(TextStyle.Companion);
                // The value is a child of the outer box, not of the row. It is aligned to bottom
                // start with a 20dp start inset and overlaps the row instead of following it.
                // Unlike the label's 393204 mask, 393212 also defaults colour, so the chipValue
                // style decides it.
                TextKt.text(value, boxScope.align(app.compose.bridge.PaddingKtBridge.padding$default(companion4, DpKt.getDp(20), 0.0f, 0.0f, 0.0f, 14, null), companion.getBottomStart()), false, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, null, null, it$iv3, false, $composer3, ($dirty >> 6) & 14, 0, 393212);
            }
            $composer3.endReplaceableGroup();
            $composer3.endReplaceableGroup();
            $composer3.endNode();
            $composer3.endReplaceableGroup();
            $composer3.endReplaceableGroup();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            // When skipping, the previous output stays and no parameter is read.
            $composer3.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = $composer3.endRestartGroup();
        if (endRestartGroup != null) {
            final Modifier modifier3 = modifier2;
            // modifier3 already holds Modifier.Companion if it was omitted, but the original
            // $default is passed too, so re-entry substitutes it the same way.
            endRestartGroup.updateScope((composer4, force) -> recomposeLineChip(icon, label, value, description, modifier3, $changed, $default, (Composer) composer4, (Integer) force));
        }
    }

    /**
     * Semantics block for the outer box: it sets the resolved string as the content description. A
     * null receiver throws NullPointerException through the Kotlin parameter check, and the method
     * returns Unit to fit Function1.
     */
    public static final Unit applyContentDescription(String contentDescription, SemanticsPropertyReceiver $this$semantics) {
        Intrinsics.checkNotNullParameter($this$semantics, "$this$semantics");
        SemanticsPropertiesKt.setContentDescription($this$semantics, contentDescription);
        return Unit.INSTANCE;
    }

    public static final Unit recomposeLineChip(UIImage icon, Text label, Text value, Text description, Modifier modifier,
                                               int $changed, int $default, Composer $composer, int $force) {
        // Setting bit 1 forces the restarted call past the skip check. updateChangedFlags adjusts
        // the remaining slot bits for a restart.
        LineChip(icon, label, value, description, modifier, $composer, RecomposeScopeImplKt.updateChangedFlags($changed | 1), $default);
        return Unit.INSTANCE;
    }
}
