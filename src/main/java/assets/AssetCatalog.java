/*
 * Indexes one parsed set of asset definitions for lookup: transports and transportation groups
 * keyed by id, plus one language's translation map, which is fetched from the given loader during
 * construction. Transports are stored as copies that carry their position in the definitions list.
 * A drawable cache and a general cache start empty and are filled by callers. AssetCacheKey is a
 * value key built from an asset id, a route context and a size.
 */
package assets;

import remotemodel.PartnerEnvelope;
import remotemodel.TransportAssets;
import remotemodel.TransportGroupAssets;

import app.ticketing.JsonUtil;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

public final class AssetCatalog {
   public final Map cache;
   /**
    * Keyed by image name. AssetRepository.getImage fills it so that a later request for the same
    * name reuses the decoded drawable.
    */
   public final Map drawableCache;
   public final PartnerEnvelope definitions;
   public final LinkedHashMap groups;
   public final String language;
   public final JsonUtil jsonUtil;
   public final LinkedHashMap transports;
   public final Map translations;

   public AssetCatalog(TranslationLoader loader, JsonUtil jsonUtil, PartnerEnvelope definitions, String language) throws IOException {
      Intrinsics.checkNotNullParameter(loader, "loader");
      Intrinsics.checkNotNullParameter(jsonUtil, "jsonUtil");
      Intrinsics.checkNotNullParameter(definitions, "definitions");
      Intrinsics.checkNotNullParameter(language, "language");
      this.jsonUtil = jsonUtil;
      this.definitions = definitions;
      this.language = language;
      Iterable transportList = (Iterable)definitions.getTransport();
      // Presizes to the list's size when it is a collection, otherwise to 10.
      ArrayList indexedTransports = new ArrayList(CollectionsKt.collectionSizeOrDefault(transportList, 10));
      int index = 0;

      for(Object item : transportList) {
         int nextIndex = index + 1;
         // index turns negative only after wrapping past Integer.MAX_VALUE. Iteration then stops
         // with an exception instead of storing a wrong position.
         if (index < 0) {
            CollectionsKt.throwIndexOverflow();
         }

         // Copy each transport with its position in the definitions as index
         indexedTransports.add(TransportAssets.copy$default((TransportAssets)item, null, null, null, null, null, null, null, null, null, null, null, index, 2047, null));
         index = nextIndex;
      }

      // With duplicate ids, a later transport replaces an earlier one but keeps the first one's
      // place in iteration order. Ids [a, b, a] give a→the third item (index 2) and b→index 1.
      LinkedHashMap transportsById = new LinkedHashMap();

      Object transport;
      for(Iterator transportIterator = indexedTransports.iterator(); transportIterator.hasNext(); transportsById.put(((TransportAssets)transport).getId(), transport)) {
         transport = transportIterator.next();
      }

      this.transports = transportsById;
      Iterable groupList = (Iterable)definitions.getTransportationGroup();
      // Groups are stored as given, without an index, under the same duplicate-id rule as
      // transports.
      LinkedHashMap groupsById = new LinkedHashMap();

      Object group;
      for(Iterator groupIterator = groupList.iterator(); groupIterator.hasNext(); groupsById.put(((TransportGroupAssets)group).getId(), group)) {
         group = groupIterator.next();
      }

      this.groups = groupsById;
      // Loaded last. An IOException from the loader aborts construction, so no catalog exists
      // without translations.
      this.translations = loader.loadTranslations(this.language);
      this.drawableCache = new LinkedHashMap();
      this.cache = new LinkedHashMap();
   }

   public final Map getCache() {
      return this.cache;
   }

   public final Map getDrawableCache() {
      return this.drawableCache;
   }

   public final Map getTranslations() {
      return this.translations;
   }

   public final LinkedHashMap getGroups() {
      return this.groups;
   }

   public final LinkedHashMap getTransports() {
      return this.transports;
   }

   /**
    * Equality covers id, destination and size, so two keys built from the same values find the
    * same map entry.
    */
   public static final class AssetCacheKey {
      public final String assetId;
      public final RouteInformation destination;
      public final int size;

      public AssetCacheKey(String id, RouteInformation destination, int size) {
         Intrinsics.checkNotNullParameter(id, "id");
         Intrinsics.checkNotNullParameter(destination, "destination");
         this.assetId = id;
         this.destination = destination;
         this.size = size;
      }

      @Override
      public boolean equals(Object other) {
         if (this == other) {
            return true;
         } else if (!(other instanceof AssetCacheKey)) {
            return false;
         } else {
            AssetCacheKey key = (AssetCacheKey)other;
            if (!Intrinsics.areEqual(this.assetId, key.assetId)) {
               return false;
            } else if (this.destination != key.destination) {
               return false;
            } else {
               return this.size == key.size;
            }
         }
      }

      @Override
      public int hashCode() {
         // The size enters the hash unchanged, so two keys with the same id and destination but
         // sizes 24 and 48 differ by exactly 24.
         return (this.assetId.hashCode() * 31 + this.destination.hashCode()) * 31 + Integer.hashCode(this.size);
      }

      @Override
      public String toString() {
         String id = this.assetId;
         RouteInformation target = this.destination;
         int keySize = this.size;
         return "CacheKey(id=" + id + ", destination=" + target + ", size=" + keySize + ")";
      }
   }
}
