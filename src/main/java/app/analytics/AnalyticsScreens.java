package app.analytics;

/** The screen names analytics reports screens under. */
public final class AnalyticsScreens {
    public static final Companion Companion = new Companion();

    public static final class Companion {
        /** The blip (map item) detail screen. */
        public final String getBlipScreen() {
            return "blip";
        }
    }
}
