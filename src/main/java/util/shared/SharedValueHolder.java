/*
 * Holds one LocalizedText, created during class initialization from SetSupplier through
 * ValueProvider.create; the getter returns that same instance.
 */
package util.shared;

import compose.LocalizedText;
import compose.ValueProvider;

public abstract class SharedValueHolder {
    public static final LocalizedText sharedValue;

    static {
        sharedValue = ValueProvider.create(SetSupplier.INSTANCE);
    }

    public static final LocalizedText getSharedValue() {
        return sharedValue;
    }
}
