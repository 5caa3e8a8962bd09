/*
 * Lays out two composable slots so that the content is vertically centred against an invisible
 * reference. AlignedContent emits one layout node measured by AlignedContentMeasurePolicy. Inside
 * it are two Boxes in a fixed order: the content first, then the reference at alpha zero. That
 * order is what the policy's measurables.get(0) and get(1) rely on. TextAlignedContent wraps
 * AlignedContent and builds the reference from single-space text in a given TextStyle. Each
 * function registers a restart lambda that calls its *Entry method, which re-enters the function
 * with the force bit set.
 */
package app.ui.compose;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;

import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.runtime.Updater;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.TextStyle;

import app.ticketing.TextViewKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

/* compiled from: AlignedContent.kt */
public abstract class AlignedContentKt {
    /**
     * changed carries the caller's knowledge of each parameter: reference in the 6 bits, content
     * in 48, modifier in 384, plus a low force bit (1). defaults marks omitted parameters, and
     * only the modifier (bit 4) is given a fallback value. The method folds these into dirty, then
     * either emits the node tree or skips the whole group.
     */
    public static final void AlignedContent(Function2 reference, Function2 content, Modifier modifier, Composer composer, int changed, int defaults) {
        int dirty;
        Intrinsics.checkNotNullParameter(reference, "reference");
        Intrinsics.checkNotNullParameter(content, "content");
        // Every path below must reach endRestartGroup, because the group opened here is closed
        // there.
        Composer composerStartRestartGroup = composer.startRestartGroup(575913919);
        // An omitted reference gets 6, which passes the skip test like an unchanged value. When
        // the caller's slot bits are zero (unknown), changedInstance compares by identity and
        // picks 4 (changed) or 2 (same); otherwise the caller's bits are kept as they are.
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 6) == 0) {
            int referenceChange = 2;
            if (composerStartRestartGroup.changedInstance(reference)) {
                referenceChange = 4;
            }
            dirty = changed | referenceChange;
        } else {
            dirty = changed;
        }
        // The content slot sits three bits higher: 16 means same, 32 means changed and 48 means
        // omitted.
        if ((defaults & 2) != 0) {
            dirty |= 48;
        } else if ((changed & 48) == 0) {
            dirty |= composerStartRestartGroup.changedInstance(content) ? 32 : 16;
        }
        // The modifier slot uses 128, 256 and 384. modifierDefault is kept so that the body can
        // substitute Modifier.Companion.
        int modifierDefault = defaults & 4;
        if (modifierDefault != 0) {
            dirty |= 384;
        } else if ((changed & 384) == 0) {
            dirty |= composerStartRestartGroup.changed(modifier) ? 256 : 128;
        }
        // The mask 147 picks the force bit plus the low bit of each slot, and 146 requires all
        // three slots same or omitted with force clear. Example: all unchanged gives 2|16|128 =
        // 146, so the group is skipped if the composer allows it. A changed reference gives
        // 4|16|128 = 148, and 148 & 147 = 144, so the body runs.
        if ((dirty & 147) != 146 || !composerStartRestartGroup.getSkipping()) {
            // The resolved modifier is also written back into modifier at the end, so the restart
            // lambda captures it.
            Modifier modifier2 = modifierDefault != 0 ? Modifier.Companion : modifier;
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(575913919, dirty, -1, "at.mobility.ui.compose.AlignedContent (AlignedContent.kt:42)");
            }
            // The policy is a singleton, so the first composition stores INSTANCE and every later
            // one reads the same object back.
            composerStartRestartGroup.startReplaceableGroup(-1489214476);
            Object objRememberedValue = composerStartRestartGroup.rememberedValue();
            Composer.Companion companion = Composer.Companion;
            if (objRememberedValue == companion.getEmpty()) {
                objRememberedValue = AlignedContentMeasurePolicy.INSTANCE;
                composerStartRestartGroup.updateRememberedValue(objRememberedValue);
            }
            composerStartRestartGroup.endReplaceableGroup();
            MeasurePolicy measurePolicy = (MeasurePolicy) objRememberedValue;
            composerStartRestartGroup.startReplaceableGroup(-1323940314);
            // The key hash and local map are pushed into the new node through the updaters below.
            int compoundKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composerStartRestartGroup, 0);
            CompositionLocalMap currentCompositionLocalMap = composerStartRestartGroup.getCurrentCompositionLocalMap();
            ComposeUiNode.Companion uiNodeCompanion = ComposeUiNode.Companion;
            Function0 constructor = uiNodeCompanion.getConstructor();
            Function3 materializer = LayoutKt.materializerOf(modifier2);
            if (!(composerStartRestartGroup.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            // On first composition a fresh node is created; on recomposition the existing node at
            // this position is reused.
            composerStartRestartGroup.startReusableNode();
            if (composerStartRestartGroup.getInserting()) {
                composerStartRestartGroup.createNode(constructor);
            } else {
                composerStartRestartGroup.useNode();
            }
            Composer updater = app.compose.bridge.UpdaterBridge.constructorImpl(composerStartRestartGroup);
            app.compose.bridge.UpdaterBridge.set(updater, measurePolicy, uiNodeCompanion.getSetMeasurePolicy());
            app.compose.bridge.UpdaterBridge.set(updater, currentCompositionLocalMap, uiNodeCompanion.getSetResolvedCompositionLocals());
            Function2 setCompositeKeyHash = uiNodeCompanion.getSetCompositeKeyHash();
            // The key hash is written only on insert or when it differs from the remembered one,
            // so an unchanged hash costs no node update.
            if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), Integer.valueOf(compoundKeyHash))) {
                updater.updateRememberedValue(Integer.valueOf(compoundKeyHash));
                updater.apply(Integer.valueOf(compoundKeyHash), setCompositeKeyHash);
            }
            // The materializer applies modifier2 to the outer node before its children are
            // emitted.
            materializer.invoke(app.compose.bridge.SkippableUpdaterBridge.boxImpl(composerStartRestartGroup), composerStartRestartGroup, 0);
            composerStartRestartGroup.startReplaceableGroup(2058660585);
            // First child: a TopStart Box holding the content, which becomes measurables.get(0) in
            // the policy.
            composerStartRestartGroup.startReplaceableGroup(733328855);
            Modifier.Companion modifierCompanion = Modifier.Companion;
            Alignment.Companion alignmentCompanion = Alignment.Companion;
            // The Box is given TopStart alignment and false for propagating minimum constraints,
            // so the content sits at the box's top-left.
            MeasurePolicy contentBoxPolicy = BoxKt.rememberBoxMeasurePolicy(alignmentCompanion.getTopStart(), false, composerStartRestartGroup, 0);
            composerStartRestartGroup.startReplaceableGroup(-1323940314);
            int contentKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composerStartRestartGroup, 0);
            CompositionLocalMap contentLocalMap = composerStartRestartGroup.getCurrentCompositionLocalMap();
            Function0 contentConstructor = uiNodeCompanion.getConstructor();
            Function3 contentMaterializer = LayoutKt.materializerOf(modifierCompanion);
            if (!(composerStartRestartGroup.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            composerStartRestartGroup.startReusableNode();
            if (composerStartRestartGroup.getInserting()) {
                composerStartRestartGroup.createNode(contentConstructor);
            } else {
                composerStartRestartGroup.useNode();
            }
            Composer contentUpdater = app.compose.bridge.UpdaterBridge.constructorImpl(composerStartRestartGroup);
            app.compose.bridge.UpdaterBridge.set(contentUpdater, contentBoxPolicy, uiNodeCompanion.getSetMeasurePolicy());
            app.compose.bridge.UpdaterBridge.set(contentUpdater, contentLocalMap, uiNodeCompanion.getSetResolvedCompositionLocals());
            Function2 contentSetKeyHash = uiNodeCompanion.getSetCompositeKeyHash();
            if (contentUpdater.getInserting() || !Intrinsics.areEqual(contentUpdater.rememberedValue(), Integer.valueOf(contentKeyHash))) {
                contentUpdater.updateRememberedValue(Integer.valueOf(contentKeyHash));
                contentUpdater.apply(Integer.valueOf(contentKeyHash), contentSetKeyHash);
            }
            contentMaterializer.invoke(app.compose.bridge.SkippableUpdaterBridge.boxImpl(composerStartRestartGroup), composerStartRestartGroup, 0);
            composerStartRestartGroup.startReplaceableGroup(2058660585);
            BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
            // Shifting by three moves the content's slot into the lowest slot of the lambda's
            // flags. For example, 32 >> 3 = 4 (changed) and 16 >> 3 = 2 (same); & 14 drops the
            // other slots.
            content.invoke(composerStartRestartGroup, Integer.valueOf((dirty >> 3) & 14));
            // These closes unwind the content box's groups and node in reverse order of the starts
            // above; they must stay paired with them.
            composerStartRestartGroup.endReplaceableGroup();
            composerStartRestartGroup.endNode();
            composerStartRestartGroup.endReplaceableGroup();
            composerStartRestartGroup.endReplaceableGroup();
            // The reference is laid out but not drawn
            Modifier referenceModifier = androidx.compose.ui.draw.AlphaKt.alpha(modifierCompanion, 0.0f);
            // Second child: this Box becomes measurables.get(1), and its height alone sets the
            // layout's height.
            composerStartRestartGroup.startReplaceableGroup(733328855);
            MeasurePolicy referenceBoxPolicy = BoxKt.rememberBoxMeasurePolicy(alignmentCompanion.getTopStart(), false, composerStartRestartGroup, 0);
            composerStartRestartGroup.startReplaceableGroup(-1323940314);
            int referenceKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composerStartRestartGroup, 0);
            CompositionLocalMap referenceLocalMap = composerStartRestartGroup.getCurrentCompositionLocalMap();
            Function0 referenceConstructor = uiNodeCompanion.getConstructor();
            Function3 referenceMaterializer = LayoutKt.materializerOf(referenceModifier);
            if (!(composerStartRestartGroup.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            composerStartRestartGroup.startReusableNode();
            if (composerStartRestartGroup.getInserting()) {
                composerStartRestartGroup.createNode(referenceConstructor);
            } else {
                composerStartRestartGroup.useNode();
            }
            Composer referenceUpdater = app.compose.bridge.UpdaterBridge.constructorImpl(composerStartRestartGroup);
            app.compose.bridge.UpdaterBridge.set(referenceUpdater, referenceBoxPolicy, uiNodeCompanion.getSetMeasurePolicy());
            app.compose.bridge.UpdaterBridge.set(referenceUpdater, referenceLocalMap, uiNodeCompanion.getSetResolvedCompositionLocals());
            Function2 referenceSetKeyHash = uiNodeCompanion.getSetCompositeKeyHash();
            if (referenceUpdater.getInserting() || !Intrinsics.areEqual(referenceUpdater.rememberedValue(), Integer.valueOf(referenceKeyHash))) {
                referenceUpdater.updateRememberedValue(Integer.valueOf(referenceKeyHash));
                referenceUpdater.apply(Integer.valueOf(referenceKeyHash), referenceSetKeyHash);
            }
            referenceMaterializer.invoke(app.compose.bridge.SkippableUpdaterBridge.boxImpl(composerStartRestartGroup), composerStartRestartGroup, 0);
            composerStartRestartGroup.startReplaceableGroup(2058660585);
            // dirty & 14 forwards only the reference's slot bits to the reference lambda.
            reference.invoke(composerStartRestartGroup, Integer.valueOf(dirty & 14));
            composerStartRestartGroup.endReplaceableGroup();
            composerStartRestartGroup.endNode();
            composerStartRestartGroup.endReplaceableGroup();
            composerStartRestartGroup.endReplaceableGroup();
            // The last closes end the outer layout node and its groups, matching the first starts
            // above.
            composerStartRestartGroup.endReplaceableGroup();
            composerStartRestartGroup.endNode();
            composerStartRestartGroup.endReplaceableGroup();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
            // Writing back modifier2 makes the restart lambda pass the resolved modifier, not the
            // caller's raw value.
            modifier = modifier2;
        } else {
            composerStartRestartGroup.skipToGroupEnd();
        }
        final Modifier finalModifier = modifier;
        // endRestartGroup returns null when nothing in the group can trigger a restart, and then
        // no lambda is registered.
        ScopeUpdateScope recomposeScopeEndRestartGroup = composerStartRestartGroup.endRestartGroup();
        if (recomposeScopeEndRestartGroup != null) {
            recomposeScopeEndRestartGroup.updateScope(new Function2() {
                @Override
                public final Object invoke(Object obj, Object obj2) {
                    return alignedContentEntry(reference, content, finalModifier, changed, defaults, (Composer) obj, ((Integer) obj2).intValue());
                }
            });
        }
    }

    /**
     * OR-ing 1 into changed sets the force bit, which is inside mask 147 but not in 146. Example:
     * 146|1 = 147 fails the skip test, so a restart always re-runs the body rather than skipping
     * it.
     */
    public static final Unit alignedContentEntry(Function2 reference, Function2 content, Modifier modifier, int changed, int defaults, Composer composer, int force) {
        AlignedContent(reference, content, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }

    /**
     * The slots differ here: textStyle is in 6, modifier in 48 and content in 384. The content is
     * placed in AlignedContent's content slot, and a styled text becomes its reference.
     */
    public static final void TextAlignedContent(final TextStyle textStyle, Modifier modifier, Function2 content, Composer composer, int changed, int defaults) {
        Intrinsics.checkNotNullParameter(textStyle, "textStyle");
        Intrinsics.checkNotNullParameter(content, "content");
        Composer composerStartRestartGroup = composer.startRestartGroup(-24134617);
        int dirty;
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 6) == 0) {
            // textStyle is compared with changed (equality), whereas content below uses
            // changedInstance (identity).
            dirty = (composerStartRestartGroup.changed(textStyle) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        int modifierDefault = defaults & 2;
        if (modifierDefault != 0) {
            dirty |= 48;
        } else if ((changed & 48) == 0) {
            dirty |= composerStartRestartGroup.changed(modifier) ? 32 : 16;
        }
        if ((defaults & 4) != 0) {
            dirty |= 384;
        } else if ((changed & 384) == 0) {
            dirty |= composerStartRestartGroup.changedInstance(content) ? 256 : 128;
        }
        // This is the same skip test as in AlignedContent, applied to this function's three slots.
        if ((dirty & 147) != 146 || !composerStartRestartGroup.getSkipping()) {
            if (modifierDefault != 0) {
                modifier = Modifier.Companion;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-24134617, dirty, -1, "at.mobility.ui.compose.TextAlignedContent (AlignedContent.kt:21)");
            }
            // composableLambda remembers the lambda under this key with tracking on and refreshes
            // its block on each run, so a new textStyle reaches the reference text.
            AlignedContent(ComposableLambdaKt.composableLambda(composerStartRestartGroup, -1019390619, true, new Function2() {
                @Override
                public Object invoke(Object composer2, Object num) {
                    content((Composer) composer2, ((Number) num).intValue());
                    return Unit.INSTANCE;
                }

                public final void content(Composer composer2, int innerChanged) {
                    // The body is skipped only when the low two bits are exactly 2 and the
                    // composer is skipping. Example: 2 while skipping jumps to the group end,
                    // while 3 (force set) or 4 (changed) emits the text.
                    if (((innerChanged & 3) == 2 && composer2.getSkipping()) ? false : true) {
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventStart(-1019390619, innerChanged, -1, "at.mobility.ui.compose.TextAlignedContent.<anonymous> (AlignedContent.kt:25)");
                        }
                        // The reference is a single-space text drawn at alpha zero in textStyle,
                        // so the content is centred against however tall that styled text
                        // measures.
                        TextKt.text(TextViewKt.plainText(" "), androidx.compose.ui.draw.AlphaKt.alpha(Modifier.Companion, 0.0f), false, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, null, null, textStyle, false, composer2, 48, 0, 393212);
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventEnd();
                            return;
                        }
                        return;
                    }
                    composer2.skipToGroupEnd();
                }
            }), content, modifier, composerStartRestartGroup, ((dirty >> 3) & 112) | 6 | ((dirty << 3) & 896), 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composerStartRestartGroup.skipToGroupEnd();
        }
        Modifier modifier2 = modifier;
        ScopeUpdateScope recomposeScopeEndRestartGroup = composerStartRestartGroup.endRestartGroup();
        if (recomposeScopeEndRestartGroup != null) {
            recomposeScopeEndRestartGroup.updateScope(new Function2() {
                @Override
                public final Object invoke(Object obj, Object obj2) {
                    return textAlignedContentEntry(textStyle, modifier2, content, changed, defaults, (Composer) obj, ((Integer) obj2).intValue());
                }
            });
        }
    }

    /**
     * This is the entry used by the restart lambda; the force bit from changed | 1 makes the
     * re-entered call run its body.
     */
    public static final Unit textAlignedContentEntry(TextStyle textStyle, Modifier modifier, Function2 content, int changed, int defaults, Composer composer, int force) {
        TextAlignedContent(textStyle, modifier, content, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }
}
