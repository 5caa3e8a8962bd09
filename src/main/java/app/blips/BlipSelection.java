package app.blips;

import io.reactivex.Observable;
import io.reactivex.subjects.BehaviorSubject;

import java.util.List;

/** The blips selected on the map, as they change. */
public final class BlipSelection {
    private final BehaviorSubject<List> items = BehaviorSubject.create();

    public final Observable getItems() {
        return items;
    }
}
