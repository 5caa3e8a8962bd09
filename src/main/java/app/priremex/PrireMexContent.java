/*
 * Draws a loading placeholder as a composable lambda with a ColumnScope receiver. It emits one
 * layout node measured as a column (top arrangement, start alignment) and fills it with four
 * animated shimmers. invoke unpacks the generic three-argument call into renderContent.
 * renderContent opens nested composer groups and a node, sets the node's measure policy,
 * composition locals and key hash, then closes everything in reverse order.
 */
package app.priremex;

import app.ui.compose.ShimmerKt;

import kotlin.Unit;

import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.ColumnScopeInstance;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;

import app.compose.bridge.SkippableUpdaterBridge;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import app.compose.bridge.UpdaterBridge;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.CompositionLocalMap;

public final class PrireMexContent implements Function3 {
    public static final PrireMexContent INSTANCE = new PrireMexContent();

    public final void renderContent(ColumnScope scope, Composer composer, int i) {
        Intrinsics.checkNotNullParameter(scope, "$this$LoadableContent");

        // Skips only when the 16 flag is set and the 1 flag is clear, and the composer allows
        // skipping: i = 16 gives 16 and may skip, while i = 17 gives 17 and always renders.
        if ((i & 17) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Tracing is opened only if already in progress and closed under the same check at the
            // end, so start and end stay paired.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1333187889, i, -1, "at.mobility.shared_screens.screens.dynamic_selection.ComposableSingletons$PrireMexScreenKt.lambda-1.<anonymous> (PrireMexScreen.kt:162)");
            }

            // Groups opened here must be closed in exactly the reverse order below; a missing or
            // swapped end call leaves the composer's group stack out of step.
            composer.startReplaceableGroup(-483455358);
            androidx.compose.ui.Modifier.Companion companion = androidx.compose.ui.Modifier.Companion;
            MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), androidx.compose.ui.Alignment.Companion.getStart(), composer, 0);
            composer.startReplaceableGroup(-1323940314);
            // The key hash and composition locals are read before the node is opened, so they can
            // be written onto it below.
            int currentCompositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
            CompositionLocalMap compositionLocalMap = composer.getCurrentCompositionLocalMap();
            ComposeUiNode.Companion constructor = ComposeUiNode.Companion;

            Function0 constructor2 = constructor.getConstructor();
            Function3 modifierMaterializerOf = LayoutKt.modifierMaterializerOf(companion);

            // The node must be built by an Applier; otherwise ComposablesKt.invalidApplier() is called
            // before any node is touched.
            if (!(composer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }

            composer.startReusableNode();
            // On first composition a new node is built with the ComposeUiNode constructor; on
            // recomposition the existing node is reused.
            if (composer.getInserting()) {
                composer.createNode(constructor2);
            } else {
                composer.useNode();
            }
            Composer constructor4 = UpdaterBridge.constructorImpl(composer);
            UpdaterBridge.set(constructor4, measurePolicy, constructor.getSetMeasurePolicy());
            UpdaterBridge.set(constructor4, compositionLocalMap, constructor.getSetResolvedCompositionLocals());
            Function2 setCompositeKeyHash = constructor.getSetCompositeKeyHash();

            // The hash is written only when inserting or when it differs from the remembered one,
            // so a recomposition with an unchanged hash skips the setter.
            if (constructor4.getInserting() || !Intrinsics.areEqual(constructor4.rememberedValue(), currentCompositeKeyHash)) {
                constructor4.updateRememberedValue(currentCompositeKeyHash);
                constructor4.apply(currentCompositeKeyHash, setCompositeKeyHash);
            }

            Object materialize = SkippableUpdaterBridge.boxImpl(composer);
            // Applies the empty Modifier.Companion to the node through the wrapped composer.
            modifierMaterializerOf.invoke(materialize, composer, 0);
            composer.startReplaceableGroup(2058660585);
            ColumnScopeInstance boxScope = ColumnScopeInstance.INSTANCE;
            composer.startReplaceableGroup(-736792805);

            // Four shimmer placeholders while the content loads
            for (int count = 1; count < 5; count++) {
                ShimmerKt.AnimatedShimmer(null, composer, 0, 1);
            }

            composer.endReplaceableGroup();
            composer.endReplaceableGroup();
            // endNode closes the node from startReusableNode and sits between the two inner and
            // the two outer group ends.
            composer.endNode();
            composer.endReplaceableGroup();
            composer.endReplaceableGroup();

            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
    }

    @Override
    public Object invoke(Object o, Object o1, Object o2) {
        // Arguments arrive untyped, and the casts fix their order as ColumnScope, Composer,
        // Number; any other order throws ClassCastException.
        renderContent((ColumnScope) o, (Composer) o1, ((Number) o2).intValue());
        return Unit.INSTANCE;
    }
}
