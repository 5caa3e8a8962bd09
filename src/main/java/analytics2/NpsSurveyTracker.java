/*
 * Maps the six PlayerControls calls onto NPS analytics events. Three of them build an event with
 * category "nps" and action "nps rating" and call track. The other three send a plain named event
 * with default settings. setVolume passes its float through as the event value.
 */
package analytics2;

import app.tracking.Analytics;

import kotlin.jvm.internal.Intrinsics;

import player.PlayerControls;

public final class NpsSurveyTracker implements PlayerControls {
    public static final int $stable = 8;
    public final Analytics analytics;

    public NpsSurveyTracker(Analytics analytics) {
        Intrinsics.checkNotNullParameter(analytics, "analytics");
        this.analytics = analytics;
    }

    @Override // player.PlayerControls
    public void previous() {
        // The integer argument picks which optional parameters take their defaults: 2 defaults
        // only the second, and 6 defaults the second and third.
        Analytics.event$default(this.analytics, "nps no interest rating result", null, 2, null).withCategory("nps").withAction("nps rating").track();
    }

    @Override // player.PlayerControls
    public void pause() {
        Analytics.event$default(this.analytics, "nps no interest rating", null, 2, null).withCategory("nps").withAction("nps rating").track();
    }

    @Override // player.PlayerControls
    public void stop() {
        Analytics.event$default(this.analytics, "nps rating", null, 6, null).send();
    }

    @Override // player.PlayerControls
    public void play() {
        Analytics.event$default(this.analytics, "nps rating result", null, 6, null).send();
    }

    @Override // player.PlayerControls
    public void setVolume(float volume) {
        // The volume is passed through unchanged as the event value.
        Analytics.event$default(this.analytics, "nps rating", null, 2, null).withCategory("nps").withAction("nps rating").withValue(volume).track();
    }

    @Override // player.PlayerControls
    public void next() {
        Analytics.event$default(this.analytics, "nps access popup", null, 6, null).send();
    }
}
