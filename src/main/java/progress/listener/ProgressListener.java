/*
 * Callbacks for a stepped process: start, each step change by number, and finish.
 */
package progress.listener;

public interface ProgressListener {
    void onStart();
    void onStepChanged(int step);
    void onFinish();
}
