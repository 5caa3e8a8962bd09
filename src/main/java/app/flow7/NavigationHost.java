package app.flow7;

/**
 * Gives access to the factories that build screens and item sources.
 */
public interface NavigationHost {
    ScreenFactory getNavigation();

    ItemSourceFactory getItemSourceFactory();

    /** {@link #getItemSourceFactory} under the name the payment code step reads it by. */
    default ItemSourceFactory getScreenFactory() {
        return getItemSourceFactory();
    }
}
