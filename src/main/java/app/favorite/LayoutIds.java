/*
 * Exposes four layout resource ids as static fields so other code in this package can reach them
 * through one class.
 */
package app.favorite;

import androidx.annotation.LayoutRes;

public abstract class LayoutIds {
    @LayoutRes
    public static int station_detail = R.layout.station_detail;
    @LayoutRes
    public static int nearby_filter_detail = R.layout.nearby_filter_detail;
    @LayoutRes
    public static int line_detail = R.layout.line_detail;
    @LayoutRes
    public static int view_station_detail_header = R.layout.view_station_detail_header;
}
