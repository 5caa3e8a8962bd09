/*
 * Exposes only an item count, the input a carousel strategy is built from.
 */
package app.carousel;

public interface CarouselItems {
    int getItemCount();
}
