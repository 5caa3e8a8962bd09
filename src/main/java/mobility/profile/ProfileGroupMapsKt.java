/*
 * Map helpers for profile groups: one replaces a single value through a function, and the other
 * prunes and sorts a group map down to known groups and known types.
 */
package mobility.profile;

import app.resources.FeatureMapProvider;

import kotlin.TuplesKt;

import kotlin.collections.MapsKt;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

public abstract class ProfileGroupMapsKt {
   /**
    * Returns the same map instance when key is absent or mapped to null, so transform runs only
    * for a present, non-null value. Otherwise it returns a new map with that key's value replaced
    * and its position kept.
    */
   public static final Map replaceValue(Map map, Object key, Function1 transform) {
      Intrinsics.checkNotNullParameter(map, "<this>");
      Intrinsics.checkNotNullParameter(transform, "transform");
      Object value = map.get(key);
      Object result;
      if (value == null) {
         result = map;
      } else {
         result = MapsKt.plus(map, TuplesKt.to(key, transform.invoke(value)));
      }

      return (Map)result;
   }

   /**
    * Works in two passes. First, each group drops unknown types through filterKnownTypes. Then
    * whole groups are kept only if FeatureMapProvider's primary map contains their key. The result
    * is sorted by key.
    */
   public static final Map normalizeGroups(Map groups) {
      Intrinsics.checkNotNullParameter(groups, "<this>");
      Map filtered = (Map)(new LinkedHashMap(MapsKt.mapCapacity(groups.size())));
      Iterator iterator = groups.entrySet().iterator();

      while(iterator.hasNext()) {
         Map.Entry entry = (Map.Entry)iterator.next();
         Object key = entry.getKey();
         filtered.put(key, ((MobilityProfileGroup)entry.getValue()).filterKnownTypes());
      }

      Map known = (Map)(new LinkedHashMap());
      iterator = filtered.entrySet().iterator();

      while(iterator.hasNext()) {
         Map.Entry entry = (Map.Entry)iterator.next();
         String key = (String)entry.getKey();
         if (FeatureMapProvider.INSTANCE.getPrimaryMap().containsKey(key)) {
            known.put(entry.getKey(), entry.getValue());
         }
      }

      return MapsKt.toSortedMap(known);
   }

   /** [replaceValue] under the name the permission settings call it by. */
   public static final Map update(Map map, Object key, Function1 transform) {
      // Same result and same instance rules as replaceValue.
      return replaceValue(map, key, transform);
   }
}
