/*
 * Robolectric tests of the application's start, each reading the Application object that
 * Robolectric creates from the manifest. The Dagger component is built once and supplies the
 * injected fields, including the worker factory that WorkManager's configuration uses. Images
 * written to a parcel keep their bytes in a file under the cache directory. The link handler
 * activities pass their intent to the application, which holds a link until a resumed activity
 * implementing DeeplinkFilter accepts it; the dispatcher's value is TRUE while a link waits and
 * FALSE once it is taken or dropped. RxJava's global error hook logs offline failures as warnings
 * and all other failures as errors.
 */
package at.mobility.imobility;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Parcel;

import androidx.work.WorkManager;

import app.deeplink.DeeplinkFilter;
import app.deeplink.DeeplinkResult;
import app.di2.DaggerAppComponent;
import app.ticketing.UIImage;

import io.reactivex.exceptions.UndeliverableException;
import io.reactivex.plugins.RxJavaPlugins;

import java.io.IOException;
import java.net.UnknownHostException;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import timber.log.Timber;

import java.util.ArrayList;
import java.util.List;

/** The start: the manifest's Application builds the DI component, injects itself and takes deeplinks. */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {
    @Test
    public void applicationBuildsItsComponentAndInjectsItself() {
        IMobilityApp app = (IMobilityApp) RuntimeEnvironment.getApplication();
        assertTrue(app.generatedComponent() instanceof DaggerAppComponent.AppComponentImpl);
        // Two calls return the same instance, so the component is kept after it is first built
        // rather than being rebuilt on each call.
        assertSame(app.generatedComponent(), app.generatedComponent());
        // The provider returns the same object that was injected into the application's field, so
        // this binding hands out one shared instance.
        assertSame(((DaggerAppComponent.AppComponentImpl) app.generatedComponent()).getDeeplinkTrackerProvider().get(), app.deeplinkTracker);
        // WorkManager reads this configuration from the application, so workers are created by the
        // injected factory.
        assertSame(app.workerFactory, app.getWorkManagerConfiguration().getWorkerFactory());
        // WorkManager initialises on demand from the application's configuration.
        WorkManager.getInstance(app);
    }

    @Test
    public void anImageParcelledAfterTheStartKeepsItsBytesInTheCacheDirectory() {
        IMobilityApp app = (IMobilityApp) RuntimeEnvironment.getApplication();
        UIImage.Base64 image = new UIImage.Base64(new byte[] {1, 2, 3});
        Parcel parcel = Parcel.obtain();
        // The first value written is a string holding a file path, not the raw bytes; the three
        // bytes are stored in a file under the cache directory.
        image.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        String path = parcel.readString();
        assertTrue(path, path.startsWith(app.getCacheDir().getPath() + "/"));
        // Rewind to the start so CREATOR reads the path again and loads the bytes back, giving an
        // image equal to the original.
        parcel.setDataPosition(0);
        assertEquals(image, UIImage.Base64.CREATOR.createFromParcel(parcel));
        parcel.recycle();
    }

    @Test
    public void linkActivityHandsItsIntentToTheApplicationAndTheLinkReachesTheResumedFilter() {
        IMobilityApp app = (IMobilityApp) RuntimeEnvironment.getApplication();
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("https://app.example/tickets/T-1"));
        // create() alone is enough. The handler hands its intent to the application, which is its
        // resolver, and then finishes itself at once.
        DeeplinkHandlerActivity handler = Robolectric.buildActivity(DeeplinkHandlerActivity.class, link).create().get();
        assertSame(app, handler.deeplinkResolver);
        assertTrue(handler.isFinishing());
        // Runs the work the handler posted, which places the link in the application's waiting
        // slot.
        ShadowLooper.idleMainLooper();
        // No activity is resumed yet: the link waits, and the dispatcher says so.
        assertEquals(Boolean.TRUE, app.getDispatcher().getValue());

        // setup() resumes the Taker, and the waiting link goes to it as a ticket result carrying
        // the id from the link's path; because the Taker accepts it, the dispatcher switches to
        // FALSE.
        ActivityController<Taker> taker = Robolectric.buildActivity(Taker.class).setup();
        assertEquals("T-1", ((DeeplinkResult.TicketResult) taker.get().taken.get(0)).getTicketId());
        assertEquals(Boolean.FALSE, app.getDispatcher().getValue());
        assertFalse(app.isSupported("https://app.example/no/such/page"));
    }

    @Test
    public void shortLinkActivityResolvesADynamicLinkToTheDeepLinkItCarries() {
        IMobilityApp app = (IMobilityApp) RuntimeEnvironment.getApplication();
        // The deep link is carried, encoded, in the short link's "link" query parameter. That
        // inner ticket link is what reaches the filter.
        Intent link = new Intent(Intent.ACTION_VIEW,
                Uri.parse("https://links.app.example/?link=" + Uri.encode("https://app.example/tickets/T-2")));
        ShortLinkHandlerActivity handler = Robolectric.buildActivity(ShortLinkHandlerActivity.class, link).create().get();
        assertSame(app, handler.deeplinkResolver);
        ShadowLooper.idleMainLooper();
        Taker taker = Robolectric.buildActivity(Taker.class).setup().get();
        assertEquals("T-2", ((DeeplinkResult.TicketResult) taker.taken.get(0)).getTicketId());
    }

    @Test
    public void aResumedActivityThatRefusesTheLinkIsFinishedUnlessItIsTheTaskRootWhereTheLinkIsDropped() {
        IMobilityApp app = (IMobilityApp) RuntimeEnvironment.getApplication();
        // A plain Activity does not implement DeeplinkFilter, so it cannot accept the link.
        Activity notRoot = Robolectric.buildActivity(Activity.class).setup().get();
        shadowOf(notRoot).setIsTaskRoot(false);
        // HomeResult goes straight to navigate, without passing through a handler activity. The
        // resumed activity refuses it; because that activity is not the task root, it is finished
        // and the link stays waiting.
        app.navigate(DeeplinkResult.HomeResult.INSTANCE);
        assertTrue(notRoot.isFinishing());
        assertEquals(Boolean.TRUE, app.getDispatcher().getValue());

        // This new activity is the task root and also refuses the link. Instead of being finished,
        // it stays open and the link is dropped, which sets the dispatcher to FALSE.
        Robolectric.buildActivity(Activity.class).setup();
        assertEquals(Boolean.FALSE, app.getDispatcher().getValue());
    }

    @Test
    public void undeliverableRxErrorsFromBeingOfflineAreWarningsOthersAreErrors() {
        List<Integer> priorities = new ArrayList<>();
        // Only this thread's logs: work earlier tests left running logs through the same Timber meanwhile
        Thread self = Thread.currentThread();
        Timber.Forest.plant(new Timber.Tree() {
            @Override
            protected void log(int priority, String tag, String message, Throwable t) {
                if (Thread.currentThread() == self) priorities.add(priority);
            }
        });
        try {
            // An UnknownHostException inside UndeliverableException is the offline case and is
            // logged as WARN. A different IOException is logged as ERROR, and so is a failure that
            // is not undeliverable.
            RxJavaPlugins.onError(new UndeliverableException(new UnknownHostException("api.app.example")));
            RxJavaPlugins.onError(new UndeliverableException(new IOException("broken")));
            RxJavaPlugins.onError(new IllegalStateException("bug"));
        } finally {
            // Removing the tree in finally keeps it from collecting logs in later tests, even when
            // one of the calls throws.
            Timber.Forest.uprootAll();
        }
        assertEquals(List.of(android.util.Log.WARN, android.util.Log.ERROR, android.util.Log.ERROR), priorities);
    }

    /**
     * accepts returns the result of ArrayList.add, which is always true, so the Taker takes every
     * link and records each one in order. The class is public and static so that Robolectric can
     * create it by reflection.
     */
    public static class Taker extends Activity implements DeeplinkFilter {
        final List<DeeplinkResult> taken = new ArrayList<>();

        @Override
        public boolean accepts(DeeplinkResult result) {
            return taken.add(result);
        }
    }
}
