package app.prerequisite.emailcode;

import B.D_2;

import Rg.Unit;

import android.media.Image;

import androidx.camera.core.ImageProxy;

import fh.Function1;

import gd.j_2;

import gh.Intrinsics;

import java.util.List;

import wf.b_2;
import wf.c_2;

/**
 * Analyzer that runs each camera frame through a barcode scanner and reports what it found to the
 * callback given at construction.
 */
public final class QrCodeAnalyzer implements D_2.a_2 {

    public final Function1 onQrCodesDetected;
    public final b_2 scanner;

    public QrCodeAnalyzer(Function1 onQrCodesDetected) {
        Intrinsics.f(onQrCodesDetected, "onQrCodesDetected");
        this.onQrCodesDetected = onQrCodesDetected;
        // QR code and Data Matrix formats
        b_2 options = new b_2.a_2()
                .b(256, 16)
                .a();
        Intrinsics.e(options, "build(...)");
        // The scanner options are built once here and reused for every frame.
        this.scanner = options;
    }

    @Override
    public void b(ImageProxy imageProxy) {
        Intrinsics.f(imageProxy, "imageProxy");
        final Image mediaImage = imageProxy.b1();
        // A frame without a media image is skipped, and it is not closed here.
        if (mediaImage != null) {
            Af.a_2 image = Af.a_2.a(
                    mediaImage,
                    imageProxy.I0().d()
            );
            Intrinsics.e(image, "fromMediaImage(...)");

            j_2 barcodeTask = c_2.a(scanner).n(image);

            Function1 notifyDetected = barcodes -> {
                List items = (List) barcodes;
                onQrCodesDetected.invoke(items);
                // The frame is closed only after the callback returns, so it stays open while the
                // listener reads the results.
                imageProxy.close();
                return Unit.INSTANCE;
            };

            barcodeTask
                    .f(barcodes -> notifyDetected.invoke(barcodes))
                    .d(e -> {
                        Exception it = (Exception) e;
                        Intrinsics.f(it, "it");
                        Fi.a_2.a.e(it, "something went wrong");
                        // The frame must be closed on failure too, otherwise the camera keeps
                        // waiting for it and delivers no more frames.
                        imageProxy.close();
                    });
        }
    }
}
