package app.mapitems;

import app.map.marker.MapItemId;

// an item shown on the map, keyed by its id (the map's markers are its items)
public interface MapItem {
	MapItemId getId();
}
