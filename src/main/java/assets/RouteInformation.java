/*
 * Lists the route contexts an asset name can be resolved for. The entries list keeps declaration
 * order.
 */
package assets;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum RouteInformation {
   ROUTING,
   NEARBY,
   DEFAULT,
   INDICATOR;

   private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());

   public static EnumEntries getEntries() {
      return entries;
   }
}
