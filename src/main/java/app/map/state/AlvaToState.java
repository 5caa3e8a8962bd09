package app.map.state;

import app.mapitems.MapItem;

import java.util.List;
import java.util.Map;

// the blip map's state, in MapData's order: its tags, its items by id, the graphics by key and the selected item
public final class AlvaToState {
	public final List tags;
	public final Map items;
	public final Map graphics;
	public final MapItem selected;
	public AlvaToState(final List tags, final Map items, final Map graphics, final MapItem selected){
		this.tags = tags;
		this.items = items;
		this.graphics = graphics;
		this.selected = selected;
	}
	// the form with defaults: bit 1 = tags, 2 = items, 4 = graphics, 8 = selected default to empty/none
	public AlvaToState(final List tags, final Map items, final Map graphics, final MapItem selected, final int mask, final Object marker){
		this((mask & 1)!=0 ? java.util.Collections.emptyList() : tags,
				(mask & 2)!=0 ? java.util.Collections.emptyMap() : items,
				(mask & 4)!=0 ? java.util.Collections.emptyMap() : graphics,
				(mask & 8)!=0 ? null : selected);
	}
	public List getTags(){
		return this.tags;
	}
	public Map getItems(){
		return this.items;
	}
	public Map getGraphics(){
		return this.graphics;
	}
	public MapItem getSelected(){
		return this.selected;
	}
}
