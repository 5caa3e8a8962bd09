package app.flow7;

/**
 * Creates an item source for the given id.
 */
public interface ItemSourceFactory {
    ItemSource createItemSource(String id);

    /** {@link #createItemSource} under the name the payment code step calls it by. */
    default ItemSource createScreen(String id) {
        return createItemSource(id);
    }
}
