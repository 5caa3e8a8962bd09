package host;

import android.media.Image;

import com.google.android.gms.tasks.Tasks;
import com.google.mlkit.vision.barcode.BarcodeScanner;
import com.google.mlkit.vision.barcode.BarcodeScannerOptions;
import com.google.mlkit.vision.barcode.BarcodeScanning;
import com.google.mlkit.vision.barcode.common.Barcode;
import com.google.mlkit.vision.barcode.common.internal.BarcodeSource;
import com.google.mlkit.vision.common.InputImage;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.ReaderException;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;

import java.lang.reflect.Proxy;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Host stand-in (README): Play services' barcode module on the device, which ML Kit's thin barcode scanner
 * ({@code play-services-mlkit-barcode-scanning}) hands its images to. The module is Play services' own native code,
 * not on the JVM; this shadow's scanner decodes a camera image's luminance plane with zxing, in the formats the
 * scanner's options ask for (ML Kit's format bits: QR code 256, Data Matrix 16, Aztec 4096, PDF417 2048; none: all),
 * and answers the codes found as ML Kit's barcodes (their raw and display value, their format, text as their type).
 */
@Implements(BarcodeScanning.class)
public class BarcodeModuleOnDevice {
    private static final Map<Integer, BarcodeFormat> FORMATS = Map.of(Barcode.FORMAT_QR_CODE, BarcodeFormat.QR_CODE,
            Barcode.FORMAT_DATA_MATRIX, BarcodeFormat.DATA_MATRIX, Barcode.FORMAT_AZTEC, BarcodeFormat.AZTEC, Barcode.FORMAT_PDF417, BarcodeFormat.PDF_417);

    @Implementation
    protected static BarcodeScanner getClient(BarcodeScannerOptions options) {
        int asked = options.zza(); // the options' barcode formats (BarcodeScannerOptions.Builder.setBarcodeFormats)
        List<BarcodeFormat> formats = new ArrayList<>();
        FORMATS.forEach((bit, format) -> { if (asked == 0 || (asked & bit) != 0) formats.add(format); });
        return (BarcodeScanner) Proxy.newProxyInstance(BarcodeModuleOnDevice.class.getClassLoader(), new Class<?>[] {BarcodeScanner.class}, (proxy, method, args) -> {
            switch (method.getName()) {
                case "process": return Tasks.forResult(decode((InputImage) args[0], formats));
                case "close": return null;
                case "hashCode": return System.identityHashCode(proxy);
                case "equals": return proxy == args[0];
                case "toString": return "barcode module (stand-in)";
                default: throw new UnsupportedOperationException("the barcode module stand-in has no " + method.getName());
            }
        });
    }

    /** The codes in [input]'s camera image (its luminance plane, the first). */
    private static List<Barcode> decode(InputImage input, List<BarcodeFormat> formats) {
        Image image = input.getMediaImage();
        Image.Plane luminance = image.getPlanes()[0];
        ByteBuffer buffer = luminance.getBuffer().duplicate();
        buffer.rewind();
        byte[] pixels = new byte[buffer.remaining()];
        buffer.get(pixels);
        MultiFormatReader reader = new MultiFormatReader();
        reader.setHints(Map.of(DecodeHintType.POSSIBLE_FORMATS, formats));
        List<Barcode> found = new ArrayList<>();
        try {
            Result result = reader.decodeWithState(new BinaryBitmap(new HybridBinarizer(new PlanarYUVLuminanceSource(pixels,
                    luminance.getRowStride(), image.getHeight(), 0, 0, image.getWidth(), image.getHeight(), false))));
            int format = FORMATS.entrySet().stream().filter(e -> e.getValue() == result.getBarcodeFormat()).findFirst().get().getKey();
            found.add(new Barcode((BarcodeSource) Proxy.newProxyInstance(BarcodeModuleOnDevice.class.getClassLoader(), new Class<?>[] {BarcodeSource.class}, (proxy, method, args) -> {
                switch (method.getName()) {
                    case "getRawValue":
                    case "getDisplayValue": return result.getText();
                    case "getRawBytes": return result.getRawBytes();
                    case "getFormat": return format;
                    case "getValueType": return Barcode.TYPE_TEXT;
                    case "hashCode": return System.identityHashCode(proxy);
                    case "equals": return proxy == args[0];
                    default: return null; // no bounds, corner points or structured content
                }
            })));
        } catch (ReaderException e) {
            // no code in this image
        }
        return found;
    }
}
