package app.viewtree;

/**
 * The view-tree side of a request action, which BaseConstraintLayout takes on; it asks for no members.
 */
public interface RequestAction {
}
