package host;

import android.content.Context;
import android.content.pm.PackageManager;

import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.AppUpdateManagerFactory;
import com.google.android.play.core.appupdate.testing.FakeAppUpdateManager;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Host stand-in (README): the Play Store's in-app update service. Robolectric has no Play Store, so
 * {@link AppUpdateManagerFactory} would hand the app a manager that answers "Play Store not installed"; this shadow
 * hands it Play Core's own {@link FakeAppUpdateManager} instead. The store holds the next version of the installed
 * app (its version code plus one), released the number of days the setting {@code store.update.days} gives (the
 * installed version's staleness); without the setting the store has no update.
 */
@Implements(AppUpdateManagerFactory.class)
public class PlayStoreUpdates {
    /** The manager the app got last (the store's side of its update flow). */
    public static volatile FakeAppUpdateManager last;

    @Implementation
    protected static AppUpdateManager create(Context context) {
        FakeAppUpdateManager store = new FakeAppUpdateManager(context);
        String days = System.getProperty("store.update.days", "").trim();
        if (!days.isEmpty()) {
            try {
                long installed = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).getLongVersionCode();
                store.setUpdateAvailable((int) installed + 1);
                store.setClientVersionStalenessDays(Integer.parseInt(days));
            } catch (PackageManager.NameNotFoundException e) {
                throw new IllegalStateException(e);
            }
        }
        last = store;
        return store;
    }
}
