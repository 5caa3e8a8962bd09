/*
 * Parsers map a URI to a result, or to null when they don't handle it.
 */
package app.deeplink;

import java.net.URI;

public abstract class UriParser {
    public abstract DeeplinkResult parse(URI input);
}
