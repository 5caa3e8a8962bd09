/*
 * Points a FileLocation at a "bookings" folder inside the app's cache directory.
 */
package app.ticketing;

import android.content.Context;

import java.io.File;

public final class BookingsCache extends FileLocation {
    public BookingsCache(Context context) {
        super(new File(context.getCacheDir(), "bookings"), null);
    }
}
