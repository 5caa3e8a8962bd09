/*
 * Keeps favorite lines, stations and connections as three string-keyed maps, and every change
 * returns a new StoredFavorites instead of editing the current one. Each with or remove method
 * builds one replacement map and passes it to copy$default with a mask whose bits keep the other
 * two maps. fromUserFavorites rebuilds all three maps from a UserFavorites payload and merges each
 * incoming favorite with the stored entry of the same key. The nested serializer writes and reads
 * the maps in index order (lines, stations, connections) through the shared CHILD_SERIALIZERS
 * array, and StoredFavoritesJsonSerializer hands that serializer to the data store factory.
 */
package app.favorites2;

import app.cache.SerializedDataStoreFactory;

import app.device.util.CollectionExtKt;

import favorites.data.api.FavoriteConnectionJson;
import favorites.data.api.FavoriteLineJson;
import favorites.data.api.LineID;
import favorites.data.api.StationJson;

import favorites.UserFavorites;

import app.model.Connection;
import app.model.Favorite;
import app.model.Station;

import app.ticketing.JsonUtil;

import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.RangesKt;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.LinkedHashMapSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.SerializationConstructorMarker;
import kotlinx.serialization.internal.StringSerializer;

import java.util.LinkedHashMap;
import java.util.Map;

@Serializable
public final class StoredFavorites {

  public static final StoredFavoritesCompanion Companion = new StoredFavoritesCompanion(null);
  /**
   * One map serializer per element index: 0 for lines, 1 for stations and 2 for connections. Both
   * write and deserialize index into this array, so its order has to match the addElement order in
   * the descriptor.
   */
  public static final KSerializer[] CHILD_SERIALIZERS = new KSerializer[]{
      new LinkedHashMapSerializer(StringSerializer.INSTANCE, Favorite.Companion.serializer(LineID.LineIndexSerializer.INSTANCE)),
      new LinkedHashMapSerializer(StringSerializer.INSTANCE, Favorite.Companion.serializer(Station.StationSerializer.INSTANCE)),
      new LinkedHashMapSerializer(StringSerializer.INSTANCE, Favorite.Companion.serializer(Connection.Serializer.INSTANCE))
  };
  public static final int FIELD_COUNT = 8;

  /**
   * fromUserFavorites keys this map by the validated raw LineID, while withLine leaves the choice
   * of key to CollectionExtKt.putByKey.
   */
  public final Map lines;
  /**
   * fromUserFavorites keys this map by station id.
   */
  public final Map stations;
  /**
   * fromUserFavorites keys this map by connection name.
   */
  public final Map connections;

  /**
   * Used by the generated serializer; the first three bits of seen mark the decoded fields.
   */
  public StoredFavorites(int seen, Map lines, Map stations, Map connections, SerializationConstructorMarker marker) {
    // Bits 1, 2 and 4 stand for lines, stations and connections, and all three must be set. For
    // example, a payload without stations gives seen 5, and 5 & 7 is not 7, so the call throws
    // instead of storing a null map.
    if (7 != (seen & 7)) {
      PluginExceptionsKt.throwMissingFieldException(seen, 7, StoredFavoritesSerializer.INSTANCE.getDescriptor());
    }
    this.lines = lines;
    this.stations = stations;
    this.connections = connections;
  }

  /**
   * Kotlin's parameter checks throw on a null map, so every instance built here holds three
   * non-null maps.
   */
  public StoredFavorites(Map lines, Map stations, Map connections) {
    Intrinsics.checkNotNullParameter(lines, "lines");
    Intrinsics.checkNotNullParameter(stations, "stations");
    Intrinsics.checkNotNullParameter(connections, "connections");
    this.lines = lines;
    this.stations = stations;
    this.connections = connections;
  }

  public final Map getLines() {
    return this.lines;
  }

  public final Map getStations() {
    return this.stations;
  }

  public final Map getConnections() {
    return this.connections;
  }

  /**
   * This is the body of the lambda that withLine hands to applyToMap. It puts the favorite into
   * the received map under the key putByKey picks, so an existing entry with that key is replaced
   * rather than duplicated. Unit is returned because Function1 must return a value.
   */
  public static final Unit upsertLine(Favorite favorite, Map it) {
    Intrinsics.checkNotNullParameter(it, "$this$mutate");
    CollectionExtKt.putByKey(it, favorite);
    return Unit.INSTANCE;
  }

  /**
   * The mask is 6 (bits 2 and 4), so copy$default keeps the current stations and connections and
   * uses the rebuilt lines map in the first slot.
   */
  public final StoredFavorites withLine(Favorite favorite) {
    Intrinsics.checkNotNullParameter(favorite, "favorite");
    return copy$default(this, CollectionExtKt.applyToMap(this.lines, new Function1() {
      @Override
      public final Object invoke(Object obj) {
        return StoredFavorites.upsertLine(favorite, (Map) obj);
      }
    }),
            null, null, 6, null);
  }

