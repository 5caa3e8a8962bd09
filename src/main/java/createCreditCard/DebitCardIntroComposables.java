/*
 * Builds the title and body composable lambdas of the intro sheet once, at class load, under fixed
 * keys. The intro screen therefore passes SheetScaffold the same objects on every composition.
 */
package createCreditCard;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.functions.Function4;

/* Cached composable lambdas of the debit-card intro screen. */
public final class DebitCardIntroComposables {
    /**
     * Shared instance through which the screen reads both lambdas.
     */
    public static final DebitCardIntroComposables instance = new DebitCardIntroComposables();

    public static Function2 introLambda1 = ComposableLambdaKt.composableLambdaInstance(727050345, false, EmptyTitleLambda.instance);

    /**
     * Wraps IntroSheetLambda, the four-argument body slot that takes a scope and padding.
     */
    public static Function4 introLambda2 = ComposableLambdaKt.composableLambdaInstance(-1522802507, false, IntroSheetLambda.instance);

    public final Function2 getIntroLambda1() {
        return introLambda1;
    }

    public final Function4 getIntroLambda2() {
        return introLambda2;
    }
}
