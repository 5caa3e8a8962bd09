/*
 * Draws a horizontal separator, a fixed-height box holding a Divider that is either colored or
 * transparent, and offers it as an Epoxy model. Separator resolves its defaults, a plain modifier
 * and the medium spacer style, and skips when both arguments are unchanged. It builds the box
 * layout node step by step: measure policy, composition locals and key hash are set on the node,
 * then the modifier is materialized and the Divider is emitted as its only child. addSeparator
 * registers a composable model under an id that renders Separator inside AppTheme through
 * SeparatorContent.
 */
package app.ui.compose;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;

import kotlin.Unit;

import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.SizeKt;

import com.airbnb.epoxy.ModelCollector;

import androidx.compose.foundation.layout.BoxKt;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import androidx.compose.ui.graphics.Color;

import kotlin.jvm.internal.Intrinsics;

import app.compose.bridge.DividerKtBridge;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.Updater;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.runtime.Applier;

import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.layout.LayoutKt;

import androidx.compose.ui.node.LayoutNode;
import androidx.compose.ui.node.ComposeUiNode;
import app.compose.bridge.ColorBridge;
import app.compose.bridge.SizeKtBridge;
import app.compose.bridge.SkippableUpdaterBridge;
import app.compose.bridge.UpdaterBridge;
import app.compose.bridge.UtilComposeKtBridge;

public abstract class SeparatorKt {
    /**
     * Forwards restart calls to invokeSeparator.
     */
    public static Unit lambda$made$0(Modifier modifier, SeparatorStyle separatorStyle, int i, int i2, Composer composer, int i3) {
        return invokeSeparator(modifier, separatorStyle, i, i2, composer, i3);
    }

