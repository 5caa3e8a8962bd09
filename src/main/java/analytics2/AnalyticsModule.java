/*
 * Builds the analytics objects that the two factories hand out. One is a Matomo tracker configured
 * from the app configuration and bound to the Matomo singleton for the given context. The other is
 * an NPS survey tracker that forwards its calls to an Analytics instance.
 */
package analytics2;

import android.content.Context;

import app.core.AppConfiguration;
import app.tracking.Analytics;
import player.PlayerControls;

import org.matomo.sdk.Matomo;
import org.matomo.sdk.Tracker;

import kotlin.jvm.internal.Intrinsics;

public final class AnalyticsModule {
    public final Tracker createMatomoTracker(Context context, AppConfiguration buildConfiguration) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(buildConfiguration, "buildConfiguration");
        // Each call builds a new config and tracker, so the base URL is derived again from the
        // context's package name.
        return new MatomoTracker(buildConfiguration.appVersion(), buildConfiguration.appVersionCode(), "android").newTracker(Matomo.getInstance(context));
    }

    public final PlayerControls createNpsSurvey(Analytics analytics) {
        Intrinsics.checkNotNullParameter(analytics, "analytics");
        return new NpsSurveyTracker(analytics);
    }
}
