/*
 * Analyzes camera frames with an ML Kit barcode scanner and reports the detected barcodes to a
 * callback. The scanner client is created once in the constructor from a fixed format set and
 * reused for every frame. Each frame with an underlying image is wrapped with its rotation and
 * processed asynchronously. On success the list goes to onQrCodesDetected, on failure the error is
 * logged, and in both cases the frame is closed from the listener.
 */
package app.prerequisite.emailcode;

import androidx.camera.core.ImageAnalysis;

import kotlin.Unit;

import android.media.Image;

import androidx.camera.core.ImageProxy;

import kotlin.jvm.functions.Function1;

import com.google.android.gms.tasks.Task;

import kotlin.jvm.internal.Intrinsics;

import com.google.mlkit.vision.common.InputImage;

import java.util.List;

import timber.log.Timber;

import com.google.mlkit.vision.barcode.BarcodeScanner;
import com.google.mlkit.vision.barcode.BarcodeScannerOptions;
import com.google.mlkit.vision.barcode.BarcodeScanning;

public final class QrCodeAnalyzer implements ImageAnalysis.Analyzer {

    /**
     * Receives the barcode list from each successful scan, as a raw List.
     */
    public final Function1 onQrCodesDetected;
    public final BarcodeScannerOptions scanner;
    /**
     * A single client shared by all frames, so analyze never builds a new scanner.
     */
    private final BarcodeScanner barcodeScanner;

    public QrCodeAnalyzer(Function1 onQrCodesDetected) {
        Intrinsics.checkNotNullParameter(onQrCodesDetected, "onQrCodesDetected");
        this.onQrCodesDetected = onQrCodesDetected;
        // QR code and Data Matrix formats
        BarcodeScannerOptions options = new BarcodeScannerOptions.Builder()
                .setBarcodeFormats(256, 16)
                .build();
        Intrinsics.checkNotNullExpressionValue(options, "build(...)");
        this.scanner = options;
        this.barcodeScanner = BarcodeScanning.getClient(options);
    }

    @Override
    public void analyze(ImageProxy imageProxy) {
        Intrinsics.checkNotNullParameter(imageProxy, "imageProxy");
        // getImage can return null, and then this frame is not processed.
        final Image mediaImage = imageProxy.getImage();
        if (mediaImage != null) {
            // Passing the frame's rotation lets the scanner read the image in its upright
            // orientation.
            InputImage image = InputImage.fromMediaImage(
                    mediaImage,
                    imageProxy.getImageInfo().getRotationDegrees()
            );
            Intrinsics.checkNotNullExpressionValue(image, "fromMediaImage(...)");

            Task barcodeTask = barcodeScanner.process(image);

            Function1 notifyDetected = barcodes -> {
                List items = (List) barcodes;
                onQrCodesDetected.invoke(items);
                // The frame is closed only after the callback has run. CameraX does not hand the
                // analyzer a new frame until this one is closed.
                imageProxy.close();
                return Unit.INSTANCE;
            };

            barcodeTask
                    .addOnSuccessListener(barcodes -> notifyDetected.invoke(barcodes))
                    .addOnFailureListener(e -> {
                        Exception it = (Exception) e;
                        Intrinsics.checkNotNullParameter(it, "it");
                        Timber.Forest.e(it, "something went wrong");
                        // The failure path also closes the frame after logging, so a failed scan
                        // does not hold up later frames.
                        imageProxy.close();
                    });
        }
    }
}