    /**
     * i is the changed bitmask, with slots at bits 1-3 for the modifier and bits 4-6 for the
     * style. Bit 1 of i2 omits the modifier and bit 2 omits the style.
     */
    public static final void Separator(Modifier modifier, SeparatorStyle separatorStyle, Composer composer, int i, int i2) {
        int i3;
        SeparatorStyle separatorStyle2;
        Composer startRestartGroup = composer.startRestartGroup(-143331545);
        // An omitted modifier is recorded as static (6). Otherwise, unless the caller already
        // filled the slot, the composer reports whether it changed (4) or not (2).
        if ((i2 & 1) != 0) {
            i3 = i | 6;
        } else if ((i & 6) == 0) {
            i3 = (startRestartGroup.changed(modifier) ? 4 : 2) | i;
        } else {
            i3 = i;
        }
        if ((i2 & 2) != 0) {
            i3 |= 48;
            separatorStyle2 = separatorStyle;
        } else {
            if ((i & 48) == 0) {
                separatorStyle2 = separatorStyle;
                i3 |= startRestartGroup.changed(separatorStyle2) ? 32 : 16;
            } else {
                separatorStyle2 = separatorStyle;
            }
        }
        // 19 keeps bit 0 and the low bit of both slots. A result of 18 means both are unchanged or
        // static and nothing forces a run, so the last output is reused.
        if ((i3 & 19) == 18 && startRestartGroup.getSkipping()) {
            startRestartGroup.skipToGroupEnd();
        } else {
            // Defaults are applied directly here, without a defaults group, each time the body
            // runs with an omitted argument.
            if ((i2 & 1) != 0) {
                modifier = Modifier.Companion;
            }
            if ((i2 & 2) != 0) {
                separatorStyle2 = SeparatorStyle.Companion.getMediumSpacer();
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-143331545, i3, -1, "at.mobility.ui.compose.Separator (Separator.kt:34)");
            }
            // The style's height goes first in the modifier chain, ahead of the caller's modifier.
            Modifier modifierValueOf = SizeKtBridge.height(Modifier.Companion, separatorStyle2.getHeight()).then(modifier);
            startRestartGroup.startReplaceableGroup(733328855);
            // Box measure policy with top-start alignment and no propagation of minimum
            // constraints, remembered across recompositions.
            MeasurePolicy measurePolicyRememberBoxMeasurePolicy = BoxKt.rememberBoxMeasurePolicy(Alignment.Companion.getTopStart(), false, startRestartGroup, 6);
            startRestartGroup.startReplaceableGroup(-1323940314);
            int iCurrentCompositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(startRestartGroup, 0);
            CompositionLocalMap compositionLocalMapCurrentCompositionLocalMap = startRestartGroup.getCurrentCompositionLocalMap();
            Function3 materializerOf = LayoutKt.materializerOf(modifierValueOf);
            if (!(startRestartGroup.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            startRestartGroup.startReusableNode();
            // A new UI node is created on first insertion and the existing one is reused on
            // recomposition, so the setters below run in both cases.
            if (startRestartGroup.getInserting()) {
                startRestartGroup.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                startRestartGroup.useNode();
            }
            Composer composerConstructor = UpdaterBridge.constructorImpl(startRestartGroup);
            UpdaterBridge.set(composerConstructor, measurePolicyRememberBoxMeasurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            UpdaterBridge.set(composerConstructor, compositionLocalMapCurrentCompositionLocalMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Function2 function2 = ComposeUiNode.Companion.getSetCompositeKeyHash();
            // The composite key hash is written only when the node is new or the remembered hash
            // differs, so an unchanged hash causes no node update.
            if (composerConstructor.getInserting() || !Intrinsics.areEqual(composerConstructor.rememberedValue(), Integer.valueOf(iCurrentCompositeKeyHash))) {
                composerConstructor.updateRememberedValue(Integer.valueOf(iCurrentCompositeKeyHash));
                composerConstructor.apply(Integer.valueOf(iCurrentCompositeKeyHash), function2);
            }
            // Materializes the modifier chain, including the style height, onto the node before
            // its child is emitted.
            materializerOf.invoke(SkippableUpdaterBridge.boxImpl(startRestartGroup), startRestartGroup, 0);
            startRestartGroup.startReplaceableGroup(2058660585);
            BoxScopeInstance boxScopeInstance = BoxScopeInstance.INSTANCE;
            // The Divider's thickness is the style's separator height. A style without a separator
            // gets a transparent color, so the box still reserves its height as blank space.
            DividerKtBridge.Divider(null, separatorStyle2.getSeparatorHeight(), separatorStyle2.getWithSeparator() ? separatorStyle2.getSeparatorColor() : ColorBridge.getTransparent(), startRestartGroup, 0, 1);
            // The inner group, the reusable node and the two outer groups opened above are closed
            // in reverse order; starts and ends must stay balanced for the composer.
            startRestartGroup.endReplaceableGroup();
            startRestartGroup.endNode();
            startRestartGroup.endReplaceableGroup();
            startRestartGroup.endReplaceableGroup();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
        // The restart lambda captures the resolved modifier and style, so a restart reuses the
        // defaults chosen on this pass.
        if (endRestartGroup != null) {
            Modifier modifier3 = modifier;
            SeparatorStyle separatorStyle3 = separatorStyle2;
            endRestartGroup.updateScope((given0, given1) -> lambda$made$0(modifier3, separatorStyle3, i, i2, (Composer) given0, (Integer) given1));
        }
    }

    /**
     * Restart entry that sets bit 0 of the changed flags, forcing the body to run while keeping
     * the original default mask.
     */
    public static final Unit invokeSeparator(Modifier modifier, SeparatorStyle separatorStyle, int i, int i2, Composer composer, int i3) {
        Separator(modifier, separatorStyle, composer, RecomposeScopeImplKt.updateChangedFlags(i | 1), i2);
        return Unit.INSTANCE;
    }

    /**
     * Epoxy extension that adds a composable model under id, with the style passed as the model's
     * only key. All three arguments are checked for null.
     */
    public static final void addSeparator(ModelCollector modelCollector, String id, SeparatorStyle style) {
        Intrinsics.checkNotNullParameter(modelCollector, "<this>");
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(style, "style");
        UtilComposeKtBridge.composableInterop$default(modelCollector, id, new Object[]{style}, null, ComposableLambdaKt.composableLambdaInstance(1032250634, true, new Function2() {
            public final void content(Composer preview, int i) {
                // Same skip test as SeparatorContent: no new changed bits and the composer allows
                // skipping.
                if ((i & 3) == 2 && preview.getSkipping()) {
                    preview.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(1032250634, i, -1, "at.mobility.ui.compose.separator.<anonymous> (Separator.kt:24)");
                    }
                    // Its content is a tracked composable lambda around SeparatorContent, and 6
                    // marks that lambda argument as static for AppTheme.
                    AppThemeKt.AppTheme(ComposableLambdaKt.composableLambda(preview, 1244168609, true, new SeparatorContent(style)), preview, 6);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
            }

            @Override
            public Object invoke(Object obj, Object obj2) {
                content((Composer) obj, ((Number) obj2).intValue());
                return Unit.INSTANCE;
            }
        }), 4, null);
    }

    /**
     * Default-argument entry: bit 2 of i stands for an omitted style, which becomes the medium
     * spacer; no other bit is read.
     */
    public static void addSeparator$default(ModelCollector modelCollector, String str, SeparatorStyle separatorStyle, int i, Object obj) {
        if ((i & 2) != 0) {
            separatorStyle = SeparatorStyle.Companion.getMediumSpacer();
        }
        addSeparator(modelCollector, str, separatorStyle);
    }
}
