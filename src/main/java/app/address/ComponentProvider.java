package app.address;

import app.user.model.UserAddress;

import kotlin.coroutines.Continuation;

/**
 * Supplies a component for an address; callers resume through the continuation.
 */
public interface ComponentProvider {
   // Suspending call: the result is delivered through the continuation.
   Object provide(UserAddress address, Continuation continuation);
}
