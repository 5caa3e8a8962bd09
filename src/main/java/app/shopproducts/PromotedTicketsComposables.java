package app.shopproducts;

import D0.c_2;

import kotlin.jvm.functions.Function3;

public final class PromotedTicketsComposables {
    public static final PromotedTicketsComposables INSTANCE = new PromotedTicketsComposables();
    /**
     * The key -516073005 must match the one this lambda passes to the composition trace, so both
     * refer to the same group.
     */
    public static Function3 promotedTicketsContent = c_2.c(-516073005, false, PromotedTicketsLambda.INSTANCE);

    public final Function3 getContent() {
        return promotedTicketsContent;
    }
}
