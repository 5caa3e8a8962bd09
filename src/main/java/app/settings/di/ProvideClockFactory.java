/*
 * Static helper that returns ServiceModule.provideClock's result and throws on null.
 */
package app.settings.di;

import time.Clock;

import factory.Factory;

import factory.Preconditions;

public abstract class ProvideClockFactory implements Factory {

    public static Clock provide(ServiceModule instance) {
        return (Clock) Preconditions.checkNotNull(instance.provideClock());
    }
}
