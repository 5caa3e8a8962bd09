/*
 * Reads an app asset, or any InputStream, fully into a UTF-8 string. readAsset opens the asset and
 * passes the stream to readStream, and both return null instead of throwing when the read fails.
 */
package app.ticketing;

import timber.log.Timber;

import android.content.Context;
import android.content.res.AssetManager;

import kotlin.jvm.internal.Intrinsics;

import kotlin.text.Charsets;

import java.io.IOException;
import java.io.InputStream;

public final class AssetTextLoader {
    public static final AssetTextLoader INSTANCE = new AssetTextLoader();

    public final String readAsset(Context context, String fileName) {
        Intrinsics.checkNotNullParameter(context, "context");
        try {
            AssetManager assets = context.getAssets();
            // A null fileName fails here. Only IOException is caught below, so that failure
            // reaches the caller.
            Intrinsics.checkNotNull(fileName);
            InputStream stream = assets.open(fileName);
            Intrinsics.checkNotNullExpressionValue(stream, "open(...)");
            return readStream(stream);
        } catch (IOException e) {
            e.printStackTrace();
            Timber.Forest.e(e, "Failed to load assets file");
            return null;
        }
    }

    public final String readStream(InputStream inputStream) {
        Intrinsics.checkNotNullParameter(inputStream, "inputStream");
        String text = null;
        try {
            // The buffer is sized from available() and filled by a single read. An empty asset
            // reads 0 bytes, so it yields null rather than an empty string.
            byte[] bytes = new byte[inputStream.available()];
            if (inputStream.read(bytes) <= 0) {
                Timber.Forest.e("Error reading file");
            } else {
                text = new String(bytes, Charsets.UTF_8);
            }
            inputStream.close();
        } catch (IOException e) {
            Timber.Forest.e(e, "Failed to load file");
        }
        return text;
    }
}
