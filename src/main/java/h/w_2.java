package h;

/**
 * Stand-in for the outline the shrinker put in place of a call on a listener type that no class
 * implements; the callers throw right after it, so it does nothing.
 */
public final class w_2 {
    private w_2() {
    }

    public static void a(Object listener) {
    }
}
