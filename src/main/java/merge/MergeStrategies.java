/*
 * Holds the shared merge strategy singletons so callers pick one by name instead of creating
 * instances.
 */
package merge;

public final class MergeStrategies {
    public static final MergeStrategy fallbackStrategy;
    public static final MergeStrategies INSTANCE = new MergeStrategies();
    public static final MergeStrategy overrideStrategy = OverrideMergeStrategy.INSTANCE;
    /**
     * Reachable only through this field, since no getter exists for it.
     */
    public static final MergeStrategy reverseStrategy;

    static {
        fallbackStrategy = FallbackMergeStrategy.INSTANCE;
        reverseStrategy = ReverseMergeStrategy.INSTANCE;
    }

    public final MergeStrategy getOverrideStrategy() {
        return overrideStrategy;
    }

    public final MergeStrategy getFallbackStrategy() {
        return fallbackStrategy;
    }
}
