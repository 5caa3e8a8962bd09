/*
 * These tests cover the process-wide image loader holder and the image loader builder, run under
 * Robolectric with the application context. The holder keeps its loader and factory in static
 * fields, so reset clears both before and after every test. A test either sets a factory and reads
 * the loader twice through get, or builds loaders directly and checks what the builder's crossfade
 * and hardware switches leave in their default request options.
 */
package app.imageloader;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import org.robolectric.RuntimeEnvironment;

import coil.transition.CrossfadeTransition;
import coil.transition.Transition;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The shared loader comes from the set factory first and else from the defaults, is made once and
 * then kept; the builder's crossfade switch picks the transition of every request.
 */
@RunWith(RobolectricTestRunner.class)
public class ImageLoaderHolderTest {

    private final Context context = RuntimeEnvironment.getApplication();

    /**
     * Running this both before and after matters because the fields are static: a loader cached by
     * one test would otherwise come back from get in the next, and a factory left unused would be
     * consumed there.
     */
    @Before
    @After
    public void reset() {
        ImageLoaderHolder.imageLoader = null;
        ImageLoaderHolder.imageLoaderFactory = null;
    }

    @Test
    public void setFactoryMakesTheLoaderOnceAndIsDropped() {
        ImageLoader made = new ImageLoader.Builder(context).build();
        // A one-element array, because a Java lambda may only capture effectively final locals; it
        // counts how often the factory runs.
        int[] calls = {0};
        ImageLoaderHolder.imageLoaderFactory = () -> {
            calls[0]++;
            return made;
        };

        assertSame(made, ImageLoaderHolder.get(context));
        assertSame(made, ImageLoaderHolder.get(context));
        // Two gets but one factory call: the second get returns the cached loader without asking
        // the factory again.
        assertEquals(1, calls[0]);
        assertNull(ImageLoaderHolder.imageLoaderFactory);
    }

    @Test
    public void factoryReturningNullFallsThroughToTheDefaults() {
        ImageLoaderHolder.imageLoaderFactory = () -> null;

        ImageLoader loader = ImageLoaderHolder.get(context);

        // A null from the factory is not cached as the loader; get builds a default loader
        // instead, and with crossfade left off its transition is NONE.
        assertSame(Transition.Factory.NONE, loader.defaults().getTransitionFactory());
        // The fallback loader is cached just like one from a factory.
        assertSame(loader, ImageLoaderHolder.get(context));
    }

    @Test
    public void crossfadeSwitchesTheTransition() {
        ImageLoader on = new ImageLoader.Builder(context).crossfade(true).allowHardware(false).build();
        ImageLoader off = new ImageLoader.Builder(context).crossfade(false).build();

        assertTrue(on.defaults().getTransitionFactory() instanceof CrossfadeTransition.Factory);
        assertEquals(100, ((CrossfadeTransition.Factory) on.defaults().getTransitionFactory()).getDurationMillis());
        // Turning hardware bitmaps off is kept in the defaults beside the crossfade setting.
        assertEquals(false, on.defaults().getAllowHardware());
        assertSame(Transition.Factory.NONE, off.defaults().getTransitionFactory());
    }
}
