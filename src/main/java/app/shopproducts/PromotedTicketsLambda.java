/*
 * Draws a column of three animated shimmer items inside the caller's ColumnScope, laid out from
 * the top and start with the plain Modifier. Content either skips the whole group when the
 * composer allows it, or emits one layout node. To emit it, it opens nested groups, creates or
 * reuses the node, and pushes the measure policy, composition locals and key hash into it. It then
 * applies the modifier, composes the children and closes everything in reverse order. invoke
 * adapts the untyped Function3 call to Content.
 */
package app.shopproducts;

import app.ui.compose.ShimmerKt;

import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.ColumnScopeInstance;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

import app.compose.bridge.SkippableUpdaterBridge;
import androidx.compose.runtime.Composer;
import app.compose.bridge.UpdaterBridge;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.runtime.CompositionLocalMap;

public final class PromotedTicketsLambda implements Function3 {
    public static final PromotedTicketsLambda INSTANCE = new PromotedTicketsLambda();

    public final void Content(ColumnScope LoadableContent, Composer $composer, int $changed) {
        Intrinsics.checkNotNullParameter(LoadableContent, "$this$LoadableContent");
        // Nothing changed since the last composition: skip this group
        if (($changed & 17) == 16 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
        } else {
            // Trace start and end are each guarded by the same check, so a trace opened here is
            // closed at the bottom of this branch.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-516073005, $changed, -1, "at.mobility.routing.shopProducts.ComposableSingletons$PromotedTicketsScreenKt.lambda-1.<anonymous> (PromotedTicketsScreen.kt:222)");
            }
            $composer.startReplaceableGroup(-483455358);
            androidx.compose.ui.Modifier.Companion fillMaxSize$default = androidx.compose.ui.Modifier.Companion;
            MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), androidx.compose.ui.Alignment.Companion.getStart(), $composer, 0);
            $composer.startReplaceableGroup(-1323940314);
            // These values are captured before the node starts and are pushed into it by the
            // updater calls further down.
            final int compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash($composer, 0);
            CompositionLocalMap localMap = $composer.getCurrentCompositionLocalMap();
            final Function0 factory$iv$iv = ComposeUiNode.Companion.getConstructor();
            final Function3 materializerOf = LayoutKt.modifierMaterializerOf(fillMaxSize$default);
            // Checks that the composer's applier is an Applier; otherwise invalidApplier is called
            // before any node work.
            if (!($composer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            $composer.startReusableNode();
            // A new node is built from the ComposeUiNode constructor only on first insertion; on
            // recomposition the existing node is reused.
            if ($composer.getInserting()) {
                $composer.createNode(factory$iv$iv);
            } else {
                $composer.useNode();
            }
            Composer $this$update$iv = UpdaterBridge.constructorImpl($composer);
            UpdaterBridge.set($this$update$iv, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            UpdaterBridge.set($this$update$iv, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Function2 block = ComposeUiNode.Companion.getSetCompositeKeyHash();
            // The key hash is stored and applied only on insertion or when it differs from the
            // remembered one, so an unchanged hash costs no node update.
            if ($this$update$iv.getInserting() || !Intrinsics.areEqual($this$update$iv.rememberedValue(), Integer.valueOf(compositeKeyHash))) {
                $this$update$iv.updateRememberedValue(Integer.valueOf(compositeKeyHash));
                $this$update$iv.apply(Integer.valueOf(compositeKeyHash), block);
            }
            materializerOf.invoke(SkippableUpdaterBridge.boxImpl($composer), $composer, 0);
            $composer.startReplaceableGroup(2058660585);
            ColumnScopeInstance $this$Column = ColumnScopeInstance.INSTANCE;
            $composer.startReplaceableGroup(1203158941);
            // Fixed count: exactly three shimmer items, each called the same way.
            int length = 3;
            for (int i1 = 0; i1 < length; i1++) {
                ShimmerKt.AnimatedShimmer(null, $composer, 0, 1);
            }
            // Closes, in order, the two inner groups, then the node, then the two outer groups;
            // any change to the starts above must keep this pairing.
            $composer.endReplaceableGroup();
            $composer.endReplaceableGroup();
            $composer.endNode();
            $composer.endReplaceableGroup();
            $composer.endReplaceableGroup();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        // Casts the untyped arguments, unboxing the change flags, and returns Unit as Function3
        // requires.
        Content((ColumnScope) scope, (Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }
}
