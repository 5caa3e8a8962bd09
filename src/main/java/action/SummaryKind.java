/*
 * Maps summary condition strings to enum constants. Each constant carries its string, and a static
 * map built once from all entries lets Companion.fromCondition turn a string back into a constant.
 * Null or unmapped strings fall back to UNKNOWN.
 */
package action;

import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.ranges.RangesKt;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

public enum SummaryKind {
   FINAL_SUMMARY("final-summary"),
   UNKNOWN("unknown");

   private static final EnumEntries ENTRIES;
   public static final SummaryKind.Companion Companion;
   private static final Map map;
   private final String condition;

   private SummaryKind(String condition) {
      this.condition = condition;
   }

   public static EnumEntries getEntries() {
      return ENTRIES;
   }

   public final String getCondition() {
      return this.condition;
   }

   static {
      SummaryKind.Companion companion = new SummaryKind.Companion((DefaultConstructorMarker)null);
      Companion = companion;
      // Must be built before the map, because the map is filled from it; it follows declaration
      // order.
      ENTRIES = EnumEntriesKt.enumEntries(values());
      Iterable entries = (Iterable)ENTRIES;
      // Lookup from condition string to constant
      Map byCondition = new LinkedHashMap(RangesKt.coerceAtLeast(MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(entries, 10)), 16));
      // The map's capacity is at least 16, which covers these two entries. A later entry with the
      // same condition would overwrite an earlier one, but the two strings here differ.
      Iterator iterator = entries.iterator();

      while(iterator.hasNext()) {
         Object entry = iterator.next();
         byCondition.put(((SummaryKind)entry).condition, entry);
      }

      map = byCondition;
   }

   public static final class Companion {
      public Companion() {
      }

      public Companion(DefaultConstructorMarker marker) {
         this();
      }

      public final SummaryKind fromCondition(String condition) {
         SummaryKind kind;
         // Example: "final-summary" gives FINAL_SUMMARY. Null or any string not in the map gives
         // UNKNOWN, and "unknown" also gives UNKNOWN, through the map.
         if (condition == null || (kind = (SummaryKind)SummaryKind.map.get(condition)) == null) {
            kind = SummaryKind.UNKNOWN;
         }

         return kind;
      }
   }
}
