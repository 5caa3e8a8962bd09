/*
 * Contract for combining two map data values into a new one.
 */
package merge;

import app.area.MapData;

public interface MergeStrategy {
    MapData merge(MapData mapData, MapData mapData2);
}
