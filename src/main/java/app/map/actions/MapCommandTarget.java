/*
 * Receiver of camera updates, implemented by whatever map view is attached to a MapConnection.
 */
package app.map.actions;

import app.map.camera.ReferencedCameraUpdate;

public interface MapCommandTarget {
    void applyCommand(ReferencedCameraUpdate referencedCameraUpdate);
}
