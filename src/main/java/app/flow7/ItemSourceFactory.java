package app.flow7;

/**
 * Creates an item source for the given id.
 */
public interface ItemSourceFactory {
    ItemSource createItemSource(String id);
}
