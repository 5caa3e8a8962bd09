/*
 * Builds a padded row holding a collapsible column and a toggle button. A Boolean state, starting
 * true, is remembered in the composition; AnimatedVisibility gets it as the visible flag with
 * lambda5's column as content, and the remembered click handler flips it, so each press of the
 * lambda6 "Click Me" button hides or shows the column. The row node is emitted by hand with the
 * same group, node and updater sequence that DevSettingsLambda5 uses for the column.
 */
package app.settings.flow;

import androidx.compose.ui.Alignment;

import androidx.compose.ui.Modifier;

import kotlin.Unit;

import androidx.compose.animation.AnimatedVisibilityKt;

import app.compose.bridge.PaddingKtBridge;

import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScopeInstance;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;

import androidx.compose.material3.ButtonKt;

import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import app.compose.bridge.SkippableUpdaterBridge;
import app.compose.bridge.SnapshotStateKtBridge;
import app.compose.bridge.UpdaterBridge;

import androidx.compose.ui.node.ComposeUiNode;

import androidx.compose.ui.unit.DpKt;

public final class DevSettingsLambda7 implements Function2 {
    public static final DevSettingsLambda7 instance = new DevSettingsLambda7();

    public DevSettingsLambda7() {
    }

    /**
     * Reading the state during composition registers the read, so a later write recomposes this
     * body.
     */
    public static final boolean content$readChecked(MutableState mutableState) {
        return ((Boolean) mutableState.getValue()).booleanValue();
    }

    /**
     * Boxes and stores the new value, which notifies any composition that read the state.
     */
    public static final void content$writeChecked(MutableState mutableState, boolean z) {
        mutableState.setValue(Boolean.valueOf(z));
    }

    /**
     * Toggle used as the click action: true becomes false, and a second call turns it back to
     * true.
     */
    public static final Unit content$lambda$3$lambda$2(MutableState mutableState) {
        content$writeChecked(mutableState, !content$readChecked(mutableState));
        return Unit.INSTANCE;
    }

    @Override // kotlin.jvm.functions.Function2
    public Object invoke(Object obj, Object obj2) {
        content((Composer) obj, ((Number) obj2).intValue());
        return Unit.INSTANCE;
    }

    public final void content(Composer composer, int i) {
        // Receiverless flag test: i = 2 with a skipping composer returns early without re-emitting
        // the row.
        if ((i & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1958666051, i, -1, "at.mobility.settings.settings.ComposableSingletons$DevSettingsScreenKt.lambda-7.<anonymous> (DevSettingsScreen.kt:423)");
        }
        // Padding of 8 dp wraps the row, and spacedBy puts 10 dp between its children, here the
        // visibility block and the button.
        Modifier modifier = PaddingKtBridge.padding(Modifier.Companion, DpKt.getDp(8));
        Arrangement.HorizontalOrVertical spacing = app.compose.bridge.ArrangementBridge.spacedBy(Arrangement.INSTANCE, DpKt.getDp(10));
        composer.startReplaceableGroup(693286680);
        MeasurePolicy measurePolicy = RowKt.rowMeasurePolicy(spacing, Alignment.Companion.getTop(), composer, 6);
        composer.startReplaceableGroup(-1323940314);
        int compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
        CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
        ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
        Function0 constructor = nodeCompanion.getConstructor();
        Function3 materialized = LayoutKt.modifierMaterializerOf(modifier);
        if (!(composer.getApplier() instanceof Applier)) {
            ComposablesKt.invalidApplier();
        }
        composer.startReusableNode();
        if (composer.getInserting()) {
            composer.createNode(constructor);
        } else {
            composer.useNode();
        }
        Composer updater = UpdaterBridge.constructorImpl(composer);
        UpdaterBridge.set(updater, measurePolicy, nodeCompanion.getSetMeasurePolicy());
        UpdaterBridge.set(updater, localMap, nodeCompanion.getSetResolvedCompositionLocals());
        Function2 setCompositeKeyHash = nodeCompanion.getSetCompositeKeyHash();
        // Same hash rule as in the column body: written only on insertion or when it has changed.
        if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), Integer.valueOf(compositeKeyHash))) {
            updater.updateRememberedValue(Integer.valueOf(compositeKeyHash));
            updater.apply(Integer.valueOf(compositeKeyHash), setCompositeKeyHash);
        }
        materialized.invoke(SkippableUpdaterBridge.boxImpl(composer), composer, 0);
        composer.startReplaceableGroup(2058660585);
        RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
        // The state lives in its own group so its slot stays at a fixed position. rememberedValue
        // returns Empty only the first time, when the state is created with true and stored; later
        // passes get the same object back, so a toggled value survives recomposition instead of
        // resetting to true.
        composer.startReplaceableGroup(-1576426280);
        Object cachedState = composer.rememberedValue();
        Composer.Companion composerCompanion = Composer.Companion;
        if (cachedState == composerCompanion.getEmpty()) {
            cachedState = SnapshotStateKtBridge.mutableStateOf$default(Boolean.TRUE, null, 2, null);
            composer.updateRememberedValue(cachedState);
        }
        MutableState mutableState = (MutableState) cachedState;
        composer.endReplaceableGroup();
        // The current state value goes in as the visible flag and lambda5 as the content, so a
        // toggle changes what this call receives on the next pass.
        AnimatedVisibilityKt.AnimatedVisibility(rowScope, content$readChecked(mutableState), null, null, null, null, DevSettingsScreenComposables.instance.getLambda5(), composer, 1572870, 30);
        composer.startReplaceableGroup(-1576416971);
        Object cachedClick = composer.rememberedValue();
        if (cachedClick == composerCompanion.getEmpty()) {
            // The handler captures this state object and is remembered once; because the state is
            // remembered too, the captured reference stays the one read above.
            cachedClick = (Function0) () -> content$lambda$3$lambda$2(mutableState);
            composer.updateRememberedValue(cachedClick);
        }
        composer.endReplaceableGroup();
        // Button receives the cached handler and lambda6 as its label content.
        ButtonKt.Button((Function0) cachedClick, null, false, null, null, null, null, null, null, DevSettingsScreenComposables.instance.getLambda6(), composer, 805306374, 510);
        // Groups close in reverse of opening: row content group, node, layout group, outer row
        // group.
        composer.endReplaceableGroup();
        composer.endNode();
        composer.endReplaceableGroup();
        composer.endReplaceableGroup();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
