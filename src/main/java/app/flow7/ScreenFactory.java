package app.flow7;

/**
 * Builds the item source for a screen from an optional session provider.
 */
public interface ScreenFactory {
    ItemSource createScreen(ItemSource.ItemRequest sessionProvider);

    abstract class ScreenFactoryDefaults {
        // Default-argument bridge: bit 0 of the mask replaces the provider with null.
        public static ItemSource createScreenWithDefaults(ScreenFactory factory, ItemSource.ItemRequest sessionProvider, int mask,
                Object marker) {
            if (marker != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: createDefault");
            }
            return factory.createScreen((mask & 1) != 0 ? null : sessionProvider);
        }
    }

    Companion Companion = new Companion();

    /** The default-argument form under the name the settings steps call it by (ScreenFactory.Companion.create$default). */
    final class Companion {
        public ItemSource create$default(ScreenFactory factory, ItemSource.ItemRequest sessionProvider, int mask, Object marker) {
            return ScreenFactoryDefaults.createScreenWithDefaults(factory, sessionProvider, mask, marker);
        }
    }
}
