package app.settings;

/**
 * Callbacks for editing, removing or choosing a filter value.
 */
public interface FilterActionListener {
    void onChange(String first, String second);

    void onRemove(String value);

    void onSelect(String value);

    /** Expands or collapses a group: the screen's name for onRemove. */
    default void toggleExpanded(String value) {
        onRemove(value);
    }

    /** Turns a whole group on or off: the screen's name for onSelect. */
    default void toggleGroup(String value) {
        onSelect(value);
    }
}
