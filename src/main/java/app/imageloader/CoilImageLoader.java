/*
 * Implements the app's ImageLoader by handing every call to one coil RealImageLoader, built in the
 * constructor from the builder's settings. The only change is the event path: for each request
 * coil asks the listener-factory lambda for an EventListener, which calls the app factory's create
 * with that request and wraps the returned ImageRequestListener in Events. Coil's callbacks then
 * reach the app listener under its own method names. Defaults, memory cache and components are
 * read straight from the delegate, so they are the ones coil itself uses.
 */
package app.imageloader;

import android.content.Context;
import android.graphics.Bitmap;

import coil.ComponentRegistry;
import coil.EventListener;
import coil.RealImageLoader;
import coil.decode.DecodeResult;
import coil.decode.Decoder;
import coil.fetch.FetchResult;
import coil.fetch.Fetcher;
import coil.request.DefaultRequestOptions;
import coil.request.Disposable;
import coil.request.ErrorResult;
import coil.request.ImageRequest;
import coil.request.Options;
import coil.request.SuccessResult;
import coil.size.Size;
import coil.transition.Transition;
import coil.util.ImageLoaderOptions;
import coil.util.Logger;

import kotlin.Lazy;
import kotlin.coroutines.Continuation;

/**
 * The loader ImageLoader.Builder builds: coil's loader over the builder's settings, with each
 * request's events handed to the listener the builder's factory makes for it.
 */
final class CoilImageLoader implements ImageLoader {

    /**
     * The only state here; no caching or threading is added on top of the delegate.
     */
    private final RealImageLoader loader;

    CoilImageLoader(Context context, DefaultRequestOptions defaults, Lazy memoryCache, Lazy diskCache, Lazy callFactory,
            ImageRequestListener.EventListenerFactory eventListenerFactory, ComponentRegistry componentRegistry,
            ImageLoaderOptions options, Logger logger) {
        // The lambda runs once per request, and each run makes a new Events around a listener
        // created for that request, so no listener is shared between requests.
        this.loader = new RealImageLoader(context, defaults, memoryCache, diskCache, callFactory,
                request -> new Events(eventListenerFactory.create(request)), componentRegistry, options, logger);
    }

    /**
     * The suspending execute as Java sees it: the Continuation is the caller's coroutine, and the
     * returned Object is either the result or the suspension marker, passed through unchanged.
     */
    @Override
    public Object execute(ImageRequest request, Continuation continuation) {
        return loader.execute(request, continuation);
    }

    @Override
    public DefaultRequestOptions defaults() {
        return loader.getDefaults();
    }

    /**
     * Returns coil's Disposable for the queued request, through which the caller can cancel it.
     */
    @Override
    public Disposable enqueue(ImageRequest request) {
        return loader.enqueue(request);
    }

    @Override
    public coil.memory.MemoryCache memoryCache() {
        return loader.getMemoryCache();
    }

    @Override
    public ComponentRegistry getComponents() {
        return loader.getComponents();
    }

    /** coil's events, passed on to the app's listener. */
    static final class Events implements EventListener {
        /**
         * The listener created for one request; Events keeps no state of its own.
         */
        private final ImageRequestListener listener;

        Events(ImageRequestListener listener) {
            this.listener = listener;
        }

        @Override public void onStart(ImageRequest request) { listener.onStart(request); }
        @Override public void onCancel(ImageRequest request) { listener.onCancel(request); }
        @Override public void onError(ImageRequest request, ErrorResult result) { listener.onError(request, result); }
        @Override public void onSuccess(ImageRequest request, SuccessResult result) { listener.onSuccess(request, result); }
        /**
         * Most callbacks keep coil's name with an "on" prefix, but keyEnd goes to onKeyComputed
         * and transformEnd to onTransformed.
         */
        @Override public void resolveSizeStart(ImageRequest request) { listener.onResolveSizeStart(request); }
        @Override public void resolveSizeEnd(ImageRequest request, Size size) { listener.onResolveSizeEnd(request, size); }
        @Override public void mapStart(ImageRequest request, Object input) { listener.onMapStart(request, input); }
        @Override public void mapEnd(ImageRequest request, Object output) { listener.onMapEnd(request, output); }
        @Override public void keyStart(ImageRequest request, Object input) { listener.onKeyStart(request, input); }
        @Override public void keyEnd(ImageRequest request, String key) { listener.onKeyComputed(request, key); }
        @Override public void fetchStart(ImageRequest request, Fetcher fetcher, Options options) { listener.onFetchStart(request, fetcher, options); }
        @Override public void fetchEnd(ImageRequest request, Fetcher fetcher, Options options, FetchResult result) { listener.onFetchEnd(request, fetcher, options, result); }
        @Override public void decodeStart(ImageRequest request, Decoder decoder, Options options) { listener.onDecodeStart(request, decoder, options); }
        @Override public void decodeEnd(ImageRequest request, Decoder decoder, Options options, DecodeResult result) { listener.onDecodeEnd(request, decoder, options, result); }
        @Override public void transformStart(ImageRequest request, Bitmap input) { listener.onTransformStart(request, input); }
        @Override public void transformEnd(ImageRequest request, Bitmap output) { listener.onTransformed(request, output); }
        @Override public void transitionStart(ImageRequest request, Transition transition) { listener.onTransitionStart(request, transition); }
        @Override public void transitionEnd(ImageRequest request, Transition transition) { listener.onTransitionEnd(request, transition); }
    }
}
