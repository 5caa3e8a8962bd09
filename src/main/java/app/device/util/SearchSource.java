package app.device.util;

/**
 * Where a location search result came from.
 */
public enum SearchSource {
    DEFAULT,
    QUICK_LINK
}
