package app.device.util;

import java.util.Set;

/**
 * The set helpers under the name the discount selection calls them by; they stand in CollectionExtKt.
 */
public final class SetExtKt {
    private SetExtKt() {
    }

    public static Set toggleElement(Set set, Object element) {
        return CollectionExtKt.toggleElement(set, element);
    }
}
