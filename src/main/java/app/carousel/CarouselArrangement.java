/*
 * Declares how a carousel strategy is built from an item count and a view, plus a helper that maps
 * a value onto a reversed 0 to 1 scale.
 */
package app.carousel;

import android.view.View;

public abstract class CarouselArrangement {
    public abstract com.google.android.material.carousel.a_2 createCarouselStrategy(CarouselItems carouselItems, View view);

    public static float getNormalizedOffset(float f, float f2, float f3) {
        // With f=5, f2=10 and f3=0 the result is 0.5; f equal to f3 gives 1 and f equal to f2
        // gives 0.
        return 1.0f - ((f - f3) / (f2 - f3));
    }
}
