/*
 * Injection contract for NearbyFilterFragment, called once from BaseFilterFragment.injectIfNeeded.
 */
package app.filter.details;

public interface FilterDetailsComponent {
    void inject(NearbyFilterFragment nearbyFilterFragment);
}
