/*
 * Caches two composable lambdas that render button labels: Dismiss for lambda1 and Save for
 * lambda2. Each lambda wraps a stateless Function3 singleton whose invoke unpacks the RowScope
 * receiver, the Composer and the changed flags, then calls its render method. That method draws
 * one Material3 text and brackets it with trace events when tracing is on.
 */
package app.filter.details;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.Unit;

import androidx.compose.foundation.layout.RowScope;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;

import app.compose.bridge.Material3TextKtBridge;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

public final class FilterDetailsSingletons {
    public static final FilterDetailsSingletons INSTANCE = new FilterDetailsSingletons();
    /**
     * Created once in the static initializer with a fixed key, so every caller shares the same
     * lambda instance.
     */
    public static Function3 lambda1 = ComposableLambdaKt.composableLambdaInstance(265528085, false, DismissButtonContent.INSTANCE);
    public static Function3 lambda2 = ComposableLambdaKt.composableLambdaInstance(-1077353922, false, SaveButtonContent.INSTANCE);

    /**
     * Instance getter for the static field; going through INSTANCE and reading the static directly
     * return the same object.
     */
    public final Function3 getLambda1() {
        return this.lambda1;
    }

    public final Function3 getLambda2() {
        return this.lambda2;
    }

    public static final class DismissButtonContent implements Function3 {
        public static final DismissButtonContent INSTANCE = new DismissButtonContent();

        public final void DismissButtonContentRender(RowScope button, Composer composer, int changed) {
            Intrinsics.checkNotNullParameter(button, "$this$Button");
            // Skips only when the changed mask has bit 4 set and bit 0 clear and the composer
            // allows skipping. For example, changed = 16 can skip, while 17 or 0 always renders.
            if ((changed & 17) == 16 && composer.getSkipping()) {
                composer.skipToGroupEnd();
                return;
            }
            // Trace calls run only while a trace is in progress. The end call is guarded the same
            // way, so start and end stay paired.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(265528085, changed, -1, "at.mobility.monitor.nearby.filter.ComposableSingletons$FilterDetailsScreenKt.lambda-1.<anonymous> (FilterDetailsScreen.kt:116)");
            }
            Material3TextKtBridge.Text("Dismiss", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }

        @Override
        public Object invoke(Object obj, Object obj2, Object obj3) {
            // The third argument arrives boxed, so it is read through Number.intValue; the call
            // always returns Unit.
            DismissButtonContentRender((RowScope) obj, (Composer) obj2, ((Number) obj3).intValue());
            return Unit.INSTANCE;
        }
    }

    public static final class SaveButtonContent implements Function3 {
        public static final SaveButtonContent INSTANCE = new SaveButtonContent();

        public final void SaveButtonContentRender(RowScope button, Composer composer, int changed) {
            Intrinsics.checkNotNullParameter(button, "$this$Button");
            // Same skip rule as the Dismiss content: a mask of 16 with a skipping composer leaves
            // the previous output in place.
            if ((changed & 17) == 16 && composer.getSkipping()) {
                composer.skipToGroupEnd();
                return;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1077353922, changed, -1, "at.mobility.monitor.nearby.filter.ComposableSingletons$FilterDetailsScreenKt.lambda-2.<anonymous> (FilterDetailsScreen.kt:124)");
            }
            Material3TextKtBridge.Text("Save", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }

        @Override
        public Object invoke(Object obj, Object obj2, Object obj3) {
            SaveButtonContentRender((RowScope) obj, (Composer) obj2, ((Number) obj3).intValue());
            return Unit.INSTANCE;
        }
    }
}
