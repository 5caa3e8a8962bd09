package app.steps;

import app.tracking.Analytics;

/**
 * Helper interface to provide Analytics instance
 */
public interface AnalyticsOwner {

	/**
	 * @return The analytics instance
	 */
	public Analytics getAnalytics();
}
