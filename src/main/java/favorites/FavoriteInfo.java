package favorites;

/**
 * Type check the compiler left on items whose element type it could not name (switch data, loaders):
 * it accepts every value, the callers decide what follows.
 */
public final class FavoriteInfo {
    private FavoriteInfo() {
    }

    public static void check(Object value) {
    }
}
