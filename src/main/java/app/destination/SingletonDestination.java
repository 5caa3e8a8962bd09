package app.destination;

import app.payment2.DefaultScreen;

/**
 * The singleton destination: the payment-options list (app.payment2.DefaultScreen), which has no state
 * and so stands as one shared instance.
 */
public final class SingletonDestination {
    public static final DefaultScreen instance = DefaultScreen.INSTANCE;

    private SingletonDestination() {
    }
}
