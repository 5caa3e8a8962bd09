/*
 * Merges four combineLatest inputs into one AlvaToState: a selection marker list, an optional
 * selected marker, a graphics list and a group marker list. Story graphics take precedence. When
 * any graphics exist, only the group items and the graphic map are used, and the selection items
 * are dropped. Otherwise group items win over selection items when the group list is non-empty.
 */
package app.alvato;

import kotlin.TuplesKt;

import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;

import app.blips.Option;

import app.graphics.StoryGraphic;
import app.graphics.StoryGraphics;

import app.map.state.AlvaToState;

import app.mapitems.MapItem;
import app.mapitems.MapItemKey;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.ranges.RangesKt;

import io.reactivex.functions.Function4;

/**
 * Combines the selection items, the selected blip, the story graphics and the group items
 * into the map state. Items are keyed by id; graphics are keyed by the id of their story.
 */
public final class BlipCombiner implements Function4 {
	/**
	 * Parameters arrive in combineLatest order, and all four must be non-null.
	 */
	@Override public final Object apply(
		  final Object t1, final Object t2, final Object t3,
		  final Object t4
	){
		kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(t1, "t1");
		kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(t2, "t2");
		kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(t3, "t3");
		kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(t4, "t4");
		final List groupItems = (List)t4;
		final List list = (List)t3;
		final Option selected = (Option)t2;
		final List $this$associateBy$iv = (List)t1;
		// A single graphic is built from the whole graphics list; it is used only in the non-empty
		// graphics branch.
		final StoryGraphic json = StoryGraphics.build("getJson", "", list);
		final AlvaToState state;
		// Example: graphics empty, group items empty and selection [a, b] gives items keyed a and
		// b; graphics empty and group [c] gives only c.
		if(list.isEmpty()){
			if(((Collection)groupItems).isEmpty()){
				// Capacity is Kotlin's mapCapacity raised to at least 16: 3 items give 5, raised
				// to 16, and 30 items give 41. When ids repeat, the last item is kept at the first
				// item's position.
				final int capacity = RangesKt.coerceAtLeast(MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault((Iterable)$this$associateBy$iv, 10)), 16);
				final Map associateBy$iv = new LinkedHashMap(capacity);
				for(final Object element$iv : (Iterable)$this$associateBy$iv){
					final Object destination$iv$iv = element$iv;
					associateBy$iv.put(((MapItem)destination$iv$iv).getId(), element$iv);
				}
				state = new AlvaToState(null, associateBy$iv, null, (MapItem)selected.orNull(), 5, null);
			}else{
				final int capacity = RangesKt.coerceAtLeast(MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault((Iterable)groupItems, 10)), 16);
				final Map associateBy$iv2 = new LinkedHashMap(capacity);
				for(final Object element$iv : (Iterable)groupItems){
					final Object destination$iv$iv = element$iv;
					associateBy$iv2.put(((MapItem)destination$iv$iv).getId(), element$iv);
				}
				state = new AlvaToState(null, associateBy$iv2, null, (MapItem)selected.orNull(), 5, null);
			}
		}else{
			// With graphics present, the items come from the group list only, even when that list
			// is empty, and the selection list is ignored.
			final int capacity = RangesKt.coerceAtLeast(MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault((Iterable)groupItems, 10)), 16);
			final Map associateBy$iv2 = new LinkedHashMap(capacity);
			for(final Object element$iv : (Iterable)groupItems){
				final Object destination$iv$iv = element$iv;
				associateBy$iv2.put(((MapItem)destination$iv$iv).getId(), element$iv);
			}
			final MapItem b = (MapItem)selected.orNull();
			// listOfNotNull turns a null graphic into an empty graphics map; otherwise the map has
			// one entry, keyed by the graphic's story id with an empty second key part.
			final Iterable m$iv = (Iterable)CollectionsKt.listOfNotNull(json);
			final int m = CollectionsKt.collectionSizeOrDefault(m$iv, 10);
			final Collection pairs = new ArrayList(m);
			for(final StoryGraphic item$iv$iv : (Iterable<StoryGraphic>)m$iv){
				pairs.add(TuplesKt.to(new MapItemKey(item$iv$iv.getStory().getId(), ""), item$iv$iv));
			}
			final Map map = MapsKt.toMap(pairs);
			state = new AlvaToState(null, associateBy$iv2, map, b, 1, null);
		}
		return state;
	}
}
