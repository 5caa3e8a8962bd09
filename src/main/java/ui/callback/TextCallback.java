/*
 * A single-method callback through which a caller is handed a piece of text.
 */
package ui.callback;

public interface TextCallback {

	void onText(String text);
}
