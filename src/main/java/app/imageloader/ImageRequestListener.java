package app.imageloader;

import android.graphics.Bitmap;

import coil.request.ErrorResult;
import coil.request.Options;
import coil.request.SuccessResult;

/**
 * Every callback has an empty default, so implementers override only the events they need.
 */
public interface ImageRequestListener extends tb.h_2.b_2 {

    ListenerCompanion companion = ListenerCompanion.INSTANCE;
    /**
     * Shared listener that ignores all events.
     */
    ImageRequestListener NONE = new ImageRequestListener() {};

    @Override
    default void a(tb.h_2 request, SuccessResult result) {}

    @Override
    default void b(tb.h_2 request) {}

    @Override
    default void c(tb.h_2 request) {}

    @Override
    default void d(tb.h_2 request, ErrorResult result) {}

    /**
     * Callbacks from here down belong to this interface and also default to doing nothing.
     */
    default void onMapStart(tb.h_2 request, Object input) {}

    default void onMapEnd(tb.h_2 request, Object output) {}

    default void onTransformStart(tb.h_2 request, Bitmap input) {}

    default void onFetchStart(tb.h_2 request, nb.i_2 fetcher, Options options) {}

    default void onFetchEnd(tb.h_2 request, nb.i_2 fetcher, Options options, nb.h_2 result) {}

    default void onResolveSizeStart(tb.h_2 request) {}

    default void onKeyStart(tb.h_2 request, Object input) {}

    default void onDecodeEnd(tb.h_2 request, kb.h_2 decoder, Options options, kb.f_2 result) {}

    default void onTransformed(tb.h_2 request, Bitmap output) {}

    default void onResolveSizeEnd(tb.h_2 request, coil.size.Size size) {}

    default void onDecodeStart(tb.h_2 request, kb.h_2 decoder, Options options) {}

    default void onTransitionStart(tb.h_2 request, xb.c_2 transition) {}

    default void onTransitionEnd(tb.h_2 request, xb.c_2 transition) {}

    default void onKeyComputed(tb.h_2 request, String key) {}

    final class ListenerCompanion {
        public static final ListenerCompanion INSTANCE = new ListenerCompanion();
    }

    interface EventListenerFactory {
        FactoryCompanion companion = FactoryCompanion.INSTANCE;
        /**
         * Returns the same NONE listener for every request instead of creating one per request.
         */
        EventListenerFactory DEFAULT = request -> ImageRequestListener.NONE;

        ImageRequestListener create(tb.h_2 request);

        final class FactoryCompanion {
            public static final FactoryCompanion INSTANCE = new FactoryCompanion();
        }
    }
}
