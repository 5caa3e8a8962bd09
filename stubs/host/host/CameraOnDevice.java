package host;

import android.content.Context;
import android.graphics.ImageFormat;
import android.media.Image;

import androidx.camera.core.Camera;
import androidx.camera.core.CameraSelector;
import androidx.camera.core.ImageAnalysis;
import androidx.camera.core.ImageInfo;
import androidx.camera.core.ImageProxy;
import androidx.camera.core.UseCase;
import androidx.camera.core.impl.utils.futures.Futures;
import androidx.camera.lifecycle.LifecycleCameraProviderImpl;
import androidx.camera.lifecycle.ProcessCameraProvider;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import com.google.common.util.concurrent.ListenableFuture;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import java.lang.reflect.Proxy;
import java.nio.ByteBuffer;
import java.util.Arrays;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.Resetter;
import org.robolectric.util.ReflectionHelpers;

/**
 * Host stand-in (README): the device's back camera, as CameraX's process camera provider hands it to the app.
 * Robolectric's camera service has no camera and makes no frames, so CameraX would find none. This shadow binds the
 * app's use cases to a camera looking at a scene ({@link #show}): while bound and its owner at least started, the
 * bound image analysis gets a frame of the scene every 100 ms, each once the last one is closed: a YUV_420_888 image
 * whose luminance plane holds the scene's pixels. {@link #showQrCode} puts a QR code, drawn by zxing, in front of it.
 * The provider's companion ({@link Provider}) hands out this provider.
 */
@Implements(ProcessCameraProvider.class)
public class CameraOnDevice {
    private static volatile byte[] scene;
    private static volatile int width, height;
    private static final ScheduledExecutorService frames = Executors.newSingleThreadScheduledExecutor(r -> {
        Thread thread = new Thread(r, "camera stand-in");
        thread.setDaemon(true);
        return thread;
    });
    private static final AtomicBoolean bound = new AtomicBoolean();

    /** What the camera sees: a [width]×[height] grey image, one byte a pixel, row by row. */
    public static void show(byte[] pixels, int width, int height) {
        CameraOnDevice.width = width;
        CameraOnDevice.height = height;
        scene = pixels;
    }

