package mobility.profile;

import java.util.Map;

/**
 * A group of the transport filters as their screen reads it: whether it is selected, whether it has modes to
 * expand into (isPartiallySelected, by which the group's row draws its expand arrow), and those modes by key.
 */
public interface FilterGroup {
    boolean isSelected();

    boolean isPartiallySelected();

    Map getModes();
}
