package h;

/**
 * Stand-in for the outline the shrinker put in place of a call on a listener type that no class
 * implements; the callers throw right after it, so it does nothing.
 */
public final class UnimplementedCall {
    private UnimplementedCall() {
    }

    public static void drop(Object listener) {
    }
}
