package routing.compose;

import app.area.MapFeature;

/**
 * Callbacks for the stash flow: a state change carries a MapFeature, while dismiss and retry carry
 * no data.
 */
public interface StashFlowCallbacks {
    void onStateChanged(MapFeature state);

    void onDismiss();

    void onRetry();
}
