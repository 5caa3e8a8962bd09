package app.damage.report;

/**
 * Feature flag that is always enabled.
 */
public abstract class DefaultFlags {

    /**
     * @return always {@code true}
     */
    public static boolean isEnabled() {
        return true;
    }

}