  /**
   * MapsKt.minus returns a map without the key, and an id that is not present gives an equal map.
   * Mask 6 keeps stations and connections.
   */
  public final StoredFavorites removeLine(String id) {
    Intrinsics.checkNotNullParameter(id, "id");
    return copy$default(this, MapsKt.minus(this.lines,
        id),
            null, null, 6, null);
  }

  public static final Unit upsertStation(Favorite favorite, Map it) {
    Intrinsics.checkNotNullParameter(it, "$this$mutate");
    CollectionExtKt.putByKey(it, favorite);
    return Unit.INSTANCE;
  }

  /**
   * The mask is 5 (bits 1 and 4), so lines and connections are kept and the null in the stations
   * slot is replaced by the updated map.
   */
  public final StoredFavorites withStation(Favorite favorite) {
    Intrinsics.checkNotNullParameter(favorite, "favorite");
    return copy$default(this,
            null,
            CollectionExtKt.applyToMap(this.stations, new Function1() {
              @Override
              public final Object invoke(Object obj) {
                return StoredFavorites.upsertStation(favorite, (Map) obj);
              }
            }), null, 5, null);
  }

  /**
   * Mask 5 keeps lines and connections. Only the stations map loses the id.
   */
  public final StoredFavorites removeStation(String id) {
    Intrinsics.checkNotNullParameter(id, "id");
    return copy$default(this,
            null,
            MapsKt.minus(this.stations,
                    id), null, 5, null);
  }

  public static final Unit upsertConnection(Favorite favorite, Map it) {
    Intrinsics.checkNotNullParameter(it, "$this$mutate");
    CollectionExtKt.putByKey(it, favorite);
    return Unit.INSTANCE;
  }

  /**
   * The mask is 3 (bits 1 and 2), so lines and stations are kept and only connections is replaced.
   */
  public final StoredFavorites withConnection(Favorite favorite) {
    Intrinsics.checkNotNullParameter(favorite, "favorite");
    return copy$default(this, null, null,
            CollectionExtKt.applyToMap(this.connections, new Function1() {
              @Override
              public final Object invoke(Object obj) {
                return StoredFavorites.upsertConnection(favorite, (Map) obj);
              }
            }), 3, null);
  }

  /**
   * Mask 3 keeps lines and stations while connections loses the id.
   */
  public final StoredFavorites removeConnection(String id) {
    Intrinsics.checkNotNullParameter(id, "id");
    return copy$default(this, null, null, MapsKt.minus(this.connections,
        id), 3, null);
  }

