/*
 * Holds a single composable lambda, created once when the class loads and wrapping
 * PromotedTicketsLambda, which getContent returns to every caller.
 */
package app.shopproducts;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.jvm.functions.Function3;

public final class PromotedTicketsComposables {
    public static final PromotedTicketsComposables INSTANCE = new PromotedTicketsComposables();
    public static Function3 promotedTicketsContent = ComposableLambdaKt.composableLambdaInstance(-516073005, false, PromotedTicketsLambda.INSTANCE);

    public final Function3 getContent() {
        return promotedTicketsContent;
    }
}
