/*
 * Turns incoming links into parsed results and hands them to a callback. dispatchIntent asks
 * Firebase Dynamic Links for a pending link. On success, resolveIntentUri takes that link, or else
 * the intent data, or else a "url" extra, and passes its string to handleUri. handleUri parses the
 * string as a java.net.URI and reports the tracking query parameters and the path through
 * trackAccess. It then runs the parser and forwards any non-null result to onDeeplinkParsed.
 */
package app.deeplink;

import app.device.util.UriUtilsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import android.content.Intent;
import android.net.Uri;
import android.os.BaseBundle;

import java.net.URI;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import com.google.android.gms.tasks.Task;
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks;
import com.google.firebase.dynamiclinks.PendingDynamicLinkData;
import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;
import timber.log.Timber;

public final class DeeplinkRouter {
    public interface Callback {
        public abstract void onDeeplinkParsed(DeeplinkResult result);

        public abstract void trackAccess(String source, Map properties, String label);
    }

    public final UriParser parser;
    public final Callback callback;

    public DeeplinkRouter(UriParser parser, Callback callback) {
        Intrinsics.checkNotNullParameter(parser, "parser");
        Intrinsics.checkNotNullParameter(callback, "callback");
        this.parser = parser;
        this.callback = callback;
    }

    public final boolean handleUri(String uriString) {
        Intrinsics.checkNotNullParameter(uriString, "uriString");
        URI uri;
        try {
            uri = new URI(uriString);
        } catch(Exception e) {
            Timber.Forest.e(e, "Invalid url: " + uriString);
            return false;
        }
        List blacklist = CollectionsKt.listOf(new String[]{ "pk_", "mtm_", "utm_", "gclid", "at", "ct", "mt", "pt" });
        Map query = UriUtilsKt.parseQuery(uri);
        // Only query parameters whose names start with one of the prefixes are tracked.
        Map filteredMap = new LinkedHashMap();
        for(Object entry: query.entrySet()) {
            String key = (String)((Map.Entry)entry).getKey();
            for(Object prefix: blacklist) {
                // Case-sensitive prefix match; the break keeps each key once even if several
                // prefixes match. For example, utm_source=x and ct=y are kept, while page=2 is
                // dropped.
                if(StringsKt.startsWith(key, (String)prefix, false)) {
                    filteredMap.put(((Map.Entry)entry).getKey(), ((Map.Entry)entry).getValue());
                    break;
                }
            }
        }
        // Tracking runs before parsing, so links the parser rejects are still tracked. The path is
        // null for opaque URIs.
        this.callback.trackAccess("accessed via deeplink", filteredMap, uri.getPath());
        DeeplinkResult result = this.parser.parse(uri);
        if(result == null) {
            Timber.Forest.e("Could not parse " + uri);
            return false;
        }
        this.callback.onDeeplinkParsed(result);
        return true;
    }

    public final void dispatchIntent(Intent intent) {
        Intrinsics.checkNotNullParameter(intent, "intent");

        Task task = FirebaseDynamicLinks.getInstance().getDynamicLink(intent);
        Function1 onSuccessListener = pd -> resolveIntentUri(this, intent, (PendingDynamicLinkData)pd);
        // On failure only the error is logged. resolveIntentUri is not called, so intent data and
        // extras are not read on that path.
        task.addOnSuccessListener(value -> deliver(onSuccessListener, value)).addOnFailureListener(e -> logError(e));
    }

    public static Unit resolveIntentUri(DeeplinkRouter router, Intent intent, PendingDynamicLinkData link) {
        Object value = null;
        // A null PendingDynamicLinkData means there is no dynamic link, so the code falls back to
        // the intent itself.
        Uri uri = link != null ? link.getLink() : null;
        if(uri != null) {
            String s = uri.toString();
            Intrinsics.checkNotNullExpressionValue(s, "toString(...)");
            router.handleUri(s);
        }
        else {
            Uri data = intent.getData();
            // Intent data takes precedence over the url extra. The extra may be any object and is
            // used through its toString.
            if(data == null) {
                BaseBundle extras = intent.getExtras();
                if(extras != null) {
                    value = extras.get("url");
                }
            }
            else {
                value = data;
            }
            if(value != null) {
                router.handleUri(value.toString());
            }
        }
        return Unit.INSTANCE;
    }

    public static void deliver(Function1 listener, Object value) {
        listener.invoke(value);
    }

    public static void logError(Exception e) {
        Intrinsics.checkNotNullParameter(e, "e");
        Timber.Forest.e(e, "failed");
    }
}
