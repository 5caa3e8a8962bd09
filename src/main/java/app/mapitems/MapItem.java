package app.mapitems;

// an item shown on the map, keyed by its id
public interface MapItem {
	String getId();
}
