/*
 * Static provider that gets the NPS survey tracker from the module. Dagger's provides check throws
 * if the module returns null.
 */
package analytics2;

import app.tracking.Analytics;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import player.PlayerControls;

public abstract class NpsFactory implements Factory {
    public static PlayerControls createNps(AnalyticsModule analyticsModule, Analytics analytics) {
        return Preconditions.checkNotNullFromProvides(analyticsModule.createNpsSurvey(analytics));
    }
}
