package app.priremex;

import app.ui.compose.ShimmerKt;

import kotlin.Unit;

import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.ColumnScopeInstance;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;

import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.Updater;
import androidx.compose.runtime.CompositionLocalMap;

public final class PrireMexContent implements Function3 {
    public static final PrireMexContent INSTANCE = new PrireMexContent();

    public final void renderContent(ColumnScope scope, Composer composer, int i) {
        Intrinsics.checkNotNullParameter(scope, "$this$LoadableContent");

        // Bits 17 equal to 16 means nothing this block reads changed, so when the composer allows
        // skipping, the body is skipped.
        if ((i & 17) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Tracing calls run only when tracing is on, and the start at 47 is paired with the
            // end at 99.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1333187889, i, -1, "at.mobility.shared_screens.screens.dynamic_selection.ComposableSingletons$PrireMexScreenKt.lambda-1.<anonymous> (PrireMexScreen.kt:162)");
            }

            composer.startReplaceableGroup(-483455358);
            I0.g_2.a_2 companion = I0.g_2.a_5;
            MeasurePolicy measurePolicy = d0.h_2.a(d0.b_2.a.g(), I0.b_2.a.k(), composer, 0);
            composer.startReplaceableGroup(-1323940314);
            int currentCompositeKeyHash = v0.i_2.a(composer, 0);
            CompositionLocalMap compositionLocalMap = composer.getCurrentCompositionLocalMap();
            d1.g_2.a_2 constructor = d1.g_2.n;

            fh.a_2 constructor2 = constructor.a();
            Function3 modifierMaterializerOf = b1.v_2.b(companion);

            // The node must be built by an applier of type v0.e_2; otherwise v0.i_2.c() is called
            // before any node is touched.
            if (!(composer.getApplier() instanceof v0.e_2)) {
                v0.i_2.c();
            }

            composer.startReusableNode();
            // A new node is created only while inserting; otherwise the existing node is reused.
            if (composer.getInserting()) {
                composer.createNode(constructor2);
            } else {
                composer.useNode();
            }
            Composer constructor4 = Updater.a(composer);
            Updater.c(constructor4, measurePolicy, constructor.c());
            Updater.c(constructor4, compositionLocalMap, constructor.e());
            Function2 setCompositeKeyHash = constructor.b();

            // The key hash is written when inserting or when it differs from the stored one, so an
            // unchanged node is not rewritten.
            if (constructor4.getInserting() || !Intrinsics.areEqual(constructor4.rememberedValue(), currentCompositeKeyHash)) {
                constructor4.updateRememberedValue(currentCompositeKeyHash);
                constructor4.apply(currentCompositeKeyHash, setCompositeKeyHash);
            }

            Object materialize = SkippableUpdater.a(SkippableUpdater.b(composer));
            modifierMaterializerOf.g(materialize, composer, 0);
            composer.startReplaceableGroup(2058660585);
            ColumnScopeInstance boxScope = ColumnScopeInstance.INSTANCE;
            composer.startReplaceableGroup(-736792805);

            // Four shimmer placeholders while the content loads
            for (int count = 1; count < 5; count++) {
                ShimmerKt.AnimatedShimmer(null, composer, 0, 1);
            }

            // These calls close, in reverse order, the groups opened by the e(...) calls at 50,
            // 53, 83 and 85 and by u() at 65; reordering or dropping one breaks composition.
            composer.endReplaceableGroup();
            composer.endReplaceableGroup();
            composer.endNode();
            composer.endReplaceableGroup();
            composer.endReplaceableGroup();

            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
    }

    @Override
    public Object g(Object o, Object o1, Object o2) {
        renderContent((ColumnScope) o, (Composer) o1, ((Number) o2).intValue());
        return Unit.INSTANCE;
    }
}
