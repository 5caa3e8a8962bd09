package util.shared;

import functions.Function0;

import kt.Lambda;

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
