/*
 * Declares the settings a flow reads: app and build identity, environment flags, credentials,
 * locale and region, and a network Endpoint. Endpoint bundles a URL and port with two immutable
 * value groups, layout Dimensions and paging and retry Variables. Each group is set only through
 * its constructor. baseUrl is a default method that delegates to getLocale. Implementations
 * therefore change its result by overriding getLocale, since no separate base-URL getter feeds it.
 */
package app.flow2;

import app.model.Coordinate;

import kotlin.jvm.internal.Intrinsics;

public interface FlowSettings {
    Coordinate getProvider();
    String getAppName();
    Endpoint getEndpoint();
    String getBuildType();
    String getSessionToken();
    String getChannel();
    int getTimeoutSeconds();
    String getClientId();
    boolean isDebugEnabled();
    String getCountry();
    String getDeviceId();
    String getEnvironment();
    String getFlavor();
    boolean isSandboxed();
    String getApiKey();
    String getBaseUrl();
    String getLocale();
    String getUserAgent();
    String getPartnerId();
    String getRegion();
    String getVersionName();

    /**
     * Every field is final and no nested type has setters, so changing any value means building a
     * new instance.
     */
    public final class Endpoint {
        public final String url;
        public final int port;
        public final Dimensions dimensions;
        public final Variables variables;
        /**
         * url, dimensions and variables must be non-null. port is a primitive int stored without
         * any range check.
         */
        public Endpoint(String url, int port, Dimensions dimensions, Variables variables) {
            Intrinsics.checkNotNullParameter(url, "url");
            Intrinsics.checkNotNullParameter(dimensions, "dimensions");
            Intrinsics.checkNotNullParameter(variables, "variables");
            this.url = url;
            this.port = port;
            this.dimensions = dimensions;
            this.variables = variables;
        }
        public String getUrl() { return this.url; };
        public int getPort() { return this.port; };
        public Dimensions getDimensions() { return this.dimensions; };
        public Variables getVariables() { return this.variables; };
        public static final class Dimensions {
            public final int topMargin;
            public final int leftMargin;
            public final int rightMargin;
            public final int bottomMargin;
            public final int topPadding;
            public final int leftPadding;
            public final int rightPadding;
            public final int bottomPadding;
            public final int width;
            public final int height;
            public final int minWidth;
            public final int minHeight;

            /**
             * Takes twelve ints by position: the top, left, right and bottom margins, then the
             * same four paddings, then width, height, minWidth and minHeight. Callers must keep
             * this order, because no value is validated and swapped arguments go unnoticed.
             */
            public Dimensions (
                int topMargin,
                int leftMargin,
                int rightMargin,
                int bottomMargin,
                int topPadding,
                int leftPadding,
                int rightPadding,
                int bottomPadding,
                int width,
                int height,
                int minWidth,
                int minHeight
            ) {
                this.topMargin = topMargin;
                this.leftMargin = leftMargin;
                this.rightMargin = rightMargin;
                this.bottomMargin = bottomMargin;
                this.topPadding = topPadding;
                this.leftPadding = leftPadding;
                this.rightPadding = rightPadding;
                this.bottomPadding = bottomPadding;
                this.width = width;
                this.height = height;
                this.minWidth = minWidth;
                this.minHeight = minHeight;
            }

            public int getMinHeight() { return this.minHeight; };
            public int getMinWidth() { return this.minWidth; };
            public int getRightPadding() { return this.rightPadding; };
            public int getWidth() { return this.width; };
            public int getLeftMargin() { return this.leftMargin; };
            public int getBottomMargin() { return this.bottomMargin; };
            public int getTopMargin() { return this.topMargin; };
            public int getHeight() { return this.height; };
            public int getBottomPadding() { return this.bottomPadding; };
            public int getLeftPadding() { return this.leftPadding; };
            public int getTopPadding() { return this.topPadding; };
            public int getRightMargin() { return this.rightMargin; };
        }
        public static final class Variables {
            public final int pageSize;
            public final int pageCount;
            public final int retryCount;
            public final int batchSize;
            public final int maxItems;

            /**
             * Takes five ints by position with no validation, so zero or negative sizes and counts
             * are stored as given.
             */
            public Variables (
                int pageSize,
                int pageCount,
                int retryCount,
                int batchSize,
                int maxItems
            ) {
                this.pageSize = pageSize;
                this.pageCount = pageCount;
                this.retryCount = retryCount;
                this.batchSize = batchSize;
                this.maxItems = maxItems;
            }
            public int getMaxItems() { return this.maxItems; };
            public int getPageSize() { return this.pageSize; };;
            public int getBatchSize() { return this.batchSize; };
            public int getRetryCount() { return this.retryCount; };;
            public int getPageCount() { return this.pageCount; };
        }
        /**
         * The constructor never falls back to this value. The port passed in is stored as is, even
         * when it is 0.
         */
        public static final int DEFAULT_PORT = 0;
        /** The default mode; AppConfig.trackingMode is the one reader, and nothing reads that further. */
        public static final int DEFAULT_MODE = 0;
    }

    /** The base URL the app talks to: a custom one from the developer settings, else the build's (getLocale). */
    default String baseUrl() {
        // The result is whatever the implementation's getLocale returns, with no null or empty
        // check.
        return getLocale();
    }
}
