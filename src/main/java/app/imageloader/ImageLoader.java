/*
 * Declares the image loader contract and a builder that assembles one. Builder setters reassign
 * fields and return the builder for chaining, and the defaults-related setters replace the whole
 * DefaultRequestOptions object through a copy helper rather than changing it in place. build()
 * fills every unset dependency: the memory cache, disk cache and HTTP call factory become lazies
 * created on first use, the event listener factory falls back to one that hands out the no-op
 * listener, and the component registry falls back to an empty one. Everything is then passed to
 * CoilImageLoader.
 */
package app.imageloader;

import android.content.Context;
import android.graphics.Bitmap;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.coroutines.Continuation;

import okhttp3.Call;
import okhttp3.OkHttpClient;

import coil.ComponentRegistry;
import coil.request.Disposable;

import coil.util.ImageLoaderOptions;
import coil.util.SingletonDiskCache;

public interface ImageLoader {

    /**
     * Has the JVM shape of a Kotlin suspend function: the continuation is passed in, and the
     * returned Object is either the result or the coroutine suspension marker.
     */
    Object execute(coil.request.ImageRequest request, Continuation continuation);

    coil.request.DefaultRequestOptions defaults();

    /**
     * Non-suspending counterpart of execute; the returned Disposable is the handle for the queued
     * request.
     */
    Disposable enqueue(coil.request.ImageRequest request);

    coil.memory.MemoryCache memoryCache();

    ComponentRegistry getComponents();

    public static final class Builder {
        public final Context context;
        public coil.request.DefaultRequestOptions defaults;
        public Lazy memoryCacheLazy;
        public Lazy diskCacheLazy;
        public Lazy callFactoryLazy;
        public ImageRequestListener.EventListenerFactory eventListenerFactory;
        public ComponentRegistry componentRegistry;
        public ImageLoaderOptions options;

        public Builder(Context context) {
            // Keeps only the application context, so a builder created from an activity does not
            // hold on to that activity.
            this.context = context.getApplicationContext();
            this.defaults = new coil.request.DefaultRequestOptions();
            // Null here means not set; build() replaces each null with its default.
            this.memoryCacheLazy = null;
            this.diskCacheLazy = null;
            this.callFactoryLazy = null;
            this.eventListenerFactory = null;
            this.componentRegistry = null;
            this.options = new ImageLoaderOptions();
        }

        public final Builder bitmapConfig(Bitmap.Config config) {
            // Passes the current defaults and the new config to the copy helper and stores the
            // returned object; a loader already built keeps the defaults reference it was given.
            this.defaults = app.compose.bridge.DefaultRequestOptionsBridge.copy$default(this.defaults, null, null, null, null, null, null, config, false, false, null, null, null, null, null, null, 32703, null);
            return this;
        }
        public final Builder allowHardware(boolean enable) {
            this.defaults = app.compose.bridge.DefaultRequestOptionsBridge.copy$default(this.defaults, null, null, null, null, null, null, null, enable, false, null, null, null, null, null, null, 32639, null);
            return this;
        }

        /**
         * Both crossfade forms also end here, so whichever of the three runs
         * last sets the transition.
         */
        public final Builder transitionFactory(coil.transition.Transition.Factory factory) {
            this.defaults = app.compose.bridge.DefaultRequestOptionsBridge.copy$default(this.defaults, null, null, null, null, factory, null, null, false, false, null, null, null, null, null, null, 32751, null);
            return this;
        }

        public final Builder crossfade(int durationMillis) {
            coil.transition.Transition.Factory transition;
            // Zero or a negative duration selects Transition.Factory.NONE instead of a crossfade;
            // 100 keeps the crossfade, 0 does not.
            if (durationMillis > 0) {
                transition = new coil.transition.CrossfadeTransition.Factory(durationMillis);
            } else {
                transition = coil.transition.Transition.Factory.NONE;
            }
            return transitionFactory(transition);
        }

        public final Builder callFactory(Call.Factory factory) {
            // Wraps the given factory in an already-initialized lazy, so build() uses it instead
            // of creating an OkHttpClient.
            this.callFactoryLazy = LazyKt.lazyOf(factory);
            return this;
        }

        public final ImageLoader build() {
            Context applicationContext = this.context;
            coil.request.DefaultRequestOptions localDefaults = this.defaults;
            Lazy memoryCache = this.memoryCacheLazy;
            if (memoryCache == null) {
                // The lambda captures this builder and reads its context only when the cache is
                // first requested, so nothing is allocated if the loader never touches the memory
                // cache.
                memoryCache = LazyKt.lazy( () -> {
                        return createMemoryCache(this);
                });
            }
            Lazy diskCache = this.diskCacheLazy;
            if (diskCache == null) {
                diskCache = LazyKt.lazy( () -> {
                    return createDiskCache(this);
                });
            }
            Lazy callFactory = this.callFactoryLazy;
            if (callFactory == null) {
                // Each build() without a call factory gets its own client, created on first use.
                callFactory = LazyKt.lazy( () -> {
                    return createCallFactory();
                });
            }
            ImageRequestListener.EventListenerFactory eventListenerFactory = this.eventListenerFactory;
            if (eventListenerFactory == null) {
                // The default factory returns ImageRequestListener.NONE for every request, so
                // events go nowhere.
                eventListenerFactory = ImageRequestListener.EventListenerFactory.DEFAULT;
            }
            ComponentRegistry localComponentRegistry = this.componentRegistry;
            if (localComponentRegistry == null) {
                localComponentRegistry = new ComponentRegistry();
            }
            return new CoilImageLoader(applicationContext, localDefaults, memoryCache, diskCache, callFactory, eventListenerFactory, localComponentRegistry, this.options, null);
        }

        public final Builder okHttpClient(OkHttpClient okHttpClient) {
            // OkHttpClient is itself a Call.Factory, so this is the same as calling callFactory
            // with the client.
            return callFactory(okHttpClient);
        }

        public final Builder crossfade(boolean enable) {
            // true maps to 100 and false to 0 through crossfade(int).
            return crossfade(enable ? 100 : 0);
        }

        public static final coil.memory.MemoryCache createMemoryCache(Builder builder) {
            return new coil.memory.MemoryCache.Builder(builder.context).build();
        }

        public static final coil.disk.DiskCache createDiskCache(Builder builder) {
            // The disk cache is fetched from SingletonDiskCache.INSTANCE, whereas
            // createMemoryCache builds a new cache on each call.
            return SingletonDiskCache.INSTANCE.get(builder.context);
        }

        public static final OkHttpClient createCallFactory() {
            return new OkHttpClient();
        }
    }
}
