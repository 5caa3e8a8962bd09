/*
 * Callbacks fired when a map marker becomes selected or stops being selected.
 */
package app.map.camera;

import app.map.marker.Marker;

public interface AnnotationListener {
	void onAnnotationSelected(Marker annotation);
	void onAnnotationDeselected(Marker annotation);
}
