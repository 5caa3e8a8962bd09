/*
 * Handles one string message as a suspending call with the caller's continuation.
 */
package app.priremex;

public interface MessageHandler {
    Object handle(String str, kotlin.coroutines.Continuation continuation);
}
