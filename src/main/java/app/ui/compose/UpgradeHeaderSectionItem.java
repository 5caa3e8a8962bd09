/*
 * Draws a rounded card whose content is a row holding an icon and a line of text, and gives the
 * card a remembered no-op click. upgradeHeaderSectionItem checks its three parameters for changes
 * and skips the body when none changed. Otherwise it resolves the default modifier and calls
 * DefaultCard with a composable lambda for the content. That lambda builds the row layout node
 * itself and places a 24 dp image followed by padded text. A restart scope re-enters through
 * recomposeUpgradeHeaderSectionItem with the low bit of changed set.
 */
package app.ui.compose;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import androidx.compose.ui.Alignment;

import kotlin.Unit;

import app.ticketing.Text;
import app.ticketing.UIImage;

import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.ColumnScope;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;

import androidx.compose.foundation.shape.RoundedCornerShape;

import androidx.compose.ui.text.TextStyle;

import ui.style.Colors;
import ui.style.TextStylesKt;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.CompositionLocalMap;

import androidx.compose.ui.unit.Dp;
import androidx.compose.ui.unit.DpKt;

public abstract class UpgradeHeaderSectionItem {
    /**
     * Bridge used by the restart scope; it forwards every argument unchanged to
     * recomposeUpgradeHeaderSectionItem.
     */
    public static Unit onRecomposeUpgradeHeaderSectionItem(UIImage icon, Text text, androidx.compose.ui.Modifier modifier, int changed, int defaults, androidx.compose.runtime.Composer composer, int ignoredChanged) {
        return recomposeUpgradeHeaderSectionItem(icon, text, modifier, changed, defaults, composer, ignoredChanged);
    }