    /** The camera looks at a QR code of [text] (a printed code, white around it). */
    public static void showQrCode(String text) {
        try {
            BitMatrix code = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 480, 480);
            byte[] pixels = new byte[code.getWidth() * code.getHeight()];
            for (int y = 0; y < code.getHeight(); y++)
                for (int x = 0; x < code.getWidth(); x++) pixels[y * code.getWidth() + x] = (byte) (code.get(x, y) ? 0 : 255);
            show(pixels, code.getWidth(), code.getHeight());
        } catch (WriterException e) {
            throw new IllegalArgumentException(e);
        }
    }

    /** Each test's device starts with its camera unbound, looking at nothing. */
    @Resetter
    public static void reset() {
        bound.set(false);
        scene = null;
        Provider.provider = null;
    }

    @Implementation
    protected void __constructor__(LifecycleCameraProviderImpl provider) {
    }

    @Implementation
    protected void unbindAll() {
        bound.set(false);
    }

    @Implementation
    protected Camera bindToLifecycle(LifecycleOwner owner, CameraSelector selector, UseCase... useCases) {
        bound.set(true);
        for (UseCase useCase : useCases) {
            if (!(useCase instanceof ImageAnalysis)) continue;
            ImageAnalysis.Analyzer analyzer = ReflectionHelpers.getField(useCase, "mSubscribedAnalyzer");
            Executor executor = ReflectionHelpers.getField(useCase, "mSubscribedAnalyzerExecutor");
            if (analyzer != null) deliver(owner, analyzer, executor, new AtomicBoolean());
        }
        return (Camera) Proxy.newProxyInstance(CameraOnDevice.class.getClassLoader(), new Class<?>[] {Camera.class}, (proxy, method, args) -> {
            switch (method.getName()) {
                case "hashCode": return System.identityHashCode(proxy);
                case "equals": return proxy == args[0];
                case "toString": return "back camera (stand-in)";
                default: throw new UnsupportedOperationException("the camera stand-in has no " + method.getName());
            }
        });
    }

    /** The next frame to [analyzer] 100 ms on, while bound and [owner] is not destroyed. */
    private static void deliver(LifecycleOwner owner, ImageAnalysis.Analyzer analyzer, Executor executor, AtomicBoolean open) {
        frames.schedule(() -> {
            Lifecycle.State state = owner.getLifecycle().getCurrentState();
            if (!bound.get() || state == Lifecycle.State.DESTROYED) return;
            byte[] pixels = scene;
            if (pixels != null && state.isAtLeast(Lifecycle.State.STARTED) && open.compareAndSet(false, true))
                executor.execute(() -> analyzer.analyze(frame(pixels, width, height, open)));
            deliver(owner, analyzer, executor, open);
        }, 100, TimeUnit.MILLISECONDS);
    }

    /** A frame of [pixels]; its close lets the next one be delivered. */
    private static ImageProxy frame(byte[] pixels, int width, int height, AtomicBoolean open) {
        byte[] chroma = new byte[(width / 2) * (height / 2)];
        Arrays.fill(chroma, (byte) 128);
        Image.Plane[] planes = {plane(pixels, width, 1), plane(chroma, width / 2, 1), plane(chroma, width / 2, 1)};
        long timestamp = System.nanoTime();
        Image image = new Image() {
            @Override public int getFormat() { return ImageFormat.YUV_420_888; }
            @Override public int getWidth() { return width; }
            @Override public int getHeight() { return height; }
            @Override public long getTimestamp() { return timestamp; }
            @Override public int getTransform() { return 0; }
            @Override public int getScalingMode() { return 0; }
            @Override public Plane[] getPlanes() { return planes; }
            @Override public void close() { open.set(false); }
        };
        ImageInfo info = (ImageInfo) Proxy.newProxyInstance(CameraOnDevice.class.getClassLoader(), new Class<?>[] {ImageInfo.class}, (proxy, method, args) -> {
            switch (method.getName()) {
                case "getRotationDegrees": return 0;
                case "getTimestamp": return timestamp;
                default: throw new UnsupportedOperationException("the camera stand-in's frame has no " + method.getName());
            }
        });
        return (ImageProxy) Proxy.newProxyInstance(CameraOnDevice.class.getClassLoader(), new Class<?>[] {ImageProxy.class}, (proxy, method, args) -> {
            switch (method.getName()) {
                case "getImage": return image;
                case "getImageInfo": return info;
                case "getFormat": return ImageFormat.YUV_420_888;
                case "getWidth": return width;
                case "getHeight": return height;
                case "close": image.close(); return null;
                default: throw new UnsupportedOperationException("the camera stand-in's frame has no " + method.getName());
            }
        });
    }

    private static Image.Plane plane(byte[] bytes, int rowStride, int pixelStride) {
        return new Image.Plane() {
            @Override public int getRowStride() { return rowStride; }
            @Override public int getPixelStride() { return pixelStride; }
            @Override public ByteBuffer getBuffer() { return ByteBuffer.wrap(bytes).asReadOnlyBuffer(); }
        };
    }

    /** CameraX's provider as its companion hands it out: this stand-in's. */
    @Implements(className = "androidx.camera.lifecycle.ProcessCameraProvider$Companion")
    public static class Provider {
        private static ProcessCameraProvider provider;

        @Implementation
        protected ListenableFuture<ProcessCameraProvider> getInstance(Context context) {
            synchronized (Provider.class) {
                if (provider == null)
                    provider = ReflectionHelpers.callConstructor(ProcessCameraProvider.class,
                            ReflectionHelpers.ClassParameter.from(LifecycleCameraProviderImpl.class, null));
            }
            return Futures.immediateFuture(provider);
        }
    }
}
