/*
 * Static provider that builds the Matomo tracker through the module. Dagger's provides check
 * throws if the module returns null.
 */
package analytics2;

import android.content.Context;

import app.core.AppConfiguration;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import org.matomo.sdk.Tracker;

public abstract class TrackerFactory implements Factory {
    public static Tracker createTracker(AnalyticsModule analyticsModule, Context context, AppConfiguration appConfiguration) {
        return Preconditions.checkNotNullFromProvides(analyticsModule.createMatomoTracker(context, appConfiguration));
    }
}
