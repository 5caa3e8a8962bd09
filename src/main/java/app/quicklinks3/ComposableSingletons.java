/*
 * Holds five shared composable slot objects. Each one is built once, when the class loads, by
 * passing a fixed key, false and one slot lambda singleton to ComposableLambdaKt.c. The getters
 * only hand back those static fields.
 */
package app.quicklinks3;

import D0.ComposableLambdaKt;

import fh.Function2;
import fh.Function3;

public final class ComposableSingletons {
    public static final ComposableSingletons INSTANCE = new ComposableSingletons();
    /**
     * Each key equals the one the matching lambda passes to its trace start, such as 800725511 in
     * HeaderSlotLambda.render.
     */
    public static Function2 headerSlot = ComposableLambdaKt.c(800725511, false, HeaderSlotLambda.INSTANCE);
    public static Function3 itemSlot = ComposableLambdaKt.c(-1072149535, false, ItemSlotLambda.INSTANCE);
    public static Function3 teaserSlot = ComposableLambdaKt.c(1456036265, false, TeaserSlotLambda.INSTANCE);
    public static Function3 tripsSlot = ComposableLambdaKt.c(853386670, false, TripsSlotLambda.INSTANCE);
    public static Function2 emptySlot = ComposableLambdaKt.c(-872864375, false, EmptySlotLambda.INSTANCE);

    public final Function2 getHeaderSlot() {
        return headerSlot;
    }

    public final Function3 getItemSlot() {
        return itemSlot;
    }

    public final Function3 getTeaserSlot() {
        return teaserSlot;
    }

    public final Function3 getTripsSlot() {
        return tripsSlot;
    }

    public final Function2 getEmptySlot() {
        return emptySlot;
    }
}
