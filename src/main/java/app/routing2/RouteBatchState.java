/*
 * Mutable per-batch holder of converted group states that getTitle turns back into a
 * RouteResultBatch. The constructor rejects null for id and type, while name and groups may be
 * null.
 */
package app.routing2;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import at.mobility.routing.data.model.RouteGroup;

import app.routing.batch.RouteResultBatch;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class RouteBatchState {
    public String id;
    public String name;
    public boolean selected;
    /**
     * Null when the batch had no resolved groups; replaced wholesale by setGroups.
     */
    public List<RouteGroupState> groups;
    public RouteGroup.Group type;

    public RouteBatchState(String id, String name, boolean selected, List<RouteGroupState> groups, RouteGroup.Group type) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(type, "type");
        this.id = id;
        this.name = name;
        this.selected = selected;
        this.groups = groups;
        this.type = type;
    }

    public final String getId() {
        return this.id;
    }

    public final void setSelected(boolean selected) {
        this.selected = selected;
    }

    public final void setGroups(List<RouteGroupState> list) {
        this.groups = list;
    }

    /**
     * Rebuilds the batch from the current fields, converting each group through
     * RouteGroupState.getTitle so later route updates appear; a null group list stays null.
     */
    public final RouteResultBatch getTitle() {
        String id = this.id;
        String name = this.name;
        boolean selected = this.selected;
        List<RouteGroupState> list = this.groups;
        ArrayList arrayList = null;
        if (list != null) {
            Iterable iterable = (Iterable) list;
            arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
            Iterator it = iterable.iterator();
            while (it.hasNext()) {
                arrayList.add(((RouteGroupState) it.next()).getTitle());
            }
        }
        return new RouteResultBatch(id, name, selected, arrayList, this.type);
    }
}
