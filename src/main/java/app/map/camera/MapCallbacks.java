/*
 * Map lifecycle, visible-bounds change and clear notifications for a map listener.
 */
package app.map.camera;

import app.model.BoundingBox2;

public interface MapCallbacks {
	void onPause();
	void onResume();
	void onBoundsChanged(BoundingBox2 bbox);
	void clear();
}
