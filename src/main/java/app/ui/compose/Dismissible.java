/*
 * Declares an object that can be shown, dismissed and checked for visibility.
 */
package app.ui.compose;

public interface Dismissible {
	
	void show();

	void dismiss();

	boolean isVisible();
}
