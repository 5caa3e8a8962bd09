/*
 * Tries a list of child URI parsers in the order they were registered and returns the first
 * non-null result. The constructor hands the new instance to a builder callback, and that callback
 * fills the list through addParser or the pattern helpers. Each pattern helper wraps a pattern in
 * a DeepLinkMatcher whose handler does one of three things: returns a fixed result, passes the
 * captured map to a builder, or passes both the URI and the map. Registration order is the
 * priority order that parse follows.
 */
package app.deeplink;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import java.net.URI;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class CompositeUriParser extends UriParser {
    /**
     * Ordered priority list; an earlier entry wins when several could match the same URI.
     */
    public final List<UriParser> parsers;

    public CompositeUriParser(Function1<? super CompositeUriParser, Unit> builder) {
        super();

        // The list must exist before the builder runs, because the builder's add calls write into
        // it.
        this.parsers = new ArrayList<>();
        Intrinsics.checkNotNullParameter(builder, "builder");
        builder.invoke(this);
    }

    @Override
    public DeeplinkResult parse(URI input) {
        Intrinsics.checkNotNullParameter(input, "input");
        // Stops at the first parser that returns non-null. With no parsers, or none matching, the
        // result is null.
        for (UriParser parser : this.parsers) {
            DeeplinkResult result = parser.parse(input);
            if (result != null) {
                return result;
            }
        }
        return null;
    }

    public final void addParser(UriParser parser) {
        Intrinsics.checkNotNullParameter(parser, "parser");
        this.parsers.add(parser);
    }

    public final void addPattern(String pattern, DeeplinkResult value, boolean includeUnpacked) {
        Intrinsics.checkNotNullParameter(pattern, "pattern");
        Intrinsics.checkNotNullParameter(value, "value");
        this.parsers.add(new DeepLinkMatcher(pattern, includeUnpacked, null, (uri, params) -> returnExisting(value, (URI)uri, (Map)params), 4, null));
    }

    /**
     * Ignores the URI and the captured map, so every match yields the same value instance.
     */
    public static DeeplinkResult returnExisting(DeeplinkResult value, URI uri, Map map) {
        Intrinsics.checkNotNullParameter(uri, "<unused var>");
        Intrinsics.checkNotNullParameter(map, "<unused var>");
        return value;
    }

    public static void addPattern$default(CompositeUriParser parser, String pattern, DeeplinkResult value, boolean includeUnpacked, int mask, Object marker) {
        // Only bit 4 of mask is read; when it is set, includeUnpacked is forced to false.
        parser.addPattern(pattern, value, (mask & 4) != 0 ? false : includeUnpacked);
    }

    public final void addPatterns(String[] patterns, String unpack, Function2<? super URI, ? super Map<String, String>, ? extends DeeplinkResult> builder) {
        Intrinsics.checkNotNullParameter(patterns, "patterns");
        Intrinsics.checkNotNullParameter(builder, "builder");
        for(String pattern: patterns) {
            // includeUnpacked is always false here, and unpack is passed through unchanged,
            // possibly null.
            this.parsers.add(new DeepLinkMatcher(pattern, false, unpack, builder));
        }
    }

    public static void addPatterns$default(CompositeUriParser parser, String[] patterns, String unpack, Function2 builder, int mask, Object marker) {
        // Bit 2 of mask replaces unpack with null.
        parser.addPatterns(patterns, (mask & 2) != 0 ? null : unpack, builder);
    }

    public final void addBuilderPatterns(String[] patterns, boolean includeUnpacked, Function1<? super Map<String, String>, ? extends DeeplinkResult> builder) {
        Intrinsics.checkNotNullParameter(patterns, "patterns");
        Intrinsics.checkNotNullParameter(builder, "builder");
        for(String pattern: patterns) {
            // Unlike addPatterns, the builder sees only the captured map, not the URI.
            this.parsers.add(new DeepLinkMatcher(pattern, includeUnpacked, null, (uri, params) -> buildFromBuilder(builder, (URI)uri, (Map)params), 4, null));
        } 
    }

    public static DeeplinkResult buildFromBuilder(Function1 builder, URI uri, Map map) {
        Intrinsics.checkNotNullParameter(uri, "<unused var>");
        Intrinsics.checkNotNullParameter(map, "map");
        return (DeeplinkResult)builder.invoke(map);
    }

    public static void addBuilderPatterns$default(CompositeUriParser parser, String[] patterns, boolean includeUnpacked, Function1 builder, int mask, Object marker) {
        // Bit 2 of mask forces includeUnpacked to false.
        parser.addBuilderPatterns(patterns, (mask & 2) != 0 ? false : includeUnpacked, builder);
    }
}
