package app.loading;

import app.ticketing.Text;

import io.reactivex.Observable;

/**
 * What a loading chain reports to: it shows a load error (null clears it) and emits whenever the
 * user asks to load again.
 */
public interface Action {
    void observe(Text error);

    Observable getEvents();
}
