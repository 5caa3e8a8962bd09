/*
 * Holds a view id as a non-final static int, so any assignment changes it for every reader.
 */
package app.viewids;

public abstract class ViewIds {
    public static int view_tree_lifecycle_owner = 2131297253;
}
