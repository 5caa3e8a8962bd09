/*
 * Predicate that decides whether a parsed deeplink result is accepted.
 */
package app.deeplink;

public interface DeeplinkFilter {
    boolean accepts(DeeplinkResult result);
}
