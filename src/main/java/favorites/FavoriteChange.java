/*
 * Immutable pair of a favorite action, favoriting or unfavoriting, and a flag telling whether it
 * was applied; the action must be non-null.
 */
package favorites;

public final class FavoriteChange {
    public final FavoriteAction type;

    public final boolean applied;

    public enum FavoriteAction {
        FAVORITE,
        UNFAVORITE;

        /**
         * Built once from values(), so getEntries returns the same list on every call.
         */
        private static final kotlin.enums.EnumEntries $ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());

        public static kotlin.enums.EnumEntries getEntries() {
            return $ENTRIES;
        }
    }

    public FavoriteChange(FavoriteAction type, boolean applied) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(type, "type");
        this.type = type;
        this.applied = applied;
    }

    public final boolean getApplied() {
        return this.applied;
    }

    public final FavoriteAction getType() {
        return this.type;
    }
}
