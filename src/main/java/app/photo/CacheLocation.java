/*
 * Gives the on-disk location for a resource identified by a URL string. The URL is parsed in the
 * constructor, so a malformed string fails when the object is made. Each subclass maps the URL
 * path into a path under its own cache directory. JSON locations use BookingsCache's file and
 * append a file name. File locations use PdfCache's file with the URL path alone.
 */
package app.photo;

import app.ticketing.BookingsCache;
import app.ticketing.PdfCache;
import app.ticketing.FileType;
import app.ticketing.FileUtilsKt;

import android.content.Context;

import java.net.URL;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public abstract class CacheLocation {
    public final URL url;

    public CacheLocation(String url) {
        try {
            this.url = new URL(url);
        } catch (Throwable thrown) {
            // The checked MalformedURLException from new URL leaves the constructor unchanged and
            // unwrapped, although the constructor declares no checked exception.
            throw sneakyThrow(thrown);
        }
    }

    public CacheLocation(String str, DefaultConstructorMarker defaultConstructorMarker) {
        this(str);
    }

    public final URL getUrl() {
        return this.url;
    }

    public abstract String resolvePath(Context context);

    // Rethrows a checked exception (such as MalformedURLException) without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    public static final class JsonCacheLocation extends CacheLocation {

        public final String fileName;

        /**
         * Bit 2 of the mask means the file name was omitted, so null is passed and a name is
         * derived from the URL.
         */
        public JsonCacheLocation(String str, String str2, int i, DefaultConstructorMarker defaultConstructorMarker) {
            this(str, (i & 2) != 0 ? null : str2);
        }

        public JsonCacheLocation(String str, String str2) {
            super(str, null);
            Intrinsics.checkNotNullParameter(str, "url");
            // An explicit name gets the JSON extension added only if it does not already end with
            // it, compared ignoring case. If that extension is ".json", "trips" becomes
            // "trips.json" and "TRIPS.JSON" is left as is.
            if (str2 != null) {
                FileType JSON = FileType.JSON;
                if (!StringsKt.endsWith(str2, JSON.getExtension(), true)) {
                    str2 = str2 + JSON.getExtension();
                }
            }
            // With no name given, the name comes from fileNameFromUrl followed by the literal
            // ".json".
            this.fileName = str2 == null ? FileUtilsKt.fileNameFromUrl(str) + ".json" : str2;
        }

        @Override
        public String resolvePath(Context context) {
            Intrinsics.checkNotNullParameter(context, "context");
            return new BookingsCache(context).getFile() + getUrl().getPath() + '/' + getFileName();
        }

        public String getFileName() {
            return this.fileName;
        }
    }

    public static final class FileCacheLocation extends CacheLocation {

        public final String fileName;

        public FileCacheLocation(String url) {
            super(url, null);
            Intrinsics.checkNotNullParameter(url, "url");
            this.fileName = FileUtilsKt.fileNameFromUrl(url);
        }

        @Override
        public String resolvePath(Context context) {
            Intrinsics.checkNotNullParameter(context, "context");
            return new PdfCache(context).getFile() + getUrl().getPath();
        }
    }
}
