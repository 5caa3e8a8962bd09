package app.discounts;

import app.device.EventFlowSource;

import og.m_2;

/**
 * Event source that also exposes a stream of actions.
 */
public interface ObservableScreen extends EventFlowSource {

    m_2 actionsStream();

}
