package analytics;

/** Names of the parameters analytics events carry, grouped by the screen that sends them. */
public final class AnalyticsParam {
    private AnalyticsParam() {
    }

    /** Parameters of the route results. */
    public static final class Route {
        private Route() {
        }

        public static final class Key {
            /** The transport label of a route the search returned. */
            public static final String TRANSPORT_LABEL = "transport_label";

            private Key() {
            }
        }
    }
}
