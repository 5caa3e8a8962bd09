package fragment.request;

import coroutines.Continuation;

public interface AsyncRequester {
    Object request(String input, Continuation continuation);
}
