/*
 * Groups three device helpers: rendering a string as a square QR-code bitmap, listing the device
 * locales as tags in a comma-divided DelimitedSet, and checking whether location search can run.
 * generateQrCode encodes with ZXing and copies each module into an RGB_565 bitmap, returning null
 * when encoding fails. canSearch combines LocationUtils and ConnectivityChecker.
 */
package app.device.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.LocaleList;

import app.model.DelimitedSet;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import java.util.EnumMap;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import timber.log.Timber;

public final class QrCodeGenerator {
    public static final QrCodeGenerator INSTANCE = new QrCodeGenerator();

    public static Bitmap generateQrCode$default(QrCodeGenerator qrCodeGenerator, String str, int i, int i2, int i3, Object obj) {
        // Mask bit 2 defaults the size to 512 and bit 4 defaults the margin to 4; e.g. mask 6
        // gives generateQrCode(str, 512, 4).
        if ((i3 & 2) != 0) {
            i = 512;
        }
        if ((i3 & 4) != 0) {
            i2 = 4;
        }
        return qrCodeGenerator.generateQrCode(str, i, i2);
    }

    public final Bitmap generateQrCode(String str, int i, int i2) {
        Intrinsics.checkNotNullParameter(str, "data");
        QRCodeWriter qrCodeWriter = new QRCodeWriter();
        try {
            Map enumMap = new EnumMap<>(EncodeHintType.class);
            // UTF-8 lets non-ASCII text encode; MARGIN is the quiet zone, in modules, around the
            // code.
            enumMap.put(EncodeHintType.CHARACTER_SET, "UTF-8");
            enumMap.put(EncodeHintType.MARGIN, Integer.valueOf(i2));
            BitMatrix bitMatrixEncode = qrCodeWriter.encode(str, BarcodeFormat.QR_CODE, i, i, enumMap);
            Intrinsics.checkNotNullExpressionValue(bitMatrixEncode, "encode(...)");
            // ZXing can return a matrix larger than requested when the content needs more space,
            // so the bitmap takes the matrix size instead of i.
            int width = bitMatrixEncode.getWidth();
            int height = bitMatrixEncode.getHeight();
            Bitmap bitmapCreateBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.RGB_565);
            Intrinsics.checkNotNullExpressionValue(bitmapCreateBitmap, "createBitmap(...)");
            for (int i3 = 0; i3 < width; i3++) {
                for (int i4 = 0; i4 < height; i4++) {
                    // Set modules become opaque black and the others -1, which is opaque white.
                    bitmapCreateBitmap.setPixel(i3, i4, bitMatrixEncode.get(i3, i4) ? 0xFF000000 : -1);
                }
            }
            return bitmapCreateBitmap;
        } catch (WriterException e) {
            Timber.Forest.e(e, "Could not generate userId QR code");
            return null;
        }
    }

    public final String getLocaleTags() {
        DelimitedSet delimitedJoiner = new DelimitedSet();
        delimitedJoiner.setDivider(",");
        int size = LocaleList.getDefault().size();
        for (int i = 0; i < size; i++) {
            // Underscores become hyphens, so e.g. "en_US" turns into "en-US".
            String string = LocaleList.getDefault().get(i).toString();
            Intrinsics.checkNotNullExpressionValue(string, "toString(...)");
            delimitedJoiner.add(StringsKt.replace(string, '_', '-', false));
        }
        return delimitedJoiner.toString();
    }

    public final boolean canSearch(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        // Short-circuits: the network is checked only when location is enabled.
        return LocationUtils.isLocationEnabled(context) && ConnectivityChecker.isNetworkConnected(context);
    }
}
