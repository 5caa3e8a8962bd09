/*
 * Emits a centred status block: an image, then an optional headline and an optional centred
 * badge-styled text, stacked in a full-width column. StatusItem resolves defaulted parameters
 * inside a defaults group, skips the whole body when every parameter is unchanged, and emits each
 * optional text in its own group. The restart scope registered at the end calls StatusItem again
 * through callStatusItem with the captured arguments.
 */
package app.ui.compose;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;

import app.ticketing.Text;
import app.ticketing.UIImage;

import kotlin.Unit;

import ui.style.TextStylesKt;

import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;

import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;

import androidx.compose.ui.node.ComposeUiNode;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;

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
 * Holds only static members; nothing here keeps state between calls.
 */
public abstract class StatusItemKt {
    /**
     * Restart target handed to the recompose scope; it forwards to callStatusItem.
     */
    public static Unit lambda$made$0(UIImage image, Modifier modifier, Text headline, Text font, TextStyle fontStyle,
            int $changed, int $default, Composer $composer, int changed) {
        return callStatusItem(image, modifier, headline, font, fontStyle, $changed, $default, $composer, changed);
    }

    /**
     * Composable entry point. image is required and non-null, and bits 1–4 of $default mark
     * modifier, headline, font and fontStyle as not supplied. Those become Modifier.Companion,
     * null, null and the placeholder text style. A null headline or font drops that line entirely.
     */
    public static final void StatusItem(UIImage image, Modifier modifier, Text headline, Text font, TextStyle fontStyle,
            Composer $composer, int $changed, int $default) {
        int $dirty = $changed;
        Intrinsics.checkNotNullParameter(image, "image");
        $composer = $composer.startRestartGroup(-275886684);
        // Bit 0 of $default defaults image, even though image has no substitute value below; its
        // slot then reads as unchanged (6).
        if (($default & 1) != 0) {
            $dirty = $changed | 6;
        } else if (($changed & 6) == 0) {
            $dirty = ($composer.changed(image) ? 4 : 2) | $changed;
        }
        int modifierDefault = $default & 2;
        Modifier resolvedModifier;
        if (modifierDefault != 0) {
            $dirty |= 0x30;
            resolvedModifier = modifier;
        } else if (($changed & 0x30) == 0) {
            resolvedModifier = modifier;
            $dirty |= $composer.changed(modifier) ? 32 : 16;
        } else {
            resolvedModifier = modifier;
        }
        int headlineDefault = $default & 4;
        Text resolvedHeadline;
        if (headlineDefault != 0) {
            $dirty |= 0x180;
            resolvedHeadline = headline;
        } else if (($changed & 0x180) == 0) {
            resolvedHeadline = headline;
            $dirty |= $composer.changed(headline) ? 256 : 128;
        } else {
            resolvedHeadline = headline;
        }
        int fontDefault = $default & 8;
        Text resolvedFont;
        if (fontDefault != 0) {
            $dirty |= 0xc00;
            resolvedFont = font;
        } else if (($changed & 0xc00) == 0) {
            resolvedFont = font;
            $dirty |= $composer.changed(font) ? 2048 : 1024;
        } else {
            resolvedFont = font;
        }
        TextStyle resolvedStyle;
        // The style slot is checked even when defaulted: a defaulted style is marked unchanged
        // (8192) without calling the composer, and a supplied one is compared with changed.
        if (($changed & 0x6000) == 0) {
            int styleBits;
            if (($default & 0x10) == 0) {
                resolvedStyle = fontStyle;
                if ($composer.changed(fontStyle)) {
                    styleBits = 16384;
                } else {
                    styleBits = 8192;
                }
            } else {
                resolvedStyle = fontStyle;
                styleBits = 8192;
            }
            $dirty |= styleBits;
        } else {
            resolvedStyle = fontStyle;
        }
        // Same skip test as the footer: 9362 needs bit 0 clear and the low unchanged bit set in
        // all five slots (2, 16, 128, 1024, 8192).
        if (($dirty & 0x2493) == 9362 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
        } else {
            // Default resolution runs inside its own defaults group so that a restart can jump
            // over it and reuse earlier values.
            $composer.startDefaults();
            // On a restart (bit 0 set) with defaults still valid, the group is skipped and values
            // keep their captured state. If the style was defaulted, its slot bits 0xe000 are
            // cleared.
            if (($changed & 1) != 0 && !$composer.getDefaultsInvalid()) {
                $composer.skipToGroupEnd();
                $dirty = ($default & 0x10) != 0 ? $dirty & ~0xe000 : $dirty;
            } else {
                if (modifierDefault != 0) {
                    resolvedModifier = Modifier.Companion;
                }
                if (headlineDefault != 0) {
                    resolvedHeadline = null;
                }
                if (fontDefault != 0) {
                    resolvedFont = null;
                }
                // The default style is computed here, and its slot bits are cleared so the style
                // is not treated as known-unchanged.
                if (($default & 0x10) != 0) {
                    resolvedStyle = TextStylesKt.placeholderTextStyle(TextStyle.Companion);
                    $dirty &= ~0xe000;
                }
            }
            $composer.endDefaults();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-275886684, $dirty, -1, "at.mobility.ui.compose.StatusItem (StatusItem.kt:37)");
            }
            Modifier.Companion modifierCompanion = Modifier.Companion;
            float horizontalPadding = 16;
            // Pads by 16dp, fills the maximum width, then chains the caller's modifier after both,
            // so the caller's modifier acts inside the padding.
            Modifier columnModifier = app.compose.bridge.SizeKtBridge.fillMaxWidth$default(app.compose.bridge.PaddingKtBridge.padding$default(modifierCompanion, DpKt.getDp(horizontalPadding), 0.0F, 2, null),
                    0.0F, 1, null).then(resolvedModifier);
            Alignment.Horizontal alignment = Alignment.Companion.getCenterHorizontally();
            $composer.startReplaceableGroup(-483455358);
            // The column stacks its children from the top and centres each one horizontally.
            MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), alignment, $composer, 48);
            $composer.startReplaceableGroup(-1323940314);
            int compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash($composer, 0);
            CompositionLocalMap localMap = $composer.getCurrentCompositionLocalMap();
            ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
            Function0 factory = nodeCompanion.getConstructor();
            Function3 materializer = androidx.compose.ui.layout.LayoutKt.modifierMaterializerOf(columnModifier);
            if (!($composer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            $composer.startReusableNode();
            if ($composer.getInserting()) {
                $composer.createNode(factory);
            } else {
                $composer.useNode();
            }
            Composer updater = app.compose.bridge.UpdaterBridge.constructorImpl($composer);
            app.compose.bridge.UpdaterBridge.set(updater, measurePolicy, nodeCompanion.getSetMeasurePolicy());
            app.compose.bridge.UpdaterBridge.set(updater, localMap, nodeCompanion.getSetResolvedCompositionLocals());
            Function2 setKeyHash = nodeCompanion.getSetCompositeKeyHash();
            if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), compositeKeyHash)) {
                updater.updateRememberedValue(compositeKeyHash);
                updater.apply(compositeKeyHash, setKeyHash);
            }
            materializer.invoke(app.compose.bridge.SkippableUpdaterBridge.boxImpl($composer), $composer, 0);
            $composer.startReplaceableGroup(2058660585);
            ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
            float bottomPadding = DpKt.getDp(horizontalPadding);
            float spacing = 24;
            // The image gets 24dp above and 16dp below, with start and end left at zero. $dirty &
            // 0xe passes image's own change bits to the callee's first slot.
            ImageComposables.Image(image, app.compose.bridge.PaddingKtBridge.padding$default(modifierCompanion, 0.0F, DpKt.getDp(spacing), 0.0F, bottomPadding, 5, null),
                    null, null, null, 0.0F, null, false, $composer, $dirty & 0xe, 252);
            $composer.startReplaceableGroup(-1471942194);
            // The headline is emitted in its own keyed group whether present or not, so adding or
            // removing it does not shift the slot positions of the font text that follows.
            if (resolvedHeadline != null) {
                // Headline with 8dp below it in the resolved style. ($dirty >> 6) & 0xe moves
                // headline's bits from 0x380 into the callee's first slot, and ($dirty << 9) &
                // 0x1c00000 moves the style bits from 0xe000 into the second flags word.
                TextKt.text(resolvedHeadline, app.compose.bridge.PaddingKtBridge.padding$default(modifierCompanion, 0.0F, 0.0F, 0.0F, DpKt.getDp(8), 7, null), false,
                        0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, null, null, resolvedStyle, false,
                        $composer, $dirty >> 6 & 0xe | 0x30, $dirty << 9 & 0x1c00000, 393212);
            }
            $composer.endReplaceableGroup();
            $composer.startReplaceableGroup(-1471935820);
            // The font text always uses the badge style and centred alignment with 24dp below,
            // ignoring fontStyle. ($dirty >> 9) & 0xe moves its bits from 0xc00 into the callee's
            // first slot.
            if (resolvedFont != null) {
                TextStyle textStyle = TextStylesKt.badgeTextStyle(TextStyle.Companion);
                TextKt.text(resolvedFont, app.compose.bridge.PaddingKtBridge.padding$default(modifierCompanion, 0.0F, 0.0F, 0.0F, DpKt.getDp(spacing), 7, null),
                        false, 0L, 0L, null, null, null, 0L, null, app.compose.bridge.TextAlignBridge.center(), 0L, 0, false, 0, null, null,
                        textStyle, false, $composer, $dirty >> 9 & 0xe | 0x30, 0, 392188);
            }
            // These end calls close the last text group, the content group, the column node and
            // its two outer groups, mirroring the start calls in reverse; they must stay balanced.
            $composer.endReplaceableGroup();
            $composer.endReplaceableGroup();
            $composer.endNode();
            $composer.endReplaceableGroup();
            $composer.endReplaceableGroup();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        // A scope comes back only when this composition read invalidating state; the lambda
        // replays the call with the resolved values.
        ScopeUpdateScope updateScope = $composer.endRestartGroup();
        if (updateScope != null) {
            Modifier capturedModifier = resolvedModifier;
            Text capturedHeadline = resolvedHeadline;
            Text capturedFont = resolvedFont;
            TextStyle capturedStyle = resolvedStyle;
            updateScope.updateScope((nextComposer, force) -> lambda$made$0(image, capturedModifier, capturedHeadline,
                    capturedFont, capturedStyle, $changed, $default, (Composer) nextComposer, (Integer) force));
        }
    }

    /**
     * Restart bridge: it sets bit 0 in $changed before updateChangedFlags adjusts it, so the
     * callee takes the restart path through its defaults group and cannot pass the 9362 skip test
     * on that bit.
     */
    public static final Unit callStatusItem(UIImage image, Modifier modifier, Text headline, Text font,
            TextStyle fontStyle, int $changed, int $default, Composer $composer, int changed) {
        StatusItem(image, modifier, headline, font, fontStyle, $composer, RecomposeScopeImplKt.updateChangedFlags($changed | 1),
                $default);
        return Unit.INSTANCE;
    }
}
