/*
 * Single listener combining marker selection callbacks with map lifecycle and bounds callbacks.
 */
package app.map.camera;

public interface MapListener extends AnnotationListener, MapCallbacks {
}
