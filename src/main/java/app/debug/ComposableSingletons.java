/*
 * Holds one wrapper for each lambda singleton in this package. Each wrapper is built once at class
 * load by c_2.c, from a fixed integer key, false, and that lambda's INSTANCE. The getters only
 * return these static fields.
 */
package app.debug;

import D0.c_2;

import fh.p_2;
import fh.q_2;
import fh.r_2;

public final class ComposableSingletons {
    public static final ComposableSingletons INSTANCE = new ComposableSingletons();

    /**
     * Each key here equals the number that the matching lambda passes to n_2.S in its content
     * method, for example -1236006267 for the about label.
     */
    public static p_2 aboutLabelLambda = c_2.c(-1236006267, false, AboutLabelLambda.INSTANCE);
    public static q_2 loadableContentLambda = c_2.c(108429421, false, LoadableContentLambda.INSTANCE);
    public static r_2 loadableItemLambda = c_2.c(-328418071, false, LoadableItemLambda.INSTANCE);
    public static p_2 trailingLambda = c_2.c(-1568649405, false, TrailingLambda.INSTANCE);

    public final p_2 getAboutLabelLambda() {
        return aboutLabelLambda;
    }

    public final q_2 getLoadableContentLambda() {
        return loadableContentLambda;
    }

    public final r_2 getLoadableItemLambda() {
        return loadableItemLambda;
    }

    public final p_2 getTrailingLambda() {
        return trailingLambda;
    }
}
