/*
 * Exposes an untyped binder function through a single getter.
 */
package app.ticketing;

import kotlin.jvm.functions.Function1;

public interface BinderProvider {
    Function1 getBinder();
}
