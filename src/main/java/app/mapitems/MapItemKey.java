/*
 * Immutable value key whose equality and hash both come from id and part together, so two keys
 * built from the same pair find the same map entry.
 */
package app.mapitems;

import java.util.Objects;

// key of a map item: its id and the part of it
public final class MapItemKey {
	public final String id;
	public final String part;
	public MapItemKey(final String id, final String part){
		this.id = id;
		this.part = part;
	}
	public String getId(){
		return this.id;
	}
	public String getPart(){
		return this.part;
	}
	@Override public boolean equals(final Object other){
		if(!(other instanceof MapItemKey)){
			return false;
		}
		final MapItemKey key = (MapItemKey)other;
		// Nulls in either field compare equal.
		return Objects.equals(this.id, key.id) && Objects.equals(this.part, key.part);
	}
	@Override public int hashCode(){
		return Objects.hash(this.id, this.part);
	}
}
