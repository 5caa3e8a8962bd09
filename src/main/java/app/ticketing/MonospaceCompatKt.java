/*
 * Holds an empty prepare, which MonospaceStyle calls before creating its span.
 */
package app.ticketing;

public abstract class MonospaceCompatKt {
   public static void prepare() {
      // Intentionally empty.
   }
}
