package host;

import android.content.Context;
import android.location.Location;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.tasks.Tasks;

import java.lang.reflect.Proxy;
import java.util.List;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Host stand-in (README): the device's position, as Play services' fused location client reports it. The position
 * is the start's setting {@code start.location} ("LAT,LON", e.g. -Dstart.location=48.2,16.37); without it the
 * device knows no position (last and current location null, no updates).
 */
@Implements(LocationServices.class)
public class DeviceLocation {
    /** The position of the setting, or null. */
    public static Location position() {
        String setting = System.getProperty("start.location", "").trim();
        if (setting.isEmpty()) return null;
        String[] latLon = setting.split(",");
        Location location = new Location("fused");
        location.setLatitude(Double.parseDouble(latLon[0].trim()));
        location.setLongitude(Double.parseDouble(latLon[1].trim()));
        location.setAccuracy(10f);
        location.setTime(System.currentTimeMillis());
        return location;
    }

    @Implementation
    protected static FusedLocationProviderClient getFusedLocationProviderClient(Context context) {
        return (FusedLocationProviderClient) Proxy.newProxyInstance(DeviceLocation.class.getClassLoader(),
                new Class<?>[] {FusedLocationProviderClient.class}, (proxy, method, args) -> {
                    switch (method.getName()) {
                        case "getLastLocation":
                        // getCurrentLocation ignores its request arguments here and answers at
                        // once with the set position, or null.
                        case "getCurrentLocation":
                            return Tasks.forResult(position());
                        // Each callback argument gets one result, posted to the main looper
                        // whatever looper or executor was passed, unlike Play services, which
                        // keeps delivering updates until they are removed.
                        case "requestLocationUpdates":
                            Location location = position();
                            for (Object arg : args) {
                                if (arg instanceof LocationCallback callback && location != null) {
                                    new Handler(Looper.getMainLooper()).post(() -> callback.onLocationResult(LocationResult.create(List.of(location))));
                                }
                            }
                            return Tasks.forResult(null);
                        case "hashCode":
                            return System.identityHashCode(proxy);
                        case "equals":
                            return proxy == args[0];
                        case "toString":
                            return "DeviceLocation client";
                        default:
                            return method.getReturnType() == com.google.android.gms.tasks.Task.class ? Tasks.forResult(null) : null;
                    }
                });
    }
}
