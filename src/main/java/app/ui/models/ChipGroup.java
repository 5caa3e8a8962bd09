package app.ui.models;

/**
 * A group of toggleable chips, each known by its key; the discount search's group rows report to
 * its listener.
 */
public final class ChipGroup {

    private ChipGroup() {
    }

    /** Told of a chip that was toggled or cleared, by the chip's key. */
    public interface Listener {

        void onChipCleared(String key);

        void onChipToggled(String key);
    }
}
