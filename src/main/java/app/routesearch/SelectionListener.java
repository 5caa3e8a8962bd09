/*
 * Callback told when the item at an index becomes selected or unselected.
 */
package app.routesearch;

public interface SelectionListener {
	void onSelectionChanged(int index, boolean selected);
}
