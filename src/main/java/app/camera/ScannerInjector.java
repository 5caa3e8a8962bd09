/*
 * Declares the injection entry point that fills a CameraStepFragment's dependencies.
 */
package app.camera;

public interface ScannerInjector {
    void inject(CameraStepFragment cameraStepFragment);
}
