/*
 * Exposes a StateFlow and accepts a boolean refreshing flag.
 */
package app.cache;

import org.jetbrains.annotations.NotNull;
import kotlinx.coroutines.flow.StateFlow;

public interface RefreshableView {
    @NotNull
    StateFlow getRefreshFlow();

    void setRefreshing(boolean refreshing);
}
