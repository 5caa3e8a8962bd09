/*
 * Points a FileLocation at the root of the app's cache directory itself.
 */
package app.ticketing;

import android.content.Context;

public final class DefaultCache extends FileLocation {
    public DefaultCache(Context context) {
        super(context.getCacheDir(), null);
    }
}
