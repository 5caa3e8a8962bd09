/*
 * Builds a MessageHandler around a given next handler, as DelegatingHandlerFactory does.
 */
package app.priremex;

public interface HandlerFactory {
    MessageHandler create(MessageHandler next);
}
