/*
 * Contract for filling a MainActivity's dependencies through a single inject call.
 */
package app.lifecycle;

import at.mobility.imobility.ui.screens.MainActivity;

public interface MainActivityInjector {
    void inject(MainActivity mainActivity);
}
