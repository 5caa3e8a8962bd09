/*
 * Holds one integer item touch helper id in a non-final field.
 */
package ui.resources;

public abstract class IdIds {
    public static int item_touch_helper_previous_elevation = 2131296709;
}