  /**
   * Rebuilds the maps from the given favorites, merging each with the stored entry of the same key.
   */
  public final StoredFavorites fromUserFavorites(UserFavorites favorites) {
    Intrinsics.checkNotNullParameter(favorites, "favorites");
    Iterable lineJsons = (Iterable) favorites.getData().getLines();
    // Capacity comes from the list size, or 10 when the Iterable does not report one. It is passed
    // through mapCapacity and never goes below 16, so short lists still get a table of 16.
    int lineCapacity = RangesKt.coerceAtLeast(MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(lineJsons, 10)), 16);
    LinkedHashMap lineMap = new LinkedHashMap(lineCapacity);
    // The new map starts empty and the stored lines are only read for merging. A stored line whose
    // id is missing from the payload is therefore dropped.
    for (Object element : lineJsons) {
      FavoriteLineJson lineJson = (FavoriteLineJson) element;
      Favorite favorite = lineJson.toLineModel();
      // mergeWith receives the stored favorite with the same validated key, or null when there is
      // none, so a new line is merged against nothing.
      Pair entry = TuplesKt.to(LineID.validate(((LineID) favorite.getValue()).getRawValue()),
              favorite.mergeWith((Favorite) this.lines.get(LineID.validate(((LineID) favorite.getValue()).getRawValue()))));
      // If the payload repeats an id, the later entry replaces the earlier one, and the
      // LinkedHashMap keeps the position of the first insertion.
      lineMap.put(entry.getFirst(), entry.getSecond());
    }
    Iterable connectionJsons = (Iterable) favorites.getData().getConnections();
    int connectionCapacity = RangesKt.coerceAtLeast(MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(connectionJsons, 10)), 16);
    LinkedHashMap connectionMap = new LinkedHashMap(connectionCapacity);
    for (Object element : connectionJsons) {
      FavoriteConnectionJson connectionJson = (FavoriteConnectionJson) element;
      Favorite connectionFavorite = connectionJson.toModel();
      // Connections are keyed by name, so two connections with the same name collapse into one
      // entry, and the later one wins.
      Pair connectionEntry = TuplesKt.to(((Connection) connectionFavorite.getValue()).getName(),
              connectionFavorite.mergeWith((Favorite) this.connections.get(((Connection) connectionFavorite.getValue()).getName())));
      connectionMap.put(connectionEntry.getFirst(), connectionEntry.getSecond());
    }
    Iterable stationJsons = (Iterable) favorites.getData().getStations();
    int stationCapacity = RangesKt.coerceAtLeast(MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(stationJsons, 10)), 16);
    LinkedHashMap stationMap = new LinkedHashMap(stationCapacity);
    for (Object element : stationJsons) {
      StationJson stationJson = (StationJson) element;
      Favorite stationFavorite = stationJson.toDomainModel();
      // Stations are keyed by id and merged with the stored station of that id.
      Pair stationEntry = TuplesKt.to(((Station) stationFavorite.getValue()).getId(),
              stationFavorite.mergeWith((Favorite) this.stations.get(((Station) stationFavorite.getValue()).getId())));
      stationMap.put(stationEntry.getFirst(), stationEntry.getSecond());
    }
    // The maps are built in the order lines, connections, stations, but the constructor takes them
    // as lines, stations, connections.
    return new StoredFavorites(lineMap, stationMap, connectionMap);
  }

  public static final class StoredFavoritesSerializer implements GeneratedSerializer<StoredFavorites> {

    public static final StoredFavoritesSerializer INSTANCE = new StoredFavoritesSerializer();
    private static final SerialDescriptor descriptor;
    public static final int SLOT_COUNT = 8;

    @Override
    public KSerializer[] typeParametersSerializers() {
      return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
    }

    @Override
    public void serialize(Encoder encoder, StoredFavorites value) {
      writeValue(encoder, value);
    }

    @Override
    public final KSerializer[] childSerializers() {
      // This returns a new three-element array that holds the shared serializers, so callers never
      // get the static array itself.
      KSerializer[] arrChildSerializers = StoredFavorites.childSerializers();
      return new KSerializer[]{arrChildSerializers[0], arrChildSerializers[1], arrChildSerializers[2]};
    }

    @Override
    public final StoredFavorites deserialize(Decoder decoder) {
      Map lines = null;
      Map stations;
      Map connections;
      int seen;
      boolean running = true;
      Intrinsics.checkNotNullParameter(decoder, "decoder");
      SerialDescriptor desc = getDescriptor();
      CompositeDecoder input = decoder.beginStructure(desc);
      KSerializer[] arrChildSerializers = StoredFavorites.childSerializers();
      // When the decoder reports sequential decoding, all three elements are read directly in
      // index order and seen is set to 7 without any checking.
      boolean sequential = input.decodeSequentially();
      if (sequential) {
        Map decodedLines = (Map) input.decodeSerializableElement(desc, 0, arrChildSerializers[0], null);
        Map decodedStations = (Map) input.decodeSerializableElement(desc, 1, arrChildSerializers[1], null);
        connections = (Map) input.decodeSerializableElement(desc, 2, arrChildSerializers[2], null);
        seen = 7;
        stations = decodedStations;
        lines = decodedLines;
      } else {
        int mask = 0;
        Map decodedConnections = null;
        stations = null;
        // Otherwise elements may come in any order or be missing. Each index sets its bit in mask,
        // and the map decoded so far is passed as the previous value. Index -1 ends the loop, and
        // any index other than 0, 1 or 2 throws UnknownFieldException.
        while (running) {
          int index = input.decodeElementIndex(desc);
          if (index == -1) {
            running = false;
          } else if (index == 0) {
            lines = (Map) input.decodeSerializableElement(desc, 0, arrChildSerializers[0], lines);
            mask |= 1;
          } else if (index == 1) {
            stations = (Map) input.decodeSerializableElement(desc, 1, arrChildSerializers[1], stations);
            mask |= 2;
          } else {
            if (index != 2) {
              throw new UnknownFieldException(index);
            }
            decodedConnections = (Map) input.decodeSerializableElement(desc, 2, arrChildSerializers[2], decodedConnections);
            mask |= 4;
          }
        }
        connections = decodedConnections;
        seen = mask;
      }
      input.endStructure(desc);
      // A missing element leaves its bit unset in seen, and the seen constructor throws before any
      // null map is stored.
      return new StoredFavorites(seen, lines, stations, connections, null);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
      return descriptor;
    }

    /**
     * The element writes must happen between beginStructure and endStructure on the same
     * descriptor.
     */
    public final void writeValue(Encoder encoder, StoredFavorites value) {
      Intrinsics.checkNotNullParameter(encoder, "encoder");
      Intrinsics.checkNotNullParameter(value, "value");
      SerialDescriptor pluginGeneratedSerialDescriptor = getDescriptor();
      CompositeEncoder output = encoder.beginStructure(pluginGeneratedSerialDescriptor);
      StoredFavorites.write(value, output, pluginGeneratedSerialDescriptor);
      output.endStructure(pluginGeneratedSerialDescriptor);
    }

    static {
      // All three elements are added as not optional, which matches the seen & 7 check in the
      // constructor.
      PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("at.mobility.favorites.data.model.StoredFavorites", INSTANCE, 3);
      pluginGeneratedSerialDescriptor.addElement("lines", false);
      pluginGeneratedSerialDescriptor.addElement("stations", false);
      pluginGeneratedSerialDescriptor.addElement("connections", false);
      descriptor = pluginGeneratedSerialDescriptor;
    }
  }

  /**
   * All three maps are written in index order with the same serializers that deserialize reads
   * with.
   */
  public static final void write(StoredFavorites value, CompositeEncoder output, SerialDescriptor serialDesc) {
    KSerializer[] arrChildSerializers = childSerializers();
    output.encodeSerializableElement(serialDesc, 0, arrChildSerializers[0], value.lines);
    output.encodeSerializableElement(serialDesc, 1, arrChildSerializers[1], value.stations);
    output.encodeSerializableElement(serialDesc, 2, arrChildSerializers[2], value.connections);
  }

  /**
   * Passes the given JsonUtil to SerializedDataStoreFactory and provides the generated
   * StoredFavorites serializer through getSerializer.
   */
  public static final class StoredFavoritesJsonSerializer extends SerializedDataStoreFactory {

    public final KSerializer serializer;

    public StoredFavoritesJsonSerializer(JsonUtil json) {
      super(json, false, 2, null);
      Intrinsics.checkNotNullParameter(json, "json");
      KSerializer sSerializer = StoredFavorites.Companion.serializer();
      this.serializer = sSerializer;
    }

    @Override
    public KSerializer getSerializer() {
      return this.serializer;
    }
  }

  public static final class StoredFavoritesCompanion {

    public StoredFavoritesCompanion() {
    }

    public StoredFavoritesCompanion(DefaultConstructorMarker marker) {
      this();
    }

    public final KSerializer serializer() {
      return StoredFavoritesSerializer.INSTANCE;
    }

    /**
     * Returns an instance with three empty maps, which the with methods can build on.
     */
    public final StoredFavorites createEmpty() {
      return new StoredFavorites(MapsKt.emptyMap(), MapsKt.emptyMap(), MapsKt.emptyMap());
    }
  }

  public static final KSerializer[] childSerializers() {
    return CHILD_SERIALIZERS;
  }

  /**
   * The maps are compared with Map equality, so the same entries in a different insertion order
   * count as equal.
   */
  @Override
  public boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (!(obj instanceof StoredFavorites)) {
      return false;
    }
    StoredFavorites that = (StoredFavorites) obj;
    if (!Intrinsics.areEqual(this.lines, that.lines)) {
      return false;
    }
    if (!Intrinsics.areEqual(this.stations, that.stations)) {
      return false;
    }
    if (!Intrinsics.areEqual(this.connections, that.connections)) {
      return false;
    }
    return true;
  }

  /**
   * Bits 1, 2 and 4 of mask keep the current lines, stations and connections.
   */
  public static StoredFavorites copy$default(StoredFavorites value, Map lines, Map stations, Map connections, int mask, Object marker) {
    if ((mask & 1) != 0) {
      lines = value.lines;
    }
    if ((mask & 2) != 0) {
      stations = value.stations;
    }
    if ((mask & 4) != 0) {
      connections = value.connections;
    }
    // For example, withStation passes mask 5: bits 1 and 4 take lines and connections from value,
    // and the stations argument is used as given.
    return value.copy(lines, stations, connections);
  }

  /**
   * A mask that leaves a null slot unreplaced makes these checks throw.
   */
  public final StoredFavorites copy(Map lines, Map stations, Map connections) {
    Intrinsics.checkNotNullParameter(lines, "lines");
    Intrinsics.checkNotNullParameter(stations, "stations");
    Intrinsics.checkNotNullParameter(connections, "connections");
    return new StoredFavorites(lines, stations, connections);
  }

  @Override
  public int hashCode() {
    // The hash combines the three map hashes with the factor 31, which matches equals.
    return (((this.lines.hashCode() * 31) + this.stations.hashCode()) * 31) + this.connections.hashCode();
  }

  @Override
  public String toString() {
    return "StoredFavorites(lines=" + this.lines + ", stations=" + this.stations + ", connections=" + this.connections + ")";
  }
}
