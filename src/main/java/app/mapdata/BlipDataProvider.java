package app.mapdata;

import app.blips.BlipSelection;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.subjects.Subject;

/** What the blip map shows: its markers, story graphics and group items, and the selection on it. */
public interface BlipDataProvider {
	void setTopStoryId(String topStoryId);

	/** Starts loading; what it starts is disposed with the given disposables. */
	void attach(CompositeDisposable disposables);

	void setExpanded(boolean expanded);

	/** Takes each new map state (an app.map.state.AlvaToState). */
	Subject getMapState();

	BlipSelection getSelection();

	Observable observeMarkers();

	Observable observeGraphics();

	Observable observeGroupItems();
}
