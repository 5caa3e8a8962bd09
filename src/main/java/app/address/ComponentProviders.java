package app.address;

/**
 * The default argument of {@link ComponentProviderFactory#create}: a chain built without a next
 * provider ends with the one the factory makes.
 */
public final class ComponentProviders {
   private ComponentProviders() {
   }

   public static final class Defaults {
      private Defaults() {
      }

      /** Bit 1 of mask leaves next at its default, null. */
      public static ComponentProvider create(ComponentProviderFactory factory, ComponentProvider next, int mask, Object marker) {
         return factory.create((mask & 1) != 0 ? null : next);
      }
   }
}
