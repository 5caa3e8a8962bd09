package app.mvi;

import app.device.EventFlowSource;

/** The intents of a blip sheet (the I of app.alvato.InjectingFragment): a screen's EventFlowSource. */
public interface Intents extends EventFlowSource {
}
