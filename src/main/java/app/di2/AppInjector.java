/*
 * A contract for a component that injects dependencies into the IMobilityApp object.
 */
package app.di2;

import at.mobility.imobility.IMobilityApp;

public interface AppInjector {
    void injectApp(IMobilityApp iMobilityApp);
}
