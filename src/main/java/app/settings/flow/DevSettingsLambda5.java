/*
 * Content for an AnimatedVisibility block that lays out a vertical column, top-arranged and
 * start-aligned with the empty modifier, holding two fixed Text lines. The column node is emitted
 * by hand through the composer: groups are opened, a layout node is created on first insertion or
 * reused afterwards, its measure policy, composition locals and composite key hash are written
 * through an updater, the modifier is materialized, the children are composed, and each group is
 * closed in reverse order. DevSettingsLambda7 passes this body, via
 * DevSettingsScreenComposables.getLambda5(), as the content of AnimatedVisibility.
 */
package app.settings.flow;

import androidx.compose.ui.Alignment;

import androidx.compose.ui.Modifier;

import kotlin.Unit;

import androidx.compose.animation.AnimatedVisibilityScope;

import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;

import app.compose.bridge.Material3TextKtBridge;

import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import app.compose.bridge.SkippableUpdaterBridge;
import app.compose.bridge.UpdaterBridge;

import androidx.compose.ui.node.ComposeUiNode;

public final class DevSettingsLambda5 implements Function3 {
    public static final DevSettingsLambda5 instance = new DevSettingsLambda5();

    public DevSettingsLambda5() {
    }

    @Override // kotlin.jvm.functions.Function3
    public Object invoke(Object obj, Object obj2, Object obj3) {
        content((AnimatedVisibilityScope) obj, (Composer) obj2, ((Number) obj3).intValue());
        return Unit.INSTANCE;
    }

    public final void content(AnimatedVisibilityScope AnimatedVisibility, Composer composer, int i) {
        // No skip check follows, unlike the button labels, so every invocation recomposes the
        // column.
        Intrinsics.checkNotNullParameter(AnimatedVisibility, "$this$AnimatedVisibility");
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1641937151, i, -1, "at.mobility.settings.settings.ComposableSingletons$DevSettingsScreenKt.lambda-5.<anonymous> (DevSettingsScreen.kt:430)");
        }
        // Outer group for the column; its matching endReplaceableGroup is the last of the four
        // closing calls.
        composer.startReplaceableGroup(-483455358);
        Modifier.Companion modifier = Modifier.Companion;
        MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
        composer.startReplaceableGroup(-1323940314);
        // Hash and locals are read here and applied to the node below.
        int compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
        CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
        ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
        Function0 constructor = nodeCompanion.getConstructor();
        Function3 materialized = LayoutKt.modifierMaterializerOf(modifier);
        // Emitting a node requires an Applier; otherwise ComposablesKt.invalidApplier is called to signal the
        // wrong context.
        if (!(composer.getApplier() instanceof Applier)) {
            ComposablesKt.invalidApplier();
        }
        composer.startReusableNode();
        // Inserting is true on the first composition at this position, so a new node is built with
        // the constructor; on later passes useNode takes the existing node instead.
        if (composer.getInserting()) {
            composer.createNode(constructor);
        } else {
            composer.useNode();
        }
        Composer updater = UpdaterBridge.constructorImpl(composer);
        UpdaterBridge.set(updater, measurePolicy, nodeCompanion.getSetMeasurePolicy());
        UpdaterBridge.set(updater, localMap, nodeCompanion.getSetResolvedCompositionLocals());
        Function2 setCompositeKeyHash = nodeCompanion.getSetCompositeKeyHash();
        // The hash is written only on insertion or when the remembered hash differs: with 42
        // remembered and 42 current nothing is applied; with 42 and 57, 57 is stored and pushed to
        // the node.
        if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), Integer.valueOf(compositeKeyHash))) {
            updater.updateRememberedValue(Integer.valueOf(compositeKeyHash));
            updater.apply(Integer.valueOf(compositeKeyHash), setCompositeKeyHash);
        }
        // The modifier is materialized after the node is started, because it is applied to that
        // node.
        materialized.invoke(SkippableUpdaterBridge.boxImpl(composer), composer, 0);
        composer.startReplaceableGroup(2058660585);
        ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
        Material3TextKtBridge.Text("pfpffpokdspfoofksdp\nfijodfoiok", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
        Material3TextKtBridge.Text("pfpfk", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
        // Closing mirrors opening: content group, node, layout group, outer group; dropping or
        // reordering one leaves the composer's groups unbalanced.
        composer.endReplaceableGroup();
        composer.endNode();
        composer.endReplaceableGroup();
        composer.endReplaceableGroup();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
