/*
 * Declares a callback that receives two string values at once.
 */
package app.callback;

public interface PairCallback {

  void onValues(String value1, String value2);

}
