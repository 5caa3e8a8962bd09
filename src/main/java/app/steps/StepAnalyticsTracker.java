/*
 * Sends screen views and events to Analytics, using the screen name, category and default
 * dimensions held in one TrackingData. Either call is silently dropped when the names it needs are
 * empty.
 */
package app.steps;

import app.tracking.Analytics;
import app.tracking.TrackingData;
import app.tracking.TrackingKeys;

import kotlin.TuplesKt;

import kotlin.collections.MapsKt;

import kotlin.jvm.internal.Intrinsics;

import java.util.Map;

public final class StepAnalyticsTracker implements AnalyticsTracker {
   public final Analytics analytics;
   public final TrackingData info;

   public StepAnalyticsTracker(Analytics analytics, TrackingData info) {
      Intrinsics.checkNotNullParameter(analytics, "analytics");
      Intrinsics.checkNotNullParameter(info, "info");
      this.analytics = analytics;
      this.info = info;
   }

   @Override
   public void reset() {
      // An empty screen name means no screen is tracked.
      if (this.info.getScreen().getName().length() != 0) {
         this.analytics.trackScreen(this.info.getScreen());
      }
   }

   @Override
   public void trackEvent(String name, Map trackingProperties) {
      Intrinsics.checkNotNullParameter(name, "name");
      Intrinsics.checkNotNullParameter(trackingProperties, "trackingProperties");
      // Events need both a category and a screen name; if either is missing, nothing is sent.
      if (this.info.getCategory().length() != 0 && this.info.getScreen().getName().length() != 0) {
         Analytics tracker = this.analytics;
         Map trackingData = MapsKt.mapOf(TuplesKt.to(TrackingKeys.Dimension.Screen.NAME, this.info.getScreen().getName()));
         Map defaultDimensions = this.info.getDefaultDimensions();
         // Maps merge left to right, and later keys win. A default dimension with the same key can
         // replace the screen name entry, and trackingProperties can replace both: defaults {k:a}
         // plus properties {k:b} sends k=b.
         tracker.event(name, MapsKt.plus(MapsKt.plus(trackingData, defaultDimensions), trackingProperties)).withCategory(this.info.getCategory()).send();
      }

   }
}
