/*
 * Matches a URI against one slash-separated path pattern and, on a match, turns it into a
 * DeeplinkResult through a caller-supplied builder. parse splits both the URI path and the pattern
 * on "/" and drops empty segments at either end. It then checks the optional host, the segment
 * count and each segment in order. Segments written as "{name}" copy the URI's segment into a
 * parameter map that starts from the URI's query parameters, and all other segments must match
 * exactly. Builder failures are logged and give a null result, and successful matches can be
 * reported to analytics.
 */
package app.deeplink;

import analytics.AnalyticsEvents;
import analytics.EventLogger;

import app.device.util.UriUtilsKt;

import kotlin.Pair;
import kotlin.Result;
import kotlin.ResultKt;

import kotlin.collections.MapsKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.CollectionsKt;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.net.URI;
import java.util.ArrayList;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;

import kotlin.text.StringsKt;
import kotlin.text.StringsKt;
import timber.log.Timber;

public final class DeepLinkMatcher extends UriParser {
    /**
     * Invoked with the URI and the combined query and path parameters; its return value becomes
     * the result of parse.
     */
    public final Function2 builder;
    /**
     * When null the URI host is not checked at all; otherwise it must equal URI.getHost() exactly.
     */
    public final String host;
    public final String pattern;
    /**
     * Controls only the analytics report on a successful match; the "matched" log line is written
     * either way.
     */
    public final boolean trackMatches;

    public DeepLinkMatcher(String pattern, boolean trackMatches, String host, Function2 builder) {
        Intrinsics.checkNotNullParameter(pattern, "pattern");
        Intrinsics.checkNotNullParameter(builder, "builder");
        this.pattern = pattern;
        this.trackMatches = trackMatches;
        this.host = host;
        this.builder = builder;
    }

    /**
     * Kotlin default-argument constructor: when bit 4 of mask is set, the host argument is
     * replaced by null, so the matcher accepts any host.
     */
    public DeepLinkMatcher(String pattern, boolean trackMatches, String host, Function2 builder, int mask, DefaultConstructorMarker marker) {
        this(pattern, trackMatches, (mask & 4) != 0 ? null : host, builder);
    }

    @Override
    public DeeplinkResult parse(URI uri) {
        List split;
        List split2;
        // The URI must be non-null; a null argument throws before any parsing.
        Intrinsics.checkNotNullParameter(uri, "input");
        // A URI without a path is treated as an empty string, which ends up as zero segments.
        String path = uri.getPath();
        Iterable pathParts = (Iterable) StringsKt.split(path == null ? "" : path, new String[]{"/"}, false, 0);
        // drop leading empty segments
        ArrayList pathSegments = new ArrayList<>();
        // Leading empty strings come from the initial "/" or repeated slashes. Once the first
        // non-empty segment is seen, every later one is kept, including empty ones between
        // slashes, so "/a//b" gives ["a", "", "b"].
        boolean pathStarted = false;
        for (Object part : pathParts) {
            if (pathStarted) {
                pathSegments.add(part);
                continue;
            }
            if (((String) part).length() == 0) {
                continue;
            }
            pathSegments.add(part);
            pathStarted = true;
        }
        // drop trailing empty segments
        pathTrimmed: {
            if (!pathSegments.isEmpty()) {
                ListIterator listIterator = pathSegments.listIterator(pathSegments.size());
                while (listIterator.hasPrevious()) {
                    if (((String) listIterator.previous()).length() != 0) {
                        // previous() has just returned index i, so nextIndex() is i and take keeps
                        // indices 0..i. For ["a", "b", ""] the scan stops at "b" (i = 1) and keeps
                        // ["a", "b"].
                        split = CollectionsKt.take(pathSegments, listIterator.nextIndex() + 1);
                        break pathTrimmed;
                    }
                }
            }
            // Reached when no segment is non-empty, for example for the path "/". Such a URI has
            // zero segments and matches only a pattern that also reduces to zero.
            split = CollectionsKt.emptyList();
        }
        // The pattern is normalized the same way on every call, so "/a/{id}/" and "a/{id}" behave
        // identically.
        Iterable patternParts = (Iterable) StringsKt.split(this.pattern, new String[]{"/"}, false, 0);
        ArrayList patternSegments = new ArrayList<>();
        boolean patternStarted = false;
        for (Object part : patternParts) {
            if (patternStarted) {
                patternSegments.add(part);
                continue;
            }
            if (((String) part).length() == 0) {
                continue;
            }
            patternSegments.add(part);
            patternStarted = true;
        }
        patternTrimmed: {
            if (!patternSegments.isEmpty()) {
                ListIterator listIterator2 = patternSegments.listIterator(patternSegments.size());
                while (listIterator2.hasPrevious()) {
                    if (((String) listIterator2.previous()).length() != 0) {
                        split2 = CollectionsKt.take(patternSegments, listIterator2.nextIndex() + 1);
                        break patternTrimmed;
                    }
                }
            }
            split2 = CollectionsKt.emptyList();
        }
        String host = this.host;
        DeeplinkResult deeplinkResult = null;
        if (host != null && !Intrinsics.areEqual(host, uri.getHost())) {
            return null;
        }
        // Path captures are written into this map after the query is copied, so a "{name}" segment
        // overwrites a query parameter of the same name.
        Map<String, String> params = MapsKt.toMutableMap(UriUtilsKt.parseQuery(uri));
        // There are no optional or wildcard segments, so the counts must be equal; "a/b/c" never
        // matches the pattern "a/{id}".
        if (split.size() != split2.size()) {
            return null;
        }
        for (Pair pair : (List<Pair>) CollectionsKt.zip((Iterable) split, (Iterable) split2)) {
            String segment = (String) pair.component1();
            String patternSegment = (String) pair.component2();
            if (StringsKt.startsWith(patternSegment, "{", false) && StringsKt.endsWith(patternSegment, "}", false)) {
                // "{name}" captures the path segment under that name
                params.put(StringsKt.removeSurrounding(patternSegment, "{", "}"), segment);
                continue;
            }
            // Literal segments are compared by exact string equality with the decoded segment from
            // getPath, so case matters.
            if (!Intrinsics.areEqual(segment, patternSegment)) {
                return null;
            }
        }
        Object result;
        // Any Throwable from the builder is captured as a Result failure instead of propagating
        // out of parse.
        try {
            Result.Companion companion = Result.Companion;
            result = ((DeeplinkResult) this.builder.invoke(uri, params));
        } catch (Throwable th) {
            Result.Companion companion2 = Result.Companion;
            result = (ResultKt.createFailure(th));
        }
        Throwable e = (result instanceof Result.Failure ? ((Result.Failure) result).exception : null);
        // A failure is only logged; the caller gets null, as for a non-match.
        if (e != null) {
            Timber.Forest.e(e);
        }
        // A builder that returns null is not a failure. It is still logged as matched and tracked,
        // and parse then returns null.
        if (!(result instanceof Result.Failure)) {
            DeeplinkResult deeplinkResult2 = (DeeplinkResult) result;
            Timber.Forest.i("matched " + this.pattern);
            if (this.trackMatches) {
                EventLogger eventLogger = EventLogger.Companion.getInstance();
                String uri2 = uri.toString();
                Intrinsics.checkNotNullExpressionValue(uri2, "toString(...)");
                AnalyticsEvents.reportDeepLinkMatched$default(AnalyticsEvents.INSTANCE, eventLogger, null, uri2, 1, null);
            }
        }
        // deeplinkResult is still null here, so a failed build returns null.
        return (DeeplinkResult) (!(result instanceof Result.Failure) ? result : deeplinkResult);
    }
}
