package detail;

import java.util.List;

/** The line chips (content.blocks.Chip) of one offer's sections. */
public final class ChipGroup {
    public final List chips;

    public ChipGroup(List chips) {
        this.chips = chips;
    }
}
