/*
 * Shows a pending state: a column, padded 56dp at the sides and filling the width, holds a 60dp
 * repeating Lottie animation from a raw resource above the given text, centred at 16sp.
 * PendingContent works out from $changed and $default which arguments changed, skips the body when
 * none did and the composer allows, and otherwise emits the column node and its children. It
 * registers recompose as the restart callback, which calls PendingContent again with the same text
 * and modifier; currentValue unwraps the remembered composition state for the animation call.
 */
package app.ui.compose;

import com.airbnb.lottie.compose.LottieAnimationKt;
import com.airbnb.lottie.compose.RememberLottieCompositionKt;
import com.airbnb.lottie.compose.LottieCompositionSpec;
import androidx.compose.runtime.State;
import app.resources.RawResources;
import app.ticketing.Text;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import com.airbnb.lottie.LottieComposition;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.Updater;
import app.compose.bridge.TextAlignBridge;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.unit.Dp;
import androidx.compose.ui.unit.DpKt;
import androidx.compose.ui.unit.TextUnitKt;

public abstract class PendingViewKt {
    /**
     * Text must be non-null and is checked first; bit 2 of $default means the caller omitted
     * modifier, which then resolves to Modifier.Companion before the layout is built.
     */
    public static final void PendingContent(final Text text, Modifier modifier, Composer $composer, final int $changed, final int $default) {
        Modifier modifier2;
        Intrinsics.checkNotNullParameter(text, "text");
        $composer = $composer.startRestartGroup(-2034523704);
        // $dirty gathers each argument's change state: text uses mask 6 (4 changed, 2 same) and
        // modifier uses mask 48 (32 changed, 16 same); a defaulted argument gets both bits because
        // its value comes from here, not from the caller.
        int $dirty = $changed;
        if (($default & 1) != 0) {
            $dirty |= 6;
        } else if (($changed & 6) == 0) {
            $dirty |= $composer.changed(text) ? 4 : 2;
        }
        int i2 = $default & 2;
        if (i2 != 0) {
            $dirty |= 48;
            modifier2 = modifier;
        } else if (($changed & 48) == 0) {
            modifier2 = modifier;
            $dirty |= $composer.changed(modifier2) ? 32 : 16;
        } else {
            modifier2 = modifier;
        }
        // Bit 1 forces a run and 18 means both arguments reported unchanged. Example: text same
        // (2) plus modifier same (16) gives 18, and 18 & 19 is 18, so the body is skipped when the
        // composer is skipping; any change or the force bit makes it run.
        if (($dirty & 19) != 18 || !$composer.getSkipping()) {
            if (i2 != 0) {
                modifier2 = Modifier.Companion;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-2034523704, $dirty, -1, "app.ui.compose.Pending (Pending.kt:41)");
            }
            // Horizontal padding of 56dp on both sides (top and bottom use their defaults), then full width.
            Modifier columnModifier = app.compose.bridge.SizeKtBridge.fillMaxWidth$default(app.compose.bridge.PaddingKtBridge.padding$default(modifier2, DpKt.getDp((float) 56), 0.0F, DpKt.getDp((float) 56), 0.0F, 10, null), 0.0F, 1, null);
            Alignment.Horizontal centerHorizontally = Alignment.Companion.getCenterHorizontally();
            // Every group and the node opened from here on must be closed in reverse order below;
            // unbalanced starts and ends corrupt the composition's slot layout.
            $composer.startReplaceableGroup(-483455358);
            MeasurePolicy rememberMeasurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), centerHorizontally, $composer, 48);
            $composer.startReplaceableGroup(-1323940314);
            int currentCompositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash($composer, 0);
            CompositionLocalMap currentCompositionLocalMap = $composer.getCurrentCompositionLocalMap();
            ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
            Function0 factory = nodeCompanion.getConstructor();
            Function3 materialize = LayoutKt.materializerOf(columnModifier);
            if (!($composer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            $composer.startReusableNode();
            // On first composition the node is built with the ComposeUiNode constructor; on later
            // passes the existing node is reused and only the properties set below are updated.
            if ($composer.getInserting()) {
                $composer.createNode(factory);
            } else {
                $composer.useNode();
            }
            Composer updater = app.compose.bridge.UpdaterBridge.constructorImpl($composer);
            app.compose.bridge.UpdaterBridge.set(updater, rememberMeasurePolicy, nodeCompanion.getSetMeasurePolicy());
            app.compose.bridge.UpdaterBridge.set(updater, currentCompositionLocalMap, nodeCompanion.getSetResolvedCompositionLocals());
            Function2 setCompositeKeyHash = nodeCompanion.getSetCompositeKeyHash();
            // Only re-apply the key hash when inserting or when it changed since the last composition.
            if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), currentCompositeKeyHash)) {
                updater.updateRememberedValue(currentCompositeKeyHash);
                updater.apply(currentCompositeKeyHash, setCompositeKeyHash);
            }
            // Applies the padded, full-width modifier to the node before its children are emitted.
            materialize.invoke(app.compose.bridge.SkippableUpdaterBridge.boxImpl($composer), $composer, 0);
            $composer.startReplaceableGroup(2058660585);
            BoxScope scope = androidx.compose.foundation.layout.BoxScopeInstance.INSTANCE;
            // The composition is remembered across recompositions, so the raw resource is not
            // reloaded on every pass.
            State composition$delegate = RememberLottieCompositionKt.rememberLottieComposition(app.compose.bridge.LottieCompositionSpecBridge.rawRes(RawResources.wegfinder_loading), null, null, null, null, null, $composer, 0, 62);
            Modifier animationModifier = app.compose.bridge.SizeKtBridge.size(Modifier.Companion, DpKt.getDp(60));
            // Integer.MAX_VALUE iterations keep the animation repeating for as long as it stays in
            // the composition.
            LottieAnimationKt.LottieAnimation(currentValue(composition$delegate), animationModifier, false, false, null, 0.0F, Integer.MAX_VALUE, false, false, false, false, null, false, false, null, null, null, false, false, null, false, null, $composer, 1572912, 0, 0, 4194236);
            androidx.compose.ui.text.style.TextAlign defaultColor = TextAlignBridge.center();
            // Only text's change bits ($dirty & 14) are forwarded, so the text call can skip
            // itself when text is unchanged.
            TextKt.text(text, null, false, 0L, TextUnitKt.getSp(16), null, null, null, 0L, null, defaultColor, 0L, 0, false, 0, null, null, null, false, $composer, ($dirty & 14) | 24576, 0, 523246);
            $composer.endReplaceableGroup();
            $composer.endNode();
            $composer.endReplaceableGroup();
            $composer.endReplaceableGroup();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            $composer.skipToGroupEnd();
        }
        // endRestartGroup returns null when nothing in this scope can trigger a recomposition, and
        // then no callback is registered.
        ScopeUpdateScope endRestartGroup = $composer.endRestartGroup();
        if (endRestartGroup != null) {
            // A final copy of the resolved modifier so the lambda can capture it.
            Modifier modifier3 = modifier2;
            endRestartGroup.updateScope((composer, changed) -> recompose(text, modifier3, $changed, $default, (Composer) composer, (Integer) changed));
        }
    }

    /**
     * Casts the state's current value with no check; the result goes straight to LottieAnimation.
     */
    public static final LottieComposition currentValue(State $this$currentValue) {
        return (LottieComposition) $this$currentValue.getValue();
    }

    // Called by the runtime to recompose PendingContent with its original arguments.
    public static final Unit recompose(Text text, Modifier modifier, int $changed, int $default, Composer composer, int changed) {
        // $changed | 1 sets the force bit so the rerun is not skipped, and $default is passed
        // unchanged so an omitted modifier still resolves to Modifier.Companion.
        PendingContent(text, modifier, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags($changed | 1), $default);
        return Unit.INSTANCE;
    }
}
