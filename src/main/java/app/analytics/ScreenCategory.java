package app.analytics;

/** The category a screen is reported under ({@link ScreenInfo#getCategory()}). */
public final class ScreenCategory {
    public static final Companion Companion = new Companion();

    public final String name;

    public ScreenCategory(String name) {
        this.name = name;
    }

    public final String getName() {
        return name;
    }

    public static final class Companion {
        private static final ScreenCategory EMPTY = new ScreenCategory("");

        /** The category of a screen that names none. */
        public final ScreenCategory getEmpty() {
            return EMPTY;
        }
    }
}
