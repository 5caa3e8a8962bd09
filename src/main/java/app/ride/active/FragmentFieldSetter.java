/*
 * Writes a view-model factory into a RouteInformation fragment's screenFactory field.
 */
package app.ride.active;

public abstract class FragmentFieldSetter {
	public static void setScreenFactory(RouteInformation fragment, ActiveRideScreenViewModel.Factory screenFactory) {
		fragment.screenFactory = screenFactory;
	}
}
