/*
 * Single-method callback that receives a result of type T; ResultLauncher implements it.
 */
package app.ui.result;

public interface ResultCallback<T> {
    void onResult(T result);
}
