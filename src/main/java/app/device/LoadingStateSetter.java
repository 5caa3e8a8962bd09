/*
 * Receives a loading flag; BaseIntentViewModel stores it for isLoading.
 */
package app.device;

public interface LoadingStateSetter {
    void setLoading(boolean z);
}
