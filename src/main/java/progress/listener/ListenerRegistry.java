/*
 * Accepts ProgressListener instances that receive progress callbacks.
 */
package progress.listener;

public interface ListenerRegistry {
    void addListener(ProgressListener listener);
}
