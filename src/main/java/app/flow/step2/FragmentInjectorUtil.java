/*
 * Static helper that writes a PermissionSettingsFragmentFactory into the factory field of a given
 * AssistedFlowFragment, replacing any earlier value.
 */
package app.flow.step2;

public abstract class FragmentInjectorUtil {
    public static void setFactory(AssistedFlowFragment assistedFlowFragment, PermissionSettingsFragment.PermissionSettingsFragmentFactory permissionSettingsFragmentFactory) {
        assistedFlowFragment.factory = permissionSettingsFragmentFactory;
    }
}