    /**
     * Shows icon and text inside a card that has a no-op click. Slots: icon 0x6, text 0x30,
     * modifier 0x180. defaults bit 4 makes the modifier Modifier.Companion.
     */
    public static final void upgradeHeaderSectionItem(UIImage icon, Text text, androidx.compose.ui.Modifier modifier, androidx.compose.runtime.Composer composer, int changed, int defaults) {
        // dirty starts from the caller's flags and gains a changed value (4, 32 or 256) or an
        // unchanged value (2, 16 or 128) for each slot the caller left unknown.
        int dirty = changed;
        Intrinsics.checkNotNullParameter(icon, "icon");
        Intrinsics.checkNotNullParameter(text, "text");
        androidx.compose.runtime.Composer restartComposer = composer.startRestartGroup(2105913809);
        // defaults value 1 or 2 fixes the icon or text slot at 6 or 0x30 without comparing.
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 6) == 0) {
            dirty = (restartComposer.changed(icon) ? 4 : 2) | changed;
        }
        if ((defaults & 2) != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x30) == 0) {
            dirty |= restartComposer.changed(text) ? 32 : 16;
        }
        int modifierDefault = defaults & 4;
        androidx.compose.ui.Modifier actualModifier;
        // The passed modifier is held until the skip test; the default is substituted only when
        // the body runs.
        if (modifierDefault != 0) {
            dirty |= 0x180;
            actualModifier = modifier;
        } else if ((changed & 0x180) == 0) {
            actualModifier = modifier;
            dirty |= restartComposer.changed(modifier) ? 256 : 128;
        } else {
            actualModifier = modifier;
        }
        // 0x93 keeps the low bit and each slot's upper bit; 146 = 2|16|128 requires all three
        // slots unchanged or fixed and the force bit clear before skipping.
        if ((dirty & 0x93) == 146 && restartComposer.getSkipping()) {
            restartComposer.skipToGroupEnd();
        } else {
            if (modifierDefault != 0) {
                actualModifier = androidx.compose.ui.Modifier.Companion;
            }
            if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                androidx.compose.runtime.ComposerKt.traceEventStart(2105913809, dirty, -1,
                        "at.mobility.ui.compose.UpgradeHeaderSectionItem (UpgradeHeaderSectionItem.kt:25)");
            }
            // The card shape uses 15 dp corners and is built anew on each pass that is not
            // skipped.
            RoundedCornerShape shape = app.compose.bridge.RoundedCornerShapeKtBridge.RoundedCornerShape(DpKt.getDp(15));
            restartComposer.startReplaceableGroup(808293311);
            // The no-op click is remembered at this position, so the card receives the same
            // instance on every pass.
            Object remembered = restartComposer.rememberedValue();
            if (remembered == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                remembered = (Function0) () -> defaultCardClick();
                restartComposer.updateRememberedValue(remembered);
            }
            Function0 onClick = (Function0) remembered;
            restartComposer.endReplaceableGroup();
            // composableLambda remembers the content under its own key, so the same wrapper is
            // reused across passes and updated with the new block.
            DefaultCardKt.DefaultCard(onClick, actualModifier, 0L, false, null, shape, null, null, ComposableLambdaKt.composableLambda(restartComposer, -523624833, true, new Function3() {
                // Card content: the icon followed by the text in a row
                public final void invoke(ColumnScope $this$DefaultCard, androidx.compose.runtime.Composer cardComposer, int cardChanged) {
                    Intrinsics.checkNotNullParameter($this$DefaultCard, "$this$DefaultCard");
                    // The content is skipped only when the card's flags report no change under
                    // mask 0x11 and the composer allows skipping.
                    if ((cardChanged & 0x11) == 16 && cardComposer.getSkipping()) {
                        cardComposer.skipToGroupEnd();
                    } else {
                        if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                            androidx.compose.runtime.ComposerKt.traceEventStart(-523624833, cardChanged, -1,
                                    "at.mobility.ui.compose.UpgradeHeaderSectionItem.<anonymous> (UpgradeHeaderSectionItem.kt:31)");
                        }
                        Alignment.Vertical verticalAlignment = Alignment.Companion.getCenterVertically();
                        UIImage rowIcon = icon;
                        Text rowText = text;
                        cardComposer.startReplaceableGroup(693286680);
                        androidx.compose.ui.Modifier.Companion rowModifier = androidx.compose.ui.Modifier.Companion;
                        // Row children start at the row's start and are centered vertically.
                        androidx.compose.ui.layout.MeasurePolicy measurePolicy = RowKt.rowMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getStart(), verticalAlignment, cardComposer, 48);
                        cardComposer.startReplaceableGroup(-1323940314);
                        // The composite key hash and current locals are read before the row node
                        // is created, so they can be written into it.
                        int compositeKeyHash = androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHash(cardComposer, 0);
                        CompositionLocalMap localMap = cardComposer.getCurrentCompositionLocalMap();
                        androidx.compose.ui.node.ComposeUiNode.Companion nodeCompanion = androidx.compose.ui.node.ComposeUiNode.Companion;
                        Function0 nodeFactory = nodeCompanion.getConstructor();
                        Function3 materializer = androidx.compose.ui.layout.LayoutKt.modifierMaterializerOf(rowModifier);
                        if (!(cardComposer.getApplier() instanceof Applier)) {
                            androidx.compose.runtime.ComposablesKt.invalidApplier();
                        }
                        // Reuses the row node on later passes and creates it only while inserting.
                        cardComposer.startReusableNode();
                        if (cardComposer.getInserting()) {
                            cardComposer.createNode(nodeFactory);
                        } else {
                            cardComposer.useNode();
                        }
                        androidx.compose.runtime.Composer updater = app.compose.bridge.UpdaterBridge.constructorImpl(cardComposer);
                        app.compose.bridge.UpdaterBridge.set(updater, measurePolicy, nodeCompanion.getSetMeasurePolicy());
                        app.compose.bridge.UpdaterBridge.set(updater, localMap, nodeCompanion.getSetResolvedCompositionLocals());
                        Function2 setCompositeKeyHash = nodeCompanion.getSetCompositeKeyHash();
                        // The hash is written only on insert or when it differs from the
                        // remembered one.
                        if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), compositeKeyHash)) {
                            updater.updateRememberedValue(compositeKeyHash);
                            updater.apply(compositeKeyHash, setCompositeKeyHash);
                        }
                        // Applies the plain Modifier to the row before its children are composed.
                        materializer.invoke(app.compose.bridge.SkippableUpdaterBridge.boxImpl(cardComposer), cardComposer, 0);
                        cardComposer.startReplaceableGroup(2058660585);
                        RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
                        // The icon is drawn at a fixed 24 dp size, whatever modifier the item was
                        // given.
                        ImageComposables.Image(rowIcon, app.compose.bridge.SizeKtBridge.size(rowModifier, DpKt.getDp(24)), null, null, null, 0.0F,
                                null, false, cardComposer, 48, 252);
                        // Text uses the title style, with the theme's background color as its text
                        // color.
                        TextStyle textStyle = TextStylesKt.titleTextStyle(TextStyle.Companion);
                        long textColor = Colors.instance.getBackground();
                        // The text gets 4 dp and 6 dp of padding built on the plain Modifier, not
                        // on the card's modifier.
                        TextKt.text(rowText,
                                app.compose.bridge.PaddingKtBridge.padding$default(rowModifier, DpKt.getDp(4), 0.0F, DpKt.getDp(6), 0.0F, 10, null),
                                false, textColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 1, null, null, textStyle, false,
                                cardComposer, 3120, 24576, 376820);
                        // Closes, in reverse order, the content group, the row node and the two
                        // groups opened above; the starts and ends must stay balanced.
                        cardComposer.endReplaceableGroup();
                        cardComposer.endNode();
                        cardComposer.endReplaceableGroup();
                        cardComposer.endReplaceableGroup();
                        if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                            androidx.compose.runtime.ComposerKt.traceEventEnd();
                        }
                    }
                }

                @Override
                public Object invoke(Object scope, Object cardComposer, Object cardChanged) {
                    invoke((ColumnScope) scope, (androidx.compose.runtime.Composer) cardComposer, ((Number) cardChanged).intValue());
                    return Unit.INSTANCE;
                }
            }), restartComposer, dirty >> 3 & 0x70 | 0x6000006, 220);
            if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                androidx.compose.runtime.ComposerKt.traceEventEnd();
            }
        }
        // The scope captures the resolved modifier, so a restart reuses it instead of the raw
        // argument.
        ScopeUpdateScope recomposeScope = restartComposer.endRestartGroup();
        if (recomposeScope != null) {
            androidx.compose.ui.Modifier scopeModifier = actualModifier;
            recomposeScope.updateScope((composerArg, changedArg) -> onRecomposeUpgradeHeaderSectionItem(icon, text, scopeModifier, changed, defaults, (androidx.compose.runtime.Composer) composerArg, (Integer) changedArg));
        }
    }

    /**
     * No-op card click, remembered once per position in the body.
     */
    public static final Unit defaultCardClick() {
        return Unit.INSTANCE;
    }

    /**
     * Restart entry: it sets the low bit of changed before updateChangedFlags and ignores the
     * composer-supplied flags.
     */
    public static final Unit recomposeUpgradeHeaderSectionItem(UIImage icon, Text text, androidx.compose.ui.Modifier modifier, int changed, int defaults, androidx.compose.runtime.Composer composer, int ignoredChanged) {
        upgradeHeaderSectionItem(icon, text, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }
}
