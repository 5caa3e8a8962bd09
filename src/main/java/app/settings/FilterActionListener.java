package app.settings;

/**
 * Callbacks for editing, removing or choosing a filter value.
 */
public interface FilterActionListener {
    void onChange(String first, String second);

    void onRemove(String value);

    void onSelect(String value);
}
