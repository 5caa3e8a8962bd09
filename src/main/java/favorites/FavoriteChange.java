package favorites;

/**
 * The outcome of a favorite toggle: which action it was and whether it took effect.
 */
public final class FavoriteChange {
    public final FavoriteAction type;

    public final boolean applied;

    public enum FavoriteAction {
        FAVORITE,
        UNFAVORITE;

        private static final Yg.a_2 $ENTRIES = Yg.b_2.a(values());

        public static Yg.a_2 getEntries() {
            return $ENTRIES;
        }
    }

    public FavoriteChange(FavoriteAction type, boolean applied) {
        gh.t_2.f(type, "type");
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
