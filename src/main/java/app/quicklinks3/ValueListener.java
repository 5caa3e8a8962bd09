/*
 * Single-method callback that receives one untyped value per onValue call.
 */
package app.quicklinks3;

public interface ValueListener {
    void onValue(Object value);
}
