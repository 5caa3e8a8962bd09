package app.map.camera;

import static org.junit.Assert.assertEquals;

import android.graphics.Point;

import com.google.android.gms.dynamic.ObjectWrapper;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.internal.IGoogleMapDelegate;
import com.google.android.gms.maps.internal.IProjectionDelegate;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;

import java.lang.reflect.Proxy;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CameraUtilsTest {
    /** A map whose projection puts one degree on 100 screen pixels, as the map's renderer would. */
    private static GoogleMap map() {
        IProjectionDelegate projection = (IProjectionDelegate) Proxy.newProxyInstance(
                IProjectionDelegate.class.getClassLoader(), new Class<?>[]{IProjectionDelegate.class},
                (proxy, method, args) -> {
                    LatLng latLng = (LatLng) args[0];
                    return ObjectWrapper.wrap(new Point((int) Math.round(latLng.longitude * 100), (int) Math.round(-latLng.latitude * 100)));
                });
        IGoogleMapDelegate delegate = (IGoogleMapDelegate) Proxy.newProxyInstance(
                IGoogleMapDelegate.class.getClassLoader(), new Class<?>[]{IGoogleMapDelegate.class},
                (proxy, method, args) -> method.getName().equals("getProjection") ? projection : null);
        return new GoogleMap(delegate);
    }

    @Test
    public void fitZoomFollowsTheTighterAxisAfterPaddingAndStopsAtTheCap() {
        GoogleMap map = map();
        LatLngBounds bounds = new LatLngBounds(new LatLng(10.0, 20.0), new LatLng(11.0, 22.0));
        Padding none = new Padding(0, 0, 0, 0);
        // 200 px wide on a 400 px map: one level closer; the 100 px height on 800 px allows three.
        assertEquals(11f, CameraUtils.computeFitZoom(map, 10f, bounds, 400, 800, 21f, none), 1e-4);
        // The same bounds on a 200 px high map: the height is the tighter axis.
        assertEquals(11f, CameraUtils.computeFitZoom(map, 10f, bounds, 1600, 200, 21f, none), 1e-4);
        // Padding leaves 200 of the 400 px, so the bounds just fit at the current zoom.
        assertEquals(10f, CameraUtils.computeFitZoom(map, 10f, bounds, 400, 800, 21f, new Padding(100, 0, 100, 0)), 1e-4);
        // A single point would zoom in without end; the cap stops it.
        LatLngBounds point = new LatLngBounds(new LatLng(10.0, 20.0), new LatLng(10.0, 20.0));
        assertEquals(21f, CameraUtils.computeFitZoom(map, 10f, point, 400, 800, 21f, none), 1e-4);
    }
}
