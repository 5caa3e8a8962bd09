/*
 * Callback told true when a load starts and false when it stops.
 */
package app.loading;

public interface LoadingListener {

    void onLoadingChanged(boolean isLoading);
}
