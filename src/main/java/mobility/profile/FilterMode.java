package mobility.profile;

/** A transport mode of a filter group as the transport filters' screen reads it: whether it is selected. */
public interface FilterMode {
    boolean isSelected();
}
