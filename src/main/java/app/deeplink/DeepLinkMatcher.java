package app.deeplink;

import analytics.AnalyticsEvents;
import analytics.EventLogger;

import app.device.util.UriUtilsKt;

import Rg.Pair;
import Rg.Result;
import Rg.ResultKt;

import Sg.N_2;
import Sg.r_2;
import Sg.z_2;

import fh.Function2;

import gh.DefaultConstructorMarker;
import gh.Intrinsics;

import java.net.URI;
import java.util.ArrayList;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;

import ph.x_2;
import ph.y_2;

/**
 * Matches a URI against a slash-separated pattern and, on success, asks builder for the result
 * from the URI and collected parameters.
 */
public final class DeepLinkMatcher extends UriParser {
    public final Function2 builder;
    public final String host;
    public final String pattern;
    public final boolean trackMatches;

    public DeepLinkMatcher(String pattern, boolean trackMatches, String host, Function2 builder) {
        Intrinsics.f(pattern, "pattern");
        Intrinsics.f(builder, "builder");
        this.pattern = pattern;
        this.trackMatches = trackMatches;
        this.host = host;
        this.builder = builder;
    }

    /**
     * Defaulting constructor: bit 2 of mask set means host was omitted and is treated as null,
     * which matches any host.
     */
    public DeepLinkMatcher(String pattern, boolean trackMatches, String host, Function2 builder, int mask, DefaultConstructorMarker marker) {
        this(pattern, trackMatches, (mask & 4) != 0 ? null : host, builder);
    }

    @Override
    public DeeplinkResult parse(URI uri) {
        List split;
        List split2;
        Intrinsics.f(uri, "input");
        String path = uri.getPath();
        // A null path is treated as empty, so it can only match a pattern with no segments.
        Iterable pathParts = (Iterable) y_2.z0(path == null ? "" : path, new String[]{"/"}, false, 0, 6, null);
        // drop leading empty segments
        ArrayList pathSegments = new ArrayList<>();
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
                        // Keep segments up to the last non-empty one, so "/a/b/" and "a/b" give
                        // the same list; inner empty segments are kept.
                        split = z_2.E0(pathSegments, listIterator.nextIndex() + 1);
                        break pathTrimmed;
                    }
                }
            }
            // All segments were empty (for example "/" or ""), so the path has no segments.
            split = r_2.m();
        }
        // The pattern is trimmed the same way, so leading or trailing slashes in it do not affect
        // matching.
        Iterable patternParts = (Iterable) y_2.z0(this.pattern, new String[]{"/"}, false, 0, 6, null);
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
                        split2 = z_2.E0(patternSegments, listIterator2.nextIndex() + 1);
                        break patternTrimmed;
                    }
                }
            }
            split2 = r_2.m();
        }
        String host = this.host;
        DeeplinkResult deeplinkResult = null;
        // A null host accepts any URI host; otherwise the host must match exactly.
        if (host != null && !Intrinsics.a(host, uri.getHost())) {
            return null;
        }
        // Query parameters seed the map; a "{name}" capture with the same name overwrites the
        // query value.
        Map<String, String> params = N_2.y(UriUtilsKt.parseQuery(uri));
        // Segment counts must be equal, since zipping below would silently drop extra segments.
        if (split.size() != split2.size()) {
            return null;
        }
        for (Pair pair : (List<Pair>) z_2.W0((Iterable) split, (Iterable) split2)) {
            String segment = (String) pair.a();
            String patternSegment = (String) pair.b();
            if (x_2.I(patternSegment, "{", false, 2, null) && x_2.t(patternSegment, "}", false, 2, null)) {
                // "{name}" captures the path segment under that name
                params.put(y_2.s0(patternSegment, "{", "}"), segment);
                continue;
            }
            if (!Intrinsics.a(segment, patternSegment)) {
                return null;
            }
        }
        Object result;
        try {
            Result.Companion companion = Result.Companion;
            // Builder failures are caught and logged instead of propagating, and then the matcher
            // yields null as if nothing matched.
            result = Result.b((DeeplinkResult) this.builder.invoke(uri, params));
        } catch (Throwable th) {
            Result.Companion companion2 = Result.Companion;
            result = Result.b(ResultKt.a(th));
        }
        Throwable e = Result.e(result);
        if (e != null) {
            Fi.a_2.a.d(e);
        }
        if (Result.h(result)) {
            DeeplinkResult deeplinkResult2 = (DeeplinkResult) result;
            Fi.a_2.a.j("matched " + this.pattern);
            // Analytics fire only on a successful build and only when trackMatches is set.
            if (this.trackMatches) {
                EventLogger eventLogger = EventLogger.Companion.getInstance();
                String uri2 = uri.toString();
                Intrinsics.e(uri2, "toString(...)");
                AnalyticsEvents.reportDeepLinkMatched$default(AnalyticsEvents.INSTANCE, eventLogger, null, uri2, 1, null);
            }
        }
        // Returns null on failure, otherwise the built result, which may itself be null if the
        // builder returned null.
        return (DeeplinkResult) (!Result.g(result) ? result : deeplinkResult);
    }
}
