/*
 * Listener told about loaded step items, updated consents and changes in loading state.
 */
package app.network.model;

import java.util.List;

public interface LoadCallback {
    void onItemsLoaded(List<? extends app.fragment.FragmentParcelable> items);
    void onItemsUpdated(List<app.consent.remote.Consent> items);
    void onLoadingChanged(boolean isLoading);
}
