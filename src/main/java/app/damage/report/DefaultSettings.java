package app.damage.report;

/**
 * Returns true on every call, so any branch gated on this flag is always taken.
 */
public abstract class DefaultSettings {

    /**
     * @return always {@code true}
     */
    public static boolean isEnabled() {
        return true;
    }
}
