/*
 * Both tests build a LocationViewModel over a real LocationRepository with an inline
 * LocationProvider and a geocoder that returns nothing. The first test answers both location
 * prompts with yes, starts tracking and waits for a CenterZoomCameraUpdate at the resolved fix.
 * The second test makes the first-position supplier suspend and keeps its continuation. This lets
 * the test submit a command before resuming that continuation with a different position, and then
 * check that only the command is emitted.
 */
package app.location.viewmodel;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.os.Looper;

import org.robolectric.RuntimeEnvironment;

import app.coordinate.RequestHandler;
import app.device.DeviceInfo;
import app.device.util.LocationRepository;
import app.events.RxBus;
import app.location2.GpsLocation;
import app.location2.LocationProvider;
import app.map.camera.CenterZoomCameraUpdate;
import app.map.camera.ReferencedCameraUpdate;
import app.model.Coordinate;
import app.prefs.AppPreferences;
import app.ticketing.JsonUtil;

import io.reactivex.observers.TestObserver;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlinx.coroutines.flow.FlowKt;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LocationViewModelTest {

    /** The map's "my location": once the host grants the prompts, the camera is sent to the GPS fix. */
    @Test
    public void myLocationCentresTheMapOnTheGpsFix() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Preferences are backed by the application's SharedPreferences, one per requested file
        // name.
        AppPreferences prefs = new AppPreferences(file -> app.getSharedPreferences(file.getFileName(), Context.MODE_PRIVATE), JsonUtil.instance, () -> null);
        LocationProvider gps = new LocationProvider() {
            @Override
            public kotlinx.coroutines.flow.Flow<GpsLocation> getSource() {
                // The stream emits a single null, so no fix comes from it and the position can
                // come only from resolve.
                return FlowKt.flowOf((GpsLocation) null);
            }

            @Override
            public Object resolve(Continuation<? super GpsLocation> continuation) {
                // Returning a value without using the continuation makes the suspend call complete
                // at once with this fix.
                return new GpsLocation(48.2, 16.37, 5f);
            }
        };
        RequestHandler geocoder = (grid, continuation) -> null;
        LocationRepository repository = new LocationRepository(geocoder, new DeviceInfo(app, prefs), new RxBus(), gps);
        // The host answers the enable-location and permission prompts with "yes".
        repository.getSystemStatus().requests.subscribe(o -> repository.getSystemStatus().onResponse(true));
        // Both prompt streams are subscribed before startTracking, so every request it raises is
        // answered with true.
        repository.getPendingStatus().requests.subscribe(o -> repository.getPendingStatus().onResponse(true));
        // The third argument supplies the first position; returning null completes it at once with
        // no position.
        LocationViewModel viewModel = new LocationViewModel(app, repository, continuation -> null);
        TestObserver<ReferencedCameraUpdate> commands = viewModel.getCommands().test();

        viewModel.startTracking(false);
        // Polls up to 200 times, 10 ms apart (about 2 s), idling the main looper until the first
        // command appears.
        for (int i = 0; i < 200 && commands.values().isEmpty(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }

        CenterZoomCameraUpdate command = (CenterZoomCameraUpdate) commands.values().get(0);
        // The command carries only latitude and longitude, 48.2 and 16.37; the fix's accuracy of 5
        // is not part of it.
        assertEquals(new Coordinate(48.2, 16.37), command.getCoordinate());
    }

    /** A camera command given while the map's first position still resolves stays: that late first position does not follow it. */
    @Test
    public void aCommandWhileTheFirstPositionResolvesIsNotUndoneByIt() {
        Application app = RuntimeEnvironment.getApplication();
        AppPreferences prefs = new AppPreferences(file -> app.getSharedPreferences(file.getFileName(), Context.MODE_PRIVATE), JsonUtil.instance, () -> null);
        LocationProvider gps = new LocationProvider() {
            @Override
            public kotlinx.coroutines.flow.Flow<GpsLocation> getSource() {
                return FlowKt.flowOf((GpsLocation) null);
            }

            @Override
            public Object resolve(Continuation<? super GpsLocation> continuation) {
                return null;
            }
        };
        LocationRepository repository = new LocationRepository((grid, continuation) -> null, new DeviceInfo(app, prefs), new RxBus(), gps);
        // The first position (the device's last known one) is still on its way.
        Continuation<?>[] firstPosition = new Continuation<?>[1];
        LocationViewModel viewModel = new LocationViewModel(app, repository, continuation -> {
            firstPosition[0] = continuation;
            // Returning COROUTINE_SUSPENDED tells the coroutine machinery the call has not
            // finished, so the first position arrives only when the test resumes the kept
            // continuation.
            return IntrinsicsKt.getCOROUTINE_SUSPENDED();
        });
        TestObserver<ReferencedCameraUpdate> commands = viewModel.getCommands().test();

        CenterZoomCameraUpdate station = new CenterZoomCameraUpdate(new Coordinate(48.21, 16.36));
        // The station command is given while the first position is still pending.
        viewModel.submitCommand(station);
        ((Continuation<Object>) firstPosition[0]).resumeWith(new CenterZoomCameraUpdate(new Coordinate(47.07, 15.44)));
        // Idling runs whatever the resumed continuation posted to the main thread.
        shadowOf(Looper.getMainLooper()).idle();

        // Only the station command is emitted; the late first position at 47.07, 15.44 does not
        // produce a second command.
        assertEquals(List.of(station), commands.values());
    }
}
