/*
 * Stores a view model factory into a CameraStepFragment's factory field.
 */
package app.camera;

public abstract class ScannerBinder {

    public static void bindListener(CameraStepFragment instance, CreditCardScannerViewModel.Factory listener) {
        instance.factory = listener;
    }
}
