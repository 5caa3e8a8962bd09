/*
 * Holds one attribute id array for the active-ride feature view and each attribute's index into
 * it.
 */
package ticketing.flow.ui;

public abstract class ActiveRideFeatureStyleable {

	public static int[] ActiveRideFeatureView = { 2130969066, 2130969067 };

	public static int ActiveRideFeatureView_featureIcon;
	public static int ActiveRideFeatureView_featureText = 1;

}
