package h;

/**
 * The shrinker's cast check, written out for app.ticketing.Text: a value that is not null fails
 * the cast that the caller stands for.
 */
public final class ParcelGuard {
    public static void throwCastErrorIfNotNull(Object value) {
        if (value != null) {
            throw new ClassCastException();
        }
    }
}
