package app.loading;

import io.reactivex.Observable;

/**
 * Base of the use cases that load data for a request: execute hands the request to load, which a
 * use case overrides (others expose their own typed execute).
 */
public abstract class DataSource {

    /** The values one request of a use case carries. */
    public interface Request {
    }

    public Observable execute(Request request) {
        return load(request);
    }

    public Observable load(Request request) {
        throw new UnsupportedOperationException(getClass().getName() + " does not load " + request);
    }
}
