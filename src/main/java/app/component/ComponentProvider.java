/*
 * Exposes a single accessor that returns the ScreenFactory held by the implementing component.
 */
package app.component;

public interface ComponentProvider {
    ScreenFactory getSubcomponentBuilder();
}
