package ticketing.loading.ui;

import D0.c_2;

import fh.p_2;
import fh.q_2;
import fh.r_2;

public final class ComposableSingletons {

    public static final ComposableSingletons INSTANCE = new ComposableSingletons();

    /**
     * Each lambda is created once with a fixed key and shared, so recomposition reuses the same
     * instance instead of allocating a new one.
     */
    public static q_2 lambda1 = c_2.c(1429061369, false, PlaceholderLambda1.INSTANCE);

    public static p_2 lambda2 = c_2.c(361740635, false, TopBarLambda2.INSTANCE);

    public static r_2 lambda3 = c_2.c(60083087, false, SheetScaffoldLambda3.INSTANCE);

    public static q_2 lambda4 = c_2.c(-1547409587, false, SheetFooterLambda4.INSTANCE);

    public static p_2 lambda5 = c_2.c(-1919381283, false, CardLambda5.INSTANCE);

    public static p_2 lambda6 = c_2.c(-78805212, false, SettingsTopBarLambda6.INSTANCE);

    public static p_2 lambda7 = c_2.c(195785295, false, PreviewLambda7.INSTANCE);

    /**
     * Getters return the shared static instances; callers should not replace them.
     */
    public final q_2 getLambda1() {
        return lambda1;
    }

    public final p_2 getLambda2() {
        return lambda2;
    }

    public final r_2 getLambda3() {
        return lambda3;
    }

    public final q_2 getLambda4() {
        return lambda4;
    }

    public final p_2 getLambda5() {
        return lambda5;
    }

    public final p_2 getLambda6() {
        return lambda6;
    }
}
