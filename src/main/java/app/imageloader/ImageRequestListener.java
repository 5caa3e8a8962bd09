/*
 * Defines callbacks for the stages of an image request. It extends the library listener with hooks
 * around mapping, keying, size resolution, fetching, decoding, transforming and transitions. Every
 * method has an empty default body, so an implementation overrides only the events it needs, and
 * NONE is a listener that ignores all of them. EventListenerFactory turns each request into a
 * listener; its DEFAULT, which ImageLoader.Builder uses when no factory is set, returns NONE
 * regardless of the request.
 */
package app.imageloader;

import android.graphics.Bitmap;

import coil.request.ErrorResult;
import coil.request.Options;
import coil.request.SuccessResult;

public interface ImageRequestListener extends coil.request.ImageRequest.Listener {

    ListenerCompanion companion = ListenerCompanion.INSTANCE;
    /**
     * An anonymous class with no overrides, so every callback is the empty default.
     */
    ImageRequestListener NONE = new ImageRequestListener() {};

    @Override
    default void onSuccess(coil.request.ImageRequest request, SuccessResult result) {}

    @Override
    default void onStart(coil.request.ImageRequest request) {}

    @Override
    default void onCancel(coil.request.ImageRequest request) {}

    @Override
    default void onError(coil.request.ImageRequest request, ErrorResult result) {}

    default void onMapStart(coil.request.ImageRequest request, Object input) {}

    default void onMapEnd(coil.request.ImageRequest request, Object output) {}

    default void onTransformStart(coil.request.ImageRequest request, Bitmap input) {}

    default void onFetchStart(coil.request.ImageRequest request, coil.fetch.Fetcher fetcher, Options options) {}

    default void onFetchEnd(coil.request.ImageRequest request, coil.fetch.Fetcher fetcher, Options options, coil.fetch.FetchResult result) {}

    default void onResolveSizeStart(coil.request.ImageRequest request) {}

    default void onKeyStart(coil.request.ImageRequest request, Object input) {}

    default void onDecodeEnd(coil.request.ImageRequest request, coil.decode.Decoder decoder, Options options, coil.decode.DecodeResult result) {}

    default void onTransformed(coil.request.ImageRequest request, Bitmap output) {}

    default void onResolveSizeEnd(coil.request.ImageRequest request, coil.size.Size size) {}

    default void onDecodeStart(coil.request.ImageRequest request, coil.decode.Decoder decoder, Options options) {}

    default void onTransitionStart(coil.request.ImageRequest request, coil.transition.Transition transition) {}

    default void onTransitionEnd(coil.request.ImageRequest request, coil.transition.Transition transition) {}

    default void onKeyComputed(coil.request.ImageRequest request, String key) {}

    /**
     * Has no members besides INSTANCE; the companion field exposes it on the interface.
     */
    final class ListenerCompanion {
        public static final ListenerCompanion INSTANCE = new ListenerCompanion();
    }

    interface EventListenerFactory {
        FactoryCompanion companion = FactoryCompanion.INSTANCE;
        /**
         * Ignores the request argument, so every request shares the same NONE listener.
         */
        EventListenerFactory DEFAULT = request -> ImageRequestListener.NONE;

        ImageRequestListener create(coil.request.ImageRequest request);

        final class FactoryCompanion {
            public static final FactoryCompanion INSTANCE = new FactoryCompanion();
        }
    }
}
