package core;

import app.device.EventFlowSource;

/** The intents a screen's view binds its view model to (the route results' route selection). */
public interface ViewIntent extends EventFlowSource {
}
