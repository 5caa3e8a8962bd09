package app.cache;

import org.jetbrains.annotations.NotNull;

/**
 * A view that exposes a refresh flow and shows or hides its refreshing state.
 */
public interface RefreshableView {
    @NotNull
    Ch.L_2 getRefreshFlow();

    void setRefreshing(boolean refreshing);
}
