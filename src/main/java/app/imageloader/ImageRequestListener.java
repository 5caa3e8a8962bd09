package app.imageloader;

import android.graphics.Bitmap;

import coil.request.ErrorResult;
import coil.request.Options;
import coil.request.SuccessResult;

/**
 * Every callback has an empty default, so implementers override only the events they need.
 */
public interface ImageRequestListener extends coil.request.ImageRequest.b_2 {

    ListenerCompanion companion = ListenerCompanion.INSTANCE;
    /**
     * Shared listener that ignores all events.
     */
    ImageRequestListener NONE = new ImageRequestListener() {};

    @Override
    default void a(coil.request.ImageRequest request, SuccessResult result) {}

    @Override
    default void b(coil.request.ImageRequest request) {}

    @Override
    default void c(coil.request.ImageRequest request) {}

    @Override
    default void d(coil.request.ImageRequest request, ErrorResult result) {}

    /**
     * Callbacks from here down belong to this interface and also default to doing nothing.
     */
    default void onMapStart(coil.request.ImageRequest request, Object input) {}

    default void onMapEnd(coil.request.ImageRequest request, Object output) {}

    default void onTransformStart(coil.request.ImageRequest request, Bitmap input) {}

    default void onFetchStart(coil.request.ImageRequest request, nb.i_2 fetcher, Options options) {}

    default void onFetchEnd(coil.request.ImageRequest request, nb.i_2 fetcher, Options options, nb.h_2 result) {}

    default void onResolveSizeStart(coil.request.ImageRequest request) {}

    default void onKeyStart(coil.request.ImageRequest request, Object input) {}

    default void onDecodeEnd(coil.request.ImageRequest request, kb.h_2 decoder, Options options, kb.f_2 result) {}

    default void onTransformed(coil.request.ImageRequest request, Bitmap output) {}

    default void onResolveSizeEnd(coil.request.ImageRequest request, coil.size.Size size) {}

    default void onDecodeStart(coil.request.ImageRequest request, kb.h_2 decoder, Options options) {}

    default void onTransitionStart(coil.request.ImageRequest request, xb.c_2 transition) {}

    default void onTransitionEnd(coil.request.ImageRequest request, xb.c_2 transition) {}

    default void onKeyComputed(coil.request.ImageRequest request, String key) {}

    final class ListenerCompanion {
        public static final ListenerCompanion INSTANCE = new ListenerCompanion();
    }

    interface EventListenerFactory {
        FactoryCompanion companion = FactoryCompanion.INSTANCE;
        /**
         * Returns the same NONE listener for every request instead of creating one per request.
         */
        EventListenerFactory DEFAULT = request -> ImageRequestListener.NONE;

        ImageRequestListener create(coil.request.ImageRequest request);

        final class FactoryCompanion {
            public static final FactoryCompanion INSTANCE = new FactoryCompanion();
        }
    }
}
