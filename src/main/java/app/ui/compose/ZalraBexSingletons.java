/*
 * Holds three shared static lambdas, each created once at class initialisation with tracking off.
 * lambda1 is a divider, lambda2 is a ticket title header, and lambda3 is a Surface whose content
 * is lambda2. lambda3 fetches lambda2 only when it composes, so field order does not matter.
 */
package app.ui.compose;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.jvm.functions.Function2;

/* compiled from: ZalraBex.kt */
public final class ZalraBexSingletons {
    public static final ZalraBexSingletons INSTANCE = new ZalraBexSingletons();

    /* renamed from: lambda-1 */
    public static Function2 lambda1 = ComposableLambdaKt.composableLambdaInstance(-1569091825, false, ZalraBexDividerContent.INSTANCE);

    /* renamed from: lambda-2 */
    public static Function2 lambda2 = ComposableLambdaKt.composableLambdaInstance(1462911925, false, ZalraBexTitleContent.INSTANCE);

    /* renamed from: lambda-3 */
    public static Function2 lambda3 = ComposableLambdaKt.composableLambdaInstance(-12982288, false, ZalraBexSurfaceContent.INSTANCE);

    /**
     * Getters exist for lambda1 and lambda2 only; ZalraBexSurfaceContent reads lambda2 through
     * getLambda2.
     */
    public final Function2 getLambda1() {
        return lambda1;
    }

    public final Function2 getLambda2() {
        return lambda2;
    }
}
