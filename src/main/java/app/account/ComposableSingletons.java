/*
 * Holds two composable lambdas. Each is wrapped once in a static field by
 * ComposeLambdas.composableLambdaInstance and exposed through a getter. One draws a bottom sheet
 * title header. The other only opens and closes a trace event and draws nothing. Both use the same
 * skip check and trace bracketing, and each invoke adapts the untyped Function2 call to its
 * Content method.
 */
package app.account;

import compose.ComposeLambdas;

import app.ticketing.TextViewKt;

import app.ui.compose.BottomSheetHeaderKt;

import coroutines.Unit;

import functions.Function2;

import runtime.Composer;

import runtime.ComposerTrace;

public final class ComposableSingletons {
    public static final ComposableSingletons INSTANCE = new ComposableSingletons();

    public static final class PlaceholderTextLambda implements Function2 {
        public static final PlaceholderTextLambda INSTANCE = new PlaceholderTextLambda();

        PlaceholderTextLambda() {
        }

        public final void Content(Composer composer, int i) {
            // When the low two bits of i equal 2 (for example i=6, since 6&3=2) and the composer
            // reports skipping, the group is skipped and no trace event is started.
            if ((i & 3) == 2 && composer.getSkipping()) {
                composer.skipToGroupEnd();
                return;
            }
            if (ComposerTrace.isTraceInProgress()) {
                ComposerTrace.traceEventStart(-1722730597, i, -1, "at.mobility.settings.menuClean.ComposableSingletons$SettingsMenuScreenKt.lambda-1.<anonymous> (SettingsMenuScreen.kt:67)");
            }
            BottomSheetHeaderKt.BottomSheetTitleHeader(TextViewKt.plainText(""), null, null, false, false, composer, 0, 30);
            if (ComposerTrace.isTraceInProgress()) {
                ComposerTrace.traceEventEnd();
            }
        }

        @Override
        public Object invoke(Object obj, Object num) {
            // The int arrives boxed, so any Number is accepted and narrowed with intValue. Unit is
            // returned because Function2 must produce a result.
            Content((Composer) obj, ((Number) num).intValue());
            return Unit.INSTANCE;
        }
    }

    public static final class EmptyBodyLambda implements Function2 {
        public static final EmptyBodyLambda INSTANCE = new EmptyBodyLambda();

        EmptyBodyLambda() {
        }

        public final void Content(Composer composer, int i) {
            if ((i & 3) == 2 && composer.getSkipping()) {
                composer.skipToGroupEnd();
                return;
            }
            if (ComposerTrace.isTraceInProgress()) {
                ComposerTrace.traceEventStart(-1878711139, i, -1, "at.mobility.settings.menuClean.ComposableSingletons$SettingsMenuScreenKt.lambda-2.<anonymous> (SettingsMenuScreen.kt:68)");
            }
            if (ComposerTrace.isTraceInProgress()) {
                ComposerTrace.traceEventEnd();
            }
        }

        @Override
        public Object invoke(Object obj, Object num) {
            Content((Composer) obj, ((Number) num).intValue());
            return Unit.INSTANCE;
        }
    }

    public final Function2 getLambda1() {
        return lambda1;
    }

    public final Function2 getLambda2() {
        return lambda2;
    }

    /**
     * Built once at class initialisation. Its key is the same value that PlaceholderTextLambda
     * passes to traceEventStart; lambda2 pairs with EmptyBodyLambda the same way.
     */
    public static Function2 lambda1 = ComposeLambdas.composableLambdaInstance(-1722730597, false, PlaceholderTextLambda.INSTANCE);

    public static Function2 lambda2 = ComposeLambdas.composableLambdaInstance(-1878711139, false, EmptyBodyLambda.INSTANCE);
}
