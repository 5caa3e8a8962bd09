/*
 * Reports a Favorite on both load and failure.
 */
package app.locationsearch.presenter;

import app.model.Favorite;

public interface ResultListener {
    void onLoaded(Favorite favorite);

    void onFailed(Favorite error);
}
