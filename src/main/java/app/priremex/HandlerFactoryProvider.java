/*
 * Supplies the HandlerFactory used to wrap message handlers.
 */
package app.priremex;

public interface HandlerFactoryProvider {
    HandlerFactory getFactory();
}
