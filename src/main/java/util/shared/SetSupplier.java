/*
 * A zero-argument Kotlin lambda singleton whose invoke returns null; SharedValueHolder passes it
 * to ValueProvider.create as the value supplier.
 */
package util.shared;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import java.util.Set;

public final class SetSupplier
extends Lambda
implements Function0 {
    public static final SetSupplier INSTANCE = new SetSupplier();

    public SetSupplier() {
        super(0);
    }

    @Override
    public final Set invoke() {
        return null;
    }
}
